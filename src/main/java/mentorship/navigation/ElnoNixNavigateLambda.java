/*
 * Zero-argument callback that opens subtask detail. When run, it invokes the subtask-detail action
 * from the shared MentorshipNavActions with the back-stack entry and subtask params captured at
 * construction, then returns Unit.
 */
package mentorship.navigation;

import androidx.navigation.NavBackStackEntry;

import com.dornerio.tbapp.models.mentorship.misc.MentorshipSubtaskParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ElnoNixNavigateLambda extends Lambda implements Function0 {
    public final MentorshipNavActions navActions;
    public final NavBackStackEntry backStackEntry;
    public final MentorshipSubtaskParams params;

    public ElnoNixNavigateLambda(MentorshipNavActions navActions, NavBackStackEntry $backStackEntry, MentorshipSubtaskParams $params) {
        super(0);
        this.navActions = navActions;
        this.backStackEntry = $backStackEntry;
        this.params = $params;
    }

    @Override
    public Object invoke() {
        openSubtaskDetail();
        return Unit.INSTANCE;
    }

    /**
     * The detail action is fetched from navActions at call time, not at construction.
     */
    public final void openSubtaskDetail() {
        this.navActions.getSubtaskDetailAction().invoke(this.backStackEntry,this.params);
    }
}
