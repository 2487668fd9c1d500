/*
 * Shows the result of a save: onCreate reads the path extra once, then either shows a fallback
 * message or shows the path as text along with the picture decoded from that file.
 */
package com.pribedex.photocollage.family.imagesavelib;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pribedex.photocollage.family.R;

/**
 * Shows the picture just saved, whose path comes in "imagePath" (null when none was found).
 */
public class SaveImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_image);
        String path = getIntent().getStringExtra("imagePath");
        TextView message = findViewById(R.id.save_message);
        // When the extra is missing, the picture view is left as the layout made it, so only the
        // message tells the user that nothing was saved.
        if (path == null) {
            message.setText(R.string.save_no_picture);
        } else {
            message.setText(path);
            ((ImageView) findViewById(R.id.save_picture)).setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }
}
