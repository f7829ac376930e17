/*
 * Shows a full-screen bottom sheet listing practice languages held by the activity-scoped
 * CoursePracticeSharedViewModel. Once the view exists, init gets the view model, builds the list
 * adapter, asks the view model to fetch languages and then observes the language list and a
 * dismiss flag. Each list that arrives first checks the saved preferred practice language against
 * the offered values, then goes to the adapter. Setting the shared dismiss flag to true closes the
 * sheet.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.languageChange

import app.course.practice2.PracticeLanguageAdapter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.models.course.cytaNoInfo.Lang
import app.databinding2.RecyclerTitleBinding
import app.config.AppPreferences
import viewmodel.CoursePracticeSharedViewModel

class CytaNoLanguageBottomSheet : BaseBottomSheetDialogFragment() {

    lateinit var binding: RecyclerTitleBinding
    lateinit var linearLayoutManager : LinearLayoutManager
    lateinit var adapter : PracticeLanguageAdapter
    var viewModel: CoursePracticeSharedViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.course_practice_language_bottom_sheet,
            container,
            false
        )

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureDialogWindow()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start so the dialog window is stretched to match the parent in both
        // directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun configureDialogWindow() {
        // The background and title settings are applied only when a dialog with a window already
        // exists; otherwise this step changes nothing.
        if (dialog != null && dialog?.window != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }

    }

    /**
     * The view model must be set before initAdapter, because the adapter is built from it.
     * Resetting the dismiss flag to false means a true value left over from an earlier dismissal
     * is not delivered to the new observer, which would close the sheet straight away.
     */
    fun init() {
        initViewModel()
        initAdapter()
        fetchLanguages()
        observeViewModel()
        viewModel?.getDismissBottomSheet()?.value = false
    }

    private fun fetchLanguages() {
        viewModel?.fetchLanguages()
    }

    fun initAdapter(){
        // The adapter and layout manager are created only on the first call for this fragment
        // instance.
        if (!::adapter.isInitialized) {
            linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            val cxt = context
            val viewM = viewModel
            if(cxt!= null && viewM != null)
                adapter = PracticeLanguageAdapter(viewM)
            binding.apply {
                listView.layoutManager = this@CytaNoLanguageBottomSheet.linearLayoutManager
                listView.adapter =this@CytaNoLanguageBottomSheet.adapter
            }
        }
    }

    private fun initViewModel() {

        // Scoped to the activity, so this sheet shares one view model instance with the activity
        // and its other fragments.
        viewModel = ViewModelProvider(requireActivity()).get(CoursePracticeSharedViewModel::class.java)
    }

    private fun observeViewModel() {

        // Both observers are tied to the view lifecycle, so they stop once the sheet's view is
        // destroyed.
        viewModel?.getLanguageList()?.observe(viewLifecycleOwner, Observer {
            submitLanguages(it)
        })

        viewModel?.getDismissBottomSheet()?.observe(viewLifecycleOwner, Observer {
            if(it) {
                this.dismiss()
            }
        })

    }

    private fun submitLanguages(it: List<Lang>) {

        // isExist ends true if any offered value equals the saved preference. For example, a saved
        // "French" against values "English" and "German" stays false, and English is saved.
        var isExist = false
        for (lang in it as MutableList<Lang>){
            if(AppPreferences.preferredPracticeLang == lang.value)
                isExist = true
        }

        // Fall back to English when the saved language is not offered
        if(!isExist)
            AppPreferences.savePreferredPracticeLang("English")

        updateAdapter(it)
    }

    private fun updateAdapter(list: List<Lang>) {
        adapter.submitList(list)

    }
}
