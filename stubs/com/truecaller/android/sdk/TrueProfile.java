// Stand-in for the Truecaller sign-in SDK (com.truecaller.android.sdk), a sign-in service that no
// registry serves: the signed profile Truecaller shares, which the app sends to its backend.
package com.truecaller.android.sdk;

public class TrueProfile {
    public String phoneNumber;
    public String payload;
    public String signature;
    public String signatureAlgorithm;
}
