/*
 * Checks that Gson leaves curTime and message at empty strings when the response omits them, while
 * keys that are present, such as data.editorNote, are still read.
 */
package com.dornerio.tbapp.models.tests.analysis2.tests

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class GetTestDataGsonTest {

    @Test
    fun keysTheResponseLeavesOutKeepTheirDefaults() {
        val parsed = Gson().fromJson("""{"data":{"editorNote":"n"},"success":true}""", GetTestData::class.java)

        assertEquals("", parsed.curTime)
        assertEquals("", parsed.message)
        assertEquals("n", parsed.data.editorNote)
    }
}
