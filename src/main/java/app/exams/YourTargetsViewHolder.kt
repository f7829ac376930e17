/*
 * Shows a horizontal strip of exam target cards inside a dashboard row. All three bind methods
 * feed one StudentTargetsAdapter, which the holder builds once with its listeners and the
 * showAllTargets flag. The RecyclerView gets its layout manager, card decorator and adapter on
 * first bind. Suggested targets show the targets layout, student targets hide it, and
 * bindTargetsItem picks the list according to the item's model type.
 */
package app.exams

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RecyclerTextBinding2
import app.examscreen.ExamScreenListener
import app.ui.dimens.ContinueTracker
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.home.dashboard.viewholders.yourTargets.adapter.StudentTargetsSmallCardDecorator
import com.dornerio.tbapp.models.dashboard.userTargets.SuggestedTargets
import com.dornerio.tbapp.models.onboarding.Data
import com.dornerio.tbapp.models.students.StudentTargetsResponse
import com.dornerio.tbapp.model.suggestedTargets.TargetsData
import ui.targets.StudentTargetsAdapter

class YourTargetsViewHolder(
    private val context: Context,
    private val binding: RecyclerTextBinding2,
    private val examScreenListener: ExamScreenListener,
    private val showAllTargets: Boolean,
    private val examListener: ContinueTracker?
    ) : RecyclerView.ViewHolder(binding.root) {
    private val targetsAdapter = StudentTargetsAdapter(
        context, showAllTargets, examScreenListener, examListener
    )
    private val cardDecorator = StudentTargetsSmallCardDecorator()

    /**
     * A null targets list leaves the previously submitted cards on screen.
     */
    fun bindSuggestedTargets(suggestedTargets: SuggestedTargets) {
        binding.targetsLayout.visibility = View.VISIBLE
        ensureAdapterAttached()
        val targets = suggestedTargets.targets
        if (targets != null) {
            targetsAdapter.submitList(targets)
        }
    }

    fun bindStudentTargets(studentTargetsResponse: StudentTargetsResponse) {
        binding.targetsLayout.visibility = View.GONE
        ensureAdapterAttached()
        targetsAdapter.submitList(studentTargetsResponse.items)
    }

    fun bindTargetsItem(item: Any) {

        ensureAdapterAttached()

        // For each known model type, its targets are cast to List<Any>. Any other item gives an
        // empty list, which clears the strip.
        val targetsList = when (item) {
            is TargetsData -> item.targets as List<Any>
            is Data -> item.targets as List<Any>
            is com.dornerio.tbapp.android.home.dashboard.SuggestedTargets -> item.suggestedItemLists as List<Any>
            else -> listOf()
        }

        targetsAdapter.submitList(targetsList)
        // Redraws every card even when the diff finds no change, for example when the same list
        // instance is submitted again, which submitList alone ignores.
        targetsAdapter.notifyDataSetChanged()
    }

    /**
     * The null-adapter check makes this setup happen once. Without it, the decoration would be
     * added again on every bind and its offsets would stack.
     */
    private fun ensureAdapterAttached() {
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.layoutManager = LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
            )
            binding.recyclerView.addItemDecoration(cardDecorator)
            binding.recyclerView.adapter = targetsAdapter
        }
    }

    /**
     * Redraws all current cards without submitting a new list.
     */
    fun refreshTargets() {
        targetsAdapter.notifyDataSetChanged()
    }

    companion object {
        private val layoutId = R.layout.dashboard_item_your_targets
        /**
         * showAllTargets defaults to false and examListener to null. The context passed in, not
         * the parent's, goes to the holder and its adapter.
         */
        fun create(
            context: Context,
            inflater: LayoutInflater,
            parent: ViewGroup,
            examScreenListener: ExamScreenListener,
            showAllTargets: Boolean = false,
            examListener: ContinueTracker? = null
        ): YourTargetsViewHolder {
            val binding = DataBindingUtil.inflate<RecyclerTextBinding2>(
                inflater, R.layout.dashboard_item_your_targets, parent, false
            )
            return YourTargetsViewHolder(
                context,
                binding,
                examScreenListener,
                showAllTargets,
                examListener
            )
        }
    }
}
