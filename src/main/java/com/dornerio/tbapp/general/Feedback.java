/*
 * Shows a feedback prompt and remembers the user's answer in SharedPreferences opened in private
 * mode. showFeedbackPrompt reads the stored Rating and skips users who already rated positively or
 * sent feedback, unless forced. Users with a non-empty name get the in-app feedback dialog, and
 * others get the smart rating prompt. The dialog's submit path and its dismiss listener both write
 * the Rating, and their order decides which value survives.
 */
package com.dornerio.tbapp.general;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.analyticsinit.Analytics;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.smartRating.RatingPrompt;
import com.dornerio.tbapp.api.FeedbackApi;
import com.dornerio.tbapp.model.analytics_events.FirebaseClickEvent;
import com.dornerio.tbapp.model.analytics_events.ScreenChangeEvent;

public class Feedback {

    public static class FeedbackPreferences {
        SharedPreferences preferences;

        public FeedbackPreferences(Context context) {
            preferences = context.getSharedPreferences("feedbackPrefs", Context.MODE_PRIVATE);
        }

        /**
         * An unset key reads as -1, which fromValue maps to NULL.
         */
        Rating getRating() {
            return Rating.fromValue(preferences.getInt("rating", Rating.NULL.value));
        }

        /**
         * Stores the rating with the current time in millis; commit writes synchronously and
         * returns whether it succeeded, which the callers here ignore.
         */
        boolean saveRating(Rating rating) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("rating", rating.value);
            editor.putLong("date_millis", System.currentTimeMillis());
            return editor.commit();
        }

        /**
         * Android keeps the preferences named feedbackPrefs in a file of this name, matching the
         * name opened in the constructor.
         */
        public static String getPreferencesFileName() {
            return "feedbackPrefs.xml";
        }
    }

    enum  Rating {
        NULL(-1),
        POSITIVE(0),
        NEGATIVE_WITH_FEEDBACK(1),
        NEGATIVE_WITHOUT_FEEDBACK(2);

        int value;

        Rating(int value) {
            this.value = value;
        }

        /**
         * Any value other than 0, 1 or 2, including the -1 default, gives NULL.
         */
        static Rating fromValue(int value) {
            switch (value) {
                case 0:
                    return POSITIVE;
                case 1:
                    return NEGATIVE_WITH_FEEDBACK;
                case 2:
                    return NEGATIVE_WITHOUT_FEEDBACK;
            }

            return NULL;
        }
    }

    /**
     * Not cancelable, so the default back-key and outside-touch cancel are off; the key listener
     * still lets back dismiss the dialog, which runs its dismiss listener.
     */
    private static void configureDialog(Dialog dialog) {
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * True only for NULL and NEGATIVE_WITHOUT_FEEDBACK, so a user who declined before is asked
     * again.
     */
    private static boolean shouldShowFeedback(FeedbackPreferences preferences) {
        Rating rating = preferences.getRating();
        if (rating == Rating.POSITIVE) {
            return false;
        }
        else if (rating == Rating.NEGATIVE_WITH_FEEDBACK) {
            return false;
        }

        return true;
    }

    public static void showFeedbackPrompt(Context context, boolean force) {
        FeedbackPreferences feedbackPreferences = new FeedbackPreferences(context);

        if (!force && !shouldShowFeedback(feedbackPreferences)) {
            return;
        }

        Analytics.trackScreenChange(new ScreenChangeEvent("", "Feedback", false), context);

        String userName = UserSession.getUserName();

        if (!TextUtils.isEmpty(userName)) {

            Analytics.trackEvent(new FirebaseClickEvent("Feedback PopUp", "", "Feedback", ""), context);
            showFeedbackDialog(context, feedbackPreferences);

        } else {

            // The cast requires context to be a DashboardActivity; any other Context throws
            // ClassCastException on this path.
            RatingPrompt.SmartRatingHelper.showRatingPrompt(context, (((DashboardActivity)context).getSupportFragmentManager()), true);

        }
    }

    public static void showFeedbackDialog(final Context context, final FeedbackPreferences preferences) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_user_feedback);

        dialog.findViewById(R.id.close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Runs on every dismissal, whether by close button, back key or submit. It records a
        // decline unless feedback was already saved, so under force it can overwrite POSITIVE.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (preferences.getRating() != Rating.NEGATIVE_WITH_FEEDBACK) {
                    preferences.saveRating(Rating.NEGATIVE_WITHOUT_FEEDBACK);
                }
            }
        });

        final EditText text = (EditText) dialog.findViewById(R.id.user_feedback_text);

        dialog.findViewById(R.id.submit_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String feedback = text.getText().toString();
                // Empty text keeps the dialog open and saves nothing.
                if (TextUtils.isEmpty(feedback)) {
                    Toast.makeText(context.getApplicationContext(), context.getString(R.string.please_provide_some_feedback), Toast.LENGTH_SHORT).show();
                }
                else {
                    new FeedbackApi().submitFeedback(context, feedback, null);
                    // Saved before dismiss so the dismiss listener sees NEGATIVE_WITH_FEEDBACK and
                    // keeps it.
                    preferences.saveRating(Rating.NEGATIVE_WITH_FEEDBACK);
                    Toast.makeText(context.getApplicationContext(), context.getString(R.string.submitting_feedback), Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                }
            }
        });

        configureDialog(dialog);
        dialog.show();
    }
}
