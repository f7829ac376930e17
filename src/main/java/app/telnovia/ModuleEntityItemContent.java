/*
 * Draws one cell of the upcoming-classes row. It reads the module entity at the given index and
 * shows an upcoming-class card only for two class types; other entries leave the cell empty. The
 * row supplies the entity list, the context, the course id and the page's change flags, which are
 * shifted into the card call.
 */
package app.telnovia;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClass;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import talvefen.UpcomingClassKt;

public final class ModuleEntityItemContent extends Lambda implements Function4 {
    public final List $upcomingEntities;
    public final Context $context;
    public final String $courseId;
    /**
     * Change flags of the dashboard page, passed down through the row without change.
     */
    public final int $changed;

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$items, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        int dirty;
        // Bits 1–3 (mask 14) describe the scope argument. If the caller left them at zero, the
        // composer decides between 4 (different) and 2 (same). The index is handled the same way
        // with mask 112, using 32 and 16.
        if ((changed & 14) == 0) {
            dirty = (composer.changed($this$items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Skips only when the bits under mask 731 equal 146 and the composer allows skipping. For
        // example, a same scope (2) and a same index (16) give 18, so bit 7 has to come from the
        // incoming flags.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
            }
            DailyScheduleClass.ModuleEntity moduleEntity = (DailyScheduleClass.ModuleEntity) this.$upcomingEntities.get(index);
            // The type is compared as an exact, case-sensitive string. A null entity or a null
            // type matches neither value, so nothing is drawn.
            if (Intrinsics.areEqual(moduleEntity != null ? moduleEntity.getType() : null, "Live Class") || Intrinsics.areEqual(moduleEntity != null ? moduleEntity.getType() : null, "Doubt Class")) {
                // Shifting the page flags right by 9 and masking with 896 moves one three-bit
                // slice into bits 7–9 of the card's flags.
                UpcomingClassKt.UpcomingClass(this.$context, moduleEntity, this.$courseId, false, true, composer, ((this.$changed >> 9) & 896) | 24648, 8);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public ModuleEntityItemContent(List upcomingEntities, Context context, String courseId, int changed) {
        super(4);
        this.$upcomingEntities = upcomingEntities;
        this.$context = context;
        this.$courseId = courseId;
        this.$changed = changed;
    }
}
