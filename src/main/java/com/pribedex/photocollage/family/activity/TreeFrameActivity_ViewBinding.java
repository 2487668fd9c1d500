/*
 * Binds eleven views of TreeFrameActivity from a root view by id and clears them again on unbind.
 * Each lookup in the constructor throws when the id is missing or the view has another class, so
 * the layout must contain all eleven with matching types. There are no click bindings, so unbind
 * only nulls the fields.
 */
package com.pribedex.photocollage.family.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pribedex.photocollage.family.R;
import com.pribedex.photocollage.family.stickertreeframe.StickerCanvasView;

import butterknife.internal.Utils;

public class TreeFrameActivity_ViewBinding implements Unbinder {
  private TreeFrameActivity target;

  @UiThread
  public TreeFrameActivity_ViewBinding(TreeFrameActivity target, View source) {
    this.target = target;

    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.mFrameLayout, "field 'mFrameLayout'", FrameLayout.class);
    target.mLLStickerUnique = Utils.findRequiredViewAsType(source, R.id.mLLStickerUnique, "field 'mLLStickerUnique'", LinearLayout.class);
    target.mLLTemplateUnique = Utils.findRequiredViewAsType(source, R.id.mLLTemplateUnique, "field 'mLLTemplateUnique'", LinearLayout.class);
    target.mLLTextUnique = Utils.findRequiredViewAsType(source, R.id.mLLTextUnique, "field 'mLLTextUnique'", LinearLayout.class);
    target.mMainContainer = Utils.findRequiredViewAsType(source, R.id.mMainContainer, "field 'mMainContainer'", FrameLayout.class);
    target.mRvSticker = Utils.findRequiredViewAsType(source, R.id.mRvSticker, "field 'mRvSticker'", RecyclerView.class);
    target.mRvTemplate = Utils.findRequiredViewAsType(source, R.id.mRvTemplate, "field 'mRvTemplate'", RecyclerView.class);
    target.mStickerView = Utils.findRequiredViewAsType(source, R.id.mStickerView, "field 'mStickerView'", StickerCanvasView.class);
    target.mTvTopBar = Utils.findRequiredViewAsType(source, R.id.mTvTopBar, "field 'mTvTopBar'", TextView.class);
    // ly_sub_function is cast to RelativeLayout and rl_ads to LinearLayout, so the layout must
    // declare them as those types.
    target.ly_sub_function = Utils.findRequiredViewAsType(source,R.id.ly_sub_function,"field 'ly_sub_function'",RelativeLayout.class);
    target.rl_ads = Utils.findRequiredViewAsType(source,R.id.rl_ads,"field 'rl_ads'",LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreeFrameActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, the activity holds no references to these views.
    target.mFrameLayout = null;
    target.mLLStickerUnique = null;
    target.mLLTemplateUnique = null;
    target.mLLTextUnique = null;
    target.mMainContainer = null;
    target.mRvSticker = null;
    target.mRvTemplate = null;
    target.mStickerView = null;
    target.mTvTopBar = null;
    target.ly_sub_function = null;
    target.rl_ads = null;
  }
}
