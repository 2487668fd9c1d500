// Stand-in for the ad SDK's interstitial listener (the SDK is not served here): no-op hooks.
package unnamed;

public class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
