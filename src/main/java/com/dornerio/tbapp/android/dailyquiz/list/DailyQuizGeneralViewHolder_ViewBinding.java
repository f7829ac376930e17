/*
 * Binds a DailyQuizGeneralViewHolder to its row view. It fills the attemptedInfo field and makes
 * the quiz_progress_container view call openQuizList when clicked. unbind may run only once; it
 * clears the field and removes the click listener.
 */
package com.dornerio.tbapp.android.dailyquiz.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dornerio.tbapp.R;

public class DailyQuizGeneralViewHolder_ViewBinding implements Unbinder {
    private DailyQuizGeneralViewHolder target;

    /**
     * Held so unbind can remove the listener, because the clicked view is not stored in the
     * holder.
     */
    private View openQuizView;

    public DailyQuizGeneralViewHolder_ViewBinding(final DailyQuizGeneralViewHolder target, View source) {
        this.target = target;

        target.attemptedInfo = Utils.findRequiredViewAsType(source, R.id.quiz_attempted_count, "field 'attemptedInfo'", TextView.class);
        View view;
        // A failed lookup throws with the quoted method name, so the row layout must contain
        // quiz_progress_container.
        view = Utils.findRequiredView(source, R.id.quiz_progress_container, "method 'openQuizList'");
        openQuizView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openQuizList();
            }
        });
    }

    @Override
    public void unbind() {
        DailyQuizGeneralViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.attemptedInfo = null;

        // Removing the listener drops the view's reference to the holder.
        openQuizView.setOnClickListener(null);
        openQuizView = null;
    }
}
