/*
 * A Parcelable value holding an integer code, an integer action and an optional message, with
 * value equality over all three. writeToParcel and ParcelCreator must use the same field order,
 * code then action then message, for a result to survive a trip through a Parcel.
 */
package app.login;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class B2CResult implements Parcelable {

    public static final Companion COMPANION = new Companion(null);

    public static final Parcelable.Creator<B2CResult> CREATOR = new ParcelCreator();
    public final int action;
    public final int code;
    public final String message;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Bit 0 of the mask defaults the code to -1, bit 2 defaults the message to null.
    public B2CResult(int code, int action, String message, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 sets bits 0 and 2, giving code -1, the passed action and a null
        // message; mask 0 keeps all three arguments.
        this((mask & 1) != 0 ? -1 : code, action, (mask & 4) != 0 ? null : message);
    }

    public final int getCode() {
        return this.code;
    }

    /** The result's code, under the name the earlier screens read it by. */
    public final int getStatus() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Code is written first and read back first; swapping it with action here would exchange
        // the two values after unparcelling.
        out.writeInt(this.code);
        out.writeInt(this.action);
        // Parcel.writeString accepts null, so a null message comes back as null.
        out.writeString(this.message);
    }

    public B2CResult(int code, int action, String message) {
        this.code = code;
        this.action = action;
        this.message = message;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiplier 31. For code 1, action 2 and a null message it gives
        // (1*31+2)*31+0 = 1023. It covers the same three fields that equals compares, so equal
        // results hash alike.
        int hashCode = (((Integer.hashCode(this.code) * 31) + Integer.hashCode(this.action)) * 31) + (this.message == null ? 0 : this.message.hashCode());
        return hashCode;
    }

    @Override
    public String toString() {
        return "B2CResult(code=" + this.code + ", action=" + this.action + ", message=" + this.message + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof B2CResult)) {
            return false;
        }
        B2CResult b2CResult = (B2CResult) other;
        if (this.code != b2CResult.code) {
            return false;
        }
        if (this.action != b2CResult.action) {
            return false;
        }
        // Intrinsics.areEqual treats two null messages as equal.
        if (!Intrinsics.areEqual(this.message, b2CResult.message)) {
            return false;
        }
        return true;
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final B2CResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the first int becomes code and the
            // second becomes action, mirroring writeToParcel.
            return new B2CResult(parcel.readInt(), parcel.readInt(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final B2CResult[] newArray(int size) {
            // Every slot in the returned array is null until the caller fills it.
            return new B2CResult[size];
        }
    }
}
