/*
 * Shows one exam's detail screen: a header (title, logo, student count), an add/remove button and
 * a RecyclerView of sections, all filled from an exam response loaded through ExamViewModel.
 * onResume requests the response, and examLiveData states go through handlePrimaryState, where the
 * first success renders everything and later ones only refresh. The button's current label decides
 * whether an add or a delete request is sent, and their LiveData results flip the label back.
 * MeldaVexBottomSheetViewModel shares the item list with the adapter and drives a bottom sheet
 * dialog and coupon messages. Section-title events open other activities by matching the header's
 * title against string resources.
 */
package com.dornerio.tbapp.android.ui.activities.exam

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.media.image.loader.FilePathResolver
import com.dornerio.tbapp.android.dailyquiz.attempt.DailyQuizAttemptActivity
import com.dornerio.tbapp.android.dailyquiz.list.DailyQuizViewHolder
import com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet.MeldaVexBottomSheet
import com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet.MeldaVexBottomSheetBundle
import com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet.MeldaVexBottomSheetDialog
import app.meldavex.bottomsheet.MeldaVexBottomSheetViewModel
import meldavex.MeldaVexBottomSheetViewModelFactory
import com.dornerio.tbapp.android.ui.activities.exam.items.CourseListItem
import com.dornerio.tbapp.android.ui.activities.exam.fragments.quizzes.ExamQuizzesActivity
import com.dornerio.tbapp.android.ui.activities.exam.models.examDetailResponse.Details
import com.dornerio.tbapp.android.ui.activities.exam.models.examDetailResponse.ExamResponses
import com.dornerio.tbapp.android.ui.activities.examcourses.ExamCoursesActivity
import masterclass.data2.HeaderItem
import com.dornerio.tbapp.android.ui.activities.examselection.items.SectionTitle2ClickedEvent
import com.dornerio.tbapp.android.ui.activities.elratra.ElraTraListActivity
import com.dornerio.tbapp.android.ui.activities.practice.PracticeActivity
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.base.utils.AnimUtils as ViewUtils
import com.dornerio.tbapp.model.Test
import app.errors.NetworkUtils
import com.dornerio.tbapp.network.Resource
import com.dornerio.tbapp.utils.CountFormatter
import de.greenrobot.event.EventBus
import kotlinx.android.synthetic.main.exam_fragment.*

class ExamFragment : Fragment() {

