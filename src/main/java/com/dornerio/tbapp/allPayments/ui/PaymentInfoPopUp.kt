/*
 * Shows a full-width popup with an arrow pointing at an anchor view, filled with the image, title
 * and subtitle from PaymentUiInfo. The object registers itself as a lifecycle observer when it is
 * built and dismisses the popup on pause or stop. show() binds the data, configures the window,
 * and then places it. Placement uses the anchor's on-screen rectangle: the arrow's left margin is
 * taken from the anchor's centre, and the content box is aligned left, right or centre depending
 * on which side of the screen that point falls.
 */
package com.dornerio.tbapp.allPayments.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.payment.databinding.AbstractTriangleBinding
import app.ui.dimens.AppViewUtils
import androidx.lifecycle.LifecycleObserver
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.models.payment.PaymentUiInfo
import com.dornerio.tbapp.payment.R

class PaymentInfoPopUp(
    val context: Context,
    lifecycle: Lifecycle,
    private val paymentUiInfo: PaymentUiInfo
) : LifecycleObserver {
    /**
     * Inflated in init without a parent, then reused as the popup's content view on every show.
     */
    private val binding: AbstractTriangleBinding
    private val popupWindow = PopupWindow(context)

    private val screenWidth = AppViewUtils.getScreenWidth(context)

    fun show(view: View) {
        bindData()
        setupPopup()
        showPopup(view)
    }

    /**
     * Returns screen coordinates. Returns null for a null view or when getLocationOnScreen throws,
     * and showPopup then skips showing.
     */
    private fun getAnchorRect(view: View?): Rect? {
        if (view == null) return null
        val location = IntArray(2)
        try {
            view.getLocationOnScreen(location)
        } catch (e: NullPointerException) {
            return null
        }

        val rect = Rect()
        rect.left = location[0]
        rect.top = location[1]
        rect.right = rect.left + view.width
        rect.bottom = rect.top + view.height

        return rect
    }

    private fun setArrowMargin(leftOffset: Int) {
        val lp = binding.triangleIcon.layoutParams as ConstraintLayout.LayoutParams
        lp.setMargins(leftOffset, 0, 0, 0)
        binding.triangleIcon.layoutParams = lp
    }

    /**
     * calculateArrowOffset uses the container's layout width as a pixel value. The right margin is
     * fixed at 15dp.
     */
    private fun setContentMargin(leftOffset: Int) {
        val lp = binding.containerLayout.layoutParams as ConstraintLayout.LayoutParams
        lp.setMargins(
            calculateArrowOffset(leftOffset, binding.containerLayout.layoutParams.width),
            0,
            AppViewUtils.dpToPx(context, 15f),
            0
        )
        binding.containerLayout.layoutParams = lp
    }

    /**
     * Example: screenWidth 1080, margin 30px, width 600. If location + 30 is above 570, the result
     * is 450 (right-aligned). If it is below 510, the result is 30. Otherwise it is 240 (centred).
     */
    private fun calculateArrowOffset(location: Int, width: Int): Int {
        val screenMiddle = screenWidth / 2
        val margin = AppViewUtils.dpToPx(context, 10f)
        val arrowMid = location + margin
        val xMargin = if (arrowMid > screenMiddle + margin) {
            screenWidth - width - margin
        } else if (arrowMid < screenMiddle - margin) {
            margin
        } else {
            (screenWidth - width) / 2
        }
        return xMargin
    }

    /**
     * Example: anchor left 100, width 200, margin 30 gives 170, one margin left of the anchor's
     * centre.
     */
    private fun calculatePopupX(location: Int, view: View): Int {
        val margin = AppViewUtils.dpToPx(context, 10f)
        val viewMid = view.width / 2
        val xOffset = location + viewMid - margin
        return xOffset
    }

    private fun setupPopup() {
        popupWindow.contentView = binding.root
        // The window spans the full width and is shown at x offset 0, so only the margins inside
        // the layout move the arrow and content sideways.
        popupWindow.width = WindowManager.LayoutParams.MATCH_PARENT
        popupWindow.animationStyle = com.dornerio.tbapp.resource_module.R.style.ScaleTopToBottomTransition
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.isTouchable = true
        // Any touch delivered to the popup closes it. Returning false lets the touch continue to
        // normal dispatch.
        popupWindow.setTouchInterceptor(View.OnTouchListener { view, motionEvent ->
            dismissOnTouch()
        })
    }

    fun dismissOnTouch(): Boolean {
        popupWindow.dismiss()
        return false
    }

    private fun showPopup(view: View) {
        val anchorRect = getAnchorRect(view)
        anchorRect?.let {
            // With Gravity.TOP, the popup appears 18dp below the anchor's top edge in screen
            // coordinates.
            val offsetY = it.top + AppViewUtils.dpToPx(context, 18f)
            val xOffsetArrow = calculatePopupX(it.left, view)
            setArrowMargin(xOffsetArrow)
            setContentMargin(xOffsetArrow)
            if (view.context != null) {
                try {
                    popupWindow.showAtLocation(view, Gravity.TOP, 0, offsetY)
                } catch (e: Exception) {
                    // Failures to show the popup are ignored
                }
            }
        }
    }

    private fun bindData() {
        ImageUtils.loadImageWithTransformations(
            binding.imageView.context,
            binding.imageView,
            paymentUiInfo.img,
            transformations = *arrayOf()
        )
        // A null title hides the title view. The subtitle is set as given.
        if (paymentUiInfo.title == null) binding.titleText.visibility = View.GONE
        else {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = paymentUiInfo.title
        }
        binding.subtitleText.text = paymentUiInfo.subtitle
    }

    /**
     * Runs after the property initializers above, so popupWindow and screenWidth already exist.
     * binding is ready before show() can be called.
     */
    init {
        lifecycle.addObserver(this)
        val inflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.payment_info_popup, null, false)
    }

    /**
     * Pause and stop both close the popup, so it does not stay on screen after its host is
     * backgrounded.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        popupWindow.dismiss()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        popupWindow.dismiss()
    }
}
