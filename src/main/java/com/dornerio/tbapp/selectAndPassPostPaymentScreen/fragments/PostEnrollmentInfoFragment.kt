/*
 * Shows the screen that follows a course or pass purchase: a list of post-payment details, plus a
 * referral card with share and know-more buttons. Once the view exists, the fragment reads its
 * arguments and sets the referral text. It then asks PostEnrollmentInfoViewModel for two things,
 * the detail list and the referral card, and observes both LiveData streams. Detail results switch
 * the screen between loading, list, network-error and server-error states, and each retry button
 * asks for the list again. The referral card only fills postPurchase, which the share button later
 * sends.
 */
package com.dornerio.tbapp.selectAndPassPostPaymentScreen.fragments

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.referral.InviteShare
import com.dornerio.tbapp.selectAndPassPostPaymentScreen.activity.PostEnrollmentReferralInfoActivity
import com.dornerio.tbapp.selectAndPassPostPaymentScreen.adapter.PostEnrollmentInfoFragmentAdapter

import app.errors.NetworkUtils
import app.config.AppPreferences
import app.payment.databinding.PostEnrollmentBinding
import app.postenrollment.viewmodel.PostEnrollmentInfoViewModel
import decoration.ItemSpacingDecoration
import app.ui.dimens.AppViewUtils
import factory.ViewModelFactory

import com.dornerio.tbapp.ui.R as UiR
import com.dornerio.tbapp.base_question.R as BaseQuestionR
import com.dornerio.tbapp.resource_module.R

class PostEnrollmentInfoFragment : BaseFragment() {

    lateinit var binding: PostEnrollmentBinding
    private lateinit var adapter: PostEnrollmentInfoFragmentAdapter
    private lateinit var inviteShare: InviteShare
    /**
     * These argument fields stay at their defaults until readArguments runs, so any step in init
     * that uses them must come after it.
     */
    private var courseId: String = ""
    private var courseTitle: String = ""
    private var startingTime: String = ""
    private var state: Int = 0
    private var courseIcon: String = ""
    private var isSelectPurchase: Boolean = false
    private var passValidity: String = ""
    private var isSkillCourse: Boolean = false
    private var isCoachNotAvailable: Boolean = false
    private var isTalneVik: Boolean = false
    private var fallbackText: String = AppPreferences.getReferralId()
    // The item decoration must only be added once, even when the adapter is rebuilt
    private var decorationAdded = false
    /**
     * Stays empty until a referral card response with a post-purchase text arrives, so tapping
     * share before then sends the empty value.
     */
    var postPurchase: String = ""

    private val analytics = RemoteConfigManager2.getInstance()

    /**
     * The factory builds the view model with the fragment's resources, so viewModels keeps one
     * instance for this fragment across configuration changes.
     */
    private val viewModel by viewModels<PostEnrollmentInfoViewModel> {
        ViewModelFactory(PostEnrollmentInfoViewModel::class) {
            PostEnrollmentInfoViewModel(resources)
        }
    }

    companion object {
        fun newInstance(bundle: Bundle): PostEnrollmentInfoFragment {
            val fragment = PostEnrollmentInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Keys missing from the bundle fall back to the Bundle defaults: 0 for state and false for the
     * flags, while missing strings become "" through the elvis operator.
     */
    private fun readArguments() {
        arguments?.let {
            courseId = it.getString("course_id") ?: ""
            courseTitle = it.getString("course_title") ?: ""
            startingTime = it.getString("course_starting_time") ?: ""
            state = it.getInt("state")
            courseIcon = it.getString("course_icon") ?: ""
            isSelectPurchase = it.getBoolean("is_select_purchase")
            passValidity = it.getString("pass_validity")?: ""
            isSkillCourse = it.getBoolean("is_skill_course")
            isCoachNotAvailable = it.getBoolean("is_coach_not_available")
            isTalneVik = it.getBoolean("is_pass_pro")
        }
    }

    /**
     * Starts both requests together, and results come back only through the LiveData that
     * observeViewModel subscribes to.
     */
    private fun fetchData() {
        viewModel.fetchPostPaymentData(
            courseId = courseId,
            courseTitle = courseTitle,
            isSelectPurchase = isSelectPurchase,
            startingTime = startingTime,
            state = state,
            passValidity = passValidity,
            isSkillCourse = isSkillCourse,
            isCoachAvailable = isCoachNotAvailable,
            isTalneVik = isTalneVik
        )
        viewModel.fetchReferralCardData(
            isSelectPurchase= isSelectPurchase,
            courseId = courseId,
            courseTitle = courseTitle)
    }

    /**
     * The select-purchase flag chooses which remote-config HTML text fills the referral info
     * TextView. The SDK check uses the flags overload of Html.fromHtml on API 24 and up, and the
     * one-argument form on older devices.
     */
    private fun updateDescription() = with(binding) {
        if (!isSelectPurchase) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                with(referralLayout) {
                    referralInfoTv.text =
                            Html.fromHtml(analytics.getPostPaymentPassReferral(), Html.FROM_HTML_MODE_COMPACT)
                }
            } else {
                with(referralLayout) {
                    referralInfoTv.text = Html.fromHtml(analytics.getPostPaymentPassReferral())
                }
            }
        } else {
            // Only the select-purchase branch records the course id with
            // UpdateUserPostPaymentDetails.
            UpdateUserPostPaymentDetails.addCourseId(courseId)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                with(referralLayout) {
                    referralInfoTv.text =
                            Html.fromHtml(analytics.getPostPaymentSelectReferral(), Html.FROM_HTML_MODE_COMPACT)
                }
            } else {
                with(referralLayout) {
                    referralInfoTv.text = Html.fromHtml(analytics.getPostPaymentSelectReferral())
                }
            }
        }
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * do not pile up if the view is recreated.
     */
    private fun observeViewModel() = with(viewModel) {
        postPaymentLiveData.observe(viewLifecycleOwner) { result ->
            handleResult(result)
        }
        referralCardLiveData.observe(viewLifecycleOwner){
            saveReferralInfo(it)
        }
    }



