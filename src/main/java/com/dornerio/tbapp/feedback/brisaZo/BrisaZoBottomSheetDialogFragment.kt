/*
 * Shows a star-rating bottom sheet that loads a feedback form for each rating, lets the user tick
 * the form's options and add a comment, then submits them and closes itself. newInstance packs the
 * rating and start extras into arguments, and onCreate reads them back. onViewCreated then draws
 * the stars, binds an activity-scoped BrisaZoViewModel, observes its form and submit LiveData,
 * wires clicks and requests the form. The loaded forms are kept in rateFormMap by rating, so each
 * star click redraws the stars and rebuilds the option buttons from that map. A submit sends the
 * request and then uses delayed Handler callbacks to show a thank-you, post a close event and
 * dismiss.
 */
package com.dornerio.tbapp.feedback.brisaZo

import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CompoundButton
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider

import app.analytics.events.EntityRatingAddedEvent

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.android.brisaZo.BrisaZoBottomSheetExtras
import com.dornerio.tbapp.android.brisaZo.BrisaZoExtras
import com.dornerio.tbapp.analytics.analytics_events.attributes.RateEventAttributes
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.NavigationUtils
import com.dornerio.tbapp.models.brisaZo.FeedbackEntity
import com.dornerio.tbapp.models.brisaZo.Form
import com.dornerio.tbapp.models.events.EventCloseActivityAfterSuccessfulFeedback
import com.dornerio.tbapp.models.feedback.FeedbackEntityRequestBody
import com.dornerio.tbapp.models.feedback.FeedbackFormRequestParams
import com.dornerio.tbapp.resource_module.R

import de.greenrobot.event.EventBus

import app.errors.NetworkUtils

import app.config.AppPreferences

import databinding.CommonFeedbackBottomsheetBinding
import databinding.CommonFeedbackOptionBinding

import brisazo.BrisaZoViewModel

class BrisaZoBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * The argument keys written here must match the ones readArguments reads. Keeping the
         * values in the arguments Bundle lets them survive fragment recreation.
         */
        fun newInstance(extras: BrisaZoBottomSheetExtras): BrisaZoBottomSheetDialogFragment {
            return BrisaZoBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("rating", extras.rating)
                    putParcelable("start_params", extras.brisaZoExtras)
                    putBoolean("is_from_video_back_press", extras.isFromVideoBackPress)
                }
            }
        }
    }

    /**
     * Starts from the argument, with 0 when it is missing; showFormOptions then overwrites it on
     * every star click, so a submit uses the last star chosen. A value outside 1..5 matches no
     * branch in setupStarViews, so no star is highlighted.
     */
    private var rating: Int = 0
    private var fromVideoBackPress: Boolean = false
    /**
     * Set after the first "Popup" rate event, after which trackRateEvent sends nothing more from
     * this instance, including the "Regular" event.
     */
    private var ratingPopupShown: Boolean = false
    lateinit var binding: CommonFeedbackBottomsheetBinding

    lateinit var viewModel: BrisaZoViewModel
    /**
     * Empty until onFormsLoaded fills it. A star clicked before then finds no key, so the form
     * layout is hidden.
     */
    private var rateFormMap: HashMap<Int, Form> = HashMap<Int, Form>()
    /**
     * Null when the argument is absent. showFormOptions dereferences it with !!, so the star and
     * form paths expect it to be present.
     */
    private var extras: BrisaZoExtras? = null
    /**
     * Indices 0..4 line up with starIcons and with rating minus one.
     */
    private var starViews: List<AppCompatImageView>? = null
    private var starIcons: List<Int>? = null
    /**
     * Tags of the currently checked option buttons. They are cleared each time the options are
     * rebuilt for a rating, so choices made under an earlier rating are dropped.
     */
    private var selectedIds: MutableList<String> = mutableListOf()
    /**
     * Kept in a field so the same listener instance can be removed in onStop. It runs on every
     * global layout pass and forces the sheet expanded each time.
     */
    private val expandLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { expandBottomSheet(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
    }

    private fun readArguments() {
        arguments?.let {
            rating = it.getInt("rating")
            // API 33 and up use the typed getParcelable overload, and older releases fall back to
            // the untyped deprecated one.
            extras = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("start_params", BrisaZoExtras::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("start_params")
            }
            fromVideoBackPress = it.getBoolean("is_from_video_back_press")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.feedback.R.layout.common_feedback_bottomsheet,
            container,
            false
        )
        return binding.root
    }

    /**
     * Casts the dialog to BottomSheetDialog and looks up Material's bottom sheet container; a
     * failed cast or a missing container throws here. The sheet is forced to expanded with a peek
     * height of 450 pixels. The container is made transparent so the inflated layout's own
     * background shows.
     */
    private fun expandBottomSheet(dialogFragment: BrisaZoBottomSheetDialogFragment) {
        val dialog = dialogFragment.dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 450
        bottomSheet.setBackgroundResource(android.R.color.transparent)
    }

    /**
     * The layout listener needs the view, which exists by onStart. EventBus registration here is
     * what lets onEventMainThread receive events until onStop.
     */
    override fun onStart() {
        super.onStart()
        val viewTreeObserver = view?.viewTreeObserver
        viewTreeObserver?.addOnGlobalLayoutListener(expandLayoutListener)
        EventBus.getDefault().register(this)
    }

    /**
     * Mirrors onStart, so no layout listener or bus subscription outlives the visible period.
     */
    override fun onStop() {
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(expandLayoutListener)
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The order matters. initViews uses the binding from onCreateView, while observeViewModel and
     * loadForm use the lateinit viewModel that initViewModel sets. Observers are attached before
     * the fetch is requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModel()
        observeViewModel()
        initClickListeners()
        loadForm()
    }

    /**
     * loadInitialForm only shows the loading state, which loadForm shows again right after.
     */
    private fun initViews() {
        showRatingSection()
        setupStarViews()
        loadInitialForm()
        showSubmitButton()
    }

    private fun setupStarViews() {
        starViews = listOf(
            binding.ratingStar1,
            binding.ratingStar2,
            binding.ratingStar3,
            binding.ratingStar4,
            binding.ratingStar5
        )

        starIcons = listOf(
            R.drawable.ic_poor_star_selected_svg,
            R.drawable.ic_bad_star_selected_svg,
            R.drawable.ic_avg_star_selected_svg,
            R.drawable.ic_good_star_selected_svg,
            R.drawable.ic_excellent_star_selected_svg
        )

        // Rating N highlights up to index N-1 and greys the rest. For example, rating 3 calls
        // highlightStars(2), which tints stars 0 and 1 mustard and gives star 2 the average icon,
        // and then resetStarsFrom(3) greys stars 3 and 4. Rating 5 has nothing left to reset.
        when (rating) {
            1 -> {
                highlightStars(0)
                resetStarsFrom(1)
            }
            2 -> {
                highlightStars(1)
                resetStarsFrom(2)
            }
            3 -> {
                highlightStars(2)
                resetStarsFrom(3)
            }
            4 -> {
                highlightStars(3)
                resetStarsFrom(4)
            }
            5 -> {
                highlightStars(4)
            }
        }
    }

    /**
     * Tints every index from fromIndex to 4 light grey with SRC_IN. It changes only the tint, so a
     * star that earlier got a level icon keeps that drawable, now drawn grey.
     */
    private fun resetStarsFrom(fromIndex: Int) {
        for (i in fromIndex..4) {
            starViews?.get(i)?.clearColorFilter()
            starViews?.get(i)?.setColorFilter(
                ContextCompat.getColor(starViews!![i].context, R.color.light_gray_3),
                PorterDuff.Mode.SRC_IN
            )
            starViews?.get(i)?.invalidate()
        }
    }

    private fun showRatingSection() {
        binding.ratingLayout.visibility = View.VISIBLE
        binding.thankYouLayout.visibility = View.GONE
    }

    private fun showSubmitButton() {
        binding.commentEditText.visibility = View.VISIBLE
        binding.submitButton.text = getString(R.string.submit_feedback)
    }

    private fun showFormViews() {
        binding.formLayout.visibility = View.VISIBLE
        binding.nonEntityLayout.visibility = View.GONE
        binding.commentEditText.visibility = View.VISIBLE
        binding.nonEntityView.visibility = View.GONE
    }

    private fun hideErrorViews() {
        binding.progressBar.visibility = View.GONE
        binding.retryButton.visibility = View.GONE
    }

    private fun showLoadingState() {
        binding.formLayout.visibility = View.VISIBLE
        binding.formTitleText.visibility = View.VISIBLE
        binding.formTitleText.text = getString(R.string.loading)
        binding.progressBar.visibility = View.VISIBLE
        binding.retryButton.visibility = View.GONE
        binding.optionsLayout.visibility = View.GONE
    }

    /**
     * The message is chosen by connectivity at the moment of failure: offline shows "network not
     * found", otherwise "unable to connect". The retry button it reveals leads back to loadForm.
     */
    private fun showNetworkError() {
        binding.formLayout.visibility = View.VISIBLE
        binding.formTitleText.visibility = View.VISIBLE

        if (!(NetworkUtils.isOnline(context))) {
            binding.formTitleText.text = getString(R.string.network_not_found)
        } else {
            binding.formTitleText.text = getString(R.string.error_unable_to_connect)
        }
        binding.progressBar.visibility = View.GONE
        binding.retryButton.visibility = View.VISIBLE
        binding.optionsLayout.visibility = View.GONE
    }

    /**
     * Disabling the button stops a second tap from sending the request again from this sheet.
     */
    private fun showSubmittingState() {
        binding.submitButton.text = getString(R.string.submitting_feedback)
        binding.submitButton.isEnabled = false
    }

    private fun initViewModel() {
        val factory = BrisaZoViewModelFactory()
        // The ViewModel is scoped to the activity, so it outlives this sheet and keeps its
        // LiveData values across sheets shown in the same activity.
        viewModel = ViewModelProvider(requireActivity(), factory)[BrisaZoViewModel::class.java]
    }

    private fun observeViewModel() {
        // A HashMap means the forms loaded and a Throwable means the fetch failed; null and any
        // other type are ignored. LiveData hands its latest value to a newly active observer, so a
        // form loaded earlier in the activity can arrive at once.
        viewModel.formLiveData.observe(this) { result ->
            result?.let {
                when (it) {
                    is HashMap<*, *> -> onFormsLoaded(it)
                    is Throwable -> onFormError(it)
                }
            }
        }

        // A FeedbackEntity means success and a Throwable means failure. As with the form data, the
        // latest held value is delivered when this observer becomes active.
        viewModel.submitLiveData.observe(this) { result ->
            result?.let {
                when (it) {
                    is FeedbackEntity -> onFeedbackSubmitted(it)
                    is Throwable -> onSubmitError(it)
                }
            }
        }
    }

    private fun initClickListeners() {
        binding.ratingStar1.setOnClickListener { onStar1Click(it) }
        binding.ratingStar2.setOnClickListener { onStar2Click(it) }
        binding.ratingStar3.setOnClickListener { onStar3Click(it) }
        binding.ratingStar4.setOnClickListener { onStar4Click(it) }
        binding.ratingStar5.setOnClickListener { onStar5Click(it) }

        binding.submitButton.setOnClickListener { onSubmitClick(it) }
        binding.retryButton.setOnClickListener { onRetryClick(it) }
    }

    private fun loadInitialForm() {
        showLoadingState()
    }

    /**
     * buildFormParams returns a non-null object on every path, so the fetch is requested each time
     * this runs, including on retry.
     */
    private fun loadForm() {
        showLoadingState()
        val params = buildFormParams()
        params?.let {
            viewModel.fetchFeedbackForm(it)
        }
    }

    /**
     * Without extras the request carries a freshly constructed params object with its default
     * fields.
     */
    private fun buildFormParams(): FeedbackFormRequestParams? {
        var params: FeedbackFormRequestParams? = FeedbackFormRequestParams()
        if (extras != null) {
            params = FeedbackFormRequestParams().apply {
                docId = (extras as BrisaZoExtras).docId
                collection = (extras as BrisaZoExtras).collection
                type = (extras as BrisaZoExtras).type
            }
        }
        return params
    }

    /**
     * Each star handler redraws stars up to its own index, greys the rest and reports its rating.
     * Star 5 has nothing after it to grey.
     */
    private fun onStar1Click(it: View) {
        highlightStars(0)
        resetStarsFrom(1)
        notifyRatingSelected(1)
    }

    private fun onStar2Click(it: View) {
        highlightStars(1)
        resetStarsFrom(2)
        notifyRatingSelected(2)
    }

    private fun onStar3Click(it: View) {
        highlightStars(2)
        resetStarsFrom(3)
        notifyRatingSelected(3)
    }

    private fun onStar4Click(it: View) {
        highlightStars(3)
        resetStarsFrom(4)
        notifyRatingSelected(4)
    }

    private fun onStar5Click(it: View) {
        highlightStars(4)
        notifyRatingSelected(5)
    }

    /**
     * Stars before index get the mustard tint, and the star at index gets its level icon with no
     * filter. Stars after index are left alone, so callers grey them. For example, index 1 tints
     * star 0 and shows the "bad" icon on star 1.
     */
    private fun highlightStars(index: Int) {
        for (i in 0 until index) {
            starViews?.get(i)?.clearColorFilter()
            starViews?.get(i)?.invalidate()
            starViews?.get(i)?.setColorFilter(
                ContextCompat.getColor(starViews!![i].context, R.color.light_mustard),
                PorterDuff.Mode.SRC_IN
            )
        }

        starViews?.get(index)?.clearColorFilter()
        starViews?.get(index)?.invalidate()
        starIcons?.get(index)?.let { icon ->
            starViews?.get(index)?.setImageResource(icon)
        }
    }

    /**
     * Rebuilds the form for the new rating from the already loaded map. It then publishes the
     * rating under this key through the parent FragmentManager's fragment-result channel.
     */
    private fun notifyRatingSelected(rating: Int) {
        showFormOptions(rating, rateFormMap)
        setFragmentResult("CourseVideoFragmentListenerKey", bundleOf("SELECTED_RATING" to rating))
    }

    private fun onSubmitClick(it: View) {
        submitFeedback()
    }

    private fun onRetryClick(it: View) {
        retryLoadForm()
    }

    /**
     * Dismissal is scheduled when the request is sent, not when a response arrives. The "Popup"
     * event is tracked here, before any submit result.
     */
    private fun submitFeedback() {
        sendFeedback(buildRequestBody(rating))
        showSubmittingState()
        scheduleDismiss()
        trackRateEvent("Popup")
        if (rating == 5) {
            handleFiveStarRating()
        }
    }

    /**
     * Only a 5-star submit records the entity name, in-app review eligibility and the rating date.
     */
    private fun handleFiveStarRating() {
        AppPreferences.saveFiveStarRatedTestName(extras?.entityName)
        AppPreferences.saveEligibleInAppReview(true)
        AppPreferences.save5StarRatingGivenDate()
    }

    /**
     * On success, the back-press rating prompt flag is turned off. Because submitFeedback already
     * tracked "Popup" and set ratingPopupShown, this "Regular" event is only sent when a submit
     * result reaches the observer before any submit from this instance.
     */
    private fun onFeedbackSubmitted(feedbackEntity: FeedbackEntity?) {
        AppPreferences.saveShouldShowRatingOnBackpress(false)
        trackRateEvent("Regular")
    }

    private fun onSubmitError(e: Throwable) {
    }

    /**
     * The keys are taken to be Int ratings without a check. The form for the current rating is
     * drawn at once, so a star picked before loading finished gets its options now.
     */
    private fun onFormsLoaded(data: HashMap<*, *>) {
        rateFormMap = data as HashMap<Int, Form>
        showFormOptions(rating, rateFormMap)
    }

    private fun onFormError(e: Throwable) {
        showNetworkError()
    }

    private fun retryLoadForm() {
        loadForm()
    }

    /**
     * A missing sessionId is sent as an empty string. The hide result carries an empty bundle, so
     * only its arrival on that key matters.
     */
    private fun sendFeedback(requestBody: FeedbackEntityRequestBody) {
        viewModel.submitFeedback(requestBody, extras?.sessionId ?: "")
        setFragmentResult("HIDE_MENTORING_FEEDBACK_ZALTETIA", bundleOf())
    }

    /**
     * ffId is the loaded form's id for this rating, or "" when no form exists for it. For example,
     * rating 4 with a loaded form and two ticked options sends that form's id and those two tags.
     * TextUtils.isEmpty only checks for zero length, so a whitespace-only comment is sent as
     * typed. Without extras, the body is returned with none of these fields set.
     */
    private fun buildRequestBody(rating: Int): FeedbackEntityRequestBody {
        val mos: MutableList<String> = mutableListOf()
        val ffId = if (rateFormMap.containsKey(rating)) {
            rateFormMap[rating]!!.id!!
        } else {
            ""
        }
        if (selectedIds.isNotEmpty()) {
            selectedIds.forEach { inner ->
                mos.add(inner)
            }
        }

        val comment = if (!TextUtils.isEmpty(binding.commentEditText.text.toString()))
            binding.commentEditText.text.toString() else ""

        val requestBody = FeedbackEntityRequestBody()
        if (extras != null) {
            requestBody.setCollection(extras!!.collection)
            requestBody.setDocId(extras!!.docId)
            requestBody.setComment(comment)
            requestBody.setFfId(ffId)
            requestBody.setMo(ArrayList(mos))
            requestBody.setPid((if (extras != null) extras!!.pid else "") ?: "")
            requestBody.setRating(rating)
        }

        return requestBody
    }

    private fun showThankYou() {
        // The delayed callback may fire after the fragment is detached, so it returns early then
        // instead of touching views.
        if (!isAdded || binding.successAnimation == null) return
        binding.successAnimation.playAnimation()

        binding.thankYouText.text = getString(R.string.thank_you)

        // Swaps the rating section for the thank-you section, and the success animation plays
        // alongside.
        AnimUtils.collapse(binding.ratingLayout, null, 27)
        AnimUtils.expand(binding.thankYouLayout)
    }

    // Thank-you animation after 1s, close event after 4s, dismiss after 4.5s
    private fun scheduleDismiss() {
        // The no-argument Handler binds to the calling thread's looper, which is the main thread
        // on this click path. The posted callbacks are not cancelled on dismissal, so each one
        // guards itself.
        val handler = Handler()

        handler.postDelayed({ showThankYou() }, 1000)
        handler.postDelayed({ postCloseEvent() }, (1000 + 3000).toLong())
        handler.postDelayed({ dismissAndNavigateBack() }, (1000 + 3000 + 500).toLong())
    }

    private fun postCloseEvent() {
        // Collapses the thank-you section and then posts the close event on the default bus to any
        // subscriber of that event type.
        if (!isAdded || binding.thankYouLayout == null) return
        AnimUtils.collapse(binding.thankYouLayout, null, 500)
        EventBus.getDefault().post(EventCloseActivityAfterSuccessfulFeedback(true))
    }

    /**
     * dialog is read with ?. because it may already be gone when the 4.5 s callback fires. Only
     * sheets opened from a video back press bring the launcher to the front, using the application
     * context.
     */
    private fun dismissAndNavigateBack() {
        dialog?.dismiss()
        if (fromVideoBackPress) {
            activity?.applicationContext?.let { NavigationUtils.bringLauncherToFront(it) }
        }
    }

    /**
     * Stores the chosen rating for the next submit. The "entities" collection goes through
     * showFormForEntities. Other collections render the same form here without showFormViews, and
     * a rating with no form hides the form layout.
     */
    private fun showFormOptions(starRating: Int, realRatingMap: HashMap<Int, Form>) {
        rating = starRating

        if (extras!!.collection == "entities") {
            showFormForEntities(starRating, realRatingMap)
        } else {
            if (realRatingMap.containsKey(starRating)) {
                hideErrorViews()
                binding.formLayout.visibility = View.VISIBLE
                binding.formTitleText.visibility = View.VISIBLE
                binding.formTitleText.text = realRatingMap[starRating]!!.title
                binding.optionsLayout.visibility = View.VISIBLE

                val options = realRatingMap[starRating]!!.options
                // The option views and selectedIds are cleared even when the rating has no
                // options.
                selectedIds.clear()
                binding.optionsLayout.removeAllViews()
                if (options != null && options.size > 0) {

                    // Only active options get a button. The option id is stored as the tag, and
                    // onOptionChecked reads it back as a string.
                    val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    for (option in options) {
                        if (option.isActive) {
                            val itemBinding = CommonFeedbackOptionBinding.inflate(
                                inflater, binding.optionsLayout, false
                            )
                            // The checked state is set before the listener is attached, so no
                            // check callback fires during setup.
                            itemBinding.optionButton.isChecked = false
                            itemBinding.optionButton.text = option.getText()
                            itemBinding.optionButton.tag = option.id
                            itemBinding.optionButton.setOnCheckedChangeListener { compoundButton: CompoundButton, isChecked: Boolean ->
                                onOptionChecked(compoundButton, isChecked)
                            }
                            binding.optionsLayout.addView(itemBinding.root)
                        }
                    }
                }
            } else {
                binding.formLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Differs from the non-entity path in calling showFormViews first, which shows the comment box
     * and hides the non-entity views, and in using onDynamicOptionChecked.
     */
    private fun showFormForEntities(starRating: Int, realRatingMap: HashMap<Int, Form>) {
        showFormViews()
        if (realRatingMap.containsKey(starRating)) {
            hideErrorViews()
            binding.formLayout.visibility = View.VISIBLE
            binding.formTitleText.visibility = View.VISIBLE
            binding.formTitleText.text = realRatingMap[starRating]!!.title
            binding.optionsLayout.visibility = View.VISIBLE

            val options = realRatingMap[starRating]!!.options
            selectedIds.clear()
            binding.optionsLayout.removeAllViews()
            if (options != null && options.size > 0) {

                val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                for (option in options) {
                    if (option.isActive) {
                        val itemBinding = CommonFeedbackOptionBinding.inflate(
                            inflater, binding.optionsLayout, false
                        )
                        itemBinding.optionButton.isChecked = false
                        itemBinding.optionButton.text = option.getText()
                        itemBinding.optionButton.tag = option.id
                        itemBinding.optionButton.setOnCheckedChangeListener { compoundButton: CompoundButton, isChecked: Boolean ->
                            onDynamicOptionChecked(compoundButton, isChecked)
                        }
                        binding.optionsLayout.addView(itemBinding.root)
                    }
                }
            }
        } else {
            binding.formLayout.visibility = View.GONE
        }
    }

    private fun onOptionChecked(buttonView: CompoundButton, isChecked: Boolean) {
        // Checking adds the tag and unchecking removes its first occurrence. Check events fire
        // only on a change, so a tag is not added twice in a row.
        if (isChecked) selectedIds.add(buttonView.tag.toString()) else selectedIds.remove(buttonView.tag.toString())
    }

    private fun onDynamicOptionChecked(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) selectedIds.add(buttonView.tag.toString()) else selectedIds.remove(buttonView.tag.toString())
    }

    /**
     * Adds the sheet in its own transaction. commit throws IllegalStateException once the manager
     * has saved its state, and that is caught, so the sheet is simply not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Under greenrobot EventBus this method name is delivered on the main thread, and only while
     * the fragment is registered between onStart and onStop.
     */
    fun onEventMainThread(event: DismissVideoFeedbackEventBus) {
        dismiss()
    }

    /**
     * Sends analytics only when extras exist. The flag is set after the first "Popup" call whether
     * or not extras were present.
     */
    private fun trackRateEvent(source: String) {
        if (!ratingPopupShown) {
            extras?.let { extra ->
                Analytics.trackEvent(
                    EntityRatingAddedEvent(
                        RateEventAttributes(
                            extra.docId,
                            extra.type,
                            extra.entityName,
                            source,
                            extra.screen
                        )
                    ),
                    requireContext()
                )
            }
            if (source == "Popup") {
                ratingPopupShown = true
            }
        }
    }
}
