/*
 * Shows the list of pass benefits from a TalneVikBenefitsItemType as a Compose card inside a
 * RecyclerView row. Companion.create inflates a layout that holds a ComposeView. bind sets that
 * view's content to a theme wrapper. Inside the wrapper, the code builds a Box with a padded,
 * rounded, surface-coloured modifier, and a Column in the Box with one TalneVikBenefitCard per
 * benefit. The Box and the Column are built by hand on the Composer. For each, the code opens
 * groups, creates or reuses a layout node, sets the node's measure policy, composition locals and
 * key hash, then materialises its modifier. The closing end calls must mirror these openings in
 * reverse.
 */
package postpayment.ui.adapter;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.ComposablesKt;
import composeui.LayoutValues;
import composeui.KitValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.pageScreen.PassBenefit;
import com.dornerio.tbapp.models.postPaymentSelectScreen.TalneVikBenefitsItemType;
import com.dornerio.tbapp.payment.R;

import app.payment.databinding.ComposeContainerBinding;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import talnevik.benefit.ui.TalneVikBenefitCardKt;

import app.ui.theme.BaseThemeKt;

import androidx.databinding.DataBindingUtil;

public final class TalneVikBenefitsViewHolder extends RecyclerView.ViewHolder {
    public final ComposeContainerBinding binding;
    public static final int spacing = 8;
    public static final int layoutRes = R.layout.item_post_pass_pro_purchase_benefits;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public final int getLayoutRes() {
            return TalneVikBenefitsViewHolder.getLayoutRes();
        }

        public final TalneVikBenefitsViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // The layout is inflated without attaching it to viewGroup, because the RecyclerView
            // attaches item views itself.
            ComposeContainerBinding binding = DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new TalneVikBenefitsViewHolder(binding);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final int getLayoutRes() {
        return layoutRes;
    }

    public TalneVikBenefitsViewHolder(ComposeContainerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Each call replaces the ComposeView's content, so a recycled holder shows only the latest
     * item. The benefit list is read when the content composes, not when bind runs.
     */
    public final void bind(TalneVikBenefitsItemType item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The numeric keys passed to the composable lambdas and groups identify them to the
        // Composer, so they must stay unique and stable across recompositions.
        this.binding.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1340098004, true, (Function2<Composer, Integer, Unit>) (themeComposer, themeChanged) -> {
            // When the composer allows skipping and the changed flags match the tested pattern,
            // the whole group is skipped and the previous output stays on screen.
            if ((themeChanged & 0xb) == 2 && themeComposer.getSkipping()) {
                themeComposer.skipToGroupEnd();
            } else {
                // Tracing runs only while a composition trace is active. Each traceEventStart is
                // matched by a traceEventEnd at the end of the same branch.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1340098004, themeChanged, -1,
                            "com.dornerio.tbapp.selectAndPassPostPaymentScreen.viewHolder.PostProPassPaymentDetailsViewHolder.bind.<anonymous>.<anonymous> (PostProPassPaymentDetailsViewHolder.kt:47)");
                }
                // The card body is passed as the content lambda of BaseThemeKt.TbAppTheme, so it
                // composes inside whatever that wrapper provides. That includes the MaterialTheme
                // colours read for the surface background.
                BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda(themeComposer, -1200122729, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    if ((changed & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1200122729, changed, -1,
                                    "com.dornerio.tbapp.selectAndPassPostPaymentScreen.viewHolder.PostProPassPaymentDetailsViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (PostProPassPaymentDetailsViewHolder.kt:48)");
                        }
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // The same 16 dp value is used twice: once for the outer horizontal
                        // padding applied before the clip, and once for the inner vertical padding
                        // applied after the background.
                        float padding = 16;
                        // Horizontally padded, clipped surface card with vertical padding
                        Modifier modifier = SizeKt.wrapContentHeight(LayoutValues.padding(LayoutValues.background(ClipKt.clip(LayoutValues.padding(modifierCompanion, LayoutValues.dp(padding), 0.0F),
                                RoundedCornerShapeKt.RoundedCornerShape(5)), KitValues.surface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable))), 0.0F, LayoutValues.dp(padding)), Alignment.Companion.getCenterVertically(), false
                                );

                        // Box layout node
                        composer.startReplaceableGroup(733328855);
                        Alignment.Companion alignment = Alignment.Companion;
                        // The Box aligns its content to the top-start corner. Passing false means
                        // the Box does not pass its minimum constraints on to its child.
                        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        // The key hash and current composition locals are captured before the node
                        // is emitted, so they can be written into it a few steps later.
                        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> boxConstructor = uiNode.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.modifierMaterializerOf(modifier);
                        // Layout nodes may only be emitted under the expected applier; otherwise
                        // invalidApplier fails the composition.
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        // On first composition a new node is built from the constructor; on
                        // recomposition the node already at this position is reused.
                        if (composer.getInserting()) {
                            composer.createNode(boxConstructor);
                        } else {
                            composer.useNode();
                        }
                        Composer boxUpdater = composer;
                        LayoutValues.setNode(boxUpdater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
                        LayoutValues.setNode(boxUpdater, boxLocalMap, uiNode.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> boxSetKeyHash = uiNode.getSetCompositeKeyHash();
                        // The key hash is stored and pushed to the node only when inserting or
                        // when it differs from the remembered value, so an unchanged hash causes
                        // no node update.
                        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                            boxUpdater.updateRememberedValue(boxKeyHash);
                            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
                        }
                        // The modifier is materialised after the node's properties are set, which
                        // attaches the padding, clip, background and wrap-content height to the
                        // Box.
                        LayoutValues.materialize(boxMaterializer, composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

                        // Column layout node
                        composer.startReplaceableGroup(-483455358);
                        // The Column stacks its children from the top and aligns them to the start
                        // edge.
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment.getStart(), composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> columnConstructor = uiNode.getConstructor();
                        // The Column uses the plain Modifier, so its size comes from its content
                        // within the padded Box.
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(columnConstructor);
                        } else {
                            composer.useNode();
                        }
                        Composer columnUpdater = composer;
                        LayoutValues.setNode(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
                        LayoutValues.setNode(columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = uiNode.getSetCompositeKeyHash();
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                            columnUpdater.updateRememberedValue(columnKeyHash);
                            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                        }
                        LayoutValues.materialize(columnMaterializer, composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // Benefits are read on each composition. An empty list gives an empty
                        // Column inside the padded card.
                        List<PassBenefit> benefits = item.getBenefits();
                        composer.startReplaceableGroup(-866445023);
                        Iterator<PassBenefit> iterator = benefits.iterator();
                        int index = 0;
                        // For example, with three benefits size - 1 is 2, so the cards at indices
                        // 0 and 1 get a separator and the card at index 2 does not.
                        while (iterator.hasNext()) {
                            Object benefit = iterator.next();
                            int nextIndex = index + 1;
                            // The index only goes negative after an int overflow, and
                            // throwIndexOverflow reports that case instead of passing a bad index
                            // on.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            // Every benefit except the last one is followed by a separator
                            TalneVikBenefitCardKt.TalneVikBenefitCard((PassBenefit) benefit, true, index != benefits.size() - 1, composer, 56);
                            index = nextIndex;
                        }
                        // These end calls close, innermost first, the benefit loop group, the
                        // Column's groups and node, and then the Box's groups and node. Changing
                        // their count or order breaks the Composer's group structure.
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
                    return Unit.INSTANCE;
                }), themeComposer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return Unit.INSTANCE;
        }));
    }
}
