/*
 * Adds a path and a second icon type to BaseIcon and loads the icon bitmap on request, reporting
 * it through IconLoadCallback. setIconType sets iconType2, which only loadIcon reads; the
 * inherited getBitmap still reads iconType. Types other than zero, RES, ASSET and MATERIAL produce
 * no callback at all.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class LoadableIcon extends BaseIcon {

    protected String iconPath;
    protected int iconType2;

    public final String getIconPath() {
        return iconPath;
    }

    public final void setIconPath(String path) {
        this.iconPath = path;
    }

    public final void setIconType(int iconType) {
        this.iconType2 = iconType;
    }

    public void loadIcon(Context context, IconLoadCallback iconLoadCallback) {

        // A zero type reports onNoIcon; no later branch matches zero, so no onLoaded follows it.
        if (iconType2 == 0) {
            iconLoadCallback.onNoIcon();
        }

        // Decoding here uses resources from the context stored by setContext, not the context
        // argument.
        if (iconType2 == IconType.RES) {
            iconLoadCallback.onLoaded(BitmapDecoder.decodeAsset(this.getResources(), this.iconPath));
            return;
        }

        if (iconType2 == IconType.ASSET) {
            // A fixed asset path is used only when no path was set earlier for an ASSET icon.
            if (iconPath == null) {
                iconPath = "emoji/icons/" + "icon_1";
            }
            iconLoadCallback.onLoaded(BitmapDecoder.decodeAsset(this.getResources(), this.iconPath));
            return;
        }

        // Only this branch reads the context argument, for its files directory; the material
        // folder is created first if it is absent.
        if (iconType2 == IconType.MATERIAL) {
            String filepath = context.getFilesDir().getAbsolutePath();
            {
                File f = new File(filepath + "/material");
                if (!f.exists()) {
                    f.mkdir();
                }
            }
            // The bitmap is looked up as material/name/name under that directory; if the folder or
            // the file is missing, filemat stays null and that null is what decodeFile receives.
            File fileMaterial = new File(filepath + "/material/" + this.materialName);
            String filemat = null;
            if (fileMaterial.exists()) {
                filemat = filepath + "/material/" + this.materialName + "/" + this.materialName;
                fileMaterial = new File(filemat);
                if (!fileMaterial.exists()) {
                    filemat = null;
                }
            }
            iconLoadCallback.onLoaded(BitmapFactory.decodeFile(filemat));
            return;
        }
    }

    public interface IconLoadCallback {

        void onNoIcon();

        void onLoaded(Bitmap bitmap);
    }
}
