/*
 * Shows a bottom sheet for rating something on five stars, starting from a rating passed in the
 * arguments and letting the user change it. The rating field is shared state: star taps set it,
 * and both the submit button and onDismiss read it. For ratings 1 to 4 the sheet shows reason
 * checkboxes built from remote-config strings, plus a comment field. Submitting joins the rating,
 * the checked reasons and the comment into one string for the view model, then timed handler
 * callbacks show a thank-you view and dismiss the sheet. For 5 stars the button opens the Play
 * Store and the sheet dismisses after a second. onCreate must read the arguments before
 * onCreateView uses rating, and loadFeedbackRates must run before any reason list is built.
 */
package com.dornerio.tbapp.feedback.smartrating

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import app.analytics.events.EntityRatingAddedEvent
import app.config.AppPreferences
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.RateEventAttributes
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.feedback.R
import com.dornerio.tbapp.android.brisaZo.BrisaZoBottomSheetExtras
import com.dornerio.tbapp.feedback.smartrating.viewModel.SmartRatingViewModel
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.resource_module.R as TBResourceR

/**
 * The sheet is created through Factory.newInstance so the argument keys match the ones onCreate
 * reads back.
 */
class SmartRatingBottomSheet : BaseBottomSheetDialogFragment() {

    lateinit var rootView: View
    /**
     * One listener instance is kept in a field so that onStart can remove the exact object it
     * added earlier.
     */
    private val sheetLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { adjustBottomSheet() }
    private val viewModel: SmartRatingViewModel by viewModels()
    /**
     * Holds the current star count, from 1 to 5 after a tap; it stays 0 only when the init bundle
     * has no "rating" key.
     */
    private var rating = 0
    /**
     * Set in onCreate from the arguments; the !! there throws if the "common_feedback_extras"
     * entry is missing.
     */
    lateinit var brisaZoBottomSheetExtras: BrisaZoBottomSheetExtras

    /**
     * Raw reason strings per rating from remote config; each is split into checkbox labels by
     * populateFeedbackList.
     */
    private var feedbackRate1: String = ""
    private var feedbackRate2: String = ""
    private var feedbackRate3: String = ""
    private var feedbackRate4: String = ""

    /**
     * Labels of the checked reasons in the order they were checked; this is cleared whenever the
     * list is rebuilt, because the old checkboxes are removed with it.
     */
    private val selectedReasons: MutableList<String> = mutableListOf()

