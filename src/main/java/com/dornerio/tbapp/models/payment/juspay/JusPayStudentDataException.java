/*
 * An IllegalArgumentException whose message is a caller-supplied error text that must not be null.
 */
package com.dornerio.tbapp.models.payment.juspay;

import kotlin.jvm.internal.Intrinsics;

public final class JusPayStudentDataException extends IllegalArgumentException {
    private final String errorString;

    @Override
    public String getMessage() {
        return this.errorString;
    }

    public JusPayStudentDataException(String errorString) {
        // The superclass gets no message, so getMessage is overridden to return errorString
        // instead.
        super();
        Intrinsics.checkNotNullParameter(errorString, "errorString");
        this.errorString = errorString;
    }
}
