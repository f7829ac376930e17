/*
 * Shows a tooltip-style popup above an anchor view, with title, subtitle and colors taken from
 * RemoteConfigManager2. show() runs bindContent, setupPopupWindow and positionAndShow in that
 * order; positioning finds the anchor on screen, sets the triangle and content margins, measures
 * the layout, then posts the actual display on a Handler after 800 ms. The state fields popupShown
 * and lastDismissTime are shared: showAtAnchor sets popupShown, dismissPopup records the dismiss
 * time, and buildClickTag reads both to build a tag string. cancelPendingShow drops a display that
 * is still waiting on the Handler.
 */
package dashboard2

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.general.Common

import app.config.AppPreferences

class DashboardTipsPopup(private val context: Context) {

    private val remoteConfig: RemoteConfigManager2 = RemoteConfigManager2.getInstance()
    private val popupWindow = PopupWindow(context)
    private val popupLayout: ConstraintLayout
    private val contentLayout: ConstraintLayout
    private val crossImage: ImageView
    private val triangleImage: ImageView
    private val titleText: TextView
    private val subtitleText: TextView
    /**
     * A Handler with no Looper argument binds to the calling thread's Looper, so construction must
     * happen on a thread that has one.
     */
    private val handler = Handler()
    private val screenWidth: Int = Common.getScreenWidth(context)

    /**
     * Updated only by dismissPopup; closing through the cross button leaves it unchanged.
     */
    private var lastDismissTime: Long = 0L
    private var popupShown: Boolean = false
    /**
     * Keeps its last value, starting at "none", whenever the remote value is null.
     */
    private var popUpType: String = "none"

    init {
        // Initialize popup layout and components
        popupLayout = LayoutInflater.from(context)
            .inflate(R.layout.dashboard_tips_popup, null) as ConstraintLayout
        contentLayout = popupLayout.findViewById<ConstraintLayout>(R.id.content_cl)!!
        crossImage = popupLayout.findViewById<ImageView>(R.id.cross_iv)!!
        triangleImage = popupLayout.findViewById<ImageView>(R.id.bottom_triangle_iv)!!
        titleText = popupLayout.findViewById<TextView>(R.id.title_tv)!!
        subtitleText = popupLayout.findViewById<TextView>(R.id.subtitle_tv)!!
    }

    fun show(anchorView: View) {
        bindContent()
        setupPopupWindow()
        positionAndShow(anchorView)
    }

    fun cancelPendingShow() {
        handler.removeCallbacksAndMessages(null)
    }

    fun dismissPopup(): Boolean {
        popupWindow.dismiss()
        lastDismissTime = System.currentTimeMillis()
        // Returning false from the touch interceptor leaves the event unconsumed, so PopupWindow
        // still processes it normally after dismissal.
        return false
    }

    fun buildClickTag(clickedType: String): String {
        // With extra "close" the raw type is returned and popupShown is not reset.
        if (getPopUpExtra() == "close") return clickedType
        val currentTime = System.currentTimeMillis()
        // "op" marks a click within 300 ms of an intercepted-touch dismiss of a shown popup, e.g.
        // "p-op-X-type-extra"; otherwise "cl" is used.
        val wasShownRecently = popupShown && currentTime - lastDismissTime < 300
        val base = "p-${if (wasShownRecently) "op-" else "cl-"}${clickedType}-${resolvePopUpType()}"
        val result = if (!TextUtils.isEmpty(getPopUpExtra())) "$base-${getPopUpExtra()}" else base
        // Reset so later clicks are no longer tagged as coming from this popup.
        popupShown = false
        return result
    }

    /** Binds views and sets click listeners */
    fun bindContent() {
        titleText.text = remoteConfig.popupTitle
        subtitleText.text = remoteConfig.popupSubtitle
        // parseColor throws on a malformed color string. SRC paints the background solid, while
        // SRC_IN keeps the triangle's shape.
        contentLayout.background.setColorFilter(Color.parseColor(remoteConfig.popupColor), PorterDuff.Mode.SRC)
        triangleImage.setColorFilter(Color.parseColor(remoteConfig.popupColor), PorterDuff.Mode.SRC_IN)
        titleText.setTextColor(Color.parseColor(remoteConfig.textColor))
        subtitleText.setTextColor(Color.parseColor(remoteConfig.textColor))
        crossImage.setColorFilter(Color.parseColor(remoteConfig.textColor), PorterDuff.Mode.SRC_IN)
        crossImage.setOnClickListener { onCloseClicked(it) }
    }

    /** Configures PopupWindow settings */
    fun setupPopupWindow() {
        popupWindow.contentView = popupLayout
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.animationStyle = com.dornerio.tbapp.resource_module.R.style.ScaleInOutTransition
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.isTouchable = true
        // Every intercepted touch, inside the popup or outside it, dismisses it.
        popupWindow.setTouchInterceptor { view, event -> handleOutsideTouch(view, event) }
    }

