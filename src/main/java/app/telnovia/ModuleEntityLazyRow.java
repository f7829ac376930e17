/*
 * Fills the upcoming-classes horizontal list. It registers one item per module entity, with a
 * lookup that returns a null content type and a restartable composable lambda that draws each
 * cell. It then passes the row scope and a shared singleton lambda to w_2.a. The fields are
 * captured when the dashboard section builds the row and are handed unchanged to every cell.
 */
package app.telnovia;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.dornerio.tbapp.base_select_module.purchasedSkillDashboard.ComposableSingletons$PurchasedSkillDashboardPageKt;
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClass;

import g0.w_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModuleEntityLazyRow extends Lambda implements Function1 {
    public final List<DailyScheduleClass.ModuleEntity> $upcomingEntities;
    public final Context $context;
    public final String $courseId;
    /**
     * Change flags of the dashboard page, forwarded to every cell.
     */
    public final int $changed;

    @Override
    public Object invoke(Object scope) {
        invoke((LazyListScope) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(LazyListScope $this$LazyRow) {
        Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
        List<DailyScheduleClass.ModuleEntity> list = this.$upcomingEntities;
        Context context = this.$context;
        String courseId = this.$courseId;
        int changed = this.$changed;
        // The item count is read from the list at this point. A null key means items are
        // identified by their position. The lambda key matches the one that the cell content
        // reports to tracing.
        $this$LazyRow.items(list.size(), null, new ModuleEntityIndexLookup(list), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new ModuleEntityItemContent(list, context, courseId, changed)));
        w_2.a($this$LazyRow, null, null, ComposableSingletons$PurchasedSkillDashboardPageKt.INSTANCE.getLambda1(), 3, null);
    }

    public ModuleEntityLazyRow(List<DailyScheduleClass.ModuleEntity> upcomingEntities, Context context, String courseId, int changed) {
        super(1);
        this.$upcomingEntities = upcomingEntities;
        this.$context = context;
        this.$courseId = courseId;
        this.$changed = changed;
    }
}
