// Stand-in for com.google.firebase.auth.AuthResult of Firebase Authentication (firebase-auth), which no
// registry here serves: the outcome of a sign-in.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
