/*
 * Parses a test-questions payload with Gson. It checks fields whose wire names differ from their
 * property names: SSNo becomes ssNo, SSSNo becomes sssNo, and _id becomes the question id. It also
 * checks the instructions, and the comma-joined titles and ids that Data builds from
 * targetSuperGroup.
 */
package com.dornerio.tbapp.models.tests.asm

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class TestQuestionsParseTest {

    @Test
    fun questionsPayloadReadsSectionsAndInstructionsUnderTheirWireNames() {
        val json = """{"data":{"title":"Mock 1","asmInstructions":[{"sectionNumber":1,"text":"Read","time":60}],
            "langFilteredSections":[{"title":"Maths","qCount":2,"SSNo":3,"SSSNo":4,"isTimeShared":true,
            "langFilteredQuestions":[{"_id":"q1"}]}],
            "targetSuperGroup":[{"_id":"a","title":"SSC"},{"_id":"b","title":"Bank"}]}}"""
        val data = Gson().fromJson(json, TestQuestions::class.java).data!!

        val section = data.langFilteredSections!!.single()
        assertEquals(3, section.ssNo)
        assertEquals(4, section.sssNo)
        assertEquals("q1", section.langFilteredQuestions!!.single().id)
        assertEquals("Read", data.asmInstructions!!.single().text)
        // Titles are joined in list order with a bare comma and no space.
        assertEquals("SSC,Bank", Data.getSuperGroupTitlesString(data.targetSuperGroup))
        assertEquals("a,b", Data.getSuperGroupIDsString(data.targetSuperGroup))
    }
}
