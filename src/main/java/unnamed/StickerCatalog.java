/*
 * Builds an in-memory list of image sticker entries for one sticker category, chosen by an int
 * code when the catalog is constructed. The constructor compares that code with the StickerType
 * constants and fills the list through inline blocks or two shared helper methods,
 * addTwemojiFaceStickers and addHeartStickers. Each entry is made by createSticker, which sets the
 * entry's context, name, image path and decode options. After construction the list is only read:
 * count gives its size and getSticker returns an entry by its position. The stored Context must be
 * assigned before the helpers run, because they read the field rather than a parameter.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the sticker list for a single category, fixed once the constructor returns, since no
 * method here adds to or removes from it afterwards. A caller picks a category code from
 * StickerType, builds the catalog, then walks positions 0 to count() - 1 with getSticker. Entries
 * are addressed only by position, and the order in which the constructor and helpers add them is
 * exactly the order callers see.
 */
public final class StickerCatalog {

    /**
     * Package-private and filled only during construction, in insertion order. It holds
     * FileImageTask elements, but getSticker hands them out as BaseIcon, so FileImageTask must be
     * a BaseIcon subtype for this class to compile. An unknown category code, or the category
     * whose block adds nothing, leaves the list empty, so count() returns 0.
     */
    List<FileImageTask> stickers = new ArrayList<FileImageTask>();

    /**
     * Read by the two instance helpers addTwemojiFaceStickers and addHeartStickers, which pass it
     * on to createSticker for every entry they make. The inline blocks in the constructor pass the
     * constructor parameter instead, which holds the same reference once it has been assigned.
     */
    private Context context;

    /**
     * Returns the size of the list built by the constructor. Tracing the constructor's blocks
     * gives 167 for twemojiFace (69 face entries plus 98 heart entries), 69 for twemojiFaceAlt, 98
     * for heart, 42 for emojiX, 22 for cute, 0 for other, 29 for monster and 28 for comics. Any
     * code outside 1 to 8 also gives 0.
     */
    public final int count() {
        return stickers.size();
    }

    /**
     * Returns the entry at the given zero-based position, typed as BaseIcon. There is no range
     * check here, so ArrayList.get throws IndexOutOfBoundsException for a negative position or one
     * at or past count(). For example, in a comics catalog position 27 is the last valid one, and
     * in an other catalog every position throws.
     */
    public final BaseIcon getSticker(int selectedShapePos) {
        return stickers.get(selectedShapePos);
    }

    /**
     * Holds the int codes accepted by the StickerCatalog constructor, numbered 1 to 8 with no
     * gaps. The constructor compares against them with ==, so a code not equal to any of them
     * selects nothing and yields an empty catalog.
     */
    public final static class StickerType {
        /**
         * Protected, so code outside the package cannot call it. Every member used here is static
         * and is read through the class name.
         */
        protected StickerType() {
        } // 1
        /**
         * Code 1. The constructor fills this category with the twemoji face images followed by the
         * heart images, so it holds more entries than any other code.
         */
        public final static int twemojiFace = 1;
        // 2
        public final static int twemojiFaceAlt = 2;
        // 3
        public final static int heart = 3;
        // 4
        public final static int emojiX = 4;
        // 5
        public final static int cute = 5;
        // 6
        public final static int other = 6;
        // 7
        public final static int monster = 7;
        /**
         * Code 8, the highest value. Its constructor block adds comic_01 to comic_28 in order.
         */
        public final static int comics = 8;

        /**
         * Lists all eight codes in ascending order, from twemojiFace at index 0 to comics at index
         * 7, so array index = code - 1. The array is private, so only StickerType can read it.
         */
        private final static int[] values = new int[] {
                twemojiFace,
                twemojiFaceAlt,
                heart,
                emojiX,
                cute,
                other,
                monster,
                comics
        };
    }


