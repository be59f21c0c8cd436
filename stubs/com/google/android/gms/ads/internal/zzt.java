// Stand-in for an AdMob SDK internal (no registry serves it): a bare declaration for the given
// ll.java.
package com.google.android.gms.ads.internal;

public final class zzt {
    public static zzt zzt() {
        throw new UnsupportedOperationException("stand-in");
    }

    public static zzt zzb() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void c(Runnable task) {
        throw new UnsupportedOperationException("stand-in");
    }
}
