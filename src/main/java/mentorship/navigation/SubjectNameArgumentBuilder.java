/*
 * Configures a navigation argument as a string that may be null. The subject route's subjectName
 * argument and the task route's taskName argument both use the shared INSTANCE.
 */
package mentorship.navigation;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class SubjectNameArgumentBuilder extends Lambda implements Function1 {
    public static final SubjectNameArgumentBuilder INSTANCE = new SubjectNameArgumentBuilder();

    @Override
    public Object invoke(Object o) {
        invoke((NavArgumentBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(NavArgumentBuilder $this$navArgument) {
        Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
        $this$navArgument.setType(NavType.StringType);
        // Unlike subjectId, this argument accepts null as its value.
        $this$navArgument.setNullable(true);
    }

    public SubjectNameArgumentBuilder() {
        super(1);
    }
}
