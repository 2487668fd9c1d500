/*
 * Loads the picture named by the path extra into the preview view through Glide, fitted to the
 * view, and connects the info button to a FileInfoClickListener that receives this activity. The
 * static methods let code outside the instance read the path and read or replace the decode
 * options. onCreate never sets currentFile or decodeOptions; they stay null until something
 * outside the activity fills them.
 */
package com.pribedex.photocollage.family.photocollageeditor;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.pribedex.photocollage.family.R;

import java.io.File;

import unnamed.FileInfoClickListener;

/**
 * Shows one saved picture (the "path" extra) over the whole screen; the info button describes it.
 */
public class PreviewActivity extends AppCompatActivity {
    public File currentFile;
    private String currentPath;
    private BitmapFactory.Options decodeOptions;

    public static String getCurrentPath(PreviewActivity activity) {
        return activity.currentPath;
    }

    public static void setDecodeOptions(PreviewActivity activity, BitmapFactory.Options options) {
        activity.decodeOptions = options;
    }

    public static BitmapFactory.Options getDecodeOptions(PreviewActivity activity) {
        return activity.decodeOptions;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        // The path is kept in a field because getCurrentPath reads it. It is null when the extra
        // is absent.
        this.currentPath = getIntent().getStringExtra("path");
        Glide.with(this).load(this.currentPath).fitCenter().into((ImageView) findViewById(R.id.iv_preview));
        findViewById(R.id.btn_picture_info).setOnClickListener(new FileInfoClickListener(this));
    }
}
