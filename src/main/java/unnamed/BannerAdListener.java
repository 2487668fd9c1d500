package unnamed;

import android.view.View;

import com.google.android.gms.ads.AdView;

public final class BannerAdListener extends AbstractVisibilityListener {
    public BannerAdListener(AdFactory host, AdView adView) {
        this.host = host;
        this.adView = adView;
    }

    final AdFactory host;
    final AdView adView;

    @Override
    public final void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public final void onAdLoaded() {
        // The banner appears only after an ad has loaded successfully.
        // Failure leaves its visibility unchanged.
        adView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdLeftApplication() {
    }
}
