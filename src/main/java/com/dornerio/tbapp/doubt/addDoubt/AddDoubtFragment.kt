/*
 * Lets the user compose a doubt from typed text and up to four images, then either posts it at
 * once or passes it on to a follow-up screen. Camera or gallery images go through a UCrop step
 * whose result returns in onActivityResult, and are then compressed and uploaded through
 * AddDoubtViewModel. While an upload runs, a placeholder string sits in selectedImages and keeps
 * the submit button disabled. The view model's LiveData feeds description, the two image lists and
 * updateSubmitState. EventBus events close the host activity after a post or exit, and report
 * image deletions.
 */
package com.dornerio.tbapp.doubt.addDoubt

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.DoubtPostedEvent
import app.analytics.events.DoubtPostingInitiatedEvent
import app.analytics.events.SelectScreenClickEvent
import app.doubt.DoubtItemState
import app.doubt.addcomment.AddCommentEvent
import app.doubt.adapter.DoubtAdapter
import app.doubt.databinding.AskDoubtBindingBase
import com.dornerio.tbapp.addDoubt.model.DoubtAttachments
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtPostingInitiatedAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtsAttributes
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.doubt.addDoubtCategory.AddDoubtCategoryActivity
import com.dornerio.tbapp.doubt.common.CustomAlertDialog
import com.dornerio.tbapp.android.dnd.doubtTag.DoubtTagActivity
import com.dornerio.tbapp.models.bundles.activities.DoubtGoalBundle
import com.dornerio.tbapp.addDoubt.model.DoubtDescription
import com.dornerio.tbapp.models.doubts.DoubtImageResponse
import com.dornerio.tbapp.models.doubts.OcrInfo
import com.dornerio.tbapp.models.doubts.PostDoubtBody
import com.dornerio.tbapp.models.doubts.PostDoubtDetails
import com.dornerio.tbapp.models.doubts.PostDoubtDoubt
import com.dornerio.tbapp.models.doubts.PostDoubtDoubtDetails
import com.dornerio.tbapp.models.doubts.SelectedDoubtTag
import com.dornerio.tbapp.models.doubts.UploadedImageData
import com.dornerio.tbapp.models.doubts.similarDoubts.DraftDoubtResponse
import com.dornerio.tbapp.models.exam.examScreen.StringUtil
import com.dornerio.tbapp.models.misc.ImageConfig
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import com.yalantis.ucrop.UCrop
import de.greenrobot.event.EventBus
import androidx.databinding.DataBindingUtil
import crash.CrashReporter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

/**
 * Implements CustomAlertDialogListener so the exit dialog's confirm reaches onConfirm; several
 * methods cast the host activity to AddDoubtActivity, so it must be hosted there.
 */
class AddDoubtFragment : Fragment() , CustomAlertDialog.CustomAlertDialogListener{

    companion object {

        /**
         * Argument keys read by readArguments; cameraImageUriKey is used only for the saved
         * instance state.
         */
        val entityIdKey = "entity_id"
        val subjectIdKey= "subject_id"
        val courseNameKey= "course_name"
        val isPremiumCourseKey= "is_premium_course"
        val isExamScreenKey= "is_exam_screen"
        /**
         * Also used as a placeholder value inside selectedImages while an upload is in progress.
         */
        val loadingKey = "loading"
        val doubtGoalBundleKey = "doubt_goal_bundle"
        val isForMentorshipPlatformKey = "is_for_mentorship_platform"
        val cameraImageUriKey = "camera_image_uri"

        /**
         * The bundle becomes the fragment's arguments, which are read in onViewCreated rather than
         * here.
         */
        fun newInstance(bundle: Bundle): AddDoubtFragment {
                return AddDoubtFragment().apply {
                    arguments  = bundle
                }

        }
    }

    private lateinit var adapter: DoubtAdapter
    private lateinit var binding: AskDoubtBindingBase
    private var isPremiumCourse: Boolean = false
    private var isExamScreen: Boolean = false
    /**
     * When non-null, this sets the doubt type to "goal", routes submit to DoubtTagActivity and
     * supplies the goalId for uploads.
     */
    private var doubtGoalBundle: DoubtGoalBundle? = null
    private var isForMentorshipPlatform: Boolean = false

