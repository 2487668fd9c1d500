/*
 * Orders File objects newest first by last-modified time. For example, times 200 and 100 compare
 * as -1, which puts the file with time 200 first.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

final class LastModifiedComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        File file1 = (File) o1;
        File file2 = (File) o2;

        if (file1.lastModified() < file2.lastModified()) {
            return 1;
        } else if (file1.lastModified() > file2.lastModified()) {
            return -1;
        } else {
            return 0;
        }
    }
}
