/*
 * Parcels a Matrix as one float array of its nine values, which the Parcel constructor restores
 * through setValues.
 */
package com.pribedex.photocollage.family.text;

import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MatrixCreator;

/** A Matrix that parcels as its nine values. */
public class MyMatrix extends Matrix implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MatrixCreator();

    public MyMatrix() {
    }

    public MyMatrix(Parcel in) {
        // Must read the same single array that writeToParcel writes, in the same order.
        setValues(in.createFloatArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        float[] values = new float[9];
        getValues(values);
        out.writeFloatArray(values);
    }
}
