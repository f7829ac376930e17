/*
 * Builds GalraVelDashboardAdapter with real view models and repositories and checks which holder
 * class view type 0 creates. Only onCreateViewHolder runs, so no item list is submitted and
 * nothing is bound.
 */
package app.garrirex.ui;

import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.postpurchase.dashboard.GalraVelDashboardViewModel;
import app.repo.supernotes.GalraVelDashboardRepo;
import app.repo.supernotes.GalraVelRepo;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.masterclass.v2.viewModels.MasterclassDashboardVMFactory;
import com.dornerio.tbapp.repo.repositories.tb_super.dashboard.PostStreakSeenRepoImpl;
import com.dornerio.tbapp.ui.EmptyItemViewHolder;

import galravel.GalraVelSharedViewModel;
import masterclass.landing.MasterclassDashboardViewModel;
import pelvalin.PelvaLinViewModel;
import usecase.PostStreakSeenUseCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// A dashboard item of a class the adapter does not list gets view type 0, which builds an empty
// placeholder row instead of crashing the dashboard.
@RunWith(RobolectricTestRunner.class)
public class GalraVelDashboardAdapterTest {

    @Test
    public void unlistedItemGetsAnEmptyRow() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // One repo instance is shared by the dashboard view model and PelvaLinViewModel.
        GalraVelDashboardRepo repo = new GalraVelDashboardRepo();
        GalraVelDashboardAdapter adapter = new GalraVelDashboardAdapter(
                new GalraVelDashboardViewModel(repo, new PostStreakSeenUseCase(new PostStreakSeenRepoImpl())),
                activity.getLifecycle(),
                new GalraVelSharedViewModel(new GalraVelRepo(activity.getResources()), null),
                true, "goal", "Goal", "dashboard",
                new PelvaLinViewModel(repo),
                new MasterclassDashboardVMFactory().create(MasterclassDashboardViewModel.class));

        // The parent is a bare FrameLayout, not a RecyclerView, because onCreateViewHolder only
        // receives it as a ViewGroup.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        assertTrue(row instanceof EmptyItemViewHolder);
    }
}
