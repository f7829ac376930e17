/*
 * Draws the close icon for an announcement bottom sheet: the ic_bottomsheet_close drawable sized
 * 24 dp, clipped to a circle, given swatch133 as its colour and no content description.
 * ComposableSingletons$AnnouncementBottomSheetKt wraps the shared instance once. The boxed invoke
 * forwards to the typed one, which emits the icon or skips its group.
 */
package com.dornerio.tbapp.base_select_module.announcement;

import composeui.LayoutValues;
import composeui.MaterialValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.dornerio.tbapp.resource_module.R;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.material.IconKt;

import app.ui.theme.ColorPalette;

public final class AnnouncementCloseIconLambda extends Lambda implements Function2 {
    public static final AnnouncementCloseIconLambda instance = new AnnouncementCloseIconLambda();

    public AnnouncementCloseIconLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * With only a Composer parameter the mask is tested against 11: changed 2 or 6 masks to 2 and
     * may skip, while changed 3 masks to 3 and redraws.
     */
    public final void invoke(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2018756704, changed, -1, "com.dornerio.tbapp.base_select_module.announcement.ComposableSingletons$AnnouncementBottomSheetKt.lambda-1.<anonymous> (AnnouncementBottomSheet.kt:41)");
            }
            // A null content description leaves the icon without spoken text; the clip comes after
            // the size, so the circle fits the 24 dp box.
            MaterialValues.icon(PainterResources_androidKt.painterResource(R.drawable.ic_bottomsheet_close, composer, 0), (String) null, ClipKt.clip(LayoutValues.size(Modifier.Companion, LayoutValues.dp(24)), RoundedCornerShapeKt.getCircleShape()), ColorPalette.swatch133, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
