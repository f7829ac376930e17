/*
 * Shows a list of covered exams in a Compose-drawn bottom sheet. newInstance stores the list in
 * the arguments, onCreate reads it back, and onCreateView passes it to the exam screen with a
 * dismiss callback. While the fragment is started, a global layout listener keeps the sheet
 * expanded with a transparent background, and onStop removes that listener.
 */
package com.dornerio.tbapp.tb_super.landingScreen.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TargetCovered
import com.dornerio.tbapp.tb_super.R
import factory.ViewModelFactory
import app.ui.theme.TbAppTheme

class ExamsCoveredBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Null until onCreate reads the arguments; while it is null, no exam screen is drawn.
     */
    var examsCovered: List<TargetCovered>? = null

    /**
     * Scoped to the activity, so it is shared with that activity's other users and outlives this
     * dialog.
     */
    private val sharedViewModel by viewModels<ObreDexLandingSharedViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = {
            ViewModelFactory(ObreDexLandingSharedViewModel::class) { ObreDexLandingSharedViewModel() }
        }
    )

    companion object {
        // The list goes into the arguments so it survives fragment recreation; the key must match
        // the one read in onCreate.
        fun newInstance(examsCovered: List<TargetCovered>): ExamsCoveredBottomSheetDialogFragment {
            val args = Bundle()
            val examsCoveredFragment = ExamsCoveredBottomSheetDialogFragment()
            args.apply {
                putParcelableArrayList(
                    "EXAMS_COVERED",
                    ArrayList(examsCovered)
                )
            }
            examsCoveredFragment.arguments = args
            return examsCoveredFragment
        }

        private fun setupBottomSheet(bottomSheetDialogFragment: ExamsCoveredBottomSheetDialogFragment) {
            // Needs the dialog to already exist as a BottomSheetDialog with its sheet view.
            val bottomSheetDialog = bottomSheetDialogFragment.dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
            val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> =
                BottomSheetBehavior.from(bottomSheet!!)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            // Peek height equals the measured sheet height, so the collapsed state is as tall as
            // the expanded one.
            bottomSheetBehavior.setPeekHeight(bottomSheet.height)
            // Clears the container background so the rounded Surface corners show through.
            bottomSheet.setBackgroundResource(android.R.color.transparent)
        }
    }

    /**
     * Runs after onCreateView, so requireView has a view whose parent it makes transparent.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireView().parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.dornerio.tbapp.resource_module.R.style.DialogStyleWithEditText)
        examsCovered = arguments?.getParcelableArrayList("EXAMS_COVERED")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clears the window background so only the rounded content shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(
            R.layout.course_language_bottomsheet_dialog_fragment,
            container,
            false
        )
        val composeView: ComposeView = view.requireViewById(R.id.compose_view)
        // Disposes the composition when the view tree's lifecycle is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            TbAppTheme {
                // Only the top corners are rounded, 25 dp each.
                Surface(shape = RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp)) {
                    examsCovered?.let {
                        ExamsCoveredScreenKt.ExamCoveredScreen(it, { dismiss() }, currentComposer, 0)
                    }
                }
            }
        }

        return view
    }

    /**
     * Kept so onStop removes the same listener instance it added.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onStart() {
        super.onStart()
        // A listener is added on every start and removed in onStop, so the sheet setup runs again
        // on each layout pass while started.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            setupBottomSheet(this@ExamsCoveredBottomSheetDialogFragment)
        }
        layoutListener?.let { view?.viewTreeObserver?.addOnGlobalLayoutListener(it) }
    }

    override fun onStop() {
        layoutListener?.let { view?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        // Cleared so each onStart registers a fresh listener.
        layoutListener = null
        super.onStop()
    }
}
