/*
 * Declares a binder interface whose methods all throw RemoteException, so every call may cross a
 * process boundary. Most are parameterless getters returning text, numbers, a Bundle, a list,
 * zzdq, xr, es or e4.a_2 wrappers, while d0 and zzB return flags. N and n0 take one e4.a_2
 * wrapper, E0 takes three, and zzx takes nothing and returns nothing.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdq;

import java.util.List;

public interface o00 extends IInterface {

    void E0(e4.a_2 wrapper1, e4.a_2 wrapper2, e4.a_2 wrapper3) throws RemoteException;

    void N(e4.a_2 wrapper) throws RemoteException;

    boolean d0() throws RemoteException;

    void n0(e4.a_2 wrapper) throws RemoteException;

    boolean zzB() throws RemoteException;

    double zze() throws RemoteException;

    float zzf() throws RemoteException;

    float zzg() throws RemoteException;

    float zzh() throws RemoteException;

    Bundle zzi() throws RemoteException;

    zzdq zzj() throws RemoteException;

    xr zzk() throws RemoteException;

    es zzl() throws RemoteException;

    e4.a_2 zzm() throws RemoteException;

    e4.a_2 zzn() throws RemoteException;

    e4.a_2 zzo() throws RemoteException;

    String zzp() throws RemoteException;

    String zzq() throws RemoteException;

    String zzr() throws RemoteException;

    String zzs() throws RemoteException;

    String zzt() throws RemoteException;

    String zzu() throws RemoteException;

    List zzv() throws RemoteException;

    void zzx() throws RemoteException;
}
