package app.composables;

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

import appearance.DarkThemeKt;

import b0.z_2;

import kotlin.Unit;

import com.dornerio.tbapp.resource_module.R;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.b1_2;
import f0.d1_2;
import f0.g1_2;
import f0.i_2;
import f0.m_2;

import g3.h_2;
import g3.t_2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import lz0.p_2;
import lz0.q_2;

import app.ui.modifier.ModifierExtensionsKt;

import mz0.r_2;
import mz0.s_2;

import n1.g_2;

import q1.u_2;

import r0.d3_2;
import r0.e1_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import y2.j_2;

import z0.f_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

public final class PassOrTalneVikFreeWithGoalPitchKt {
    public static final void PassAndTalneVikFreePitchUI(Modifier modifier, String mockTestCount, int worth, boolean isTalneVik,
            String subtitle, Composer parentComposer, int changed, int defaultMask) {
        int dirty = changed;
        r_2.j(modifier, "modifier");
        Composer composer = parentComposer.startRestartGroup(-687038370);
        // Each parameter owns a 3-bit slot in dirty: modifier bits 0-2, mockTestCount 3-5, worth
        // 6-8, isTalneVik 9-11, subtitle 12-14. A set defaultMask bit marks the slot as static,
        // otherwise the value is compared only if the caller did not already report its state.
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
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
        // Skips the whole body only when every parameter slot in the dirty mask reads "unchanged"
        // (0xb6db keeps the low "different" bit of each 3-bit slot; 9362 is 0x2492, the "same" bit
        // set in all five slots) and the composer allows skipping.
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
            Modifier wrappedModifier = SizeKt.z(modifier, null, false, 3, null);
            e1_2 materialTheme = e1_2.a;
            int themeChanged = e1_2.b;
            long shadowColor = ColorPalette.getShadowColor(materialTheme.a(composer, themeChanged));
            // The shadow is stronger in dark theme (0.4 against 0.1) so it stays visible on a dark
            // background.
            float shadowAlpha = DarkThemeKt.isDarkTheme(composer, 0) ? 0.4F : 0.1F;
            float size8 = 8;
            float blurRadius = h_2.l(size8);
            float offsetY = h_2.l(7);
            float size0 = 0;
            float offsetX = h_2.l(size0);
            float size4 = 4;
            // The order matters: the colored shadow is drawn first, then the content is clipped to
            // the rounded 8 shape, then the card background fills inside that clip.
            Modifier cardModifier = BackgroundKt.d(g_2.a(ModifierExtensionsKt.coloredShadow(wrappedModifier, shadowColor,
                    shadowAlpha, blurRadius, offsetY, h_2.l(size4), offsetX), n0.h_2.f(h_2.l(size8))),
                    ColorPalette.getCardBackground(materialTheme.a(composer, themeChanged)), null, 2, null);
            composer.startReplaceableGroup(733328855);
            l1.b_2.a_2 alignments = l1.b_2.a;
            d0_2 boxPolicy = f0.h_2.h(alignments.o(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = z0.h_2.a(composer, 0);
            o_2 boxLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            lz0.a_2<ComposeUiNode> boxFactory = nodeCompanion.getConstructor();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> boxContent = v_2.c(cardModifier);
            // Layout nodes need a UI applier. Any other applier stops here before a node is
            // created.
            if (!(composer.getApplier() instanceof f_2)) {
                z0.h_2.c();
            }
            composer.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is reused
            // in place.
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = n2_2.a(composer);
            n2_2.c(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            n2_2.c(boxUpdater, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
            p_2 boxKeyHashSetter = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written to the node only when the node is newly inserted or the
            // remembered hash differs, which avoids a redundant update on each recomposition. The
            // same pattern is repeated for the row, the logo box and the column.
            if (boxUpdater.getInserting() || !r_2.e(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxKeyHashSetter);
            }
            boxContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            i_2 boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Light theme gets a vertical gradient behind the row
            Modifier rowModifier = SizeKt.z(SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null)
                    .then(materialTheme.a(composer, themeChanged).o()
                    ? BackgroundKt.b(modifierCompanion,
                    u_2.a_2.m(u_2.b,
                    CollectionsKt.listOf(new Color[]{Color.k(ColorKt.c(4294835711L)),
                    Color.k(ColorKt.c(4293981439L))}), 0.0F, 0.0F,
                    0, 14, null), null, 0.0F, 6, null) : modifierCompanion);
            f0.c_2 arrangement = f0.c_2.a;
            f0.c_2.e_2 rowArrangement = arrangement.g();
            l1.b_2.c_2 rowAlignment = alignments.i();
            composer.startReplaceableGroup(693286680);
            d0_2 rowPolicy = a1_2.a(rowArrangement, rowAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = z0.h_2.a(composer, 0);
            o_2 rowLocals = composer.getCurrentCompositionLocalMap();
            lz0.a_2<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = v_2.c(rowModifier);
            if (!(composer.getApplier() instanceof f_2)) {
                z0.h_2.c();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = n2_2.a(composer);
            n2_2.c(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            n2_2.c(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            p_2 rowKeyHashSetter = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !r_2.e(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowKeyHashSetter);
            }
            rowContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            d1_2 rowScope = d1_2.a;
            float verticalPadding = h_2.l(16);
            Modifier logoSizeModifier = SizeKt.q(PaddingKt.j(modifierCompanion, h_2.l(12), verticalPadding), h_2.l(40));
            long logoShadowColor = ColorPalette.getShadowColor(materialTheme.a(composer, themeChanged));
            float logoShadowAlpha = DarkThemeKt.isDarkTheme(composer, 0) ? 0.4F : 0.1F;
            float logoBlurRadius = h_2.l(size8);
            // The logo shadow drops 6 in dark theme and 8 in light, while the card shadow always
            // drops 7.
            float logoOffsetY = DarkThemeKt.isDarkTheme(composer, 0) ? h_2.l(6) : h_2.l(size8);
            float logoOffsetX = h_2.l(size0);
            Modifier logoBoxModifier = BackgroundKt.d(g_2.a(ModifierExtensionsKt.coloredShadow(logoSizeModifier,
                    logoShadowColor, logoShadowAlpha, logoBlurRadius, logoOffsetY, h_2.l(size4),
                    logoOffsetX), n0.h_2.f(h_2.l(size8))), ColorPalette.getCardBackground(materialTheme.a(composer, themeChanged)),
                    null, 2, null);
            composer.startReplaceableGroup(733328855);
            d0_2 logoBoxPolicy = f0.h_2.h(alignments.o(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int logoBoxKeyHash = z0.h_2.a(composer, 0);
            o_2 logoBoxLocals = composer.getCurrentCompositionLocalMap();
            lz0.a_2<ComposeUiNode> logoBoxFactory = nodeCompanion.getConstructor();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> logoBoxContent = v_2.c(logoBoxModifier);
            if (!(composer.getApplier() instanceof f_2)) {
                z0.h_2.c();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(logoBoxFactory);
            } else {
                composer.useNode();
            }
            Composer logoBoxUpdater = n2_2.a(composer);
            n2_2.c(logoBoxUpdater, logoBoxPolicy, nodeCompanion.getSetMeasurePolicy());
            n2_2.c(logoBoxUpdater, logoBoxLocals, nodeCompanion.getSetResolvedCompositionLocals());
            p_2 logoBoxKeyHashSetter = nodeCompanion.getSetCompositeKeyHash();
            if (logoBoxUpdater.getInserting() || !r_2.e(logoBoxUpdater.rememberedValue(), logoBoxKeyHash)) {
                logoBoxUpdater.updateRememberedValue(logoBoxKeyHash);
                logoBoxUpdater.apply(logoBoxKeyHash, logoBoxKeyHashSetter);
            }
            logoBoxContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2116989245);
            // The pro ticket has separate dark and light drawables. The plain pass uses one
            // drawable for both themes.
            int logoRes = isTalneVik
                    ? DarkThemeKt.isDarkTheme(composer, 0) ? R.drawable.ic_pass_pro_small_ticket_dark
                    : R.drawable.ic_pass_pro_small_ticket_light
                    : R.drawable.ic_pass_selected_both_theme;
            composer.endReplaceableGroup();
            z_2.a(PainterResources_androidKt.painterResource(logoRes, composer, 0), "pass logo",
                    boxScope.g(SizeKt.q(modifierCompanion, h_2.l(26)), alignments.e()), null,
                    null, 0.0F, null, composer, 56, 120);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The column takes the remaining row width (weight 1) after the logo. It has a 4 end
            // padding and no other padding.
            Modifier columnModifier = b1_2.a(rowScope,
                    PaddingKt.m(modifierCompanion, 0.0F, 0.0F, h_2.l(size4), 0.0F, 11, null), 1.0F, false,
                    2, null);
            composer.startReplaceableGroup(-483455358);
            d0_2 columnPolicy = m_2.a(arrangement.h(), alignments.k(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = z0.h_2.a(composer, 0);
            o_2 columnLocals = composer.getCurrentCompositionLocalMap();
            lz0.a_2<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(columnModifier);
            if (!(composer.getApplier() instanceof f_2)) {
                z0.h_2.c();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = n2_2.a(composer);
            n2_2.c(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            n2_2.c(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            p_2 columnKeyHashSetter = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !r_2.e(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnKeyHashSetter);
            }
            columnContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            composer.startReplaceableGroup(-2116988595);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            builder.append("Also get ");
            FontWeight fontWeight = FontWeight.b.a();
            long highlightColor;
            if (isTalneVik) {
                // The distinct group keys keep the composer's slot table consistent between the
                // two color branches, since only the dark-theme read inside them touches
                // composition.
                composer.startReplaceableGroup(768159096);
                highlightColor = !DarkThemeKt.isDarkTheme(composer, 0) ? ColorPalette.getTalneVikTextLight()
                        : ColorPalette.getTalneVikTextDark();
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(768159242);
                highlightColor = materialTheme.a(composer, themeChanged).i();
                composer.endReplaceableGroup();
            }
            // The style covers only the product name. The pop in finally closes it even if an
            // append throws, so " free Worth" and the amount that follow keep the base style.
            int styleIndex = builder.pushStyle(new n2.o_2(highlightColor, 0L, fontWeight, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, null, 65530, null));
            try {
                builder.append("Learnly PASS");
                if (isTalneVik) {
                    builder.append(" PRO");
                }
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(styleIndex);
            }
            // worth is appended as a plain int with no formatting. For example, 499 gives "Also
            // get Learnly PASS free Worth ₹499", and a pass pro gives "Learnly PASS PRO".
            builder.append(" free Worth \u20b9" + worth);
            AnnotatedString title = builder.toAnnotatedString();
            composer.endReplaceableGroup();
            n2.u_2 titleStyle = n2.u_2.g(TypographyKt.getLabelStyle(), 0L, t_2.g(12), null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777213,
                    null);
            long titleColor = materialTheme.a(composer, themeChanged).i();
            Modifier titleModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            j_2.a_2 textAlign = j_2.b;
            d3_2.c(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, j_2.g(textAlign.f()), 0L, 0, false,
                    0, 0, null, null, titleStyle, composer, 48, 0, 130552);
            composer.startReplaceableGroup(1983549577);
            // Second line only when a subtitle or a mock test count is present
            if ((subtitleText != null && !StringsKt.isBlank(subtitleText) ? 0 : 1) == 0
                    || (mockTestCount != null && !StringsKt.isBlank(mockTestCount) ? 0 : 1) == 0) {
                float spacerHeight = 2;
                g1_2.a(SizeKt.i(modifierCompanion, h_2.l(spacerHeight)), composer, 6);
                composer.startReplaceableGroup(-2116987414);
                // A non-blank subtitle takes priority over the formatted mock test string. If only
                // the subtitle is present, the mock test string is never built.
                String subtitleLine = (subtitleText != null && !StringsKt.isBlank(subtitleText) ? 0 : 1) == 0
                        ? subtitleText
                        : k2.f_2.c(R.string.all_exams_covered_with_n_mock_tests,
                        new Object[]{String.valueOf(mockTestCount)}, composer, 64);
                composer.endReplaceableGroup();
                n2.u_2 subtitleStyle = TypographyKt.getBodyStyle();
                long subtitleColor = ColorPalette.getSubtitleTextColor(materialTheme.a(composer, themeChanged));
                d3_2.b(subtitleLine,
                        PaddingKt.m(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F, h_2.l(spacerHeight), 0.0F, 0.0F,
                        13, null), subtitleColor, 0L, null, null, null, 0L, null, j_2.g(textAlign.f()), 0L, 0, false,
                        0, 0, null, subtitleStyle, composer, 48, 0, 65016);
            }
            composer.endReplaceableGroup();
            // The end calls close, in reverse order, the groups and nodes for the subtitle block,
            // column, row and card box. Each start above needs a matching end here, or the slot
            // table becomes unbalanced.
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
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means nothing was read that could trigger a recomposition, so there is no
        // restart lambda to register.
        n1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the values after defaulting but passes the original
            // defaultMask, so a recomposition applies the same defaults again and does not lose an
            // explicit argument.
            int restartWorth = worth;
            boolean restartTalneVik = isTalneVik;
            String restartSubtitle = subtitleText;
            final class Restart extends s_2 implements p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    // changed | 1 forces this restarted call to recompose rather than skip.
                    PassOrTalneVikFreeWithGoalPitchKt.PassAndTalneVikFreePitchUI(modifier, mockTestCount, restartWorth,
                            restartTalneVik, restartSubtitle, restartComposer, h1_2.a(changed | 1), defaultMask);
                }
            }
            scope.a(new Restart());
        }
    }
}
