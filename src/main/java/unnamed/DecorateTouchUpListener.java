/*
 * When a decorate view is released after a touch, applies the collage matrix to the touched data.
 * The activity is reached through the owning StickerHierarchyListener, and a null matrix leaves
 * the data unchanged.
 */
package unnamed;

import android.graphics.Matrix;

import com.pribedex.photocollage.family.text.BaseData;
import com.pribedex.photocollage.family.text.DecorateView;

final class DecorateTouchUpListener implements DecorateView.OnDecorateViewTouchUpListener
{
    final StickerHierarchyListener hierarchyListener;

    DecorateTouchUpListener(StickerHierarchyListener stickerHierarchyListener)
    {
        hierarchyListener = stickerHierarchyListener;
    }

    @Override
    public final void onTouchUp(BaseData data)
    {
        Matrix matrix = hierarchyListener.activity.getCollageMatrix();
        if (matrix != null)
        {
            data.applyMatrix(matrix);
        }
    }
}
