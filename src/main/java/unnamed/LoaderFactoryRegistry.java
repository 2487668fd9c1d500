/*
 * Keeps factories keyed by model class and then by resource class, and hands out loaders built
 * from them. getLoader first checks a two-level cache. On a miss it builds from an exact factory,
 * or from one registered for a supertype, and caches the result, with EMPTY_LOADER recording a
 * pair that has no factory. register clears the whole cache so that no loader from a replaced
 * factory is served. Both public methods are synchronized on the registry, which guards both maps.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class LoaderFactoryRegistry
{
    // Cached in place of a missing loader so the lookup is not repeated
    private static final ModelLoader EMPTY_LOADER = new EmptyModelLoader();
    /**
     * The outer key is the model class and the inner key the resource class, giving one factory
     * per pair.
     */
    private final Map<Class, Map<Class, ModelLoaderFactory>> factories = new HashMap<>();
    /**
     * Same two-level layout as factories, holding built loaders, or EMPTY_LOADER for pairs that
     * had no factory.
     */
    private final Map<Class, Map<Class, ModelLoader>> cachedLoaders = new HashMap<>();
    private final Context context;

    public LoaderFactoryRegistry(Context context)
    {
        // The application context is stored and passed to every factory build, instead of the
        // caller's context.
        this.context = context.getApplicationContext();
    }

    /** Returns the replaced factory, or null if there was none or it is still registered elsewhere. */
    public final synchronized <T, Y> ModelLoaderFactory<T, Y> register(Class<T> modelClass, Class<Y> resourceClass, ModelLoaderFactory<T, Y> factory)
    {
        // Clearing first also drops cached misses, so a pair that had no factory before is looked
        // up again.
        this.cachedLoaders.clear();
        Map<Class, ModelLoaderFactory> resourceFactories = this.factories.get(modelClass);
        if (resourceFactories == null)
        {
            resourceFactories = new HashMap<>();
            this.factories.put(modelClass, resourceFactories);
        }

        ModelLoaderFactory previous = resourceFactories.put(resourceClass, factory);
        // The loop returns null as soon as any model's map still holds the replaced factory under
        // some resource class; previous is returned only when no map holds it.
        if (previous != null)
        {
            Iterator<Map<Class, ModelLoaderFactory>> iterator = this.factories.values().iterator();

            do
            {
                if (!iterator.hasNext())
                {
                    return previous;
                }
            }
            while (!iterator.next().containsValue(previous));

            previous = null;
        }

        return previous;
    }

    public final synchronized <T, Y> ModelLoader<T, Y> getLoader(Class<T> modelClass, Class<Y> resourceClass)
    {
        Map<Class, ModelLoader> resourceLoaders = this.cachedLoaders.get(modelClass);
        ModelLoaderFactory factory = null;
        ModelLoader loader;

        if (resourceLoaders != null)
        {
            loader = resourceLoaders.get(resourceClass);
        }
        else
        {
            loader = null;
        }

        if (loader != null)
        {
            // Comparing with the shared sentinel turns a cached miss into null without building
            // again.
            if (EMPTY_LOADER.equals(loader))
            {
                return null;
            }

            return loader;
        }

        Map<Class, ModelLoaderFactory> resourceFactories = this.factories.get(modelClass);
        if (resourceFactories != null)
        {
            factory = resourceFactories.get(resourceClass);
        }

        if (factory == null)
        {
            // Fall back to a factory registered for a supertype of the model class
            for (Class registeredClass : this.factories.keySet())
            {
                // HashMap key order is unspecified, so when several supertypes have a factory for
                // the resource class, which one is taken is not defined.
                if (registeredClass.isAssignableFrom(modelClass))
                {
                    Map<Class, ModelLoaderFactory> candidates = this.factories.get(registeredClass);
                    if (candidates != null)
                    {
                        factory = candidates.get(resourceClass);
                        if (factory == null)
                        {
                            continue;
                        }

                        break;
                    }
                }
            }
        }

        if (factory != null)
        {
            loader = factory.build(this.context, this);
            // The loader is cached under the requested model class, not the supertype it was found
            // for, so later calls for the same class hit the cache directly.
            cacheLoader(modelClass, resourceClass, loader);
        }
        else
        {
            // A miss is cached as EMPTY_LOADER, and this call returns null because loader is still
            // null.
            cacheLoader(modelClass, resourceClass, EMPTY_LOADER);
        }

        return loader;
    }

    private <T, Y> void cacheLoader(Class<T> modelClass, Class<Y> resourceClass, ModelLoader<T, Y> loader)
    {
        Map<Class, ModelLoader> resourceLoaders = this.cachedLoaders.get(modelClass);
        if (resourceLoaders == null)
        {
            resourceLoaders = new HashMap<>();
            this.cachedLoaders.put(modelClass, resourceLoaders);
        }

        resourceLoaders.put(resourceClass, loader);
    }
}
