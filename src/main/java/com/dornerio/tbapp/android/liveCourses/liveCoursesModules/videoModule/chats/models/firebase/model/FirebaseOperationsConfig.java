package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.model;

/**
 * Common base of the live-chat nodes kept in the Firebase Realtime Database (chat messages, bans).
 * The chat repository tags each node it hands on with the listener event that brought it
 * ("added", "changed", "removed", "moved").
 */
public class FirebaseOperationsConfig {
    public String operation = "";
}
