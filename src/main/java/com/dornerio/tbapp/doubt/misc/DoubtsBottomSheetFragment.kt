/*
 * Shows a BottomSheetDialog that hosts a DoubtsFragment, built from this fragment's arguments, in
 * the view with id dialog_container, together with a header that has a close button and a queries
 * count. newInstance stores the flags and ids, and the getters read them back when onCreateDialog
 * commits the child fragment. Every onStart re-registers a layout listener that keeps the sheet
 * expanded with a peek height just under the screen height, and rebinds the count to credits from
 * an activity-scoped AlleRexViewModel.
 */
package com.dornerio.tbapp.doubt.misc

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.doubt.R
import com.dornerio.tbapp.models.bundles.activities.DoubtGoalBundle
import com.dornerio.tbapp.repo.repositories.student.AlleRexRepository
import app.doubt.databinding.DialogContainerBindingBase
import allerex.AlleRexViewModel
import viewmodelfactory.ViewModelInitializer

class DoubtsBottomSheetFragment : BaseBottomSheetDialogFragment() {
    private lateinit var binding: DialogContainerBindingBase
    lateinit var sharedViewModel: AlleRexViewModel
    /**
     * Created once per instance, so the remove and add calls in onStart match the same listener
     * object.
     */
    private val expandListener = expandBottomSheet()

    companion object {
        fun newInstance(
            forMentorshipPlatform: Boolean,
            goalId: String?,
            goalTitle: String?,
            selectedSubjectId: String?,
        ): DoubtsBottomSheetFragment {
            val args = Bundle()
            args.apply {
                putBoolean("for_mentorship_platform", forMentorshipPlatform)
                // Null values are left out of the bundle, and the getters then read them back as
                // null.
                goalId?.also {
                    putString("goal_id", goalId)
                }
                goalTitle?.also {
                    putString("goal_title", goalTitle)
                }
                selectedSubjectId?.also {
                    putString("selected_subject_id", selectedSubjectId)
                }
            }
            return DoubtsBottomSheetFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds only while the base class creates a BottomSheetDialog, and
        // expandBottomSheet relies on the same cast.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(context, R.layout.doubts_fragment, null)
        val bundle = DoubtsFragment.allDoubtsBundle("", "global")
        // commit() is asynchronous, so the child is attached on a later pass of the child fragment
        // manager.
        childFragmentManager.beginTransaction().replace(
            R.id.dialog_container,
            DoubtsFragment.create(
                bundle,
                analysisResult = null,
                goalBundle = getGoalBundle(),
                forMentorship = this.isForMentorshipPlatform(),
                selectedSubjectId = getSelectedSubjectId(),
            )
        ).commit()
        bottomSheetDialog.setContentView(view)
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_doubts_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Added in onStart, which can run more than once, so the same listener is removed first
        // to keep a single registration across start/stop cycles.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(expandListener)
        view?.viewTreeObserver?.addOnGlobalLayoutListener(
            expandListener
        )
        binding.crossIvBtn.setOnClickListener(
            onCloseClicked()
        )
        binding.queriesTitleTv.text =
            context?.getString(com.dornerio.tbapp.resource_module.R.string.queries)
        // Shows "0" until the credits observer delivers its first value.
        binding.queriesCountTv.text = "0"

        // These come after the binding is available, because onStart runs after onCreateView has
        // set it.
        initViewModels()
        observeCount()
    }

    fun initViewModels() {
        // Scoped to the activity, so every start gets the same AlleRexViewModel instance, and
        // other fragments of that activity share it.
        sharedViewModel = ViewModelProvider(
            this.requireActivity(),
            ViewModelInitializer(
                AlleRexViewModel::class
            ) {
                AlleRexViewModel(
                    AlleRexRepository()
                )
            }
        ).get(AlleRexViewModel::class.java)
    }

    /**
     * Each call builds a new listener, so the one set in onStart replaces the earlier one on the
     * button.
     */
    private fun onCloseClicked() = View.OnClickListener {
        dismiss()
    }

    fun observeCount() {
        // Called from onStart, so the observer of an earlier start is removed first.
        sharedViewModel.credits.removeObservers(viewLifecycleOwner)
        sharedViewModel.credits
            .observe(viewLifecycleOwner) {
                binding.queriesCountTv.text = it.toString()
            }
    }

    /**
     * Runs on every global layout pass because the listener stays registered, so the sheet is
     * re-expanded and its peek height reset each time. It assumes the dialog is a
     * BottomSheetDialog with a design_bottom_sheet child; the !! throws if that view is absent.
     */
    private fun expandBottomSheet() = ViewTreeObserver.OnGlobalLayoutListener {
        val parent = dialog as BottomSheetDialog
        val layout =
            parent.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
        val sheetBehaviour = BottomSheetBehavior.from<View>(layout!!)
        sheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        sheetBehaviour.peekHeight = calculateSheetHeight()
        layout.setBackgroundResource(android.R.color.transparent)
    }

    fun isForMentorshipPlatform(): Boolean {
        // getBoolean returns false for a missing key, and null arguments also give false.
        return arguments?.getBoolean("for_mentorship_platform") ?: false
    }

    fun getGoalBundle(): DoubtGoalBundle? {
        val id = arguments?.getString("goal_id")
        val title = arguments?.getString("goal_title")
        // A missing or blank goal id gives no goal bundle even when a title is present, and a
        // missing title with a valid id becomes an empty string.
        return if (id.isNullOrBlank()) {
            null
        } else {
            DoubtGoalBundle(
                goalId = id,
                goalTitle = title.orEmpty(),
            )
        }
    }

    fun getSelectedSubjectId() = arguments?.getString("selected_subject_id")

    /**
     * The offset is in dp and is scaled by densityDpi/160; at 480 dpi, 64 becomes 192 px, so a
     * 2340 px screen gives 2148. Without a context the result is 0.
     */
    fun calculateSheetHeight(offset: Int = 64) =
        context?.resources?.displayMetrics?.let { displayMetrics ->
            displayMetrics.heightPixels - Math.round(offset * (displayMetrics.densityDpi / 160f))
        } ?: 0
}
