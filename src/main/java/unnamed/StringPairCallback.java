/*
 * Callback that receives a photo's name and its path as two strings.
 */
package unnamed;

public interface StringPairCallback {
    void onPhotoSelected(String name, String path);
}
