/*
 * Accepts file names ending in ".jpg" in any letter case, so "a.JPG" passes but "a.jpeg" does not.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

final class JpgFilenameFilter implements FilenameFilter {
    final SaveImageTask task;

    JpgFilenameFilter(SaveImageTask task) {
        this.task = task;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File dir, String name) {
        return name.toLowerCase().endsWith(".jpg");
    }
}
