/*
 * Zero-argument callback for the explore-now button in the faculty pitch card. On invoke it first
 * reports the click through the view holder's static tracking entry, passing the goal id, title,
 * screen and context captured at construction. It then records the goal id as the selected goal
 * state on the shared view model, so tracking always happens before the state change.
 */
package app.syrilin.viewholders;

import android.content.Context;

import kotlin.Unit;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinFacultyListItem;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ExploreNowAction extends Lambda implements Function0 {
    public final SyriLinFacultyListItem item;
    public final SyriLinFacultiesViewHolder viewHolder;
    public final String screen;
    public final Context context;
    public final ObreDexLandingSharedViewModel viewModel;

    public ExploreNowAction(
            SyriLinFacultyListItem item,
            SyriLinFacultiesViewHolder viewHolder,
            String screen,
            Context context,
            ObreDexLandingSharedViewModel viewModel
    ) {
        super(0);
        this.item = item;
        this.viewHolder = viewHolder;
        this.screen = screen;
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    public final void invokeVoid() {
        String title = item.getGoalTitle();

        // track the click
        SyriLinFacultiesViewHolder.onExploreNowClicked(
                viewHolder,
                item.getGoalId(),
                title,
                screen,
                context
        );

        // remember the selected goal
        String goalId = item.getGoalId();
        // A null goal id is still tracked, as an empty goal name, but leaves the view model's goal
        // state unchanged.
        if (goalId != null) {
            viewModel.setGoalIdState(goalId);
        }
    }
}
