/*
 * Shows a full-screen bottom sheet with a Compose UI for picking a masterclass grouping tag. The
 * sheet and the rest of the activity share one view model. newInstance stores a
 * GroupingTagSelectionBundle in the arguments. onCreateView obtains the activity-scoped view model
 * before composing the UI. onViewCreated then fetches groupings, forwards the bundle's super group
 * id and reads the tag list. The sheet dismisses itself when the view model's selected grouping
 * tag stream delivers a value, and every dismissal clears the shared search query.
 */
package com.dornerio.tbapp.masterclass.v2.ui.selectionBottomSheet

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import factory.GenericViewModelFactory
import livedata.toLiveData
import app.masterclass.usecase.GetMasterclassGroupingsUseCase
import app.ui.theme.TbAppTheme
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.masterclass.v2.domain.repo.MasterclassSeriesRepoImpl
import com.dornerio.tbapp.models.masterclassmodule.v2.groupingTagSelection.GroupingTagSelectionBundle
import com.dornerio.tbapp.models.masterclassmodule.v2.groupingTagSelection.MasterclassGroupingTag
import masterclass.groupingtag.selection.MasterclassGroupingTagSelectionBottomSheetUI
import masterclass.landing.MasterclassLandingSharedViewModel

class MasterclassGroupingTagSelectionBottomSheet : BaseBottomSheetDialogFragment() {

    private var bottomSheetDialog: Dialog? = null
    /**
     * Assigned only in initViewModel, and only when an activity is attached. Any use before that,
     * or after a null activity, throws UninitializedPropertyAccessException.
     */
    private lateinit var masterclassLandingSharedViewModel:MasterclassLandingSharedViewModel
    /**
     * Overwritten by applySelection with the bundle's list, so it becomes null when the arguments
     * or the bundle are missing.
     */
    var groupingTags:MutableList<MasterclassGroupingTag>? = mutableListOf()
    /**
     * An empty value means no super group was passed in. applySelection forwards only a non-empty
     * id.
     */
    var selectedSuperGroupId:String = ""

    companion object{

        /**
         * The "selectionBundle" key must match the key read in readSelectionTags and
         * applySelection.
         */
        fun newInstance(groupingTagSelectionBundle: GroupingTagSelectionBundle):MasterclassGroupingTagSelectionBottomSheet{
            val args = Bundle().apply {
                putParcelable("selectionBundle", groupingTagSelectionBundle )
            }
            return MasterclassGroupingTagSelectionBottomSheet().apply {
                arguments = args
            }
        }
    }

    private fun readSelectionTags(): MutableList<MasterclassGroupingTag>? {
        // API 33 and above use the typed getParcelable overload, and older versions fall back to
        // the deprecated untyped one. The result is null if the arguments, the parcelable or its
        // list is absent.
        return arguments?.let { bundle ->
            val incomingSearchBundle = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable<GroupingTagSelectionBundle>("selectionBundle", GroupingTagSelectionBundle::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<GroupingTagSelectionBundle>("selectionBundle")
            }
            incomingSearchBundle?.listOfGroupingTags
        }
    }

    private fun applySelection() {
        arguments?.let { bundle->
            val groupingTagSelection =  if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable<GroupingTagSelectionBundle>("selectionBundle", GroupingTagSelectionBundle::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<GroupingTagSelectionBundle>("selectionBundle")
            }
            groupingTagSelection?.let { selectionTag->

                selectedSuperGroupId = selectionTag.selectedSuperGroupID

                // An empty id leaves the shared view model's current super group untouched.
                if(selectedSuperGroupId.isNotEmpty()){
                    masterclassLandingSharedViewModel.setSuperGroupId(selectedSuperGroupId)
                }
            }
        }
        // Runs even when the arguments are null, in which case groupingTags ends up null.
        groupingTags = readSelectionTags()
    }


    private fun observeDismissal(){
        // Observation is tied to viewLifecycleOwner, so it stops when the view is destroyed. This
        // call is only valid after onCreateView has returned a view.
        masterclassLandingSharedViewModel.getSelectedGroupingTag().toLiveData().observe(viewLifecycleOwner){
            dismiss()
        }
    }

    /**
     * Depends on initViewModel having run, because every step here uses the lateinit view model.
     */
    private fun init(){
        masterclassLandingSharedViewModel.fetchAllGroupings()
        applySelection()
        observeDismissal()
    }

    private fun initViewModel() {
        // Scoping the view model to the activity means this sheet gets the same instance as
        // anything else requesting it from that activity. The factory lambda runs only when no
        // instance exists yet.
        activity?.let { safeActivity ->
            masterclassLandingSharedViewModel = ViewModelProvider(
                safeActivity,
                GenericViewModelFactory(MasterclassLandingSharedViewModel::class) {
                    MasterclassLandingSharedViewModel(
                        GetMasterclassGroupingsUseCase(
                            MasterclassSeriesRepoImpl()
                        )
                    )
                }
            )[MasterclassLandingSharedViewModel::class.java]
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The dialog's window is styled here, before the content view exists: transparent
        // background, no title bar.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog?.let {
            this.bottomSheetDialog = it
        }

        initViewModel()

        // Returns a null view when no context is attached, so no UI is composed in that case.
        return context?.let {
            ComposeView(it).apply {
                setContent {
                    TbAppTheme{
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            MasterclassGroupingTagSelectionBottomSheetUI(masterclassLandingSharedViewModel)
                        }
                    }
                }
            }
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        // The view model outlives this sheet, so clearing the query before super.onDismiss keeps a
        // stale search from appearing the next time the sheet opens.
        masterclassLandingSharedViewModel.updateSearchQuery("")
        super.onDismiss(dialog)
    }


    override fun onStart() {
        super.onStart()
        // Applied in onStart so the dialog window is resized to fill the screen each time the
        // sheet starts.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs here rather than in onCreateView because observeDismissal needs
        // viewLifecycleOwner, which exists only once the view has been created.
        init()
    }

}
