// Stand-in for an AdMob SDK internal (no registry serves it): a bare declaration for the given
// ll.java.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

public interface mc {
    Parcel t();

    Parcel y(Parcel data, int code) throws RemoteException;
}