    /**
     * The blocks are separate if statements rather than an else chain, but each one compares
     * stickerCategory with a different constant, so at most one block runs for any code. Every
     * entry is built when the catalog is constructed, so a catalog's cost grows with its category
     * size. For example, code 1 makes 167 createSticker calls before the constructor returns.
     */
    public StickerCatalog(Context context, int stickerCategory) {
        // Must come before the helper calls below, since addTwemojiFaceStickers and
        // addHeartStickers read this field. Moved after them, it would still be null when they
        // pass it to createSticker, and every entry would get a null context.
        this.context = context;

        // Code 1 runs both shared helpers, in this order. The face images therefore take positions
        // 0 to 68 and the heart images 69 to 166. For example, getSticker(69) returns heart/1.png.
        // Swapping the two calls would shift every position that callers rely on.
        if (stickerCategory == StickerType.twemojiFace) {
            addTwemojiFaceStickers();
            addHeartStickers();
        }

        // Adds 28 entries, comic_01.png at position 0 through comic_28.png at position 27. Each
        // entry's name follows its file number, so comics_05 is at position 4.
        if (stickerCategory == StickerType.comics) {
            // As in every block of this class, the same path is passed both as the sticker image
            // and as the thumbnail, so one file serves for both.
            stickers.add(createSticker(context, "comics_01", "common_sticker/comics/comic_01.png", "common_sticker/comics/comic_01.png"));
            stickers.add(createSticker(context, "comics_02", "common_sticker/comics/comic_02.png", "common_sticker/comics/comic_02.png"));
            stickers.add(createSticker(context, "comics_03", "common_sticker/comics/comic_03.png", "common_sticker/comics/comic_03.png"));
            stickers.add(createSticker(context, "comics_04", "common_sticker/comics/comic_04.png", "common_sticker/comics/comic_04.png"));
            stickers.add(createSticker(context, "comics_05", "common_sticker/comics/comic_05.png", "common_sticker/comics/comic_05.png"));
            stickers.add(createSticker(context, "comics_06", "common_sticker/comics/comic_06.png", "common_sticker/comics/comic_06.png"));
            stickers.add(createSticker(context, "comics_07", "common_sticker/comics/comic_07.png", "common_sticker/comics/comic_07.png"));
            stickers.add(createSticker(context, "comics_08", "common_sticker/comics/comic_08.png", "common_sticker/comics/comic_08.png"));
            stickers.add(createSticker(context, "comics_09", "common_sticker/comics/comic_09.png", "common_sticker/comics/comic_09.png"));
            stickers.add(createSticker(context, "comics_10", "common_sticker/comics/comic_10.png", "common_sticker/comics/comic_10.png"));
            stickers.add(createSticker(context, "comics_11", "common_sticker/comics/comic_11.png", "common_sticker/comics/comic_11.png"));
            stickers.add(createSticker(context, "comics_12", "common_sticker/comics/comic_12.png", "common_sticker/comics/comic_12.png"));
            stickers.add(createSticker(context, "comics_13", "common_sticker/comics/comic_13.png", "common_sticker/comics/comic_13.png"));
            stickers.add(createSticker(context, "comics_14", "common_sticker/comics/comic_14.png", "common_sticker/comics/comic_14.png"));
            stickers.add(createSticker(context, "comics_15", "common_sticker/comics/comic_15.png", "common_sticker/comics/comic_15.png"));
            stickers.add(createSticker(context, "comics_16", "common_sticker/comics/comic_16.png", "common_sticker/comics/comic_16.png"));
            stickers.add(createSticker(context, "comics_17", "common_sticker/comics/comic_17.png", "common_sticker/comics/comic_17.png"));
            stickers.add(createSticker(context, "comics_18", "common_sticker/comics/comic_18.png", "common_sticker/comics/comic_18.png"));
            stickers.add(createSticker(context, "comics_19", "common_sticker/comics/comic_19.png", "common_sticker/comics/comic_19.png"));
            stickers.add(createSticker(context, "comics_20", "common_sticker/comics/comic_20.png", "common_sticker/comics/comic_20.png"));
            stickers.add(createSticker(context, "comics_21", "common_sticker/comics/comic_21.png", "common_sticker/comics/comic_21.png"));
            stickers.add(createSticker(context, "comics_22", "common_sticker/comics/comic_22.png", "common_sticker/comics/comic_22.png"));
            stickers.add(createSticker(context, "comics_23", "common_sticker/comics/comic_23.png", "common_sticker/comics/comic_23.png"));
            stickers.add(createSticker(context, "comics_24", "common_sticker/comics/comic_24.png", "common_sticker/comics/comic_24.png"));
            stickers.add(createSticker(context, "comics_25", "common_sticker/comics/comic_25.png", "common_sticker/comics/comic_25.png"));
            stickers.add(createSticker(context, "comics_26", "common_sticker/comics/comic_26.png", "common_sticker/comics/comic_26.png"));
            stickers.add(createSticker(context, "comics_27", "common_sticker/comics/comic_27.png", "common_sticker/comics/comic_27.png"));
            stickers.add(createSticker(context, "comics_28", "common_sticker/comics/comic_28.png", "common_sticker/comics/comic_28.png"));
        }

        // Code 2 reuses the face helper but skips the hearts. It yields the same 69 entries at the
        // same positions as the first 69 of code 1.
        if (stickerCategory == StickerType.twemojiFaceAlt) {
            addTwemojiFaceStickers();
        }
        // Code 3 holds only the 98 heart entries, starting at position 0. For example, heart/1.png
        // is at position 0 here but at position 69 under code 1.
        if (stickerCategory == StickerType.heart) {
            addHeartStickers();
        }

        // Adds two runs from the emoji_x folder, 42 entries in all. The s-prefixed files come
        // first and the l-prefixed files follow.
        if (stickerCategory == StickerType.emojiX) {

            // s1.png to s25.png take positions 0 to 24. The names set here are not unique across
            // the block, so position is what tells entries apart.
            stickers.add(createSticker(context, "emoji_X1", "common_sticker/emoji_x/s1.png", "common_sticker/emoji_x/s1.png"));
            stickers.add(createSticker(context, "emoji_X2", "common_sticker/emoji_x/s2.png", "common_sticker/emoji_x/s2.png"));
            stickers.add(createSticker(context, "heart_03", "common_sticker/emoji_x/s3.png", "common_sticker/emoji_x/s3.png"));
            stickers.add(createSticker(context, "heart_04", "common_sticker/emoji_x/s4.png", "common_sticker/emoji_x/s4.png"));
            stickers.add(createSticker(context, "heart_05", "common_sticker/emoji_x/s5.png", "common_sticker/emoji_x/s5.png"));
            stickers.add(createSticker(context, "heart_06", "common_sticker/emoji_x/s6.png", "common_sticker/emoji_x/s6.png"));
            stickers.add(createSticker(context, "heart_07", "common_sticker/emoji_x/s7.png", "common_sticker/emoji_x/s7.png"));
            stickers.add(createSticker(context, "heart_08", "common_sticker/emoji_x/s8.png", "common_sticker/emoji_x/s8.png"));
            stickers.add(createSticker(context, "heart_09", "common_sticker/emoji_x/s9.png", "common_sticker/emoji_x/s9.png"));
            stickers.add(createSticker(context, "heart_10", "common_sticker/emoji_x/s10.png", "common_sticker/emoji_x/s10.png"));
            stickers.add(createSticker(context, "heart_11", "common_sticker/emoji_x/s11.png", "common_sticker/emoji_x/s11.png"));
            stickers.add(createSticker(context, "heart_12", "common_sticker/emoji_x/s12.png", "common_sticker/emoji_x/s12.png"));
            stickers.add(createSticker(context, "heart_13", "common_sticker/emoji_x/s13.png", "common_sticker/emoji_x/s13.png"));
            stickers.add(createSticker(context, "heart_14", "common_sticker/emoji_x/s14.png", "common_sticker/emoji_x/s14.png"));
            stickers.add(createSticker(context, "heart_15", "common_sticker/emoji_x/s15.png", "common_sticker/emoji_x/s15.png"));
            stickers.add(createSticker(context, "heart_16", "common_sticker/emoji_x/s16.png", "common_sticker/emoji_x/s16.png"));
            stickers.add(createSticker(context, "heart_17", "common_sticker/emoji_x/s17.png", "common_sticker/emoji_x/s17.png"));
            stickers.add(createSticker(context, "heart_18", "common_sticker/emoji_x/s18.png", "common_sticker/emoji_x/s18.png"));
            stickers.add(createSticker(context, "heart_19", "common_sticker/emoji_x/s19.png", "common_sticker/emoji_x/s19.png"));
            stickers.add(createSticker(context, "heart_20", "common_sticker/emoji_x/s20.png", "common_sticker/emoji_x/s20.png"));
            stickers.add(createSticker(context, "heart_21", "common_sticker/emoji_x/s21.png", "common_sticker/emoji_x/s21.png"));
            stickers.add(createSticker(context, "heart_22", "common_sticker/emoji_x/s22.png", "common_sticker/emoji_x/s22.png"));
            stickers.add(createSticker(context, "heart_23", "common_sticker/emoji_x/s23.png", "common_sticker/emoji_x/s23.png"));
            stickers.add(createSticker(context, "heart_24", "common_sticker/emoji_x/s24.png", "common_sticker/emoji_x/s24.png"));
            stickers.add(createSticker(context, "heart_25", "common_sticker/emoji_x/s25.png", "common_sticker/emoji_x/s25.png"));



            // l1.png to l17.png follow the s run and take positions 25 to 41. For example, l1.png
            // is at getSticker(25).
            stickers.add(createSticker(context, "emoji_X1", "common_sticker/emoji_x/l1.png", "common_sticker/emoji_x/l1.png"));
            stickers.add(createSticker(context, "emoji_X2", "common_sticker/emoji_x/l2.png", "common_sticker/emoji_x/l2.png"));
            stickers.add(createSticker(context, "heart_03", "common_sticker/emoji_x/l3.png", "common_sticker/emoji_x/l3.png"));
            stickers.add(createSticker(context, "heart_04", "common_sticker/emoji_x/l4.png", "common_sticker/emoji_x/l4.png"));
            stickers.add(createSticker(context, "heart_05", "common_sticker/emoji_x/l5.png", "common_sticker/emoji_x/l5.png"));
            stickers.add(createSticker(context, "heart_06", "common_sticker/emoji_x/l6.png", "common_sticker/emoji_x/l6.png"));
            stickers.add(createSticker(context, "heart_07", "common_sticker/emoji_x/l7.png", "common_sticker/emoji_x/l7.png"));
            stickers.add(createSticker(context, "heart_08", "common_sticker/emoji_x/l8.png", "common_sticker/emoji_x/l8.png"));
            stickers.add(createSticker(context, "heart_09", "common_sticker/emoji_x/l9.png", "common_sticker/emoji_x/l9.png"));
            stickers.add(createSticker(context, "heart_10", "common_sticker/emoji_x/l10.png", "common_sticker/emoji_x/l10.png"));
            stickers.add(createSticker(context, "heart_11", "common_sticker/emoji_x/l11.png", "common_sticker/emoji_x/l11.png"));
            stickers.add(createSticker(context, "heart_12", "common_sticker/emoji_x/l12.png", "common_sticker/emoji_x/l12.png"));
            stickers.add(createSticker(context, "heart_13", "common_sticker/emoji_x/l13.png", "common_sticker/emoji_x/l13.png"));
            stickers.add(createSticker(context, "heart_14", "common_sticker/emoji_x/l14.png", "common_sticker/emoji_x/l14.png"));
            stickers.add(createSticker(context, "heart_15", "common_sticker/emoji_x/l15.png", "common_sticker/emoji_x/l15.png"));
            stickers.add(createSticker(context, "heart_16", "common_sticker/emoji_x/l16.png", "common_sticker/emoji_x/l16.png"));
            stickers.add(createSticker(context, "heart_17", "common_sticker/emoji_x/l17.png", "common_sticker/emoji_x/l17.png"));

        }

        // Adds smiley1.png to smiley22.png in order, 22 entries. Each file number maps to position
        // n - 1, for example smiley22.png at 21.
        if (stickerCategory == StickerType.cute) {

            stickers.add(createSticker(context, "cute_X1", "common_sticker/cute/smiley1.png", "common_sticker/cute/smiley1.png"));
            stickers.add(createSticker(context, "cute_X2", "common_sticker/cute/smiley2.png", "common_sticker/cute/smiley2.png"));
            stickers.add(createSticker(context, "cute_03", "common_sticker/cute/smiley3.png", "common_sticker/cute/smiley3.png"));
            stickers.add(createSticker(context, "cute_04", "common_sticker/cute/smiley4.png", "common_sticker/cute/smiley4.png"));
            stickers.add(createSticker(context, "cute_05", "common_sticker/cute/smiley5.png", "common_sticker/cute/smiley5.png"));
            stickers.add(createSticker(context, "cute_06", "common_sticker/cute/smiley6.png", "common_sticker/cute/smiley6.png"));
            stickers.add(createSticker(context, "cute_07", "common_sticker/cute/smiley7.png", "common_sticker/cute/smiley7.png"));
            stickers.add(createSticker(context, "cute_08", "common_sticker/cute/smiley8.png", "common_sticker/cute/smiley8.png"));
            stickers.add(createSticker(context, "cute_09", "common_sticker/cute/smiley9.png", "common_sticker/cute/smiley9.png"));
            stickers.add(createSticker(context, "cute_10", "common_sticker/cute/smiley10.png", "common_sticker/cute/smiley10.png"));
            stickers.add(createSticker(context, "cute_11", "common_sticker/cute/smiley11.png", "common_sticker/cute/smiley11.png"));
            stickers.add(createSticker(context, "cute_12", "common_sticker/cute/smiley12.png", "common_sticker/cute/smiley12.png"));
            stickers.add(createSticker(context, "cute_13", "common_sticker/cute/smiley13.png", "common_sticker/cute/smiley13.png"));
            stickers.add(createSticker(context, "cute_14", "common_sticker/cute/smiley14.png", "common_sticker/cute/smiley14.png"));
            stickers.add(createSticker(context, "cute_15", "common_sticker/cute/smiley15.png", "common_sticker/cute/smiley15.png"));
            stickers.add(createSticker(context, "cute_16", "common_sticker/cute/smiley16.png", "common_sticker/cute/smiley16.png"));
            stickers.add(createSticker(context, "cute_17", "common_sticker/cute/smiley17.png", "common_sticker/cute/smiley17.png"));
            stickers.add(createSticker(context, "cute_18", "common_sticker/cute/smiley18.png", "common_sticker/cute/smiley18.png"));
            stickers.add(createSticker(context, "cute_19", "common_sticker/cute/smiley19.png", "common_sticker/cute/smiley19.png"));
            stickers.add(createSticker(context, "cute_20", "common_sticker/cute/smiley20.png", "common_sticker/cute/smiley20.png"));
            stickers.add(createSticker(context, "cute_19", "common_sticker/cute/smiley21.png", "common_sticker/cute/smiley21.png"));
            stickers.add(createSticker(context, "cute_20", "common_sticker/cute/smiley22.png", "common_sticker/cute/smiley22.png"));
        }


        // Code 6 is accepted but this block adds nothing, so the catalog stays empty and count()
        // returns 0.
        if (stickerCategory == StickerType.other) {
        }

        // Adds monster_01.png to monster_29.png in order, 29 entries, with file number n at
        // position n - 1. For example, monster_29.png is at position 28.
        if (stickerCategory == StickerType.monster) {

            // The folder name is spelled monstor in every path of this block. These strings must
            // match the packaged folder name exactly, or the image will not be found at that path.
            stickers.add(createSticker(context, "tag_1", "common_sticker/monstor/monster_01.png", "common_sticker/monstor/monster_01.png"));
            stickers.add(createSticker(context, "tag_1", "common_sticker/monstor/monster_02.png", "common_sticker/monstor/monster_02.png"));
            stickers.add(createSticker(context, "tag_3", "common_sticker/monstor/monster_03.png", "common_sticker/monstor/monster_03.png"));
            stickers.add(createSticker(context, "tag_4", "common_sticker/monstor/monster_04.png", "common_sticker/monstor/monster_04.png"));
            stickers.add(createSticker(context, "tag_5", "common_sticker/monstor/monster_05.png", "common_sticker/monstor/monster_05.png"));
            stickers.add(createSticker(context, "tag_6", "common_sticker/monstor/monster_06.png", "common_sticker/monstor/monster_06.png"));
            stickers.add(createSticker(context, "tag_7", "common_sticker/monstor/monster_07.png", "common_sticker/monstor/monster_07.png"));
            stickers.add(createSticker(context, "tag_8", "common_sticker/monstor/monster_08.png", "common_sticker/monstor/monster_08.png"));
            stickers.add(createSticker(context, "tag_9", "common_sticker/monstor/monster_09.png", "common_sticker/monstor/monster_09.png"));
            stickers.add(createSticker(context, "tag_10", "common_sticker/monstor/monster_10.png", "common_sticker/monstor/monster_10.png"));
            stickers.add(createSticker(context, "tag_11", "common_sticker/monstor/monster_11.png", "common_sticker/monstor/monster_11.png"));
            stickers.add(createSticker(context, "tag_12", "common_sticker/monstor/monster_12.png", "common_sticker/monstor/monster_12.png"));
            stickers.add(createSticker(context, "tag_13", "common_sticker/monstor/monster_13.png", "common_sticker/monstor/monster_13.png"));
            stickers.add(createSticker(context, "tag_14", "common_sticker/monstor/monster_14.png", "common_sticker/monstor/monster_14.png"));
            stickers.add(createSticker(context, "tag_15", "common_sticker/monstor/monster_15.png", "common_sticker/monstor/monster_15.png"));
            stickers.add(createSticker(context, "tag_16", "common_sticker/monstor/monster_16.png", "common_sticker/monstor/monster_16.png"));
            stickers.add(createSticker(context, "tag_17", "common_sticker/monstor/monster_17.png", "common_sticker/monstor/monster_17.png"));
            stickers.add(createSticker(context, "tag_18", "common_sticker/monstor/monster_18.png", "common_sticker/monstor/monster_18.png"));
            stickers.add(createSticker(context, "tag_19", "common_sticker/monstor/monster_19.png", "common_sticker/monstor/monster_19.png"));
            stickers.add(createSticker(context, "tag_20", "common_sticker/monstor/monster_20.png", "common_sticker/monstor/monster_20.png"));
            stickers.add(createSticker(context, "tag_21", "common_sticker/monstor/monster_21.png", "common_sticker/monstor/monster_21.png"));
            stickers.add(createSticker(context, "tag_22", "common_sticker/monstor/monster_22.png", "common_sticker/monstor/monster_22.png"));
            stickers.add(createSticker(context, "tag_23", "common_sticker/monstor/monster_23.png", "common_sticker/monstor/monster_23.png"));
            stickers.add(createSticker(context, "tag_24", "common_sticker/monstor/monster_24.png", "common_sticker/monstor/monster_24.png"));
            stickers.add(createSticker(context, "tag_25", "common_sticker/monstor/monster_25.png", "common_sticker/monstor/monster_25.png"));
            stickers.add(createSticker(context, "tag_22", "common_sticker/monstor/monster_26.png", "common_sticker/monstor/monster_26.png"));
            stickers.add(createSticker(context, "tag_23", "common_sticker/monstor/monster_27.png", "common_sticker/monstor/monster_27.png"));
            stickers.add(createSticker(context, "tag_24", "common_sticker/monstor/monster_28.png", "common_sticker/monstor/monster_28.png"));
            stickers.add(createSticker(context, "tag_25", "common_sticker/monstor/monster_29.png", "common_sticker/monstor/monster_29.png"));

        }
    }

