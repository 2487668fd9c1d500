/*
 * onCreate connects five buttons. Three of them start MultiSelectorPhotoActivity with a mode
 * number in the IS_START extra. The other two open a screen directly, with no extras.
 */
package com.pribedex.photocollage.family.photocollageeditor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pribedex.photocollage.family.R;
import com.pribedex.photocollage.family.activity.MultiSelectorPhotoActivity;
import com.pribedex.photocollage.family.activity.PhotoPreferenceActivity;

/**
 * Main screen: one entry for each screen the app starts from here.
 */
public class SelectPhotoCollage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_photo_collage);
        // Each lambda holds its own constant, so each button stays paired with its mode. Changing
        // a number changes which mode the picker receives.
        findViewById(R.id.btn_collage).setOnClickListener(v -> openPicker(100));
        findViewById(R.id.btn_tree_frame).setOnClickListener(v -> openPicker(200));
        findViewById(R.id.btn_scrapbook).setOnClickListener(v -> openPicker(300));
        findViewById(R.id.btn_settings).setOnClickListener(v -> open(PhotoPreferenceActivity.class));
        findViewById(R.id.btn_saved_pictures).setOnClickListener(v -> open(AlbumActivity.class));
    }

    /** The picker's mode: 100 collage, 200 tree frame, 300 four-photo scrapbook. */
    private void openPicker(int mode) {
        startActivity(new Intent(this, MultiSelectorPhotoActivity.class).putExtra("IS_START", mode));
    }

    /**
     * Launches the screen with nothing but its class in the Intent. The main screen is not
     * finished, so it stays in the back stack.
     */
    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
    }
}
