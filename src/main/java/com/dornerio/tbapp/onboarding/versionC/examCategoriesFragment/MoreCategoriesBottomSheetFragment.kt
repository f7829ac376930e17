/*
 * Shows a bottom sheet that lists the extra exam categories held by the parent fragment's
 * ExamCategoriesViewModel and lets the user filter them with a debounced search box. onViewCreated
 * runs init, which reads the clicked category event from the arguments, obtains the view models,
 * then styles the header and gradient from that event and fills the list. Each non-empty query is
 * ranked by filterCategories, wrapped with a section title by buildSearchResults and pushed to the
 * adapter through submitItems, while an empty query restores the full list. Cancelling the sheet
 * or expanding the search box acts on the shared selection and the sheet's BottomSheetBehavior.
 */
package com.dornerio.tbapp.onboarding.versionC.examCategoriesFragment

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.models.onboarding.models.OnboardingCategoryClickedEvent
import com.dornerio.tbapp.models.onboarding.models.TargetCategoryItem
import com.dornerio.tbapp.models.viewType.SectionTitleViewType2
import com.dornerio.tbapp.onboarding.R
import com.dornerio.tbapp.onboarding.versionC.models.RequestNewExam

import app.config.AppPreferences
import app.events.DismissListener
import app.onboarding.binding.AbstractExamCategoryBinding
import app.onboarding2.OnboardingSharedViewModel
import app.ui.search.DebouncingQueryTextListener
import onboarding.examcategory.CategoryAdapter
import onboarding.examcategory.ExamCategoriesViewModel
import app.livepanel2.ExamCategorySpacingDecoration
import viewmodel.ViewModelFactory

import java.util.ArrayList
import java.util.Locale

class MoreCategoriesBottomSheetFragment  : BaseBottomSheetDialogFragment() {

    private var searchQuery: String = ""
    /**
     * Stays null until loadClickedEvent finds a parcelable under "page_bundle"; bindHeader and
     * applyGradientBackground both read it.
     */
    private var clickedEvent: OnboardingCategoryClickedEvent? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Assigned only by submitItems, so reading it before the first search or showAllItems throws.
     */
    private lateinit var items: ArrayList<Any>
    private var activityViewModel: OnboardingSharedViewModel? = null
    private lateinit var viewModel: ExamCategoriesViewModel
    lateinit var binding: AbstractExamCategoryBinding
    private lateinit var adapter: CategoryAdapter
    private var hasSearchQuery = false

