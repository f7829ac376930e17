/*
 * Binds one study-note card into an expanded-card row of a RecyclerView and wires its three tap
 * targets. bind records the card, fills the views through bindContent, then attaches listeners
 * that capture the type, search term, goal and super flag passed in. Tapping the card hands
 * navigation params to StudyModule and, for search rows, logs analytics and posts EventBus events.
 * The share icon builds a deep link and message, while the bookmark icon flips at once and saves
 * or unsaves on a background coroutine, reverting on failure. boundCard is the state that
 * coroutine reads to learn whether the row now shows a different card.
 */
package garsarel

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.analytics.SearchResultClickedEvent
import events.SharedEvent
import app.analytics.events.ZalteTiaIndividualPageEvent
import app.config.AppPreferences
import app.config.GoalRepository
import app.fragment.util.ImageLoader
import app.study.databinding.ExpandedCardBinding
import analytics.EventWrapper
import study.module.config.StudyModule
import moduletype.ModuleTypeConfig
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.SearchResultClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SharedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaIndividualPageActivityEventAttributes
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.base.utils.Utils
import com.dornerio.tbapp.base_study_module.R
import com.dornerio.tbapp.models.common.entity.SaveNotesEntityRequest
import com.dornerio.tbapp.models.events.EventStudySearch
import com.dornerio.tbapp.models.params.IxbeVexNotesActivityParams
import com.dornerio.tbapp.models.galveVan.components.StudyNoteCard
import com.dornerio.tbapp.referral.InviteShare
import com.dornerio.tbapp.repo.repositories.SavedItemsRepo
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import de.greenrobot.event.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Built by the companion's create; a holder is reused, so bind can run many times with different
 * cards on the same views.
 */
class StudyNoteCardViewHolder constructor(val binding: ExpandedCardBinding, val fragmentManager: FragmentManager?) : RecyclerView.ViewHolder(binding.root) {

    private val savedItemsRepo = SavedItemsRepo()
    /**
     * Replaced on every share tap before shareNote runs; shareNote also creates one if it is still
     * null.
     */
    private var shareHelper: InviteShare? = null
    /**
     * Latest card given to bind, compared by identity in saveUnSaveEntity so a late failure does
     * not change views now showing another card.
     */
    private var boundCard: StudyNoteCard? = null

    /**
     * Listeners are reattached on every bind, so their closures always hold the current card and
     * arguments; the default empty type makes trackShare fall back to the card's own type.
     */
    fun bind(
        data: StudyNoteCard,
        type: String? = "",
        searchTerm: String? = "",
        goalId: String? = null,
        goalTitle: String? = null,
        isSuper: Boolean = false
    ) {
        boundCard = data
        bindContent(data)
        setClickListeners(data, type, searchTerm, goalId, goalTitle, isSuper)

    }

    private fun setClickListeners(
        data: StudyNoteCard,
        type: String?,
        searchTerm: String?,
        goalId: String?,
        goalTitle: String?,
        isSuper: Boolean
    ) {

        binding.seenCard.setOnClickListener {

            val params = IxbeVexNotesActivityParams()
            params.apply {
                moduleId = data.id
                moduleName = data.lessonName
                courseId = data.sectionId
                isModuleAvailable = true
                parentId = data.sectionId
                parentType = "galveVan"
                sectionId = data.sectionId
                isFromLesson = false
                // goalId and goalTitle overwrite the params only when non-null, otherwise whatever
                // the params object starts with is kept.
                goalId?.let {
                    params.goalId = it
                }
                goalTitle?.let {
                    params.goalTitle = it
                }
                params.isSuper = isSuper
                screen = data.screen
            }

            // Passes the context and filled params to StudyModule as a single pair.
            StudyModule.initStudyChannel(Pair(binding.root.context, params))

            // Only rows bound with type "search" report the click; other types only navigate.
            if (type == "search") {
                trackSearchResultClick(
                    data.searchId,
                    data.searchTerm,
                    data.id,
                    data.lessonName,
                    data.category,
                    bindingAdapterPosition
                );
                // A null search term skips the OnClick event, but the default empty term still
                // posts it; absoluteAdapterPosition can differ from the bindingAdapterPosition
                // used above when adapters are concatenated.
                if (searchTerm != null) {
                    (EventBus.getDefault() as EventBus).post(
                        EventStudySearch.OnClick(data, absoluteAdapterPosition, "galveVanLesson", searchTerm))
                };
                // Exactly "All Search" posts the "search" tag; every other term, null included,
                // posts "search_lesson_click".
                if (searchTerm == "All Search") {
                    (EventBus.getDefault() as EventBus).post(EventWrapper(data, "search"));
                } else {
                    (EventBus.getDefault() as EventBus).post(EventWrapper(data, "search_lesson_click"));
                }
            }
        }

        binding.shareImage.setOnClickListener {
            val context = binding.root.context
            initShareHelper(context, data)
            // This checks the isSuper argument given to bind, not data.isSuper, which decides
            // whether the share icon is shown at all.
            if (isSuper) {
                val trackEvent = ZalteTiaIndividualPageEvent(
                    ZalteTiaIndividualPageActivityEventAttributes().apply {
                        pageName = AppPreferences.getSelectedGoalId()
                        sectionName = "NotesSHARE"
                        activityName = Analytics.getCurrentScreenName()
                        pageId = RepoUtil.getGoalTitle(AppPreferences.getSelectedGoalId())
                        // Falls back to an empty status when the goal, its properties or the
                        // category is null.
                        status = GoalRepository.getGoal()?.goalProperties?.weGoalCategory?.title
                            ?: ""
                    }
                )
                Analytics.trackEvent(trackEvent, binding.root.context)
            }

            shareNote(binding.root.context, data)
            trackShare(data, type)
        }

        binding.logoImage.setOnClickListener {
            val request = SaveNotesEntityRequest()
            request.apply {
                noteId = data.id
                pid = data.sectionId.orEmpty()
                pType = "galveVan"
                // The request direction is read before the toggle: an unselected icon produces a
                // save request, a selected one an unsave.
                isSaveRequest = !binding.logoImage.isSelected
            }
            // Optimistic toggle; the card's bookmarked flag follows so a rebind shows the new
            // state before the network call finishes.
            binding.logoImage.isSelected = !binding.logoImage.isSelected
            data.bookmarked = binding.logoImage.isSelected
            saveUnSaveEntity(binding.root.context, request)
        }

    }

