package app.pyp.test

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.databinding7.TestCardBinding
import com.dornerio.tbapp.models.common.pyp.IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import testattempt.TestAttemptParams

/**
 * A previous-year paper found by search, as the search results list binds it: its title, a free
 * tag, and for a free paper the button that starts it. (`PypTestViewHolder.kt` beside it, the row of
 * the previous-year-paper screens, is written on another version of the paper model and card
 * binding and stays out of the build.)
 */
class PypSearchTestViewHolder(
    private val context: Context,
    private val binding: TestCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(test: Test?, targetPosition: Int? = 0, lifecycle: Lifecycle, section: String? = null, screenName: String) {
        test ?: return
        binding.testSeriesSectionTestTitleTv.text = test.title.orEmpty()
        val free = test.isFree == true
        binding.freeTestTv.visibility = if (free) View.VISIBLE else View.GONE
        if (free) binding.freeTestTv.text = context.getString(R.string.free_uppercase)
        // A paid paper stays locked: only a free one offers its start button.
        binding.startTestBtn.visibility = if (free) View.VISIBLE else View.GONE
        binding.startTestBtn.text = context.getString(R.string.start_test)
        binding.startTestBtn.setOnClickListener {
            TestAttemptActivityHelper.startTestAttempt(
                context,
                TestAttemptParams(testId = test.id, isTest = true, isQuiz = false, isFromPyp = true, testName = test.title, isFree = free)
            )
        }
    }

    companion object {
        /** [listener] is the previous-year-paper screen's view model, which the search list has none of. */
        fun create(context: Context, inflater: LayoutInflater, parent: ViewGroup, listener: Any?): PypSearchTestViewHolder =
            PypSearchTestViewHolder(
                context,
                DataBindingUtil.inflate(inflater, com.dornerio.tbapp.ui.R.layout.item_pyp_individual_target_cards, parent, false)
            )
    }
}
