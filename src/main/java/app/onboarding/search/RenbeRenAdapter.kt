/*
 * Shows a mixed list of search results in a RecyclerView, using each row's layout resource id as
 * its view type. getItemViewType picks the layout from the item's class, onCreateViewHolder builds
 * the holder for that layout, and onBindViewHolder casts the item back and binds it. Target rows
 * and the request-exam subtitle both get the shared onboarding view model, and target rows also
 * get the selectable and compact flags.
 */
package app.onboarding.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.onboarding.holders.TargetViewHolder
import renberen.OnboardingSubtitleViewHolder
import renberen.RequestExamItemViewHolder
import renberen.RequestExamSearchSubtitleViewHolder
import app.onboarding2.OnboardingSharedViewModel
import com.dornerio.tbapp.models.onboarding.Target
import com.dornerio.tbapp.models.onboarding.models.OnboardingCategoryClickedEvent
import com.dornerio.tbapp.onboarding.R
import com.dornerio.tbapp.onboarding.versionC.globalsearch.RenbeRenDiffCallback
import com.dornerio.tbapp.onboarding.versionC.globalsearch.models.RequestNewExamText
import com.dornerio.tbapp.onboarding.versionC.globalsearch.models.SearchQuery
import com.dornerio.tbapp.onboarding.versionC.models.RequestNewExam

/**
 * Onboarding search adapter: shows targets, subtitles and request-new-exam rows.
 */
class RenbeRenAdapter(private val context: Context,
private val onboardingSharedViewModel : OnboardingSharedViewModel, private val isSelectable : Boolean, private val isCompact: Boolean) : ListAdapter<Any, RecyclerView.ViewHolder>(RenbeRenDiffCallback()) {


  /**
   * An item of any class other than the four handled here gets view type 0, which
   * onCreateViewHolder has no branch for, so the !! there throws.
   */
  override fun getItemViewType(position: Int): Int {
    super.getItemViewType(position)
    val item = getItem(position)
    return when (item) {
      is Target -> {
        R.layout.onboarding_target_rv_item
      }
      is SearchQuery -> {
        R.layout.onboarding_subtitle_item
      }
      is RequestNewExam -> {
        R.layout.request_new_exam_item
      }
      is RequestNewExamText -> {
        R.layout.request_new_exam_search_subtitle_item
      }

      else -> 0
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = getItem(position)
    when(holder){
      is TargetViewHolder -> {
        // The cast holds because this holder was created from the layout that getItemViewType
        // chose for this same item's class.
        val target : Target = item as Target
        holder.bind(target,onboardingSharedViewModel,isSelectable, isCompact)
      }
      is OnboardingSubtitleViewHolder -> {
        val subtitle : SearchQuery = item as SearchQuery
        holder.bind(subtitle)
      }
      is RequestExamItemViewHolder -> {
        // These rows take no data from the item, so only the item's class decides that this holder
        // is used.
        holder.bind()
      }
      is RequestExamSearchSubtitleViewHolder -> {
        holder.bindTexts(onboardingSharedViewModel)
      }
    }

  }
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Inflation uses the parent's context, while each factory also receives the adapter's own
    // context.
    val inflater = LayoutInflater.from(parent.context)

    @Suppress("RemoveRedundantQualifierName") // False positive. This isn't redundant.
    return when (viewType) {
      R.layout.onboarding_target_rv_item -> {
        // Target rows are created with the search exam type from OnboardingCategoryClickedEvent.
        TargetViewHolder.factory.create(context,inflater,parent,OnboardingCategoryClickedEvent.Companion.ExamType.TYPE_SEARCH)
      }
      R.layout.onboarding_subtitle_item -> {
        OnboardingSubtitleViewHolder.Factory.create(context,inflater,parent)
      }
      R.layout.request_new_exam_item -> {
        RequestExamItemViewHolder.Factory.create(context,inflater,parent)
      }
      R.layout.request_new_exam_search_subtitle_item -> {
        RequestExamSearchSubtitleViewHolder.Factory.create(context,inflater,parent)
      }
      else -> null
    }!!
  }

  /**
   * ListAdapter's getItem is protected, and overriding it as public lets code outside the adapter
   * read the item at a position.
   */
  public override fun getItem(position: Int): Any {
    return super.getItem(position)
  }
}
