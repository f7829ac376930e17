package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.model;

/**
 * Common base of the live-chat nodes kept in the Firebase Realtime Database (chat messages, bans).
 * The nodes declare their own fields; nothing reads a member of this base.
 */
public class FirebaseOperationsConfig {
}
