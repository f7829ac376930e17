/*
 * Composable content for one entry of the attachments row. It picks the icon and colours for the
 * item's file type and remembers a click action bound to this item and handler. It then draws the
 * card through SubjectTaskOverviewKt.attachmentItem.
 */
package mentorship.subjecttask.ui;

import composeui.PostPurchaseValues;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.dornerio.tbapp.mentorship.domain.models.common.SubjectTaskAttachmentItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttachmentItemContent extends Lambda implements Function3 {
    public final SubjectTaskAttachmentItem $item;
    public final Function1<SubjectTaskAttachmentItem, Unit> $onAttachmentClicked;
    public final int $$dirty;

    public AttachmentItemContent(SubjectTaskAttachmentItem item, Function1<? super SubjectTaskAttachmentItem, Unit> onAttachmentClicked, int dirty) {
        super(3);
        this.$item = item;
        this.$onAttachmentClicked = (Function1<SubjectTaskAttachmentItem, Unit>) onAttachmentClicked;
        this.$$dirty = dirty;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // When the incoming flags under mask 81 equal 16 and the composer allows skipping, the
        // previous output is kept and nothing below runs.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1243544678, changed, -1, "com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview.MentorshipSubjectOrTaskOverviewComponent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MentorshipSubjectTaskOverviewComponentUI.kt:154)");
            }
            // The icon resource and both colours depend on the file type and on the current
            // MaterialTheme colours; fileTypeIcon holds the mapping.
            IconUiData fileTypeIcon = SubjectTaskOverviewKt.fileTypeIcon(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable), this.$item.getFileType());
            int iconRes = fileTypeIcon.getIconRes();
            long iconColor = fileTypeIcon.getIconColor();
            long iconBgColor = fileTypeIcon.getIconBgColor();
            // Each card's width is limited through widthInMax to 124 dp.
            Modifier itemModifier = PostPurchaseValues.widthInMax(Modifier.Companion, LayoutValues.dp(124));
            SubjectTaskAttachmentItem subjectTaskAttachmentItem = this.$item;
            Function1<SubjectTaskAttachmentItem, Unit> onAttachmentClicked = this.$onAttachmentClicked;
            composer.startReplaceableGroup(511388516);
            // The non-short-circuit OR makes the composer check and record both inputs. The click
            // action is rebuilt only on first composition, when nothing is remembered, or when the
            // handler or the item differs from the last pass.
            boolean inputsChanged = composer.changed(onAttachmentClicked) | composer.changed(subjectTaskAttachmentItem);
            Object remembered = composer.rememberedValue();
            if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new AttachmentClickAction(onAttachmentClicked, subjectTaskAttachmentItem);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            // Passing 6 fills attachmentItem's modifier slot (mask 14), so attachmentItem does not
            // ask the composer whether the modifier changed; every other argument is compared
            // there.
            SubjectTaskOverviewKt.attachmentItem(itemModifier, iconRes, iconColor, iconBgColor, subjectTaskAttachmentItem, (Function0) remembered, composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
