/*
 * Renders one mentorship subject as an elevated card with 12 dp rounded corners. Inside is a
 * clickable row: a weighted text column (subject name, task count, and a date line that depends on
 * status) followed by a trailing element chosen by status. The public composable works out which
 * of its three inputs changed and skips when none did. Otherwise it builds the card and hands it
 * the row content as a composable lambda. Row taps go through a remembered OnClickAction, while
 * the chevron button receives onClick directly. Afterwards it registers a restart scope that
 * recomposes the card with the same arguments.
 */
package mentorship.presentation.common;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import composeui.ColorValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import kotlin.Unit;

import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipSubjectCardData;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import composeui.KitValues;
import composeui.SubjectCardValues;


import kotlin.NoWhenBranchMatchedException;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;




import ui.components.ButtonsKt;
import ui.components.ProgressBarsKt;


public final class MentorshipSubjectCardUiKt {
    /**
     * changed holds three flag bits per parameter from the caller: modifier in 0xe, data in 0x70
     * and onClick in 0x380. dirty starts as a copy and is filled in wherever the caller left a
     * slot at zero, meaning undecided.
     */
    public static final void MentorshipSubjectCard(Modifier modifier, final MentorshipSubjectCardData data,
            final Function0<Unit> onClick, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startedComposer = composer.startRestartGroup(-577063345);
        // Mark which parameters changed since the last composition
        if ((changed & 0xe) == 0) {
            // For an undecided slot the composer compares against the previously stored value and
            // writes 4 if it changed or 2 if it is the same, shifted into that parameter's slot.
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= startedComposer.changed(data) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            // onClick is compared by instance, so a new lambda object counts as changed even if it
            // behaves identically.
            dirty |= startedComposer.changedInstance(onClick) ? 256 : 128;
        }
        // Skips only when each slot reads "same", no slot's high bit is set, and bit 0 is clear.
        // Example: all three unchanged gives 2|16|128 = 146, which passes. If data changed,
        // 2|32|128 = 162, and 162 & 0x2db = 130, so the body runs.
        if ((dirty & 0x2db) == 146 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-577063345, dirty, -1,
                        "com.dornerio.tbapp.mentorship.presentation.common.MentorshipSubjectCardUI (MentorshipSubjectCardUI.kt:37)");
            }
            // These card-level values are computed in the outer composition, so the theme's
            // surface colour is read here, not inside the content lambda.
            Modifier cardModifier = SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
            float elevation = LayoutValues.dp(3);
            RoundedCornerShape shape = LayoutValues.roundedCornerShape(LayoutValues.dp(12));
            long backgroundColor = KitValues.surface(MaterialTheme.INSTANCE.getColors(startedComposer, MaterialTheme.$stable));
            // dirty is copied into an effectively final local so the lambda can later forward
            // onClick's flags to the chevron button.
            int capturedDirty = dirty;
            // Content composable for the card; it is registered at the bottom under key 494472075,
            // the same key its trace event uses.
            final class CardContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    // Bridge that unboxes the generic Function2 arguments and always returns Unit.
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    // Skips the content when the parent reports no change (bit 1 set, bits 0 and 3
                    // clear) and the composer permits skipping.
                    if ((contentChanged & 0xb) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(494472075, contentChanged, -1,
                                    "com.dornerio.tbapp.mentorship.presentation.common.MentorshipSubjectCardUI.<anonymous> (MentorshipSubjectCardUI.kt:47)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        // The row is clipped to the same 12 dp outline as the card, so its
                        // clickable region stays inside the rounded corners.
                        Modifier clippedModifier = ClipKt.clip(SizeKt.wrapContentHeight(companion, Alignment.Companion.getCenterVertically(), false), LayoutValues.roundedCornerShape(LayoutValues.dp(12)));
                        Function0<Unit> clickKey = onClick;
                        // This group remembers one click handler keyed on onClick; it must be
                        // closed before the row's groups open.
                        contentComposer.startReplaceableGroup(1157296644);
                        boolean clickChanged = contentComposer.changed(clickKey);
                        Object clickAction = contentComposer.rememberedValue();
                        // Reuse the remembered click handler unless onClick changed
                        if (clickChanged || clickAction == Composer.Companion.getEmpty()) {
                            // A new OnClickAction is created only on first composition or when
                            // onClick differs, so unchanged recompositions reuse the same handler
                            // instance.
                            clickAction = new OnClickAction(clickKey::invoke);
                            contentComposer.updateRememberedValue(clickAction);
                        }
                        contentComposer.endReplaceableGroup();
                        // Order matters: clip, then clickable, then 16 dp padding. The padding
                        // therefore sits inside the clickable area, and the whole padded row
                        // responds to taps.
                        Modifier rowModifier = LayoutValues.padding(LayoutValues.clickable(clippedModifier, (Function0) clickAction), LayoutValues.dp(16));
                        Alignment.Companion alignment = Alignment.Companion;
                        Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
                        MentorshipSubjectCardData cardData = data;
                        Function0<Unit> iconClick = onClick;
                        int dirtyFlags = capturedDirty;
                        contentComposer.startReplaceableGroup(693286680);
                        Arrangement arrangement = Arrangement.INSTANCE;
                        // Row children start at the leading edge and are centred vertically.
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, contentComposer, 48);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap rowLocalMap = contentComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> rowConstructor = nodeCompanion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                        // The row node can only be built by a composer whose applier is present;
                        // otherwise the composition fails here.
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        // On first composition a new layout node is created. On later passes the
                        // existing node is reused and only its properties are updated below.
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(rowConstructor);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer rowUpdater = contentComposer;
                        LayoutValues.setNode(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                        LayoutValues.setNode(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        // The composite key hash is pushed to the node only when inserting or when
                        // it differs from the remembered one, avoiding redundant updates.
                        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                            rowUpdater.updateRememberedValue(rowKeyHash);
                            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
                        }
                        LayoutValues.materialize(rowContent, contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        // Weight 1 with fill true gives the column all the width the trailing
                        // element leaves, which pushes that element to the row's end.
                        Modifier columnModifier = RowScopeInstance.INSTANCE.weight(companion, 1.0F, true);
                        contentComposer.startReplaceableGroup(-483455358);
                        // The column stacks its texts from the top and aligns them to the start
                        // edge.
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), contentComposer, 0);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap columnLocalMap = contentComposer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> columnConstructor = nodeCompanion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(columnConstructor);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer columnUpdater = contentComposer;
                        LayoutValues.setNode(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                        LayoutValues.setNode(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        // Same key-hash update rule as the row, applied to the column node.
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                            columnUpdater.updateRememberedValue(columnKeyHash);
                            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                        }
                        LayoutValues.materialize(columnContent, contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        String subjectName = cardData.getSubjectName();
                        TextStyle subjectStyle = TypographyKt.getBodyMedium();
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int themeKey = MaterialTheme.$stable;
                        MaterialValues.text(subjectName, Modifier.Companion, ColorValues.onSurface(theme.getColors(contentComposer, themeKey)), subjectStyle, contentComposer, 0);
                        SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(4)), contentComposer, 6);
                        // tasks_count is a format resource given the task count as its single
                        // argument.
                        String tasksText = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.tasks_count,
                                new Object[]{cardData.getTasksCount()}, contentComposer, 64);
                        TextStyle tasksStyle = TypographyKt.getTitleLarge();
                        MaterialValues.text(tasksText, Modifier.Companion, ColorPalette.swatch200(theme.getColors(contentComposer, themeKey)), tasksStyle, contentComposer, 0);
                        SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(2)), contentComposer, 6);
                        // Each of the three statuses picks a prefix and a date; any other value
                        // throws, mirroring an exhaustive when.
                        MentorshipSubjectCardData.SubjectStatus status = cardData.getStatus();
                        String dateText;
                        switch (status) {
                            case ONGOING:
                                dateText = "Started on: " + DateUtil.companion.formatDayOrdinalMonthYear(cardData.getStartDate());
                                break;
                            case UPCOMING:
                                dateText = "Starts on: " + DateUtil.companion.formatDayOrdinalMonthYear(cardData.getStartDate());
                                break;
                            case COMPLETED:
                                {
                                    StringBuilder builder = new StringBuilder().append("Completed on: ");
                                    DateUtil.DateFormatter dateUtil = DateUtil.companion;
                                    // Example: a COMPLETED subject with completedOn null prints
                                    // "Completed on: " followed by its start date formatted. With
                                    // completedOn set, that date is formatted instead.
                                    String completedOn = cardData.getCompletedOn();
                                    // Fall back to the start date when no completion date is known
                                    dateText = builder.append(dateUtil.formatDayOrdinalMonthYear(completedOn == null ? cardData.getStartDate() : completedOn)).toString();
                                    break;
                                }
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        TextStyle dateStyle = TypographyKt.getTitleLarge();
                        MaterialValues.text(dateText, Modifier.Companion, ColorPalette.swatch200(theme.getColors(contentComposer, themeKey)), dateStyle, contentComposer, 0);
                        // These four calls close, in reverse, the column's content group, its
                        // node, its key-hash group and its outer group. Each end pairs with the
                        // most recent start, so dropping or reordering one unbalances the
                        // composition.
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        // ONGOING with a known percentage shows a progress indicator, and
                        // COMPLETED shows a tick. UPCOMING, and ONGOING with a null percentage,
                        // fall through to the chevron branch. Each branch has its own group key,
                        // so a status change replaces the trailing content instead of reusing it.
                        if (cardData.getStatus() == MentorshipSubjectCardData.SubjectStatus.ONGOING && cardData.getPercentCompleted() != null) {
                            contentComposer.startReplaceableGroup(-1586995818);
                            ProgressBarsKt.CircularProgressIndicatorWithText(null, cardData.getPercentCompleted(), 0.0F, false, null, 0L, 0.0F, 0L, 0L, contentComposer, 0, 509);
                            contentComposer.endReplaceableGroup();
                        } else if (cardData.getStatus() == MentorshipSubjectCardData.SubjectStatus.COMPLETED) {
                            contentComposer.startReplaceableGroup(-1586995625);
                            MaterialValues.icon(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_tick_small,
                                    contentComposer, 0), "Completed Icon",
                                    ClipKt.clip(LayoutValues.size(LayoutValues.padding(companion, LayoutValues.dp(8), 0.0F), LayoutValues.dp(24)), RoundedCornerShapeKt.getCircleShape()),
                                    KitValues.unspecified(), contentComposer, 3128);
                            contentComposer.endReplaceableGroup();
                        } else {
                            contentComposer.startReplaceableGroup(-1586995159);
                            Painter painter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_chevron_right_16dp,
                                    contentComposer, 0);
                            Modifier iconModifier = ClipKt.clip(LayoutValues.size(companion, LayoutValues.dp(24)),
                                    RoundedCornerShapeKt.getCircleShape());
                            // Shifting dirty right by 3 moves onClick's flags from 0x380 to 0x70,
                            // the slot of this call's second argument, iconClick. The button can
                            // then skip when onClick is unchanged.
                            ButtonsKt.TbAppIconButtonDp(companion, iconClick, true, painter, ColorPalette.getThemedColor034_226(theme.getColors(contentComposer, themeKey)), iconModifier, LayoutValues.dp(24), null, contentComposer,
                                    dirtyFlags >> 3 & 0x70 | 0x1006);
                            contentComposer.endReplaceableGroup();
                        }
                        // Closes, in reverse, the row's content group, the row node, its key-hash
                        // group and its outer group.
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
            SubjectCardValues.card(cardModifier, shape, backgroundColor, elevation, (Function2) ComposableLambdaKt.composableLambda(startedComposer, 494472075, true, new CardContent()), startedComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns the scope to invalidate later, or null when no restart is
        // needed.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // When the card is invalidated, this lambda re-runs it with the same modifier, data
            // and onClick.
            final class Recompose extends Lambda implements Function2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposeComposer, int recomposeChanged) {
                    // changed | 1 sets bit 0, so the skip test above cannot pass and a restarted
                    // card always re-executes its body.
                    MentorshipSubjectCardUiKt.MentorshipSubjectCard(modifier, data, onClick, recomposeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new Recompose());
        }
    }
}
