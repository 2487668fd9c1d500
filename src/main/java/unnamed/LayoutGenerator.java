package unnamed;

import android.graphics.PointF;

import com.pribedex.photocollage.family.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The collage layouts for 1 to 9 photos: one cell polygon per photo, in width x height units and
 * with no offset.
 */
public final class LayoutGenerator {
    /** Shrink of a scrapbook photo inside its cell. */
    public static float fixedScale = 0.8f;

    /**
     * Layouts by photo count (row = count - 1). "R" is rows and "C" columns, each digit the number of
     * equal cells in one row or column; "S" is that many slanted columns; a leading "P" adds one cell
     * floating in the centre; a trailing letter cuts every cell by a shape (h heart, o circle, s star).
     */
    private static final String[][] KINDS = {
            {"R1", "R1h", "R1o", "R1s"},
            {"C11", "R11", "S2", "PR1"},
            {"C111", "R111", "C12", "C21", "R12", "R21", "S3"},
            {"R22", "C13", "R13", "R31", "PR111", "R22o"},
            {"R23", "R32", "C14", "PR22", "C122"},
            {"R33", "R222", "C24", "PR32"},
            {"R34", "R43", "R223", "PR33"},
            {"R44", "R233", "R332", "PR43"},
            {"R333", "R234", "R432", "PR44", "R333h"}};
    private static final String SHAPE_LETTERS = "hos";
    private static final Class<?>[] SHAPES = {HeartDrawable.class, CircleIcon.class, StarIcon.class};
    private static final float SLANT = 0.1f;
    private static final int[] PREVIEWS = {R.drawable.collage_layout_0, R.drawable.collage_layout_1,
            R.drawable.collage_layout_2, R.drawable.collage_layout_3, R.drawable.collage_layout_4,
            R.drawable.collage_layout_5, R.drawable.collage_layout_6};
    /** Preview drawable of each layout; row = photo count - 1. */
    public static int[][] LAYOUT_PREVIEWS = new int[KINDS.length][];

    static {
        for (int i = 0; i < KINDS.length; i++) {
            LAYOUT_PREVIEWS[i] = Arrays.copyOf(PREVIEWS, KINDS[i].length);
        }
    }

    public List<Layout> layouts = new ArrayList<Layout>();

    /** One layout: the cell of each item, and the cells cut by a shape. */
    public static final class Layout {
        public List<PointF[]> rects = new ArrayList<PointF[]>();
        public List<SplitPosition> splitPositions;
        /** The cell floating over the others (drawn with a doubled inset), or -1. */
        public int selectedIndex = -1;
        public boolean shapeType = false;
        public boolean enabled = true;

        /** The order in which the cell's corners are joined. */
        public int[] itemPath(int item) {
            int[] path = new int[rects.get(item).length];
            for (int i = 0; i < path.length; i++) {
                path[i] = i;
            }
            return path;
        }
    }

    public static LayoutGenerator generate(int count, int width, int height, boolean shapeMode) {
        LayoutGenerator generator = new LayoutGenerator();
        for (String kind : KINDS[count - 1]) {
            Layout layout = new Layout();
            String spec = kind.startsWith("P") ? kind.substring(1) : kind;
            char type = spec.charAt(0);
            char last = spec.charAt(spec.length() - 1);
            int shape = SHAPE_LETTERS.indexOf(last);
            String digits = shape < 0 ? spec.substring(1) : spec.substring(1, spec.length() - 1);
            int lines = digits.length();
            for (int line = 0; line < lines; line++) {
                int cells = digits.charAt(line) - '0';
                for (int c = 0; c < cells; c++) {
                    float a0 = (float) line / lines, a1 = (float) (line + 1) / lines;
                    float b0 = (float) c / cells, b1 = (float) (c + 1) / cells;
                    if (type == 'R') {
                        layout.rects.add(cell(width, height, b0, a0, b1, a0, b1, a1, b0, a1));
                    } else if (type == 'C') {
                        layout.rects.add(cell(width, height, a0, b0, a1, b0, a1, b1, a0, b1));
                    } else {
                        // Slanted columns: inner edges lean by SLANT of the width.
                        layout.rects.add(cell(width, height, edge(c, cells, SLANT), 0, edge(c + 1, cells, SLANT), 0,
                                edge(c + 1, cells, -SLANT), 1, edge(c, cells, -SLANT), 1));
                    }
                }
            }
            if (kind.startsWith("P")) {
                layout.selectedIndex = layout.rects.size();
                layout.rects.add(cell(width, height, 0.25f, 0.25f, 0.75f, 0.25f, 0.75f, 0.75f, 0.25f, 0.75f));
            }
            if (shape >= 0) {
                layout.splitPositions = new ArrayList<SplitPosition>();
                for (int item = 0; item < layout.rects.size(); item++) {
                    layout.splitPositions.add(new SplitPosition(item, iconIndex(SHAPES[shape])));
                }
            }
            generator.layouts.add(layout);
        }
        return generator;
    }

    private static float edge(int i, int cells, float slant) {
        return (float) i / cells + (i > 0 && i < cells ? slant : 0);
    }

    private static PointF[] cell(int width, int height, float... xy) {
        PointF[] points = new PointF[xy.length / 2];
        for (int i = 0; i < points.length; i++) {
            points[i] = new PointF(xy[2 * i] * width, xy[2 * i + 1] * height);
        }
        return points;
    }

    private static int iconIndex(Class<?> shape) {
        int i = 0;
        while (VectorIcon.icons[i].getClass() != shape) {
            i++;
        }
        return i;
    }
}
