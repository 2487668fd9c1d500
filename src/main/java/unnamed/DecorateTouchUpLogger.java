/*
 * Same touch-up handling as DecorateTouchUpListener, but the activity is reached through
 * HostHierarchyListener and its DecorHost. It also logs whether the collage matrix was null before
 * applying it to the released data.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Log;

import com.pribedex.photocollage.family.collagelib.CollageActivity;
import com.pribedex.photocollage.family.text.BaseData;
import com.pribedex.photocollage.family.text.DecorateView;

final class DecorateTouchUpLogger implements DecorateView.OnDecorateViewTouchUpListener
{
    final HostHierarchyListener hierarchyListener;

    DecorateTouchUpLogger(HostHierarchyListener hostHierarchyListener)
    {
        hierarchyListener = hostHierarchyListener;
    }

    @Override
    public final void onTouchUp(BaseData data)
    {
        Matrix matrix = hierarchyListener.hostAdapter.activity.getCollageMatrix();
        String tag = CollageActivity.TAG;
        // The log reads "m==null true" when no matrix is available; in that case the data is left
        // as it is.
        StringBuilder message = (new StringBuilder("m==null ")).append(matrix == null);
        Log.e(tag, message.toString());

        if (matrix != null)
        {
            data.applyMatrix(matrix);
        }
    }
}
