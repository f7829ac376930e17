/*
 * Builds a Compose bottom sheet that shows a notification title and an HTML detail body in a
 * scrolling list, with a full-width button at the bottom that calls onButtonClick. The composable
 * lays out a Box whose first child is a LazyColumn and whose second child is the button. The list
 * content is a remembered lambda that adds a sticky header and two keyed items, built from
 * NotificationTitleItem and NotificationContentItem with the caller's change flags, while
 * NotificationViewType supplies the item keys. Every start group call is closed by a matching end
 * call in reverse order, which keeps the runtime's slot table consistent.
 */
package mentorship.notification;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.PageValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dornerio.tbapp.mentorship.domain.models.home.MentorshipHomeStickyAnnouncement;
import com.dornerio.tbapp.mentorship.presentation.common.bottomSheets.ComposableSingletons$MentorshipNotificationDetailBottomSheetKt;

import ui.components.ButtonsKt;

public final class MentorshipNotificationDetailBottomSheetKt {

    /**
     * Composes the sheet for the given title and detail text. The changed parameter carries
     * per-argument change state from the caller, and dirty extends it with this composer's own
     * comparisons so that an unchanged call can be skipped. All three arguments must be non-null,
     * or the checks below throw before any group starts.
     */
    public static final void MentorshipNotificationDetailBottomSheetUI(String title, String notificationDetail, Function0<Unit> onButtonClick, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(notificationDetail, "notificationDetail");
        Intrinsics.checkNotNullParameter(onButtonClick, "onButtonClick");
        Composer restartComposer = composer.startRestartGroup(-803631696);
        // Record which arguments changed so the group can be skipped when nothing did
        if ((changed & 14) == 0) {
            // Each argument owns a three-bit slot of the flags: title uses bits 1–3 (mask 14),
            // detail uses bits 4–6 (112) and the callback uses bits 7–9 (896). A zero slot means
            // the caller gave no state, so changed() decides: 4, 32 or 256 marks a new value, and
            // 2, 16 or 128 marks the same one.
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(notificationDetail) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            // changedInstance compares the callback by identity rather than by equality.
            dirty |= restartComposer.changedInstance(onButtonClick) ? 256 : 128;
        }
        // Mask 731 keeps bits 0, 1, 3, 4, 6, 7 and 9, and skipping needs bits 1, 4 and 7 set with
        // the rest clear. For example, dirty 146 (2+16+128, nothing changed) skips, while 148
        // (4+16+128, title changed) has bit 1 clear and recomposes.
        if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-803631696, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.common.bottomSheets.MentorshipNotificationDetailBottomSheetUI (MentorshipNotificationDetailBottomSheet.kt:37)");
            }
            // Remembered scroll position, starting at the first item with zero offset, so
            // scrolling survives recomposition.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, restartComposer, 0, 3);
            restartComposer.startReplaceableGroup(733328855);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Alignment.Companion alignment = Alignment.Companion;
            // Box measure policy that aligns children to the top start unless a child sets its own
            // alignment, as the button does below.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
            // Calls invalidApplier when the composer's applier is not an Applier that can build
            // nodes.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition a new node is created from the constructor; on later passes the
            // existing node is reused and only updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            LayoutValues.setNode(updater, boxMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insertion or when it differs
            // from the remembered value, which avoids a redundant set on each recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            LayoutValues.materialize(skippableContent, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The list fills the width and wraps its height, so a short notification gives a short
            // sheet.
            Modifier listModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), alignment.getCenterVertically(), false);
            // Shared size of 16, used for the corner radius, for the list padding on all sides and
            // for the button's side padding.
            float padding = 16;
            // Only the top corners are rounded
            RoundedCornerShape topRoundedShape = LayoutValues.roundedCornerShape(padding, padding, 0.0f, 0.0f);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            // The surface background is drawn with the top-rounded shape. The bottom padding of 80
            // leaves room beneath the list for the button, which sits at the box's bottom center
            // on top of it.
            Modifier listContainerModifier = LayoutValues.padding(LayoutValues.background(listModifier, KitValues.surface(materialTheme.getColors(restartComposer, themeFlags)), topRoundedShape), 0.0f, 0.0f, 0.0f, 80);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            PaddingValues contentPadding = PageValues.paddingValues(padding, padding, padding, padding);
            restartComposer.startReplaceableGroup(511388516);
            // The non-short-circuit | makes both changed() calls run every time, so each one
            // compares against its own remembered slot.
            boolean argsChanged = restartComposer.changed(title) | restartComposer.changed(notificationDetail);
            Object listContent = restartComposer.rememberedValue();
            // The list-building lambda is rebuilt only on first composition (empty slot) or when
            // the title or detail has changed; otherwise the remembered one is reused. A newly
            // built lambda is stored right after it is created.
            if (argsChanged || listContent == Composer.Companion.getEmpty()) {
                // Captured so that the item lambdas can forward the title and detail slots to the
                // text they draw.
                int dirtyFlags = dirty;
                final class LazyColumnContent extends Lambda implements Function1 {
                    public LazyColumnContent() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((LazyListScope) o);
                        return Unit.INSTANCE;
                    }

                    /**
                     * Adds three entries in order: a sticky header whose content comes from
                     * getLambda_1, then the title item, then the detail item. Each entry uses a
                     * key from NotificationViewType so it keeps its identity across updates, which
                     * means the three keys must stay distinct.
                     */
                    public final void invoke(LazyListScope LazyColumn) {
                        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                        LazyColumn.stickyHeader(NotificationViewType.TYPE_DRAGGER_VIEW.getKey(), null, ComposableSingletons$MentorshipNotificationDetailBottomSheetKt.INSTANCE.getLambda_1());
                        LazyColumn.item(NotificationViewType.TYPE_NOTIFICATION_TITLE.getKey(), null, (Function3) ComposableLambdaKt.composableLambdaInstance(-27518134, true, new NotificationTitleItem(title, dirtyFlags)));
                        LazyColumn.item(NotificationViewType.TYPE_NOTIFICATION_CONTENT.getKey(), null, (Function3) ComposableLambdaKt.composableLambdaInstance(943240513, true, new NotificationContentItem(notificationDetail, dirtyFlags)));
                    }
                }
                listContent = new LazyColumnContent();
                restartComposer.updateRememberedValue(listContent);
            }
            restartComposer.endReplaceableGroup();
            LazyDslKt.LazyColumn(listContainerModifier, listState, contentPadding, false, verticalArrangement, null, null, false, (Function1) listContent, restartComposer, 24960, 232);
            // Aligned to the box's bottom center, painted with the surface color, padded 16 on the
            // sides and 32 at the bottom, then stretched to full width.
            Modifier buttonModifier = SizeKt.fillMaxWidth(LayoutValues.padding(LayoutValues.background(boxScope.align(modifierCompanion, alignment.getBottomCenter()), KitValues.surface(materialTheme.getColors(restartComposer, themeFlags))), padding, 0.0f, padding, 32), 1.0f);
            String buttonLabel = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.tooltip_got_it, restartComposer, 0);
            long buttonColor = ColorValues.secondaryVariant(materialTheme.getColors(restartComposer, themeFlags));
            // Shifting dirty left by 18 moves the callback's slot from bits 7–9 to bits 25–27
            // (mask 234881024). That is the slot of the ninth argument, which is where
            // onButtonClick is passed; for example, 256 (callback changed) becomes 67108864.
            ButtonsKt.primaryButton(null, buttonLabel, null, null, buttonColor, 0L, buttonModifier, false, onButtonClick, restartComposer, (dirty << 18) & 234881024, 173);
            // Closes the groups opened above in reverse order: the box content, the node, the node
            // setup group and the box group.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this call can be recomposed on its own, so it is given a block
        // that re-invokes the composable with the same arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RecomposeBlock extends Lambda implements Function2 {
                public RecomposeBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int i) {
                    // Reuses the captured arguments, with bit 0 of changed set before
                    // updateChangedFlags processes the value.
                    MentorshipNotificationDetailBottomSheetKt.MentorshipNotificationDetailBottomSheetUI(title, notificationDetail, onButtonClick, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RecomposeBlock());
        }
    }

    /**
     * Returns a new MentorshipHomeStickyAnnouncement built from five fixed string literals on
     * every call.
     */
    public static final MentorshipHomeStickyAnnouncement sampleAnnouncement() {
        return new MentorshipHomeStickyAnnouncement("qwer", "Welcome Student", "4 hours ago", "A mentor will be assigned to you within 7 Days. Till then start with your orientation tasks. All the best", "Supermentor Sam Carter");
    }
}
