/*
 * Hosts a Compose UI inside a Material bottom sheet that fills the window and opens fully
 * expanded. onCreateView first calls prepareContent, then stores the dialog and wraps SetupUI in a
 * full-size Column themed by TbAppFixedTheme. A tap on that Column dismisses the dialog while
 * isCanceledOnTouchOutside() returns true. Between onStart and onStop, a global layout listener
 * reapplies configureBottomSheet on each layout pass. show adds the fragment itself and skips the
 * add when a non-empty tag is already registered.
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import app.ui.theme.TbAppFixedTheme
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base for bottom sheets drawn with Compose. Subclasses fill prepareContent and SetupUI; a
 * null darkTheme is passed to TbAppFixedTheme as is.
 */
abstract class BaseComposeBottomSheetDialogFragment(
    private val darkTheme: Boolean? = null
) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView only when dialog is non-null; the Column's click handler reads it,
     * and reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var dialogFragment: Dialog
    abstract fun prepareContent()

    @Composable
    abstract fun SetupUI()

    /**
     * Returning false disables three things at once: the Column's tap-to-dismiss, the dialog's
     * cancel on outside touch, and hiding the sheet by dragging.
     */
    open fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before setContent, so anything it prepares exists when SetupUI first composes.
        this.prepareContent()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestWindowFeature must come before the dialog's content view is set, and Android
        // throws if it comes later, so it has to be called here rather than in onStart.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog != null) {
            dialogFragment = dialog!!
        }
        // With no context, null is returned and the fragment has no view.
        return context?.let {
            ComposeView(it).apply {
                setContent {
                    TbAppFixedTheme(
                        darkTheme = darkTheme
                    ) {
                        // The window is MATCH_PARENT from onStart, so this Column spans the whole
                        // screen, and the area outside SetupUI's content becomes the dismiss
                        // surface; indication = null means no ripple.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight()
                                // Tapping the area around the content dismisses the dialog
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    enabled = isCanceledOnTouchOutside(),
                                ) { dialogFragment.dismiss() },
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            SetupUI()
                        }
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
        // The listener is added on every onStart and removed in onStop, so the sheet is
        // reconfigured on each layout pass while started.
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
     * Expects a BottomSheetDialog whose R.id.design_bottom_sheet view is a FrameLayout, otherwise
     * it does nothing. peekHeight is set to the sheet's current height: a 900 px sheet gets a 900
     * px peek, so the collapsed state shows the entire sheet.
     */
    private fun configureBottomSheet(fragment: BottomSheetDialogFragment) {
        val dialog = fragment.dialog as? BottomSheetDialog
        dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        val bottomSheet =
            dialog?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = it.height
            // isHideable is only ever cleared here, never set to true, so when cancelling is
            // allowed the behavior keeps its existing value.
            if (!this.isCanceledOnTouchOutside()) {
                behavior.isHideable = false
            }
            it.setBackgroundResource(android.R.color.transparent)
        }
    }

    /**
     * For tag "a" with an "a" fragment already in the manager, nothing is added; a null or empty
     * tag always adds. Exceptions are caught and not rethrown.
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

}
