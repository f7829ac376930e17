/*
 * Passes every FragmentManager back-stack change to the static
 * DashboardActivity.handleBackStackChanged, along with the activity given at construction.
 */
package dashboard;

import androidx.fragment.app.FragmentManager;

import com.dornerio.tbapp.android.DashboardActivity;

public final class DashboardBackStackListener implements FragmentManager.OnBackStackChangedListener {

    /**
     * The same activity is handed over on every change.
     */
    public final DashboardActivity activity;


    public DashboardBackStackListener(DashboardActivity activity) {
        this.activity = activity;

    }


    @Override
    public final void onBackStackChanged() {
        DashboardActivity.handleBackStackChanged(this.activity);
    }
}
