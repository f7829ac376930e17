/*
 * Orders strings with nulls first: two nulls compare equal, a null sorts before any string, and
 * otherwise String.compareTo decides.
 */
package app.util;

import android.os.Parcelable;

import com.google.firebase.appindexing.internal.Thing;

import java.util.Comparator;

public final class NullSafeStringComparator implements Comparator{
    public static final Comparator NULL_SAFE_ORDER = new NullSafeStringComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        // Any argument that is not a String, and not null, makes these casts throw
        // ClassCastException.
        String str = (String) obj;
        String str2 = (String) obj2;
        Parcelable.Creator<Thing> creator = Thing.CREATOR;
        if (str == null) {
            return str2 == null ? 0 : -1;
        }
        if (str2 == null) {
            return 1;
        }
        return str.compareTo(str2);
    }
}
