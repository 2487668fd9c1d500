/*
 * Orders files by modification time, newest first, by comparing the second file's time to the
 * first's; times 200 and 100 give -1, which puts the 200 file ahead.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

final class NewestFirstComparator implements Comparator {
    final SaveImageTask task;

    NewestFirstComparator(SaveImageTask task) {
        this.task = task;
    }

    @Override // java.util.Comparator
    public final int compare(Object f1, Object f2) {
        File file_f1 = (File) f1;
        long lastMod1_f1 = file_f1.lastModified();
        return Long.valueOf(((File) f2).lastModified()).compareTo(Long.valueOf(lastMod1_f1));
    }
}
