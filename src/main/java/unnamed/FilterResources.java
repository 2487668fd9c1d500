/*
 * Static lookup tables of fonts, colors, filter names and resource ids, plus one method that
 * builds a tinted thumbnail. All tables are filled once in the static initializer, when the class
 * is first used, and are read by index. Several come in groups of equal length, so one index can
 * reach each of them: the 55 filter names and 55 thumbnail ids, or each icon array and the layout
 * array of the same size. createFilterThumbnail paints a swatch from tintColors under a frame
 * image decoded from resources.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class FilterResources {
    /**
     * Static and mutable, so one value is shared across the whole process; it starts false until
     * some code assigns it.
     */
    public static boolean useCache;

    /**
     * final fixes only the array references; any caller can still overwrite elements, and because
     * each table exists once, the change is seen everywhere.
     */
    public static  final String[] fontFileNames;
    public static  final int[]    tintColors;
    /**
     * thumbnailIds and filterIconIds hold boxed Integer values while the other id tables are
     * int[]; none of their elements here is null, so unboxing them does not throw.
     */
    public static  final Integer[] thumbnailIds;
    public static  final String[] filterNames;
    public static  final Integer[] filterIconIds;
    public static  final int[][]  gradientColors;
    public static  final int[] layoutIdsA;
    public static  final int[] layoutIdsB;
    public static  final int[] layoutIdsC;
    public static  final int[] widgetIds;
    public static  final int[] cardIds;
    public static  final int[] badgeIds;
    public static  final int[] labelIds;
    public static  final int[] tagIds;
    public static  final int[] panelIds;
    public static  final int[] shapeIconIds;
    public static  final int[] textureIconIds;
    public static  final int[] toolIconIds;
    public static final int[] borderIconIds;
    public static final int[] frameIconIds;
    public static final int[] stickerIconIds;
    public static final int[] lutIconIds;
    public static final int[] strokeIconIds;
    public static final int[] overlayIconIds;
    /**
     * Both start at 0 and false and, like useCache, are process-wide state rather than
     * per-instance.
     */
    public static int selectedIndex;
    public static boolean isEnabled;
    static {
        // 30 entries, all ending in .otf; several contain spaces or underscores, so any lookup by
        // these strings must use them exactly as written.
        fontFileNames = new String[]{
                "ahundredmiles.otf"
                , "Binz.otf"
                , "Blunt.otf"
                , "CaviarDreams.otf"
                , "digiclock.otf"
                , "FreeUniversal-Bold.otf"
                , "GoodDog.otf"
                , "gtw.otf"
                , "HandTest.otf"
                , "Jester.otf"
                , "Junction 02.otf"
                , "Laine.otf"
                , "MfStillKindaRidiculous.otf"
                , "NotCourierSans.otf"
                , "OldFolksShuffle.otf"
                , "OSP-DIN.otf"
                , "otfpoc.otf"
                , "Pacifico.otf"
                , "Polsku.otf"
                , "PressStart2P.otf"
                , "Primal _ream.otf"
                , "Quicksand-Regular.otf"
                , "Roboto-Thin.otf"
                , "RomanAntique.otf"
                , "Semplicita_Light.otf"
                , "SerreriaSobria.otf"
                , "She-Stole-the-Night.otf"
                , "Sofia-Regular.otf"
                , "Strato-linked.otf"
                , "vinque.otf"

        };
        // 41 ARGB colors stored as signed ints; createFilterThumbnail treats an index of 41 or
        // more as no swatch, while a negative index throws ArrayIndexOutOfBoundsException.
        tintColors = new int[]{
                1
                , -2500135
                , -5723992
                , -11250604
                , -14277082
                , -16777216
                , -6094848
                , -65536
                , -43776
                , -29696
                , -23808
                , -25009
                , -12439
                , -256
                , -107
                , -3342545
                , -7667968
                , -16727803
                , -16017354
                , -16752098
                , -16758223
                , -10431616
                , -9708289
                , -16661505
                , -16741633
                , -16750849
                , -16761157
                , -16766287
                , -12255007
                , -12451712
                , -10747726
                , -6408449
                , -4325145
                , -3538782
                , -49447
                , -53388
                , -37999
                , -29256
                , -8820409
                , -9948416
                , -12574976
        };
        // 55 entries, the same count as filterNames, so position i in both can describe the same
        // filter.
        thumbnailIds = new Integer[] {
                2131232102, 2131232093, 2131232094, 2131232095, 2131232096, 2131232097,
                2131232098, 2131232099, 2131232100, 2131232101, 2131232102, 2131232103,
                2131232104, 2131232105, 2131232106, 2131232107, 2131232108, 2131232109,
                2131231504, 2131231456, 2131232688, 2131231844, 2131231790, 2131232795,
                2131231818, 2131232799, 2131232883, 2131232692, 2131231702, 2131232231,
                2131232978, 2131232971, 2131231540, 2131231454, 2131231455, 2131231531,
                2131231541, 2131231694, 2131231823, 2131232138, 2131230824, 2131231542,
                2131232255, 2131232523, 2131232766, 2131230825, 2131231453, 2131231843,
                2131232744, 2131232211, 2131232139, 2131232885, 2131232904, 2131231054,
                2131232158
        };
        // 55 names in list order: Normal first, then 17 entries that also have I_ constants in
        // FilterType, then single adjustments, 22 entries named Blend, and Lookup last. Names
        // repeat, so a name cannot serve as a unique key; look entries up by index.
        filterNames = new String[]{
                "Normal", "1977", "Amaro", "Brannan", "Earlybird", "Hefe", "Hudson", "Inkwell",
                "Lomo", "LordKelvin", "Nashville", "Rise", "Sierra", "sutro", "Toaster", "Valencia",
                "Walden", "Xproll", "Contrast", "Invert", "Pixelation", "Hue", "Gamma", "Sepia",
                "Grayscale", "Sharpness", "SobelEdgeDetection", "Posterize", "GroupedFilters",
                "Monochrome", "Vignette", "ToneCurve", "Blend", "Blend", "Blend", "Blend",
                "Blend", "Blend", "Blend", "Blend", "Blend", "Blend", "Blend", "Blend", "Blend",
                "Blend", "Blend", "Blend", "Blend", "Blend", "Blend", "Blend", "Blend", "Blend",
                "Lookup"
        };
        // 21 ids, fewer than the 55 filter names, so an index valid for filterNames can be out of
        // range here.
        filterIconIds = new Integer[]{
                2131231673, 2131231674, 2131231685, 2131231687, 2131231688, 2131231689,
                2131231690, 2131231691, 2131231692, 2131231693, 2131231675, 2131231676,
                2131231677, 2131231678, 2131231679, 2131231680, 2131231681, 2131231682,
                2131231683, 2131231684, 2131231686
        };
        // 30 two-color pairs parsed from #AARRGGBB strings, all with alpha ff, which is fully
        // opaque; the first pair repeats one color, so a gradient built from it is flat.
        // parseColor runs at class load, so a malformed string would fail class initialization.
        gradientColors = new int[][]{
                new int[]{
                        Color.parseColor("#ff6be2e5")
                        , Color.parseColor("#ff6be2e5")
                },
                new int[]{
                        Color.parseColor("#ffbce0fe")
                        , Color.parseColor("#ff9bfeb5")
                },
                new int[]{
                        Color.parseColor("#fff6ded8")
                        , Color.parseColor("#ffed5481")
                },
                new int[]{
                        Color.parseColor("#ffbaeee1")
                        , Color.parseColor("#fff88f94")
                },
                new int[]{
                        Color.parseColor("#ffefa6f9")
                        , Color.parseColor("#fff7b1d6")
                },
                new int[]{
                        Color.parseColor("#ffc7e8ef")
                        , Color.parseColor("#ffdbb4f0")
                },
                new int[]{
                        Color.parseColor("#ffd8ecad")
                        , Color.parseColor("#fff7b1d6")
                },
                new int[]{
                        Color.parseColor("#fff1d9b5")
                        , Color.parseColor("#fff095b0")
                },
                new int[]{
                        Color.parseColor("#ffc9e6f2")
                        , Color.parseColor("#ffefc7b8")
                },
                new int[]{
                        Color.parseColor("#ffecb6ae")
                        , Color.parseColor("#ffafbff1")
                },
                new int[]{
                        Color.parseColor("#ffd9bfff")
                        , Color.parseColor("#ff82e4ff")
                },
                new int[]{
                        Color.parseColor("#ff7becc8")
                        , Color.parseColor("#ff87acf4")
                },
                new int[]{
                        Color.parseColor("#ffefa999")
                        , Color.parseColor("#ffde91ea")
                },
                new int[]{
                        Color.parseColor("#fff4fdb5")
                        , Color.parseColor("#ff6cdba5")
                },
                new int[]{
                        Color.parseColor("#ffeccede")
                        , Color.parseColor("#ff97a8f6")
                },
                new int[]{
                        Color.parseColor("#ff6adc30")
                        , Color.parseColor("#fffbfbe5")
                },
                new int[]{
                        Color.parseColor("#ff14dde7")
                        , Color.parseColor("#ff9bed9a")
                },
                new int[]{
                        Color.parseColor("#ffbab08f")
                        , Color.parseColor("#ff30a6fe")
                },
                new int[]{
                        Color.parseColor("#ffebca9b")
                        , Color.parseColor("#fffff9d7")
                },
                new int[]{
                        Color.parseColor("#ffde98dd")
                        , Color.parseColor("#ff784dd4")
                },
                new int[]{
                        Color.parseColor("#ffefffff")
                        , Color.parseColor("#ff65c3de")
                },
                new int[]{
                        Color.parseColor("#ffdad8f0")
                        , Color.parseColor("#fffddae1")
                },
                new int[]{
                        Color.parseColor("#ffebedc5")
                        , Color.parseColor("#ff2cbfe5")
                },
                new int[]{
                        Color.parseColor("#ffb23f8a")
                        , Color.parseColor("#ff506293")
                },
                new int[]{
                        Color.parseColor("#ff44889f")
                        , Color.parseColor("#ff5b248c")
                },
                new int[]{
                        Color.parseColor("#ffd8a4a6")
                        , Color.parseColor("#ffdae2f9")
                },
                new int[]{
                        Color.parseColor("#ff114f5c")
                        , Color.parseColor("#ff73b37f")
                },
                new int[]{
                        Color.parseColor("#ffec4161")
                        , Color.parseColor("#ffffefb8")
                },
                new int[]{
                        Color.parseColor("#ff7474bc")
                        , Color.parseColor("#ff3488c4")
                },
                new int[]{
                        Color.parseColor("#ffd42722")
                        , Color.parseColor("#ff46589a")
                }
        };
        // Each icon table matches a layout-id table in length: shape and layoutIdsA 3, texture and
        // layoutIdsB 3, tool and layoutIdsC 10, border and widgetIds 25, frame and cardIds 22,
        // sticker and badgeIds 9, lut and labelIds 3, stroke and tagIds 10, overlay and panelIds
        // 11.
        shapeIconIds = new int[]{
                2131232257,
                2131232259,
                2131232261
        };
        textureIconIds = new int[]{
                2131232263,
                2131232265,
                2131232268
        };
        // Ids are not in ascending order, here and in several other tables; the last entry is the
        // lowest value, so position, not numeric order, decides what an index picks.
        toolIconIds = new int[]{
                2131232272, 2131232274, 2131232276, 2131232278, 2131232280,
                2131232282, 2131232284, 2131232286, 2131232288, 2131232271
        };
        borderIconIds = new int[]{
                2131232310, 2131232324, 2131232326, 2131232328, 2131232330,
                2131232332, 2131232334, 2131232336, 2131232338, 2131232291,
                2131232293, 2131232295, 2131232297, 2131232299, 2131232301,
                2131232303, 2131232305, 2131232307, 2131232309, 2131232313,
                2131232315, 2131232317, 2131232319, 2131232321, 2131232323
        };
        frameIconIds = new int[]{
                2131232356, 2131232370, 2131232372, 2131232374, 2131232376,
                2131232378, 2131232380, 2131232382, 2131232341, 2131232343,
                2131232345, 2131232347, 2131232349, 2131232351, 2131232353,
                2131232355, 2131232359, 2131232361, 2131232363, 2131232365,
                2131232367, 2131232369
        };
        stickerIconIds = new int[]{
                2131232392, 2131232394, 2131232396, 2131232398, 2131232400,
                2131232384, 2131232386, 2131232388, 2131232390
        };
        lutIconIds = new int[]{
                2131232402,
                2131232404,
                2131232406
        };
        strokeIconIds = new int[]{
                2131232410, 2131232412, 2131232414, 2131232416, 2131232418,
                2131232420, 2131232422, 2131232424, 2131232426, 2131232409
        };
        overlayIconIds = new int[]{
                2131232432, 2131232434, 2131232436, 2131232438, 2131232440,
                2131232442, 2131232444, 2131232446, 2131232448, 2131232429,
                2131232431
        };
        // None of these tables reads another, so their order inside the static block does not
        // matter.
        layoutIdsA = new int[]{
                2131492978,
                2131492979,
                2131492980
        };
        layoutIdsB = new int[]{
                2131492981,
                2131492982,
                2131492983
        };
        layoutIdsC = new int[]{
                2131492984, 2131492986, 2131492987, 2131492988, 2131492989,
                2131492990, 2131492991, 2131492992, 2131492993, 2131492985
        };
        widgetIds = new int[]{
                2131492994, 2131493005, 2131493012, 2131493013, 2131493014,
                2131493015, 2131493016, 2131493017, 2131493018, 2131492995,
                2131492996, 2131492997, 2131492998, 2131492999, 2131493000,
                2131493001, 2131493002, 2131493003, 2131493004, 2131493006,
                2131493007, 2131493008, 2131493009, 2131493010, 2131493011
        };
        cardIds = new int[]{
                2131493019, 2131493028, 2131493035, 2131493036, 2131493037,
                2131493038, 2131493039, 2131493040, 2131493020, 2131493021,
                2131493022, 2131493023, 2131493024, 2131493025, 2131493026,
                2131493027, 2131493029, 2131493030, 2131493031, 2131493032,
                2131493033, 2131493034
        };
        badgeIds = new int[]{
                2131493045, 2131493046, 2131493047, 2131493048, 2131493049,
                2131493041, 2131493042, 2131493043, 2131493044
        };
        labelIds = new int[]{
                2131493050,
                2131493051,
                2131493052
        };
        tagIds = new int[]{
                2131493053, 2131493055, 2131493056, 2131493057, 2131493058,
                2131493059, 2131493060, 2131493061, 2131493062, 2131493054
        };
        panelIds = new int[]{
                2131493063, 2131493066, 2131493067, 2131493068, 2131493069,
                2131493070, 2131493071, 2131493072, 2131493073, 2131493064,
                2131493065
        };


    }

    /**
     * Builds a new bitmap the size of the frame resource. It fills a rectangle with
     * tintColors[colorIndex] when the index is in range, then draws the frame over it at 1:1, so
     * the swatch shows only where the frame is transparent. Reversing the two draws would paint
     * the swatch over the frame.
     */
    public static Drawable createFilterThumbnail(Resources resources, int colorIndex) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // ARGB_8888 keeps a full alpha channel, so the frame's transparent pixels stay transparent
        // after decoding.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap frame = BitmapFactory.decodeResource(resources, 2131231840, options);
        // A new mutable bitmap of the same size receives all drawing, so the decoded frame itself
        // is left unchanged.
        Bitmap result = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        if (colorIndex < tintColors.length) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(tintColors[colorIndex]);
            paint.setStyle(Paint.Style.FILL);
            // Integer division happens before the float cast. For a 90 x 94 frame: left 90/9+3 =
            // 13, top 94*4/94+9 = 13, right 90*8/9-4 = 76, bottom 94*60/94 = 60, so the swatch
            // covers x 13 to 76 and y 13 to 60.
            float left = (float) (frame.getWidth() / 9 + 3);
            float top = (float) (frame.getHeight() * 4 / 94 + 9);
            float right = (float) (frame.getWidth() * 8 / 9 - 4);
            RectF swatch = new RectF(left, top, right, (float) (frame.getHeight() * 60 / 94));
            canvas.drawRect(swatch, paint);
        }

         // Source and destination rectangles are both the full frame size, so the frame is copied
         // without scaling; a null paint draws with default settings.
         canvas.drawBitmap(frame, new Rect(0, 0, frame.getWidth(), frame.getHeight()), new RectF(0.0F, 0.0F, frame.getWidth(), frame.getHeight()), null);
        // The drawable wraps the composed bitmap and takes its density from the given resources.
        return new BitmapDrawable(resources, result);
    }

    /**
     * 59 constants. Their order differs from filterNames: ordinal 1 is CONTRAST while
     * filterNames[1] is "1977", and the 17 I_ constants come last here. An ordinal therefore
     * cannot be used as an index into the name, thumbnail or icon tables. Adding or moving a
     * constant changes ordinal() for every constant after it.
     */
    public static enum FilterType {
        NORMAL,
        CONTRAST,
        GAMMA,
        INVERT,
        PIXELATION,
        HUE,
        GRAYSCALE,
        SEPIA,
        SHARPEN,
        SOBEL_EDGE_DETECTION,
        EMBOSS,
        POSTERIZE,
        FILTER_GROUP,
        SATURATION,
        EXPOSURE,
        HIGHLIGHT_SHADOW,
        MONOCHROME,
        VIGNETTE,
        TONE_CURVE,
        BLEND_DIFFERENCE,
        BLEND_COLOR_BURN,
        BLEND_COLOR_DODGE,
        BLEND_DARKEN,
        BLEND_DISSOLVE,
        BLEND_EXCLUSION,
        BLEND_HARD_LIGHT,
        BLEND_LIGHTEN,
        BLEND_ADD,
        BLEND_DIVIDE,
        BLEND_MULTIPLY,
        BLEND_OVERLAY,
        BLEND_SCREEN,
        BLEND_ALPHA,
        BLEND_COLOR,
        BLEND_HUE,
        BLEND_SATURATION,
        BLEND_LUMINOSITY,
        BLEND_LINEAR_BURN,
        BLEND_SOFT_LIGHT,
        BLEND_SUBTRACT,
        BLEND_CHROMA_KEY,
        LOOKUP_AMATORKA,
        I_1977,
        I_AMARO,
        I_BRANNAN,
        I_EARLYBIRD,
        I_HEFE,
        I_HUDSON,
        I_INKWELL,
        I_LOMO,
        I_LORDKELVIN,
        I_NASHVILLE,
        I_RISE,
        I_SIERRA,
        I_SUTRO,
        I_TOASTER,
        I_VALENCIA,
        I_WALDEN,
        I_XPROII;
    }
}
