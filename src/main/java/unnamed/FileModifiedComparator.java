/*
 * Orders File objects newest first by comparing the second file's lastModified time with the
 * first's. A non-File argument throws ClassCastException.
 */
package unnamed;

import com.pribedex.photocollage.family.photocollageeditor.AlbumActivity;

import java.io.File;
import java.util.Comparator;

public final class FileModifiedComparator implements Comparator {

    final AlbumActivity outer;

    public FileModifiedComparator(AlbumActivity outer) {
        this.outer = outer;
    }

    public final int compare(Object firstFile, Object secondFile) {
        return Long.valueOf(((File) secondFile).lastModified()).compareTo(Long.valueOf(((File) firstFile).lastModified()));
    }
}
