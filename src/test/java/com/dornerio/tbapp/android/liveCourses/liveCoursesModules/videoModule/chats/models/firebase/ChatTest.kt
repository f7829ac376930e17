package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A message the app wrote holds no _id; read back through the no-argument constructor, its key is
 * set afterwards and is its id.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    @Test
    fun aMessageReadBackWithOnlyItsKeyIsFoundAndRemovedFromTheList() {
        val read = Chat()
        read.key = "-Nmsg1"
        read.text = "Yes, and 10% is five."
        val messages = mutableListOf(read)

        assertTrue(messages.contains(read))
        assertTrue(messages.remove(read.copy()))
        assertTrue(messages.isEmpty())
    }
}
