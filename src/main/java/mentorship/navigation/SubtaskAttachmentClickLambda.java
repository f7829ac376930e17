/*
 * Turns a clicked subtask attachment into an OpenAttachmentsOrFileResources action and hands it to
 * the wrapped callback. ElnoNixComposable caches one instance for each onAction value, so the same
 * object can serve many clicks.
 */
package mentorship.navigation;

import com.dornerio.tbapp.mentorship.domain.models.common.SubjectTaskAttachmentItem;
import com.dornerio.tbapp.mentorship.presentation.uiActions.MentorshipActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubtaskAttachmentClickLambda extends Lambda implements Function1 {
    public final Function1<MentorshipActions, Unit> action;

    public SubtaskAttachmentClickLambda(Function1<? super MentorshipActions, Unit> action) {
        super(1);
        this.action = (Function1<MentorshipActions, Unit>) action;
    }

    public final void invoke(SubjectTaskAttachmentItem attachmentItem) {
        // A null item throws here, before any action is sent.
        Intrinsics.checkNotNullParameter(attachmentItem, "attachmentItem");
        this.action.invoke(new MentorshipActions.OpenAttachmentsOrFileResources(attachmentItem));
    }

    @Override
    public Object invoke(Object o) {
        invoke((SubjectTaskAttachmentItem) o);
        return Unit.INSTANCE;
    }
}