    /**
     * Uses the system display height, so the value ignores window insets and multi-window sizing.
     */
    private val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    companion object {
        /**
         * Creates and returns a new instance of the bottom sheet,
         * with the clicked category event bundled as its arguments.
         *
         * @param bundle The clicked category event shown by the bottom sheet.
         * @return A new instance of the MoreCategoriesBottomSheetFragment.
         */
        fun newInstance(bundle: OnboardingCategoryClickedEvent?): MoreCategoriesBottomSheetFragment {
            val fragment = MoreCategoriesBottomSheetFragment()
            val args = Bundle().apply {
                // This key must match the one read back in loadClickedEvent.
                putParcelable("page_bundle", bundle)
            }
            fragment.arguments = args
            return fragment
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.more_categories_layout,
            container,
            false
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet's container view is the parent of this fragment's root; clearing its colour
        // leaves only the layout's own background visible.
        val parentView = requireView().parent as View
        parentView.setBackgroundColor(0) // fully transparent
        init()
    }

    /**
     * onCancel runs only when the user cancels (back press or outside tap), not on a programmatic
     * dismiss.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDismissCleanup()
    }

    /**
     * Order matters: loadClickedEvent must run before initViews, which reads clickedEvent, and
     * initViewModel must run before initAdapter, which reads viewModel.
     */
    private fun init() {
        styleSearchText()
        setupSearchListener()
        loadClickedEvent()
        initViewModel()
        setupOptionalViews()
        setupExpandListener()
        initViews()
    }

    private fun initViewModel() {
        // Scoped to the activity, so the same instance is shared with other screens of that
        // activity.
        activityViewModel = ViewModelProvider(requireActivity(), ViewModelFactory(
            OnboardingSharedViewModel::class
        ) {
            OnboardingSharedViewModel(
                resources
            )
        }).get(OnboardingSharedViewModel::class.java)

        viewModel =
            ViewModelProvider(requireParentFragment(), ViewModelFactory(
                ExamCategoriesViewModel::class
            ) {
                ExamCategoriesViewModel(
                    resources
                )
            }).get(ExamCategoriesViewModel::class.java)

    }

    private fun setupExpandListener() {
        // The search view reports its expansion through this listener, and each report fully
        // expands the sheet.
        binding.examCategorySearchSv.setOnExpandedListener(object : DismissListener {
            override fun onDismiss() {
                setSheetExpanded(true)
            }
        })
    }

    private fun initViews() {
        applyMinimumHeight()
        bindHeader()
        applyGradientBackground()
        // setupRecyclerView must precede initAdapter, because initAdapter reads the lateinit
        // linearLayoutManager.
        setupRecyclerView()
        initAdapter()
    }

    private fun bindHeader() {
        val imageView = binding.imageView3
        // With no event or no logo URL, the default exam drawable is shown.
        if (clickedEvent?.superGroupLogo != null) {
            ImageUtils.loadImage(requireContext(), imageView, clickedEvent?.superGroupLogo!!)
        } else {
            imageView.setImageResource(R.drawable.default_logo_exam)
        }
        binding.categoryNameTv.text = clickedEvent?.superGroupName
    }

    private fun setupOptionalViews() {
        // do nothing
    }


    private fun applyMinimumHeight() {
        // For example, a 2400 px tall display gives a minimum list height of 1600 px.
        binding.moreGroupsRv.setMinimumHeight(screenHeight * 2 / 3)
    }

    private fun applyGradientBackground() {
        // The scroll view's background must be a LayerDrawable whose first layer is a
        // GradientDrawable, otherwise these casts throw.
        val layerDrawable = binding.nestedScrollView.background as LayerDrawable
        val gradientDrawable = layerDrawable.getDrawable(0) as GradientDrawable
        // Alpha runs from 0 to 255, so 155 draws the gradient at about 61% opacity.
        gradientDrawable.alpha = 155
        // Theme 1 fades from a dark translucent colour to the event's startColor, any other theme
        // from a light translucent one. When startColor is null, including when clickedEvent was
        // never set, the drawable keeps its own colours. Color.parseColor throws if startColor is
        // not a colour string.
        val startColor = clickedEvent?.startColor ?: return
        gradientDrawable.colors = if (AppPreferences.getTheme() == 1) {
            intArrayOf(
                Color.parseColor("#60070809"),
                Color.parseColor(startColor)
            )
        } else {
            intArrayOf(
                Color.parseColor("#60FFFFFF"),
                Color.parseColor(startColor)
            )
        }
    }

    private fun initAdapter() {
        // The adapter receives the shared view model, so item clicks can update its selection
        // directly.
        adapter = CategoryAdapter(
            requireContext(),
            viewModel,
            "vertical"
        )
        binding.moreGroupsRv.adapter = adapter
        val layoutManager = linearLayoutManager
        binding.moreGroupsRv.layoutManager = layoutManager
        binding.moreGroupsRv.adapter = adapter
        // The first list shown is the unfiltered moreCategory list.
        adapter.submitList(viewModel.targetGroupItems.moreCategory)

    }

    private fun setupRecyclerView() {
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.moreGroupsRv.layoutManager = linearLayoutManager
        binding.moreGroupsRv.addItemDecoration(ExamCategorySpacingDecoration(requireContext()))
    }

    private fun loadClickedEvent() {
        arguments?.let {
            val data: OnboardingCategoryClickedEvent?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed overload is used; older releases use the untyped call.
                data = it.getParcelable<OnboardingCategoryClickedEvent>(
                    "page_bundle",
                    OnboardingCategoryClickedEvent::class.java
                )
            } else {
                @Suppress("DEPRECATION") data =
                    it.getParcelable<OnboardingCategoryClickedEvent>("page_bundle") // for pre-Tiramisu
            }
            // A missing or null parcelable leaves clickedEvent unchanged, so it stays null.
            if (data != null) {
                clickedEvent = data
            }
        }
    }

    private fun submitItems(newItems: ArrayList<Any>) {
        items = newItems
        // After submitting, notifyDataSetChanged forces every visible row to rebind.
        adapter.submitList(items as List<Any?>)
        adapter.notifyDataSetChanged()
    }


