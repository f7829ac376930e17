/*
 * Runs a bottom-sheet form that reports a problem with a course video: the user picks one option,
 * can give a minutes and seconds position, a description and up to three screenshots, then
 * submits. readArguments fills the fields from the Bundle that newInstance builds, and init wires
 * the list, inputs and listeners in a fixed order. Option taps arrive through onEventMainThread
 * and update checkedOptions. Screenshots arrive through onScreenshotCaptured and update
 * uploadedUrls and screenshotViews. On submit, the report is posted through the view model when
 * online, or inserted into the local ReportIssueDao when offline, and an analytics event is
 * tracked in both cases.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.reportVideo.reportVideoDialog

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding2.PhoneRequestFormBaseBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornerio.tbapp.R
import com.dornerio.tbapp.TBLegacyApplication
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2 as RemoteConfigManager
import com.dornerio.tbapp.analytics.analytics_events.attributes.EntityIssueReportedEventAttributes
import com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.reportVideo.ReportSubmittedDialogFragment
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.database.AppDatabase
import com.dornerio.tbapp.doubt.common.Common
import com.dornerio.tbapp.models.courseVideo.notes.models.ScreenShotClicked
import com.dornerio.tbapp.models.courseVideo.notes.models.UploadImageResponse
import com.dornerio.tbapp.models.courseVideo.rating.ReportIssue
import com.dornerio.tbapp.models.courseVideo.reportVideo.PostReportBody
import com.dornerio.tbapp.models.courseVideo.reportVideo.ProductTitle
import com.dornerio.tbapp.models.courseVideo.reportVideo.ReportVideoPostSucess
import com.dornerio.tbapp.models.courseVideo.reportVideo.firebaseOptions.OptionsItem
import com.dornerio.tbapp.network.RequestResult
import app.errors.NetworkUtils
import app.database.dao.ReportIssueDao
import de.greenrobot.event.EventBus
import app.analytics.events.IssueReportedEvent
import factory.ViewModelFactory
import inputfilters.InputFilterMinMax
import deeplink.DeeplinkRouter
import java.util.ArrayList

/**
 * Bottom-sheet dialog that keeps the report's state in fields and reads the form inputs only when
 * a body is built. Create it through newInstance so the argument keys match what readArguments
 * looks for.
 */
class ReportVideoDialogFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: PhoneRequestFormBaseBinding
    private lateinit var imm: InputMethodManager
    /**
     * Built in setupRecyclerView; every later use goes through a safe call, so a submitList before
     * setup is silently skipped.
     */
    private var adapter : ReportVideoOptionsAdapter? = null
    /**
     * Set only when ARG_MODULE_ID is present; getModuleId throws
     * UninitializedPropertyAccessException if it was never set.
     */
    private lateinit var moduleId:String
    private var isVideoLive = false
    /**
     * Expected as "minutes:seconds". A null passed to newInstance becomes the text "null" through
     * toString, which has no colon and leaves the time fields empty.
     */
    private var timestamp: String? = null
    private var parentType: String? = null
    private var options: MutableList<OptionsItem>? = null
    /**
     * Mirrors consentCheck: true hides the time fields. The value is sent in both the posted body
     * and the locally saved report.
     */
    private var isChecked: Boolean = false
    /**
     * Position in screenshotViews where the next thumbnail is inserted; after a removal it is
     * reset to the list size, so later additions go to the end.
     */
    private var screenshotIndex = 0
    /**
     * Starts at 1, not 0, so with MAX_SCREENSHOTS = 4 the button allows counts 1, 2 and 3 and
     * refuses at 4, giving at most three screenshots.
     */
    private var screenshotCount = 1
    private var courseId = ""
    private var courseName = ""
    private var productType = ""
    private var target = ""
    /**
     * Taken from the AppDatabase singleton when the fragment is constructed; used only by
     * saveReportLocally.
     */
    private var reportDao: ReportIssueDao = AppDatabase.getInstance().reportIssueDao()

    /**
     * Scoped to this fragment and built by ViewModelFactory with a no-argument constructor, so its
     * LiveData lasts as long as the fragment instance.
     */
    private val viewModel by viewModels<ReportVideoDialogViewModel> {
        ViewModelFactory(ReportVideoDialogViewModel::class) { ReportVideoDialogViewModel() }
    }

    /**
     * Holds server URLs from successful uploads when online, and local file paths from ImageUtils
     * when offline. Sent as the report's screenshots and kept in step with screenshotViews by
     * index on removal.
     */
    private var uploadedUrls = mutableListOf<String>()

    private var pendingUrls:ArrayList<String> = ArrayList()

    /**
     * Option strings the user has selected; onSubmitClick refuses to submit while it is empty.
     */
    private val checkedOptions = ArrayList<String>()
    /**
     * Thumbnail views in the same order as they appear in screenshotLl; an item's list index is
     * what its remove button passes to onRemoveScreenshot.
     */
    private val screenshotViews= ArrayList<View>()

    /**
     * Looks up the bottom-sheet frame by the Material design_bottom_sheet id, adjusts its
     * BottomSheetBehavior and clears the frame's background so only the inflated layout's own
     * background shows.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val dialog = dialog as BottomSheetDialog
        val bottomSheet =
            dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.T0(BottomSheetBehavior.STATE_EXPANDED)
        behavior.O0(450)
        bottomSheet.setBackgroundResource(android.R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.report_video_dialog_fragment,
            container,
            false
        )
        return binding.root
    }

    /**
     * Makes the option list single-select. It copies the originally loaded options, puts the
     * clicked item in place and forces every other item to isChecked = false, removing each from
     * checkedOptions. Afterwards only the clicked option can remain selected, and only if it
     * arrived checked. If options never loaded, the list is null and the adapter receives null.
     */
    fun onEventMainThread(options: OptionsItem) {
        // The copy is never written back to this.options, so each event starts from the loaded
        // list; the adapter's state comes only from the latest click.
        val updatedOptions = this.options?.toMutableList()
        if (updatedOptions != null) {
            for (i in updatedOptions.indices) {
                if (updatedOptions[i].option == options.option) {
                    // Replace the matching item with the clicked one
                    updatedOptions[i] = options
                    if (options.isChecked != true) removeCheckedOption(options.option)
                    else if (!checkedOptions.contains(options.option)) addCheckedOption(options.option)
                } else {
                    // Set isChecked false for other items
                    updatedOptions[i] = updatedOptions[i].copy(isChecked = false)
                    removeCheckedOption(updatedOptions[i].option)
                }
            }
        }

        // The submitted list is a new object on each event, so the adapter can diff it against the
        // previous one.
        adapter?.submitList(updatedOptions)
        updateSubmitButtonTint()
    }

    override fun onStart() {
        super.onStart()
        EventBus.b().o(this)
        // Runs on every layout pass until onStop removes it, so the expanded state and transparent
        // background are reapplied after each relayout. The cast and !! throw if the dialog is not
        // a BottomSheetDialog or has no design_bottom_sheet.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)

    }

    override fun onStop() {
        super.onStop()
        EventBus.b().t(this)
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before init runs, because onDescriptionClick depends on it through
        // getInputMethodManager.
        imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        init()
    }

    /**
     * Order matters. readArguments must run first, because loadOptions reads parentType and
     * isVideoLive and setTimestampFields reads timestamp. setupRecyclerView must run before
     * loadOptions so that the adapter exists when options are submitted.
     */
    private fun init() {
        readArguments()
        setupRecyclerView()
        loadOptions()
        setTimestampFields()
        prepareLayout()
        bindClickListeners()
        observeViewModel()
        dimDisabledViews()
        limitTimeInput()
    }

    private fun limitTimeInput() {
        binding.otpInput.filters = arrayOf<InputFilter>(InputFilterMinMax(0F, 59F)) // Seconds input (0 is min, 59 is max)

    }

    /**
     * Each key is read only if present, so missing keys leave the defaults. With newInstance every
     * key is always present. String values pass through toString, which turns a stored null into
     * the text "null"; parentType is the exception and stays null.
     */
    private fun readArguments() {
        arguments?.let { args ->
            if (args.containsKey(ARG_MODULE_ID))
                moduleId = args.getString(ARG_MODULE_ID).toString()
            if (args.containsKey(ARG_COURSE_ID))
                courseId = args.getString(ARG_COURSE_ID).toString()
            if (args.containsKey(ARG_TIMESTAMP))
                timestamp = args.getString(ARG_TIMESTAMP).toString()
            if (args.containsKey(ARG_COURSENAME))
                courseName = args.getString(ARG_COURSENAME).toString()
            if (args.containsKey(ARG_IS_VIDEO_LIVE))
                isVideoLive = args.getBoolean(ARG_IS_VIDEO_LIVE)
            if(args.containsKey(ARG_PARENT_TYPE))
                parentType= args.getString(ARG_PARENT_TYPE)
            if(args.containsKey(ARG_PROD_TYPE))
                productType = args.getString(ARG_PROD_TYPE).toString()
            if(args.containsKey(ARG_TARGET))
                target = args.getString(ARG_TARGET).toString()

        }
    }

    private fun prepareLayout() {
    }

    /**
     * Splits a "m:s" timestamp into the two inputs. For example, "12:34" puts 12 in phoneInput and
     * 34 in otpInput, and "1:2:3" uses only 1 and 2. Text without a colon leaves both fields
     * untouched.
     */
    private fun setTimestampFields() {

        timestamp?.let {
            if (it.contains(":")) {
                val parts = it.split(":")
                val minutes = if (parts.isNotEmpty()) parts[0] else "0"
                val seconds = if (parts.size >= 2) parts[1] else "0"
                binding.phoneInput.setText(minutes)
                binding.otpInput.setText(seconds)
                return
            }
        }

    }

    private fun bindClickListeners() {
        binding.supportIcon.setOnClickListener { onCancelClick() }
        binding.headerText.setOnClickListener { onScreenshotClick() }
        binding.closeIcon.setOnClickListener { onAddScreenshotClick() }
        bindCheckedListener()
        binding.enrollButton.setOnClickListener { onSubmitClick() }
        binding.altPhoneInput.setOnClickListener { onDescriptionClick() }
    }

    private fun setupRecyclerView(){
        val layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
        binding.optionsList.layoutManager = layoutManager
        (binding.optionsList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = ReportVideoOptionsAdapter()
        binding.optionsList.adapter = adapter
    }

    /**
     * Runs only when online; offline, options stay null and the list shows nothing. parentType
     * "masterClassSeries" selects the masterclass option set from remote config, and any other
     * value selects the default set.
     */
    private fun loadOptions() {
        if (NetworkUtils.isOnline( context = requireContext())) {
            if("masterClassSeries"==parentType){
                val reportVideoOption = RemoteConfigManager.getInstance().reportVideoOptionsForMasterclass
                options = reportVideoOption?.options?.toMutableList()
                if(!isVideoLive){
                    options?.first()
                    options?.first()
                }
                adapter?.submitList(options)

            }
            else{
                val reportVideoOption = RemoteConfigManager.getInstance().reportVideoOptions
                options =  reportVideoOption?.options?.toMutableList()
                if(!isVideoLive){
                    options?.first()
                    options?.first()
                    options?.first()
                    options?.first()
            }
            adapter?.submitList(options)
        }}
    }

    /**
     * Bound to viewLifecycleOwner, so results are delivered only while the view exists.
     */
    private fun observeViewModel() {
        viewModel.postReportLiveData.observe(viewLifecycleOwner) {
            handleRequestResult(it)
        }

        viewModel.uploadImageLiveData.observe(viewLifecycleOwner){
            handleUploadResult(it)
        }
    }

    /**
     * Loading is ignored. An error shows a toast but adds nothing to uploadedUrls, while the
     * thumbnail added in onScreenshotCaptured stays on screen.
     */
    private fun handleUploadResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> return
            is RequestResult.Success<*> -> {
                // Successful response
                handleUploadSuccess(result)
            }
            is RequestResult.Error<*> -> {
                Toast.makeText(requireContext(),
                    " Unable to upload screenshot , Please Try Again Later",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Appends in the order that uploads finish; any other data type is ignored.
     */
    private fun handleUploadSuccess(result: RequestResult.Success<*>) {
        val data = result.data
        if (data is UploadImageResponse) {
            val imageUrl = data.imageUrl.url
            uploadedUrls.add(imageUrl)
        }
    }

    private fun handleRequestResult(result: RequestResult<*>) {
        when (result) {

            is RequestResult.Loading -> return
            is RequestResult.Success<*> -> {
                // Successful response
                handleSuccess(result)
            }
            is RequestResult.Error<*> -> {
                handleError(result)
            }

        }
    }

    /**
     * Online path: posts ReportVideoPostSucess on the EventBus, closes this sheet, then shows
     * ReportSubmittedDialogFragment on the parent fragment manager.
     */
    private fun handleSuccess(result: RequestResult.Success<*>) {
        EventBus.b().j(ReportVideoPostSucess())
        dismiss()
        ReportSubmittedDialogFragment.show(this.parentFragmentManager)
    }

    /**
     * The message is chosen by connectivity at the time the error arrives, not by the error's
     * content: offline gives the connect-to-internet text, and online gives the server text.
     */
    private fun handleError(result: RequestResult.Error<*>) {

        if (!NetworkUtils.isOnline(requireContext() )) {
            Common.reportError(
                requireContext(),
                requireContext().getString(com.dornerio.tbapp.resource_module.R.string.please_connect_to_internet)
            )
        } else {
            Common.reportError(
                requireContext(),
                requireContext().getString(com.dornerio.tbapp.resource_module.R.string.server_did_not_respond)
            )
        }
    }

    /**
     * Called when consentCheck is checked. The inputs keep their text, and getDurationMillis still
     * reads it at submit time.
     */
    private fun hideTimeFields() {
        binding.subtitleText.visibility = View.GONE
        binding.phoneInput.visibility = View.GONE
        binding.otpInput.visibility = View.GONE
    }

    private fun showTimeFields() {
        binding.subtitleText.visibility = View.VISIBLE
        binding.phoneInput.visibility = View.VISIBLE
        binding.otpInput.visibility = View.VISIBLE
    }

    private fun onCancelClick() {
        dismiss()
    }

    /**
     * The button tint is only visual; this emptiness check is what actually blocks submission.
     */
    private fun onSubmitClick() {
            if (checkedOptions.isEmpty()){
                    Toast.makeText(requireContext(), requireContext().getString(com.dornerio.tbapp.resource_module.R.string.atleast_one_required), Toast.LENGTH_SHORT).show()
            }
            else{
                submitReport()
            }
    }


    /**
     * Offline path: posts the same success event as handleSuccess and dismisses, but shows a toast
     * instead of the submitted dialog.
     */
    private fun showIssueReportedSuccess() {
        EventBus.b().j(ReportVideoPostSucess())
        dismiss()
        Toast.makeText(requireContext(), requireContext().getString(com.dornerio.tbapp.resource_module.R.string.issue_reported_online), Toast.LENGTH_SHORT).show()
    }

    /**
     * Evaluated at submit time, so the description and duration are read from the inputs as they
     * are at that moment; the entity type is fixed as "video".
     */
    private fun buildPostBody() = PostReportBody(
    getModuleId(),
    "video",
    getDescription(),
    uploadedUrls,
    isChecked,
    listOfOption = checkedOptions,
    getDurationMillis(),
    courseId,
    getProductTitle()

)
    private fun getModuleId():String = moduleId

    /**
     * Always returns a single entry pairing the DeeplinkRouter language code with courseName.
     */
    private fun getProductTitle() : ArrayList<ProductTitle> {
        val productTitleList = arrayListOf<ProductTitle>()
        val languageCode = DeeplinkRouter.getInstance().getLanguageCode()
        val productTitle = ProductTitle(languageCode, courseName)
        productTitleList.add(productTitle)
        return productTitleList
    }

    private fun getDescription() = binding.altPhoneInput.text.toString()

    /**
     * Reads minutes from phoneInput and seconds from otpInput.
     */
    private fun getDurationMillis(): Int{

        return parseDurationMillis(binding.phoneInput.text.toString(), binding.otpInput.text.toString())
    }

    private fun addCheckedOption(option: String) {
        checkedOptions.add(option)
    }

    /**
     * Removes the thumbnail at index and the URL at the same index, then rebinds every remaining
     * remove button because indices shift. For example, with three thumbnails, removing index 0
     * turns the former indices 1 and 2 into 0 and 1, and their listeners are rebound to match.
     */
    private fun onRemoveScreenshot(index: Int, screenshotLL: LinearLayout , inflatedView : View ){
            screenshotCount--
            updateScreenshotIndex(index)
            removeUploadedUrl(index)
            screenshotLL.removeView(screenshotViews[index])
            screenshotViews.removeAt(index)
            // This overwrites the value just computed by updateScreenshotIndex, so the next
            // thumbnail is appended after the remaining ones.
            screenshotIndex = screenshotViews.size
            for (i in screenshotViews.indices) {
                val targetIndex = i
                screenshotViews[i].findViewById<ImageView>(R.id.remove_iv).setOnClickListener {
                    onRemoveScreenshot(targetIndex, screenshotLL, it)
                }
            }

    }

    /**
     * Maps the removed index and the already decremented count to a new insert position. For
     * example, index 0 with count 1 gives 1, and index 1 with count 2 gives 2. Indices above 2
     * keep the current value.
     */
    private fun updateScreenshotIndex(index: Int) {
        screenshotIndex = when (index) {
            0 -> {
                when (screenshotCount) {
                    0 -> 0
                    1 -> 1
                    else -> 2
                }
            }
            1 -> {
                if (screenshotCount == 1) 1 else 2
            }
            2 -> {
                2
            }
            else -> screenshotIndex
        }
    }


    /**
     * Only a real removal re-tints the button; removing an absent option does nothing.
     */
    private fun removeCheckedOption(option: String) {
        if (checkedOptions.contains(option)) {
            checkedOptions.remove(option)
            updateSubmitButtonTint() // Ensure the tint is updated when removing options
        }
    }

    /**
     * Removes only when index is below the list size. For example, with two URLs, index 1 removes
     * the second, while index 2, or any index into an empty list, removes nothing. This covers a
     * thumbnail whose upload never produced a URL.
     */
    private fun removeUploadedUrl(index: Int ) {
        if (uploadedUrls.isNotEmpty() && index <= uploadedUrls.size) {
            if(index != uploadedUrls.size)
                uploadedUrls.removeAt(index)
        }
    }
    private fun onScreenshotClick() {
        onScreenshotButtonClick()
    }

    private fun onAddScreenshotClick() {
        onScreenshotButtonClick()
    }


    /**
     * Called after every option event and every actual removal, so the tint follows
     * checkedOptions.
     */
    private fun updateSubmitButtonTint() {
        /*
         * set button tint
         * 0 - grey
         * 1 - dodger blue
         */
        if (checkedOptions.size > 0) {
            binding.enrollButton.backgroundTintList = AppCompatResources.getColorStateList(requireContext(), com.dornerio.tbapp.resource_module.R.color.dodger_blue)
        } else {
            binding.enrollButton.backgroundTintList = AppCompatResources.getColorStateList(requireContext(), com.dornerio.tbapp.resource_module.R.color.grey)
        }
    }

    /**
     * Returns 0 if either part is not an integer. For example, "2" and "30" give (2*60+30)*1000 =
     * 150000 ms, while "" and "30" give 0.
     */
    private fun parseDurationMillis(minuteText: String, secondText: String): Int {
        val minutes = minuteText.toIntOrNull()
        val seconds = secondText.toIntOrNull()
        if (minutes == null || seconds == null) return 0
        return (minutes * 60 + seconds) * 1000
    }

    /**
     * Drives isChecked and the visibility of the time fields from consentCheck; the initial state
     * is not applied until the first change.
     */
    private fun bindCheckedListener() {
        binding.consentCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                this.isChecked=true
                hideTimeFields()
            } else {
                this.isChecked=false
                showTimeFields()
            }
        }
    }

    private fun getInputMethodManager(): InputMethodManager {
        return imm
    }

    /**
     * Turns the description field on only when it is tapped: it becomes focusable in touch mode,
     * takes plain text input, gains focus and shows the soft keyboard.
     */
    private fun onDescriptionClick() {
        binding.altPhoneInput.isFocusableInTouchMode = true
        binding.altPhoneInput.inputType = InputType.TYPE_CLASS_TEXT
        binding.altPhoneInput.requestFocus()
        val inputMethodManager = getInputMethodManager()
        inputMethodManager.showSoftInput(binding.altPhoneInput, 0)
    }

    /**
     * Does not capture anything itself; it posts ScreenShotClicked(false) on the EventBus, and the
     * bitmap comes back through onScreenshotCaptured. The counter is raised only when a thumbnail
     * is added.
     */
    private fun onScreenshotButtonClick() {
        if (screenshotCount < MAX_SCREENSHOTS) {
            EventBus.b().j(ScreenShotClicked(false))
        } else Toast.makeText(requireContext(),requireContext().getString(com.dornerio.tbapp.resource_module.R.string.error_more_than_3_ss), Toast.LENGTH_SHORT).show()

    }

    /**
     * Sets both included layouts to 40% opacity.
     */
    private fun dimDisabledViews() {

        binding.phoneInclude.root.alpha = 0.4F
        binding.receivedInclude.root.alpha  = 0.4F
    }

    /**
     * Online, the report goes to the view model and the result arrives through
     * handleRequestResult. Offline, it is inserted locally and success is shown at once. Tracking
     * happens in both cases, before any server response.
     */
    private fun submitReport() {
        if (NetworkUtils.isOnline(requireContext() )) {
           viewModel.postVideoReport(buildPostBody())
        }else{
            TBLegacyApplication.triggerUpdate()
            saveReportLocally()

        }
        trackIssueReported()

    }

    /**
     * Reads checkedOptions[0], which is safe only because submitReport is reached only through
     * onSubmitClick's non-empty check.
     */
    private fun trackIssueReported() {
        val issueReportedEntityEvent = EntityIssueReportedEventAttributes(
            entityId = getModuleId(),
            entityName = courseName,
            repotedOption = checkedOptions[0],
            description = getDescription(),
            subSection = "CourseVideoScreen",
            productType = productType,
            target = target
        )
        Analytics.trackEvent(IssueReportedEvent(issueReportedEntityEvent), context)
    }


    /**
     * Entry point for captured screenshots. The bitmap is first saved to a file named with the
     * module id. Online, the file is uploaded and the URL is added on success. Offline, the local
     * path is stored directly. The thumbnail is added either way.
     */
    fun onScreenshotCaptured(bitmap: Bitmap, timeStamp: String) {



        val moduleId = getModuleId()
        val imageUrlString = ImageUtils.saveBitmapToDirectory(requireContext(),bitmap,moduleId)
        if (NetworkUtils.isOnline(requireContext() )) {
            viewModel.uploadScreenshot(imageUrlString)
        }else{
            uploadedUrls.add(imageUrlString)
        }

        addScreenshotView(bitmap)

    }

    /**
     * The item is inserted into screenshotViews at screenshotIndex but appended at the end of
     * screenshotLl, so both orders match only while screenshotIndex equals the list size.
     */
    private fun addScreenshotView(imageUrl: Bitmap) {
        val screenshotLL = binding.screenshotLl
        val inflater =context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val inflatedView = inflater.inflate(R.layout.report_video_screenshot_item, null)
        val screenshotIV = inflatedView?.findViewById<ImageView>(R.id.screenshot_iv)
        val removeIV = inflatedView?.findViewById<ImageView>(R.id.remove_iv)

        screenshotIV?.setImageBitmap(imageUrl)

        screenshotViews.add(screenshotIndex,inflatedView)
        screenshotLL.addView(screenshotViews[screenshotIndex])

        screenshotIndex++
        screenshotCount++
        for (i in screenshotViews.indices) {
            val targetIndex = i
            screenshotViews[i].findViewById<ImageView>(R.id.remove_iv).setOnClickListener {
                onRemoveScreenshot(targetIndex,screenshotLL,it)
            }
        }

    }

    /**
     * Stores the same fields as buildPostBody in a ReportIssue row, except productTitle, which is
     * replaced by the raw courseName. The local file paths in uploadedUrls go with it.
     */
    private fun saveReportLocally() {
        reportDao.insert(ReportIssue(getModuleId(), checkedOptions, isChecked,getDurationMillis(), uploadedUrls, getDescription(), courseId,courseName))

        showIssueReportedSuccess()

    }


    companion object {
        /**
         * Compared against screenshotCount, which starts at 1, so this allows three screenshots.
         */
        private const val MAX_SCREENSHOTS = 4
        private const val ARG_MODULE_ID = "MODULE_ID"
        private const val ARG_COURSE_ID = "COURSE_ID"
        private const val ARG_TIMESTAMP = "TIMESTAMP"
        private const val ARG_COURSENAME = "COURSENAME"
        private const val ARG_IS_VIDEO_LIVE = "IS_VIDEO_LIVE"
        private const val ARG_PARENT_TYPE = "parentType"
        private const val ARG_PROD_TYPE = "PROD_TYPE"
        private const val ARG_TARGET = "TARGET"

        /**
         * Always stores every key, including a null timestamp and an empty parentType, so
         * readArguments finds all of them.
         */
        fun newInstance(
            moduleId: String,
            courseId: String,
            timestamp: String?,
            courseName: String,
            target:String,
            productType: String,
            isVideoLive: Boolean,
            parentType: String,
        ): ReportVideoDialogFragment {
            val args = Bundle()
            args.putString(ARG_MODULE_ID, moduleId)
            args.putString(ARG_COURSE_ID,courseId)
            args.putString(ARG_TIMESTAMP, timestamp)
            args.putString(ARG_COURSENAME, courseName)
            args.putString(ARG_PROD_TYPE,productType)
            args.putString(ARG_TARGET,target)
            args.putBoolean(ARG_IS_VIDEO_LIVE, isVideoLive)
            args.putString(ARG_PARENT_TYPE, parentType)

            val dialogFragment = ReportVideoDialogFragment()
            dialogFragment.arguments = args
            return dialogFragment
        }
    }
}