    companion object {
        /**
         * The bundle must hold a non-null "exam_id" string, because readArguments reads it with !!
         * and onResume needs it to load.
         */
        fun newInstance(bundle: Bundle): ExamFragment {
            val fragment = ExamFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }

    // Assigned in initViewModel; any use before init() throws
    // UninitializedPropertyAccessException.
    lateinit var viewModel : ExamViewModel
    lateinit var meldaVexBottomSheetViewModel: MeldaVexBottomSheetViewModel

    // Keeps the last dialog shown so a later false from enrolledLiveData can dismiss it.
    private var bottomSheetDialog: MeldaVexBottomSheetDialog? = null
    // Null until the first successful load. Its nullness chooses between first-load and refresh
    // handling, and enrollExam/unenrollExam read the exam id from it, so the button sends nothing
    // before a load.
    private  var examResponses: ExamResponses? = null
    lateinit var examId: String
    // Local copy of the enrollment flag; updateWithResponse compares it with the server's flag to
    // decide whether to redraw the header.
    private var enrolled: Boolean = false

    private lateinit var adapter: ExamAdapter
    private lateinit var itemDecorator: ExamItemDecoration

    // Only inflates; the synthetic view properties used by init() resolve once this view exists.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.exam_fragment, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    // The order matters: examId and both view models must exist before observers attach, and
    // initRV must build the adapter before setupQuizAdapter sets its listener on it.
    fun init() {
        readArguments()
        initViewModel()
        observeViewModels()
        initRV()
        setupQuizAdapter()
        setupToolbar()
        initNetworkContainer()
        setupEnrollButton()
    }

    // Throws if readArguments never assigned examId.
    fun requireExamId(): String {
        return examId
    }

    // Reloads on every resume, so coming back from a launched activity refreshes the screen; since
    // examResponses is kept, those reloads take the refresh path.
    override fun onResume() {
        super.onResume()
        viewModel.getExamResponse(examId)
    }

    override fun onStart() {
        super.onStart()
        // The call made here on the default EventBus is paired with the one in onStop, once per
        // start/stop cycle.
        EventBus.getDefault().m(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().q(this)
    }

    // Routes by comparing the header's localized title with string resources, and only when the
    // header data is a Details. A title matching none of them does nothing. Example: a title equal
    // to R.string.quizzes opens ExamQuizzesActivity with the header's exam id and title. The local
    // examId shadows the field, so the id comes from the header, not from the arguments.
    fun onEventMainThread(sectionTitle2Clicked: SectionTitle2ClickedEvent) {
        val header: HeaderItem = sectionTitle2Clicked.header
        val title = header.titleFor(requireContext())
        val enrolledCoursesTitle = getString(R.string.enrolled_courses)
        val fullLengthCoursesTitle = getString(R.string.full_length_courses)
        val quizzesTitle = getString(R.string.quizzes)
        val practiceTitle = getString(R.string.practice)
        val videosTitle = getString(R.string.videos)
        val subjectMasteryCourseTitle = getString(R.string.subject_mastery_course)
        val data = header.data
        if (data != null && data is Details) {
            val exam = data
            val examId = exam.id
            val examTitle = exam.title
            if (title == fullLengthCoursesTitle) {
                ExamCoursesActivity.start(requireContext(), examId, "fullLengthCourses")
                return
            }
            if (title == enrolledCoursesTitle) {
                ExamCoursesActivity.start(requireContext(), examId, "enrolledCourses")
                return
            }
            if (title == quizzesTitle) {
                ExamQuizzesActivity.start(requireContext(), examId, examTitle, false)
                return
            }
            if (title == practiceTitle) {
                PracticeActivity.start(requireContext(), examId, examTitle)
                return
            }
            if (title == videosTitle) {
                val parameters = ElraTraListActivity.buildParams(examId)
                ElraTraListActivity.start(requireContext(), parameters)
                return
            }
            if (title == subjectMasteryCourseTitle) {
                ExamCoursesActivity.start(requireContext(), examId, "subjectMasteryCourse")
                return
            }
        }
    }

    // Ignores its argument; used only while nothing has loaded yet.
    private fun showFirstLoading(loading: Resource.Loading<*>) {
        showLoading()
    }

    // Called for loading during a refresh, so the current content stays on screen unchanged.
    private fun onLoadedEmpty(loading: Resource.Loading<*>) {}

    private fun onLoadingCatalog(loading: Resource.Loading<*>) {}

    private fun ignoreSecondaryLoading(loading: Resource.Loading<*>) {}

    // Sets the button to its remove label and writes isEnrolled = true into the cached response
    // before the message.
    private fun onExamAdded(res: Resource.Success<*>) {
        updateEnrolledState(true)
        Common.showMessage(context, "Exam Added")
    }

    // Reached only when a primary load fails while no network is available; shows the no-network
    // state whose retry button reloads.
    private fun onNetworkError(e: Throwable) {
        e.printStackTrace()
        empty_state_no_network_container.visibility = View.VISIBLE
        empty_state_error_container.visibility = View.GONE
        progress_bar_container.visibility = View.GONE
        ViewUtils.fadeIn(empty_state_no_network_container)
        showNetworkMessage()
    }

    private fun showNetworkMessage() {
        Common.showToast(requireContext(), getString(R.string.network_not_found))
    }

    // Reached when a primary load fails while the network is available. It changes the empty-state
    // and progress containers but does not touch exam_rv's visibility.
    private fun onServerError(e: Throwable) {
        e.printStackTrace()
        empty_state_error_container.visibility = View.VISIBLE
        empty_state_no_network_container.visibility = View.GONE
        progress_bar_container.visibility = View.GONE
        ViewUtils.fadeIn(empty_state_error_container)
        showErrorMessage(e)
    }

    private fun showErrorMessage(e: Throwable) {
        // The toast text is whatever NetworkUtils derives from the throwable.
        val errorMessage = NetworkUtils.getErrorMessage(requireContext(), e)
        Common.showToast(requireContext(), errorMessage)
    }

    private fun onExamRemoved(res: Resource.Success<*>) {
        updateEnrolledState(false)
        Common.showMessage(context, "Exam Removed")
    }

    // Hides the list and both empty states so only the loaders show during the first load.
    private fun showLoading() {
        progress_bar_container.visibility = View.VISIBLE
        empty_state_no_network_container.visibility = View.GONE
        empty_state_error_container.visibility = View.GONE
        exam_rv.visibility = View.GONE
        exam_fragment_loader.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        progress_bar_container.visibility = View.GONE
        empty_state_no_network_container.visibility = View.GONE
        empty_state_error_container.visibility = View.GONE
        exam_rv.visibility = View.VISIBLE
        exam_fragment_loader.visibility = View.GONE
    }

    // A missing "exam_id" key throws at the !!; null arguments leave examId unassigned, so the
    // failure surfaces later in onResume.
    private fun readArguments() {
        arguments?.let {
            examId = it.getString("exam_id")!!
        }
    }

    private fun setupToolbar() {
        toolbar_navigation_iv.setOnClickListener { activity?.onBackPressed() }
    }

    // Data of any type other than ExamResponses is ignored, leaving the loading state visible.
    // Course properties are applied before the items reach the bottom sheet view model and the
    // adapter.
    private fun loadInitialResponse(res: Resource.Success<*>) {
        if (res.data is ExamResponses) {
            examResponses = res.data as ExamResponses
            examResponses?.let { responses ->
                applyCourseProperties(responses)
                showExamDetails(responses)
                hideLoading()
                val items = responses.items
                meldaVexBottomSheetViewModel.updateItems(items)
                submitItems(items)
            }
        }
    }

    // Int.MAX_VALUE marks that no horizontal course row exists; otherwise the item at that index,
    // if it is a CourseListItem, has each course configured with the response's curTime.
    private fun applyCourseProperties(examResponses: ExamResponses) {
        val horizontalCoursesStartIndex = examResponses.horizontalCoursesStartIndex
        if (horizontalCoursesStartIndex != Int.MAX_VALUE) {
            val item = examResponses.items[horizontalCoursesStartIndex]
            if (item is CourseListItem) {
                for (course in item.courses) {
                    course.setCustomProperties(requireContext(), examResponses.examDetailsResponse.curTime)
                }
            }
        }
    }

    // Redraws the header only when the server's isEnrolled differs from the local flag. Example:
    // local enrolled = false, server says true → showExamDetails updates title, logo, count and
    // button label; equal flags leave the header as it is and only the list is resubmitted.
    private fun updateWithResponse(res: Resource.Success<*>) {
        if (res.data is ExamResponses) {
            examResponses = res.data as ExamResponses
            examResponses?.let { responses ->
                applyCourseProperties(responses)
                hideLoading()
                val isEnrolled = responses.examDetailsResponse.examData.details.isEnrolled
                if (enrolled != isEnrolled) {
                    showExamDetails(responses)
                }
                val items = responses.items
                meldaVexBottomSheetViewModel.updateItems(items)
                submitItems(items)
            }
        }
    }

    // showTitle first derives enrolled from the title text, then updateEnrolledState overwrites it
    // with the server flag, so after this call enrolled always equals isEnrolled. The button is
    // revealed here, so it stays hidden until a header is drawn.
    private fun showExamDetails(examResponses: ExamResponses) {
        showTitle(examResponses)
        showLogo(examResponses)
        showStudentCount(examResponses)
        val isEnrolled = examResponses.examDetailsResponse.examData.details.isEnrolled
        exam_btn.visibility = View.VISIBLE
        updateEnrolledState(isEnrolled)
    }

    private fun submitItems(items: ArrayList<Any>) {
        // Replaces the whole adapter list; the bottom sheet view model's item LiveData can replace
        // it again.
        adapter.submitList(items)
    }

    private fun showTitle(examResponses: ExamResponses) {
        val examTitle = examResponses.examDetailsResponse.examData.details.title
        exam_title_tv.text = examTitle
        // True unless the title text equals the add_exam string; showExamDetails overrides the
        // value right afterwards.
        enrolled = examTitle != requireContext().getString(R.string.add_exam)
    }

    // The button label is the state that setupEnrollButton reads back. The flag is also written
    // into the cached response so later comparisons and payloads see it.
    private fun updateEnrolledState(isEnrolled: Boolean) {
        enrolled = isEnrolled
        if (isEnrolled) {
            exam_btn.text = requireContext().getString(R.string.remove_exam)
        } else {
            exam_btn.text = requireContext().getString(R.string.add_exam)
        }
        examResponses?.examDetailsResponse?.examData?.details?.isEnrolled = isEnrolled
    }

    private fun showLogo(examResponses: ExamResponses) {
        val logo = examResponses.examDetailsResponse.examData.details.logo
        FilePathResolver.loadImage(requireContext(), exam_iv, logo, R.drawable.ic_testbook_logo_dark)
    }

    private fun showStudentCount(examResponses: ExamResponses) {
        val studentCount = examResponses.examDetailsResponse.examData.details.studentCount
        // When the formatter returns null, the subtitle keeps whatever text it already had.
        val formatted = CountFormatter.format(studentCount)
        if (formatted != null) {
            val studentsText = getString(R.string.students)
            exam_subtitle_tv.text = "$formatted $studentsText"
        }
    }

    // A quiz click passes the quiz's selected exam and id, the examId from the arguments, the
    // loaded exam title (null before a load) and a fixed "All Quizzes" label.
    private fun setupQuizAdapter() {
        adapter.setQuizClickListener(object : DailyQuizViewHolder.OnQuizClickListener {
            override fun onQuizClick(quiz: Test) {
                DailyQuizAttemptActivity.startWithTarget(requireContext(),
                    quiz.selectedExam,
                    quiz.id,
                    requireExamId(),
                    examResponses?.examDetailsResponse?.examData?.details?.title,
                    "All Quizzes")
            }
        })
    }

    private fun setupEnrollButton() {
        // Chooses the action by comparing the label with the two string resources; a label
        // matching neither does nothing.
        exam_btn.setOnClickListener(View.OnClickListener {
            val text = exam_btn.text
            val addMeText = requireContext().getString(R.string.add_exam)
            val removeMeText = requireContext().getString(R.string.remove_exam)
            if (text == addMeText) {
                enrollExam()
            } else if (text == removeMeText) {
                unenrollExam()
            }
        })
    }

    private fun observeViewModels() {
        // All observers use the view lifecycle owner, so they detach when the view is destroyed
        // and reattach on the next onViewCreated. Exam load, add and delete each have their own
        // handler.
        viewModel.examLiveData.observe(getViewLifecycleOwner(), Observer { examState ->
            handlePrimaryState(examState)
        })
        viewModel.postTargetAddLiveData.observe(getViewLifecycleOwner(), Observer { examPostState ->
            handleSecondaryState(examPostState)
        })
        viewModel.deleteTargetLiveData.observe(getViewLifecycleOwner(), Observer { examDeleteState ->
            handleCatalogState(examDeleteState)
        })
        // Both this stream and secondaryItemsLiveData replace the adapter's list, so whichever
        // emits last decides what is shown. The cast throws if a value is not an ArrayList.
        meldaVexBottomSheetViewModel.itemsLiveData.observe(getViewLifecycleOwner(), Observer { items -> adapter.submitList(items as ArrayList<Any>) })
        meldaVexBottomSheetViewModel.enrolledLiveData.observe(getViewLifecycleOwner(), Observer { enrolled ->
            if (enrolled is Boolean) {
                toggleBottomSheet(enrolled)
            }
        })
        meldaVexBottomSheetViewModel.couponMessageLiveData.observe(getViewLifecycleOwner(), Observer {message -> if( message is String) { showCouponMessage(message)} })

        meldaVexBottomSheetViewModel.secondaryItemsLiveData.observe(getViewLifecycleOwner(), Observer { items -> adapter.submitList(items as ArrayList<Any>) })
    }

    // true builds a new dialog from the arguments bundle each time and shows it; false dismisses
    // only a dialog that is currently showing. Both branches require the fragment to still be
    // attached to a context.
    private fun toggleBottomSheet(enrolled: Boolean) {
        if (enrolled && context != null) {
            val bottomSheetArgs = buildBottomSheetArgs()
            bottomSheetDialog = MeldaVexBottomSheetDialog(requireContext(), meldaVexBottomSheetViewModel,
                bottomSheetArgs["_for"]!!, bottomSheetArgs["itemType"]!!, bottomSheetArgs["itemId"]!!)
            bottomSheetDialog?.show()
        } else if (context != null && bottomSheetDialog != null && bottomSheetDialog!!.isShowing) {
            bottomSheetDialog?.dismiss()
        }
    }

    private fun showCouponMessage(message: String?) {
        // Null or empty messages show nothing; the view model's invalidCoupon value is swapped for
        // the localized invalid-coupon text, and any other message is shown as is.
        if(message.isNullOrEmpty())
            return
        if(message == meldaVexBottomSheetViewModel.invalidCoupon) {
            Common.showMessage(context, getString(R.string.invalid_coupon_code))
        } else {
            Common.showMessage(context, message)
        }
    }

    private fun buildBottomSheetArgs(): Map<String, String> {
        val bottomSheetArgs: MutableMap<String, String> = LinkedHashMap()
        // Reads the MeldaVexBottomSheetBundle parcelable stored under
        // MeldaVexBottomSheet.bundleKey(); the cast throws if that key holds another type.
        if (arguments != null && requireArguments().containsKey(MeldaVexBottomSheet.bundleKey())) {
            val bundle = requireArguments().getParcelable<Parcelable>(
                MeldaVexBottomSheet.bundleKey()) as MeldaVexBottomSheetBundle
            bottomSheetArgs["_for"] = bundle._for
            bottomSheetArgs["itemType"] = bundle.itemType
            bottomSheetArgs["itemId"] = bundle.itemId
        } else {
            // Without a MeldaVex bundle in the arguments, every key still maps to an empty string,
            // so the !! lookups in toggleBottomSheet always find a value.
            bottomSheetArgs["_for"] = ""
            bottomSheetArgs["itemType"] = ""
            bottomSheetArgs["itemId"] = ""
        }
        return bottomSheetArgs
    }


    // Loading, Error and Success are dispatched to separate handlers; any other Resource subtype
    // is ignored.
    private fun handlePrimaryState(examState: Resource<*>) {
        if (examState is Resource.Loading<*>) {
            handlePrimaryLoading(examState)
            return
        }
        if (examState is Resource.Error<*>) {
            handlePrimaryError(examState)
            return
        }
        if (examState is Resource.Success<*>) {
            handlePrimarySuccess(examState)
            return
        }
    }

    // The first response renders the whole screen; later ones only refresh it.
    private fun handlePrimarySuccess(examLoad: Resource.Success<*>) {
        if (examResponses == null) {
            loadInitialResponse(examLoad)
        } else {
            updateWithResponse(examLoad)
        }
    }

    // The full-screen loader appears only for the first load, so resume-time reloads keep the
    // existing content visible.
    private fun handlePrimaryLoading(examLoad: Resource.Loading<*>) {
        if (examResponses == null) {
            showFirstLoading(examLoad)
        } else {
            onLoadedEmpty(examLoad)
        }
    }

    // Network availability is checked when the error arrives, not when the request started, to
    // choose between the no-network and server-error states.
    private fun handlePrimaryError(examState: Resource.Error<*>) {
        val error = examState.throwable
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            onServerError(error)
        } else {
            onNetworkError(error)
        }
    }

    // Add loading states are ignored and add errors only produce a toast. Only a success flips the
    // button to the enrolled state.
    private fun handleSecondaryState(examPostState: Resource<*>) {
        if (examPostState is Resource.Loading<*>) {
            ignoreSecondaryLoading(examPostState)
            return
        }
        if (examPostState is Resource.Error<*>) {
            handleNetworkError(examPostState)
            return
        }
        if (examPostState is Resource.Success<*>) {
            onExamAdded(examPostState)
            return
        }
    }

    // Mirrors the add handling: loading is ignored, errors produce a toast, and success switches
    // the button back to the add label.
    private fun handleCatalogState(examDeleteState: Resource<*>) {
        if (examDeleteState is Resource.Loading<*>) {
            onLoadingCatalog(examDeleteState)
            return
        }
        if (examDeleteState is Resource.Error<*>) {
            handleNetworkError(examDeleteState)
            return
        }
        if (examDeleteState is Resource.Success<*>) {
            onExamRemoved(examDeleteState)
        }
    }

    private fun ignoreSecondaryError(error: Resource.Error<*>) {}

    // Shared by the add and delete flows; it only shows a toast and leaves the layout unchanged.
    private fun handleNetworkError(examDeleteState: Resource.Error<*>) {
        val throwable = examDeleteState.throwable
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            showErrorMessage(throwable)
        } else {
            showNetworkMessage()
        }
    }

