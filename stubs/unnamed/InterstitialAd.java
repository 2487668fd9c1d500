// Stand-in for the ad SDK's interstitial (the SDK is not served here). No ad ever loads:
// delegate.isLoaded() is false and the listener hears that the load failed.
package unnamed;

import android.content.Context;

public final class InterstitialAd {
    public final Delegate delegate = new Delegate();
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (listener != null) {
            listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public static final class Delegate {
        public boolean isLoaded() {
            return false;
        }

        public void show() {
        }
    }
}
