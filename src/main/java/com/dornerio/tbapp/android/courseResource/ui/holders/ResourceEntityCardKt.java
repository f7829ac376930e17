/*
 * Renders a list of course resource entities as a horizontally scrolling row inside a full-width
 * column, and renders each entity as a clickable icon above its title. ResourceEntityComponent
 * reads the Android Context from LocalContext once and emits the column node. When the list is
 * non-empty it also emits a LazyRow whose items are drawn by ResourceEntityItemContent, which
 * calls ResourceEntityUiComponent for the entity at each index. ResourceEntityUiComponent picks a
 * drawable from the entity type and dark mode, resolves the title through the passed Context, and
 * forwards clicks with that entity to the ResourceClickListener. Both functions open a restart
 * group and register a lambda that re-invokes them with the same arguments when Compose recomposes
 * their scope.
 */
package com.dornerio.tbapp.android.courseResource.ui.holders;

import composeui.LayoutValues;
import composeui.ColorValues;
import composeui.TextForms;
import androidx.compose.ui.graphics.ColorKt;
import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.ImageKt;

import kotlin.Unit;

import com.dornerio.tbapp.models.courseResource.ResourceEntityModel;
import com.dornerio.tbapp.models.courseResource.ResourceEnum;
import com.dornerio.tbapp.resource_module.R;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyDslKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.Dp;

import java.util.List;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import course.resources.ResourceClickListener;

import app.ui.theme.TypographyKt;

import ui.components.BackgroundsKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

