/*
 * Composes the book-selection details screen. IxvoTorDetailsScreen lays out a ConstraintLayout
 * with two children: a LazyColumn of form sections and a bottom surface holding the submit button,
 * the list constrained to end where the surface starts. Each section row calls FormBucketSection,
 * which draws the section title, one CheckBoxWithLabel per option and a divider. Checkbox taps ask
 * the view model whether the selection is allowed, then update a locally remembered checked flag
 * and call toggleOption or deselectOption; a refused selection shows a toast naming the section's
 * limit. Every composable here registers a restart lambda that re-runs it with its original
 * arguments.
 */
package com.dornerio.tbapp.norreren.ixvoTorDetails;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import composeui.LayoutScopes;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ToolingUtilsKt;
import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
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
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import app.ixvotor.IxvoTorViewModel;
import app.ixvotor.BookOption;
import app.ixvotor.BookSection;

import com.dornerio.tbapp.base.utils.ToastUtil;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;


import theme.AppColors;
import theme.AppTypography;

public final class IxvoTorDetailsScreenKt {

    /**
     * Entry composable taking the screen state, the view model and the submit callback;
     * changedFlags are the caller's change bits, passed on unchanged into the button content and,
     * with bit 1 added, into the restart lambda.
     */
    public static final void IxvoTorDetailsScreen(IxvoTorScreenState uiState, IxvoTorViewModel viewModel, Function0<Unit> onSubmitForm, Composer composer, int changedFlags) {
        // The restart group lets Compose re-run just this call; it is closed by endRestartGroup
        // below, after every nested group has ended.
        Composer startRestartGroup = composer.startRestartGroup(-1602922796);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1602922796, changedFlags, -1, "com.dornerio.tbapp.norreren.ixvoTorDetails.IxvoTorDetailsScreen (IxvoTorDetailsScreen.kt:51)");
        }
        // Full-size modifier with the theme's surface colour as background; it is later extended
        // with the design-info semantics and handed to the ConstraintLayout.
        Modifier screenModifier = SizeKt.fillMaxSize(LayoutValues.background(Modifier.Companion, KitValues.surface(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable))), 1.0F);
        // Outer replaceable group, closed by the endReplaceableGroup just before the trace end;
        // the three remember blocks and the layout call all sit inside it.
        startRestartGroup.startReplaceableGroup(-270267587);
        startRestartGroup.startReplaceableGroup(-3687241);
        Object rememberedValue = startRestartGroup.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // On the first composition the slot is empty, so a Measurer is built from the current
        // LocalDensity and stored; later recompositions read that same instance back.
        if (rememberedValue == companion.getEmpty()) {
            rememberedValue = new Measurer((Density) startRestartGroup.consume(CompositionLocalsKt.getLocalDensity()));
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        startRestartGroup.endReplaceableGroup();
        // The measurer is captured by DesignInfoSemantics below and set as the node's design-info
        // provider.
        final Measurer measurer = (Measurer) rememberedValue;
        startRestartGroup.startReplaceableGroup(-3687241);
        Object rememberedValue2 = startRestartGroup.rememberedValue();
        // Same remember pattern for the ConstraintLayoutScope; keeping one scope across
        // recompositions lets the content compare its helpers hash from one pass with the next.
        if (rememberedValue2 == companion.getEmpty()) {
            rememberedValue2 = new ConstraintLayoutScope();
            startRestartGroup.updateRememberedValue(rememberedValue2);
        }
        startRestartGroup.endReplaceableGroup();
        final ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) rememberedValue2;
        startRestartGroup.startReplaceableGroup(-3687241);
        Object rememberedValue3 = startRestartGroup.rememberedValue();
        if (rememberedValue3 == companion.getEmpty()) {
            rememberedValue3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            startRestartGroup.updateRememberedValue(rememberedValue3);
        }
        startRestartGroup.endReplaceableGroup();
        // (ConstraintLayout keeps its own measure policy and remeasures by itself.)
        final Function0<Unit> function02 = () -> Unit.INSTANCE;

        // Exposes the measurer to the design tooling through semantics
        final class DesignInfoSemantics extends Lambda implements Function1 {
            public DesignInfoSemantics() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((SemanticsPropertyReceiver) o);
                return Unit.INSTANCE;
            }

            public final void invoke(SemanticsPropertyReceiver semantics) {
                ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
            }
        }

        // Content of the ConstraintLayout: it declares the two constraint references and emits the
        // list and the bottom surface against them.
        final class ConstraintLayoutContent extends Lambda implements Function2 {
            public ConstraintLayoutContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int contentChanged) {
                // When the flag test passes and the composer may skip, the previous children are
                // kept and the scope is not reset.
                if ((contentChanged & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The hash is read before reset, so it reflects the helpers of the previous
                    // pass; it is compared again after the children are declared.
                    int helpersHashCode = constraintLayoutScope.getHelpersHashCode();
                    // reset clears the scope's state from the previous pass before the references
                    // and constraints are declared again.
                    constraintLayoutScope.reset();
                    ConstraintLayoutScope constraintLayoutScope2 = constraintLayoutScope;
                    // Two references: the first goes to the LazyColumn, the second to the bottom
                    // surface.
                    ConstraintLayoutScope.ConstrainedLayoutReferences createRefs = constraintLayoutScope2.createRefs();
                    ConstrainedLayoutReference component1 = createRefs.component1();
                    ConstrainedLayoutReference component2 = createRefs.component2();
                    Modifier.Companion companion2 = Modifier.Companion;
                    // Remembers the list's constraint block keyed on the surface reference: a new
                    // ConstraintAnchorAction is built on first composition or when that reference
                    // differs from the last pass, otherwise the stored one is reused.
                    composer2.startReplaceableGroup(1157296644);
                    boolean changed = composer2.changed(component2);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changed || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new ConstraintAnchorAction(component2);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    composer2.endReplaceableGroup();
                    // The list takes the first reference with the remembered constraints; its rows
                    // come from IxvoTorDetailsScreenKt$IxvoTorDetailsScreen$1$2 built from the
                    // current state and view model, so a new state yields new rows.
                    LazyDslKt.LazyColumn(constraintLayoutScope2.constrainAs(companion2, component1, (Function1) rememberedValue4), null, null, false, null, null, null, false,
                            new IxvoTorDetailsScreenKt$IxvoTorDetailsScreen$1$2(uiState, viewModel), composer2, 0, 254);
                    // The surface takes the second reference, is linked to the parent's bottom by
                    // ParentStartConstraint and fills the width; its content, SubmitButtonContent,
                    // receives the view model, the callback, the caller's flags and the state.
                    MaterialValues.surface(SizeKt.fillMaxWidth(constraintLayoutScope2.constrainAs(companion2, component2, ParentStartConstraint.INSTANCE), 1.0F), RectangleShapeKt.getRectangleShape(),
                            (Function2) ComposableLambdaKt.composableLambda(composer2, 492760796, true, new SubmitButtonContent(viewModel, onSubmitForm, changedFlags, uiState)), composer2,
                            0);
                    // Helpers changed during composition, so the layout has to be measured again
                    if (constraintLayoutScope.getHelpersHashCode() != helpersHashCode) {
                        function02.invoke();
                    }
                }
            }
        }

        // Semantics carry the design info; the content lambda runs inside the ConstraintLayout.
        LayoutScopes.constraintLayout(SemanticsModifierKt.semantics(screenModifier, false, new DesignInfoSemantics()), (layoutScope, layoutComposer, layoutChanged) -> {
            // A new content object is built on each call; it captures this composition's state,
            // view model and callback, so the latest values are used.
            new ConstraintLayoutContent().invoke(layoutComposer, layoutChanged);
            return Unit.INSTANCE;
        }, startRestartGroup, 0);
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read in this group can trigger recomposition,
        // and then no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class ScreenRestart extends Lambda implements Function2 {
                public ScreenRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int force) {
                    // Re-runs the screen with the same captured arguments and the caller's flags
                    // with bit 1 added through updateChangedFlags; the second argument of this
                    // invoke is not used.
                    IxvoTorDetailsScreenKt.IxvoTorDetailsScreen(uiState, viewModel, onSubmitForm, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                }
            }
            endRestartGroup.updateScope(new ScreenRestart());
        }
    }

    /**
     * Composes one option row: a checkbox, a 2 dp spacer and the option label, placed from the
     * start edge and centred vertically inside the given modifier.
     */
    public static final void CheckBoxWithLabel(BookOption bookOption, Modifier modifier, IxvoTorViewModel viewModel, int maxSelectionsArg, Composer composer, int changed, int defaults) {
        int maxSelections;
        Composer startRestartGroup = composer.startRestartGroup(-633893434);
        // Bit 8 of defaults selects the default limit of 1 over maxSelectionsArg; for example
        // defaults 8 with an argument of 3 limits to 1, while FormBucketSection passes defaults 0,
        // so the section's own limit applies.
        int maxSelectionsOrDefault = (defaults & 8) != 0 ? 1 : maxSelectionsArg;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-633893434, changed, -1, "com.dornerio.tbapp.norreren.ixvoTorDetails.CheckBoxWithLabel (IxvoTorDetailsScreen.kt:210)");
        }
        // The Android context is kept for reading the limit message and showing the toast inside
        // the change handler.
        final Context context = startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        startRestartGroup.startReplaceableGroup(-492369756);
        // The checked flag lives in remembered state that starts false on the first composition;
        // it is written only by the change handler below, through updateChecked.
        Object rememberedValue = startRestartGroup.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        startRestartGroup.endReplaceableGroup();
        final MutableState mutableState = (MutableState) rememberedValue;
        Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
        // Row flags derived from the caller's change flags; they feed the measure-policy and
        // materializer calls below.
        int rowFlags = changed >> 3 & 14 | 384;
        // Row holding the checkbox and its label
        startRestartGroup.startReplaceableGroup(693286680);
        Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
        int policyFlags = rowFlags >> 3;
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, vertical, startRestartGroup, policyFlags & 112 | policyFlags & 14);
        startRestartGroup.startReplaceableGroup(-1323940314);
        // The composite key hash and current composition locals are captured before the node is
        // emitted, since both are written into it below.
        int a12 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
        Function0<ComposeUiNode> a13 = companion3.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> b11 = LayoutKt.materializerOf(modifier);
        int materializeFlags = (rowFlags << 3 & 112) << 9 & 7168 | 6;
        // A composer whose applier is not an Applier is rejected through invalidApplier before any
        // node is emitted.
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // While inserting, a new layout node is made from the node factory; on recomposition the
        // existing node is reused. This pairs with endNode after the row's children.
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(a13);
        } else {
            startRestartGroup.useNode();
        }
        Composer a14 = startRestartGroup;
        LayoutValues.setNode(a14, rowPolicy, companion3.getSetMeasurePolicy());
        LayoutValues.setNode(a14, localMap, companion3.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> b12 = companion3.getSetCompositeKeyHash();
        // The key hash is applied only on insertion or when it differs from the remembered one, so
        // an unchanged hash costs a single comparison.
        if (a14.getInserting() || !Intrinsics.areEqual(a14.rememberedValue(), Integer.valueOf(a12))) {
            a14.updateRememberedValue(Integer.valueOf(a12));
            a14.apply(Integer.valueOf(a12), b12);
        }
        // Applies the row's modifier to the node, with flags derived from the row flags above.
        LayoutValues.materialize(b11, startRestartGroup, materializeFlags >> 3 & 112);
        startRestartGroup.startReplaceableGroup(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // The resolved limit is copied into the variable that the change handler and the restart
        // lambda capture.
        maxSelections = maxSelectionsOrDefault;

        final class CheckedChangeAction extends Lambda implements Function1 {
            public CheckedChangeAction() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke(((Boolean) o).booleanValue());
                return Unit.INSTANCE;
            }

            /**
             * Checking asks the view model first: isSelectionChanged with the option and the limit
             * decides whether the tick is accepted. If accepted, local state is set before
             * toggleOption updates the view model; if refused, the box stays unchecked and only a
             * toast appears. Unchecking clears local state and calls deselectOption with no limit
             * check.
             */
            public final void invoke(boolean checked) {
                if (checked) {
                    if (viewModel.isSelectionChanged(bookOption, maxSelections)) {
                        IxvoTorDetailsScreenKt.updateChecked(mutableState, true);
                        viewModel.toggleOption(bookOption);
                    } else {
                        // Too many books selected: tell the user the limit
                        String message = context.getString(com.dornerio.tbapp.resource_module.R.string.book_selection_max_validation_message);
                        // The {X} placeholder is replaced, ignoring case, with the limit; with a
                        // limit of 2 the toast shows 2 where {X} stood.
                        String replace = StringsKt.replace(message, "{X}", String.valueOf(maxSelections), true);
                        ToastUtil.showToast(context, replace);
                    }
                } else {
                    IxvoTorDetailsScreenKt.updateChecked(mutableState, false);
                    viewModel.deselectOption(bookOption);
                }
            }
        }

        // The checkbox shows the remembered flag, so a refused tick leaves it unchanged on screen.
        CheckboxKt.Checkbox(isChecked(mutableState), new CheckedChangeAction(), null, false, null, null, startRestartGroup, 0, 60);
        Modifier.Companion companion4 = Modifier.Companion;
        SpacerKt.Spacer(LayoutValues.width(companion4, LayoutValues.dp(2)), startRestartGroup, 6);
        String label = bookOption.getLabel();
        TextStyle headlineLarge = AppTypography.getHeadlineLarge();
        long labelColor = AppColors.swatch196(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable));
        // The label fills the rest of the row width, in the large headline style and the theme
        // colour swatch196.
        MaterialValues.text(label, SizeKt.fillMaxWidth(companion4, 1.0F), labelColor, headlineLarge, startRestartGroup, 0);
        startRestartGroup.endReplaceableGroup();
        // Closes the node opened by startReusableNode; the next two calls close the groups opened
        // before the node, in reverse order.
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When a restart scope exists, the row can be recomposed alone with its original option,
        // modifier, view model, limit and defaults.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class CheckBoxRestart extends Lambda implements Function2 {
                public CheckBoxRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int force) {
                    // defaults is passed again while maxSelections already holds the resolved
                    // value, so a rerun with bit 8 set still resolves to 1.
                    IxvoTorDetailsScreenKt.CheckBoxWithLabel(bookOption, modifier, viewModel, maxSelections, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new CheckBoxRestart());
        }
    }

    /**
     * Writes the flag into the snapshot state; readers of it, such as the checkbox row, are
     * recomposed after the write.
     */
    public static final void setCheckedValue(MutableState<Boolean> mutableState, boolean checked) {
        mutableState.setValue(Boolean.valueOf(checked));
    }

    /**
     * Composes one section as a full-width column: the section title padded with the values 16,
     * 10, 16 and 0 dp, a checkbox row per option, then a divider. Each row receives the section's
     * getMaxSelections as its limit.
     */
    public static final void FormBucketSection(final BookSection form, final IxvoTorViewModel viewModel, Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-2003883337);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2003883337, changed, -1, "com.dornerio.tbapp.norreren.ixvoTorDetails.FormBucketSection (IxvoTorDetailsScreen.kt:130)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier columnModifier = SizeKt.fillMaxWidth(companion, 1.0F);
        startRestartGroup.startReplaceableGroup(-483455358);
        MeasurePolicy a11 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int a12 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
        Function0<ComposeUiNode> a13 = companion3.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> b11 = LayoutKt.materializerOf(columnModifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // The column node follows the same create-or-reuse and key-hash steps as the checkbox row.
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(a13);
        } else {
            startRestartGroup.useNode();
        }
        Composer a14 = startRestartGroup;
        LayoutValues.setNode(a14, a11, companion3.getSetMeasurePolicy());
        LayoutValues.setNode(a14, localMap, companion3.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> b12 = companion3.getSetCompositeKeyHash();
        if (a14.getInserting() || !Intrinsics.areEqual(a14.rememberedValue(), Integer.valueOf(a12))) {
            a14.updateRememberedValue(Integer.valueOf(a12));
            a14.apply(Integer.valueOf(a12), b12);
        }
        LayoutValues.materialize(b11, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        String title = form.getTitle();
        TextStyle headlineLarge = AppTypography.getHeadlineLarge();
        long titleColor = ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable));
        Modifier titleModifier = SizeKt.fillMaxWidth(companion, 1.0F);
        float topPadding = LayoutValues.dp(10);
        float horizontalPadding = 16;
        MaterialValues.text(title, LayoutValues.padding(titleModifier, LayoutValues.dp(horizontalPadding), topPadding, LayoutValues.dp(horizontalPadding), 0.0F), titleColor, headlineLarge, startRestartGroup, 0);
        Iterable<BookOption> options = form.getOptions();
        startRestartGroup.startReplaceableGroup(875805826);
        // A null option list draws no rows; the title and the divider are still shown.
        if (options != null) {
            int index = 0;
            for (BookOption bookOption : options) {
                int nextIndex = index + 1;
                // index counts positions; it turns negative only after int overflow, which is
                // reported through throwIndexOverflow.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                BookOption bookOption2 = bookOption;
                Modifier optionModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                // Only the first option gets extra space above it
                float optionTopPadding = index == 0 ? LayoutValues.dp(4) : LayoutValues.dp(0);
                float optionSidePadding = 12;
                // Rows get 12 dp on both sides; for example the first option gets a top value of 4
                // dp and the third gets 0. Defaults 0 means the section's getMaxSelections, read
                // again for each row, is the limit.
                CheckBoxWithLabel(bookOption2, LayoutValues.padding(optionModifier, LayoutValues.dp(optionSidePadding), optionTopPadding, LayoutValues.dp(optionSidePadding), 0.0F),
                        viewModel, form.getMaxSelections(), startRestartGroup, 520, 0);
                index = nextIndex;
            }
        }
        // Closes the group wrapping the option loop, so a changing option count stays inside that
        // group and does not shift the divider's slots.
        startRestartGroup.endReplaceableGroup();
        Modifier dividerModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        float dividerVerticalPadding = LayoutValues.dp(horizontalPadding);
        // The divider is padded by 18 dp and by the value 16 reused from the title padding, and
        // drawn 1 dp thick in swatch203.
        KitValues.divider(LayoutValues.padding(dividerModifier, LayoutValues.dp(18), dividerVerticalPadding), AppColors.swatch203(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable)),
                LayoutValues.dp(1), startRestartGroup, 0);
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class SectionRestart extends Lambda implements Function2 {
                public SectionRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int force) {
                    // Reruns the section with the captured section and view model.
                    IxvoTorDetailsScreenKt.FormBucketSection(form, viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new SectionRestart());
        }
    }

    /**
     * Reads the state's Boolean; reading it during composition subscribes the caller to later
     * writes.
     */
    public static final boolean isChecked(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    /**
     * The write path used by the change handler; it delegates to setCheckedValue.
     */
    public static final void updateChecked(MutableState<Boolean> mutableState, boolean checked) {
        setCheckedValue(mutableState, checked);
    }
}
