/*
 * Writes a boolean to a Parcel as int 1 or 0 and reads it back.
 */
package app.parcel;

import android.os.Parcel;

public final class ParcelBooleans {
    public static boolean readBoolean(Parcel $this$readBoolean) {
        // Only 1 reads as true.
        return $this$readBoolean.readInt() == 1;
    }

    public static void writeBoolean(Parcel $this$writeBoolean, boolean value) {
        $this$writeBoolean.writeInt(value ? 1 : 0);
    }
}
