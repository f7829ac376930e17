/*
 * Renders an account-block card as a Compose layout: an outer bottom-arranged column holds a
 * padded, rounded container whose content lambda lays out a header, a mark section and an action
 * row. On first composition it remembers two pieces of snapshot state, a colour and a visibility
 * flag, and passes the colour state to both the mark section and the actions, so they share it.
 * Each layout node is emitted by the same steps (open groups, create or reuse the node, set
 * policy, locals and key hash, materialize the modifier), then closed in reverse order. When a
 * restart scope exists, it gets a lambda that calls this function again with the same arguments.
 */
package accountblock.ui;

import composeui.LayoutValues;
import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material.SurfaceKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

import com.dornerio.tbapp.userprofile.accountBlockFlow.components.AccountBlockViewModel;

public final class AccountBlockDialogCardKt {
    /**
     * The last three ints carry Compose bookkeeping: changed packs three change bits per parameter
     * for parameters 0 to 9 starting at bit 1, changed1 does the same for parameters 10 onward,
     * and defaults has bit n set when parameter n was omitted by the caller.
     */
    public static final void AccountBlockDialogCard(
            Modifier modifier,
            long backgroundColor,
            String title,
            String description,
            String markText,
            String buttonText,
            int buttonColor,
            String icon,
            String supportEmail,
            AccountBlockViewModel viewModel,
            String type,
            Context context,
            Function1<? super Boolean, Unit> startMail,
            Function1<? super Boolean, Unit> toDismissDialogCard,
            Composer composer,
            int changed,
            int changed1,
            int defaults
    ) {
        // Null checks fail fast with the parameter name; modifier, supportEmail and viewModel are
        // the reference parameters left unchecked, so those may arrive as null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(markText, "markText");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(startMail, "startMail");
        Intrinsics.checkNotNullParameter(toDismissDialogCard, "toDismissDialogCard");
        // Opens the restartable group that endRestartGroup closes at the end; everything emitted
        // in between belongs to this call's recompose scope.
        Composer startedComposer = composer.startRestartGroup(116769382);
        // Bit 0 of defaults marks modifier as omitted, so the empty Modifier.Companion is used
        // instead of the argument.
        Modifier baseModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
        // 0x200 is bit 9, the position of viewModel in the parameter list (modifier 0,
        // backgroundColor 1, and so on), so an omitted view model becomes null and CardActions
        // receives null.
        AccountBlockViewModel accountBlockViewModel = (defaults & 0x200) != 0 ? null : viewModel;
        // Tracing is paired: traceEventStart here and traceEventEnd just before endRestartGroup,
        // both only while a trace is running.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(116769382, changed, changed1, "com.dornerio.tbapp.userprofile.accountBlockFlow.components.AccountBlockDialogCard (AccountBlockDialogCard.kt:20)");
        }
        startedComposer.startReplaceableGroup(-492369756);
        // On first composition the slot holds the composer's empty sentinel, so a new state is
        // created and stored; later compositions get the same state object back with its current
        // value.
        Object cachedColor = startedComposer.rememberedValue();
        Composer.Companion composerCompanion = Composer.a;
        if (cachedColor == composerCompanion.getEmpty()) {
            MutableState newColorState = SnapshotStateKt.mutableStateOf(Color.k(Color.b.e()), SnapshotStateKt.structuralEqualityPolicy());
            startedComposer.updateRememberedValue(newColorState);
            cachedColor = newColorState;
        }
        // Each replaceable group must be closed before the next one opens, or the slot positions
        // of later remembered values shift and they read the wrong slot.
        startedComposer.endReplaceableGroup();
        // This single instance goes to both MarkCheckSection and CardActions below, so any change
        // either one makes to it is seen by the other.
        MutableState markColorState = (MutableState) cachedColor;
        startedComposer.startReplaceableGroup(-492369756);
        Object cachedVisibility = startedComposer.rememberedValue();
        if (cachedVisibility == composerCompanion.getEmpty()) {
            // Starts as true and, like the colour, survives recomposition because it lives in the
            // slot table.
            MutableState newVisibleState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            startedComposer.updateRememberedValue(newVisibleState);
            cachedVisibility = newVisibleState;
        }
        startedComposer.endReplaceableGroup();
        MutableState visibleState = (MutableState) cachedVisibility;
        // Outer column stacks its children from the bottom and aligns them to the start edge.
        Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getBottom();
        startedComposer.startReplaceableGroup(-483455358);
        Modifier.Companion columnModifier = Modifier.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), startedComposer, 6);
        startedComposer.startReplaceableGroup(-1323940314);
        // The composite key hash and current composition locals are captured before the node is
        // created, so they can be written into it below.
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.modifierMaterializerOf(columnModifier);
        // Layout nodes can be emitted only through an applier that handles UI nodes; otherwise
        // invalidApplier throws.
        if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // On first composition a new node is built from the node constructor; on recomposition the
        // node already at this position is reused and only updated.
        startedComposer.startReusableNode();
        if (startedComposer.getInserting()) {
            startedComposer.createNode(nodeFactory);
        } else {
            startedComposer.useNode();
        }
        Composer updater = startedComposer;
        // The measure policy and resolved locals are pushed into the node through
        // LayoutValues.setNode on every pass.
        LayoutValues.setNode(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is written only when the node is new or differs from the hash remembered
        // last pass, so an unchanged hash costs no node update.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        // The column's modifier is applied only after its policy and locals are set.
        LayoutValues.materialize(materialized, startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The caller's modifier comes first in the chain; then height wraps content, centred
        // vertically in any extra space, width fills fraction 1.0 of the parent, and
        // backgroundColor goes to LayoutValues.background.
        Modifier cardModifier = LayoutValues.background(SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(baseModifier, Alignment.Companion.getCenterVertically(), false), 1.0F), backgroundColor);
        // The value 10 is used twice below, converted to dp: as the outer padding and as the sixth
        // argument of the container call.
        float f = 10;

        // Card body: header column with the mark section and the action buttons below it
        final class DialogCardContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer content, int flags) {
                // Skip check: when no change bits call for work and the composer allows skipping,
                // the content's previous output is kept as is.
                if ((flags & 0xb) == 2 && content.getSkipping()) {
                    content.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2107065729, flags, -1,
                                "com.dornerio.tbapp.userprofile.accountBlockFlow.components.AccountBlockDialogCard.<anonymous>.<anonymous> (AccountBlockDialogCard.kt:51)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // The inner column fills the full width and wraps its height, like the card
                    // itself.
                    Modifier fillWidth = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(companion, Alignment.Companion.getCenterVertically(), false), 1.0F);
                    float small = 5;
                    float startPadding = LayoutValues.dp(small);
                    float topPadding = LayoutValues.dp(10);
                    float endPadding = LayoutValues.dp(small);
                    float noPadding = 0;
                    // Insets passed are 5 dp (startPadding), 10 dp (topPadding), 5 dp (endPadding)
                    // and 0 dp, in the order LayoutValues.padding takes them.
                    Modifier contentModifier = LayoutValues.padding(fillWidth, startPadding, topPadding, endPadding, LayoutValues.dp(noPadding));
                    Alignment.Companion alignments = Alignment.Companion;
                    Alignment.Horizontal centered = alignments.getCenterHorizontally();
                    Arrangement arrangement = Arrangement.INSTANCE;
                    // Unlike the outer column, this one centres its children horizontally while
                    // still stacking them from the bottom.
                    Arrangement.Vertical contentArrangement = arrangement.getBottom();
                    content.startReplaceableGroup(-483455358);
                    MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(contentArrangement, centered, content, 54);
                    content.startReplaceableGroup(-1323940314);
                    int contentKeyHash = ComposablesKt.getCurrentCompositeKeyHash(content, 0);
                    CompositionLocalMap contentLocals = content.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> contentFactory = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> contentMaterialized = LayoutKt.modifierMaterializerOf(contentModifier);
                    if (!(content.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    content.startReusableNode();
                    if (content.getInserting()) {
                        content.createNode(contentFactory);
                    } else {
                        content.useNode();
                    }
                    Composer contentUpdater = content;
                    LayoutValues.setNode(contentUpdater, contentPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(contentUpdater, contentLocals, node.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setContentKeyHash = node.getSetCompositeKeyHash();
                    if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), Integer.valueOf(contentKeyHash))) {
                        contentUpdater.updateRememberedValue(Integer.valueOf(contentKeyHash));
                        contentUpdater.apply(Integer.valueOf(contentKeyHash), setContentKeyHash);
                    }
                    LayoutValues.materialize(contentMaterialized, content, 0);
                    content.startReplaceableGroup(2058660585);
                    ColumnScopeInstance contentScope = ColumnScopeInstance.INSTANCE;
                    // changed1 << 9 & 0x1c00 moves the change bits of type from slot 0 of changed1
                    // (mask 0xe) to slot 3 (bits 10 to 12), its position in CardHeader; 0x1b0
                    // marks the two integer literals in slots 1 and 2 as static.
                    AccountBlockCardComponentsKt.CardHeader(icon + title + description, 20, 5, type, content, changed1 << 9 & 0x1c00 | 0x1b0);
                    // Nested section column: full width, wrapped height, start-aligned, with 5 dp
                    // passed only as the last padding value.
                    Modifier sectionModifier = LayoutValues.padding(SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(companion, Alignment.Companion.getCenterVertically(), false), 1.0F), LayoutValues.dp(noPadding), LayoutValues.dp(noPadding), LayoutValues.dp(noPadding), LayoutValues.dp(small));
                    Arrangement.Vertical sectionArrangement = arrangement.getBottom();
                    content.startReplaceableGroup(-483455358);
                    MeasurePolicy sectionPolicy = ColumnKt.columnMeasurePolicy(sectionArrangement, alignments.getStart(), content, 6);
                    content.startReplaceableGroup(-1323940314);
                    int sectionKeyHash = ComposablesKt.getCurrentCompositeKeyHash(content, 0);
                    CompositionLocalMap sectionLocals = content.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> sectionFactory = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> sectionMaterialized = LayoutKt.modifierMaterializerOf(sectionModifier);
                    if (!(content.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    content.startReusableNode();
                    if (content.getInserting()) {
                        content.createNode(sectionFactory);
                    } else {
                        content.useNode();
                    }
                    Composer sectionUpdater = content;
                    LayoutValues.setNode(sectionUpdater, sectionPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(sectionUpdater, sectionLocals, node.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setSectionKeyHash = node.getSetCompositeKeyHash();
                    if (sectionUpdater.getInserting() || !Intrinsics.areEqual(sectionUpdater.rememberedValue(), Integer.valueOf(sectionKeyHash))) {
                        sectionUpdater.updateRememberedValue(Integer.valueOf(sectionKeyHash));
                        sectionUpdater.apply(Integer.valueOf(sectionKeyHash), setSectionKeyHash);
                    }
                    LayoutValues.materialize(sectionMaterialized, content, 0);
                    content.startReplaceableGroup(2058660585);
                    // changed >> 12 serves two calls: markText (parameter 4, bits 13 to 15) lands
                    // on bits 1 to 3, and buttonText (parameter 5, bits 16 to 18) lands on bits 4
                    // to 6.
                    int shiftedChanged = changed >> 12;
                    // Flags: the bits of markText fill slot 0, 0x30 marks the colour state in slot
                    // 1 as static, and changed1 << 6 & 0x380 moves the bits of type from slot 0 to
                    // slot 2, its position here.
                    AccountBlockCardComponentsKt.MarkCheckSection(markText, markColorState, type, content,
                            shiftedChanged & 0xe | 0x30 | changed1 << 6 & 0x380);
                    int shiftedChanged1 = changed1 << 12;
                    // Each flag term moves one argument's change bits to its slot in CardActions;
                    // for example, changed >> 15 & 0x1c00 takes supportEmail (parameter 8, bits 25
                    // to 27) to bits 10 to 12, slot 3.
                    AccountBlockCardComponentsKt.CardActions(markColorState, buttonText, accountBlockViewModel, supportEmail, context, type,
                            startMail, toDismissDialogCard, content,
                            shiftedChanged & 0x70 | 0x8206 | changed >> 15 & 0x1c00 | 0x70000 & changed1 << 15
                                    | 0x380000 & shiftedChanged1 | 0x1c00000 & shiftedChanged1);
                    // Closing mirrors opening in reverse: the section's content group, its node,
                    // its node group and its column group, then the same four for the enclosing
                    // column.
                    content.endReplaceableGroup();
                    content.endNode();
                    content.endReplaceableGroup();
                    content.endReplaceableGroup();
                    content.endReplaceableGroup();
                    content.endNode();
                    content.endReplaceableGroup();
                    content.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            public DialogCardContent() {
                super(2);
            }
        }

        // Receives the card modifier padded by 10 dp, a 20 dp rounded shape, 10 dp and the content
        // lambda; composableLambda with a fixed key keeps one lambda instance across
        // recompositions of this call.
        SurfaceKt.a(LayoutValues.padding(cardModifier, LayoutValues.dp(f)), LayoutValues.roundedCornerShape(LayoutValues.dp((float) 20)), 0L, 0L, null, LayoutValues.dp(f),
                (Function2) ComposableLambdaKt.composableLambda(startedComposer, -2107065729, true, new DialogCardContent()), startedComposer, 1769472, 28);
        // These four ends close the outer column in reverse order of opening; they must come
        // before endRestartGroup.
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read in this call can trigger a recomposition;
        // only otherwise is a restart lambda registered.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // The resolved modifier is captured rather than the raw argument; because defaults is
            // passed again, the same default choices are made on restart.
            Modifier restartModifier = baseModifier;

            // Re-runs this composable with the same arguments when the scope recomposes
            final class DialogCardRestart extends Lambda implements Function2 {
                public DialogCardRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int flags) {
                    // changed | 1 sets bit 0, which forces the restarted call to recompose, and
                    // updateChangedFlags adjusts the remaining bits for reuse in that call.
                    AccountBlockDialogCard(restartModifier, backgroundColor, title, description, markText, buttonText, buttonColor,
                            icon, supportEmail, accountBlockViewModel, type, context, startMail, toDismissDialogCard, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }
            }
            scope.updateScope(new DialogCardRestart());
        }
    }
}
