/*
 * Holds an immutable snapshot of the post-payment screen: a loading flag, optional error text and
 * optional EmiStatus data. equals, hashCode and toString each cover all three fields, so two
 * states with equal fields compare and hash alike.
 */
package com.dornerio.tbapp.payment_module.postSuccessEmiPayment;

import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PostEmiPaymentSuccessUiState {
    public final EmiStatus emiStatusData;
    public final String error;
    public final boolean isLoading;

    /**
     * Mask 7 sets bits 1, 2 and 4, so the state starts with isLoading true and both error and
     * emiStatusData null.
     */
    public PostEmiPaymentSuccessUiState() {
        this(false, null, null, 7, null);
    }

    public PostEmiPaymentSuccessUiState(boolean isLoading, String error, EmiStatus emiStatus) {
        this.isLoading = isLoading;
        this.error = error;
        this.emiStatusData = emiStatus;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostEmiPaymentSuccessUiState)) {
            return false;
        }
        PostEmiPaymentSuccessUiState postEmiPaymentSuccessUiState = (PostEmiPaymentSuccessUiState) obj;
        if (this.isLoading != postEmiPaymentSuccessUiState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, postEmiPaymentSuccessUiState.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emiStatusData, postEmiPaymentSuccessUiState.emiStatusData)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31-multiplier combination, with null fields counted as 0. For example,
     * isLoading true with both fields null gives (1*31 + 0)*31 + 0 = 961.
     */
    public int hashCode() {
        int statusHash = 0;
        int loadingHash = (this.isLoading ? 1 : 0) * 31;
        String error = this.error;
        int hashCode = (loadingHash + (error == null ? 0 : error.hashCode())) * 31;
        EmiStatus emiStatus = this.emiStatusData;
        if (emiStatus != null) {
            statusHash = emiStatus.hashCode();
        }
        return hashCode + statusHash;
    }

    public String toString() {
        return "PostEmiPaymentSuccessUiState(isLoading=" + this.isLoading + ", error=" + this.error + ", emiStatusData=" + this.emiStatusData + ")";
    }

    /**
     * Bit 1 of the mask forces isLoading to true, bit 2 forces error to null and bit 4 forces
     * emiStatus to null. When a bit is set, the matching argument is ignored.
     */
    public PostEmiPaymentSuccessUiState(boolean isLoading, String error, EmiStatus emiStatus, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? true : isLoading, (mask & 2) != 0 ? null : error, (mask & 4) != 0 ? null : emiStatus);
    }
}
