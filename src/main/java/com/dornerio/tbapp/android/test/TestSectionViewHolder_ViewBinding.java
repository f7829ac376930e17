/*
 * Fills the view fields of a TestSectionViewHolder from a row's view tree and clears them again on
 * unbind(). The constructor resolves each id to its required view, casting the count labels, the
 * triangle and the progress bar to their types, while the parent containers stay plain Views.
 * unbind() nulls the same sixteen fields and may run only once.
 */
package com.dornerio.tbapp.android.test;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornerio.tbapp.R;

public class TestSectionViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept only so the holder's fields can be cleared later; null after unbind().
     */
    private TestSectionViewHolder target;

    /**
     * source must contain every listed id with the matching view type; the first missing or
     * mismatched view throws, naming the field, and the fields set before it keep their values.
     */
    public TestSectionViewHolder_ViewBinding(TestSectionViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.test_section_title, "field 'title'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.test_section_time, "field 'time'", TextView.class);
        target.triangle = Utils.findRequiredViewAsType(source, R.id.test_questions_section_expand_triangle, "field 'triangle'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.test_section_progress, "field 'progressBar'", ProgressBar.class);
        target.unseen = Utils.findRequiredViewAsType(source, R.id.test_questions_unseen_count, "field 'unseen'", TextView.class);
        // Parent containers are bound as plain View, so any layout type is accepted for them.
        target.unseenParent = Utils.findRequiredView(source, R.id.test_questions_unseen_count_parent, "field 'unseenParent'");
        target.seen = Utils.findRequiredViewAsType(source, R.id.test_questions_seen_count, "field 'seen'", TextView.class);
        target.seenParent = Utils.findRequiredView(source, R.id.test_questions_seen_count_parent, "field 'seenParent'");
        target.bookmarked = Utils.findRequiredViewAsType(source, R.id.test_questions_bookmark_count, "field 'bookmarked'", TextView.class);
        target.bookmarkedParent = Utils.findRequiredView(source, R.id.test_questions_bookmark_count_parent, "field 'bookmarkedParent'");
        target.incorrect = Utils.findRequiredViewAsType(source, R.id.test_questions_incorrect_count, "field 'incorrect'", TextView.class);
        target.incorrectParent = Utils.findRequiredView(source, R.id.test_questions_incorrect_count_parent, "field 'incorrectParent'");
        target.answered = Utils.findRequiredViewAsType(source, R.id.test_questions_answered_count, "field 'answered'", TextView.class);
        target.answeredParent = Utils.findRequiredView(source, R.id.test_questions_answered_count_parent, "field 'answeredParent'");
        target.correct = Utils.findRequiredViewAsType(source, R.id.test_questions_correct_count, "field 'correct'", TextView.class);
        target.correctParent = Utils.findRequiredView(source, R.id.test_questions_correct_count_parent, "field 'correctParent'");
    }

    @Override
    public void unbind() {
        TestSectionViewHolder target = this.target;
        // A null target marks bindings that are already cleared, so a second unbind() throws
        // instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field set in the constructor is nulled here, so a field added there needs its line
        // here too.
        target.title = null;
        target.time = null;
        target.triangle = null;
        target.progressBar = null;
        target.unseen = null;
        target.unseenParent = null;
        target.seen = null;
        target.seenParent = null;
        target.bookmarked = null;
        target.bookmarkedParent = null;
        target.incorrect = null;
        target.incorrectParent = null;
        target.answered = null;
        target.answeredParent = null;
        target.correct = null;
        target.correctParent = null;
    }
}
