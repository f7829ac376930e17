/*
 * Checks that a value listener added through TBFirebaseConnection hears writes to a database
 * reference, and that removing it through the same connection stops further calls. Each test
 * writes once before attaching and once after, then compares the values the listener recorded.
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

/** A chat room's info, watched through the connection and then no longer watched. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TBFirebaseConnectionListenerTest {

    /**
     * JUnit makes a new instance for each test, so this list starts empty in both tests.
     */
    private val heard = mutableListOf<String?>()
    private val listener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            // Records each snapshot as a String, which is null when the node holds no value.
            heard.add(snapshot.getValue(String::class.java))
        }

        override fun onCancelled(error: DatabaseError) {
        }
    }

    @Test
    fun aWatchedValueIsHeardAgainWhenItChanges() {
        // Each test uses its own room path, so neither reads back the other test's writes.
        val ref = FireBaseUtil.companion.getDatabaseReference().getReference("room7/info/chatInfo")
        ref.setValue("open")
        // The value written before attaching is expected to arrive as soon as the listener is
        // added, which is why "open" is heard first.
        TBFirebaseConnection().addValueListener(ref, listener)

        ref.setValue("closed")

        // This is checked straight after the write with no waiting, so delivery must already have
        // happened when setValue returned.
        assertEquals(listOf("open", "closed"), heard)
    }

    @Test
    fun aValueNoLongerWatchedIsNotHeardWhenItChanges() {
        val ref = FireBaseUtil.companion.getDatabaseReference().getReference("room8/info/chatInfo")
        ref.setValue("open")
        val connection = TBFirebaseConnection()
        connection.addValueListener(ref, listener)
        // Removal comes before the second write, so only the first delivery of "open" is recorded.
        connection.removeValueListener(ref, listener)

        ref.setValue("closed")

        assertEquals(listOf("open"), heard)
    }
}
