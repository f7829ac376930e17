/*
 * Binds one horizontal card in a RecyclerView and handles its three taps. Tapping the card opens a
 * lesson through the study module and may log a select-screen analytics event. The menu icon
 * offers a share action that builds a deep-link message. The bookmark icon toggles the saved
 * state: it updates the view and the card model at once, then runs the save or unsave request on
 * an IO coroutine and, if that throws, rolls both back on the main thread.
 */
package app.galvevan.ui

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.config.AppPreferences
import app.study.databinding.LinkCardBinding
import app.analytics.events.SelectScreenClickEvent
import events.SharedEvent
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SharedEventAttributes
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.base_study_module.R
import com.dornerio.tbapp.models.common.entity.SaveEntityRequest
import com.dornerio.tbapp.models.params.LessonExploreActivityParams
import com.dornerio.tbapp.models.galveVan.components.HorizontalCard
import com.dornerio.tbapp.referral.InviteShare
import com.dornerio.tbapp.repo.repositories.SavedItemsRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import study.module.config.StudyModule
import app.fragment.util.ImageLoader

class HorizontalCardViewHolder(private val binding: LinkCardBinding, private val fragmentManager: FragmentManager) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * The layout id doubles as the view type that HorizontalParentAdapter returns for
         * HorizontalCard items, so creating and binding a holder match on this one value.
         */
        val layoutRes = R.layout.item_horizontal_card

        /**
         * attachToRoot is false because RecyclerView attaches the item view itself.
         */
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup, fragmentManager: FragmentManager): HorizontalCardViewHolder {
            val binding = DataBindingUtil.inflate<LinkCardBinding>(inflater, layoutRes, viewGroup, false)
            return HorizontalCardViewHolder(binding, fragmentManager)
        }
    }

    /**
     * Each holder gets its own repository instance, used only by saveUnSaveEntity.
     */
    private val savedItemsRepo = SavedItemsRepo()
    /**
     * Set by showShareMenu each time the menu opens, so it carries the icon of the card being
     * shared; shareLesson creates it only if it is still null.
     */
    private var inviteShare: InviteShare? = null
    /**
     * Replaced on every bind and compared by identity in the save failure path, to tell whether
     * the holder was rebound to another card meanwhile.
     */
    private var boundCard: HorizontalCard? = null

    /**
     * Re-binding replaces all three listeners, so a recycled holder acts on the new card and the
     * new fromParent rather than the old ones.
     */
    fun bind(data: HorizontalCard, fromParent: String) {
        val context = binding.root.context
        boundCard = data

        bindContent(context, data)
        setClickListeners(context, data, fromParent)
    }

    private fun setClickListeners(context: Context, card: HorizontalCard, fromParent: String) {

        binding.rootCard.setOnClickListener {
            openLesson(card, context, fromParent, it)
        }

        binding.menuIv.setOnClickListener {
            showShareMenu(context, card, it)
        }

        binding.bookmarkIv.setOnClickListener {
            onSaveClick(card, context, it)
        }
    }


    /**
     * A missing savedEntity counts as not saved; context and params go to StudyModule as a Pair,
     * and the analytics click is logged after the lesson is started.
     */
    private fun openLesson(card: HorizontalCard, context: Context, fromParent: String, view: View) {
        val lessonParam = LessonExploreActivityParams()
        lessonParam.moduleId = card.id
        lessonParam.courseId = card.sectionId
        lessonParam.className = card.className
        lessonParam.category = card.action
        lessonParam.screen = card.screen
        lessonParam.examName = card.examName
        lessonParam.isSaved = card.savedEntity ?: false
        StudyModule.initStudyChannel(Pair(context, lessonParam))

        trackSelectScreenClick(card, fromParent)
    }

    /**
     * inviteShare is rebuilt before the popup is shown, so a share from this menu uses the tapped
     * card's icon.
     */
    private fun showShareMenu(context: Context, card: HorizontalCard, view: View) {
        initInviteShare(context, card)
        val popup = PopupMenu(context, view)
        popup.inflate(com.dornerio.tbapp.resource_module.R.menu.horizontal_vertical_card_menu)
        popup.setOnMenuItemClickListener{
            onShareMenuItemClick(context, card, it)
        }
        popup.show()
    }

    /**
     * Every item click is consumed by returning true, but only shareMenuItem shares and logs the
     * share event.
     */
    private fun onShareMenuItemClick(context: Context, card: HorizontalCard, menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            com.dornerio.tbapp.resource_module.R.id.shareMenuItem -> {
                shareLesson(context, card)
                trackShareEvent(card)
            }
        }
        return true
    }

    /**
     * The request direction comes from the icon's state before the toggle: for example, an
     * unselected icon gives isSaveRequest true, and the icon and card.savedEntity then become
     * true. A null card id becomes an empty lid.
     */
    private fun onSaveClick(card: HorizontalCard, context: Context, it: View) {
        val saveEntityRequest = SaveEntityRequest().apply {
            this.lid = card.id.orEmpty()
            this.pid = card.sectionId
            this.pType = "galveVan"
            this.isSaveRequest = !binding.bookmarkIv.isSelected
        }

        binding.bookmarkIv.isSelected = !binding.bookmarkIv.isSelected
        card.savedEntity = binding.bookmarkIv.isSelected
        saveUnSaveEntity(context, saveEntityRequest)
    }

    private fun bindContent(context: Context, card: HorizontalCard) {
        binding.titleTv.text = card.title
        binding.subTitleTv.text = card.subTitle

        val linkTitle = card.linkTitle
        // INVISIBLE rather than GONE keeps the row's space, so cards with and without a link title
        // keep the same layout.
        if (linkTitle.isEmpty()) {
            binding.linkTitleTv.visibility = View.INVISIBLE
        } else {
            binding.linkTitleTv.visibility = View.VISIBLE
            binding.linkTitleTv.text = linkTitle
        }

        // Only a positive value shows the bar: progress 40 shows it filled to 40, while 0 or less
        // hides it with GONE.
        if (card.progress > 0) {
            binding.progressBar.visibility = View.VISIBLE
            binding.progressBar.progress = card.progress
        } else {
            binding.progressBar.visibility = View.GONE
        }

        ImageLoader.loadImage(
            binding.mainIv, card.icon, defaultDrawable = com.dornerio.tbapp.resource_module.R.drawable.result_not_out
        )

        // tooltipText exists only from API 26, so older devices get no tooltip.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.bookmarkIv.tooltipText = context.getText(com.dornerio.tbapp.resource_module.R.string.save_lesson_tooltip_text)
        }

        // Selection is always reset from the model, because a recycled view still shows the
        // previous card's bookmark state.
        binding.bookmarkIv.isSelected = (card.savedEntity ?: false)
        binding.bookmarkIv.visibility = View.VISIBLE
    }

    /**
     * Nothing is sent unless fromParent is learn_exam_screen. Section fields are filled only for
     * screen_landing cards, and action only for recommendedLessons. For example, examName X and id
     * 7 give the value SpecificExamLearn~X~lessons~7.
     */
    private fun trackSelectScreenClick(card: HorizontalCard, fromParent: String) {
        val selectScreenClickEventAttributes = SelectScreenClickEventAttributes()
        if (fromParent == "learn_exam_screen") {
            selectScreenClickEventAttributes.apply {
                if (card.screen == "screen_landing") {
                    this.section = "ExamSpecificScreen"
                    this.subSection = "ExamSpecificScreen" + "~" + card.examName
                    this.label = "SpecificExamLearn-Lesson"
                    this.value = "SpecificExamLearn" + "~" + card.examName + "~lessons~" + card.id
                }
                if (card.action == "recommendedLessons") {
                    this.action = "recommended lessons"
                }
            }

            val selectScreenClickEvent = SelectScreenClickEvent(selectScreenClickEventAttributes)
            Analytics.trackEvent(selectScreenClickEvent, itemView.context)
        }
    }

    /**
     * When screen is neither screen_subject nor screen_landing, the screen attribute stays unset;
     * the group name is read from preferences at share time.
     */
    private fun trackShareEvent(card: HorizontalCard) {
        val sharedEventAttributes = SharedEventAttributes().apply {
            this.id = card.id
            this.type = "Lesson"

            if (card.screen == "screen_subject") {
                this.screen = ("Study Lesson Subject - " + AppPreferences.getSharedPreferenceGalveVanGroupName())
            }
            if (card.screen == "screen_landing") {
                this.screen = ("Study Lesson - " + AppPreferences.getSharedPreferenceGalveVanGroupName())
            }

            this.title = card.title
            this.action = "Share"
            this.label = card.action
            this.entityName = card.className
        }

        val sharedEvent = SharedEvent(sharedEventAttributes)
        Analytics.trackEvent(sharedEvent, itemView.context)
    }

    /**
     * Sharing goes ahead only when both sectionId and id are non-empty; otherwise a short error
     * toast is shown. The message is built on an IO coroutine after a one-second delay.
     */
    private fun shareLesson(context: Context, card: HorizontalCard) {
        if (inviteShare == null) {
            initInviteShare(context, card)
        }

        if (card.sectionId.isNotEmpty() && !card.id.isNullOrEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                delay(1000)

                // {id} is filled with the card id and {parentId} with the section id.
                val deeplink = "https://link.shareapp.example/SHARE_LINK_ID?\$deeplink_path=exampleapp://app/galveVan/sections/{parentId}/lessons/{id}"
                    .replace("{id}", card.id.orEmpty())
                    .replace("{parentId}", card.sectionId)
                // The title is trimmed before it replaces {lessonName}, and the message and link
                // are joined by a blank line.
                val shareMessage = context.getString(com.dornerio.tbapp.resource_module.R.string.share_study_tab_lesson_message).replace("{lessonName}", card.title.trim())

                inviteShare?.shareViaChooser("$shareMessage\n\n$deeplink")
            }
        } else {
            Toast.makeText(context, "Oops! Something went wrong",  Toast.LENGTH_SHORT).show()
        }
    }

    private fun initInviteShare(context: Context, card: HorizontalCard) {
        inviteShare = InviteShare(context, ImageUtils.addHttpPrefix(card.icon), true)
    }

    /**
     * boundCard is captured before the coroutine starts, so a rollback targets the card bound at
     * tap time. On any exception, savedEntity goes back to its prior value, and the icon is reset
     * only if the holder still shows that card.
     */
    private fun saveUnSaveEntity(context: Context, saveEntityRequest: SaveEntityRequest) {
        val card = boundCard
        CoroutineScope(Dispatchers.IO).launch {
            try {
                if (saveEntityRequest.isSaveRequest) {
                    savedItemsRepo.saveItem(saveEntityRequest)
                } else {
                    savedItemsRepo.unSaveItem(saveEntityRequest)
                }
                val successText = if (saveEntityRequest.isSaveRequest) context.getString(com.dornerio.tbapp.resource_module.R.string.lesson_saved_success_text) else context.getString(com.dornerio.tbapp.resource_module.R.string.you_removed_saved_lesson)
                // Toasts must be shown on the main thread, hence the switch from IO.
                withContext(Dispatchers.Main) {
                    ToastUtil.showLongToast(context, successText)
                }
            } catch (ex: Exception) {
                "saveUnSaveEntity: ${ex.message}"
                withContext(Dispatchers.Main) {
                    card?.savedEntity = !saveEntityRequest.isSaveRequest
                    if (boundCard === card) {
                        binding.bookmarkIv.isSelected = !saveEntityRequest.isSaveRequest
                    }
                    ToastUtil.showLongToast(context, "Something went wrong! ${ex.message}")
                }
            }
        }
    }
}
