// Stand-in for com.google.firebase.auth.FirebaseUser of Firebase Authentication (firebase-auth), which no
// registry here serves: the user signed in with a custom token, whose ID token is that token.
// Only the members the app calls.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String token;

    FirebaseUser(String token) {
        this.token = token;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(token));
    }
}
