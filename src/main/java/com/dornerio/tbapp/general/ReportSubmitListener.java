/*
 * Checks the report dialog when submit is clicked. Selected issue types are added in index order.
 * If a selected type meets a description shorter than 20 characters, it scrolls to the field,
 * shows a toast and stops with the dialog still open. With nothing selected it shows the same
 * toast and stops. Otherwise it dismisses the dialog, passes the types and text to the optional
 * handler as a map, and gives a ReportQuestionModel to the callback.
 */
package com.dornerio.tbapp.general;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Toast;

import app.common.TaggedHandler;

import com.dornerio.tbapp.models.questions.ReportQuestionModel;
import com.dornerio.tbapp.resource_module.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ReportSubmitListener implements View.OnClickListener {

    /**
     * Shared with ReportOptionClickListener and read at the moment of the click.
     */
    public final boolean[] flags;
    public final Activity activity;
    public final EditText editText;
    public final ScrollView scrollView;
    public final Dialog dialog;
    public final TaggedHandler handler;
    public final String testId;
    public final String questionId;
    public final String courseId;
    public final String sourceName;
    public final Common.ReportCallback callback;

    /**
     * questionId comes before testId in the parameters, and screenName is stored as sourceName.
     */
    public ReportSubmitListener(boolean[] flags, Activity activity, EditText editText, ScrollView scrollView, Dialog dialog, TaggedHandler handler, String questionId, String testId, String courseId, String screenName, Common.ReportCallback callback) {
        this.flags = flags;
        this.activity = activity;
        this.editText = editText;
        this.scrollView = scrollView;
        this.dialog = dialog;
        this.handler = handler;
        this.questionId = questionId;
        this.testId = testId;
        this.courseId = courseId;
        sourceName = screenName;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        ArrayList<String> types = new ArrayList<>();
        // Every type reads the same EditText, so value ends up as the one description text.
        String value = "";
        boolean hasSelection = false;
        // every selected issue needs a description of at least 20 characters
        if (flags[0]) {
            types.add(activity.getString(R.string.report_question_type1));
            value = editText.getText().toString();
            // The text must be at least 20 characters long: 19 characters fails and 20 passes.
            if (TextUtils.isEmpty(editText.getText()) || editText.getText().toString().length() < 20) {
                scrollView.post(new ScrollToErrorTypeOneRunnable(ReportSubmitListener.this));
                Toast.makeText(activity.getApplicationContext(), activity.getBaseContext()
                        .getString(R.string.tell_us_more_about_the_issue), Toast.LENGTH_SHORT).show();
                // Returns on the first selected type that fails the check. The dialog stays open
                // so the user can add more text.
                return;
            }
            hasSelection = true;
        }

        if (flags[1]) {
            types.add(activity.getString(R.string.report_question_type2));
            value = editText.getText().toString();
            if (TextUtils.isEmpty(editText.getText()) || editText.getText().toString().length() < 20) {
                scrollView.post(new ScrollToErrorTypeTwoRunnable(ReportSubmitListener.this));
                Toast.makeText(activity.getApplicationContext(), activity.getBaseContext()
                        .getString(R.string.tell_us_more_about_the_issue), Toast.LENGTH_SHORT).show();
                return;
            }
            hasSelection = true;
        }
        if (flags[2]) {
            types.add(activity.getString(R.string.report_question_type3));
            value = editText.getText().toString();
            if (TextUtils.isEmpty(editText.getText()) || editText.getText().toString().length() < 20) {
                scrollView.post(new ScrollToErrorTypeThreeRunnable(ReportSubmitListener.this));
                Toast.makeText(activity.getApplicationContext(), activity.getBaseContext()
                        .getString(R.string.tell_us_more_about_the_issue), Toast.LENGTH_SHORT).show();
                return;
            }
            hasSelection = true;
        }
        if (flags[3]) {
            types.add(activity.getString(R.string.report_question_type4));
            value = editText.getText().toString();
            if (TextUtils.isEmpty(editText.getText()) || editText.getText().toString().length() < 20) {
                scrollView.post(new ScrollToErrorTypeFourRunnable(ReportSubmitListener.this));
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.tell_us_more_about_the_issue), Toast.LENGTH_SHORT).show();
                return;
            }
            hasSelection = true;
        }
        if (flags[4]) {
            types.add(activity.getString(R.string.report_wrong_translation));
            value = editText.getText().toString();
            if (TextUtils.isEmpty(editText.getText()) || editText.getText().toString().length() < 20) {
                scrollView.post(new ScrollToErrorTypeFiveRunnable(ReportSubmitListener.this));
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.tell_us_more_about_the_issue), Toast.LENGTH_SHORT).show();
                return;
            }
            hasSelection = true;
        }
        if (flags[5]) {
            // This type is the literal "other" and does not come from a string resource like the
            // other five.
            types.add("other");
            value = editText.getText().toString();
            if (TextUtils.isEmpty(editText.getText()) || editText.getText().toString().length() < 20) {
                scrollView.post(new ScrollToErrorTypeSixRunnable(ReportSubmitListener.this));
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.tell_us_more_about_the_issue), Toast.LENGTH_SHORT).show();
                return;
            }
            hasSelection = true;
        }
        // No type selected counts as a failure and shows the same toast.
        if (!hasSelection) {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.tell_us_more_about_the_issue), Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog is dismissed before the handler and callback run.
        dialog.dismiss();

        final String taggedValue = value;
        if (handler != null) {
            // The handler is optional. The map holds "types", the list of selected labels, and
            // "value", the description.
            handler.handle(new HashMap<String, Object>() {{
                put("types", types);
                put("value", taggedValue);
            }});
        }

        final ReportQuestionModel reportQuestionModel = new ReportQuestionModel(questionId, testId, types, taggedValue, courseId, sourceName);
        // The callback is called without a null check, so callers must always supply one.
        callback.submit(reportQuestionModel);
    }
}
