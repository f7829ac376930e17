/*
 * Gathers the app's image helpers: Glide loading into ImageViews, bitmap decoding, scaling,
 * rotating and saving to private storage, view capture, URL prefixing, multipart upload parts and
 * HTML img-tag checks. Each Glide loader builds its placeholder and error options through
 * buildRequestOptions. loadTransformedImage and downloadImageFromUrl pass their URL through
 * addHttpPrefix first. compressAndSaveImage runs a fixed sequence: getRealPathFromUri, a
 * bounds-only decode, calculateInSampleSize, a scaled redraw, EXIF rotation, then a JPEG write to
 * the path from getProfileImagePath. ImageLoadRequestListener turns Glide's RequestListener
 * callbacks into the simpler ImageLoadListener ones.
 */
package com.dornerio.tbapp.base.utils

import android.annotation.TargetApi
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import android.text.TextUtils
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import app.config.AppPreferences
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import timber.log.Timber
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.util.regex.Pattern

class ImageUtils {

    /**
     * Every helper lives in the companion object, so callers use them without an instance, and no
     * state is kept between calls.
     */
    companion object {
        /** The calendar icon of the date pickers' buttons. */
        fun getCalendarIcon(): Int = com.dornerio.tbapp.resource_module.R.drawable.ic_calendar

        /** Whether a question's or option's content is an image (holds an img tag). */
        fun isImageUrl(value: String?): Boolean = value != null && value.contains("<img", ignoreCase = true)

        @JvmOverloads
        fun loadImage(
            context: Context,
            imageView: ImageView,
            imageUrl: String,
            @DrawableRes placeHolder: Int? = R.drawable.ic_group_pass_added_user,
        ) {
            // The placeholder also serves as the error image, and the circle crop is applied after
            // those options. Passing null gives the grey colour placeholder and no error image.
            Glide.with(context)
                .load(imageUrl)
                .apply(buildRequestOptions(context, placeHolder, placeHolder))
                .apply(RequestOptions.circleCropTransform())
                .into(imageView)
        }

        fun loadRoundedImage(
            context: Context,
            imageView: ImageView,
            imageUrl: String,
            vararg transformations: Transformation<Bitmap>
        ) {
            val cardRadius = context.resources.getDimensionPixelSize(R.dimen.cardRadius)
            // With no caller transformations the image is centre-cropped. RoundedCorners is always
            // appended last, so the corners are cut after any crop or scaling the caller asked
            // for.
            val transformationList = transformations.toMutableList()
            if (transformationList.isEmpty()) {
                transformationList.add(CenterCrop())
            }
            transformationList.add(RoundedCorners(cardRadius))
            // Here light_shadow_up is the placeholder, and no error drawable is set.
            Glide.with(context)
                .load(imageUrl)
                .apply(RequestOptions().transform(MultiTransformation(transformationList)))
                .apply(buildRequestOptions(context, R.drawable.light_shadow_up))
                .into(imageView)
        }

        fun loadImageWithTransformations(
            context: Context,
            imageView: ImageView,
            imageUrl: String,
            @DrawableRes placeHolder: Int? = null,
            vararg transformations: Transformation<Bitmap>
        ) {
            val transformationList = ArrayList<Transformation<Bitmap>>()
            transformationList.addAll(transformations)

            val rb = Glide.with(context)
                .load(imageUrl)
                .apply(
                    buildRequestOptions(
                        context, placeHolder
                    )
                )

            // Transformations are applied only when at least one was passed; with none, the
            // request keeps Glide's defaults.
            if (transformationList.isNotEmpty())
                rb.apply(RequestOptions().transform(MultiTransformation(transformationList)))

            rb.into(imageView)
        }

        fun loadTransformedImage(
            context: Context,
            imageView: ImageView,
            imageUrl: String,
            @DrawableRes placeHolder: Int? = null,
            vararg transformationsArgs: Transformation<Bitmap>
        ) {
            // Same as loadImageWithTransformations, except the URL goes through addHttpPrefix
            // first, so host-only or protocol-relative URLs still load.
            loadImageWithTransformations(
                context, imageView, addHttpPrefix(imageUrl), placeHolder, *transformationsArgs
            )
        }

        /**
         * Picks a decode divisor from the bounds in options, so those bounds must come from an
         * inJustDecodeBounds decode. It starts from the smaller of the rounded height and width
         * ratios, then raises it until the pixel count is at most twice the requested area.
         * Example: 4000x3000 bounds for 612x459 give both ratios round(6.54) = 7, and 12,000,000 /
         * 49 ≈ 244,898 is under the cap of 561,816, so 7 is returned.
         */
        fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
            val height = options.outHeight
            val width = options.outWidth
            var inSampleSize = 1

            // Images within both limits return 1, since their pixel count is then already under
            // the cap.
            if (height > reqHeight || width > reqWidth) {

                val halfHeight = Math.round(height.toFloat() / reqHeight.toFloat())
                val halfWidth = Math.round(width.toFloat() / reqWidth.toFloat())

                inSampleSize = if (halfHeight < halfWidth) halfHeight else halfWidth
            }

            val totalPixels = (width * height).toFloat()

            val totalReqPixelsCap = (reqWidth * reqHeight * 2).toFloat()

            // Caps the decoded pixel count at twice the requested area, which matters when
            // rounding or one very long side leaves the ratio-based value too small.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++
            }

