/*
 * Shows a title-less star-rating dialog with a transparent window background, then hands the
 * chosen rating on to a bottom sheet. Companion.show builds and shows it, and onCreate inflates
 * the binding, fills the header and wires the five stars. A tap runs through the static
 * onStarXClicked handler into onRatingSelected, which animates the stars at once and restarts an
 * 800 ms timer. When the timer fires, dismissAndShowBottomSheet closes the dialog, logs a rating
 * event and opens BrisaZoBottomSheetDialogFragment with the rating and the original extras. The
 * binding is null until onCreate, so the binding helpers only work after the dialog is first
 * shown.
 */
package com.dornerio.tbapp.feedback.brisaZo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import app.analytics.events.EntityRatingAddedEvent;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.android.brisaZo.BrisaZoBottomSheetExtras;
import com.dornerio.tbapp.android.brisaZo.BrisaZoExtras;
import com.dornerio.tbapp.analytics.analytics_events.attributes.RateEventAttributes;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import databinding.RatingDialogBinding;

public final class BrisaZoRatingDialog extends Dialog {
    /**
     * Static entry point; callers use Companion.show rather than the constructor.
     */
    public static final Companion Companion = new Companion();
    public FragmentManager fragmentManager;
    public BrisaZoExtras extras;
    /**
     * Always this same dialog; dismissAndShowBottomSheet checks isShowing and dismisses through
     * this field.
     */
    public Dialog dialog;
    /**
     * Null until onCreate runs, so bindHeaderText, setupClickListeners and updateRatingViews must
     * not be called before the dialog is shown.
     */
    public RatingDialogBinding binding;
    /**
     * Created on the first tap and then reused, so a later tap can cancel the dismiss posted by an
     * earlier one.
     */
    private Handler dismissHandler;

    public BrisaZoRatingDialog(
            Context context,
            FragmentManager supportFragmentManager,
            BrisaZoExtras extras
    ) {
        super(context);
        this.fragmentManager = supportFragmentManager;
        this.extras = extras;
        // Window features must be requested before content is added, which is why this is in the
        // constructor and not in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requireNonNull throws if the dialog has no window; the transparent background leaves
        // only the inflated layout visible.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.dialog = this;
    }

    public final void bindHeaderText() {
        // The heading is always set, while the entity name is set only when it is non-null and
        // non-empty; otherwise the layout's own text stays.
        binding.headingText.setText(extras.getDialogHeading());
        CharSequence entityName = extras.getEntityName();
        if(!(entityName == null || entityName.length()==0)) {
            binding.entityNameText.setText(extras.getEntityName());
        }
    }

    /**
     * Every star tap comes through here; a repeated tap replaces the pending delayed dismiss.
     */
    public final void onRatingSelected(int rating){
        // Star feedback is immediate, while the dismiss waits, so the user can still change the
        // rating during the delay.
        updateRatingViews(rating);
        scheduleDismiss(rating);
    }

