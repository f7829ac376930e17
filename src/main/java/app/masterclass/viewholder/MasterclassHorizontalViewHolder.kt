/*
 * Shows one horizontally scrolling row of masterclass items and feeds it from several source types
 * through a paging adapter. bindItems maps each supported model to a list, a Pager or a PagingData
 * and passes it to submitItem, which builds the RecyclerView on the first call, optionally
 * attaches a shimmer load-state listener, and then hands the data to submitData. Lists and
 * PagingData are pushed straight into MasterclassCategoryAdapter against lifecycle1, while a Pager
 * is observed as LiveData with this holder as its Observer, so onChanged forwards each emission.
 * horizontalAdapter is lateinit, so updateLesson and anything else that reads it must run after
 * the first submitItem.
 */
package app.masterclass.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.api2.LessonSelectionListener
import app.masterclass.adapter.LoadStateFooterAdapter
import app.masterclass.binding.ShimmerRecyclerBinding
import app.masterclass.series.MasterclassCategoryAdapter
import com.dornerio.tbapp.base.utils.Utils
import com.dornerio.tbapp.masterclass.R
import com.dornerio.tbapp.models.masterclassmodule.GenericModel
import com.dornerio.tbapp.models.masterclassmodule.mcCategory.MCSuperGroup
import com.dornerio.tbapp.models.masterclassmodule.mcCategory.MCSuperGroupModel
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel
import app.garrirex.ui.SpacingItemDecoration

/**
 * Implements Observer so that it can subscribe itself to a Pager's LiveData; superGroup is read
 * only once, when the adapter is built in setupRecycler.
 */
