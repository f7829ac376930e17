/*
 * Zero-argument click action that passes one overview entry's tab to the tab-selection callback;
 * OverviewItemContent builds it and remembers it per entry.
 */
package mentorship.home.ui;

import kotlin.Unit;

import com.dornerio.tbapp.mentorship.domain.models.home.MentorshipTasksComponentData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import mentorship.tabs.MentorshipTabInfo;

public final class OverviewItemClickAction extends Lambda implements Function0 {
    public final Function1<MentorshipTabInfo.DueStatusTab, Unit> $onClick;
    public final MentorshipTasksComponentData.OverviewItemData $this_stateHolder;

    public OverviewItemClickAction(Function1<? super MentorshipTabInfo.DueStatusTab, Unit> function1, MentorshipTasksComponentData.OverviewItemData overviewItemData) {
        super(0);
        this.$onClick = (Function1<MentorshipTabInfo.DueStatusTab, Unit>) function1;
        this.$this_stateHolder = overviewItemData;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // The tab is read from the stored entry when the click happens, not when the action is
        // built.
        this.$onClick.invoke(this.$this_stateHolder.getTab());
    }
}
