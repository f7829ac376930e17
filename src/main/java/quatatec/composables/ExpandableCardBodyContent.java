/*
 * Composes the header row of the expandable card. An outer row gets a background brush built from
 * either the dark or the light color list, and it holds an inner clickable row with a rocket icon,
 * a title text and a chevron. A click anywhere in the inner row runs a remembered
 * ToggleExpandedAction, which flips the shared expanded state. The chevron reads that same state
 * through ZalteTiaPitchKt.accessIsExpanded, so one flip changes both the stored flag and the arrow
 * on the next run. ExpandableCardContent builds this lambda and passes in the three values it
 * captured from ZalteTiaPitch.
 */
package quatatec.composables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import composeui.KitValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.ImageKt;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;


import kotlin.Unit;


import androidx.compose.foundation.layout.a1_2;
import androidx.compose.foundation.layout.d1_2;


import java.util.List;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.u_2;


import app.ui.theme.TypographyKt;

import ui.components.BackgroundsKt;

import androidx.compose.runtime.f_2;
import androidx.compose.runtime.h_2;
import androidx.compose.runtime.n2_2;
import androidx.compose.runtime.o1_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.u0_2;

public final class ExpandableCardBodyContent extends Lambda implements Function2 {
    /**
     * Color list used for the outer row's background when isDarkMode returns true. The choice is
     * made again on every run of invoke, so a theme switch swaps the list without rebuilding this
     * object.
     */
    public final List<Color> $darkGradient;
    /**
     * Counterpart list, used for the outer row's background when isDarkMode returns false.
     */
    public final List<Color> $lightGradient;
    /**
     * Expanded flag shared with ZalteTiaPitch. The same object goes to ToggleExpandedAction for
     * clicks and is read for the chevron, so the arrow and the click handler always work on one
     * value.
     */
    public final MutableState<Boolean> $expandedState$delegate;

