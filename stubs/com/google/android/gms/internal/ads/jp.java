// Stand-in for an AdMob SDK internal (no registry serves it): a bare declaration for the given
// ll.java.
package com.google.android.gms.internal.ads;

public final class jp {
    public static final zo i3 = new zo();
    public static final zo j3 = new zo();
}