    /**
     * Appends the 98 heart entries to whatever the list already holds. Code 3 calls it on an empty
     * list, so its first entry lands at position 0, while code 1 calls it after the 69 face
     * entries, so its first entry lands at 69. It reads the context field, so it must run after
     * the constructor has set that field.
     */
    private void addHeartStickers() {
        // Files 1.png to 40.png take the first 40 heart slots, offsets 0 to 39 from where this
        // helper starts.
        stickers.add(createSticker(context, "heart_01", "common_sticker/heart/1.png", "common_sticker/heart/1.png"));
        stickers.add(createSticker(context, "heart_02", "common_sticker/heart/2.png", "common_sticker/heart/2.png"));
        stickers.add(createSticker(context, "heart_03", "common_sticker/heart/3.png", "common_sticker/heart/3.png"));
        stickers.add(createSticker(context, "heart_04", "common_sticker/heart/4.png", "common_sticker/heart/4.png"));
        stickers.add(createSticker(context, "heart_05", "common_sticker/heart/5.png", "common_sticker/heart/5.png"));
        stickers.add(createSticker(context, "heart_06", "common_sticker/heart/6.png", "common_sticker/heart/6.png"));
        stickers.add(createSticker(context, "heart_07", "common_sticker/heart/7.png", "common_sticker/heart/7.png"));
        stickers.add(createSticker(context, "heart_08", "common_sticker/heart/8.png", "common_sticker/heart/8.png"));
        stickers.add(createSticker(context, "heart_09", "common_sticker/heart/9.png", "common_sticker/heart/9.png"));
        stickers.add(createSticker(context, "heart_10", "common_sticker/heart/10.png", "common_sticker/heart/10.png"));
        stickers.add(createSticker(context, "heart_11", "common_sticker/heart/11.png", "common_sticker/heart/11.png"));
        stickers.add(createSticker(context, "heart_12", "common_sticker/heart/12.png", "common_sticker/heart/12.png"));
        stickers.add(createSticker(context, "heart_13", "common_sticker/heart/13.png", "common_sticker/heart/13.png"));
        stickers.add(createSticker(context, "heart_14", "common_sticker/heart/14.png", "common_sticker/heart/14.png"));
        stickers.add(createSticker(context, "heart_15", "common_sticker/heart/15.png", "common_sticker/heart/15.png"));
        stickers.add(createSticker(context, "heart_16", "common_sticker/heart/16.png", "common_sticker/heart/16.png"));
        stickers.add(createSticker(context, "heart_17", "common_sticker/heart/17.png", "common_sticker/heart/17.png"));
        stickers.add(createSticker(context, "heart_18", "common_sticker/heart/18.png", "common_sticker/heart/18.png"));
        stickers.add(createSticker(context, "heart_19", "common_sticker/heart/19.png", "common_sticker/heart/19.png"));
        stickers.add(createSticker(context, "heart_20", "common_sticker/heart/20.png", "common_sticker/heart/20.png"));
        stickers.add(createSticker(context, "heart_21", "common_sticker/heart/21.png", "common_sticker/heart/21.png"));
        stickers.add(createSticker(context, "heart_22", "common_sticker/heart/22.png", "common_sticker/heart/22.png"));
        stickers.add(createSticker(context, "heart_23", "common_sticker/heart/23.png", "common_sticker/heart/23.png"));
        stickers.add(createSticker(context, "heart_24", "common_sticker/heart/24.png", "common_sticker/heart/24.png"));
        stickers.add(createSticker(context, "heart_25", "common_sticker/heart/25.png", "common_sticker/heart/25.png"));
        stickers.add(createSticker(context, "heart_26", "common_sticker/heart/26.png", "common_sticker/heart/26.png"));
        stickers.add(createSticker(context, "heart_27", "common_sticker/heart/27.png", "common_sticker/heart/27.png"));
        stickers.add(createSticker(context, "heart_28", "common_sticker/heart/28.png", "common_sticker/heart/28.png"));
        stickers.add(createSticker(context, "heart_29", "common_sticker/heart/29.png", "common_sticker/heart/29.png"));
        stickers.add(createSticker(context, "heart_30", "common_sticker/heart/30.png", "common_sticker/heart/30.png"));
        stickers.add(createSticker(context, "heart_31", "common_sticker/heart/31.png", "common_sticker/heart/31.png"));
        stickers.add(createSticker(context, "heart_32", "common_sticker/heart/32.png", "common_sticker/heart/32.png"));
        stickers.add(createSticker(context, "heart_33", "common_sticker/heart/33.png", "common_sticker/heart/33.png"));
        stickers.add(createSticker(context, "heart_34", "common_sticker/heart/34.png", "common_sticker/heart/34.png"));
        stickers.add(createSticker(context, "heart_35", "common_sticker/heart/35.png", "common_sticker/heart/35.png"));
        stickers.add(createSticker(context, "heart_36", "common_sticker/heart/36.png", "common_sticker/heart/36.png"));
        stickers.add(createSticker(context, "heart_37", "common_sticker/heart/37.png", "common_sticker/heart/37.png"));
        stickers.add(createSticker(context, "heart_38", "common_sticker/heart/38.png", "common_sticker/heart/38.png"));
        stickers.add(createSticker(context, "heart_39", "common_sticker/heart/39.png", "common_sticker/heart/39.png"));
        stickers.add(createSticker(context, "heart_40", "common_sticker/heart/40.png", "common_sticker/heart/40.png"));

        // love_bird_01.png to love_bird_09.png take heart offsets 40 to 48. For example,
        // love_bird_01.png is at position 40 in a heart catalog and at 109 under code 1.
        stickers.add(createSticker(context, "heart_41", "common_sticker/heart/love_bird_01.png", "common_sticker/heart/love_bird_01.png"));
        stickers.add(createSticker(context, "heart_42", "common_sticker/heart/love_bird_02.png", "common_sticker/heart/love_bird_02.png"));
        stickers.add(createSticker(context, "heart_43", "common_sticker/heart/love_bird_03.png", "common_sticker/heart/love_bird_03.png"));
        stickers.add(createSticker(context, "heart_44", "common_sticker/heart/love_bird_04.png", "common_sticker/heart/love_bird_04.png"));
        stickers.add(createSticker(context, "heart_45", "common_sticker/heart/love_bird_05.png", "common_sticker/heart/love_bird_05.png"));
        stickers.add(createSticker(context, "heart_46", "common_sticker/heart/love_bird_06.png", "common_sticker/heart/love_bird_06.png"));
        stickers.add(createSticker(context, "heart_47", "common_sticker/heart/love_bird_07.png", "common_sticker/heart/love_bird_07.png"));
        stickers.add(createSticker(context, "heart_48", "common_sticker/heart/love_bird_08.png", "common_sticker/heart/love_bird_08.png"));
        stickers.add(createSticker(context, "heart_49", "common_sticker/heart/love_bird_09.png", "common_sticker/heart/love_bird_09.png"));
        // The file prefix changes to love_ here, and love_10.png to love_58.png fill offsets 49 to
        // 97. For example, love_58.png, the last entry, is at 97 in a heart catalog and at 166
        // under code 1.
        stickers.add(createSticker(context, "heart_50", "common_sticker/heart/love_10.png", "common_sticker/heart/love_10.png"));
        stickers.add(createSticker(context, "heart_51", "common_sticker/heart/love_11.png", "common_sticker/heart/love_11.png"));
        stickers.add(createSticker(context, "heart_52", "common_sticker/heart/love_12.png", "common_sticker/heart/love_12.png"));
        stickers.add(createSticker(context, "heart_53", "common_sticker/heart/love_13.png", "common_sticker/heart/love_13.png"));
        stickers.add(createSticker(context, "heart_54", "common_sticker/heart/love_14.png", "common_sticker/heart/love_14.png"));
        stickers.add(createSticker(context, "heart_55", "common_sticker/heart/love_15.png", "common_sticker/heart/love_15.png"));
        stickers.add(createSticker(context, "heart_56", "common_sticker/heart/love_16.png", "common_sticker/heart/love_16.png"));
        stickers.add(createSticker(context, "heart_57", "common_sticker/heart/love_17.png", "common_sticker/heart/love_17.png"));
        stickers.add(createSticker(context, "heart_58", "common_sticker/heart/love_18.png", "common_sticker/heart/love_18.png"));
        stickers.add(createSticker(context, "heart_59", "common_sticker/heart/love_19.png", "common_sticker/heart/love_19.png"));
        stickers.add(createSticker(context, "heart_60", "common_sticker/heart/love_20.png", "common_sticker/heart/love_20.png"));
        stickers.add(createSticker(context, "heart_61", "common_sticker/heart/love_21.png", "common_sticker/heart/love_21.png"));
        stickers.add(createSticker(context, "heart_62", "common_sticker/heart/love_22.png", "common_sticker/heart/love_22.png"));
        stickers.add(createSticker(context, "heart_63", "common_sticker/heart/love_23.png", "common_sticker/heart/love_23.png"));
        stickers.add(createSticker(context, "heart_64", "common_sticker/heart/love_24.png", "common_sticker/heart/love_24.png"));
        stickers.add(createSticker(context, "heart_66", "common_sticker/heart/love_25.png", "common_sticker/heart/love_25.png"));
        stickers.add(createSticker(context, "heart_66", "common_sticker/heart/love_26.png", "common_sticker/heart/love_26.png"));
        stickers.add(createSticker(context, "heart_67", "common_sticker/heart/love_27.png", "common_sticker/heart/love_27.png"));
        stickers.add(createSticker(context, "heart_68", "common_sticker/heart/love_28.png", "common_sticker/heart/love_28.png"));
        stickers.add(createSticker(context, "heart_69", "common_sticker/heart/love_29.png", "common_sticker/heart/love_29.png"));
        stickers.add(createSticker(context, "heart_70", "common_sticker/heart/love_30.png", "common_sticker/heart/love_30.png"));
        stickers.add(createSticker(context, "heart_71", "common_sticker/heart/love_31.png", "common_sticker/heart/love_31.png"));
        stickers.add(createSticker(context, "heart_72", "common_sticker/heart/love_32.png", "common_sticker/heart/love_32.png"));
        stickers.add(createSticker(context, "heart_73", "common_sticker/heart/love_33.png", "common_sticker/heart/love_33.png"));
        stickers.add(createSticker(context, "heart_74", "common_sticker/heart/love_34.png", "common_sticker/heart/love_34.png"));
        stickers.add(createSticker(context, "heart_77", "common_sticker/heart/love_35.png", "common_sticker/heart/love_35.png"));
        stickers.add(createSticker(context, "heart_76", "common_sticker/heart/love_36.png", "common_sticker/heart/love_36.png"));
        stickers.add(createSticker(context, "heart_77", "common_sticker/heart/love_37.png", "common_sticker/heart/love_37.png"));
        stickers.add(createSticker(context, "heart_78", "common_sticker/heart/love_38.png", "common_sticker/heart/love_38.png"));
        stickers.add(createSticker(context, "heart_79", "common_sticker/heart/love_39.png", "common_sticker/heart/love_39.png"));
        stickers.add(createSticker(context, "heart_80", "common_sticker/heart/love_40.png", "common_sticker/heart/love_40.png"));
        stickers.add(createSticker(context, "heart_81", "common_sticker/heart/love_41.png", "common_sticker/heart/love_41.png"));
        stickers.add(createSticker(context, "heart_82", "common_sticker/heart/love_42.png", "common_sticker/heart/love_42.png"));
        stickers.add(createSticker(context, "heart_83", "common_sticker/heart/love_43.png", "common_sticker/heart/love_43.png"));
        stickers.add(createSticker(context, "heart_84", "common_sticker/heart/love_44.png", "common_sticker/heart/love_44.png"));
        stickers.add(createSticker(context, "heart_88", "common_sticker/heart/love_45.png", "common_sticker/heart/love_45.png"));
        stickers.add(createSticker(context, "heart_86", "common_sticker/heart/love_46.png", "common_sticker/heart/love_46.png"));
        stickers.add(createSticker(context, "heart_87", "common_sticker/heart/love_47.png", "common_sticker/heart/love_47.png"));
        stickers.add(createSticker(context, "heart_88", "common_sticker/heart/love_48.png", "common_sticker/heart/love_48.png"));
        stickers.add(createSticker(context, "heart_89", "common_sticker/heart/love_49.png", "common_sticker/heart/love_49.png"));
        stickers.add(createSticker(context, "heart_90", "common_sticker/heart/love_50.png", "common_sticker/heart/love_50.png"));
        stickers.add(createSticker(context, "heart_91", "common_sticker/heart/love_51.png", "common_sticker/heart/love_51.png"));
        stickers.add(createSticker(context, "heart_92", "common_sticker/heart/love_52.png", "common_sticker/heart/love_52.png"));
        stickers.add(createSticker(context, "heart_93", "common_sticker/heart/love_53.png", "common_sticker/heart/love_53.png"));
        stickers.add(createSticker(context, "heart_94", "common_sticker/heart/love_54.png", "common_sticker/heart/love_54.png"));
        stickers.add(createSticker(context, "heart_99", "common_sticker/heart/love_55.png", "common_sticker/heart/love_55.png"));
        stickers.add(createSticker(context, "heart_93", "common_sticker/heart/love_56.png", "common_sticker/heart/love_56.png"));
        stickers.add(createSticker(context, "heart_94", "common_sticker/heart/love_57.png", "common_sticker/heart/love_57.png"));
        stickers.add(createSticker(context, "heart_99", "common_sticker/heart/love_58.png", "common_sticker/heart/love_58.png"));
    }

