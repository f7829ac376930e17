/*
 * Adapts a zzef object to the zzij interface by forwarding each interface method to one method of
 * the held delegate. Arguments go through unchanged and in the same order, and results come back
 * as they are. The two types use different method names, so each override pairs one zzij method
 * with a distinct zzef method, for example zzg with zzi and zzt with zzA. The wrapper keeps no
 * state beyond the delegate and adds no checks, caching or ordering of its own.
 */
package analytics.internal;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.internal.zzhd;
import com.google.android.gms.measurement.internal.zzhe;
import com.google.android.gms.measurement.internal.zzij;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate implements zzij {
    /**
     * Set once in the constructor and read by every override without a null check, so a null
     * delegate throws a NullPointerException on the first forwarded call rather than at
     * construction.
     */
    public final zzef delegate;

    public MeasurementDelegate(zzef delegate) {
        this.delegate = delegate;
    }

    @Override // com.google.android.gms.measurement.internal.zzij
    public final int zza(String first) {
        return this.delegate.zza(first);
    }

    @Override // com.google.android.gms.measurement.internal.zzij
    public final long zzb() {
        return this.delegate.zzb();
    }

    @Override // com.google.android.gms.measurement.internal.zzij
    public final Object zzg(int index) {
        // The index is forwarded untouched; any range rule or out-of-range behaviour belongs to
        // the delegate's zzi.
        return this.delegate.zzi(index);
    }

    @Override // com.google.android.gms.measurement.internal.zzij
    public final String zzh() {
        return this.delegate.zzm();
    }

    @Override // com.google.android.gms.measurement.internal.zzij
    public final String zzi() {
        return this.delegate.zzn();
    }

    @Override // com.google.android.gms.measurement.internal.zzij
    public final String zzj() {
        return this.delegate.zzo();
    }

    @Override // com.google.android.gms.measurement.internal.zzij
    public final String zzk() {
        return this.delegate.zzp();
    }

    @Override // com.google.android.gms.measurement.internal.zzij
    public final List zzm(String first, String second) {
        return this.delegate.zzq(first, second);
    }

    @Override // com.google.android.gms.measurement.internal.zzij
    public final Map zzo(String first, String second, boolean flag) {
        // The boolean flag is passed straight through; the two strings keep their order, so
        // swapping them here would change which value the delegate treats as first.
        return this.delegate.zzr(first, second, flag);
    }

    @Override // com.google.android.gms.measurement.internal.zzij
    public final void zzp(String first) {
        this.delegate.zzv(first);
    }

    @Override // com.google.android.gms.measurement.internal.zzij
    public final void zzq(String first, String second, Bundle bundle) {
        this.delegate.zzw(first, second, bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzij
    public final void zzr(String first) {
        this.delegate.zzx(first);
    }

    @Override // com.google.android.gms.measurement.internal.zzij
    public final void zzs(String first, String second, Bundle bundle) {
        this.delegate.zzz(first, second, bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzij
    public final void zzt(String first, String second, Bundle bundle, long time) {
        // The long value is forwarded as given, with no conversion of units or clock.
        this.delegate.zzA(first, second, bundle, time);
    }

    @Override // com.google.android.gms.measurement.internal.zzij
    public final void zzu(zzhe callback) {
        // zzu and zzx take the same zzhe callback type but route to different delegate methods,
        // zzC and zzP, so the pairing must stay exact or callbacks reach the wrong delegate
        // method.
        this.delegate.zzC(callback);
    }

    @Override // com.google.android.gms.measurement.internal.zzij
    public final void zzv(Bundle bundle) {
        this.delegate.zzE(bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzij
    public final void zzw(zzhd handler) {
        // The zzhd handler is handed to zzK unchanged; the wrapper keeps no reference to it.
        this.delegate.zzK(handler);
    }

    @Override // com.google.android.gms.measurement.internal.zzij
    public final void zzx(zzhe callback) {
        this.delegate.zzP(callback);
    }
}
