/*
 * Composes the grid cell for the second caption key. getPitchIcon chooses the drawable from type
 * and the dark-mode flag, getPitchStringData supplies the bold and plain parts, and
 * UnlockWithTalneVikTableItem lays both out.
 */
package app.ui.custom;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.components.BackgroundsKt;

public final class SecondCaptionGridItem extends Lambda implements Function3 {
    public final String type;

    public final void content(androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Bit 0 must be clear and bits 4–6 must show low bit set, high bit clear. A value of 16
        // passes, and 32 or any value with bit 0 set forces recomposition.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-155706474, changed, -1,
                        "com.dornerio.ui_kit.components.custom.UnlockWithTalneVikTable.<anonymous>.<anonymous>.<anonymous> (UnlockWithTalneVikComponent.kt:153)");
            }
            // Only isDarkMode varies with the theme; the text comes from type alone.
            UnlockWithTalneVikComponentKt.UnlockWithTalneVikTableItem(UnlockWithTalneVikComponentKt.getPitchIcon(type, BackgroundsKt.isDarkMode(composer, 0)),
                    UnlockWithTalneVikComponentKt.getPitchStringData(type), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public SecondCaptionGridItem(String type) {
        // super(3) declares the arity that invoke relies on when it casts its three arguments.
        super(3);
        this.type = type;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        content((androidx.compose.foundation.lazy.grid.LazyGridItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
