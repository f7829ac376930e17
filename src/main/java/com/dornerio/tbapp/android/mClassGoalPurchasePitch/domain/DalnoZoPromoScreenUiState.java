/*
 * Immutable triple of optional DalnoZoData, a loading flag and an optional Throwable, with value
 * equality over all three fields.
 */
package com.dornerio.tbapp.android.mClassGoalPurchasePitch.domain;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DalnoZoPromoScreenUiState {
    public final DalnoZoData data;
    public final Throwable error;
    public final boolean loading;

    public DalnoZoPromoScreenUiState() {
        // Mask 7 sets all three bits, so the default state is null data, loading true and null
        // error.
        this((DalnoZoData) null, false, (Throwable) null, 7, (DefaultConstructorMarker) null);
    }

    public DalnoZoPromoScreenUiState(DalnoZoData data, boolean loading, Throwable error) {
        this.data = data;
        this.loading = loading;
        this.error = error;
    }

    // Falls back to null data, loading = true and null error for each argument whose bit is set in mask.
    public DalnoZoPromoScreenUiState(DalnoZoData data, boolean loading, Throwable error, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : data, (mask & 2) != 0 ? true : loading, (mask & 4) != 0 ? null : error);
    }

    public final DalnoZoData getData() {
        return this.data;
    }

    public final Throwable getError() {
        return this.error;
    }

    /**
     * Errors are compared with areEqual, which falls back to Throwable's equals, which is identity
     * unless overridden, so two states holding distinct but similar exceptions differ.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DalnoZoPromoScreenUiState)) {
            return false;
        }
        DalnoZoPromoScreenUiState dalnoZoPromoScreenUiState = (DalnoZoPromoScreenUiState) obj;
        if (!Intrinsics.areEqual((Object) this.data, (Object) dalnoZoPromoScreenUiState.data)) {
            return false;
        }
        if (this.loading != dalnoZoPromoScreenUiState.loading) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.error, (Object) dalnoZoPromoScreenUiState.error);
    }

    public int hashCode() {
        DalnoZoData dalnoZoData = this.data;
        int errorHash = 0;
        int hashCode = (dalnoZoData != null ? dalnoZoData.hashCode() : 0) * 31;
        boolean loading = this.loading;
        // The branch does not change the value; the boolean then adds 1 when true and 0 when
        // false.
        if (loading) {
            loading = true;
        }
        // For example null data, loading true and null error give (0*31+1)*31+0 = 31.
        int partial = (hashCode + (loading ? 1 : 0)) * 31;
        Throwable error = this.error;
        if (error != null) {
            errorHash = error.hashCode();
        }
        return partial + errorHash;
    }

    public String toString() {
        return "DalnoZoPromoScreenUiState(data=" + this.data + ", loading=" + this.loading + ", error=" + this.error + ")";
    }
}
