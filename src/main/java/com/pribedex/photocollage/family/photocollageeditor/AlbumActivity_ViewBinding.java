/*
 * Created with the activity and its root view. The constructor looks up the required back button
 * and installs its click listener. unbind drops both references and the listener.
 */
package com.pribedex.photocollage.family.photocollageeditor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.pribedex.photocollage.family.R;

import butterknife.internal.Utils;
import unnamed.BackToMainListener;

/**
 * Binds AlbumActivity's back button to backToMain; unbind removes the click listener.
 */
public class AlbumActivity_ViewBinding implements Unbinder {
  private AlbumActivity target;
  private View backView;

  @UiThread
  public AlbumActivity_ViewBinding(AlbumActivity target, View source) {
    this.target = target;
    this.backView = Utils.findRequiredView(source, R.id.btn_album_back, "method 'backToMain'");
    this.backView.setOnClickListener(new BackToMainListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared on the first call, so a second unbind throws instead of doing nothing.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    this.backView.setOnClickListener(null);
    this.backView = null;
  }
}
