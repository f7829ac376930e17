package com.dornerio.tbapp.android.ui.activities.testSeriesSections

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.base.ui.activities.BaseActivity

/**
 * The sections of one test series, opened on a section (and sub-section) when the caller names
 * one; the test series name is the screen's title.
 */
class TestSeriesSectionsActivity : BaseActivity() {

    var testSeriesId: String? = null
        private set
    var sectionId: String? = null
        private set
    var sectionName: String? = null
        private set
    var subSectionId: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        testSeriesId = intent.getStringExtra(TEST_SERIES_ID)
        sectionId = intent.getStringExtra(SECTION_ID)
        sectionName = intent.getStringExtra(SECTION_NAME)
        subSectionId = intent.getStringExtra(SUB_SECTION_ID)
        intent.getStringExtra(TEST_SERIES_NAME)?.takeIf { it.isNotEmpty() }?.let { title = it }
    }

    companion object {
        const val TEST_SERIES_ID = "test_series_id"
        const val TEST_SERIES_NAME = "test_series_name"
        const val SECTION_ID = "section_id"
        const val SECTION_NAME = "section_name"
        const val SUB_SECTION_ID = "sub_section_id"

        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            testSeriesId: String,
            testSeriesName: String = "",
            sectionId: String = "",
            sectionName: String = "",
            subSectionId: String = ""
        ) {
            val intent = Intent(context, TestSeriesSectionsActivity::class.java)
            intent.putExtra(TEST_SERIES_ID, testSeriesId)
            intent.putExtra(TEST_SERIES_NAME, testSeriesName)
            intent.putExtra(SECTION_ID, sectionId)
            intent.putExtra(SECTION_NAME, sectionName)
            intent.putExtra(SUB_SECTION_ID, subSectionId)
            context.startActivity(intent)
        }
    }
}
