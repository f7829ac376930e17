/*
 * Binds one enrolled-course card in a RecyclerView: the course title, a progress bar with a
 * percentage, the logo, a call-to-action line, and a list of module rows chosen by the course
 * state. bind wires the card-wide click first, then fills course info, then rebuilds the module
 * rows, and last clears the sameCategory flag that the row loop reads to decide headings and
 * dividers. Most row clicks go to a companion handler that passes the module bundle to the
 * CourseHomeListener, schedules a ContinueTracker event and records a product-click event;
 * assignment rows start BaseCourseModule instead. Tapping the card itself opens the course through
 * SelectModule and records select or skill analytics.
 */
package app.coaching.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.ProductClickedEvent
import app.analytics.events.SelectScreenClickEvent
import app.analytics.events.ZalteTiaIndividualPageEvent
import ws.SkillExploreActivityEvent
import app.basecourse.BaseCourseModule
import app.channels.SelectModule
import app.config.GoalRepository
import app.course.binding.LiveClassItemBinding
import app.databinding7.CourseCardBaseBinding
import app.databinding7.ItemBaseBinding
import app.databinding7.TextViewBinding
import app.ui.dimens.AppViewUtils
import app.ui.dimens.ContinueTracker
import kotlin.Pair
import ui.course.listener.CourseHomeListener
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ProductClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaIndividualPageActivityEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.skill.SkillExploreActivityEventAttributes
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.base.utils.NumberUtils
import com.dornerio.tbapp.base_select_module.R
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle
import com.dornerio.tbapp.models.params.AssignmentModuleParams
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.AssignmentModuleViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.CodingDataItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.DoubtClassItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LessonItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LiveClassItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.NotesItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.PracticeModuleItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.QuizItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType
import com.dornerio.tbapp.models.testbookSelect.LiveCoaching.LiveCoaching
import com.dornerio.tbapp.models.viewType.ModuleItemViewType
import com.dornerio.tbapp.models.viewType.TestItemViewType

/**
 * Holds the card binding for its whole life; module rows are not kept as fields but inflated fresh
 * into binding.moduleRootLayout on every bind, so nothing from an earlier course survives a rebind
 * except what this class resets by hand.
 */
