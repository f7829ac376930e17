/*
 * Static helpers shared by the app's screens: login and language gating through AppPreferences,
 * ISO date parsing and formatting, text and image sharing through Android intents, toasts,
 * snackbars and confirmation dialogs, and a dialog for reporting a question. Image sharing runs
 * through ShareImageTask, which paints a view into a bitmap, adds a faint logo and then calls
 * shareImageWithText. That call writes the bitmap to one fixed cache file with saveBitmapToCache
 * and shares the FileProvider URI from getCachedImageUri. Status strings passed back along that
 * chain are empty on success and hold a message otherwise. The report dialog hands one six-flag
 * array to ReportOptionClickListener, which toggles it, and to ReportSubmitListener, which reads
 * it on submit.
 */
package com.dornerio.tbapp.general;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Vibrator;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.analytics.events.AnalyticsEvent;
import app.channel.LegacyModule;
import app.common.TaggedHandler;
import app.config.AppPreferences;
import app.config.BlogPrefs;
import app.ui.search.DismissibleDialog;
import app.widgets.LoadingDialog;

import dashboard.ResourcesWrapper;

import crash.CrashReporter;

import com.facebook.share.widget.ShareDialog;

import com.facebook.share.model.ShareLinkContent;
import com.google.android.material.snackbar.Snackbar;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.android.blog.BlogsFragment;
import com.dornerio.tbapp.android.ecards.RedeemFragment;
import com.dornerio.tbapp.android.home.newDashboard.HomeFragment;
import com.dornerio.tbapp.android.navdrawer.vault.VaultFragment;
import com.dornerio.tbapp.android.practise.ChaptersListActivity;
import com.dornerio.tbapp.android.practise.PracticeActivity;
import com.dornerio.tbapp.android.referral.referral_page_mvp.ReferralPageFragment;
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.PassesFragment;
import com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.SettingsFragment;
import com.dornerio.tbapp.android.ui.activities.examscreen.preparation.ExamPreparationActivity;
import com.dornerio.tbapp.android.ui.activities.practice.PractiseTabsFragment;
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.TestSeriesExploreFragment;
import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.constants.Constants;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.common.DoubtOneToOneEnableModel;
import com.dornerio.tbapp.models.misc.BlogPost;
import com.dornerio.tbapp.models.misc.Chapter;
import com.dornerio.tbapp.models.misc.LoadingInterface;
import com.dornerio.tbapp.model.TestSpecificExam;
import com.dornerio.tbapp.models.questions.ReportQuestionModel;
import com.dornerio.tbapp.repo.repositories.SavedArticlesRepository;
import com.dornerio.tbapp.transactionsScreen.NewTransactionFragment;
import com.dornerio.tbapp.ui.R;
import com.dornerio.tbapp.android.localisation.SelectLanguageActivity;
import com.dornerio.tbapp.volley.ProfileApi;
import com.dornerio.tbapp.volley.VaultApi;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class Common {

    /**
     * Logged in needs three things at once: a non-null, non-empty stored user id and no pending
     * relogin flag. A stored id with the relogin flag set counts as logged out.
     */
    public static boolean isUserLoggedIn() {
        return AppPreferences.getUserId() != null && !AppPreferences.getUserId().isEmpty() && !AppPreferences.isRelogin();
    }

    /**
     * Rejects empty text, the exact zero-date sentinel, and any text whose first four characters
     * are "0001". So a year-0001 value with a different time part is also rejected, not only the
     * exact sentinel.
     */
    public static Boolean isValidDateString(String date) {
        return !TextUtils.isEmpty(date) && !date.equalsIgnoreCase("0001-01-01T00:00:00Z") && !date.substring(0, 4).equals("0001");
    }

    /**
     * A true lang means the user is switching to English and false means Hindi. The same flag
     * picks both the name shown in the message and the value saved when the user confirms.
     */
    public static void showLanguageChangeDialog(Context context, String primaryText, String secondaryText, boolean lang) {
        DismissibleDialog dialog = new DismissibleDialog(context, 1, R.layout.dialog_alert);
        // The "%1$s" placeholder is replaced as literal text rather than through String.format.
        // Only that exact token in the resource string is filled.
        String dialogMsg = lang ? context.getResources().getString(com.dornerio.tbapp.resource_module.R.string.language_change_alert).replace("%1$s", "English") :
                context.getResources().getString(com.dornerio.tbapp.resource_module.R.string.language_change_alert).replace("%1$s", "Hindi");
        ((TextView) dialog.findViewById(com.dornerio.tbapp.feedback.R.id.text_view_primary)).setText(dialogMsg);
        ((Button) dialog.findViewById(com.dornerio.tbapp.R.id.button_yes)).setText(primaryText);
        ((Button) dialog.findViewById(com.dornerio.tbapp.base_course.R.id.button_no)).setText(secondaryText);

        dialog.findViewById(com.dornerio.tbapp.R.id.button_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new language is saved to preferences first, and only then is the silent
                // profile update sent. The dialog closes after both steps; the "no" button only
                // closes it.
                AppPreferences.savePrefLanguage(lang ? "English" : "Hindi");
                Common.updateProfileLanguage(context);
                dialog.dismiss();
            }
        });

        dialog.findViewById(com.dornerio.tbapp.base_course.R.id.button_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * A null object counts as 0 and a List gives its size. Any other type is reported to crash
     * reporting as an exception and also counts as 0, so callers can't tell it apart from an empty
     * list.
     */
    public static int getSizeOfObject(Object object) {
        if (null == object) {
            return 0;
        } else if (object instanceof List<?>) {
            return ((List<?>) object).size();
        } else {
            Exception e = new Exception("Unknown type in length");
            logException(e);
            return 0;
        }
    }

    /**
     * The exception is created here, so its top stack frame is this method. Trimming that frame
     * makes the recorded trace start at the caller.
     */
    public static void logErrorMessage(String message) {
        Exception e = new Exception(message);
        trimStackTrace(e);
        logException(e);
    }

    /**
     * First asks for the store app through the market: scheme. If no activity can handle that,
     * ActivityNotFoundException switches to the store's web page for the same package id.
     * NO_HISTORY keeps the store screen out of this app's back stack.
     */
    public static void openPlayStore(Context context) {
        String appPackageName = context.getPackageName();
        try {
            Uri uri = Uri.parse("market://details?id=" + appPackageName);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException anfe) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            context.startActivity(goToMarket);
        }
    }

    /**
     * The pattern is chosen from two tests: a trailing Z and a '.' for fractional seconds. Text
     * ending in Z is read in GMT, and text without it is read in the device's default zone. Null
     * or empty text gives null, the exact zero-date sentinel gives new Date(0), and unparsable
     * text is logged and gives null.
     */
    public static Date parseIsoDate(String isoDate) {
        if (isoDate == null || isoDate.isEmpty()) {
            return null;
        }
        if (isoDate.equals("0001-01-01T00:00:00Z")) {
            return new Date(0);
        }
        DateFormat dateFormat;
        if (isoDate.endsWith("Z")) {
            if (isoDate.contains(".")) {
                dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            } else {
                dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            }
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        } else {
            if (isoDate.contains(".")) {
                dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            } else {
                dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            }
        }
        try {
            return dateFormat.parse(isoDate);
        } catch (ParseException e) {
            if (isoDate.compareTo("0001-01-01T00:00:00Z") == 0) {
                return null;
            } else {
                // Parse failures are only logged here; the caller sees them as a null result.
                logException(e);
                return null;
            }
        }
    }

    /**
     * Drops the first, innermost frame of the trace. An empty trace is left unchanged. For
     * example, [logErrorMessage, caller, ...] becomes [caller, ...].
     */
    public static void trimStackTrace(Exception e) {
        StackTraceElement[] stackTraceElements = e.getStackTrace();
        if (stackTraceElements == null || stackTraceElements.length == 0) return;
        ArrayList<StackTraceElement> traceElements = new ArrayList<>(Arrays.asList(stackTraceElements));
        traceElements.remove(0);
        stackTraceElements = new StackTraceElement[traceElements.size()];
        traceElements.toArray(stackTraceElements);
        e.setStackTrace(stackTraceElements);
    }

    /**
     * A logged-out user has any deep-link URI from the launching intent saved to preferences and
     * is sent to SelectLanguageActivity. The current activity is finished and false is returned,
     * so a false result means the caller is already finishing. Logged-in users get true and
     * nothing else happens.
     */
    public static boolean checkLanguageSelected(Activity activity, Intent intent) {
        boolean isUserLoggedIn;
        isUserLoggedIn = Common.isUserLoggedIn();
        if (!isUserLoggedIn) {
            if (intent != null && intent.getData() != null) {
                Uri uri = intent.getData();
                AppPreferences.saveDeepLinkUrl(uri.toString());
            }
            Intent intent2 = new Intent(activity, SelectLanguageActivity.class);
            activity.startActivity(intent2);
            activity.finish();
            return false;
        }
        return true;
    }

    /**
     * saveBitmapToCache returns an error message, not a path: the message is empty on success.
     * When it is empty the cached file's URI is shared and shareImageViaIntent's status is
     * returned; otherwise the save error is returned unchanged. The URI is built before the save
     * result is checked because it only depends on the fixed file location.
     */
    public static String shareImageOrFallback(Context context, Bitmap bitmap, String text, String subject, String shareDialogTitle, int shareType, Activity activity) {
        String imagePath = saveBitmapToCache(context, bitmap);
        Uri contentUri = getCachedImageUri(context);
        if (TextUtils.isEmpty(imagePath)) {
            return shareImageViaIntent(context, contentUri, text, subject, shareDialogTitle, shareType, activity);
        } else {
            return imagePath;
        }
    }

    public static void shareBlogPost(Context context, BlogPost post, ProgressBar bar, ImageView shareImage) {
        // The title is the post title decoded through decodeHtmlText, with a bracketed prefix. The
        // share URL carries the slug in the path and the post id twice, once as the id parameter
        // and once as utm_content.
        String title = "[Learnwise] " + decodeHtmlText(post.title);
        String shareUrl = String.format("https://learnwise.example/blog/%s?id=%s&utm_source=LearnwiseApp&utm_campaign=ArticleSharing&utm_medium=SocialShare&utm_content=%s", post.slug, post.id, post.id);
        String message = title + ". Read here " + shareUrl;
        // The share icon is swapped for the progress bar and swapped back in the same call.
        // shareText returns as soon as the chooser activity has been started.
        shareImage.setVisibility(View.GONE);
        bar.setVisibility(View.VISIBLE);
        shareText(context, context.getString(com.dornerio.tbapp.resource_module.R.string.share), message);
        shareImage.setVisibility(View.VISIBLE);
        bar.setVisibility(View.GONE);
    }

    /**
     * isCrashCourse chooses the test-series share template over the course template. Both fill in
     * the course title and add the link after a blank line.
     */
    public static void shareCourse(Boolean isCrashCourse, Context CXT, String courseTitle, String dynamicLinkUrl) {
        if (isCrashCourse) {
            shareText(CXT, "Share course", CXT.getResources().getString(com.dornerio.tbapp.resource_module.R.string.share_testSeries_content,
                    courseTitle) + "\n\n" + dynamicLinkUrl);
        } else {
            shareText(CXT, "Share course", CXT.getResources().getString(com.dornerio.tbapp.resource_module.R.string.share_course_content,
                    courseTitle) + "\n\n" + dynamicLinkUrl);
        }
    }

    /**
     * SHARE IMAGE WITH TEXT
     */
    public static String shareImageViaIntent(Context context, Uri contentUri, String text, String msg, String shareDialogTitle, int shareType, Activity activity) {
        // shareType 2 sends the image straight to the package named in R.string.whatsapp_uri, and
        // shareType 1 opens the Facebook ShareDialog. Either choice is used only when its package
        // is installed; otherwise, and for any other type, the system chooser opens. The method
        // returns "" once something is launched, and an error string when contentUri is null.
        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");
            shareIntent.putExtra(Intent.EXTRA_TEXT, text + "\n\n" + msg);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            if (shareType == 2 && isPackageInstalled(context, context.getResources().getString(com.dornerio.tbapp.resource_module.R.string.whatsapp_uri))) {
                shareIntent.setPackage(context.getResources().getString(com.dornerio.tbapp.resource_module.R.string.whatsapp_uri));
                context.startActivity(shareIntent);

            } else if (shareType == 1 && isPackageInstalled(context, context.getResources().getString(com.dornerio.tbapp.resource_module.R.string.facebook_uri))) {
                new ShareDialog(activity);
                // The Facebook path shares only msg, parsed as a link URL; the image and text are
                // not passed. msg therefore has to be a URL for this share type.
                ShareDialog.show(activity, new ShareLinkContent.Builder().setContentUrl(Uri.parse(msg)).build());

            } else {
                context.startActivity(Intent.createChooser(shareIntent,
                        shareDialogTitle));
            }
            return "";

        } else {
            return "ContentUri is null";
        }
    }

    /**
     * SHARE VIEW AS IMAGE WITH TEXT
     */
    public static void shareViewAsImage(Context context, View view, String text) {
        // The context is set before execute because onPreExecute, which runs as soon as execute is
        // called, reads it for the loading message.
        ShareImageTask shareImageTask = new ShareImageTask(view, text);
        shareImageTask.setContext(context);
        shareImageTask.execute();
    }

    /**
     * SHARE LESSON WITH TEXT
     */
    public static void shareLesson(Context context, String lessonTitle, String text) {
        // The lesson template is filled with the title, and the caller's text follows after a
        // blank line.
        text = context.getResources().getString(com.dornerio.tbapp.resource_module.R.string.share_lesson_content, lessonTitle) + "\n\n" + text;
        shareText(context, "Share lesson", text);
    }

    /**
     * SHARE TEXT
     */
    public static void shareText(Context context, String dialogTitle, String text) {
        // Sends plain text through ACTION_SEND, wrapped in a chooser titled dialogTitle, so the
        // user always picks the target app.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(shareIntent, dialogTitle));
    }

    /**
     * CUSTOM SNACKBAR FOR APP
     */
    public static void showSnackbar(final Activity activity, String text) {
        // The snackbar is attached to the activity's content view. Its background is green only
        // when the text exactly equals the transaction-success string and coral red for anything
        // else. The text view is allowed 5 lines so longer messages are not cut short.
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG);
        snackbar.setAction(com.dornerio.tbapp.resource_module.R.string.dismiss_snackbar, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
        snackbar.setActionTextColor(Color.WHITE);
        View view = snackbar.getView();
        if (!TextUtils.isEmpty(text) && text.equals(activity.getString(com.dornerio.tbapp.resource_module.R.string.transaction_successfull))) {
            view.setBackgroundColor(activity.getResources().getColor(com.dornerio.tbapp.libs.R.color.green));
        } else {
            view.setBackgroundColor(activity.getResources().getColor(com.dornerio.tbapp.libs.R.color.coral_red));
        }
        TextView textView = (TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        if (textView != null) {
            textView.setMaxLines(5);
        }
        snackbar.show();
    }

    /**
     * ERROR MESSAGE FOR APP (server error when the text is empty)
     */
    public static void showErrorMessage(Context context, String text) {
        // Services have no window to anchor a snackbar, so they show nothing. Empty text is
        // replaced with the generic server-error string. Activities get a snackbar and any other
        // context gets a long toast.
        if (context instanceof Service) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            text = context.getString(com.dornerio.tbapp.resource_module.R.string.server_error_occurred);
        }
        if (context instanceof Activity) {
            showSnackbar((Activity) context, text);
        } else {
            showLongToast(context, text);
        }
    }

    /**
     * ***********************************************************
     * showDetailedReportDialog
     *
     * @description shows a dialog to report a question
     */
    public static Dialog showDetailedReportDialog(final Activity activity, String questionId, boolean isTestQues, String mappingId,
                                                  boolean isVideo, TaggedHandler<HashMap<String, ?>, Boolean> handler, String testId, String courseId, final String origin, final ReportCallback callback) {
        // Builds the report dialog and wires its six option rows and submit button. Remote config
        // can swap the header to the doubt wording. The wrong-answer, no-solution and
        // wrong-translation rows are shown only for test questions or videos. The dialog is
        // returned so the caller can keep a handle on it.
        DoubtOneToOneEnableModel doubtOneToOneEnableModel = RemoteConfigManager2.getInstance().getDoubtOneToOneEnableModel();
        final Dialog dialog = new Dialog(activity);
        final boolean isMCQOrVideo = isVideo || isTestQues ? true : false;
        // Index order is the contract shared by both listeners: 0 wrong question, 1 wrong answer,
        // 2 format issue, 3 no solution, 4 wrong translation, 5 other.
        final boolean[] report_options = new boolean[]{false, false, false, false, false, false};
        final RelativeLayout containerWrongQuestion, containerWrongAnswer, containerFormatIssue, containerOpenAnswer, containerWrongLanguage, containerOther;

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.dornerio.tbapp.base_question.R.layout.dialog_flag_incorrect);
        TextView headerTv = dialog.findViewById(com.dornerio.tbapp.base_question.R.id.header_report);

        if (null != doubtOneToOneEnableModel && doubtOneToOneEnableModel.getChangeReportToDoubt()) {
            headerTv.setText(com.dornerio.tbapp.R.string.doubt_report);
        }
        final EditText otherEditText = dialog.findViewById(com.dornerio.tbapp.base_question.R.id.other_edit_text);
        final View divider = dialog.findViewById(com.dornerio.tbapp.base_question.R.id.edit_text_divider_flag_incorrect);
        final Button submitButton = dialog.findViewById(com.dornerio.tbapp.base_question.R.id.buttin_submit_flag_incorrect);
        containerWrongQuestion = dialog.findViewById(com.dornerio.tbapp.base_question.R.id.container_wrong_ques);
        containerWrongAnswer = dialog.findViewById(com.dornerio.tbapp.base_question.R.id.container_wrong_answer);
        containerFormatIssue = dialog.findViewById(com.dornerio.tbapp.base_question.R.id.container_format_issue);
        containerOpenAnswer = dialog.findViewById(com.dornerio.tbapp.base_question.R.id.container_no_solution);
        containerWrongLanguage = dialog.findViewById(com.dornerio.tbapp.base_question.R.id.container_report_wrong_translated_question);
        containerOther = dialog.findViewById(com.dornerio.tbapp.base_question.R.id.container_other);
        ScrollView scrollView = dialog.findViewById(com.dornerio.tbapp.base_question.R.id.options_scroll_view);

        // One listener instance serves all six rows. It finds the row's index from the clicked
        // view's id and keeps a count of how many rows are selected.
        ReportOptionClickListener reportOptionClickListener = new ReportOptionClickListener(report_options, scrollView, otherEditText, divider);

        containerWrongQuestion.setOnClickListener(reportOptionClickListener);
        containerWrongAnswer.setVisibility(isMCQOrVideo ? View.VISIBLE : View.GONE);
        containerWrongAnswer.setOnClickListener(reportOptionClickListener);
        containerFormatIssue.setOnClickListener(reportOptionClickListener);
        containerOpenAnswer.setVisibility(isMCQOrVideo ? View.VISIBLE : View.GONE);
        containerOpenAnswer.setOnClickListener(reportOptionClickListener);
        containerWrongLanguage.setVisibility(isMCQOrVideo ? View.VISIBLE : View.GONE);
        containerWrongLanguage.setOnClickListener(reportOptionClickListener);
        containerOther.setOnClickListener(reportOptionClickListener);

        // The submit listener reads the same report_options array that the option listener
        // toggles, so it sees the current selection when submit is pressed.
        submitButton.setOnClickListener(new ReportSubmitListener(report_options, activity, otherEditText, scrollView, dialog, handler, questionId, testId, courseId, origin, callback));

        dialog.show();
        return dialog;
    }

    /**
     * ***********************************************************
     * Share Image With Any Message
     *
     * @param shareDialogTitle title of the share dialog
     */
    public static String shareImageWithText(Context context, Bitmap bitmap, String text, String shareDialogTitle) {
        // The context is cast to Activity, so callers must pass an Activity. shareType 0 always
        // leads to the system chooser.
        return shareImageWithTextAndIndex(context, bitmap, text, shareDialogTitle, 0, (Activity) context);
    }

    public static String shareImageWithTextAndIndex(Context context, Bitmap bitmap, String text,
                                                    String shareDialogTitle, int shareType, Activity activity) {
        // The subject is empty, so the shared text is the caller's text followed by a blank line.
        return shareImageOrFallback(context, bitmap, text, "", shareDialogTitle, shareType, activity);
    }

    public static void showTermsDialog(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.dornerio.tbapp.R.layout.dialog_terms_and_conditions);
        dialog.show();
    }

    /**
     * Converts the screen width to dp and divides by 42 to get how many 42dp columns fit, then
     * caps the requested span at that count. For example, 1080px at density 3 gives 360dp and 8
     * columns, so a request of 10 returns 8 and a request of 5 returns 5.
     */
    public static int calcGridSpan(Context context, int nArgSpan) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.density;
        int colCount = (int) (screenWidth / 42);
        return nArgSpan > colCount ? colCount : nArgSpan;
    }

    /**
     * Re-reads the text's ISO-8859-1 bytes as UTF-8, then passes the result through Html.fromHtml
     * to drop markup and resolve entities, so "&amp;" comes back as "&". Null or empty input
     * returns "".
     */
    public static String decodeHtmlText(String title) {
        String result = "";
        try {
            if (title != null && !title.isEmpty()) {
                result = new String(title.getBytes("ISO-8859-1"), "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return Html.fromHtml(result).toString();
    }

    /** A short message to the user (a short toast); a null context or empty text shows nothing. */
    public static void showMessage(Context c, String s) {
        showShortToast(c, s);
    }

    /** A short toast; a null context or empty text shows nothing. */
    public static void showToast(Context c, String s) {
        showShortToast(c, s);
    }

    /**
     * Does nothing for a null context or empty text. The toast is built on the application
     * context.
     */
    public static void showLongToast(Context c, String s) {
        if (c != null && !TextUtils.isEmpty(s)) {
            Toast toast = Toast.makeText(c.getApplicationContext(), s, Toast.LENGTH_LONG);
            toast.show();
        }
    }

    /**
     * Shows the message and opens the login screen (e.g. after a password change).
     */
    public static void openLoginWithMessage(Activity activity, String message) {
        showLongToast(activity, message);
        com.dornerio.tbapp.ui.v2.login.activity.LoginActivityV2.Launcher.launch(activity);
    }

    /**
     * Asks for confirmation before removing a saved article. On "yes", the server vault is updated
     * only if the local delete succeeded, but every step after that runs regardless of the result.
     * Those steps reset the bookmark icon, post the event, track analytics, show a toast, remove
     * the post from SavedArticlesRepository and mark it unsaved.
     */
    public static void showDeleteArticleDialog(final Context context, final String pageOrigin, final BlogPost post, final BlogPrefs blogPrefs, final ImageView bookmarkImg, final String blogId) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_alert);
        TextView textView = dialog.findViewById(com.dornerio.tbapp.feedback.R.id.text_view_primary);
        textView.setText(context.getString(com.dornerio.tbapp.resource_module.R.string.are_you_sure_you_want_to_submit));
        Button remove = dialog.findViewById(com.dornerio.tbapp.R.id.button_yes);
        remove.setText(context.getString(com.dornerio.tbapp.resource_module.R.string.remove));
        Button cancel = dialog.findViewById(com.dornerio.tbapp.base_course.R.id.button_no);
        cancel.setText(context.getString(com.dornerio.tbapp.resource_module.R.string.no));

        dialog.findViewById(com.dornerio.tbapp.R.id.button_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean success = blogPrefs.deleteBlogPost(post.id);
                if (success) {
                    VaultApi api = new VaultApi();
                    api.updateBlogPosts(context, AppPreferences.getUserId(), new BlogPost[]{post}, false, false);
                }

                // Inside ExamPreparationActivity the bookmark keeps its current image; only its
                // visibility and selected state change.
                if (!(context instanceof ExamPreparationActivity)) {
                    bookmarkImg.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_blog_bookmark);
                }

                bookmarkImg.setVisibility(View.VISIBLE);
                // Subscribers receive the plain string "blogPostDeleted", not a typed event, so
                // they must match on that exact text.
                EventBus.getDefault().post("blogPostDeleted");
                AnalyticsEvent analyticsEvent = new AnalyticsEvent(pageOrigin, "", "Article UnSave Offline", post.title);
                Analytics.trackEvent(analyticsEvent, context);
                showShortToast(context, context.getResources().getString(com.dornerio.tbapp.resource_module.R.string.article_removed));
                SavedArticlesRepository.Companion.getInstance().removeArticle(post);
                post.saved = false;
                bookmarkImg.setSelected(false);
                dialog.dismiss();
            }
        });

        dialog.findViewById(com.dornerio.tbapp.base_course.R.id.button_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Does nothing for a null context or empty text, the same rule as showLongToast.
     */
    public static void showShortToast(Context c, String s) {
        if (c != null && !TextUtils.isEmpty(s)) {
            Toast toast = Toast.makeText(c.getApplicationContext(), s, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    //hide keyboard
    public static void hideKeyboard(EditText editText, Context context) {
        // Hides the keyboard for the window that holds editText, using its window token.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * A NameNotFoundException from the package manager is taken to mean the package is not
     * installed; any package found returns true.
     */
    public static boolean isPackageInstalled(Context ctx, String packagename) {
        PackageManager pm = ctx.getPackageManager();
        boolean app_installed;
        try {
            PackageInfo info = pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Readiness here is only the stored flag that records the Facebook SDK as initialized.
     */
    public static boolean isAppReady() {
        return AppPreferences.isFacebookSdkInitialized();
    }

    /**
     * A null id returns false. Otherwise the method returns false when the id appears in
     * CourseMappings.examIds and true when it does not.
     */
    public static boolean isNotBlockedLanguage(String langId) {
        if (langId == null) {
            return false;
        }
        return !Constants.CourseMappings.examIds.contains(langId);
    }

    /**
     * Measures the view with no constraints so it takes its full natural size, even if that is
     * larger than the screen or it was never laid out. It then lays the view out at that size and
     * draws it onto a new ARGB_8888 bitmap. A view that measures 0 wide or high makes
     * Bitmap.createBitmap throw.
     */
    public static Bitmap captureViewBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        view.draw(c);
        return bitmap;
    }

    /**
     * The exception is only recorded with the crash reporter and is not rethrown.
     */
    public static void logException(Exception e) {
        CrashReporter.getInstance().recordException(e);
    }

    public static Dialog showReportDialog(Activity activity, String questionId, boolean isTestQues, String subjectId,
                                          TaggedHandler handler, String testId, String courseId, String origin, ReportCallback callback) {
        // isVideo is always true on this path, so the three rows reserved for test questions or
        // videos always show. subjectId is passed in the mappingId slot.
        Dialog dialog = showDetailedReportDialog(activity, questionId, isTestQues, subjectId, true,
                handler, testId, courseId, origin, callback);
        return dialog;
    }

    /**
     * Shows the stored app-update prompt while the pending count is non-zero and decrements the
     * count on each call. A negative count makes it a hard update: the "no" button is hidden and
     * the dialog can't be cancelled. "Yes" opens the store without closing the dialog.
     */
    public static void showLogoutDialog(final Context context) {
        if (AppPreferences.getPendingUpdateTimes() == 0) {
            return;
        }
        // The mode is read before the decrement, so this call's hard or soft choice comes from the
        // count as it stood on entry.
        boolean isHardUpdate = AppPreferences.getPendingUpdateTimes() < 0;
        AppPreferences.decrementUpTimes();
        String message = AppPreferences.getUpMessage();
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_alert);
        ((TextView)(dialog.findViewById(com.dornerio.tbapp.feedback.R.id.text_view_primary))).setText(message);
        dialog.findViewById(com.dornerio.tbapp.base_course.R.id.button_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(com.dornerio.tbapp.R.id.button_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPlayStore(context);
            }
        });

        if (isHardUpdate) {
            dialog.findViewById(com.dornerio.tbapp.base_course.R.id.button_no).setVisibility(View.GONE);
            dialog.setCancelable(false);
        }
        dialog.show();
    }

    /**
     * Writes the bitmap as PNG to images/image.png under the cache directory, replacing any
     * earlier image. That is the same path getCachedImageUri exposes. The method returns "" on
     * success and the localized could-not-create-image message if an IOException occurs.
     */
    public static String saveBitmapToCache(Context context, Bitmap bitmap) {
        String toastMsg = context.getString(com.dornerio.tbapp.resource_module.R.string.could_not_create_img_to_send);
        try {
            File cachePath = new File(context.getCacheDir(), "images");
            cachePath.mkdirs(); // don't forget to make the directory
            FileOutputStream stream = new FileOutputStream(cachePath + "/image.png"); // overwrites this image every time
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
            toastMsg = "";
        } catch (IOException e) {
            e.printStackTrace();
        }
        return toastMsg;
    }

    /**
     * A null chapter is ignored. Otherwise the method opens PracticeActivity with the chapter as
     * the "chapter" extra and tracks a Chapter Opened event. The slide transition is applied only
     * when the context is a ResourcesWrapper or a ChaptersListActivity.
     */
    public static void openLanneVex(final Context context, final Chapter chapter, String origin_source) {
        if (chapter == null) {
            return;
        }
        Intent intent1 = new Intent(context, PracticeActivity.class);
        intent1.putExtra("chapter", chapter);
        Analytics.trackEvent(new AnalyticsEvent("Practice", "Practice Tab", "Chapter Opened ", chapter.chapterName), context);
        context.startActivity(intent1);
        // overridePendingTransition only affects the transition when it is called right after
        // startActivity, which is why it follows it directly.
        if (context instanceof ResourcesWrapper) {
            ((BaseActivity) context).overridePendingTransition(com.dornerio.tbapp.resource_module.R.anim.slide_in_right, com.dornerio.tbapp.resource_module.R.anim.slide_out_left);
        } else if (context instanceof ChaptersListActivity) {
            ((ChaptersListActivity) context).overridePendingTransition(com.dornerio.tbapp.resource_module.R.anim.slide_in_right, com.dornerio.tbapp.resource_module.R.anim.slide_out_left);
        }
    }

    /**
     * Re-reads the string's ISO-8859-1 bytes as UTF-8, so the two characters "Ã©" become "é". Null
     * gives "". If the charset is not supported, the error is logged and the input comes back
     * unchanged.
     */
    public static String fixUtf8Encoding(String s) {
        if (s == null) {
            return "";
        }
        String value = s;
        try {
            value = new String(s.getBytes("ISO-8859-1"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            logException(e);
        }
        return value;
    }

    /**
     * Sends a profile update holding only the "tblang" field, set to the analytics handler's
     * language code. LoadingInterface.DUMMY stands in for a loading callback.
     */
    public static void updateProfileLanguage(Context context) {
        ProfileApi profileApi = new ProfileApi();
        HashMap<String, String> profileUpdate = new HashMap<>();
        profileUpdate.put("tblang", LegacyModule.analyticsHandler.getLanguageCode());
        profileApi.updateProfileSilently(context, profileUpdate, LoadingInterface.DUMMY);
    }

    /**
     * Scales by the screen's physical horizontal dpi divided by DENSITY_DEFAULT (160), then
     * rounds. For example, xdpi 320 with 10dp gives 20px.
     */
    public static int dpToPx(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Null or empty input gives "". The loop stops one element early so no trailing comma is
     * added, and i is left on the last index for the final append: {"a","b","c"} gives "a,b,c".
     */
    public static String joinWithComma(String[] ar) {
        if (null == ar || ar.length == 0) {
            return "";
        }
        int i;
        StringBuilder str = new StringBuilder("");
        for (i = 0; i < ar.length - 1; ++i) {
            str.append(ar[i]).append(",");
        }
        str.append(ar[i]);
        return str.toString();
    }

    /**
     * Formats in the device's default time zone. Locale.US keeps the digits and separators ASCII
     * whatever the user's locale is.
     */
    public static String formatIsoDate(Date dateValue) {
        String date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(dateValue);
        // puts a colon into the zone offset, e.g. +0530 becomes +05:30
        return date.replaceAll("(\\d\\d)(\\d\\d)$", "$1:$2");
    }

    /**
     * millis is counted from the epoch; the output is the same colon-offset ISO text as
     * formatIsoDate.
     */
    public static String formatIsoTimestamp(long millis) {
        return formatIsoDate(new Date(millis));
    }

    /**
     * Looks up each id in CourseMappings.subjectNames and joins the names with commas, then cuts
     * the final comma. An id with no entry adds the text "null". Null or empty input gives "".
     */
    public static String joinMappedNames(Collection<String> strings) {
        String result = "";
        if (strings != null && strings.size() > 0) {
            for (String str : strings) {
                result += Constants.CourseMappings.subjectNames.get(str) + ",";
            }
        }
        if (result.length() == 0) {
            return "";
        }
        return result.substring(0, result.length() - 1);
    }

    /**
     * Vibrates for 200 ms.
     */
    public static void vibrateDevice(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    /**
     * Checks the fragment against each screen type in turn and returns the first match's name. A
     * null fragment or any type not listed falls through to "Home".
     */
    public static String getScreenName(Fragment fragmentInView) {
        String screenName;
        if (fragmentInView instanceof HomeFragment) {
            screenName = "Home";
        } else if (fragmentInView instanceof TestSeriesExploreFragment) {
            screenName = "Tests";
        } else if (fragmentInView instanceof RedeemFragment) {
            screenName = "ECards";
        } else if (fragmentInView instanceof ReferralPageFragment) {
            screenName = "Invite Friends";
        } else if (fragmentInView instanceof SettingsFragment) {
            screenName = "Settings";
        } else if (fragmentInView instanceof BlogsFragment) {
            screenName = "Blog";
        } else if (fragmentInView instanceof PractiseTabsFragment) {
            screenName = "Practice";
        } else if (fragmentInView instanceof VaultFragment) {
            screenName = "Saved";
        } else if (fragmentInView instanceof NewTransactionFragment) {
            screenName = "Transactions";
        } else if (fragmentInView instanceof PassesFragment) {
            screenName = "Pass";
        } else {
            screenName = "Home";
        }
        return screenName;
    }

    /**
     * Reverse lookup in subjectNames: returns the first key whose name equals value, ignoring
     * case, in the map's iteration order. Returns null when nothing matches, including when value
     * is null.
     */
    public static String getKeyByValue(String value) {
        for (Map.Entry<String, String> entry : Constants.CourseMappings.subjectNames.entrySet()) {
            String key = entry.getKey();
            String curVal = entry.getValue();
            if (curVal.equalsIgnoreCase(value)) {
                return key;
            }
        }
        return null;
    }

    /**
     * Joins exam names with bare commas and no spaces. Null or empty input gives "".
     */
    public static String joinExamNames(TestSpecificExam[] testSpecificExams) {
        String result = "";
        if (testSpecificExams != null && testSpecificExams.length > 0) {
            for (int i = 0; i < testSpecificExams.length; i++) {
                if (i > 0) {
                    result += "," + testSpecificExams[i].name;
                } else {
                    result += testSpecificExams[i].name;
                }
            }
        }
        return result;
    }

    /**
     * Points at the same images/image.png file that saveBitmapToCache writes. The authority is the
     * package name plus ".provider". FileProvider throws IllegalArgumentException when the file is
     * not covered by that provider's configured paths.
     */
    public static Uri getCachedImageUri(Context context) {
        File cachePath = new File(context.getCacheDir(), "images");
        File newFile = new File(cachePath, "image.png");
        String authority = context.getPackageName() + ".provider";
        return FileProvider.getUriForFile(context, authority, newFile);
    }

    /** The language name the analytics events report for a content language flag. */
    public static String getLanguage(boolean isEnglish) {
        return isEnglish ? "English" : "Hindi";
    }

    /**
     * Only "Hindi", in any letter case, maps to "Hindi"; every other value, including unknown
     * ones, maps to "English".
     */
    public static String normalizeLanguage(String pref) {
        if (pref.equalsIgnoreCase("Hindi")) {
            return "Hindi";
        }
        return "English";
    }

    public static String formatDuration(Long millis) {
        String formattedTime;
        long min = TimeUnit.NANOSECONDS.toMinutes(millis);
        long sec = TimeUnit.NANOSECONDS.toSeconds(millis) - 60 * min;
        // Seconds under 10 get a leading zero and minutes are never padded, so 2 minutes 5 seconds
        // reads "2:05" and 12 minutes 40 seconds reads "12:40".
        if (sec < 10) {
            formattedTime = min + ":0" + sec;
        } else {
            formattedTime = min + ":" + sec;
        }
        return formattedTime;
    }

    /**
     * Splits on '&' and then on '=', with no URL decoding. A later repeated key overwrites an
     * earlier one, and a value is cut at any second '='. Every part needs a non-empty value after
     * '=', otherwise indexing [1] throws. For example, "a=1&b=2" gives {a=1, b=2}.
     */
    public static Map<String, String> parseQueryString(String url) {
        String[] urlParts = url.split("&");
        Map<String, String> hashMap = new HashMap<>();
        for (String urlPart : urlParts) {
            hashMap.put(urlPart.split("=")[0], urlPart.split("=")[1]);
        }
        return hashMap;
    }

    public static String formatDate(Date date, String format) {
        // Uses the device's default locale, so month and day names follow the user's language.
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * The input is in seconds and is multiplied by 1000 to get the milliseconds Date expects. The
     * result is formatted in the default locale and time zone.
     */
    public static String formatTimestamp(long timeInSeconds) {
        return new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(new Date(timeInSeconds * 1000));
    }

    /**
     * Fills the {referral_code_caps} placeholder in a remote-config template with the code. A null
     * context always uses the general template. Otherwise LibsCommon.isThisCalveDexApp, checked on
     * the package name, chooses between the skill template and the general one.
     */
    public static String getReferralMessage(String code, Context context) {
        if (context == null) {
            return RemoteConfigManager2.getInstance().getReferralMessageShareText().replace("{referral_code_caps}", code);
        }
        return (LibsCommon.isThisCalveDexApp(context.getApplicationContext().getPackageName())) ?
                RemoteConfigManager2.getInstance().getReferralMessageShareTextSkill().replace("{referral_code_caps}", code) :
                RemoteConfigManager2.getInstance().getReferralMessageShareText().replace("{referral_code_caps}", code);
    }

    /**
     * The difference is reduced modulo one day, so whole days are dropped and only the leftover
     * hours and minutes are shown. For example, 26 h 30 min apart gives "2 hr 30 min".
     */
    public static String getTimeDifference(Date current, Date target) {
        float second = 1000;
        float minute = 60 * second;
        float hour = 60 * minute;
        float day = 24 * hour;
        double diff = target.getTime() - current.getTime();
        double difInDays = diff % day;
        int inHour = (int) (difInDays / hour);
        int inMinutes = (int) ((difInDays % hour) / minute);
        return inHour + " hr " + inMinutes + " min";
    }

    /**
     * The context is cast to Activity, so callers must pass an Activity. The width is in pixels,
     * read from the default display.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics display = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(display);
        return display.widthPixels;
    }

    /**
     * Parses with parseIsoDate and formats with the full weekday name in the default locale. The
     * text has to parse, since a null date can't be formatted.
     */
    public static String formatDayName(String dateString) {
        Date date = parseIsoDate(dateString);
        SimpleDateFormat sf = new SimpleDateFormat("EEEE, MMM dd, yyyy");
        return sf.format(date);
    }

    public static int daysUntil(Date date) {
        // A null date gives 0 days.
        if (null == date) {
            return 0;
        }
        Date now = new Date();
        long hoursLeft = (date.getTime() - now.getTime()) * 24 / (1000 * 3600);
        int days = (int) (hoursLeft / 24);
        return 1 + days;
    }

    /**
     * Divides value by the sum of both totals and truncates the percentage. For example, 30 out of
     * 40 + 20 gives 50. The sum is taken as a double, so large totals can't overflow int. With
     * both totals 0, a value of 0 gives NaN, which casts to 0, and a positive value gives
     * Infinity, which casts to Integer.MAX_VALUE.
     */
    public static int calculatePercentage(int value, int firstTotal, int secondTotal) {
        return (int) (value / ((double) firstTotal + secondTotal) * 100.0);
    }

    // Server dates as the screens read and write them; the same rules as LibsCommon's (ISO in UTC,
    // new Date(0) where parseDate can't read the text).
    public static Date parseDate(String date) {
        return com.dornerio.tbapp.libs.LibsCommon.parseDate(date);
    }

    public static Date parseServerDate(String date) {
        return com.dornerio.tbapp.libs.LibsCommon.parseServerDate(date);
    }

    public static Boolean isValidServerDate(String date) {
        return com.dornerio.tbapp.libs.LibsCommon.isValidServerDate(date);
    }

    /** The date as the server takes it (RFC 3339 in UTC). */
    public static String formatServerDate(Date date) {
        return com.dornerio.tbapp.libs.LibsCommon.toRFC3339(date);
    }

    /** The date as day, short month and year, e.g. "05 Mar 2024". */
    public static String formatDate(Date date) {
        return com.dornerio.tbapp.libs.LibsCommon.formatDate(date);
    }

    /** A moment in epoch milliseconds as the ISO time a response is recorded on (formatIsoTimestamp). */
    public static String formatDate(long millis) {
        return formatIsoTimestamp(millis);
    }

    /**
     * Sets the toolbar's title and subtitle (none when empty) with an up arrow, and returns the
     * arrow's view for the caller's back handling (the toolbar itself if the arrow can't be found).
     */
    public static View initToolbar(androidx.appcompat.widget.Toolbar toolbar, String title, String subtitle) {
        toolbar.setTitle(title);
        toolbar.setSubtitle(TextUtils.isEmpty(subtitle) ? null : subtitle);
        // A navigation icon that is already set is kept; the default back arrow is added only when
        // there is none.
        if (toolbar.getNavigationIcon() == null) {
            toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        }
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // The arrow's ImageButton is found by comparing its drawable with the toolbar's
            // navigation icon by identity, not by id.
            if (child instanceof android.widget.ImageButton && ((android.widget.ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                return child;
            }
        }
        return toolbar;
    }

    /**
     * Same result as initToolbar.
     */
    public static View setToolbarTitle(androidx.appcompat.widget.Toolbar toolbar, String title, String subtitle) {
        return initToolbar(toolbar, title, subtitle);
    }

    /** The same gate as checkLanguageSelected: a logged-out user is sent to language selection. */
    public static boolean isLaunchAllowed(Activity activity, Intent intent) {
        return checkLanguageSelected(activity, intent);
    }

    /** A wrong practice answer is felt as a short vibration. */
    public static void showWrongAnswerFeedback(Context context) {
        vibrateDevice(context);
    }

    public static void showKeyboard(Context context, EditText editText) {
        // Focus is requested first so the keyboard attaches to this field. SHOW_IMPLICIT is only a
        // request, and the input method may decline it.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Null gives an empty set, and duplicate entries collapse into one.
     */
    public static java.util.Set<String> listToSet(List<String> list) {
        return list == null ? new java.util.HashSet<>() : new java.util.HashSet<>(list);
    }

    public static ArrayList<String> toArrayList(Collection<String> strings) {
        // Null gives an empty list, and the copy keeps the collection's iteration order.
        return strings == null ? new ArrayList<>() : new ArrayList<>(strings);
    }

    /**
     * Receives the built report once ReportSubmitListener's checks have passed and the dialog has
     * been dismissed.
     */
    public interface ReportCallback {
        void submit(ReportQuestionModel reportQuestionModel);
    }

    /**
     * Shares a view as a watermarked image. The constructor measures and lays out the view.
     * onPreExecute then creates the bitmap, shows the loading dialog and paints the view;
     * doInBackground draws the logo and starts the share; onPostExecute toasts any error and ends
     * the loading dialog. setContext must be called before execute, and the view's own context
     * must be a BaseActivity.
     */
    public static class ShareImageTask extends AsyncTask<Void, Void, String> {

        public View view;
        public Bitmap bitmap;
        public Canvas canvas;
        public int width;
        public int height;
        public String text;
        /**
         * Set through setContext before execute and cleared in onPostExecute, so the finished task
         * keeps no context.
         */
        public Context context;
        public LoadingDialog loadingDialog;

        public ShareImageTask(View view, String text) {
            this.text = text;
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
            this.view = view;
        }

        /**
         * Scales the logo to the canvas width, keeping its aspect ratio, and centres it vertically
         * at alpha 20 of 255, so it is faint over the content. For example, a 1000x800 canvas and
         * a 500x100 logo give scale 2, height 200 and bounds (0, 300, 1000, 500). The local width
         * and height hide the fields of the same name.
         */
        public final void drawWatermark() {
            Drawable myDrawable = context.getResources().getDrawable(com.dornerio.tbapp.resource_module.R.drawable.logo_full);
            myDrawable.setAlpha(20);
            // Calculate height.
            int width = canvas.getWidth();
            float scale = (float) width / (float) myDrawable.getIntrinsicWidth();
            int height = (int) (scale * myDrawable.getIntrinsicHeight());
            int w = canvas.getWidth();
            int h = (canvas.getHeight() - height) / 2; // Centered.
            myDrawable.setBounds(0, h, w, h + height);
            // and draw it in the canvas.
            myDrawable.draw(canvas);
        }

        @Override
        public String doInBackground(Void... voids) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The logo goes over the view content that onPreExecute has already painted into the
            // bitmap, so it sits on top of the content.
            drawWatermark();
            return Common.shareImageWithText(context, bitmap, text, context.getString(com.dornerio.tbapp.resource_module.R.string.ask_a_friend));
        }

        @Override
        public void onPreExecute() {
            // The bitmap size comes from the measurements taken in the constructor, so the whole
            // unconstrained view fits.
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            loadingDialog = new LoadingDialog((BaseActivity) view.getContext());
            loadingDialog.setMessage(context.getString(com.dornerio.tbapp.resource_module.R.string.sharing_image));
            loadingDialog.show();
            view.draw(canvas);
        }

        @Override
        public void onPostExecute(String toastMsg) {
            // An empty status means the share was launched, so only a non-empty status is shown to
            // the user.
            if (!TextUtils.isEmpty(toastMsg))
                Common.showLongToast(context, toastMsg);
            loadingDialog.endLoading();
            context = null;
        }

        /**
         * Must be called before execute: onPreExecute and doInBackground both read the context.
         */
        public void setContext(Context context) {
            this.context = context;
        }

    }
}
