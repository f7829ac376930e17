/*
 * Renders the expanded body of the FAQ card as animated-visibility content: a column with a 1dp
 * divider followed by one accordion item per non-null FaqItem. Each item gets its header, its
 * content, its own position, the selected index read from the shared state and the surface colour.
 * It also gets a remembered FaqIndexSelectedCallback, which writes a chosen position into that
 * state and forwards it to the listener. The column node and every group opened here are closed in
 * reverse order before returning.
 */
package app.alnolia.ui;

import composeui.KitValues;
import composeui.LayoutValues;
import app.ui.custom.AccordionKt;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.theme.ColorPalette;

import com.dornerio.tbapp.models.passes.models.FaqItem;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;

public final class FaqListContent extends Lambda implements Function3 {
    public final List<FaqItem> $faqs;
    public final MutableState<Integer> $index;
    public final Function1<Integer, Unit> $onIndexSelected;
    public final int $changed;

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Generic entry point: casts the scope and composer and unboxes the changed flags before
        // delegating to the typed overload.
        invoke((AnimatedVisibilityScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, int contentChanged) {
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        // Trace events are emitted only while a trace is running; the matching end is at the
        // bottom of the method.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1257739118, contentChanged, -1, "com.dornerio.tbapp.base_tb_super.alnolia.common.SuperFAQWrapper.<anonymous>.<anonymous>.<anonymous> (SuperFAQContainer.kt:100)");
        }
        // Fields are read into locals once, and the loop below uses these.
        Iterable faqs = this.$faqs;
        MutableState<Integer> index = this.$index;
        Function1<Integer, Unit> onIndexSelected = this.$onIndexSelected;
        // Opens the column's outer group, which is closed last, after endNode and the node group.
        $composer.startReplaceableGroup(-483455358);
        Modifier.Companion modifier = Modifier.Companion;
        // Items stack from the top and align to the start edge.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);
        // Layout nodes can only be emitted under an Applier; otherwise invalidApplier stops
        // composition with an error.
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startNode();
        // A new node is created on first composition (inserting); on later passes the existing
        // node is reused.
        if ($composer.getInserting()) {
            $composer.createNode(constructor);
        } else {
            $composer.useNode();
        }
        Composer updater = $composer;
        // The measure policy and the composition locals are pushed onto the node on each pass, and
        // setNode is given the setter to apply.
        LayoutValues.setNode(updater, columnMeasurePolicy, companion.getSetMeasurePolicy());
        LayoutValues.setNode(updater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when it differs from the remembered one,
        // so an unchanged recomposition skips the apply.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        LayoutValues.materialize(materializerOf, $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // A 1dp divider in the palette's divider colour sits above the first item.
        KitValues.divider(Modifier.Companion, ColorPalette.dividerColor(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), LayoutValues.dp(1), $composer, 0);
        $composer.startReplaceableGroup(-1292495517);
        // itemIndex counts every element, null ones included: for [a, null, b], b is shown with
        // position 2, so positions match the list's indices.
        int itemIndex = 0;
        for (Object item : faqs) {
            int nextIndex = itemIndex + 1;
            // If the counter wraps past Int.MAX_VALUE it turns negative, and throwIndexOverflow
            // ends the loop with an error.
            if (itemIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            FaqItem faqItem = (FaqItem) item;
            // Null entries draw nothing and open no remember group, yet they still advance the
            // position.
            if (faqItem != null) {
                String header = faqItem.getHeader();
                String content = faqItem.getContent();
                // Selection and surface colour are read per item; reading the state here means a
                // change of selection recomposes this content.
                int selected = SuperFaqContainerKt.getIndex(index);
                long surface = KitValues.surface(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable));
                // Remember the selection callback for this index state and listener
                $composer.startReplaceableGroup(511388516);
                // The callback is rebuilt when either the index state object or the listener
                // differs from the last pass. The bitwise | evaluates both changed calls, so each
                // one records its value in the slot table.
                boolean changed = $composer.changed(index) | $composer.changed(onIndexSelected);
                Object rememberedValue = $composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new FaqIndexSelectedCallback(onIndexSelected, index);
                    $composer.updateRememberedValue(rememberedValue);
                }
                $composer.endReplaceableGroup();
                // itemIndex is the item's own position, which the callback receives when the item is
                // chosen.
                AccordionKt.AccordionItem(header, content, itemIndex, selected, surface, (Function1) rememberedValue, $composer, 0, 0);
            }
            itemIndex = nextIndex;
        }
        // Closes, in order, the loop group, the content group, the column node, the node group and
        // the outer group opened above.
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public FaqListContent(List<FaqItem> $faqs, MutableState<Integer> $index, Function1<? super Integer, Unit> $onIndexSelected, int $changed) {
        super(3);
        this.$faqs = $faqs;
        this.$index = $index;
        this.$onIndexSelected = (Function1<Integer, Unit>) $onIndexSelected;
        this.$changed = $changed;
    }
}
