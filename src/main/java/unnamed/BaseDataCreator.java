/*
 * Parcelable creator for BaseData: newArray allocates a typed BaseData array, and createFromParcel
 * builds a BaseData through its byte constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pribedex.photocollage.family.text.BaseData;

public final class BaseDataCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new BaseData[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new BaseData((byte) 0);
    }
}
