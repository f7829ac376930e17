/*
 * Attaches a DailyQuizSubjectViewHolder to its row view. The two text views, the divider and the
 * two shadow views are found by id and stored in the holder. The row container gets a click
 * listener that calls onItemClicked. unbind is allowed once; it sets those five fields to null and
 * removes the listener.
 */
package com.dornerio.tbapp.android.dailyquiz.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dornerio.tbapp.R;

public class DailyQuizSubjectViewHolder_ViewBinding implements Unbinder {
    private DailyQuizSubjectViewHolder target;

    /**
     * The clicked container is kept only here, so that unbind can reach it.
     */
    private View containerView;

    public DailyQuizSubjectViewHolder_ViewBinding(final DailyQuizSubjectViewHolder target, View source) {
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.daily_quiz_subject_title, "field 'titleTextView'", TextView.class);
        target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.daily_quiz_subject_sub_title, "field 'subTitleTextView'", TextView.class);
        // The divider and shadows are found as plain View, since the holder only changes their
        // visibility.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.bottomShadow = Utils.findRequiredView(source, R.id.bottom_shadow, "field 'bottomShadow'");
        target.topShadow = Utils.findRequiredView(source, R.id.top_shadow, "field 'topShadow'");
        View view;
        // The layout must contain this id, spelled exactly as it is here, or the lookup throws.
        view = Utils.findRequiredView(source, R.id.daily_quiz_subject_containter, "method 'onItemClicked'");
        containerView = view;
        // The debouncing listener filters out rapid repeated taps before onItemClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DailyQuizSubjectViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.subTitleTextView = null;
        target.divider = null;
        target.bottomShadow = null;
        target.topShadow = null;

        // Removing the listener drops the view's hold on the holder through target.
        containerView.setOnClickListener(null);
        containerView = null;
    }
}
