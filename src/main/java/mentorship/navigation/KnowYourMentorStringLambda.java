/*
 * Wraps a string from the know-your-mentor screen in a chat-opening MentorshipActions value and
 * passes it to onAction. The generic invoke casts to String and delegates to the typed overload.
 */
package mentorship.navigation;

import com.dornerio.tbapp.mentorship.presentation.uiActions.MentorshipActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KnowYourMentorStringLambda extends Lambda implements Function1 {
    public final Function1<MentorshipActions, Unit> onAction;

    public KnowYourMentorStringLambda(Function1<? super MentorshipActions, Unit> onAction) {
        super(1);
        this.onAction = (Function1<MentorshipActions, Unit>) onAction;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    /**
     * Unlike the payload callback, this method does not null-check the string before wrapping it.
     */
    public final void invoke(String it) {
        this.onAction.invoke(new MentorshipActions.OpenWhatsAppChat(it));
    }
}
