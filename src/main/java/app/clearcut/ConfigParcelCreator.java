/*
 * Rebuilds a d_2 from a Parcel in the safe-parcel layout: each field header's id picks the target,
 * with 1 for the boolean and 2 and 3 for the two longs, other ids go to SafeParcelReader.A, and
 * absent fields keep false and 0.
 */
package app.clearcut;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.clearcut.d_2;

public final class ConfigParcelCreator implements Parcelable.Creator
{
	@Override
	public final Object[] newArray(int size)
	{
		return new d_2[size];
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		boolean flag = false;
		int end = SafeParcelReader.B(parcel);
		long firstValue = 0L;
		long secondValue = 0L;
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.t(parcel);
			switch (SafeParcelReader.l(header)) {
				default:
					SafeParcelReader.A(parcel, header);
					break;
				case 1:
					flag = SafeParcelReader.m(parcel, header);
					break;
				case 2:
					secondValue = SafeParcelReader.x(parcel, header);
					break;
				case 3:
					firstValue = SafeParcelReader.x(parcel, header);
			}
		}
		SafeParcelReader.k(parcel, end);
		// Field 3 becomes the second constructor argument and field 2 the third.
		return new d_2(flag, firstValue, secondValue);
	}
}
