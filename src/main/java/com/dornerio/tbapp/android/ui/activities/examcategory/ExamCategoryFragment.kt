/*
 * Shows a list of exam categories and lets the user pick some before continuing. When the view is
 * created it observes three LiveData streams from the view model, sets up the RecyclerView and
 * asks for a fetch. Each Resource state switches which of the list, spinner and error views is
 * visible. While the fragment is started, category clicks arrive as EventBus events and update the
 * selection count and the continue button. Continue submits removals and then posts selections,
 * and a true save result opens exam selection.
 */
package com.dornerio.tbapp.android.ui.activities.examcategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.android.ui.activities.addexams.ExamCategoryClickedEvent
import com.dornerio.tbapp.android.ui.activities.examselection.ExamSelectionActivity
import com.dornerio.tbapp.model.common.SuperGroup
import com.dornerio.tbapp.network.Resource
import de.greenrobot.event.EventBus

class ExamCategoryFragment : Fragment() {

    companion object {
        fun create(): ExamCategoryFragment {
            return ExamCategoryFragment()
        }
    }

    /**
     * The model is resolved lazily on first access. viewModels asks the factory built here to
     * create a model only if the fragment's ViewModelStore does not already hold one.
     */
    private val viewModel: ExamCategoryViewModel by viewModels(
        factoryProducer = { buildViewModel(this) }
    )

    private fun buildViewModel(fragment: Fragment): ExamCategoryViewModelImpl {
        val examCategoryRepo = ExamCategoryRepo()
        return ExamCategoryViewModelImpl(examCategoryRepo, fragment)
    }

