/*
 * Draws the small round clear icon that SearchField puts in its trailing slot while
 * AnimatedVisibility shows it. The composer calls invoke with the animation scope. It builds a
 * clipped icon modifier, makes it clickable, and emits one icon whose click runs the caller's
 * onCrossClick through a ClearClickAction. The only state kept across passes is that remembered
 * action, which is rebuilt only when the callback instance changes.
 */
package ui.components;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.ui.theme.ColorPalette;

import composeui.LayoutValues;
import composeui.MaterialValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearButtonContent extends Lambda implements Function3 {
    public final Function0<Unit> onCrossClick;
    public final int dirty;

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        // The composer passes the changed flags boxed, so the Number is unboxed before the typed
        // overload runs. Unit is returned to satisfy Function3.
        invoke((AnimatedVisibilityScope) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(762238412, changed, -1,
                    "com.dornerio.ui_kit.components.SearchField.<anonymous>.<anonymous> (SearchFields.kt:87)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The same value sets the minimum width, the minimum height and the fixed size through
        // LayoutValues.dp, so the icon box is square before the circle clip rounds it.
        float size = 16;
        Modifier iconModifier = ClipKt.clip(LayoutValues.size(LayoutValues.defaultMinSize(companion,
                LayoutValues.dp(size), LayoutValues.dp(size)), LayoutValues.dp(size)), RoundedCornerShapeKt.getCircleShape());
        Function0<Unit> onClick = onCrossClick;
        composer.startReplaceableGroup(1157296644);
        // A new ClearClickAction is built only when onCrossClick is a different object than on the
        // last pass, or when nothing is stored yet. Otherwise the stored action is reused, so the
        // clickable modifier receives the same lambda across recompositions.
        boolean clickChanged = composer.changed(onClick);
        Object clickAction = composer.rememberedValue();
        if (clickChanged || clickAction == Composer.Companion.getEmpty()) {
            clickAction = new ClearClickAction(onClick);
            composer.updateRememberedValue(clickAction);
        }
        composer.endReplaceableGroup();
        Modifier clickableModifier = LayoutValues.clickable(iconModifier, (Function0) clickAction);
        MaterialValues.icon(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_super_cross, composer, 0),
                "Clear Button", clickableModifier, ColorPalette.crossIconColor(), composer, 3128);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public ClearButtonContent(Function0<Unit> onCrossClick, int dirty) {
        super(3);
        this.onCrossClick = onCrossClick;
        this.dirty = dirty;
    }
}