    private fun initViewModel() {
        // Both view models are obtained with this fragment as the owner, so they persist across
        // the fragment's configuration changes. Both must exist before initRV, because the adapter
        // takes the bottom sheet view model.
        meldaVexBottomSheetViewModel = ViewModelProviders.of(this, MeldaVexBottomSheetViewModelFactory(requireContext())).get(
            MeldaVexBottomSheetViewModel::class.java)

        viewModel = ViewModelProviders.of(this, ExamViewModelFactory(requireContext())).get(
            ExamViewModel::class.java)
    }

    private fun initNetworkContainer() {
        // Each empty-state layout has its own retry view, and both reload through retry().
        empty_state_no_network_container.findViewById<TextView>(R.id.retry).setOnClickListener { retry() }
        empty_state_error_container.findViewById<TextView>(R.id.retry).setOnClickListener { retry() }
    }

    private fun initRV() {
        // The adapter receives the bottom sheet view model and the activity's fragment manager.
        adapter = ExamAdapter(requireContext(), meldaVexBottomSheetViewModel, requireActivity().supportFragmentManager)
        itemDecorator = ExamItemDecoration(requireContext())
        exam_rv.adapter = adapter
        exam_rv.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        exam_rv.addItemDecoration(itemDecorator)
    }

    private fun retry() {
        // The result arrives through examLiveData, so the same loading, error and success handling
        // applies as for onResume.
        viewModel.getExamResponse(examId)
    }

    private fun enrollExam() {
        // Uses the id from the loaded response rather than the argument examId, so nothing is sent
        // until a load succeeds.
        val examId = examResponses?.examDetailsResponse?.
        examData?.details?.id
        if (examId != null) {
            viewModel.postTargetAddResponse(examId)
        }
    }

    private fun unenrollExam() {
        // As with enrollExam, no request is sent while examResponses or any part of its path is
        // null.
        val examId = examResponses?.examDetailsResponse?.
        examData?.details?.id
        if (examId != null) {
            viewModel.deleteTargetResponse(examId)
        }
    }
}
