package unnamed;

import android.content.Context;

/**
 * Creates {@link ModelLoader} instances for a model type and a data type.
 *
 * @param <T> The model type the returned {@link ModelLoader} can handle.
 * @param <Y> The type of data the returned {@link ModelLoader} will expose.
 */
public interface ModelLoaderFactory<T, Y> {
    /**
     * Returns a new {@link ModelLoader}.
     *
     * @param context A context that may be used to create the loader.
     * @param factories The registry of loader factories.
     */
    ModelLoader<T, Y> build(Context context, LoaderFactoryRegistry factories);
}
