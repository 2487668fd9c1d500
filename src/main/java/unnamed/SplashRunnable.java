/*
 * Runs the splash screen's next step. If the splash's interstitial ad exists and has loaded, it
 * shows the ad and starts nothing else here. Otherwise it opens SelectPhotoCollage and finishes
 * the splash, so Back does not return to it.
 */
package unnamed;

import android.content.Intent;

import com.pribedex.photocollage.family.activity.SplashActivity;
import com.pribedex.photocollage.family.photocollageeditor.SelectPhotoCollage;

public final class SplashRunnable implements Runnable {
    final SplashActivity activity;

    public SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (SplashActivity.getInterstitialAd(this.activity) != null && SplashActivity.getInterstitialAd(this.activity).delegate.isLoaded()) {
            SplashActivity.getInterstitialAd(this.activity).delegate.show();
        } else {
            Intent intent = new Intent(this.activity, SelectPhotoCollage.class);
            this.activity.startActivity(intent);
            this.activity.finish();
        }
    }
}
