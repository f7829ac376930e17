/*
 * Runs the screen where a user writes a doubt, attaches up to four images and moves on to choose a
 * category or tag. A photo from the camera or gallery is decoded, turned upright from its EXIF
 * orientation, saved to the media store and then uploaded as multipart through the view model.
 * While an upload runs, selectedImages holds a LOADING_TAG placeholder, and a successful upload
 * swaps it for the id in the server response. The post button is recomputed from doubtText and
 * selectedImages whenever text, upload state or image deletions change. onViewCreated must set up
 * the view model before observers and the adapter, and the EventBus registration made there is
 * undone in onDestroyView.
 */
package com.dornerio.tbapp.addDoubt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.DoubtEvent
import com.dornerio.tbapp.R
import app.doubt.addcomment.AddCommentEvent
import com.dornerio.tbapp.addDoubt.model.AddImageItem
import com.dornerio.tbapp.addDoubt.model.DoubtDescription
import com.dornerio.tbapp.addDoubt.model.UploadImageResponse
import com.dornerio.tbapp.addDoubtCategory.AddDoubtCategoryActivity
import com.dornerio.tbapp.android.utils.media.FilePathResolver
import app.common.FileUtils
import com.dornerio.tbapp.android.dnd.doubtTag.DoubtTagActivity
import com.dornerio.tbapp.common.BitmapInserter
import com.dornerio.tbapp.common.CustomAlertDialog
import com.dornerio.tbapp.common.ToastHelper
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.network.Resource

import de.greenrobot.event.EventBus

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Implements ConfirmListener so the exit dialog's positive button calls back into onConfirm.
 */
class AddDoubtFragment : Fragment(), CustomAlertDialog.ConfirmListener {

    private val pickRequestCode = 1
    private val maxImages = 4
    /**
     * Holds uploaded image ids plus one LOADING_TAG entry per upload in flight; the same list goes
     * to AddImageItem and to the next screen as uploadImageIds.
     */
    private var selectedImages = ArrayList<String>()
    /**
     * Mirrors the view model's text, so the emptiness checks can run without reading the input
     * view.
     */
    var doubtText: String = ""
    lateinit var adapter: DoubtAdapter
    lateinit var alertDialog: CustomAlertDialog
    lateinit var viewModel: AddDoubtViewModel
    /**
     * Tracks the button state set by setPostButtonEnabled, so observers can read it without
     * looking at the view.
     */
    private var postEnabled: Boolean = false
    /**
     * Set by createImageFile and read back in handleCameraResult, because the camera app writes to
     * this file and returns no image data.
     */
    private var currentPhotoPath: String = ""

    fun isPostEnabled() = this.postEnabled

    /**
     * Disabled when there is neither text nor an image, or while any upload is pending; for
     * example, text "" with images ["id1", "loading"] is non-empty but loading, so the button
     * stays off, while text "hi" with no images turns it on.
     */
    private fun updatePostButtonState() {
        if (this.isDoubtEmpty()) {
            this.setPostButtonEnabled(false)
        } else {
            if (selectedImages.size > 0) {
                var isLoading = false
                selectedImages.forEach { if (it == LOADING_TAG) isLoading = true }
                if (isLoading) this.setPostButtonEnabled(false) else setPostButtonEnabled(true)
            } else {
                this.setPostButtonEnabled(true)
            }
        }
    }

    private fun showExitDialog() {
        val customAlertDialogExtras = CustomAlertDialog.CustomAlertDialogExtras(
            title = getString(R.string.exit_doubt),
            message = getString(R.string.all_doubt_will_be_lost),
            positiveText = getString(R.string.exit),
            negativeText = getString(R.string.cancel)
        )
        // Skips the dialog when the fragment is detached, since the dialog needs a context.
        if (context != null) {
            alertDialog = CustomAlertDialog(requireContext(), customAlertDialogExtras, this)
            // Any dismissal, cancel included, clears the activity's exit flag again.
            alertDialog.setOnDismissListener {
                (activity as AddDoubtActivity).setExitClicked(false)
            }
            alertDialog.show()
        }
    }

