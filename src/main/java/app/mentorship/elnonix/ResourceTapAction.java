/*
 * Binds a resource callback to one list entry: when run with no arguments, it reads that entry's
 * link and file name and passes them on. Each uploaded-file row caches one.
 */
package app.mentorship.elnonix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import mentorship.subtask.SubtaskUiItem;

public final class ResourceTapAction extends Lambda implements Function0 {
    public final Function2<String, String, Unit> $onResourceClick;
    public final SubtaskUiItem $subtask;

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public ResourceTapAction(Function2<? super String, ? super String, Unit> function2, SubtaskUiItem subtaskUiItem) {
        super(0);
        this.$onResourceClick = (Function2<String, String, Unit>) function2;
        this.$subtask = subtaskUiItem;
    }

    public final void invokeAction() {
        // The stored item must be an UploadedFilesItem; any other subtype fails the cast with a
        // ClassCastException.
        this.$onResourceClick.invoke(((SubtaskUiItem.UploadedFilesItem) this.$subtask).getLink(), ((SubtaskUiItem.UploadedFilesItem) this.$subtask).getFileName());
    }
}
