// Stand-in for the ad SDK's listener type that the app's own ad callbacks extend (the SDK is not
// served here). Every hook is a no-op that a callback may override.
package unnamed;

public abstract class AbstractVisibilityListener {
    public void onShow() {
    }

    public void onEnd() {
    }

    public void onHide(int code) {
    }

    public void onHideAndRequest() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
