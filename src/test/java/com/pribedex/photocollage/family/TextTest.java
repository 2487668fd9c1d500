/*
 * Drives the text screen the way a user reaches it. The setup starts the collage editor with three
 * photos, taps its text button and builds the text activity from the intent the editor started, so
 * results can later be handed back to that same editor. The tests type into the input and check
 * the preview. They move the colour, shadow and size bars and compare the preview's paint with
 * expected values. They press Done or Back and feed the result to the editor to count its
 * stickers. The last test checks the transparent-border trim that the saved text image relies on.
 */
package com.pribedex.photocollage.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;


import androidx.viewpager.widget.ViewPager;

import com.pribedex.photocollage.family.activity.TextActivity;
import com.pribedex.photocollage.family.activity.TreeFrameActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import unnamed.BitmapUtils;
import unnamed.FilterResources;

/**
 * Native graphics mode makes Bitmap drawing, compressing and decoding produce real pixels, which
 * the saved PNG size checks and the sticker canvas comparison need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private TreeFrameActivity editor;
    /**
     * Kept so the text screen's result can be delivered back to the editor as the answer to this
     * exact request.
     */
    private Intent textIntent;
    private TextActivity text;

    /** Opens the editor as the picker does, with three photos, and its text screen from the text button. */
    @Before
    public void openTextScreen() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            File file = folder.newFile("photo" + i + ".png");
            Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
            // The red channel steps through 0, 80 and 160, so the three photos differ.
            photo.eraseColor(Color.rgb(80 * i, 90, 200));
            try (FileOutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getPath());
        }
        Intent start = new Intent(RuntimeEnvironment.getApplication(), TreeFrameActivity.class)
                .putStringArrayListExtra("key_list_path", paths);
        // setup() runs create, start and resume, so the editor's views exist before the text
        // button is clicked.
        editor = Robolectric.buildActivity(TreeFrameActivity.class, start).setup().get();
        editor.findViewById(R.id.mLLTextUnique).performClick();
        // Under Robolectric the click only records the intent the editor started; the text
        // activity is then built from that intent by hand.
        textIntent = shadowOf(editor).getNextStartedActivity();
        assertEquals(TextActivity.class.getName(), textIntent.getComponent().getClassName());
        text = Robolectric.buildActivity(TextActivity.class, textIntent).setup().get();
    }

    /**
     * Runs tasks posted to the main looper, such as work queued by clicks, before the test checks
     * their effect.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the text screen's result back to the editor. */
    private void returnToEditor() {
        // Both Done and Back are expected to finish the text screen, and only then is its result
        // meaningful.
        assertTrue(text.isFinishing());
        // Delivers the recorded result code and intent to the editor as if the text activity had
        // returned, matched to the request made with textIntent.
        shadowOf(editor).receiveResult(textIntent, shadowOf(text).getResultCode(), shadowOf(text).getResultIntent());
        idle();
    }

    private Bitmap drawStickerCanvas() {
        Bitmap canvas = Bitmap.createBitmap(editor.mStickerView.getWidth(), editor.mStickerView.getHeight(), Bitmap.Config.ARGB_8888);
        editor.mStickerView.draw(new Canvas(canvas));
        return canvas;
    }

    @Test
    public void typedTextShowsInPreview() {
        text.mTextContent.setText("Hi");
        // A setText followed by an append checks that each edit reaches the preview, not only a
        // full replace.
        text.mTextContent.append(" there");
        assertEquals("Hi there", text.txtContent.getText().toString());
    }

    @Test
    public void fontTabPagesFontButtonsAndATapSetsTheFont() {
        text.findViewById(R.id.ivFontStyle).performClick();
        idle();
        assertTrue(text.findViewById(R.id.ivFontStyle).isSelected());
        assertEquals(View.VISIBLE, text.findViewById(R.id.font_view).getVisibility());
        ViewPager pager = text.findViewById(R.id.vp_font);
        // The font pager has five pages; the loop checks six consecutive view ids on the first
        // page, each a visible Button with the same label, and the tap uses one of them.
        assertEquals(5, pager.getAdapter().getCount());
        View page = pager.getChildAt(0);
        Typeface before = text.txtContent.getTypeface();
        for (int id = 0x7f090097; id <= 0x7f09009c; id++) {
            Button button = page.findViewById(id);
            assertEquals(View.VISIBLE, button.getVisibility());
            assertEquals("PhotoCollage", button.getText().toString());
        }
        page.findViewById(0x7f090099).performClick();
        idle();
        // The preview must take the exact typeface of the tapped button instead of keeping its
        // own.
        assertNotSame(before, text.txtContent.getTypeface());
        assertEquals(((Button) page.findViewById(0x7f090099)).getTypeface(), text.txtContent.getTypeface());
    }

    @Test
    public void colourShadowAndSizeBarsStyleThePreview() {
        text.mTextContent.setText("Hi");
        text.findViewById(R.id.ivColor).performClick();
        assertEquals(View.VISIBLE, text.findViewById(R.id.color_view).getVisibility());
        ((SeekBar) text.findViewById(R.id.sb_color_temp)).setProgress(7);
        // The colour bar's progress picks that index of FilterResources.tintColors.
        assertEquals(FilterResources.tintColors[7], text.txtContent.getCurrentTextColor());
        ((SeekBar) text.findViewById(R.id.sb_light)).setProgress(50);
        // Once a colour is picked, the light bar sets the alpha: progress 50 is expected to give
        // alpha 100 with RGB 255, 0, 0.
        assertEquals(Color.argb(100, 255, 0, 0), text.txtContent.getCurrentTextColor());

        text.findViewById(R.id.ivShadow).performClick();
        assertEquals(View.VISIBLE, text.findViewById(R.id.shadow_view).getVisibility());
        // Opening the shadow tab hides the colour tab, so only one tool panel shows at a time.
        assertEquals(View.GONE, text.findViewById(R.id.color_view).getVisibility());
        ((SeekBar) text.findViewById(R.id.sb_shadow_temp)).setProgress(12);
        assertEquals(FilterResources.tintColors[12], text.txtContent.getShadowColor());
        ((SeekBar) text.findViewById(R.id.sb_shadow_offset)).setProgress(20);
        // Offset progress 20 is expected to give a shadow radius of 5 and a horizontal offset of
        // -6.
        assertEquals(5f, text.txtContent.getShadowRadius(), 0f);
        assertEquals(-6f, text.txtContent.getShadowDx(), 0f);

        SeekBar size = text.findViewById(R.id.sb_text_size);
        size.setProgress(48);
        DisplayMetrics metrics = text.getResources().getDisplayMetrics();
        // Size progress is read as sp: 48 gives 48 sp converted with the screen's metrics, and 0
        // falls back to 30 sp instead of a zero size.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 48, metrics), text.txtContent.getTextSize(), 0.01f);
        size.setProgress(0);
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, metrics), text.txtContent.getTextSize(), 0.01f);
    }

    @Test
    public void doneAddsTheTrimmedTextToTheEditorCanvas() {
        // With no text entered, Done shows the please-enter-text toast and keeps the screen open.
        text.findViewById(R.id.btnDone).performClick();
        idle();
        assertEquals(text.getString(R.string.please_enter_text), ShadowToast.getTextOfLatestToast());
        assertFalse(text.isFinishing());

        text.mTextContent.setText("Text");
        idle();
        int stickers = editor.editedBitmaps.size();
        text.findViewById(R.id.btnDone).performClick();
        // With text entered, Done returns RESULT_OK and puts the path of a PNG written under a
        // MY_TEXT folder in key_text.
        assertEquals(Activity.RESULT_OK, shadowOf(text).getResultCode());
        String path = shadowOf(text).getResultIntent().getStringExtra("key_text");
        assertTrue(path.contains("/MY_TEXT/TEXT_") && path.endsWith(".png"));
        Bitmap png = BitmapFactory.decodeFile(path);
        // The saved image is strictly smaller than the preview in both directions, showing that
        // its transparent border was trimmed.
        assertTrue(png.getWidth() < text.txtContent.getWidth() && png.getHeight() < text.txtContent.getHeight());

        // Drawn before the result arrives, for comparison with the canvas after the sticker is
        // added.
        Bitmap canvasBefore = drawStickerCanvas();
        returnToEditor();
        assertEquals(stickers + 1, editor.editedBitmaps.size());
        assertEquals(stickers + 1, editor.mStickerView.manager.getLayerCount());
        Bitmap sticker = editor.editedBitmaps.get(stickers);
        // The new sticker is the bitmap appended last, at the size of the saved PNG.
        assertEquals(png.getWidth(), sticker.getWidth());
        assertEquals(png.getHeight(), sticker.getHeight());
        assertFalse(drawStickerCanvas().sameAs(canvasBefore));
    }

    @Test
    public void backAddsNothing() {
        text.mTextContent.setText("Text");
        int stickers = editor.editedBitmaps.size();
        text.findViewById(R.id.btnBackText).performClick();
        // Back cancels, and after that result is delivered the editor's bitmaps and layers are
        // unchanged.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(text).getResultCode());
        returnToEditor();
        assertEquals(stickers, editor.editedBitmaps.size());
        assertEquals(stickers, editor.mStickerView.manager.getLayerCount());
    }

    @Test
    public void lightAndShadowBeforeAColourIsPicked() {
        text.mTextContent.setText("Hi");
        ((SeekBar) text.findViewById(R.id.sb_light)).setProgress(60);
        // Before any colour is picked the text is white, so light progress 60 gives alpha 120 on
        // RGB 255, 255, 255.
        assertEquals(Color.argb(120, 255, 255, 255), text.txtContent.getCurrentTextColor());
        ((SeekBar) text.findViewById(R.id.sb_shadow_color)).setProgress(5);
        // The shadow colour bar also works first, and the shadow then has a radius of 12.5.
        assertEquals(FilterResources.tintColors[5], text.txtContent.getShadowColor());
        assertEquals(12.5f, text.txtContent.getShadowRadius(), 0f);
    }

    @Test
    public void trimKeepsTheLastRowAndColumn() {
        Bitmap bitmap = Bitmap.createBitmap(10, 8, Bitmap.Config.ARGB_8888);
        bitmap.setPixel(2, 3, Color.RED);
        bitmap.setPixel(6, 5, Color.BLUE);
        // Opaque pixels at (2, 3) and (6, 5) bound the box: the width is 6 - 2 + 1 = 5 and the
        // height is 5 - 3 + 1 = 3, and blue lands at (6 - 2, 5 - 3) = (4, 2). The + 1 keeps the
        // last column and row.
        Bitmap trimmed = BitmapUtils.trimTransparent(bitmap);
        assertEquals(5, trimmed.getWidth());
        assertEquals(3, trimmed.getHeight());
        assertEquals(Color.BLUE, trimmed.getPixel(4, 2));

        Bitmap dot = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        dot.setPixel(1, 2, Color.GREEN);
        // A single opaque pixel keeps a width of 1, not 0.
        assertEquals(1, BitmapUtils.trimTransparent(dot).getWidth());
        Bitmap empty = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // An all-transparent bitmap has no box to trim, so it is expected back equal to the input.
        assertEquals(empty, BitmapUtils.trimTransparent(empty));
    }
}
