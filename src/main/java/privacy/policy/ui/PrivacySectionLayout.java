/*
 * Draws one collapsible privacy-policy section inside a full-width clickable ConstraintLayout. The
 * layout holds a column and an icon at the parent's top-end corner. The column has a title row,
 * which can start with an optional colored indicator bar, and an animated description below it. A
 * Boolean MutableState, created once per call site with the value true, is shared by three parts.
 * The ToggleExpanded click handler flips it, the AnimatedVisibility that shows DescriptionText
 * reads it, and the choice between two filled icons depends on it. AnchorConstraint keeps the
 * column's end at the icon's start, and CenterConstraint positions the icon. A Restart lambda
 * re-invokes the function with the resolved arguments when recomposition needs it.
 */
package privacy.policy.ui;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import androidx.compose.animation.AnimatedVisibilityKt;

import com.dornerio.tbapp.models.common.privacy.PrivacyPolicySectionModel;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import androidx.compose.ui.draw.ClipKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.material.icons.Icons;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.TextStyle;

import theme.AppTypography;
import app.ui.theme.ColorPalette;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;

/**
 * Holds only static members: the section UI and the helpers that read and write its expanded flag.
 */
public final class PrivacySectionLayout {
    /*
     * Implementation for the Privacy policy section layout.
     */
    public static final void PrivacyPolicySectionComposeUI(Modifier modifier,
                                                           final PrivacyPolicySectionModel privacyPolicySectionModel,
                                                           boolean showIndicator,
                                                           long borderColor,
                                                           Composer composer,
                                                           final int changed,
                                                           final int defaultFlags) {
        Modifier m;
        long m2;
        Intrinsics.checkNotNullParameter(privacyPolicySectionModel, "privacyPolicySectionModel");
        Composer startedComposer = composer.i(944359837);
        // Each set bit in defaultFlags marks an omitted argument: 1 for the modifier, 4 for the
        // indicator flag and 8 for the color. For example, defaultFlags 13 (1+4+8) yields
        // Modifier.Companion, false and the theme-derived color. Bit 2 is never tested because the
        // model has no default.
        if ((defaultFlags & 1) != 0) {
            m = Modifier.Companion;
        } else {
            m = modifier;
        }
        boolean default1 = (defaultFlags & 4) != 0 ? false : showIndicator;
        if ((defaultFlags & 8) != 0) {
            // The default border color is ColorPalette.swatch006 applied to a value read from
            // MaterialTheme for this composer.
            m2 = ColorPalette.swatch006(MaterialTheme.INSTANCE.a(startedComposer, MaterialTheme.b));
        } else {
            m2 = borderColor;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(944359837, changed, -1, "com.dornerio.tbapp.ui.composables.privacyPolicy.PrivacyPolicySectionComposeUI (PrivacyPolicySectionComposeUI.kt:51)");
        }
        startedComposer.A(-492369756);
        Object rememberedExpanded = startedComposer.C();
        Composer.Companion companion = Composer.Companion;
        // A new state holding Boolean.TRUE is created only when the slot holds the companion
        // sentinel. Otherwise the existing object is reused, so a section starts expanded and
        // keeps its flag across recompositions.
        if (rememberedExpanded == companion.a()) {
            rememberedExpanded = SnapshotStateKt.j(Boolean.TRUE, null, 2, null);
            startedComposer.t(rememberedExpanded);
        }
        startedComposer.S();
        final MutableState expanded = (MutableState) rememberedExpanded;
        // Clickable without ripple that toggles the expanded state.
        final class NoRippleClickable extends Lambda implements Function3 {
            /**
             * Receives the modifier being composed and returns it with click handling added. The
             * interaction source is kept with the same sentinel check, so it persists across
             * passes.
             */
            public final Modifier invoke(Modifier modifier2, Composer composer2, int changed2) {
                Intrinsics.checkNotNullParameter(modifier2, "$this$composed");
                composer2.A(-1745605152);
                if (ComposerKt.M()) {
                    ComposerKt.X(-1745605152, changed2, -1, "com.dornerio.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
                }
                composer2.A(-492369756);
                Object rememberedSource = composer2.C();
                if (rememberedSource == Composer.Companion.a()) {
                    rememberedSource = InteractionSourceKt.a();
                    composer2.t(rememberedSource);
                }
                composer2.S();
                // A new ToggleExpanded is built on each pass, but each one captures the same
                // expanded state, so every click flips one shared flag.
                Modifier clickable = ClickableKt.c(modifier2, (MutableInteractionSource) rememberedSource, null, false, null, null, new ToggleExpanded(expanded), 28, null);
                if (ComposerKt.M()) {
                    ComposerKt.W();
                }
                composer2.S();
                return clickable;
            }

            public NoRippleClickable() {
                super(3);
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                return invoke((Modifier) o, (Composer) o1, ((Number) o2).intValue());
            }
        }
        // The click handling wraps the caller's modifier after a SizeKt adjustment, so taps
        // anywhere on the section's outer node toggle it.
        Modifier composed = ComposedModifierKt.b(SizeKt.h(m, 0.0F, 1, null), null, new NoRippleClickable(), 1, null);
        startedComposer.A(-270267587);
        startedComposer.A(-3687241);
        Object rememberedMeasurer = startedComposer.C();
        // The Measurer, the ConstraintLayoutScope and a second state holding Boolean.FALSE are
        // each created once with the same sentinel check. Reusing them keeps the constraint
        // solving objects stable between passes.
        if (rememberedMeasurer == companion.a()) {
            rememberedMeasurer = new Measurer();
            startedComposer.t(rememberedMeasurer);
        }
        startedComposer.S();
        final Measurer measurer = (Measurer) rememberedMeasurer;
        startedComposer.A(-3687241);
        Object rememberedScope = startedComposer.C();
        if (rememberedScope == companion.a()) {
            rememberedScope = new ConstraintLayoutScope();
            startedComposer.t(rememberedScope);
        }
        startedComposer.S();
        final ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) rememberedScope;
        startedComposer.A(-3687241);
        Object rememberedRemeasure = startedComposer.C();
        if (rememberedRemeasure == companion.a()) {
            rememberedRemeasure = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
            startedComposer.t(rememberedRemeasure);
        }
        startedComposer.S();
        // The pair yields the measure policy for the layout node and a callback that
        // SectionContent runs when the scope's helper hash changes.
        Pair<MeasurePolicy, Function0<Unit>> policyPair = ConstraintLayoutKt.g(257, constraintLayoutScope, (MutableState) rememberedRemeasure, measurer, startedComposer, 4544);
        MeasurePolicy measurePolicy = policyPair.a();
        final Function0 onLayoutChanged = policyPair.b();
        final class DesignInfoSemantics extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((SemanticsPropertyReceiver) o);
                return Unit.INSTANCE;
            }