    /**
     * Static factory that builds one entry and returns it without adding it anywhere. Callers add
     * the result to the list themselves. The context comes in as a parameter rather than from the
     * field, so this method also works from the constructor's inline blocks. materialName is only
     * stored here, and stickerPath and thumbPath go to separate properties even though every
     * caller passes the same string for both.
     */
    private static FileImageTask createSticker(Context context, String materialName, String stickerPath, String thumbPath) {
        // A fresh object is made on every call, so no two list positions share an entry, even when
        // they use the same name or image file.
        FileImageTask sticker = new FileImageTask();

        // Hands each entry its own reference to the caller's Context. This is the only context the
        // entry receives in this method.
        sticker.setContext(context);
        // Stored exactly as given. Nothing in this class checks names for uniqueness or looks
        // entries up by name.
        sticker.materialName = materialName;
        // The sticker image path, a relative path such as common_sticker/heart/1.png, kept
        // separate from the thumbnail path that is set below.
        sticker.assetPath = stickerPath;

        // A new Options object is made for each entry, so changing one entry's decode settings
        // later does not affect the others.
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With BitmapFactory, an inSampleSize of 2 decodes every second pixel in each direction.
        // For example, a 512x512 image would decode to 256x256, about a quarter of the memory,
        // when these options are used.
        options.inSampleSize = 2;

        // Attached to the entry so that whichever code decodes this image can use the halved
        // sample size.
        sticker.decodeOptions = options;

        // The icon kind is set both directly on the field and through setIconType below, each time
        // to the same ASSET value.
        sticker.iconType = BaseIcon.IconType.ASSET;
        // Takes the thumbPath argument, which every caller here passes equal to stickerPath.
        sticker.setIconPath(thumbPath);
        sticker.setIconType(BaseIcon.IconType.ASSET);

        return sticker;
    }

