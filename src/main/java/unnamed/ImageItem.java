/*
 * Names an image by either a file path or a resource id. isFile tells which of the two fields
 * holds the source.
 */
package unnamed;

public final class ImageItem {

    public int resId;
    public String path;
    public boolean isFile = false;

    public ImageItem(int resId) {
        this.resId = resId;
        this.isFile = false;
    }

    public ImageItem(String path) {
        this.path = path;
        this.isFile = true;
    }
}
