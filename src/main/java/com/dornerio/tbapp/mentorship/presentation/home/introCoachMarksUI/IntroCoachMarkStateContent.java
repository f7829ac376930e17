/*
 * Renders one coach-mark stage inside a full-size box. It picks the layout from the runtime
 * subtype of the CoachMarkItem: an overview card, a list of subject cards, a queries button or an
 * announcement card, each wired to callbacks that do nothing. It is the body wrapped as lambda1 in
 * ComposableSingletons, and invoke passes it the AnimatedContent scope, the current item, the
 * composer and the change flags. Layout nodes are created on first insertion and reused later.
 * Every group or node it opens is closed in reverse order, so the composer's slot table stays
 * aligned.
 */
package com.dornerio.tbapp.mentorship.presentation.home.introCoachMarksUI;

import composeui.LayoutValues;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;

import ui.components.FabsKt;

import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipSubjectCardData;

import mentorship.home.ui.MentorshipHomeOverviewComponentKt;
import mentorship.home.ui.MentorshipHomeUiComponentsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mentorship.presentation.common.MentorshipSubjectCardUiKt;

import app.ui.theme.ColorPalette;

public final class IntroCoachMarkStateContent extends Lambda implements Function4 {
    public static final IntroCoachMarkStateContent INSTANCE = new IntroCoachMarkStateContent();

    public IntroCoachMarkStateContent() {
        super(4);
    }

