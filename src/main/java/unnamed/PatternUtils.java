/*
 * Builds image lists for the pattern picker from bundled drawable ids and from files on storage.
 * loadPatternItems places the first two fallback ids first, then every icon file found in the
 * folders under PatternDetailFragment.getPatternDir, then the remaining fallback ids. Storage
 * icons therefore always start at slot 2. listPatternsInDir collects the non-icon image files
 * stored beside a given pattern file.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

public final class PatternUtils {

    public static final int[] iconResIds = new int[]{2131232454, 2131231451, 2131232524, 2131232525, 2131232526, 2131232527, 2131232528, 2131232531, 2131232542, 2131232553, 2131232564, 2131232575, 2131232586, 2131232597, 2131232608, 2131232619, 2131232623, 2131232624, 2131232625, 2131232626, 2131232627, 2131232628, 2131232629, 2131232630, 2131232631, 2131232632, 2131232633, 2131232634, 2131232635, 2131232636, 2131232637, 2131232638, 2131232639, 2131232640, 2131232641, 2131232642, 2131232643, 2131232644, 2131232645, 2131232646, 2131232647, 2131232648, 2131232649, 2131232650, 2131232651, 2131232652, 2131232653, 2131232654, 2131232655, 2131232656, 2131232657, 2131232658, 2131232659, 2131232660, 2131232661, 2131232662, 2131232663, 2131232664, 2131232665};

    /**
     * Entries 0 and 1 lead the list built by loadPatternItems; entries from index 2 follow the
     * storage items.
     */
    public static final int[] fallbackIds = new int[]{2131232454, 2131231451, 2131232677, 2131232678, 2131232675, 2131232676,
            2131232679, 2131232680, 2131232681, 2131232674,
            2131232670, 2131232671, 2131232672, 2131232673};

    /**
     * Twelve rows of ids. Two rows have eleven entries rather than twelve, so code must read each
     * row's length instead of assuming one.
     */
    public static final int[][] groupIconIds = new int[][]{
            {2131232559, 2131232560, 2131232561, 2131232562, 2131232563, 2131232565, 2131232566, 2131232567, 2131232568, 2131232569, 2131232570, 2131232571},
            {2131232572, 2131232573, 2131232574, 2131232576, 2131232577, 2131232578,
                    2131232579, 2131232580, 2131232581, 2131232582, 2131232583, 2131232584},
            {2131232533, 2131232534, 2131232535, 2131232536, 2131232537, 2131232538,
                    2131232539, 2131232540, 2131232541, 2131232543, 2131232544, 2131232545},
            {2131232546, 2131232547, 2131232548, 2131232549, 2131232550, 2131232551,
                    2131232552, 2131232554, 2131232555, 2131232556, 2131232557, 2131232558},
            {2131232585, 2131232587, 2131232588, 2131232589, 2131232590, 2131232591,
                    2131232592, 2131232593, 2131232594, 2131232595, 2131232596, 2131232598},
            {2131232599, 2131232600, 2131232601, 2131232602, 2131232603, 2131232604,
                    2131232605, 2131232606, 2131232607, 2131232609, 2131232610},
            {2131232611, 2131232612, 2131232613, 2131232614, 2131232615, 2131232616,
                    2131232617, 2131232618, 2131232620, 2131232621, 2131232622},
            {2131232657, 2131232658, 2131232659, 2131232660, 2131232661, 2131232662,
                    2131232663, 2131232664, 2131232665, 2131232529, 2131232530, 2131232532},
            {2131232524, 2131232525, 2131232526, 2131232527, 2131232528, 2131232531,
                    2131232542, 2131232553, 2131232564, 2131232575, 2131232586, 2131232597},
            {2131232608, 2131232619, 2131232623, 2131232624, 2131232625, 2131232626,
                    2131232627, 2131232628, 2131232629, 2131232630, 2131232631, 2131232632},
            {2131232633, 2131232634, 2131232635, 2131232636, 2131232637, 2131232638,
                    2131232639, 2131232640, 2131232641, 2131232642, 2131232643, 2131232644},
            {2131232645, 2131232646, 2131232647, 2131232648, 2131232649, 2131232650,
                    2131232651, 2131232652, 2131232653, 2131232654, 2131232655, 2131232656},
    };

    /**
     * Example: with one pattern folder holding a pattern_icon file, the result is 2 fallback
     * items, then that icon, then 12 more fallback items, 15 in all.
     */
    public static ArrayList<ImageItem> loadPatternItems(Context context) {
        ArrayList<ImageItem> patterns = new ArrayList<>();
        patterns.add(new ImageItem(fallbackIds[0]));
        patterns.add(new ImageItem(fallbackIds[1]));

        // Runs between the two fallback blocks so storage items land right after the first two
        // fixed items.
        addSdCardItems(context, patterns);

        for (int i = 2; i < fallbackIds.length ; i++) {
            patterns.add(new ImageItem(fallbackIds[i]));
        }

        return patterns;
    }

    /**
     * Scans the entries of the directory returned for an empty name, in the order set by
     * PatternDetailFragment.sortFiles. It adds the absolute path of each file whose name contains
     * pattern_icon.
     */
    private static void addSdCardItems(Context context, ArrayList<ImageItem> items) {
        File rootDir = PatternDetailFragment.getPatternDir(context, "");
        // listFiles returns null for a missing or unreadable directory, and the next check treats
        // that as no items.
        File[] filesInDir = rootDir.listFiles();

        if (filesInDir != null && filesInDir.length > 0) {
            PatternDetailFragment.sortFiles(filesInDir);

            for (int i = 0; i < filesInDir.length; i++) {
                String[] patternFolderFiles = filesInDir[i].list();

                // Skips plain files (list returns null) and folders with at most one entry, so a
                // folder holding only its icon adds nothing.
                if (patternFolderFiles == null || patternFolderFiles.length <= 1)
                    continue;

                for (String file : patternFolderFiles) {
                    // This is a substring match: any name containing pattern_icon counts, and a
                    // folder with several such files adds each one.
                    if (file.contains("pattern_icon")) {
                        items.add(new ImageItem(filesInDir[i].getAbsolutePath() + "/" + file));
                    }

                }
            }
        }
    }

    /**
     * Lists image files in the directory that holds patternUrl. Example: for /p/leaf/pattern.jpg
     * the directory is /p/leaf/ with the separator kept, and a folder holding pattern.jpg, bg.png
     * and pattern_icon.png gives the first two.
     */
    static ArrayList<ImageItem> listPatternsInDir(String patternUrl) {

        int lastSeparator = patternUrl.lastIndexOf(File.separator);
        String patternDirectory = patternUrl.substring(0, lastSeparator + 1);

        ArrayList<ImageItem> images = new ArrayList<>();

        File folder = new File(patternDirectory);
        if (folder.exists()) {
            String[] fileList = folder.list();
            // A directory with one entry or fewer gives an empty list.
            if (fileList != null && fileList.length > 1) {
                for (String imageItem : fileList) {
                    if (imageItem.contains("icon")) {
                        continue;
                    }

                    // The extension test is a substring check, so any name containing jpg or png
                    // passes.
                    if (!imageItem.contains("jpg") && !imageItem.contains("png")) {
                        continue;
                    }

                    images.add(new ImageItem(patternDirectory + "/" +imageItem));
                }
            }
        }

        return images;
    }
}
