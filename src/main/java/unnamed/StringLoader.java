/*
 * Turns a String model into a Uri and hands it, with the same width and height, to the wrapped
 * uriLoader's a method. Null or empty strings return null; strings starting with "/" or parsing
 * without a scheme become file Uris, while strings with a scheme are parsed as given.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

public class StringLoader<T> implements ef<String, T> {
    private final ef<Uri, T> uriLoader;

    public StringLoader(ef<Uri, T> uriLoader) {
        this.uriLoader = uriLoader;
    }

    private static Uri toUri(String model) {
        return Uri.fromFile(new File(model));
    }

    @Override
    public final by a(String model, int width, int height) {
        if (TextUtils.isEmpty(model)) {
            return null;
        }
        Uri uri;
        if (model.startsWith("/")) {
            uri = toUri(model);
        } else {
            uri = Uri.parse(model);
            if (uri.getScheme() == null) {
                uri = toUri(model);
            }
        }
        return uriLoader.a(uri, width, height);
    }
}
