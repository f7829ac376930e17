/*
 * Declares a required navigation argument whose values are carried by MentorshipSubtaskParamsType.
 * The single INSTANCE is used as a navArgument builder block, and its untyped invoke casts its
 * argument to NavArgumentBuilder and delegates.
 */
package mentorship.navigation;

import androidx.navigation.NavArgumentBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.dornerio.tbapp.mentorship.presentation.navigation.MentorshipSubtaskParamsType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubtaskParamsArgument extends Lambda implements Function1 {
    public static final SubtaskParamsArgument INSTANCE = new SubtaskParamsArgument();

    public final void invoke(NavArgumentBuilder $this$navArgument) {
        Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
        // A new type object is created each time the block runs.
        $this$navArgument.setType(new MentorshipSubtaskParamsType());
        $this$navArgument.setNullable(false);
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((NavArgumentBuilder)p1);
        return Unit.INSTANCE;
    }

    public SubtaskParamsArgument() {
        super(1);
    }
}