class LiveCoachingViewHolder(private val binding: CourseCardBaseBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * True only while rendering a two-module list whose two entries share a category. It
     * suppresses the second heading and enables the divider under the first row. It is false on
     * entry to each bind, because it starts false and bind resets it at the end.
     */
    private var sameCategory = false
    companion object {
        /**
         * The card layout inflated by create; the binding class cast in create must match this
         * layout.
         */
        private val cardLayoutId = R.layout.item_your_live_coaching_card

        /**
         * Exposed so an adapter can use the same layout id as a view type key and get the layout
         * create inflates.
         */
        fun getLayoutId(): Int {
            return cardLayoutId
        }

        /**
         * Inflates with attachToParent false, because RecyclerView attaches item views itself;
         * attaching here would add the view to the parent twice.
         */
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): LiveCoachingViewHolder {
            val binding = DataBindingUtil.inflate<CourseCardBaseBinding>(
                inflater,
                getLayoutId(),
                parent,
                false
            )
            return LiveCoachingViewHolder(
                binding
            )
        }

        /**
         * Shared pattern for the live-class row: the module is cast to ModuleItemViewType for its
         * bundle and id, the listener opens it, and the tracker schedules a continue event. The
         * product click is recorded even when the bundle is null, so a tap on a row without a
         * bundle still shows up in analytics. The i argument is the row's index in moduleList,
         * reported as the position.
         */
        private fun onLiveClassClicked(
            module: Any,
            holder: LiveCoachingViewHolder,
            coaching: LiveCoaching,
            i: Int,
            clickListener: CourseHomeListener,
            continueTracker: ContinueTracker?,
            view: View?
        ) {
            // Throws ClassCastException if the module is not a ModuleItemViewType;
            // renderSuggestedModules only calls this for LiveClassItemViewType rows.
            val m = module as ModuleItemViewType
            val moduleBundle = m.selvoLiaModuleBundle
            // With a null bundle neither navigation nor the continue event happens; only the
            // tracking below runs.
            moduleBundle?.let {
                clickListener.onModuleClicked(it)
                continueTracker?.schedule(
                    holder.itemView.context,
                    "YourCourses-ContinueClicked"
                )
            }
            // The second cast is to the concrete row type, because title is read from it rather
            // than from ModuleItemViewType.
            holder.trackProductClick(coaching, m, i, (module as LiveClassItemViewType).title)
        }

        /**
         * Same flow as onLiveClassClicked, for practice rows; the title comes from
         * PracticeModuleItemViewType.
         */
        private fun onPracticeClicked(
            module: Any,
            holder: LiveCoachingViewHolder,
            coaching: LiveCoaching,
            i: Int,
            clickListener: CourseHomeListener,
            continueTracker: ContinueTracker?,
            view: View?
        ) {
            val m = module as ModuleItemViewType
            val moduleBundle = m.selvoLiaModuleBundle
            moduleBundle?.let {
                clickListener.onModuleClicked(it)
                continueTracker?.schedule(
                    holder.itemView.context,
                    "YourCourses-ContinueClicked"
                )
            }
            holder.trackProductClick(coaching, m, i, (module as PracticeModuleItemViewType).title)
        }

        /**
         * Same flow as onLiveClassClicked, for lesson rows; the title comes from
         * LessonItemViewType.
         */
        private fun onLessonClicked(
            module: Any,
            holder: LiveCoachingViewHolder,
            coaching: LiveCoaching,
            i: Int,
            clickListener: CourseHomeListener,
            continueTracker: ContinueTracker?,
            view: View?
        ) {
            val m = module as ModuleItemViewType
            val moduleBundle = m.selvoLiaModuleBundle
            moduleBundle?.let {
                clickListener.onModuleClicked(it)
                continueTracker?.schedule(
                    holder.itemView.context,
                    "YourCourses-ContinueClicked"
                )
            }
            holder.trackProductClick(coaching, m, i, (module as LessonItemViewType).title)
        }

        /**
         * Same flow as onLiveClassClicked, for notes rows, both external and not; the title comes
         * from NotesItemViewType.
         */
        private fun onNotesClicked(
            module: Any,
            holder: LiveCoachingViewHolder,
            coaching: LiveCoaching,
            i: Int,
            clickListener: CourseHomeListener,
            continueTracker: ContinueTracker?,
            view: View?
        ) {
            val m = module as ModuleItemViewType
            val moduleBundle = m.selvoLiaModuleBundle
            moduleBundle?.let {
                clickListener.onModuleClicked(it)
                continueTracker?.schedule(
                    holder.itemView.context,
                    "YourCourses-ContinueClicked"
                )
            }
            holder.trackProductClick(coaching, m, i, (module as NotesItemViewType).title)
        }

        /**
         * Same flow as onLiveClassClicked, for coding rows; the title comes from
         * CodingDataItemViewType.
         */
        private fun onCodingClicked(
            module: Any,
            holder: LiveCoachingViewHolder,
            coaching: LiveCoaching,
            i: Int,
            clickListener: CourseHomeListener,
            continueTracker: ContinueTracker?,
            view: View?
        ) {
            val m = module as ModuleItemViewType
            val moduleBundle = m.selvoLiaModuleBundle
            moduleBundle?.let {
                clickListener.onModuleClicked(it)
                continueTracker?.schedule(
                    holder.itemView.context,
                    "YourCourses-ContinueClicked"
                )
            }
            holder.trackProductClick(coaching, m, i, (module as CodingDataItemViewType).title)
        }

        /**
         * Same flow as onLiveClassClicked, for quiz rows; the title comes from QuizItemViewType.
         */
        private fun onQuizClicked(
            module: Any,
            holder: LiveCoachingViewHolder,
            coaching: LiveCoaching,
            i: Int,
            clickListener: CourseHomeListener,
            continueTracker: ContinueTracker?,
            view: View?
        ) {
            val m = module as ModuleItemViewType
            val moduleBundle = m.selvoLiaModuleBundle
            moduleBundle?.let {
                clickListener.onModuleClicked(it)
                continueTracker?.schedule(
                    holder.itemView.context,
                    "YourCourses-ContinueClicked"
                )
            }
            holder.trackProductClick(coaching, m, i, (module as QuizItemViewType).title)
        }

        /**
         * Same flow as onLiveClassClicked, for test rows; the title comes from TestItemViewType.
         */
        private fun onTestClicked(
            module: Any,
            holder: LiveCoachingViewHolder,
            coaching: LiveCoaching,
            i: Int,
            clickListener: CourseHomeListener,
            continueTracker: ContinueTracker?,
            view: View?
        ) {
            val m = module as ModuleItemViewType
            val moduleBundle = m.selvoLiaModuleBundle
            moduleBundle?.let {
                clickListener.onModuleClicked(it)
                continueTracker?.schedule(
                    holder.itemView.context,
                    "YourCourses-ContinueClicked"
                )
            }
            holder.trackProductClick(coaching, m, i, (module as TestItemViewType).title)
        }

        /**
         * Unlike the other row handlers, this one takes no listener or tracker. It builds
         * AssignmentModuleParams and starts the module channel directly, so no ContinueTracker
         * event is scheduled for assignment taps.
         */
        private fun onAssignmentClicked(
            module: Any,
            holder: LiveCoachingViewHolder,
            coaching: LiveCoaching,
            i: Int,
            view: View?
        ) {
            val params = AssignmentModuleParams()
            val m = module as ModuleItemViewType
            // The bundle must be non-null here; the !! throws NullPointerException before any
            // launch or tracking if it is missing.
            params.module = m.selvoLiaModuleBundle!!

            // The channel receives the context and the params together as one kotlin.Pair, with
            // the context first.
            val activityLaunch = Pair(
                holder.itemView.context,
                params
            )
            // Launch happens before tracking, so the product-click event is sent after the channel
            // has been asked to open the assignment.
            BaseCourseModule.initBaseCourseModuleChannel(activityLaunch)
            holder.trackProductClick(coaching, m, i, (module as AssignmentModuleViewType).title)
        }

        /**
         * Same flow as onLiveClassClicked, for video lesson rows; the title comes from
         * VideoLessonItemViewType.
         */
        private fun onVideoLessonClicked(
            module: Any,
            holder: LiveCoachingViewHolder,
            coaching: LiveCoaching,
            i: Int,
            clickListener: CourseHomeListener,
            continueTracker: ContinueTracker?,
            view: View?
        ) {
            val m = module as ModuleItemViewType
            val moduleBundle = m.selvoLiaModuleBundle
            moduleBundle?.let {
                clickListener.onModuleClicked(it)
                continueTracker?.schedule(
                    holder.itemView.context,
                    "YourCourses-ContinueClicked"
                )
            }
            holder.trackProductClick(coaching, m, i, (module as VideoLessonItemViewType).title)
        }

        /**
         * Same flow as onLiveClassClicked, for doubt class rows; the title comes from
         * DoubtClassItemViewType.
         */
        private fun onDoubtClassClicked(
            module: Any,
            holder: LiveCoachingViewHolder,
            coaching: LiveCoaching,
            i: Int,
            clickListener: CourseHomeListener,
            continueTracker: ContinueTracker?,
            view: View?
        ) {
            val m = module as ModuleItemViewType
            val moduleBundle = m.selvoLiaModuleBundle
            moduleBundle?.let {
                clickListener.onModuleClicked(it)
                continueTracker?.schedule(
                    holder.itemView.context,
                    "YourCourses-ContinueClicked"
                )
            }
            holder.trackProductClick(coaching, m, i, (module as DoubtClassItemViewType).title)
        }

        /**
         * Runs for a tap anywhere on the card outside a module row. It builds the course bundle,
         * sends the analytics events, then launches SelectModule and schedules a continue event.
         * isSuper is a three-state flag: null skips the ZalteTia page event and leaves isDalteVia
         * at the bundle's own value.
         */
        internal fun onContinueLearningClicked(
            coaching: LiveCoaching,
            isSuper: Boolean?,
            holder: LiveCoachingViewHolder,
            continueTracker: ContinueTracker?,
            view: View
        ) {
            // The bundle is keyed by the course id and titles; isDalteVia and isFree are set on it
            // before launch.
            val courseBundle = SelvoLiaBundle(coaching.id, coaching.titles)
            // A non-null isSuper, whether true or false, both sets isDalteVia and sends the
            // ZalteTia page event.
            if (isSuper != null) {
                courseBundle.isDalteVia = isSuper
                val attributes = ZalteTiaIndividualPageActivityEventAttributes()
                // pageName carries the goal id and pageId the goal title.
                attributes.pageName = coaching.goalId
                attributes.sectionName = "EnrollCourses-GoToCourseDashboard"
                attributes.activityName = Analytics.getCurrentScreenName()
                attributes.pageId = coaching.goalTitle
                // With no current goal, or no category on it, status is sent as an empty string
                // rather than null.
                attributes.status =
                    GoalRepository.getGoal()?.goalProperties?.weGoalCategory?.title
                        ?: ""
                Analytics.trackEvent(
                    ZalteTiaIndividualPageEvent(attributes), holder.binding.root.context
                )
            }

            // Skill courses send a skill explore event instead of the select-course event, never
            // both.
            if (coaching.isSkillCourse) {
                // Reads the CTA label as currently shown, which renderSuggestedModules set to the
                // skill-dashboard text for skill courses.
                val text = holder.binding.ctaText.text.toString()
                holder.trackSkillEvent(
                    SkillExploreActivityEventAttributes(
                        text,
                        "YourEnrolledPrograms-GoToProgramDashboardClicked",
                        ""
                    )
                )
            } else {
                holder.trackSelectCourse(coaching)
            }
            // isFree is copied just before launch, so the SelectModule side sees the course's free
            // flag with the rest of the bundle.
            courseBundle.isFree = coaching.isFree
            val activityLaunch = Pair(
                holder.itemView.context,
                courseBundle
            )
            SelectModule.initSelectChannel(activityLaunch)
            // Scheduled after the launch call, under a different key from the module-row taps.
            continueTracker?.schedule(
                holder.itemView.context,
                "YourCourses-ContinueLearningClicked"
            )
        }
    }

    /**
     * The order matters only at the end: sameCategory must be reset after renderModuleList,
     * because the row loop reads and writes it while rows are built.
     */
    fun bind(
        classes: LiveCoaching,
        clickListener: CourseHomeListener,
        isSuper: Boolean?,
        continueTracker: ContinueTracker?
    ) {
        // The card listener captures this course, isSuper and tracker; a rebind replaces it, so a
        // recycled holder never opens the previous course.
        setCardClickListener(classes, isSuper, continueTracker)
        bindCourseInfo(classes)
        renderModuleList(classes, clickListener, continueTracker)
        // Clears the flag left by a two-module list so the next bind starts with headings allowed.
        sameCategory = false
    }

    /**
     * Adds a heading for the three known categories, and only while sameCategory is false. A
     * module in any other category gets no heading. For a two-module list with a shared category,
     * the first call runs before sameCategory is computed, so it adds a heading; the second call
     * sees true and adds none.
     */
    private fun addCategoryHeading(m: ModuleItemViewType) {

        // The heading view is inflated on every call, even when no branch below adds it to the
        // layout.
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(itemView.context),
            R.layout.heading_live_coaching_module_category,
            binding.moduleRootLayout,
            false
        ) as TextViewBinding

        // The three checks are exclusive by value, so at most one heading is added per call.
        if (m.category == "continue" && !sameCategory) {
            binding.labelView.text =
                itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.continue_text)
            this.binding.moduleRootLayout.addView(binding.root)
        }

        if (m.category == "upcoming" && !sameCategory) {
            binding.labelView.text =
                itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.upcoming_class)
            this.binding.moduleRootLayout.addView(binding.root)
        }

        if (m.category == "live" && !sameCategory) {
            binding.labelView.text =
                itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.live_now)
            this.binding.moduleRootLayout.addView(binding.root)
        }
    }

    /**
     * The lambda's view argument is passed through, but the handler reads the context from this
     * holder's itemView.
     */
    private fun setCardClickListener(res: LiveCoaching, isSuper: Boolean?, continueTracker: ContinueTracker?) {
        this.binding.root.setOnClickListener { view -> onContinueLearningClicked(
            res,
            isSuper,
            this,
            continueTracker,
            view
        ) }
    }

    /**
     * The URL is passed through ensureHttpsUrl before loading, with null as the last loadImage
     * argument.
     */
    private fun loadCourseLogo(res: LiveCoaching) {
        // The previous logo is cleared first, and a null logo URL then skips loading.
        this.binding.logoImage.setImageDrawable(null)
        res.courseLogo?.let {
            AppViewUtils.loadImage(
                itemView.context,
                this.binding.logoImage,
                AppViewUtils.ensureHttpsUrl(it),
                null
            )
        }
    }

    /**
     * Sets the title, then progress, then the logo; none of these depend on the module rows.
     */
    private fun bindCourseInfo(res: LiveCoaching) {
        this.binding.courseNameText.text = res.titles
        bindProgress(res)
        loadCourseLogo(res)
    }

    /**
     * Styles the type tag and the date line of a row from the module's status. Padding and date
     * visibility are set first, so every branch starts from the same base, and only starting_soon
     * hides the date. A status matching none of the four values keeps that base, with the type
     * text as inflated.
     */
    private fun applyStatusStyle(
        m: ModuleItemViewType,
        binding: LiveClassItemBinding
    ) {
        // setPadding takes raw pixels, so these are not scaled by screen density, unlike the dp
        // margins computed in renderSuggestedModules.
        binding.typeText.setPadding(10,4,10,4)
        binding.classDateTv.setPadding(10,0,0,0)
        binding.classDateTv.visibility = View.VISIBLE
        // The branches differ in the live dot, the tag text (a fixed string for is_live and
        // starting_soon, m.type otherwise), the background and the text colour.
        when (m.status) {
            "is_live" -> {
                binding.liveClassDotIv.visibility = View.VISIBLE
                binding.typeText.text =
                    itemView.resources.getString(com.dornerio.tbapp.resource_module.R.string.live_now)
                binding.typeText.background = ContextCompat.getDrawable(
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
                binding.liveClassDotIv.visibility = View.GONE
                binding.typeText.text = m.type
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
            "was_live" -> {
                binding.liveClassDotIv.visibility = View.GONE
                binding.typeText.text = m.type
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
                binding.liveClassDotIv.visibility = View.GONE
                binding.classDateTv.visibility = View.GONE
                binding.typeText.text =
                    itemView.resources.getString(com.dornerio.tbapp.resource_module.R.string.starting_soon_title)
                binding.typeText.background = ContextCompat.getDrawable(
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
        }
    }


    /**
     * The percentage is modulesCompleted / totalModules * 100. For example, 3 of 8 gives 37.5
     * before formatting. Missing completed counts as 0, and a total of 0 gives 0.
     */
    private fun bindProgress(res: LiveCoaching) {
        // A null progress object or a null total hides both the percentage and the bar; a total of
        // 0 still shows them.
        if (res.courseProgress?.totalModules != null) {
            val progressPercentage =
                BaseCommonUtil.formatDecimal(
                    if (res.courseProgress?.totalModules!! > 0)
                        (res.courseProgress?.modulesCompleted ?: 0).toDouble()
                            .div(res.courseProgress?.totalModules!!)
                            .times(100)
                    else 0.0
                ) + "%"
            this.binding.percentText.text = progressPercentage
            this.binding.percentText.visibility = View.VISIBLE
            this.binding.progressBar.visibility = View.VISIBLE
            // The bar's max is the raw module total and progress is the completed count, so 3 of 8
            // fills three eighths of the bar while the text shows the formatted percentage.
            this.binding.progressBar.max = res.courseProgress?.totalModules!!
            this.binding.progressBar.progress = res.courseProgress?.modulesCompleted ?: 0
        } else {
            this.binding.percentText.visibility = View.GONE
            this.binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Draws the course's own moduleList; the list itself is passed as a separate argument to
     * renderSuggestedModules.
     */
    private fun renderModuleList(
        coaching: LiveCoaching,
        clickListener: CourseHomeListener,
        continueTracker: ContinueTracker?
    ) {
        renderSuggestedModules(
            coaching.moduleList,
            coaching,
            clickListener,
            continueTracker
        )
    }

    /**
     * Clears old rows, sets the CTA and expiry line by course kind, then fills moduleRootLayout by
     * course state. Only course_ongoing draws module rows; course_not_started and course_completed
     * each add one fixed view, and any other state leaves the layout empty under a visible CTA.
     */
    private fun renderSuggestedModules(
        moduleList: List<Any>,
        coaching: LiveCoaching,
        clickListener: CourseHomeListener,
        continueTracker: ContinueTracker?
    ) {
        // Needed because the holder is recycled: without it, rows from the previous course would
        // stay above the new ones.
        binding.moduleRootLayout.removeAllViews()
        val horizontalMargin =
            AppViewUtils.systemDpToPx(20)
        val topMargin = AppViewUtils.systemDpToPx(10)
        // Skill courses show the skill-dashboard CTA and an expiry line; other courses show
        // continue learning and no expiry line at all.
        if (coaching.isSkillCourse) {
            binding.ctaText.text =
                itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.go_to_skill_course_dash)
            // A missing expiry uses INVISIBLE rather than GONE, so skill cards keep the expiry
            // line's space while non-skill cards drop it.
            if (coaching.expiresOn != null) {
                binding.expiryText.visibility = View.VISIBLE
                // The {date} placeholder in the resource string is replaced with expiresOn as
                // given, without any date formatting.
                binding.expiryText.text =
                    itemView.context.getString(com.dornerio.tbapp.resource_module.R.string.course_expires)
                        .replace(
                            "{date}", coaching.expiresOn!!
                        )
            } else {
                binding.expiryText.visibility = View.INVISIBLE
            }
        } else {
            binding.ctaText.text = itemView.context.getString(R.string.continue_learning)
            binding.expiryText.visibility = View.GONE
        }
        // Made visible on every bind because the not-started branch below hides it, and a recycled
        // holder would otherwise keep it hidden.
        binding.ctaText.visibility = View.VISIBLE

        // The state values are matched as exact strings; the branches are exclusive.
        if (coaching.state == "course_not_started") {
            val binding = DataBindingUtil.inflate(
                LayoutInflater.from(itemView.context),
                R.layout.item_course_not_started,
                binding.moduleRootLayout,
                false
            ) as ItemBaseBinding
            // The start date is shown as the raw string from the course.
            binding.dateText.text = coaching.startDate
            this.binding.moduleRootLayout.addView(binding.root)
            // The CTA is hidden only in this branch. It is made visible before the state
            // branches.
            this.binding.ctaText.visibility = View.INVISIBLE
        } else
            if (coaching.state == "course_completed") {
                // The completed view gets no data and no click listener; taps on it fall through
                // to the card listener.
                val binding = DataBindingUtil.inflate(
                    LayoutInflater.from(itemView.context),
                    R.layout.item_course_completed,
                    binding.moduleRootLayout,
                    false
                ) as ItemBaseBinding
                this.binding.moduleRootLayout.addView(binding.root)
            } else if (coaching.state == "course_ongoing") {
                // index is the position in moduleList, not among added views; headings added to
                // the layout do not shift it. This index is what the handlers report as the
                // product position.
                for ((index, m) in moduleList.withIndex()) {
                    // Every entry must be a ModuleItemViewType or this cast throws. The heading is
                    // added before sameCategory is recomputed, so for the first module it reads
                    // false and always adds a heading when the category is one of the three known
                    // ones.
                    addCategoryHeading(m as ModuleItemViewType)

                    // Only lists of exactly two modules can set the flag; for one module or three
                    // or more it stays false, so every row gets its heading and no row gets a
                    // divider. The same value is recomputed on both passes.
                    if (moduleList.size == 2) {
                        sameCategory = (moduleList[0] as ModuleItemViewType).category == (moduleList[1] as ModuleItemViewType).category
                    }

                    // The first matching branch wins, so the order of these type checks decides
                    // the style for any module that matches more than one type; a module matching
                    // none gets only its heading.
                    if (m is VideoLessonItemViewType) {
                        val binding = DataBindingUtil.inflate(
                            LayoutInflater.from(itemView.context),
                            com.dornerio.tbapp.base_course.R.layout.purchased_course_suggested_activity_item,
                            binding.moduleRootLayout,
                            false
                        ) as LiveClassItemBinding
                        // Only video lesson, doubt class and live class rows zero the row padding;
                        // the other types keep the layout's own padding.
                        binding.root.setPadding(
                            0, 0, 0, 0
                        )
                        binding.classTitleTv.text = m.title
                        binding.classDateTv.text = m.metaData

                        // The type is followed by a bullet so it reads as a prefix to the metaData
                        // shown next to it, as in "Video • " followed by the date text.
                        binding.typeText.text = "${m.type} • "
                        binding.moduleIv.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                com.dornerio.tbapp.resource_module.R.drawable.ic_video_outline
                            )
                        )
                        binding.root.setOnClickListener {
                            onVideoLessonClicked(
                                m,
                                this,
                                coaching,
                                index,
                                clickListener,
                                continueTracker,
                                it
                            )
                        }
                        // For two modules in one category: index 0 is not the last index (1), so
                        // row 0 shows the divider and row 1 does not. Any other list leaves all
                        // dividers as inflated.
                        if (index != moduleList.size - 1 && sameCategory) binding.bottomDivider.visibility =
                            View.VISIBLE
                        this.binding.moduleRootLayout.addView(binding.root)
                    } else if (m is DoubtClassItemViewType) {
                        val binding = DataBindingUtil.inflate(
                                LayoutInflater.from(itemView.context),
                                com.dornerio.tbapp.base_course.R.layout.purchased_course_suggested_activity_item,
                                binding.moduleRootLayout,
                                false
                            ) as LiveClassItemBinding
                        binding.root.setPadding(
                                0, 0, 0, 0
                            )
                        binding.classTitleTv.text = m.title
                        binding.classDateTv.text = m.metaData

                        // Doubt class rows take their tag from the status styling instead of a
                        // "type • " prefix.
                        applyStatusStyle(m, binding)

                        binding.moduleIv.setImageDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    com.dornerio.tbapp.resource_module.R.drawable.ic_video_outline
                                )
                            )
                        binding.root.setOnClickListener {
                                onDoubtClassClicked(
                                    m,
                                    this,
                                    coaching,
                                    index,
                                    clickListener,
                                    continueTracker,
                                    it
                                )
                            }
                        if (index != moduleList.size - 1 && sameCategory) binding.bottomDivider.visibility =
                                View.VISIBLE
                        this.binding.moduleRootLayout.addView(binding.root)
                    } else if (m is LiveClassItemViewType) {
                        val binding = DataBindingUtil.inflate(
                            LayoutInflater.from(itemView.context),
                            com.dornerio.tbapp.base_course.R.layout.purchased_course_suggested_activity_item,
                            binding.moduleRootLayout,
                            false
                        ) as LiveClassItemBinding
                        binding.root.setPadding(
                            0, 0, 0, 0
                        )
                        binding.classTitleTv.text = m.title
                        binding.classDateTv.text = m.metaData

                        // Live class rows share the same status styling and icon as doubt class
                        // rows; only the click handler differs.
                        applyStatusStyle(m, binding)

                        binding.moduleIv.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                com.dornerio.tbapp.resource_module.R.drawable.ic_video_outline
                            )
                        )
                        binding.root.setOnClickListener {
                            onLiveClassClicked(
                                m,
                                this,
                                coaching,
                                index,
                                clickListener,
                                continueTracker,
                                it
                            )
                        }
                        if (index != moduleList.size - 1 && sameCategory) binding.bottomDivider.visibility =
                            View.VISIBLE
                        this.binding.moduleRootLayout.addView(binding.root)
                    } else if (m is PracticeModuleItemViewType) {
                        val binding = DataBindingUtil.inflate(
                            LayoutInflater.from(itemView.context),
                            com.dornerio.tbapp.base_course.R.layout.purchased_course_suggested_activity_item,
                            binding.moduleRootLayout,
                            false
                        ) as LiveClassItemBinding
                        // Practice rows keep the layout's default padding and use a fixed "type •
                        // " tag with no status styling.
                        binding.classTitleTv.text = m.title
                        binding.classDateTv.text = m.metaData

                        binding.typeText.text = "${m.type} • "
                        binding.moduleIv.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                com.dornerio.tbapp.resource_module.R.drawable.ic_practice_outline
                            )
                        )
                        binding.root.setOnClickListener {
                            onPracticeClicked(
                                m,
                                this,
                                coaching,
                                index,
                                clickListener,
                                continueTracker,
                                it
                            )
                        }
                        if (index != moduleList.size - 1 && sameCategory) binding.bottomDivider.visibility =
                            View.VISIBLE
                        this.binding.moduleRootLayout.addView(binding.root)
                    } else if (m is LessonItemViewType) {
                        val binding = DataBindingUtil.inflate(
                            LayoutInflater.from(itemView.context),
                            com.dornerio.tbapp.base_course.R.layout.purchased_course_suggested_activity_item,
                            binding.moduleRootLayout,
                            false
                        ) as LiveClassItemBinding
                        binding.classTitleTv.text = m.title
                        binding.classDateTv.text = m.metaData

                        // Lesson rows get the status styling, so the tag, dot and date visibility
                        // follow m.status like the live rows.
                        applyStatusStyle(m, binding)
                        binding.moduleIv.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                com.dornerio.tbapp.resource_module.R.drawable.ic_lesson_item
                            )
                        )
                        binding.root.setOnClickListener {
                            onLessonClicked(
                                m,
                                this,
                                coaching,
                                index,
                                clickListener,
                                continueTracker,
                                it
                            )
                        }
                        if (index != moduleList.size - 1 && sameCategory) binding.bottomDivider.visibility =
                            View.VISIBLE
                        this.binding.moduleRootLayout.addView(binding.root)
                    } else if (m is NotesItemViewType) {
                        val binding = DataBindingUtil.inflate(
                            LayoutInflater.from(itemView.context),
                            com.dornerio.tbapp.base_course.R.layout.purchased_course_suggested_activity_item,
                            binding.moduleRootLayout,
                            false
                        ) as LiveClassItemBinding
                        binding.classTitleTv.text = m.title
                        binding.classDateTv.text = m.metaData
                        // The == true check treats a null isExternal the same as false, so such
                        // notes use the regular icon and tag.
                        if (m.isExternal == true) {
                            binding.moduleIv.setImageDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    com.dornerio.tbapp.resource_module.R.drawable.ic_spot_icons
                                )
                            )
                            binding.typeText.text =
                                this.binding.root.context.getString(
                                    com.dornerio.tbapp.resource_module.R.string.study_notes_external
                                )
                            // External notes hide the date line and use a fixed string tag instead
                            // of the type prefix; the other branch sets the date line back to
                            // visible.
                            binding.classDateTv.visibility = View.GONE
                        } else {
                            binding.moduleIv.setImageDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    com.dornerio.tbapp.resource_module.R.drawable.ic_notes_outline
                                )
                            )
                            binding.typeText.text = "${m.type} • "
                            binding.classDateTv.visibility = View.VISIBLE
                        }
                        binding.root.setOnClickListener {
                            onNotesClicked(
                                m,
                                this,
                                coaching,
                                index,
                                clickListener,
                                continueTracker,
                                it
                            )
                        }
                        if (index != moduleList.size - 1 && sameCategory) binding.bottomDivider.visibility =
                            View.VISIBLE
                        this.binding.moduleRootLayout.addView(binding.root)
                    } else if (m is CodingDataItemViewType) {
                        // Coding rows follow the plain pattern: the "type • " tag, the metaData
                        // date line and a code icon.
                        val binding = DataBindingUtil.inflate(
                            LayoutInflater.from(itemView.context),
                            com.dornerio.tbapp.base_course.R.layout.purchased_course_suggested_activity_item,
                            binding.moduleRootLayout,
                            false
                        ) as LiveClassItemBinding
                        binding.classTitleTv.text = m.title
                        binding.classDateTv.text = m.metaData

                        binding.typeText.text = "${m.type} • "
                        binding.moduleIv.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                com.dornerio.tbapp.resource_module.R.drawable.coding_icon_code
                            )
                        )
                        binding.root.setOnClickListener {
                            onCodingClicked(
                                m,
                                this,
                                coaching,
                                index,
                                clickListener,
                                continueTracker,
                                it
                            )
                        }
                        if (index != moduleList.size - 1 && sameCategory) binding.bottomDivider.visibility =
                            View.VISIBLE
                        this.binding.moduleRootLayout.addView(binding.root)
                    } else if (m is QuizItemViewType) {
                        // Quiz rows follow the plain pattern with the quiz icon.
                        val binding = DataBindingUtil.inflate(
                            LayoutInflater.from(itemView.context),
                            com.dornerio.tbapp.base_course.R.layout.purchased_course_suggested_activity_item,
                            binding.moduleRootLayout,
                            false
                        ) as LiveClassItemBinding
                        binding.classTitleTv.text = m.title
                        binding.classDateTv.text = m.metaData

                        binding.typeText.text = "${m.type} • "
                        binding.moduleIv.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                com.dornerio.tbapp.resource_module.R.drawable.ic_quiz_outline
                            )
                        )
                        binding.root.setOnClickListener {
                            onQuizClicked(
                                m,
                                this,
                                coaching,
                                index,
                                clickListener,
                                continueTracker,
                                it
                            )
                        }
                        if (index != moduleList.size - 1 && sameCategory) binding.bottomDivider.visibility =
                            View.VISIBLE
                        this.binding.moduleRootLayout.addView(binding.root)
                    } else if (m is TestItemViewType) {
                        // Test rows follow the plain pattern with the test icon.
                        val binding = DataBindingUtil.inflate(
                            LayoutInflater.from(itemView.context),
                            com.dornerio.tbapp.base_course.R.layout.purchased_course_suggested_activity_item,
                            binding.moduleRootLayout,
                            false
                        ) as LiveClassItemBinding
                        binding.classTitleTv.text = m.title
                        binding.classDateTv.text = m.metaData

                        binding.typeText.text = "${m.type} • "
                        binding.moduleIv.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                com.dornerio.tbapp.resource_module.R.drawable.ic_test_outline
                            )
                        )
                        binding.root.setOnClickListener {
                            onTestClicked(
                                m,
                                this,
                                coaching,
                                index,
                                clickListener,
                                continueTracker,
                                it
                            )
                        }
                        if (index != moduleList.size - 1 && sameCategory) binding.bottomDivider.visibility =
                            View.VISIBLE
                        this.binding.moduleRootLayout.addView(binding.root)
                    } else if (m is AssignmentModuleViewType) {
                        // Assignment rows hide the date line and use a fixed assignment label
                        // instead of the module's type or metaData.
                        val binding = DataBindingUtil.inflate(
                            LayoutInflater.from(itemView.context),
                            com.dornerio.tbapp.base_course.R.layout.purchased_course_suggested_activity_item,
                            binding.moduleRootLayout,
                            false
                        ) as LiveClassItemBinding
                        binding.classTitleTv.text = m.title
                        binding.classDateTv.visibility = View.GONE

                        binding.typeText.text = itemView.context.getString(R.string.assignment)
                        binding.moduleIv.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                com.dornerio.tbapp.resource_module.R.drawable.assignment_module_icon
                            )
                        )
                        // Only the module, holder, course and index are passed, because the
                        // assignment handler launches its own channel.
                        binding.root.setOnClickListener {
                            onAssignmentClicked(
                                m,
                                this,
                                coaching,
                                index,
                                it
                            )
                        }
                        if (index != moduleList.size - 1 && sameCategory) binding.bottomDivider.visibility =
                            View.VISIBLE
                        this.binding.moduleRootLayout.addView(binding.root)
                    }
                }
            }
    }

    /**
     * Sends the select-course click with global and internal labels that each append the course id
     * after a tilde, e.g. "SelectCourseGlobal~" followed by the id.
     */
    private fun trackSelectCourse(item: LiveCoaching) {
        val attributes = SelectScreenClickEventAttributes()
        attributes.globalCategory = "SelectCourseGlobal"
        attributes.globalLabel = "SelectCourseGlobal~${item.id}"
        attributes.title = item.titles.toString()
        attributes.internalCategory = "SelectCourseInternal"
        attributes.internalLabel = "SelectCourseInternal~${item.id}"
        Analytics.trackEvent(SelectScreenClickEvent(attributes), itemView.context)
    }


    /**
     * Records one product click for a module row with the course, the module id and title, and the
     * row index as position. For skill courses it may also send one skill event, depending on the
     * module's category.
     */
    private fun trackProductClick(
        item: LiveCoaching,
        m: ModuleItemViewType,
        position: Int,
        moduleTitle: String?
    ) {
        val attributes = ProductClickedEventAttributes()
        attributes.platform = "Testbook Select"
        attributes.courseId = item.id
        attributes.courseTitle = item.titles
        attributes.productTitle = moduleTitle
        attributes.position = position
        attributes.category = "SelectCourse"
        attributes.moduleId = m.id
        attributes.moduleTitle = moduleTitle
        attributes.section = "YourLiveCoaching"
        Analytics.trackEvent(ProductClickedEvent(attributes, false), itemView.context)

        // The extra skill event is sent only for skill courses.
        if (item.isSkillCourse) {
            // The app check sets both the platform and network fields to "Programs" when true and
            // to empty strings otherwise.
            val isCalveDexApp: Boolean =
                LibsCommon.isThisCalveDexApp(itemView.context.applicationContext.packageName)
            val network = if (isCalveDexApp) "Programs" else ""
            val platform = if (isCalveDexApp) "Programs" else ""

            // Only the continue and upcoming categories send a skill event; a live module or any
            // other category sends none.
            if (m.category == "continue") {
                trackSkillEvent(
                    SkillExploreActivityEventAttributes(
                        platform,
                        "YourEnrolledPrograms-ContinueClicked", network
                    )
                )
            }

            if (m.category == "upcoming") {
                trackSkillEvent(
                    SkillExploreActivityEventAttributes(
                        platform,
                        "YourEnrolledPrograms-UpcomingClassClicked", network
                    )
                )
            }
        }
    }

    /**
     * Uses the card root's context, which is the same view context the other tracking calls use
     * through itemView.
     */
    private fun trackSkillEvent(attributes: SkillExploreActivityEventAttributes) {
        Analytics.trackEvent(SkillExploreActivityEvent(attributes), this.binding.root.context)
    }

}