public final class ResourceEntityCardKt {
    public static final void ResourceEntityComponent(
            final Modifier modifier,
            final List<ResourceEntityModel> list,
            final ResourceClickListener resourceClickListener,
            Composer composer,
            final int changed
    ) {
        // Each argument is checked up front, so a null passed from Java fails here with a
        // parameter name rather than later inside the lazy row.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceClickListener, "resourceEntityInterface");
        // This restart group must be closed by endRestartGroup at the end of the function, and its
        // key identifies this call site to the composer.
        Composer startRestartGroup = composer.startRestartGroup(2025826810);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2025826810, changed, -1, "com.dornerio.tbapp.android.courseResource.ui.holders.ResourceEntityComponent (ResourceEntityCard.kt:95)");
        }
        // The context is read once here and captured by RowContent, so every item resolves its
        // title through this same Context instead of reading the composition local itself.
        final Context context = startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The column modifier is built from the inside out: the caller's modifier is stretched to
        // full width and given wrapped height, then passed through LayoutValues.padding, a
        // background from the current MaterialTheme colours, and a second LayoutValues.padding, so
        // the background sits between the two padding calls.
        Modifier columnModifier = LayoutValues.padding(LayoutValues.background(LayoutValues.padding(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifier, 1.0f), Alignment.Companion.getCenterVertically(), false), 0.0f, 16), ColorValues.background(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable))), 0.0f, 16);
        Alignment.Companion companion = Alignment.Companion;
        Alignment.Horizontal startAlignment = companion.getStart();
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.getTop();
        // Groups opened from here on are closed in reverse order near the end: first 1155810493,
        // then 2058660585, then the node, then -1323940314, then -483455358; any new start call
        // needs a matching end in the same nesting.
        startRestartGroup.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, startAlignment, startRestartGroup, 48);
        startRestartGroup.startReplaceableGroup(-1323940314);
        // The key hash and the local map are taken before the node starts, so they describe this
        // position in the composition and can be attached to the node below.
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap compositionContext = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion2.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(columnModifier);
        // Emits the column's layout node
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startNode();
        // On first composition the composer is inserting, so a new node is built from the
        // constructor; on recomposition the node already at this position is reused.
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer nodeComposer = startRestartGroup;
        LayoutValues.setNode(nodeComposer, measurePolicy, companion2.getSetMeasurePolicy());
        LayoutValues.setNode(nodeComposer, compositionContext, companion2.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setBlock = companion2.getSetCompositeKeyHash();
        // The hash is remembered in the slot table and pushed to the node only when the node is
        // new or the stored hash differs, so an unchanged recomposition does not apply it again.
        if (nodeComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            nodeComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            nodeComposer.apply(Integer.valueOf(currentCompositeKeyHash), setBlock);
        }
        // The materializer built from columnModifier runs here, before any child content is
        // emitted into the node.
        LayoutValues.materialize(materializerOf, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        startRestartGroup.startReplaceableGroup(1155810493);
        // The row is only shown when there are entities to list
        if (!list.isEmpty()) {
            // Content block for LazyRow that captures list, context and listener from the
            // enclosing call; the generic invoke casts the scope and returns Unit as Function1
            // requires.
            final class RowContent extends Lambda implements Function1 {
                public RowContent() {
                    super(1);
                }

                @Override
                public Object invoke(Object lazyListScope) {
                    invoke((LazyListScope) lazyListScope);
                    return Unit.INSTANCE;
                }

                public final void invoke(LazyListScope lazyListScope) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                    final List<ResourceEntityModel> items = list;
                    if (items != null) {
                        final Context itemContext = context;
                        final ResourceClickListener itemListener = resourceClickListener;
                        DefaultItemKey key = DefaultItemKey.INSTANCE;
                        // items receives the count, a null key so item identity follows position,
                        // ResourceEntityItemLookup in the content-type slot, which yields null for
                        // every item through DefaultItemKey, and the item content lambda. For a
                        // list of 3, the row asks for indexes 0 to 2, and each index goes to
                        // ResourceEntityItemContent.
                        lazyListScope.items(items.size(), null, new ResourceEntityItemLookup(key, items), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ResourceEntityItemContent(items, itemContext, itemListener)));
                    }
                }
            }
            // The row fills the width, wraps its height, lays items out from the start and centres
            // them vertically, and its content comes from RowContent.
            LazyDslKt.LazyRow(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Alignment.Companion.getCenterVertically(), false), null, null, false, arrangement.getStart(), companion.getCenterVertically(), null, false, new RowContent(), startRestartGroup, 221190, 206);
        }
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when the composer needs no restart scope for this call, and
        // then no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class ComponentRestarter extends Lambda implements Function2 {
                public ComponentRestarter() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer2, Object flags) {
                    invoke((Composer) composer2, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // Recomposition calls the function again with the captured arguments; changed
                    // | 1 sets the lowest flag bit before updateChangedFlags adjusts the flags for
                    // the new call.
                    ResourceEntityCardKt.ResourceEntityComponent(modifier, list, resourceClickListener, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new ComponentRestarter());
        }
    }

    /**
     * Draws one entity as a column with its icon above its title, and a click anywhere in that
     * column reports the entity to the listener.
     */
    public static final void ResourceEntityUiComponent(
            final Modifier modifier,
            final ResourceEntityModel resourceEntityModel,
            final Context context,
            final ResourceClickListener resourceClickListener,
            Composer composer,
            final int changed
    ) {
        int iconRes;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceEntityModel, "resourceEntityModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceClickListener, "resourceEntityInterface");
        Composer startRestartGroup = composer.startRestartGroup(-2095948673);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2095948673, changed, -1, "com.dornerio.tbapp.android.courseResource.ui.holders.ResourceEntityUiComponent (ResourceEntityCard.kt:32)");
        }
        // Icon depends on the resource type and on dark mode
        ResourceEnum type = resourceEntityModel.getType();
        // Each case opens its own replaceable group before calling the composable isDarkMode, so
        // the branches keep separate slot positions if the type changes between recompositions; a
        // null type makes the enum switch throw NullPointerException.
        switch (type) {
            case Doubts:
                startRestartGroup.startReplaceableGroup(-1399654759);
                iconRes = BackgroundsKt.isDarkMode(startRestartGroup, 0) ? R.drawable.ic_quick_nav_doubts_dark : R.drawable.ic_quick_nav_doubts_light;
                startRestartGroup.endReplaceableGroup();
                break;
            case Help:
                startRestartGroup.startReplaceableGroup(-1399654459);
                iconRes = BackgroundsKt.isDarkMode(startRestartGroup, 0) ? R.drawable.ic_quick_nav_help_dark : R.drawable.ic_quick_nav_help;
                startRestartGroup.endReplaceableGroup();
                break;
            case OneToOne:
                startRestartGroup.startReplaceableGroup(-1399654165);
                iconRes = BackgroundsKt.isDarkMode(startRestartGroup, 0) ? R.drawable.ic_quick_nav_one_to_one_dark : R.drawable.ic_quick_nav_one_to_one;
                startRestartGroup.endReplaceableGroup();
                break;
            // Any other type gets resource id 0 and still opens and closes a group, so every
            // branch leaves exactly one group behind.
            default:
                startRestartGroup.startReplaceableGroup(-1399653877);
                startRestartGroup.endReplaceableGroup();
                iconRes = 0;
                break;
        }
        // Captures the listener and the entity, so a click reports exactly the entity this
        // component was composed with.
        final class ClickAction extends Lambda implements Function0 {
            public ClickAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                click();
                return Unit.INSTANCE;
            }

            public final void click() {
                resourceClickListener.resourceEntityClicked(resourceEntityModel);
            }
        }
        // The click handler is attached to a modifier that wraps its width and centres
        // horizontally, and this modifier is the one materialized on the column node.
        Modifier clickable$default = LayoutValues.clickable(SizeKt.wrapContentWidth(Modifier.Companion, Alignment.Companion.getCenterHorizontally(), false), new ClickAction());
        Alignment.Horizontal centerHorizontalAlignment = Alignment.Companion.getCenterHorizontally();
        startRestartGroup.startReplaceableGroup(-483455358);
        // Children are stacked from the top and centred horizontally, which places the icon
        // centred above the title.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontalAlignment, startRestartGroup, 48);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap compositionContext = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(clickable$default);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer nodeComposer = startRestartGroup;
        LayoutValues.setNode(nodeComposer, measurePolicy, companion.getSetMeasurePolicy());
        LayoutValues.setNode(nodeComposer, compositionContext, companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setBlock = companion.getSetCompositeKeyHash();
        if (nodeComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            nodeComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            nodeComposer.apply(Integer.valueOf(currentCompositeKeyHash), setBlock);
        }
        LayoutValues.materialize(materializerOf, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // painterResource loads the iconRes chosen in the switch, no content description is
        // passed, and the size 44 is applied through LayoutValues.size.
        ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, startRestartGroup, 0), null, LayoutValues.size(Modifier.Companion, 44), null, null, 0.0f, null, startRestartGroup, 440, 120);
        // getTitle supplies a string resource id, which is resolved through the Context passed
        // down from the item content rather than read from LocalContext again.
        final String string = context.getString(resourceEntityModel.getTitle());
        final TextStyle titleLarge = TypographyKt.getTitleLarge();
        Modifier textModifier = LayoutValues.padding(SizeKt.wrapContentWidth(Modifier.Companion, Alignment.Companion.getCenterHorizontally(), false), 0.0f, 8, 0.0f, 0.0f);
        // The title colour follows dark mode: ColorValues.white() in dark mode, otherwise a fixed
        // colour built by Color from a packed long.
        long textColor = BackgroundsKt.isDarkMode(startRestartGroup, 0) ? ColorValues.white() : ColorKt.Color(4278190080L);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(resourceEntityModel.title)");
        // TextForms.Text draws the resolved title with the title-large style from the app
        // typography and with the padded, centred text modifier.
        TextForms.Text(string, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge, startRestartGroup, 48, 0, 65528);
        // Closes the 2058660585 content group, then the node, then the two layout groups opened
        // before the node, in reverse order of opening.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class UiComponentRestarter extends Lambda implements Function2 {
                public UiComponentRestarter() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer2, Object flags) {
                    invoke((Composer) composer2, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // Same restart pattern as ResourceEntityComponent: the captured model, context
                    // and listener are replayed with the lowest change-flag bit set.
                    ResourceEntityCardKt.ResourceEntityUiComponent(modifier, resourceEntityModel, context, resourceClickListener, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new UiComponentRestarter());
        }
    }
}
