/*
 * Supplies the body of one step in the sheet: a description text when the model has one, and an
 * EMIProcessSecureUI block when the model asks for it. The sheet wraps an instance in a composable
 * lambda and passes it as stepContent to EMIEnableStepsView. That view invokes it inside the
 * step's title column, passing the column's scope and a changed value derived from its own content
 * slot.
 */
package app.valbemex.bottomsheet;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.dornerio.tbapp.models.valbeMexHowItWorks.ValbeMexEnableStepsModel;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;

import composeui.LayoutValues;
import composeui.MaterialValues;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



import emi.ui.EMIProcessSecureUIKt;

import app.ui.theme.ColorPalette;
import theme.TextStyles;

public final class EnableStepsContent extends Lambda implements Function3 {
    /**
     * Model read on every composition; it is fixed at construction, so showing a different step
     * needs a new instance.
     */
    public final ValbeMexEnableStepsModel $model;

    public EnableStepsContent(ValbeMexEnableStepsModel model) {
        super(3);
        this.$model = model;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$EMIEnableStepsView");
        // 81 is 1 + 16 + 64; the body is skipped only when those bits read exactly 16 and the
        // composer allows skipping. Unchanged content from the sheet arrives as 48, and 48 & 81 is
        // 16.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(788728281, changed, -1, "com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.ValbeMexHowItWorksInformationBottomSheetUI.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ValbeMexHowItWorksInformationBottomSheetUI.kt:211)");
            }
            // The optional description has its own group, so it can appear or vanish between
            // compositions without shifting the slots of the secure block after it.
            composer.startReplaceableGroup(-353114031);
            if (this.$model.getDescription() != null) {
                Modifier descriptionModifier = LayoutValues.padding(Modifier.Companion, 0.0f, LayoutValues.dp(8), 0.0f, 0.0f);
                String description = this.$model.getDescription();
                TextStyle descriptionStyle = TextStyles.body();
                MaterialValues.text(description, descriptionModifier, ColorPalette.secondaryText(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), descriptionStyle, composer, 0);
            }
            composer.endReplaceableGroup();
            if (this.$model.getShowSecureUI()) {
                EMIProcessSecureUIKt.EMIProcessSecureUI(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(LayoutValues.padding(Modifier.Companion, 0.0f, LayoutValues.dp(16), 0.0f, 0.0f), 1.0f), Alignment.Companion.getCenterVertically(), false), null, false, false, composer, 6, 14);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
