/*
 * Turns an attachment click into a UI action. The clicked item is wrapped in an
 * OpenAttachmentsOrFileResources action and handed to the onUiAction callback given at
 * construction. invoke casts its untyped argument and returns Unit.
 */
package mentorship.navigation;

import kotlin.Unit;

import com.dornerio.tbapp.mentorship.domain.models.common.SubjectTaskAttachmentItem;
import com.dornerio.tbapp.mentorship.presentation.uiActions.MentorshipActions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class AttachmentClickHandler extends Lambda implements Function1 {
    public final Function1<MentorshipActions, Unit> $onUiAction;

    public AttachmentClickHandler(Function1<? super MentorshipActions, Unit> onUiAction) {
        super(1);
        this.$onUiAction = (Function1<MentorshipActions, Unit>) onUiAction;
    }

    public final void onAttachmentClick(SubjectTaskAttachmentItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // A null item fails the check above, so no action is built for it.
        $onUiAction.invoke(new MentorshipActions.OpenAttachmentsOrFileResources(item));
    }

    @Override
    public Object invoke(Object o) {
        onAttachmentClick((SubjectTaskAttachmentItem) o);
        return Unit.INSTANCE;
    }
}
