/*
 * Binds TextActivity's views and its two click actions from a root view, and clears them again.
 * The constructor looks up each of the 19 fields by id, cast to the field's type where one is
 * given, and attaches listener objects to the back and done buttons. unbind reverses all of this.
 * Both run on the UI thread, and unbind succeeds only once per binding.
 */
package com.pribedex.photocollage.family.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.pribedex.photocollage.family.R;
import com.pribedex.photocollage.family.customview.SegmentedView;

import me.relex.circleindicator.CircleIndicator;

import unnamed.TextBackAction;
import unnamed.TextDoneAction;
import butterknife.internal.Utils;

public class TextActivity_ViewBinding implements Unbinder {
  private TextActivity target;

  /**
   * The back and done buttons are kept so that unbind can detach their listeners.
   */
  private View viewBackText;

  private View viewDone;

  @UiThread
  public TextActivity_ViewBinding(final TextActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from source, and the AsType form also
    // throws when the view is not of the given class; the quoted string names the field or method
    // in that error.
    target.ivColor = Utils.findRequiredViewAsType(source, R.id.ivColor, "field 'ivColor'", ImageButton.class);
    target.ivFontStyle = Utils.findRequiredViewAsType(source, R.id.ivFontStyle, "field 'ivFontStyle'", ImageButton.class);
    target.ivKeyboard = Utils.findRequiredViewAsType(source, R.id.ivKeyboard, "field 'ivKeyboard'", ImageButton.class);
    target.ivShadow = Utils.findRequiredViewAsType(source, R.id.ivShadow, "field 'ivShadow'", ImageButton.class);
    target.mCircleIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mCircleIndicator'", CircleIndicator.class);
    // These three are bound as plain Views, so no cast is made.
    target.mColorView = Utils.findRequiredView(source, R.id.color_view, "field 'mColorView'");
    target.mFontView = Utils.findRequiredView(source, R.id.font_view, "field 'mFontView'");
    target.mSeekBarTextSize = Utils.findRequiredViewAsType(source, R.id.sb_text_size, "field 'mSeekBarTextSize'", SeekBar.class);
    target.mSeekbarColorTemp = Utils.findRequiredViewAsType(source, R.id.sb_color_temp, "field 'mSeekbarColorTemp'", SeekBar.class);
    target.mSeekbarLight = Utils.findRequiredViewAsType(source, R.id.sb_light, "field 'mSeekbarLight'", SeekBar.class);
    target.mSeekbarShadowColor = Utils.findRequiredViewAsType(source, R.id.sb_shadow_color, "field 'mSeekbarShadowColor'", SeekBar.class);
    target.mSeekbarShadowOffset = Utils.findRequiredViewAsType(source, R.id.sb_shadow_offset, "field 'mSeekbarShadowOffset'", SeekBar.class);
    target.mSeekbarShadowTemp = Utils.findRequiredViewAsType(source, R.id.sb_shadow_temp, "field 'mSeekbarShadowTemp'", SeekBar.class);
    target.mSeekbarTextColor = Utils.findRequiredViewAsType(source, R.id.sb_text_color, "field 'mSeekbarTextColor'", SeekBar.class);
    target.mSegmentedView = Utils.findRequiredViewAsType(source, R.id.segmented_view, "field 'mSegmentedView'", SegmentedView.class);
    target.mShadowView = Utils.findRequiredView(source, R.id.shadow_view, "field 'mShadowView'");
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mTextContent'", EditText.class);
    target.mViewPagerFont = Utils.findRequiredViewAsType(source, R.id.vp_font, "field 'mViewPagerFont'", ViewPager.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.tv_show_text, "field 'txtContent'", TextView.class);
    // Each button is found by id and given a TextBackAction or TextDoneAction listener, built from
    // this binding and the target.
    view = Utils.findRequiredView(source, R.id.btnBackText, "method 'backText'");
    viewBackText = view;
    view.setOnClickListener(new TextBackAction(this, target));
    view = Utils.findRequiredView(source, R.id.btnDone, "method 'doneText'");
    viewDone = view;
    view.setOnClickListener(new TextDoneAction(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TextActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no references to these views.
    target.ivColor = null;
    target.ivFontStyle = null;
    target.ivKeyboard = null;
    target.ivShadow = null;
    target.mCircleIndicator = null;
    target.mColorView = null;
    target.mFontView = null;
    target.mSeekBarTextSize = null;
    target.mSeekbarColorTemp = null;
    target.mSeekbarLight = null;
    target.mSeekbarShadowColor = null;
    target.mSeekbarShadowOffset = null;
    target.mSeekbarShadowTemp = null;
    target.mSeekbarTextColor = null;
    target.mSegmentedView = null;
    target.mShadowView = null;
    target.mTextContent = null;
    target.mViewPagerFont = null;
    target.txtContent = null;

    // Detaching the listeners releases their hold on this binding and on the target.
    viewBackText.setOnClickListener(null);
    viewBackText = null;
    viewDone.setOnClickListener(null);
    viewDone = null;
  }
}
