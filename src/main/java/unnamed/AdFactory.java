/*
 * Builds ready-to-use ad objects: a banner view and an interstitial, each given its ad unit id and
 * a default request that starts loading before the object is returned, so the caller only attaches
 * or shows it.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

public final class AdFactory extends AppCompatActivity {
    private Context context;

    public AdFactory(Context context) {
        this.context = context;
    }

    /**
     * The returned view is not attached to any layout; the caller must add it.
     */
    public static AdView createBannerAd(Context context, String adUnitId, AbstractVisibilityListener listener) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.BANNER);
        AdRequest request = (new AdRequest.AdRequestBuilder()).build();
        adView.loadAd(request);
        adView.setAdListener(listener);
        return adView;
    }

    public static InterstitialAd createInterstitialAd(Context context, String adUnitId) {
        InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(adUnitId);
        AdRequest request = (new AdRequest.AdRequestBuilder()).build();
        interstitialAd.loadAd(request);
        return interstitialAd;
    }
}
