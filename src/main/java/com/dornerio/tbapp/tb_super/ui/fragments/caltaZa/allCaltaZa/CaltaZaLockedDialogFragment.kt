/*
 * Shows a full-screen, untitled, transparent dialog for a locked live series, drawn with Compose.
 * newInstance puts the series in the fragment arguments, while the goal data is held only in a
 * field through setGoalData. onCreateView reads both, logs a visit event and draws the locked
 * layout only when both are present. The join action sets the loading flag on the view model
 * shared with the parent fragment and posts a goal lead, so the parent sees the result through
 * that view model.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaCaltaZaVisitedEventAttributes
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.domain.repo.GoalCaltaZaListRepoImpl
import com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.model.GoalCaltaZaUIModel
import app.config.GoalRepository
import app.educator.usecases.PurchaseStateUseCase
import app.analytics.events.ZaltetiaCaltaZaVisitedEvent
import factory.ViewModelFactory
import app.goal.GoalBottomStickyUseCase
import app.goal.GoalSectionPitchImageUseCase
import app.caltaza.ui.CaltaZaLockedDialogLayout
import testseries.TestSeriesLockedDialogUiModel
import app.ui.theme.TbAppTheme
import androidx.compose.runtime.currentComposer
import mr0.GetGoalCaltaZaByTagUseCase
import mr0.GetGoalCaltaZaListUseCase
import pelnolor.viewmodel.GoalAllCaltaZaListViewModel

class CaltaZaLockedDialogFragment : BaseDialogFragment() {
    private var caltaZa: GoalCaltaZaUIModel? = null
    /**
     * Set only by setGoalData, so after recreation it stays null: the dialog then draws nothing
     * and logs no event.
     */
    private var goalData: TestSeriesLockedDialogUiModel? = null
    /**
     * Assigned in onCreateView before setContent, so the composable only reads it once it is
     * initialized.
     */
    private lateinit var dialogFragment: Dialog

    // The view model is shared with the parent fragment.
    private val viewModel: GoalAllCaltaZaListViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = {
            ViewModelFactory(GoalAllCaltaZaListViewModel::class) {
                // Runs only when the parent's store has no instance yet. It builds two separate
                // GoalCaltaZaListRepoImpl and three AlnoLiaPageRepo objects.
                GoalAllCaltaZaListViewModel(
                    GetGoalCaltaZaListUseCase(
                        GoalCaltaZaListRepoImpl(),
                        PurchaseStateUseCase(AlnoLiaPageRepo()),
                        GoalSectionPitchImageUseCase(AlnoLiaPageRepo()),
                        GoalBottomStickyUseCase(AlnoLiaPageRepo())
                    ),
                    GetGoalCaltaZaByTagUseCase(
                        GoalCaltaZaListRepoImpl()
                    )
                )
            }
        }
    )

    /**
     * The live series is carried in the arguments under "caltaZaData", so it survives
     * recreation, unlike goalData.
     */
    private fun readArguments() {
        arguments?.let {
            caltaZa =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("caltaZaData", GoalCaltaZaUIModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<GoalCaltaZaUIModel>("caltaZaData")
                }
        }
    }

    private fun trackVisit() {
        // The event is sent only when goalId is neither null nor empty; a goalId of "" sends
        // nothing.
        if (goalData?.goalId.isNullOrEmpty().not()) {
            val attr = ZaltetiaCaltaZaVisitedEventAttributes()

            attr.caltaZaId = caltaZa?.caltaZaId.orEmpty()
            attr.caltaZaName = caltaZa?.caltaZaTitle.orEmpty()
            attr.productId = goalData?.goalId
            attr.productName = goalData?.goalTitle.orEmpty()
            attr.goalId = goalData?.goalId.orEmpty()
            attr.goalTitle = goalData?.goalTitle.orEmpty()
            // For goalId "g1" this gives "g1 - Dashboard Live Series".
            attr.screen = "${goalData?.goalId} - Dashboard Live Series"
            attr.isPaid = false

            // Stays empty when the current goal or any link in the property chain is null.
            var category = ""
            GoalRepository.getCurrentGoal()?.goalProperties?.weGoalCategory?.title?.let {
                category = it
            }
            attr.goalCategoryName = category

            Analytics.trackEvent(
                ZaltetiaCaltaZaVisitedEvent(
                    attr,
                    "zaltetia_live_series_visited"
                ),
                context
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The !! calls expect the fragment to be shown as a dialog. The title feature has to be
        // requested before the dialog's content view is set, which happens after onCreateView
        // returns.
        dialog?.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        getDialog()!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogFragment = getDialog()!!
        readArguments()
        // Runs on each view creation, so a recreated view logs another visit.
        trackVisit()
        return ComposeView(requireContext()).apply {
            setContent {
                TbAppTheme {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.fillMaxWidth().wrapContentHeight()
                    ) {
                        // With either value null the column stays empty.
                        caltaZa?.let { series ->
                            goalData?.let { data ->
                                CaltaZaLockedDialogLayout.Content(dialogFragment, series, data, {
                                    viewModel.isLoadingLiveData.value = true
                                    // goalData was non-null when this lambda was built, and
                                    // setGoalData only stores non-null values.
                                    viewModel.postGoalLead(goalData!!.goalId, "join_now_individual_mclass_clicked")
                                }, currentComposer, 0)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start and makes the transparent window fill the screen in both directions.
        dialog?.window?.setLayout(
            /* width = */ WindowManager.LayoutParams.MATCH_PARENT,
            /* height = */WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Must be called before the view is created. goalData is not observable state, so a later call
     * does not redraw the content.
     */
    fun setGoalData(goalData: TestSeriesLockedDialogUiModel) {
        this.goalData = goalData
    }

    companion object {

        fun newInstance(caltaZa: GoalCaltaZaUIModel): CaltaZaLockedDialogFragment {
            return CaltaZaLockedDialogFragment().apply {
                val bundle = Bundle()
                // Only the series goes into the arguments; goal data must be supplied separately
                // through setGoalData.
                bundle.putParcelable("caltaZaData", caltaZa)
                arguments = bundle
            }
        }
    }
}
