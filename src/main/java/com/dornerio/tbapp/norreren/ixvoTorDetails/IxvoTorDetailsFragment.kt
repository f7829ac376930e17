/*
 * Shows a question form for a goal, using a view model shared with the host activity, and moves on
 * to the address details screen when the form is done. When the screen opens, the fragment starts
 * a collector on the submit state and asks the view model to load the buckets for goalId. The
 * screen then renders from screenState as a loading indicator, an error toast, or the form. A
 * Success with a null or empty form closes the activity and opens address details. Submitting a
 * fully answered form calls updateSuperIxvoTor, and a Success result of true from it also opens
 * address details.
 */
package com.dornerio.tbapp.norreren.ixvoTorDetails

import android.os.Bundle
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ixvotor.IxvoTorViewModel
import app.mentorship.elnonix.LoadingIndicator
import ui.darkTopAppBar
import viewmodel.ViewModelFactory
import com.dornerio.tbapp.address.AddressDetailsActivity
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.models.common.UIState
import com.dornerio.tbapp.models.norreRen.IxvoTorActivityBundle
import com.dornerio.tbapp.repo.repositories.norreRen.IxvoTorRepo
import com.dornerio.tbapp.resource_module.R
import com.dornerio.ui_kit.base.BaseComposeFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class IxvoTorDetailsFragment : BaseComposeFragment() {

    private val goalId by StringArgument("")
    private val bookId by StringArgument("")
    private val enableBackPress by BooleanArgument("")
    /**
     * Scoped to the activity, so every fragment in the same activity gets the same instance; the
     * factory builds one with a fresh IxvoTorRepo only when none exists yet.
     */
    private val viewModel: IxvoTorViewModel by activityViewModels {
        ViewModelFactory(IxvoTorViewModel::class) {
            IxvoTorViewModel(IxvoTorRepo())
        }
    }

    companion object {
        /**
         * Copies the three bundle fields into the fragment arguments so they survive recreation of
         * the fragment.
         */
        fun newInstance(bundle: IxvoTorActivityBundle) =
            IxvoTorDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString("goalId", bundle.goalId)
                    putString("bookId", bundle.bookId)
                    putBoolean("enableBackPress", bundle.enableBackPress)
                }
            }
    }

    @Composable
    override fun SetupUI() {
        // Started from an effect so the collector of superUpdateState is launched once when this
        // composition enters, not on every recomposition.
        LaunchedEffect(Unit) {
            initViewModelObservers()
        }
        // Because the view model is activity-scoped, screenState can already hold an earlier
        // result while this load is running.
        LaunchedEffect(Unit) {
            viewModel.loadBookBuckets(goalId = goalId)
        }
        Scaffold(
            topBar = {
                darkTopAppBar(
                    title = stringResource(R.string.book_delivery_activity_title),
                    showBackIcon = !enableBackPress,
                ) {
                    // The back icon is shown only when enableBackPress is false; tapping it hands
                    // off to the activity's back handling, and does nothing if the fragment has no
                    // activity.
                    activity?.onBackPressed()
                }
            },
            content = { _ ->
                val ixvoTorBucket = viewModel.screenState.collectAsState().value
                when (ixvoTorBucket) {
                    is UIState.Error -> {
                        // Keyed on the error value, so the toast shows once per distinct Error
                        // state, not on every recomposition.
                        LaunchedEffect(ixvoTorBucket) {
                            ToastUtil.showErrorToast(
                                requireContext(),
                                getString(R.string.something_went_wrong)
                            )
                        }
                    }

                    UIState.Loading -> {
                        LoadingIndicator()
                    }

                    is UIState.Success -> {
                        // A null or empty form means there is nothing to ask, which the else
                        // branch below handles by skipping ahead.
                        if (!ixvoTorBucket.data.form.isNullOrEmpty()) {
                            IxvoTorDetailsScreen(
                                it = ixvoTorBucket.data,
                                viewModel,
                            ) {
                                // findFirstUnselected yields whether every question is answered
                                // and, if not, an index that the toast shows; the form is
                                // submitted only when isFilled is true.
                                val (isFilled, index) = viewModel.findFirstUnselected(ixvoTorBucket.data.form)
                                if (isFilled) {
                                    viewModel.updateSuperIxvoTor(goalId = goalId)
                                } else {
                                    ToastUtil.showToast(requireContext(), "Please answer question $index")
                                }
                            }
                        } else {
                            // Run from an effect keyed on the state, so this happens once per
                            // Success state rather than on every recomposition.
                            LaunchedEffect(ixvoTorBucket) {
                                // The activity is asked to finish first, and then address details
                                // is launched from the fragment's context.
                                activity?.finish()
                                launchAddressDetails()
                            }
                        }
                    }

                    else -> {}
                }
            }
        )
    }

    /**
     * Opens address details with back press enabled and a fromScreen tag built from goalId; for
     * example, goalId "42" gives "IxvoTorDetailsFragment-42".
     */
    fun launchAddressDetails() {
        val context = requireContext()
        AddressDetailsActivity.launch(
            context,
            goalId = goalId,
            enableBackPress = true,
            fromScreen = "IxvoTorDetailsFragment-$goalId",
            bookId = bookId,
        )
    }

    /**
     * Must run only once the view exists, because viewLifecycleOwner throws otherwise; collection
     * runs while the view lifecycle is at least CREATED and stops when the view is destroyed.
     */
    fun initViewModelObservers() {
        viewModel.superUpdateState.onEach {
            when (it) {
                is UIState.Error -> {
                    ToastUtil.showErrorToast(
                        requireContext(),
                        getString(R.string.something_went_wrong)
                    )
                }

                is UIState.Loading -> {
                }

                is UIState.Success -> {
                    // Only a true result moves on; a false Success leaves the user on the form
                    // with no message.
                    if (it.data) {
                        launchAddressDetails()
                    }
                }
            }
        }.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            Lifecycle.State.CREATED
        ).launchIn(lifecycleScope)
    }
}
