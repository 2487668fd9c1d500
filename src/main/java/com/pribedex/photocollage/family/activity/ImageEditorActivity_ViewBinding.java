/*
 * Fills ImageEditorActivity's view fields from an inflated view tree and attaches click listeners
 * to its back and done buttons. unbind then undoes that work. The constructor must run after the
 * layout has been inflated into source. unbind may be called only once; the nulled target field is
 * what detects a second call.
 */
package com.pribedex.photocollage.family.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.pribedex.photocollage.family.R;

import butterknife.internal.Utils;
import unnamed.ImageEditorBackListener;
import unnamed.ImageEditorDoneListener;

public class ImageEditorActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value means the bindings are already
   * gone.
   */
  private ImageEditorActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the back button.
   */
  private View viewBackEditor;

  /**
   * Kept only so that unbind can detach the click listener from the done button.
   */
  private View viewDoneEditor;

  @UiThread
  public ImageEditorActivity_ViewBinding(final ImageEditorActivity target, View source) {
    this.target = target;

    View view;
    // Butterknife's lookup throws if the id is not in source, or if the view is not of the
    // requested class, and the quoted description goes into the error message. So each of these
    // ids must exist in the activity's layout.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.llBlur = Utils.findRequiredViewAsType(source, R.id.ll_blur, "field 'llBlur'", LinearLayout.class);
    target.llChangePhoto = Utils.findRequiredViewAsType(source, R.id.ll_change_photo, "field 'llChangePhoto'", LinearLayout.class);
    target.llContrast = Utils.findRequiredViewAsType(source, R.id.ll_contrast, "field 'llContrast'", LinearLayout.class);
    target.llEffect = Utils.findRequiredViewAsType(source, R.id.ll_effect, "field 'llEffect'", LinearLayout.class);
    target.llFlip = Utils.findRequiredViewAsType(source, R.id.ll_flip, "field 'llFlip'", LinearLayout.class);
    target.llOverlay = Utils.findRequiredViewAsType(source, R.id.ll_overlay, "field 'llOverlay'", LinearLayout.class);
    target.llReset = Utils.findRequiredViewAsType(source, R.id.ll_reset, "field 'llReset'", LinearLayout.class);
    target.llRotate = Utils.findRequiredViewAsType(source, R.id.ll_rotate, "field 'llRotate'", LinearLayout.class);
    target.llSeekBarBlur = Utils.findRequiredViewAsType(source, R.id.ll_seek_bar_blur, "field 'llSeekBarBlur'", LinearLayout.class);
    target.llSeekBarContrast = Utils.findRequiredViewAsType(source, R.id.ll_seek_bar_contrast, "field 'llSeekBarContrast'", LinearLayout.class);
    target.llSeekBarSharpen = Utils.findRequiredViewAsType(source, R.id.ll_seek_bar_sharpen, "field 'llSeekBarSharpen'", LinearLayout.class);
    target.llSharpen = Utils.findRequiredViewAsType(source, R.id.ll_sharpen, "field 'llSharpen'", LinearLayout.class);
    target.mPhotoEditor = Utils.findRequiredViewAsType(source, R.id.photo_editor, "field 'mPhotoEditor'", ImageView.class);
    target.mRvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'mRvFilter'", RecyclerView.class);
    target.mRvOverlay = Utils.findRequiredViewAsType(source, R.id.rv_overlay, "field 'mRvOverlay'", RecyclerView.class);
    target.mSeekBarBlur = Utils.findRequiredViewAsType(source, R.id.seekbar_blur, "field 'mSeekBarBlur'", SeekBar.class);
    target.mSeekBarContrast = Utils.findRequiredViewAsType(source, R.id.seekbar_contrast, "field 'mSeekBarContrast'", SeekBar.class);
    target.mSeekBarSharpen = Utils.findRequiredViewAsType(source, R.id.seekbar_sharpness, "field 'mSeekBarSharpen'", SeekBar.class);
    // A plain View lookup is enough here, because only a click listener is attached. Both the
    // binding and the target are handed to each listener.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'backEditor'");
    viewBackEditor = view;
    view.setOnClickListener(new ImageEditorBackListener(this,target));
    view = Utils.findRequiredView(source, R.id.imgDone, "method 'doneEditor'");
    viewDoneEditor = view;
    view.setOnClickListener(new ImageEditorDoneListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field and nulling it before the work makes a repeat call hit the exception
    // instead of clearing fields twice.
    ImageEditorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from keeping references to its views after
    // unbinding.
    target.adView = null;
    target.llBlur = null;
    target.llChangePhoto = null;
    target.llContrast = null;
    target.llEffect = null;
    target.llFlip = null;
    target.llOverlay = null;
    target.llReset = null;
    target.llRotate = null;
    target.llSeekBarBlur = null;
    target.llSeekBarContrast = null;
    target.llSeekBarSharpen = null;
    target.llSharpen = null;
    target.mPhotoEditor = null;
    target.mRvFilter = null;
    target.mRvOverlay = null;
    target.mSeekBarBlur = null;
    target.mSeekBarContrast = null;
    target.mSeekBarSharpen = null;

    // Listeners are removed before the references are dropped, so the buttons no longer reach the
    // listener objects, which hold this binding and the target.
    viewBackEditor.setOnClickListener(null);
    viewBackEditor = null;
    viewDoneEditor.setOnClickListener(null);
    viewDoneEditor = null;
  }
}
