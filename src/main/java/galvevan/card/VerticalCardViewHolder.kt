/*
 * Shows one lesson card in a RecyclerView list and handles its taps. The companion inflates the
 * data-bound layout and builds the holder; bind then fills the views from a VerticalCard and
 * installs click listeners that capture that same card. Tapping the card hands lesson parameters
 * to StudyModule and, for search results, logs analytics and posts EventBus events; the menu
 * offers sharing through InviteShare; the bookmark icon flips at once and is saved or unsaved in a
 * background coroutine. boundCard records the latest bound card, so a failed save reverts the icon
 * only while the holder still shows that card.
 */
package galvevan.card

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.analytics.SearchResultClickedEvent
import events.SharedEvent
import app.config.AppPreferences
import coil.load
import app.study.databinding.ArticleCardBinding
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.SearchResultClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SharedEventAttributes
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.base_study_module.R
import com.dornerio.tbapp.models.common.entity.SaveEntityRequest
import com.dornerio.tbapp.models.events.EventStudySearch
import com.dornerio.tbapp.models.params.LessonExploreActivityParams
import com.dornerio.tbapp.models.galveVan.components.VerticalCard
import com.dornerio.tbapp.referral.InviteShare
import com.dornerio.tbapp.repo.repositories.SavedItemsRepo
import de.greenrobot.event.EventBus
import study.module.config.StudyModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import studyevents.StudySearchClickEvent

