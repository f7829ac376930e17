package com.dornerio.tbapp.revampedTest.submitAnnimation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.test.databinding.LottieBaseBinding
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.test.R

/**
 * The dialog the attempt screen shows while a test is being submitted (from the pager's submit
 * and the submit confirmation sheet), as its sibling ASMTestSubmissionAnimationDialogFragment
 * shows an ASM test's: the submission animation with its title and subtitle, full screen over the
 * attempt. Its callers have already sent the submit; the screen opens the result and finishes
 * once the submit is taken, and the dialog goes with it.
 */
class TestSubmissionAnimationDialogFragment : BaseDialogFragment() {

    private lateinit var binding: LottieBaseBinding

    companion object {
        fun newInstance(): TestSubmissionAnimationDialogFragment {
            return TestSubmissionAnimationDialogFragment()
        }
    }

    @Suppress("DEPRECATION")
    private fun setupWindow() {
        val win = dialog?.window ?: return
        win.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature must run before the window content is installed, so this stays in
        // onCreateView.
        win.requestFeature(Window.FEATURE_NO_TITLE)
        win.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        binding.root.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_test_submission_animation_dialog, container, false)
        setupWindow()
        return binding.root
    }

    override fun onStart() = super.onStart().also {
        dialog?.window?.setLayout(AppViewUtils.instance.systemDpToPx(400), ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
