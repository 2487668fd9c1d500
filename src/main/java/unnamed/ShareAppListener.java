/*
 * On a preferences click, opens a chooser to share plain text about the app. The subject is the
 * app's label, and the body is a string resource followed by the store listing address built from
 * the package name, lowercased with the English locale.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.preference.Preference;

import com.pribedex.photocollage.family.activity.PhotoPreferenceActivity;

import java.util.Locale;

public final class ShareAppListener implements Preference.OnPreferenceClickListener {
    final PhotoPreferenceActivity.SettingsFragment host;
    final Activity activity;

    public ShareAppListener(PhotoPreferenceActivity.SettingsFragment host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override // android.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            String subject = this.activity.getApplicationInfo().loadLabel(this.activity.getPackageManager()).toString();
            intent.putExtra("android.intent.extra.SUBJECT", subject);
            String text = this.host.getString(2131689767) + "https://play.google.com/store/apps/details?id="
                    + this.activity.getPackageName().toLowerCase(Locale.ENGLISH) + " \n\n";
            intent.putExtra("android.intent.extra.TEXT", text);
            PhotoPreferenceActivity.SettingsFragment fragment = this.host;
            // The chooser title comes from another string resource. Any exception while building
            // or starting the intent is caught, and true is returned either way, so the click
            // counts as handled.
            fragment.startActivity(Intent.createChooser(intent, fragment.getString(2131689743)));
            return true;
        } catch (Exception e) {
            return true;
        }
    }
}
