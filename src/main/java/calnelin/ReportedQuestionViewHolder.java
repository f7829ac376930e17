/*
 * Renders one reported question in a RecyclerView row and lets the user bookmark it from that row.
 * bindQuestion fills in the header, the HTML question text and the report status, records the
 * question in boundQuestion, and wires up the row click and the bookmark click. A bookmark tap
 * goes through handleBookmarkClick to toggleBookmark, which builds a save or remove request, runs
 * it on the io scheduler and handles the reply on the main thread. The success handlers flip the
 * question's isBookmarked flag, but they update the icon only while this holder is still bound to
 * that same question. bookmarkPending blocks new requests until the current one succeeds or fails.
 */
package calnelin;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.base.utils.ToastUtil;
import com.dornerio.tbapp.events.reported_questions.EventOpenCalneLinPagerActivity;
import com.dornerio.tbapp.models.misc.ReportedQuestion;
import com.dornerio.tbapp.models.norraRio.Entity;
import com.dornerio.tbapp.models.norraRio.SaveQuestionResponseBody;
import com.dornerio.tbapp.models.norraRio.postResponse.PostResponseBody;
import com.dornerio.tbapp.models.norraRio.postResponse.PostResponseQuestionBody;
import com.dornerio.tbapp.repo.repositories.SavedItemsRepo;

import app.config.AppPreferences;

