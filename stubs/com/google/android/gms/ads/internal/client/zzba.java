// Stand-in for an AdMob SDK internal (no registry serves it): a bare declaration for the given
// ll.java.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.zo;

public final class zzba {
    public static zzba zzc() {
        throw new UnsupportedOperationException("stand-in");
    }

    public Object a(zo flag) {
        throw new UnsupportedOperationException("stand-in");
    }
}
