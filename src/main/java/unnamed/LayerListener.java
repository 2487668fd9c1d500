/*
 * Callbacks from TouchLayerManager for layer selection and touches, double taps, control presses
 * and empty touches.
 */
package unnamed;

public interface LayerListener {
    public abstract void onLayerSelected(ImageLayer layer);

    public abstract void onDoubleTap();

    public abstract void onControlPressed();

    public abstract void onLayerTouched(ImageLayer layer);

    public abstract void onEmptyTouch();
}
