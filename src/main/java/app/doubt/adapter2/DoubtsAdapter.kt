/*
 * Shows a list of doubts in a RecyclerView, choosing one of two row layouts for each item by its
 * isSimilarDoubt flag and diffing list updates with DoubtsDiffCallback. The layout resource ids
 * double as view type ids, so getItemViewType and onCreateViewHolder must use the same two ids.
 * One DoubtsRepo is created lazily when the first holder is made and is then shared by every
 * regular row during binding.
 */
package app.doubt.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.doubt.DoubtItemViewHolder
import app.doubt.DraftDoubtViewHolder
import com.dornerio.tbapp.base_doubt.R
import com.dornerio.tbapp.doubt.misc.DoubtsDiffCallback
import com.dornerio.tbapp.DoubtItemViewType
import com.dornerio.tbapp.repo.repositories.DoubtsRepo

class DoubtsAdapter(
    val fragmentManager: FragmentManager,
    val analyticsSource: String?,
    val isPremium: Boolean,
    val isEnrolled: Boolean,
    val isOneOnOneEnabled: Boolean,
    val goalId: String,
    val goalName: String,
    val screen: String,
    val answerWritingCategory: String,
    private val oneOnOneDoubtClicked: (DoubtItemViewType) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(DoubtsDiffCallback()) {
    /**
     * Set by initDoubtsRepo from onCreateViewHolder; onBindViewHolder reads it for regular rows,
     * which works because RecyclerView creates a holder before it binds one.
     */
    lateinit var doubtsRepo: DoubtsRepo

    fun initDoubtsRepo() {
        // The guard keeps a single repo for the adapter's lifetime, even though onCreateViewHolder
        // runs once per created holder.
        if (!this::doubtsRepo.isInitialized) {
            doubtsRepo = DoubtsRepo()
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Every item must be a DoubtItemViewType, or the cast throws; a null isSimilarDoubt counts
        // as not true, so the row gets the regular layout.
        return if ((item as DoubtItemViewType).isSimilarDoubt == true) {
            R.layout.draft_doubt_item
        } else {
            R.layout.doubt_item
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Holders of any other type fall through the when and are left unbound.
        when (holder) {
            is DoubtItemViewHolder -> {
                val cta = (item as DoubtItemViewType)
                holder.bindItem(cta, doubtsRepo, oneOnOneDoubtClicked)
            }
            is DraftDoubtViewHolder -> {
                holder.bind(item as DoubtItemViewType)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Must run before any bind, because regular rows pass doubtsRepo to bindItem.
        initDoubtsRepo()
        val holder = when (viewType) {
            R.layout.doubt_item -> DoubtItemViewHolder.create(
                inflater = inflater,
                parent = parent,
                fragmentManager = fragmentManager,
                isSimilarDoubt = false,
                isPremium = isPremium,
                isEnrolled = isEnrolled,
                goalId = goalId,
                goalName = goalName,
                screen = screen,
                answerWritingCategory = answerWritingCategory,
                isOneOnOneEnabled = isOneOnOneEnabled
            )
            R.layout.draft_doubt_item -> DraftDoubtViewHolder.companion.create(
                inflater,
                parent,
                fragmentManager,
                analyticsSource
            )
            else -> null
        }
        // Only the two layout ids produce a holder; any other viewType leaves holder null, and the
        // !! then throws.
        return holder!!
    }
}
