package com.pribedex.photocollage.family.tiltshift;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;

/**
 * Tilt-shift masks for a view of the given size: alpha gradients, opaque over the band or circle
 * kept in focus and clear at the edges, for paints drawn with DST_IN.
 */
public class TiltContext {

    public enum TiltMode { LINEAR, RADIAL, NONE }

    public TiltMode tiltMode;
    // Horizontal band across the middle of the view.
    public Shader primaryShader;
    // Circle around the centre of the view.
    public Shader secondaryShader;

    public TiltContext(TiltMode tiltMode, int viewWidth, int viewHeight) {
        this.tiltMode = tiltMode;
        primaryShader = new LinearGradient(0, 0, 0, viewHeight,
                new int[] {0x00000000, 0xFF000000, 0xFF000000, 0x00000000},
                new float[] {0.0f, 0.35f, 0.65f, 1.0f}, Shader.TileMode.CLAMP);
        secondaryShader = new RadialGradient(viewWidth / 2f, viewHeight / 2f,
                Math.max(1, Math.min(viewWidth, viewHeight) / 2f),
                new int[] {0xFF000000, 0xFF000000, 0x00000000},
                new float[] {0.0f, 0.5f, 1.0f}, Shader.TileMode.CLAMP);
    }
}
