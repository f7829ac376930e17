/*
 * Shows one saved item in a list row (question, notes, lesson, video, blog post or student notes)
 * and turns taps on it into navigation or EventBus events. bind first fills the row's text, icon
 * and remove label from SavedItemData, then attaches listeners that capture that same data. The
 * options icon opens a remove menu that hides itself after five seconds. Choosing remove posts a
 * delete event whose type string comes from itemType. A tap on the row builds params for that item
 * type and passes them with a context to SavedChannel.initSavedChannel. When fromScreen is
 * "search", it also posts a search analytics event.
 */
package app.saved.items

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.saved.databinding.RemoveQuestionPopUpBaseBinding
import extensions.onClick
import app.fragment.util.ImageLoader
import analytics.EventWrapper
import com.bumptech.glide.request.RequestOptions
import com.dornerio.tbapp.models.events.vault.EventSavedSavedItem
import com.dornerio.tbapp.models.params.BlogPostActivityParams
import com.dornerio.tbapp.models.params.CourseVideoActivityParams
import com.dornerio.tbapp.models.params.LessonExploreActivityParams
import com.dornerio.tbapp.models.params.IxbeVexNotesActivityParams
import com.dornerio.tbapp.models.savedItems.DeleteItemData
import com.dornerio.tbapp.models.savedItems.SavedItemData
import com.dornerio.tbapp.saved_module.R
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.dornerio.tbapp.saved_module.saved_notes.zalsaTix.ZalsaTixActivity
import de.greenrobot.event.EventBus
import com.dornerio.tbapp.saved_module.saved_notes.SavedModule as SavedChannel

/**
 * Listeners are attached again on every bind, so a recycled row acts on the data it was most
 * recently bound with.
 */
