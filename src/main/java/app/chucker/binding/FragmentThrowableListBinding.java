/*
 * Gives typed access to the error list screen: a recycler view for throwables plus a tutorial view
 * and its link, under a FrameLayout root. inflate builds the layout and bind resolves each child
 * once, throwing on the first missing one, so the fields of a bound result need no null checks.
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

public final class FragmentThrowableListBinding {
    public final FrameLayout rootView;
    public final RecyclerView errorsRecyclerView;
    public final TextView tutorialLink;
    public final LinearLayout tutorialView;

    public FragmentThrowableListBinding(FrameLayout rootView, RecyclerView errorsRecyclerView, TextView tutorialLink, LinearLayout tutorialView) {
        this.rootView = rootView;
        this.errorsRecyclerView = errorsRecyclerView;
        this.tutorialLink = tutorialLink;
        this.tutorialView = tutorialView;
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }

    /**
     * Each id is assigned before its lookup, so the exception names the view that was not found;
     * with no tutorial link the message holds the tutorialLink resource name.
     */
    public static FragmentThrowableListBinding bind(View view) {
        int id = R.id.errorsRecyclerView;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
        if (recyclerView != null) {
            id = R.id.tutorialLink;
            TextView tutorialLink = (TextView) view.findViewById(id);
            if (tutorialLink != null) {
                id = R.id.tutorialView;
                LinearLayout tutorialView = (LinearLayout) view.findViewById(id);
                if (tutorialView != null) {
                    return new FragmentThrowableListBinding((FrameLayout) view, recyclerView, tutorialLink, tutorialView);
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates without attaching so parent only supplies layout parameters; the root is added to
     * parent afterwards only when attachToParent is true, and is then bound.
     */
    public static FragmentThrowableListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chucker_fragment_throwable_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

}