import de.greenrobot.event.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ReportedQuestionViewHolder extends RecyclerView.ViewHolder {
    public TextView question;
    public View full_layout;
    public TextView qstatus;
    public View questionListItem;
    public ImageView bookmark;
    public TextView type;
    public LinearLayout status_text_holder;
    public TextView questionNumText;
    public ImageView reportQuestStatus;
    /**
     * Holds the question most recently passed to bindQuestion. The save and remove handlers
     * compare against it by identity, so a reply for an earlier row does not change the icon of a
     * holder that has since been recycled for another row.
     */
    private ReportedQuestion boundQuestion;
    /**
     * Becomes true when a request is sent and false when its success or error handler runs. Both
     * the tap and the handlers run on the main thread, so the flag is read and written on one
     * thread.
     */
    private boolean bookmarkPending;

    /**
     * Looks up every child view once, so binding does not repeat findViewById. If the layout lacks
     * one of these ids, the matching field is null.
     */
    public ReportedQuestionViewHolder(View view) {
        super(view);
        question = (TextView) view.findViewById(R.id.question_textview);
        full_layout = view.findViewById(R.id.question_full_layout);
        qstatus = (TextView) view.findViewById(R.id.question_status);
        questionListItem = view.findViewById(R.id.question_list_item);
        this.bookmark = (ImageView) view.findViewById(R.id.bookmark_img);
        this.type = (TextView) view.findViewById(R.id.type_text);
        this.status_text_holder = (LinearLayout) view.findViewById(R.id.status_text_holder);
        this.questionNumText = (TextView) view.findViewById(R.id.question_number);
        this.reportQuestStatus = (ImageView) view.findViewById(R.id.reported_question_status_icon);
    }

    /**
     * Runs on the main thread after a successful remove. The model flag is updated even when the
     * holder now shows another question, so the next bind of that question reads the new state.
     */
    private void onPracticeUnsaved(ReportedQuestion reportedQuestion, PostResponseBody responseBody) throws Exception {
        ToastUtil.showToast(itemView.getContext(), "Question Removed");
        reportedQuestion.isBookmarked = false;
        if (boundQuestion == reportedQuestion) this.bookmark.setSelected(false);
    }

    /**
     * Mirrors onPracticeUnsaved for a successful save: the flag becomes true and the icon is
     * selected only if this question is still bound.
     */
    private void onPracticeSaved(ReportedQuestion reportedQuestion, PostResponseBody responseBody) throws Exception {
        ToastUtil.showToast(itemView.getContext(), "Question Saved");
        reportedQuestion.isBookmarked = true;
        if (boundQuestion == reportedQuestion) this.bookmark.setSelected(true);
    }

    /**
     * Has the same effect as onPracticeUnsaved; it is kept separate for test-type questions.
     */
    private void onTestUnsaved(ReportedQuestion reportedQuestion, PostResponseBody responseBody) throws Exception {
        ToastUtil.showToast(itemView.getContext(), "Question Removed");
        reportedQuestion.isBookmarked = false;
        if (boundQuestion == reportedQuestion) this.bookmark.setSelected(false);
    }

    /**
     * Has the same effect as onPracticeSaved; it is kept separate for test-type questions.
     */
    private void onTestSaved(ReportedQuestion reportedQuestion, PostResponseBody responseBody) throws Exception {
        ToastUtil.showToast(itemView.getContext(), "Question Saved");
        reportedQuestion.isBookmarked = true;
        if (boundQuestion == reportedQuestion) this.bookmark.setSelected(true);
    }

    /**
     * Toggle Bookmark status of the Question
     */
    @SuppressLint("CheckResult")
    public final void toggleBookmark(ReportedQuestion reportedQuestion) {
        // Which request is sent depends on the current isBookmarked value. Taps made before a
        // response arrives are ignored. Question types
        // other than 0 and 1 fall through and send nothing.
        if (bookmarkPending) return;
        SavedItemsRepo savedItemsRepo = new SavedItemsRepo();
        switch (reportedQuestion.getQuestionType()) {
            case 1: // test question
                // Set before the request is built, so a second tap during the request returns at
                // the top of the method.
                bookmarkPending = true;
                if (reportedQuestion.isBookmarked) {
                    PostResponseQuestionBody postBody = new PostResponseQuestionBody();
                    ArrayList<String> qids = new ArrayList<>();
                    // The remove endpoint takes a list of ids; here the list always has exactly
                    // one entry.
                    qids.add(reportedQuestion.qid);
                    postBody.setQids(qids);
                    // The network call runs on the io scheduler, and its result is delivered on
                    // the main thread, where views and bookmarkPending are touched.
                    savedItemsRepo.submitRemoveQuestion(postBody)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(q -> {
                                // Cleared before the handler runs, so the flag is reset whatever
                                // the handler then does.
                                bookmarkPending = false;
                                onTestUnsaved(reportedQuestion, q);
                            }, throwable -> bookmarkPending = false);
                } else {
                    // A save request carries the qid, the language and an Entity. For test
                    // questions, the entity title is testName and its type is "Test".
                    SaveQuestionResponseBody obj = new SaveQuestionResponseBody();
                    obj.setQid(reportedQuestion.qid);
                    // Every save from this screen is sent with attempted set to true.
                    obj.setAttempted(true);
                    obj.setLang(AppPreferences.getLanguage());
                    Entity entity = new Entity();
                    entity.setId(reportedQuestion.qid);
                    entity.setTitle(reportedQuestion.testName);
                    entity.setType("Test");
                    obj.setEntity(entity);
                    savedItemsRepo.submitSaveQuestion(obj)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(q -> {
                                bookmarkPending = false;
                                onTestSaved(reportedQuestion, q);
                            }, throwable -> bookmarkPending = false);
                }
                break;

            case 0: // chapter (practice) question
                bookmarkPending = true;
                if (reportedQuestion.isBookmarked) {
                    PostResponseQuestionBody postBody = new PostResponseQuestionBody();
                    ArrayList<String> qids = new ArrayList<>();
                    qids.add(reportedQuestion.qid);
                    postBody.setQids(qids);
                    savedItemsRepo.submitRemoveQuestion(postBody)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(q -> {
                                bookmarkPending = false;
                                onPracticeUnsaved(reportedQuestion, q);
                            }, throwable -> bookmarkPending = false);
                } else {
                    SaveQuestionResponseBody obj = new SaveQuestionResponseBody();
                    obj.setQid(reportedQuestion.qid);
                    obj.setAttempted(true);
                    obj.setLang(AppPreferences.getLanguage());
                    Entity entity = new Entity();
                    entity.setId(reportedQuestion.qid);
                    // Practice saves use chapterName as the entity title and "Practice" as the
                    // type, which are the only differences from the test branch.
                    entity.setTitle(reportedQuestion.chapterName);
                    entity.setType("Practice");
                    obj.setEntity(entity);
                    savedItemsRepo.submitSaveQuestion(obj)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(q -> {
                                bookmarkPending = false;
                                onPracticeSaved(reportedQuestion, q);
                            }, throwable -> bookmarkPending = false);
                }
                break;
        }
    }

    /**
     * Binds Header section of Question
     */
    public final void bindQuestionHeader(ReportedQuestion reportedQuestion, int questionNumber) {
        // The header reads "name | course" with tab padding. Type 1 uses testName and type 0 uses
        // chapterName; any other type leaves the text as it already was.
        switch (reportedQuestion.getQuestionType()) {
            case 1:
                this.type.setText(reportedQuestion.testName + "\t\t|\t\t" + reportedQuestion.courseName);
                break;

            case 0:
                this.type.setText(reportedQuestion.chapterName + "\t\t|\t\t" + reportedQuestion.courseName);
                break;
        }
        this.type.setSelected(true);

        // The circle drawable is resolved from a theme attribute, so its look follows whichever
        // theme is active.
        this.questionNumText.setBackground(
                ContextCompat.getDrawable(
                        full_layout.getContext(),
                        ThemeAttributeUtils.resolveThemeResourceId(full_layout.getContext(),
                                com.dornerio.tbapp.resource_module.R.attr.circle_skip_drawable)
                )
        );
        // The addition runs before the string concatenation because + evaluates left to right. So
        // a zero-based position of 4 shows "5", not "41".
        this.questionNumText.setText(questionNumber + 1 + "");
    }

    /**
     * Binds "Report Status" for Reported Question
     */
    public final void bindReportStatus(ReportedQuestion reportedQuestion) {
        // Only the first report's stage is read. A null or empty list, a null first entry or an
        // empty stage leaves status as the empty string.
        String status = "";
        if (reportedQuestion.reports != null && reportedQuestion.reports.size() > 0
                && reportedQuestion.reports.get(0) != null
                && !TextUtils.isEmpty(reportedQuestion.reports.get(0).stage)) {
            status = reportedQuestion.reports.get(0).stage;
        }

        String txt = "";
        int backgroundColor = 0;
        // Only the exact stage "reported" counts as pending, shown in red. Every other value,
        // including the empty default, is shown as resolved in green.
        if (status.equals("reported")) {
            txt = itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.pending);

            backgroundColor = ContextCompat.getColor(full_layout.getContext(), com.dornerio.tbapp.resource_module.R.color.test_red);
            reportQuestStatus.setBackground(ContextCompat.getDrawable(full_layout.getContext(), com.dornerio.tbapp.resource_module.R.drawable.ic_reported_question_pending));
        } else {
            txt = itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.questions_resolved);
            backgroundColor = ContextCompat.getColor(full_layout.getContext(), com.dornerio.tbapp.libs.R.color.green);
            reportQuestStatus.setBackground(ContextCompat.getDrawable(full_layout.getContext(), com.dornerio.tbapp.resource_module.R.drawable.ic_reported_question_resolved));
        }
        this.qstatus.setText(txt);
        this.status_text_holder.setBackgroundColor(backgroundColor);
    }

    /**
     * Binds Question One by One
     */
    public void bindQuestion(final ReportedQuestion reportedQuestion, final int position) {
        this.bindQuestionHeader(reportedQuestion, position);

        // getHTMLValue receives true when the preferred language is "en". Runs of two or more
        // whitespace characters are then collapsed to a single space and the ends are trimmed
        // before HTML parsing; for example, " a   b " becomes "a b".
        String markedEn = reportedQuestion.getHTMLValue(reportedQuestion.getPreferredLanguage().equals("en"));
        String finalEn = markedEn.replaceAll("\\s{2,}", " ").trim();
        Spanned markedValue = Html.fromHtml(finalEn);
        question.setText(markedValue);
        this.bindReportStatus(reportedQuestion);

        full_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the position captured at bind time, so it stays fixed until the row is
                // bound again.
                EventBus.getDefault().post(new EventOpenCalneLinPagerActivity("Reported Questions", true, position));
            }
        });

        // set bookmark click
        this.boundQuestion = reportedQuestion;
        // The icon state is reset from the model flag on every bind, because a recycled holder
        // keeps the selection of its previous row.
        this.bookmark.setSelected(reportedQuestion.isBookmarked);
        // The listener captures this bind's question, so a tap always toggles the question
        // currently shown.
        this.bookmark.setOnClickListener(view -> handleBookmarkClick(ReportedQuestionViewHolder.this, reportedQuestion));
    }

    /**
     * Static entry point used by the bookmark listener; it only delegates to the holder's own
     * toggleBookmark.
     */
    public static void handleBookmarkClick(ReportedQuestionViewHolder holder, ReportedQuestion reportedQuestion) {
        holder.toggleBookmark(reportedQuestion);
    }

}
