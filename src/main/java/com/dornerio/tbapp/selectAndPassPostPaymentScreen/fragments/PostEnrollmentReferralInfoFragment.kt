/*
 * Shows a referral information list after an enrollment payment, loading it through a view model
 * and switching between progress, no-network, server-error and list views. When the view is
 * created, init reads the course arguments, sets up the RecyclerView, subscribes to the view
 * model's referral results and wires the retry buttons, and then the data is requested. Each
 * emitted RequestResult is routed by type: Loading shows the spinner, Success rebuilds the adapter
 * with the list, and Error picks an error panel based on connectivity. Retry repeats the same
 * request with the stored arguments.
 */
package com.dornerio.tbapp.selectAndPassPostPaymentScreen.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.errors.NetworkUtils
import app.payment.databinding.EnrollmentReferralBinding
import app.postenrollment.viewmodel.PostEnrollmentInfoViewModel
import app.postpayment.ui.PostPaymentAdapter
import app.garrirex.ui.SpacingItemDecoration
import app.ui.dimens.onClick
import app.viewmodel.ViewModelFactory
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.network.RequestResult

class PostEnrollmentReferralInfoFragment : BaseFragment() {

    lateinit var binding: EnrollmentReferralBinding
    private var isSelectPurchase: Boolean = false
    private lateinit var adapter: PostPaymentAdapter
    /**
     * Tracks whether the spacing decoration is already on rvReferral, so repeated successful loads
     * do not stack extra spacing.
     */
    private var itemDecorationAdded = false

    /**
     * These stay empty strings when the matching argument is absent, and are passed unchanged to
     * every fetch, including retries.
     */
    private var courseId = ""
    private var courseName = ""
    private var courseIcon = ""

    /**
     * Scoped to this fragment and built with the fragment's resources, so it outlives view
     * recreation while this fragment instance exists.
     */
    private val vm: PostEnrollmentInfoViewModel by viewModels {
        ViewModelFactory(PostEnrollmentInfoViewModel::class) {
            PostEnrollmentInfoViewModel(resources)
        }
    }

    private fun observeData() {

        // Tied to the view lifecycle, so observation stops when the view is destroyed and is
        // registered again for a new view, which receives the latest stored value.
        vm.referralPageLiveData.observe(viewLifecycleOwner) {
            handleResult(it)
        }
    }

    private fun handleResult(result: RequestResult<Any>) {

        when (result) {
            is RequestResult.Error -> handleError(result)
            is RequestResult.Loading -> showLoading()
            is RequestResult.Success -> {
                handleSuccess(result.data)
            }
        }
    }

    /**
     * The panel is chosen by connectivity at handling time, not by the throwable's type: online
     * means a server error, offline means the no-network panel.
     */
    private fun handleError(it: RequestResult.Error<Any>) {

        when {
            NetworkUtils.isOnline(requireContext()) -> {
                onServerError(it.error)
            }
            else -> {
                onNetworkError(it.error)
            }
        }
    }

    private fun fetchReferralData() {
        vm.fetchReferralPageData(
            isSelectPurchase,
            courseId,
            courseName,
            courseIcon
        )
    }

    private fun handleSuccess(data: Any) {
        hideLoading()
        initAdapter(data)
    }

    private fun hideLoading() {

        binding.includedProgress.root.visibility = View.GONE
        binding.noNetworkState.root.visibility = View.GONE
        binding.errorState.root.visibility = View.GONE
        binding.rvReferral.visibility = View.VISIBLE
    }

    /**
     * Must run after the view exists, because observeData uses viewLifecycleOwner and initRV and
     * initNetworkContainer touch the binding.
     */
    private fun init() {
        readArguments()
        initRV()
        observeData()
        initNetworkContainer()
    }

    private fun readArguments() {

        // Missing keys leave the defaults in place; getBoolean yields false when
        // "is_select_purchase" is absent.
        arguments?.let { arg ->
            arg.getString("course_title")?.let {
                courseName = it
            }
            arg.getString("course_icon")?.let {
                courseIcon = it
            }
            arg.getString("course_id")?.let {
                courseId = it
            }
            isSelectPurchase = arg.getBoolean("is_select_purchase")
        }
    }

    private fun initAdapter(data: Any) {

        // A fresh adapter replaces any previous one on each success and uses childFragmentManager.
        adapter = PostPaymentAdapter(childFragmentManager)
        binding.rvReferral.adapter = adapter
        // Success data must be a MutableList here, because the cast throws for any other type.
        adapter.submitList(data as MutableList<*>)

        // The adapter is rebuilt on every load, but the decoration must only be added once
        if (!itemDecorationAdded) {
            itemDecorationAdded = true
            binding.rvReferral.addItemDecoration(SpacingItemDecoration(requireContext()))
        }
    }

    private fun initNetworkContainer() {

        // Both retry buttons share the same path, which re-runs the fetch with the stored course
        // arguments.
        binding.noNetworkState.retry.onClick {
            retry()
        }
        binding.errorState.retry.onClick {
            retry()
        }
    }

    private fun retry() {

        fetchReferralData()
    }

    private fun initRV() {

        val layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL, false
        )
        binding.rvReferral.layoutManager = layoutManager
        // A recreated view brings a new RecyclerView with no decoration, while the fragment's
        // fields persist, so the flag is cleared here.
        itemDecorationAdded = false
    }

    companion object {

        /**
         * The bundle is read in readArguments using the keys course_title, course_icon, course_id
         * and is_select_purchase.
         */
        fun newInstance(bundle: Bundle): PostEnrollmentReferralInfoFragment {
            val fragment = PostEnrollmentReferralInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.payment.R.layout.refer_fragment_and_earn_post_payment,
            container,
            false
        )
        return binding.root
    }

    /**
     * Shows the no-network panel, animates it, and displays the network_not_found message.
     */
    private fun onNetworkError(it: Throwable) {

        it.printStackTrace()
        binding.includedProgress.root.visibility = View.GONE
        binding.noNetworkState.root.visibility = View.VISIBLE
        binding.errorState.root.visibility = View.GONE
        AnimUtils.animateView(binding.noNetworkState.animationView)
        ErrorUtils.showErrorMessage(
            requireContext(),
            getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
        )
    }

    private fun onServerError(it: Throwable) {

        binding.includedProgress.root.visibility = View.GONE
        binding.noNetworkState.root.visibility = View.GONE
        binding.errorState.root.visibility = View.VISIBLE
        AnimUtils.animateView(binding.errorState.animationView)
        // The user-facing message is derived from the throwable through NetworkUtils.
        val err = NetworkUtils.getErrorDetails(requireContext(), it)
        ErrorUtils.showErrorMessage(requireContext(), err)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // The fetch runs after init, so the arguments are already read and the observer is
        // registered before results arrive.
        fetchReferralData()
    }

    private fun showLoading() {

        binding.includedProgress.root.visibility = View.VISIBLE
        binding.noNetworkState.root.visibility = View.GONE
        binding.errorState.root.visibility = View.GONE
        // The list is hidden while loading, and hideLoading makes it visible again.
        binding.rvReferral.visibility = View.GONE
    }

    private val analytics = RemoteConfigManager2.getInstance()
}
