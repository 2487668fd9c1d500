package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

import com.pribedex.photocollage.family.activity.PhotoPreferenceActivity;

public final class RateClickListener implements Preference.OnPreferenceClickListener {
    final PhotoPreferenceActivity.SettingsFragment host;
    final Activity activity;

    public RateClickListener(PhotoPreferenceActivity.SettingsFragment host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override // android.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        // Opens this app's store page; a failure (no store app) is swallowed and the click still
        // counts as handled.
        try {
            this.host.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + this.activity.getPackageName())));
            return true;
        } catch (Exception e) {
            return true;
        }
    }
}
