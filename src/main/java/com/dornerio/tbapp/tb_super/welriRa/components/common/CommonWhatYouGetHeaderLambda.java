/*
 * Builds the row content of a section header: the line "What you’ll get in UPSC IAS", an 8 dp
 * spacer, and an icon 18 dp tall. The text is built as an AnnotatedString inside a replaceable
 * group. Only the course name takes the swatch062 theme color; the rest is drawn in onSurface with
 * body-medium typography. The icon drawable is chosen by whether the theme colors are light. The
 * holder exposes this body as lambda1, and CommonPreviewColumnLambda passes it to
 * SectionHeaderWelriRa.
 */
package com.dornerio.tbapp.tb_super.welriRa.components.common;

import composeui.KitValues;
import composeui.MaterialValues;
import androidx.compose.material.MaterialTheme;
import kotlin.jvm.functions.Function3;
import composeui.ColorValues;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.layout.RowScope;
import composeui.TextValues;
import composeui.WelriRaValues;

import kotlin.Unit;




import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;


public final class CommonWhatYouGetHeaderLambda extends Lambda implements Function3 {
    public static final CommonWhatYouGetHeaderLambda INSTANCE = new CommonWhatYouGetHeaderLambda();

    public CommonWhatYouGetHeaderLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        invoke((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$SectionHeaderWelriRa, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$SectionHeaderWelriRa, "$this$SectionHeaderWelriRa");
        // Example: changed = 16 gives 16 & 81 = 16, so a skipping composer returns at the group
        // end without building the text or icon.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key -1565649741 must equal the one passed to ComposableLambdaKt.composableLambdaInstance for lambda1, or tracing and
            // group matching disagree.
            ComposerKt.traceEventStart(-1565649741, changed, -1, "com.dornerio.tbapp.tb_super.welriRa.components.common.ComposableSingletons$CommonComposablesKt.lambda-1.<anonymous> (CommonComposables.kt:102)");
        }
        // This group is closed right after toAnnotatedString, so its start and end calls must stay
        // balanced on every path through the builder code.
        composer.startReplaceableGroup(-1821697672);
        // 16 is only the initial capacity; the builder grows as text is appended.
        AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
        builder.append("What you’ll get in ");
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        // pushStyle returns an index that pop uses to close exactly this span, so only the text
        // appended before the pop gets the swatch062 color.
        int styleIndex = builder.pushStyle(TextValues.spanStyle(ColorPalette.swatch062(materialTheme.getColors(composer, themeStable))));
        // try/finally pops the span even if append throws, so the builder's style stack stays
        // balanced.
        try {
            builder.append("UPSC IAS");
            Unit unit = Unit.INSTANCE;
        } finally {
            builder.pop(styleIndex);
        }
        AnnotatedString text = builder.toAnnotatedString();
        composer.endReplaceableGroup();
        // The base color is onSurface, so the course-name span is the only part drawn in a
        // different color.
        WelriRaValues.text(text, Modifier.Companion, ColorValues.onSurface(materialTheme.getColors(composer, themeStable)), 1, TypographyKt.getBodyMedium(), composer, 0);
        Modifier.Companion companion = Modifier.Companion;
        // The spacer sets only a width, so it adds an 8 dp horizontal gap between the text and the
        // icon without changing the row height.
        SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(8)), composer, 6);
        // Light theme colors select ic_pass_elite_with_tb_dark; otherwise
        // ic_testbook_pass_elite_light is used. "Pass Elite" is the icon's content description,
        // and its height is fixed at 18 dp.
        MaterialValues.icon(PainterResources_androidKt.painterResource(materialTheme.getColors(composer, themeStable).isLight()
                ? com.dornerio.tbapp.resource_module.R.drawable.ic_pass_elite_with_tb_dark
                : com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_pass_elite_light, composer, 0), "Pass Elite",
                LayoutValues.height(companion, LayoutValues.dp(18)), KitValues.unspecified(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
