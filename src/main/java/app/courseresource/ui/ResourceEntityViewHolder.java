/*
 * Holds a RecyclerView row whose ComposeView renders a list of resource entity cards. create
 * inflates the binding and wraps it with the caller's context, and bind then sets the compose
 * content. That content nests the app theme (BindContent) around a spacer and a column
 * (ColumnContent), which passes the list and click listener on to ResourceEntityCards. Each bind
 * replaces the previous content, so the row shows whatever list the last bind received.
 */
package app.courseresource.ui;

import composeui.LayoutValues;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.android.courseResource.ui.holders.ResourceEntityCardKt;
import com.dornerio.tbapp.masterclass.R;
import com.dornerio.tbapp.models.courseResource.ResourceEntityModel;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.databinding.DataBindingUtil;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import masterclassbinding.ResourceEntityHolderBinding;

import course.resources.ResourceClickListener;

import app.ui.theme.BaseThemeKt;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;

public final class ResourceEntityViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion(null);
    public static final int maxVisibleItems = 8;
    /**
     * The empty-list layout. create inflates the resource holder binding's own layout, not this
     * one.
     */
    public static final int emptyLayoutRes = R.layout.item_empty_recycler;
    public final Context context;
    public final ResourceEntityHolderBinding binding;

    public ResourceEntityViewHolder(Context context, ResourceEntityHolderBinding binding) {
        // itemView is the binding's root, so the holder and the binding share one view tree.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
    }

    public static final int getEmptyLayoutRes() {
        return emptyLayoutRes;
    }

    public final void bind(List<ResourceEntityModel> list, ResourceClickListener resourceEntityInterface) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(resourceEntityInterface, "resourceEntityInterface");
        // Wraps BindContent in a tracked composable lambda under a fixed key. The list and
        // listener references are captured by this call, so switching to a different list object
        // needs another bind.
        this.binding.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(410403799, true, new BindContent(list, resourceEntityInterface)));
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final int getLayoutRes() {
            return ResourceEntityViewHolder.getEmptyLayoutRes();
        }

        public final ResourceEntityViewHolder create(Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // attachToParent is false because RecyclerView attaches item views itself; passing the
            // parent still lets the root's layout params resolve against it.
            ResourceEntityHolderBinding binding = ResourceEntityHolderBinding.inflate(layoutInflater, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new ResourceEntityViewHolder(context, binding);
        }
    }

    // Composable content set on the compose view: wraps the column in the app theme.
    public static final class BindContent extends Lambda implements Function2 {
        public final List<ResourceEntityModel> list;
        public final ResourceClickListener resourceEntityInterface;

        public BindContent(List<ResourceEntityModel> list, ResourceClickListener resourceEntityInterface) {
            // super(2) declares the lambda's arity: the composer and the change mask.
            super(2);
            this.list = list;
            this.resourceEntityInterface = resourceEntityInterface;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Bridges the untyped Function2 call to the typed overload below; the mask arrives
            // boxed as a Number.
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Masking with 0xb and comparing to 2 checks that the change mask reports nothing new.
            // Combined with getSkipping, this keeps the last output instead of recomposing.
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Trace start and end are both guarded by isTraceInProgress, so they pair up.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(410403799, changed, -1,
                            "com.dornerio.tbapp.android.courseResource.ui.holders.ResourceEntityHorizontalHolder.bind.<anonymous>.<anonymous> (ResourceEntityHorizontalHolder.kt:30)");
                }
                // The column is handed to the theme as a remembered composable lambda under its
                // own key, and the theme renders it as its content.
                BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda(composer, -361286604, true, new ColumnContent(list, resourceEntityInterface)), composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    }

    // Spacer followed by a padded column holding the resource entity cards.
    public static final class ColumnContent extends Lambda implements Function2 {
        public final List<ResourceEntityModel> list;
        public final ResourceClickListener resourceEntityInterface;

        public ColumnContent(List<ResourceEntityModel> list, ResourceClickListener resourceEntityInterface) {
            super(2);
            this.list = list;
            this.resourceEntityInterface = resourceEntityInterface;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Same skip rule as BindContent: an unchanged mask while the composer is skipping
            // keeps the earlier column.
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-361286604, changed, -1,
                            "com.dornerio.tbapp.android.courseResource.ui.holders.ResourceEntityHorizontalHolder.bind.<anonymous>.<anonymous>.<anonymous> (ResourceEntityHorizontalHolder.kt:31)");
                }
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // A fixed 32dp gap sits above the column, outside its padding.
                SpacerKt.Spacer(SizeKt.height(modifierCompanion, Dp.constructorImpl(32)), composer, 6);
                // Column modifier: full width with the fraction left at its default, height
                // wrapped to content, and 8dp vertical padding with horizontal padding at its
                // default; the trailing ints mark which arguments take defaults.
                Modifier modifier = PaddingKt.padding$default(SizeKt.wrapContentHeight$default(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), null, false, 3, null), 0.0F, Dp.constructorImpl(8), 1, null);
                List<ResourceEntityModel> entities = list;
                ResourceClickListener listener = resourceEntityInterface;
                // Opens the outer group of an inlined Column. Every start here is matched by an
                // end below in reverse order, and breaking that nesting corrupts the composition's
                // slot table.
                composer.startReplaceableGroup(-483455358);
                // Children stack from the top and align to the start edge.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
                // Fails through invalidApplier when the composer's applier isn't an Applier,
                // before any node is touched.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // On first composition a new layout node is created; on recomposition the existing
                // one is reused.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composer updater = Updater.constructorImpl(composer);
                // Measure policy and composition locals are pushed into the node through Updater,
                // which applies a value only when it differs from the remembered one.
                Updater.setImpl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.setImpl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                    updater.updateRememberedValue(compositeKeyHash);
                    updater.apply(compositeKeyHash, setCompositeKeyHash);
                }
                // Applies the column modifier to the node, which must already exist from the steps
                // above.
                materializer.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // The cards get a bare Modifier, not the column modifier, so their sizing and
                // padding come from the column around them.
                ResourceEntityCardKt.ResourceEntityCards(modifierCompanion, entities, listener, composer, 582);
                // Closes, in order, the content group, the node and the two outer groups opened
                // before it.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    }
}
