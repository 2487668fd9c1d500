/*
 * Models one straight side of a crop shape that may gather several segments lying on the same
 * line, stored as point pairs in points. vertexIndices, offsets, neighborIndices and
 * neighborSlopes run in step with points. setLine keeps the line as A*x+B*y+C=0, a copy scaled so
 * A or B is 1, and the slope. CropPolygon fills the lists, then calls markBoundaryHits,
 * computeExtremes and updateMidpoint, and uses hasPointOnSegments to decide whether a new segment
 * joins this edge.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.PointF;

import java.util.ArrayList;

public final class CropEdge
{
    /**
     * Float division, so a vertical edge gets an infinite slope whose sign depends on which way
     * the edge was drawn.
     */
    public float slope;
    public PointF midpoint = new PointF();
    public ArrayList<PointF> points = new ArrayList<>();
    /**
     * Each Point holds the shape index in x and the vertex index within that shape in y.
     */
    public ArrayList<Point> vertexIndices = new ArrayList<>();
    public int minPosXIndex;
    public int maxNegXIndex;
    public int minPosYIndex;
    public int maxNegYIndex;
    public ArrayList<Float> neighborSlopes = new ArrayList<>();
    /**
     * For each point, the vector from that point to the next vertex of its shape that lies outside
     * this edge.
     */
    public ArrayList<PointF> offsets = new ArrayList<>();
    private float offsetX = 0.0F;
    private float offsetY = 0.0F;
    public ArrayList<Point> neighborIndices = new ArrayList<>();
    public boolean touchesEdge;
    float lineA;
    float lineB;
    float lineC;
    float normA;
    float normB;
    float normC;
    PointF direction = new PointF();
    PointF negCorner = new PointF();
    PointF posCorner = new PointF();
    float slopeTolerance = 0.001F;
    float epsilon = 1.0E-6F;
    /**
     * Compared with the unscaled |A*x+B*y+C|, which equals distance times segment length. For a
     * segment 100 long, the allowed distance is 1.5/100 = 0.015.
     */
    float lineTolerance = 1.5F;

    public CropEdge(PointF p1, PointF p2, Point n1, Point n2) {
        this.setLine(p1, p2);
        this.points.add(p1);
        this.points.add(p2);
        this.vertexIndices.add(n1);
        this.vertexIndices.add(n2);
        this.direction.set(p2.x - p1.x, p2.y - p1.y);
    }

    public final void translateX(float dx) {
        this.offsetX += dx;
    }

    public final void translateY(float dy) {
        this.offsetY += dy;
    }

    public final void updateMidpoint(boolean reverse) {
        int lastIdx;
        int firstIdx;
        if (reverse) {
            // reverse takes the last stored pair; with 4 points that is indices 2 and 3.
            firstIdx = this.points.size() - 2;
            lastIdx = this.points.size() - 1;
        } else {
            firstIdx = 0;
            lastIdx = 1;
        }

        PointF minPt = this.points.get(firstIdx);
        PointF maxPt = this.points.get(lastIdx);
        float midX = (minPt.x + maxPt.x) / 2.0F;
        float midY = (minPt.y + maxPt.y) / 2.0F;
        this.midpoint.set(midX, midY);
    }

    public final void setLine(PointF p1, PointF p2) {
        float x1 = p1.x;
        float y1 = p1.y;
        float x2 = p2.x;
        float y2 = p2.y;
        this.lineA = y1 - y2;
        this.lineB = x2 - x1;
        // Works out to x1*y2 - x2*y1. For (0,0) to (10,0): A=0, B=10, C=0, and the B branch gives
        // normA=0, normB=1, normC=0.
        this.lineC = (x1 - x2) * y1 + x1 * (y2 - y1);
        this.slope = (y2 - y1) / (x2 - x1);
        if (Math.abs(this.lineA) > this.epsilon) {
            this.normA = 1.0F;
            this.normB = this.lineB / this.lineA;
            this.normC = this.lineC / this.lineA;
        } else if (Math.abs(this.lineB) > this.epsilon) {
            this.normA = this.lineA / this.lineB;
            this.normB = 1.0F;
            this.normC = this.lineC / this.lineB;
        } else {
            this.normA = this.lineA;
            this.normB = this.lineB;
            this.normC = this.lineC;
        }
    }

    private boolean isNearLine(PointF point) {
        float distance = Math.abs(this.lineA * point.x + this.lineB * point.y + this.lineC);
        return distance <= this.lineTolerance;
    }

    /**
     * Both points must be near this line, and at least one must fall inside a stored segment.
     */
    public final boolean hasPointOnSegments(PointF p1, PointF p2) {
        if (this.isNearLine(p1) && this.isNearLine(p2)) {
            // points are stored in pairs, each pair forming one segment
            for (int i = 0; i < this.points.size(); i += 2) {
                PointF start = this.points.get(i);
                PointF end = this.points.get(i + 1);
                if (isPointOnSegment(start, end, p1) || isPointOnSegment(start, end, p2)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isPointOnSegment(PointF start, PointF end, PointF point) {
        // Distance of start from the line through point and end. If point equals end, this is 0/0,
        // the NaN test is false, and the projection check below then accepts the point.
        double d = Math.abs((point.y - end.y) * start.x - (point.x - end.x) * start.y + point.x * end.y - point.y * end.x);
        double denominator = Math.sqrt(Math.pow(point.y - end.y, 2.0) + Math.pow(point.x - end.x, 2.0));
        float distance = (float) (d / denominator);
        if (distance > 0.1F) {
            return false;
        }
        // A dot product between 0 and the squared segment length means the projection lands within
        // start..end.
        float dot1 = (point.x - start.x) * (end.x - start.x) + (point.y - start.y) * (end.y - start.y);
        if (dot1 < 0.0F) {
            return false;
        }
        return !(dot1 > (end.x - start.x) * (end.x - start.x) + (end.y - start.y) * (end.y - start.y));
    }

    public final float distanceTo(PointF point) {
        return this.distanceToLine(point.x, point.y);
    }

    private float distanceToLine(float x, float y) {
        float distance = Math.abs(this.lineA * x + this.lineB * y + this.lineC);
        double denominator = Math.sqrt(this.lineA * this.lineA + this.lineB * this.lineB);
        double d = (double)distance;
        return (float)(d / denominator);
    }

    /**
     * Sets the flag only when a point sits exactly on a corner of the width×height area, and never
     * clears it.
     */
    public final void markBoundaryHits(float width, float height) {
        for (int i = 0; i < this.points.size(); i++) {
            PointF p = this.points.get(i);
            if (p.x == 0.0F && p.y == 0.0F || p.x == 0.0F && p.y == height || p.x == width && p.y == 0.0F || p.x == width && p.y == height) {
                this.touchesEdge = true;
            }
        }
    }

    /**
     * For each axis, finds the smallest positive and the largest negative offset and where they
     * occur. For offsets (3,-2), (-5,4), (1,7): posCorner=(1,4) from indices 2 and 1, and
     * negCorner=(-5,-2) from indices 1 and 0. When no offset has the needed sign, the ±1000000
     * sentinel stays and that index keeps its previous value.
     */
    public final void computeExtremes() {
        float minPosX = 1000000.0F;
        float minPosY = 1000000.0F;
        float maxNegX = -1000000.0F;
        float maxNegY = -1000000.0F;
        for (int i = 0; i < this.offsets.size(); i++) {
            PointF offset = this.offsets.get(i);
            if (offset.x > 0.0F && offset.x < minPosX) {
                minPosX = offset.x;
                this.minPosXIndex = i;
            }

            if (offset.x < 0.0F && offset.x > maxNegX) {
                maxNegX = offset.x;
                this.maxNegXIndex = i;
            }

            if (offset.y > 0.0F && offset.y < minPosY) {
                minPosY = offset.y;
                this.minPosYIndex = i;
            }

            if (offset.y < 0.0F && offset.y > maxNegY) {
                maxNegY = offset.y;
                this.maxNegYIndex = i;
            }
        }
        this.posCorner.set(minPosX, minPosY);
        this.negCorner.set(maxNegX, maxNegY);
    }
}
