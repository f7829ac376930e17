/*
 * Shows the exam categories as a list and turns a tapped category into an exam selection screen.
 * When the view is created, `init` first observes the view model's `resultLiveData`, then builds
 * the RecyclerView, then starts the load. Loading, Success and Error states from that LiveData
 * switch the visible views, and a Success hands the items to the adapter. Between `onStart` and
 * `onStop` the fragment is registered on the default EventBus, so a category click arrives as an
 * `ExamCategoryClickedEvent`. It then launches `ExamSelectionActivity` and finishes the host
 * activity.
 */
package com.dornerio.tbapp.android.ui.activities.addexams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.android.ui.activities.examselection.ExamSelectionActivity
import com.dornerio.tbapp.network.Resource
import de.greenrobot.event.EventBus

class AddExamsFragment : Fragment() {
    private lateinit var adapter: ExamCategoryAdapter
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * The view model is scoped to this fragment rather than its view, so it outlives view
     * recreation; the factory from `buildViewModel` is resolved lazily on first access.
     */
    private val viewModel by viewModels<AddExamsViewModel>(ownerProducer = { this }, factoryProducer = { buildViewModel(this) })

    // Factory that creates the view model with a fresh repo, bound to the given fragment's saved state
    private fun buildViewModel(fragment: Fragment): AddExamsViewModelFactory {
        val repo = AddExamsRepo()
        return AddExamsViewModelFactory(repo, fragment)
    }

    private fun loadExamCategories() {
        // Nothing is returned here: the outcome arrives asynchronously through `resultLiveData`
        // and reaches `handleState`.
        viewModel.getExamCategoryResponse()
    }

    private fun submitItems(items: ArrayList<Any>) {
        // Relies on `initRV` having assigned `adapter`, which `init` guarantees by running it
        // before the load.
        adapter.submitList(items)
    }

    private fun renderLoading() {
        showLoading()
    }

    private fun handleState(resource: Resource<*>){
        when (resource) {
            is Resource.Loading -> renderLoading()
            is Resource.Success -> handleSuccess(resource)
            is Resource.Error -> handleError(resource)
        }
    }

    private fun handleError(resource: Resource.Error<*>) {
    }

    private fun handleSuccess(resource: Resource.Success<*>) {
        hideLoading();
        // The cast holds because the view model wraps the repo's `examCategoryItemList`, which the
        // repo builds with `arrayListOf`.
        submitItems(resource.data as ArrayList<Any>)
    }

    private fun hideLoading() {
        // Shows the list and hides the progress container and both empty-state containers;
        // `showLoading` swaps the first two. `requireView` would throw without a view, which the
        // view-lifecycle observer prevents.
        requireView().findViewById<RecyclerView>(ViewIds.add_exam_category_rv)!!.visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.progress_bar_container)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.empty_state_no_network_container)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.empty_state_error_container)!!.visibility = View.GONE
    }

    private fun showLoading() {
        requireView().findViewById<RecyclerView>(ViewIds.add_exam_category_rv)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.progress_bar_container)!!.visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.empty_state_no_network_container)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.empty_state_error_container)!!.visibility = View.GONE
    }

    private fun initRV() {
        // Vertical orientation, not reversed, so items run top to bottom in submission order.
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        adapter = ExamCategoryAdapter(requireContext())
        val itemDecoration = ExamCategoryDecoration(requireContext())
        // Inside `apply` the bare names would mean the RecyclerView's own properties, hence the
        // `this@AddExamsFragment` qualifiers to assign the fragment's fields.
        requireView().findViewById<RecyclerView>(ViewIds.add_exam_category_rv)!!.apply {
            layoutManager = this@AddExamsFragment.layoutManager
            addItemDecoration(itemDecoration)
            adapter = this@AddExamsFragment.adapter
        }
    }

    private fun initViewModelObservers() {
        // Bound to `viewLifecycleOwner`, so the observer is removed when the view is destroyed and
        // the view lookups in `handleState` only run while a view exists.
        viewModel.resultLiveData.observe(this.viewLifecycleOwner, {
            handleState(it)
        })
    }
    
    private fun launchExamSelection( event: ExamCategoryClickedEvent){
        val selectedGroupId = event.examCategoryItem._id
        // Reads the parcelable stored under "add_exams_params" in the bundle given to
        // `newInstance`; missing arguments or params give an empty source.
        val params  = arguments?.getParcelable<AddExamsParams>("add_exams_params")
        val srcForTSR = params?.src ?: ""
        // Passes a one-element list holding the tapped category's `_id`.
        val examSelectionArgs = ExamSelectionActivity.createParams(arrayListOf(selectedGroupId), true, srcForTSR)
        ExamSelectionActivity.launch(requireContext(), examSelectionArgs)
    }

    /**
     * EventBus calls this by its method name on the main thread, and only while the fragment is
     * registered. Finishing the activity removes this screen from the back stack after the launch.
     */
    fun onEventMainThread(event: ExamCategoryClickedEvent){
        launchExamSelection(event)
        activity?.finish()
    }

    fun init(){
        // Observing before loading lets the first Loading state reach the UI.
        initViewModelObservers()
        initRV()
        loadExamCategories()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without attaching it; `container` only supplies layout
        // parameters.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(
                R.layout.add_exams_fragment,
                container,
                false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in `onStop`, so click events are handled only while the
        // fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * The bundle becomes the fragment's arguments, where `launchExamSelection` looks for
         * "add_exams_params".
         */
        fun newInstance(bundle: Bundle): AddExamsFragment {
            val fragment = AddExamsFragment()
            fragment.arguments = bundle
            return fragment;
        }
    }


}
