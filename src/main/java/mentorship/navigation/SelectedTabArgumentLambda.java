/*
 * Configures a navigation argument as integer-typed, with the ordinal of TabState.ONGOING as its
 * default value. The class holds no state, so callers share one instance.
 */
package mentorship.navigation;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mentorship.tabs.TabMapper;

public final class SelectedTabArgumentLambda extends Lambda implements Function1 {
    public static final SelectedTabArgumentLambda instance = new SelectedTabArgumentLambda();

    public SelectedTabArgumentLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((NavArgumentBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(NavArgumentBuilder $this$navArgument) {
        Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
        $this$navArgument.setType(NavType.IntType);
        // The default is an ordinal, so it changes if constants are inserted before ONGOING in the
        // enum.
        $this$navArgument.setDefaultValue(Integer.valueOf(TabMapper.TabState.ONGOING.ordinal()));
    }
}
