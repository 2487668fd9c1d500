/*
 * Binds MultiSelectorPhotoActivity's title, count and three recycler views from an inflated view
 * tree, and attaches click listeners to the back and start controls. unbind clears these fields
 * and listeners and may run only once, because target is nulled on the first call.
 */
package com.pribedex.photocollage.family.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pribedex.photocollage.family.R;

import butterknife.internal.Utils;
import unnamed.MultiSelectorBackListener;
import unnamed.MultiSelectorStartListener;

public class MultiSelectorPhotoActivity_ViewBinding implements Unbinder {
  /**
   * A null value means unbind has already run.
   */
  private MultiSelectorPhotoActivity target;

  private View viewBackMain;

  private View viewStartWork;

  @UiThread
  public MultiSelectorPhotoActivity_ViewBinding(final MultiSelectorPhotoActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvAlbumName = Utils.findRequiredViewAsType(source, R.id.tvAlbumName, "field 'tvAlbumName'", TextView.class);
    target.tvPhotoCount = Utils.findRequiredViewAsType(source, R.id.tvPhotoCount, "field 'tvPhotoCount'", TextView.class);
    target.mRvAlbum = Utils.findRequiredViewAsType(source, R.id.mRvAlbum, "field 'mRvAlbum'", RecyclerView.class);
    target.mRvAlbumDetail = Utils.findRequiredViewAsType(source, R.id.mRvAlbumDetail, "field 'mRvAlbumDetail'", RecyclerView.class);
    target.mRvImages = Utils.findRequiredViewAsType(source, R.id.mRvImages, "field 'mRvImages'", RecyclerView.class);
    // The back and start views are stored so unbind can later detach their listeners. Each
    // listener gets both this binding and the target.
    view = Utils.findRequiredView(source, R.id.imgBackMain, "method 'backMain'");
    viewBackMain = view;
    view.setOnClickListener(new MultiSelectorBackListener(this,target));
    view = Utils.findRequiredView(source, R.id.tvStart, "method 'startWork'");
    viewStartWork = view;
    view.setOnClickListener(new MultiSelectorStartListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the field before clearing makes a second call throw instead of repeating the work.
    MultiSelectorPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAlbumName = null;
    target.tvPhotoCount = null;
    target.mRvAlbum = null;
    target.mRvAlbumDetail = null;
    target.mRvImages = null;

    // Listeners are detached before the view references are dropped.
    viewBackMain.setOnClickListener(null);
    viewBackMain = null;
    viewStartWork.setOnClickListener(null);
    viewStartWork = null;
  }
}
