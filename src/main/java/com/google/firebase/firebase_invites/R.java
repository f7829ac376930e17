package com.google.firebase.firebase_invites;

public final class R {
    private R() {}
}
