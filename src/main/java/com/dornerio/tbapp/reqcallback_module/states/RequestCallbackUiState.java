/*
 * Immutable UI state for a request-callback screen, holding two strings and three flags, with
 * value equality and copy helpers in the Kotlin data-class shape. The mask constructor and
 * copy$default let callers fill in only some fields. For each unset bit, the first uses a fixed
 * default and the second keeps the current instance's value.
 */
package com.dornerio.tbapp.reqcallback_module.states;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public /* data */ final class RequestCallbackUiState {
    public static final int $stable = 0;
    public final boolean bookARequest;
    public final String mobileNum;
    public final boolean requestBooked;
    public final boolean showBrochure;
    public final String studentName;

    public RequestCallbackUiState() {
        // Mask 31 is binary 11111, so all five arguments take defaults: bookARequest becomes true,
        // requestBooked and showBrochure become false, and both strings become null.
        this(false, false, false, null, null, 31, null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public RequestCallbackUiState(boolean bookARequest, boolean requestBooked, boolean showBrochure, String mobileNum, String studentName, int mask, DefaultConstructorMarker marker) {
        // Bit 1 defaults bookARequest to true, while the other two flags default to false.
        this((mask & 1) != 0 ? true : bookARequest, (mask & 2) != 0 ? false : requestBooked, (mask & 4) != 0 ? false : showBrochure, (mask & 8) != 0 ? null : mobileNum, (mask & 16) != 0 ? null : studentName);
    }

    /**
     * Here a set bit keeps the receiver's current value instead of a constant default. For
     * example, mask 30 (binary 11110) takes only bookARequest from the arguments and copies the
     * other four fields from requestCallbackUiState.
     */
    public static /* synthetic */ RequestCallbackUiState copy$default(RequestCallbackUiState requestCallbackUiState, boolean bookARequest, boolean requestBooked, boolean showBrochure, String mobileNum, String studentName, int mask, Object marker) {
        if ((mask & 1) != 0) {
            bookARequest = requestCallbackUiState.bookARequest;
        }
        if ((mask & 2) != 0) {
            requestBooked = requestCallbackUiState.requestBooked;
        }
        boolean newRequestBooked = requestBooked;
        if ((mask & 4) != 0) {
            showBrochure = requestCallbackUiState.showBrochure;
        }
        boolean newShowBrochure = showBrochure;
        if ((mask & 8) != 0) {
            mobileNum = requestCallbackUiState.mobileNum;
        }
        String newMobileNum = mobileNum;
        if ((mask & 16) != 0) {
            studentName = requestCallbackUiState.studentName;
        }
        // Always returns a new instance, never the receiver, even when the mask selects every
        // field.
        return requestCallbackUiState.copy(bookARequest, newRequestBooked, newShowBrochure, newMobileNum, studentName);
    }

    public final RequestCallbackUiState copy(boolean bookARequest, boolean requestBooked, boolean showBrochure, String mobileNum, String studentName) {
        return new RequestCallbackUiState(bookARequest, requestBooked, showBrochure, mobileNum, studentName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestCallbackUiState)) {
            return false;
        }
        RequestCallbackUiState requestCallbackUiState = (RequestCallbackUiState) obj;
        // Intrinsics.areEqual treats two null strings as equal and otherwise uses String.equals,
        // so a null field and an empty-string field make two states unequal.
        return this.bookARequest == requestCallbackUiState.bookARequest && this.requestBooked == requestCallbackUiState.requestBooked && this.showBrochure == requestCallbackUiState.showBrochure && Intrinsics.areEqual(this.mobileNum, requestCallbackUiState.mobileNum) && Intrinsics.areEqual(this.studentName, requestCallbackUiState.studentName);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the fields in declaration order, with true as 1 and false or
        // null as 0. The no-argument state (bookARequest true, the rest default) hashes to 31^4 =
        // 923521.
        int hashCode = (((((((this.bookARequest ? 1 : 0) * 31) + (this.requestBooked ? 1 : 0)) * 31) + (this.showBrochure ? 1 : 0)) * 31) + (this.mobileNum == null ? 0 : this.mobileNum.hashCode())) * 31;
        String str = this.studentName;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RequestCallbackUiState(bookARequest=" + this.bookARequest + ", requestBooked=" + this.requestBooked + ", showBrochure=" + this.showBrochure + ", mobileNum=" + this.mobileNum + ", studentName=" + this.studentName + ")";
    }

    /**
     * Both the mask constructor and copy end up here, and the strings are stored as given, null
     * included.
     */
    public RequestCallbackUiState(boolean bookARequest, boolean requestBooked, boolean showBrochure, String mobileNum, String studentName) {
        this.bookARequest = bookARequest;
        this.requestBooked = requestBooked;
        this.showBrochure = showBrochure;
        this.mobileNum = mobileNum;
        this.studentName = studentName;
    }


    public final boolean getBookARequest() {
        return this.bookARequest;
    }

    public final boolean getRequestBooked() {
        return this.requestBooked;
    }

    public final boolean getShowBrochure() {
        return this.showBrochure;
    }

    public final String getMobileNum() {
        return this.mobileNum;
    }

    public final String getStudentName() {
        return this.studentName;
    }
}
