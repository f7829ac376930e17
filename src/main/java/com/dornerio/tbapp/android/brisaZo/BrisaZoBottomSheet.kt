/*
 * Shows a bottom-sheet dialog that collects a star rating, optional reason checkboxes and a
 * free-text comment, and sends them through BrisaZoViewModel. The initial rating and start params
 * come from the fragment arguments, which newInstance writes and onCreate reads. onViewCreated
 * then builds the views, gets the view model, observes its form and entity streams, wires the
 * clicks, requests the form and posts a rating-only entity. The form arrives as a map from rating
 * to Form and is cached, so later star taps swap the checklist without another request. Submitting
 * posts the full body and starts a timed thank-you sequence that ends by dismissing the dialog.
 */
package com.dornerio.tbapp.android.brisaZo

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CompoundButton
import android.widget.FrameLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dornerio.tbapp.R
import com.dornerio.tbapp.general.UserSession
import com.dornerio.tbapp.base.utils.AnimUtils as ViewUtils
import com.dornerio.tbapp.model.brisaZo.FeedbackEntity
import com.dornerio.tbapp.model.brisaZo.Form
import app.errors.NetworkUtils
import kotlinx.android.synthetic.main.common_feedback_bottomsheet.*
import kotlinx.android.synthetic.main.common_feedback_list_item.view.*

class BrisaZoBottomSheet : BottomSheetDialogFragment() {

    // Assigned in initViewModel. observeViewModel, fetchForm and sendRatingOnly all read it, so
    // they must run after that call, as they do in onViewCreated.
    lateinit var viewModel: BrisaZoViewModel
    // Starts from the "rating" argument and is replaced on each star tap. It stays 0 when the
    // argument is absent, and then applyRatingStarProgress matches no branch.
    private var rating: Int = 0
    private var startParams: BrisaZoExtras? = null
    // Holds the option ids, as strings, of the currently checked boxes. The list is cleared each
    // time a new option list is built, so picks never carry over between ratings.
    private val selectedReasons = mutableListOf<String>()
    // Stays empty until the form loads. Star taps before then find no key, so showFormForRating
    // returns without changing the checklist.
    private var formsByRating: HashMap<Int, Form> = hashMapOf()

