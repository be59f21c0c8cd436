/*
 * Hands out the tl1 from field b of the given ko0 after passing it to j12.f; zzb and a return the
 * same value.
 */
package com.google.android.gms.internal.ads;

public final class oo0 implements vh2 {
    public final ko0 a;

    @Override
    public final Object zzb() {
        tl1 value = this.a.b;
        j12.f(value);
        return value;
    }

    public final tl1 a() {
        tl1 value = this.a.b;
        j12.f(value);
        return value;
    }

    public oo0(ko0 a) {
        this.a = a;
    }
}
