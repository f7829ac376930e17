/*
 * Shows the user's exams in a RecyclerView and lets them add or remove exams. onViewCreated wires
 * the view model observer, the list and the add button, and onResume refetches, so the list
 * reloads on every return to the screen. handleResource treats a null yourTargetsData as "first
 * load not yet done": the spinner appears only before that first success, and later results just
 * replace the list. Between onStart and onStop the fragment is registered on EventBus, where a
 * RemoveTargetEvent opens the removal dialog and a RemoveTargetSuccessEvent triggers a refetch.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.yourExams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.addexams.AddExamsActivity
import com.dornerio.tbapp.android.ui.activities.examselection.events.RemoveTargetEvent
import com.dornerio.tbapp.android.ui.activities.yourTargets.models.ExamsData
import com.dornerio.tbapp.android.ui.common.dialog.removeTarget.RemoveTargetArgs
import com.dornerio.tbapp.android.ui.common.dialog.removeTarget.RemoveTargetDialog
import com.dornerio.tbapp.android.ui.common.dialog.removeTarget.RemoveTargetSuccessEvent
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.network.Resource

import de.greenrobot.event.EventBus
import kotlinx.android.synthetic.main.your_exams_fragment.*

class YourExamsFragment : Fragment() {

    // Built lazily on first access through YourExamsViewModelFactory, each time with a new
    // YourExamsRepo, and scoped to this fragment.
    private val viewModel by viewModels<YourExamsViewModel>(factoryProducer = {provideViewModel(this)})
    private lateinit var linearLayoutManager: LinearLayoutManager
    // Stays null until a Success carrying ExamsData arrives; handleResource uses this to tell the
    // first load from later refreshes.
    private var yourTargetsData: ExamsData? = null
    private lateinit var yourExamsAdapter: YourExamsAdapter
    // Holds the list last handed to the adapter, and its size decides whether a removal is
    // allowed.
    private var examList: MutableList<Any> = mutableListOf()

    companion object {
        fun newInstance() = YourExamsFragment()
    }

    private fun provideViewModel(fragment: Fragment): YourExamsViewModelFactory {
        val repo = YourExamsRepo()

        return YourExamsViewModelFactory(repo, fragment)
    }

    private fun refreshData() {
        viewModel.getYourExamsResponse()
    }

    private fun setupAddExamsButton() {
        add_more_exams_btn.setOnClickListener {
            AddExamsActivity.start(requireContext(), AddExamsActivity.createParams("Setting"))

        }
    }

    // Once data exists, Loading and Error are ignored, so a refresh from onResume keeps the
    // current list on screen instead of flashing the spinner.
    private fun handleResource(b1: Resource<*>) {
        if (b1 is Resource.Loading) {
            if (yourTargetsData == null) {
                handleLoading()
            }
        } else if (b1 is Resource.Success) {
            if (yourTargetsData == null) {
                handleFirstSuccess(b1)
            } else {
                handleSuccess(b1)
            }
        } else if (b1 is Resource.Error) {
            if (yourTargetsData == null) {
                handleError(b1)
            }
        }
    }

    private fun handleLoading() {
        showLoading()
    }

    // If the payload is not ExamsData, nothing changes and yourTargetsData stays null, so the next
    // Success is again handled as the first one.
    private fun handleFirstSuccess(c1: Resource.Success<*>) {
        val twelve = c1.data
        if((twelve is ExamsData)) {
            yourTargetsData = twelve
            hideLoading()
            add_more_exams_btn.visibility = View.VISIBLE
            submitExams(twelve.exams as ArrayList<Any>)
        }
    }

    // A later refresh replaces the list but leaves yourTargetsData holding the first result.
    private fun handleSuccess(c1: Resource.Success<*>) {
        val thirteen = c1.data
        if((thirteen is ExamsData)) {
            hideLoading()
            add_more_exams_btn.visibility = View.VISIBLE
            submitExams(thirteen.exams as ArrayList<Any>)
        }
    }

    private fun handleError(a1: Resource.Error<*>) {

    }

    private fun submitExams(e: ArrayList<Any>) {
        examList = e
        yourExamsAdapter.submitList(e)
    }

    // view?.let skips this once the view is gone, and the !! calls require the inflated layout to
    // contain all three containers.
    private fun showLoading() {
        your_exams_rv.isVisible = false
        view?.let {_view->
            _view.findViewById<View>(R.id.progress_bar_container)!!.isVisible = true
            _view.findViewById<View>(R.id.empty_state_no_network_container)!!.isVisible = false
            _view.findViewById<View>(R.id.empty_state_error_container)!!.isVisible = false
        }
    }

    private fun hideLoading() {
        your_exams_rv.isVisible = true
        view?.let {_view->
            _view.findViewById<View>(R.id.progress_bar_container)!!.isVisible = false
            _view.findViewById<View>(R.id.empty_state_no_network_container)!!.isVisible = false
            _view.findViewById<View>(R.id.empty_state_error_container)!!.isVisible = false
        }
    }

    // initRV must run before any submitExams call, because yourExamsAdapter is lateinit.
    private fun init() {
        initViewModelObservers()
        initRV()
        setupAddExamsButton()
    }

    private fun initViewModelObservers() {
        // Observing with viewLifecycleOwner ties the observation to the view, so it ends when the
        // view is destroyed.
        viewModel.getResponse().observe(viewLifecycleOwner, {
            handleResource(it)
        })
    }

    private fun initRV() {
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        yourExamsAdapter = YourExamsAdapter(requireContext())

        val mDividerItemDecoration = ExamsItemDecoration(requireContext())

        your_exams_rv.run {
            layoutManager = linearLayoutManager
            addItemDecoration(mDividerItemDecoration)
            adapter = yourExamsAdapter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.your_exams_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Refetches on every resume, including the first, which supplies the initial load.
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onStart() {
        super.onStart()
        // greenrobot EventBus delivers events to the onEventMainThread methods on the main thread;
        // the registration is undone in onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    // Handle removeTarget event
    fun onEventMainThread(removeTargetEvent: RemoveTargetEvent) {
        // Needs more than two entries: with 3 in examList the dialog opens, and with 2 the message
        // is shown instead.
        if (examList.size > 2) {
            val ft = parentFragmentManager.beginTransaction()
            // Any fragment already tagged "dialog" is removed in the same transaction before the
            // new dialog is added.
            val dialog = parentFragmentManager.findFragmentByTag("dialog")
            if (dialog != null) {
                ft.remove(dialog)
            }
            // Adding to the back stack lets Back undo the transaction and dismiss the dialog.
            ft.addToBackStack(null)
            // Create and show the dialog
            val args = RemoveTargetArgs(removeTargetEvent.target._id, removeTargetEvent.target.properties.title, removeTargetEvent.target.superGroupName, "NA", "Setting")
            val newFragment = RemoveTargetDialog.newInstance(args)
            newFragment.show(ft, RemoveTargetDialog.TAG)
        }
        else {
            Common.showMessage(requireContext(), requireContext().getString(R.string.at_least_one_exam_required))
        }
    }

    // Since data already exists by now, the reload goes through handleSuccess and simply replaces
    // the list.
    fun onEventMainThread(removeTargetSuccess: RemoveTargetSuccessEvent) {
        refreshData()
    }
}
