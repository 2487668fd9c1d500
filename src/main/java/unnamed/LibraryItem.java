package unnamed;

/**
 * One saved picture of the album: its file name and absolute path.
 */
public final class LibraryItem {
    public String name;
    public String path;

    public LibraryItem(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
