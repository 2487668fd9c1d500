/*
 * Parcelable creator for MyMatrix: createFromParcel passes the parcel to MyMatrix's Parcel
 * constructor, and newArray allocates a typed MyMatrix array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pribedex.photocollage.family.text.MyMatrix;

public final class MatrixCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new MyMatrix[size];
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return new MyMatrix(source);
    }
}
