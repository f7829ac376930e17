package app.garlelin;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.dornerio.tbapp.test.testInstructions.garleLin.domain.usecases.models.SectionsData;

import alignment.Alignment;

import composelambda.ComposableLambdaKt;

import foundationlayout.Arrangement;
import foundationlayout.ColumnKt;
import foundationlayout.ColumnScopeInstance;
import foundationlayout.RowKt;
import foundationlayout.RowScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import material.MaterialTheme;
import material.SurfaceKt;
import material.TextKt;

import n0.g_2;

import runtime.Applier;
import runtime.ComposablesKt;
import runtime.CompositionLocalMap;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.SkippableUpdater;
import runtime.Updater;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import themeutil.ThemeModeKt;

import uilayout.LayoutKt;
import uilayout.MeasurePolicy;

import units.Dp;

public final class SectionCheckBoxCardKt {

    /**
     * Renders one selectable section as a full-width card; tapping the card or its checkbox
     * reports a copy with the updated selection plus the bucket id.
     */
    public static final void SectionCheckBoxCard(final SectionsData sectionsData, final String bucketId, final Function3<? super SectionsData, ? super String, ? super Boolean, Unit> onCheckBoxClicked, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(sectionsData, "sectionsData");
        Intrinsics.checkNotNullParameter(bucketId, "bucketId");
        Intrinsics.checkNotNullParameter(onCheckBoxClicked, "onCheckBoxClicked");
        Composer startedComposer = composer.i(-441446212);
        if (ComposerKt.M()) {
            ComposerKt.X(-441446212, changed, -1, "com.dornerio.tbapp.test.testInstructions.garleLin.presentation.composables.SectionCheckBoxCard (SectionCheckBoxCard.kt:25)");
        }
        startedComposer.A(-483455358);
        Modifier.Companion companion = Modifier.Companion;
        MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.INSTANCE.h(), Alignment.Companion.k(), startedComposer, 0);
        startedComposer.A(-1323940314);
        int keyHash = ComposablesKt.a(startedComposer, 0);
        CompositionLocalMap locals = startedComposer.r();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = node.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.c(companion);
        // Emitting a layout node needs a real applier; otherwise the composables helper is invoked
        // to fail early.
        if (!(startedComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        startedComposer.H();
        if (startedComposer.g()) {
            startedComposer.N(nodeFactory);
        } else {
            startedComposer.s();
        }
        Composer updater = Updater.a(startedComposer);
        Updater.c(updater, columnPolicy, node.e());
        Updater.c(updater, locals, node.g());
        Function2 setKeyHash = node.b();
        // Writes the composite key hash only on first insertion or when it changed, avoiding
        // redundant node updates on recomposition.
        if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(keyHash))) {
            updater.t(Integer.valueOf(keyHash));
            updater.B(Integer.valueOf(keyHash), setKeyHash);
        }
        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
        startedComposer.A(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Modifier fullWidth = SizeKt.h(companion, 0.0f, 1, null);
        // One 8 dp value serves as both the bottom gap between cards and the corner radius.
        float cardSpacing = 8;
        Modifier cardModifier = PaddingKt.m(fullWidth, 0.0f, 0.0f, 0.0f, Dp.l(cardSpacing), 7, null);
        // Card background depends on the active theme
        long cardColor = ThemeModeKt.isDarkTheme(startedComposer, 0) ? ColorPalette.cardBackgroundDark() : ColorPalette.cardBackgroundLight();
        g_2 cardShape = n0.h_2.f(Dp.l(cardSpacing));
        // Zero elevation, so the card relies on its background color rather than a shadow.
        float elevation = Dp.l(0);

        // Tapping the card toggles the section's selection
        final class CardClickAction extends Lambda implements Function0 {
            CardClickAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                performClick();
                return Unit.INSTANCE;
            }

            public final void performClick() {
                Function3<? super SectionsData, ? super String, ? super Boolean, Unit> callback = onCheckBoxClicked;
                SectionsData data = sectionsData;
                // Both values negate the same captured isSelected, so the copy and the Boolean
                // stay consistent; the copy leaves the caller's SectionsData untouched.
                callback.invoke(SectionsData.copy$default(data, null, null, !data.isSelected(), 3, null), bucketId, !sectionsData.isSelected());
            }
        }

