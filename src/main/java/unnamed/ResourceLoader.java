/*
 * Turns an Integer Android resource id into an android.resource Uri, built from the id's package,
 * type and entry names. That Uri is then passed to the wrapped Uri loader with the same two int
 * arguments. An id that cannot be resolved yields null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

public class ResourceLoader<T> implements ef {
    private final Resources resources;
    private final ef<Uri, T> uriLoader;

    @Override
    public final by a(final Object o, final int n, final int n2) {
        return this.loadFromResourceId((Integer) o, n, n2);
    }

    public ResourceLoader(final Context context, final ef<Uri, T> modelLoader) {
        this(context.getResources(), modelLoader);
    }

    private ResourceLoader(final Resources resources, final ef<Uri, T> uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    // Turns a resource id into an android.resource:// Uri and hands it to the Uri loader.
    private by<T> loadFromResourceId(final Integer integer, final int n, final int n2) {
        Uri parse = null;
        try {
            parse = Uri.parse("android.resource://" + this.resources.getResourcePackageName(integer) + '/' + this.resources.getResourceTypeName(integer) + '/' + this.resources.getResourceEntryName(integer));
        }
        catch (Resources.NotFoundException ex) {
            // Level 5 is Log.WARN; an unknown id is logged only when that level is enabled, and
            // null is returned either way.
            if (Log.isLoggable("ResourceLoader", 5)) {
                Log.w("ResourceLoader", "Received invalid resource id: " + integer, ex);
            }
        }
        if (parse != null) {
            return this.uriLoader.a(parse, n, n2);
        }
        return null;
    }
}
