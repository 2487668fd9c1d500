package com.pribedex.photocollage.family.text;

import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.BaseDataCreator;

/**
 * Where a decoration is: {@code matrix} takes its picture to the screen, and the copy kept by
 * {@link #applyMatrix} takes it to the collage, so that it can be put back over the collage when the
 * collage moves on the screen.
 */
public class BaseData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BaseDataCreator();

    /** Picture pixels to view pixels. */
    public final MyMatrix matrix = new MyMatrix();
    /** Picture pixels to collage pixels, once applyMatrix has been called. */
    final Matrix onCollage = new Matrix();
    boolean mapped;

    /** The argument is not used: every BaseData starts at the identity. */
    public BaseData(byte unused) {
    }

    /** Records where the item is on the collage, given the collage-to-view matrix. */
    public void applyMatrix(Matrix collageToView) {
        collageToView.invert(onCollage);
        onCollage.preConcat(matrix);
        mapped = true;
    }

    /** Puts the item back over the same place of the collage, now drawn through collageToView. */
    void setCollageMatrix(Matrix collageToView) {
        if (mapped) {
            matrix.setConcat(collageToView, onCollage);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes nothing: the creator makes a fresh item without reading the parcel. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
