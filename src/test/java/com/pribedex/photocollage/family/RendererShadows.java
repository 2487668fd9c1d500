package com.pribedex.photocollage.family;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSIllegalArgumentException;
import android.renderscript.RenderScript;
import android.renderscript.Type;
import android.renderscript.ScriptIntrinsicBlur;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Plain host-side stand-ins for the device's renderers, which don't run under Robolectric:
 * GPUImage's OpenGL rendering and RenderScript's blur. Each render hands back a copy of its input
 * and records what it was asked to do. Register them with
 * {@code @Config(shadows = {RendererShadows.ShadowGPUImage.class, ...})}.
 */
public final class RendererShadows {

    /** GPUImage without OpenGL: a render returns a copy of the bitmap and records the filter. */
    @Implements(GPUImage.class)
    public static class ShadowGPUImage {
        /** The filter of each render, in order. */
        public static final List<GPUImageFilter> rendered = new ArrayList<>();
        private GPUImageFilter filter;

        @Implementation
        protected void __constructor__(Context context) {
        }

        @Implementation
        protected void setFilter(GPUImageFilter filter) {
            this.filter = filter;
        }

        @Implementation
        protected Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
            rendered.add(filter);
            return bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }

        @Resetter
        public static void reset() {
            rendered.clear();
        }
    }

    /** A RenderScript context with no driver behind it. */
    @Implements(RenderScript.class)
    public static class ShadowRenderScript {
        @Implementation
        protected static RenderScript create(Context context) {
            RenderScript rs = ReflectionHelpers.callConstructor(RenderScript.class, ClassParameter.from(Context.class, context));
            ReflectionHelpers.setField(rs, "mContext", 1L);
            return rs;
        }

        @Implementation
        protected void destroy() {
        }
    }

    /** The U8_4 element, never used by the stand-in's blur. */
    @Implements(Element.class)
    public static class ShadowElement {
        @Implementation
        protected static Element U8_4(RenderScript rs) {
            return null;
        }
    }

    /** An allocation is the bitmap it was made from. */
    @Implements(Allocation.class)
    public static class ShadowAllocation {
        Bitmap bitmap;

        @Implementation
        protected void __constructor__(long id, RenderScript rs, Type t, int usage) {
        }

        @Implementation
        protected static Allocation createFromBitmap(RenderScript rs, Bitmap bitmap) {
            Allocation allocation = ReflectionHelpers.callConstructor(Allocation.class,
                    ClassParameter.from(long.class, 1L), ClassParameter.from(RenderScript.class, rs),
                    ClassParameter.from(Type.class, null), ClassParameter.from(int.class, Allocation.USAGE_SCRIPT));
            ((ShadowAllocation) Shadow.extract(allocation)).bitmap = bitmap;
            return allocation;
        }

        @Implementation
        protected void copyTo(Bitmap target) {
            copyPixels(bitmap, target);
        }
    }

    /** The blur copies its input to its output and records the radius. */
    @Implements(ScriptIntrinsicBlur.class)
    public static class ShadowScriptIntrinsicBlur {
        /** The radius of each blur, in order. */
        public static final List<Float> radii = new ArrayList<>();
        private Allocation input;

        @Implementation
        protected static ScriptIntrinsicBlur create(RenderScript rs, Element e) {
            return ReflectionHelpers.callConstructor(ScriptIntrinsicBlur.class,
                    ClassParameter.from(long.class, 1L), ClassParameter.from(RenderScript.class, rs));
        }

        @Implementation
        protected void setInput(Allocation input) {
            this.input = input;
        }

        @Implementation
        protected void setRadius(float radius) {
            if (radius <= 0 || radius > 25) {
                throw new RSIllegalArgumentException("Radius out of range (0 < r <= 25).");
            }
            radii.add(radius);
        }

        @Implementation
        protected void forEach(Allocation output) {
            copyPixels(((ShadowAllocation) Shadow.extract(input)).bitmap, ((ShadowAllocation) Shadow.extract(output)).bitmap);
        }

        @Resetter
        public static void reset() {
            radii.clear();
        }
    }

    static void copyPixels(Bitmap from, Bitmap to) {
        int[] pixels = new int[from.getWidth() * from.getHeight()];
        from.getPixels(pixels, 0, from.getWidth(), 0, 0, from.getWidth(), from.getHeight());
        to.setPixels(pixels, 0, from.getWidth(), 0, 0, from.getWidth(), from.getHeight());
    }
}