class MasterclassHorizontalViewHolder(
    private val context: Context,
    private val binding: ShimmerRecyclerBinding,
    private val vmListener: LessonSelectionListener,
    var superGroup: MCSuperGroup? = null,
    private val lifecycle1: Lifecycle,
    private val expanded: Boolean,
    private val groupKey: String?,
    private val groupTitle: String?,
) : RecyclerView.ViewHolder(binding.root), Observer<PagingData<Any>> {

    companion object ViewHolderFactory {

        /**
         * Inflates the row layout without attaching it to the parent, as RecyclerView expects, and
         * passes the remaining arguments straight to the constructor.
         */
        @SuppressLint("WrongConstant")
        fun create(
            context: Context,
            inflater: LayoutInflater,
            parent: ViewGroup,
            vmListener: LessonSelectionListener,
            group: MCSuperGroup? = null,
            lifecycle1: Lifecycle,
            expanded: Boolean = false,
            groupKey: String? = null,
            groupTitle: String? = null
        ): MasterclassHorizontalViewHolder {
            val layout: ShimmerRecyclerBinding =
                DataBindingUtil.inflate(
                    inflater,
                    itemLayoutRes,
                    parent,
                    false
                )
            return MasterclassHorizontalViewHolder(
                context,
                layout,
                vmListener,
                group,
                lifecycle1,
                expanded,
                groupKey,
                groupTitle
            )
        }

        val itemLayoutRes = R.layout.item_horizontal_recycler

    }

    /**
     * Created in setupRecycler; reading it before the first submitItem throws
     * UninitializedPropertyAccessException.
     */
    lateinit var horizontalAdapter: MasterclassCategoryAdapter

    /**
     * Kept so that observeLoadState can detach the previous listener before it adds a new one,
     * which stops listeners from piling up when the holder is rebound.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    fun bindItems(
        item: Any?,
        submitInMain: Boolean = false,
        isLessonItem: Boolean = false
    ) {
        // Null, or a type not listed here, is ignored; GenericModel or MCSuperGroupModel.Data
        // whose list is null also submits nothing, and LessonsModel.Data always marks its items as
        // lessons.
        when (item) {
            is GenericModel<*> -> {
                item.mutableList?.let { submitItem(it, submitInMain) }
            }
            is MCSuperGroupModel.Data -> {
                item.superGroups?.let { submitItem(it, submitInMain) }
            }
            is Pager<*, *> -> {
                submitItem(item, submitInMain)

            }
            is PagingData<*> -> {
                submitItem(item, submitInMain, isLessonItem)
            }
            is LessonsModel.Data -> {
                submitItem(item.lessons.toMutableList(), submitInMain, true)
            }
        }

    }

    fun submitItem(
        item: Any,
        needToShowShimmer: Boolean,
        isLessonItem: Boolean = false
    ) {
        // The recycler is set up once per holder, so the snap-helper decision made on the first
        // bind holds for every later bind.
        if (!this::horizontalAdapter.isInitialized) setupRecycler(needToShowShimmer)
        observeLoadState(needToShowShimmer)
        submitData(item, isLessonItem)
    }

    /**
     * For a List, a true flag first submits an empty PagingData so the row is cleared before the
     * new page arrives.
     */
    private fun submitData(data: Any, needToShowShimmer: Boolean) {
        when (data) {
            is List<*> -> {
                if (needToShowShimmer) horizontalAdapter.submitData(
                    lifecycle1,
                    PagingData.empty()
                )
                val pagingData =
                    PagingData.from(data as List<Any>)
                horizontalAdapter.submitData(lifecycle1, pagingData)
            }
            is Pager<*, *> -> {
                // Subscribes only while the adapter is empty; a holder that already shows items
                // just redraws. The observer is tied to the hosting activity, so context must be
                // an AppCompatActivity or the cast throws.
                if (horizontalAdapter.itemCount == 0) {
                    (data as Pager<Any, Any>).liveData
                        .observe(context as AppCompatActivity, this)
                } else {
                    horizontalAdapter.notifyDataSetChanged()
                }
            }
            is PagingData<*> -> {
                // The empty submission first clears the row, and then the new PagingData replaces
                // it.
                horizontalAdapter.submitData(lifecycle1, PagingData.empty())
                horizontalAdapter.submitData(lifecycle1, data as PagingData<Any>)
            }
        }
    }

    /**
     * Each emission from the observed Pager replaces the adapter's data under lifecycle1.
     */
    override fun onChanged(value: PagingData<Any>) {
        horizontalAdapter.submitData(lifecycle1, value)
    }

    private fun setupRecycler(needsPager: Boolean) {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // With the animator set to null, item changes redraw without animation.
            itemAnimator = null
            horizontalAdapter = MasterclassCategoryAdapter(
                context,
                vmListener,
                superGroup,
                expanded,
                groupKey,
                groupTitle
            )
            adapter = horizontalAdapter
            //Add spacing to recycler view items with SpacingItemDecoration
            addItemDecoration(SpacingItemDecoration(context))
            // The snap helper is attached only when the first bind passes true.
            if (needsPager) LinearSnapHelper().attachToRecyclerView(binding.recyclerView)
            // Replaces the adapter set above with a ConcatAdapter that wraps horizontalAdapter
            // plus a footer whose retry action calls horizontalAdapter.retry().
            adapter = horizontalAdapter.withLoadStateFooter(
                LoadStateFooterAdapter { horizontalAdapter.retry() })
        }
    }

    private fun shimmerState(
        needToShowShimmer: Boolean
    ) {
        with(binding.shimmerLayout) {
            // Visibility and the shimmer animation are switched together, so a hidden shimmer is
            // not left running.
            Utils.Companion().setVisible(this, needToShowShimmer)
            if (needToShowShimmer) startShimmer() else stopShimmer()
        }
    }

    private fun observeLoadState(
        needsPager: Boolean
    ) {
        // When the flag is false no listener is touched, so one attached by an earlier bind stays
        // active.
        if (needsPager) {
            loadStateListener?.let { horizontalAdapter.removeLoadStateListener(it) }
            // Only the refresh state drives the shimmer: it shows while loading and hides on
            // success or error, and append or prepend states do not affect it.
            loadStateListener = { loadState ->
                when (loadState.refresh) {
                    is LoadState.Loading -> {
                        shimmerState(true)
                    }

                    is LoadState.NotLoading -> {
                        shimmerState(false)
                    }

                    is LoadState.Error -> {
                        shimmerState(false)
                    }
                }
            }
            loadStateListener?.let { horizontalAdapter.addLoadStateListener(it) }
        }
    }


    fun updateLesson(lesson: Lesson?) {
        if (lesson == null) return
        // snapshot holds the items currently presented, and indexOf relies on equality, so a
        // lesson that equals no loaded item changes nothing.
        val currentList = horizontalAdapter.snapshot()
        if (currentList.items.isNotEmpty()) {
            val position = currentList.items.indexOf(lesson)
            if (position >= 0) {
                val updatedList = horizontalAdapter.snapshot().items
                updatedList.toMutableList()[position] = lesson
                // Asks the adapter to rebind the row at the matched index.
                horizontalAdapter.notifyItemChanged(position)
            }
        }
    }


}
