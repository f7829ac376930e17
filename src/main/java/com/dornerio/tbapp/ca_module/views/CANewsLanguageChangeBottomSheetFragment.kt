/*
 * Shows a bottom sheet where the user picks a news language from a list fetched through
 * NewsCardsViewModel, then hands the chosen language code to the parent NewsCardsFragment. Once
 * the view exists, the arguments are read, the view model is built and asked for languages, and
 * its languagesResult is observed. Each successful result rebuilds one radio button per language
 * and pre-checks the one matching the incoming language. Apply reads the checked button, converts
 * its text back to a code, notifies the parent and dismisses the sheet.
 */
package com.dornerio.tbapp.ca_module.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.bookmarks.NewsCardsViewModel
import app.savednews.CaNewsLanguageBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.ca_module.R
import language.LanguageHelper
import com.dornerio.tbapp.models.currentAffair.languages.CANotesLanguages
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.BookmarksRepository
import com.dornerio.tbapp.repo.repositories.NewsCardsRepository
import com.dornerio.tbapp.repo.repositories.QuestionsRepository
import factory.ViewModelFactory

class CANewsLanguageChangeBottomSheetFragment : BaseBottomSheetDialogFragment() {


    /**
     * Holds the language passed in the arguments until Apply overwrites it with the checked
     * button's display text. It stays empty when the argument is absent.
     */
    var language: String = ""
    var date: String = ""

    lateinit var binding: CaNewsLanguageBottomSheetBinding
    private lateinit var viewModel: NewsCardsViewModel

    companion object {
        /**
         * Callers put the "language" and "date" keys in the bundle, and readArguments reads them
         * later in onViewCreated.
         */
        fun newInstance(bundle: Bundle): CANewsLanguageChangeBottomSheetFragment {
            val f = CANewsLanguageChangeBottomSheetFragment()
            f.arguments = bundle
            return f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.ca_news_language_bottom_sheet, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addLayoutListener()
        init()
    }

    // Expands the sheet and clears its background once the view is laid out.
    private fun addLayoutListener() {
        // The listener is never removed, so it runs after every layout pass. The cast throws if
        // the dialog is not a BottomSheetDialog, and the !! throws if it has no
        // design_bottom_sheet view.
        view?.viewTreeObserver?.addOnGlobalLayoutListener {
            val dialog = dialog as BottomSheetDialog
            val bottomSheet = dialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )!!
            val behavior =
                BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheet.setBackgroundResource(android.R.color.transparent)
        }
    }

    private fun init() {

        // Arguments must be read before requestLanguages copies language into
        // viewModel.currentLang. They must also be read before any result reaches
        // populateLanguages, which matches buttons against language.
        readArguments()
        initViewModel()
        requestLanguages()

        observeViewModel()
        setClickListeners()
    }

    private fun initViewModel() {
        // The view model is scoped to this sheet fragment, not to its parent.
        viewModel = ViewModelProvider(this, ViewModelFactory(
            NewsCardsViewModel::class,
            creator = { NewsCardsViewModel(NewsCardsRepository(), BookmarksRepository(), QuestionsRepository()) })
        ).get(NewsCardsViewModel::class.java)
    }


    private fun requestLanguages() {
        viewModel.getLanguages()
        viewModel.currentLang = language
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so updates stop once the sheet's view is destroyed.
        viewModel.languagesResult.observe(viewLifecycleOwner, { result ->
            handleResult(result)
        })
    }

    private fun handleResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Success -> handleLanguages(result.data)
            is RequestResult.Error -> handleError(result.error)
            is RequestResult.Loading -> showLoading()
        }
    }

    private fun handleLanguages(response: Any?) {
        val languagesList = ArrayList<String>()
        // Any other payload type, or null data, gives an empty list and an empty radio group. Null
        // entries and null names are skipped.
        if (response is CANotesLanguages) {
            response.data?.languages?.forEach { language ->
                language?.let {
                    it.language?.let { languageName -> languagesList.add(languageName) }
                }
            }
        }

        populateLanguages(languagesList)
    }

    private fun populateLanguages(languageList: ArrayList<String>) {
        // Clearing first keeps a repeated Success result from duplicating buttons.
        binding.radioGroup.removeAllViews()

        languageList.forEachIndexed { index, language ->
            val radioButton = RadioButton(requireContext())
            radioButton.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            radioButton.text = language
            radioButton.setTextColor(
                ThemeAttributeUtils.getColorFromAttr(
                    activity, com.dornerio.tbapp.resource_module.R.attr.color_textPrimary
                )
            )
            // Ids equal list positions. For [English, Hindi] the buttons get ids 0 and 1, so
            // checkedRadioButtonId points straight back to a position.
            radioButton.id = index

            binding.radioGroup.addView(radioButton)
        }

        for (i in 0 until binding.radioGroup.childCount) {
            val radioButton = binding.radioGroup.getChildAt(i) as RadioButton?
            radioButton?.let {
                // The stored language is turned into its display form before it is compared with
                // the button text. If no text matches, nothing is pre-checked.
                val selectedLanguage = LanguageHelper.getDisplayName(language)
                if (it.text == selectedLanguage) {
                    it.isChecked = true
                }
            }
        }
    }


    private fun handleError(e: Throwable) {
        Toast.makeText(requireContext(), e.localizedMessage ?: e.toString(), Toast.LENGTH_SHORT).show()


    }

    private fun showLoading() {


    }


    private fun readArguments() {
        arguments?.let { bundle ->

            if (bundle.containsKey("language")) {
                // A key that is present with a null value falls back to "English". An absent key
                // leaves the field empty.
                language = arguments?.getString("language") ?: "English"
            }
            if (bundle.containsKey("date")) {
                date = arguments?.getString("date") ?: ""
            }
        }

    }

    private fun setClickListeners() {
        // Cancel closes the sheet without telling the parent anything.
        binding.cancelButton.setOnClickListener { v: View? -> dialog?.dismiss() }
        binding.applyButton.setOnClickListener { v: View? ->
            val checkedId = binding.radioGroup.checkedRadioButtonId
            // With nothing checked, checkedRadioButtonId is -1, no button matches, and language
            // keeps its current value.
            for (i in 0 until binding.radioGroup.childCount) {
                val radioButton = binding.radioGroup.getChildAt(i) as RadioButton?
                radioButton?.let {
                    if (it.id == checkedId) {
                        language = radioButton.text.toString()
                    }
                }
            }
            // The local name shadows the field with the code form of the chosen display name. The
            // parent must be a NewsCardsFragment, or the cast on the next line throws.
            val language = LanguageHelper.getLanguageCode(language)
            (parentFragment as NewsCardsFragment).changeLanguage(language)
            dialog?.dismiss()

        }
    }

}
