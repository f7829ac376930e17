/*
 * Builds its view in code with no layout file: a vertical LinearLayout holding one TextView per
 * instruction string. The strings come from the activity-scoped shared view model, and each is
 * parsed as HTML.
 */
package com.dornerio.tbapp.revampedTest.fragments.test.instructionsFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.revampedTest.TestAttemptSharedViewModel

/**
 * The attempt pager's instructions dialog (opened from its drawer when the test has
 * instructions): the test's instructions, one text a line.
 */
class TestInstructionDialogFragment : BaseDialogFragment() {

    companion object {
        fun newInstance(): TestInstructionDialogFragment {
            return TestInstructionDialogFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireActivity() scoping returns the same view model the attempt screen and pager use.
        // An empty instruction list gives an empty layout.
        val sharedViewModel = ViewModelProvider(requireActivity()).get(TestAttemptSharedViewModel::class.java)
        val list = LinearLayout(inflater.context)
        list.orientation = LinearLayout.VERTICAL
        for (instruction in sharedViewModel.getTestInstructions()) {
            val text = TextView(inflater.context)
            // Compact mode separates block-level HTML elements with single line breaks.
            text.text = HtmlCompat.fromHtml(instruction, HtmlCompat.FROM_HTML_MODE_COMPACT)
            list.addView(text)
        }
        return list
    }
}
