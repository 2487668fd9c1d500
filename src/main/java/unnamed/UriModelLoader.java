/*
 * Adapts a Uri-keyed loader to File models: each File becomes a file-scheme Uri and the wrapped
 * loader's fetcher is returned for the same size; any model that is not a File throws.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

public class UriModelLoader<T> implements ResourceLoader {
    private final ResourceLoader<Uri, T> uriLoader;

    @Override
    public final ResourceFetcher getFetcher(Object model, int width, int height) {
        File file = (File) model;
        return this.uriLoader.getFetcher(Uri.fromFile(file), width, height);
    }

    public UriModelLoader(ResourceLoader<Uri, T> uriLoader) {
        this.uriLoader = uriLoader;
    }
}
