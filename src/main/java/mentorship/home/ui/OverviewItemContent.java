/*
 * Renders one LazyRow entry of TbMentorshipOverviewCard as a 77 dp wide OverviewDataItemView
 * showing the entry's title and count. Its click action reports the entry's tab and is rebuilt
 * only when the callback or the entry changes.
 */
package mentorship.home.ui;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.dornerio.tbapp.mentorship.domain.models.home.MentorshipTasksComponentData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;

import mentorship.tabs.MentorshipTabInfo;


public final class OverviewItemContent extends Lambda implements Function3 {
    public final MentorshipTasksComponentData.OverviewItemData $this_stateHolder;
    public final Function1<MentorshipTabInfo.DueStatusTab, Unit> $onClick;
    public final int $$changed;

    public OverviewItemContent(MentorshipTasksComponentData.OverviewItemData overviewItemData, Function1<? super MentorshipTabInfo.DueStatusTab, Unit> function1, int changed) {
        super(3);
        this.$this_stateHolder = overviewItemData;
        this.$onClick = (Function1<MentorshipTabInfo.DueStatusTab, Unit>) function1;
        this.$$changed = changed;
    }

    @Override
    public Object invoke(Object item, Object composer, Object num) {
        invoke((LazyItemScope) item, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skips the item body when the flags masked by 81 equal 16 and the composer is in a
        // skipping pass.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-367512056, changed, -1, "com.dornerio.tbapp.mentorship.presentation.home.components.TbMentorshipOverviewCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MentorshipHomeOverviewComponent.kt:110)");
        }
        // OverviewDataItemView adds the 46 dp height to this width.
        Modifier itemModifier = LayoutValues.width(Modifier.Companion, LayoutValues.dp(77));
        String title = this.$this_stateHolder.getTitle();
        int value = this.$this_stateHolder.getCount();
        Function1<MentorshipTabInfo.DueStatusTab, Unit> function1 = this.$onClick;
        MentorshipTasksComponentData.OverviewItemData overviewItemData = this.$this_stateHolder;
        composer.startReplaceableGroup(511388516);
        // Using | rather than || makes both changed calls run on every pass. Each call compares
        // against and updates its own remembered slot, so skipping the second would shift the
        // slots read after it.
        boolean changedKeys = composer.changed(function1) | composer.changed(overviewItemData);
        Object clickAction = composer.rememberedValue();
        if (changedKeys || clickAction == Composer.Companion.getEmpty()) {
            clickAction = new OverviewItemClickAction(function1, overviewItemData);
            composer.updateRememberedValue(clickAction);
        }
        composer.endReplaceableGroup();
        // Flag 6 fills only the modifier slot, so OverviewDataItemView itself compares title,
        // value and onClick, whose slots are 0.
        MentorshipHomeOverviewComponentKt.access$OverviewDataItemView(itemModifier, title, value, (Function0) clickAction, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
