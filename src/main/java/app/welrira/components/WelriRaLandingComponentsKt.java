/*
 * Builds composable sections of a landing screen: a section header with an optional free label, a
 * column of test cards with an optional view-more button, a plans block with a horizontally
 * scrolling plan row and a call-to-action button, and an FAQ accordion list. Each entry point
 * opens a restart group and, where it needs a column, emits the layout node by hand, closing every
 * start call with its end call in reverse order. Each then registers a restart lambda that calls
 * itself again with the same arguments. The plans block keeps the chosen plan id in remembered
 * state, which the plan cards write and the button reads.
 */
package app.welrira.components;

import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import app.calvivik.composables.FreeTestAndQuizzesComposableEliteKt;
import app.ui.custom.AccordionKt;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.components.TextViewsKt;
import ui.components.BackgroundsKt;
import app.alnolia.ui.StudentTrustedHeaderKt;
import composeui.CardValues;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.MaterialValues;
import composeui.PageValues;
import composeui.WelriRaValues;
import kotlin.jvm.functions.Function4;

import com.dornerio.tbapp.models.passes.models.FaqItem;
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia;
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest;
import com.dornerio.tbapp.tb_super.welriRa.components.ComposableSingletons$WelriRaLandingComponentsKt;

import java.util.Iterator;
import java.util.List;

