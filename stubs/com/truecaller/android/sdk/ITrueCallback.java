// Stand-in for the Truecaller sign-in SDK (com.truecaller.android.sdk), a sign-in service that no
// registry serves: the callback the SDK answers a profile request with.
package com.truecaller.android.sdk;

public interface ITrueCallback {
    void onSuccessProfileShared(TrueProfile trueProfile);

    void onFailureProfileShared(TrueError trueError);

    void onVerificationRequired(TrueError trueError);
}
