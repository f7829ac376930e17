/*
 * Binds a DailyQuizViewHolder to its row view. It finds the title, subtitle, button, tag, expiry,
 * divider and shadow views by id, stores them in the holder, and routes clicks on the start button
 * to startQuiz. unbind is allowed only once; it sets the eight fields to null and removes the
 * button's listener, after which those fields read null.
 */
package com.dornerio.tbapp.android.dailyquiz.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dornerio.tbapp.R;

public class DailyQuizViewHolder_ViewBinding implements Unbinder {
    private DailyQuizViewHolder target;

    /**
     * Only the start button gets a listener, and this reference lets unbind remove it.
     */
    private View startQuizView;

    public DailyQuizViewHolder_ViewBinding(final DailyQuizViewHolder target, View source) {
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.daily_quiz_title, "field 'titleTextView'", TextView.class);
        target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.daily_quiz_sub_title, "field 'subTitleTextView'", TextView.class);
        View view;
        // The same view becomes both the startQuizButton field, checked as a TextView, and the
        // click target. The row layout must therefore give button_start_quiz a TextView.
        view = Utils.findRequiredView(source, R.id.button_start_quiz, "field 'startQuizButton' and method 'startQuiz'");
        target.startQuizButton = Utils.castView(view, R.id.button_start_quiz, "field 'startQuizButton'", TextView.class);
        startQuizView = view;
        // The debouncing listener filters out rapid repeated taps before startQuiz runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startQuiz();
            }
        });
        target.tagTextView = Utils.findRequiredViewAsType(source, R.id.daily_quiz_tag, "field 'tagTextView'", TextView.class);
        // The shadows and divider stay plain View, because the holder only toggles their
        // visibility.
        target.topShadow = Utils.findRequiredView(source, R.id.top_shadow, "field 'topShadow'");
        target.bottomShadow = Utils.findRequiredView(source, R.id.bottom_shadow, "field 'bottomShadow'");
        target.expiry = Utils.findRequiredViewAsType(source, R.id.daily_quiz_expires, "field 'expiry'", TextView.class);
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    }

    @Override
    public void unbind() {
        DailyQuizViewHolder target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.subTitleTextView = null;
        target.startQuizButton = null;
        target.tagTextView = null;
        target.topShadow = null;
        target.bottomShadow = null;
        target.expiry = null;
        target.divider = null;

        // Without this step, the button's listener would keep the holder reachable through target.
        startQuizView.setOnClickListener(null);
        startQuizView = null;
    }
}