    /**
     * Both fields are assigned in initRV during onViewCreated, and submitAdapterList needs adapter
     * to be set by then.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: ExamCategoryAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.exam_category_fragment, container, false)
    }

    /**
     * EventBus finds this handler by its onEventMainThread name and delivers each posted
     * ExamCategoryClickedEvent on the main thread, so renaming it stops delivery.
     */
    fun onEventMainThread(examCategoryClickedEvent: ExamCategoryClickedEvent) {
        updateContinueButton(examCategoryClickedEvent.superGroup)
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so clicks posted while the fragment is stopped are
        // not received.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * The observers use viewLifecycleOwner, so callbacks begin once the view is started and end
     * when it is destroyed. A new fetch is requested every time the view is created.
     */
    private fun init() {
        observeViewModel()
        initRV()
        fetchExamCategories()
    }

    private fun fetchExamCategories() {
        viewModel.fetchExamCategoryResponse()
    }

    private fun observeViewModel(){
        viewModel.examCategoryLiveData.observe(viewLifecycleOwner, Observer {
            renderResource(it)
        })

        viewModel.selectionSavedLiveData.observe(viewLifecycleOwner, Observer<Boolean> {
            handleEnrollment(it)
        })

        // A no-op observer keeps the delete result observed while ignoring its value.
        viewModel.deleteSavedLiveData.observe(viewLifecycleOwner, EmptyBooleanObserver)
    }

    /**
     * Removals are submitted before selections are posted. The screen reacts only to
     * selectionSavedLiveData, through handleEnrollment.
     */
    private fun onContinueClicked() {
        viewModel.submitRemovedCategories();
        viewModel.postSelectedCategories()
    }

    /**
     * The count is updated first so that hasSelectedCategories reflects this click. Example: an
     * enrolled group with nothing selected takes the first branch, but enableContinueButton checks
     * hasSelectedCategories again and leaves the button as it was.
     */
    private fun updateContinueButton(superGroup: SuperGroup) {
        viewModel.updateSelectionCount(superGroup)
        if(superGroup.isEnrolled || viewModel.hasSelectedCategories()){
            enableContinueButton()
        }else{
            requireView().findViewById<Button>(ViewIds.continue_button).setBackgroundResource(R.drawable.bg_grey_d6dde3_rounded_4dp)
            requireView().findViewById<Button>(ViewIds.continue_button).isClickable = false
        }
    }

    private fun renderResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> onLoading()
            is Resource.Success -> onSuccess(resource)
            is Resource.Error -> onError(resource)
        }
    }

    private fun onLoading() {
        showLoading()
    }

    /**
     * The list is shown before showContent, which enables continue only if the view model already
     * reports selections.
     */
    private fun onSuccess(resource: Resource.Success<*>) {
        hideLoading()
        submitAdapterList(resource.data as ArrayList<Any>)
        showContent()
    }

    private fun onError(resource: Resource.Error<*>) {
        // Errors hide the spinner and the list and show the error view.
        requireView().findViewById<RecyclerView>(ViewIds.exam_category_fragment_rv).visibility = GONE
        view?.also {
            it.findViewById<View>(R.id.progress_bar_container).visibility = GONE
            it.findViewById<View>(R.id.empty_state_no_network_container).visibility = GONE
            it.findViewById<View>(R.id.empty_state_error_container).visibility = VISIBLE
        }
    }

    /**
     * subscribed comes from selectionSavedLiveData: true opens exam selection, and false shows a
     * short toast and stays on this screen.
     */
    private fun handleEnrollment(subscribed: Boolean) {
        if(subscribed) {
            openExamSelection()
        } else {
            Toast.makeText(requireContext(), "Error occurred", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * This method can only enable the button, never grey it, so updateContinueButton sets the grey
     * state itself. Each call replaces the previous click listener.
     */
    private fun enableContinueButton() {
        if (viewModel.hasSelectedCategories()) {
            requireView().findViewById<Button>(ViewIds.continue_button).setBackgroundResource(R.drawable.bg_blue_4788f4_rounded_4dp)
            requireView().findViewById<Button>(ViewIds.continue_button).isClickable = true
            requireView().findViewById<Button>(ViewIds.continue_button).setOnClickListener {
                onContinueClicked()
            }
        }
    }

    private fun showContent(){
        enableContinueButton()
        // The button becomes visible only after a successful load. Loading and error states leave
        // its visibility unchanged.
        requireView().findViewById<Button>(ViewIds.continue_button).visibility = VISIBLE
    }

    private fun openExamSelection() {
        ExamSelectionActivity.launch(requireContext(),
            ExamSelectionActivity.createParams(ArrayList(),
                false,
                "Onboarding"))
    }

    private fun submitAdapterList(categoryList: ArrayList<Any>){
        adapter.submitList(categoryList)
    }

    /**
     * hideLoading, showLoading and onError each set all four views, so whichever ran last fully
     * decides what is shown.
     */
    private fun hideLoading(){
        requireView().findViewById<RecyclerView>(ViewIds.exam_category_fragment_rv).visibility = VISIBLE
        view?.also {
            it.findViewById<View>(R.id.progress_bar_container).visibility = GONE
            it.findViewById<View>(R.id.empty_state_no_network_container).visibility = GONE
            it.findViewById<View>(R.id.empty_state_error_container).visibility = GONE
        }
    }

    private fun showLoading(){
        requireView().findViewById<RecyclerView>(ViewIds.exam_category_fragment_rv).visibility = GONE
        view?.also {
            it.findViewById<View>(R.id.progress_bar_container).visibility = VISIBLE
            it.findViewById<View>(R.id.empty_state_no_network_container).visibility = GONE
            it.findViewById<View>(R.id.empty_state_error_container).visibility = GONE
        }
    }

    private fun initRV(){
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        adapter = ExamCategoryAdapter(requireContext())
        requireView().findViewById<RecyclerView>(ViewIds.exam_category_fragment_rv).also{
            it.layoutManager = linearLayoutManager
            // The decoration is added on each view creation. Each time it goes onto a newly
            // inflated RecyclerView, so decorations do not accumulate.
            it.addItemDecoration(ExamCategoryItemDecoration(requireContext()))
            it.adapter = adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private object EmptyBooleanObserver : Observer<Boolean> {
        override fun onChanged(value: Boolean?) {}
    }
}
