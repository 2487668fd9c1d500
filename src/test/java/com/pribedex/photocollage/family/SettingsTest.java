/*
 * Opens the settings screen from the main screen's settings button and checks its preference rows,
 * its toolbar after recreation, and the up arrow. The setup builds the screen from the started
 * intent and finds the preference fragment in settings_container. click calls a row's click
 * listener directly and returns the intent that listener started, so each row is checked by what
 * it sends.
 */
package com.pribedex.photocollage.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.pribedex.photocollage.family.activity.PhotoPreferenceActivity;
import com.pribedex.photocollage.family.photocollageeditor.SelectPhotoCollage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private PhotoPreferenceActivity settings;
    private PreferenceFragment fragment;

    @Before
    public void openFromMainScreen() {
        SelectPhotoCollage main = Robolectric.buildActivity(SelectPhotoCollage.class).setup().get();
        main.findViewById(R.id.btn_settings).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoPreferenceActivity.class.getName(), intent.getComponent().getClassName());
        settings = Robolectric.buildActivity(PhotoPreferenceActivity.class, intent).setup().get();
        // Runs pending main-looper work so the fragment is attached before findFragmentById looks
        // for it.
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.settings_container);
    }

    private Intent click(String key) {
        Preference preference = fragment.findPreference(key);
        // The listener must report the click as handled by returning true.
        assertTrue(preference.getOnPreferenceClickListener().onPreferenceClick(preference));
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void shareBuildsChooserWithStoreLink() {
        Intent chooser = click("shareKey");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(settings.getString(R.string.share_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps a plain-text send intent whose text is the share_text string followed
        // by the store link, a space and two newlines.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals(settings.getString(R.string.share_text)
                + "https://play.google.com/store/apps/details?id=com.pribedex.photocollage.family \n\n",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateAndMoreAppsOpenTheStore() {
        assertEquals("market://details?id=com.pribedex.photocollage.family", click("rateKey").getDataString());
        // Rate opens this app's store page and the other row opens a publisher search, both
        // through market: URIs.
        assertEquals("market://search?q=pub:Example+Apps", click("otherKey").getDataString());
    }

    @Test
    public void rotatedSettingsKeepTheirToolbarArrow() {
        // recreate tears the activity down and builds it again, as a rotation would; the toolbar
        // must still show its navigation icon afterwards.
        PhotoPreferenceActivity rotated = Robolectric.buildActivity(PhotoPreferenceActivity.class, settings.getIntent())
                .setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((Toolbar) rotated.findViewById(R.id.toolbar)).getNavigationIcon());
    }

    @Test
    public void versionRowAndUpArrow() {
        // The version row's title is the version string, a space, and 1.0.
        assertEquals(settings.getString(R.string.version) + " 1.0", fragment.findPreference("version").getTitle().toString());
        MenuItem home = new RoboMenuItem(android.R.id.home);
        // The home item is reported as handled and closes the settings screen.
        assertTrue(settings.onOptionsItemSelected(home));
        assertTrue(settings.isFinishing());
    }
}
