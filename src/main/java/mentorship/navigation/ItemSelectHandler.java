/*
 * Turns a selected item, given as an id and a title, into navigation to the task-topic destination
 * from the back-stack entry captured at construction. invoke casts both untyped arguments to
 * strings and returns Unit.
 */
package mentorship.navigation;

import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class ItemSelectHandler extends Lambda implements Function2 {
    public final NavBackStackEntry backStackEntry;
    public final MentorshipNavActions navActions;

    public ItemSelectHandler(MentorshipNavActions navActions, NavBackStackEntry backStackEntry) {
        super(2);
        this.navActions = navActions;
        this.backStackEntry = backStackEntry;
    }

    public final void onItemSelected(String id, String title) {
        // Both strings are checked first, so a null id or title fails here instead of reaching the
        // navigation action.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        navActions.getTaskTopicAction().invoke(backStackEntry, id, title);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        onItemSelected((String) o, (String) o1);
        return Unit.INSTANCE;
    }
}
