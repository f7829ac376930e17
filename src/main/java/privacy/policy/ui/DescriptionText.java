/*
 * Renders a privacy section's description as the content of an AnimatedVisibility block. The
 * generic invoke unboxes the composer and change mask and forwards them to the typed invoke. The
 * typed invoke reads the description from the captured model, styles it with the app's body text
 * style and the theme's on-surface color, and pads it by 10 dp. It returns Unit because it is used
 * only for its composed output.
 */
package privacy.policy.ui;

import composeui.ColorValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.animation.AnimatedVisibilityScope;

import com.dornerio.tbapp.models.common.privacy.PrivacyPolicySectionModel;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.ui.text.TextStyle;

import theme.AppTypography;


public final class DescriptionText extends Lambda implements Function3 {
    /**
     * Model captured at construction; only its description is read here.
     */
    public final PrivacyPolicySectionModel $privacyPolicySectionModel;

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The change mask arrives boxed as a Number and is unboxed to the int the typed overload
        // expects.
        invoke((AnimatedVisibilityScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        // The start and end trace calls are guarded by the same check, so an end event is emitted
        // only for a trace that was started.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-925444224, changed, -1, "com.dornerio.tbapp.ui.composables.privacyPolicy.PrivacyPolicySectionComposeUI.<anonymous>.<anonymous>.<anonymous> (PrivacyPolicySectionComposeUI.kt:103)");
        }
        String description = this.$privacyPolicySectionModel.getDescription();
        TextStyle bodyStyle = AppTypography.bodyTextStyle();
        Modifier padded = LayoutValues.padding(Modifier.Companion, 0.0F, LayoutValues.dp(10), 0.0F, 0.0F);
        // The color is derived from the theme colors read through this composer, so it follows the
        // active MaterialTheme.
        MaterialValues.text(description, padded, ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), bodyStyle, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public DescriptionText(PrivacyPolicySectionModel privacyPolicySectionModel) {
        super(3);
        this.$privacyPolicySectionModel = privacyPolicySectionModel;
    }
}
