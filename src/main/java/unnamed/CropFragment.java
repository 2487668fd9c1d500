/*
 * Hosts the crop screen as a retained fragment. Each start builds a CropView over source, centres
 * it in view_parent, and routes eleven aspect-ratio buttons plus the crop, keep-transparent and
 * cancel buttons through one CropClickListener, starting in mode 0. myClickHandler passes each
 * ratio button's index to both CropView.setMode and the button highlight. Crop and
 * keep-transparent convert the CropView selection corners into source-pixel coordinates for
 * callback.onCropConfirmed, while cancel calls onCancel. callback must be set before crop or
 * cancel is pressed.
 */
package unnamed;

import com.pribedex.photocollage.family.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.pribedex.photocollage.family.cropimages.CropView;

public final class CropFragment extends Fragment {
    Context context;
    Activity activity;
    /**
     * Set in onStart; crop, keep-transparent and cancel do nothing until it is true.
     */
    boolean cropReady = false;
    View.OnClickListener clickListener = new CropClickListener(this);
    CropView cropView;
    /**
     * The array index of each button equals the mode number passed to cropView.setMode.
     */
    Button[] modeButtons;
    String savePath;
    public Bitmap source;
    String imagePath;
    public CropCallback callback;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept across configuration changes, so source and callback survive recreation.
        super.setRetainInstance(true);
        return inflater.inflate(R.layout.crop_dialog, container, false);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // context and activity both hold the same host activity.
        context = this.getActivity();
        this.activity = this.getActivity();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The crop view is built here, so each start replaces the previous view in the parent layout;
     * source must be set beforehand.
     */
    @Override
    public final void onStart() {
        super.onStart();
        imagePath = null;
        savePath = null;
        cropReady = true;
        RelativeLayout llPreview = (RelativeLayout)this.getView().findViewById(R.id.view_parent);
        // Without this removal, every restart would stack another CropView in the parent.
        if (cropView != null) {
            llPreview.removeView(cropView);
        }
        cropView = new CropView(context, imagePath, this.getResources().getDisplayMetrics().widthPixels, this.getResources().getDisplayMetrics().heightPixels, source);
        RelativeLayout.LayoutParams vp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout.TRUE, so the view is centred on both axes.
        vp.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        vp.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        llPreview.addView(cropView, vp);
        modeButtons = new Button[11];
        modeButtons[0] = (Button)this.getView().findViewById(R.id.btnSquare);
        modeButtons[1] = (Button)this.getView().findViewById(R.id.btn23);
        modeButtons[2] = (Button)this.getView().findViewById(R.id.btn32);
        modeButtons[3] = (Button)this.getView().findViewById(R.id.btn34);
        modeButtons[4] = (Button)this.getView().findViewById(R.id.btn43);
        modeButtons[5] = (Button)this.getView().findViewById(R.id.btn54);
        modeButtons[6] = (Button)this.getView().findViewById(R.id.btn169);
        modeButtons[7] = (Button)this.getView().findViewById(R.id.btn916);
        modeButtons[8] = (Button)this.getView().findViewById(R.id.btn45);
        modeButtons[9] = (Button)this.getView().findViewById(R.id.btn57);
        modeButtons[10] = (Button)this.getView().findViewById(R.id.btn75);

        // Each of the ids above must exist in crop_dialog, or this loop fails on a null button.
        for (Button b : this.modeButtons) {
            b.setOnClickListener(clickListener);
        }

        ((Button)this.getView().findViewById(R.id.btnCrop)).setOnClickListener(clickListener);
        this.getView().findViewById(R.id.btnKeepTransparent).setOnClickListener(clickListener);
        this.getView().findViewById(R.id.btnCancel).setOnClickListener(clickListener);
        // Button 0 and mode 0 are set together so the highlight matches the active mode.
        selectModeButton(0);
        cropView.setMode(0);
    }

    /**
     * Resets every button to the normal style, then highlights only index, which must be within
     * 0..10.
     */
    private void selectModeButton(int index) {
        for(int i = 0; i < this.modeButtons.length; ++i) {
            this.modeButtons[i].setBackgroundResource(R.drawable.mybutton);
            this.modeButtons[i].setTextColor(Color.BLACK);
        }

        this.modeButtons[index].setBackgroundResource(R.drawable.mybutton_pressed);
        this.modeButtons[index].setTextColor(Color.WHITE);
    }

    public final void myClickHandler(View v) {
        if (v.getId() == R.id.btnSquare) {
            cropView.setMode(0);
            this.selectModeButton(0);
        } else if (v.getId() == R.id.btn23) {
            cropView.setMode(1);
            this.selectModeButton(1);
        } else if (v.getId() == R.id.btn32) {
            cropView.setMode(2);
            this.selectModeButton(2);
        } else if (v.getId() == R.id.btn34) {
            cropView.setMode(3);
            this.selectModeButton(3);
        } else if (v.getId() == R.id.btn43) {
            cropView.setMode(4);
            this.selectModeButton(4);
        } else if (v.getId() == R.id.btn54) {
            cropView.setMode(5);
            this.selectModeButton(5);
        } else if (v.getId() == R.id.btn169) {
            cropView.setMode(6);
            this.selectModeButton(6);
        } else if (v.getId() == R.id.btn916) {
            cropView.setMode(7);
            this.selectModeButton(7);
        } else if (v.getId() == R.id.btn45) {
            cropView.setMode(8);
            this.selectModeButton(8);
        } else if (v.getId() == R.id.btn57) {
            cropView.setMode(9);
            this.selectModeButton(9);
        } else if (v.getId() == R.id.btn75) {
            cropView.setMode(10);
            this.selectModeButton(10);
        } else if (v.getId() != R.id.btnCrop && v.getId() != R.id.btnKeepTransparent) {
            if (v.getId() == R.id.btnCancel && cropReady) {
                callback.onCancel();
            }
        } else if (cropReady) {
            CropCallback target = callback;
            // convert view coordinates back to bitmap pixels
            int sampleSize = cropView.sampleSize;
            // Maps a view x to a bitmap x. With topLeft.x=250, cropLeft=50, scale=0.5 and
            // sampleSize=2, 200/0.5=400 gives 800. Rounding comes before the multiply, so results
            // are multiples of sampleSize.
            float scaled = (cropView.topLeft.x - cropView.cropLeft) / cropView.scale;
            int x1 = Math.round(scaled) * sampleSize;
            // A corner left of or above the image's drawn origin yields a negative value, which
            // becomes 0.
            if (x1 < 0) {
                x1 = 0;
            }

            sampleSize = cropView.sampleSize;
            scaled = (cropView.topLeft.y - cropView.cropTop) / cropView.scale;
            int y1 = Math.round(scaled) * sampleSize;
            if (y1 < 0) {
                y1 = 0;
            }

            sampleSize = cropView.sampleSize;
            scaled = (cropView.bottomRight.x - cropView.cropLeft) / cropView.scale;
            int x2 = Math.round(scaled) * sampleSize;
            if (x2 < 0) {
                x2 = 0;
            }

            sampleSize = cropView.sampleSize;
            scaled = (cropView.bottomRight.y - cropView.cropTop) / cropView.scale;
            int y2 = Math.round(scaled) * sampleSize;
            if (y2 < 0) {
                y2 = 0;
            }

            // Arguments go in left, top, right, bottom order, as CropCallback declares.
            target.onCropConfirmed(x1, y1, x2, y2);
        }

    }

    public interface CropCallback {
        void onCancel();

        void onCropConfirmed(int left, int top, int right, int bottom);
    }
}
