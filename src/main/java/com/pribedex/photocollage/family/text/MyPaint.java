/*
 * Parcels a Paint as two ints, its flags then its colour; any other setting comes back as the
 * Paint default.
 */
package com.pribedex.photocollage.family.text;

import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PaintCreator;

/** A Paint that parcels as its flags and colour. */
public class MyPaint extends Paint implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaintCreator();

    public MyPaint() {
        super(ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG);
    }

    public MyPaint(Parcel in) {
        // Reads in the order writeToParcel writes: flags first, then colour.
        setFlags(in.readInt());
        setColor(in.readInt());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(getFlags());
        out.writeInt(getColor());
    }
}
