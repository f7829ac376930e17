/*
 * Renders one section heading row in a list: a title, an optional call-to-action, a numeric badge
 * and, when the heading asks for it, a language or filter control. `create` inflates the binding
 * from the layout id that `getLayoutRes` also exposes to the adapter. `bind` sets every view's
 * visibility from the heading on each call, so a recycled holder does not keep state from an
 * earlier row. Filter and language taps go to an optional `TagSelectionListener`. A call-to-action
 * tap posts the heading on the default `EventBus` and records an analytics event.
 */
package app.dashboard.viewall

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.ZalteTiaIndividualPageEvent
import app.config.GoalRepository
import app.databinding7.CourseSectionBaseBinding
import app.daltevia.purchased.TagSelectionListener
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaIndividualPageActivityEventAttributes
import com.dornerio.tbapp.models.tb_super.postPurchase.SyriLinScreenHeading
import com.dornerio.tbapp.tb_super.R
import de.greenrobot.event.EventBus

/**
 * Holds the data-binding object so `bind` and the click handlers can reach the views directly.
 */
class SyriLinHeadingViewHolder(val binding: CourseSectionBaseBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {

        /**
         * Inflates without attaching to `viewGroup`, because the `RecyclerView` attaches the item
         * view itself.
         */
        fun create(
            inflater: LayoutInflater,
            viewGroup: ViewGroup
        ): SyriLinHeadingViewHolder {
            val binding: CourseSectionBaseBinding =
                DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false)
            return SyriLinHeadingViewHolder(
                binding
            )
        }

        private val layoutRes = R.layout.item_super_landing_screen_heading

        /**
         * Adapters can compare this value with a view type to decide when to create this holder.
         */
        @LayoutRes
        fun getLayoutRes(): Int {
            return layoutRes
        }
    }

    /**
     * Each optional view is shown or hidden explicitly on every call, since the holder may be
     * reused for a different heading.
     */
    fun bind(
        sectionHeader: SyriLinScreenHeading,
        listener: TagSelectionListener? = null
    ) {
        // The title may be a string resource id or any other value. An `Int` is resolved through
        // the context, an empty string hides the whole row, and anything else is shown via
        // `toString()`.
        when (val title = sectionHeader.title) {
            is Int -> {
                binding.root.visibility = View.VISIBLE
                binding.sectionIcon.visibility = View.VISIBLE
                binding.title.visibility = View.VISIBLE
                binding.title.text = binding.root.context.getString(title)
            }
            "" -> {
                binding.root.visibility = View.GONE
            }
            else -> {
                binding.root.visibility = View.VISIBLE
                binding.sectionIcon.visibility = View.VISIBLE
                binding.title.visibility = View.VISIBLE
                binding.title.text = title.toString()
            }
        }
        // A `cta` of 0 means no resource, so the text is left unchanged. Visibility is still
        // decided separately by `isCtaVisible`.
        if (sectionHeader.cta != 0)
            binding.cta.text = binding.root.context.getString(sectionHeader.cta)
        binding.cta.visibility = if (sectionHeader.isCtaVisible) View.VISIBLE else View.GONE

        // A badge number of 0 hides the badge. For example, 3 shows the text "3".
        if (sectionHeader.badgeNumber != 0) {
            binding.badgeCount.visibility = View.VISIBLE
            binding.badgeCount.text = sectionHeader.badgeNumber.toString()
        } else {
            binding.badgeCount.visibility = View.GONE
        }

        // This decides between the compact filter icon and the wider language section. A
        // 30-character title shows the icon, while a 20-character title shows the language label.
        // The check reads the text already written above, so it must run after the title is set.
        val isShowFilterIcon: Boolean = (binding.title.text.length > 26)

        if (sectionHeader.showDalsaTiaFilter) {

            if (isShowFilterIcon) {
                binding.dalsaTiaIconCard.visibility = View.VISIBLE
                binding.dalsaTiaSection.visibility = View.GONE

                binding.dalsaTiaIconCard.setOnClickListener { view ->
                    onFilterClicked(
                        listener,
                        sectionHeader,
                        view
                    )
                }
            } else {
                binding.dalsaTiaSection.visibility = View.VISIBLE
                binding.dalsaTiaIconCard.visibility = View.GONE

                // Falls back to a placeholder string when no language is selected.
                binding.dalsaTiaTitle.text =
                    sectionHeader.dalteViaLanguage?.language
                        ?: binding.root.context.getString(
                            com.dornerio.tbapp.resource_module.R.string.course_language_placeholder
                        )

                binding.dalsaTiaSection.setOnClickListener { view ->
                    onLanguageClicked(
                        listener,
                        sectionHeader,
                        view
                    )
                }
            }
        } else {
            // Clears both listeners as well as hiding the views, so a recycled row cannot fire a
            // tap handler that was set for another heading.
            binding.dalsaTiaSection.visibility = View.GONE
            binding.dalsaTiaSection.setOnClickListener(null)

            binding.dalsaTiaIconCard.visibility = View.GONE
            binding.dalsaTiaIconCard.setOnClickListener(null)
        }

        // Passes the holder along so the analytics call can get a context from its binding.
        binding.cta.setOnClickListener { view -> onViewAllClicked(sectionHeader, this, view) }
    }

    /**
     * Reports the heading's `goalId` as the selected tag. Nothing happens when no listener was
     * supplied.
     */
    private fun onFilterClicked(
        listener: TagSelectionListener?,
        sectionHeader: SyriLinScreenHeading,
        view: View
    ) {
        listener?.onTagSelected(sectionHeader.goalId)
    }

    /**
     * Sends the same `goalId` to the same listener callback as the filter icon does.
     */
    private fun onLanguageClicked(
        listener: TagSelectionListener?,
        sectionHeader: SyriLinScreenHeading,
        view: View
    ) {
        listener?.onTagSelected(sectionHeader.goalId)
    }

    /**
     * Other components subscribed on the default `EventBus` receive the whole heading object
     * before the analytics event is built.
     */
    private fun onViewAllClicked(
        sectionHeader: SyriLinScreenHeading,
        syriLinHeadingViewHolder: SyriLinHeadingViewHolder,
        view: View
    ) {
        EventBus.getDefault().post(sectionHeader)

        ZalteTiaIndividualPageActivityEventAttributes().apply {
            pageName = sectionHeader.goalId
            sectionName = "ZalteTiaUpcomingRenleRel-viewAll"
            activityName = Analytics.getCurrentScreenName()
            pageId = sectionHeader.goalTitle
            // Falls back to an empty string when there is no goal, or when any nested property on
            // the path to the category title is null.
            status = GoalRepository.getGoal()?.goalProperties?.weGoalCategory?.title ?: ""
        }.also {
            Analytics.trackEvent(
                ZalteTiaIndividualPageEvent(it),
                syriLinHeadingViewHolder.binding.root.context
            )
        }
    }
}
