/*
 * Binds a CAViewHolder to its inflated row view. The constructor looks up the new-quiz label and
 * the progress container, storing the label in the holder and attaching a debounced click on the
 * container that calls the holder's openCurrentAffairs. unbind nulls those references and removes
 * the listener. A second unbind throws IllegalStateException.
 */
package com.dornerio.tbapp.android.home.dashboard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dornerio.tbapp.R;

public class DashboardRecyclerAdapter$CAViewHolder_ViewBinding implements Unbinder {

    private DashboardRecyclerAdapter.CAViewHolder target;

    private View progressContainer;

    public DashboardRecyclerAdapter$CAViewHolder_ViewBinding(final DashboardRecyclerAdapter.CAViewHolder caViewHolder, View view) {
        this.target = caViewHolder;

        caViewHolder.newQuizCount = Utils.findRequiredViewAsType(view, R.id.new_quiz, "field 'newQuizCount'", TextView.class);

        // findRequiredView throws if the id is absent from the row, and the description string
        // names the bound method in that error.
        View view2 = Utils.findRequiredView(view, R.id.current_affairs_progress_container, "method 'openCurrentAffairs'");
        this.progressContainer = view2;

        // Butter Knife's debouncing listener stands in for a plain OnClickListener, so several
        // clicks in quick succession do not each run openCurrentAffairs.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                caViewHolder.openCurrentAffairs();
            }
        });
    }


    @Override
    public void unbind() {
        DashboardRecyclerAdapter.CAViewHolder caViewHolder = this.target;

        if (caViewHolder != null) {
            // target is cleared first, so any later unbind reaches the exception branch.
            this.target = null;

            caViewHolder.newQuizCount = null;

            this.progressContainer.setOnClickListener(null);
            this.progressContainer = null;

        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