    /**
     * Mirrors the post button's enabled state and is changed only through setNextEnabled; the
     * doubtText observer reads it.
     */
    private var isNextEnabled: Boolean = false
    private lateinit var viewModel: AddDoubtViewModel
    private lateinit var alertDialog:CustomAlertDialog
    /**
     * Content URI handed to the camera app, which writes the photo there; onCameraResult reads it
     * back to start cropping.
     */
    private var cameraImageUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept across re-creation, e.g. while the camera app is open, so the photo can still be read.
        @Suppress("DEPRECATION")
        cameraImageUri = savedInstanceState?.getParcelable(cameraImageUriKey) ?: cameraImageUri
    }

    /**
     * Stores the pending camera URI so that onCreate can restore it if the fragment is re-created.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(cameraImageUriKey, cameraImageUri)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<AskDoubtBindingBase>(inflater, com.dornerio.tbapp.doubt.R.layout.add_doubt_fragment, container, false)
        return binding.root
    }

    /**
     * Pairs with the register call in onViewCreated, so the handlers, which touch binding and the
     * activity, stop receiving events once the view is gone.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration comes first, and then the order matters: arguments before initViews
        // (isExamScreen picks the texts) and the view model before observers and adapter. The
        // adapter comes last, which is why scrollToLatestItem checks that it is initialized.
        EventBus.getDefault().register(this)

        readArguments()
        initViewModel()
        observeViewModel()
        initViews()
        initClickListeners()
    }

    /**
     * Reacts to "post_doubt", which handlePostSuccess itself posts, and to "exit_doubt_posting".
     * It rebroadcasts "open_doubts" and finishes the host activity.
     */
    fun onEventMainThread(doubtsEventBus: DoubtItemState) {
        if (doubtsEventBus.key == "post_doubt" || doubtsEventBus.key == "exit_doubt_posting") {
            EventBus.getDefault().post(DoubtItemState("open_doubts"))
            requireActivity().finish()
        }
    }

    /**
     * For "on_img_delete" the payload is taken as an Int index into uploadedImages.
     */
    fun onEventMainThread(addCommentEvent: AddCommentEvent) {
        if (addCommentEvent.type == "on_img_delete") {
            updateSubmitState()
            uploadedImages.removeAt(addCommentEvent.payload as Int)
        }
    }

    /**
     * Fallback adapter position for the attachments item; getDoubtItems places it at index 1.
     */
    private val firstIndex = 1

    /**
     * Each block reads one key. getBoolean yields false for a missing key, but course_name must be
     * present as a non-null string or the !! throws. entityId and subjectId may end up null.
     */
    private fun readArguments() {
        arguments?.apply {
            containsKey(isPremiumCourseKey)
            isPremiumCourse = arguments?.getBoolean(isPremiumCourseKey)!!
        }
        arguments?.apply {
            containsKey(courseNameKey)
            courseName = arguments?.getString(courseNameKey)!!
        }
        arguments?.apply {
            containsKey(isExamScreenKey)
            isExamScreen = arguments?.getBoolean(isExamScreenKey)!!
        }
        arguments?.apply {
            containsKey(isForMentorshipPlatformKey)
            isForMentorshipPlatform = arguments?.getBoolean(isForMentorshipPlatformKey)!!
        }

        arguments?.apply {
            containsKey(entityIdKey)
            entityId = arguments?.getString(entityIdKey)
        }
        arguments?.apply {
            containsKey(entityIdKey)
            subjectId = arguments?.getString(subjectIdKey)
        }

        arguments?.apply {
            containsKey(doubtGoalBundleKey)
            doubtGoalBundle = arguments?.let {
                // On API 33+ the typed getParcelable overload is used; older versions use the
                // untyped one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                    it.getParcelable(doubtGoalBundleKey, DoubtGoalBundle::class.java)
                }else{
                    it.getParcelable(doubtGoalBundleKey)
                }
            }
        }

    }


    private fun observeViewModel() {

        // The state is recomputed only when the text is shorter than 2 characters or the button is
        // currently disabled. For example, typing "a" recomputes and enables; "ab" with the button
        // enabled skips; clearing to "" recomputes and disables when there are no images.
        viewModel.doubtText.observe(viewLifecycleOwner, Observer {

            description = it

            if (it.length < 2 || !isNextEnabled)
                updateSubmitState()

        })
        // Null emissions are ignored; each non-null result moves the placeholder state machine in
        // handleUploadResult.
        viewModel.uploadResult.observe(viewLifecycleOwner, Observer {

            it?.let {
                handleUploadResult(it)
            }
        })

        // The count value itself is not used; any non-null emission just recomputes the submit
        // state.
        viewModel.count.observe(viewLifecycleOwner, Observer {
            it?.let {
                updateSubmitState()
            }
        })
        viewModel.postDoubtResult.observe(viewLifecycleOwner, Observer { result ->

            handlePostResult(result)
        })
    }

    /**
     * Loading needs no UI here. Error shows a toast whose string resource is chosen by
     * StringUtil.stringSwitcher from isExamScreen.
     */
    private fun handlePostResult(result: RequestResult<out Any>) {
        when (result) {
            is RequestResult.Loading -> {
            }

            is RequestResult.Success -> {
               handlePostSuccess(result)
            }

            is RequestResult.Error -> {
                val message = getString(StringUtil.stringSwitcher(R.string.doubt_could_not_be_posted, isExamScreen))
                ToastUtil.showErrorToast(requireContext(), message)
            }
        }
    }

    /**
     * Acts only when data is non-null: it shows a toast, tracks analytics, broadcasts "post_doubt"
     * and finishes the activity. Null data does nothing.
     */
    private fun handlePostSuccess(result: RequestResult.Success<out Any>) {

        result.data?.let { data ->

            val message = getString(StringUtil.stringSwitcher(R.string.doubt_posted_success, isExamScreen))
            ToastUtil.showToast(requireContext(), message)
            trackDoubtPosted(result)
            EventBus.getDefault().post(DoubtItemState("post_doubt"))
            requireActivity().finish()
        }
    }


    /**
     * Loading appends the placeholder, Success swaps it for the uploaded image, and Error drops
     * it. Each path scrolls, which also refreshes the submit state.
     */
    private fun handleUploadResult(uploadDoubtResult: RequestResult<out Any>?) {
        if (uploadDoubtResult is RequestResult.Loading) {
            showUploadingState()
        } else if (uploadDoubtResult is RequestResult.Success) {
            handleUploadSuccess(uploadDoubtResult)
        } else if (uploadDoubtResult is RequestResult.Error) {
            // The failed upload's placeholder is removed, which also re-enables submit.
            selectedImages.remove(loadingKey)
            scrollToLatestItem()
            context?.let { ToastUtil.showErrorToast(it, getString(R.string.could_not_get_image)) }
        }
    }
    /**
     * The placeholder counts toward maxImages, and because scrollToLatestItem ends in
     * updateSubmitState, the button disables while it is present.
     */
    private fun showUploadingState() {
        selectedImages.add(loadingKey)
        scrollToLatestItem()
    }

    /**
     * Only DoubtImageResponse data is handled; for that type each success adds one entry to
     * selectedImages (when an image URL exists) and one to uploadedImages.
     */
    private fun handleUploadSuccess(result: RequestResult.Success<out Any>) {
        val data = result.data
        if (data !=null && data is DoubtImageResponse ){

            // The placeholder is swapped for the real image only on a DoubtImageResponse; a failed
            // upload removes it in handleUploadResult.
            selectedImages.remove(loadingKey)

            // Only the first returned image URL is shown in the attachments list; the full upload
            // data goes to uploadedImages.
            data.data.images?.get(0)?.let {
                selectedImages.add(it)
            }

            uploadedImages.add(data.data)
            scrollToLatestItem()
        }
    }

    /**
     * Checked before launching either picker, and the placeholder counts too: three images plus an
     * upload in progress already reach the limit of 4.
     */
    val maxImages = 4
    private fun addImageFromCamera() {
        if (selectedImages.size < maxImages) {
            launchCamera()
        } else {
            ToastUtil.showToast(context, getString(R.string.atmax_images))
        }
    }
    private fun pickImageFromGallery() {
        if (selectedImages.size < maxImages) {
            pickImageLauncher.launch(PickVisualMediaRequest(mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly))

        } else {
            ToastUtil.showToast(context, getString(R.string.atmax_images))
        }
    }
    /**
     * Launchers are registered as field initializers because registerForActivityResult must be
     * called before the fragment is created.
     */
    private val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            onCameraResult(success)
        }
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            onGalleryResult(uri)
        }

    /**
     * A cancelled capture (false) does nothing; the URI may have come back from the saved state
     * after re-creation.
     */
    private fun onCameraResult(success: Boolean) {
        if (success) {
            cameraImageUri?.let { startCrop(it) }
        }
    }

    /**
     * A null URI means the picker was dismissed without a choice.
     */
    private fun onGalleryResult(uri: Uri?) {
        uri?.let { startCrop(it) }
    }

    /**
     * The crop output goes to a random .png file in the cache dir. UCrop.start(context, fragment)
     * returns its result to this fragment's onActivityResult with UCrop.REQUEST_CROP; the result
     * is capped at 1000x1000.
     */
    private fun startCrop(uri: Uri) {
        val destinationFileName = UUID.randomUUID().toString() + ".png"
        val destinationFile = File(context?.cacheDir, destinationFileName)
        val uCrop = UCrop.of(uri, Uri.fromFile(destinationFile))
        uCrop.withOptions(getOptions())
        uCrop.withAspectRatio(1f, 1f)
        uCrop.withMaxResultSize(1000, 1000)
        context?.let { uCrop.start(it, this) }
    }

    /**
     * Creates a timestamp-prefixed temp file in the cache dir for the camera to write into;
     * createTempFile adds a unique suffix.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val cacheDir = requireContext().cacheDir
        val file = File.createTempFile("JPEG_${timeStamp}_", ".jpg", cacheDir)

        file.createNewFile()
        file.deleteOnExit()

        return file
    }
    /**
     * Options: free-style cropping, full compression quality, and one colour resource for frame,
     * grid, controls and toolbar.
     */
    private fun getOptions(): UCrop.Options {
        val options = UCrop.Options()
        options.setFreeStyleCropEnabled(true)
        options.useSourceImageAspectRatio()
        options.setCompressionQuality(100)
        options.setCropFrameColor(resources.getColor(R.color.dodger_blue))
        options.setActiveControlsWidgetColor(resources.getColor(R.color.dodger_blue))
        options.setCropGridColor(resources.getColor(R.color.dodger_blue))
        options.setToolbarColor(resources.getColor(R.color.dodger_blue))
        options.setImageToCropBoundsAnimDuration(10000)
        return options
    }

    /**
     * If file creation throws, an error toast is shown and nothing is launched. The authority
     * packageName + ".provider" must match a FileProvider declared for the app. The URI is stored
     * before launch so the result handler and saved state can find it.
     */
    private fun launchCamera() {
        var photoFile: File? = null
        try {
            photoFile = createImageFile()
        } catch (ex: IOException) {
            // Error occurred while creating the File
            context?.let { ToastUtil.showErrorToast(it, getString(R.string.could_not_get_image)) }
        }
        photoFile?.also {
            val photoUri: Uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".provider",
                it
            )
            cameraImageUri = photoUri
            try {
                // Launching can throw when no app handles the request; this is caught and a toast
                // is shown instead.
                takePictureLauncher.launch(photoUri)
            } catch (e: Exception) {
                e.printStackTrace()
                context?.let { ToastUtil.showToast(it, "Camera App not found") }
            }
        }
    }



    /**
     * Only successful crop results with data are processed; any other result, including a
     * cancelled crop, shows "No image was selected". Exceptions are reported to CrashReporter and
     * shown as a toast.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP && data != null) {
                val content = UCrop.getOutput(data)
                if (content != null) {
                    uploadImage(content)

                }
            } else {
                if (context != null)
                    Toast.makeText(context, "No image was selected", Toast.LENGTH_SHORT).show()
            }
        } catch (error: Exception) {
            CrashReporter.getInstance().recordException(error)
            error.printStackTrace()
            if (context != null)
                Toast.makeText(context, getString(R.string.could_not_get_image), Toast.LENGTH_SHORT)
                    .show()
        }
    }

    /**
     * Compresses the cropped image through ImageUtils and builds the MIME type from the text after
     * the last dot, for example ".../abc.png" gives "image/png". It sends the file as multipart
     * field "file"; goalId is null when there is no goal bundle.
     */
    private fun uploadImage(content: Uri) {
        val path = ImageUtils.compressAndSaveImage(content.toString(), requireActivity().applicationContext)
        val file = File(path)
        val extension = file.absolutePath.substring(file.absolutePath.lastIndexOf(".") + 1)
        val requestFile = file.asRequestBody("image/$extension".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

        viewModel.uploadImage(
            isForMentorshipPlatform,
            doubtGoalBundle?.goalId,
            body
        )

    }

    /**
     * The button is disabled when there is neither text nor an image, or when any entry equals
     * loadingKey; otherwise it is enabled. For example, empty text with one finished image enables
     * it, while "hi" with an upload in progress disables it.
     */
    private fun updateSubmitState() {
        if (isDoubtEmpty()) {
            setNextEnabled(false)
        } else {

            if (selectedImages.size > 0) {

                // below if checks LOADING to be present
                var isLoading = false
                for (image in selectedImages)
                    if (image == loadingKey) {
                        isLoading = true
                    }


                if(isLoading){
                    setNextEnabled(false)
                }else{
                    setNextEnabled(true)
                }

            }else{
                setNextEnabled(true)
            }

        }
    }


    /**
     * On the exam screen submit posts at once; elsewhere it opens the category or tag screen.
     */
    private fun onSubmitClicked() {

        if(isExamScreen){
            postDoubt()
        }else{
            proceedToCategory()
        }


    }


    /**
     * Dismissing the dialog, by any route, resets the host activity's exit flag to false.
     */
    private fun showExitDialog() {

        val extras = CustomAlertDialog.CustomAlertDialogExtras(
            title = getString(R.string.exit_doubt),
            description = getString(R.string.all_doubt_will_be_lost),
            positiveButton = getString(R.string.exit),
            negativeButton = getString(R.string.cancel)
        )
        if (context != null){
            alertDialog = CustomAlertDialog(context = requireContext(),extras = extras, listener = this)

            alertDialog.setOnDismissListener {

                (activity as AddDoubtActivity).setExitClicked(false)
            }
            alertDialog.show()
        }

    }

    /**
     * selectedImages holds image URL strings plus any placeholder; uploadedImages holds the server
     * data of each successful upload.
     */
    var description = ""
    var selectedImages = ArrayList<String>()
    var uploadedImages = ArrayList<UploadedImageData>()

    /**
     * Description at index 0 and attachments at index 1. The adapter is built from this once, in
     * initAdapter; scrollToLatestItem calls it again only to find the attachments index.
     */
    private fun getDoubtItems(): ArrayList<Any> {
        val list = ArrayList<Any>()
        list.add(getDoubtDescription())
        list.add(getDoubtAttachments())
        return list
    }

    private fun getDoubtDescription() =
        DoubtDescription(
            description = description,
            hint = getString(StringUtil.stringSwitcher(R.string.ask_a_doubt, isExamScreen))
        )

    private fun getDoubtAttachments() = DoubtAttachments(selectedImages)

    /**
     * With no text and no images the exit flag is set and back is triggered directly; otherwise
     * the user must confirm in the dialog.
     */
    fun handleBackClicked() {
        // show exit dialog if input is entered
        if (isDoubtEmpty()) {
            (activity as AddDoubtActivity).setExitClicked(true)

            requireActivity().onBackPressed()
        } else {
            showExitDialog()
        }
    }

    /**
     * Only an empty string counts as no text, so whitespace counts as content; a placeholder
     * counts as an image.
     */
    private fun isDoubtEmpty(): Boolean {
        return description.isEmpty() && selectedImages.size == 0
    }

    private val logTag = "AddDoubtFragment"

    /**
     * Sets the exit flag before calling onBackPressed, then dismisses the dialog if one was
     * created.
     */
    override fun onConfirm() {
        (activity as AddDoubtActivity).setExitClicked(true)

        activity?.onBackPressed()

        if(::alertDialog.isInitialized){
            alertDialog.dismiss()
        }

    }

    var courseName = ""
    var entityId: String? = ""
    var subjectId: String? = ""


    /**
     * A disabled button is shown at half opacity.
     */
    private fun setNextEnabled(enabled: Boolean){
        if(enabled) {
            binding.postBtn.isEnabled =  true
            binding.postBtn.alpha = 1.0F
            isNextEnabled = true
        } else {
            binding.postBtn.isEnabled =  false
            binding.postBtn.alpha = 0.5F
            isNextEnabled = false
        }
    }

    /**
     * The adapter also receives the view model and shows the two items in a vertical list.
     */
    private fun initAdapter() {
        adapter = DoubtAdapter(getDoubtItems(), viewModel)

        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }
    private fun initClickListeners() {
        binding.closeIv.setOnClickListener {

            handleBackClicked()
        }
        binding.cameraIv.setOnClickListener {

            onCameraClicked()
        }
        binding.attachImageTv.setOnClickListener {

            onGalleryClicked()
        }
        binding.attachFileIv.setOnClickListener {

            onGalleryClicked()
        }

        binding.postBtn.setOnClickListener {

            onSubmitClicked()
        }
    }



    private fun onGalleryClicked(){
        pickImageFromGallery()
    }

    private fun onCameraClicked() {
        addImageFromCamera()
    }

    /**
     * Does nothing until the adapter exists. It refreshes the attachments item, smooth-scrolls to
     * the last adapter item, and ends with updateSubmitState, so every upload state change updates
     * the button.
     */
    private fun scrollToLatestItem() {
        if (::adapter.isInitialized) {
            val firstImagePosition = getDoubtItems().indexOfFirst { it is DoubtAttachments }
            val position = if (firstImagePosition >= 0) {
                firstImagePosition
            } else {
                firstIndex
            }

            // notify attachments item change
            adapter.notifyItemChanged(position)
            val smoothScroller: RecyclerView.SmoothScroller = LinearSmoothScroller(context)
                .apply { setTargetPosition(adapter.getItems().size - 1) }

            val layoutManager = binding.recyclerView.layoutManager
            layoutManager?.startSmoothScroll(smoothScroller)

            updateSubmitState()
        }
    }
    /**
     * The view model is scoped to this fragment through AddDoubtViewModelFactory.
     */
    private fun initViewModel() {
        viewModel =
                ViewModelProvider(this, AddDoubtViewModelFactory()).get(AddDoubtViewModel::class.java)
    }


    /**
     * Sets the button and header texts, builds the list, then applies the initial submit state,
     * which is disabled while the doubt is empty.
     */
    private fun initViews() {
        binding.postBtn.text = getString(StringUtil.stringSwitcher(R.string.next, isExamScreen))
        binding.askDoubtHeaderTv.text =
                getString(StringUtil.stringSwitcher(R.string.ask_a_doubt, isExamScreen))
        initAdapter()
        updateSubmitState()
    }

    /**
     * Always returns one fixed tag of type "other"; it is used only for direct posts.
     */
    private fun getSelectedTags(): ArrayList<SelectedDoubtTag> {

        val selectedTags = ArrayList<SelectedDoubtTag>()

        selectedTags.add( SelectedDoubtTag(
            id = "5e860e54c139ea8c51fa08c2" ,
            name = "Exam related query" ,
            type = "other"
        ))

        return selectedTags
    }

  /**
   * Posts the body built from the current state; for premium courses it also tracks a click, using
   * a new AddDoubtCategoryActivity instance only to build the event attributes.
   */
  private fun postDoubt(){

      viewModel.postDoubtDirectly(buildPostBody(), getSelectedTags())
      if (this.isPremiumCourse) {
          val eventName = AddDoubtCategoryActivity().buildSelectScreenClickAttributes(
              entityId ?: "",
              this.courseName,
              "SelectCourseEntity",
              binding.postBtn.text.toString(),
              ""
          )
          Analytics.trackEvent(SelectScreenClickEvent(eventName), requireContext())
      }
    }

  /**
   * A null entityId returns without doing anything. An empty entityId or a goal bundle opens
   * DoubtTagActivity; otherwise AddDoubtCategoryActivity opens. This fragment is not finished
   * here, since it closes later on the "post_doubt" or "exit_doubt_posting" event.
   */
  private fun proceedToCategory(){

          val safeEntityId = entityId ?: return

          val doubtDescription = description

          // This local shadows the field, but it refers to the same list.
          val selectedImages = selectedImages

          val extras =
              AddDoubtCategoryActivity.AddDoubtCategoryStartExtras(
                  entityId = safeEntityId,
                  subjectId = subjectId ?: "",
                  doubtText = doubtDescription,
                  doubtAttachments = selectedImages,
                  isPremiumCourse = this.isPremiumCourse,
                  isExamScreen = this.isExamScreen,
                  courseName = this.courseName,
                  similarDoubtResponse = uploadedImages,
                  doubtGoalBundle =doubtGoalBundle,
                  isForMentorshipPlatform = isForMentorshipPlatform
              )

          // Analytics is tracked before either screen is started.
          trackPostingInitiated(safeEntityId, isPremiumCourse)

          if (safeEntityId.isNotEmpty()){

              if (doubtGoalBundle == null){ // if not launched by zaltetia

                  // start categories screen
                  if (context != null)
                      AddDoubtCategoryActivity.start(requireContext(), extras)
              }else{

                  DoubtTagActivity.start(requireContext(), extras)
              }
          }else{

                  DoubtTagActivity.start(requireContext(), extras)


          }

    }

    /**
     * A null or empty entityId gives "global", the exam screen gives "target", no goal bundle
     * gives "product", and otherwise "goal". For example, entity "e1", not on the exam screen,
     * with a goal bundle gives "goal".
     */
    private fun buildPostBody(): PostDoubtBody {
        val doubtType: String?
        doubtType = if (entityId.isNullOrEmpty()) {
            "global"
        } else {
            if (isExamScreen) {
                "target"
            } else {
                if (doubtGoalBundle == null){
                    "product"
                }else{
                    "goal"
                }
            }
        }

        var ocrInfo : OcrInfo? = null
        var imageConfig : ImageConfig? = null
        // OCR info and image config are taken only from the first upload, even when several images
        // exist.
        if( uploadedImages.size > 0  ){
            ocrInfo = uploadedImages[0].ocrInfo
            imageConfig = uploadedImages[0].imageConfig
        }

        return PostDoubtBody(
            entityId = entityId,
            subjectId =  subjectId,
            entityType = doubtType,
            details = PostDoubtDetails(
                title = "",
                text = description,
                images = selectedImages,
                ocrInfo = ocrInfo,
                imageConfig = imageConfig
            ),
            doubt = PostDoubtDoubt(PostDoubtDoubtDetails("","")),
        )
    }

    /**
     * Count is a 0/1 flag for "has images", not the number of images. The type is Select, Course
     * or Global from the entity and premium flag, and a goal bundle overrides it.
     */
    private fun trackPostingInitiated(it: String, isPremiumCourse: Boolean) {
        val attributes = DoubtPostingInitiatedAttributes()
        // count
        if (selectedImages.size > 0) {
            attributes.setCount(1)
        } else {
            attributes.setCount(0)
        }
        // type
        if (it.isNotEmpty()) {
            if (isPremiumCourse) {
                attributes.setType("Select")
            } else {
                attributes.setType("Course")
            }
        } else {
            attributes.setType("Global")
        }

        if (doubtGoalBundle!= null){
            attributes.setType("ZalteTia")
        }

        Analytics.trackEvent(DoubtPostingInitiatedEvent(attributes), context)
    }


    /**
     * Called only with non-null data from handlePostSuccess. The type is "target", "product" or
     * "Global"; "product" is then renamed "Course", and a goal bundle overrides everything.
     */
    private fun trackDoubtPosted(result: RequestResult.Success<out Any>) {

        if (result.data is DraftDoubtResponse?) {

            val data = result.data as DraftDoubtResponse
            val attributes =  DoubtsAttributes()
            val  doubtId = data.doubt.Id
            if (doubtId != null) {
                attributes.setDoubtID(doubtId)
            }

            attributes.setType(
                if (!entityId.isNullOrEmpty()) {
                    if (isExamScreen) {
                        "target"
                    } else {
                        "product"
                    }
                } else {
                    "Global"
                }
            )

            if (attributes.type == "product")
                attributes.setType("Course")

            if (doubtGoalBundle!= null)
                attributes.setType("ZalteTia")
            // hasImage is set only when true and is otherwise left unset.
            if (selectedImages.size > 0) {
                attributes.setHasImage(true)
            }

            Analytics.trackEvent(DoubtPostedEvent(attributes), requireContext())
        }
    }


}
