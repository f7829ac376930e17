/*
 * Draws the account-block card as a Jetpack Compose composable: a full-width surface tinted with
 * backgroundColor that holds two stacked columns. The top column renders the icon, title and
 * description together through AccountBlockUiElementsKt.webViewForEachElement. The bottom column
 * holds the mark-text checkbox and the action button. A remembered colour state is built once from
 * type and handed to both the checkbox and the button, so both read one shared state object. When
 * the restart group closes, a restart lambda is registered so the runtime can recompose the whole
 * card with the same arguments.
 */
package accountblock.ui;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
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
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import com.dornerio.tbapp.userprofile.accountBlockFlow.components.AccountBlockViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import composeui.ColorValues;
import composeui.LayoutValues;
import composeui.MaterialValues;

/**
 * Holds the card composable as a static method, the form a Kotlin top-level function takes on the
 * JVM.
 */
public final class AccountBlockFragmentCardKt {
    /**
     * The trailing composer, changed, changed1 and defaultFlags follow the Compose calling
     * convention: changed and changed1 carry per-argument change bits used for skipping, and
     * defaultFlags marks arguments left at their defaults. Bit 1 selects Modifier.Companion for
     * modifier and bit 512 selects null for viewModel, as resolved just below.
     */
    public static final void AccountBlockCard(Modifier modifier, long backgroundColor, String title, String description, String markText, String buttonText, int value, String icon, String id, AccountBlockViewModel viewModel, String type, Context context, Function1<? super Boolean, Unit> startMail, Function1<? super Boolean, Unit> toDismissDialogCard, Composer composer, int changed, int changed1, int defaultFlags) {
        AccountBlockViewModel resolvedViewModel;
        // Opens a restart group so the runtime can re-run this function on its own; it is matched
        // by endRestartGroup near the end, which is where the restart lambda is obtained.
        Composer startedComposer = composer.startRestartGroup(-317445098);
        Modifier resolvedModifier = (defaultFlags & 1) != 0 ? Modifier.Companion : modifier;
        if ((defaultFlags & 512) != 0) {
            resolvedViewModel = null;
        } else {
            resolvedViewModel = viewModel;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-317445098, changed, changed1, "com.dornerio.tbapp.userprofile.accountBlockFlow.components.AccountBlockFragmentCard (AccountBlockFragmentCard.kt:18)");
        }
        // This replaceable group wraps a remember: rememberedValue returns
        // Composer.Companion.getEmpty() on the first composition at this slot, so the colour state
        // is built then and reused by later recompositions, even if type has changed since.
        startedComposer.startReplaceableGroup(-492369756);
        Object remembered = startedComposer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            // Blocked and waiting users get a highlighted card colour
            remembered = (Intrinsics.areEqual(type, "blockedUser") || Intrinsics.areEqual(type, "selfUnblockWait")) ? SnapshotStateKt.mutableStateOf(ColorValues.box(ColorKt.Color(4281166842L)), SnapshotStateKt.structuralEqualityPolicy()) : SnapshotStateKt.mutableStateOf(ColorValues.box(ColorKt.Color(4278190080L)), SnapshotStateKt.structuralEqualityPolicy());
            startedComposer.updateRememberedValue(remembered);
        }
        startedComposer.endReplaceableGroup();
        // The cast holds because this slot only ever stores the MutableState created above.
        MutableState cardColor = (MutableState) remembered;
        // The caller's modifier is stretched to full width before the background is applied, so
        // the tint covers the whole row.
        Modifier surfaceModifier = LayoutValues.background(SizeKt.fillMaxWidth(resolvedModifier, 1.0f), backgroundColor);
        // Copied into a final local so the inner lambda classes can capture the resolved view
        // model.
        final AccountBlockViewModel cardViewModel = resolvedViewModel;

        // Card body: a header column followed by the mark text and action button column
        final class CardContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object first, Object second) {
                invoke((Composer) first, ((Number) second).intValue());
                return Unit.INSTANCE;
            }

            /**
             * When the masked flags equal 2 and the composer is skipping, the parent's inputs are
             * unchanged, so the previous output is kept and none of the body below runs.
             */
            public final void invoke(Composer contentComposer, int changedFlags) {
                if ((changedFlags & 0xb) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-621120455, changedFlags, -1, "com.dornerio.tbapp.userprofile.accountBlockFlow.components.AccountBlockFragmentCard.<anonymous> (AccountBlockFragmentCard.kt:45)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                    // Header padding works out to 10 dp on each side, 15 dp on top and 0 dp at the
                    // bottom, so the header sits directly above the action column.
                    float sidePadding = 10;
                    float start = LayoutValues.dp(sidePadding);
                    float top = LayoutValues.dp(15);
                    float end = LayoutValues.dp(sidePadding);
                    float zero = 0;
                    Modifier headerModifier = LayoutValues.padding(fillWidth, start, top, end, LayoutValues.dp(zero));
                    Alignment.Companion alignment = Alignment.Companion;
                    Alignment.Horizontal headerAlignment = alignment.getCenterHorizontally();
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical headerArrangement = arrangement.getTop();
                    // The groups from here emit a Column layout node by hand. They build the
                    // measure policy, create the node when inserting or reuse the existing one
                    // otherwise, push the measure policy, composition locals and key hash into it,
                    // then materialize its modifier.
                    contentComposer.startReplaceableGroup(-483455358);
                    MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(headerArrangement, headerAlignment, contentComposer, 54);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap headerLocals = contentComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> headerFactory = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent = LayoutKt.modifierMaterializerOf(headerModifier);
                    // Emitting a layout node needs an Applier; ComposablesKt.invalidApplier() reports the
                    // invalid state otherwise.
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(headerFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer headerUpdater = contentComposer;
                    LayoutValues.setNode(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
                    Function2 headerKeyHashSetter = node.getSetCompositeKeyHash();
                    // The key hash is written to the node only on insertion or when it differs
                    // from the remembered value, which avoids redundant node updates on
                    // recomposition.
                    if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
                        headerUpdater.updateRememberedValue(headerKeyHash);
                        headerUpdater.apply(headerKeyHash, headerKeyHashSetter);
                    }
                    LayoutValues.materialize(headerContent, contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    // Icon, title and description are joined in that order into one string; under
                    // Java string concatenation a null piece appears as the text null.
                    AccountBlockUiElementsKt.webViewForEachElement(icon + title + description, 10, 5, type, contentComposer, changed1 << 9 & 0x1c00 | 0x1b0);
                    contentComposer.endReplaceableGroup();
                    // endNode and the two endReplaceableGroup calls close the node and groups
                    // opened above in reverse order; each start must have exactly one matching
                    // end.
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    // Action column padding is 10 dp at the sides, 0 dp on top and 20 dp at the
                    // bottom. Its bottom arrangement pushes the checkbox and button toward the
                    // lower edge.
                    Modifier actionModifier = LayoutValues.padding(SizeKt.fillMaxWidth(companion, 1.0F), LayoutValues.dp(sidePadding), LayoutValues.dp(zero), LayoutValues.dp(sidePadding), LayoutValues.dp(20));
                    Alignment.Horizontal actionAlignment = alignment.getCenterHorizontally();
                    Arrangement.Vertical actionArrangement = arrangement.getBottom();
                    contentComposer.startReplaceableGroup(-483455358);
                    MeasurePolicy actionPolicy = ColumnKt.columnMeasurePolicy(actionArrangement, actionAlignment, contentComposer, 54);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int actionKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap actionLocals = contentComposer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> actionFactory = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> actionContent = LayoutKt.modifierMaterializerOf(actionModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(actionFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer actionUpdater = contentComposer;
                    LayoutValues.setNode(actionUpdater, actionPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(actionUpdater, actionLocals, node.getSetResolvedCompositionLocals());
                    Function2 actionKeyHashSetter = node.getSetCompositeKeyHash();
                    if (actionUpdater.getInserting() || !Intrinsics.areEqual(actionUpdater.rememberedValue(), actionKeyHash)) {
                        actionUpdater.updateRememberedValue(actionKeyHash);
                        actionUpdater.apply(actionKeyHash, actionKeyHashSetter);
                    }
                    LayoutValues.materialize(actionContent, contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    // The card's change bits are shifted and masked so that each forwarded
                    // argument keeps its change information at the position the callee expects.
                    int shiftedChanged = changed >> 12;
                    // The checkbox and the button below receive the same cardColor state object,
                    // so both work from one colour value.
                    AccountBlockUiElementsKt.LabelledCheckbox(markText, cardColor, type, contentComposer, shiftedChanged & 0xe | 0x30 | changed1 << 6 & 0x380);
                    int shiftedChanged1 = changed1 << 12;
                    // The button gets the shared colour, the view model, the id, context, type and
                    // both callbacks. The view model is null when default bit 512 was set. Its
                    // flags are assembled from changed and changed1 in the same way as the
                    // checkbox's.
                    AccountBlockUiElementsKt.Button(cardColor, buttonText, cardViewModel, id, context, type, startMail, toDismissDialogCard, contentComposer,
                            shiftedChanged & 0x70 | 0x8206 | changed >> 15 & 0x1c00 | 0x70000 & changed1 << 15 | 0x380000 & shiftedChanged1 | 0x1c00000 & shiftedChanged1);
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            public CardContent() {
                super(2);
            }
        }
        // The surface has a rectangular shape. composableLambda keeps one lambda instance under
        // its key across recompositions, so the content block can be skipped when its inputs are
        // unchanged.
        MaterialValues.surface(surfaceModifier, RectangleShapeKt.getRectangleShape(), (Function2) ComposableLambdaKt.composableLambda(startedComposer, -621120455, true, new CardContent()), startedComposer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read in this scope can invalidate it; in that
        // case no restart lambda is registered.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // Re-invokes this composable on recomposition
            final class RestartCard extends Lambda implements Function2 {
                public RestartCard() {
                    super(2);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int changedFlags) {
                    // Recomposition re-runs the card with the already-resolved modifier and view
                    // model. updateChangedFlags(changed | 1) sets the force bit so this call is
                    // not skipped. Because defaultFlags is forwarded too, a set default bit still
                    // replaces the forwarded value.
                    AccountBlockFragmentCardKt.AccountBlockCard(resolvedModifier, backgroundColor, title, description, markText, buttonText, value, icon, id, cardViewModel, type, context, startMail, toDismissDialogCard, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaultFlags);
                }
            }
            scope.updateScope(new RestartCard());
        }
    }
}
