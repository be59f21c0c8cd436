// Stand-in for an AdMob SDK internal (no registry serves it): a bare declaration for the given
// ll.java.
package com.google.android.gms.internal.ads;

public final class a90 {
    public static void zzh(String message, Throwable error) {
        throw new UnsupportedOperationException("stand-in");
    }
}
