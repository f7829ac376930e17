/*
 * Hosts RenderContent, themed by TbAppTheme, inside a Material bottom sheet that fills the window
 * and opens fully expanded. The flow mirrors the plain Compose sheet base, but there is no
 * dismiss-on-tap wrapper. Between onStart and onStop, a global layout listener reapplies
 * configureBottomSheet on each layout pass, and show skips adding when its non-empty tag is
 * already registered.
 */
package com.dornerio.ui_kit.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import app.ui.theme.TbAppTheme
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseComposeBottomSheetDialogFragmentWithCustomDismiss :
    BottomSheetDialogFragment() {

    lateinit var dialogFragment: Dialog
    /**
     * Private and assigned only at declaration, so it stays true, and configureBottomSheet always
     * sets isHideable to true.
     */
    private var isDismissable: Boolean = true

    abstract fun prepareContent()

    @Composable
    abstract fun RenderContent()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Called before setContent so state it prepares is ready when RenderContent first
        // composes.
        prepareContent()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Must precede setting the dialog's content view, since Android throws if a window feature
        // is requested later.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog != null) {
            dialogFragment = dialog!!
        }
        return context?.let {
            ComposeView(it).apply {
                setContent {
                    TbAppTheme {
                        RenderContent()
                    }
                }
            }
        }
    }

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // Adds the listener on every onStart; onStop removes it.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            configureBottomSheet(this)
        }
        layoutListener?.let { view?.viewTreeObserver?.addOnGlobalLayoutListener(it) }
    }

    override fun onStop() {
        layoutListener?.let { view?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        super.onStop()
    }

    /**
     * Cancel-on-outside-touch reads the overridable isDismissable(), while isHideable reads the
     * private field directly, so an override changes only the former. peekHeight equals the
     * sheet's current height, so collapsing still shows the whole sheet.
     */
    private fun configureBottomSheet(dismiss: BaseComposeBottomSheetDialogFragmentWithCustomDismiss) {
        val dialog = dismiss.dialog as? BottomSheetDialog
        dialog?.setCanceledOnTouchOutside(isDismissable())
        val bottomSheet =
            dialog?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = it.height
            behavior.isHideable = isDismissable
            it.setBackgroundResource(android.R.color.transparent)
        }
    }

    /**
     * A null or empty tag always adds the fragment; a tag already found in the manager adds
     * nothing. Exceptions during the transaction are caught and not rethrown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Only add the sheet when no fragment with the same tag is already shown
            var isFragmentPresent = false
            if (tag != null && tag.isNotEmpty()) {
                isFragmentPresent = manager.findFragmentByTag(tag) != null
            }
            if ((tag == null || tag.isEmpty() || !isFragmentPresent)) {
                val transaction = manager.beginTransaction()
                transaction.add(this, tag)
                transaction.commit()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Subclasses may override this to block outside-touch cancelling; configureBottomSheet
     * consults it on each layout pass while started.
     */
    open fun isDismissable(): Boolean {
        return isDismissable
    }
}