    companion object Factory {
        // Nests the caller's bundle and the extras under the keys "init_bundle" and
        // "common_feedback_extras", which onCreate reads.
        fun newInstance(
            bundle: Bundle,
            brisaZoBottomSheetExtras: BrisaZoBottomSheetExtras
        ): SmartRatingBottomSheet {
            return SmartRatingBottomSheet().apply {
                val arguments = Bundle()
                arguments.putParcelable("init_bundle", bundle)
                arguments.putParcelable("common_feedback_extras", brisaZoBottomSheetExtras)
                this.arguments = arguments
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and higher the typed getParcelable overload is used; older versions use the
        // untyped generic call.
        val bundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                "init_bundle",
                Bundle::class.java
            )
        } else {
            arguments?.getParcelable<Bundle>("init_bundle")
        }
        brisaZoBottomSheetExtras = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                "common_feedback_extras",
                BrisaZoBottomSheetExtras::class.java
            )
        } else {
            arguments?.getParcelable<BrisaZoBottomSheetExtras>("common_feedback_extras")
        })!!

        // getInt returns 0 when the key is absent, so the !! throws only when the init bundle
        // itself is missing.
        rating = bundle?.getInt("rating")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // loadFeedbackRates runs first because updateStarsForRating calls populateFeedbackList,
        // which splits those strings.
        rootView = inflater.inflate(R.layout.smart_rating_bottomsheet, container, false)
        loadFeedbackRates()
        updateStarsForRating(rootView)
        setupStarClicks(rootView)
        return rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        // A dismissal, including a swipe or a back press, records a modeDefault feedback timestamp
        // only when 5 stars are selected at that moment.
        if (rating == 5)
            AppPreferences.saveFeedback(
                AppPreferences.modeDefault,
                System.currentTimeMillis()
            )

        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // This listener runs on every layout pass, so the sheet is forced back to expanded each
        // time. The same listener is removed before it is added again, so after a restart it runs
        // once per pass.
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(sheetLayoutListener)
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(sheetLayoutListener)
        initViewModelObservers()
    }

    fun initViewModelObservers() {
        // Null or blank messages are ignored; each non-blank one is shown as an error and then
        // clearMessage is called on the view model.
        viewModel.getMessages().observe(viewLifecycleOwner) {
            if (!it.isNullOrBlank()) {
                ErrorUtils.showErrorMessage(context, it)
                viewModel.clearMessage()
            }
        }
    }

    /**
     * Each star is wired to a fixed rating; the submit button reads the rating field at click
     * time, not at setup.
     */
    private fun setupStarClicks(
        rootView: View
    ) {
        rootView.findViewById<LottieAnimationView>(R.id.rating_star_1)!!.setOnClickListener {
            onStarOneClick(rootView)
        }
        rootView.findViewById<LottieAnimationView>(R.id.rating_star_2)!!.setOnClickListener {
            onStarTwoClick(rootView)
        }
        rootView.findViewById<LottieAnimationView>(R.id.rating_star_3)!!.setOnClickListener {
            onStarThreeClick(rootView)
        }
        rootView.findViewById<LottieAnimationView>(R.id.rating_star_4)!!.setOnClickListener {
            onStarFourClick(rootView)
        }
        rootView.findViewById<LottieAnimationView>(R.id.rating_star_5)!!.setOnClickListener {
            onStarFiveClick(rootView)
        }
        rootView.findViewById<TextView>(R.id.tv_submit_feedback)!!.setOnClickListener {
            onSubmitClick(rootView)
        }
    }

    private fun loadFeedbackRates() {
        feedbackRate1 = RemoteConfigManager2.getInstance().feedbackRate1
        feedbackRate2 = RemoteConfigManager2.getInstance().feedbackRate2
        feedbackRate3 = RemoteConfigManager2.getInstance().feedbackRate3
        feedbackRate4 = RemoteConfigManager2.getInstance().feedbackRate4
    }

    private fun onStarOneClick(
        rootView: View
    ) = onRatingSelected(1, rootView)

    private fun onStarTwoClick(
        rootView: View
    ) = onRatingSelected(2, rootView)

    private fun onStarThreeClick(
        rootView: View
    ) = onRatingSelected(3, rootView)

    private fun onStarFourClick(
        rootView: View
    ) = onRatingSelected(4, rootView)

    private fun onStarFiveClick(
        rootView: View
    ) = onRatingSelected(5, rootView)

    /**
     * Submits whatever rating is current when the button is pressed.
     */
    private fun onSubmitClick(
        rootView: View
    ) = submitRating(rating)

    /**
     * For example, rate 3 plays stars 1 to 3, resets stars 4 and 5 to empty, shows the reason form
     * and rebuilds the rate-3 reasons, which drops any reasons checked before. Every tap also
     * records a modeDefault feedback timestamp.
     */
    private fun onRatingSelected(rate: Int, rootView: View) {
        rating = rate
        when (rate) {
            1 -> {
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_1)!!.playAnimation()
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_2)!!.progress = 0.0F
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_3)!!.progress = 0.0F
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_4)!!.progress = 0.0F
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_5)!!.progress = 0.0F

                showFeedbackForm(rate)
            }
            2 -> {
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_1)!!.playAnimation()
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_2)!!.playAnimation()
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_3)!!.progress = 0.0F
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_4)!!.progress = 0.0F
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_5)!!.progress = 0.0F

                showFeedbackForm(rate)
            }
            3 -> {
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_1)!!.playAnimation()
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_2)!!.playAnimation()
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_3)!!.playAnimation()
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_4)!!.progress = 0.0F
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_5)!!.progress = 0.0F

                showFeedbackForm(rate)
            }
            4 -> {
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_1)!!.playAnimation()
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_2)!!.playAnimation()
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_3)!!.playAnimation()
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_4)!!.playAnimation()
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_5)!!.progress = 0.0F

                showFeedbackForm(rate)
            }
            5 -> {
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_1)!!.playAnimation()
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_2)!!.playAnimation()
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_3)!!.playAnimation()
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_4)!!.playAnimation()
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_5)!!.playAnimation()

                showFiveStarThanks()

            }
        }

        // Both branches turn the pulse off; only ratings below 5 get a reason list.
        if (rate != 5) {
            animatePulse(on = false)
            populateFeedbackList(rating)
        } else {
            animatePulse(on = false)
        }

        AppPreferences.saveFeedback(AppPreferences.modeDefault, System.currentTimeMillis())
    }


    /**
     * For example, "Slow~|~Crash" gives two checkboxes labelled "Slow" and "Crash". Any rating
     * outside 1 to 4 gives an empty list, so the container is just cleared.
     */
    private fun populateFeedbackList(rating: Int) {
        // Reasons for each rating come from remote config, separated by "~|~"
        val feedbacks = when (rating) {
            1 -> feedbackRate1.split("~|~")
            2 -> feedbackRate2.split("~|~")
            3 -> feedbackRate3.split("~|~")
            4 -> feedbackRate4.split("~|~")
            else -> emptyList()
        }
        selectedReasons.clear()

        val feedbackList = rootView.findViewById<LinearLayout>(R.id.ll_feedback_list)!!
        feedbackList.removeAllViews()
        feedbacks.forEach {
            val view = LayoutInflater.from(context).inflate(
                R.layout.smart_feedback_list_item,
                feedbackList,
                false
            )
            // The box is unchecked before its listener is attached, so this reset never reaches
            // onFeedbackChecked.
            view.findViewById<CheckBox>(R.id.feedback_checkbox)!!.isChecked = false
            view.findViewById<CheckBox>(R.id.feedback_checkbox)!!.text = it

            view.findViewById<CheckBox>(R.id.feedback_checkbox)!!
                .setOnCheckedChangeListener { buttonView, isChecked ->
                    onFeedbackChecked(buttonView, isChecked)
                }

            feedbackList.addView(view)
        }
    }

    /**
     * The checkbox label is the key. With duplicate labels, remove drops only the first matching
     * entry.
     */
    private fun onFeedbackChecked(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            selectedReasons.add(buttonView.text.toString())
        } else {
            selectedReasons.remove(buttonView.text.toString())
        }
    }

    /**
     * The cast throws if the dialog is null or is not a BottomSheetDialog. Expanding the sheet on
     * every layout pass keeps it fully open as its content changes between the form, the thanks
     * state and the greeting.
     */
    private fun adjustBottomSheet() {
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        )!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        // BottomSheetBehavior takes the peek height in pixels, so 450 is not scaled for screen
        // density.
        behavior.setPeekHeight(450)
        // Clearing the sheet container's background leaves only the inflated layout's own
        // background visible.
        bottomSheet.setBackgroundResource(android.R.color.transparent)
    }

    /**
     * Sets the starting state without animation: progress 1.0 shows a filled star and 0.0 an empty
     * one. The greeting is hidden and the feedback container is shown. For rating 5 only the stars
     * change, so the rest keeps its layout defaults.
     */
    private fun updateStarsForRating(rootView: View) {
        rootView.findViewById<ConstraintLayout>(R.id.cl_greeting)!!.visibility = View.GONE
        rootView.findViewById<ConstraintLayout>(R.id.cl_feedback_container)!!.visibility =
            View.VISIBLE

        when (rating) {
            1 -> {
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_1)!!.progress = 1.0F

                rootView.findViewById<LottieAnimationView>(R.id.rating_star_2)!!.progress = 0.0F
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_3)!!.progress = 0.0F
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_4)!!.progress = 0.0F
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_5)!!.progress = 0.0F
            }
            2 -> {
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_1)!!.progress = 1.0F
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_2)!!.progress = 1.0F

                rootView.findViewById<LottieAnimationView>(R.id.rating_star_3)!!.progress = 0.0F
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_4)!!.progress = 0.0F
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_5)!!.progress = 0.0F
            }
            3 -> {
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_1)!!.progress = 1.0F
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_2)!!.progress = 1.0F
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_3)!!.progress = 1.0F

                rootView.findViewById<LottieAnimationView>(R.id.rating_star_4)!!.progress = 0.0F
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_5)!!.progress = 0.0F
            }
            4 -> {
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_1)!!.progress = 1.0F
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_2)!!.progress = 1.0F
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_3)!!.progress = 1.0F
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_4)!!.progress = 1.0F

                rootView.findViewById<LottieAnimationView>(R.id.rating_star_5)!!.progress = 0.0F
            }
            5 -> {
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_1)!!.progress = 1.0F
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_2)!!.progress = 1.0F
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_3)!!.progress = 1.0F
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_4)!!.progress = 1.0F
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_5)!!.progress = 1.0F
            }
        }

        // For an initial rating of 0 no star is filled, but the form still shows with an empty
        // reason list.
        if (rating != 5) {
            showFeedbackForm(rating)
            populateFeedbackList(rating)
            animatePulse(on = false)
        }
    }

    /**
     * Puts the sheet in the low-rating state: reason list and comment field visible, thumbs-up and
     * 5-star text hidden, and the button labelled for submitting feedback.
     */
    private fun showFeedbackForm(rating: Int) {
        rootView.findViewById<LinearLayout>(R.id.ll_feedback_list)!!.visibility = View.VISIBLE
        rootView.findViewById<TextView>(R.id.tv_reason_heading)!!.text =
            getString(TBResourceR.string.what_went_wrong)
        rootView.findViewById<LottieAnimationView>(R.id.thumbsup)!!.visibility = View.GONE

        rootView.findViewById<TextView>(R.id.et_additional_comment)!!.visibility = View.VISIBLE

        rootView.findViewById<TextView>(R.id.tv_rate_us_5_star)!!.visibility = View.GONE
        rootView.findViewById<TextView>(R.id.tv_submit_feedback)!!.text =
            getString(TBResourceR.string.submit_feedback)
    }

    /**
     * Puts the sheet in the 5-star state: the reason list is hidden, the thumbs-up plays, and the
     * button text switches to the Play Store label that submitRating's 5-star branch acts on.
     */
    private fun showFiveStarThanks() {
        rootView.findViewById<LinearLayout>(R.id.ll_feedback_list)!!.visibility = View.GONE
        rootView.findViewById<TextView>(R.id.tv_reason_heading)!!.text =
            getString(TBResourceR.string.thank_you_for_5_star)
        rootView.findViewById<LottieAnimationView>(R.id.thumbsup)!!.visibility = View.VISIBLE
        rootView.findViewById<LottieAnimationView>(R.id.thumbsup)!!.playAnimation()

        // INVISIBLE rather than GONE keeps the comment field's space, so the sheet keeps its
        // height in this state.
        rootView.findViewById<TextView>(R.id.et_additional_comment)!!.visibility = View.INVISIBLE

        rootView.findViewById<TextView>(R.id.tv_rate_us_5_star)!!.visibility = View.VISIBLE
        rootView.findViewById<TextView>(R.id.tv_submit_feedback)!!.text =
            getString(TBResourceR.string.rate_on_playstore)
    }

    /**
     * Only on = false is passed anywhere in this class, so the shown paths only ever clear the
     * fifth star's view animation.
     */
    private fun animatePulse(on: Boolean) {
        if (on) {
            rootView.findViewById<LottieAnimationView>(R.id.rating_star_5)!!
                .setAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        TBResourceR.anim.pulse
                    )
                )
        } else {
            rootView.findViewById<LottieAnimationView>(R.id.rating_star_5)!!.clearAnimation()
        }
    }

    /**
     * The rating parameter picks the branch, while the string below reads the field; onSubmitClick
     * passes the field, so the two are equal. For example, rating 2 with "Slow" then "Crash"
     * checked and comment "ok" gives "2_Slow_Crash_ok".
     */
    private fun submitRating(rating: Int) {
        if (rating == 5) {
            // The 5-star path records modeOne instead of modeDefault, and it does not disable the
            // button or pass anything to the view model.
            Common.openPlayStore(context)
            AppPreferences.saveFeedback(
                AppPreferences.modeOne,
                System.currentTimeMillis()
            )
            // The no-argument Handler binds to the calling thread's looper, which is the main
            // thread for a click.
            Handler().postDelayed({
                dismissSheet()
            }, 1000)
        } else {
            // Feedback is sent as the rating, the selected reasons and the comment joined by "_"
            val formattedFeedback = StringBuilder()
            formattedFeedback.append(this.rating)

            // A reason or comment that contains "_" cannot be told apart from the separators in
            // the joined string.
            if (selectedReasons.size > 0) {
                selectedReasons.forEach {
                    formattedFeedback.append("_").append(it)
                }
            }
            // The comment is added only when it is non-empty, so an empty field adds no trailing
            // "_".
            if (!TextUtils.isEmpty(rootView.findViewById<EditText>(R.id.et_additional_comment)!!.text.toString())) {
                formattedFeedback.append("_")
                formattedFeedback.append(
                    rootView.findViewById<EditText>(R.id.et_additional_comment)!!.text.toString()
                )
            }


            // The display metrics are passed along with the text; what the view model does with
            // them is decided there.
            viewModel.onFeedbackSubmitted(
                formattedFeedback.toString(),
                resources.displayMetrics
            )

            AppPreferences.saveFeedback(
                AppPreferences.modeDefault,
                System.currentTimeMillis()
            )

            // Disabling the button stops a second submission while the delayed callbacks are
            // pending.
            rootView.findViewById<TextView>(R.id.tv_submit_feedback)!!.text =
                getString(TBResourceR.string.submitting_feedback)
            rootView.findViewById<TextView>(R.id.tv_submit_feedback)!!.isEnabled = false

            // Timeline after submit: the thank-you view appears at 1000 ms, the greeting container
            // fades out at 4000 ms, and the sheet is dismissed at 4500 ms. The callbacks are not
            // cancelled, so they can run after the sheet is gone; the isAdded checks and dialog?.
            // cover that.
            val handler = Handler()
            handler.postDelayed({
                showThankYou()
            }, 1000)
            handler.postDelayed({
                showGreeting()
            }, 4000)
            handler.postDelayed({
                dismissSheetLater()
            }, 4500)
        }

        // The event is tracked for both branches, but only when brisaZoExtras is non-null.
        // The source is always reported as "Popup".
        this.brisaZoBottomSheetExtras.brisaZoExtras?.let {
            // The arguments are docId, type, entityName, the "Popup" source and screen, in that
            // order.
            val rateEventAttributes = RateEventAttributes(
                it.docId,
                it.type,
                it.entityName,
                "Popup",
                it.screen
            )
            Analytics.trackEvent(EntityRatingAddedEvent(rateEventAttributes), context)
        }
    }

    /**
     * Uses a safe call, so a callback that runs after the dialog is cleared does nothing.
     */
    private fun dismissSheetLater() {
        dialog?.dismiss()
    }

    /**
     * Has the same body as dismissSheetLater; it is reached only from the 5-star submit path.
     */
    private fun dismissSheet() {
        dialog?.dismiss()
    }

    private fun showGreeting() {
        // Returns early when the fragment has left its activity, because rootView lookups and
        // animations no longer matter then.
        if (!isAdded) return
        AnimUtils.fadeOut(
            rootView.findViewById(R.id.cl_greeting),
            null,
            500
        )
    }

    private fun showThankYou() {
        // The same guard as in showGreeting; getString below also needs an attached fragment, or
        // it throws.
        if (!isAdded) return
        // The thank-you content lives inside cl_greeting, which was hidden at creation and is
        // faded in below.
        rootView.findViewById<LottieAnimationView>(R.id.dancing_star)!!.playAnimation()
        rootView.findViewById<TextView>(R.id.thanks_note)!!.text = getString(TBResourceR.string.thank_you)

        // The feedback container fades out and the greeting fades in with the same duration
        // argument of 27, far shorter than the 500 used by showGreeting.
        AnimUtils.fadeOut(
            rootView.findViewById(R.id.cl_feedback_container),
            null,
            27
        )

        AnimUtils.fadeIn(
            rootView.findViewById(R.id.cl_greeting),
            null,
            27
        )
    }
}
