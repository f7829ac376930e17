/*
 * Shows a course's timetable in a week view and opens the module behind a tapped event. Loading
 * runs as a chain: loadTimetable asks the fragment-scoped TimetableViewModel for the course's
 * valid dates, the validDates observer picks either one fixed-range fetch or an open-ended fetch,
 * and each modulesResult then drives the loading, error or success UI. The first success builds
 * the adapter and sets the week view's start position and date bounds. Scrolling reports back
 * through onVisibleRangeChanged, which may trigger more fetches. A tapped event either opens
 * ModuleDetailsBottomSheet or fills the inline details panel, whose call-to-action goes through an
 * activity-scoped EMI check before any navigation.
 */
package com.dornerio.tbapp.android.selvoLia.studyPlan.timetable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.analytics.events.SelectScreenClickEvent
import app.config.AppPreferences
import app.databinding2.TimetableBinding
import app.emi.access.EmiAccessSharedViewModel
import app.errors.NetworkUtils
import app.selvolia.SelvoLiaViewModel
import app.selvolia.timetable.TimetableAdapter
import app.selvolia.timetable.TimetableViewModel
import viewextensions.click
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity
import com.dornerio.tbapp.android.selvoLia.emiAccess.EmiAccessBottomSheetFragment
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.selvoLia.TimetableEvent
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import com.dornerio.tbapp.resource_module.R as ResR
import com.dornerio.tbapp.ui.R as UiR
import testattempt.TestAttemptParams
import factory.ViewModelFactory
import event.EventObserver
import java.util.Calendar
import java.util.Date

/**
 * Holds the course identity and the date state shared between the validDates observer,
 * onVisibleRangeChanged and the first-success setup, so those three must stay consistent when any
 * one of them changes.
 */
class SelvoLiaTimetableFragment : BaseFragment() {

    companion object {
        /**
         * The argument keys here must match the ones readArguments reads; a mismatch leaves
         * courseId and courseName empty and isSkill false.
         */
        fun newInstance(courseId: String, courseName: String, isSkill: Boolean): SelvoLiaTimetableFragment {
            val args = Bundle().apply {
                putString("course_id", courseId)
                putString("course_name", courseName)
                putBoolean("is_skill", isSkill)
            }
            return SelvoLiaTimetableFragment().apply { arguments = args }
        }
    }

    /**
     * Assigned in onCreateView; every other method that touches binding must run after that.
     */
    private lateinit var binding: TimetableBinding
    private var courseId = ""
    private var courseName = ""
    /**
     * Starts true and is cleared only by the errorMessage observer. While true, the first success
     * positions the week view and onVisibleRangeChanged fetches only when the valid range reaches
     * past what the view model has loaded.
     */
    private var isInitialLoad = true
    private var isSkill = false
    /**
     * Last visible range passed to onVisibleRangeChanged, kept as the week view reported it.
     */
    private var visibleStartDate: Calendar? = null
    private var visibleEndDate: Calendar? = null
    /**
     * True when the validDates observer chose a single fetch over the whole valid range, false
     * when it chose the open-ended fetchEvents path. It decides how scrolling fetches and whether
     * the go-to-today button may appear.
     */
    private var isRangeLoaded = false
    /**
     * Set to true only in the branch where firstDate compares as 1 against now. It is forwarded to
     * fetchEventsInRange and makes the first success open the week view at firstDate instead of
     * near lastDate.
     */
    private var useFirstDate = false
    /**
     * Bounds parsed from the validDates pair; both stay null until that observer runs, and either
     * stays null if LibsCommon.parseDate returns null.
     */
    private var firstDate: Date? = null
    private var lastDate: Date? = null
    private lateinit var adapter: TimetableAdapter

    /**
     * Filled by onModuleClick for each known click tag and read by buildAnalyticsAttributes; for
     * an unmatched tag it keeps its previous value, starting as empty.
     */
    private var clickTagType: String = ""
    /**
     * Start of the visible range from the previous onVisibleRangeChanged call, compared against
     * the next one to tell the scroll direction; it starts at the creation time.
     */
    private var currentVisibleDate: Date = Date()
    /**
     * Rebuilt each time the inline panel shows an event; the panel's click handlers read it when
     * tapped, so they always use the most recently shown event.
     */
    private lateinit var selvoLiaModuleBundle: SelvoLiaModuleBundle

    /**
     * Scoped to the activity, so the EMI bottom sheet and this fragment work on the same instance
     * and its refresh flag.
     */
    private lateinit var emiAccessSharedViewModel: EmiAccessSharedViewModel

