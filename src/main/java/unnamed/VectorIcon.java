package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;

/**
 * Base of the vector shapes that cut collage cells (ClipPhotoItem mode 5). Each shape overrides one
 * six-argument hook (fill, or erase when clear is true) and at most one five-argument hook (the
 * outline: it sets its flag and calls the six-argument hook). drawShape and drawOutline reach
 * whichever hook a shape overrides; the others are empty.
 */
public abstract class VectorIcon {
    /** One of each shape; SplitPosition.position indexes it. */
    public static VectorIcon[] icons = {
            new ArchShapeDrawer(), new BadgeIcon(), new BadgeIcon2(), new BellIcon(), new BlobIcon(),
            new BloomIcon(), new BookmarkIcon(), new BookmarkIcon2(), new BookmarkIconPainter(),
            new BriefcaseIcon(), new BugIcon(), new BulbIcon(), new ChevronShapeDrawer(), new CircleIcon(),
            new CloudIcon(), new CloudIcon2(), new CloudIcon3(), new CloudIconDrawable(), new CrossIcon(),
            new CrossSquareIcon(), new CurvedShapeIcon(), new DrillIcon(), new DropIcon(), new DropIcon2(),
            new FigureIcon(), new FilmStripIcon(), new FlagIcon(), new FlameIconPainter(),
            new FlowerBadgeDrawable(), new FrameIcon(), new FramedCircleIcon(), new GemIcon(),
            new GlassesIcon(), new GlyphIcon(), new HeartDrawable(), new HeartSquareIcon(),
            new HexagonDrawable(), new HexagonWideDrawable(), new IconPathFive(), new IconPathFour(),
            new IconPathOne(), new IconPathPainter(), new IconPathSeven(), new IconPathSix(),
            new IconPathThree(), new IconPathTwo(), new JaggedEdgeShapeDrawer(), new LeafIcon(),
            new LeafIcon2(), new LeafIcon3(), new LeafIcon4(), new LinkIcon(), new NotchShapeDrawer(),
            new PathIconDrawable(), new PawIcon(), new PennantShapeDrawer(), new PetalIcon(), new PinIcon(),
            new PuzzlePieceIcon(), new RingPieIcon(), new RosetteIcon(), new RoundBadgeIcon(),
            new RoundedFrameIcon(), new ScaledPathIcon(), new SearchIcon(), new ShieldIcon(),
            new ShieldIcon2(), new ShieldIconDrawable(), new SketchIcon(), new SlantedShapeDrawer(),
            new StarBadgeDrawable(), new StarBadgeIcon(), new StarBadgeIcon2(), new StarDrawable(),
            new StarIcon(), new VectorIcon2(), new VectorIcon3(), new VectorIconOne(), new VectorIconOne2(),
            new VectorIconTwo(), new VectorIconTwo2(), new WedgeShapeDrawer()};
    /** Outline stroke width (outline-width bar) and colour (outline colour picker). */
    public static float outlineWidth;
    public static int outlineColor = Color.WHITE;
    protected static ColorFilter colorFilter;

    protected Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    protected Xfermode maskXfermode = xfermode;
    /** Outline-pass flags, set by a shape's five-argument hook around its six-argument one. */
    protected boolean outlineOnly, outlineMode, strokeOnly, strokeOverride, overriding;
    /** Outline colour and width under the names the shapes read; drawOutline copies them in. */
    protected int strokeColor, overrideColor;
    protected float strokeWidth, overrideStrokeWidth;

    /** Fills the shape fitted into w x h at (x, y); with clear it erases that area instead. */
    public void drawShape(Canvas c, float w, float h, float x, float y, boolean clear) {
        draw(c, w, h, x, y, clear);
        drawMasked(c, w, h, x, y, clear);
        drawIcon(c, w, h, x, y, clear);
        drawWithMode(c, w, h, x, y, clear);
        drawWithXfermode(c, w, h, x, y, clear);
    }

    /** Strokes the shape's outline in outlineColor and outlineWidth. */
    public void drawOutline(Canvas c, float w, float h, float x, float y) {
        strokeColor = overrideColor = outlineColor;
        strokeWidth = overrideStrokeWidth = outlineWidth;
        draw(c, w, h, x, y);
        drawIcon(c, w, h, x, y);
    }

    public void draw(Canvas c, float w, float h, float x, float y, boolean clear) {}

    public void draw(Canvas c, float w, float h, float x, float y) {}

    public void drawMasked(Canvas c, float w, float h, float x, float y, boolean clear) {}

    public void drawIcon(Canvas c, float w, float h, float x, float y, boolean clear) {}

    public void drawIcon(Canvas c, float w, float h, float x, float y) {}

    public void drawWithMode(Canvas c, float w, float h, float x, float y, boolean clear) {}

    public void drawWithXfermode(Canvas c, float w, float h, float x, float y, boolean clear) {}
}
