/*
 * Displays a mixed list of onboarding items in a RecyclerView, choosing a row type from each
 * item's class. getItemViewType turns the item's class into a layout resource id,
 * onCreateViewHolder turns that id into the matching holder, and onBindViewHolder casts the item
 * back by the holder's type before binding it. The shared view model and the compact flag are
 * handed only to the holders whose bind takes them.
 */
package app.onboarding2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.onboarding.holders.OnboardingSubtitleViewHolder
import app.onboarding.holders.PopularTargetViewHolder
import app.onboarding.holders.SearchItemViewHolder
import app.onboarding.holders.SectionTitleViewHolder
import app.onboarding.holders.SuperGroupViewHolder
import com.dornerio.tbapp.onboarding.versionC.models.OnboardingSubtitle
import com.dornerio.tbapp.models.onboarding.models.PopularCourse
import com.dornerio.tbapp.models.onboarding.models.SuperGroup
import com.dornerio.tbapp.models.viewType.SectionTitleViewType2
import com.dornerio.tbapp.onboarding.R
import com.dornerio.tbapp.onboarding.versionC.OnboardingDiffCallback
import com.dornerio.tbapp.onboarding.versionC.models.SearchItem

class OnboardingAdapter(
    private val context: Context,
    private val onboardingSharedViewModel: OnboardingSharedViewModel,
    private val compact: Boolean
) : ListAdapter<Any, RecyclerView.ViewHolder>(OnboardingDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // The layout resource id doubles as the view type, so the create and bind steps must use
        // the same five ids; an item of any other class gets 0.
        return when (getItem(position)) {
            is PopularCourse -> R.layout.popular_course_tag
            is SearchItem -> R.layout.onboarding_search_rv_item
            is OnboardingSubtitle -> R.layout.onboarding_subtitle_rv_item
            is SectionTitleViewType2 -> R.layout.exam_item_section_title
            is SuperGroup -> R.layout.exam_category_rv_item
            else -> 0
        }
    }

    /**
     * The holder was created for this position's view type, so each cast below matches the item's
     * class as long as getItemViewType and onCreateViewHolder stay in step.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)

        if (holder is PopularTargetViewHolder) {
            holder.bind(model as PopularCourse, onboardingSharedViewModel, compact)
        } else if (holder is OnboardingSubtitleViewHolder) {
            holder.bind(model as OnboardingSubtitle)
        } else if (holder is SectionTitleViewHolder) {
            holder.bind(model as SectionTitleViewType2)
        } else if (holder is SearchItemViewHolder) {
            holder.bind(model as SearchItem, compact)
        } else if (holder is SuperGroupViewHolder) {
            holder.bind(model as SuperGroup, onboardingSharedViewModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater comes from the parent's context, while the holders are also given the
        // adapter's own context.
        val layoutInflater = LayoutInflater.from(parent.context)
        var holder: RecyclerView.ViewHolder? = null

        when (viewType) {
            R.layout.popular_course_tag -> holder = PopularTargetViewHolder.create(context, layoutInflater, parent)
            R.layout.onboarding_subtitle_rv_item -> holder = OnboardingSubtitleViewHolder.factory.create(context, layoutInflater, parent)
            R.layout.exam_item_section_title -> holder = SectionTitleViewHolder.factory.create(context, layoutInflater, parent)
            R.layout.onboarding_search_rv_item -> holder = SearchItemViewHolder.create(context, layoutInflater, parent)
            R.layout.exam_category_rv_item -> holder = SuperGroupViewHolder.factory.create(context, layoutInflater, parent)
        }
        // A view type outside the five ids, such as 0, leaves holder null, and the !! then throws
        // a NullPointerException.
        return holder!!
    }
}
