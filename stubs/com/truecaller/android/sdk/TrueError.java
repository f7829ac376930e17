// Stand-in for the Truecaller sign-in SDK (com.truecaller.android.sdk), a sign-in service that no
// registry serves: the error a failed profile request reports.
package com.truecaller.android.sdk;

public class TrueError {
    /** Truecaller is not usable on this device (its app is not there to share a profile). */
    public static final int ERROR_TYPE_TRUESDK_TOO_OLD_OR_NOT_INSTALLED = 4;

    private final int errorType;

    public TrueError(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}