            return inSampleSize
        }


        fun createMultipartBodyPart(imagePath: String): MultipartBody.Part {
            val file = File(imagePath)
            val requestFile = RequestBody.create("image/*".toMediaTypeOrNull(), file)
            return MultipartBody.Part.createFormData("file", file.name, requestFile)
        }

        /**
         * The view must already have a size, since Bitmap.createBitmap throws
         * IllegalArgumentException for a zero width or height. Laying it out again with its
         * current bounds before drawing renders it at its present size and position.
         */
        fun captureViewBitmap(view: View): Bitmap {
            val bitmap = Bitmap.createBitmap(
                view.width,
                view.height,
                Bitmap.Config.ARGB_8888
            )
            val updatedCanvas = Canvas(bitmap)
            view.layout(
                view.left, view.top, view.right,
                view.bottom
            )
            view.draw(updatedCanvas)
            return bitmap
        }

        /**
         * Resolves the URI to a file path and scales the image to fit within 612x816, keeping its
         * aspect ratio. It then applies the EXIF rotation and writes a quality-80 JPEG to the
         * profile image path. That path is returned whether or not a bitmap was written.
         */
        fun compressAndSaveImage(imageUri: String, context: Context): String {
            var bitmap: Bitmap? = null
            val path = getRealPathFromUri(
                imageUri,
                context
            )

            val bmOptions = BitmapFactory.Options()
            // A bounds-only decode fills outWidth and outHeight without allocating any pixels.
            bmOptions.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, bmOptions)

            var bitmapWidth = bmOptions.outWidth
            var bitmapHeight = bmOptions.outHeight
            var maxHeight = 816f
            var maxWidth = 612f

            var exActualHeight = bmOptions.outHeight
            var exActualWidth = bmOptions.outWidth
            var imgRatio = exActualWidth.toFloat() / exActualHeight
            val maxRatio = maxWidth / maxHeight

            // Example: a 4000x3000 landscape photo has ratio 1.33 > 0.75, so it fits by width at
            // 612 x (612/4000 x 3000) = 612x459. A 3000x4000 portrait has ratio 0.75, equal to the
            // maximum, so it takes exactly 612x816. Images within both limits keep their own size.
            if (exActualHeight > maxHeight.toInt() || exActualWidth > maxWidth.toInt()) {
                when {
                    imgRatio < maxRatio -> {
                        imgRatio = maxHeight / exActualHeight
                        bitmapWidth = (imgRatio * exActualWidth).toInt()
                        bitmapHeight = maxHeight.toInt()
                    }
                    imgRatio > maxRatio -> {
                        imgRatio = maxWidth / exActualWidth
                        bitmapWidth = maxWidth.toInt()
                        bitmapHeight = (imgRatio * exActualHeight).toInt()
                    }
                    else -> {
                        bitmapWidth = maxWidth.toInt()
                        bitmapHeight = maxHeight.toInt()
                    }
                }
            }
            // The divisor comes from the target size just worked out. The bounds flag must be
            // cleared before the second decode, or no pixels would be produced.
            bmOptions.inSampleSize =
                calculateInSampleSize(bmOptions, bitmapWidth, bitmapHeight)
            bmOptions.inJustDecodeBounds = false
            bmOptions.inPurgeable = true
            bmOptions.inInputShareable = true
            bmOptions.inTempStorage = ByteArray(16 * 1024)
            try {
                // An OutOfMemoryError here is only logged, which leaves bitmap null.
                bitmap = BitmapFactory.decodeFile(path, bmOptions)
            } catch (exception: OutOfMemoryError) {
                exception.printStackTrace()
            }
            var scaledBitmap: Bitmap? = null
            try {
                scaledBitmap =
                    Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
            } catch (exception: OutOfMemoryError) {
                exception.printStackTrace()
            }

            // After the full decode, outWidth and outHeight hold the sampled bitmap's size, so
            // these ratios stretch it exactly onto the target size.
            val ratioX = (bitmapWidth.toFloat() / bmOptions.outWidth)
            val ratioY = (bitmapHeight.toFloat() / bmOptions.outHeight)
            val middleX = bitmapWidth.toFloat() / 2.0f
            val middleY = bitmapHeight.toFloat() / 2.0f

            val scaleMatrix = Matrix()
            // Scaling around the target's centre, while the decoded bitmap is drawn centred on
            // that same point, makes it fill the target from edge to edge.
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)

            val canvas = scaledBitmap?.let { Canvas(it) }
            canvas?.setMatrix(scaleMatrix)
            bitmap?.let {
                // FILTER_BITMAP_FLAG smooths the pixels while the matrix scales the bitmap.
                canvas?.drawBitmap(
                    it,
                    middleX - it.width / 2,
                    middleY - it.height / 2,
                    Paint(Paint.FILTER_BITMAP_FLAG)
                )
            }
            // A failed decode leaves nothing to draw, so no blank image is written.
            if (bitmap == null) scaledBitmap = null

            try {
                var exif: ExifInterface? = null
                // ExifInterface reads the file at the resolved path. If that fails, the
                // IOException skips rotation and the unrotated bitmap is still saved.
                exif = ExifInterface(path)
                val orientation: Int =
                    exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
                Timber.d("Exif: $orientation")

                val matrix = Matrix()
                // EXIF orientations 6, 3 and 8 are the standard rotate-90, rotate-180 and
                // rotate-270 cases. Any other value, including the default 0 when the tag is
                // missing, leaves the matrix as identity.
                when (orientation) {
                    6 -> {
                        matrix.postRotate(90f)
                        Timber.d("Exif: $orientation")
                    }
                    3 -> {
                        matrix.postRotate(180f)
                        Timber.d("Exif: $orientation")
                    }
                    8 -> {
                        matrix.postRotate(270f)
                        Timber.d("Exif: $orientation")
                    }
                }
                if (scaledBitmap != null) {
                    // For 90 and 270 degrees the rotated copy swaps width and height; the true
                    // flag filters the resampled pixels.
                    scaledBitmap = Bitmap.createBitmap(
                        scaledBitmap, 0, 0, scaledBitmap.width, scaledBitmap.height, matrix, true
                    )
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            var out: FileOutputStream? = null
            // Profile.jpg will always be overwritten.
            val filename: String = getProfileImagePath(context)


            try {
                // If scaledBitmap is null, the stream still creates or empties the file and
                // nothing is compressed into it.
                out = FileOutputStream(filename)
                scaledBitmap?.compress(
                    Bitmap.CompressFormat.JPEG,
                    80,
                    out
                )
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } finally {
                try {
                    out?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return filename
        }

        fun getLanguageSwitchIcon(): Int {
            // Theme value 1 selects the dark icon; any other value selects the default one.
            return when(AppPreferences.getTheme()){
                1 -> {
                   R.drawable.ic_language_switch_dark
                }
                else -> R.drawable.ic_language_switch
            }
        }

        /**
         * The image sits in a files subdirectory of filesDir, created on first use, so every
         * caller gets the same filesDir/files/profile.jpg path.
         */
        fun getProfileImagePath(context: Context): String {
            val root = context.filesDir.path
            val myDir = File(root, "files/")
            if (!myDir.exists()) {
                myDir.mkdirs()
            }
            return myDir.absolutePath + "/profile.jpg"
        }

        fun addHttpPrefix(url: String): String {
            var urlTemp = url
            if (!urlTemp.startsWith("http")) {
                urlTemp = "http://$urlTemp"
                if (url.startsWith("//")) {
                    urlTemp = "http:$url"
                }
            }
            return urlTemp
        }

        /**
         * Returns a new list in the same order and leaves the input unchanged.
         */
        fun addHttpPrefixToList(list: List<String>): List<String> {
            val imageUrlsTemp = ArrayList<String>()

            list.forEach {
                imageUrlsTemp.add(addHttpPrefix(it))
            }
            return imageUrlsTemp
        }

        /**
         * Behaves exactly like addHttpPrefixToList.
         */
        fun addHttpPrefixToUrls(list: List<String>): List<String> {
            val imageUrlsTemp = ArrayList<String>()
            list.forEach {
                imageUrlsTemp.add(addHttpPrefix(it))
            }
            return imageUrlsTemp
        }

        /**
         * The URI is queried through the content resolver, and the media store DATA column is read
         * from its first row. If there is no cursor, no such column or no row, the URI's own path
         * is used, so a file URI yields its path. A URI without a path throws NullPointerException
         * from the !! operator.
         */
        fun getRealPathFromUri(contentURI: String, context: Context): String {
            val contentUri = Uri.parse(contentURI)
            val cursor = context.contentResolver.query(contentUri, null, null, null, null)
            return if (cursor == null) {
                contentUri.path!!
            } else {
                // use closes the cursor on every return path.
                cursor.use {
                    val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    if (cursor.moveToFirst() && idx >= 0) cursor.getString(idx) else contentUri.path!!
                }
            }
        }

        /**
         * Without a placeholder resource, a plain placeholder_gray colour drawable is shown. An
         * error drawable is set only when one is given.
         */
        fun buildRequestOptions(
            context: Context,
            @DrawableRes placeholderDrawable: Int?,
            @DrawableRes loadFailedDrawable: Int? = null
        ): RequestOptions {
            val options = RequestOptions()
            if (placeholderDrawable != null) {
                options.placeholder(placeholderDrawable)
            } else {
                options.placeholder(
                    ColorDrawable(
                        ContextCompat.getColor(
                            context,
                            R.color.placeholder_gray
                        )
                    )
                )
            }
            if (loadFailedDrawable != null) {
                options.error(loadFailedDrawable)
            }
            return options
        }

        /**
         * Needs API 26 for PixelCopy and a SurfaceView; any other view type fails the cast with
         * ClassCastException. A view without a size returns null.
         */
        @TargetApi(Build.VERSION_CODES.O)
        fun copyViewPixels(view: View): Bitmap? {
            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                return null
            }
            val bitmap = Bitmap.createBitmap(
                view.getWidth(),
                view.getHeight(),
                Bitmap.Config.ARGB_8888
            )
            val handlerThread = HandlerThread("PixelCopier")
            handlerThread.start()
            // PixelCopy fills the bitmap asynchronously on a dedicated handler thread. The
            // completion callback shuts that thread down whatever the result code.
            PixelCopy.request(
                (view as SurfaceView),
                bitmap,
                { copyResult: Int ->
                    handlerThread.quitSafely()
                },
                Handler(handlerThread.looper)
            )
            return bitmap
        }

        /**
         * Unlike isImageUrl, which accepts any "<img", this needs a lowercase img tag with a
         * quoted, non-empty src. For example, <img src="a.png"> matches, while <img alt="x"> and
         * <IMG src="a.png"> do not.
         */
        fun containsImageTag(input: String): Boolean {
            if (TextUtils.isEmpty(input)) {
                return false
            }

            val matchTag =
                "<img[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>" //Regex to check if string contains any img tag
            val img = matchTag.toRegex()
            val pattern = Pattern.compile(img.pattern)
            val matcher = pattern.matcher(input)
            while (matcher.find()) {
                if (matcher.group(1) != null) {
                    return true
                }
            }
            return false
        }

        /**
         * Decodes the whole file at full size on the calling thread. A missing file leaves the
         * view untouched, while an undecodable one shows no image, because decodeStream then
         * returns null.
         */
        fun loadImageFromFile(view: ImageView, path: String) {
            try {
                val f = File(path)

                val bitmap = FileInputStream(f).use { BitmapFactory.decodeStream(it) }
                view.visibility = View.VISIBLE
                view.setImageBitmap(bitmap)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }

        /**
         * Names the file after the current time in milliseconds, so two saves to one directory in
         * the same millisecond overwrite each other.
         */
        fun saveBitmapToDirectory(
            context: Context,
            bitmapImage: Bitmap,
            dirName: String,
            quality: Int = 100,
        ):String {
            return saveBitmapToFile(
                context,
                bitmapImage,
                dirName,
                System.currentTimeMillis().toString() + ".jpg",
                quality
            )
        }

        // This fun returns absolutePath of file.
        fun saveBitmapToFile(
            context: Context,
            bitmapImage: Bitmap,
            directoryFullName: String,
            fileNameWithExtension: String,
            quality: Int
        ): String {
            // getDir resolves, and creates if needed, a private app directory for
            // directoryFullName. The bytes are PNG whatever extension the name carries, and the
            // path is returned even when writing failed.
            val cw = ContextWrapper(context)
            val timeStamp = System.currentTimeMillis().toString()
            val directory: File = cw.getDir(directoryFullName, Context.MODE_PRIVATE)
            val myPath = File(directory, fileNameWithExtension)
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(myPath)
                bitmapImage.compress(Bitmap.CompressFormat.PNG, quality, fos)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    fos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return myPath.absolutePath
        }

        /**
         * Strips one leading '#', then adds an alpha byte so a six-digit RRGGBB colour becomes
         * #AARRGGBB, e.g. "#FF0000" becomes "#2EFF0000". Colours that then fail to parse, such as
         * ones that already carry alpha, fall back to a fixed colour. The end colour comes from a
         * theme attribute and is parsed without a fallback, so an invalid theme value throws.
         */
        fun createGradientDrawable(context: Context, colourHex: String, orientation: GradientDrawable.Orientation): GradientDrawable {
            var colourHextrimmed = colourHex
            if (colourHextrimmed.indexOf('#') == 0) {
                colourHextrimmed = colourHextrimmed.substring(1, colourHextrimmed.length)
            }
            val colourHexFrom = "#2E$colourHextrimmed"

            var colorFrom: Int
            val colorTo: Int
            try {
                colorFrom = Color.parseColor(colourHexFrom)
            } catch (e: Exception) {
                colorFrom = Color.parseColor("#2EA610C4")
            }

            val endGradientColor = ThemeAttributeUtils.getThemeColorHex(context, R.attr.test_series_card_gradient)
            colorTo = Color.parseColor(endGradientColor)
            val colors = intArrayOf(colorFrom, colorTo)

            return GradientDrawable(orientation, colors)
        }

        fun loadImageWithListener(
            context: Context,
            view: ImageView?,
            imageUrl: String,
            @DrawableRes placeHolder: Int?,
            imageRequestListener: ImageLoadListener
        ) {
            // view must not be null, since !! throws. After imageRequestListener is notified,
            // Glide still handles the view as usual, because the adapter returns false.
            Glide.with(context)
                .load(imageUrl)
                .apply(buildRequestOptions(context,placeHolder))
                .listener(ImageLoadRequestListener(imageRequestListener))
                .into(view!!)
        }

        /**
         * Downloads image from an image URL to a Bitmap
         * @param imageUrl
         * @return Bitmap
         */
        suspend fun downloadImageFromUrl(imageUrl: String): Bitmap? = withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher and reads the whole response into memory in 1 KB chunks
            // before decoding. Errors opening the URL propagate as exceptions, and data that is
            // not an image decodes to null.
            val imageUrl = addHttpPrefix(imageUrl)
            val url = URL(imageUrl)
            val inputStream = BufferedInputStream(url.openStream())
            val outputStream = ByteArrayOutputStream()

            try {
                val buffer = ByteArray(1024)
                var bytesRead: Int
                bytesRead = inputStream.read(buffer)
                while (bytesRead != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                    bytesRead = inputStream.read(buffer)
                }
            } finally {
                // Both streams are closed even when a read throws. Closing a ByteArrayOutputStream
                // keeps its bytes, so toByteArray still works afterwards.
                outputStream.close()
                inputStream.close()
            }

            val imageData = outputStream.toByteArray()
            BitmapFactory.decodeByteArray(imageData, 0, imageData.size)
        }

        fun createFilePart(filePath: String) = ImageUtils.createMultipartBodyPart(filePath)

        fun setDrawableResource(context: Context, imageView: ImageView, resId: Int){
            imageView.setImageDrawable(ContextCompat.getDrawable(context,resId))
        }

    }
    /**
     * Simplified callbacks for loadImageWithListener: either a ready drawable or a failure without
     * details.
     */
    interface ImageLoadListener {
        fun onResourceReady(drawable: Drawable)
        fun onLoadFailed()
    }

    /**
     * Adapts Glide's RequestListener to ImageLoadListener. Returning false from both callbacks
     * leaves Glide to update the target as usual.
     */
    private class ImageLoadRequestListener (private val imageRequestListener: ImageLoadListener) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            imageRequestListener.onLoadFailed()
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            if (resource != null){
                imageRequestListener.onResourceReady(resource)
            }
            return false
        }
    }

}
