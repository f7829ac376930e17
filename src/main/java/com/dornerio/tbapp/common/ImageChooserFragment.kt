/*
 * Lets a subclass fragment get an image from the gallery or the camera, straighten it by its EXIF
 * orientation and pass it on as a multipart upload part. Gallery picks come back under request
 * code 1 and camera captures under 100. Both paths meet in onActivityResult, which loads the
 * bitmap, runs correctOrientation and hands the resulting Uri to uploadImage. The camera path
 * depends on currentPhotoPath, which createImageFile sets before the capture intent starts. That
 * path is saved and restored with instance state, so it survives the fragment being recreated
 * while the camera app is in front.
 */
package com.dornerio.tbapp.common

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
import android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
import android.widget.Toast
import androidx.core.content.FileProvider
import app.doubt.addcomment.AddCommentEvent
import com.dornerio.tbapp.android.base.BaseFragment
import com.dornerio.tbapp.android.media.files.FilePathResolver
import app.common.FileUtils
import com.dornerio.tbapp.general.Common
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

abstract class ImageChooserFragment : BaseFragment() {
    /**
     * Request code for gallery picks. The camera uses the literal 100, so the two codes must stay
     * distinct for onActivityResult to route results.
     */
    private val PICK_IMAGE_REQUEST = 1

    fun requestCameraPermission() {
        PermissionHelper.requestCameraPermission(this)
    }

    fun requestStoragePermission() {
        PermissionHelper.requestStoragePermission(this)
    }

    fun openCamera() {
        dispatchTakePictureIntent()
    }

    fun enableMediaAccess() {
        ToastHelper.showEnablePermissionMessage(requireContext())
    }

    fun requestMediaAccess() {
        if (context != null) {
            ToastHelper.showMediaAccessMessage(requireContext())
        }
    }

    fun pickImage() {

        val intent = Intent(Intent.ACTION_PICK, EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, PICK_IMAGE_REQUEST)
    }

    fun enableMediaCapture() {
        if (context != null) {
            ToastHelper.showEnablePermissionMessage(requireContext())
        }
    }

    fun requestMediaCapture() {
        if (context != null) {
            ToastHelper.showMediaCaptureMessage(requireContext())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // The gallery branch needs a non-null Intent because the picked Uri arrives in
            // data.data. The camera branch ignores data, since the photo was written to the file
            // passed as EXTRA_OUTPUT.
            if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK && data != null && context != null) {

                val selectedImage = data.data
                if (selectedImage != null) {
                    val filePath: Bitmap? =
                            MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, selectedImage)

                    // EXIF data is read from a file path resolved from the content Uri. If that
                    // path is null, correctOrientation treats the image as normally oriented.
                    val correctedBitmap = correctOrientation(filePath, FilePathResolver.getPath(selectedImage.toString(), requireContext()))
                    correctedBitmap?.let {
                        uploadImage(correctedBitmap)
                    }
                }

            } else if (requestCode == 100 && resultCode == Activity.RESULT_OK) {

                // Loads the full-size photo from the path recorded in createImageFile, which
                // onCreate restores if the fragment was recreated in the meantime.
                val uri = Uri.fromFile(File(currentPhotoPath))

                val filePath = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, uri)

                val correctedBitmap = correctOrientation(filePath, currentPhotoPath)


