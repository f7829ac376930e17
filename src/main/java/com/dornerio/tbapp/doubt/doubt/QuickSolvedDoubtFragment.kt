/*
 * Shows a doubt and its similar doubts in a vertical list, backed by a SimilarDoubtSharedViewModel
 * scoped to the activity. The DoubtBundle arrives in the arguments. onViewCreated registers with
 * EventBus and runs init, which reads the bundle and subscribes to doubtLoadLiveData. Each
 * onResume then asks the view model to load the doubt. Load results switch the screen between
 * content and the error panels. EventBus events either finish the activity after a delete or show
 * a snackbar after a save.
 */
package com.dornerio.tbapp.doubt.doubt

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.SnackbarUtil
import com.dornerio.tbapp.doubt.R
import com.dornerio.tbapp.doubt.similarDoubts.SimilarDoubtItemDecorator
import com.dornerio.tbapp.doubt.similarDoubts.SimilarDoubtSharedViewModel
import com.dornerio.tbapp.models.bundles.activities.DoubtBundle
import com.dornerio.tbapp.models.doubts.SimilarDoubtActionPerformedEvent
import com.dornerio.tbapp.DoubtItemViewType
import com.dornerio.tbapp.network.RequestResult
import app.doubts.DeleteDoubtRequest
import databinding.QuickSolvedDoubtFragmentBinding
import app.doubt.databinding.SimilarTextBaseBinding
import app.doubt.databinding.SimilarTextBaseBinding2
import app.doubt.similar.SimilarDoubtsAdapter
import app.errors.NetworkUtils
import app.ui.viewutils.disableItemChangeAnimations
import de.greenrobot.event.EventBus

class QuickSolvedDoubtFragment : BaseFragment() {

    /**
     * newInstance stores the bundle under "doubt_bundle", the same key that readBundleArguments
     * reads back.
     */
    companion object {
        val TAG = QuickSolvedDoubtFragment::class.java.name
        fun newInstance(
                doubtBundle: DoubtBundle
        ) = QuickSolvedDoubtFragment().apply {
            arguments = Bundle().apply {
                putParcelable("doubt_bundle", doubtBundle)
            }
        }
    }

    private lateinit var binding: QuickSolvedDoubtFragmentBinding
    private lateinit var viewModel: SimilarDoubtSharedViewModel


    private val itemViewTypeCompanion = DoubtItemViewType.Companion

    private lateinit var bundle: DoubtBundle

    private lateinit var layoutManager: LinearLayoutManager

    private lateinit var adapter: SimilarDoubtsAdapter

    /**
     * Keeps the data-binding object before returning its root, so the later setup methods can use
     * the binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = DataBindingUtil.inflate<QuickSolvedDoubtFragmentBinding>(inflater, R.layout.quick_solved_doubt_fragment, container, false).apply {
        this@QuickSolvedDoubtFragment.binding = this
    }.root


    /**
     * Pairs with the register call in onViewCreated, so each view lifetime registers exactly once.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Finishes the host activity only when the request has a non-null doubt id and its key is
     * "delete_doubt".
     */
    fun onEventMainThread(unsaveDoubtRequest: DeleteDoubtRequest) {
        unsaveDoubtRequest.bundle?.doubtId?.let {
            if (unsaveDoubtRequest.key == "delete_doubt") {
                activity?.finish()
            }
        }
    }

    /**
     * Runs on every resume, including the first one after onViewCreated. This requires
     * readBundleArguments to have set the bundle; otherwise reading the lateinit field throws.
     */
    override fun onResume() {
        refreshDoubtData()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        init()
    }

    /**
     * Only "add_to_my_doubts" is handled. fromQuestion picks the layout and the message. Nothing
     * is shown if the fragment has no view.
     */
    fun onEventMainThread(doubtsEventBus: SimilarDoubtActionPerformedEvent) {
        if (doubtsEventBus.type == "add_to_my_doubts") {
            view?.let {
                if (doubtsEventBus.fromQuestion) {
                    val binding: SimilarTextBaseBinding2 = DataBindingUtil.inflate(layoutInflater, R.layout.similar_question_saved_snackbar_layout, null, false)
                    binding.textSimilar.text = Html.fromHtml("Question added to Saved ${"<font color='#89959b'>(Dashboard >> Saved >> Questions)</font>"}")
                    SnackbarUtil.addCustomLayout(it, binding.root)
                } else {
                    val binding: SimilarTextBaseBinding = DataBindingUtil.inflate(layoutInflater, R.layout.doubt_saved_custom_layout, null, false)
                    binding.textView.text = Html.fromHtml("Doubt added to My Doubts ${"<font color='#89959b'>(Doubts >> My Doubt)</font>"}")
                    SnackbarUtil.addCustomLayout(it, binding.root)
                }
            }
        }

    }

    /**
     * A new layout manager is made for each new RecyclerView. The adapter is created only once per
     * fragment instance, so it is reused when the view is recreated.
     */
    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.doubtRv.layoutManager = layoutManager

