/*
 * Parcelable creator for MyPaint: createFromParcel passes the parcel to MyPaint's Parcel
 * constructor, and newArray allocates a typed MyPaint array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pribedex.photocollage.family.text.MyPaint;

public final class PaintCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new MyPaint[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MyPaint(parcel);
    }
}
