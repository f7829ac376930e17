/*
 * Supplies the question tab layout and binds each tab's label. The tab's position selects a
 * question from the fragment, and QuestionLabelRenderer then writes that question's label into the
 * tab's text view, using the fragment's context, session id and question util.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.fragments.practice

import android.view.View
import android.widget.TextView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.customviews.CytaNoQuestionsTabsRecyclerView
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoResponses
import questiontabs.QuestionLabelRenderer

class TabClickListener(
    private val responses: CytaNoResponses,
    private val fragment: CytaNoFragment,
) : CytaNoQuestionsTabsRecyclerView.CustomLayout {
    override fun getTabLayoutId(): Int {
        return R.layout.tabs_custom_layout
    }

    override fun bindCustomTab(view: View, position: Int): Boolean {
        val tv = view.findViewById<View>(R.id.textTabs) as TextView
        val model: CytaNoQuestion?

        model = if (responses.getFilterCount() > 0) {
            fragment.getQuestionAt(position)
        } else {
            fragment.getQuestionAtIndex(position)
        }

        if (model != null) {
            QuestionLabelRenderer.render(fragment.requireContext(), tv, model, fragment.sessionId, questionUtil = fragment.questionUtil)
        }
        return true
    }
}