public final class WelriRaLandingComponentsKt {
    /**
     * Renders a header row showing the title and, when isValid resolves to true, a label on a
     * gradient background. Bit 1 of $default defaults the modifier, and bit 4 defaults isValid to
     * true.
     */
    public static final void sectionHeaderWelriRaFree(Modifier modifier2, final String title, boolean isValid, Composer $composer, final int $changed, final int $default) {
        Intrinsics.checkNotNullParameter(title, "title");
        Composer $composer2 = $composer.startRestartGroup(932680574);
        int modifierDefaultBit = $default & 1;
        int $dirty;
        // Each parameter owns a three-bit slot in $dirty: modifier bits 1-3 (mask 14), title bits
        // 4-6 (112), isValid bits 7-9 (896). A defaulted parameter is marked static (6, 48, 384).
        // Otherwise, if the caller left the slot empty, the composer is asked, and the slot gets
        // the changed value (4, 32, 256) or the unchanged one (2, 16, 128).
        if (modifierDefaultBit != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer2.changed(modifier2) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(title) ? 32 : 16;
        }
        int isValidDefaultBit = $default & 4;
        if (isValidDefaultBit != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer2.changed(isValid) ? 256 : 128;
        }
        // The mask 731 covers the three slots plus the low force bit. It equals 146 (2+16+128)
        // only when all three parameters are known unchanged and no force bit is set, and only
        // then is the body skipped.
        if (($dirty & 731) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Defaults are resolved after the skip check, because a skipped call never reads them.
            if (modifierDefaultBit != 0) {
                modifier2 = Modifier.Companion;
            }
            if (isValidDefaultBit != 0) {
                isValid = true;
            }
            // Trace calls run only while a trace is being recorded, and each traceEventStart is
            // paired with the traceEventEnd after the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(932680574, $dirty, -1, "com.dornerio.tbapp.tb_super.welriRa.components.SectionHeaderWelriRaFree (WelriRaLandingComponents.kt:339)");
            }
            // These are copied into finals so the header content class can capture the resolved
            // flags and isValid.
            final int dirty = $dirty;
            final boolean showFreeTag = isValid;
            // This is the row content handed to the header: the title text, then the label when
            // showFreeTag holds.
            final class FreeHeaderContentLambda extends Lambda implements Function3 {
                FreeHeaderContentLambda() {
                    super(3);
                }

                @Override
                public Object invoke(Object obj1, Object obj2, Object obj3) {
                    invoke((RowScope) obj1, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(RowScope SectionHeaderWelriRa, Composer $composer, int $changed2) {
                    Intrinsics.checkNotNullParameter(SectionHeaderWelriRa, "$this$SectionHeaderWelriRa");
                    // The body is skipped only when the masked flags equal 16 and the composer
                    // allows skipping; a set force bit (1) always runs it.
                    if (($changed2 & 81) == 16 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1136611461, $changed2, -1, "com.dornerio.tbapp.tb_super.welriRa.components.SectionHeaderWelriRaFree.<anonymous> (WelriRaLandingComponents.kt:347)");
                        }
                        TextStyle boldHeadings = TypographyKt.getHeadlineMedium();
                        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                        int stable = MaterialTheme.$stable;
                        long values = ColorValues.onSurface(materialTheme.getColors($composer, stable));
                        // The expression (dirty >> 3) & 14 moves title's slot (bits 4-6) into the
                        // first slot of this text call; for example, an unchanged title, 16,
                        // becomes 2.
                        KitValues.text(title, Modifier.Companion, values, 1, boldHeadings, $composer, (dirty >> 3) & 14);
                        if (showFreeTag) {
                            Modifier modifier = LayoutValues.padding(Modifier.Companion, LayoutValues.dp(8), 0.0f, 0.0f, 0.0f);
                            String stringResource = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.free_title, $composer, 0);
                            // The label's text color follows isDarkMode, while the gradient below
                            // follows isLight of the Material colors, so the two are chosen from
                            // separate signals.
                            long values2 = BackgroundsKt.isDarkMode($composer, 0) ? ColorPalette.getSwatch126() : ColorPalette.getSwatch194();
                            TextStyle titleSmall = TypographyKt.getTitleSmall();
                            // Light colors give a two-stop gradient of swatch126 and swatch128;
                            // otherwise there is one stop of swatch126 at 24% alpha.
                            List colors = materialTheme.getColors($composer, stable).isLight()
                                    ? CollectionsKt.listOf((Object[]) new Color[]{ColorValues.box(ColorPalette.getSwatch126()), ColorValues.box(ColorPalette.swatch128)})
                                    : CollectionsKt.listOf(ColorValues.box(ColorValues.copyAlpha(ColorPalette.getSwatch126(), 0.24f)));
                            float verticalPadding = LayoutValues.dp(2);
                            float horizontalPadding = LayoutValues.dp(6);
                            TextViewsKt.TextWithGradientBackground(modifier, stringResource, values2, titleSmall, colors, LayoutValues.dp(4), verticalPadding, horizontalPadding, $composer, 14385158, 0);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // composableLambda keys the content by 1136611461, the same key as its trace event,
            // and keeps one lambda object under that key across recompositions. ($dirty & 14) |
            // 384 forwards the modifier's slot and marks the content, the third parameter, as
            // static.
            StudentTrustedHeaderKt.SectionHeaderWelriRa(modifier2, ColorPalette.swatch062(MaterialTheme.INSTANCE.getColors($composer2, MaterialTheme.$stable)), (Function3) ComposableLambdaKt.composableLambda($composer2, 1136611461, true, new FreeHeaderContentLambda()), null, $composer2, ($dirty & 14) | 384, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // These hold the values the restart lambda reuses. Because $default is passed again, a
        // rerun resolves the defaults itself.
        final Modifier modifier$iv = modifier2;
        final boolean isValid$iv = isValid;
        // A null result means no restart scope is needed, and then nothing is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class SectionHeaderRestartLambda extends Lambda implements Function2 {
                SectionHeaderRestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj1, Object obj2) {
                    invoke((Composer) obj1, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int $force) {
                    // The function runs again with the same arguments and $default; the caller's
                    // flags get the low bit set and then pass through updateChangedFlags.
                    WelriRaLandingComponentsKt.sectionHeaderWelriRaFree(modifier$iv, title, isValid$iv, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            endRestartGroup.updateScope(new SectionHeaderRestartLambda());
        }
    }

    /**
     * Draws a column holding a header, one card per test, and a full-width view-more button when
     * showViewMore resolves to true; bit 4 of $default defaults it to true. Unlike the header
     * function, it has no skip check, so every call runs the whole body.
     */
    public static final void welriRaCalviVik(final Modifier modifier, final List<TestSeriesSectionTest> testsList, boolean showViewMore, final Function0<Unit> onViewMoreClick, Composer $composer, final int $changed, final int $default) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(testsList, "testsList");
        Intrinsics.checkNotNullParameter(onViewMoreClick, "onViewMoreClick");
        Composer $composer2 = $composer.startRestartGroup(860948275);
        if (($default & 4) != 0) {
            showViewMore = true;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(860948275, $changed, -1, "com.dornerio.tbapp.tb_super.welriRa.components.WelriRaCalviVikComponent (WelriRaLandingComponents.kt:125)");
        }
        Modifier background = LayoutValues.background(modifier, KitValues.surface(MaterialTheme.INSTANCE.getColors($composer2, MaterialTheme.$stable)));
        float bottomPadding = LayoutValues.dp(20);
        float topPadding = LayoutValues.dp(8);
        float f1 = 16;
        // The same 16dp value sets one padding edge here and the spacing between the column's
        // children.
        Modifier modifier$iv = LayoutValues.padding(background, LayoutValues.dp(f1), topPadding, LayoutValues.dp(4), bottomPadding);
        Arrangement.HorizontalOrVertical verticalArrangement$iv = LayoutValues.spacedBy(LayoutValues.dp(f1));
        // This opens the column's groups by hand. Each start is closed by a matching end call
        // after the children, in reverse order, and a mismatch breaks composition.
        $composer2.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement$iv, Alignment.Companion.getStart(), $composer2, 6);
        $composer2.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory$iv$iv = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier$iv);
        // Checks that the composer has an applier before any node is emitted.
        if (!($composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer2.startReusableNode();
        // On first composition a new layout node is created; on later passes the existing node is
        // reused in place.
        if ($composer2.getInserting()) {
            $composer2.createNode(factory$iv$iv);
        } else {
            $composer2.useNode();
        }
        Composer composer$iv$iv = $composer2;
        // The measure policy and the current composition locals are pushed onto the node on every
        // pass.
        LayoutValues.setNode(composer$iv$iv, measurePolicy, companion.getSetMeasurePolicy());
        LayoutValues.setNode(composer$iv$iv, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The key hash is written to the node only on insertion or when it differs from the
        // remembered one, and it is then remembered so the write is not repeated.
        if (composer$iv$iv.getInserting() || !Intrinsics.areEqual(composer$iv$iv.rememberedValue(), currentCompositeKeyHash)) {
            composer$iv$iv.updateRememberedValue(currentCompositeKeyHash);
            composer$iv$iv.apply(currentCompositeKeyHash, setCompositeKeyHash);
        }
        // The modifier chain is applied through its materializer once the node exists and before
        // any child is emitted.
        LayoutValues.materialize(materializerOf, $composer2, 0);
        $composer2.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // $default 5 is bits 1 and 4, so the modifier falls back to Modifier.Companion and isValid
        // falls back to true, overriding the false passed here. Flags 48 mark the title as static.
        sectionHeaderWelriRaFree(null, "Try our Tests", false, $composer2, 48, 5);
        $composer2.startReplaceableGroup(1740555460);
        for (TestSeriesSectionTest it : testsList) {
            // Each card sits in a movable group keyed by test id joined with isResumable, so its
            // state follows the test when the list reorders, and a change in isResumable gives it
            // a fresh group.
            $composer2.startMovableGroup(1384224515, $composer2.joinKey(it.getId(), it.isResumable()));
            FreeTestAndQuizzesComposableEliteKt.FreeTestAndQuizzesComposableElite(it, false, true, $composer2, 440, 0);
            $composer2.endMovableGroup();
        }
        $composer2.endReplaceableGroup();
        $composer2.startReplaceableGroup(-975009221);
        // Both button colors use swatch195, and the click goes straight to onViewMoreClick.
        if (showViewMore) {
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            String stringResource = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.view_more, $composer2, 0);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            WelriRaValues.outlinedButtonLarge(fillMaxWidth, stringResource, ColorPalette.swatch195(materialTheme.getColors($composer2, stable)), ColorPalette.swatch195(materialTheme.getColors($composer2, stable)), onViewMoreClick, $composer2, 6);
        }
        $composer2.endReplaceableGroup();
        // These four calls close, in order, the column content group, the node, and the two layout
        // groups opened before it.
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // showViewMore is captured after defaulting, so the rerun receives the resolved value.
            final boolean showViewMore$iv = showViewMore;
            final class CalviVikRestartLambda extends Lambda implements Function2 {
                CalviVikRestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj1, Object obj2) {
                    invoke((Composer) obj1, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int $force) {
                    WelriRaLandingComponentsKt.welriRaCalviVik(modifier, testsList, showViewMore$iv, onViewMoreClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            endRestartGroup.updateScope(new CalviVikRestartLambda());
        }
    }

    /**
     * Draws the plans block: a header with the goal name, an icon and a plans label, a lazy row of
     * plan cards, and a full-width button that sends the selected plan id to onGetEliteClick. Bit
     * 8 of $default defaults selectedPlanId to null.
     */
    public static final void welriRaPurchasePlans(final Modifier modifier, final String goalName, final List<AlnoLia> plansList, String selectedPlanId, final Function0<Unit> onViewAllClick, final Function1<? super String, Unit> onGetEliteClick, Composer $composer, final int $changed, final int $default) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        Intrinsics.checkNotNullParameter(plansList, "plansList");
        Intrinsics.checkNotNullParameter(onViewAllClick, "onViewAllClick");
        Intrinsics.checkNotNullParameter(onGetEliteClick, "onGetEliteClick");
        Composer $composer2 = $composer.startRestartGroup(-658983024);
        final String selectedPlanId2 = ($default & 8) != 0 ? null : selectedPlanId;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-658983024, $changed, -1, "com.dornerio.tbapp.tb_super.welriRa.components.WelriRaPurchasePlansComponent (WelriRaLandingComponents.kt:164)");
        }
        // The selected plan is kept in local state, seeded from selectedPlanId
        $composer2.startReplaceableGroup(-492369756);
        // The state is created only when the slot holds the Empty sentinel, that is, on first
        // composition, so later values of selectedPlanId do not reset it; a null seed becomes an
        // empty string.
        Object value$iv$iv = $composer2.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (value$iv$iv == composerCompanion.getEmpty()) {
            value$iv$iv = SnapshotStateKt.mutableStateOf(selectedPlanId2 == null ? "" : selectedPlanId2, SnapshotStateKt.structuralEqualityPolicy());
            $composer2.updateRememberedValue(value$iv$iv);
        }
        $composer2.endReplaceableGroup();
        MutableState mutableState = (MutableState) value$iv$iv;
        // Reading component1 here subscribes this restart group, so writing the state reruns the
        // whole block. component2 is the setter that each plan card receives as its onClick.
        String selectedPlanId3 = (String) mutableState.component1();
        final Function1 component2 = mutableState.component2();
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int stable = MaterialTheme.$stable;
        long surface = KitValues.surface(materialTheme.getColors($composer2, stable));
        final String selectedPlanId4 = selectedPlanId3;
        Modifier modifier$iv = LayoutValues.padding(LayoutValues.background(modifier, surface), 0.0f, LayoutValues.dp(20));
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical verticalArrangement$iv = arrangement.getTop();
        $composer2.startReplaceableGroup(-483455358);
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement$iv, alignmentCompanion.getStart(), $composer2, 6);
        $composer2.startReplaceableGroup(-1323940314);
        // The node setup matches welriRaCalviVik: create on the first pass, reuse afterwards, then
        // push the measure policy, the locals and the key hash.
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory$iv$iv = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier$iv);
        if (!($composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(factory$iv$iv);
        } else {
            $composer2.useNode();
        }
        Composer composer$iv$iv = $composer2;
        LayoutValues.setNode(composer$iv$iv, measurePolicy, companion.getSetMeasurePolicy());
        LayoutValues.setNode(composer$iv$iv, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
        if (composer$iv$iv.getInserting() || !Intrinsics.areEqual(composer$iv$iv.rememberedValue(), currentCompositeKeyHash)) {
            composer$iv$iv.updateRememberedValue(currentCompositeKeyHash);
            composer$iv$iv.apply(currentCompositeKeyHash, setCompositeKeyHash);
        }
        LayoutValues.materialize(materializerOf, $composer2, 0);
        $composer2.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        Modifier.Companion companion2 = Modifier.Companion;
        float f1 = 16;
        // This is the header row content: the goal name, an 8dp spacer, an 18dp-high icon whose
        // drawable depends on isLight, and the literal text " plans".
        final class PlansHeaderContentLambda extends Lambda implements Function3 {
            PlansHeaderContentLambda() {
                super(3);
            }

            @Override
            public Object invoke(Object obj1, Object obj2, Object obj3) {
                invoke((RowScope) obj1, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(RowScope SectionHeaderWelriRa, Composer $composer, int $changed2) {
                Intrinsics.checkNotNullParameter(SectionHeaderWelriRa, "$this$SectionHeaderWelriRa");
                if (($changed2 & 81) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-179215565, $changed2, -1, "com.dornerio.tbapp.tb_super.welriRa.components.WelriRaPurchasePlansComponent.<anonymous>.<anonymous> (WelriRaLandingComponents.kt:181)");
                    }
                    TextStyle boldHeadings = TypographyKt.getHeadlineMedium();
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    long values = ColorValues.onSurface(theme.getColors($composer, themeStable));
                    // ($changed >> 3) & 14 moves goalName's slot, the second parameter of
                    // welriRaPurchasePlans, into the first slot of this text call.
                    KitValues.text(goalName, Modifier.Companion, values, 1, boldHeadings, $composer, ($changed >> 3) & 14);
                    Modifier.Companion companion3 = Modifier.Companion;
                    SpacerKt.Spacer(LayoutValues.width(companion3, LayoutValues.dp(8)), $composer, 6);
                    MaterialValues.icon(PainterResources_androidKt.painterResource(theme.getColors($composer, themeStable).isLight()
                                    ? com.dornerio.tbapp.resource_module.R.drawable.ic_pass_elite_with_tb_dark
                                    : com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_pass_elite_light, $composer, 0),
                            "Pass Elite", LayoutValues.height(companion3, LayoutValues.dp(18)),
                            KitValues.unspecified(), $composer, 56);
                    TextStyle boldHeadings2 = TypographyKt.getHeadlineMedium();
                    KitValues.text(" plans", Modifier.Companion, ColorValues.onSurface(theme.getColors($composer, themeStable)), 1, boldHeadings2, $composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        // Flags 390 mark the modifier (6) and the content (384) as static. $default 10, bits 2 and
        // 8, leaves the second and fourth parameters to their defaults, so the 0L color passed
        // here is not used.
        StudentTrustedHeaderKt.SectionHeaderWelriRa(LayoutValues.padding(companion2, LayoutValues.dp(f1), 0.0f, 0.0f, 0.0f), 0L, (Function3) ComposableLambdaKt.composableLambda($composer2, -179215565, true, new PlansHeaderContentLambda()), null, $composer2, 390, 10);
        Modifier modifier$iv22 = LayoutValues.padding(companion2, 0.0f, LayoutValues.dp(f1));
        PaddingValues contentPadding = PageValues.paddingValues(LayoutValues.dp(f1), 0.0f, LayoutValues.dp(f1), 0.0f);
        // Cards are spaced 16dp apart and packed toward the start.
        Arrangement.Horizontal horizontalArrangement = LayoutValues.spacedBy(LayoutValues.dp(f1), alignmentCompanion.getStart());
        // Fills the lazy row with one item per plan, keyed by plan id through PlanIdKeyLambda,
        // with content drawn by PlanItemContentLambda from the current selection and the state
        // setter. Lazy-list keys must be unique, so plan ids must not repeat.
        final class PlansRowContentLambda extends Lambda implements Function1 {
            PlansRowContentLambda() {
                super(1);
            }

            @Override
            public Object invoke(Object obj1) {
                invoke((LazyListScope) obj1);
                return Unit.INSTANCE;
            }

            public final void invoke(LazyListScope $this$LazyRow) {
                Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                // This content lambda is built anew on each pass of the block, so a new selection
                // reaches every card.
                $this$LazyRow.items(plansList.size(), new PlanIdKeyLambda(plansList), WelriRaValues.noContentType(), (Function4) ComposableLambdaKt.composableLambdaInstance(-1388960187, true, new PlanItemContentLambda(plansList, selectedPlanId4, component2)));
            }
        }
        PlansRowContentLambda plansRowContent = new PlansRowContentLambda();
        // $default 234 has bits 2, 8, 32, 64 and 128, so the row's second, fourth, sixth, seventh
        // and eighth parameters use their defaults in place of the nulls and false passed.
        LazyDslKt.LazyRow(modifier$iv22, null, contentPadding, false, horizontalArrangement, null, null, false, plansRowContent, $composer2, 24966, 234);
        RoundedCornerShape shape = LayoutValues.roundedCornerShape(LayoutValues.dp(8));
        float f2 = 10;
        float startPadding = LayoutValues.dp(f2);
        float endPadding = LayoutValues.dp(f2);
        float f3 = 12;
        PaddingValues buttonPadding = PageValues.paddingValues(startPadding, LayoutValues.dp(f3), endPadding, LayoutValues.dp(f3));
        float verticalPadding = LayoutValues.dp(4);
        // The button fills the width, is 48dp high, and has 16dp and 4dp of outer padding.
        Modifier buttonModifier = LayoutValues.height(SizeKt.fillMaxWidth(LayoutValues.padding(companion2, LayoutValues.dp(f1), verticalPadding), 1.0f), LayoutValues.dp(48));
        // The button colors are built from the primary color of the current Material colors.
        ButtonColors buttonColors = CardValues.buttonColors(KitValues.primary(materialTheme.getColors($composer2, stable)), $composer2, 0);
        $composer2.startReplaceableGroup(511388516);
        // The click wrapper is rebuilt only when onGetEliteClick or the selected id changes, so
        // the button reports the current selection. Until a plan is tapped or seeded, that id is
        // an empty string.
        boolean invalid$iv$iv = $composer2.changed(onGetEliteClick) | $composer2.changed(selectedPlanId4);
        Object it$iv$iv = $composer2.rememberedValue();
        if (invalid$iv$iv || it$iv$iv == composerCompanion.getEmpty()) {
            final class GetEliteClickLambda extends Lambda implements Function0 {
                GetEliteClickLambda() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invokeClick();
                    return Unit.INSTANCE;
                }

                public final void invokeClick() {
                    onGetEliteClick.invoke(selectedPlanId4);
                }
            }
            it$iv$iv = new GetEliteClickLambda();
            $composer2.updateRememberedValue(it$iv$iv);
        }
        $composer2.endReplaceableGroup();
        // Flags 805306368, that is 3 shifted left by 28, mark the tenth parameter, the content, as
        // static. $default 92, bits 4, 8, 16 and 64, defaults the third, fourth, fifth and seventh
        // parameters.
        ButtonKt.Button((Function0) it$iv$iv, buttonModifier, false, null, null, shape, null, buttonColors, buttonPadding, ComposableSingletons$WelriRaLandingComponentsKt.INSTANCE.getEliteCtaButtonContent(), $composer2, 805306368, 92);
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class PurchasePlansRestartLambda extends Lambda implements Function2 {
                PurchasePlansRestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj1, Object obj2) {
                    invoke((Composer) obj1, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int $force) {
                    // The rerun passes the original selectedPlanId2, but the remembered state
                    // still holds the current selection.
                    WelriRaLandingComponentsKt.welriRaPurchasePlans(modifier, goalName, plansList, selectedPlanId2, onViewAllClick, onGetEliteClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            endRestartGroup.updateScope(new PurchasePlansRestartLambda());
        }
    }

    /**
     * Draws an FAQ column: a header, then for each item a divider and an accordion item given its
     * own index and expandedIndex. Taps report the clicked index to onExpandClick.
     */
    public static final void welriRaFaq(final Modifier modifier, final List<FaqItem> faqList, final int expandedIndex, final Function1<? super Integer, Unit> onExpandClick, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(faqList, "faqList");
        Intrinsics.checkNotNullParameter(onExpandClick, "onExpandClick");
        Composer $composer2 = $composer.startRestartGroup(-824297364);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-824297364, $changed, -1, "com.dornerio.tbapp.tb_super.welriRa.components.WelriRaFAQComponent (WelriRaLandingComponents.kt:297)");
        }
        Modifier modifier$iv = LayoutValues.padding(LayoutValues.background(modifier, KitValues.surface(MaterialTheme.INSTANCE.getColors($composer2, MaterialTheme.$stable))), 0.0f, LayoutValues.dp(20));
        Arrangement.Vertical verticalArrangement$iv = Arrangement.INSTANCE.getTop();
        $composer2.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement$iv, Alignment.Companion.getStart(), $composer2, 6);
        $composer2.startReplaceableGroup(-1323940314);
        // index counts items for AccordionItem, starting at 0 and advancing once per item.
        int index = 0;
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory$iv$iv = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier$iv);
        if (!($composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(factory$iv$iv);
        } else {
            $composer2.useNode();
        }
        Composer composer$iv$iv = $composer2;
        LayoutValues.setNode(composer$iv$iv, measurePolicy, companion.getSetMeasurePolicy());
        LayoutValues.setNode(composer$iv$iv, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
        if (composer$iv$iv.getInserting() || !Intrinsics.areEqual(composer$iv$iv.rememberedValue(), currentCompositeKeyHash)) {
            composer$iv$iv.updateRememberedValue(currentCompositeKeyHash);
            composer$iv$iv.apply(currentCompositeKeyHash, setCompositeKeyHash);
        }
        LayoutValues.materialize(materializerOf, $composer2, 0);
        $composer2.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        Modifier.Companion companion2 = Modifier.Companion;
        float f1 = 16;
        float startPadding = LayoutValues.dp(f1);
        float endPadding = LayoutValues.dp(f1);
        // As in the plans header, $default 10 defaults the 0L color and the null fourth argument.
        StudentTrustedHeaderKt.SectionHeaderWelriRa(LayoutValues.padding(companion2, startPadding, LayoutValues.dp(4), endPadding, LayoutValues.dp(f1)), 0L, ComposableSingletons$WelriRaLandingComponentsKt.INSTANCE.getFaqHeaderContent(), null, $composer2, 384, 10);
        $composer2.startReplaceableGroup(-861639854);
        Iterator<FaqItem> iterator = faqList.iterator();
        while (iterator.hasNext()) {
            FaqItem it = iterator.next();
            int nextIndex = index + 1;
            // If the counter ever wraps past Integer.MAX_VALUE to a negative value,
            // throwIndexOverflow throws instead of passing a negative index.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Items are keyed by the header's hash joined with isExpanded. An item whose expansion
            // flips therefore gets a new group, and items with equal headers and flags share a
            // key.
            $composer2.startMovableGroup(-1499740609, $composer2.joinKey(it.getHeader().hashCode(), it.isExpanded()));
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            // A 1dp divider comes before every item, including the first, and none follows the
            // last.
            KitValues.divider(Modifier.Companion, ColorPalette.swatch203(materialTheme.getColors($composer2, stable)), LayoutValues.dp(1), $composer2, 0);
            String header = it.getHeader();
            String content = it.getContent();
            long surface = KitValues.surface(materialTheme.getColors($composer2, stable));
            $composer2.startReplaceableGroup(1157296644);
            // The wrapper is remembered per item and rebuilt only when onExpandClick changes.
            boolean invalid$iv$iv = $composer2.changed(onExpandClick);
            Object it$iv$iv = $composer2.rememberedValue();
            if (invalid$iv$iv || it$iv$iv == Composer.Companion.getEmpty()) {
                final class ExpandClickLambda extends Lambda implements Function1 {
                    ExpandClickLambda() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj1) {
                        invoke(((Number) obj1).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(int clickedIndex) {
                        onExpandClick.invoke(clickedIndex);
                    }
                }
                it$iv$iv = new ExpandClickLambda();
                $composer2.updateRememberedValue(it$iv$iv);
            }
            $composer2.endReplaceableGroup();
            // ($changed << 3) & 7168 moves expandedIndex's slot, bits 7-9 here (mask 896), to bits
            // 10-12, the fourth slot of AccordionItem, which is where expandedIndex is passed.
            AccordionKt.AccordionItem(header, content, index, expandedIndex, surface, (Function1) it$iv$iv, $composer2, ($changed << 3) & 7168, 0);
            $composer2.endMovableGroup();
            index = nextIndex;
        }
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class FaqRestartLambda extends Lambda implements Function2 {
                FaqRestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj1, Object obj2) {
                    invoke((Composer) obj1, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int $force) {
                    WelriRaLandingComponentsKt.welriRaFaq(modifier, faqList, expandedIndex, onExpandClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope(new FaqRestartLambda());
        }
    }
}
