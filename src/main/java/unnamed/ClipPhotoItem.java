/*
 * Holds one photo placed in a collage cell and draws it cut to the cell's shape. The cell outline
 * is built from a point list into clipPath, shifted by offsetX/offsetY. The photo is positioned by
 * matrix, whose scale is kept between minScale and maxScale; when CollageActivity.keepInFrame is
 * set, it is also shifted so the photo covers bounds. Mode picks how the cut is made: 5 uses a
 * VectorIcon shape, 3 a mask bitmap fitted into bounds, and other modes the path itself, with
 * scaleShape building inset outlines. With setLayout true the item is instead a free, tilted photo
 * that drawWithHandles draws with a nine-patch border, corner handles and dashed guides.
 * Constructors and setPoints must build the path before initPaints, which snapshots clipPath into
 * originalPath and bounds.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.NinePatchDrawable;

import com.pribedex.photocollage.family.collagelib.CollageActivity;

public class ClipPhotoItem
{
    private static final String TAG = "dto";
    /**
     * Tilt in degrees that initLayout applies around the cell centre, chosen by rotIndex; any
     * index outside 0..8 throws.
     */
    private static final int[] ROTATIONS =
            {
                    13, -13, -7, -12, 11, 8, -9, 10, 9
            };
    /**
     * Nine-patch frame drawn behind a layout photo; drawWithHandles uses it without a null check,
     * so setBorder must run first.
     */
    NinePatchDrawable border;
    /**
     * Gap in bitmap pixels between the photo edge and the nine-patch border on each side, added to
     * borderWidth when sizing the border.
     */
    int padding = 16;
    private Paint clipEffectPaint;
    Paint clipBitmapPaint;
    Paint maskPaint;
    Paint outlinePaint;
    private Paint clearPaint;
    /**
     * Current cell outline in canvas coordinates, offset included; scaleShape can replace it with
     * an inset variant.
     */
    Path clipPath;
    /**
     * Copy of clipPath taken by initPaints before any inset; the default branch of scaleShape
     * scales it into clipPath, and draw erases its area when rebuilding the mask.
     */
    Path originalPath;
    private RectF tempRect = new RectF();
    public Bitmap bitmap;
    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderWidth = 6;
    private PointF centerPoint = new PointF();
    boolean reverseWinding = false;
    private Paint dashPaint = new Paint();
    private Path verticalGuide;
    private Path horizontalGuide;
    public int bitmapWidth;
    public int bitmapHeight;
    int[] indices;
    /**
     * Bounds of clipPath, recomputed after path changes; it is the area the photo must cover and
     * the area shapes are fitted into.
     */
    public RectF bounds;
    /**
     * True for free-layout items: maxScale is then twice the fit scale instead of four times, and
     * applyAction skips clampTranslation.
     */
    public boolean fixed;
    /**
     * Size hint for dash and handle sizes; zero or less falls back to 5 px dashes in initPaints
     * and to 720 in updateHandles.
     */
    int sizeParam;
    /**
     * Maps bitmap pixels to canvas coordinates; moves, zooms, rotations and flips are all
     * post-applied to it.
     */
    public Matrix matrix;
    /**
     * Bounds of the outline as first built, before any inset by scaleShape.
     */
    RectF originalBounds;
    /**
     * Handle frame in bitmap coordinates, reaching handleOffset past each bitmap edge; created
     * only by initLayout.
     */
    public RectF handleRect;
    /**
     * Pixel region of clipPath, limited to bounds truncated to whole pixels.
     */
    public Region clipRegion;
    private Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Bitmap handleBitmap1;
    Bitmap handleBitmap2;
    private Matrix handleMatrix1;
    private Matrix handleMatrix2;
    private int handleBitmapWidth = 0;
    public PointF[] points;
    public float handleSize = 0;
    private final float baseHandleSize = 25;
    /**
     * Nudge distance for actions 10 to 13; set lazily to 1% of the bitmap size while it is still
     * 0.5 or less.
     */
    float stepX = 0;
    float stepY = 0;
    float[] centerPts = new float[2];
    public Matrix baseMatrix = new Matrix();
    /**
     * Mask that mode 3 draws as the shape; its alpha decides where the photo shows.
     */
    public Bitmap clipBitmap = null;
    /**
     * Places clipBitmap inside originalBounds; draw uses it when erasing the original shape.
     */
    Matrix frameBitmapMatrix = new Matrix();
    /**
     * Places clipBitmap inside the current bounds; draw uses it for the visible cut.
     */
    private Matrix clipBitmapMatrix = new Matrix();
    RectF clipBounds = new RectF();
    float[] matrixValues = new float[9];
    private float[] scaleValues = new float[9];
    /**
     * Allowed range of getScale(); both start at 1 until a fit sets them.
     */
    float maxScale = 1f;
    float minScale = 1f;
    int mode;
    private Paint guidePaint;
    float[] tmpPts = new float[2];
    private Paint contentPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Shared result array of getCenterOnScreen, overwritten on each call.
     */
    public float[] mappedCenter = new float[2];
    /**
     * Handle frame stroke width at scale 1.
     */
    private float handleStrokeWidth = 8f;
    /**
     * Current stroke width. Depends on scale.
     */
    private float handleStroke = handleStrokeWidth;

    /**
     * Replaces the outline and reruns full initialisation with rebuildMask true. For layout items,
     * initLayout then only nudges the existing matrix vertically instead of refitting, so the
     * matrix must already exist; for cell items fitMatrix refits the photo. New paints are
     * created, which drops any corner effect set earlier.
     */
    public final void setPoints(PointF[] points, int xoffset, int yoffset, boolean setLayout, int rotIndex, int areaWidth, int areaHeight)
    {
        this.points = points;
        offsetX = xoffset;
        offsetY = yoffset;
        buildPath(false);
        clipPath.offset(xoffset, yoffset);
        indices = null;
        limitX = areaWidth;
        limitY = areaHeight;
        initPaints(setLayout, rotIndex, true, areaWidth, areaHeight);
    }

    /**
     * Rebuilds clipPath in place from new points and refreshes bounds and clipRegion. Unlike
     * setPoints, it keeps originalPath, originalBounds, the matrix and the scale limits.
     */
    public final void applyPoints(PointF[] points)
    {
        this.points = points;
        buildPath(true);
        clipPath.offset(offsetX, offsetY);
        clipPath.computeBounds(bounds, true);
        clipRegion = new Region();
        clipRegion.setPath(clipPath, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
    }

    /**
     * The mask a mode 3 item is cut by; it is fitted inside the bounds.
     */
    public final void setMask(Bitmap mask)
    {
        clipBitmap = mask;
        // A null mask returns early and leaves both mask matrices as they were.
        updateClipMatrix();
    }

    /**
     * Applies the same rounding to the fill and to the erasing paint so the cleared area in draw
     * matches the drawn one; only valid after initPaints has created both paints.
     */
    public final void setCornerEffect(CornerPathEffect cornerPathEffect)
    {
        clipEffectPaint.setPathEffect(cornerPathEffect);
        clearPaint.setPathEffect(cornerPathEffect);
    }

    /**
     * Builds a mode 5 item whose cut comes from VectorIcon.icons[style]. initPaints runs last
     * because it needs clipPath, the bitmap size, mode and the layout limits; rebuildMask false
     * makes layout items get a fresh fit.
     */
    public ClipPhotoItem(PointF[] points, Bitmap bitmap, int xoffset, int yoffset, boolean setLayout, int rotIndex, Bitmap handle1, Bitmap handle2,
                         int size, boolean reverseWinding, int style, int areaWidth, int areaHeight)
    {
        this.points = points;
        offsetX = xoffset;
        offsetY = yoffset;
        handleBitmap1 = handle1;
        handleBitmap2 = handle2;
        this.sizeParam = size;
        fixed = setLayout;
        this.reverseWinding = reverseWinding;
        buildPath(false);
        clipPath.offset(xoffset, yoffset);
        indices = null;
        this.bitmap = bitmap;
        bitmapWidth = this.bitmap.getWidth();
        bitmapHeight = this.bitmap.getHeight();
        mode = 5;
        styleIndex = style;
        limitX = areaWidth;
        limitY = areaHeight;
        initPaints(setLayout, rotIndex, false, 0, 0);
    }

    /**
     * Builds an item of any mode without a style index, so styleIndex stays -1; indices are only
     * stored.
     */
    public ClipPhotoItem(PointF[] points, Bitmap bitmap, int[] indices, int xoffset, int yoffset, boolean setLayout, int rotIndex, Bitmap handle1,
                         Bitmap handle2, int size, int modeParam, boolean reverseWinding, int areaWidth, int areaHeight)
    {
        this.points = points;
        offsetX = xoffset;
        offsetY = yoffset;
        handleBitmap1 = handle1;
        handleBitmap2 = handle2;
        this.sizeParam = size;
        fixed = setLayout;
        this.reverseWinding = reverseWinding;
        buildPath(false);
        clipPath.offset(xoffset, yoffset);
        this.indices = indices;
        this.bitmap = bitmap;
        bitmapWidth = this.bitmap.getWidth();
        bitmapHeight = this.bitmap.getHeight();
        mode = modeParam;
        limitX = areaWidth;
        limitY = areaHeight;
        initPaints(setLayout, rotIndex, false, 0, 0);
    }

    /**
     * Layout size; edges lying on it get a doubled inset.
     */
    int limitX;
    int limitY;

    /**
     * Shift added to every path built from points; clipPath and its inset variants are offset by
     * it after building.
     */
    int offsetX = 0, offsetY = 0;

    /**
     * Shared setup once the outline exists. It snapshots clipPath and its bounds, creates the
     * paints and positions the photo, using initLayout for layout items or fitMatrix otherwise. It
     * then builds clipRegion and, for layout items only, the dash paint and guides.
     */
    private void initPaints(boolean setLayout, int rotIndex, boolean rebuildMask, int areaWidth, int areaHeight)
    {
        bounds = new RectF();
        originalPath = new Path(clipPath);
        // bounds must be filled before originalBounds copies it.
        clipPath.computeBounds(bounds, true);
        originalBounds = new RectF(bounds);
        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(VectorIcon.outlineWidth);
        outlinePaint.setColor(VectorIcon.outlineColor);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setFilterBitmap(true);
        // SRC_IN keeps photo pixels only where the shape drawn first into the layer has alpha.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        clipEffectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clipEffectPaint.setFilterBitmap(true);
        clipBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clipBitmapPaint.setFilterBitmap(true);
        guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        guidePaint.setColor(0xff00FF00);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeWidth(10);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLEAR erases whatever it covers, punching the shape out of the current layer.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setFilterBitmap(true);
        if(setLayout)
        {
            initLayout(rotIndex, rebuildMask, areaWidth, areaHeight);
        }
        else fitMatrix(!CollageActivity.keepInFrame);
        // Default 3 px rounding of the fill; setCornerEffect can replace it later.
        clipEffectPaint.setPathEffect(new CornerPathEffect(3));
        tempMatrix = new Matrix();
        clipRegion = new Region();
        // Region.setPath needs a clip region; bounds truncated to integers serves as one.
        clipRegion.setPath(clipPath, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        if(setLayout)
        {
            dashPaint.setColor(0xFF888888);
            dashPaint.setStyle(Paint.Style.STROKE);
            // Dash length and gap grow with sizeParam: 720 gives 6 px strokes and 6 px dashes.
            float w = sizeParam / 120f;
            if(w <= 0) w = 5f;
            dashPaint.setStrokeWidth(w);
            dashPaint.setPathEffect(new DashPathEffect(new float[]
                    {
                            w, w
                    }, 0));
            verticalGuide = new Path();
            horizontalGuide = new Path();
            updateGuides();
        }
    }

    /**
     * Builds a vertical and a horizontal line through the bitmap centre, in bitmap coordinates,
     * each reaching a fifth of the size past the edges. For a 1000×500 bitmap the vertical line
     * runs from (500,-100) to (500,600). Integer division rounds down. setBitmap does not call
     * this.
     */
    public final void updateGuides()
    {
        if(verticalGuide == null) verticalGuide = new Path();
        else verticalGuide.reset();
        verticalGuide.moveTo(bitmapWidth / 2, -bitmapHeight / 5);
        verticalGuide.lineTo(bitmapWidth / 2, bitmapHeight * 6 / 5);
        if(horizontalGuide == null) horizontalGuide = new Path();
        else horizontalGuide.reset();
        horizontalGuide.moveTo(-bitmapWidth / 5, bitmapHeight / 2);
        horizontalGuide.lineTo(bitmapWidth * 6 / 5, bitmapHeight / 2);
    }

    Matrix tempMatrix;

    /**
     * Swaps the photo. Cell items get their matrix refitted and their scale limits reset; layout
     * items keep their matrix, so a bitmap of another size appears at another size.
     */
    public final void setBitmap(Bitmap bitmap, boolean setLayout)
    {
        this.bitmap = bitmap;
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        if(!setLayout) fitMatrix(!CollageActivity.keepInFrame);
    }

    /**
     * Centre-crops the photo into the area: it scales by the larger ratio so both sides cover the
     * area, then centres the overflow. A 200×100 bitmap in a 100×100 area gets scale 1 with left =
     * area.left − 50 and top = area.top. The matrix is replaced, mode 3 mask matrices are
     * refreshed, and the scale limits are reset.
     */
    private void fitMatrix(boolean original)
    {
        RectF area;
        if(original) area = originalBounds;
        else area = bounds;
        float scale = fitScale(area);
        float top = area.top - (bitmapHeight * scale - area.height()) / 2;
        float left = area.left - (bitmapWidth * scale - area.width()) / 2;
        matrix = new Matrix();
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(left, top);
        if(mode == 3) updateClipMatrix();
        setScaleLimitsFromScale(scale);
    }

    /**
     * The larger axis ratio is the smallest scale at which the bitmap covers the whole area.
     */
    private float fitScale(RectF area)
    {
        float scale;
        float scaleX = area.width() / bitmapWidth;
        float scaleY = area.height() / bitmapHeight;
        if(scaleX < scaleY) scale = scaleY;
        else scale = scaleX;
        return scale;
    }

    /**
     * Returns fit scale value for current matrix, taking a quarter-turn rotation into account.
     */
    private float computeRotatedFitScale()
    {
        float scale;
        matrix.getValues(matrixValues);
        // Rotation from the matrix's cosine and sine terms, converted from radians and rounded to
        // whole degrees.
        float degrees = Math.round(Math.atan2(matrixValues[1], matrixValues[0]) * 57.29577951308232);
        // At a quarter turn the bitmap's width lies vertically, so the ratios swap: a 200×100
        // bitmap turned 90° in 100×100 bounds needs max(100/100, 100/200) = 1. Any other angle,
        // such as 45°, uses the unrotated ratios.
        if(degrees == 90 || degrees == 270 || degrees == -90 || degrees == -270)
        {
            float scaleX = bounds.width() / bitmapHeight;
            float scaleY = bounds.height() / bitmapWidth;
            if(scaleX < scaleY) scale = scaleY;
            else scale = scaleX;
        }
        else
        {
            float scaleX = bounds.width() / bitmapWidth;
            float scaleY = bounds.height() / bitmapHeight;
            if(scaleX < scaleY) scale = scaleY;
            else scale = scaleX;
        }
        return scale;
    }

    /**
     * With keepInFrame, recomputes the limits for the current orientation, then pulls the scale
     * and position back into range. Otherwise only the limits are reset from the unrotated cover
     * scale, and the matrix is left untouched.
     */
    public final void reset()
    {
        if(CollageActivity.keepInFrame)
        {
            resetScaleLimits();
            clampScale();
            clampTranslation(false);
        }
        else
        {
            float scale = fitScale(bounds);
            setScaleLimitsFromScale(scale);
        }
    }

    /**
     * Updates only minScale from the current bounds and keeps maxScale. small forces the strict
     * minimum, equal to the cover scale, for non-fixed items even without keepInFrame.
     */
    public final void refit(boolean small)
    {
        float scale = fitScale(bounds);
        setScaleLimits(scale, small);
        clampScale();
    }

    /**
     * Fixed items and free cells may shrink to half the cover scale; kept-in-frame cells may not
     * go below it, so the photo can always fill the cell.
     */
    private void setScaleLimitsFromScale(float scale)
    {
        if(fixed || !CollageActivity.keepInFrame) minScale = scale / 2;
        else minScale = scale;
        if(fixed) maxScale = scale * 2;
        else maxScale = scale * 4;
    }

    /**
     * Strict minimum for the current quarter-turn orientation, with a maximum four times that.
     */
    private void resetScaleLimits()
    {
        minScale = computeRotatedFitScale();
        maxScale = minScale * 4;
    }

    private void setScaleLimits(float scale, boolean small)
    {
        if(fixed || !(CollageActivity.keepInFrame || small)) minScale = scale / 2;
        else minScale = scale;
    }

    /**
     * Fits the mask inside the area by the smaller ratio and centres it, once for the current
     * bounds and once for originalBounds. A 100×200 mask in 100×100 bounds gets scale 0.5 and left
     * = bounds.left + 25.
     */
    private void updateClipMatrix()
    {
        if(clipBitmap == null) return;
        int clipWidth = clipBitmap.getWidth();
        int clipHeight = clipBitmap.getHeight();
        float scaleX = bounds.width() / clipWidth;
        float scaleY = bounds.height() / clipHeight;
        float scale;
        if(scaleX > scaleY) scale = scaleY;
        else scale = scaleX;
        float top = bounds.top - (clipHeight * scale - bounds.height()) / 2;
        float left = bounds.left - (clipWidth * scale - bounds.width()) / 2;
        clipBitmapMatrix = new Matrix();
        clipBitmapMatrix.reset();
        clipBitmapMatrix.postScale(scale, scale);
        clipBitmapMatrix.postTranslate(left, top);
        scaleX = originalBounds.width() / clipWidth;
        scaleY = originalBounds.height() / clipHeight;
        if(scaleX > scaleY) scale = scaleY;
        else scale = scaleX;
        top = originalBounds.top - (clipHeight * scale - originalBounds.height()) / 2;
        left = originalBounds.left - (clipWidth * scale - originalBounds.width()) / 2;
        frameBitmapMatrix = new Matrix();
        frameBitmapMatrix.reset();
        frameBitmapMatrix.postScale(scale, scale);
        frameBitmapMatrix.postTranslate(left, top);
    }

    /**
     * Shrinks the outline by offset, derived per mode. Modes 1 and 4 move each edge inward, mode 4
     * by double. Mode 2 insets baseRect. Other modes scale originalPath about its centre so each
     * side loses 4·offset: a 200-wide cell with offset 5 becomes 180 wide. bounds follows the new
     * path and mode 3 refits its mask; clipRegion is not rebuilt here.
     */
    public final void scaleShape(float offset)
    {
        if(mode == 1 || mode == 4)
        {
            if(mode == 4) offset = 2 * offset;
            buildInsetPath(points, clipPath, offset);
        }
        else if(mode == 2) setInsetRect(offset);
        else
        {
            float width = originalBounds.width() - 4 * offset;
            float scaleX = width / originalBounds.width();
            float height = originalBounds.height() - 4 * offset;
            float scaleY = height / originalBounds.height();
            tempMatrix.reset();
            tempMatrix.setScale(scaleX, scaleY, originalBounds.centerX(), originalBounds.centerY());
            originalPath.transform(tempMatrix, clipPath);
        }
        clipPath.computeBounds(bounds, true);
        if(mode == 3) updateClipMatrix();
    }

    /**
     * Polygon through the points in order, closed back to the first; EVEN_ODD turns
     * self-overlapping parts into holes. It needs at least one point, and callers apply the offset
     * afterwards. reuse keeps the existing Path object.
     */
    private void buildPath(boolean reuse)
    {
        if(reuse && clipPath != null) clipPath.reset();
        else clipPath = new Path();
        clipPath.setFillType(Path.FillType.EVEN_ODD);
        clipPath.moveTo(points[0].x, points[0].y);
        for(int i = 1; i < points.length; i++)
        {
            clipPath.lineTo(points[i].x, points[i].y);
        }
        clipPath.lineTo(points[0].x, points[0].y);
        clipPath.close();
    }

    /**
     * Scales about the photo's mapped centre so the centre stays put, then clamps to the limits;
     * translation is not clamped here.
     */
    public final void scaleAroundCenter(float factorX, float factorY)
    {
        tmpPts[0] = bitmapWidth / 2;
        tmpPts[1] = bitmapHeight / 2;
        matrix.mapPoints(tmpPts);
        matrix.postScale(factorX, factorY, tmpPts[0], tmpPts[1]);
        clampScale();
    }

    /**
     * Rescales about the photo's centre by exactly the ratio that lands on the broken limit: scale
     * 0.5 with minScale 0.8 gets a further ×1.6.
     */
    public final void clampScale()
    {
        float scale = getScale();
        PointF center = getCenter();
        if(scale < minScale)
        {
            matrix.postScale(minScale / scale, minScale / scale, center.x, center.y);
        }
        if(scale > maxScale)
        {
            matrix.postScale(maxScale / scale, maxScale / scale, center.x, center.y);
        }
    }

    /**
     * @param force Set to true to enforce clamping.
     */
    public final void clampTranslation(boolean force)
    {
        if(CollageActivity.keepInFrame || force)
        {
            // The whole bitmap mapped to canvas space; each edge that leaves a gap inside bounds
            // is pulled out to meet it. The right and bottom checks run last, so if the photo is
            // narrower or shorter than bounds, its right or bottom edge is aligned.
            tempRect.set(0, 0, bitmapWidth, bitmapHeight);
            matrix.mapRect(tempRect);
            float dY = 0;
            float dX = 0;
            if(tempRect.left > bounds.left) dX = bounds.left - tempRect.left;
            if(tempRect.top > bounds.top) dY = bounds.top - tempRect.top;
            if(tempRect.right < bounds.right) dX = bounds.right - tempRect.right;
            if(tempRect.bottom < bounds.bottom) dY = bounds.bottom - tempRect.bottom;
            matrix.postTranslate(dX, dY);
        }
    }

    public final void getMatrixValues(float[] values)
    {
        matrix.getValues(values);
    }

    /**
     * Rotates about the mapped bitmap centre; no scale or translation clamping follows.
     */
    public final void rotateAroundCenter(float degrees)
    {
        tmpPts[0] = bitmapWidth / 2;
        tmpPts[1] = bitmapHeight / 2;
        matrix.mapPoints(tmpPts);
        matrix.postRotate(degrees, tmpPts[0], tmpPts[1]);
    }

    /**
     * Smallest city-block distance |dx|+|dy| between any two distinct points, not only neighbours,
     * capped at 1500 and halved for modes 3, 4 and 5. Points (0,0) and (30,40) give 70, or 35 in
     * mode 4; duplicate points give 0.
     */
    public final float minEdgeLength()
    {
        float length = 3000 / 2;
        float[] line;
        float d;
        for(int i = 0; i < points.length; i++)
        {
            for(int j = 0; j < points.length; j++)
            {
                if(i == j) continue;
                line = new float[]
                        {
                                points[i].x, points[i].y, points[j].x, points[j].y
                        };
                d = Math.abs(line[0] - line[2]) + Math.abs(line[1] - line[3]);
                if(d < length) length = d;
            }
        }
        if(mode == 3 || mode == 4 || mode == 5) length /= 2;
        return length;
    }

    /**
     * Step factor for action 9, shrinking by 5%.
     */
    private float zoomOutFactor = 0.95f;

    /**
     * Step factor for action 8, enlarging by 5%.
     */
    private float zoomInFactor = 1.05f;
    /**
     * Distance from the bitmap edge to the handle frame in bitmap pixels; initLayout sets it to 25
     * divided by the fitted scale, so it starts at 25 canvas units.
     */
    private float handleOffset = 25f;

    /**
     * Applies one editing command and returns 0, or a nonzero code when the step is blocked. 1
     * means already at max zoom, 2 at min zoom. 3 to 6 are returned when a kept-in-frame cell
     * photo's edge already meets the cell for a left, right, up or down move. Every applied step
     * is followed by scale clamping, plus translation clamping for non-fixed items; unknown codes
     * only clamp.
     */
    public final int applyAction(int action)
    {
        if(stepX <= 0.5f) stepX = bitmapWidth / 100f;
        if(stepY <= 0.5f) stepY = bitmapHeight / 100f;
        // center is the shared centerPoint, read before any change, so every transform below
        // pivots on the centre as it was before the action.
        PointF center = getCenter();
        if(action == 0)
        {
            // Fits the whole photo inside bounds; the clamps at the end may enlarge or shift it
            // again.
            fitCenter();
        }
        else if(action == 1) fitMatrix(false);
        else if(action == 3)
        {
            // rotate left
            matrix.postRotate(-90, center.x, center.y);
            // Kept-in-frame cell items snap to the cover scale of the new orientation, since a
            // quarter turn swaps which side must cover which.
            if(!fixed && CollageActivity.keepInFrame)
            {
                resetScaleLimits();
                float scale = getScale();
                matrix.postScale(minScale / scale, minScale / scale, center.x, center.y);
            }
        }
        else if(action == 2)
        {
            // rotate right
            matrix.postRotate(90, center.x, center.y);
            if(!fixed && CollageActivity.keepInFrame)
            {
                resetScaleLimits();
                float scale = getScale();
                matrix.postScale(minScale / scale, minScale / scale, center.x, center.y);
            }
        }
        else if(action == 4)
        {
            matrix.postScale(-1, 1, center.x, center.y);
        }
        else if(action == 5)
        {
            matrix.postScale(1, -1, center.x, center.y);
        }
        else if(action == 6)
        {
            matrix.postRotate(-10, center.x, center.y);
        }
        else if(action == 7)
        {
            matrix.postRotate(10, center.x, center.y);
        }
        else if(action == 8)
        {
            // Checked before stepping, so the last step can overshoot by up to 5% until clampScale
            // pulls it back.
            if(getScale() >= maxScale) return 1;
            matrix.postScale(zoomInFactor, zoomInFactor, center.x, center.y);
        }
        else if(action == 9)
        {
            if(getScale() <= minScale) return 2;
            matrix.postScale(zoomOutFactor, zoomOutFactor, center.x, center.y);
        }
        else if(action == 10)
        {
            // Photo's canvas rect; the move to the left stops once its right edge is already at or
            // inside the cell's right edge.
            tempRect.set(0, 0, bitmapWidth, bitmapHeight);
            matrix.mapRect(tempRect);
            if(tempRect.right <= bounds.right && !fixed && CollageActivity.keepInFrame) return 3;
            matrix.postTranslate(-stepX, 0);
        }
        else if(action == 11)
        {
            tempRect.set(0, 0, bitmapWidth, bitmapHeight);
            matrix.mapRect(tempRect);
            if(tempRect.left >= bounds.left && !fixed && CollageActivity.keepInFrame) return 4;
            matrix.postTranslate(stepX, 0);
        }
        else if(action == 12)
        {
            tempRect.set(0, 0, bitmapWidth, bitmapHeight);
            matrix.mapRect(tempRect);
            if(tempRect.bottom <= bounds.bottom && !fixed && CollageActivity.keepInFrame) return 5;
            matrix.postTranslate(0, -stepY);
        }
        else if(action == 13)
        {
            tempRect.set(0, 0, bitmapWidth, bitmapHeight);
            matrix.mapRect(tempRect);
            if(tempRect.top >= bounds.top && !fixed && CollageActivity.keepInFrame) return 6;
            matrix.postTranslate(0, stepY);
        }
        clampScale();
        if(!fixed) clampTranslation(false);
        return 0;
    }

    /**
     * Returns the shared centerPoint, which the next call overwrites; callers must read it first.
     */
    private PointF getCenter()
    {
        if(centerPoint == null) centerPoint = new PointF();
        if(centerPts == null) centerPts = new float[2];
        float height = bitmapHeight / 2f;
        float width = bitmapWidth / 2f;
        centerPts[0] = width;
        centerPts[1] = height;
        matrix.mapPoints(centerPts);
        centerPoint.set(centerPts[0], centerPts[1]);
        return centerPoint;
    }

    private void fitCenter()
    {
        // Fit-inside scale by the smaller ratio, multiplied by LayoutGenerator.fixedScale for
        // fixed items, then centred in bounds: 200×100 into 100×100 gives 0.5 and places the photo
        // 25 below bounds.top. The local offsets shadow the fields.
        float scale = Math.min(bounds.width() / bitmapWidth, bounds.height() / bitmapHeight);
        if(fixed) scale *= LayoutGenerator.fixedScale;
        float offsetY = bounds.top + (bounds.height() - bitmapHeight * scale) / 2;
        float offsetX = bounds.left + (bounds.width() - bitmapWidth * scale) / 2;
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(offsetX, offsetY);
    }

    /**
     * Takes one of two paths. With rebuildMask the existing matrix is kept and only shifted
     * vertically, as described below. Without it, the photo is fitted inside the cell, the scale
     * limits are set, the photo is tilted by ROTATIONS[rotIndex], and the handle and border paints
     * are prepared.
     */
    private void initLayout(int rotIndex, boolean rebuildMask, int areaWidth, int areaHeight)
    {
        if(rebuildMask)
        {
            int w = bitmapWidth;
            int h = bitmapHeight;
            // Photo corners in the order top-left, top-right, bottom-right, bottom-left, mapped to
            // canvas coordinates.
            float[] peaks = new float[8];
            peaks[0] = 0;
            peaks[1] = 0;
            peaks[2] = w;
            peaks[3] = 0;
            peaks[4] = w;
            peaks[5] = h;
            peaks[6] = 0;
            peaks[7] = h;
            matrix.mapPoints(peaks);
            RectF rect = new RectF(offsetX, offsetY, offsetX + areaWidth, offsetY + areaHeight);
            // nothing to do while a corner of the photo lies inside the area
            if(rect.contains(peaks[0], peaks[1])) return;
            if(rect.contains(peaks[2], peaks[3])) return;
            if(rect.contains(peaks[4], peaks[5])) return;
            if(rect.contains(peaks[6], peaks[7])) return;
            PointF p1 = new PointF(offsetX, offsetY);
            PointF p2 = new PointF(offsetX + areaWidth, offsetY);
            PointF p = new PointF();
            float d;
            // Only the first corner's y decides whether the top or the bottom edge is used.
            if(peaks[1] < offsetY)
            {
                p.set(peaks[0], peaks[1]);
                float d1 = pointLineDistance(p1, p2, p);
                p.set(peaks[2], peaks[3]);
                float d2 = pointLineDistance(p1, p2, p);
                p.set(peaks[4], peaks[5]);
                float d3 = pointLineDistance(p1, p2, p);
                p.set(peaks[6], peaks[7]);
                float d4 = pointLineDistance(p1, p2, p);
                int minPos = 0;
                float minD = d1;
                if(d2 < minD)
                {
                    minD = d2;
                    minPos = 1;
                }
                if(d3 < minD)
                {
                    minD = d3;
                    minPos = 2;
                }
                if(d4 < minD)
                {
                    minPos = 3;
                }
                // move the nearest corner 120 px below the top edge
                d = offsetY + 120 - peaks[minPos * 2 + 1];
                // With offsetY 0 and the nearest corner at y −300, d = 420, moving that corner to
                // y 120.
                matrix.postTranslate(0, d);
                return;
            }
            p1 = new PointF(offsetX, offsetY + areaHeight);
            p2 = new PointF(offsetX + areaWidth, offsetY + areaHeight);
            p.set(peaks[0], peaks[1]);
            float d1 = pointLineDistance(p1, p2, p);
            p.set(peaks[2], peaks[3]);
            float d2 = pointLineDistance(p1, p2, p);
            p.set(peaks[4], peaks[5]);
            float d3 = pointLineDistance(p1, p2, p);
            p.set(peaks[6], peaks[7]);
            float d4 = pointLineDistance(p1, p2, p);
            int minPos = 0;
            float minD = d1;
            if(d2 < minD)
            {
                minD = d2;
                minPos = 1;
            }
            if(d3 < minD)
            {
                minD = d3;
                minPos = 2;
            }
            if(d4 < minD)
            {
                minPos = 3;
            }
            // move the nearest corner 120 px above the bottom edge
            d = offsetY + areaHeight - 120 - peaks[minPos * 2 + 1];
            // With offsetY 0, areaHeight 1000 and the nearest corner at y 1300, d = −420, moving
            // it to y 880.
            matrix.postTranslate(0, d);
            return;
        }
        matrix = new Matrix();
        fitCenter();
        float currentScale = getScale();
        setScaleLimitsFromScale(currentScale);
        // The inverse of the fitted scale turns canvas sizes into bitmap units, since the handles
        // are drawn under the matrix: at scale 0.5 the 8 px stroke becomes 16.
        float scale = 1 / currentScale;
        handleStroke = handleStrokeWidth * scale;
        handleOffset = scale * 25f;
        // fitCenter centred the photo in bounds, so tilting about the cell centre keeps the photo
        // centred.
        matrix.postRotate(ROTATIONS[rotIndex], bounds.left + bounds.width() / 2, bounds.top + bounds.height() / 2);
        handleRect = new RectF(-handleOffset, -handleOffset, bitmapWidth + handleOffset, bitmapHeight + handleOffset);
        handlePaint.setColor(0xFFEC4F4F);
        handlePaint.setFilterBitmap(true);
        handlePaint.setStyle(Paint.Style.STROKE);
        handlePaint.setStrokeWidth(handleStroke);
        borderPaint.setColor(0xFFFFFFFF);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setAntiAlias(true);
    }

    /**
     * Distance of point p from the line through l1 and l2.
     */
    private static float pointLineDistance(PointF l1, PointF l2, PointF p)
    {
        // |cross product| divided by segment length: for the line through (0,0) and (10,0) and p =
        // (3,−4), |0 − (−40)| / 10 = 4.
        return Math.abs((p.x - l1.x) * (l2.y - l1.y) - (p.y - l1.y) * (l2.x - l1.x))
                / (float) Math.sqrt((l2.x - l1.x) * (l2.x - l1.x) + (l2.y - l1.y) * (l2.y - l1.y));
    }

    /**
     * Photo centre in canvas coordinates, written into the shared mappedCenter array, which the
     * next call overwrites.
     */
    public final float[] getCenterOnScreen()
    {
        mappedCenter[0] = bitmapWidth / 2;
        mappedCenter[1] = bitmapHeight / 2;
        matrix.mapPoints(mappedCenter, mappedCenter);
        return mappedCenter;
    }

    /**
     * Draws a layout item in bitmap coordinates under matrix. The order is: border, then photo,
     * then in interactive mode the handle frame, both handle bitmaps and the optional guides, and
     * last a white stroke around the photo. save and restore keep the matrix from reaching later
     * drawing. border and handleRect must exist.
     */
    public final void drawWithHandles(Canvas c, boolean interactive, boolean guidesVisible)
    {
        handleRect.set(-handleOffset, -handleOffset, bitmapWidth + handleOffset, bitmapHeight + handleOffset);
        c.save();
        c.concat(matrix);
        border.setBounds(-padding - borderWidth, -padding - borderWidth, bitmapWidth + padding + borderWidth, bitmapHeight + padding + borderWidth);
        border.draw(c);
        // A recycled photo is skipped while the frame and handles still draw.
        if(bitmap != null && !bitmap.isRecycled()) c.drawBitmap(bitmap, 0, 0, contentPaint);
        if(interactive)
        {
            // Dividing by the current scale keeps the frame's on-screen width steady while the
            // photo zooms.
            handleStroke = handleStrokeWidth * (1 / getScale());
            handlePaint.setStrokeWidth(handleStroke);
            c.drawRect(handleRect, handlePaint);
            updateHandles();
            if(handleBitmap1 != null && !handleBitmap1.isRecycled()) c.drawBitmap(handleBitmap1, handleMatrix1, handlePaint);
            if(handleBitmap2 != null && !handleBitmap2.isRecycled()) c.drawBitmap(handleBitmap2, handleMatrix2, handlePaint);
            if(guidesVisible)
            {
                c.drawPath(verticalGuide, dashPaint);
                c.drawPath(horizontalGuide, dashPaint);
            }
        }
        // The rect sits 3 px outside the photo, so the centred 6 px stroke covers the band just
        // outside the photo's edge.
        c.drawRect(-borderWidth / 2, -borderWidth / 2, bitmapWidth + borderWidth / 2, bitmapHeight + borderWidth / 2, borderPaint);
        c.restore();
    }

    /**
     * Places handle 1 centred on the frame's top-left corner and handle 2 on its bottom-right,
     * each sizeParam/10 bitmap pixels wide. Each is then shrunk about its corner by 1/scale to
     * keep a steady on-screen size. With sizeParam 720 a handle is 72 px wide and handleSize is
     * about 51.4. The bitmap width is cached from the first call, so handleBitmap1 must be set
     * then.
     */
    private void updateHandles()
    {
        if(handleMatrix1 == null) handleMatrix1 = new Matrix();
        if(handleMatrix2 == null) handleMatrix2 = new Matrix();
        handleMatrix1.reset();
        handleMatrix2.reset();
        if(handleBitmapWidth == 0) handleBitmapWidth = handleBitmap1.getWidth();
        if(sizeParam <= 0) sizeParam = 720;
        float sizeParamZZ = sizeParam / 20f;
        float scale = sizeParamZZ * 2 / handleBitmapWidth;
        handleSize = handleBitmapWidth * scale / 1.4f;
        handleMatrix1.postScale(scale, scale);
        handleMatrix1.postTranslate(-handleOffset - handleBitmapWidth * scale / 2, -handleOffset - handleBitmapWidth * scale / 2);
        handleMatrix2.postScale(scale, scale);
        handleMatrix2.postTranslate(bitmapWidth + handleOffset - handleBitmapWidth * scale / 2, bitmapHeight + handleOffset - handleBitmapWidth * scale / 2);
        float scalting = 1 / getScale();
        handleMatrix2.postScale(scalting, scalting, handleRect.right, handleRect.bottom);
        handleMatrix1.postScale(scalting, scalting, handleRect.left, handleRect.top);
        // Sets the base stroke used from the next draw on; drawWithHandles has already applied
        // this frame's stroke.
        if(sizeParam > 0) handleStrokeWidth = sizeParam / 120f;
    }

    /**
     * Stores the nine-patch frame; handleRect must already exist, which initLayout ensures.
     */
    public final void setBorder(NinePatchDrawable border)
    {
        this.border = border;
        handleRect.round(new Rect());
    }

    /**
     * Scale from the matrix's first column (scale x and skew y), so rotation does not change it:
     * at 30° and scale 2 the terms are 1.732 and 1, giving 2. Mirroring keeps it positive, and
     * zero falls back to 1.
     */
    public final float getScale()
    {
        matrix.getValues(scaleValues);
        float x = scaleValues[Matrix.MSCALE_X];
        float y = scaleValues[Matrix.MSKEW_Y];
        float scale = (float) Math.sqrt(x * x + y * y);
        if(scale <= 0) scale = 1;
        return scale;
    }

    /**
     * Used only when erasing a mode 5 shape in draw, making the erased shape 2 px smaller on each
     * side.
     */
    private int mode5ClipInset = 2;
    /**
     * Index into VectorIcon.icons for mode 5; -1 unless set by the first constructor.
     */
    int styleIndex = -1;
    RectF insetRect = new RectF();

    /**
     * Draws the photo clipped to its shape.
     *
     * @param c            target canvas
     * @param width        Screen width
     * @param height       Screen height
     * @param saveCount    count to restore
     * @param rebuildMask  Set to true to clear the original shape area and restore saveCount first.
     * @param mShowBitmap  If false, the layer is limited to width x height.
     * @param mShowOutline If true, the outline is drawn.
     */
    public final void draw(Canvas c, int width, int height, int saveCount, boolean rebuildMask, boolean mShowBitmap, boolean mShowOutline)
    {
        // Erases the item's original, un-inset shape from the current layer, then restores to
        // saveCount. Mode 5 erases with the icon shrunk by the inset, mode 3 with the mask at
        // frameBitmapMatrix, and other modes with originalPath.
        if(rebuildMask)
        {
            if(mode == 5)
            {
                VectorIcon icon = VectorIcon.icons[styleIndex];
                icon.drawShape(c, originalBounds.width() - mode5ClipInset * 2, originalBounds.height() - mode5ClipInset * 2,
                       originalBounds.left + mode5ClipInset, originalBounds.top + mode5ClipInset, true);
            }
            else if(mode != 3) c.drawPath(originalPath, clearPaint);
            else
            {
                if(clipBitmap != null && !clipBitmap.isRecycled()) c.drawBitmap(clipBitmap, frameBitmapMatrix, clearPaint);
            }
            c.restoreToCount(saveCount);
        }
        // The layer is bounded by the photo's canvas rect, and also by the screen when mShowBitmap
        // is false, which limits the offscreen buffer.
        clipBounds.set(0, 0, bitmapWidth, bitmapHeight);
        matrix.mapRect(clipBounds);
        if(!mShowBitmap) clipBounds.intersect(0, 0, width, height);
        int n = c.saveLayer(clipBounds, null, Canvas.ALL_SAVE_FLAG);
        // The shape is drawn first into the empty layer; the photo drawn next with SRC_IN survives
        // only where the shape has alpha, and restoring composites the result onto the canvas.
        if(mode == 5) VectorIcon.icons[styleIndex].drawShape(c, bounds.width(), bounds.height(), bounds.left, bounds.top, false);
        else if(mode != 3) c.drawPath(clipPath, clipEffectPaint);
        else if(clipBitmap != null && !clipBitmap.isRecycled()) c.drawBitmap(clipBitmap, clipBitmapMatrix, clipBitmapPaint);
        c.drawBitmap(bitmap, matrix, maskPaint);
        c.restoreToCount(n);
        // The outline follows the current clipPath, so it traces the inset shape; its paint is
        // refreshed each time from VectorIcon's shared width and colour.
        if(mShowOutline && VectorIcon.outlineWidth > 0)
        {
            if(mode == 5) VectorIcon.icons[styleIndex].drawOutline(c, bounds.width(), bounds.height(), bounds.left, bounds.top);
            else
            {
                outlinePaint.setStrokeWidth(VectorIcon.outlineWidth);
                outlinePaint.setColor(VectorIcon.outlineColor);
                c.drawPath(clipPath, outlinePaint);
            }
        }
    }

    /**
     * Rectangle that mode 2 insets from; it must be non-null before scaleShape runs in mode 2.
     */
    RectF baseRect;

    /**
     * Replaces clipPath with baseRect moved inward by d on every side: (0,0,100,100) with d 10
     * gives (10,10,90,90). No offset is added, so baseRect is taken as already in canvas
     * coordinates.
     */
    private void setInsetRect(float d)
    {
        float top = baseRect.top;
        float left = baseRect.left;
        float bottom = baseRect.bottom;
        float right = baseRect.right;
        insetRect.set(left + d, top + d, right - d, bottom - d);
        clipPath.rewind();
        clipPath.addRect(insetRect, Path.Direction.CCW);
    }

    /**
     * Rebuilds path with every vertex replaced by its inset corner from cornerPoint, using
     * neighbours with wraparound: the previous of 0 is n−1 and the next of n−1 is 0. It then
     * closes back to the first corner and applies the offset; it needs at least two points.
     */
    private void buildInsetPath(PointF[] points, Path path, float offset)
    {
        int i;
        path.rewind();
        path.setFillType(Path.FillType.EVEN_ODD);
        int n = points.length;
        PointF pt = cornerPoint(points[n - 1], points[0], points[1], offset);
        path.moveTo(pt.x, pt.y);
        for(i = 1; i < n; i++)
        {
            int j = i + 1;
            int end;
            if(j == n) end = 0;
            else end = j;
            pt = cornerPoint(points[i - 1], points[i], points[end], offset);
            path.lineTo(pt.x, pt.y);
        }
        // The first corner is recomputed so the closing line returns exactly to the start.
        pt = cornerPoint(points[n - 1], points[0], points[1], offset);
        path.lineTo(pt.x, pt.y);
        path.close();
        path.offset(offsetX, offsetY);
    }

    /**
     * Returns the corner at p1 of the polygon inset by offset.
     */
    private PointF cornerPoint(PointF p0, PointF p1, PointF p2, float offset)
    {
        int sign = 1;
        PointF l1, l2, l3, l4;
        PointF ln1, ln2, c1, c2;
        float xOffset;
        float yOffset;
        // Cross product of edges p0→p1 and p1→p2, whose sign tells a left turn from a right turn.
        // It only matters with reverseWinding, where a negative turn mirrors the result through p1
        // at the end.
        float d = (p1.x - p0.x) * (p2.y - p1.y) - (p2.x - p1.x) * (p1.y - p0.y);
        if(reverseWinding) sign = (int) Math.signum(d);
        // offset line of edge p1-p2
        if(p2.x == 0 && p1.x == 0) xOffset = 2 * offset;
        else xOffset = offset;
        if(p2.y == 0 && p1.y == 0) yOffset = 2 * offset;
        else yOffset = offset;
        // Edges on the far layout border (limitX or limitY) get the same doubling.
        if(p2.x == limitX && p1.x == limitX) xOffset = 2 * offset;
        if(p2.y == limitY && p1.y == limitY) yOffset = 2 * offset;
        // The two unit normals point to opposite sides of the edge, and a shifted copy is built
        // along each. The copy whose p2 end lies nearer p0 is kept, which is the side where the
        // rest of the polygon lies.
        ln1 = new PointF(-(p2.y - p1.y), (p2.x - p1.x));
        ln2 = new PointF(p2.y - p1.y, -(p2.x - p1.x));
        float length = ln1.length();
        ln1.set(ln1.x / length, ln1.y / length);
        c1 = new PointF(p2.x + ln1.x * xOffset, p2.y + ln1.y * yOffset);
        c2 = new PointF(p1.x + ln1.x * xOffset, p1.y + ln1.y * yOffset);
        length = ln2.length();
        ln2.set(ln2.x / length, ln2.y / length);
        l1 = new PointF(p2.x + ln2.x * xOffset, p2.y + ln2.y * yOffset);
        l2 = new PointF(p1.x + ln2.x * xOffset, p1.y + ln2.y * yOffset);
        if((p0.x - c1.x) * (p0.x - c1.x) + (p0.y - c1.y) * (p0.y - c1.y)
                < (p0.x - l1.x) * (p0.x - l1.x) + (p0.y - l1.y) * (p0.y - l1.y))
        {
            l2 = c2;
            l1 = c1;
        }
        // offset line of edge p0-p1
        if(p1.x == 0 && p0.x == 0) xOffset = 2 * offset;
        else xOffset = offset;
        if(p1.y == 0 && p0.y == 0) yOffset = 2 * offset;
        else yOffset = offset;
        if(p1.x == limitX && p0.x == limitX) xOffset = 2 * offset;
        if(p1.y == limitY && p0.y == limitY) yOffset = 2 * offset;
        ln1 = new PointF(-(p1.y - p0.y), (p1.x - p0.x));
        ln2 = new PointF(p1.y - p0.y, -(p1.x - p0.x));
        length = ln1.length();
        ln1.set(ln1.x / length, ln1.y / length);
        c1 = new PointF(p1.x + ln1.x * xOffset, p1.y + ln1.y * yOffset);
        c2 = new PointF(p0.x + ln1.x * xOffset, p0.y + ln1.y * yOffset);
        length = ln2.length();
        ln2.set(ln2.x / length, ln2.y / length);
        l3 = new PointF(p1.x + ln2.x * xOffset, p1.y + ln2.y * yOffset);
        l4 = new PointF(p0.x + ln2.x * xOffset, p0.y + ln2.y * yOffset);
        if((p2.x - c1.x) * (p2.x - c1.x) + (p2.y - c1.y) * (p2.y - c1.y)
                < (p2.x - l3.x) * (p2.x - l3.x) + (p2.y - l3.y) * (p2.y - l3.y))
        {
            l3 = c1;
            l4 = c2;
        }
        // The meeting point of the two kept shifted edges is the inset corner: p0 (0,100), p1
        // (0,0) and p2 (100,0) with offset 5 give (10,10), since both edges lie on zero lines and
        // get the doubled inset.
        PointF pt = intersectLines(l1, l2, l3, l4);
        PointF optrO = new PointF();
        optrO.set(pt);
        // mirror through p1 for reversed corners
        if(sign < 0) optrO.set(p1.x * 2 - optrO.x, p1.y * 2 - optrO.y);
        return optrO;
    }

    /**
     * Intersects the infinite lines through p1–p2 and p3–p4 from their A·x + B·y + C = 0 forms. y
     * comes from the first line unless that line is vertical (B1 = 0). Lines through
     * (0,10)–(10,10) and (5,0)–(5,10) give x = 500/100 = 5 and y = 10.
     */
    private static PointF intersectLines(PointF p1, PointF p2, PointF p3, PointF p4)
    {
        float x1 = p1.x;
        float y1 = p1.y;
        float x2 = p2.x;
        float y2 = p2.y;
        float x3 = p3.x;
        float y3 = p3.y;
        float x4 = p4.x;
        float y4 = p4.y;
        // Compute the line equations
        // A1 x + B1 y + C1 = 0
        float A1 = y1 - y2;
        float B1 = x2 - x1;
        float C1 = (x1 - x2) * y1 + (y2 - y1) * x1;
        float A2 = y3 - y4;
        float B2 = x4 - x3;
        float C2 = (x3 - x4) * y3 + (y4 - y3) * x3;
        float x = (C2 * B1 - C1 * B2) / (B2 * A1 - B1 * A2);
        float y;
        if(B1 != 0) y = (-A1 * x - C1) / B1;
        else y = (-A2 * x - C2) / B2;
        return new PointF(x, y);
    }
}