    companion object Factory {
        // The bundle keys used here must match the ones readArguments reads back.
        fun newInstance(
            brisaZoBottomSheetExtras: BrisaZoBottomSheetExtras
        ): BrisaZoBottomSheet {
            val fragment = BrisaZoBottomSheet()
            fragment.arguments = Bundle().apply {
                putInt("rating", brisaZoBottomSheetExtras.rating)
                putParcelable(
                    "start_params",
                    brisaZoBottomSheetExtras.brisaZoExtras
                )
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so that rating and startParams are set before onViewCreated builds the
        // views and sends the first request.
        readArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.common_feedback_bottomsheet, container, false)
    }

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onStart() {
        super.onStart()
        val vto = view?.viewTreeObserver
        if (vto != null) {
            // The listener is removed in onStop; while started it runs on every layout pass and
            // forces the sheet back to expanded each time.
            layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val bottomSheet = dialog as BottomSheetDialog
                    // R.id.design_bottom_sheet is the container that the Material
                    // BottomSheetDialog puts the content into; its behavior controls the expanded
                    // state.
                    val sheet = bottomSheet.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.peekHeight = 450
                    // Remove default dialog background
                    sheet.setBackgroundResource(android.R.color.transparent)
                }
            }
            layoutListener?.let { vto.addOnGlobalLayoutListener(it) }
        }
    }

    override fun onStop() {
        // Removes the same instance that onStart added. Clearing the field lets the next onStart
        // register a fresh listener.
        layoutListener?.let { view?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModel()
        // Observers are attached before fetchForm, so a failed or successful form result reaches
        // onFormError or onFormLoaded.
        observeViewModel()
        initClickListeners()
        fetchForm()
        // Send initial rating-only update
        sendRatingOnly(rating)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun readArguments() {
        val arguments = arguments
        if (arguments != null) {
            // getInt returns 0 when the key is missing.
            rating = arguments.getInt("rating")
            startParams =
                arguments.getParcelable<android.os.Parcelable>("start_params") as BrisaZoExtras?
        }
    }

    private fun initViewModel() {
        // Scoped to this fragment, so the same view model and its live data survive a
        // configuration change.
        viewModel = ViewModelProviders.of(this, BrisaZoViewModelFactory())
            .get(BrisaZoViewModel::class.java)
    }

    private fun initClickListeners() {
        // Each star calls the Int extension UPDATE_RATING on its own number, for example star 3
        // gives 3.UPDATE_RATING().
        rating_star_1.setOnClickListener { 1.UPDATE_RATING() }
        rating_star_2.setOnClickListener { 2.UPDATE_RATING() }
        rating_star_3.setOnClickListener { 3.UPDATE_RATING() }
        rating_star_4.setOnClickListener { 4.UPDATE_RATING() }
        rating_star_5.setOnClickListener { 5.UPDATE_RATING() }
        submit_feedback_tv.setOnClickListener { submitFeedback() }
        retry_tv.setOnClickListener {
            // Retry rebuilds the params from startParams and shows the loading state again.
            fetchForm()
        }
    }

    private fun initViews() {
        showFeedbackContainer()
        applyRatingStarProgress()
        showInitialLoading()
        setupCommentInput()
    }

    private fun fetchForm() {
        showLoadingState()
        val feedbackParams = buildFormParams()
        // The result does not come back here; it arrives through the getFeedbackFormData observer.
        viewModel.getFeedbackForm(feedbackParams)
    }

    private fun sendRatingOnly(rating: Int) {
        // Nothing is posted when startParams is null.
        startParams?.run {
            val req = FeedbackEntityRequestBody().apply {
                collection = this@run.collection
                docId = this@run.docId
                this.rating = rating
            }
            viewModel.postFeedbackEntity(req)
        }
    }

    private fun observeViewModel() {
        // The stream carries either a map or a Throwable. Any other value falls through the when
        // and is ignored.
        viewModel.getFeedbackFormData().observe(this, Observer {
            when (it) {
                is HashMap<*, *> -> onFormLoaded(it)
                is Throwable -> onFormError(it)
            }
        })

        viewModel.getFeedbackEntityData().observe(this, Observer {
            when (it) {
                is FeedbackEntity -> onSubmitSuccess(it)
                is Throwable -> onSubmitError(it)
            }
        })
    }

    /* ---------------------------------------------------------
     * UI HELPERS
     * --------------------------------------------------------- */

    private fun showFeedbackContainer() {
        feedback_container_cl.visibility = View.VISIBLE
        greeting_cl.visibility = View.GONE
    }

    private fun applyRatingStarProgress() {
        // Sets the progress directly, with no animation, for the rating from the arguments. For
        // example, rating 3 fills stars 1 to 3 and empties 4 and 5.
        when (rating) {
            1 -> {
                rating_star_1.progress = 1f
                rating_star_2.progress = 0f
                rating_star_3.progress = 0f
                rating_star_4.progress = 0f
                rating_star_5.progress = 0f
            }
            2 -> {
                rating_star_1.progress = 1f
                rating_star_2.progress = 1f
                rating_star_3.progress = 0f
                rating_star_4.progress = 0f
                rating_star_5.progress = 0f
            }
            3 -> {
                rating_star_1.progress = 1f
                rating_star_2.progress = 1f
                rating_star_3.progress = 1f
                rating_star_4.progress = 0f
                rating_star_5.progress = 0f
            }
            4 -> {
                rating_star_1.progress = 1f
                rating_star_2.progress = 1f
                rating_star_3.progress = 1f
                rating_star_4.progress = 1f
                rating_star_5.progress = 0f
            }
            5 -> {
                rating_star_1.progress = 1f
                rating_star_2.progress = 1f
                rating_star_3.progress = 1f
                rating_star_4.progress = 1f
                rating_star_5.progress = 1f
            }
        }
    }

    private fun showInitialLoading() {
        showLoadingState()
    }

    private fun setupCommentInput() {
        additional_comment_et.visibility = View.VISIBLE
        submit_feedback_tv.text = getString(R.string.submit_feedback)
    }

    private fun showFormForRating(rating: Int, forms: HashMap<Int, Form>) {
        // With no form for this rating, the screen stays in its current loading, error or
        // earlier-form state.
        if (forms.containsKey(rating) == false) return

        hideRetryAndLoader()

        feedback_checklist_container_ll.visibility = View.VISIBLE
        reason_heading_tv.visibility = View.VISIBLE
        reason_heading_tv.text = forms[rating]!!.title
        feedback_list_ll.visibility = View.VISIBLE

        val options = forms[rating]!!.options
        // Returns before the rows are cleared, so with no options the heading changes but the
        // previous rating's rows and selections remain.
        if (options == null || options.size <= 0) return

        // Changing rating discards earlier picks. For example, checking two reasons at 2 stars and
        // then tapping 4 leaves selectedReasons empty.
        selectedReasons.clear()
        feedback_list_ll.removeAllViews()

        for (option in options) {
            // Only options whose isActive is false are skipped.
            if (option.isActive == false) continue

            val view = LayoutInflater.from(context)
                .inflate(
                    R.layout.common_feedback_list_item,
                    feedback_list_ll,
                    false
                )

            view.feedback_checkbox.isChecked = false
            view.feedback_checkbox.text = option.text
            // The id is kept in the tag so that the listener below can record it without a lookup.
            view.feedback_checkbox.tag = option.id

            view.feedback_checkbox.setOnCheckedChangeListener(object :
                CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                    if (isChecked) {
                        selectedReasons.add(button.tag.toString())
                    } else {
                        // remove drops one matching entry, which pairs with the single add made
                        // when the box was checked.
                        selectedReasons.remove(button.tag.toString())
                    }
                }
            })

            feedback_list_ll.addView(view)
        }
    }

    /* ---------------------------------------------------------
     * STATES
     * --------------------------------------------------------- */

    private fun showLoadingState() {
        feedback_checklist_container_ll.visibility = View.VISIBLE
        reason_heading_tv.visibility = View.VISIBLE
        reason_heading_tv.text = getString(R.string.loading)
        text_loader_lav.visibility = View.VISIBLE
        retry_tv.visibility = View.GONE
        feedback_list_ll.visibility = View.GONE
    }

    private fun showErrorState() {
        feedback_checklist_container_ll.visibility = View.VISIBLE
        reason_heading_tv.visibility = View.VISIBLE

        // The message is picked by checking the network at the moment the error is shown.
        if (NetworkUtils.isNetworkAvailable(context).not()) {
            reason_heading_tv.text = getString(R.string.network_not_found)
        } else {
            reason_heading_tv.text = getString(R.string.error_unable_to_connect)
        }

        text_loader_lav.visibility = View.GONE
        retry_tv.visibility = View.VISIBLE
        feedback_list_ll.visibility = View.GONE
    }

    private fun hideRetryAndLoader() {
        text_loader_lav.visibility = View.GONE
        retry_tv.visibility = View.GONE
    }

    private fun showSubmittingState() {
        submit_feedback_tv.text = getString(R.string.submitting_feedback)
        submit_feedback_tv.isEnabled = false
    }

    private fun showThankYou() {
        // Handler() uses the looper of the calling thread, which is the main thread when the
        // submit click calls this.
        val handler = Handler()
        // Timeline: at 1000 ms the form fades out and the greeting fades in; at 4000 ms the
        // greeting fades over 500 ms; at 4500 ms the dialog is dismissed, just as that fade ends.
        handler.postDelayed(Runnable {
            // Skips the work if the fragment has been removed or its views are gone before the
            // delay runs out.
            if (!isAdded || dancing_star == null) return@Runnable
            dancing_star.playAnimation()
            thanks_note.text = getString(R.string.thank_you)

            ViewUtils.fadeOut(
                feedback_container_cl,
                null,
                27
            )

            ViewUtils.fadeIn(
                greeting_cl,
                null,
                27
            )
        }, 1000)

        handler.postDelayed(Runnable {
            if (!isAdded || greeting_cl == null) return@Runnable

            ViewUtils.fadeOut(
                greeting_cl,
                null,
                500
            )

        }, 4000)

        handler.postDelayed(Runnable {
            // Does nothing if the dialog no longer exists.
            dialog?.dismiss()
        }, 4500)
    }

    /* ---------------------------------------------------------
     * LISTENERS & CALLBACKS
     * --------------------------------------------------------- */

    private fun onFormLoaded(forms: HashMap<*, *>?) {
        // The map is cached as rating to Form, so UPDATE_RATING can reuse it for any star.
        formsByRating = forms as HashMap<Int, Form>
        // Uses the current rating, which star taps may have changed while the request was in
        // flight.
        showFormForRating(rating, forms)
    }

    private fun onFormError(e: Throwable) {
        showErrorState()
    }

    private fun onSubmitSuccess(entity: FeedbackEntity) {
        // On a successful post, the session no longer marks feedback as pending.
        UserSession.setFeedbackPending(false)
    }

    // Submit errors change nothing on screen; the thank-you sequence is already scheduled by
    // submitFeedback.
    private fun onSubmitError(e: Throwable) {
    }

    private fun Int.UPDATE_RATING() {
        // Stored first so that a later submit sends the most recently tapped value.
        rating = this
        updateStarVisuals(this)
        showFormForRating(this, formsByRating)
    }

    private fun updateStarVisuals(_rating: Int) {
        // Plays the fill animation on stars up to the chosen one and zeroes the rest. For example,
        // 2 animates stars 1 and 2 and sets stars 3 to 5 to 0.
        when (_rating) {
            5 -> {
                rating_star_1.playAnimation()
                rating_star_2.playAnimation()
                rating_star_3.playAnimation()
                rating_star_4.playAnimation()
                rating_star_5.playAnimation()
            }
            4 -> {
                rating_star_1.playAnimation()
                rating_star_2.playAnimation()
                rating_star_3.playAnimation()
                rating_star_4.playAnimation()
                rating_star_5.progress = 0f
            }
            3 -> {
                rating_star_1.playAnimation()
                rating_star_2.playAnimation()
                rating_star_3.playAnimation()
                rating_star_4.progress = 0f
                rating_star_5.progress = 0f
            }
            2 -> {
                rating_star_1.playAnimation()
                rating_star_2.playAnimation()
                rating_star_3.progress = 0f
                rating_star_4.progress = 0f
                rating_star_5.progress = 0f
            }
            1 -> {
                rating_star_1.playAnimation()
                rating_star_2.progress = 0f
                rating_star_3.progress = 0f
                rating_star_4.progress = 0f
                rating_star_5.progress = 0f
            }
        }
    }

    /* ---------------------------------------------------------
     * SUBMIT HANDLERS
     * --------------------------------------------------------- */

    private fun submitFeedback() {
        // The request is posted and the thank-you timeline starts at once, without waiting for the
        // post to complete.
        val requestBody = buildRequestBody(rating)
        postFeedback(requestBody)
        showSubmittingState()
        showThankYou()
    }

    private fun postFeedback(requestBody: FeedbackEntityRequestBody) {
        viewModel.postFeedbackEntity(requestBody)
    }

    private fun buildRequestBody(rating: Int): FeedbackEntityRequestBody {
        // Copies the selections into a new list, so later checkbox changes cannot alter the body
        // being sent.
        val selectedList = selectedReasons.asSequence().mapTo(ArrayList<String>()) { it }
        val formId = if (formsByRating.containsKey(rating))
            // Falls back to an empty id when no form has loaded for this rating.
            formsByRating[rating]!!.id else ""
        var comment = ""
        // comment stays "" when the field is empty.
        if (TextUtils.isEmpty(additional_comment_et.text.toString()) == false) {
            comment = additional_comment_et.text.toString()
        }

        return FeedbackEntityRequestBody().apply {
            // When startParams is null, the body keeps its defaults: no rating, comment, reasons
            // or ids are set.
            startParams?.run {
                this@apply.collection = this.collection
                this@apply.docId = this.docId
                this@apply.comment = comment
                this@apply.ffId = formId
                this@apply.mo = selectedList
                this@apply.rating = rating
            }
        }
    }

    private fun buildFormParams(): FeedbackFormRequestParams {
        var formRequestParams = FeedbackFormRequestParams()
        // Without start params, a default-constructed params object is sent unchanged.
        startParams?.run {
            formRequestParams = FeedbackFormRequestParams().apply {
                docId = this@run.docId
                collection = this@run.collection
                type = this@run.type
            }
        }
        return formRequestParams
    }
}
