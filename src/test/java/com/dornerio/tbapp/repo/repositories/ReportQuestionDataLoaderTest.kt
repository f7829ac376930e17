/*
 * Tests ReportQuestionDataLoader.load by writing the issues-list JSON straight into the remote
 * config's in-memory defaults map, so load finds it without any fetch. RemoteConfigManager2 is a
 * shared instance, so the After hook removes the key to keep one test's list out of the next.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.analytics.RemoteConfigManager2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportQuestionDataLoaderTest {

    @After
    fun dropIssuesList() {
        remoteDefaults().remove(RemoteConfigManager2.REPORT_QUESTION_ISSUES_LIST_KEY)
    }

    @Test
    fun anEmptyIssuesListGivesNoOptions() {
        remoteDefaults()[RemoteConfigManager2.REPORT_QUESTION_ISSUES_LIST_KEY] = "{}"
        // "{}" has no issue entries, so load returns no options at all.
        assertTrue(ReportQuestionDataLoader("Solutions", null).load().isEmpty())
    }

    @Test
    fun theOptionsKeepTheOrderOfTheIssuesList() {
        remoteDefaults()[RemoteConfigManager2.REPORT_QUESTION_ISSUES_LIST_KEY] =
            "{\"Wrong Question\":{\"en\":\"Wrong Question\"},\"Formatting Issues\":{\"en\":\"Formatting Issues\"}," +
                "\"Out of Syllabus\":{\"en\":\"Out of Syllabus\"},\"Wrong Translation\":{\"en\":\"Wrong Translation\"}," +
                "\"Other\":{\"en\":\"Other\"}}"
        val options = ReportQuestionDataLoader("Solutions", null).load()
        assertEquals(
            listOf("Wrong Question", "Formatting Issues", "Out of Syllabus", "Wrong Translation", "Other"),
            options.map { it.englishValue })
        // Of the five options, only the last key, "Other", carries isLastOption.
        assertEquals(listOf("Other"), options.filter { it.isLastOption }.map { it.englishValue })
    }

    @Suppress("UNCHECKED_CAST")
    private fun remoteDefaults(): MutableMap<String, String> {
        val config = RemoteConfigManager2.getInstance().remoteConfig
        // getDeclaredField finds a field declared on the config's own class, and setting it
        // accessible lifts the private check. The map returned is the field's own object, so puts
        // and removes on it change the config's defaults.
        val defaults = config.javaClass.getDeclaredField("defaults")
        defaults.isAccessible = true
        return defaults.get(config) as MutableMap<String, String>
    }
}