    // Plays the animation on the stars up to the rating and clears the others.
    public final void updateRatingViews(int rating){
        // A rating outside 1 to 5 matches no case and leaves every star as it was. With rating 3,
        // stars one to three play and four and five go back to progress 0, so lowering a rating
        // from 5 to 3 clears the top two stars.
        switch (rating) {
            case 1 : {
                binding.starOne.playAnimation();
                binding.starTwo.setProgress(0);
                binding.starThree.setProgress(0);
                binding.starFour.setProgress(0);
                binding.starFive.setProgress(0);
                break;
            }
            case 2 : {
                binding.starOne.playAnimation();
                binding.starTwo.playAnimation();
                binding.starThree.setProgress(0);
                binding.starFour.setProgress(0);
                binding.starFive.setProgress(0);
                break;
            }
            case 3 : {
                binding.starOne.playAnimation();
                binding.starTwo.playAnimation();
                binding.starThree.playAnimation();
                binding.starFour.setProgress(0);
                binding.starFive.setProgress(0);
                break;
            }
            case 4 : {
                binding.starOne.playAnimation();
                binding.starTwo.playAnimation();
                binding.starThree.playAnimation();
                binding.starFour.playAnimation();
                binding.starFive.setProgress(0);
                break;
            }
            case 5: {
                binding.starOne.playAnimation();
                binding.starTwo.playAnimation();
                binding.starThree.playAnimation();
                binding.starFour.playAnimation();
                binding.starFive.playAnimation();
                break;
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The binding is kept in a local for the null check, then stored in the field that the
        // helper methods read.
        RatingDialogBinding binding = RatingDialogBinding.inflate(LayoutInflater.from(this.getContext()));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(this.context))");
        this.binding = binding;
        setContentView(binding.getRoot());
        // Both helpers read this.binding, so they must run after it is assigned above.
        bindHeaderText();
        setupClickListeners();
    }


    public final void setupClickListeners() {
        RatingDialogBinding binding = this.binding;
        BrisaZoRatingDialog self = this;
        // Each listener passes a fixed rating through a static handler, and the clicked view is
        // not used.
        binding.starOne.setOnClickListener(view ->
                BrisaZoRatingDialog.onStarOneClicked(self, view)
        );
        binding.starTwo.setOnClickListener(view ->
                BrisaZoRatingDialog.onStarTwoClicked(self, view)
        );
        binding.starThree.setOnClickListener(view ->
                BrisaZoRatingDialog.onStarThreeClicked(self, view)
        );
        binding.starFour.setOnClickListener(view ->
                BrisaZoRatingDialog.onStarFourClicked(self, view)
        );
        binding.starFive.setOnClickListener(view1 ->
                BrisaZoRatingDialog.onStarFiveClicked(self, view1)
        );
    }

    public final void scheduleDismiss(int rating) {
        BrisaZoRatingDialog self = this;
        if (dismissHandler == null) {
            // A Handler built with no arguments uses the current thread's looper, here the thread
            // that handled the first tap, so the delayed dismiss runs on that thread.
            dismissHandler = new Handler();
        }
        // Passing null clears every pending callback. Taps at 0 ms (rating 2) and 500 ms (rating
        // 4) give a single dismiss at 1300 ms carrying rating 4.
        dismissHandler.removeCallbacksAndMessages(null);
        dismissHandler.postDelayed(() -> dismissAndShowBottomSheet(self, rating), 800);
    }

    public static final void onStarOneClicked(BrisaZoRatingDialog ratingDialog, View value) {
        // Throws if the dialog is null; the View argument is ignored.
        Intrinsics.checkNotNullParameter(ratingDialog, "ratingDialog");
        ratingDialog.onRatingSelected(1);
    }


    public static final void onStarTwoClicked(BrisaZoRatingDialog ratingDialog, View value) {
        Intrinsics.checkNotNullParameter(ratingDialog, "ratingDialog");
        ratingDialog.onRatingSelected(2);
    }


    public static final void onStarThreeClicked(BrisaZoRatingDialog ratingDialog, View value) {
        Intrinsics.checkNotNullParameter(ratingDialog, "ratingDialog");
        ratingDialog.onRatingSelected(3);
    }


    public static final void onStarFourClicked(BrisaZoRatingDialog ratingDialog, View value) {
        Intrinsics.checkNotNullParameter(ratingDialog, "ratingDialog");
        ratingDialog.onRatingSelected(4);
    }


    public static final void onStarFiveClicked(BrisaZoRatingDialog ratingDialog, View value) {
        Intrinsics.checkNotNullParameter(ratingDialog, "ratingDialog");
        ratingDialog.onRatingSelected(5);
    }

    public static final void dismissAndShowBottomSheet(BrisaZoRatingDialog ratingDialog, int rating) {
        Intrinsics.checkNotNullParameter(ratingDialog, "ratingDialog");
        // If the dialog is no longer showing when the timer fires, nothing happens: no event is
        // logged and no bottom sheet opens.
        if(ratingDialog.getContext() != null && ratingDialog.dialog.isShowing()){
            ratingDialog.dialog.dismiss();
            BrisaZoBottomSheetExtras extras = new BrisaZoBottomSheetExtras();
            extras.setRating(rating);
            extras.setBrisaZoExtras(ratingDialog.extras);
            // Event attributes come from the original extras plus the fixed source label "Popup";
            // the rating goes only to the bottom sheet extras.
            Analytics.trackEvent(new EntityRatingAddedEvent(
                    new RateEventAttributes(
                            ratingDialog.extras.getDocId(),
                            ratingDialog.extras.getType(),
                            ratingDialog.extras.getEntityName(),
                            "Popup",
                            ratingDialog.extras.getScreen()
                    )
            ),ratingDialog.getContext());
            // Uses the FragmentManager given at construction, under a fixed tag.
            BrisaZoBottomSheetDialogFragment.Companion.newInstance(extras)
                    .show(ratingDialog.fragmentManager, "BrisaZoBottomSheetDialogFragment");
        }
    }

    public static final class Companion {
        public final void show(Context context, FragmentManager supportFragmentManager, BrisaZoExtras extras) {
            // All three arguments are checked non-null before the dialog is built; show() triggers
            // onCreate the first time.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(supportFragmentManager, "supportFragmentManager");
            Intrinsics.checkNotNullParameter(extras, "extras");
            new BrisaZoRatingDialog(context, supportFragmentManager, extras).show();
        }

    }
}
