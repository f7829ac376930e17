/*
 * Forwards a BookSessionData payload to onAction, wrapped in an OpenBookSessionInWebView action.
 * The generic invoke casts its argument and delegates, so any other argument type throws
 * ClassCastException.
 */
package mentorship.navigation;

import com.dornerio.tbapp.mentorship.presentation.uiActions.MentorshipActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import booksession.BookSessionData;

public final class KnowYourMentorPayloadLambda extends Lambda implements Function1 {
    public final Function1<MentorshipActions, Unit> onAction;

    public KnowYourMentorPayloadLambda(Function1<? super MentorshipActions, Unit> onAction) {
        super(1);
        this.onAction = (Function1<MentorshipActions, Unit>) onAction;
    }

    public final void invoke(BookSessionData payload) {
        // A null payload throws here, before any action is sent.
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.onAction.invoke(new MentorshipActions.OpenBookSessionInWebView(payload));
    }

    @Override
    public Object invoke(Object o) {
        invoke((BookSessionData) o);
        return Unit.INSTANCE;
    }
}
