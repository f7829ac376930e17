/*
 * Binds the mock-test benefit row of a pass. create inflates the row, the two text views are found
 * once when the holder is built, and bind copies the item's test and exam counts into them.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.pageScreen.MockTest

/**
 * What the pass gives in mock tests: how many tests, for how many exams.
 */
class MockTestWhatWillYouGetViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The !! makes a layout that lacks either id fail when the holder is built.
     */
    private val countTv: TextView = view.findViewById<TextView>(R.id.mock_tests_count_tv)!!
    private val examCountTv: TextView = view.findViewById<TextView>(R.id.mock_tests_exam_count_tv)!!

    /**
     * Both counts are set on every bind, so a recycled row never keeps another item's numbers.
     */
    fun bind(item: MockTest) {
        countTv.text = item.testCount
        examCountTv.text = item.examCount
    }

    companion object {
        fun create(context: Context, inflater: LayoutInflater, viewGroup: ViewGroup): MockTestWhatWillYouGetViewHolder =
            MockTestWhatWillYouGetViewHolder(inflater.inflate(R.layout.item_mock_tests_what_will_you_get, viewGroup, false))
    }
}
