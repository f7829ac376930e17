/*
 * Shows a two-tab onboarding screen, all exams and state exams, each backed by a child fragment
 * placed in exam_container. The selected tab lives in the activity-scoped shared view model's
 * allExamCategory: tab clicks write an item there, and the observer swaps the child fragment,
 * restyles both tabs, toggles which tab can be clicked and sends an analytics event. A
 * fragment-scoped AllExamsViewModel loads category counts, which fill the count labels on each
 * tab. The view models must be created before the observers and click listeners that read them.
 */
package com.dornerio.tbapp.onboarding.versionC.onboardingExamPrep

import android.os.Build
import android.os.Bundle
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.models.onboarding.models.AllExamCategoryItem
import com.dornerio.tbapp.models.onboarding.models.TargetCategoriesCount
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.onboarding.R
import com.dornerio.tbapp.onboarding.versionC.examWiseFragment.AllExamsFragment
import com.dornerio.tbapp.onboarding.versionC.examWiseFragment.StateExamsFragment
import databinding.OnboardingExamPrepFragmentBinding
import app.onboarding.examprep.AllExamsViewModel
import app.onboarding2.OnboardingSharedViewModel
import app.analytics.events.SelectScreenClickEvent
import factory.ViewModelFactory

class OnboardingExamPrepFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws, as with any unset lateinit
     * property.
     */
    lateinit var binding: OnboardingExamPrepFragmentBinding
    private lateinit var onboardingSharedViewModel: OnboardingSharedViewModel
    /**
     * Scoped to this fragment and used only for the category counts shown on the tabs.
     */
    private lateinit var viewModel: AllExamsViewModel


    companion object {
        /**
         * The bundle becomes this fragment's arguments and is passed on unchanged to
         * AllExamsFragment.
         */
        fun newInstance(bundle: Bundle?): OnboardingExamPrepFragment {
            val fragment = OnboardingExamPrepFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the all exams list as the default child on first creation only; after recreation
        // the child fragment manager restores its previous child itself.
        if (savedInstanceState == null) {
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.exam_container,
                    AllExamsFragment.newInstance(arguments)
                )
                .commitAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.onboarding_exam_prep_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * initViews sets the all exams tab as the default, but a value already held by the shared
     * model is delivered once the view lifecycle starts, which comes after this, so that value
     * overrides the default.
     */
    private fun init() {
        initViewModel()
        initViewModelObservers()
        setClickListeners()
        fetchCategories()
        initViews()
    }

    private fun initViews() {
        setSuperGroupSelected(true)
        setStateGroupSelected(false)
    }


    private fun initViewModelObservers() {
        // The shared view model is scoped to the activity, so a category chosen elsewhere in that
        // activity also switches this screen.
        // A value already held when the view is recreated is replayed on observe; it is applied
        // to the screen but not tracked as a click again.
        val replayedCategory = onboardingSharedViewModel.allExamCategory.value
        // The identity check means a new item with the same type, for example a second tap on a
        // tab, still counts as a new event.
        onboardingSharedViewModel.allExamCategory.observe(viewLifecycleOwner) {
            handleCategoryEvent(it.type)
            // Runs for every new event, including "category_loading"; that type sets no
            // attributes, so the event is sent with defaults.
            if (it !== replayedCategory) {
                trackCategoryClick(it.type)
            }
        }
        viewModel.categoriesCountData.observe(viewLifecycleOwner) {
            handleCountsResult(it)
        }
    }

    /**
     * Any type other than the three listed leaves the screen unchanged.
     */
    private fun handleCategoryEvent(type: String) {
        when (type) {
            // While loading, highlight the state tab and block both tabs
            "category_loading" -> {
                setSuperGroupSelected(false)
                setStateGroupSelected(true)
                // Emptying the container sets childCount to 0, so the next switch re-adds its
                // fragment even if that fragment type is already current.
                binding.examContainer.removeAllViews()
                binding.stateSuperGroupLayout.isClickable = false
                binding.superGroupLayout.isClickable = false
            }
            "category_all_exams" -> {
                // The active tab is made non-clickable, so tapping it again emits no event; only
                // the other tab stays tappable.
                showAllExams()
                binding.stateSuperGroupLayout.isClickable = true
                binding.superGroupLayout.isClickable = false
            }
            "category_state_exams" -> {
                showStateExams()
                binding.stateSuperGroupLayout.isClickable = false
                binding.superGroupLayout.isClickable = true
            }
        }
    }

    /**
     * Below Android M the older overload, which takes a Context, is used.
     */
    private fun setTextAppearanceCompat(
        view: TextView,
        context: Context,
        resTxtAppearance: Int
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            view.setTextAppearance(context, resTxtAppearance)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setTextAppearance(resTxtAppearance)
        }
    }

    private fun showAllExams() {
        // A new child is added only when the current one is of the other type or the container is
        // empty; after "category_loading", for example, an AllExamsFragment may still be current,
        // but childCount is 0, so it is replaced.
        if (childFragmentManager.findFragmentById(R.id.exam_container) !is AllExamsFragment ||
            binding.examContainer.childCount == 0
        ) {
            binding.examContainer.removeAllViews()
            // Unlike the transaction in onCreate, this uses commit, which throws if it runs after
            // the fragment's state has been saved.
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.exam_container,
                    AllExamsFragment.newInstance(arguments)
                )
                .commit()
        }
        setSuperGroupSelected(true)
        setStateGroupSelected(false)
    }

    private fun showStateExams() {
        if (childFragmentManager.findFragmentById(R.id.exam_container) !is StateExamsFragment ||
            binding.examContainer.childCount == 0
        ) {
            binding.examContainer.removeAllViews()
            // The state exams child is created without this fragment's arguments.
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.exam_container,
                    StateExamsFragment.create()
                )
                .commit()
        }
        setSuperGroupSelected(false)
        setStateGroupSelected(true)
    }

    private fun initViewModel() {
        // Tied to the activity, so every fragment that requests it through requireActivity()
        // shares one instance and one allExamCategory.
        onboardingSharedViewModel = ViewModelProvider(requireActivity(), ViewModelFactory(OnboardingSharedViewModel::class) {
            OnboardingSharedViewModel(resources)
        })[OnboardingSharedViewModel::class.java]
        viewModel = ViewModelProvider(this, ViewModelFactory(AllExamsViewModel::class) {
            AllExamsViewModel(resources)
        })[AllExamsViewModel::class.java]
    }

    private fun setClickListeners() {
        binding.superGroupLayout.setOnClickListener {
            // Tabs only write the shared value; the switch itself happens in the observer, so a
            // change made by another fragment goes through the same path.
            onboardingSharedViewModel.allExamCategory.value = AllExamCategoryItem("category_all_exams")
        }
        binding.stateSuperGroupLayout.setOnClickListener {
            onboardingSharedViewModel.allExamCategory.value = AllExamCategoryItem("category_state_exams")
        }
    }

    private fun fetchCategories() {
        // Runs on each view creation; the result comes back through categoriesCountData, which is
        // observed above.
        viewModel.getCategoriesCount()
    }

    /**
     * Called only for events that were not replayed; any type other than the two listed sends
     * default attributes.
     */
    private fun trackCategoryClick(type: String) {
        val attributes = SelectScreenClickEventAttributes()
        when (type) {
            "category_all_exams" -> {
                attributes.screen = "AllExamPreparation "
                attributes.currentScreen = "AllExamPreparation "
                // Reads the label currently shown on the tab, so the tracked text follows whatever
                // the layout displays.
                attributes.clickText = binding.superGroupNameTv.text.toString()
                attributes.clickedItemId = "AllExamPreparation-GovtExams"
                attributes.clickedItemPath = "AllExamPreparation~GovtExams"
            }
            "category_state_exams" -> {
                attributes.screen = "AllExamPreparation "
                attributes.currentScreen = "AllExamPreparation "
                attributes.clickText = binding.stateSuperGroupNameTv.text.toString()
                attributes.clickedItemId = "AllExamPreparation-StateExams"
                attributes.clickedItemPath = "AllExamPreparation~StateExams"
            }
        }
        Analytics.trackEvent(
            SelectScreenClickEvent(attributes),
            context
        )
    }

    /**
     * Only a Success result updates the labels; any other result leaves the previous text in
     * place.
     */
    private fun handleCountsResult(it: RequestResult<*>) {
        when (it) {
            is RequestResult.Success<*> -> {
                // Assumes a successful result always carries a TargetCategoriesCount; any other
                // payload makes the cast throw.
                val data = (it.data as TargetCategoriesCount).data
                // With a superGroupCount of 12, for example, the label reads "12 " followed by the
                // categories_title string.
                binding.examsCountTv.text = "${data?.superGroupCount} ${getString(R.string.categories_title)}"
                binding.stateExamsCountTv.text = "${data?.stateCount} ${getString(R.string.states_and_ut)}"
            }
            else -> {}
        }
    }


    /**
     * Every caller pairs this with setStateGroupSelected using the opposite flag, so exactly one
     * tab is highlighted at a time.
     */
    private fun setSuperGroupSelected(isSelected: Boolean) {
        if (isSelected) {
            binding.superGroupLayout.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_blue_2d6bfa_rounded_8
            )
            // The tick is hidden with INVISIBLE rather than GONE in the other branch, so it keeps
            // its space and the tab layout does not shift.
            binding.superGroupTickIv.visibility = View.VISIBLE
            setTextAppearanceCompat(binding.superGroupNameTv, requireContext(), R.style.BodyLargeWhite)
            setTextAppearanceCompat(binding.examsCountTv, requireContext(), R.style.Body2LightLeft)
        } else {
            // Resolves the theme attribute to a drawable id, so the unselected background follows
            // the current theme.
            val background = ThemeAttributeUtils.resolveThemeResourceId(context, R.attr.bg_secondary_rounded_6dp)
            binding.superGroupLayout.background = ContextCompat.getDrawable(
                requireContext(),
                background
            )
            binding.superGroupTickIv.visibility = View.INVISIBLE
            setTextAppearanceCompat(binding.superGroupNameTv, requireContext(), R.style.BodyLargeOld)
            setTextAppearanceCompat(binding.examsCountTv, requireContext(), R.style.Body2SecondaryLeft)
        }
    }

    /**
     * Same styling as setSuperGroupSelected, applied to the state tab's layout, tick and labels.
     */
    private fun setStateGroupSelected(isSelected: Boolean) {
        if (isSelected) {
            binding.stateSuperGroupLayout.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_blue_2d6bfa_rounded_8
            )
            binding.stateSuperGroupTickIv.visibility = View.VISIBLE
            setTextAppearanceCompat(binding.stateSuperGroupNameTv, requireContext(), R.style.BodyLargeWhite)
            setTextAppearanceCompat(binding.stateExamsCountTv, requireContext(), R.style.Body2LightLeft)
        } else {
            val background = ThemeAttributeUtils.resolveThemeResourceId(context, R.attr.bg_secondary_rounded_6dp)
            binding.stateSuperGroupLayout.background = ContextCompat.getDrawable(
                requireContext(),
                background
            )
            binding.stateSuperGroupTickIv.visibility = View.INVISIBLE
            setTextAppearanceCompat(binding.stateSuperGroupNameTv, requireContext(), R.style.BodyLargeOld)
            setTextAppearanceCompat(binding.stateExamsCountTv, requireContext(), R.style.Body2SecondaryLeft)
        }
    }
}
