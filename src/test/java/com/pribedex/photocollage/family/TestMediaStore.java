package com.pribedex.photocollage.family;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The device's media store for tests: a provider for MediaStore's authority ("media") listing image
 * files the test writes. It answers the image queries the app makes (all rows, or "bucket_id=?"),
 * newest first when the sort order says DESC.
 */
public class TestMediaStore extends ContentProvider {
    private static final List<String> COLUMNS = Arrays.asList("_id", "_data", "bucket_display_name", "bucket_id", "datetaken");
    private final List<Object[]> rows = new ArrayList<>();

    public static TestMediaStore install() {
        return Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
    }

    /** Writes a small one-colour PNG into the bucket's folder and lists it as the newest photo. */
    public String addPhoto(String bucketName, String bucketId, int rgb) throws IOException {
        File dir = new File(getContext().getFilesDir(), "media/" + bucketId);
        dir.mkdirs();
        File file = new File(dir, "photo" + rows.size() + ".png");
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ImageIO.write(image, "png", file);
        add(file.getPath(), bucketName, bucketId);
        return file.getPath();
    }

    /** Lists a path as it is (for example an empty file) as the newest photo. */
    public void add(String path, String bucketName, String bucketId) {
        rows.add(new Object[]{rows.size() + 1, path, bucketName, bucketId, 1000L + rows.size()});
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<Object[]> found = new ArrayList<>();
        for (Object[] row : rows) {
            if (selection == null || (selection.equals("bucket_id=?") && row[3].equals(args[0]))) {
                found.add(row);
            } else if (!selection.equals("bucket_id=?")) {
                throw new UnsupportedOperationException(selection);
            }
        }
        if (sortOrder != null && sortOrder.contains("DESC")) {
            Collections.reverse(found);
        }
        String[] columns = projection != null ? projection : COLUMNS.toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Object[] row : found) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row[COLUMNS.indexOf(columns[i])];
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new UnsupportedOperationException();
    }
}
