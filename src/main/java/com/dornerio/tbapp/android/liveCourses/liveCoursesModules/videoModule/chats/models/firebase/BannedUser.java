/*
 * Holds one chat ban record: a user id, a flag for deleting all of that user's messages, and a
 * global-ban flag, on top of whatever FirebaseOperationsConfig supplies.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase;

import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.model.FirebaseOperationsConfig;

public class BannedUser extends FirebaseOperationsConfig {

    /**
     * The false default holds only until the constructor runs, because the constructor always
     * overwrites it, even with null.
     */
    private Boolean deleteAllMessages=false;
    private String id;
    /**
     * The constructor does not set this, so it stays null until setGlobalBanned is called.
     */
    private Boolean isGlobalBanned;

    public BannedUser(String id, Boolean deleteAllMessages) {
        this.deleteAllMessages = deleteAllMessages;
        this.id = id;
    }

    public Boolean getDeleteAllMessages() {
        return deleteAllMessages;
    }

    public Boolean getGlobalBanned() {
        return isGlobalBanned;
    }

    public String getId() {
        return id;
    }

    public void setDeleteAllMessages(Boolean deleteAllMessages) {
        this.deleteAllMessages = deleteAllMessages;
    }

    public void setGlobalBanned(Boolean globalBanned) {
        isGlobalBanned = globalBanned;
    }

    public void setId(String id) {
        this.id = id;
    }
}
