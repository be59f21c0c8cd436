// Stand-in for an AdMob SDK internal (no registry serves it): a bare declaration for the given
// ll.java.
package com.google.android.gms.internal.ads;

import android.os.Parcelable;

public final class zzbec {
    public static final Parcelable.Creator<zzbec> CREATOR = null;
}
