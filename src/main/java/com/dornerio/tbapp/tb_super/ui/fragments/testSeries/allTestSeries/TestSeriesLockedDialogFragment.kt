/*
 * Shows a full-screen, Compose-drawn dialog for a locked test series, backed by the same
 * SelbeBexListViewModel instance as its parent fragment. newInstance puts the test series and
 * screen name into arguments, while goal data comes only through setGoalData. onCreateView makes
 * the window transparent and untitled, reads the arguments and sets the Compose content. The
 * details layout appears only once both the test series and the goal data are non-null. Its
 * join-now action raises the view model's loading flag and posts a goal lead.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.testSeries.allTestSeries

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.base_tb_super.ui.fragments.testSeries.allTestSeries.models.SelbeBexListItemModel
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.tb_super.ui.fragments.testSeries.allTestSeries.domain.repo.SelbeBexListRepositoryImpl
import factory.ViewModelInitializer
import components.testSeriesDetailsDialogLayout
import app.selbebex.GetSelbeBexListUseCase
import app.educator.usecases.PurchaseStateUseCase
import testseries.TestSeriesLockedDialogUiModel
import app.obredex.viewmodel.SelbeBexListViewModel
import app.goal.GoalBottomStickyUseCase
import app.goal.GoalSectionPitchImageUseCase
import app.ui.theme.TbAppTheme
import kotlin.LazyThreadSafetyMode
import kotlin.Lazy

class TestSeriesLockedDialogFragment : BaseDialogFragment() {


    /**
     * Resolved on first use because requireParentFragment throws unless this fragment is attached
     * to a parent fragment, and no lock is taken for that first read.
     */
    private val parentOwner: Fragment by lazy(mode = LazyThreadSafetyMode.NONE) {
        requireParentFragment()
    }

    // The view model is shared with the parent fragment.
    private val viewModelLazy: Lazy<SelbeBexListViewModel> = createViewModelLazy(
        viewModelClass = SelbeBexListViewModel::class,
        storeProducer = { parentOwner.viewModelStore },
        extrasProducer = {
            if (parentOwner is HasDefaultViewModelProviderFactory)
                parentOwner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        },
        factoryProducer = {
            ViewModelInitializer(SelbeBexListViewModel::class) {
                // Runs only when the parent's store holds no SelbeBexListViewModel yet; otherwise
                // the existing instance is returned and none of these use cases or repos are
                // built.
                SelbeBexListViewModel(
                    getSelbeBexListUseCase = GetSelbeBexListUseCase(
                        SelbeBexListRepositoryImpl(),
                        PurchaseStateUseCase(AlnoLiaPageRepo()),
                        GoalSectionPitchImageUseCase(AlnoLiaPageRepo()),
                        GoalBottomStickyUseCase(AlnoLiaPageRepo())
                    )
                )
            }
        }
    )

    /**
     * Each read goes through the lazy, so the first read creates or fetches the view model and
     * fails if the fragment has no parent fragment yet.
     */
    private val viewModel: SelbeBexListViewModel
        get() {
            return viewModelLazy.value
        }

    private var testSeries: SelbeBexListItemModel? = null
    private var goalData: TestSeriesLockedDialogUiModel? = null
    /**
     * Stays empty when the arguments are missing or lack the screen key.
     */
    private var screen: String = ""
    /**
     * Assigned in onCreateView before the Compose content is set, so JoinNowContent can read it.
     */
    private lateinit var dialogFragment: Dialog

    companion object {
        private const val TEST_SERIES_DATA = "test_series_data"
        private const val SCREEN = "screen"

        fun newInstance(
            testSeries: SelbeBexListItemModel,
            screen: String
        ): TestSeriesLockedDialogFragment {
            val fragment = TestSeriesLockedDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(TEST_SERIES_DATA, testSeries)
            bundle.putString(SCREEN, screen)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun loadArguments() {
        arguments?.let {
            // API 33 and above use the typed overload, older versions the untyped one; either
            // gives null if the key is absent.
            testSeries =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        TEST_SERIES_DATA,
                        SelbeBexListItemModel::class.java
                    )
                } else {
                    it.getParcelable<SelbeBexListItemModel>(TEST_SERIES_DATA)
                }
            screen = it.getString(SCREEN, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Throws if the fragment is not shown as a dialog, since dialog is then null.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.dialogFragment = dialog as Dialog
        loadArguments()
        dialog!!.setCanceledOnTouchOutside(true)
        return ComposeView(requireContext()).apply {
            setContent {
                TbAppTheme {
                    JoinNowContent()
                }
            }
        }
    }

    @Composable
    private fun JoinNowContent() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            // If either value is null the column stays empty; goalData is a plain field, so
            // setting it later does not trigger a recompose on its own.
            testSeries?.let{testModel ->
                goalData?.let{goalModel ->
                    testSeriesDetailsDialogLayout(viewModel, dialogFragment, testModel, goalModel, screen) {
                        viewModel.isLoading.value = true
                        // Reads goalData again at click time instead of using goalModel, so the
                        // goal id is whatever the field holds at the moment of the click.
                        viewModel.postGoalLead(goalData!!.goalId, "join_now_individual_test_clicked")
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start and stretches the window to both screen dimensions, with the
        // transparent background from onCreateView behind it.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Kept only in this field, not in arguments, so a recreated instance starts with null goal
     * data and renders nothing until this is called again.
     */
    fun setGoalData(goalData: TestSeriesLockedDialogUiModel) {
        this.goalData = goalData
    }
}
