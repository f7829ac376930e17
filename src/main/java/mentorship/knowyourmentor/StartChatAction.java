/*
 * Turns a one-argument chat callback into a zero-argument action for the overview card: on invoke,
 * it reads the chat link from the stored state and passes it to onStartChatClick.
 */
package mentorship.knowyourmentor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import mentormodels.MentorshipKnowYourMentorUiState;

public final class StartChatAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<String, Unit> onStartChatClick;
    public final MentorshipKnowYourMentorUiState uiState;

    public StartChatAction(Function1<? super String, Unit> onStartChatClick, MentorshipKnowYourMentorUiState uiState) {
        super(0);
        this.onStartChatClick = (Function1<String, Unit>) onStartChatClick;
        this.uiState = uiState;
    }

    @Override
    public Unit invoke() {
        invokeStartChat();
        return Unit.INSTANCE;
    }

    /**
     * Assumes uiState is a SuccessState; any other state makes the cast throw ClassCastException.
     * The link is read at click time, not at construction.
     */
    public final void invokeStartChat() {
        this.onStartChatClick.invoke(((MentorshipKnowYourMentorUiState.SuccessState) this.uiState).getMentorData().getChatLink());
    }
}
