// Stand-in for an AdMob SDK internal (no registry serves it): a bare declaration for the given
// ll.java.
package com.google.android.gms.internal.ads;

public final class hl implements Runnable {
    public hl(ll owner) {
    }

    public void run() {
        throw new UnsupportedOperationException("stand-in");
    }
}