        final class CardContent extends Lambda implements Function2 {
            CardContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int contentChanged) {
                // Skips the body only when the changed bits say nothing relevant changed and the
                // composer allows skipping; otherwise the row is rebuilt.
                if ((contentChanged & 11) != 2 || !contentComposer.k()) {
                    if (ComposerKt.M()) {
                        ComposerKt.X(-1637232928, contentChanged, -1, "com.dornerio.tbapp.test.testInstructions.garleLin.presentation.composables.SectionCheckBoxCard.<anonymous>.<anonymous> (SectionCheckBoxCard.kt:42)");
                    }
                    Modifier.Companion rowBase = Modifier.Companion;
                    // Right padding is 11 rather than 16, unlike the other three sides.
                    Modifier rowModifier = PaddingKt.l(rowBase, Dp.l(16), Dp.l(16), Dp.l(11), Dp.l(16));
                    Alignment.Vertical verticalAlignment = Alignment.Companion.i();
                    final SectionsData sectionData = sectionsData;
                    final Function3<? super SectionsData, ? super String, ? super Boolean, Unit> clickCallback = onCheckBoxClicked;
                    final String bucket = bucketId;
                    contentComposer.A(693286680);
                    // Row keeps the checkbox and section name on one line, vertically aligned by
                    // the chosen alignment.
                    MeasurePolicy rowPolicy = RowKt.a(Arrangement.INSTANCE.g(), verticalAlignment, contentComposer, 48);
                    contentComposer.A(-1323940314);
                    int rowKeyHash = ComposablesKt.a(contentComposer, 0);
                    CompositionLocalMap rowLocals = contentComposer.r();
                    ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> rowFactory = rowNode.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.c(rowModifier);
                    if (!(contentComposer.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    contentComposer.H();
                    if (contentComposer.g()) {
                        contentComposer.N(rowFactory);
                    } else {
                        contentComposer.s();
                    }
                    Composer rowUpdater = Updater.a(contentComposer);
                    Updater.c(rowUpdater, rowPolicy, rowNode.e());
                    Updater.c(rowUpdater, rowLocals, rowNode.g());
                    Function2 setRowKeyHash = rowNode.b();
                    if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), Integer.valueOf(rowKeyHash))) {
                        rowUpdater.t(Integer.valueOf(rowKeyHash));
                        rowUpdater.B(Integer.valueOf(rowKeyHash), setRowKeyHash);
                    }
                    rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                    contentComposer.A(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // The checkbox shows the current selection, and its listener reports the new
                    // state, matching what a card tap does.
                    androidx.compose.material.a_2.a(sectionData.isSelected(), new CheckBoxClickHandler(clickCallback, sectionData, bucket), null, false, null, null, contentComposer, 0, 60);
                    TextKt.b(sectionData.getSectionName(), null, ColorPalette.swatch196(MaterialTheme.INSTANCE.a(contentComposer, MaterialTheme.b)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getHeadlineLarge(), contentComposer, 0, 0, 65530);
                    // These end calls close, in reverse order, the groups and node opened above;
                    // the count must match the starts or the composition becomes corrupt.
                    contentComposer.S();
                    contentComposer.u();
                    contentComposer.S();
                    contentComposer.S();
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                } else {
                    contentComposer.K();
                }
            }
        }

        SurfaceKt.b(new CardClickAction(), cardModifier, false, cardShape, cardColor, 0L, null, elevation, null,
                (Function2) ComposableLambdaKt.b(startedComposer, -1637232928, true, new CardContent()), startedComposer, 817889328, 356);
        // Closes the column's groups and node in the reverse order they were started.
        startedComposer.S();
        startedComposer.u();
        startedComposer.S();
        startedComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // Scope is null when nothing can trigger recomposition; otherwise the card re-invokes
        // itself with the same arguments.
        ScopeUpdateScope scope = startedComposer.m();
        if (scope != null) {
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int recomposeChanged) {
                    // The changed flags are passed with bit 1 set, marking the call as a forced
                    // recompose of the same inputs.
                    SectionCheckBoxCardKt.SectionCheckBoxCard(sectionsData, bucketId, onCheckBoxClicked, recomposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scope.a(new Recompose());
        }
    }
}