    /**
     * Untyped Function2 entry point. It unboxes the flags argument with Number.intValue, delegates
     * to the typed overload and returns Unit.INSTANCE. A first argument that is not a Composer
     * fails here with ClassCastException.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Emits two nested rows in a strict open and close order. Every startReplaceableGroup and
     * startReusableNode opened below is matched by the eight closing calls at the end, so adding
     * or removing a child means keeping that pairing intact.
     */
    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when the flags masked with 0xb equal exactly 2 and getSkipping
        // is true. For example, flags of 3 or 10 never skip, because their masked values are 3 and
        // 10.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing runs only while a trace is in progress. This start is paired with the
            // traceEventEnd call at the bottom of the same branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1141050606, changed, -1,
                        "com.dornerio.tbapp.base_tb_super.quataTec.composables.ZalteTiaPitch.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ZalteTiaIntroPitch.kt:162)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // isDarkMode picks the brush list on every run, so a theme change recolors the outer
            // row on the next run. The remaining numeric and null arguments are passed unchanged
            // to the background call.
            Modifier gradientBackground = BackgroundKt.b(companion,
                    u_2.a_2.m(u_2.b, BackgroundsKt.isDarkMode(composer, 0) ? $darkGradient : $lightGradient, 0.0F, 0.0F, 0,
                            14, null), null, 0.0F, 6, null);
            // Local alias of the shared state, so the remembered click handler below is keyed on
            // this exact object.
            MutableState<Boolean> expandedState = $expandedState$delegate;
            composer.startReplaceableGroup(693286680);
            f0.c_2 arrangement = f0.c_2.a;
            f0.c_2.e_2 start = arrangement.getStart();
            Alignment.Companion alignment = Alignment.Companion;
            // Both rows get their measure policy from RowKt.rowMeasurePolicy with start
            // arrangement and top alignment. The policy is fetched inside the group opened just
            // above.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The key hash is read here and written to the node further down, but only when it
            // differs from the remembered value or the node is new.
            int rowKeyHash = h_2.a(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(gradientBackground);
            // Before any node is created, this checks that the composer's applier is an f_2; if it
            // is not, h_2.c() is called.
            if (!(composer.getApplier() instanceof f_2)) {
                h_2.c();
            }
            composer.startReusableNode();
            // On first insertion a new node is built with rowFactory; on later passes the existing
            // node is reused. The policy and locals setters below run in both cases.
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = composer;
            LayoutValues.setNode(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // Example: on the first pass getInserting is true, so the hash is both remembered and
            // applied. On a later pass with an equal hash, neither step runs.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            // The modifier is materialized only after the node setters have run, and the gradient
            // background reaches the outer row through this call.
            LayoutValues.materialize(rowContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = d1_2.a;
            // Remembered click handler, recreated only when the state object changes
            composer.startReplaceableGroup(1157296644);
            boolean stateChanged = composer.changed(expandedState);
            Object onClick = composer.rememberedValue();
            // On the first composition the remembered slot holds the Empty marker, so a handler is
            // created even though the state has not changed. After that, the handler is reused
            // until a different state object arrives.
            if (stateChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new ToggleExpandedAction(expandedState);
                composer.updateRememberedValue(onClick);
            }
            composer.endReplaceableGroup();
            // Modifier order matters here. clickable is applied before fillMaxWidth and the 20
            // padding, so a tap anywhere in the full-width area, padding included, triggers the
            // toggle.
            Modifier clickableRow = LayoutValues.padding(SizeKt.fillMaxWidth(LayoutValues.clickable(companion, (Function0) onClick), 1.0F), LayoutValues.dp(20));
            // Inner row nested inside the outer one. It uses the same start and top policy but
            // carries the clickable modifier instead of the background.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy headerRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int headerRowKeyHash = h_2.a(composer, 0);
            CompositionLocalMap headerRowLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> headerRowFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerRowContent = LayoutKt.modifierMaterializerOf(clickableRow);
            if (!(composer.getApplier() instanceof f_2)) {
                h_2.c();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerRowFactory);
            } else {
                composer.useNode();
            }
            Composer headerRowUpdater = composer;
            LayoutValues.setNode(headerRowUpdater, headerRowPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(headerRowUpdater, headerRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> headerRowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (headerRowUpdater.getInserting() || !Intrinsics.areEqual(headerRowUpdater.rememberedValue(), headerRowKeyHash)) {
                headerRowUpdater.updateRememberedValue(headerRowKeyHash);
                headerRowUpdater.apply(headerRowKeyHash, headerRowSetKeyHash);
            }
            LayoutValues.materialize(headerRowContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Decorative rocket icon with an empty content description, drawn at the shared icon
            // size.
            Painter rocket = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_rocket, composer,
                    0);
            // Shared by the rocket and the chevron, so both icons stay squares of the same size.
            float iconSize = 24;
            ImageKt.Image(rocket, "", LayoutValues.height(LayoutValues.width(companion, LayoutValues.dp(iconSize)), LayoutValues.dp(iconSize)), null,
                    d2.e_2.a.e(), 0.0F, null, composer, 25016, 104);
            long titleSize = TextUnitKt.getSp(14);
            TextStyle titleStyle = TypographyKt.getPitchTextStyle();
            Modifier titlePadding = LayoutValues.padding(companion, LayoutValues.dp(14), 0.0F, 0.0F, 0.0F);
            FontWeight titleWeight = FontWeight.b.d();
            // The title is 14 sp, uses the weight from FontWeight.b.d() and the pitch text style,
            // and has a start padding of 14 so it stands off the rocket. Its color is read through
            // e1_2.
            d3_2.b("What's ZalteTia about?", titlePadding, e1_2.a.a(composer, e1_2.b).i(), titleSize, null,
                    titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 199734, 0, 65488);
            // The chevron drawable follows the shared flag: up when expanded, down when collapsed.
            // A start padding of 100 sets it at a fixed distance after the title rather than at
            // the row's end. isDarkMode picks its tint on every run.
            ImageKt.Image(PainterResources_androidKt.painterResource(ZalteTiaPitchKt.accessIsExpanded(expandedState)
                            ? com.dornerio.tbapp.resource_module.R.drawable.ic_chevron_up
                            : com.dornerio.tbapp.resource_module.R.drawable.ic_chevron_down, composer, 0), "",
                    LayoutValues.height(LayoutValues.width(LayoutValues.padding(companion, LayoutValues.dp(100), 0.0F, 0.0F, 0.0F),
                            LayoutValues.dp(iconSize)), LayoutValues.dp(iconSize)), null, null, 0.0F,
                    KitValues.tint(BackgroundsKt.isDarkMode(composer, 0) ? Color.b.i() : Color.b.d()),
                    composer, 440, 56);
            // The closing calls run in reverse order of opening: inner content group, inner node,
            // the inner row's two groups, outer content group, outer node, and the outer row's two
            // groups. Changing their order or count breaks the composer's group structure.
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
    }

    /**
     * Arity 2 matches Function2. The three arguments are stored as given and read on every invoke.
     */
    public ExpandableCardBodyContent(List<Color> darkGradient, List<Color> lightGradient, MutableState<Boolean> expandedState) {
        super(2);
        $darkGradient = darkGradient;
        $lightGradient = lightGradient;
        $expandedState$delegate = expandedState;
    }
}
