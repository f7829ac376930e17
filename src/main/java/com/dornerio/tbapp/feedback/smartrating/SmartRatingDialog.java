/*
 * Shows a five-star rating dialog and records progress through AppPreferences.saveFeedback; the
 * Companion splits that stored string on underscores into a mode and a millisecond timestamp.
 * Companion.show or showDialogIfEligible reads the string to decide whether to open the dialog.
 * onCreate then inflates the layout, wires the star taps and pulses the fifth star. A tap on one
 * to four stars dismisses the dialog, logs an analytics event when extras exist and opens
 * SmartRatingBottomSheet. A five-star tap reveals the store row instead, and a tap there opens the
 * store and dismisses the dialog a second later.
 */
package com.dornerio.tbapp.feedback.smartrating;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.analytics.events.EntityRatingAddedEvent;

import com.airbnb.lottie.LottieAnimationView;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.RateEventAttributes;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.feedback.R.id;
import com.dornerio.tbapp.feedback.R.layout;
import com.dornerio.tbapp.android.brisaZo.BrisaZoBottomSheetExtras;
import com.dornerio.tbapp.android.brisaZo.BrisaZoExtras;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.resource_module.R;

import app.config.AppPreferences;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The dialog is its own content host. The constructor sets up the window and stores the dialog in
 * its own field, and views are looked up only after onCreate inflates smart_rating_dialog.
 */
public final class SmartRatingDialog extends Dialog {

    public static final Companion Companion = new Companion(null);

    /**
     * Points at this same dialog once the constructor returns; submitRating dismisses through it.
     */
    public Dialog dialog;
    /**
     * Holds the star count from the last tap, and stays 0 until a tap happens;
     * setOnDismissListener reads it.
     */
    public int selectedRating;
    public FragmentManager fragmentManager;
    /**
     * May be null. In that case submitRating skips the analytics event but still passes the null
     * on to the bottom sheet.
     */
    public final BrisaZoExtras extras;

    public SmartRatingDialog(Context context, FragmentManager supportFragmentManager, BrisaZoExtras extras) {
        super(context);
        this.fragmentManager =  supportFragmentManager;
        this.extras = extras;

        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, which
        // onCreate calls later.
        this.requestWindowFeature(1);
        Window window = this.getWindow();
        // Color 0 is fully transparent, so only the inflated layout draws a background.
        window.setBackgroundDrawable(new ColorDrawable(0));
        this.setDialog(this);
    }

    /**
     * Loads the pulse animation onto the fifth star, or clears any animation on it. onCreate turns
     * the pulse on and a five-star tap turns it off.
     */
    public final void setStarPulse(boolean animate) {
        if (animate) {
            ((LottieAnimationView)this.findViewById(id.rating_star_5)).setAnimation(AnimationUtils.loadAnimation(this.getContext(), R.anim.pulse));
        } else {
            ((LottieAnimationView)this.findViewById(id.rating_star_5)).clearAnimation();
        }

    }

    /**
     * Opens the store and records modeOne with the current time, then dismisses one second later.
     */
    public final void rateOnPlayStore() {
        Common.openPlayStore(this.getContext());
        AppPreferences.saveFeedback(AppPreferences.modeOne, System.currentTimeMillis());
        SmartRatingDialog self = this;
        (new Handler()).postDelayed((Runnable) (new Runnable() {
           public void run() {
               SmartRatingDialog.dismissSelf$lambda$4$lambda$3(self);
           }
        }), (long)1000);
    }

