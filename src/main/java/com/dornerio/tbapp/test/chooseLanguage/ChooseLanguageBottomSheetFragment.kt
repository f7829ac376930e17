/*
 * Shows a bottom sheet listing the quiz languages passed in its arguments and can store the choice
 * as the preferred quiz language. The language list's adapter is handed the activity-scoped shared
 * view model, and the fragment watches that model's langSelectedLive for a pick. A pick is copied
 * to testNameLive, cleared and the sheet dismisses itself. The checkbox can store the preferred
 * language by itself, and pausing also dismisses the sheet. init runs its steps in a fixed order,
 * because later steps read state set by earlier ones.
 */
package com.dornerio.tbapp.test.chooseLanguage

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.revampedTest.TestAttemptSharedViewModel
import com.dornerio.tbapp.test.R
import app.config.AppPreferences
import app.test.databinding.AbstractLanguageChoiceBinding
import app.ui.dimens.AppViewUtils
import viewutils.debouncedClick
import ui.language.LanguageAdapter

class ChooseLanguageBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private lateinit var sharedViewModel: TestAttemptSharedViewModel
    private lateinit var binding: AbstractLanguageChoiceBinding
    private lateinit var adapter: LanguageAdapter
    /**
     * Stays empty when the arguments carry no "LanguageInfo" list, giving an empty language list.
     */
    private var languageInfo: List<String> = ArrayList()
    private var selectedLanguage: String = ""
    /**
     * When this is "AccountSettings", a picked language is saved as preferred even if the checkbox
     * is unticked.
     */
    var screenName: String = ""
    private var hideNavigation: Boolean = false
    private var preferredLang: Boolean = false

    companion object {
        /**
         * The bundle is read in readArguments under the keys "LanguageInfo", "SelectedLanguage",
         * "ScreenName", "HideNavigation" and "preferred_lang".
         */
        fun newInstance(bundle: Bundle): ChooseLanguageBottomSheetFragment {
            val newLanguageFragment = ChooseLanguageBottomSheetFragment()
            newLanguageFragment.arguments = bundle
            return newLanguageFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.choose_language_bottomsheet,
            container,
            false
        )
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The sheet does not outlive a pause, so returning to the screen shows no stale sheet.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onStart() {
        super.onStart()
        // The sheet's container is the parent of this fragment's root view; forcing STATE_EXPANDED
        // opens the full list instead of a peeked height.
        val parent = requireView().parent as View
        val bottomSheetBehaviour: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)
        bottomSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * initViewModel must run before applyInitialState and observeSelectedLanguage, since both read
     * the lateinit sharedViewModel. setupCheckedListener runs last, so the isChecked changes made
     * in applyInitialState and bindNoteText do not save anything.
     */
    private fun init() {
        readArguments()
        initViewModel()
        observeSelectedLanguage()
        applyInitialState()
        initRV()
        initAdapter()
        bindNoteText()
        setupCheckedListener()
    }

    private fun readArguments() {
        arguments?.getStringArrayList("LanguageInfo")?.let {
            languageInfo = it
        }
        arguments?.getString("SelectedLanguage")?.let {
            selectedLanguage = it
        }
        arguments?.getString("ScreenName")?.let {
            screenName = it
        }
        // getBoolean yields a non-null false for a missing key, so this let runs whenever
        // arguments exist.
        arguments?.getBoolean("HideNavigation")?.let {
            hideNavigation = it
        }

        arguments?.getBoolean("preferred_lang")?.let {
            preferredLang = it
        }
    }

    private fun applyInitialState() {
        if (hideNavigation) {
            dialog?.window?.decorView?.let { decorView ->
                val uiOptions = (
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_IMMERSIVE
                    )
                decorView.systemUiVisibility = uiOptions
            }
        }

        // Comparing with true treats a null isSubmitted as not submitted.
        if (sharedViewModel.isSubmitted == true) {
            binding.defaultLangCheckBox.isChecked = true
            binding.defaultLangInfoView.visibility = View.VISIBLE
        }

        if (preferredLang == true) {
            binding.defaultLangCheckBox.visibility = View.VISIBLE
            // Only when preferredLang is set does a click toggle the note's visibility to follow
            // the tick; otherwise the checkbox's visibility is left as the layout defines it.
            debouncedClick(binding.defaultLangCheckBox) {
                if (binding.defaultLangCheckBox.isChecked) {
                    binding.defaultLangInfoView.visibility = View.VISIBLE
                } else {
                    binding.defaultLangInfoView.visibility = View.GONE
                }
            }
        }
    }

    private fun initAdapter() {
        // The strings are copied into a new list, so the adapter does not receive languageInfo
        // itself.
        val languages = mutableListOf<Any>().apply {
            for (lang in languageInfo) {
                this.add(lang)
            }
        }
        adapter = LanguageAdapter(selectedLanguage, screenName, sharedViewModel)
        adapter.submitList(languages).also {
            binding.chooseLanguageRv.adapter = adapter
        }
    }

    /*
        Applies the language picked from the list, saves it as the preferred
        quiz language when requested, then closes the sheet.
     */
    private fun observeSelectedLanguage() {
        sharedViewModel.langSelectedLive.observe(viewLifecycleOwner, { selectedLang ->
            selectedLang?.let {
                // Null and blank values, including the null written below, are ignored.
                if (selectedLang.isNotBlank()) {
                    sharedViewModel.testNameLive.value = selectedLang
                    // Clearing the value keeps LiveData from delivering the same pick again to a
                    // later observer, such as the next opened sheet.
                    sharedViewModel.langSelectedLive.value = null
                    if (binding.defaultLangCheckBox.isChecked || screenName == "AccountSettings") {
                        AppPreferences.savePreferredQuizLang(selectedLang)
                        sharedViewModel.postQuizPreferredLanguage(selectedLang)
                    }
                    dismiss()
                }
            }
        })
    }

    private fun initRV() {
        binding.chooseLanguageRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    private fun setupCheckedListener() {
        binding.defaultLangCheckBox.setOnCheckedChangeListener { button, isChecked -> onCheckChanged(button, isChecked) }
    }

    private fun onCheckChanged(button: CompoundButton?, isChecked: Boolean) {
        // Ticking the box saves the language that was selected when the sheet opened, not one
        // picked later. An empty selection saves nothing, and unticking saves nothing either.
        if (isChecked && selectedLanguage != "") {
            AppPreferences.savePreferredQuizLang(selectedLanguage)
            sharedViewModel.postQuizPreferredLanguage(selectedLanguage)
        }
    }

    private fun initViewModel() {
        sharedViewModel = ViewModelProvider(requireActivity()).get(TestAttemptSharedViewModel::class.java)
    }

    private fun bindNoteText() {
        // Resetting to unchecked skips a submitted test, so the tick set in applyInitialState
        // survives alongside its visible info view.
        if (sharedViewModel.isSubmitted != true) {
            binding.defaultLangCheckBox.isChecked = false
        }
        // When getTheme returns 1, the note is wrapped in a white-coloured span. Otherwise, the
        // same text is shown without a colour.
        if (AppPreferences.getTheme() == 1) {
            binding.defaultLangInfoView.text =
                AppViewUtils.fromHtml("<span style=\"color:#ffffff\">Note: This can be changed anytime by going into <b>Settings >> Account >> Preferred Quiz Language</b></span>")
        } else {
            binding.defaultLangInfoView.text =
                AppViewUtils.fromHtml("Note: This can be changed anytime by going into <b>Settings >> Account >> Preferred Quiz Language</b>")
        }
    }

    /**
     * This runs after onCreateView, so requireView and its parent are available here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Removes bottomSheet Default background
        (requireView().parent as View).setBackgroundColor(Color.TRANSPARENT)
    }
}