                correctedBitmap?.let {
                    uploadImage(correctedBitmap)
                }
            } else {
                // Reached for any other request code or a non-OK result, such as the user backing
                // out of the picker or the camera.
                Common.showMessage(context, "No image was selected")
            }
        } catch (e: Exception) {
           // Any failure while loading, rotating, saving or uploading ends here with a short toast
           // instead of a crash, for example an unreadable image or requireContext throwing on a
           // detached fragment.
           Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
        }
    }

    private var currentPhotoPath: String = ""

    private fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val filename = "JPEG_${timeStamp}_"
        val storageDir: File = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts random characters between the timestamp prefix and .jpg, so two
        // captures within the same second still get distinct files.
        return File.createTempFile(filename, ".jpg", storageDir).apply {
            currentPhotoPath = absolutePath
        }
    }

    private fun dispatchTakePictureIntent() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(requireActivity().packageManager)?.also {
                // If the file cannot be created, this yields null, which skips the launch below
                // without any message.
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }

                photoFile?.also {
                    // The camera app receives a content Uri from FileProvider rather than a raw
                    // file path. The authority string must match a provider declared for this
                    // package, or getUriForFile throws.
                    val photoURI: Uri = FileProvider.getUriForFile(
                            requireContext(),
                            requireContext().packageName + ".com.dornerio.tbapp.provider",
                            it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // Request code 100 marks a camera capture result
                    startActivityForResult(takePictureIntent, 100)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the capture path saved in onSaveInstanceState. Without it, a fragment recreated
        // during capture would look for the photo at an empty path.
        savedInstanceState?.getString("currentPhotoPath")?.let { currentPhotoPath = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("currentPhotoPath", currentPhotoPath)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    // Converting rotated images back to normal
    open fun rotateBitmap(bitmap: Bitmap, angle: Float): Bitmap {
        val matrix: Matrix = Matrix()
        matrix.postRotate(angle)
        // A 90 or 270 degree turn swaps width and height, so a 4000x3000 input comes out as
        // 3000x4000. The true flag filters the resampled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    open fun flipBitmap(source: Bitmap, horizontal: Boolean, vertical: Boolean): Bitmap? {
        val matrix = Matrix()
        // A scale of -1 on one axis mirrors the image along that axis. For example, horizontal
        // true gives preScale(-1, 1), a left-right mirror.
        matrix.preScale(if (horizontal) -1f else 1f, if (vertical) -1f else 1f)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    open fun saveBitmap(inContext: Context, inImage: Bitmap?): Uri {
        val bytes = ByteArrayOutputStream()
        val path: String? = BitmapInserter.insertImage(inContext.contentResolver, inImage, "Title", null)
        return Uri.parse(path)
    }

    /**
     * Returns null only when the bitmap is null. A null path gives no ExifInterface and so
     * ORIENTATION_NORMAL. Orientations without a case below, such as transpose or transverse,
     * leave the bitmap unchanged.
     */
    open fun correctOrientation(filePath: Bitmap?, result: String?): Uri? {
        val correctedBitmap: Uri?
        val matrix = result?.let { ExifInterface(it) }
        val orientation: Int = matrix?.getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
        ) ?: ExifInterface.ORIENTATION_NORMAL
        var rotatedBitmap: Bitmap? = null
        if (filePath != null) {
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 ->
                    rotatedBitmap = rotateBitmap(filePath, 90F)

                ExifInterface.ORIENTATION_ROTATE_180 ->
                    rotatedBitmap = rotateBitmap(filePath, 180F)

                ExifInterface.ORIENTATION_ROTATE_270 ->
                    rotatedBitmap = rotateBitmap(filePath, 270F)

                ExifInterface.ORIENTATION_FLIP_HORIZONTAL ->
                    rotatedBitmap = flipBitmap(filePath, true, false)

                ExifInterface.ORIENTATION_FLIP_VERTICAL ->
                    rotatedBitmap = flipBitmap(filePath, false, true)

                else -> rotatedBitmap = filePath
            }

            // The straightened bitmap is stored through BitmapInserter, and the Uri parsed from
            // the returned path is what the caller uploads.
            correctedBitmap = saveBitmap(requireContext(), rotatedBitmap)
            return correctedBitmap
        }
        return null
    }

    private fun uploadImage(filePath: Uri) {

        val file: File = FileUtils.getFile(requireActivity().applicationContext, filePath)

        /*requestFile
           The MediaType is the actual type of content being uploaded. The simple type can be image, audio,
           video, text, or application, based on the file. The subtype is based on the exact file or content type.
           The above creates a RequestBody but doesn’t actually transmit anything to the server.
         */
        val requestFile = RequestBody.create(MediaType.parse("image/" + file.absolutePath.substring(file.absolutePath.lastIndexOf(".") + 1)), file)

        // MultipartBody.Part is used to send also the actual file name
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

        // The part leaves this fragment wrapped in an AddCommentEvent tagged upload_image_event.
        de.greenrobot.event.c.b().i(AddCommentEvent("upload_image_event", body))
    }
}
