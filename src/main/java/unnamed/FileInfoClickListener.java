/*
 * Shows an information dialog for the image being previewed: its pixel size, formatted file size
 * and absolute path. It reads only the image header to get the dimensions. It stores the File and
 * the decode options back on the activity.
 */
package unnamed;

import com.pribedex.photocollage.family.R;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.view.View;

import com.pribedex.photocollage.family.photocollageeditor.PreviewActivity;

import java.io.File;

public final class FileInfoClickListener implements View.OnClickListener {

    final PreviewActivity outer;

    public FileInfoClickListener(PreviewActivity previewActivity) {
        outer = previewActivity;
    }

    public final void onClick(View clickView) {

        outer.currentFile = new File(PreviewActivity.getCurrentPath(outer));

        PreviewActivity.setDecodeOptions(outer, new BitmapFactory.Options());
        // With inJustDecodeBounds set, decodeFile fills outWidth and outHeight and returns null
        // instead of a bitmap. For an unreadable file both values stay -1.
        PreviewActivity.getDecodeOptions(outer).inJustDecodeBounds = true;
        BitmapFactory.decodeFile(outer.currentFile.getAbsolutePath(), PreviewActivity.getDecodeOptions(outer));

        int width = PreviewActivity.getDecodeOptions(outer).outWidth;
        int height = PreviewActivity.getDecodeOptions(outer).outHeight;
        // length() returns 0 for a missing file, so the dialog then shows a zero size.
        long fileSize = outer.currentFile.length();
        String text = outer.getString(2131689771) + " : " + width + "x" + height
                + "\n" + outer.getString(2131689842) + " : " + SizeFormatter.format(fileSize)
                + "\n" + outer.getString(2131689732) + " : " + outer.currentFile.getAbsolutePath();

        AlertDialog alertDialog = new AlertDialog.Builder(outer).create();
        alertDialog.setTitle(outer.getString(2131689746));
        alertDialog.setMessage(text);

        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, outer.getString(R.string.ok), new PreviewDialogClickListener(this));

        alertDialog.show();
    }

}
