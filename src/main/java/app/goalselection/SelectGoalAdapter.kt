/*
 * Shows goal selection items in a RecyclerView: goal cards, goal category headers and super goal
 * cards, each mapped to a small integer view type. getItemViewType maps the item class to a type,
 * onCreateViewHolder builds the holder for that type and passes the activity to the card holders,
 * and onBindViewHolder casts the item by holder class and hands the shared ExamScreenViewModel to
 * the card holders. Unrecognised items get an EmptyItemViewHolder, which onBindViewHolder leaves
 * unbound.
 */
package app.goalselection

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.examscreen.ExamScreenViewModel
import app.syrilin.viewholders.RecommendedGoalsViewHolder
import app.syrilin.viewholders.SuperGoalCategoriesViewHolder
import app.syrilin.viewholders.SuperRecommendedGoalsViewHolder
import com.dornerio.tbapp.android.ui.activities.examscreen.selectTab.SelectAdapterDiffUtil
import com.dornerio.tbapp.base_tb_super.landingScreen.data.SuperQuataTecModel
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalWithSubData
import com.dornerio.tbapp.models.tb_super.goalpage.GoalsResponseData
import com.dornerio.tbapp.ui.EmptyItemViewHolder

class SelectGoalAdapter(private val viewModel: ExamScreenViewModel, private val activity: Activity) : ListAdapter<Any, RecyclerView.ViewHolder>(SelectAdapterDiffUtil()) {

    /**
     * These type constants only need to differ from each other and from -1, the value used for
     * unrecognised items.
     */
    private val goalCardType = 4
    private val goalsHeaderType = 5
    private val superGoalCardType = 6

    override fun getItemViewType(position: Int): Int {
        // When the list is empty, the base default type is returned instead of looking up an item.
        return if (currentList.size > 0) {
            when (getItem(position)) {
                is GoalWithSubData -> {
                    goalCardType
                }
                is GoalsResponseData -> {
                    goalsHeaderType
                }
                is SuperQuataTecModel -> {
                    superGoalCardType
                }
                else -> {
                    -1
                }
            }
        } else {
            super.getItemViewType(position)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SuperRecommendedGoalsViewHolder -> {
                val data = getItem(position) as SuperQuataTecModel
                // Both card holders receive the same fixed screen label string, trailing space
                // included.
                holder.bind(data, "Exam Screen Global ", viewModel) }
            is RecommendedGoalsViewHolder -> {
                val data = getItem(position) as GoalWithSubData
                holder.bind(data, "Exam Screen Global ", viewModel)
            }
            is SuperGoalCategoriesViewHolder -> {
                val data = getItem(position) as GoalsResponseData
                holder.bind(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            superGoalCardType -> SuperRecommendedGoalsViewHolder.factory.create(inflater, parent, activity = activity)
            goalCardType -> RecommendedGoalsViewHolder.FACTORY.create(inflater, parent, activity = activity)
            // The header holder is built from parent alone, unlike the card holders, which also
            // take the inflater and the activity.
            goalsHeaderType -> SuperGoalCategoriesViewHolder.create(parent)
            else -> EmptyItemViewHolder.create(parent)
        }
    }

    override fun getItem(position: Int): Any {
        return super.getItem(position)
    }

}
