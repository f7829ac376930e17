/*
 * Shows one doubt card in a RecyclerView and routes a tap to the doubt's page. The companion's
 * create inflates doubt_item and stores the caller's list flags on the holder. The three public
 * bind methods all reduce to bind(item), which fills the five views found once at construction.
 * bind then either clears the click listener or sets one that builds a DoubtBundle from the item
 * and the holder's goal, screen and category values and hands it, with the context, to the module
 * channel.
 */
package app.doubt

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.solmeren.SolmeRenModule
import com.dornerio.tbapp.DoubtItemViewType
import com.dornerio.tbapp.base_doubt.R
import com.dornerio.tbapp.models.bundles.activities.DoubtBundle
import com.dornerio.tbapp.models.params.DoubtActivityParams
import com.dornerio.tbapp.repo.repositories.DoubtsRepo

/**
 * One doubt card of the doubt lists (doubt_item): who asked it and when, its tags, its text and its
 * answer count. The list flags the adapters pass are kept on the holder. A tap on a listed doubt opens
 * its page (the doubt and its answers) through the module channel; on that page the card opens nothing.
 */
class DoubtItemViewHolder(
    itemView: View,
    val fragmentManager: FragmentManager,
    val isSimilarDoubt: Boolean,
    val showDoubtActions: Boolean,
    val isEditable: Boolean,
    val isExpertEvaluation: Boolean,
    val isPremium: Boolean,
    val goalId: String,
    val goalName: String,
    val screen: String,
    val answerWritingCategory: String,
    val isFromExamScreen: Boolean,
    val isEnrolled: Boolean,
    val isOneOnOneEnabled: Boolean,
) : RecyclerView.ViewHolder(itemView) {
    /**
     * The !! makes a missing id fail at construction instead of at bind. The five lookups run once
     * per holder and are reused on every rebind.
     */
    private val userNameTv: TextView = itemView.findViewById(R.id.doubt_user_name_tv)!!
    private val timeTv: TextView = itemView.findViewById(R.id.doubt_time_tv)!!
    private val tagsTv: TextView = itemView.findViewById(R.id.doubt_tags_tv)!!
    private val detailsTv: TextView = itemView.findViewById(R.id.doubt_details_tv)!!
    private val answersCountTv: TextView = itemView.findViewById(R.id.doubt_answers_count_tv)!!

    /**
     * Only item is used; doubtsRepo is not read.
     */
    fun bindDoubtItem(item: DoubtItemViewType, doubtsRepo: DoubtsRepo) = bind(item)

    /**
     * testId, testName and doubtsRepo are not read; the result is the same as bindDoubtItem.
     */
    fun bindWithTestName(testId: String, testName: String, item: DoubtItemViewType, doubtsRepo: DoubtsRepo) = bind(item)

    /**
     * The repo and the oneOnOneDoubtClicked callback are not used, so this callback is never
     * invoked from here.
     */
    fun bindItem(item: DoubtItemViewType, doubtsRepo: DoubtsRepo, oneOnOneDoubtClicked: (DoubtItemViewType) -> Unit) =
        bind(item)

    private fun bind(item: DoubtItemViewType) {
        // A null user or name gives empty text, which also overwrites the previous row's name on a
        // recycled holder.
        userNameTv.text = item.user?.name.orEmpty()
        timeTv.text = item.on.orEmpty()
        tagsTv.text = item.tags
        // GONE rather than INVISIBLE, so an empty tag string takes no space; every bind sets the
        // visibility again because holders are reused.
        tagsTv.visibility = if (item.tags.isEmpty()) View.GONE else View.VISIBLE
        // The doubt text comes as HTML.
        detailsTv.text = HtmlCompat.fromHtml(item.details?.text.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
        // A null count is treated as 0. The count is passed twice: once to pick the plural form
        // and once as the format argument, so 3 answers selects the locale's form for 3 and fills
        // in 3.
        answersCountTv.text = itemView.context.resources.getQuantityString(
            R.plurals.doubt_answers_count, item.answersCount ?: 0, item.answersCount ?: 0
        )
        // Copied to a local so the null check below lets id be used as non-null inside the click
        // lambda.
        val id = item.id
        // Clearing the listener matters on recycled holders; otherwise a card without an id, or on
        // the doubt page, would keep a previous row's tap action.
        if (id == null || item.pageType == "doubt_page") {
            itemView.setOnClickListener(null)
        } else {
            // The lambda captures this bind's item and id, so a tap opens the doubt shown now.
            itemView.setOnClickListener { openDoubt(item, id) }
        }
    }

    /**
     * The item's entityId goes in as productId; the goal, screen, category and exam-screen flag
     * come from the holder's constructor values.
     */
    private fun openDoubt(item: DoubtItemViewType, id: String) {
        val bundle = DoubtBundle(
            productId = item.entityId, doubtId = id, isFromExamScreen = isFromExamScreen, goalName = goalName,
            goalId = goalId, screen = screen, answerWritingCategory = answerWritingCategory
        )
        // The context is paired with the params, so the channel receives both the screen to open
        // and where to open it from.
        SolmeRenModule.initSolmeRenCourseModuleChannel(Pair(itemView.context, DoubtActivityParams(bundle)))
    }

    companion object {
        /**
         * The same layout that create inflates, so an adapter can use it as a view type.
         */
        fun getLayoutId(): Int = R.layout.doubt_item

        /**
         * Only the inflater, parent, fragment manager and isSimilarDoubt are required; the other
         * flags default to false or the empty string.
         */
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup,
            fragmentManager: FragmentManager,
            isSimilarDoubt: Boolean,
            showDoubtActions: Boolean = true,
            isEditable: Boolean = false,
            isExpertEvaluation: Boolean = false,
            isPremium: Boolean = false,
            goalId: String = "",
            goalName: String = "",
            screen: String = "",
            answerWritingCategory: String = "",
            isFromExamScreen: Boolean = false,
            isEnrolled: Boolean = false,
            isOneOnOneEnabled: Boolean = false,
        ): DoubtItemViewHolder {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val view = inflater.inflate(R.layout.doubt_item, parent, false)
            // All arguments are positional and many share a type, so reordering Booleans or
            // Strings here would still compile yet set the wrong flags.
            return DoubtItemViewHolder(
                view, fragmentManager, isSimilarDoubt, showDoubtActions, isEditable, isExpertEvaluation,
                isPremium, goalId, goalName, screen, answerWritingCategory, isFromExamScreen, isEnrolled,
                isOneOnOneEnabled
            )
        }
    }
}
