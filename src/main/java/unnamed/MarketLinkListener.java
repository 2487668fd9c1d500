/*
 * On a preferences click, opens a store search through a VIEW intent. Any failure to start it,
 * such as no app handling the market scheme, is caught and ignored. Both paths return true, so the
 * click always counts as handled.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

import com.pribedex.photocollage.family.activity.PhotoPreferenceActivity;

public final class MarketLinkListener implements Preference.OnPreferenceClickListener {
    final PhotoPreferenceActivity.SettingsFragment host;

    public MarketLinkListener(PhotoPreferenceActivity.SettingsFragment host) {
        this.host = host;
    }

    @Override // android.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        Intent intent = new Intent("android.intent.action.VIEW");

        try {
            intent.setData(Uri.parse("market://search?q=pub:Example+Apps"));
            this.host.startActivity(intent);
            return true;
        } catch (Exception e) {
            return true;
        }
    }
}
