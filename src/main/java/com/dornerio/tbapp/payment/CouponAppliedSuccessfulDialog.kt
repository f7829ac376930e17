/*
 * Shows a dimmed, top-anchored dialog with a coupon discount amount, then closes it after three
 * seconds. showDialog builds and shows the dialog and launches the delayed dismissal in the given
 * lifecycle scope. onCreate inflates the layout and fills in the amount text, and onStart widens
 * the window to full screen.
 */
package com.dornerio.tbapp.payment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CouponAppliedSuccessfulDialog(context: Context, private var amount: Int) : Dialog(context) {
    private lateinit var dialog: Dialog

    /**
     * These window settings are applied at construction, before show, because the no-title feature
     * has to be requested before onCreate sets the content view.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val wlp = this.window!!.attributes
        wlp.gravity = Gravity.TOP
        wlp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        wlp.width = MATCH_PARENT
        wlp.height = WRAP_CONTENT
        wlp.windowAnimations = com.dornerio.tbapp.resource_module.R.style.ScaleTopToBottomTransition
        window!!.attributes = wlp

        this.dialog = this
    }

    private fun updateDiscountText() {
        val discountTextView = findViewById<TextView>(R.id.discounted_value_tv)
        // Fills the {amount} placeholder of the rupee string, so an amount of 150 puts 150 in its
        // place.
        discountTextView!!.text = context.getString(com.dornerio.tbapp.resource_module.R.string.rupee_amount_nospace)
            .replace("{amount}", "$amount")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.coupon_applied_successful_dialog)
        updateDiscountText()
    }

    override fun onStart() {
        super.onStart()
        // Overrides the WRAP_CONTENT height set in init with a full-screen layout each time the
        // dialog starts.
        dialog.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    companion object {
        fun showDialog(context: Context, amount: Int, lifecycleScope: LifecycleCoroutineScope) {
            val dialog = CouponAppliedSuccessfulDialog(context, amount)
            if (!dialog.isShowing) {
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.show()

                // Auto-dismiss the dialog after three seconds.
                lifecycleScope.launch {
                    // If the lifecycle scope is cancelled during this delay, the dismissal never
                    // runs.
                    delay(3000)
                    with(Dispatchers.Main) {
                        // Skips dismissal if the user has already closed the dialog by tapping
                        // outside it or pressing back.
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }
                }
            }
        }
    }
}
