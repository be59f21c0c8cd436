// Stand-in for an AdMob SDK internal (no registry serves it): a bare declaration for the given
// o00.java.
package com.google.android.gms.internal.ads;

public interface es {
}
