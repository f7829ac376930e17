/*
 * Renders a card showing a test series' logo, title, progress bar and attempted/total count, and a
 * titled horizontal list of such cards. PelriMexItemsList lays out a column holding a section
 * header and a LazyRow. The row adds one item per list entry, and each item renders PelriMex with
 * a click lambda bound to that entry. PelriMex places its content in a surface whose modifier is
 * made clickable through a composed modifier that remembers its own MutableInteractionSource. Both
 * functions open a restart group and, when the composer returns a scope, register a lambda that
 * calls the function again with the same captured arguments.
 */
package pelrimex;

import androidx.compose.material.MaterialTheme;
import composeui.ColorValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import com.dornerio.tbapp.models.home.PelriMexData;
import com.dornerio.tbapp.ui.SectionTitleKt;

import coil.compose.AsyncImagePainter;
import composeui.CardValues;
import composeui.KitValues;
import composeui.PageValues;
import composeui.PostPurchaseValues;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import app.fragment.util.ImageLoader;


/**
 * Holds the two composables as static functions. The class keeps no state, so all per-composition
 * state lives in the composer's remembered slots.
 */
public final class PelriMexComposableKt {
    /**
     * The card's width is fixed at 200 dp and its height wraps its content. Bit 0 of defaults
     * marks the modifier as omitted, and changed carries the caller's per-argument change flags
     * into the restart lambda.
     */
    public static final void PelriMex(Modifier modifier, final PelriMexData testSeriesData, final Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(testSeriesData, "testSeriesData");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // This key opens the restart group that endRestartGroup closes near the end, so every
        // group started in between must be closed before that call.
        Composer restartComposer = composer.startRestartGroup(-384206002);
        Modifier cardModifier;
        // When bit 0 of defaults is set, the passed modifier is ignored even if it is non-null.
        // For example, PelriMexItemsList passes null with defaults 1, so each card starts from
        // Modifier.Companion.
        if ((defaults & 1) != 0) {
            cardModifier = Modifier.Companion;
        } else {
            cardModifier = modifier;
        }
        // Tracing runs only while a trace is in progress, and each traceEventStart here is paired
        // with the traceEventEnd after the surface call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-384206002, changed, -1, "com.dornerio.tbapp.mivivo.continue_your_tests.PelriMexComposable (PelriMexComposable.kt:41)");
        }

        // Clickable modifier without ripple, backed by a remembered interaction source
        final class NoRippleClickable extends Lambda<Modifier> implements Function3<Modifier, Composer, Integer, Modifier> {
            /**
             * Arity 3 matches Function3: the modifier being composed, the composer, and the
             * changed flags.
             */
            NoRippleClickable() {
                super(3);
            }

            /**
             * The boxed overload unboxes the flags and delegates to the int overload, which does
             * the work.
             */
            @Override
            public Modifier invoke(Modifier composedModifier, Composer modifierComposer, Integer modifierChanged) {
                return invoke(composedModifier, modifierComposer, modifierChanged.intValue());
            }

            /**
             * Because this runs inside composed, it executes in the composition of each element
             * that uses the modifier, so each card gets its own remembered interaction source.
             */
            public final Modifier invoke(Modifier composedModifier, Composer modifierComposer, int modifierChanged) {
                Intrinsics.checkNotNullParameter(composedModifier, "$this$composed");
                // This replaceable group wraps the whole factory body and is closed just before
                // the return, so the early trace branch must not skip the close.
                modifierComposer.startReplaceableGroup(-1745605152);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1745605152, modifierChanged, -1, "com.dornerio.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
                }
                // On first composition rememberedValue returns the Empty sentinel, so a new
                // MutableInteractionSource is created and stored. Later recompositions return the
                // same instance. Without the Empty check, every recomposition would hand clickable
                // a fresh source and lose in-flight interactions.
                modifierComposer.startReplaceableGroup(-492369756);
                Object interactionSource = modifierComposer.rememberedValue();
                if (interactionSource == Composer.Companion.getEmpty()) {
                    interactionSource = InteractionSourceKt.MutableInteractionSource();
                    modifierComposer.updateRememberedValue(interactionSource);
                }
                modifierComposer.endReplaceableGroup();

