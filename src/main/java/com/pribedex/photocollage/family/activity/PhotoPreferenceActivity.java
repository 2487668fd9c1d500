/*
 * Full-screen settings screen that hosts a PreferenceFragment built from pref_general. The
 * fragment attaches click handlers to three preferences found by key and titles a version entry
 * with the installed version name. Once the activity's views exist, it installs the layout's
 * toolbar as the action bar with a white back arrow. Choosing home finishes the activity.
 */
package com.pribedex.photocollage.family.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.pribedex.photocollage.family.R;

import unnamed.RateClickListener;
import unnamed.ShareAppListener;
import unnamed.MarketLinkListener;

public class PhotoPreferenceActivity extends AppCompatActivity {

    public static final class SettingsFragment extends PreferenceFragment {

        /**
         * Runs after the activity's content view is set, so the toolbar can be found. The cast
         * requires the host to be an AppCompatActivity.
         */
        @Override public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            Activity activity = getActivity();
            Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);

            Drawable upArrow = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);

            // SRC_ATOP keeps the arrow's shape and replaces its colour with white.
            upArrow.setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_ATOP);
            toolbar.setNavigationIcon(upArrow);
            ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        }

        @Override final public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            addPreferencesFromResource(R.xml.pref_general);
            Activity activity = getActivity();

            // Each key must exist in pref_general, otherwise findPreference returns null.
            findPreference("rateKey").setOnPreferenceClickListener(new RateClickListener(this, activity));

            findPreference("shareKey").setOnPreferenceClickListener(new ShareAppListener(this, activity));

            findPreference("otherKey").setOnPreferenceClickListener(new MarketLinkListener(this));

            Preference preference = findPreference("version");
            try {
                // The title shows the version label followed by the package's versionName.
                preference.setTitle(getString(R.string.version) + " " + activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException unused) {
                // If the package lookup fails, the title is set to empty instead of being left as
                // in the XML.
                preference.setTitle("");
            }
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // The feature request must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar for this screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_setting);
        // replace puts the fragment in settings_container, swapping out any fragment already
        // there.
        getFragmentManager().beginTransaction().replace(R.id.settings_container, new SettingsFragment()).commit();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