    /**
     * Ranks matches case-insensitively: names starting with the query come first, then names
     * merely containing it, each group in source order. For example, with "Bank", "SBI Bank" and
     * "Banking" and the query "ban", the result is Bank, Banking, SBI Bank.
     */
    private fun filterCategories(query: String) : ArrayList<TargetCategoryItem> {
        val resultItems : ArrayList<TargetCategoryItem> = arrayListOf()
        val startWithQuery = ArrayList<TargetCategoryItem>()
        val containsQuery = ArrayList<TargetCategoryItem>()

        viewModel.targetGroupItems.moreCategory.forEach { item ->
            val name = item.name
            // The when sends each item to at most one group, so a name that starts with the query
            // is never added twice.
            when {
                name.lowercase(Locale.getDefault()).startsWith(query.lowercase(Locale.getDefault())) -> startWithQuery.add(item)
                name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) -> containsQuery.add(item)
            }
        }
        resultItems.addAll(startWithQuery)
        resultItems.addAll(containsQuery)
        return resultItems
    }

    /**
     * Receives the result list before any section title is added, and currently leaves it
     * unchanged.
     */
    private fun onBuildItems(items: ArrayList<Any>) {
        // No additional items at the moment
    }


    /**
     * Shows the unfiltered list; it is called when the query becomes empty.
     */
    private fun showAllItems() {
        val allItems = ArrayList<Any>()
        allItems.addAll(viewModel.targetGroupItems.moreCategory)
        submitItems(allItems)
    }

    private fun styleSearchText() {
        // Reaches the EditText inside the SearchView through the AppCompat search id; the !!
        // throws if that view is not found.
        val searchView = binding.examCategorySearchSv.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)!!
        // Theme 0 gets black text, and any other theme gets white.
        if (AppPreferences.getTheme() == 0) {
            searchView.setTextColor(resources.getColor(R.color.black))
        } else {
            searchView.setTextColor(resources.getColor(R.color.white))
        }
        searchView.setHintTextColor(resources.getColor(R.color.blue_grey))
        searchView.setHint(getString(R.string.search_sub_categories))
    }

    private fun setupSearchListener() {
        binding.examCategorySearchSv.setOnQueryTextListener(
            DebouncingQueryTextListener(lifecycle, object : Function1<String?, Unit> {
                override fun invoke(query: String?) {
                    if (query != null) {
                        if (query.isEmpty()) {
                            showAllItems()
                            // Clearing the search also resets the shared selection to the first
                            // category.
                            viewModel.selectFirstCategory()
                        } else {
                            hasSearchQuery = true
                            searchQuery = query
                            searchCategories(query)
                        }
                    }
                }

            })
        )

    }

    private fun searchCategories(query: String) {
        val resultItems = ArrayList<Any>()
        resultItems.addAll(buildSearchItems(query))
        // buildSearchResults always adds exactly one section title, so a size of 1 means no
        // category matched. For example, "zz" with no match gives the no-results title plus a
        // RequestNewExam row, and two matches give a title and two rows.
        if (resultItems.size == 1) {
            resultItems.add(RequestNewExam("No Exam Found"))

        }
        val copiedItems = ArrayList<Any>()
        copiedItems.addAll(resultItems)
        // The adapter is given an empty list and then the results, so each search shows only the
        // new items.
        submitItems(ArrayList())
        submitItems(resultItems)
    }

    private fun buildSearchItems(query: String): ArrayList<Any> {
        val items = ArrayList<Any>()
        items.addAll(buildSearchResults(query))
        return items
    }

    private fun buildSearchResults(query: String): ArrayList<Any> {
        val resultItems = ArrayList<Any>()
        val categories = filterCategories(query)
        onBuildItems(resultItems)
        // The title above the matches uses search_results; when nothing matches, only a
        // no_search_results title is added, with an empty examName.
        if (categories.size > 0) {
            resultItems.add(
                SectionTitleViewType2(
                    null,
                    R.string.search_results,
                    R.style.CaptionSecondaryLeft,
                    "source_app_strings"
                )
            )
            resultItems.addAll(categories)
        } else {
            resultItems.add(
                SectionTitleViewType2(
                    null,
                    R.string.no_search_results,
                    R.style.CaptionSecondaryLeft,
                    "source_app_strings",
                    examName = ""
                )
            )
        }
        return resultItems
    }





    /**
     * Called when the dialog is cancelled.
     * Resets the category selection if the "more categories" entry is selected.
     */


    private fun onDismissCleanup() {
        // The cast throws if the selected value is not a TargetCategoryItem; a null selection
        // skips the reset.
        val selectedItem = viewModel.selectedCategory.value as TargetCategoryItem?
        if (selectedItem?.type == "more_categories") {
            viewModel.selectFirstCategory()
        }
    }

    /**
     * Sets the state of the bottom sheet dialog based on the provided [isExpanded] flag.
     * If true, it expands the sheet; if false, it collapses it.
     *
     * @param isExpanded Flag to indicate whether to expand or collapse the sheet.
     */
    private fun setSheetExpanded(isExpanded: Boolean) {
        // Keeps the search view open while the sheet changes state.
        binding.examCategorySearchSv.setIconified(false)
        // Throws if the dialog is not a BottomSheetDialog. The behaviour is read from the Material
        // design_bottom_sheet frame inside it.
        val dialog = dialog as BottomSheetDialog
        val bottomSheetDialog =
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheetDialog)
        if (isExpanded) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED // Expand the sheet
        } else {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED // Collapse the sheet
        }
    }
}
