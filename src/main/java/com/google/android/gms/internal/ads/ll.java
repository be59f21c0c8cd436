/*
 * Keeps one lazily created connection to a remote cache service and forwards requests to it as
 * binder transactions. The client d, the application context e and the service handle f are
 * guarded by the lock object c. e(Context) stores the context once and, depending on two flags,
 * connects at once through f() or hands an hl task to zzt.zzb().c. The static d(ll) tears the
 * connection down again. Methods a and b write a zzbef request into a parcel, send it, and return
 * a fallback value instead of throwing when the handle is missing or the call fails.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

import java.util.concurrent.ScheduledFuture;

import javax.annotation.concurrent.GuardedBy;

public final class ll {
    @GuardedBy("lock")
    public nl d;
    @GuardedBy("lock")
    public Context e;
    @GuardedBy("lock")
    public pl f;
    public ScheduledFuture a = null;
    public final gl b;
    public final Object c;

    // Disconnects the client if needed and drops the bound service.
    public static void d(ll connector) {
        synchronized (connector.c) {
            z3.a_2 connection = connector.d;
            // Without a client there is nothing to disconnect, and in that case f is left
            // untouched.
            if (connection == null) return;
            if (connection.isConnected() || connector.d.isConnecting())
                connector.d.disconnect();
            // Once both are cleared, a and b see a null f and return their fallbacks, and f() may
            // build a new client because d is null.
            connector.d = null;
            connector.f = null;
            Binder.flushPendingCommands();
        }
    }

    // Returns -2 when the service is unavailable or the call fails.
    public final long a(zzbef request) {
        synchronized (c) {
            if (this.f != null) {
                // With a handle present, transaction 3 is sent only when d.o() is true; otherwise
                // the call falls through to -2 without contacting the service.
                if (d.o()) {
                    try {
                        mc service = this.f;
                        Parcel parcel = service.t();
                        oc.c(parcel, request);
                        Parcel reply = service.y(parcel, 3);
                        long readLong = reply.readLong();
                        // The long is read before the reply parcel is recycled, since a recycled
                        // parcel must not be read.
                        reply.recycle();
                        return readLong;
                    } catch (RemoteException e) {
                        a90.zzh("Unable to call into cache service.", e);
                    }
                }
                return -2L;
            }
        }
        return -2L;
    }

    // Uses transaction 2 or 1 depending on the client state; falls back to an empty entry.
    public final zzbec b(zzbef request) {
        synchronized (c) {
            // A missing handle yields a default-constructed zzbec rather than null.
            if (this.f == null) return new zzbec();
            try {
                // The two branches differ only in transaction code, 2 when d.o() is true and 1
                // otherwise; both unmarshal the reply with zzbec.CREATOR.
                if (d.o()) {
                    mc service = this.f;
                    Parcel parcel = service.t();
                    oc.c(parcel, request);
                    Parcel reply = service.y(parcel, 2);
                    zzbec entry = (zzbec) oc.a(reply, zzbec.CREATOR);
                    reply.recycle();
                    return entry;
                } else {
                    mc service = this.f;
                    Parcel parcel = service.t();
                    oc.c(parcel, request);
                    Parcel reply = service.y(parcel, 1);
                    zzbec entry = (zzbec) oc.a(reply, zzbec.CREATOR);
                    reply.recycle();
                    return entry;
                }
            } catch (RemoteException e) {
                a90.zzh("Unable to call into cache service.", e);
                return new zzbec();
            }
        }
    }

    /**
     * Only builds a client from the stored context; f() is what stores it in d and starts
     * connecting.
     */
    public final synchronized nl c(il callbacks, kl listener) {
        return new nl(e, zzt.zzt().zzb(), callbacks, listener);
    }

    public final void e(Context context) {
        if (context == null) return;
        synchronized (c) {
            // Only the first non-null context is kept, so later calls return early and the flags
            // are read once per instance.
            if (e != null) return;
            e = context.getApplicationContext();
            zo useConnectFlag = jp.j3;
            // If flag j3 is on, connection starts immediately; else if i3 is on, an hl task
            // holding this instance is queued; with both off nothing connects here.
            if ((Boolean) zzba.zzc().a(useConnectFlag)) this.f();
            else {
                zo useRetryFlag = jp.i3;
                if ((Boolean) zzba.zzc().a(useRetryFlag)) {
                    hl task = new hl(this);
                    zzt.zzb().c(task);
                }
            }
        }
    }

    public final void f() {
        synchronized (c) {
            // Requires a stored context and no existing client, so repeated calls never create a
            // second client.
            if (e != null && d == null) {
                this.d = this.c(new il(this), new kl(this));
                this.d.checkAvailabilityAndConnect();
            }
        }
    }

    public ll() {
        this.b = new gl(this, 0);
        this.c = new Object();
    }
}
