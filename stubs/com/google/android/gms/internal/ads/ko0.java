// Stand-in for an AdMob SDK internal (no registry serves it): a bare declaration for the given
// oo0.java.
package com.google.android.gms.internal.ads;

public final class ko0 {
    public tl1 b;
}