    /** Calculates and shows popup at the correct location */
    fun positionAndShow(anchorView: View) {
        // If the anchor cannot be located, nothing is positioned or posted.
        val anchorRect = getAnchorRect(anchorView) ?: return
        var yOffset = anchorRect.top
        val xOffset = calculateCenterX(anchorRect.left, anchorView)
        setTriangleMargin(xOffset)
        setContentMargin(xOffset)
        // The height is reduced by 10dp, so the popup's bottom overlaps the anchor top by that
        // amount.
        yOffset -= measurePopupHeight(anchorView)
        // The delay is cancellable through cancelPendingShow; the anchor may be gone by the time
        // it runs.
        handler.postDelayed({ showAtAnchor(anchorView, yOffset) }, 800)
    }

    /** Dismisses the popup on any intercepted touch */
    private fun handleOutsideTouch(view: View, event: MotionEvent): Boolean {
        return dismissPopup()
    }

    /** Closes the popup when the close button is clicked */
    private fun onCloseClicked(view: View) {
        popupWindow.dismiss()
    }

    /** Calculates the X-offset of the anchor's center, shifted left by 10dp */
    fun calculateCenterX(anchorLeft: Int, anchorView: View): Int {
        val anchorWidth = anchorView.width
        // For example, with left 100, width 60 and 10dp = 30px: 100 + 30 - 30 = 100.
        val xOffset = anchorLeft + (anchorWidth / 2) - Common.dpToPx(context, 10f)
        return xOffset
    }

    /** Measures the popup height before display */
    fun measurePopupHeight(anchorView: View): Int {
        // Measured at most screen width with unbounded height, because the window has not been
        // laid out yet.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        popupLayout.measure(widthSpec, heightSpec)
        return popupLayout.measuredHeight - Common.dpToPx(context, 10f)
    }

    /** Returns rect of the anchor view on screen */
    fun getAnchorRect(anchorView: View?): Rect? {
        val location = IntArray(2)
        if (anchorView == null) return null
        try {
            anchorView.getLocationOnScreen(location)
        } catch (e: NullPointerException) {
            return null
        }
        return Rect().apply {
            left = location[0]
            top = location[1]
            right = left + anchorView.width
            bottom = top + anchorView.height
        }
    }

    /** Sets margin for the content based on popup position */
    fun setContentMargin(xOffset: Int) {
        val layoutParams = contentLayout.layoutParams as ConstraintLayout.LayoutParams
        // The left margin depends on which third of the screen the anchor falls in; the right
        // margin is fixed at 15dp.
        layoutParams.setMargins(calculateXOffset(xOffset, contentLayout.layoutParams.width), 0, Common.dpToPx(context, 15f), 0)
        contentLayout.layoutParams = layoutParams
    }

    /** Sets margin for the triangle based on popup position */
    fun setTriangleMargin(xOffset: Int) {
        val layoutParams = triangleImage.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(xOffset, 0, 0, 0)
        triangleImage.layoutParams = layoutParams
    }

    /** Calculates the left margin of the content based on the anchor position */
    fun calculateXOffset(xOffset: Int, width: Int): Int {
        val screenCenter = screenWidth / 2
        val width10dp = Common.dpToPx(context, 10f)
        // Example with screenWidth 1080 and 10dp = 30: xOffset 600 gives 630 > 570, so the content
        // is right-aligned; 500 gives 530 ≥ 510, so it is centered; smaller values pin it 10dp
        // from the left edge.
        val xOffSet = xOffset + width10dp

        return when {
            xOffSet > screenCenter + width10dp -> screenWidth - width - width10dp
            xOffSet >= screenCenter - width10dp -> (screenWidth - width) / 2
            else -> width10dp
        }
    }

    /** Shows the popup at the given anchor */
    private fun showAtAnchor(anchorView: View, yOffset: Int) {
        if (anchorView.context != null) {
            try {
                // Any exception is swallowed, in which case popupShown stays false and the
                // first-time flag is not saved.
                popupWindow.showAtLocation(anchorView, Gravity.TOP, 0, yOffset)
                // Stored only after a successful show.
                AppPreferences.saveFirstTimePopup(false)
                popupShown = true
            } catch (e: Exception) {
            }
        }
    }

    fun resolvePopUpType(): String {
        // The config value is looked up twice: once for the null check and once for the
        // assignment.
        if (remoteConfig.getConfigValue(remoteConfig.popupType) != null) {
            popUpType = remoteConfig.getConfigValue(remoteConfig.popupType)
        }
        return popUpType
    }

    fun getPopUpExtra(): String = remoteConfig.getPopupExtra()
}
