package unnamed;

/**
 * One MediaStore bucket in the picker's album list (its newest photo as cover), and the bus event
 * that opens that album; AlbumAdapter also uses it to hold a single photo path.
 */
public class AlbumItem {
    public String bucketName;
    public String path;
    public String bucketId;
    public boolean selected;

    public AlbumItem() {
    }

    public AlbumItem(String path) {
        this.path = path;
    }
}
