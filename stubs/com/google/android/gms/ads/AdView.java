// Stand-in for the ad SDK's banner view (not served by any registry here). It is an empty view
// that takes the calls the app makes and never loads or shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AbstractVisibilityListener;
import unnamed.AdRequest;
import unnamed.AdSize;

public class AdView extends View {
    private AbstractVisibilityListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdListener(AbstractVisibilityListener listener) {
        this.listener = listener;
    }

    /** No ad is ever served: the listener hears that the load failed. */
    public void loadAd(AdRequest request) {
        if (listener != null) {
            listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }
}
