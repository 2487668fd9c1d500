/*
 * Turns closed shapes, given as vertex lists, into CropEdge lines that can be shared by several
 * shapes. buildEdges walks each shape's consecutive vertex pairs. A segment from a later shape
 * joins an existing edge it lies on; otherwise it starts a new edge. Each endpoint records its
 * vertex index, the neighbouring vertex index and the offset to it. Neighbour slopes are then
 * filled, edges that are parallel and share a corner are merged, and each edge gets its boundary
 * flag, extremes and midpoint. updateEdgePoints copies the current vertex positions back into the
 * edges through vertexIndices.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.PointF;

import java.util.ArrayList;

public final class CropPolygon
{
    public float snapDistance = 175.0F;
    public int selectedIndex = -1;
    public boolean closedShape;
    float width;
    float height;
    public ArrayList<CropEdge> edges = new ArrayList<>();
    public ArrayList<ArrayList<PointF>> polygons = new ArrayList<>();
    int startIndex = 0;
    /**
     * Largest per-axis difference for two points to count as the same corner in
     * mergeParallelEdges.
     */
    public float tolerance = 0.001F;

    public CropPolygon(ArrayList<ArrayList<PointF>> polygons, float w, float h, boolean closed) {
        this.polygons = polygons;
        this.width = w;
        this.height = h;
        this.closedShape = closed;
    }

    /**
     * Rebuilds every edge from polygons, dropping any earlier ones.
     */
    public final void buildEdges() {
        if (this.edges == null) {
            this.edges = new ArrayList<>();
        } else {
            this.edges.clear();
        }

        for (int shapeIdx = 0; shapeIdx < this.polygons.size(); shapeIdx++) {
            ArrayList<PointF> shape = this.polygons.get(shapeIdx);
            for (int i = 0; i < shape.size(); i++) {
                // Wraparound for a 4-vertex shape: i=0 gives prevIdx 3; i=2 gives afterNextIdx 4,
                // which becomes 0; i=3 gives afterNextIdx 5, which becomes 1, and nextIdx 0. Each
                // shape needs at least two vertices, since afterNextIdx wraps by at most one step.
                int prevIdx = i - 1;
                int afterNextIdx = i + 2;
                if (prevIdx < 0) {
                    prevIdx = shape.size() - 1;
                }
                if (afterNextIdx == shape.size()) {
                    afterNextIdx = 0;
                }
                if (afterNextIdx == shape.size() + 1) {
                    afterNextIdx = 1;
                }
                PointF prevPt = shape.get(prevIdx);
                PointF nextPt = shape.get(afterNextIdx);
                int nextIdx = i + 1;
                if (nextIdx > shape.size() - 1) {
                    nextIdx = 0;
                }
                PointF p1 = shape.get(i);
                PointF p2 = shape.get(nextIdx);
                Point vertexIdxStart = new Point(shapeIdx, i);
                Point vertexIdxEnd = new Point(shapeIdx, nextIdx);
                Point vertexIdxPrev = new Point(shapeIdx, prevIdx);
                Point vertexIdxNext = new Point(shapeIdx, afterNextIdx);

                // segments of later shapes join an existing edge lying on the same line
                boolean merged = false;
                // The first shape always creates its own edges; only later shapes are tested
                // against edges already built.
                if (shapeIdx != 0) {
                    for (int j = 0; j < this.edges.size(); j++) {
                        if (this.edges.get(j).hasPointOnSegments(p1, p2)) {
                            CropEdge existingEdge = this.edges.get(j);
                            existingEdge.points.add(p1);
                            existingEdge.points.add(p2);
                            existingEdge.vertexIndices.add(vertexIdxStart);
                            existingEdge.vertexIndices.add(vertexIdxEnd);
                            // The first offset points from p1 back to the vertex before it; the
                            // second points from p2 on to the vertex after it.
                            existingEdge.offsets.add(new PointF(prevPt.x - p1.x, prevPt.y - p1.y));
                            existingEdge.offsets.add(new PointF(nextPt.x - p2.x, nextPt.y - p2.y));
                            existingEdge.neighborIndices.add(vertexIdxPrev);
                            existingEdge.neighborIndices.add(vertexIdxNext);
                            merged = true;
                            break;
                        }
                    }
                }
                if (!merged) {
                    CropEdge edge = new CropEdge(p1, p2, vertexIdxStart, vertexIdxEnd);
                    edge.offsets.add(new PointF(prevPt.x - p1.x, prevPt.y - p1.y));
                    edge.offsets.add(new PointF(nextPt.x - p2.x, nextPt.y - p2.y));
                    edge.neighborIndices.add(vertexIdxPrev);
                    edge.neighborIndices.add(vertexIdxNext);
                    this.edges.add(edge);
                }
            }
        }

        // Slopes must be filled before merging, because mergeParallelEdges copies neighborSlopes
        // entry by entry alongside the other per-point lists.
        this.computeNeighborSlopes();
        this.mergeParallelEdges();

        for (int i = 0; i < this.edges.size(); i++) {
            this.edges.get(i).markBoundaryHits(this.width, this.height);
            this.edges.get(i).computeExtremes();
            // Edges at odd list positions take their midpoint from their last point pair.
            this.edges.get(i).updateMidpoint(i % 2 == 1);
        }
    }

    /**
     * Repeats until no two edges are both parallel and share a corner. Each merge appends all of
     * j's per-point data to i, removes j, and restarts the scan because removal shifts the
     * indices.
     */
    private void mergeParallelEdges() {
        restart:
        while (true) {
            for (int i = 0; i < this.edges.size(); i++) {
                for (int j = 0; j < this.edges.size(); j++) {
                    if (i != j) {
                        CropEdge mergeTo = this.edges.get(i);
                        float fixedSlope = this.edges.get(j).slope;
                        float currentSlope = mergeTo.slope;
                        // Slopes 0.5 and 0.5005 differ by 0.0005 and count as parallel. The
                        // isInfinite test is what pairs vertical edges drawn in opposite
                        // directions, whose slopes are +∞ and -∞.
                        boolean isParallel = Float.isInfinite(fixedSlope) && Float.isInfinite(currentSlope)
                                || !(Math.abs(currentSlope - fixedSlope) >= mergeTo.slopeTolerance);
                        if (isParallel) {
                            for (int k = 0; k < this.edges.get(i).points.size(); k++) {
                                for (int l = 0; l < this.edges.get(j).points.size(); l++) {
                                    PointF corner1 = this.edges.get(i).points.get(k);
                                    PointF corner2 = this.edges.get(j).points.get(l);
                                    if (!(Math.abs(corner1.x - corner2.x) >= this.tolerance) && !(Math.abs(corner1.y - corner2.y) >= this.tolerance)) {
                                        CropEdge target = this.edges.get(i);
                                        CropEdge source = this.edges.get(j);
                                        for (int m = 0; m < source.points.size(); m++) {
                                            target.points.add(source.points.get(m));
                                            target.vertexIndices.add(source.vertexIndices.get(m));
                                            target.offsets.add(source.offsets.get(m));
                                            target.neighborIndices.add(source.neighborIndices.get(m));
                                            target.neighborSlopes.add(source.neighborSlopes.get(m));
                                        }
                                        this.edges.remove(j);
                                        continue restart;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return;
        }
    }

    /**
     * Writes positions into the edges' existing PointF objects rather than replacing them, then
     * refits each line.
     */
    public final void updateEdgePoints() {
        for (int i = 0; i < this.edges.size(); i++) {
            CropEdge edge = this.edges.get(i);
            for (int i2 = 0; i2 < edge.vertexIndices.size(); i2++) {
                Point idx = edge.vertexIndices.get(i2);
                PointF np = this.polygons.get(idx.x).get(idx.y);
                edge.points.get(i2).set(np.x, np.y);
            }
            // Only the first pair defines the line, so merged segments follow the first segment's
            // line.
            edge.setLine(edge.points.get(0), edge.points.get(1));
        }
    }

    /**
     * For every vertex of every edge, stores the slope of the first other edge in list order that
     * lists the same shape and vertex index, or startIndex (0) if no other edge does.
     */
    private void computeNeighborSlopes() {
        for (int i = 0; i < this.edges.size(); i++) {
            CropEdge edge = this.edges.get(i);
            for (int i2 = 0; i2 < edge.vertexIndices.size(); i2++) {
                ArrayList<Float> slopes = edge.neighborSlopes;
                Point corner = edge.vertexIndices.get(i2);
                // slope of another edge sharing this vertex, startIndex when there is none
                float neighborSlope = (float)this.startIndex;
                search:
                for (int j = 0; j < this.edges.size(); j++) {
                    if (j != i) {
                        CropEdge comp = this.edges.get(j);
                        for (int k = 0; k < comp.vertexIndices.size(); k++) {
                            if (comp.vertexIndices.get(k).x == corner.x && comp.vertexIndices.get(k).y == corner.y) {
                                neighborSlope = comp.slope;
                                break search;
                            }
                        }
                    }
                }
                slopes.add(neighborSlope);
            }
        }
    }
}
