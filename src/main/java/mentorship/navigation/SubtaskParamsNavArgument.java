/*
 * Configures a navigation argument that holds subtask parameters through
 * MentorshipSubtaskParamsType and does not allow null. It is exposed as the shared INSTANCE for
 * use as a navArgument builder block, and the untyped invoke casts to NavArgumentBuilder before
 * delegating to the typed overload.
 */
package mentorship.navigation;

import androidx.navigation.NavArgumentBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.dornerio.tbapp.mentorship.presentation.navigation.MentorshipSubtaskParamsType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: MentorshipNavGraph.kt */
public final class SubtaskParamsNavArgument extends Lambda implements Function1 {
    public static final SubtaskParamsNavArgument INSTANCE = new SubtaskParamsNavArgument();

    public final void invoke(NavArgumentBuilder $this$navArgument) {
        Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
        $this$navArgument.setType(new MentorshipSubtaskParamsType());
        // Marking it non-nullable means the argument must carry a value.
        $this$navArgument.setNullable(false);
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((NavArgumentBuilder)p1);
        return Unit.INSTANCE;
    }

    public SubtaskParamsNavArgument() {
        super(1);
    }
}
