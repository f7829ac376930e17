/*
 * Binds one Course search result into a RecyclerView card and wires its clicks. bind fills in the
 * title, the first instructor, the video count, the enrolled or not-enrolled labels and an
 * optional Compose badge. It then inflates at most two suggested module rows into layoutC. Click
 * lambdas created during bind capture the current course and call the private companion handlers.
 * These handlers forward to CourseClickListener or SearchModule.emitNavigation and then log
 * analytics. suggestionsAdded and suggestionsStart persist across binds of a recycled holder, so a
 * rebind can strip the previous course's rows before adding new ones.
 */
package app.search.course

import app.analytics.events.ZalteTiaIndividualPageEvent
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.SearchResultClickedEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.SearchResultClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaIndividualPageActivityEventAttributes
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.CodingDataItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.DoubtClassItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LessonItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LiveClassItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.NotesItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.PracticeModuleItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.QuizItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType
import com.dornerio.tbapp.models.tb_super.DalteViaActivityBundle
import com.dornerio.tbapp.models.tb_super.goalpage.GoalCategory
import com.dornerio.tbapp.models.viewType.ModuleItemViewType
import com.dornerio.tbapp.models.viewType.TestItemViewType
import com.dornerio.tbapp.search.R
import com.dornerio.tbapp.search.SearchModule
import com.dornerio.tbapp.models.testbookSelect.response.CourseCardBadge
import app.course.binding.LiveClassItemBinding
import app.config.GoalRepository
import app.search.binding.CourseDetailBaseBinding
import app.ui.theme.TbAppTheme
import app.ui.dimens.AppViewUtils

/**
 * Instances come from create, which inflates item_all_search_courses. Each call to bind replaces
 * the click listeners and suggested rows, so a recycled holder carries no earlier course into its
 * clicks.
 */
