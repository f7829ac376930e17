/*
 * Checks that TBFirebaseConnection.trackUserPresence writes "online" for the user under the room's
 * currentUsers node, by reading that node back once.
 */
package com.dornerio.tbapp.firebase

import android.app.Application
import com.dornerio.tbapp.utils.FireBaseUtil
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TBFirebaseConnectionTest {

    @Test
    fun trackingPresenceMarksTheUserOnlineInTheRoomOnceConnected() {
        TBFirebaseConnection().trackUserPresence("room1", "user1")

        // Stays null if the read never delivers a value, which makes the assertion below fail.
        var presence: String? = null
        FireBaseUtil.companion.getDatabaseReference().getReference("room1/currentUsers/user1")
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    presence = snapshot.getValue(String::class.java)
                }

                override fun onCancelled(error: DatabaseError) {
                }
            })
        // This is asserted right after the listener is added, so the single read must have called
        // back before addListenerForSingleValueEvent returned.
        assertEquals("online", presence)
    }
}
