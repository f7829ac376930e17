/*
 * Turns an attachment click into a callback with no arguments. It holds the handler and one
 * attachment, and each invoke passes that attachment to the handler and returns Unit.
 * AttachmentItemContent remembers one instance per card.
 */
package mentorship.subjecttask.ui;

import com.dornerio.tbapp.mentorship.domain.models.common.SubjectTaskAttachmentItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AttachmentClickAction extends Lambda implements Function0 {
    public final Function1<SubjectTaskAttachmentItem, Unit> $onAttachmentClicked;
    public final SubjectTaskAttachmentItem $subjectTaskAttachmentItem;

    public AttachmentClickAction(Function1<? super SubjectTaskAttachmentItem, Unit> onAttachmentClicked, SubjectTaskAttachmentItem subjectTaskAttachmentItem) {
        super(0);
        this.$onAttachmentClicked = (Function1<SubjectTaskAttachmentItem, Unit>) onAttachmentClicked;
        this.$subjectTaskAttachmentItem = subjectTaskAttachmentItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
        // Any result of the handler is dropped, so invoke always reports Unit.
        this.$onAttachmentClicked.invoke(this.$subjectTaskAttachmentItem);
    }
}
