/*
 * Wraps the sheet's layout with view binding, without data binding. bind looks up the list by id
 * and constructs the holder only when the list is found.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornerio.tbapp.login.R;

/**
 * Holds the API list sheet's views: its root and the list of API endpoints.
 */
public final class FragmentGenericComposeBottomSheetBinding implements ViewBinding {
    /**
     * Private; callers reach it only through getRoot.
     */
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;

    private FragmentGenericComposeBottomSheetBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentGenericComposeBottomSheetBinding bind(View rootView) {
        // Searches the whole subtree of rootView, not just its direct children.
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        if (recyclerView == null) {
            // Fails fast and names the missing id resource instead of returning a holder with a
            // null list.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recycler_view));
        }
        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new FragmentGenericComposeBottomSheetBinding((LinearLayout) rootView, recyclerView);
    }
}