class SavedItemViewHolder(
    val binding: RemoveQuestionPopUpBaseBinding,
    private val fragmentManager: FragmentManager
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * fromScreen defaults to null, and then none of the search analytics events are posted on a
     * row tap.
     */
    fun bind(savedItemData: SavedItemData, fromScreen: String? = null) {
        bindDetails(savedItemData)
        setupClickListeners(savedItemData, fromScreen)
    }

    private fun setupClickListeners(data: SavedItemData, fromScreen: String?) {
        binding.optionIv.onClick {
            binding.optionsMenu.root.visibility = View.VISIBLE

            // Hide the options menu again after five seconds
            binding.optionsMenu.root.postDelayed({
                binding.optionsMenu.root.visibility = View.GONE
            }, 5000)
        }

        binding.optionsMenu.removeQuestionLl.onClick {
            binding.optionsMenu.root.visibility = View.GONE
            // Maps itemType to the type string the delete event carries. For example, "Video"
            // gives "saved_video", while "blogPost", "studentNotes" and any unknown type give an
            // empty string.
            val type = when (data.itemType) {
                "savedQuestion" -> "saved_question"
                "Notes" -> "saved_notes"
                "Lesson" -> "saved_lesson"
                "Video" -> "saved_video"
                else -> ""
            }
            // The holder only posts the delete request; apart from hiding the menu, it changes no
            // list or view itself.
            EventBus.getDefault()
                .post(
                    EventSavedSavedItem.OnDeleteClick(
                        DeleteItemData(
                            data.id,
                            data.subjectIdsList,
                            type
                        )
                    )
                )
        }

        binding.root.onClick {
            // Only five item types respond to a row tap; "savedQuestion" and unrecognised types
            // fall through and do nothing.
            when (data.itemType) {
                "Notes" -> {
                    val activityParams = IxbeVexNotesActivityParams().apply {
                        moduleId = data.id
                        parentType = data.parentEntityType
                        parentId = data.parentId
                        moduleName = data.title
                    }
                    SavedChannel.initSavedChannel(
                        Pair(
                            itemView.context,
                            activityParams
                        )
                    )
                }
                "blogPost" -> {
                    // These arguments are positional, so their order must match the
                    // BlogPostActivityParams constructor.
                    val activityParams = BlogPostActivityParams(
                        data.id,
                        data.title,
                        data.categoryId,
                        data.content,
                        data.wordCount,
                        data.date,
                        data.previousActivity,
                        data.ttId,
                        data.categoryName,
                        data.slug
                    )
                    SavedChannel.initSavedChannel(
                        Pair(
                            binding.root.context,
                            activityParams
                        )
                    )
                    // The analytics event carries the whole SavedItemData, and it is posted after
                    // the navigation call.
                    if (fromScreen == "search") {
                        EventBus.getDefault()
                            .post(EventWrapper(data, "search_library_article_click"))
                    }
                }
                "Video" -> {
                    val activityParams = CourseVideoActivityParams().apply {
                        moduleId = data.id
                        courseId = data.parentId
                        parentType = data.parentEntityType
                        lessonId = data.lessonId
                    }
                    SavedChannel.initSavedChannel(
                        Pair(
                            itemView.context,
                            activityParams
                        )
                    )
                }
                "studentNotes" -> {
                    // studentNotes reuses the video params type and copies the same four fields as
                    // the "Video" branch.
                    val activityParams = CourseVideoActivityParams().apply {
                        moduleId = data.id
                        courseId = data.parentId
                        parentType = data.parentEntityType
                        lessonId = data.lessonId
                    }
                    SavedChannel.initSavedChannel(
                        Pair(
                            itemView.context,
                            activityParams
                        )
                    )
                    if (fromScreen == "search") {
                        EventBus.getDefault()
                            .post(EventWrapper(data, "search_library_notes_click"))
                    }
                }
                "Lesson" -> {
                    // Lesson params take the id and parent fields, with className, category and
                    // screen passed as empty strings.
                    val activityParams = LessonExploreActivityParams().apply {
                        moduleId = data.id
                        courseId = data.parentId
                        entityType = data.parentEntityType
                        className = ""
                        category = ""
                        screen = ""
                    }

                    SavedChannel.initSavedChannel(
                        Pair(
                            binding.root.context,
                            activityParams
                        )
                    )

                    // A null or empty subjectName leaves the host's title unchanged.
                    data.subjectName?.let {
                        // The cast assumes this holder lives in a ZalsaTixActivity; in any
                        // other host a lesson tap with a non-empty subjectName throws
                        // ClassCastException.
                        if (it.isNotEmpty()) (itemView.context as ZalsaTixActivity).showTitle(it)
                    }

                    if (fromScreen == "search") {
                        EventBus.getDefault()
                            .post(EventWrapper(data, "search_library_lesson_click"))
                    }
                }
            }
        }
    }

    /**
     * Each visibility check sets the view in both branches, so a recycled row does not keep an
     * earlier item's visibility.
     */
    private fun bindDetails(data: SavedItemData) {
        val context = binding.root.context
        // INVISIBLE rather than GONE keeps the title's space in the layout; the old text stays but
        // is hidden.
        if (data.subTitle.isNullOrEmpty()) {
            binding.titleTv.visibility = View.INVISIBLE
        } else {
            binding.titleTv.text = data.subTitle
            binding.titleTv.visibility = View.VISIBLE
        }
        binding.sourceTv.text = formatHtml(data.title)

        // This is the generic remove label; only "Lesson" and "savedQuestion" swap in a more
        // specific one.
        var removeStr = context.getString(ResourceR.string.remove_item)
        // A value of 0 means no icon. For example, an unrecognised itemType gives 0 and itemIv is
        // hidden. "Notes" and "notes" share the outline notes icon.
        val imageResId = when (data.itemType) {
            "Lesson" -> {
                removeStr = context.getString(ResourceR.string.remove_lesson)
                ResourceR.drawable.ic_lesson_item
            }
            "savedQuestion" -> {
                removeStr = context.getString(ResourceR.string.remove_question)
                ResourceR.drawable.ic_question_item
            }
            "blogPost" -> ResourceR.drawable.ic_article_item
            "studentNotes" -> ResourceR.drawable.ic_notes_saved
            "Notes", "notes" -> ResourceR.drawable.ic_notes_outline
            "Video" -> ResourceR.drawable.ic_video_item
            else -> 0
        }

        if (imageResId != 0) {
            val res = ContextCompat.getDrawable(binding.root.context, imageResId)
            // getDrawable may return null; loading is then skipped, but itemIv is still made
            // visible.
            if (res != null) {
                // RequestOptions.noTransformation stops Glide from applying any crop or fit
                // transform to the drawable.
                ImageLoader.load(
                    binding.itemIv,
                    res,
                    RequestOptions.noTransformation()
                )
            }
            binding.itemIv.visibility = View.VISIBLE
        } else {
            binding.itemIv.visibility = View.GONE
        }
        binding.optionsMenu.removeQuestionTv.text = removeStr
        // INVISIBLE hides the options icon without shifting the row layout, and it also leaves no
        // way to open the remove menu.
        if (data.hideOptionMenu) {
            binding.optionIv.visibility = View.INVISIBLE
        } else {
            binding.optionIv.visibility = View.VISIBLE
        }
    }

    /**
     * From API 24 the flagged overload is used, with COMPACT mode separating block elements by
     * single line breaks; older versions fall back to the single-argument form.
     */
    private fun formatHtml(text: String): Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
    } else {
        Html.fromHtml(text)
    }

    companion object {
        /**
         * The annotation is placed on the generated getter, so lint treats the value as a layout
         * resource.
         */
        @get:LayoutRes
        val layoutRes: Int = R.layout.item_saved_item_list

        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            fragmentManager: FragmentManager
        ): SavedItemViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself; parent still
            // provides the layout params.
            val binding: RemoveQuestionPopUpBaseBinding =
                DataBindingUtil.inflate(layoutInflater, layoutRes, parent, false)
            return SavedItemViewHolder(binding, fragmentManager)
        }
    }
}
