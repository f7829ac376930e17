/*
 * Draws a promotional card that says a pass comes free, shows its worth in rupees, and can add a
 * second line from a subtitle or a mock test count. PassAndTalneVikFreePitchUI emits a rounded
 * card with a shadow, holding a row: a small logo box on the left and a weighted text column on
 * the right. isTalneVik switches the logo, the bold name suffix and its color, while the system
 * dark theme sets shadow strength, logo offset and logo variant, and the theme's light flag adds a
 * gradient. Each layout node is opened with group starts and node creation or reuse, then closed
 * in reverse with endNode and endReplaceableGroup, so these calls must stay balanced whenever the
 * tree changes. When a restart scope exists, the function reschedules itself with its resolved
 * argument values.
 */
package app.composables;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.layout.BoxKt;

import kotlin.jvm.functions.Function0;

import composeui.ColorValues;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.DarkThemeKt;


import kotlin.Unit;

import com.dornerio.tbapp.resource_module.R;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.unit.Dp;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import composeui.PageValues;
import composeui.CardValues;
import composeui.HeaderPitchValues;
import composeui.FeedbackQuestionValues;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;


import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Holds the composable as a static method and keeps no state of its own.
 */
public final class PassOrTalneVikFreeWithGoalPitchKt {
    /**
     * changed carries the caller's per-argument state bits, and defaultMask has one bit per
     * omitted argument: 1 modifier, 2 mockTestCount, 4 worth, 8 isTalneVik, 16 subtitle. modifier
     * must not be null, while mockTestCount and subtitle may be null or blank.
     */
    public static final void PassAndTalneVikFreePitchUI(Modifier modifier, String mockTestCount, int worth, boolean isTalneVik,
            String subtitle, Composer parentComposer, int changed, int defaultMask) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // Opens the restart group that endRestartGroup closes at the end, on both the skip path
        // and the draw path.
        Composer composer = parentComposer.startRestartGroup(-687038370);
        // Each parameter owns a 3-bit slot in dirty: modifier bits 0-2, mockTestCount 3-5, worth
        // 6-8, isTalneVik 9-11, subtitle 12-14. A set defaultMask bit marks the slot as static,
        // otherwise the value is compared only if the caller did not already report its state.
        if ((defaultMask & 1) != 0) {
            // 6 is 0b110 in the modifier slot, so a defaulted argument counts as static and its
            // low bits read as unchanged for the skip test.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Within a slot, 4 means changed and 2 means same; OR-ing keeps whatever bits the
            // caller already set.
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(mockTestCount) ? 32 : 16;
        }
        int worthDefault = defaultMask & 4;
        if (worthDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(worth) ? 256 : 128;
        }
        int talneVikDefault = defaultMask & 8;
        if (talneVikDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(isTalneVik) ? 2048 : 1024;
        }
        int subtitleDefault = defaultMask & 0x10;
        String subtitleText;
        if (subtitleDefault != 0) {
            dirty |= 0x6000;
            subtitleText = subtitle;
        } else if ((0xe000 & changed) == 0) {
            subtitleText = subtitle;
            dirty |= composer.changed(subtitle) ? 16384 : 8192;
        } else {
            subtitleText = subtitle;
        }
        // 0xb6db keeps the low two bits of each slot plus bit 15. 9362 is 2+16+128+1024+8192,
        // which is the "same" bit in each of the five slots. The body is therefore skipped only
        // when every argument is unchanged or static, none is undecided, and the composer permits
        // skipping.
        if ((dirty & 0xb6db) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied here, after the skip check, so a skipped call keeps the
            // previous values. Omitting worth shows 499, omitting isTalneVik shows the plain pass,
            // and omitting subtitle falls back to the mock test line.
            if (worthDefault != 0) {
                worth = 499;
            }
            if (talneVikDefault != 0) {
                isTalneVik = false;
            }
            if (subtitleDefault != 0) {
                subtitleText = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-687038370, changed, -1,
                        "com.dornerio.tbapp.composables.PassAndTalneVikFreePitchUI (PassOrTalneVikFreeWithGoalPitch.kt:47)");
            }
            // The card takes its width from the caller's modifier and only as much height as its
            // content, centered vertically.
            Modifier wrappedModifier = SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeChanged = MaterialTheme.$stable;
            // The shadow color comes from the theme. Its alpha is 0.4 in dark mode and 0.1 in
            // light mode, so the shadow stays visible on dark surfaces.
            long shadowColor = ColorPalette.shadowColor(materialTheme.getColors(composer, themeChanged));
            float shadowAlpha = DarkThemeKt.isSystemInDarkTheme(composer, 0) ? 0.4F : 0.1F;
            float size8 = 8;
            float blurRadius = LayoutValues.dp(size8);
            float offsetY = LayoutValues.dp(7);
            float size0 = 0;
            float offsetX = LayoutValues.dp(size0);
            float size4 = 4;
            // The shadow comes before the clip so the 8 dp rounded clip does not cut it off. The
            // card background comes after the clip, so it fills only the rounded shape.
            Modifier cardModifier = LayoutValues.background(ClipKt.clip(PageValues.coloredShadow(wrappedModifier, shadowColor,
                    shadowAlpha, blurRadius, offsetY, LayoutValues.dp(size4), offsetX), LayoutValues.roundedCornerShape(LayoutValues.dp(size8))), ColorPalette.cardBackgroundColor(materialTheme.getColors(composer, themeChanged)));
            // Opens the outer box's group, which the last endReplaceableGroup of the draw path
            // closes.
            composer.startReplaceableGroup(733328855);
            Alignment.Companion alignments = Alignment.Companion;
            // TopStart alignment without propagating minimum constraints. The policy is remembered
            // so recompositions reuse it.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> boxFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(cardModifier);
            // Fails fast if the composer does not apply to a UI node tree.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new layout node is created. On later passes the existing node
            // at this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = composer;
            LayoutValues.setNode(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(boxUpdater, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> boxKeyHashSetter = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered one, which avoids a redundant setter call on each pass.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxKeyHashSetter);
            }
            // Applies the card modifier chain to the node just created or reused.
            LayoutValues.materialize(boxContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Light theme gets a vertical gradient behind the row
            Modifier rowModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), Alignment.Companion.getCenterVertically(), false)
                    .then(materialTheme.getColors(composer, themeChanged).isLight()
                    ? LayoutValues.background(modifierCompanion,
                    CardValues.verticalGradient(
                    CollectionsKt.listOf(new Color[]{ColorValues.box(ColorKt.Color(4294835711L)),
                    ColorValues.box(ColorKt.Color(4293981439L))}))) : modifierCompanion);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal rowArrangement = arrangement.getStart();
            Alignment.Vertical rowAlignment = alignments.getCenterVertically();
            // The row lays out its children from the start edge and centers them vertically. Its
            // group mirrors the box's sequence of start, node and end calls.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = composer;
            LayoutValues.setNode(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> rowKeyHashSetter = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowKeyHashSetter);
            }
            LayoutValues.materialize(rowContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            float verticalPadding = LayoutValues.dp(16);
            // The logo box is 40 dp square after padding of 12 dp and 16 dp around it.
            Modifier logoSizeModifier = LayoutValues.size(LayoutValues.padding(modifierCompanion, LayoutValues.dp(12), verticalPadding), LayoutValues.dp(40));
            long logoShadowColor = ColorPalette.shadowColor(materialTheme.getColors(composer, themeChanged));
            float logoShadowAlpha = DarkThemeKt.isSystemInDarkTheme(composer, 0) ? 0.4F : 0.1F;
            float logoBlurRadius = LayoutValues.dp(size8);
            // In dark mode the logo shadow sits 6 dp down, and in light mode 8 dp; alpha and color
            // follow the card's rules.
            float logoOffsetY = DarkThemeKt.isSystemInDarkTheme(composer, 0) ? LayoutValues.dp(6) : LayoutValues.dp(size8);
            float logoOffsetX = LayoutValues.dp(size0);
            Modifier logoBoxModifier = LayoutValues.background(ClipKt.clip(PageValues.coloredShadow(logoSizeModifier,
                    logoShadowColor, logoShadowAlpha, logoBlurRadius, logoOffsetY, LayoutValues.dp(size4),
                    logoOffsetX), LayoutValues.roundedCornerShape(LayoutValues.dp(size8))), ColorPalette.cardBackgroundColor(materialTheme.getColors(composer, themeChanged)));
            composer.startReplaceableGroup(733328855);
            MeasurePolicy logoBoxPolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int logoBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap logoBoxLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> logoBoxFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> logoBoxContent = LayoutKt.materializerOf(logoBoxModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(logoBoxFactory);
            } else {
                composer.useNode();
            }
            Composer logoBoxUpdater = composer;
            LayoutValues.setNode(logoBoxUpdater, logoBoxPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(logoBoxUpdater, logoBoxLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> logoBoxKeyHashSetter = nodeCompanion.getSetCompositeKeyHash();
            if (logoBoxUpdater.getInserting() || !Intrinsics.areEqual(logoBoxUpdater.rememberedValue(), logoBoxKeyHash)) {
                logoBoxUpdater.updateRememberedValue(logoBoxKeyHash);
                logoBoxUpdater.apply(logoBoxKeyHash, logoBoxKeyHashSetter);
            }
            LayoutValues.materialize(logoBoxContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            // This separate group wraps the logo choice because isSystemInDarkTheme is read only
            // on the isTalneVik branch.
            composer.startReplaceableGroup(-2116989245);
            // isTalneVik picks a ticket icon with dark and light variants. Otherwise a single icon
            // serves both themes.
            int logoRes = isTalneVik
                    ? DarkThemeKt.isSystemInDarkTheme(composer, 0) ? R.drawable.ic_pass_pro_small_ticket_dark
                    : R.drawable.ic_pass_pro_small_ticket_light
                    : R.drawable.ic_pass_selected_both_theme;
            composer.endReplaceableGroup();
            // The 26 dp image is centered inside the 40 dp box through the box scope.
            ImageKt.Image(PainterResources_androidKt.painterResource(logoRes, composer, 0), "pass logo", boxScope.align(LayoutValues.size(modifierCompanion, LayoutValues.dp(26)), alignments.getCenter()), null, null, 0.0F, null, composer, 56, 120);
            // Closes the logo box: its content group, then its node, then its two opening groups,
            // in reverse order of opening.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // A weight of 1 with fill set makes the column take all row width left after the logo
            // box, with a 4 dp padding.
            Modifier columnModifier = rowScope.weight(
                    LayoutValues.padding(modifierCompanion, 0.0F, 0.0F, LayoutValues.dp(size4), 0.0F), 1.0F, true);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            LayoutValues.setNode(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> columnKeyHashSetter = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnKeyHashSetter);
            }
            LayoutValues.materialize(columnContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            composer.startReplaceableGroup(-2116988595);
            // The builder starts with capacity 16 and grows as text is appended.
            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
            builder.append("Also get ");
            FontWeight fontWeight = FontWeight.Companion.getBold();
            long highlightColor;
            // The highlight color is theme-specific for isTalneVik. Otherwise it is the theme's
            // onSurface, the same color as the rest of the title.
            if (isTalneVik) {
                composer.startReplaceableGroup(768159096);
                highlightColor = !DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorPalette.getTalneVikTextLight()
                        : ColorPalette.getTalneVikTextDark();
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(768159242);
                highlightColor = ColorValues.onSurface(materialTheme.getColors(composer, themeChanged));
                composer.endReplaceableGroup();
            }
            // pushStyle returns the stack index of the bold span, so pop can end exactly that
            // style.
            int styleIndex = builder.pushStyle(HeaderPitchValues.spanStyle(highlightColor, 0L, fontWeight, 0L));
            try {
                builder.append("Learnly PASS");
                if (isTalneVik) {
                    builder.append(" PRO");
                }
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(styleIndex);
            }
            // Only the name is styled. For example, with worth omitted and isTalneVik false, the
            // text is "Also get ", the bold name, then " free Worth ₹499".
            builder.append(" free Worth \u20b9" + worth);
            AnnotatedString title = builder.toAnnotatedString();
            composer.endReplaceableGroup();
            // The title uses the label style resized to 12 and spans the full column width,
            // aligned to the start.
            TextStyle titleStyle = FeedbackQuestionValues.withSize(TypographyKt.labelStyle(), 12);
            long titleColor = ColorValues.onSurface(materialTheme.getColors(composer, themeChanged));
            Modifier titleModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            HeaderPitchValues.annotatedText(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, CardValues.textAlignStart(), 0L, 0, false,
                    0, 0, null, null, titleStyle, composer, 48, 0, 130552);
            composer.startReplaceableGroup(1983549577);
            // Second line only when a subtitle or a mock test count is present
            if ((subtitleText != null && !StringsKt.isBlank(subtitleText) ? 0 : 1) == 0
                    || (mockTestCount != null && !StringsKt.isBlank(mockTestCount) ? 0 : 1) == 0) {
                float spacerHeight = 2;
                // A 2 dp spacer separates the title from the second line, which is also offset by
                // 2 dp.
                SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(spacerHeight)), composer, 6);
                composer.startReplaceableGroup(-2116987414);
                // A non-blank subtitle wins over the mock test text. If the subtitle is blank, the
                // enclosing condition guarantees mockTestCount is non-blank, so String.valueOf
                // formats a real value into the string resource.
                String subtitleLine = (subtitleText != null && !StringsKt.isBlank(subtitleText) ? 0 : 1) == 0
                        ? subtitleText
                        : StringResources_androidKt.stringResource(R.string.all_exams_covered_with_n_mock_tests,
                        new Object[]{String.valueOf(mockTestCount)}, composer, 64);
                composer.endReplaceableGroup();
                TextStyle subtitleStyle = TypographyKt.bodyStyle();
                // The subtitle color comes from the theme, and the text fills the width, aligned
                // to the start.
                long subtitleColor = ColorPalette.subtitleColor(materialTheme.getColors(composer, themeChanged));
                MaterialValues.text(subtitleLine, LayoutValues.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, LayoutValues.dp(spacerHeight), 0.0F, 0.0F), subtitleColor, CardValues.textAlignStart(), subtitleStyle, composer, 0);
            }
            // Closes the conditional group first, then the column, row and card. Each closes with
            // a content group, then endNode, then its two opening groups, matching the order they
            // were opened.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The trace end pairs with the traceEventStart, which runs only while tracing is
            // active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns the scope recomposition would restart; when it is null, nothing
        // is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the values after defaults were applied. Because defaultMask is passed on
            // unchanged, a restart resolves defaulted arguments to the same values again.
            int restartWorth = worth;
            boolean restartTalneVik = isTalneVik;
            String restartSubtitle = subtitleText;
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    // Reruns this composable with the captured arguments. updateChangedFlags on
                    // changed|1 sets the force bit so the rerun does not skip on the old state
                    // bits.
                    PassOrTalneVikFreeWithGoalPitchKt.PassAndTalneVikFreePitchUI(modifier, mockTestCount, restartWorth,
                            restartTalneVik, restartSubtitle, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