class SearchCoursesViewHolder(val binding: CourseDetailBaseBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Becomes true when bind sees an enrolled course. The not-enrolled branch of bind does not
     * assign it, so it keeps the value from an earlier bind.
     */
    var isEnrolledCard = false
    /**
     * Tells addSuggestedItems that layoutC still holds rows it inflated on an earlier bind and
     * that they must be removed first.
     */
    private var suggestionsAdded = false
    /**
     * The child index in layoutC where the inflated suggested rows begin. Children below this
     * index belong to the inflated layout itself and are never removed. For example, with 3 static
     * children and 2 rows added, the start is 3 and the removal count is 5 - 3 = 2.
     */
    private var suggestionsStart = 0
    companion object {
        /**
         * Layout inflated by create and returned by getLayoutRes. The adapter can use it as the
         * view-type key for this card.
         */
        private val layoutRes = R.layout.item_all_search_courses

        /**
         * Opens a quiz module and records the click. The unchecked cast holds because
         * addSuggestedItems calls this only from its QuizItemViewType branch. Navigation is handed
         * to the listener before trackModuleClick runs, so an exception in onModuleClicked means
         * no event is logged. The view parameter is accepted but not read.
         */
        private fun onQuizClicked(
            module: Any,
            clickListener: CourseClickListener,
            courseDetailViewHolder: SearchCoursesViewHolder,
            course: Course,
            batchId: String?,
            teacherName: String?,
            category: GoalCategory?,
            searchQuery: String?,
            view: View
        ) {
            // Reading selvoLiaModuleBundle needs the concrete type. The parameter is Any so that
            // every handler can share one signature.
            val quizModule = module as QuizItemViewType
            val bundle = quizModule.selvoLiaModuleBundle
            // A module without a selvoLiaModuleBundle ignores the click completely. No
            // navigation and no analytics happen for it.
            if (bundle != null) {
                clickListener.onModuleClicked(
                    bundle
                )
                courseDetailViewHolder.trackModuleClick(
                    course,
                    quizModule.id,
                    quizModule.title,
                    courseDetailViewHolder.itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.quiz),
                    batchId,
                    teacherName,
                    category = category,
                    searchQuery = searchQuery
                )
            }
        }

        /**
         * Same flow as onQuizClicked for a TestItemViewType row. A null bundle skips both
         * navigation and analytics, and the object type sent is the localized "test" string.
         */
        private fun onTestClicked(
            module: Any,
            clickListener: CourseClickListener,
            courseDetailViewHolder: SearchCoursesViewHolder,
            course: Course,
            batchId: String?,
            teacherName: String?,
            category: GoalCategory?,
            searchQuery: String?,
            view: View
        ) {
            // Safe only because the TestItemViewType branch of addSuggestedItems is the sole
            // caller. Passing any other module type throws ClassCastException.
            val testModule = module as TestItemViewType
            val bundle = testModule.selvoLiaModuleBundle
            if (bundle != null) {
                clickListener.onModuleClicked(
                    bundle
                )
                courseDetailViewHolder.trackModuleClick(
                    course,
                    testModule.id,
                    testModule.title,
                    courseDetailViewHolder.itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.test),
                    batchId,
                    teacherName,
                    category = category,
                    searchQuery = searchQuery
                )
            }
        }

        /**
         * Handles a click on a video lesson row. The event's subject is the localized "videos"
         * string, and a row whose bundle is null does nothing when tapped.
         */
        private fun onVideoLessonClicked(
            module: Any,
            clickListener: CourseClickListener,
            courseDetailViewHolder: SearchCoursesViewHolder,
            course: Course,
            batchId: String?,
            teacherName: String?,
            category: GoalCategory?,
            searchQuery: String?,
            view: View
        ) {
            val videoModule = module as VideoLessonItemViewType
            val bundle = videoModule.selvoLiaModuleBundle
            if (bundle != null) {
                clickListener.onModuleClicked(
                    bundle
                )
                courseDetailViewHolder.trackModuleClick(
                    course,
                    videoModule.id,
                    videoModule.title,
                    courseDetailViewHolder.itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.videos),
                    batchId,
                    teacherName,
                    category = category,
                    searchQuery = searchQuery
                )
            }
        }

        /**
         * Handles a click on a doubt class row with the same null-bundle rule. The label comes
         * from doubts_title, so analytics can tell doubt clicks apart from live class clicks even
         * though both rows use the video icon.
         */
        private fun onDoubtClassClicked(
            module: Any,
            clickListener: CourseClickListener,
            courseDetailViewHolder: SearchCoursesViewHolder,
            course: Course,
            batchId: String?,
            teacherName: String?,
            category: GoalCategory?,
            searchQuery: String?,
            view: View
        ) {
            val docModule = module as DoubtClassItemViewType
            val bundle = docModule.selvoLiaModuleBundle
            if (bundle != null) {
                clickListener.onModuleClicked(
                    bundle
                )
                courseDetailViewHolder.trackModuleClick(
                    course,
                    docModule.id,
                    docModule.title,
                    courseDetailViewHolder.itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.doubts_title),
                    batchId,
                    teacherName,
                    category = category,
                    searchQuery = searchQuery
                )
            }
        }

        /**
         * Handles a click on a live class row. It forwards the bundle and logs with the live_class
         * label, in that order, and only when the bundle exists.
         */
        private fun onLiveClassClicked(
            module: Any,
            clickListener: CourseClickListener,
            courseDetailViewHolder: SearchCoursesViewHolder,
            course: Course,
            batchId: String?,
            teacherName: String?,
            category: GoalCategory?,
            searchQuery: String?,
            view: View
        ) {
            val liveClassModule = module as LiveClassItemViewType
            val bundle = liveClassModule.selvoLiaModuleBundle
            if (bundle != null) {
                clickListener.onModuleClicked(
                    bundle
                )
                courseDetailViewHolder.trackModuleClick(
                    course,
                    liveClassModule.id,
                    liveClassModule.title,
                    courseDetailViewHolder.itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.live_class),
                    batchId,
                    teacherName,
                    category = category,
                    searchQuery = searchQuery
                )
            }
        }

        /**
         * Handles a click on a practice module row, labelled with the localized "practice" string.
         * The cast relies on the PracticeModuleItemViewType branch being the caller.
         */
        private fun onPracticeClicked(
            module: Any,
            clickListener: CourseClickListener,
            courseDetailViewHolder: SearchCoursesViewHolder,
            course: Course,
            batchId: String?,
            teacherName: String?,
            category: GoalCategory?,
            searchQuery: String?,
            view: View
        ) {
            val practiceModule = module as PracticeModuleItemViewType
            val bundle = practiceModule.selvoLiaModuleBundle
            if (bundle != null) {
                clickListener.onModuleClicked(
                    bundle
                )
                courseDetailViewHolder.trackModuleClick(
                    course,
                    practiceModule.id,
                    practiceModule.title,
                    courseDetailViewHolder.itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.practice),
                    batchId,
                    teacherName,
                    category = category,
                    searchQuery = searchQuery
                )
            }
        }

        /**
         * Runs when layoutB, the add or view control, is tapped. It picks onAddCourse or
         * onViewCourse from course.enrolled and then logs a page-activity event.
         * absoluteAdapterPosition is read at click time, so it can be RecyclerView.NO_POSITION if
         * the item was removed while its view was still attached.
         */
        private fun onAddCourseClicked(
            courseDetailViewHolder: SearchCoursesViewHolder,
            course: Course,
            clickListener: CourseClickListener,
            batchId: String?,
            teacherName: String?,
            view: View
        ) {
            // Hides the icon and label right away, before the listener responds. bind shows them
            // again on the next bind of this holder.
            courseDetailViewHolder.binding.icon2.visibility = View.GONE
            courseDetailViewHolder.binding.textB.visibility = View.GONE
            // Uses the enrolled flag from the Course model, not isEnrolledCard. The two agree only
            // for a course that is currently bound.
            if (!course.enrolled)
                clickListener.onAddCourse(course, courseDetailViewHolder.absoluteAdapterPosition)
            else clickListener.onViewCourse(course, courseDetailViewHolder.absoluteAdapterPosition)

            // Analytics attributes for this event: pageName carries batchId and pageId carries
            // teacherName, each sent as an empty string when null. sectionName is the fixed tag
            // "AddCourse".
            val analyticsEventAttributes = ZalteTiaIndividualPageActivityEventAttributes()
            analyticsEventAttributes.setPageName(batchId ?: "")
            analyticsEventAttributes.setSectionName("AddCourse")
            analyticsEventAttributes.setActivityName(Analytics.getCurrentScreenName())
            analyticsEventAttributes.setPageId(teacherName ?: "")

            // Read from GoalRepository at click time, not from the category that bind received. If
            // there is no current goal or no category on it, status is sent as an empty string.
            val currGoalCategory = GoalRepository.getCurrentGoal()?.goalProperties?.weGoalCategory

            analyticsEventAttributes.setStatus(currGoalCategory?.title ?: "")
            Analytics.trackEvent(
                ZalteTiaIndividualPageEvent(
                    analyticsEventAttributes
                ),
                courseDetailViewHolder.binding.root.context
            )
        }

        /**
         * Runs when the card root is tapped. It chooses one of two navigation actions, then logs a
         * search click for search-type courses. The analytics block runs whichever branch is
         * taken, including when no navigation is emitted.
         */
        private fun onCourseCardClicked(
            courseDetailViewHolder: SearchCoursesViewHolder,
            course: Course,
            batchId: String?,
            teacherName: String?,
            searchQuery: String?,
            category: GoalCategory?,
            view: View
        ) {
            // Chooses the branch from the label currently shown in textD. bind sets that label
            // from R.string.start_learning_cta or R.string.view_course, so the enrolled path is
            // taken only when the rendered text equals this literal exactly.
            if (courseDetailViewHolder.binding.textD.text.equals("Start Learning")) {
                // Built with the course id and titles and flagged isDalteVia. batchId and
                // teacherName are copied into goalId and goalTitle, with null becoming an empty
                // string.
                val bundle = SelvoLiaBundle(
                    course._id, course.titles
                ).also {
                    it.isDalteVia = true
                    it.goalId = batchId ?: ""
                    it.goalTitle = teacherName ?: ""
                }
                SearchModule.emitNavigation(
                    Triple(
                        courseDetailViewHolder.binding.root.context,
                        bundle,
                        SearchModule.SearchAction.START_PURCHASED_COURSE_ACTIVITY
                    )
                )
            } else {
                // Only the first purchaseInfo entry's type is checked. For an empty list, or a
                // first entry of another type, nothing is emitted from this branch.
                if (course.purchaseInfo.isNotEmpty() && "goalSubs" == course.purchaseInfo[0].type) {
                    var modifiedPurchasedId: String? = null
                    // With a batchId, the code looks for a goalSubs entry whose id equals it. For
                    // entries [goalSubs "A", goalSubs "B"], a batchId of "B" gives "B", a batchId
                    // of "C" gives null, and the bundle below then falls back to "A".
                    if (!batchId.isNullOrEmpty()) {
                        modifiedPurchasedId =
                            course.purchaseInfo.find { it.type == "goalSubs" && it.id == batchId }?.id
                    } else {
                        // With no batchId, or an empty one, the first entry's id is used. The
                        // check above has already confirmed that entry is goalSubs.
                        modifiedPurchasedId = course.purchaseInfo.getOrNull(0)?.id
                    }

                    // The first entry's id acts as the fallback purchase id. If that id is null,
                    // let skips navigation entirely, even when a batchId match was found.
                    val defaultGoalType = course.purchaseInfo.getOrNull(0)?.id
                    defaultGoalType?.let { defaultType ->
                        val bundle = DalteViaActivityBundle(
                            modifiedPurchasedId ?: defaultType,
                            course._id,
                            "Super Search"
                        )
                        SearchModule.emitNavigation(
                            Triple(
                                courseDetailViewHolder.binding.root.context,
                                bundle,
                                SearchModule.SearchAction.START_SUPER_COURSE_ACTIVITY
                            )
                        )
                    }
                }
            }

            // Only courses whose type is "search" are logged here. Module row clicks are logged
            // separately through trackModuleClick.
            if (course.type == "search") {
                val analyticsEventAttributes = SearchResultClickedEventAttributes()

                analyticsEventAttributes.setBatchId(batchId ?: "")
                analyticsEventAttributes.setTeacherName(teacherName ?: "")
                // Same field mapping as trackModuleClick: examId carries searchTerm, sectionName
                // carries the course id and resultUrl carries the titles. language and tag are not
                // set, because a card click has no module.
                analyticsEventAttributes.setExamId(course.searchTerm)
                analyticsEventAttributes.setSectionName(course._id)
                analyticsEventAttributes.setResultUrl(course.titles)
                analyticsEventAttributes.setSearchQuery(searchQuery ?: "")
                analyticsEventAttributes.setSubjectName(
                    courseDetailViewHolder.itemView.context.getString(
                        com.dornerio.tbapp.resource_module.R.string.course
                    )
                )
                // sessionId carries the category title passed to bind, or an empty string when
                // there is no category.
                analyticsEventAttributes.setSessionId(category?.title ?: "")
                Analytics.trackEvent(
                    SearchResultClickedEvent(analyticsEventAttributes),
                    courseDetailViewHolder.itemView.context
                )
            }
        }

        /**
         * Handles a click on a lesson row, labelled with the localized "lesson" string. Like the
         * other module handlers, it does nothing when selvoLiaModuleBundle is null.
         */
        private fun onLessonClicked(
            module: Any,
            clickListener: CourseClickListener,
            courseDetailViewHolder: SearchCoursesViewHolder,
            course: Course,
            batchId: String?,
            teacherName: String?,
            category: GoalCategory?,
            searchQuery: String?,
            view: View
        ) {
            // The cast matches the LessonItemViewType branch of addSuggestedItems, which is the
            // only place this handler is attached.
            val lessonModule = module as LessonItemViewType
            val bundle = lessonModule.selvoLiaModuleBundle
            if (bundle != null) {
                clickListener.onModuleClicked(
                    bundle
                )
                courseDetailViewHolder.trackModuleClick(
                    course,
                    lessonModule.id,
                    lessonModule.title,
                    courseDetailViewHolder.itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.lesson),
                    batchId,
                    teacherName,
                    category = category,
                    searchQuery = searchQuery
                )
            }
        }

        /**
         * Handles a click on a notes row. External and internal notes share this handler and the
         * "notes" label, even though addSuggestedItems shows them with different icons and type
         * text.
         */
        private fun onNotesClicked(
            module: Any,
            clickListener: CourseClickListener,
            courseDetailViewHolder: SearchCoursesViewHolder,
            course: Course,
            batchId: String?,
            teacherName: String?,
            category: GoalCategory?,
            searchQuery: String?,
            view: View
        ) {
            val notesModule = module as NotesItemViewType
            val bundle = notesModule.selvoLiaModuleBundle
            if (bundle != null) {
                clickListener.onModuleClicked(
                    bundle
                )
                courseDetailViewHolder.trackModuleClick(
                    course,
                    notesModule.id,
                    notesModule.title,
                    courseDetailViewHolder.itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.notes),
                    batchId,
                    teacherName,
                    category = category,
                    searchQuery = searchQuery
                )
            }
        }

        /**
         * Handles a click on a coding row, labelled with coding_title. Forwarding and logging
         * happen only when the module carries a bundle.
         */
        private fun onCodingClicked(
            module: Any,
            clickListener: CourseClickListener,
            courseDetailViewHolder: SearchCoursesViewHolder,
            course: Course,
            batchId: String?,
            teacherName: String?,
            category: GoalCategory?,
            searchQuery: String?,
            view: View
        ) {
            val codingModule = module as CodingDataItemViewType
            val bundle = codingModule.selvoLiaModuleBundle
            if (bundle != null) {
                clickListener.onModuleClicked(
                    bundle
                )
                courseDetailViewHolder.trackModuleClick(
                    course,
                    codingModule.id,
                    codingModule.title,
                    courseDetailViewHolder.itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.coding_title),
                    batchId,
                    teacherName,
                    category = category,
                    searchQuery = searchQuery
                )
            }
        }

        /**
         * Factory the adapter should use to build this holder. The binding it creates is the one
         * bind and addSuggestedItems mutate.
         */
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): SearchCoursesViewHolder {
            // attachToRoot is false because RecyclerView attaches item views itself. Attaching
            // here would make the view appear twice or crash.
            val binding = DataBindingUtil.inflate<CourseDetailBaseBinding>(inflater, getLayoutRes(), viewGroup, false)
            return SearchCoursesViewHolder(binding)
        }

        /**
         * Exposes the private layout id without allowing it to be changed.
         */
        fun getLayoutRes() = layoutRes
    }

    /**
     * Shared analytics call for every module row click. Each companion handler supplies a
     * localized objectType, so events from one card differ by object type and module. Null
     * batchId, teacherName, searchQuery or category title are sent as empty strings, never as
     * null.
     */
    fun trackModuleClick(
        course: Course,
        moduleId: String,
        moduleTitle: String,
        objectType: String,
        batchId: String?,
        teacherName: String?,
        category: GoalCategory?,
        searchQuery: String?
    ) {
        // Starts a new attributes object on each call, so values from earlier clicks cannot leak
        // into this event.
        val analyticsEventAttributes = SearchResultClickedEventAttributes()

        analyticsEventAttributes.setBatchId(batchId ?: "")
        analyticsEventAttributes.setTeacherName(teacherName ?: "")
        analyticsEventAttributes.setExamId(course.searchTerm)
        analyticsEventAttributes.setSectionName(course._id)
        analyticsEventAttributes.setResultUrl(course.titles)
        analyticsEventAttributes.setSubjectName(objectType)
        analyticsEventAttributes.setSearchQuery(searchQuery ?: "")
        // The module id travels in the language field and the module title in the tag field, next
        // to the course fields shared with card clicks.
        analyticsEventAttributes.setLanguage(moduleId)
        analyticsEventAttributes.setTag(moduleTitle)
        analyticsEventAttributes.setSessionId(category?.title ?: "")

        Analytics.trackEvent(
            SearchResultClickedEvent(analyticsEventAttributes),
            this.itemView.context
        )
    }

    /**
     * Fully re-renders a possibly recycled card for one course. It resets the views that click
     * handlers hide, installs listeners, then fills in the badge, logo, texts, suggested rows and
     * enrolled state, in that order. Each argument is captured by the new click lambdas, so a
     * click reports the values from the latest bind.
     */
    @SuppressLint("ResourceAsColor")
    fun bind(
        item: Course,
        clickListener: CourseClickListener,
        batchId: String?,
        teacherName: String?,
        searchQuery: String?,
        category: GoalCategory?
    ) {
        // Restores icon2 and textB, which onAddCourseClicked hides on tap, so a reused view does
        // not keep them hidden.
        binding.icon2.visibility = View.VISIBLE
        binding.textB.visibility = View.VISIBLE
        binding.progress1.visibility = View.GONE

        // Listeners are replaced on every bind, not added, so each view holds only one listener,
        // capturing the current item.
        setClickListeners(item, clickListener, batchId, teacherName, searchQuery = searchQuery, category = category)
        // This null check also appears inside bindCourseBadge. That method handles the "none" and
        // empty cases, and this else branch handles null.
        if (item.classProperties.courseBadge != null) {
            bindCourseBadge(item)
        } else {
            binding.composeView.visibility = View.GONE
        }
        // A null courseLogo clears the image the recycled view showed.
        item.courseLogo?.let { iconUrl ->
            val appViewUtils = AppViewUtils
            appViewUtils.loadImage(
                itemView.context,
                binding.courseLogoIV,
                appViewUtils.ensureHttpsUrl(iconUrl),
                null
            )
        } ?: binding.courseLogoIV.setImageDrawable(null)
        binding.title.text = item.titles
        // Only the first instructor is used. INVISIBLE rather than GONE keeps the space, so cards
        // with and without an instructor line up. For instructors [null name, "X"], the line is
        // still hidden.
        if (item.classProperties.instructors?.getOrNull(0)?.name == null) {
            binding.textA.visibility = View.INVISIBLE
        } else {
            binding.textA.visibility = View.VISIBLE
            binding.textA.text = "By " + item.classProperties.instructors?.getOrNull(0)?.name
        }
        // A count of 0 shows "0 Video lessons". A missing feature list also reaches the else
        // branch, and there the missing count is shown as 0.
        if (item.classInfo?.classFeature?.features?.getOrNull(0)?.count == 0) {
            binding.textC.text = "0 Video lessons"
        } else {
            binding.textC.text =
                (item.classInfo?.classFeature?.features?.getOrNull(0)?.count ?: 0).toString() + " Video lessons"
        }

        // An empty or null moduleList falls into this first branch, which hides layoutC. The
        // size == 0 branch below it is never reached.
        if (item.moduleList == null || item.moduleList.isNullOrEmpty() == true) {
            binding.layoutC.visibility = View.GONE
        } else if (item.moduleList.size == 0) {
            binding.layoutC.visibility = View.GONE
        } else if (item.moduleList.size == 1) {
            binding.layoutC.visibility = View.VISIBLE
            addSuggestedItems(
                item,
                item.moduleList!!,
                clickListener,
                searchQuery = searchQuery,
                batchId,
                teacherName,
                category = category
            )
        } else if (item.moduleList.size > 1) {
            binding.layoutC.visibility = View.VISIBLE
            // Caps the suggestions at the first two modules. A list of five modules produces two
            // rows, and any modules after the second are never shown.
            val limitedModuleList = ArrayList<Any>()
            limitedModuleList.add(item.moduleList!![0])
            limitedModuleList.add(item.moduleList!![1])
            addSuggestedItems(
                item,
                limitedModuleList,
                clickListener,
                searchQuery = searchQuery,
                batchId,
                teacherName,
                category = category
            )
        }

        // Enrolled cards show the added label in green with a right arrow. Other cards show the
        // add label in blue with a plus icon, and the textD labels differ in the same way, which
        // onCourseCardClicked then reads.
        if (item.enrolled) {
            binding.textB.setText(R.string.added)
            binding.textD.setText(R.string.start_learning_cta)
            binding.icon2.setImageResource(R.drawable.arrow___right)
            binding.textB.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    com.dornerio.tbapp.resource_module.R.color.green
                )
            )
            binding.textC.visibility = View.VISIBLE
            binding.divider.visibility = View.GONE
            // Set only here. See the field for how it behaves across binds.
            isEnrolledCard = true
        } else {
            binding.textB.setText(R.string.add_Course)
            binding.textD.setText(R.string.view_course)
            binding.icon2.setImageResource(R.drawable.arrow___plus)
            binding.textB.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    com.dornerio.tbapp.resource_module.R.color.dodger_blue
                )
            )
            binding.textC.visibility = View.VISIBLE
            // These views are hidden only for courses that are not enrolled. The enrolled branch
            // does not touch them, while it hides the divider instead.
            binding.text.visibility = View.GONE
            binding.progress2.visibility = View.GONE
        }
    }

    /**
     * Both listeners capture the arguments of the current bind. The card root and layoutB have
     * separate listeners, so a tap on layoutB goes to onAddCourseClicked and the root's handler
     * does not run for it.
     */
    private fun setClickListeners(
        course: Course,
        clickListener: CourseClickListener,
        batchId: String?,
        teacherName: String?,
        searchQuery: String?,
        category: GoalCategory?
    ) {
        // layoutB is the add or view control. Its handler decides between adding and viewing from
        // the course's enrolled flag.
        binding.layoutB.setOnClickListener {
            onAddCourseClicked(this, course, clickListener, batchId, teacherName, it)
        }

        // The whole card opens the course and can log a search result click.
        binding.root.setOnClickListener {
            onCourseCardClicked(this, course, batchId, teacherName, searchQuery, category, it)
        }
    }

    /**
     * Shows a Compose badge in composeView for any non-empty courseBadge other than "none".
     * Otherwise it hides the view. The only special value is "liveBatch". Every other badge takes
     * its color and text from courseCardBadgeDetails, and a missing detail becomes an empty
     * string.
     */
    private fun bindCourseBadge(course: Course) {
        var isLiveBatch = false
        var backgroundColor: String = ""
        var badgeText: String = ""
        // The null and isNotEmpty checks make this true only for non-null, non-empty values other
        // than "none". For example, "" and "none" both hide the badge.
        if (course.classProperties.courseBadge != "none" && course.classProperties.courseBadge != null && course.classProperties.courseBadge?.isNotEmpty() == true) {
            binding.composeView.visibility = View.VISIBLE
            // For a live batch, the label is the fixed text "Live Classes" and isLiveBatch is
            // passed to CourseCardBadge. The color is the resource id converted to a string, not a
            // color value.
            if (course.classProperties.courseBadge == "liveBatch") {
                isLiveBatch = true
                backgroundColor = com.dornerio.tbapp.resource_module.R.color.red60.toString()
                badgeText = "Live Classes"
            } else {
                // Uses the server's backgroundColor string as-is, passed to CourseCardBadge
                // without parsing.
                backgroundColor = course.classProperties.courseCardBadgeDetails?.backgroundColor ?: ""
                badgeText = course.classProperties.courseCardBadgeDetails?.courseCardTag ?: ""
            }
            // setContent replaces any composition a recycled view held, so the badge always
            // reflects this course.
            binding.composeView.setContent {
                TbAppTheme {
                    CourseCardBadge(
                        modifier = Modifier.wrapContentSize(),
                        color = backgroundColor,
                        text = badgeText,
                        isLiveBatch = isLiveBatch
                    )
                }
            }
        } else {
            binding.composeView.visibility = View.GONE
        }
    }

    /**
     * Styles a suggested row's tag from module.status. It sets the text, background drawable, text
     * color, the live dot and the date visibility for four known statuses. Callers pass doubt
     * class, live class and lesson modules, so those types are ModuleItemViewType subtypes.
     */
    private fun bindModuleStatus(module: ModuleItemViewType, binding: LiveClassItemBinding) {
        // setPadding takes pixels, not dp, so the tag's inset varies with screen density.
        binding.typeText.setPadding(10, 4, 10, 4)
        binding.classDateTv.setPadding(10, 0, 0, 0)
        binding.classDateTv.isVisible = true
        // An unrecognized or null status changes nothing more, so the tag keeps the type text set
        // by the caller and the date stays visible.
        when (module.status) {
            "is_live" -> {
                binding.liveClassDotIv.isVisible = true
                binding.typeText.text =
                    itemView.resources.getString(com.dornerio.tbapp.resource_module.R.string.live_now)
                binding.typeText.background =
                    ContextCompat.getDrawable(
                        itemView.context,
                        com.dornerio.tbapp.resource_module.R.drawable.bg_red_gradient_solid_tag
                    )
                binding.typeText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        com.dornerio.tbapp.resource_module.R.color.white
                    )
                )
            }
            "was_live" -> {
                // For past and upcoming classes, the tag shows the module type, while "is_live"
                // and "starting_soon" use fixed localized strings.
                binding.liveClassDotIv.isGone = true
                binding.typeText.text = module.type
                binding.typeText.background =
                    ContextCompat.getDrawable(
                        itemView.context,
                        com.dornerio.tbapp.resource_module.R.drawable.bg_grey_border_tag
                    )
                binding.typeText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        com.dornerio.tbapp.resource_module.R.color.grey_868B96
                    )
                )
            }
            "starting_soon" -> {
                binding.liveClassDotIv.isGone = true
                // Only "starting_soon" hides the date, which was made visible above for every
                // status.
                binding.classDateTv.isGone = true
                binding.typeText.text =
                    itemView.resources.getString(com.dornerio.tbapp.resource_module.R.string.starting_soon_title)
                binding.typeText.background =
                    ContextCompat.getDrawable(
                        itemView.context,
                        com.dornerio.tbapp.resource_module.R.drawable.bg_red_gradient_solid_tag
                    )
                binding.typeText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        com.dornerio.tbapp.resource_module.R.color.white
                    )
                )
            }
            "will_be_live" -> {
                binding.liveClassDotIv.isGone = true
                binding.typeText.text = module.type
                binding.typeText.background =
                    ContextCompat.getDrawable(
                        itemView.context,
                        com.dornerio.tbapp.resource_module.R.drawable.bg_red_border
                    )
                binding.typeText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        com.dornerio.tbapp.resource_module.R.color.red
                    )
                )
            }
            else -> {
            }
        }
    }

    /**
     * This method is use for show "suggested items" like videos,doubts,notes,live,quiz etc
     */
    private fun addSuggestedItems(
        course: Course,
        moduleList: List<Any>,
        clickListener: CourseClickListener,
        searchQuery: String?,
        batchId: String?,
        teacherName: String?,
        category: GoalCategory?
    ) {
        // Rows added by an earlier bind are removed from layoutC before the current course's rows
        // are added, so their click listeners always capture the current course.
        if (suggestionsAdded) {
            binding.layoutC.removeViews(suggestionsStart, binding.layoutC.childCount - suggestionsStart)
            suggestionsAdded = false
        }
        if (suggestionsAdded.not()) {
            // The flag is set before any row is inflated.
            suggestionsStart = binding.layoutC.childCount
            suggestionsAdded = true

            // Each module is matched by concrete type in a fixed order. Any type not listed adds
            // no row, so layoutC can show fewer rows than there are modules. Every branch inflates
            // the same purchased_course_suggested_activity_item layout without attaching it, then
            // fills the title, type and icon, sets a click handler and appends the row.
            moduleList.forEachIndexed { index, module ->
                if (module is VideoLessonItemViewType) {
                    val suggestedActivityItemBinding: LiveClassItemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(itemView.context),
                        com.dornerio.tbapp.base_course.R.layout.purchased_course_suggested_activity_item,
                        binding.layoutC,
                        false
                    )
                    // Zeroes the inflated row's own padding. Only the video, doubt and live rows
                    // do this. Practice, lesson, notes, coding, quiz and test rows keep the
                    // layout's padding.
                    suggestedActivityItemBinding.root.setPadding(0, 0, 0, 0)
                    suggestedActivityItemBinding.classTitleTv.text = module.title
                    suggestedActivityItemBinding.typeText.text = module.type.toString()
                    suggestedActivityItemBinding.moduleIv.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            com.dornerio.tbapp.resource_module.R.drawable.ic_video_outline
                        )
                    )
                    suggestedActivityItemBinding.root.setOnClickListener {
                        onVideoLessonClicked(
                            module,
                            clickListener,
                            this,
                            course,
                            batchId,
                            teacherName,
                            category = category,
                            searchQuery = searchQuery,
                            it
                        )
                    }
                    binding.layoutC.addView(suggestedActivityItemBinding.root)
                } else if (module is DoubtClassItemViewType) {
                    val suggestedActivityItemBinding: LiveClassItemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(itemView.context),
                        com.dornerio.tbapp.base_course.R.layout.purchased_course_suggested_activity_item,
                        binding.layoutC,
                        false
                    )
                    suggestedActivityItemBinding.root.setPadding(0, 0, 0, 0)
                    suggestedActivityItemBinding.classTitleTv.text = module.title

                    suggestedActivityItemBinding.typeText.text = module.type.toString()
                    // Applies the live-state tag after the type text, so a known status overwrites
                    // that text.
                    bindModuleStatus(module, suggestedActivityItemBinding)
                    suggestedActivityItemBinding.moduleIv.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            com.dornerio.tbapp.resource_module.R.drawable.ic_video_outline
                        )
                    )
                    suggestedActivityItemBinding.root.setOnClickListener {
                        onDoubtClassClicked(
                            module,
                            clickListener,
                            this,
                            course,
                            batchId,
                            teacherName,
                            category = category,
                            searchQuery = searchQuery,
                            it
                        )
                    }
                    binding.layoutC.addView(suggestedActivityItemBinding.root)
                } else if (module is LiveClassItemViewType) {
                    val suggestedActivityItemBinding: LiveClassItemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(itemView.context),
                        com.dornerio.tbapp.base_course.R.layout.purchased_course_suggested_activity_item,
                        binding.layoutC,
                        false
                    )
                    suggestedActivityItemBinding.root.setPadding(0, 0, 0, 0)
                    suggestedActivityItemBinding.classTitleTv.text = module.title
                    suggestedActivityItemBinding.typeText.text = module.type.toString()
                    // Live classes also get status styling. Their icon is the video outline, the
                    // same as doubt rows.
                    bindModuleStatus(
                        module,
                        suggestedActivityItemBinding
                    )
                    suggestedActivityItemBinding.moduleIv.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            com.dornerio.tbapp.resource_module.R.drawable.ic_video_outline
                        )
                    )
                    suggestedActivityItemBinding.root.setOnClickListener {
                        onLiveClassClicked(
                            module,
                            clickListener,
                            this,
                            course,
                            batchId,
                            teacherName,
                            category = category,
                            searchQuery = searchQuery,
                            it
                        )
                    }
                    binding.layoutC.addView(suggestedActivityItemBinding.root)
                } else if (module is PracticeModuleItemViewType) {
                    val suggestedActivityItemBinding: LiveClassItemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(itemView.context),
                        com.dornerio.tbapp.base_course.R.layout.purchased_course_suggested_activity_item,
                        binding.layoutC,
                        false
                    )
                    // Practice rows get no status styling and keep the layout's default padding.
                    suggestedActivityItemBinding.classTitleTv.text = module.title
                    suggestedActivityItemBinding.typeText.text = module.type.toString()
                    suggestedActivityItemBinding.moduleIv.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            com.dornerio.tbapp.resource_module.R.drawable.ic_practice_outline
                        )
                    )
                    suggestedActivityItemBinding.root.setOnClickListener {
                        onPracticeClicked(
                            module,
                            clickListener,
                            this,
                            course,
                            batchId,
                            teacherName,
                            category,
                            searchQuery,
                            it
                        )
                    }
                    binding.layoutC.addView(suggestedActivityItemBinding.root)
                } else if (module is LessonItemViewType) {
                    val suggestedActivityItemBinding: LiveClassItemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(itemView.context),
                        com.dornerio.tbapp.base_course.R.layout.purchased_course_suggested_activity_item,
                        binding.layoutC,
                        false
                    )
                    suggestedActivityItemBinding.classTitleTv.text = module.title
                    suggestedActivityItemBinding.typeText.text = module.type.toString()
                    // Lessons do get status styling, unlike the other non-live module types.
                    bindModuleStatus(module, suggestedActivityItemBinding)
                    suggestedActivityItemBinding.moduleIv.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            com.dornerio.tbapp.resource_module.R.drawable.ic_lesson_item
                        )
                    )
                    suggestedActivityItemBinding.root.setOnClickListener {
                        onLessonClicked(
                            module,
                            clickListener,
                            this,
                            course,
                            batchId,
                            teacherName,
                            category,
                            searchQuery,
                            it
                        )
                    }
                    binding.layoutC.addView(suggestedActivityItemBinding.root)
                } else if (module is NotesItemViewType) {
                    val suggestedActivityItemBinding: LiveClassItemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(itemView.context),
                        com.dornerio.tbapp.base_course.R.layout.purchased_course_suggested_activity_item,
                        binding.layoutC,
                        false
                    )
                    suggestedActivityItemBinding.classTitleTv.text = module.title
                    suggestedActivityItemBinding.typeText.text = module.type.toString()

                    // Only an explicit true counts as external. A null isExternal takes the
                    // internal branch with the notes icon.
                    if (module.isExternal == true) {
                        suggestedActivityItemBinding.moduleIv.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                com.dornerio.tbapp.resource_module.R.drawable.ic_spot_icons
                            )
                        )
                        // External notes replace the type text with a fixed localized label and
                        // hide the date row.
                        suggestedActivityItemBinding.typeText.text =
                            binding.root.context.getString(com.dornerio.tbapp.resource_module.R.string.study_notes_external)
                        suggestedActivityItemBinding.classDateTv.visibility = View.GONE
                    } else {
                        suggestedActivityItemBinding.moduleIv.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                com.dornerio.tbapp.resource_module.R.drawable.ic_notes_outline
                            )
                        )
                        // Sets the same text as above, so the internal branch changes only the
                        // icon.
                        suggestedActivityItemBinding.typeText.text = module.type.toString()
                    }
                    suggestedActivityItemBinding.root.setOnClickListener {
                        onNotesClicked(
                            module,
                            clickListener,
                            this,
                            course,
                            batchId,
                            teacherName,
                            category,
                            searchQuery,
                            it
                        )
                    }
                    binding.layoutC.addView(suggestedActivityItemBinding.root)
                } else if (module is CodingDataItemViewType) {
                    val suggestedActivityItemBinding: LiveClassItemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(itemView.context),
                        com.dornerio.tbapp.base_course.R.layout.purchased_course_suggested_activity_item,
                        binding.layoutC,
                        false
                    )
                    suggestedActivityItemBinding.classTitleTv.text = module.title
                    suggestedActivityItemBinding.typeText.text = module.type.toString()
                    suggestedActivityItemBinding.moduleIv.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            com.dornerio.tbapp.resource_module.R.drawable.coding_icon_code
                        )
                    )

                    suggestedActivityItemBinding.root.setOnClickListener {
                        onCodingClicked(
                            module,
                            clickListener,
                            this,
                            course,
                            batchId,
                            teacherName,
                            category,
                            searchQuery,
                            it
                        )
                    }
                    binding.layoutC.addView(suggestedActivityItemBinding.root)
                } else if (module is QuizItemViewType) {
                    val suggestedActivityItemBinding: LiveClassItemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(itemView.context),
                        com.dornerio.tbapp.base_course.R.layout.purchased_course_suggested_activity_item,
                        binding.layoutC,
                        false
                    )
                    suggestedActivityItemBinding.classTitleTv.text = module.title
                    suggestedActivityItemBinding.typeText.text = module.type.toString()
                    suggestedActivityItemBinding.moduleIv.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            com.dornerio.tbapp.resource_module.R.drawable.ic_quiz_outline
                        )
                    )

                    suggestedActivityItemBinding.root.setOnClickListener {
                        onQuizClicked(
                            module,
                            clickListener,
                            this,
                            course,
                            batchId,
                            teacherName,
                            category,
                            searchQuery,
                            it
                        )
                    }
                    binding.layoutC.addView(suggestedActivityItemBinding.root)
                } else if (module is TestItemViewType) {
                    val suggestedActivityItemBinding: LiveClassItemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(itemView.context),
                        com.dornerio.tbapp.base_course.R.layout.purchased_course_suggested_activity_item,
                        binding.layoutC,
                        false
                    )
                    suggestedActivityItemBinding.classTitleTv.text = module.title
                    suggestedActivityItemBinding.typeText.text = module.type.toString()
                    suggestedActivityItemBinding.moduleIv.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            com.dornerio.tbapp.resource_module.R.drawable.ic_test_outline
                        )
                    )

                    suggestedActivityItemBinding.root.setOnClickListener {
                        onTestClicked(
                            module,
                            clickListener,
                            this,
                            course,
                            batchId,
                            teacherName,
                            category,
                            searchQuery,
                            it
                        )
                    }
                    // Each row type added here appends to layoutC. Rows from an earlier bind are
                    // removed before new ones are added.
                    binding.layoutC.addView(suggestedActivityItemBinding.root)
                }
            }
        }
    }
}
