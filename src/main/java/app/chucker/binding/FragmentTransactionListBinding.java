/*
 * Gives typed access to the transaction list screen: a recycler view for transactions plus a
 * tutorial view and its link, under a FrameLayout root. inflate builds the layout and bind finds
 * each child once, throwing on the first missing one, so callers can use the bound fields
 * directly.
 */
package app.chucker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chuckerteam.chucker.R;

public final class FragmentTransactionListBinding {
    public final FrameLayout rootView;
    public final RecyclerView transactionsRecyclerView;
    public final TextView tutorialLink;
    public final LinearLayout tutorialView;

    public FragmentTransactionListBinding(FrameLayout rootView, RecyclerView transactionsRecyclerView, TextView tutorialLink, LinearLayout tutorialView) {
        this.rootView = rootView;
        this.transactionsRecyclerView = transactionsRecyclerView;
        this.tutorialLink = tutorialLink;
        this.tutorialView = tutorialView;
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }

    /**
     * Checks run in the order recycler view, tutorial link, tutorial view; id holds the one just
     * tried, so if only tutorialView is absent the message names it. The root is cast to
     * FrameLayout, so view must be the layout's root.
     */
    public static FragmentTransactionListBinding bind(View view) {
        int id = R.id.transactionsRecyclerView;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
        if (recyclerView != null) {
            id = R.id.tutorialLink;
            TextView tutorialLink = (TextView) view.findViewById(id);
            if (tutorialLink != null) {
                id = R.id.tutorialView;
                LinearLayout tutorialView = (LinearLayout) view.findViewById(id);
                if (tutorialView != null) {
                    return new FragmentTransactionListBinding((FrameLayout) view, recyclerView, tutorialLink, tutorialView);
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binding happens after the optional addView, so if a lookup fails the root stays attached to
     * parent.
     */
    public static FragmentTransactionListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chucker_fragment_transaction_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
