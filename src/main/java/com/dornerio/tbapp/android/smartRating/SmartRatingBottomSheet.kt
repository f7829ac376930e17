/*
 * Shows a bottom-sheet rating dialog of five Lottie star views, opened with a starting rating
 * taken from its arguments. onCreate reads that rating. onCreateView then inflates the layout,
 * loads the per-rating feedback strings from remote config, paints the stars and wires the click
 * handlers, in that order because painting builds the feedback list from those strings. Tapping a
 * star updates the shared rating field and switches the lower panel between a checkbox feedback
 * form for 1 to 4 stars and a Play Store prompt for 5. Submit then either opens the store or sends
 * a composed feedback string, and timed Handler posts show a thank-you greeting and dismiss the
 * dialog.
 */
package com.dornerio.tbapp.android.smartRating

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dornerio.tbapp.R
import com.dornerio.tbapp.api.FeedbackApi
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.base.utils.AnimUtils as ViewUtils
import com.dornerio.tbapp.general.FirebaseRemoteConfigHelper
import com.dornerio.tbapp.general.UserSession

/**
 * Keeps UI state in three fields that several methods read: rootView, the current rating and the
 * checked feedback texts.
 */
class SmartRatingBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * Bundle key under which the starting rating is passed in and read back in onCreate.
         */
        private val ARG_RATING_KEY = "rating"
        /**
         * The bundle should hold an Int under getArgumentKey(). A missing key reads as 0 in
         * onCreate, which matches no star branch and leaves the feedback list empty.
         */
        fun newInstance(bundle: Bundle): SmartRatingBottomSheet {
            val fragment = SmartRatingBottomSheet()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Exposes the private key so callers can build the bundle for newInstance.
         */
        fun getArgumentKey() = ARG_RATING_KEY
    }


    /**
     * Assigned in onCreateView. Every helper that reads this field, including the delayed Handler
     * callbacks, needs onCreateView to have run first.
     */
    lateinit var rootView: View
    /**
     * Kept so onStart can remove the listener it added on the previous start before adding a new
     * one, leaving at most one attached.
     */
    private var sheetLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Current star count, 1 to 5 in normal use. It is set from the arguments and then on every
     * star tap, and read when submitting and on dismiss.
     */
    var rating = 0
        private set
    /**
     * Raw remote-config strings for ratings 1 to 4, each holding options separated by "~|~".
     * loadFeedbackRates fills them before their first use.
     */
    private var feedbackRate1: String = ""
    private var feedbackRate2: String = ""
    private var feedbackRate3: String = ""
    private var feedbackRate4: String = ""
    /**
     * Texts of the currently checked feedback checkboxes, in the order they were checked. The list
     * is cleared whenever the options are rebuilt, so it never carries picks from another rating.
     */
    val selectedFeedback = mutableListOf<String>()


    /**
     * With true, attaches the pulse view animation to the fifth star; with false, clears any
     * animation on it.
     */
    private fun setStarAnimation(shouldShow: Boolean) {
        if (shouldShow) rootView.findViewById<LottieAnimationView>(R.id.rating_star_5).setAnimation(AnimationUtils.loadAnimation(context, R.anim.pulse))
        else rootView.findViewById<LottieAnimationView>(R.id.rating_star_5).clearAnimation()

    }

    /**
     * Reads the four option strings once per view creation; populateFeedbackList splits them
     * later.
     */
    private fun loadFeedbackRates() {
        feedbackRate1 = FirebaseRemoteConfigHelper.getInstance().feedbackRate1
        feedbackRate2 = FirebaseRemoteConfigHelper.getInstance().feedbackRate2
        feedbackRate3 = FirebaseRemoteConfigHelper.getInstance().feedbackRate3
        feedbackRate4 = FirebaseRemoteConfigHelper.getInstance().feedbackRate4
    }

    /**
     * Handles a tap. It stores the new rating, plays the fill animation on stars up to rateNum,
     * resets the rest to progress 0, then swaps the lower panel. Example: tapping 3 after 5 plays
     * stars 1 to 3 and empties stars 4 and 5. It then shows the feedback form and rebuilds the
     * options from feedbackRate3.
     */
    private fun onRatingSelected(rateNum: Int, rootView: View) {
        rating = rateNum
        when (rateNum) {
            1 -> {
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_1).playAnimation()
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_2).setProgress(0F)
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_3).setProgress(0F)
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_4).setProgress(0F)
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_5).setProgress(0F)
                showFeedbackLayout(1)
            }
            2 -> {
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_1).playAnimation()
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_2).playAnimation()
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_3).setProgress(0F)
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_4).setProgress(0F)
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_5).setProgress(0F)
                showFeedbackLayout(2)
            }
            3 -> {
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_1).playAnimation()
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_2).playAnimation()
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_3).playAnimation()
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_4).setProgress(0F)
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_5).setProgress(0F)
                showFeedbackLayout(3)
            }
            4 -> {
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_1).playAnimation()
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_2).playAnimation()
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_3).playAnimation()
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_4).playAnimation()
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_5).setProgress(0F)
                showFeedbackLayout(4)
            }
            // Five stars gets the store prompt instead of the feedback form, and no options are
            // built.
            5 -> {
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_1).playAnimation()
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_2).playAnimation()
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_3).playAnimation()
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_4).playAnimation()
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_5).playAnimation()
                showFiveStarMessage()
            }
        }


        // Stop the pulse animation and suggest feedbacks
        if (rateNum != 5) {
            setStarAnimation(false)
            populateFeedbackList(rating)
        } else setStarAnimation(false)

        // Remember when the user last rated
        UserSession.putLong(UserSession.KEY_LAST_RATED_TIME, System.currentTimeMillis())
    }

    // Bind click listeners
    private fun bindClickListeners(rootView: View) {
        // Each star passes its own fixed number, and the lambdas capture this inflated rootView.
        rootView.findViewById<LottieAnimationView>(R.id.rating_star_1).setOnClickListener { onRatingSelected(1, rootView) }
        rootView.findViewById<LottieAnimationView>(R.id.rating_star_2).setOnClickListener { onRatingSelected(2, rootView) }
        rootView.findViewById<LottieAnimationView>(R.id.rating_star_3).setOnClickListener { onRatingSelected(3, rootView) }
        rootView.findViewById<LottieAnimationView>(R.id.rating_star_4).setOnClickListener { onRatingSelected(4, rootView) }
        rootView.findViewById<LottieAnimationView>(R.id.rating_star_5).setOnClickListener { onRatingSelected(5, rootView) }
        // Reads the rating field at click time, so submission follows the most recent star tap.
        rootView.findViewById<TextView>(R.id.tv_submit_feedback).setOnClickListener { submitRating(rating) }
    }


    // Populate feedback options based on selected rating
    private fun populateFeedbackList(rating: Int) {
        // Stays empty for any rating outside 1 to 4, so nothing is listed in that case.
        var feedbacks = mutableListOf<String>()
        // The old checkboxes are removed below without firing their listeners, so the picks are
        // reset here by hand.
        selectedFeedback.clear()
        when (rating) {
            // Example: "Slow~|~Crashes" yields two options, "Slow" and "Crashes"; a string without
            // the separator yields a single option.
            1 -> feedbacks = feedbackRate1.split("~|~") as MutableList<String>
            2 -> feedbacks = feedbackRate2.split("~|~") as MutableList<String>
            3 -> feedbacks = feedbackRate3.split("~|~") as MutableList<String>
            4 -> feedbacks = feedbackRate4.split("~|~") as MutableList<String>
        }

        val rll_feedbacks = rootView.findViewById<LinearLayout>(R.id.ll_feedback_list)
        // Clears the options from a previous rating so the lists do not stack.
        rll_feedbacks.removeAllViews()
        feedbacks.forEach {
            // Inflated with the container as parent for its layout params but not attached; it is
            // added explicitly below.
            val feedbackItemView = LayoutInflater.from(context).inflate(R.layout.smart_feedback_list_item, rll_feedbacks, false)
            // Unchecked before the listener is set, so selectedFeedback changes only on user taps.
            feedbackItemView.findViewById<CheckBox>(R.id.feedback_checkbox).isChecked = false
            feedbackItemView.findViewById<CheckBox>(R.id.feedback_checkbox).text = it
            // Adds or removes by the checkbox label, keeping selectedFeedback in step with what is
            // checked; remove drops the first equal text.
            feedbackItemView.findViewById<CheckBox>(R.id.feedback_checkbox).setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) selectedFeedback.add(buttonView.text.toString()) else selectedFeedback.remove(buttonView.text.toString())
            }
            rll_feedbacks.addView(feedbackItemView)
        }
    }

    // Shows the stars for the initial rating
    private fun showRatingState(rootView: View) {
        // Switches from the greeting panel to the rating panel. The greeting is shown again only
        // after a submission below five stars.
        this.rootView.findViewById<ConstraintLayout>(R.id.cl_greeting).visibility = View.GONE
        this.rootView.findViewById<ConstraintLayout>(R.id.cl_feedback_container).visibility = View.VISIBLE
        // Sets finished frames directly with progress 1 rather than playing them, so the starting
        // state appears without animation.
        when (rating) {
            1 -> {
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_1).setProgress(1F)
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_2).setProgress(0F)
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_3).setProgress(0F)
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_4).setProgress(0F)
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_5).setProgress(0F)
            }
            2 -> {
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_1).setProgress(1F)
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_2).setProgress(1F)
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_3).setProgress(0F)
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_4).setProgress(0F)
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_5).setProgress(0F)
            }
            3 -> {
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_1).setProgress(1F)
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_2).setProgress(1F)
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_3).setProgress(1F)
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_4).setProgress(0F)
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_5).setProgress(0F)
            }
            4 -> {
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_1).setProgress(1F)
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_2).setProgress(1F)
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_3).setProgress(1F)
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_4).setProgress(1F)
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_5).setProgress(0F)
            }
            5 -> {
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_1).setProgress(1F)
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_2).setProgress(1F)
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_3).setProgress(1F)
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_4).setProgress(1F)
                rootView.findViewById<LottieAnimationView>(R.id.rating_star_5).setProgress(1F)
            }
        }

        // For 1 to 4 stars the form is shown and filled at once; for 5 only the stars are set
        // here.
        if (rating != 5) {
            showFeedbackLayout(rating)
            populateFeedbackList(rating)
            setStarAnimation(false)
        }

    }

    /**
     * Switches the lower panel to the feedback form: option list and comment box visible,
     * thumbs-up and store text hidden, button text set to submit feedback. The parameter is not
     * read.
     */
    private fun showFeedbackLayout(rating: Int) {
        rootView.findViewById<LinearLayout>(R.id.ll_feedback_list).visibility = View.VISIBLE
        rootView.findViewById<TextView>(R.id.tv_reason_heading).text = getString(R.string.what_went_wrong)
        rootView.findViewById<LottieAnimationView>(R.id.thumbsup).visibility = View.GONE
        rootView.findViewById<TextView>(R.id.et_additional_comment).visibility = View.VISIBLE
        rootView.findViewById<TextView>(R.id.tv_rate_us_5_star).visibility = View.GONE
        rootView.findViewById<TextView>(R.id.tv_submit_feedback).text = getString(R.string.submit_feedback)
    }


    /**
     * Counterpart of showFeedbackLayout for five stars. The comment box is made INVISIBLE rather
     * than GONE, so it keeps its space in the layout.
     */
    private fun showFiveStarMessage() {
        rootView.findViewById<LinearLayout>(R.id.ll_feedback_list).visibility = View.GONE
        rootView.findViewById<TextView>(R.id.tv_reason_heading).text = getString(R.string.thank_you_for_5_star)
        rootView.findViewById<LottieAnimationView>(R.id.thumbsup).visibility = View.VISIBLE
        rootView.findViewById<LottieAnimationView>(R.id.thumbsup).playAnimation()
        rootView.findViewById<TextView>(R.id.et_additional_comment).visibility = View.INVISIBLE
        rootView.findViewById<TextView>(R.id.tv_rate_us_5_star).visibility = View.VISIBLE
        rootView.findViewById<TextView>(R.id.tv_submit_feedback).text = getString(R.string.rate_on_playstore)
    }

    /**
     * Acts on the passed rating, which bindClickListeners supplies from the field.
     */
    private fun submitRating(rating: Int) {
        // Five stars leaves the app for the store, records that time and dismisses the sheet one
        // second later.
        if (rating == 5) {
            Common.openPlayStore(context)
            UserSession.putLong(UserSession.KEY_STORE_RATED_TIME, System.currentTimeMillis())
            // Handler() posts to the calling thread's looper; this runs from a click, so it posts
            // to the main thread.
            Handler().postDelayed({
                dialog?.dismiss()
            }, 1000)
        } else {
            // Builds an underscore-joined string: the rating, then each checked option in check
            // order, then the typed comment if any. Example: rating 2, checked "Slow" then
            // "Crashes", comment "bad" gives "2_Slow_Crashes_bad". With nothing checked or typed
            // the result is just "2".
            var feedbackText = "${this.rating}"
            if (selectedFeedback.size > 0) {
                selectedFeedback.forEach {
                    feedbackText += "_$it"
                }
            }
            val rEditText = rootView.findViewById<EditText>(R.id.et_additional_comment)
            if (!TextUtils.isEmpty(rEditText.text.toString())) {
                feedbackText += "_${rEditText.text}"
            }
            // Sent without waiting for a result; the timers below move the screen on regardless.
            FeedbackApi().submitFeedback(context, feedbackText, null)
            UserSession.putLong(UserSession.KEY_LAST_RATED_TIME, System.currentTimeMillis())
            // Disabled so repeated taps cannot send the same feedback again while the timers run.
            rootView.findViewById<TextView>(R.id.tv_submit_feedback).text = getString(R.string.submitting_feedback)
            rootView.findViewById<TextView>(R.id.tv_submit_feedback).isEnabled = false

            // Show thank you message
            val handler = Handler()

            // Timeline from the tap: at 1 s the thank-you greeting replaces the form with 27 ms
            // fades. At 4 s the greeting fades out over 500 ms. At 4.5 s, when that fade ends, the
            // dialog is dismissed.
            handler.postDelayed({
                // Skips the view work if the fragment has been removed from its activity in the
                // meantime.
                if (this@SmartRatingBottomSheet.isAdded) {
                    rootView.findViewById<LottieAnimationView>(R.id.dancing_star).playAnimation()
                    rootView.findViewById<TextView>(R.id.thanks_note).text = getString(R.string.thank_you)
                    ViewUtils.fadeOut(rootView.findViewById<View>(R.id.cl_feedback_container), null, 27)
                    ViewUtils.fadeIn(rootView.findViewById<View>(R.id.cl_greeting), null, 27)
                }
            }, 1000)

            // Hide the greeting
            handler.postDelayed({
                if (this@SmartRatingBottomSheet.isAdded) {
                    ViewUtils.fadeOut(rootView.findViewById<View>(R.id.cl_greeting), null, 500)
                }
            }, 4000)

            // Allow fade out animation to happen
            handler.postDelayed({
                // The safe call skips dismissal when the fragment has no dialog.
                dialog?.dismiss()
            }, 4500)

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so showRatingState sees the starting rating. The non-null
        // assertion requires arguments to have been set, as newInstance does.
        rating = arguments?.getInt(ARG_RATING_KEY)!!
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the fragment attaches the returned view.
        rootView = inflater.inflate(R.layout.smart_rating_bottomsheet, container, false)
        // Must come before showRatingState, which builds the option list from these strings.
        loadFeedbackRates()
        showRatingState(rootView)
        // Listeners are bound after the initial state is painted, so setup does not go through
        // onRatingSelected and records no rating time.
        bindClickListeners(rootView)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // The listener stays until the next onStart replaces it, so it runs on every layout pass.
        // Each pass forces the sheet back to expanded with a 450 px peek height.
        sheetLayoutListener?.let { rootView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The cast relies on BottomSheetDialogFragment supplying a BottomSheetDialog.
                // design_bottom_sheet is the Material container that holds this fragment's view.
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.peekHeight = 450
                // Makes the Material container transparent so only the inflated layout's own
                // background shows.
                bottomSheet.setBackgroundResource(android.R.color.transparent)
            }
        }.also { sheetLayoutListener = it })
    }

    /**
     * Any dismissal while the rating is five, including back or an outside tap, records the
     * last-rated time. Lower ratings record it on star taps and on submission instead.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (rating == 5) UserSession.putLong(UserSession.KEY_LAST_RATED_TIME, System.currentTimeMillis())
        super.onDismiss(dialog)
    }

}
