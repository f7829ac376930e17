/*
 * Adopts or creates an AppCompatImageView for a campaign element, styles it from the content map
 * and can fetch the image named under "src". On bind, the scale type comes from "st", and a corner
 * radius from "cr" is applied after the next layout. loadBitmapDrawable fetches the image through
 * the SDK network utility, decodes it into a RoundedBitmapDrawable and reports to a weakly held
 * TrackingCallback. It returns the drawable without placing it in the view. The radius reaches the
 * image only if the view already shows a RoundedBitmapDrawable when that layout pass completes.
 */
package app.analytics.events4

import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.webengage.personalization.data.WECampaignContent
import com.webengage.personalization.e_2
import com.webengage.sdk.android.Logger
import com.webengage.sdk.android.utils.http.RequestMethod
import com.webengage.sdk.android.utils.http.RequestObject
import com.webengage.sdk.android.utils.http.WENetworkUtil
import java.io.InputStream
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageViewParser(private val sourceKey: String, private val context: Context, private val content: WECampaignContent, private val imageView: AppCompatImageView? = null) : CampaignElement(sourceKey, context, content) {

    init {
        initImageView()
    }

    override fun bind() {
        super.bind()
        applyScaleType()
        applyBorderRadius()
    }

    /**
     * Returns null when "src" is missing or blank, when the response has no "data" entry, or when
     * the cast, decode or drawable creation fails. A tracker that has been garbage-collected is
     * silently skipped.
     */
    fun loadBitmapDrawable(resourceFetchCallback: WeakReference<TrackingCallback>): RoundedBitmapDrawable? {
        val url = content.v()["src"]?.toString()?:""

        if(url.isNotBlank()){
            val headers = mutableMapOf<String, String>()
            headers["accept"] = "image/webp"

            val requestObject = RequestObject.Builder(url, RequestMethod.GET, context)
                .setHeaders(headers)
                .setCachePolicy(2)
                .build()

            // The "data" entry is expected to be an InputStream, and any other type makes the cast
            // throw into the catch below.
            val responseData = WENetworkUtil.makeRequest(context, requestObject, true, true)
            Logger.d("WebEngage-Inline", "loadResource: $responseData")

            responseData["data"]?.run {
                var inputStream: InputStream? = null
                try {
                    inputStream = this as InputStream
                    val bitmap = BitmapFactory.decodeStream(inputStream)
                        ?: throw IllegalStateException("Image could not be decoded")
                    val drawable = RoundedBitmapDrawableFactory.create(view.resources, bitmap)
                    // onStart fires only after a successful decode, while every failure path
                    // reports onEnd.
                    resourceFetchCallback.get()?.onStart(url)
                    inputStream.close()
                    return drawable
                } catch (e: Exception) {
                    inputStream?.close()
                    resourceFetchCallback.get()?.onEnd(url)
                }
            }?: run{
                resourceFetchCallback.get()?.onEnd(url)
            }
        }
        return null
    }

    fun applyBorderRadius() {
        val cornerRadius = content.v()["cr"] as? String
        if(!cornerRadius.isNullOrBlank()){
            // The listener removes itself after the first layout, so the radius is applied once.
            // For example, "h/2" on a view 80 px tall gives 40 px.
            view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // "h/2" means half of the laid-out height
                    val radiusInPx = if (cornerRadius == "h/2"){
                        val height = view.height
                        height / 2f
                    }else e_2.a.b(context, cornerRadius, 0)
                    // A drawable of another type, or no drawable at all, leaves the corners
                    // unchanged.
                    val drawable = (view as ImageView).drawable
                    if(drawable is RoundedBitmapDrawable){
                        drawable.cornerRadius = radiusInPx
                    }
                }
            })
        }
    }

    fun applyScaleType() {

        // This cast throws if "st" holds a non-string value, unlike the safe casts used for the
        // other keys.
        val scaleType = content.v()["st"] as String?

        if(scaleType != null){
            val scaleTypeView = when(scaleType){
                "center" -> ImageView.ScaleType.CENTER
                "centerInside" -> ImageView.ScaleType.CENTER_INSIDE
                "fitXY" -> ImageView.ScaleType.FIT_XY
                "centerCrop" -> ImageView.ScaleType.CENTER_CROP
                else -> return
            }
            var imageView = view as AppCompatImageView
            imageView.scaleType = scaleTypeView
        }
    }

    fun initImageView() {
        setView(imageView?: AppCompatImageView(context))

        // The visibility change is dispatched to the main thread, so it happens after init
        // returns, even when construction already runs on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            view.visibility = View.VISIBLE
        }
    }
}