    /**
     * Appends the face entries from the twemojiface folder in file-number order, 69 entries in
     * all, and reads the context field like addHeartStickers does. Code 1 and code 2 both call it
     * first, on an empty list, so in both cases its entries take positions 0 to 68.
     */
    private void addTwemojiFaceStickers() {
        // t1.png to t10.png take positions 0 to 9. Within the first sixty files, file tN lands at
        // position N - 1.
        stickers.add(createSticker(context, "emoji_three_1", "common_sticker/twemojiface/t1.png", "common_sticker/twemojiface/t1.png"));
        stickers.add(createSticker(context, "emoji_three_2", "common_sticker/twemojiface/t2.png", "common_sticker/twemojiface/t2.png"));
        stickers.add(createSticker(context, "emoji_three_3", "common_sticker/twemojiface/t3.png", "common_sticker/twemojiface/t3.png"));
        stickers.add(createSticker(context, "emoji_three_4", "common_sticker/twemojiface/t4.png", "common_sticker/twemojiface/t4.png"));
        stickers.add(createSticker(context, "emoji_three_5", "common_sticker/twemojiface/t5.png", "common_sticker/twemojiface/t5.png"));
        stickers.add(createSticker(context, "emoji_three_6", "common_sticker/twemojiface/t6.png", "common_sticker/twemojiface/t6.png"));
        stickers.add(createSticker(context, "emoji_three_7", "common_sticker/twemojiface/t7.png", "common_sticker/twemojiface/t7.png"));
        stickers.add(createSticker(context, "emoji_three_8", "common_sticker/twemojiface/t8.png", "common_sticker/twemojiface/t8.png"));
        stickers.add(createSticker(context, "emoji_three_9", "common_sticker/twemojiface/t9.png", "common_sticker/twemojiface/t9.png"));
        stickers.add(createSticker(context, "emoji_three_10", "common_sticker/twemojiface/t10.png", "common_sticker/twemojiface/t10.png"));

        // t11.png to t20.png, positions 10 to 19.
        stickers.add(createSticker(context, "emoji_three_11", "common_sticker/twemojiface/t11.png", "common_sticker/twemojiface/t11.png"));
        stickers.add(createSticker(context, "emoji_three_12", "common_sticker/twemojiface/t12.png", "common_sticker/twemojiface/t12.png"));
        stickers.add(createSticker(context, "emoji_three_13", "common_sticker/twemojiface/t13.png", "common_sticker/twemojiface/t13.png"));
        stickers.add(createSticker(context, "emoji_three_14", "common_sticker/twemojiface/t14.png", "common_sticker/twemojiface/t14.png"));
        stickers.add(createSticker(context, "emoji_three_15", "common_sticker/twemojiface/t15.png", "common_sticker/twemojiface/t15.png"));
        stickers.add(createSticker(context, "emoji_three_16", "common_sticker/twemojiface/t16.png", "common_sticker/twemojiface/t16.png"));
        stickers.add(createSticker(context, "emoji_three_17", "common_sticker/twemojiface/t17.png", "common_sticker/twemojiface/t17.png"));
        stickers.add(createSticker(context, "emoji_three_18", "common_sticker/twemojiface/t18.png", "common_sticker/twemojiface/t18.png"));
        stickers.add(createSticker(context, "emoji_three_19", "common_sticker/twemojiface/t19.png", "common_sticker/twemojiface/t19.png"));
        stickers.add(createSticker(context, "emoji_three_20", "common_sticker/twemojiface/t20.png", "common_sticker/twemojiface/t20.png"));

        // t21.png to t30.png, positions 20 to 29.
        stickers.add(createSticker(context, "emoji_three_21", "common_sticker/twemojiface/t21.png", "common_sticker/twemojiface/t21.png"));
        stickers.add(createSticker(context, "emoji_three_22", "common_sticker/twemojiface/t22.png", "common_sticker/twemojiface/t22.png"));
        stickers.add(createSticker(context, "emoji_three_23", "common_sticker/twemojiface/t23.png", "common_sticker/twemojiface/t23.png"));
        stickers.add(createSticker(context, "emoji_three_24", "common_sticker/twemojiface/t24.png", "common_sticker/twemojiface/t24.png"));
        stickers.add(createSticker(context, "emoji_three_25", "common_sticker/twemojiface/t25.png", "common_sticker/twemojiface/t25.png"));
        stickers.add(createSticker(context, "emoji_three_26", "common_sticker/twemojiface/t26.png", "common_sticker/twemojiface/t26.png"));
        stickers.add(createSticker(context, "emoji_three_27", "common_sticker/twemojiface/t27.png", "common_sticker/twemojiface/t27.png"));
        stickers.add(createSticker(context, "emoji_three_28", "common_sticker/twemojiface/t28.png", "common_sticker/twemojiface/t28.png"));
        stickers.add(createSticker(context, "emoji_three_29", "common_sticker/twemojiface/t29.png", "common_sticker/twemojiface/t29.png"));
        stickers.add(createSticker(context, "emoji_three_30", "common_sticker/twemojiface/t30.png", "common_sticker/twemojiface/t30.png"));

        // t31.png to t40.png, positions 30 to 39.
        stickers.add(createSticker(context, "emoji_three_31", "common_sticker/twemojiface/t31.png", "common_sticker/twemojiface/t31.png"));
        stickers.add(createSticker(context, "emoji_three_32", "common_sticker/twemojiface/t32.png", "common_sticker/twemojiface/t32.png"));
        stickers.add(createSticker(context, "emoji_three_33", "common_sticker/twemojiface/t33.png", "common_sticker/twemojiface/t33.png"));
        stickers.add(createSticker(context, "emoji_three_34", "common_sticker/twemojiface/t34.png", "common_sticker/twemojiface/t34.png"));
        stickers.add(createSticker(context, "emoji_three_35", "common_sticker/twemojiface/t35.png", "common_sticker/twemojiface/t35.png"));
        stickers.add(createSticker(context, "emoji_three_36", "common_sticker/twemojiface/t36.png", "common_sticker/twemojiface/t36.png"));
        stickers.add(createSticker(context, "emoji_three_37", "common_sticker/twemojiface/t37.png", "common_sticker/twemojiface/t37.png"));
        stickers.add(createSticker(context, "emoji_three_38", "common_sticker/twemojiface/t38.png", "common_sticker/twemojiface/t38.png"));
        stickers.add(createSticker(context, "emoji_three_39", "common_sticker/twemojiface/t39.png", "common_sticker/twemojiface/t39.png"));
        stickers.add(createSticker(context, "emoji_three_40", "common_sticker/twemojiface/t40.png", "common_sticker/twemojiface/t40.png"));

        // t41.png to t50.png, positions 40 to 49.
        stickers.add(createSticker(context, "emoji_three_41", "common_sticker/twemojiface/t41.png", "common_sticker/twemojiface/t41.png"));
        stickers.add(createSticker(context, "emoji_three_42", "common_sticker/twemojiface/t42.png", "common_sticker/twemojiface/t42.png"));
        stickers.add(createSticker(context, "emoji_three_43", "common_sticker/twemojiface/t43.png", "common_sticker/twemojiface/t43.png"));
        stickers.add(createSticker(context, "emoji_three_44", "common_sticker/twemojiface/t44.png", "common_sticker/twemojiface/t44.png"));
        stickers.add(createSticker(context, "emoji_three_45", "common_sticker/twemojiface/t45.png", "common_sticker/twemojiface/t45.png"));
        stickers.add(createSticker(context, "emoji_three_46", "common_sticker/twemojiface/t46.png", "common_sticker/twemojiface/t46.png"));
        stickers.add(createSticker(context, "emoji_three_47", "common_sticker/twemojiface/t47.png", "common_sticker/twemojiface/t47.png"));
         stickers.add(createSticker(context, "emoji_three_48", "common_sticker/twemojiface/t48.png", "common_sticker/twemojiface/t48.png"));
        stickers.add(createSticker(context, "emoji_three_49", "common_sticker/twemojiface/t49.png", "common_sticker/twemojiface/t49.png"));
        stickers.add(createSticker(context, "emoji_three_50", "common_sticker/twemojiface/t50.png", "common_sticker/twemojiface/t50.png"));

        // t51.png to t60.png, positions 50 to 59. For example, t60.png is at getSticker(59).
        stickers.add(createSticker(context, "emoji_three_51", "common_sticker/twemojiface/t51.png", "common_sticker/twemojiface/t51.png"));
        stickers.add(createSticker(context, "emoji_three_52", "common_sticker/twemojiface/t52.png", "common_sticker/twemojiface/t52.png"));
        stickers.add(createSticker(context, "emoji_three_53", "common_sticker/twemojiface/t53.png", "common_sticker/twemojiface/t53.png"));
        stickers.add(createSticker(context, "emoji_three_54", "common_sticker/twemojiface/t54.png", "common_sticker/twemojiface/t54.png"));
        stickers.add(createSticker(context, "emoji_three_55", "common_sticker/twemojiface/t55.png", "common_sticker/twemojiface/t55.png"));
        stickers.add(createSticker(context, "emoji_three_56", "common_sticker/twemojiface/t56.png", "common_sticker/twemojiface/t56.png"));
        stickers.add(createSticker(context, "emoji_three_57", "common_sticker/twemojiface/t57.png", "common_sticker/twemojiface/t57.png"));
        stickers.add(createSticker(context, "emoji_three_58", "common_sticker/twemojiface/t58.png", "common_sticker/twemojiface/t58.png"));
        stickers.add(createSticker(context, "emoji_three_59", "common_sticker/twemojiface/t59.png", "common_sticker/twemojiface/t59.png"));
        stickers.add(createSticker(context, "emoji_three_60", "common_sticker/twemojiface/t60.png", "common_sticker/twemojiface/t60.png"));

        // This run adds t62.png to t67.png, six entries at positions 60 to 65. From here on, file
        // tN lands at position N - 2, for example t62.png at 60.
        stickers.add(createSticker(context, "emoji_three_62", "common_sticker/twemojiface/t62.png", "common_sticker/twemojiface/t62.png"));
        stickers.add(createSticker(context, "emoji_three_63", "common_sticker/twemojiface/t63.png", "common_sticker/twemojiface/t63.png"));
        stickers.add(createSticker(context, "emoji_three_64", "common_sticker/twemojiface/t64.png", "common_sticker/twemojiface/t64.png"));
         stickers.add(createSticker(context, "emoji_three_65", "common_sticker/twemojiface/t65.png", "common_sticker/twemojiface/t65.png"));
        stickers.add(createSticker(context, "emoji_three_66", "common_sticker/twemojiface/t66.png", "common_sticker/twemojiface/t66.png"));
        stickers.add(createSticker(context, "emoji_three_67", "common_sticker/twemojiface/t67.png", "common_sticker/twemojiface/t67.png"));

        // t68.png to t70.png take positions 66 to 68, the last face positions. Under code 1 the
        // first heart entry follows at 69.
        stickers.add(createSticker(context, "emoji_three_65", "common_sticker/twemojiface/t68.png", "common_sticker/twemojiface/t68.png"));
        stickers.add(createSticker(context, "emoji_three_66", "common_sticker/twemojiface/t69.png", "common_sticker/twemojiface/t69.png"));
        stickers.add(createSticker(context, "emoji_three_67", "common_sticker/twemojiface/t70.png", "common_sticker/twemojiface/t70.png"));
    }

}