    private fun bindContent(data: StudyNoteCard) {
        binding.apply {
            titleTv.text = data.lessonName
            subtitleTv.text = data.className

            // With completed null both checks are false, so seenImage, subtitleTv and totalReadTv
            // are all hidden; true shows the first two, false shows only totalReadTv.
            Utils.Companion().setVisible(seenImage, data.completed == true)
            Utils.Companion().setVisible(subtitleTv, data.completed == true)
            Utils.Companion().setVisible(totalReadTv, data.completed == false)
            Utils.Companion().setVisible(studentsLayout, false)

            // A null or empty image list skips loading, leaving totalReadTv text as the layout or
            // a previous bind left it.
            data.images?.let { list ->
                if (list.isNotEmpty()) {
                    loadStudentImages(data)
                }
            }

            // tooltipText exists only from API 26, so older devices get no tooltip.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this.logoImage.tooltipText = binding.root.context.getText(com.dornerio.tbapp.resource_module.R.string.save_lesson_tooltip_text)
            }
            // A null bookmarked value shows the icon unselected.
            logoImage.isSelected = data.bookmarked ?: false
            Utils.Companion().setVisible(shareImage, !data.isSuper)
        }
    }

    /**
     * Arguments are bound purely by position, so the caller's order decides which card field lands
     * in each attribute.
     */
    private fun trackSearchResultClick(
        boxName: String,
        examId: String,
        sectionName: String,
        resultUrl: String,
        searchTerm: String,
        rank: Int
    ) {
        val attributes = SearchResultClickedEventAttributes().apply {
            resultTitle = boxName
            this.sectionName = sectionName
            this.resultUrl = resultUrl
            searchQuery = searchTerm
            resultPosition = rank
            // The result type carries the group name stored in preferences as a suffix.
            resultType = "Study Lesson - ${AppPreferences.getSharedPreferenceGalveVanGroupName()}"
            this.examId = examId
        }
        Analytics.trackEvent(
            SearchResultClickedEvent(
                attributes
            ), itemView.context
        )
    }


    private fun trackShare(data: StudyNoteCard, type: String?) {
        val attributes = SharedEventAttributes().apply {
            id = data.id
            this.type = "Lesson"

            // An empty type falls back to the card's own type
            if (type == "") {
                if (data.type == "search") {
                    if (data.action == "AllChapters") {
                        screen = "Study Lesson Search - ${AppPreferences.getSharedPreferenceGalveVanGroupName()}"
                        action = "specificChapter"
                    }else {
                        screen = "Study Lesson Search - ${AppPreferences.getSharedPreferenceGalveVanGroupName()}"
                        action = data.action
                    }
                } else {
                    if (data.action == "AllChapters") {
                        screen = "Study Lesson Chapter - ${AppPreferences.getSharedPreferenceGalveVanGroupName()}"
                        action = "specificChapter"
                    }else {
                        screen = "Study Lesson - ${AppPreferences.getSharedPreferenceGalveVanGroupName()}"
                        action = data.action
                    }
                }
            } else {
                // A null type also lands in this branch, and since null is not "search" it is
                // logged with the non-search screens; in both branches an "AllChapters" action is
                // reported as "specificChapter" with the Chapter screen, or the Search screen for
                // search rows.
                if(type=="search") {
                    if (data.action == "AllChapters") {
                        screen = "Study Lesson Search - ${AppPreferences.getSharedPreferenceGalveVanGroupName()}"
                        action = "specificChapter"
                    }else{
                        screen = "Study Lesson Search - ${AppPreferences.getSharedPreferenceGalveVanGroupName()}"
                        action = data.action
                    }

                }
                else{
                    if (data.action == "AllChapters") {
                        screen = "Study Lesson Chapter - ${AppPreferences.getSharedPreferenceGalveVanGroupName()}"
                        action = "specificChapter"
                    }else{
                        screen = "Study Lesson - ${AppPreferences.getSharedPreferenceGalveVanGroupName()}"
                        action = data.action
                    }

                }
            }
            // Title and label both carry the lesson name; method marks the event as a share.
            title = data.lessonName
            method = "Share"
            label = data.lessonName
        }
        Analytics.trackEvent(SharedEvent(attributes), itemView.context)
    }

    /**
     * Creates a new helper bound to the given context, dropping any earlier one.
     */
    private fun initShareHelper(context: Context, data: StudyNoteCard) {
        shareHelper = InviteShare(context)
    }

    private fun shareNote(context: Context, data: StudyNoteCard) {
        if (shareHelper == null) {
            initShareHelper(context, data)
        }
        // Both the section id and the card id are needed to fill the link; if either is missing
        // only an error toast is shown.
        if (!data.sectionId.isNullOrEmpty() && data.id.isNotEmpty()) {
            var deeplink = "https://link.studyapp.example/SHARE_LINK_ID?\$deeplink_path=studyapp://app/nonCourse/{parentId}/{parentType}/{moduleId}?moduleType={moduleType}"
            // Each replace swaps every occurrence of its placeholder, filling parent id, fixed
            // parent type, module id and the lesson module type from ModuleTypeConfig.
            deeplink = deeplink.replace("{parentId}", data.sectionId).replace("{parentType}",
                "galveVan"
            )
                .replace("{moduleId}", data.id)
                .replace("{moduleType}", ModuleTypeConfig.getLessonModuleType())
            var message = context.getString(com.dornerio.tbapp.resource_module.R.string.share_study_notes_message)
            // The {noteName} placeholder in the string resource becomes the trimmed lesson name;
            // the text is sent with a blank line before the link.
            message = message.replace("{noteName}", data.lessonName.trim())
            shareHelper?.shareText("$message\n\n$deeplink")
        } else {
            Toast.makeText(context, "Oops! Something went wrong", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only indexes 0 to 2 map to the three image views; later URLs are resolved but not shown, and
     * with fewer URLs the remaining views are not touched here.
     */
    private fun loadStudentImages(data: StudyNoteCard) {
        data.images?.let { images ->
            images.forEachIndexed { index, imageUrl ->
                val imageUrl = ImageLoader.getImageUrl(imageUrl)
                if (index == 0) {
                    ImageLoader.loadImage(
                        binding.studentImage1, imageUrl,
                        defaultDrawable = com.dornerio.tbapp.resource_module.R.drawable.default_user_dp
                    )
                }
                if (index == 1) {
                    ImageLoader.loadImage(
                        binding.studentImage2, imageUrl,
                        defaultDrawable = com.dornerio.tbapp.resource_module.R.drawable.default_user_dp
                    )
                }
                if (index == 2) {
                    ImageLoader.loadImage(
                        binding.studentImage3, imageUrl,
                        defaultDrawable = com.dornerio.tbapp.resource_module.R.drawable.default_user_dp
                    )
                }
            }
            // Runs whenever images is non-null, so totalReadTv then shows className.
            binding.totalReadTv.text = data.className
        }
    }

    private fun saveUnSaveEntity(context: Context, request: SaveNotesEntityRequest) {
        // Captured before launching so the failure path can tell whether the holder was rebound
        // meanwhile.
        val card = boundCard
        // The repository call runs on the IO dispatcher; every view and toast update switches back
        // to Main.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val message = if (request.isSaveRequest) {
                    savedItemsRepo.saveNotesItem(request)
                    context.getString(com.dornerio.tbapp.resource_module.R.string.notes_saved_success_text)
                } else {
                    savedItemsRepo.unSaveNotesItem(request)
                    context.getString(com.dornerio.tbapp.resource_module.R.string.you_removed_saved_notes)
                }
                withContext(Dispatchers.Main) {
                    ToastUtil.showLongToast(context, message)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // Restores the value from before the tap: a failed save (isSaveRequest true)
                    // sets bookmarked back to false, a failed unsave sets it to true.
                    card?.bookmarked = !request.isSaveRequest
                    // The icon is reverted only if the holder still shows the same card object,
                    // since a rebound holder's icon belongs to another card.
                    if (boundCard === card) {
                        binding.logoImage.isSelected = !request.isSaveRequest
                    }
                    ToastUtil.showLongToast(context, "Something went wrong! ${e.message}")
                }
            }
        }
    }

    companion object factory {
        /**
         * layoutId and viewType both return the layout resource id, so the view type equals the
         * layout.
         */
        val layoutId: Int get() = itemLayoutRes
        fun viewType(): Int = itemLayoutRes

        fun create(
            inflater: LayoutInflater,
            viewGroup: ViewGroup,
            fragmentManager: FragmentManager?
        ): StudyNoteCardViewHolder = StudyNoteCardViewHolder(
            DataBindingUtil.inflate(
                inflater,
                itemLayoutRes,
                viewGroup,
                false
            ),
            fragmentManager
        )

        val itemLayoutRes: Int
            get() = R.layout.item_study_notes_card
    }
}