    /**
     * Fills the first numStars stars by playing their animations and resets the rest to progress
     * 0. For example, 3 plays stars 1 to 3, resets stars 4 and 5, hides the store row and submits
     * 3. Values outside 1 to 5 change nothing.
     */
    public final void setRating(int numStars) {
        switch (numStars) {
            case 1:
                ((LottieAnimationView)this.findViewById(id.rating_star_1)).playAnimation();
                ((LottieAnimationView)this.findViewById(id.rating_star_2)).setProgress(0.0F);
                ((LottieAnimationView)this.findViewById(id.rating_star_3)).setProgress(0.0F);
                ((LottieAnimationView)this.findViewById(id.rating_star_4)).setProgress(0.0F);
                ((LottieAnimationView)this.findViewById(id.rating_star_5)).setProgress(0.0F);
                ((LinearLayout)this.findViewById(id.playstore_layout)).setVisibility(View.GONE);
                // submitRating runs before selectedRating is updated, and it dismisses the dialog
                // at once.
                this.submitRating(numStars);
                this.selectedRating = numStars;
                break;
            case 2:
                ((LottieAnimationView)this.findViewById(id.rating_star_1)).playAnimation();
                ((LottieAnimationView)this.findViewById(id.rating_star_2)).playAnimation();
                ((LottieAnimationView)this.findViewById(id.rating_star_3)).setProgress(0.0F);
                ((LottieAnimationView)this.findViewById(id.rating_star_4)).setProgress(0.0F);
                ((LottieAnimationView)this.findViewById(id.rating_star_5)).setProgress(0.0F);
                ((LinearLayout)this.findViewById(id.playstore_layout)).setVisibility(View.GONE);
                this.submitRating(numStars);
                this.selectedRating = numStars;
                break;
            case 3:
                ((LottieAnimationView)this.findViewById(id.rating_star_1)).playAnimation();
                ((LottieAnimationView)this.findViewById(id.rating_star_2)).playAnimation();
                ((LottieAnimationView)this.findViewById(id.rating_star_3)).playAnimation();
                ((LottieAnimationView)this.findViewById(id.rating_star_4)).setProgress(0.0F);
                ((LottieAnimationView)this.findViewById(id.rating_star_5)).setProgress(0.0F);
                ((LinearLayout)this.findViewById(id.playstore_layout)).setVisibility(View.GONE);
                this.submitRating(numStars);
                this.selectedRating = numStars;
                break;
            case 4:
                ((LottieAnimationView)this.findViewById(id.rating_star_1)).playAnimation();
                ((LottieAnimationView)this.findViewById(id.rating_star_2)).playAnimation();
                ((LottieAnimationView)this.findViewById(id.rating_star_3)).playAnimation();
                ((LottieAnimationView)this.findViewById(id.rating_star_4)).playAnimation();
                ((LottieAnimationView)this.findViewById(id.rating_star_5)).setProgress(0.0F);
                ((LinearLayout)this.findViewById(id.playstore_layout)).setVisibility(View.GONE);
                this.submitRating(numStars);
                this.selectedRating = numStars;
                break;
            // Five stars are not submitted. The dialog stays open, the store row appears and the
            // pulse stops, so the next step is left to the store link.
            case 5:
                ((LottieAnimationView)this.findViewById(id.rating_star_1)).playAnimation();
                ((LottieAnimationView)this.findViewById(id.rating_star_2)).playAnimation();
                ((LottieAnimationView)this.findViewById(id.rating_star_3)).playAnimation();
                ((LottieAnimationView)this.findViewById(id.rating_star_4)).playAnimation();
                ((LottieAnimationView)this.findViewById(id.rating_star_5)).playAnimation();
                ((LinearLayout)this.findViewById(id.playstore_layout)).setVisibility(View.VISIBLE);
                this.setStarPulse(false);
                this.selectedRating = numStars;
        }
    }