    /**
     * The two non-null checks run before any group is opened, so a null argument throws without
     * leaving the composer half-open.
     */
    public final void renderState(AnimatedContentScope $this$AnimatedContent, CoachMarkItem stateData, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$AnimatedContent, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(stateData, "stateData");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1002977225, $changed, -1, "com.dornerio.tbapp.mentorship.presentation.home.introCoachMarksUI.ComposableSingletons$MentorshipHomeIntroCoachMarksUIKt.lambda-1.<anonymous> (MentorshipHomeIntroCoachMarksUI.kt:108)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier boxModifier = SizeKt.fillMaxSize(companion, 1.0F);
        // This outer group is closed by the last of the four end calls after the branch chain.
        $composer.startReplaceableGroup(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        // The children start at the top-start corner, and min constraints are not passed down
        // (false).
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        // The hash identifies this position in the composition. It is stored on the node further
        // down.
        int boxHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
        Function0<ComposeUiNode> boxConstructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.materializerOf(boxModifier);
        // Without a compatible applier, invalidApplier is called before any node work.
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        // A new node is built only while inserting, on first composition. A recomposition reuses
        // the existing node, so only the setter calls below change it.
        if ($composer.getInserting()) {
            $composer.createNode(boxConstructor);
        } else {
            $composer.useNode();
        }
        Composer boxUpdater = $composer;
        // The measure policy and the composition locals go to the node through the node factory's
        // own setters.
        LayoutValues.setNode(boxUpdater, boxPolicy, nodeFactory.getSetMeasurePolicy());
        LayoutValues.setNode(boxUpdater, boxLocalMap, nodeFactory.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setBoxHash = nodeFactory.getSetCompositeKeyHash();
        // The hash is written only on insertion or when it differs from the remembered value,
        // which avoids an update on every recomposition.
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
            boxUpdater.updateRememberedValue(boxHash);
            boxUpdater.apply(boxHash, setBoxHash);
        }
        LayoutValues.materialize(boxMaterializer, $composer, 0);
        // This group wraps the box content. Each branch below opens its own group with a distinct
        // key, so switching stage type replaces the previous branch's content instead of reusing
        // it.
        $composer.startReplaceableGroup(2058660585);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        if (stateData instanceof CoachMarkItem.TasksStage) {
            $composer.startReplaceableGroup(1231978176);
            Modifier offsetModifier = OffsetKt.d(companion, DpOffset.f(stateData.getOffset()), DpOffset.g(stateData.getOffset()));
            float f2 = (float) 16;
            // The card spans the full width with 16 dp of padding on two sides. It gets the
            // stage's overview data, and its select callback only null-checks the tab.
            MentorshipHomeOverviewComponentKt.TbMentorshipOverviewCard(SizeKt.fillMaxWidth(LayoutValues.padding(offsetModifier, LayoutValues.dp(f2), 0.0F, LayoutValues.dp(f2), 0.0F), 1.0F), ((CoachMarkItem.TasksStage) stateData).getOverviewData(), IntroCoachMarkItemSelectLambda.INSTANCE, $composer, 448);
            $composer.endReplaceableGroup();
        } else if (stateData instanceof CoachMarkItem.SubjectsStage) {
            $composer.startReplaceableGroup(1231978690);
            Modifier offsetModifier = OffsetKt.d(companion, DpOffset.f(stateData.getOffset()), DpOffset.g(stateData.getOffset()));
            float f3 = (float) 16;
            Modifier columnModifier = SizeKt.fillMaxWidth(LayoutValues.padding(offsetModifier, LayoutValues.dp(f3), 0.0F, LayoutValues.dp(f3), 0.0F), 1.0F);
            // The column is set up the same way as the box: a group, a composite hash, a node
            // created or reused, then its modifier materialized.
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> columnConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.materializerOf(columnModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnConstructor);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = $composer;
            LayoutValues.setNode(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setColumnHash = nodeFactory.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, setColumnHash);
            }
            LayoutValues.materialize(columnMaterializer, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The header text is fixed at "Ongoing Subjects", and its view-all action does
            // nothing.
            MentorshipHomeUiComponentsKt.sectionTitleWithViewAll(SizeKt.fillMaxWidth(companion, 1.0F), "Ongoing Subjects", ColorPalette.swatch132(), 0L, OngoingSubjectsHeaderAction.INSTANCE, $composer, 24630, 8);
            // The loop sits in its own group so that a different number of subjects changes only
            // this group. Each subject adds a spacer and then a card. For example, three subjects
            // produce three 16 dp spacers, one above each card. An empty list leaves only the
            // header.
            $composer.startReplaceableGroup(1231979373);
            for (MentorshipSubjectCardData subjectCardData : ((CoachMarkItem.SubjectsStage) stateData).getSubjects()) {
                Modifier.Companion itemCompanion = Modifier.Companion;
                // The spacer also comes before the first card, which puts a 16 dp gap between the
                // header and the list.
                SpacerKt.Spacer(LayoutValues.height(itemCompanion, LayoutValues.dp(f3)), $composer, 6);
                MentorshipSubjectCardUiKt.MentorshipSubjectCard(SizeKt.fillMaxWidth(itemCompanion, 1.0F), subjectCardData, SubjectCardClickAction.INSTANCE, $composer, 390);
            }
            // The ends close, in order, the loop group, the column-content group, the column node,
            // the column's hash group, the column group and finally this branch's group.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
        } else if (stateData instanceof CoachMarkItem.QueriesStage) {
            $composer.startReplaceableGroup(1231979861);
            // Unlike the other stages, this one ignores the item's offset and is placed through
            // the box scope with the BottomEnd alignment.
            Modifier align = boxScope.g(companion, alignment.getBottomEnd());
            float f4 = (float) 16;
            // The padding values are 16, 0, 16 and 40 dp, so this button sits further from one
            // edge than the cards do.
            Modifier pulsationModifier = ShadowKt.b(LayoutValues.padding(align, LayoutValues.dp(f4), 0.0F, LayoutValues.dp(f4), LayoutValues.dp((float) 40)), LayoutValues.dp((float) 2), RoundedCornerShapeKt.a(50.0f), false, 0L, 0L, 28, null);
            PaddingValues buttonPadding = PaddingKt.b(LayoutValues.dp((float) 24), LayoutValues.dp((float) 12));
            // The label and icon come from resources in the shared resource module. The click
            // action is a no-op.
            FabsKt.ExtendableFAB(pulsationModifier, StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.queries, $composer, 0), PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_doubts_hamburger, $composer, 0), 0.0f, buttonPadding, true, QueriesButtonClickAction.INSTANCE, $composer, 1794560, 8);
            $composer.endReplaceableGroup();
        } else if (stateData instanceof CoachMarkItem.AnnouncementStage) {
            $composer.startReplaceableGroup(1231980640);
            Modifier offsetModifier = OffsetKt.d(companion, DpOffset.f(stateData.getOffset()), DpOffset.g(stateData.getOffset()));
            float f5 = (float) 16;
            Modifier announcementModifier = SizeKt.fillMaxWidth(LayoutValues.padding(offsetModifier, LayoutValues.dp(f5), 0.0F, LayoutValues.dp(f5), 0.0F), 1.0F);
            CoachMarkItem.AnnouncementStage announcementStage = (CoachMarkItem.AnnouncementStage) stateData;
            // The four displayed values all come from the stage's notification data. Both click
            // handlers are no-ops.
            MentorshipHomeUiComponentsKt.topAnnouncementCard(announcementModifier, announcementStage.getNotificationData().getTitle(), announcementStage.getNotificationData().getNotificationDetail(), announcementStage.getNotificationData().getPostedOn(), announcementStage.getNotificationData().getPostedBy(), NotificationDetailClickAction.INSTANCE, NotificationPostedClickAction.INSTANCE, $composer, 1769472);
            $composer.endReplaceableGroup();
        } else {
            // Any other CoachMarkItem subtype gets an empty group and draws nothing. The group
            // sequence still stays consistent.
            $composer.startReplaceableGroup(1231981423);
            $composer.endReplaceableGroup();
        }
        // These close the box-content group, the box node, the hash group and the outer group, in
        // that order.
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        // A bridge from the untyped Function4 call: it casts each argument and unboxes the flags,
        // so wrong argument types throw ClassCastException.
        renderState((AnimatedContentScope) o, (CoachMarkItem) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
