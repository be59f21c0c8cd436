// Stand-in for an AdMob SDK internal (no registry serves it): a bare declaration for the given
// ll.java.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class oc {
    public static void c(Parcel parcel, Object value) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static Object a(Parcel parcel, Parcelable.Creator<?> creator) {
        throw new UnsupportedOperationException("stand-in");
    }
}