    /**
     * Also activity-scoped; it answers the EMI, enrollment and redirect checks and supplies
     * instalment details.
     */
    private lateinit var selvoLiaViewModel: SelvoLiaViewModel

    /**
     * Fragment-scoped, built by the factory with this fragment's resources; it owns the fetches
     * and the start and end dates they covered.
     */
    private val timetableViewModel: TimetableViewModel by viewModels {
        ViewModelFactory(TimetableViewModel::class) { TimetableViewModel(resources) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_purchased_course_timetable_view,
            container,
            false
        )
        return binding.root
    }

    /**
     * init must finish before loadTimetable so the observers are registered when validDates
     * arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        loadTimetable()
    }

    /**
     * readArguments comes first because the observers and the retry buttons send courseId.
     * initNetworkContainer works here because the fragment's view already exists in onViewCreated.
     */
    private fun init() {
        readArguments()
        initViewModel()
        observeViewModel()
        initNetworkContainer()
        setupGoToTodayButton()
    }

    /**
     * The EMI view model goes through a factory because it needs resources, while
     * SelvoLiaViewModel comes from the default activity provider.
     */
    private fun initViewModel() {
        emiAccessSharedViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactory(EmiAccessSharedViewModel::class) { EmiAccessSharedViewModel(resources) })
            .get(EmiAccessSharedViewModel::class.java)
        selvoLiaViewModel = ViewModelProviders.of(requireActivity()).get(SelvoLiaViewModel::class.java)
    }

    /**
     * A missing string keeps the current value, which is empty on first use. A missing is_skill
     * reads as false.
     */
    private fun readArguments() {
        arguments?.let {
            courseId = it.getString("course_id") ?: courseId
            courseName = it.getString("course_name") ?: courseName
            isSkill = it.getBoolean("is_skill")
        }
    }

    /**
     * Only starts the chain; events are requested once the validDates observer sees the result.
     */
    private fun loadTimetable() = timetableViewModel.fetchValidDates(courseId)

    /**
     * Public entry that restarts the chain from the valid-dates request, so a retry also
     * re-decides the fetch mode and the dates.
     */
    fun retry() = timetableViewModel.fetchValidDates(courseId)

    /**
     * Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and is
     * registered again on each view creation.
     */
    private fun observeViewModel() {

        timetableViewModel.modulesResult.observe(viewLifecycleOwner) {
            handleTimetableResult(it)
        }

        // The pair's first and second strings are parsed into firstDate and lastDate. The code
        // then branches on how lastDate and firstDate compare with now. If lastDate compares as
        // -1, it loads the fixed range. Otherwise, if firstDate does not compare as 1, it fetches
        // open-ended. Otherwise it loads the fixed range anchored at firstDate.
        timetableViewModel.validDates.observe(viewLifecycleOwner) { validDates ->
            firstDate = LibsCommon.parseDate(validDates.first)
            lastDate = LibsCommon.parseDate(validDates.second)

            firstDate.toString()
            lastDate.toString()

            // Case one: lastDate compares as -1 against now. The whole valid range is fetched once
            // and isRangeLoaded is set, so the first success opens three days before lastDate.
            if (LibsCommon.compareDates(lastDate, Date()) == -1) {
                // The range fetch needs both bounds; if either failed to parse, nothing is
                // fetched, yet isRangeLoaded is still set below.
                if (firstDate != null && lastDate != null) {
                    timetableViewModel.fetchEventsInRange(
                        courseId,
                        courseName,
                        firstDate!!,
                        lastDate!!,
                        useFirstDate,
                        isSkill
                    )
                }
                isRangeLoaded = true
            } else if (LibsCommon.compareDates(firstDate, Date()) != 1) {
                // Case two: the open-ended fetch with false as the direction flag, the same value
                // onVisibleRangeChanged sends when the view moves back.
                timetableViewModel.fetchEvents(courseId, courseName, false, isSkill)
                isRangeLoaded = false
            } else {
                // firstDate lies in the future
                firstDate = LibsCommon.parseDate(validDates.first)
                lastDate = LibsCommon.parseDate(validDates.second)
                useFirstDate = true
                if (firstDate != null && lastDate != null) {
                    timetableViewModel.fetchEventsInRange(
                        courseId,
                        courseName,
                        firstDate!!,
                        lastDate!!,
                        useFirstDate,
                        isSkill
                    )
                }
                isRangeLoaded = true
            }
        }

        // Any error on the valid-dates side falls back to the open-ended fetch and ends the
        // initial-load phase. After that, every scroll in onVisibleRangeChanged fetches again in
        // its direction.
        timetableViewModel.errorMessage.observe(viewLifecycleOwner) {
            timetableViewModel.fetchEvents(courseId, courseName, false, isSkill)
            isInitialLoad = false
        }
        // EventObserver wraps each payment result, and onStartInstalmentPaymentOfCourse turns it
        // into loading, payment start or error handling.
        emiAccessSharedViewModel.courseResultLiveData.observe(viewLifecycleOwner, EventObserver {
            onStartInstalmentPaymentOfCourse(it)
        })
    }

    /**
     * The when covers Loading, Success and Error, so every fetch result updates the screen.
     */
    private fun handleTimetableResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> showLoadingState()
            is RequestResult.Success<*> -> handleTimetableSuccess(result)
            is RequestResult.Error<*> -> handleError(result)
        }
    }

    /**
     * The same failure shows the no-network state when the device is offline and the server-error
     * state when it is online.
     */
    private fun handleError(result: RequestResult.Error<*>) {
        val throwable = result.error
        if (NetworkUtils.isOnline(requireContext())) onServerError(throwable) else onNetworkError(throwable)
    }

    private fun showLoadingState() = showLoading()

    /**
     * The block inside the isInitialized check runs only on the first success of this view. Later
     * successes only pass new data to the existing adapter.
     */
    private fun handleTimetableSuccess(result: RequestResult.Success<*>) {
        if (!::adapter.isInitialized) {
            adapter = TimetableAdapter(this, isSkill)
            binding.weekView.adapter = adapter
            // Day headers join two patterns, the short weekday with a comma and space, then the
            // two-digit day and short month name.
            binding.weekView.setDateFormatter { date ->
                LibsCommon.formatDate(date.time, "EEE, ") + LibsCommon.formatDate(date.time, "dd MMM")
            }
            // Start position and bounds are set only on the first success before any error has
            // cleared isInitialLoad.
            if (isInitialLoad) {
                isRangeLoaded.toString()
                // The fixed-range mode opens at firstDate when it lies ahead, else three days
                // before lastDate. The open-ended mode opens at today.
                if (isRangeLoaded) {
                    if (useFirstDate) {

                        firstDate?.let {
                            binding.weekView.j(DateUtil.toCalendar(it))
                        }

                    } else {
                        // open three days before the last date
                        lastDate?.let {
                            // 3 * 24 * 60 * 60 * 1000 is 259,200,000 ms, which is three days and
                            // still fits in Int. It is widened to Long when subtracted from
                            // it.time.
                            binding.weekView.j(
                                DateUtil.toCalendar(Date(it.time - 3 * 24 * 60 * 60 * 1000))
                            )
                        }

                    }

                } else {
                    binding.weekView.j(Calendar.getInstance())
                }
                // Both bounds come from the parsed dates through the helpers below, which add one
                // day to the maximum.
                binding.weekView.setMaxDate(getLastDateCalendar())
                binding.weekView.setMinDate(getFirstDateCalendar())

                binding.weekView.k(Calendar.getInstance())
            }
        }
        // The Success payload is cast to a list of TimetableEvent without a check, so a
        // modulesResult Success must carry that list.
        adapter.A(result.data as List<TimetableEvent>)
        hideLoading()
    }

    /**
     * Hides the progress bar and both empty states; each lookup goes through view and is skipped
     * when no view exists.
     */
    fun hideLoading() {
        view?.findViewById<View>(UiR.id.progress_bar_container)?.setVisibility(View.GONE)
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.setVisibility(View.GONE)
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.setVisibility(View.GONE)
    }

    /**
     * Shows only the progress bar and hides both empty states, so a retry clears a previous error
     * screen.
     */
    fun showLoading() {
        view?.findViewById<View>(UiR.id.progress_bar_container)?.setVisibility(View.VISIBLE)
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.setVisibility(View.GONE)
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.setVisibility(View.GONE)
    }

    /**
     * Each empty-state container has its own retry view, and both lead to retry.
     */
    private fun initNetworkContainer() {
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)
            ?.findViewById<TextView>(R.id.retry)?.setOnClickListener { onNoNetworkRetryClick(it) }
        view?.findViewById<View>(UiR.id.empty_state_error_container)
            ?.findViewById<TextView>(R.id.retry)
            ?.setOnClickListener { onErrorRetryClick(it) }
    }

    private fun onNoOpClick(view: View) {

    }

    /**
     * The click passes a new Calendar for the current moment to the week view.
     */
    private fun setupGoToTodayButton() {
        binding.goToTodayMb.click { binding.weekView?.j(Calendar.getInstance()) }
    }

    /**
     * Decides the same visibility as onVisibleRangeChanged, but from the stored currentVisibleDate
     * and without checking the details panel. It is called after that panel closes.
     */
    private fun updateGoToTodayButton() {
        val isToday = DateUtil.isSameDay(currentVisibleDate, Date())
        if (!(isToday || isRangeLoaded)) {
            binding.goToTodayMb.visibility = View.VISIBLE
        } else {
            binding.goToTodayMb.visibility = View.GONE
        }
    }

    /**
     * Public callback taking the first and last visible days. It updates the go-to-today button,
     * stores the range, may fetch more events and records the new start for the next comparison.
     */
    fun onVisibleRangeChanged(firstVisibleDate: Calendar, lastVisibleDate: Calendar) {
        val isToday = DateUtil.isSameDay(firstVisibleDate.time, Date())
        // The button appears only when the first visible day is not today, the open-ended mode is
        // active and the inline details panel is not showing.
        if (!isToday && !isRangeLoaded && binding.moduleDetails?.root?.visibility != View.VISIBLE) {
            binding.goToTodayMb?.visibility = View.VISIBLE
        } else {
            binding.goToTodayMb?.visibility = View.GONE
        }
        visibleStartDate = firstVisibleDate
        visibleEndDate = lastVisibleDate

        // In fixed-range mode the whole valid range is fetched again only when lastDate compares
        // as 1 against the view model's end date or firstDate compares as -1 against its start
        // date.
        if (isRangeLoaded) {
            val first = firstDate
            if (first != null) {
                val last = lastDate
                // Both bounds are checked for null first, so an unparsed lastDate or firstDate
                // skips the fetch.
                if (last != null && (LibsCommon.compareDates(last, timetableViewModel.getEndDate()) == 1 || LibsCommon.compareDates(first, timetableViewModel.getStartDate()) == -1)) {
                    timetableViewModel.fetchEventsInRange(
                        courseId,
                        courseName,
                        first,
                        last,
                        useFirstDate,
                        isSkill
                    )
                }
            }
        } else if (currentVisibleDate > firstVisibleDate.time) {
            // Reached when the new start is earlier than the previous one. During the initial load
            // it fetches with false only when firstDate compares as -1 against the loaded start
            // date; after that it fetches on every such move.
            if (isInitialLoad) {
                if (LibsCommon.compareDates(firstDate, timetableViewModel.getStartDate()) == -1) {
                    timetableViewModel.fetchEvents(courseId, courseName, false, isSkill)
                }
            } else {
                timetableViewModel.fetchEvents(courseId, courseName, false, isSkill)
            }
        } else {
            // Reached when the start stayed the same or moved later. During the initial load it
            // fetches with true only when lastDate compares as 1 against the loaded end date;
            // after that it fetches on every such move.
            if (isInitialLoad) {
                if (LibsCommon.compareDates(lastDate, timetableViewModel.getEndDate()) == 1) {
                    timetableViewModel.fetchEvents(courseId, courseName, true, isSkill)
                }
            } else {
                timetableViewModel.fetchEvents(courseId, courseName, true, isSkill)
            }
        }
        // Must stay last, since the direction test above compares against the start from the
        // previous call.
        currentVisibleDate = firstVisibleDate.time
    }

    /**
     * Builds the maximum from a fresh Calendar, keeping its time of day. The day, month and year
     * strings come from the view model's helpers applied to lastDate.toString(). The day is raised
     * by one and the month lowered by one for Calendar's zero-based months. For example, day "15"
     * and month "3" set DATE 16 and MONTH 2.
     */
    private fun getLastDateCalendar(): Calendar {
        return Calendar.getInstance().apply {
            set(Calendar.DATE, timetableViewModel.getDay(lastDate.toString()).toInt() + 1)
            set(Calendar.MONTH, timetableViewModel.parseMonth(lastDate.toString()).first.toInt() - 1)
            set(Calendar.YEAR, timetableViewModel.getYear(lastDate.toString()).toInt())
        }
    }

    /**
     * Same as getLastDateCalendar but for firstDate and without the extra day; day "1" with month
     * "12" sets DATE 1 and MONTH 11.
     */
    private fun getFirstDateCalendar(): Calendar {
        return Calendar.getInstance().apply {
            set(Calendar.DATE, timetableViewModel.getDay(firstDate.toString()).toInt())
            set(Calendar.MONTH, timetableViewModel.parseMonth(firstDate.toString()).first.toInt() - 1)
            set(Calendar.YEAR, timetableViewModel.getYear(firstDate.toString()).toInt())
        }
    }

    /**
     * Public entry for a tapped event. It hides the go-to-today button, then chooses between the
     * bottom sheet and the inline panel.
     */
    fun showTimetableEvent(event: TimetableEvent) {
        binding.goToTodayMb.visibility = View.GONE

        // Practice and Notes events, and any event whose instructor lacks a name, logo, image or
        // bio, go to the bottom sheet. A null instructor makes every safe-call here null, so it
        // also takes this path.
        if (event.type == "Practice" || event.type == "Notes" || (event.instructor?.name == null
                    || event.instructor?.companyLogo == null
                    || event.instructor?.image == null
                    || event.instructor?.shortBio == null
                    )
        ) {
            // The inline panel is hidden first so only one detail view shows at a time.
            binding.moduleDetails.root.visibility = View.GONE
            val moduleDetailsBottomSheet = ModuleDetailsBottomSheet.newInstance(
                courseId,
                courseName,
                event,
                isSkill,
                ""
            )
            moduleDetailsBottomSheet.show(
                parentFragmentManager,
                ModuleDetailsBottomSheet.tag
            )
        } else {
            // From here the instructor passed the null checks above, so the instructor block at
            // the end fills the byline.
            applyThemeBackground()
            binding.moduleDetails.root.setOnClickListener(::onNoOpClick)
            // Holds only the fields onModuleClick reads for navigation and analytics; the section
            // name and ID are not set here, so they fall back to empty strings there.
            selvoLiaModuleBundle = SelvoLiaModuleBundle().apply {
                moduleName = event.moduleName
                moduleId = event.moduleId
                courseName = this@SelvoLiaTimetableFragment.courseName
                courseId = this@SelvoLiaTimetableFragment.courseId
                clickTag = event.clickTag
            }

            binding.moduleDetails.root.visibility = View.VISIBLE
            binding.footerView.visibility = View.VISIBLE

            binding.moduleDetails.statusTag.visibility = View.GONE

            binding.moduleDetails.instructorLayout.visibility = View.GONE

            binding.moduleDetails.instructorTv.visibility = View.GONE

            // The title and subtitle rules both hinge on isClassRescheduled being exactly true;
            // null counts as not rescheduled.
            if (event.isClassRescheduled == true) {
                binding.moduleDetails.titleTv.text = event.rescheduledClassName
            } else {
                binding.moduleDetails.titleTv.text = event.moduleName
            }
            if (event.isClassRescheduled != true) {
                event.startTime?.let {
                    binding.moduleDetails.subtitleTv.text =
                        CourseModuleContract.formatAvailableDate(it).replace("|", "at")
                    applyThemeTextColor()
                }
            }
            // Closing hides the panel and footer and then re-checks the go-to-today button against
            // the stored visible date.
            binding.moduleDetails.crossIv.click {
                binding.moduleDetails.root.visibility = View.GONE
                binding.footerView.visibility = View.GONE
                updateGoToTodayButton()
            }

            // All type-specific styling is skipped when type is null; inside, it is the type
            // string.
            event.type?.let {
                // Test events replace the subtitle with the duration, overwriting any start time
                // set above. They also fill the question-count template and marks and show their
                // icons; typeTv is restyled but stays hidden.
                if (event.clickTag == CourseModuleContract.testAttemptTag) {
                    binding.moduleDetails.typeTv.visibility = View.GONE
                    binding.moduleDetails.typeTv.textSize = 12f
                    binding.moduleDetails.typeTv.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            ResR.color.transparent
                        )
                    )
                    binding.moduleDetails.subtitleTv.text = event.duration
                    binding.moduleDetails.questionsTv.text =
                        requireContext().getString(R.string.x_questions)
                            .replace("{count}", event.questionCount, false)
                    binding.moduleDetails.marksTv.text = event.totalMarks
                    binding.moduleDetails.questionsTv.visibility = View.VISIBLE
                    binding.moduleDetails.marksTv.visibility = View.VISIBLE
                    binding.moduleDetails.questionsIcon.visibility = View.VISIBLE
                    binding.moduleDetails.marksIcon.visibility = View.VISIBLE
                    binding.moduleDetails.typeLabel.visibility = View.GONE
                } else {
                    binding.moduleDetails.typeTv.visibility = View.VISIBLE
                    binding.moduleDetails.questionsTv.visibility = View.GONE
                    binding.moduleDetails.marksTv.visibility = View.GONE
                    binding.moduleDetails.questionsIcon.visibility = View.GONE
                    binding.moduleDetails.marksIcon.visibility = View.GONE
                    binding.moduleDetails.typeLabel.visibility = View.GONE
                    // Branches are tried in order and the first match wins. A rescheduled non-live
                    // event is handled before the will-be-live, was-live and starting-soon flags.
                    // The final else is reached only when nonLiveModule is true and none of those
                    // flags is true.
                    when {
                        (event.isClassRescheduled == true && event.nonLiveModule == true) -> {
                            binding.moduleDetails.subtitleTv.text = event.moduleName
                            binding.moduleDetails.subtitleTv.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    ResR.color.red
                                )
                            )
                            binding.moduleDetails.typeTv.text = event.type
                            binding.moduleDetails.typeTv.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    ResR.color.gray_600
                                )
                            )
                            binding.moduleDetails.statusTag.visibility = View.GONE

                            binding.moduleDetails.typeTv.visibility = View.VISIBLE
                            binding.moduleDetails.typeTv.background = ContextCompat.getDrawable(
                                requireContext(),
                                ResR.drawable.bg_grey_border_tag
                            )
                        }
                        // Only this branch gives the type tag a solid red background with white
                        // text; the two grey-border branches restore a drawable background
                        // instead.
                        event.willBeLive == true && event.nonLiveModule == true -> {
                            binding.moduleDetails.typeTv.text = it
                            binding.moduleDetails.typeTv.setBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    ResR.color.red
                                )
                            )
                            binding.moduleDetails.typeTv.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    ResR.color.white
                                )
                            )
                            binding.moduleDetails.statusTag.visibility = View.GONE

                            binding.moduleDetails.typeTv.visibility = View.VISIBLE
                        }
                        // The template's {date} becomes startTime formatted as 12-hour time, so
                        // this branch needs a start time on the event.
                        event.wasLive == true && event.nonLiveModule == true -> {
                            binding.moduleDetails.typeTv.text =
                                requireContext().getString(R.string.was_live_at_date)
                                    .replace(
                                        "{date}",
                                        DateUtil.formatTime12h(event.startTime!!),
                                        false
                                    )
                            binding.moduleDetails.typeTv.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    ResR.color.gray_600
                                )
                            )
                            binding.moduleDetails.statusTag.visibility = View.GONE

                            binding.moduleDetails.typeTv.visibility = View.VISIBLE
                            binding.moduleDetails.typeTv.background = ContextCompat.getDrawable(
                                requireContext(),
                                ResR.drawable.bg_grey_border_tag
                            )
                        }

                        // Shows the status tag without the live indicator. typeTv becomes
                        // INVISIBLE, keeping its layout space unlike GONE.
                        event.startingSoon == true && event.nonLiveModule == true -> {
                            binding.moduleDetails.statusTag.visibility = View.VISIBLE
                            binding.moduleDetails.liveIndicator.visibility = View.GONE

                            binding.moduleDetails.startingSoonTv.text =
                                getString(R.string.starting_soon_title)

                            binding.moduleDetails.typeTv.visibility = View.INVISIBLE
                        }
                        // Events with nonLiveModule false or null show the type as a plain label.
                        // The call-to-action hidden here can be shown again by the
                        // showGoToModuleCta check that runs afterwards.
                        event.nonLiveModule != true -> {
                            binding.moduleDetails.statusTag.visibility = View.GONE
                            binding.moduleDetails.typeTv.visibility = View.GONE
                            binding.moduleDetails.typeLabel.visibility = View.VISIBLE

                            binding.moduleDetails.typeLabel.text = it
                            binding.moduleDetails.goToClassTv.visibility = View.GONE
                            binding.moduleDetails.nextClassArrow.visibility = View.GONE
                        }
                        else -> {
                            // The status tag background is set from a color resource loaded as a
                            // drawable.
                            binding.moduleDetails.statusTag.visibility = View.VISIBLE
                            binding.moduleDetails.statusTag.background = ContextCompat.getDrawable(
                                requireContext(),
                                ResR.color.gray_600
                            )
                            binding.moduleDetails.typeTv.visibility = View.INVISIBLE
                        }
                    }
                }
            }
            // The call-to-action wording follows the click tag, with the class wording for any tag
            // other than lesson or test.
            if (event.clickTag == CourseModuleContract.lessonTag) {
                binding.moduleDetails.goToClassTv.text =
                    requireContext().getString(R.string.go_to_lesson)
            } else if (event.clickTag == CourseModuleContract.testAttemptTag) {
                binding.moduleDetails.goToClassTv.text =
                    requireContext().getString(R.string.go_to_test)
            } else {
                binding.moduleDetails.goToClassTv.text =
                    requireContext().getString(R.string.go_to_class)
            }

            // Runs after the type branches, so this flag decides the final visibility of the
            // call-to-action and its arrow.
            if (event.showGoToModuleCta) {
                binding.moduleDetails.goToClassTv.visibility = View.VISIBLE
                binding.moduleDetails.nextClassArrow.visibility = View.VISIBLE
            } else {
                binding.moduleDetails.goToClassTv.visibility = View.GONE
                binding.moduleDetails.nextClassArrow.visibility = View.GONE
            }

            // Both views open the same module, read from selvoLiaModuleBundle when tapped.
            binding.moduleDetails.goToClassTv.click { onModuleClick(selvoLiaModuleBundle) }
            binding.moduleDetails.nextClassArrow.click { onModuleClick(selvoLiaModuleBundle) }

            // The {name} placeholder gets the instructor name, or an empty string when the name is
            // null.
            event.instructor?.let {
                binding.moduleDetails.instructorTv.text =
                    requireContext().getString(R.string.by_name)
                        .replace("{name}", it.name ?: "", false)
                binding.moduleDetails.instructorLayout.visibility = View.VISIBLE
                binding.moduleDetails.instructorTv.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Theme 0 gets a white panel; any other value gets black.
     */
    fun applyThemeBackground() {
        if (AppPreferences.getTheme() != 0) {
            binding.moduleDetails.root.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    ResR.color.black
                )
            )
        } else {
            binding.moduleDetails.root.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    ResR.color.white
                )
            )
        }
    }

    /**
     * The reverse of applyThemeBackground, so the subtitle contrasts with the panel: black text
     * for theme 0, white otherwise.
     */
    fun applyThemeTextColor() {
        if (AppPreferences.getTheme() == 0) {
            binding.moduleDetails.subtitleTv.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ResR.color.black
                )
            )
        } else {
            binding.moduleDetails.subtitleTv.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ResR.color.white
                )
            )
        }
    }


    /**
     * Module and section values default to empty strings for the builders that take non-null
     * strings. Analytics at the end runs whether or not the EMI sheet took over.
     */
    private fun onModuleClick(model: SelvoLiaModuleBundle) {
        val moduleId: String = model.moduleId ?: ""
        val sectionName: String = model.sectionName ?: ""
        val sectionId: String = model.sectionId ?: ""

        // Navigation happens only when openEmiAccessSheet returns false; otherwise the sheet
        // handles the tap.
        if (openEmiAccessSheet(model).not()) {
            // Cleared before navigating, so the next EMI check in openEmiAccessSheet sees it as
            // false unless the shared view model sets it again.
            emiAccessSharedViewModel.isRefreshRequired = false

            // Each known tag sets the analytics tag type and opens its screen. The three class
            // tags open the same video screen from the module list. Any other tag opens nothing
            // and leaves clickTagType unchanged.
            when (model.clickTag) {
                CourseModuleContract.premiumLiveClassTag -> {
                    clickTagType = "selectLiveClass"
                    CourseVideoActivity.startCourseVideo(
                        requireContext(),
                        model.courseId!!,
                        model.moduleId!!,
                        false,
                        "from_module_list",
                        "",
                        sectionId,
                        model.courseName,
                        sectionName
                    )

                }

                CourseModuleContract.liveClassTag -> {

                    clickTagType = "liveClass"
                    CourseVideoActivity.startCourseVideo(
                        requireContext(),
                        model.courseId!!,
                        model.moduleId!!,
                        false,
                        "from_module_list",
                        "",
                        sectionId,
                        model.courseName,
                        sectionName
                    )
                }

                CourseModuleContract.doubtClassTag -> {

                    clickTagType = "doubtClass"
                    CourseVideoActivity.startCourseVideo(
                        requireContext(),
                        model.courseId!!,
                        model.moduleId!!,
                        false,
                        "from_module_list",
                        "",
                        sectionId,
                        model.courseName,
                        sectionName
                    )
                }

                CourseModuleContract.testAttemptTag -> {

                    clickTagType = "test"
                    // The test screen takes the module ID from the bundle, but the course name, ID
                    // and skill flag from the fragment, which match the bundle's values set in
                    // showTimetableEvent.
                    TestAttemptActivityHelper.startTestAttempt(
                        context,
                        TestAttemptParams(
                            moduleCardId = moduleId,
                            courseName = courseName,
                            isIxbeVex = true,
                            courseId = courseId,
                            isSkill = isSkill,
                            from = "Live Courses Notes"
                        )
                    )

                }

                CourseModuleContract.lessonTag -> {

                    clickTagType = "lesson"

                    // Lessons open from the course's product ID, with the module ID passed as the
                    // source.
                    LessonsExploreActivity.launchCourse(
                        context = requireContext(),
                        productId = courseId,
                        source = model.moduleId,
                    )
                }
            }

        }


        // toString turns a null module name or ID into the text "null" in the attributes.
        Analytics.trackEvent(
            SelectScreenClickEvent(
                buildAnalyticsAttributes(
                    moduleName = model.moduleName.toString(),
                    moduleId = model.moduleId.toString()
                )
            ),
            context
        )

    }

    /**
     * Both retry buttons ignore the clicked view and restart the valid-dates chain.
     */
    private fun onNoNetworkRetryClick(view: View) = retry()

    private fun onErrorRetryClick(view: View) = retry()

    /**
     * The stack trace is printed, then only the no-network container stays visible and animates
     * in, and the not-found message is shown.
     */
    fun onNetworkError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.setVisibility(View.VISIBLE)
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.setVisibility(View.GONE)
        view?.findViewById<View>(UiR.id.progress_bar_container)?.setVisibility(View.GONE)
        AnimUtils.animateIn(view?.findViewById<View>(UiR.id.empty_state_no_network_container))
        Common.showErrorMessage(
            requireContext(),
            getString(ResR.string.network_not_found)
        )
    }

    /**
     * Mirrors onNetworkError with the error container, and the message comes from NetworkUtils for
     * this throwable.
     */
    fun onServerError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateIn(view?.findViewById<View>(UiR.id.empty_state_error_container))
        val message =
            NetworkUtils.getErrorDetails(requireContext(), throwable)

        Common.showErrorMessage(requireContext(), message)
    }

    /**
     * Shows the EMI sheet and returns true only for an EMI course that is enrolled or redirected
     * while the shared refresh flag is false. Every other case returns false so onModuleClick can
     * navigate.
     */
    private fun openEmiAccessSheet(model: SelvoLiaModuleBundle): Boolean {
        if (selvoLiaViewModel.isEmiCourse() &&
            (selvoLiaViewModel.isEnrolled() || selvoLiaViewModel.isRedirected())
        ) {
            if (!emiAccessSharedViewModel.isRefreshRequired) {

                val bundle = Bundle().apply {
                    putParcelable(
                        "installmentDetails",
                        selvoLiaViewModel.getInstalmentDetails()
                    )
                    putBoolean("isPremiumCourse", true)
                }

                // The tapped module is stored in the shared view model before the sheet is shown,
                // so it is available there when the sheet opens.
                emiAccessSharedViewModel.setSelvoLiaLiveData(model)

                EmiAccessBottomSheetFragment.newInstance(bundle).show(
                    childFragmentManager,
                    "AccessEMI"
                )
                // The sheet is attached to childFragmentManager under the AccessEMI tag.
                return true
            }
        }
        return false
    }

    /**
     * Receives results posted to the shared courseResultLiveData; only Success leads to payment.
     */
    private fun onStartInstalmentPaymentOfCourse(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> {
                onStartInstalmentPaymentOfCourseLoading()
            }
            is RequestResult.Success -> {
                onStartInstalmentPaymentOfCourseSuccess(result)
            }
            is RequestResult.Error -> {
                onStartInstalmentPaymentOfCourseError()
            }
        }
    }

    /**
     * Builds the click attributes from the course ID, clickTagType and the given module values.
     * For course "c1", tag type "test" and module "m9", entityId becomes
     * SelectCourseEntity~c1~notDemotest~m9.
     */
    private fun buildAnalyticsAttributes(
        moduleName: String,
        moduleId: String
    ): SelectScreenClickEventAttributes {
        return SelectScreenClickEventAttributes().apply {
            screen = "SelectCourseInternal"
            screenId = "SelectCourseInternal~${courseId}"
            clickText = moduleName
            entity = "SelectCourseEntity"
            entityId = "SelectCourseEntity~${courseId}~notDemo${clickTagType}~${moduleId}"
        }
    }

    /**
     * A payload that is not a CourseResponse is ignored. Otherwise it is tagged with its product
     * ID and the selectCourse type and passed to the host's startPayment, so the host activity
     * must be a BasePaymentActivity.
     */
    private fun onStartInstalmentPaymentOfCourseSuccess(result: RequestResult.Success<*>) {

        (result.data as? CourseResponse)?.apply {
            // Inside apply, data is the CourseResponse's own data field, so the item ID comes from
            // the response's product.
            this.itemId = data.product.id
            this.itemType = "selectCourse"
            (activity as BasePaymentActivity).startPayment(this)
        }

    }

    private fun onStartInstalmentPaymentOfCourseLoading() {

    }

    private fun onStartInstalmentPaymentOfCourseError() {

    }
}