            /**
             * Hands the remembered measurer to ToolingUtilsKt for this node's semantics receiver.
             */
            public final void invoke(SemanticsPropertyReceiver receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                ToolingUtilsKt.a(receiver, measurer);
            }

            public DesignInfoSemantics() {
                super(1);
            }
        }
        Modifier semanticsModifier = SemanticsModifierKt.c(composed, false, new DesignInfoSemantics(), 1, null);
        // The color is copied into a final local because m2 is assigned in two branches, and the
        // nested lambdas and Restart can capture only effectively final values.
        final long color = m2;
        final class SectionContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int changed2) {
                // The body is bypassed when the change bits masked by 11 equal exactly 2 and the
                // composer's check also passes. For example, changed2 = 2 gives 2, while changed2
                // = 3 gives 3 and the body runs.
                if ((changed2 & 11) == 2 && composer2.k()) {
                    composer2.K();
                    return;
                }
                // The hash is taken before any constraints are declared and compared after the
                // last child. If they differ, the callback returned with the measure policy is
                // run.
                int helpersHashCode = constraintLayoutScope.l();
                constraintLayoutScope.n();
                ConstraintLayoutScope.ConstrainedLayoutReferences refs = constraintLayoutScope.r();
                // The first reference constrains the icon and the second constrains the column.
                ConstrainedLayoutReference iconRef = refs.a();
                ConstrainedLayoutReference contentRef = refs.b();
                Modifier.Companion companionModifier = Modifier.Companion;
                Modifier fillWidth = SizeKt.h(companionModifier, 0.0F, 1, null);
                composer2.A(1157296644);
                boolean refChanged = composer2.T(iconRef);
                Object rememberedConstraint = composer2.C();
                // The AnchorConstraint is rebuilt only when iconRef differs from the last pass or
                // nothing is stored yet, so otherwise the column keeps the same constraint object.
                if (refChanged || rememberedConstraint == Composer.Companion.a()) {
                    rememberedConstraint = new AnchorConstraint(iconRef);
                    composer2.t(rememberedConstraint);
                }
                composer2.S();
                // The column fills from the parent's start to the icon's start through
                // AnchorConstraint.
                Modifier columnModifier = constraintLayoutScope.p(fillWidth, contentRef, (Function1) rememberedConstraint);
                composer2.A(-483455358);
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.Vertical top = arrangement.h();
                Alignment.Companion alignmentCompanion = Alignment.Companion;
                MeasurePolicy columnPolicy = ColumnKt.a(top, alignmentCompanion.k(), composer2, 0);
                composer2.A(-1323940314);
                int columnKeyHash = ComposablesKt.a(composer2, 0);
                CompositionLocalMap columnLocals = composer2.r();
                ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                Function0<ComposeUiNode> columnFactory = companion2.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.c(columnModifier);
                if (!(composer2.l() instanceof Applier)) {
                    ComposablesKt.c();
                }
                composer2.H();
                if (composer2.g()) {
                    composer2.N(columnFactory);
                } else {
                    composer2.s();
                }
                Composer columnUpdater = Updater.a(composer2);
                Updater.c(columnUpdater, columnPolicy, companion2.e());
                Updater.c(columnUpdater, columnLocals, companion2.g());
                Function2<ComposeUiNode, Integer, Unit> setColumnKeyHash = companion2.b();
                // The key hash is stored and applied through setColumnKeyHash when the first check
                // holds or when the value fetched from the updater differs from columnKeyHash. An
                // equal value leaves the node as it is.
                if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), Integer.valueOf(columnKeyHash))) {
                    columnUpdater.t(Integer.valueOf(columnKeyHash));
                    columnUpdater.B(Integer.valueOf(columnKeyHash), setColumnKeyHash);
                }
                columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                composer2.A(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                composer2.A(693286680);
                // The title row is emitted with the same node steps as the column, but with a
                // plain Modifier.Companion, so it is not constrained separately.
                MeasurePolicy rowPolicy = RowKt.a(arrangement.g(), alignmentCompanion.l(), composer2, 0);
                composer2.A(-1323940314);
                int rowKeyHash = ComposablesKt.a(composer2, 0);
                CompositionLocalMap rowLocals = composer2.r();
                Function0<ComposeUiNode> rowFactory = companion2.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.c(companionModifier);
                if (!(composer2.l() instanceof Applier)) {
                    ComposablesKt.c();
                }
                composer2.H();
                if (composer2.g()) {
                    composer2.N(rowFactory);
                } else {
                    composer2.s();
                }
                Composer rowUpdater = Updater.a(composer2);
                Updater.c(rowUpdater, rowPolicy, companion2.e());
                Updater.c(rowUpdater, rowLocals, companion2.g());
                Function2<ComposeUiNode, Integer, Unit> setRowKeyHash = companion2.b();
                if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), Integer.valueOf(rowKeyHash))) {
                    rowUpdater.t(Integer.valueOf(rowKeyHash));
                    rowUpdater.B(Integer.valueOf(rowKeyHash), setRowKeyHash);
                }
                rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                composer2.A(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                composer2.A(-729076437);
                // The indicator appears only when the resolved showIndicator is true. It is a Box
                // clipped to a rounded shape whose second and third corners use cornerRadius (4
                // dp) and whose others use 0. It is sized with the 20 dp and 3 dp values, filled
                // with the resolved color, and followed by an 8 dp spacer. With false, the title
                // starts at the row's edge.
                if (default1) {
                    float cornerRadius = 4;
                    BoxKt.a(BackgroundKt.d(SizeKt.v(androidx.compose.foundation.layout.c_2.e(SizeKt.i(ClipKt.a(companionModifier,
                            RoundedCornerShapeKt.h(0.0F, Dp.l(cornerRadius), Dp.l(cornerRadius), 0.0F, 9, null)), Dp.l(20)), Dp.l(0),
                            0.0F, 2, null), Dp.l(3)), color, null, 2, null), composer2, 0);
                    SpacerKt.a(SizeKt.v(companionModifier, Dp.l(8)), composer2, 6);
                }
                composer2.S();
                // The same string resource serves as the title text and as the icon's content
                // description.
                int privacyPolicyTitle = com.dornerio.tbapp.resource_module.R.string.privacy_policy_title;
                String title = StringResources_androidKt.b(privacyPolicyTitle, composer2, 0);
                TextStyle titleStyle = AppTypography.titleTextStyle();
                MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                int themeFlags = MaterialTheme.b;
                TextKt.b(title, null, materialTheme.a(composer2, themeFlags).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 65530);
                composer2.S();
                composer2.u();
                composer2.S();
                composer2.S();
                // The description's visibility follows the expanded flag. Its content lambda is
                // keyed with -925444224, the same key DescriptionText uses for its trace event.
                AnimatedVisibilityKt.c(columnScope, PrivacySectionLayout.accessIsExpanded(expanded), null, null, null, null,
                        (Function3) ComposableLambdaKt.b(composer2, -925444224, true, new DescriptionText(privacyPolicySectionModel)),
                        composer2, 1572870, 30);
                composer2.S();
                composer2.u();
                composer2.S();
                composer2.S();
                SpacerKt.a(SizeKt.v(companionModifier, Dp.l(5)), composer2, 6);
                // The icon's vector is chosen from two Icons.Filled entries by the current flag,
                // so it changes on each toggle. It is constrained through iconRef with
                // CenterConstraint, sized with 24 dp, and tinted with the same theme color as the
                // title.
                IconKt.b(PrivacySectionLayout.accessIsExpanded(expanded) ? w0.a_2.a(Icons.Filled.INSTANCE) : w0.b_2.a(Icons.Filled.INSTANCE),
                        StringResources_androidKt.b(privacyPolicyTitle, composer2, 0),
                        constraintLayoutScope.p(SizeKt.i(companionModifier, Dp.l(24)), iconRef, CenterConstraint.INSTANCE),
                        materialTheme.a(composer2, themeFlags).i(), composer2, 0, 0);
                if (constraintLayoutScope.l() != helpersHashCode) {
                    onLayoutChanged.invoke();
                }
            }

            public SectionContent() {
                super(2);
            }
        }
        // Emits the constraint layout node with the semantics-bearing modifier, the SectionContent
        // content and the measure policy obtained above.
        LayoutKt.a(semanticsModifier, (Function2) ComposableLambdaKt.b(startedComposer, -819894182, true, new SectionContent()), measurePolicy, startedComposer, 48, 0);
        startedComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        ScopeUpdateScope updateScope = startedComposer.m();
        // A Restart is registered only when the composer returns a non-null scope. It passes the
        // resolved modifier, flag and color, sets the lowest bit of changed, and keeps
        // defaultFlags unchanged, so the defaulted arguments are resolved again on that call.
        if (updateScope != null) {
            final Modifier restartModifier = m;
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    PrivacySectionLayout.PrivacyPolicySectionComposeUI(restartModifier, privacyPolicySectionModel, default1, color, composer2, RecomposeScopeImplKt.a(changed | 1), defaultFlags);
                }
            }
            updateScope.a(new Restart());
        }
    }

    public static final void setExpanded(MutableState<Boolean> state, boolean z) {
        state.setValue(Boolean.valueOf(z));
    }

    /**
     * Unboxes the stored Boolean; a state holding null would throw a NullPointerException here.
     */
    public static final boolean isExpanded(MutableState<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * These untyped bridges let ToggleExpanded and the nested lambdas reach the typed helpers with
     * a raw MutableState.
     */
    public static final boolean accessIsExpanded(MutableState state) {
        return isExpanded(state);
    }

    public static final void accessSetExpanded(MutableState state, boolean z) {
        setExpanded(state, z);
    }
}