                final class ClickAction extends Lambda<Unit> implements Function0<Unit> {
                    /**
                     * Arity 0 matches the Function0 that clickable expects as its click handler.
                     */
                    ClickAction() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        click();
                        return Unit.INSTANCE;
                    }

                    public final void click() {
                        // Forwards to the caller's onClick with no arguments. The lambda reads the
                        // captured parameter of this PelriMex call.
                        onClick.invoke();
                    }
                }

                // The third argument is passed as null, and ClickAction runs when the element is
                // clicked.
                Modifier clickableModifier = LayoutValues.clickable(composedModifier, (MutableInteractionSource) interactionSource, null, new ClickAction());
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                modifierComposer.endReplaceableGroup();
                return clickableModifier;
            }
        }

        // Modifiers apply in order: wrapContentHeight on the card modifier with vertical
        // centering, then the 200 dp width, then the composed clickable. The clickable part
        // therefore covers the whole sized card, and getNoInspectorInfo attaches no inspector
        // data.
        Modifier surfaceModifier = ComposedModifierKt.composed(LayoutValues.width(SizeKt.wrapContentHeight(cardModifier, Alignment.Companion.getCenterVertically(), false), LayoutValues.dp(200)), androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), new NoRippleClickable());
        // Corners are rounded by 8 dp, and the same shape is handed to the surface along with the
        // theme-derived color.
        RoundedCornerShape shape = LayoutValues.roundedCornerShape(LayoutValues.dp(8));
        long surfaceColor = KitValues.surface(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));

        final class CardContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            /**
             * The surface's content lambda has arity 2, for the composer and changed flags.
             */
            CardContent() {
                super(2);
            }

            @Override
            public Unit invoke(Composer contentComposer, Integer contentChanged) {
                invoke(contentComposer, contentChanged.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int contentChanged) {
                // When the masked flags equal 2 and the composer allows skipping, nothing this
                // body reads has changed. The previous output is then kept by jumping to the group
                // end.
                if ((contentChanged & 11) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1952277711, contentChanged, -1, "com.dornerio.tbapp.mivivo.continue_your_tests.PelriMexComposable.<anonymous> (PelriMexComposable.kt:53)");
                }
                Modifier.Companion companion = Modifier.Companion;
                // Applies 16 dp of padding on every side of the column inside the surface.
                Modifier paddedModifier = LayoutValues.padding(companion, LayoutValues.dp(16));
                PelriMexData pelriMexData = testSeriesData;
                // Column layout
                contentComposer.startReplaceableGroup(-483455358);
                // Children stack from the top and align to the start edge.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), contentComposer, 0);
                // This group wraps the emitted layout node. It is closed after endNode, in reverse
                // order of opening.
                contentComposer.startReplaceableGroup(-1323940314);
                // The key hash and composition locals are read before the node exists, so they can
                // be written into it right after creation or reuse.
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(paddedModifier);
                // Guards that the current applier can accept a layout node before one is emitted.
                if (!(contentComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                contentComposer.startReusableNode();
                // On first composition a new ComposeUiNode is built from the constructor factory.
                // On recomposition the existing node at this slot is reused instead.
                if (contentComposer.getInserting()) {
                    contentComposer.createNode(nodeFactory);
                } else {
                    contentComposer.useNode();
                }
                Composer nodeUpdater = contentComposer;
                // Writes the measure policy and resolved locals into the node, then the key hash
                // below.
                LayoutValues.setNode(nodeUpdater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                LayoutValues.setNode(nodeUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                // The key hash is written only when inserting or when it differs from the
                // remembered one, which avoids redundant node updates on recomposition.
                if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    nodeUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    nodeUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                // Runs the materializer, which applies paddedModifier to the node.
                LayoutValues.materialize(materializer, contentComposer, 0);
                // This group holds the column's children and is the first of the four closes at
                // the end of the body.
                contentComposer.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // Resolves the logo URL first, then remembers an asynchronous painter for it.
                AsyncImagePainter painter = CardValues.rememberAsyncImagePainter(ImageLoader.resolveUrl(pelriMexData.getLogo()), contentComposer, 0);
                // Sizes the logo to 40 dp and clips it to a circle. The padding call passes zero
                // on both axes.
                Modifier iconModifier = ClipKt.clip(LayoutValues.size(LayoutValues.padding(companion, 0.0f, 0.0f), LayoutValues.dp(40)), RoundedCornerShapeKt.getCircleShape());
                float borderWidth = LayoutValues.dp(2);
                MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                int themeFlags = MaterialTheme.$stable;
                // Draws the logo with content description "testSeriesIcon" and a 2 dp circular
                // border in the theme's swatch203 color.
                ImageKt.Image(painter, "testSeriesIcon", LayoutValues.border(iconModifier, borderWidth, ColorPalette.swatch203(materialTheme.getColors(contentComposer, themeFlags)), RoundedCornerShapeKt.getCircleShape()), null, null, 0.0f, null, contentComposer, 48, 120);
                // The 12 dp gap is reused above and below the title.
                float largeSpacing = 12;
                SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(largeSpacing)), contentComposer, 6);
                String testSeriesTitle = pelriMexData.getTestSeriesTitle();
                TextStyle bodyMedium = TypographyKt.getBodyMedium();
                // The title uses the body medium style and the theme's onSurface color.
                KitValues.text(testSeriesTitle, Modifier.Companion, ColorValues.onSurface(materialTheme.getColors(contentComposer, themeFlags)), 2, bodyMedium, contentComposer, 0);
                SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(largeSpacing)), contentComposer, 6);
                // If getTotalTestCount() is zero, the progress is 0 instead of the result of a
                // division, so the progress indicator never receives NaN or Infinity.
                // Example: 3 attempted of 12 total gives 0.25.
                float progress = pelriMexData.getTotalTestCount() == 0 ? 0.0f : (float) pelriMexData.getAttemptedTestCount() / pelriMexData.getTotalTestCount();
                // The progress bar spans the full card width and is 4 dp tall.
                Modifier fullWidthModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                float smallSpacing = 4;
                Modifier progressModifier = LayoutValues.height(fullWidthModifier, LayoutValues.dp(smallSpacing));
                // The progress color is the fixed swatch021, not a theme lookup, while the track
                // color comes from the theme.
                long progressColor = ColorPalette.swatch021;
                int strokeCap = 1;
                // Nothing clamps the value before it is passed, so 15 attempted of 12 total passes
                // 1.25.
                PostPurchaseValues.linearProgressIndicator(progress, progressModifier, progressColor, ColorPalette.progressTrack(materialTheme.getColors(contentComposer, themeFlags)), contentComposer, 0);
                // A 4 dp gap separates the bar from the count label.
                SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(smallSpacing)), contentComposer, 6);
                // Builds the label from the same two counts, for example "3/12", with no
                // formatting.
                String str = pelriMexData.getAttemptedTestCount() + "/" + pelriMexData.getTotalTestCount();
                TextStyle titleLarge = TypographyKt.getTitleLarge();
                MaterialValues.text(str, Modifier.Companion, ColorPalette.swatch200(materialTheme.getColors(contentComposer, themeFlags)), titleLarge, contentComposer, 0);
                // Closes the children group, then the node, then the node group, then the column
                // group. This must mirror the opening order exactly, or the slot table is left
                // inconsistent.
                contentComposer.endReplaceableGroup();
                contentComposer.endNode();
                contentComposer.endReplaceableGroup();
                contentComposer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        // Wraps the content in a composable lambda that reuses the content's trace key, so the
        // surface can recompose the content separately from this function.
        ComposableLambda content = ComposableLambdaKt.composableLambda(restartComposer, -1952277711, true, new CardContent());
        // Captures the modifier after defaulting, so the restart lambda receives the same value
        // this pass used.
        final Modifier modifier2 = cardModifier;
        // Draws the surface with the rounded shape, the theme color and an elevation of 0.
        MaterialValues.surface(surfaceModifier, shape, surfaceColor, 0.0f, (Function2) content, restartComposer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read in the group can trigger recomposition.
        // In that case no restart lambda is registered.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class Restart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                /**
                 * The restart lambda's arity is 2, for the new composer and its flags.
                 */
                Restart() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer restartedComposer, Integer restartedChanged) {
                    invoke(restartedComposer, restartedChanged.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartedComposer, int restartedChanged) {
                    // Calls PelriMex again with the captured arguments. Bit 0 is ORed into the
                    // original flags, and updateChangedFlags then adjusts them for the restart.
                    PelriMexComposableKt.PelriMex(modifier2, testSeriesData, onClick, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scopeUpdateScope.updateScope(new Restart());
        }
    }

    /**
     * Requires non-null title, list and callbacks. The list may be empty, in which case the row is
     * emitted with no items.
     */
    public static final void PelriMexItemsList(final String title, final List<PelriMexData> testSeriesList, final Function1<? super PelriMexData, Unit> onTestSeriesClicked, final Function0<Unit> onViewAllClicked, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(testSeriesList, "testSeriesList");
        Intrinsics.checkNotNullParameter(onTestSeriesClicked, "onTestSeriesClicked");
        Intrinsics.checkNotNullParameter(onViewAllClicked, "onViewAllClicked");
        // Opens the restart group that the endRestartGroup call near the end closes. The same
        // ordering rules as in PelriMex apply.
        Composer restartComposer = composer.startRestartGroup(-1641630144);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1641630144, changed, -1, "com.dornerio.tbapp.mivivo.continue_your_tests.PelriMexItemsListComposable (PelriMexComposable.kt:100)");
        }
        // Column layout
        restartComposer.startReplaceableGroup(-483455358);
        Modifier.Companion companion = Modifier.Companion;
        Arrangement arrangement = Arrangement.INSTANCE;
        // Header and row stack vertically, top-aligned and start-aligned, with no extra modifier
        // on the column.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(companion);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        Composer nodeUpdater = restartComposer;
        LayoutValues.setNode(nodeUpdater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(nodeUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            nodeUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            nodeUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        LayoutValues.materialize(materializer, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The header text color is derived from the current theme colors.
        long headerColor = ColorPalette.headerTextColor(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));
        // This 16 dp value is used for the header's sides and for all four sides of the row's
        // content padding.
        float horizontalPadding = 16;
        float startPadding = LayoutValues.dp(horizontalPadding);
        float endPadding = LayoutValues.dp(horizontalPadding);
        // The header gets 16 dp on the start and end sides, 24 dp on top and none at the bottom.
        Modifier headerModifier = LayoutValues.padding(companion, startPadding, LayoutValues.dp(24), endPadding, 0.0f);
        // The view-all handler is remembered with onViewAllClicked as its key. A new ViewAllClick
        // is built only on first composition or when changed reports a different callback, so the
        // header otherwise receives the same lambda instance.
        restartComposer.startReplaceableGroup(1157296644);
        boolean viewAllChanged = restartComposer.changed(onViewAllClicked);
        Object viewAllAction = restartComposer.rememberedValue();
        if (viewAllChanged || viewAllAction == Composer.Companion.getEmpty()) {
            final class ViewAllClick extends Lambda<Unit> implements Function0<Unit> {
                ViewAllClick() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    onViewAll();
                    return Unit.INSTANCE;
                }

                public final void onViewAll() {
                    // Invokes the onViewAllClicked callback captured when this handler was
                    // created.
                    onViewAllClicked.invoke();
                }
            }
            viewAllAction = new ViewAllClick();
            restartComposer.updateRememberedValue(viewAllAction);
        }
        restartComposer.endReplaceableGroup();
        // changed & 14 keeps only the flag bits for this function's first parameter, title, which
        // is also the header's first argument.
        SectionTitleKt.sectionTitleWithViewAll(title, false, headerModifier, headerColor, null, false, null, null, (Function0) viewAllAction, restartComposer, changed & 14, 242);

        final class TestSeriesItems extends Lambda<Unit> implements Function1<LazyListScope, Unit> {
            /**
             * The LazyRow calls this builder with its list scope to register the row's items.
             */
            TestSeriesItems() {
                super(1);
            }

            @Override
            public Unit invoke(LazyListScope lazyListScope) {
                addItems(lazyListScope);
                return Unit.INSTANCE;
            }

            public final void addItems(LazyListScope lazyRow) {
                Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");

                final class ItemClick extends Lambda<Unit> implements Function0<Unit> {
                    /**
                     * Each instance binds the callback to one entry, so a card's click reports
                     * that card's own data.
                     */
                    private final Function1<? super PelriMexData, Unit> onClicked;
                    private final PelriMexData data;

                    ItemClick(Function1<? super PelriMexData, Unit> onClicked, PelriMexData data) {
                        super(0);
                        this.onClicked = onClicked;
                        this.data = data;
                    }

                    @Override
                    public Unit invoke() {
                        click();
                        return Unit.INSTANCE;
                    }

                    public final void click() {
                        onClicked.invoke(data);
                    }
                }

                final class TestSeriesItem extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
                    /**
                     * Holds the entry and callback for one row item, so the item lambda does not
                     * depend on the loop variable.
                     */
                    private final PelriMexData data;
                    private final Function1<? super PelriMexData, Unit> onClicked;

                    TestSeriesItem(PelriMexData data, Function1<? super PelriMexData, Unit> onClicked) {
                        super(3);
                        this.data = data;
                        this.onClicked = onClicked;
                    }

                    @Override
                    public Unit invoke(LazyItemScope lazyItemScope, Composer itemComposer, Integer itemChanged) {
                        invoke(lazyItemScope, itemComposer, itemChanged.intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(LazyItemScope item, Composer itemComposer, int itemChanged) {
                        Intrinsics.checkNotNullParameter(item, "$this$item");
                        // When the masked flags equal 16 and skipping is allowed, the item's
                        // inputs are unchanged and its previous output is reused.
                        if ((itemChanged & 81) == 16 && itemComposer.getSkipping()) {
                            itemComposer.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(452337120, itemChanged, -1, "com.dornerio.tbapp.mivivo.continue_your_tests.PelriMexItemsListComposable.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PelriMexComposable.kt:124)");
                        }
                        PelriMexData pelriMexData = data;
                        // A null modifier is passed with defaults bit 1 set, so PelriMex
                        // falls back to Modifier.Companion. The flag 64 marks the data argument
                        // for comparison.
                        PelriMexComposableKt.PelriMex(null, pelriMexData, new ItemClick(onClicked, pelriMexData), itemComposer, 64, 1);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                // Takes a local copy of the callback, so every item lambda captures the same
                // instance.
                Function1<? super PelriMexData, Unit> onClicked = onTestSeriesClicked;
                // Tracks the position for the item key.
                int index = 0;
                for (Object obj : testSeriesList) {
                    int nextIndex = index + 1;
                    // The index can only go negative after int overflow, and in that case
                    // throwIndexOverflow throws instead of producing a broken key.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    PelriMexData pelriMexData = (PelriMexData) obj;
                    // Each key combines id and position; for example, id 7 at position 2 gives
                    // "continue_test_7_2". Including the index keeps keys unique even when ids
                    // repeat, but an entry's key changes when it moves. The content type is null.
                    lazyRow.item("continue_test_" + pelriMexData.getTestSeriesId() + "_" + index, null, (Function3) ComposableLambdaKt.composableLambdaInstance(452337120, true, new TestSeriesItem(pelriMexData, onClicked)));
                    index = nextIndex;
                }
            }
        }

        // The list state is remembered starting at item 0 with offset 0. Content is padded by 16
        // dp on all sides, and cards are spaced 8 dp apart.
        LazyDslKt.LazyRow(null, LazyListStateKt.rememberLazyListState(0, 0, restartComposer, 0, 3), PageValues.paddingValues(LayoutValues.dp(horizontalPadding), LayoutValues.dp(horizontalPadding), LayoutValues.dp(horizontalPadding), LayoutValues.dp(horizontalPadding)), false, LayoutValues.spacedBy(LayoutValues.dp(8)), null, null, false, new TestSeriesItems(), restartComposer, 24960, 233);
        // Closes the children group, node, node group and column group in reverse order of
        // opening.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Same restart contract as in PelriMex. Every argument is captured so that
        // recomposition can call this function again without the caller.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        // When the scope is null, nothing can trigger a restart and no lambda is stored.
        if (scopeUpdateScope != null) {
            final class Restart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                Restart() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer restartedComposer, Integer restartedChanged) {
                    invoke(restartedComposer, restartedChanged.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartedComposer, int restartedChanged) {
                    // Calls the function again with the captured arguments. Bit 0 is ORed into the
                    // original flags before updateChangedFlags, as in PelriMex.
                    PelriMexComposableKt.PelriMexItemsList(title, testSeriesList, onTestSeriesClicked, onViewAllClicked, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScope.updateScope(new Restart());
        }
    }
}
