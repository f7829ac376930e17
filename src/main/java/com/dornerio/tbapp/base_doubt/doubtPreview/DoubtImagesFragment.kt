/*
 * Shows a doubt's images in a swipeable pager with a position counter, and offers either an answer
 * button or moderator approve and reject controls. The host calls init once the activity is
 * created; it reads the Parcelable start extras from the arguments, builds the pager and its page
 * listener, sets up the views, copies the extras into doubtItem, and then observes evaluation
 * results from viewModel. Approve and reject post an evaluation through viewModel only when the
 * extras require review. Those click handlers set isNegativeEvaluation and analyticsEnabled, and
 * logEvaluationAnalytics reads both flags later, when a successful result arrives.
 */
package com.dornerio.tbapp.base_doubt.doubtPreview

import adapters.DoubtImagesPagerAdapter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtModeratorEvaluationEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base_doubt.R
import com.dornerio.tbapp.base_doubt.common.DepthPageTransformer
import com.dornerio.tbapp.base_doubt.misc.DoubtModEvaluationBottomSheetFragment
import com.dornerio.tbapp.models.bundles.activities.DoubtBundle
import com.dornerio.tbapp.models.exam.examScreen.StringUtil
import com.dornerio.tbapp.models.misc.AppPostNetworkResponse
import com.dornerio.tbapp.models.misc.Details
import com.dornerio.tbapp.models.params.AddAnswerActivityParams
import com.dornerio.tbapp.DoubtItemViewType
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.DoubtsRepo
import app.doubt.databinding2.ImagePreviewBaseBinding
import de.greenrobot.event.EventBus
import app.doubt.DoubtItemState
import factories.LambdaViewModelFactory
import app.solmeren.SolmeRenModule
import app.analytics.events.DoubtModeratorEvaluationEvent
import deeplink.DeeplinkRouter

class DoubtImagesFragment : BaseFragment() {

    private lateinit var binding: ImagePreviewBaseBinding
    private lateinit var adapter: DoubtImagesPagerAdapter
    private val titles = mutableListOf<String>()
    /**
     * Stays null until readStartExtras runs, or for good if the "start_extras" key is missing;
     * every reader treats null as no images and no options.
     */
    private var startExtras: DoubtsImagesPreviewActivity.ImagePreviewStartExtras? = null
    /**
     * A single instance that bindDoubtItem fills in place and that both evaluation buttons pass to
     * viewModel.
     */
    private val doubtItem = DoubtItemViewType()
    private var isNegativeEvaluation = false
    /**
     * Cleared when approval opens the evaluation sheet, so the success handler skips analytics for
     * that approval.
     */
    private var analyticsEnabled = true


    /**
     * The factory builds the instance with a new DoubtsRepo, and viewModels keeps it for the
     * fragment's lifetime.
     */
    private val viewModel by viewModels<DeeplinkRouter> {
        LambdaViewModelFactory(DeeplinkRouter::class) {
            DeeplinkRouter(DoubtsRepo())
        }
    }

