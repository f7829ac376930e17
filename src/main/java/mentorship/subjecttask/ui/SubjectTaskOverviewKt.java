/*
 * Builds a Jetpack Compose overview card. It shows a row with the start date and, when given, the
 * end or due date, then a divider, an HTML description with a Read more link shown only while the
 * text overflows, and a horizontal row of attachment cards. subjectOrTaskOverview and
 * attachmentItem each open a restart group, derive dirty flags, skip when nothing changed, emit
 * layout nodes, and register a lambda that re-runs them with the same arguments. A remembered
 * MutableState links the description's layout callback to the Read more condition through
 * setExpanded and isExpanded. fileTypeIcon supplies the icon data that AttachmentItemContent
 * passes to attachmentItem.
 */
package mentorship.subjecttask.ui;

import composeui.PageValues;
import composeui.AnimationValues;
import composeui.PitchValues;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.Colors;
import androidx.compose.material.DividerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.mentorship.domain.models.common.SubjectTaskAttachmentItem;

import ui.components.TextViewsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

public final class SubjectTaskOverviewKt {

    /**
     * endDate, dueDate and attachments may be null. modifier, startDate, description and both
     * callbacks are checked below and throw a NullPointerException if null. changed carries a bit
     * slot per parameter from the caller. defaults has one bit per parameter, from 1 for modifier
     * up to 128 for onAttachmentClicked, marking arguments left at their default.
     */
    public static final void subjectOrTaskOverview(Modifier modifier, String startDate, String endDate, String dueDate, String description, List<SubjectTaskAttachmentItem> attachments, Function0<Unit> onReadMoreClick, Function1<? super SubjectTaskAttachmentItem, Unit> onAttachmentClicked, Composer composer, int changed, int defaults) {
        // Starts as the caller's flags. Each parameter whose slot is still empty is filled with
        // the "changed" value (4 in the first slot) when the composer sees a new value, or the
        // "unchanged" value (2) when it matches the last composition. These values scale with the
        // slot, for example 32 or 16 for startDate.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(onReadMoreClick, "onReadMoreClick");
        Intrinsics.checkNotNullParameter(onAttachmentClicked, "onAttachmentClicked");
        Composer startedComposer = composer.startRestartGroup(1766396841);
        // A defaulted parameter has its slot filled without consulting the composer, since its
        // value comes from the default rather than from the caller.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.changed(startDate) ? 32 : 16;
        }
        int endDateDefault = defaults & 4;
        String shownEndDate = endDate;
        if (endDateDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startedComposer.changed(endDate) ? 256 : 128;
        }
        int dueDateDefault = defaults & 8;
        String shownDueDate = dueDate;
        if (dueDateDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startedComposer.changed(dueDate) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= startedComposer.changed(description) ? 16384 : 8192;
        }
        // attachments is never compared through the composer; only the defaulted case sets its
        // slot. That is why skipping below also requires attachmentsDefault to be set.
        int attachmentsDefault = defaults & 32;
        if (attachmentsDefault != 0) {
            dirty |= 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            // Callbacks are compared with changedInstance, which uses reference equality, so a new
            // lambda instance on each call counts as a change.
            dirty |= startedComposer.changedInstance(onReadMoreClick) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= startedComposer.changedInstance(onAttachmentClicked) ? 8388608 : 4194304;
        }
        List<SubjectTaskAttachmentItem> shownAttachments;
        // Skipping needs the composer to allow it, attachments to be defaulted, and every other
        // slot to read unchanged. 4793490 is the sum of the unchanged values 2, 16, 128, 1024,
        // 8192, 524288 and 4194304, plus 65536 for the defaulted attachments. Whenever a list is
        // passed, the body always runs.
        if (attachmentsDefault == 32 && (dirty & 23967451) == 4793490 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
            shownAttachments = attachments;
        } else {
            // Defaulted end and due dates become null, so the label logic below treats them as
            // absent.
            if (endDateDefault != 0) {
                shownEndDate = null;
            }
            if (dueDateDefault != 0) {
                shownDueDate = null;
            }
            // A defaulted attachments argument becomes null; null and an empty list both leave the
            // attachment row out.
            List<SubjectTaskAttachmentItem> attachmentList = attachmentsDefault != 0 ? null : attachments;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1766396841, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview.MentorshipSubjectOrTaskOverviewComponent (MentorshipSubjectTaskOverviewComponentUI.kt:61)");
            }
            // Remembered on each run, outside the attachment group, so the attachment row keeps
            // its scroll position across recompositions.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, startedComposer, 0, 3);
            startedComposer.startReplaceableGroup(-492369756);
            Object remembered = startedComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The flag is created only once and starts false, so the Read more link stays hidden
            // until the first text layout reports an overflow.
            if (remembered == composerCompanion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                startedComposer.updateRememberedValue(remembered);
            }
            startedComposer.endReplaceableGroup();
            MutableState<Boolean> expandedState = (MutableState<Boolean>) remembered;
            // The card keeps its content height and centres vertically inside the caller's
            // modifier, then gets the theme surface colour as background.
            Modifier wrapped = SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            Modifier withBackground = LayoutValues.background(wrapped, KitValues.surface(materialTheme.getColors(startedComposer, themeStable)));
            // f11 holds 16 and is reused as the dp value for the card padding, the date row and
            // body padding, the divider, and the attachment row's insets.
            float f11 = 16;
            Modifier columnModifier = LayoutValues.padding(withBackground, 0.0F, LayoutValues.dp(f11));
            // Opens the outer column's groups and node, which are closed only at the end of the
            // body. Every start call must keep its matching end call, in reverse order, because
            // the composer tracks them as a nested stack.
            startedComposer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), startedComposer, 0);
            startedComposer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap columnLocals = startedComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
            // A layout node can only be emitted into a UI tree applier; otherwise invalidApplier
            // raises an error.
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            // On first composition a new layout node is created; later passes reuse the node
            // already in place.
            if (startedComposer.getInserting()) {
                startedComposer.createNode(columnFactory);
            } else {
                startedComposer.useNode();
            }
            Composer columnUpdater = startedComposer;
            LayoutValues.setNode(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setColumnKeyHash = node.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only on insertion or when it differs
            // from the remembered copy, so an unchanged hash costs no node update.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            LayoutValues.materialize(columnContent, startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = LayoutValues.padding(SizeKt.wrapContentHeight(companion, Alignment.Companion.getCenterVertically(), false), LayoutValues.dp(f11), 0.0F);
            Arrangement.Horizontal start = arrangement.getStart();
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            startedComposer.startReplaceableGroup(693286680);
            // The date row places its children from the start and centres them vertically, so the
            // separator and both labels line up.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, startedComposer, 54);
            startedComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap rowLocals = startedComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(rowFactory);
            } else {
                startedComposer.useNode();
            }
            Composer rowUpdater = startedComposer;
            LayoutValues.setNode(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setRowKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
            }
            LayoutValues.materialize(rowContent, startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            DateUtil.DateFormatter dateFormatter = DateUtil.companion;
            // The start label is always shown: startDate is formatted by DateUtil's
            // formatDayOrdinalMonthYear and prefixed with "Starts On: ".
            MaterialValues.text("Starts On: " + dateFormatter.formatDayOrdinalMonthYear(startDate), Modifier.Companion, KitValues.unspecified(), PitchValues.withColor(TypographyKt.getTitleLarge(), ColorPalette.swatch200(materialTheme.getColors(startedComposer, themeStable))), startedComposer, 0);
            startedComposer.startReplaceableGroup(-1125305336);
            // A date counts only when it is non-null and not blank. An empty or whitespace-only
            // end or due date therefore adds neither the separator nor the second label.
            if ((shownEndDate != null && !StringsKt.isBlank(shownEndDate)) || (shownDueDate != null && !StringsKt.isBlank(shownDueDate))) {
                // thin vertical separator between the start date and the end or due date
                BoxKt.Box(LayoutValues.background(LayoutValues.width(LayoutValues.height(LayoutValues.padding(companion, LayoutValues.dp(f11), 0.0F), LayoutValues.dp(12)), LayoutValues.dp(1)), ColorPalette.swatch200(materialTheme.getColors(startedComposer, themeStable))), startedComposer, 0);
                // The end date wins over the due date. With both given, only "Ends On: " is shown.
                // With a blank end date and a set due date, the label reads "Due On: " followed by
                // the formatted due date.
                MaterialValues.text(shownEndDate != null && !StringsKt.isBlank(shownEndDate) ? "Ends On: " + dateFormatter.formatDayOrdinalMonthYear(shownEndDate) : (shownDueDate != null && !StringsKt.isBlank(shownDueDate) ? "Due On: " + dateFormatter.formatDayOrdinalMonthYear(shownDueDate) : ""), Modifier.Companion, KitValues.unspecified(), PitchValues.withColor(TypographyKt.getTitleLarge(), ColorPalette.swatch200(materialTheme.getColors(startedComposer, themeStable))), startedComposer, 0);
            }
            // Closes the conditional group, the row's content group, the row node and the row's
            // two outer groups, in reverse order of opening.
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            // One-pixel-weight divider between the date row and the description, coloured from the
            // palette.
            KitValues.divider(LayoutValues.padding(companion, LayoutValues.dp(f11)), ColorPalette.swatch203(materialTheme.getColors(startedComposer, themeStable)), 1.0F, startedComposer, 0);
            // animateContentSize makes the body's height change animate when the Read more link
            // appears or disappears.
            Modifier bodyModifier = AnimationValues.animateContentSize(LayoutValues.padding(companion, LayoutValues.dp(f11), 0.0F));
            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
            startedComposer.startReplaceableGroup(-483455358);
            // Children of the body column are centred horizontally; the Read more link overrides
            // this with align start.
            MeasurePolicy bodyPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, startedComposer, 48);
            startedComposer.startReplaceableGroup(-1323940314);
            int bodyKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap bodyLocals = startedComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> bodyFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> bodyContent = LayoutKt.materializerOf(bodyModifier);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(bodyFactory);
            } else {
                startedComposer.useNode();
            }
            Composer bodyUpdater = startedComposer;
            LayoutValues.setNode(bodyUpdater, bodyPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(bodyUpdater, bodyLocals, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setBodyKeyHash = node.getSetCompositeKeyHash();
            if (bodyUpdater.getInserting() || !Intrinsics.areEqual(bodyUpdater.rememberedValue(), Integer.valueOf(bodyKeyHash))) {
                bodyUpdater.updateRememberedValue(Integer.valueOf(bodyKeyHash));
                bodyUpdater.apply(Integer.valueOf(bodyKeyHash), setBodyKeyHash);
            }
            LayoutValues.materialize(bodyContent, startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            Modifier descriptionModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            TextStyle descriptionStyle = PitchValues.withColor(TypographyKt.getTitleLarge(), ColorPalette.swatch200(materialTheme.getColors(startedComposer, themeStable)));
            startedComposer.startReplaceableGroup(1157296644);
            // The layout callback captures expandedState. Since that state object is itself
            // remembered, a new callback is built only on first composition or if the object
            // changes.
            boolean stateChanged = startedComposer.changed(expandedState);
            Object onLayout = startedComposer.rememberedValue();
            if (stateChanged || onLayout == composerCompanion.getEmpty()) {
                // records whether the description text overflowed its line limit
                final class OnDescriptionLayout extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o) {
                        invoke((TextLayoutResult) o);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(TextLayoutResult it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Each new text layout overwrites the flag. If a later layout fits the
                        // text, the flag returns to false and Read more is hidden again.
                        setExpanded(expandedState, it.getHasVisualOverflow());
                    }

                    public OnDescriptionLayout() {
                        super(1);
                    }
                }
                onLayout = new OnDescriptionLayout();
                startedComposer.updateRememberedValue(onLayout);
            }
            startedComposer.endReplaceableGroup();
            Function1 onTextLayout = (Function1) onLayout;
            // Java local classes may capture only effectively final locals, and dirty is
            // reassigned above, so this copy is what AttachmentRowContent captures.
            int dirtyFlags = dirty;
            // The flag argument shifts dirty right by 12. This moves the description slot's value
            // (16384 or 8192) down to 4 or 2 in the first slot, so HtmlTextTB can tell whether the
            // description changed without comparing it again. onTextLayout feeds the overflow
            // flag.
            TextViewsKt.HtmlTextTB(description, descriptionModifier, descriptionStyle, false, 0, 3, 0, onTextLayout, null, 0L, 0, null, null, 0L, null, false, 0L, null, null, startedComposer, 196656 | ((dirty >> 12) & 14), 0, 524120);
            startedComposer.startReplaceableGroup(-1125303805);
            // Read more is drawn only while the last description layout overflowed; isExpanded
            // reads the state during composition, so a change redraws this part.
            if (isExpanded(expandedState)) {
                // align start overrides the column's centring for this link only.
                Modifier readMoreModifier = SizeKt.wrapContentHeight(LayoutValues.padding(columnScope.align(companion, alignment.getStart()), 0.0F, LayoutValues.dp(2), 0.0F, 0.0F), Alignment.Companion.getCenterVertically(), false);
                startedComposer.startReplaceableGroup(1157296644);
                // The click wrapper is rebuilt only when onReadMoreClick changes, so a stable
                // callback keeps the same clickable modifier.
                boolean clickChanged = startedComposer.changed(onReadMoreClick);
                Object onClick = startedComposer.rememberedValue();
                if (clickChanged || onClick == composerCompanion.getEmpty()) {
                    final class ReadMoreClick extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            onClick();
                            return Unit.INSTANCE;
                        }

                        public final void onClick() {
                            onReadMoreClick.invoke();
                        }

                        public ReadMoreClick() {
                            super(0);
                        }
                    }
                    onClick = new ReadMoreClick();
                    startedComposer.updateRememberedValue(onClick);
                }
                startedComposer.endReplaceableGroup();
                // Clickable is applied before the 1 dp padding, so the padding lies inside the
                // tappable area.
                Modifier clickableReadMore = LayoutValues.padding(LayoutValues.clickable(readMoreModifier, (Function0) onClick), LayoutValues.dp(1));
                // The link text comes from the read_more_text string resource, in the small title
                // style with the secondary variant colour.
                MaterialValues.text(StringResources_androidKt.stringResource(com.dornerio.tbapp.mentorship.R.string.read_more_text, startedComposer, 0), clickableReadMore, KitValues.unspecified(), PitchValues.withColor(TypographyKt.getTitleSmall(), ColorValues.secondaryVariant(materialTheme.getColors(startedComposer, themeStable))), startedComposer, 0);
            }
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.startReplaceableGroup(322634410);
            // The attachment row is emitted only for a non-null, non-empty list; the group stays
            // in place either way so the slot layout is stable.
            if (attachmentList != null && !attachmentList.isEmpty()) {
                Modifier listModifier = LayoutValues.padding(companion, 0.0F, LayoutValues.dp(f11), 0.0F, 0.0F);
                PaddingValues contentPadding = PageValues.paddingValues(LayoutValues.dp(f11), 0.0F, LayoutValues.dp(f11), 0.0F);
                // Cards are spaced 8 dp apart through spacedBy.
                Arrangement.HorizontalOrVertical spacing = LayoutValues.spacedBy(LayoutValues.dp(8));
                final class AttachmentRowContent extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o) {
                        invoke((LazyListScope) o);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(LazyListScope $this$LazyRow) {
                        Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                        int index = 0;
                        // Each item is keyed by its index and title, for example "0-Report" for a
                        // first item titled Report. Two attachments with the same title therefore
                        // still get distinct keys.
                        for (SubjectTaskAttachmentItem item : attachmentList) {
                            int nextIndex = index + 1;
                            // index counts up from 0; throwIndexOverflow is called if it wraps
                            // past Integer.MAX_VALUE to a negative value.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            // Each entry's content wraps a new AttachmentItemContent bound to that
                            // item and the shared onAttachmentClicked handler.
                            $this$LazyRow.item(index + "-" + item.getTitle(), null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1243544678, true, new AttachmentItemContent(item, onAttachmentClicked, dirtyFlags)));
                            index = nextIndex;
                        }
                    }

                    public AttachmentRowContent() {
                        super(1);
                    }
                }
                AttachmentRowContent rowItems = new AttachmentRowContent();
                // Both branches store the list actually used. The restart lambda below then
                // re-runs with null when attachments was defaulted.
                shownAttachments = attachmentList;
                // LazyRow composes cards as they come into view, using listState for the scroll
                // position.
                LazyDslKt.LazyRow(listModifier, listState, contentPadding, false, spacing, null, null, false, rowItems, startedComposer, 24966, 232);
            } else {
                shownAttachments = attachmentList;
            }
            // These calls close the attachment group and then the outer column's groups and node
            // opened at the top of the body.
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this composition can be invalidated. The
        // lambda registered on it lets Compose re-run the function with the captured arguments.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // The captured copies hold the resolved values, so a defaulted end date, due date or
            // attachments list is passed again as null.
            String restartEndDate = shownEndDate;
            String restartDueDate = shownDueDate;
            List<SubjectTaskAttachmentItem> restartAttachments = shownAttachments;
            final class RecomposeOverview extends Lambda implements Function2 {
                public RecomposeOverview() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // The caller's changed flags, with the low bit set, go through
                    // updateChangedFlags. defaults is passed unchanged, so defaulted slots are
                    // filled the same way on the re-run.
                    subjectOrTaskOverview(modifier, startDate, restartEndDate, restartDueDate, description, restartAttachments, onReadMoreClick, onAttachmentClicked, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new RecomposeOverview());
        }
    }

    /**
     * Draws one attachment card: a rounded, bordered, clickable row holding a tinted icon box and
     * a column with the title and a "View" label. There is no defaults mask, so each argument's
     * slot is either supplied by the caller or compared through the composer. iconColor and
     * iconBgColor arrive as long colour values.
     */
    public static final void attachmentItem(Modifier modifier, int iconRes, long iconColor, long iconBgColor, SubjectTaskAttachmentItem subjectTaskAttachmentItem, Function0<Unit> onClick, Composer composer, int changed) {
        int dirty = changed;
        Composer startedComposer = composer.startRestartGroup(-499631127);
        if ((changed & 14) == 0) {
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startedComposer.changed(iconRes) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startedComposer.changed(iconColor) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= startedComposer.changed(iconBgColor) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= startedComposer.changed(subjectTaskAttachmentItem) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= startedComposer.changedInstance(onClick) ? 131072 : 65536;
        }
        // Skips only when the composer allows it and all six slots read unchanged. 74898 is 2 + 16
        // + 128 + 1024 + 8192 + 65536, the unchanged value of each slot.
        if ((374491 & dirty) == 74898 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-499631127, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview.AttachmentItemUI (MentorshipSubjectTaskOverviewComponentUI.kt:194)");
            }
            Modifier wrapped = SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
            // The same 12 dp radius is used for the clip and for the border's shape, so the border
            // follows the clipped corners.
            float cornerRadius = 12;
            Modifier clipped = ClipKt.clip(wrapped, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius)));
            float borderWidth = LayoutValues.dp(1);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            Modifier bordered = LayoutValues.border(clipped, borderWidth, ColorPalette.swatch202(materialTheme.getColors(startedComposer, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius)));
            startedComposer.startReplaceableGroup(1157296644);
            boolean clickChanged = startedComposer.changed(onClick);
            Object remembered = startedComposer.rememberedValue();
            // The click wrapper is rebuilt only when onClick differs from the remembered one. A
            // stable onClick keeps the same wrapper and clickable modifier across recompositions.
            if (clickChanged || remembered == Composer.Companion.getEmpty()) {
                final class ItemClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }

                    public final void onClick() {
                        onClick.invoke();
                    }

                    public ItemClick() {
                        super(0);
                    }
                }
                remembered = new ItemClick();
                startedComposer.updateRememberedValue(remembered);
            }
            startedComposer.endReplaceableGroup();
            // Clickable wraps the bordered shape and the 8 dp padding sits inside it, so the whole
            // card, including its inset, responds to taps.
            Modifier rowModifier = LayoutValues.padding(LayoutValues.clickable(bordered, (Function0) remembered), LayoutValues.dp(8));
            startedComposer.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal start = arrangement.getStart();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, alignment.getTop(), startedComposer, 0);
            startedComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap rowLocals = startedComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(rowFactory);
            } else {
                startedComposer.useNode();
            }
            Composer rowUpdater = startedComposer;
            LayoutValues.setNode(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setRowKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
            }
            LayoutValues.materialize(rowContent, startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            Modifier iconBoxSize = LayoutValues.size(companion, LayoutValues.dp(32));
            float iconCorner = 7;
            // The icon box is a 32 dp square clipped to 7 dp corners and filled with iconBgColor,
            // with 5 dp padding around the icon.
            Modifier iconBoxModifier = LayoutValues.padding(LayoutValues.background(ClipKt.clip(iconBoxSize, LayoutValues.roundedCornerShape(LayoutValues.dp(iconCorner))), iconBgColor), LayoutValues.dp(5));
            Alignment center = alignment.getCenter();
            startedComposer.startReplaceableGroup(733328855);
            // The box centres the icon inside the tinted square.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, startedComposer, 6);
            startedComposer.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap boxLocals = startedComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> boxFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(iconBoxModifier);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(boxFactory);
            } else {
                startedComposer.useNode();
            }
            Composer boxUpdater = startedComposer;
            LayoutValues.setNode(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setBoxKeyHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                boxUpdater.apply(Integer.valueOf(boxKeyHash), setBoxKeyHash);
            }
            LayoutValues.materialize(boxContent, startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // painterResource gets dirty shifted right by 3. This moves iconRes's slot value (32
            // or 16) into the first slot (4 or 2), so it learns whether the resource id changed.
            MaterialValues.icon(PainterResources_androidKt.painterResource(iconRes, startedComposer, (dirty >> 3) & 14), "Attachment Icon", companion, iconColor, startedComposer, 0);
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            // The text column is offset from the icon box by the same 7 that sets the icon box's
            // corner radius.
            Modifier textColumnModifier = LayoutValues.padding(companion, LayoutValues.dp(iconCorner), 0.0F, 0.0F, 0.0F);
            // The title and the "View" label are stacked with 2 dp between them and centred
            // vertically.
            Arrangement.Vertical spaced = KitValues.spacedBy(LayoutValues.dp(2), alignment.getCenterVertically());
            startedComposer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spaced, alignment.getStart(), startedComposer, 6);
            startedComposer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap columnLocals = startedComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(textColumnModifier);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(columnFactory);
            } else {
                startedComposer.useNode();
            }
            Composer columnUpdater = startedComposer;
            LayoutValues.setNode(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setColumnKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            LayoutValues.materialize(columnContent, startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            KitValues.textEllipsis(subjectTaskAttachmentItem.getTitle(), Modifier.Companion, KitValues.unspecified(), 1, PitchValues.withColor(TypographyKt.getBodyLarge(), ColorPalette.swatch200(materialTheme.getColors(startedComposer, themeStable))), startedComposer, 0);
            MaterialValues.text("View", Modifier.Companion, KitValues.unspecified(), PitchValues.withColor(TypographyKt.getBodyLarge(), ColorValues.secondaryVariant(materialTheme.getColors(startedComposer, themeStable))), startedComposer, 0);
            // Closes the text column, then the row's content group, the row node and the row's
            // outer groups, matching the opens above in reverse.
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Same restart pattern as the overview: the registered lambda re-calls attachmentItem with
        // the captured arguments and the caller's flags passed through updateChangedFlags.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class RecomposeAttachmentItem extends Lambda implements Function2 {
                public RecomposeAttachmentItem() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    attachmentItem(modifier, iconRes, iconColor, iconBgColor, subjectTaskAttachmentItem, onClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RecomposeAttachmentItem());
        }
    }

    /**
     * Writes the overflow flag read by isExpanded. Because it is snapshot state, a new value makes
     * composables that read it recompose.
     */
    public static final void setExpanded(MutableState<Boolean> expandedState, boolean expanded) {
        expandedState.setValue(Boolean.valueOf(expanded));
    }

    /**
     * Reading the flag during composition subscribes the caller, so the body recomposes when
     * setExpanded changes it.
     */
    public static final boolean isExpanded(MutableState<Boolean> expandedState) {
        return expandedState.getValue().booleanValue();
    }

    /**
     * Maps a file type to an icon resource and two palette colours taken from the given Colors.
     * IMAGE and AUDIO get their own drawables, and every other type falls to the default branch
     * with ic_pdf_white. A null fileType throws NullPointerException, as any Java switch on a null
     * enum does.
     */
    public static final IconUiData fileTypeIcon(Colors colors, SubjectTaskAttachmentItem.FileType fileType) {
        IconUiData iconUiData;
        switch (fileType) {
            case IMAGE:
                iconUiData = new IconUiData(com.dornerio.tbapp.mentorship.R.drawable.ic_image_break, ColorPalette.swatch063(colors), ColorPalette.swatch059(colors), null);
                break;
            case AUDIO:
                iconUiData = new IconUiData(com.dornerio.tbapp.mentorship.R.drawable.ic_media_orange, ColorPalette.swatch041(colors), ColorPalette.swatch038(colors), null);
                break;
            default:
                iconUiData = new IconUiData(com.dornerio.tbapp.mentorship.R.drawable.ic_pdf_white, ColorPalette.swatch054(colors), ColorPalette.swatch048(colors), null);
                break;
        }
        return iconUiData;
    }
}
