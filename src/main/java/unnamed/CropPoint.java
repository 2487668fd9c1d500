package unnamed;

/**
 * A point in frame pixels where a photo is placed.
 */
public class CropPoint {

    public float x;
    public float y;
}
