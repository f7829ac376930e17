/*
 * Shows four kinds of items in one ListAdapter of Any, diffed by SimilarDoubtsDiffcallback.
 * getItemViewType maps each item's runtime class to an integer code, and onCreateViewHolder turns
 * that code into a holder. onBindViewHolder picks a branch by holder class and casts the item back
 * to its type. A single DoubtsRepo is created on first holder creation and passed to the binds
 * that take one.
 */
package app.doubt.similar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.doubt.similarDoubts.SimilarDoubtSharedViewModel
import com.dornerio.tbapp.doubt.similarDoubts.SimilarDoubtsDiffcallback
import com.dornerio.tbapp.models.norraRio.api.SavedQuestionListData
import com.dornerio.tbapp.DoubtItemViewType
import com.dornerio.tbapp.models.viewType.HeadingItemViewType
import com.dornerio.tbapp.repo.repositories.DoubtsRepo
import app.doubt.DraftDoubtViewHolder
import doubts.HeadingViewHolder

class SimilarDoubtsAdapter(
    private val viewModel: SimilarDoubtSharedViewModel,
    private val fragmentManager: FragmentManager,
    private val isEmbedded: Boolean
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    SimilarDoubtsDiffcallback()
) {

    private val TYPE_SAVED_QUESTION = 1
    private val TYPE_DOUBT = 2
    private val TYPE_HEADING = 3
    private val TYPE_SIMILAR_DOUBT = 4

    /**
     * Both repo-taking binds read this field. They rely on onCreateViewHolder having run
     * ensureRepo, and RecyclerView always creates a holder before binding it.
     */
    private lateinit var doubtsRepo: DoubtsRepo

    /**
     * Creates the repo only once; later calls keep the same instance.
     */
    fun ensureRepo() {
        if (! ::doubtsRepo.isInitialized) {
            doubtsRepo = DoubtsRepo()
        }
    }

    override fun getItemViewType(position: Int): Int {
        val it = getItem(position)
        // A doubt with isSimilarDoubt true maps to 4; false or null maps to 2.
        if (it is DoubtItemViewType) {
            return if (it.isSimilarDoubt == true) TYPE_SIMILAR_DOUBT else TYPE_DOUBT
        }
        if (it is SavedQuestionListData) {
            return TYPE_SAVED_QUESTION
        }
        if (it is HeadingItemViewType) {
            return TYPE_HEADING
        }
        // Any other item class yields -1. onCreateViewHolder maps that to null, and the !! then
        // throws NullPointerException.
        return -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        ensureRepo()
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_DOUBT -> SimilarDoubtViewHolder.companion.create(inflater, parent, fragmentManager, viewModel, isEmbedded)
            TYPE_SAVED_QUESTION -> SavedQuestionViewHolder.create(inflater, parent, fragmentManager, viewModel, isEmbedded)
            TYPE_HEADING -> HeadingViewHolder.create(parent, inflater)
            TYPE_SIMILAR_DOUBT -> DraftDoubtViewHolder.companion.create(inflater, parent,fragmentManager, "")
            else -> null
        }!!
    }

    /**
     * The casts mirror getItemViewType. Similar doubts reach DraftDoubtViewHolder, whose bind
     * takes no repo.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SimilarDoubtViewHolder -> {
                    holder.bind(getItem(position) as DoubtItemViewType, doubtsRepo)
            }
            is SavedQuestionViewHolder -> holder.bindWithRepo(getItem(position) as SavedQuestionListData, doubtsRepo)
            is HeadingViewHolder -> holder.bind(getItem(position) as HeadingItemViewType)
            is DraftDoubtViewHolder -> holder.bind(getItem(position) as DoubtItemViewType)
        }
    }

    /**
     * ListAdapter.getItem is protected. This override only widens it to public and forwards the
     * call.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }

}
