/*
 * Forwards a string from the screen to the onUiAction callback as an OpenDoubtsDialog action;
 * invoke casts its untyped argument and returns Unit.
 */
package mentorship.navigation;

import kotlin.Unit;

import com.dornerio.tbapp.mentorship.presentation.uiActions.MentorshipActions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class OpenDoubtsHandler extends Lambda implements Function1 {
    public final Function1<MentorshipActions, Unit> onUiAction;

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        // A null string fails this check before any action is built.
        Intrinsics.checkNotNullParameter(it, "it");
        onUiAction.invoke(new MentorshipActions.OpenDoubtsDialog(it, null, 2, null));
    }

    public OpenDoubtsHandler(Function1<? super MentorshipActions, Unit> onUiAction) {
        super(1);
        this.onUiAction = (Function1<MentorshipActions, Unit>) onUiAction;
    }
}