class VerticalCardViewHolder(
    private val binding: ArticleCardBinding,
    private val fragmentManager: FragmentManager?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set again on every menu tap by createInviteShare, and created by share if it is still null.
     */
    private var inviteShare: InviteShare? = null
    private val savedItemsRepo = SavedItemsRepo()
    /**
     * Updated on each bind; saveUnSaveEntity compares against it after its request finishes,
     * because a recycled holder may by then show another card.
     */
    private var boundCard: VerticalCard? = null

    /**
     * layoutId, viewType() and getLayoutRes() all return the same layout resource, so the layout
     * id also serves as the view type.
     */
    companion object factory {

        private val layoutRes = R.layout.item_vertical_card
        val layoutId: Int get() = layoutRes
        fun viewType(): Int = layoutRes

        fun create(
            inflater: LayoutInflater,
            viewGroup: ViewGroup,
            fragmentManager: FragmentManager?
        ): VerticalCardViewHolder {
            // attachToParent is false because RecyclerView adds the item view to the parent
            // itself.
            val binding =
                DataBindingUtil.inflate<ArticleCardBinding>(
                    inflater, getLayoutRes(), viewGroup,
                    false
                )
            return VerticalCardViewHolder(binding, fragmentManager)
        }

        fun getLayoutRes() = layoutRes
    }

    /**
     * From and analyticsEvent default to an empty string, not null; trackShareClick treats an
     * empty From as "use card.type".
     */
    fun bind(card: VerticalCard, From : String? = "", analyticsEvent : String? = "") {
        val context = itemView.context
        boundCard = card
        populateViews(card)
        setClickListeners(context, card, From, analyticsEvent)
    }

    private fun setClickListeners(context: Context, card: VerticalCard, From: String?, analyticsEvent: String?) {
        // The listeners capture card and From from this bind call, so rebinding the holder
        // replaces them.
        binding.rootCard.setOnClickListener {
            val params = LessonExploreActivityParams()
            params.moduleId = card.id
            params.courseId = card.sectionId
            params.className = card.className
            params.examName = card.examName
            params.isSaved = card.bookmarked ?: false
            // Only From == "continue" overrides the category; every other value, including null,
            // uses card.action.
            if (From == "continue") {
                params.category = "continueLesson"
            } else {
                params.category = card.action
            }
            params.screen = card.screen
            StudyModule.initStudyChannel(Pair(binding.root.context, params))
            if (From == "search") {
                // bindingAdapterPosition is the position within the adapter that bound this
                // holder, while the OnClick event below uses absoluteAdapterPosition, its position
                // in the whole RecyclerView.
                trackSearchClick(
                    card.searchId,
                    card.searchTerm,
                    card.id,
                    card.lessonName,
                    card.category,
                    bindingAdapterPosition
                )
                // OnClick is posted only when analyticsEvent is non-null; the default empty string
                // still posts it.
                analyticsEvent?.let {
                    EventBus.getDefault().post(
                        EventStudySearch.OnClick(card, absoluteAdapterPosition, "galveVanLesson", it)
                    )
                }
                // The click source is "search" only for the exact value "All Search"; any other
                // value, including null, gives "search_lesson_click".
                if (analyticsEvent == "All Search") {
                    EventBus.getDefault().post(StudySearchClickEvent(card, "search"))
                } else {
                    EventBus.getDefault().post(StudySearchClickEvent(card, "search_lesson_click"))
                }
            }
        }

        // The InviteShare is rebuilt before the menu opens, so the share path works with this
        // card's image.
        binding.menuIv.setOnClickListener { view ->
            createInviteShare(context, card)
            val popupMenu = PopupMenu(context, view)
            popupMenu.inflate(com.dornerio.tbapp.resource_module.R.menu.horizontal_vertical_card_menu)
            popupMenu.setOnMenuItemClickListener { item ->
                if (item.itemId == com.dornerio.tbapp.resource_module.R.id.shareMenuItem) {
                    share(context, card)
                    trackShareClick(card, From)
                }
                // Returning true marks every menu item as handled, including items other than
                // share.
                true
            }
            popupMenu.show()
        }

        binding.bookmarkIv.setOnClickListener {
            val saveEntityRequest = SaveEntityRequest()
            saveEntityRequest.lid = card.id.orEmpty()
            saveEntityRequest.pid = card.sectionId
            saveEntityRequest.pType = "galveVan"
            // The request is computed from the icon's state before it flips: an unselected icon
            // yields a save request, after which the icon and card.bookmarked both become true.
            saveEntityRequest.isSaveRequest = !binding.bookmarkIv.isSelected
            binding.bookmarkIv.isSelected = !binding.bookmarkIv.isSelected
            card.bookmarked = binding.bookmarkIv.isSelected
            saveUnSaveEntity(context, saveEntityRequest)
        }
    }

    private fun populateViews(card: VerticalCard) {
        binding.apply {
            titleTv.text = card.lessonName
            subTitleTv.text = card.className
            // Only search-type cards with a non-empty sectionTitle show the group header; every
            // other case hides it, so a recycled view keeps no stale header.
            if (card.type == "search") {
                if (!card.sectionTitle.isNullOrEmpty()) {
                    divider.visibility = View.VISIBLE
                    groupTitleTv.visibility = View.VISIBLE
                    groupTitleTv.text = card.sectionTitle
                } else {
                    divider.visibility = View.GONE
                    groupTitleTv.visibility = View.GONE
                }
            } else {
                divider.visibility = View.GONE
                groupTitleTv.visibility = View.GONE
            }
            // A percentage of 0 or less hides the bar; for example 40 shows it at 40.
            if (card.percentage > 0) {
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.progress = card.percentage
            } else {
                binding.progressBar.visibility = View.GONE
            }
            mainIv.let {
                val errorDrawable = com.dornerio.tbapp.resource_module.R.drawable.result_not_out
                // Coil loads the image asynchronously and shows the result_not_out drawable if the
                // load fails.
                it.load(
                    card.imageUrl
                ) { error(errorDrawable) }
            }
            // View tooltips need API 26 (Android O), so older devices get no tooltip.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                bookmarkIv.tooltipText = itemView.context.getText(com.dornerio.tbapp.resource_module.R.string.save_lesson_tooltip_text)
            }
            // A null bookmarked value counts as not saved.
            bookmarkIv.isSelected = card.bookmarked ?: false
            bookmarkIv.visibility = View.VISIBLE
        }
    }
    private fun trackSearchClick(
        searchId: String?,
        searchTerm: String?,
        id: String?,
        title: String?,
        category: String?,
        position: Int
    ) {
        val searchResultClickedEventAttributes = SearchResultClickedEventAttributes()
        searchResultClickedEventAttributes.setResultTitle(searchId)
        searchResultClickedEventAttributes.setSectionName(id)
        searchResultClickedEventAttributes.setResultUrl(title)
        searchResultClickedEventAttributes.setSearchQuery(category)
        searchResultClickedEventAttributes.setResultPosition(position)
        // The result type joins a fixed prefix with the group name from AppPreferences, giving
        // "Study Lesson - <group name>".
        searchResultClickedEventAttributes.setResultType("Study Lesson - ${AppPreferences.getSharedPreferenceGalveVanGroupName()}")
        searchResultClickedEventAttributes.setExamId(searchTerm)
        Analytics.trackEvent(SearchResultClickedEvent(searchResultClickedEventAttributes), itemView.context)

    }

    private fun trackShareClick(card: VerticalCard, from: String?) {
        val sharedEventAttributes = SharedEventAttributes()
        sharedEventAttributes.setId(card.id)
        sharedEventAttributes.setType("Lesson")
        var cardFrom = from
        // An empty from falls back to card.type, while null stays null and goes to the non-search
        // branch; for example from "" with card.type "search" and action "AllChapters" gives
        // screen "Study Lesson Search - <group>" and action "specificChapter".
        cardFrom = if (cardFrom == "") card.type else from
        if (cardFrom == "search") {
            // In both branches "AllChapters" is reported as "specificChapter"; other actions are
            // passed through unchanged.
            if (card.action == "AllChapters") {
                sharedEventAttributes.setScreen("Study Lesson Search - ${AppPreferences.getSharedPreferenceGalveVanGroupName()}")
                sharedEventAttributes.setAction("specificChapter")
            } else {
                sharedEventAttributes.setScreen("Study Lesson Search - ${AppPreferences.getSharedPreferenceGalveVanGroupName()}")
                sharedEventAttributes.setAction(card.action)
            }
        } else {
            if (card.action == "AllChapters") {
                sharedEventAttributes.setScreen("Study Lesson Chapter - ${AppPreferences.getSharedPreferenceGalveVanGroupName()}")
                sharedEventAttributes.setAction("specificChapter")
            } else {
                sharedEventAttributes.setScreen("Study Lesson - ${AppPreferences.getSharedPreferenceGalveVanGroupName()}")
                sharedEventAttributes.setAction(card.action)
            }
        }
        sharedEventAttributes.setTitle(card.lessonName)
        sharedEventAttributes.setMethod("Share")
        sharedEventAttributes.setLabel(card.lessonName)
        Analytics.trackEvent(SharedEvent(sharedEventAttributes), itemView.context)
    }

    private fun share(context: Context, card: VerticalCard) {
        if (inviteShare == null)
            createInviteShare(context,card)

        // Both ids are needed to fill the link template; if either is missing, a toast is shown
        // and nothing is shared.
        if (!card.sectionId.isEmpty() && !card.id.isNullOrEmpty()) {
            val linkBody = "https://link.studyapp.example/LINK_ALIAS?\$deeplink_path=studyapp://app/galveVan/sections/{parentId}/lessons/{id}"
                    .replace("{id}", card.id)
                    .replace("{parentId}", card.sectionId)

            // The share message is built and sent on an IO coroutine after a one-second delay;
            // this scope is not tied to the view's lifecycle.
            CoroutineScope(Dispatchers.IO).launch {
                delay(1000)
                // {lessonName} in the string resource is replaced with the trimmed lesson name,
                // and the link follows after a blank line.
                val shareBody = context.getString(
                    com.dornerio.tbapp.resource_module.R.string.share_study_tab_lesson_message).replace("{lessonName}", card.lessonName.trim()) + "\n\n$linkBody"

                inviteShare?.shareViaChooser(shareBody)
            }
        } else {
            Toast.makeText(context, "Oops! Something went wrong", Toast.LENGTH_SHORT).show()
        }
    }

    private fun createInviteShare(context: Context, card: VerticalCard) {
        inviteShare = InviteShare(context, card.imageUrl, true)
    }

    private fun saveUnSaveEntity(
        context: Context,
        saveEntityRequest: SaveEntityRequest
    ) {
        // Captures the card being saved, so the later boundCard check can tell whether the holder
        // has been rebound since.
        val card = boundCard
        // The repo call runs off the main thread; the toast is switched back to Main because UI
        // calls need the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                var toastMsg = ""
                if (saveEntityRequest.isSaveRequest) {
                    savedItemsRepo.saveItem(saveEntityRequest)
                    toastMsg = context.getString(com.dornerio.tbapp.resource_module.R.string.lesson_saved_success_text)
                } else {
                    savedItemsRepo.unSaveItem(saveEntityRequest)
                    toastMsg = context.getString(com.dornerio.tbapp.resource_module.R.string.you_removed_saved_lesson)
                }
                withContext(Dispatchers.Main) {
                    ToastUtil.showLongToast(context, toastMsg)
                }
            } catch (e: Exception) {
                "saveUnSaveEntity: ${e.message}"
                // Failures put the bookmark back and show a toast with the exception message.
                withContext(Dispatchers.Main) {
                    // The data model is always reverted, but the icon is reverted only when
                    // boundCard is still the same instance, so a recycled holder showing another
                    // card is left alone.
                    card?.bookmarked = !saveEntityRequest.isSaveRequest
                    if (boundCard === card) {
                        binding.bookmarkIv.isSelected = !saveEntityRequest.isSaveRequest
                    }
                    ToastUtil.showLongToast(context, "Something went wrong! ${e.message}")
                }
            }

        }
    }
}
