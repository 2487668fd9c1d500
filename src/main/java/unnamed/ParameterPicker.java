/*
 * Builds one button per name in the effects string array, tagged with its index, and keeps the
 * picked index in a Parameter; render turns that index into a gpuimage filter through createFilter
 * and shows the output in the preview. setPhoto and onCreateView can run in either order, since
 * each renders only once the other has supplied the photo or the preview. Apply hands the last
 * rendered bitmap and the Parameter to the listener; Cancel only notifies it.
 */
package unnamed;

import com.pribedex.photocollage.family.R;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.pribedex.photocollage.family.library.Parameter;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * Filter panel of the collage editor: shows the selected photo with one of the gpuimage effects
 * and hands the filtered photo and its settings to the listener. Effect 0 is the photo itself.
 */
public final class ParameterPicker extends Fragment implements View.OnClickListener {
    public Listener listener;
    Bitmap source;
    Bitmap result;
    Parameter parameter;
    ImageView preview;

    public interface Listener {
        void onParameterPicked(Bitmap result, Parameter parameter);

        void onCancel();
    }

    /** Starts from the cell's unfiltered photo and its saved settings (null for none). */
    public final void setPhoto(Bitmap source, Parameter saved) {
        this.source = source;
        // A new Parameter is built from the saved one, so effect changes made here land on that
        // new object and not on the caller's.
        parameter = saved != null ? new Parameter(saved) : new Parameter();
        if (preview != null) {
            render();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.parameter_picker, container, false);
        preview = (ImageView) view.findViewById(R.id.parameter_preview);
        LinearLayout effects = (LinearLayout) view.findViewById(R.id.parameter_effects);
        String[] names = getResources().getStringArray(R.array.parameter_effects);
        for (int i = 0; i < names.length; ++i) {
            Button button = new Button(getActivity());
            button.setText(names[i]);
            // The tag carries the effect index that onClick reads back; with four names the
            // buttons carry 0 to 3.
            button.setTag(i);
            button.setOnClickListener(this);
            effects.addView(button);
        }
        view.findViewById(R.id.parameter_apply).setOnClickListener(this);
        view.findViewById(R.id.parameter_cancel).setOnClickListener(this);
        if (source != null) {
            render();
        }
        return view;
    }

    @Override
    public final void onClick(View v) {
        // Apply and Cancel are matched by id first; every other click here is taken to come from
        // an effect button, whose tag is an Integer.
        if (v.getId() == R.id.parameter_apply) {
            listener.onParameterPicked(result, parameter);
        } else if (v.getId() == R.id.parameter_cancel) {
            listener.onCancel();
        } else {
            parameter.effect = (Integer) v.getTag();
            // Each effect pick takes a new id from Parameter.idCounter, so picking the same effect
            // again still gets a fresh id.
            parameter.id = Parameter.idCounter.getAndIncrement();
            render();
        }
    }

    void render() {
        // Effect 0 reuses the source bitmap itself rather than a filtered copy, so result and
        // source are then the same object.
        if (parameter.effect == 0) {
            result = source;
        } else {
            GPUImage image = new GPUImage(getActivity());
            image.setFilter(createFilter(parameter.effect));
            // The filter runs once per pick; result holds only the latest output, which Apply
            // hands on.
            result = image.getBitmapWithFilterApplied(source);
        }
        preview.setImageBitmap(result);
    }

    /**
     * Maps indexes 1 to 6 to fixed filters, and every other value falls back to vignette; for
     * example 3 gives contrast 1.5 and 4 gives brightness 0.2.
     */
    static GPUImageFilter createFilter(int effect) {
        switch (effect) {
            case 1:
                return new GPUImageSepiaToneFilter();
            case 2:
                return new GPUImageGrayscaleFilter();
            case 3:
                return new GPUImageContrastFilter(1.5f);
            case 4:
                return new GPUImageBrightnessFilter(0.2f);
            case 5:
                return new GPUImageColorInvertFilter();
            case 6:
                return new GPUImageSketchFilter();
            default:
                return new GPUImageVignetteFilter();
        }
    }
}
