/*
 * Draws a collapsible FAQ card and holds its state. superFaqWrapper places a 48dp spacer, then a
 * clickable, shadowed, rounded surface whose content is a column. The column holds a header row
 * with a title and an up or down arrow, then an AnimatedVisibility that shows FaqListContent while
 * expanded. Two remembered MutableStates link the pieces: expanded starts false and is flipped by
 * the click lambda, while the selected index starts at 0, is written by item callbacks and is
 * reset on every toggle. The static helpers at the end read and write those states for the nested
 * classes and FaqListContent.
 */
package app.alnolia.ui;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import com.dornerio.tbapp.models.passes.models.FaqItem;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.material.icons.filled.KeyboardArrowUpKt;
import composeui.PageValues;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.modifier.ShadowModifierKt;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SuperFaqContainerKt {
    /**
     * Composable entry point. changed carries the caller's change flags, and defaultBits marks
     * parameters left at their defaults; only the bit with value 4, for onFaqIndexSelected, is
     * checked here. The body is wrapped in a restart group so it can be recomposed alone through
     * the scope registered at the end.
     */
    public static final void superFaqWrapper(List<FaqItem> faqs, Function0<Unit> onFAQExpanded, Function1<? super Integer, Unit> onFaqIndexSelected, Composer composer, int changed, int defaultBits) {
        // faqs and onFAQExpanded must be non-null; onFaqIndexSelected is not checked because it
        // may be defaulted.
        Intrinsics.checkNotNullParameter(faqs, "faqs");
        Intrinsics.checkNotNullParameter(onFAQExpanded, "onFAQExpanded");
        Composer startRestartGroup = composer.startRestartGroup(557645885);
        // Any defaultBits with the 4 bit set, e.g. 4 or 7, makes the callback the shared no-op
        // DefaultFaqExpandedCallback; with 0 the caller's onFaqIndexSelected is kept as passed.
        Function1 function1 = (defaultBits & 4) != 0 ? DefaultFaqExpandedCallback.INSTANCE : onFaqIndexSelected;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(557645885, changed, -1, "com.dornerio.tbapp.base_tb_super.alnolia.common.SuperFAQWrapper (SuperFAQContainer.kt:41)");
        }
        Context context = startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Modifier.Companion companion = Modifier.Companion;
        // A fixed 48dp gap sits above the card.
        SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(48)), startRestartGroup, 6);
        // Remember pattern: the slot's stored value is read, and a new state is created and stored
        // only while it is still the empty marker. This way expanded keeps its value across
        // recompositions and starts false on first composition.
        startRestartGroup.startReplaceableGroup(-492369756);
        Object rememberedValue = startRestartGroup.rememberedValue();
        Composer.Companion companion2 = Composer.Companion;
        if (rememberedValue == companion2.getEmpty()) {
            rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        startRestartGroup.endReplaceableGroup();
        MutableState expanded = (MutableState) rememberedValue;
        // The same pattern in a second group creates the selected-index state, starting at 0. The
        // two groups take consecutive slots, so their order must stay fixed for each state to be
        // found again.
        startRestartGroup.startReplaceableGroup(-492369756);
        Object rememberedValue2 = startRestartGroup.rememberedValue();
        if (rememberedValue2 == companion2.getEmpty()) {
            rememberedValue2 = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
            startRestartGroup.updateRememberedValue(rememberedValue2);
        }
        startRestartGroup.endReplaceableGroup();
        MutableState selectedIndex = (MutableState) rememberedValue2;
        // The 10dp radius feeds both the corner shape and the shadow, so changing it here changes
        // both.
        float radius = 10;
        RoundedCornerShape shape = LayoutValues.roundedCornerShape(LayoutValues.dp(radius));
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        long surface = KitValues.surface(materialTheme.getColors(startRestartGroup, themeStable));
        Modifier paddingHorizontal = LayoutValues.padding(companion, LayoutValues.dp(16), 0.0F);
        long swatch197 = ColorPalette.getThemedColor055_197(materialTheme.getColors(startRestartGroup, themeStable));
        float dp5 = LayoutValues.dp(radius);
        float spread = 2;
        float dp6 = LayoutValues.dp(spread);
        float dp7 = LayoutValues.dp(0);
        Modifier shadowModifier = PageValues.coloredShadow(paddingHorizontal, swatch197, 0.1F, dp5, dp6, LayoutValues.dp(spread), dp7);
        startRestartGroup.startReplaceableGroup(1618982084);
        // The click lambda is remembered and rebuilt only when expanded, selectedIndex or
        // onFAQExpanded changes. The non-short-circuit | lets every changed call update its slot.
        boolean changed2 = startRestartGroup.changed(expanded) | startRestartGroup.changed(selectedIndex) | startRestartGroup.changed(onFAQExpanded);
        Object rememberedValue3 = startRestartGroup.rememberedValue();
        if (changed2 || rememberedValue3 == companion2.getEmpty()) {
            // Toggles the FAQ panel, resets the selected item and reports an expansion
            final class ToggleExpanded extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    toggle();
                    return Unit.INSTANCE;
                }

                /**
                 * Trace: a click while collapsed (false) sets true, sets the index to 0 and runs
                 * onFAQExpanded once; a second click sets false and sets 0 again, without calling
                 * it.
                 */
                public final void toggle() {
                    MutableState<Boolean> state = expanded;
                    SuperFaqContainerKt.setExpanded(state, !SuperFaqContainerKt.isExpanded(state));
                    // The index is reset on both open and close, so reopening shows index 0 as
                    // selected, whatever was chosen before.
                    SuperFaqContainerKt.setIndex(selectedIndex, 0);
                    // This check reads the value just written, so the listener fires only on the
                    // transition to expanded.
                    if (SuperFaqContainerKt.isExpanded(expanded)) {
                        onFAQExpanded.invoke();
                    }
                }

                public ToggleExpanded() {
                    super(0);
                }
            }
            rememberedValue3 = new ToggleExpanded();
            startRestartGroup.updateRememberedValue(rememberedValue3);
        }
        startRestartGroup.endReplaceableGroup();
        // onClick is whatever was remembered, so unchanged inputs reuse the same instance across
        // passes.
        Function0 onClick = (Function0) rememberedValue3;
        // The resolved callback, either the caller's or the no-op, is captured both by the surface
        // content and by the restart scope.
        Function1 indexCallback = function1;
        final class SurfaceContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Composable body of the surface. It captures the outer locals and builds the column
             * and header row through the same start/end group protocol as FaqListContent.
             */
            public final void invoke(Composer composer2, int i11) {
                // When the flags masked with 11 equal 2 and the composer is skipping, the previous
                // output is kept; any other combination re-runs the body.
                if ((i11 & 11) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(418790468, i11, -1, "com.dornerio.tbapp.base_tb_super.alnolia.common.SuperFAQWrapper.<anonymous> (SuperFAQContainer.kt:71)");
                    }
                    MutableState<Boolean> expandedState = expanded;
                    List<FaqItem> list = faqs;
                    MutableState<Integer> indexState = selectedIndex;
                    Function1<Integer, Unit> callback = indexCallback;
                    // The outer changed flags are handed on to FaqListContent unchanged.
                    int changedFlags = changed;
                    // Column holding the header row and the expandable list
                    composer2.startReplaceableGroup(-483455358);
                    Modifier.Companion companion = Modifier.Companion;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical top = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    // The column stacks its children top-down, aligned to the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = companion3.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(companion);
                    // Nodes may only be emitted under an Applier; otherwise composition fails with
                    // an error.
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startNode();
                    // A new column node is inserted on first composition, and the existing one is
                    // reused afterwards.
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer updater = composer2;
                    LayoutValues.setNode(updater, columnPolicy, companion3.getSetMeasurePolicy());
                    LayoutValues.setNode(updater, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion3.getSetCompositeKeyHash();
                    // The key hash is applied only when inserting or when it has changed.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                        updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                    }
                    LayoutValues.materialize(materializerOf, composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    // The header row gets 12dp padding, then a fixed 32dp height.
                    Modifier rowModifier = LayoutValues.height(LayoutValues.padding(companion, LayoutValues.dp(12)), LayoutValues.dp(32));
                    Alignment.Vertical centerVertically = alignment.getCenterVertically();
                    // Header row with the title and the expand indicator
                    composer2.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer2, 48);
                    composer2.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> constructor2 = companion3.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(rowModifier);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.useNode();
                    }
                    Composer updater2 = composer2;
                    LayoutValues.setNode(updater2, rowPolicy, companion3.getSetMeasurePolicy());
                    LayoutValues.setNode(updater2, currentCompositionLocalMap2, companion3.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion3.getSetCompositeKeyHash();
                    if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                        updater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                        updater2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
                    }
                    LayoutValues.materialize(materializerOf2, composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    // The title text comes from the app's string resources.
                    String title = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.faq_full_form, composer2, 0);
                    TextStyle style = TypographyKt.getBodyMedium();
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int stable = MaterialTheme.$stable;
                    long onSurface = ColorValues.onSurface(theme.getColors(composer2, stable));
                    // Weight 0.8 with fill true gives the title the remaining width, which pushes
                    // the icon and the trailing spacer to the end.
                    MaterialValues.text(title, rowScopeInstance.weight(companion, 0.8F, true), onSurface, style, composer2, 0);
                    // The arrow reads expanded on each pass: up while expanded, down while
                    // collapsed.
                    ImageVector vector = SuperFaqContainerKt.isExpanded(expandedState) ? KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Filled.INSTANCE) : KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE);
                    // The icon tint is onSurface at alpha 0.6.
                    long tint = ColorValues.copyAlpha(ColorValues.onSurface(theme.getColors(composer2, stable)), 0.6F);
                    // The 20dp icon carries a fixed content description.
                    MaterialValues.icon(vector, "faq expanded indicator", LayoutValues.size(companion, LayoutValues.dp(20)), tint, composer2, 0);
                    SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(10)), composer2, 6);
                    // Closes the row's content group, node, node group and outer group in reverse
                    // order of opening; the column stays open for the list.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    // Visibility follows expanded. The list lambda is a restartable composable
                    // under the same key FaqListContent traces with, and it receives the list, the
                    // index state, the resolved callback and the outer flags.
                    AnimatedVisibilityKt.AnimatedVisibility(columnScopeInstance, SuperFaqContainerKt.isExpanded(expandedState), null, null, null, null,
                            (Function3) ComposableLambdaKt.composableLambda(composer2, -1257739118, true, new FaqListContent(list, indexState, callback, changedFlags)), composer2, 1572870, 30);
                    // Closes the column's content group, node, node group and outer group.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Nothing changed, so the body is skipped and the previous content is kept.
                    composer2.skipToGroupEnd();
                }
            }

            public SurfaceContent() {
                super(2);
            }
        }
        // The whole card is one clickable surface: onClick toggles expansion, and shadowModifier
        // and shape give it its padding, shadow and rounded corners.
        KitValues.surface(onClick, shadowModifier, shape, (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 418790468, true, new SurfaceContent()), startRestartGroup,
                0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns a scope only when the runtime may need to recompose this call
        // alone; in that case a RestartScope is installed to re-enter it.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartScope extends Lambda implements Function2 {
                public RestartScope() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i11) {
                    // Re-enters superFaqWrapper with the same captured arguments and the original
                    // defaultBits. changed is passed with its lowest bit set, adjusted by
                    // updateChangedFlags.
                    SuperFaqContainerKt.superFaqWrapper(faqs, onFAQExpanded, indexCallback, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                }
            }
            endRestartGroup.updateScope(new RestartScope());
        }
    }

    /**
     * Thin writers and readers for the two states. setValue goes through the snapshot system, so a
     * write schedules recomposition of the code that read the value.
     */
    public static final void writeExpanded(MutableState<Boolean> state, boolean value) {
        state.setValue(value);
    }

    public static final void writeIndex(MutableState<Integer> state, int value) {
        state.setValue(value);
    }

    /**
     * Unboxes the stored Boolean; the state is created with FALSE, so it holds a value from the
     * start.
     */
    public static final boolean readExpanded(MutableState<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * The index is read as a Number and narrowed with intValue.
     */
    public static final int readIndex(MutableState<Integer> state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Raw-typed wrappers that delegate to the typed helpers above; the nested classes and
     * FaqListContent call these.
     */
    public static final boolean isExpanded(MutableState state) {
        return readExpanded(state);
    }

    public static final void setExpanded(MutableState state, boolean value) {
        writeExpanded(state, value);
    }

    public static final int getIndex(MutableState state) {
        return readIndex(state);
    }

    public static final void setIndex(MutableState state, int value) {
        writeIndex(state, value);
    }
}
