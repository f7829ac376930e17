/*
 * Lays out a header above a list so that dragging the list upward first scrolls the header out of
 * view. An outer column, scrolled by a remembered ScrollState, is sized to the available height
 * minus the top and bottom content padding. It holds the header in a full-width box, then a second
 * column of the same height holding the footer and the caller's lazy content. The lazy content
 * receives a modifier with a nested-scroll connection whose pre-scroll hook hands upward drags to
 * the outer ScrollState first, so the list gets only the remainder. Parameter change bits are
 * folded into dirtyFlags, which both the skip test and each child invocation read.
 */
package app.banners;

import composeui.LayoutValues;
import composeui.PageValues;
import composeui.ScrollConnection;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import com.dornerio.tbapp.ui.composables.ComposableSingletons$LazyColumnWIthScrollableHeaderKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LazyColumnWithScrollableHeaderKt {

    /**
     * changed uses 3-bit slots per parameter: modifier 0xe, contentPadding 0x70, header 0x380,
     * footer 0x1c00 and lazyContent 0xe000, with bit 0 set on restarts; the defaults bits 1, 2, 4,
     * 8 and 0x10 mark omitted arguments in the same order.
     */
    public static final void LazyColumnWithScrollableHeader(
            Modifier modifier,
            PaddingValues contentPadding,
            Function2<? super Composer, ? super Integer, Unit> header,
            Function2<? super Composer, ? super Integer, Unit> footer,
            Function3<? super Modifier, ? super Composer, ? super Integer, Unit> lazyContent,
            Composer composer, int changed, int defaults
    )
    {
        int dirty = changed;
        // lazyContent must be non-null; the check throws before any group is started, so the
        // composer is left untouched.
        Intrinsics.checkNotNullParameter(lazyContent, "lazyContent");
        Composer restartComposer = composer.startRestartGroup(-206033696);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        // Each omitted argument sets its slot to the static pattern (6, 0x30, 0x180, 0xc00,
        // 0x6000) so it never blocks skipping; a supplied argument whose caller slot is empty is
        // compared by the composer and stored as the changed or the same value.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier2 = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        int paddingDefault = defaults & 2;
        PaddingValues contentPadding2;
        if (paddingDefault != 0) {
            dirty |= 0x30;
            contentPadding2 = contentPadding;
        } else if ((changed & 0x70) == 0) {
            contentPadding2 = contentPadding;
            dirty |= restartComposer.changed(contentPadding) ? 32 : 16;
        } else {
            contentPadding2 = contentPadding;
        }
        int headerDefault = defaults & 4;
        Function2 header2;
        if (headerDefault != 0) {
            dirty |= 0x180;
            header2 = header;
        } else if ((changed & 0x380) == 0) {
            header2 = header;
            // header, footer and lazyContent are compared with changedInstance, that is by
            // identity, so a lambda recreated on every call marks its slot changed.
            dirty |= restartComposer.changedInstance(header) ? 256 : 128;
        } else {
            header2 = header;
        }
        int footerDefault = defaults & 8;
        Function2 footer2;
        if (footerDefault != 0) {
            dirty |= 0xc00;
            footer2 = footer;
        } else if ((changed & 0x1c00) == 0) {
            footer2 = footer;
            dirty |= restartComposer.changedInstance(footer) ? 2048 : 1024;
        } else {
            footer2 = footer;
        }
        // lazyContent only gets its dirty slot set here; it needs no local copy because no default
        // ever replaces it.
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(lazyContent) ? 16384 : 8192;
        }
        // 9362 = 2 + 16 + 128 + 1024 + 8192; the mask drops the changed bit of each slot, so the
        // test passes only when every slot holds the same (or static) pattern and bit 0 is clear.
        final int dirtyFlags = dirty;
        // Skip when no parameter changed and the composer allows skipping
        if ((0xb6db & dirtyFlags) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // There is no startDefaults block here, so the defaults are rebuilt on every
            // composition that is not skipped, restarts included.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (paddingDefault != 0) {
                // The default padding is zero on all four sides, which makes the computed height
                // equal the full maxHeight.
                contentPadding2 = PageValues.paddingValues(0.0f, 0.0f, 0.0f, 0.0f);
            }
            if (headerDefault != 0) {
                header2 = ComposableSingletons$LazyColumnWIthScrollableHeaderKt.INSTANCE.getLambda1();
            }
            if (footerDefault != 0) {
                footer2 = ComposableSingletons$LazyColumnWIthScrollableHeaderKt.INSTANCE.getLambda2();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-206033696, dirtyFlags, -1, "com.dornerio.tbapp.ui.composables.LazyColumnWithScrollableHeader (LazyColumnWIthScrollableHeader.kt:38)");
            }

            // rememberScrollState keeps one ScrollState, starting at 0, across recompositions; the
            // outer column's verticalScroll and the connection below share it.
            final ScrollState scrollState = ScrollKt.rememberScrollState(0, restartComposer, 0, 1);
            // The connection is built once, on first composition, and read back from the slot
            // table afterwards, so the modifier handed to lazyContent keeps the same connection
            // and the scrollState it captured is the one remembered above.
            restartComposer.startReplaceableGroup(-492369756);
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ScrollConnection() {

                    // Upward deltas are consumed by the outer scroll before the inner list gets them
                    @Override
                    public long onPreScroll_OzD1aCk(long available, int source) {
                        // For a negative y, its negation goes to scrollState.dispatchRawDelta,
                        // which returns how far it actually scrolled, and that amount is negated
                        // back as consumed. Example: y = -30 with only 20 left of outer scroll
                        // range gives dispatchRawDelta(30) = 20, so -20 is consumed and the list
                        // receives -10. A positive y returns 0L and consumes nothing.
                        return ScrollConnection.y(available) > 0.0f ? 0L : ScrollConnection.pack(0.0f, -scrollState.dispatchRawDelta(-ScrollConnection.y(available)));
                    }

                    @Override
                    public Object onPostFling_RZ2iAVY(long consumed, long available, Continuation continuation) {
                        // Post-fling, post-scroll and pre-fling all defer to ScrollConnection's
                        // own handling, so only the pre-scroll step is changed here.
                        return super.onPostFling_RZ2iAVY(consumed, available, continuation);
                    }

                    @Override
                    public long onPostScroll_DzOQY0M(long consumed, long available, int source) {
                        return super.onPostScroll_DzOQY0M(consumed, available, source);
                    }

                    @Override
                    public Object onPreFling_QWom1Mo(long available, Continuation continuation) {
                        return super.onPreFling_QWom1Mo(available, continuation);
                    }
                };
                restartComposer.updateRememberedValue(remembered);
            }
            restartComposer.endReplaceableGroup();

            final NestedScrollConnection connection = (NestedScrollConnection) remembered;
            final PaddingValues contentPadding3 = contentPadding2;
            final Modifier modifier3 = modifier2;
            final Function2 headerContent = header2;
            final Function2 footerContent = footer2;

            // BoxWithConstraints exposes the incoming maxHeight during composition, which the
            // height calculation needs; the trailing 7 leaves its first three parameters at their
            // defaults.
            BoxWithConstraintsKt.BoxWithConstraints(null, null, false, (Function3) ComposableLambdaKt.composableLambda(restartComposer, 2002739254, true, new Function3() {
                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((BoxWithConstraintsScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(BoxWithConstraintsScope boxScope, Composer composer, int boxChanged) {
                    Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                    // The lambda skips when its masked bits read 18 (2 + 16) with bit 0 clear and
                    // the composer allows skipping; otherwise it rebuilds both columns.
                    if ((((boxChanged & 0xe) == 0 ? (composer.changed(boxScope) ? 4 : 2) | boxChanged : boxChanged) & 0x5b) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2002739254, boxChanged, -1, "com.dornerio.tbapp.ui.composables.LazyColumnWithScrollableHeader.<anonymous> (LazyColumnWIthScrollableHeader.kt:61)");
                    }
                    // Available height minus the top and bottom content padding
                    float height = LayoutValues.dp(LayoutValues.dp(LayoutValues.maxHeight(boxScope) - LayoutValues.bottomPadding(contentPadding3)) - LayoutValues.topPadding(contentPadding3));
                    // The outer column gets exactly that height and scrolls vertically with
                    // scrollState; it holds the header plus a column of the same height, so its
                    // content is taller by the header's height, which is the range the outer
                    // scroll covers. Example: maxHeight 600 dp with 16 dp top and 24 dp bottom
                    // padding gives 560 dp for both columns.
                    final Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(LayoutValues.height(modifier3, height), 1.0F), scrollState, true, null, false);

                    composer.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical verticalArrangement = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    // The outer column stacks its children from the top, aligned to the start
                    // edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> factory = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.materializerOf(scrollModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    // As for every node in this lambda, the node is created only while inserting
                    // and reused later, with its measure policy, locals and key hash pushed
                    // through the setters.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Composer nodeComposer = composer;
                    LayoutValues.setNode(nodeComposer, columnPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(nodeComposer, localMap, node.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash = node.getSetCompositeKeyHash();
                    // The key hash setter runs only on insertion or when the remembered hash
                    // differs.
                    if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                        nodeComposer.updateRememberedValue(compositeKeyHash);
                        nodeComposer.apply(compositeKeyHash, setKeyHash);
                    }
                    LayoutValues.materialize(materialized, composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    Modifier.Companion companion = Modifier.Companion;

                    // The header box fills the width and wraps its own height, centered
                    // vertically, so the header takes only the height it measures.
                    Modifier boxModifier = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(companion, Alignment.Companion.getCenterVertically(), false), 1.0F);
                    Alignment boxAlignment = alignment.getCenterStart();
                    composer.startReplaceableGroup(733328855);
                    MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer, 6);
                    composer.startReplaceableGroup(-1323940314);
                    int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> boxFactory = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterialized = LayoutKt.materializerOf(boxModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(boxFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer boxComposer = composer;
                    LayoutValues.setNode(boxComposer, boxPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(boxComposer, boxLocalMap, node.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setBoxKeyHash = node.getSetCompositeKeyHash();
                    if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), boxKeyHash)) {
                        boxComposer.updateRememberedValue(boxKeyHash);
                        boxComposer.apply(boxKeyHash, setBoxKeyHash);
                    }
                    LayoutValues.materialize(boxMaterialized, composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    // The header's slot (bits 7-9) moves to bits 1-3, the lambda's first slot; for
                    // example 256 becomes 4.
                    headerContent.invoke(composer, dirtyFlags >> 6 & 0xe);
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();

                    // The list column gets the same computed height, so once the outer scroll has
                    // moved the header fully out, this column fills the visible area.
                    Modifier listColumnModifier = LayoutValues.height(companion, height);
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy listColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int listKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap listLocalMap = composer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> listFactory = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> listMaterialized = LayoutKt.materializerOf(listColumnModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(listFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer listComposer = composer;
                    LayoutValues.setNode(listComposer, listColumnPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(listComposer, listLocalMap, node.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setListKeyHash = node.getSetCompositeKeyHash();
                    if (listComposer.getInserting() || !Intrinsics.areEqual(listComposer.rememberedValue(), listKeyHash)) {
                        listComposer.updateRememberedValue(listKeyHash);
                        listComposer.apply(listKeyHash, setListKeyHash);
                    }
                    LayoutValues.materialize(listMaterialized, composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    // Shifting by 9 brings the footer slot (bits 10-12) to bits 1-3 and the
                    // lazyContent slot (bits 13-15) to bits 4-6, lazyContent's second slot after
                    // its Modifier argument; for example a changed lazyContent at 16384 becomes
                    // 32.
                    int shiftedFlags = dirtyFlags >> 9;
                    // The footer sits above the lazy content inside the list column, outside the
                    // lazy content's own scrolling.
                    footerContent.invoke(composer, shiftedFlags & 0xe);
                    // lazyContent receives a fillMaxHeight modifier carrying the nested-scroll
                    // connection and has to apply it to its scrolling list; without it, the
                    // pre-scroll hand-off to the outer ScrollState never happens.
                    lazyContent.invoke(NestedScrollModifierKt.nestedScroll(SizeKt.fillMaxHeight(companion, 1.0F), connection, null), composer, shiftedFlags & 0x70);
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // These calls close the list column, then the outer column, each end pairing
                    // with a start above in reverse order.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), restartComposer, 3072, 7);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // A restart lambda is registered only when endRestartGroup returns a scope.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Modifier modifier4 = modifier2;
            final PaddingValues contentPadding4 = contentPadding2;
            final Function2 header3 = header2;
            final Function2 footer3 = footer2;
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int recomposeChanged) {
                    // The restart passes the resolved modifier, padding, header and footer plus
                    // the captured lazyContent, and bit 0 set by updateChangedFlags(changed | 1)
                    // makes the 9362 test fail, so the body runs again.
                    LazyColumnWithScrollableHeaderKt.LazyColumnWithScrollableHeader(modifier4, contentPadding4, header3, footer3, lazyContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }
}