    companion object {
        /**
         * The bundle must carry the extras under "start_extras", because readStartExtras reads
         * that key.
         */
        fun newInstance(bundle: Bundle) = DoubtImagesFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Runs after onCreateView, so binding and viewLifecycleOwner are ready for init.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.image_preview_fragment, container, false)
        return binding.root
    }

    /**
     * The position is 1-based: with three images, selecting page 0 shows "1 / 3 Images". With no
     * images the text is left unchanged.
     */
    private fun updateImageCounter(position: Int) {
        val urls = getImageUrls()
        if (urls.isNotEmpty()) {
            binding.imagesCounter.text = "$position / ${urls.size} Images"
        }
    }

    private fun getImageUrls(): List<String> {
        val extras = startExtras ?: return emptyList()
        return extras.images
    }

    /**
     * Creates one preview page for each URL, in list order, so page indexes match image indexes.
     */
    private fun createPageFragments(): List<Fragment> {
        val fragments = mutableListOf<Fragment>()
        getImageUrls().forEach { url ->
            fragments.add(DoubtImagePreviewFragment.newInstance(url))
        }
        return fragments
    }

    /**
     * Appends the same title string once per image to the titles field, so calling it twice would
     * double the list.
     */
    private fun buildTitles(): List<String> {
        val urls = getImageUrls()
        urls.forEach { _ -> titles.add(getString(com.dornerio.tbapp.resource_module.R.string.all_doubts_title)) }
        return titles
    }

    private fun initAdapter() {
        adapter = DoubtImagesPagerAdapter(
            childFragmentManager,
            lifecycle,
            createPageFragments()
        )
        buildTitles()
        binding.imagePreviewPager.setPageTransformer(DepthPageTransformer())
        binding.imagePreviewPager.adapter = adapter
        // The listener is registered before initViews scrolls to the active page, so that scroll
        // also updates the counter.
        registerListeners()
    }

    private fun initViews() {
        // Sets the button text from a string that StringUtil.stringSwitcher picks from the
        // exam-screen and mains-answer-writing flags.
        binding.submitButton.text = getString(
            StringUtil.stringSwitcher(
                com.dornerio.tbapp.resource_module.R.string.answer_doubt,
                startExtras?.isFromExamScreen == true,
                startExtras?.fromMainsAnswerWriting == true
            )
        )
        // Hidden by default. Answering takes priority, and the evaluation controls appear only for
        // the user's own doubt when both review flags are strictly true.
        binding.submitButton.visibility = View.GONE
        startExtras?.run {
            if (allowAnswering) {
                binding.submitButton.visibility = View.VISIBLE
            } else if (isMyDoubt == true && requireReview == true && isModeratorAns == true) {
                binding.solutionImage.evaluationLayout.visibility = View.VISIBLE
            }
        }
        // Shows "1 / n" first; if activePosition points to another page, the scroll below replaces
        // this text.
        updateImageCounter(1)
        scrollToActivePosition()
        binding.backImage.setOnClickListener { activity?.finish() }
        binding.submitButton.setOnClickListener { openAnswerWriting() }
        binding.solutionImage.imgApprove.setOnClickListener { onApproveClicked() }
        binding.solutionImage.imgReject.setOnClickListener { onRejectClicked() }
    }

    /**
     * Any entityType other than "global", including null, opens the evaluation sheet and turns off
     * analytics for this approval. The "true" evaluation is posted in both cases.
     */
    private fun onApproveClicked() {
        isNegativeEvaluation = false
        analyticsEnabled = true
        if (doubtItem.entityType != "global") {
            showEvaluationSheet(doubtItem)
            analyticsEnabled = false
        }

        submitEvaluation(doubtItem, "true")
    }

    /**
     * Posts a "false" evaluation, then asks viewModel to update the best answer for the same item.
     */
    private fun onRejectClicked() {
        isNegativeEvaluation = true
        analyticsEnabled = true
        submitEvaluation(doubtItem, "false")
        refreshBestAnswer(doubtItem)
    }

    private fun showEvaluationSheet(doubtItem: DoubtItemViewType) {
        val arguments = Bundle()
        arguments.putBoolean("fromImage", true)
        val repository = DoubtsRepo()

        // Does nothing when the fragment has no fragmentManager.
        fragmentManager?.let { fragmentManager ->
            DoubtModEvaluationBottomSheetFragment
                .newInstance(arguments, repository, doubtItem)
                .show(fragmentManager, "")
        }
    }

    /**
     * The remark is the capitalized entity type, for example "product" becomes "Product" and is
     * then reported as "Course", while a null type gives "Null". The score is 1 after a reject and
     * 0 after an approve.
     */
    private fun logEvaluationAnalytics(type: DoubtItemViewType) {
        if (analyticsEnabled) {
            val params = DoubtModeratorEvaluationEventAttributes()
            params.moderatorName = type.id.toString()
            params.remarks = type.entityType.toString().capitalize()
            if (params.remarks == "Product") {
                params.remarks = "Course"
            }

            // approved is set only when the item has an image list; otherwise it keeps the
            // attributes object's default.
            if (type.details?.images !== null) {
                params.approved = true
            }

            if (isNegativeEvaluation) {
                params.score = 1
            } else {
                params.score = 0
            }
            params.escalated = false

            Analytics.trackEvent(
                DoubtModeratorEvaluationEvent(params),
                context
            )
        }
    }

    private fun submitEvaluation(type: DoubtItemViewType, result: String) {
        // When review is not required, nothing is posted, so no result arrives and no analytics is
        // logged.
        if (startExtras?.requireReview == true) {
            viewModel.postModeratorEvaluation(type, null, result)
        }
    }

    private fun refreshBestAnswer(type: DoubtItemViewType) {
        // A null isBestAnswer is skipped as well; only a strict false triggers the update.
        if (type.isBestAnswer == false) {
            viewModel.updateBestAnswer(type)
        }
    }

    private fun readStartExtras() {
        if (arguments == null) return
        requireArguments().run {
            // On API 33 and above the typed getParcelable is used; older versions fall back to the
            // generic form.
            startExtras = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(
                    "start_extras",
                    DoubtsImagesPreviewActivity.ImagePreviewStartExtras::class.java
                )
            } else {
                getParcelable<DoubtsImagesPreviewActivity.ImagePreviewStartExtras>("start_extras")
            }
        }
    }

    private fun bindDoubtItem() {
        doubtItem.run {
            id = startExtras?.doubtId
            answerId = startExtras?.answerId
            entityType = startExtras?.entityType
            details = Details(images = startExtras?.images)
            // Becomes false when the extras are missing.
            fromExamScreen = startExtras?.isFromExamScreen == true
        }
    }

    private fun scrollToActivePosition() {
        startExtras?.run {
            // The scroll is animated, and it does nothing when the extras are null.
            binding.imagePreviewPager.setCurrentItem(activePosition, true)
        }
    }

    private fun init() {
        // Order matters: the adapter and views need startExtras, and observing comes last so that
        // results are handled with the views already configured.
        readStartExtras()
        initAdapter()
        initViews()
        bindDoubtItem()
        observeResult()
    }

    private fun observeResult() {
        viewModel.getEvaluationResultLiveData().observe(viewLifecycleOwner) {
            handleResult(it)
        }
    }

    private fun openAnswerWriting() {
        // Hands the context and the answer parameters to SolmeRenModule, then finishes the host
        // activity. Nothing happens if the extras are null.
        startExtras?.run {
            SolmeRenModule.publishModuleChannelData(
                Pair(
                    requireContext(),
                    AddAnswerActivityParams(
                        DoubtBundle(
                            productId = productId,
                            doubtId = doubtId,
                            name = userName,
                            isMyDoubt = isMyDoubt,
                            filterId = filterId,
                            subjectId = subjectId,
                            fromSingleDoubt = fromSingleDoubtView,
                            fromDashboard = fromDashboard,
                            fromExamScreen = isFromExamScreen,
                            subject = subject,
                            fromSuperPostPurchased = fromSuperPostPurchased,
                            fromMainsAnswerWriting = fromMainsAnswerWriting,
                            goalName = goalName,
                            goalId = goalId,
                            screen = screen,
                            answerWritingCategory = answerWritingCategory
                        )
                    )
                )
            )
            requireActivity().finish()
        }
    }

    /**
     * Loading and Error currently go to empty handlers, so only Success changes the screen.
     */
    private fun handleResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> onLoading()
            is RequestResult.Success -> handleSuccess(result)
            is RequestResult.Error -> onError()
        }
    }

    private fun onLoading() {

    }

    private fun onError() {

    }

    /**
     * On any success the evaluation controls are hidden. The data must be an
     * AppPostNetworkResponse, and analytics is logged only when its message matches the exact text
     * below.
     */
    private fun handleSuccess(requestResult: RequestResult.Success<*>) {
        binding.solutionImage.evaluationLayout.visibility = View.GONE
        val res = requestResult.data as AppPostNetworkResponse
        if (res.message == "Answer successfully updated") {
            logEvaluationAnalytics(doubtItem)
        }

        // Passes a DoubtItemState tagged "post_answer_feedback" to EventBus.b().j after every
        // success.
        EventBus.b().j(
            DoubtItemState("post_answer_feedback")
        )
    }

    private fun registerListeners() {
        binding.imagePreviewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // no-op
            }

            override fun onPageSelected(position: Int) {
                // ViewPager2 positions start at 0, so 1 is added for the counter.
                updateImageCounter(position + 1)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // no-op
            }
        })
    }
}
