/*
 * Builds the row's contents inside a LazyListScope: one item per module entity in the captured
 * list, followed by one trailing item. Each module item draws through the $3 cell lambda, and the
 * $2 function supplies its content type. The view and course id are passed on to the cell.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;

import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClass;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class TalveFenViewHolder$bind$1$1$1$1$1$2 extends Lambda implements Function1 {
    final /* synthetic */ String $courseId;
    final /* synthetic */ List<DailyScheduleClass.ModuleEntity> $list;
    final /* synthetic */ ComposeView $view;

    public TalveFenViewHolder$bind$1$1$1$1$1$2(List<DailyScheduleClass.ModuleEntity> list, ComposeView composeView, String courseId) {
        super(1);
        this.$list = list;
        this.$view = composeView;
        String courseId2 = courseId;
        this.$courseId = courseId2;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((LazyListScope) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull LazyListScope $this$LazyRow) {
        Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
        final List<DailyScheduleClass.ModuleEntity> list = this.$list;
        final ComposeView composeView = this.$view;
        final String str = this.$courseId;
        // A null key makes the lazy list key items by position, so a reordered list rebinds by
        // index. The key -1091073711 given to composableLambdaInstance is the same one the cell
        // passes to traceEventStart.
        $this$LazyRow.items(list.size(), null, new TalveFenViewHolder$bind$1$1$1$1$1$2$invoke$$inlined$itemsIndexed$default$2(list),
                (Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                        -1091073711, true, new TalveFenViewHolder$bind$1$1$1$1$1$2$invoke$$inlined$itemsIndexed$default$3(
                                list, composeView, str
                        )));
        // The trailing item comes after the last module index, and its content is the shared
        // lambda_1 from ComposableSingletons$TalveFenViewHolderKt. It is added even when the list
        // is empty.
        LazyListScope.item$default(
                $this$LazyRow,
                null,
                null,
                ComposableSingletons$TalveFenViewHolderKt.INSTANCE.getLambda_1$legacy_release(),
                3,
                null
        );
    }
}