    /**
     * Copies the image behind the URI into a File, adds it to the gallery, and hands a multipart
     * part to the view model, whose uploadState then drives handleUploadResult.
     */
    private fun uploadImage(uri: Uri) {
        val file = FileUtils.getFileFromUri(requireActivity().applicationContext, uri)
        BitmapInserter.addToGallery(requireActivity(), file)
        // The media subtype is everything after the last dot in the path, which is the file
        // extension.
        val body = RequestBody.create(
            MediaType.parse(
                "image/${
                    file.absolutePath.substring(
                        file.absolutePath.lastIndexOf(
                            "."
                        ) + 1
                    )
                }"
            ), file
        )
        // The form field is named "file" and carries the file's own name; a path ending
        // "IMG_1.jpg" is sent as media type "image/jpg".
        val imagePart = MultipartBody.Part.createFormData("file", file.name, body)
        viewModel.uploadImage(imagePart)
    }

    /**
     * Half alpha is the only visual cue of the disabled state, so the flag, the enabled property
     * and the alpha are always set together.
     */
    private fun setPostButtonEnabled(enabled: Boolean) {
        if (enabled) {
            requireView().findViewById<Button>(R.id.post_tv).isEnabled = true
            requireView().findViewById<Button>(R.id.post_tv).alpha = 1.0f
            postEnabled = true
        } else {
            requireView().findViewById<Button>(R.id.post_tv).setEnabled(false)
            requireView().findViewById<Button>(R.id.post_tv).alpha = 0.5f
            postEnabled = false
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // App-specific external pictures storage, which the FileProvider below can expose to the
        // camera app.
        val storageDir: File = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile puts random characters between prefix and suffix, so two photos taken in
        // the same second still get distinct files.
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            currentPhotoPath = absolutePath
        }
    }

    /**
     * If no activity can handle the capture intent, or the file cannot be created, nothing happens
     * and no message is shown.
     */
    private fun dispatchTakePictureIntent() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(requireActivity().packageManager)
                ?.also {
                    // Create the File where the photo should go
                    val photoFile: File? = try {
                        createImageFile()
                    } catch (ex: IOException) {
                        // Error occurred while creating the File
                        null
                    }
                    // Continue only if the File was successfully created
                    photoFile?.also {
                        val photoURI: Uri = FileProvider.getUriForFile(
                            requireContext(),
                            "${requireContext().packageName}.com.dornerio.tbapp.provider",
                            it
                        )
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
                    }
                }
        }
    }

    private fun buildImagesItem() = AddImageItem(selectedImages)

    private fun buildDoubtItem() =
        DoubtDescription(doubtText, getString(R.string.ask_your_doubt))

    /**
     * The description always sits at position 0 and the image item at position 1; refreshAdapter
     * searches for the image item's position.
     */
    private fun buildItemList(): ArrayList<Any> {
        val list = arrayListOf<Any>()
        list.add(buildDoubtItem())
        list.add(buildImagesItem())
        return list
    }

    private fun setupRecyclerView() {
        val list = buildItemList()
        // Needs viewModel, which is why initViewModel runs before initViews.
        adapter = DoubtAdapter(list, viewModel)
        requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
    }

    private fun observeViewModel() {
        viewModel.doubtText.observe(viewLifecycleOwner, { doubtText ->
            this.doubtText = doubtText
            // Recomputes only while the text is shorter than two characters or the button is off;
            // for example, typing "abc" with the button already on skips the check, while clearing
            // back to "" (length 0) recomputes and can disable it.
            if (this.doubtText.length < 2 || !this@AddDoubtFragment.isPostEnabled()) {
                updatePostButtonState()
            }
        })
        viewModel.uploadState.observe(viewLifecycleOwner, { uploadState ->
            uploadState?.let {
                handleUploadResult(it)
            }
        })
        // Any non-null progress value triggers a recompute; the value itself is not read.
        viewModel.progress.observe(viewLifecycleOwner, { progress ->
            progress?.let {
                updatePostButtonState()
            }
        })
    }

    private fun isDoubtEmpty(): Boolean {
        // A list holding only a LOADING_TAG placeholder counts as non-empty, so a pending upload
        // alone prevents a silent exit.
        return doubtText.isEmpty() && selectedImages.size == 0
    }

    private fun initClickListeners() {
        requireView().findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            onCloseClick()
        }
        requireView().findViewById<ImageView>(R.id.camera_iv).setOnClickListener {
            // Camera and gallery are reached only through PermissionRequester requests from these
            // listeners.
            requestCameraPermission()
        }
        requireView().findViewById<TextView>(R.id.attach_image_tv).setOnClickListener {
            requestGalleryPermission()
        }
        requireView().findViewById<ImageView>(R.id.attach_file_iv).setOnClickListener {
            requestGalleryPermission()
        }
        requireView().findViewById<Button>(R.id.post_tv).setOnClickListener {
            openCategoryScreen()
        }
    }

    private fun initViewModel() {
        // Scoped to this fragment, so the view model and its LiveData survive configuration
        // changes of this fragment.
        viewModel = ViewModelProviders.of(this, AddDoubtViewModelFactory())
            .get(AddDoubtViewModel::class.java)
    }

    private fun initViews() {
        setupRecyclerView()
        updatePostButtonState()
    }

    private fun refreshAdapter() {
        // Guards against the exception a lateinit property throws when read before
        // setupRecyclerView has run.
        if (this::adapter.isInitialized) {
            // Defaults to 1, the position buildItemList gives the image item; the loop rebuilds
            // the list on each check and returns the same index.
            var indexOfAddImageItem = 1

            for (i in 0..buildItemList().size - 1) {
                if (buildItemList()[i] is AddImageItem) {
                    indexOfAddImageItem = i
                    break
                }
            }
            adapter.notifyItemChanged(indexOfAddImageItem)
            val smoothScroller: RecyclerView.SmoothScroller = LinearSmoothScroller(context)
            // Scrolls to the last row so a newly added image or placeholder comes into view.
            smoothScroller.targetPosition = adapter.items.size - 1
            requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager?.startSmoothScroll(smoothScroller)
            updatePostButtonState()
        }
    }

    fun onCloseClick() {

        // With nothing entered the screen closes at once; otherwise the user must confirm losing
        // the draft.
        if (isDoubtEmpty()) {
            (activity as AddDoubtActivity).setExitClicked(true)
            requireActivity().onBackPressed()
        } else {
            showExitDialog()
        }

    }

    private fun openCategoryScreen() {
        val bundle = arguments
        val entityId = bundle?.getString(ENTITY_ID_KEY)
        val subjectId = bundle?.getString(SUBJECT_ID_KEY)
        // Without an entity id in the arguments, posting does nothing.
        entityId ?: return
        val startExtras = AddDoubtCategoryActivity.AddDoubtCategoryStartExtras(
            entityId = entityId,
            subjectId = subjectId ?: "",
            doubtText = doubtText,
            uploadImageIds = selectedImages
        )
        // A non-empty entity id leads to the category screen, and an empty one leads to the tag
        // screen; a missing subject id is passed as "".
        if (entityId.isNotEmpty()) context?.let { AddDoubtCategoryActivity.start(requireContext(), startExtras) }
        else DoubtTagActivity.start(requireContext(), startExtras)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // The gallery result needs the returned intent for the image URI, but the camera
            // result does not, since the photo is already in currentPhotoPath.
            if (requestCode == pickRequestCode && resultCode == Activity.RESULT_OK
                && data != null && context != null
            ) {
                handleGalleryResult(data)
            } else if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
                handleCameraResult()
            }
        } catch (e: Exception) {
            Toast.makeText(context, getString(R.string.could_not_get_image), Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun handleCameraResult() {
        // Reads the file the camera wrote, addressed through a file URI for the content resolver.
        val f = File(currentPhotoPath)
        val contentUri = Uri.fromFile(f)
        val bmp: Bitmap? =
            MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, contentUri)
        val rotatedBitmapUri = correctBitmapOrientation(bmp, currentPhotoPath)
        rotatedBitmapUri?.let {
            uploadImage(it)
        }
    }

    private fun handleGalleryResult(data: Intent) {
        // A result without a URI is dropped without a message.
        val selectedImage = data.data ?: return
        val bmp: Bitmap? =
            MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, selectedImage)
        val rotatedBitmapUri = correctBitmapOrientation(
            bmp,
            FilePathResolver.resolvePath(selectedImage.toString(), requireContext())
        )
        rotatedBitmapUri?.let(::uploadImage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the pending photo path when the fragment is recreated while the camera app is
        // in front.
        currentPhotoPath = savedInstanceState?.getString(PHOTO_PATH_KEY) ?: currentPhotoPath
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so handleCameraResult can still find the photo after the fragment is recreated.
        outState.putString(PHOTO_PATH_KEY, currentPhotoPath)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.add_doubt_fragment, container, false)
    }

    override fun onDestroyView() {
        // Pairs with the register call in onViewCreated, so each view lifetime has exactly one
        // registration.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Suppress("unused")
    fun onEventMainThread(doubtsEventBus: DoubtEvent) {
        // A "post_doubt" event closes the whole host activity, ending the compose flow.
        if (doubtsEventBus.action == "post_doubt") {
            requireActivity().finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Routes the grant results to PermissionRequester with the same request code used when
        // asking.
        PermissionRequester.handlePermissionResult(this, requestCode, grantResults)
    }

    fun rotateBitmap(bitmap: Bitmap, angle: Float): Bitmap? {
        val matrix = Matrix()
        matrix.postRotate(angle)
        // Creates a new bitmap; a 90 or 270 degree turn swaps the dimensions, so 4000x3000 becomes
        // 3000x4000.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    fun flipBitmap(bitmap: Bitmap, horizontal: Boolean, vertical: Boolean): Bitmap? {
        val matrix = Matrix()
        // A scale of -1 mirrors along that axis; horizontal=true, vertical=false gives (-1, 1), a
        // left-right mirror.
        matrix.preScale(if (horizontal) -1f else 1f, if (vertical) -1f else 1f)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    fun saveBitmapToUri(inContext: Context, bmp: Bitmap?): Uri {
        val bytes = ByteArrayOutputStream()
        // Writes the bitmap to the media store under the title "Title"; the returned path string
        // becomes the URI that uploadImage reads.
        val path = BitmapInserter.insertImage(inContext.contentResolver, bmp, "Title", null)
        return Uri.parse(path)
    }

    fun correctBitmapOrientation(bitmap: Bitmap?, imgPath: String?): Uri? {
        // ExifInterface needs a file path; gallery URIs are resolved to one first, and with no path
        // the image is taken as it is.
        val ei = imgPath?.let { ExifInterface(it) }
        // A missing path or missing tag both count as ORIENTATION_NORMAL.
        val orientation =
            ei?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                ?: ExifInterface.ORIENTATION_NORMAL

        // Unknown orientations keep the bitmap as it is
        var rotatedBitmap: Bitmap? = bitmap
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotatedBitmap =
                bitmap?.let { rotateBitmap(it, 90f) }
            ExifInterface.ORIENTATION_ROTATE_180 -> rotatedBitmap =
                bitmap?.let { rotateBitmap(it, 180f) }
            ExifInterface.ORIENTATION_ROTATE_270 -> rotatedBitmap =
                bitmap?.let { rotateBitmap(it, 270f) }
            ExifInterface.ORIENTATION_NORMAL -> rotatedBitmap = bitmap
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> rotatedBitmap =
                bitmap?.let { flipBitmap(it, true, false) }
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> rotatedBitmap =
                bitmap?.let { flipBitmap(it, false, true) }
        }
       // Returns null only when decoding gave no bitmap; otherwise the image is saved even when no
       // rotation was needed.
       return bitmap?.let { saveBitmapToUri(requireContext(), rotatedBitmap) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration makes the onEventMainThread handlers receive DoubtEvent and AddCommentEvent
        // posts.
        EventBus.getDefault().register(this)
        initViewModel()
        observeViewModel()
        initViews()
        initClickListeners()
    }

    fun requestCameraPermission() {
        PermissionRequester.requestCamera(this)
    }

    fun openCamera() {
        // Placeholders count toward the limit; 3 ids plus 1 pending upload make 4, so a fifth
        // image is refused with a toast.
        if (selectedImages.size < maxImages) {
            this.dispatchTakePictureIntent()
        } else {
            Common.showToast(context, getString(R.string.atmax_images))
        }
    }

    private fun requestGalleryPermission() {
        PermissionRequester.requestGallery(this)
    }

    fun openGallery() {
        if (selectedImages.size < maxImages) {
            val intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            // The result comes back to onActivityResult under pickRequestCode.
            startActivityForResult(intent, pickRequestCode)
        } else {
            Common.showToast(context, getString(R.string.atmax_images))
        }
    }

    private fun handleUploadResult(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> {
                onUploadStarted()
            }
            is Resource.Success<*> -> {
                onUploadSuccess(resource)
            }
            is Resource.Error -> {
                // ArrayList.remove drops only the first placeholder, so with two uploads pending
                // one placeholder remains for the other upload.
                selectedImages.remove(LOADING_TAG)
                refreshAdapter()
                Toast.makeText(context, getString(R.string.could_not_get_image), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun onUploadStarted() {
        // Adding the placeholder makes updatePostButtonState, called from refreshAdapter, disable
        // posting until the upload ends.
        selectedImages.add(LOADING_TAG)
        refreshAdapter()
    }

    private fun onUploadSuccess(resource: Resource.Success<*>) {
        val data = resource.data
        // Other kinds of success data leave the placeholder in place.
        if (data is UploadImageResponse) {
            selectedImages.remove(LOADING_TAG)
            // The returned id is appended at the end, so images keep their completion order rather
            // than their selection order.
            selectedImages.add(data.data)
            refreshAdapter()
        }
    }

    fun requestStorageAccess() {
        // Skips the toast when the fragment is detached.
        if (context != null) {
            ToastHelper.requestStorage(requireContext())
        }
    }

    fun requestCameraAccess() {
        if (context != null) {
            ToastHelper.requestCamera(requireContext())
        }
    }

    fun requestStoragePermission() {
        ToastHelper.requestStorage(requireContext())
    }

    fun requestFileAccess() {
        if (context != null) {
            ToastHelper.requestFile(requireContext())
        }
    }

    @Suppress("unused")
    fun onEventMainThread(addCommentEvent: AddCommentEvent) {
        // Deletion happens elsewhere; this only re-evaluates the button against the list as it now
        // stands.
        if (addCommentEvent.action == "on_img_delete") {
            updatePostButtonState()
        }
    }

    override fun onConfirm() {
        (activity as AddDoubtActivity).setExitClicked(true)
        activity?.onBackPressed()
    }

    companion object {
        val ENTITY_ID_KEY = "entity_id"
        val LOADING_TAG = "loading"
        val SUBJECT_ID_KEY = "subject_id"
        /**
         * Distinct from pickRequestCode (1), so onActivityResult can tell camera results from
         * gallery results.
         */
        private const val REQUEST_TAKE_PHOTO = 100
        private const val PHOTO_PATH_KEY = "current_photo_path"

        /**
         * The bundle becomes the fragment's arguments and should carry ENTITY_ID_KEY, and
         * optionally SUBJECT_ID_KEY, for openCategoryScreen to navigate.
         */
        fun newInstance(bundle: Bundle): AddDoubtFragment {
            val fragment = AddDoubtFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
