// Stand-in for an AdMob SDK internal (no registry serves it): a bare declaration for the given
// ll.java.
package com.google.android.gms.internal.ads;

import android.content.Context;
import com.google.android.gms.ads.internal.zzt;

public class nl implements z3.a_2 {
    public nl(Context context, zzt looper, il callbacks, kl listener) {
    }

    public boolean isConnected() {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean isConnecting() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void disconnect() {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean o() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void checkAvailabilityAndConnect() {
        throw new UnsupportedOperationException("stand-in");
    }
}
