/*
 * Composable item content for the label row. Compose calls it with the lazy item scope, the item
 * index, the composer and change flags, and it draws one LabelTag for the label at that index. It
 * first records whether the scope and the index changed. It skips the whole body when both are
 * unchanged and the composer allows skipping.
 */
package app.studymaterial;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import com.dornerio.tbapp.models.common.LabelTagData;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.List;


import kotlin.jvm.internal.Lambda;

import app.pyp.LabelTagKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: StudyMaterialBookItemUI.kt */
public final class LabelItemsLambda extends Lambda implements Function4 {

    public final List<LabelTagData> labels;

    public LabelItemsLambda(List<LabelTagData> labels) {
        super(4);
        this.labels = labels;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$items, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        // The bits under mask 14 hold the scope's change state; when the caller left them unset,
        // the composer is asked and 4 (changed) or 2 (same) is recorded.
        if ((changed & 14) == 0) {
            changed |= composer.changed($this$items) ? 4 : 2;
        }
        // In the same way, mask 112 holds the index's state, recorded as 32 (changed) or 16
        // (same).
        if ((changed & 112) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // Skipping needs the masked flags to equal 146, which is 2|16|128 and includes the "same"
        // marks for scope and index; any other pattern runs the body.
        if ((changed & 731) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1091073711, changed, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
            }
            LabelTagKt.LabelTag(this.labels.get(index), composer, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