        if (!this::adapter.isInitialized) {
            adapter = SimilarDoubtsAdapter(
                viewModel = viewModel,
                fragmentManager = requireActivity().supportFragmentManager,
                false
            )
        }
        binding.doubtRv.adapter = adapter
        binding.doubtRv.disableItemChangeAnimations()
    }

    /**
     * The count guard stops repeated successful loads from stacking more than one decoration.
     */
    private fun setupItemDecoration() {
        if (binding.doubtRv.itemDecorationCount == 0) {
            binding.doubtRv.addItemDecoration(SimilarDoubtItemDecorator())
        }
    }

    /**
     * Order matters here. The view model must exist before setupRecyclerView builds the adapter
     * with it, and the bundle must be read before fetchDoubts uses it.
     */
    fun init() {
        showLoading()

        initViewModel()
        readBundleArguments()
        initViews()
        initViewModelObservers()
        fetchDoubts()
    }

    /**
     * Scoped to the activity, so fragments in the same activity share one instance and its data.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(requireActivity()).get(SimilarDoubtSharedViewModel::class.java)
    }

    /**
     * The bundle's productId is passed as the science id, and a null doubtId is sent as an empty
     * string.
     */
    private fun refreshDoubtData() {
        val scienceId = bundle.productId
        viewModel.getDoubtAndSimilarDoubt(scienceId, bundle.doubtId.orEmpty())
    }

    /**
     * On API 33 and above the typed getParcelable is used; older versions use the deprecated
     * untyped call. If no bundle is found, this.bundle stays uninitialized.
     */
    private fun readBundleArguments() {
        arguments?.let { it ->
            val doubtBundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("doubt_bundle", DoubtBundle::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("doubt_bundle")
            }

            doubtBundle?.let { bundle ->
                this.bundle = bundle

                // A product id carrying the text "null" is treated as missing.
                if (this.bundle.productId?.contains("null") == true) {
                    this.bundle.productId = ""
                }
            }
        }
    }

    private fun initViewModelObservers() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // re-added by the next init.
        viewModel.doubtLoadLiveData.observe(viewLifecycleOwner) { result ->
            handleResult(result as RequestResult<*>)
        }
    }

    private fun initViews() {
        setupRecyclerView()
    }

    /**
     * Only Loading, Success and Error change anything; any other result is ignored.
     */
    private fun handleResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> onLoading()
            is RequestResult.Success -> showSuccess(result)
            is RequestResult.Error -> showError()
            else -> {}
        }
    }

    private fun onLoading() {

    }

    /**
     * A Success with null data leaves the screen as it was. After the list is submitted, the
     * decoration is added if missing and then invalidated so that offsets are recomputed for the
     * new rows.
     */
    private fun showSuccess(result: RequestResult.Success<*>) {
        val data = result.data
        if (data != null) {
            showContent()
            adapter.submitList(data as ArrayList<Any?>)
            setupItemDecoration()
            binding.doubtRv.invalidateItemDecorations()
        }
    }

    private fun showError() {
        showErrorState()
    }

    /**
     * This only sets lastQuery from entityType. The load itself starts from refreshDoubtData in
     * onResume.
     */
    private fun fetchDoubts() {
        bundle.entityType?.let {
            viewModel.lastQuery = it
        }
    }

    private fun showLoading() {
        view?.apply {
            findViewById<View>(R.id.empty_state_progress_bar)?.visibility = View.VISIBLE
        }
        hideEmptyStates()
        hideNoData()
    }

    private fun hideLoading() {
        view?.apply {
            findViewById<View>(R.id.empty_state_progress_bar)?.visibility = View.GONE
        }
    }

    /**
     * The no-network panel or the generic error panel is chosen by NetworkUtils.isOnline, and both
     * wire the retry view to onRetry.
     */
    private fun showErrorState() {
        if (!NetworkUtils.isOnline(context)) {
            view?.apply {
                findViewById<View>(R.id.empty_state_no_network)?.visibility = View.VISIBLE
                findViewById<View>(com.dornerio.tbapp.base_question.R.id.retry)?.setOnClickListener { onRetry() }
            }
        } else {
            view?.apply {
                findViewById<View>(R.id.empty_state_error)?.visibility = View.VISIBLE
                findViewById<View>(com.dornerio.tbapp.base_question.R.id.retry)?.setOnClickListener { onRetry() }
            }
        }
        hideLoading()
        hideContent()
        hideNoData()
    }

    /**
     * Hides the binding's loadingView as well as the progress bar and every empty-state panel, so
     * only the list stays visible.
     */
    private fun showContent() {
        binding.run {
            doubtRv.visibility = View.VISIBLE
            loadingView.visibility = View.GONE
        }
        hideLoading()
        hideEmptyStates()
        hideNoData()
    }

    private fun hideContent() {
        binding.run {
            doubtRv.visibility = View.GONE
            loadingView.visibility = View.GONE
        }
    }

    /**
     * Lookups go through view, so with no view attached these calls do nothing.
     */
    private fun hideEmptyStates() {
        view?.apply {
            findViewById<View>(R.id.empty_state_no_network)?.visibility = View.GONE
            findViewById<View>(R.id.empty_state_error)?.visibility = View.GONE
        }
    }

    private fun hideNoData() {
        view?.apply {
            findViewById<View>(R.id.empty_state_no_data)?.visibility = View.GONE
        }
    }

    private fun onRetry() {

    }
}