    /**
     * Needs the content view set, since each findViewById must find its view; onCreate calls this
     * right after setContentView.
     */
    public final void setupClickListeners() {
        SmartRatingDialog self = this;
        ((LottieAnimationView)this.findViewById(id.rating_star_1)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                SmartRatingDialog.onStarOneClicked$lambda$5(self, it);
            }
        });
        ((LottieAnimationView)this.findViewById(id.rating_star_2)).setOnClickListener(new View.OnClickListener() {
           public final void onClick(View it) {
               SmartRatingDialog.onStarTwoClicked$lambda$6(self, it);
           }
        });
        ((LottieAnimationView)this.findViewById(id.rating_star_3)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                SmartRatingDialog.onStarThreeClicked$lambda$7(self, it);
            }
        });
        ((LottieAnimationView)this.findViewById(id.rating_star_4)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                SmartRatingDialog.onStarFourClicked$lambda$8(self, it);
            }
        });
        ((LottieAnimationView)this.findViewById(id.rating_star_5)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                SmartRatingDialog.onStarFiveClicked$lambda$9(self, it);
            }
        });
        ((TextView)this.findViewById(id.tv_rate_on_playstore)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                SmartRatingDialog.onPlayStoreClicked$lambda$10(self, it);
            }
        });
    }

    /**
     * Order matters here: the layout must be inflated before the listeners and the pulse can look
     * up the star views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(layout.smart_rating_dialog);
        this.setupClickListeners();
        this.setStarPulse(true);
        Context context = getContext();
        // packageName stays null when no context is available, and that null is passed to
        // isThisCalveDexApp.
        String packageName = null;
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                packageName = applicationContext.getPackageName();
            }
        }
        // The if test below unboxes this Boolean, so the call must return a non-null value.
        Boolean isCalveDexApp = LibsCommon.isThisCalveDexApp(packageName);
        if (isCalveDexApp) {
            ((TextView)this.findViewById(id.tv_heading)).setText((CharSequence)this.getContext().getString(R.string.love_calvedex_app));
        }
    }

    /**
     * Checks selectedRating when a listener is registered, not when the dialog is dismissed.
     * modeDefault is saved only if five stars were already chosen at that moment.
     */
    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        if (this.selectedRating == 5) {
            AppPreferences.saveFeedback(AppPreferences.modeDefault, System.currentTimeMillis());
        }

        super.setOnDismissListener(listener);
    }

    /**
     * Records a rating of 1 to 4. It dismisses the dialog and stores modeDefault with the current
     * time. When extras exist, it logs EntityRatingAddedEvent with the type "Regular". It then
     * opens SmartRatingBottomSheet, with the rating placed in both the bundle and the sheet
     * extras.
     */
    public final void submitRating(int rating) {
        this.getDialog().dismiss();
        AppPreferences.saveFeedback(AppPreferences.modeDefault, System.currentTimeMillis());

        Bundle bundle = new Bundle();

        if (extras != null) {
            RateEventAttributes rateEventAttributes = new RateEventAttributes(
                    extras.getDocId(), extras.getEntityName(),
                    extras.getType(), "Regular",
                    extras.getScreen()
            );
            EntityRatingAddedEvent event = new EntityRatingAddedEvent(rateEventAttributes);
            Analytics.trackEvent(event, getContext());
        }

        bundle.putInt("rating", rating);
        // Starts from 0, null and false, then receives the rating and the original extras before
        // the sheet is created.
        BrisaZoBottomSheetExtras extrasFeedback = new BrisaZoBottomSheetExtras(
                0,
                null,
                false
        );

        extrasFeedback.setRating(rating);
        extrasFeedback.setBrisaZoExtras(extras);

        SmartRatingBottomSheet ratingBottomSheet = SmartRatingBottomSheet.Factory.newInstance(
                bundle, extrasFeedback
        );
        // Shown through the fragment manager given at construction, under the tag
        // "feedback_sheet".
        ratingBottomSheet.show(fragmentManager, "feedback_sheet");
    }

    /**
     * Static targets for the click listeners and the delayed runnable; each one takes the dialog
     * explicitly as this$0.
     */
    public static final void dismissSelf$lambda$4$lambda$3(SmartRatingDialog this$0) {
        this$0.dismiss();
    }

    public static final void onStarOneClicked$lambda$5(SmartRatingDialog this$0, View it) {
        this$0.setRating(1);
    }

    public static final void onStarTwoClicked$lambda$6(SmartRatingDialog this$0, View it) {
        this$0.setRating(2);
    }

    public static final void onStarThreeClicked$lambda$7(SmartRatingDialog this$0, View it) {
        this$0.setRating(3);
    }

    public static final void onStarFourClicked$lambda$8(SmartRatingDialog this$0, View it) {
        this$0.setRating(4);
    }

    public static final void onStarFiveClicked$lambda$9(SmartRatingDialog this$0, View it) {
        this$0.setRating(5);
    }

    public static final void onPlayStoreClicked$lambda$10(SmartRatingDialog this$0, View it) {
        this$0.rateOnPlayStore();
    }

    public final Dialog getDialog() {
        return dialog;
    }

    public final void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * True when the stored feedback status is "1".
         */
        public final boolean isFeedbackSubmitted () {
            String feedback = AppPreferences.getFeedback();
            List<String> feedbackStatus = StringsKt.split(feedback, new String[]{"_"}, false, 0);
            return feedbackStatus.size() == 2 && Objects.equals(feedbackStatus.get(0), "1");
        }

        /**
         * True when the first part equals modeTwo, the mode written when the dialog is shown, and
         * the timestamp in the second part is a zero-day difference from now. The caller supplies
         * the already split status.
         */
        public final boolean wasShownToday(List<String> feedbackStatus) {
            return feedbackStatus.get(0).equals(AppPreferences.modeTwo) && LibsCommon.getDaysDifference(new Date(System.currentTimeMillis()), new Date(Long.parseLong(feedbackStatus.get(1)))) == 0;
        }

        /**
         * Returns false if the prompt was shown today. A two-part status returns true only for
         * mode "0" more than 30 days old, and any other part count returns true.
         */
        public final boolean shouldShowRatingPrompt() {
            String feedbackStatus = AppPreferences.getFeedback();
            List<String> status = StringsKt.split(feedbackStatus, new String[]{"_"}, false, 0);

            if (this.wasShownToday(status)) {
                return false;
            }
            if (status.size() == 2) {
                try {
                    // For example, a "0" status with a day difference of 45 passes because 45 >
                    // 30, while a difference of 30 or a first part of "1" gives false.
                    return Objects.equals(status.get(0), "0") && LibsCommon.getDaysDifference(
                        new Date(System.currentTimeMillis()),
                        new Date(Long.parseLong(status.get(1)))
                    ) > 30;
                } catch (Exception e) {
                    // An unparsable timestamp keeps the prompt hidden.
                    return false;
                }
            }
            // A status that does not split into exactly two parts counts as eligible.
            return true;
        }

        /**
         * force skips the eligibility check entirely.
         */
        public final void showDialogIfEligible(
                Context context,
                FragmentManager supportFragmentManager,
                boolean force,
                BrisaZoExtras extras
        ) {
            if (shouldShowRatingPrompt() || force) {
                Dialog dialog = new SmartRatingDialog(context, supportFragmentManager, extras);
                // The cast throws for a context that is not an Activity, and a finishing activity
                // gets no dialog.
                if (!((Activity) context).isFinishing() && !dialog.isShowing()) {
                    dialog.show();
                    // Recording modeTwo now lets wasShownToday block a second prompt on the same
                    // day.
                    AppPreferences.saveFeedback(AppPreferences.modeTwo, System.currentTimeMillis());
                }
                // Runs whenever the check passed or force was set, even if the dialog was not
                // shown.
                AppPreferences.saveShouldShowRatingPopup(false);
            }
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The non-forced entry point: the dialog shows only when shouldShowRatingPrompt allows it.
         */
        public final void show(
                Context context,
                FragmentManager supportFragmentManager,
                BrisaZoExtras extras
        ) {
            showDialogIfEligible(context, supportFragmentManager, false, extras);
        }
    }
}
