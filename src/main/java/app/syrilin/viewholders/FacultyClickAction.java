/*
 * Callback that receives the id of a tapped faculty member. When flag1 is false, it looks that
 * faculty up in the item's list and sends a teacher-card analytics event with the faculty name if
 * the faculty is found. It then asks the view model to open the educator for the item's goal. When
 * flag1 is true the click does nothing; flag1 is the isDynamicLogic value passed to the view
 * holder's bind.
 */
package app.syrilin.viewholders;

import android.content.Context;

import kotlin.Unit;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinFacultyListItem;
import com.dornerio.tbapp.models.tb_super.faculty.GoalFaculty;
import com.dornerio.tbapp.models.tb_super.faculty.GoalFacultyProperties;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FacultyClickAction extends Lambda
        implements Function1 {

    public final boolean flag1;
    public final SyriLinFacultyListItem item;
    public final ObreDexLandingSharedViewModel viewModel;
    public final Context context;

    public FacultyClickAction(
            boolean flag1,
            SyriLinFacultyListItem item,
            ObreDexLandingSharedViewModel viewModel,
            Context context
    ) {
        super(1);

        this.flag1 = flag1;
        this.item = item;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public void invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");

        if(!flag1) {
            GoalFacultyProperties props = null;
            // Linear search that stops at the first id match. With duplicate ids the earlier
            // entry's properties win, and an unmatched id or a faculty without properties skips
            // the tracking call.
            for (GoalFaculty faculty : item.getFacultyList()) {
                if (Intrinsics.areEqual(faculty.getFacultyId(), str)) {
                    props = faculty.getProperties();
                    break;
                }
            }

            if (props != null) {
                viewModel.trackExploreActivity(
                        item.getGoalTitle(),
                        "SuperTeachersCardsExplored",
                        props.getName(),
                        "1",
                       context
                );
            }

            // onEducatorClick needs a goal id; when the id is null the click may still be tracked,
            // but onEducatorClick is not called.
            String goalId = item.getGoalId();
            if (goalId != null) {
                viewModel.onEducatorClick(
                        str,
                        goalId
                );
            }
        }
    }
}
