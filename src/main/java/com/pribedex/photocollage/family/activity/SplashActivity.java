/*
 * Shows a loading indicator while an interstitial ad loads, then posts a SplashRunnable to run
 * after 2000 ms. When the ad's listener sees it closed, the screen opens SelectPhotoCollage,
 * finishes, and loads another ad. The static getter exposes the private ad to outside code.
 */
package com.pribedex.photocollage.family.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.pribedex.photocollage.family.R;
import com.pribedex.photocollage.family.photocollageeditor.SelectPhotoCollage;
import com.wang.avi.AVLoadingIndicatorView;

import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.InterstitialAd;
import unnamed.SplashRunnable;

public class SplashActivity extends AppCompatActivity {

    AVLoadingIndicatorView loadingIndicator;
    private InterstitialAd interstitialAd;

    /**
     * A static accessor, because interstitialAd is private to this class.
     */
    public static InterstitialAd getInterstitialAd(SplashActivity activity) {
        return activity.interstitialAd;
    }

    @Override
    public void onCreate(@Nullable Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.activity_splash);
        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId(getString(R.string.interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new InterstitialListener());

        loadingIndicator = findViewById(R.id.av_loading_indicator);
        loadingIndicator.show();

        // The delay is 2000 ms, in milliseconds.
        new Handler().postDelayed(new SplashRunnable(this), 2000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check and reset mean hide runs at most once.
        if (this.loadingIndicator != null) {
            this.loadingIndicator.hide();
            this.loadingIndicator = null;
        }
    }

    final class InterstitialListener extends AdListener {

        @Override
        public final void onAdClosed() {
            Intent intent = new Intent(SplashActivity.this, SelectPhotoCollage.class);
            startActivity(intent);
            finish();
            // A new ad request is made after the splash screen has already finished.
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