    /**
     * Any null along the response path leaves the current postPurchase value unchanged instead of
     * clearing it.
     */
    private fun saveReferralInfo(response: ReferralCardResponse){
        response.data?.card?.referralInfo?.postPurchase?.let {
            this.postPurchase = it
        }
    }

    /**
     * Loading hides the list, Success fills and reveals it, and Error shows one of two error
     * containers.
     */
    private fun handleResult(result: RequestResult<Any?>) {
        when (result) {
            is RequestResult.Loading -> {
                showLoading()
            }
            is RequestResult.Success -> {
                initAdapter(result.data)
                hideLoading()

            }
            is RequestResult.Error -> {
                val error = result.throwable
                when {
                    // Connectivity is checked when the error arrives, not when the request was
                    // made. While online, the failure is treated as a server error with details
                    // taken from the throwable; when offline it shows the no-network state.
                    NetworkUtils.isOnline(requireContext()) -> {
                        onServerError(error)
                    }
                    else -> {
                        onNetworkError(error)
                    }
                }
            }
        }
    }

    /**
     * The state containers are looked up by id on the fragment view through safe calls, so an id
     * missing from the layout is skipped without an error. Besides clearing the state containers,
     * this shows the referral card and the list.
     */
    private fun hideLoading(){
        binding.referralLayout.root.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    /**
     * Order matters here. Arguments must be read before the description, the share setup and the
     * fetch, all of which use them. The layout manager is set before any result can reach
     * initAdapter.
     */
    private fun init() {
        readArguments()
        updateDescription()
        initRV()
        fetchData()
        observeViewModel()
        initClickListeners()
        initNetworkContainer()
    }

    /**
     * Each success builds a new adapter and replaces the old one. The data must be a list, or the
     * cast throws a ClassCastException.
     */
    private fun initAdapter(data: Any?) {
        adapter = PostEnrollmentInfoFragmentAdapter()
        binding.recyclerView.adapter = adapter
        adapter.submitList(data as MutableList<*>)
        if (!decorationAdded) {
            decorationAdded = true
            binding.recyclerView.addItemDecoration(ItemSpacingDecoration(requireContext()))
        }
    }

    private fun initClickListeners() {
        // For select purchases, InviteShare also gets the course icon and a false flag. Otherwise
        // only the activity is passed.
        inviteShare =
            if (isSelectPurchase) {
                InviteShare(requireActivity(), courseIcon, false)
            } else {
                InviteShare(requireActivity())
            }
        AppViewUtils.setDebouncedClickListener(binding.referralLayout.referYourFriendmb) {
            // Reads postPurchase when the tap happens, so a card that loads after setup is still
            // used.
            inviteShare.shareViaChooser(postPurchase)
        }
        // When the stored theme value is 1, the know-more button background is set to gray_1000.
        // The context check skips this if the fragment is detached.
        if (AppPreferences.getTheme() == 1) {
           context?.let{
               binding.referralLayout.knowMoreMb.setBackgroundColor(ContextCompat.getColor(it,R.color.gray_1000))
           }
        }
        AppViewUtils.setDebouncedClickListener(binding.referralLayout.knowMoreMb) {
            PostEnrollmentReferralInfoActivity.start(
                requireContext(),
                courseTitle,
                courseIcon,
                isSelectPurchase,
                courseId
            )
        }
    }

    /**
     * Both retry buttons run the same retry, whether the failure was a network error or a server
     * error.
     */
    private fun initNetworkContainer(){
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.findViewById<TextView>(BaseQuestionR.id.retry)?.setOnClickListener {
            retry()
        }
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.findViewById<TextView>(BaseQuestionR.id.retry)?.setOnClickListener {
            retry()
        }
    }

    private fun initRV() {
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is inflated without a parent container and kept in the public binding field
        // for the other methods.
        binding = PostEnrollmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * The stack trace is printed, only the no-network container is shown and shaken, and a fixed
     * network-not-found message appears.
     */
    private fun onNetworkError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.shakeView(view?.findViewById(UiR.id.empty_state_no_network_container))
        ErrorUtils.showError(requireContext(), getString(R.string.network_not_found))
    }

    /**
     * The message shown comes from NetworkUtils.getErrorDetails for the given throwable, not from
     * a fixed string.
     */
    private fun onServerError(throwable: Throwable) {
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.shakeView(view?.findViewById(UiR.id.empty_state_error_container))
        val errorMessage =
            NetworkUtils.getErrorDetails(
                requireContext(),
                throwable,
            )
        ErrorUtils.showError(requireContext(), errorMessage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup waits for onViewCreated because it uses viewLifecycleOwner and the inflated views.
        init()
    }

    private fun showLoading(){
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }


    /**
     * Only the detail list is requested again. The referral card request is not repeated, so
     * postPurchase keeps whatever value it already has.
     */
    private fun retry() {
        viewModel.fetchPostPaymentData(
            courseId = courseId,
            courseTitle = courseTitle,
            isSelectPurchase = isSelectPurchase,
            startingTime = startingTime,
            state = state,
            passValidity = passValidity,
            isSkillCourse = isSkillCourse,
            isCoachAvailable = isCoachNotAvailable,
            isTalneVik = isTalneVik
        )
    }
}
