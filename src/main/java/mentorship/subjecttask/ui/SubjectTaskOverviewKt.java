package mentorship.subjecttask.ui;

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

/**
 * Composable functions for the overview card of a mentorship subject or task: a date header, an
 * HTML description that can be cut off with a "read more" link, and a horizontal row of attachment
 * cards.
 */
public final class SubjectTaskOverviewKt {

    /**
     * Draws the overview. Bits of defaults mark parameters the caller left out: 4 means endDate, 8
     * means dueDate and 32 means attachments, and each of these then becomes null. Each parameter
     * owns a group of bits in changed and dirty, and the restart lambda passes the resolved values
     * back in.
     */
    public static final void subjectOrTaskOverview(Modifier modifier, String startDate, String endDate, String dueDate, String description, List<SubjectTaskAttachmentItem> attachments, Function0<Unit> onReadMoreClick, Function1<? super SubjectTaskAttachmentItem, Unit> onAttachmentClicked, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(onReadMoreClick, "onReadMoreClick");
        Intrinsics.checkNotNullParameter(onAttachmentClicked, "onAttachmentClicked");
        Composer startedComposer = composer.i(1766396841);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startedComposer.T(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.T(startDate) ? 32 : 16;
        }
        int endDateDefault = defaults & 4;
        String shownEndDate = endDate;
        if (endDateDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startedComposer.T(endDate) ? 256 : 128;
        }
        int dueDateDefault = defaults & 8;
        String shownDueDate = dueDate;
        if (dueDateDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startedComposer.T(dueDate) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= startedComposer.T(description) ? 16384 : 8192;
        }
        int attachmentsDefault = defaults & 32;
        if (attachmentsDefault != 0) {
            dirty |= 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= startedComposer.E(onReadMoreClick) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= startedComposer.E(onAttachmentClicked) ? 8388608 : 4194304;
        }
        List<SubjectTaskAttachmentItem> shownAttachments;
        // The whole body is skipped only when attachments was defaulted, every other parameter is
        // reported unchanged, and the composer allows skipping. If attachments was passed
        // explicitly, this function always recomposes.
        if (attachmentsDefault == 32 && (dirty & 23967451) == 4793490 && startedComposer.k()) {
            startedComposer.K();
            shownAttachments = attachments;
        } else {
            if (endDateDefault != 0) {
                shownEndDate = null;
            }
            if (dueDateDefault != 0) {
                shownDueDate = null;
            }
            // A defaulted attachments list becomes null, and the attachment row below is then left
            // out completely.
            List<SubjectTaskAttachmentItem> attachmentList = attachmentsDefault != 0 ? null : attachments;
            if (ComposerKt.M()) {
                ComposerKt.X(1766396841, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview.MentorshipSubjectOrTaskOverviewComponent (MentorshipSubjectTaskOverviewComponentUI.kt:61)");
            }
            // The list state is created unconditionally, before any branch, so the attachment row
            // keeps its scroll position across recompositions, including ones where the row is
            // hidden.
            LazyListState listState = LazyListStateKt.a(0, 0, startedComposer, 0, 3);
            startedComposer.A(-492369756);
            Object remembered = startedComposer.C();
            Composer.Companion composerCompanion = Composer.a;
            // The state is created once, on first composition, and starts as false. The
            // description's layout callback writes to it later, and reading it decides whether
            // "read more" is shown.
            if (remembered == composerCompanion.a()) {
                remembered = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                startedComposer.t(remembered);
            }
            startedComposer.S();
            MutableState<Boolean> expandedState = (MutableState<Boolean>) remembered;
            Modifier wrapped = SizeKt.z(modifier, null, false, 3, null);
            MaterialTheme materialTheme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            Modifier withBackground = BackgroundKt.d(wrapped, materialTheme.a(startedComposer, themeStable).n(), null, 2, null);
            // 16 dp serves as the shared spacing unit: vertical padding for the outer column,
            // horizontal padding for the header row, divider and body, and the attachment row's
            // top margin and content padding.
            float f11 = 16;
            Modifier columnModifier = PaddingKt.k(withBackground, 0.0F, Dp.l(f11), 1, null);
            startedComposer.A(-483455358);
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical top = arrangement.h();
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy columnPolicy = ColumnKt.a(top, alignment.k(), startedComposer, 0);
            startedComposer.A(-1323940314);
            int columnKeyHash = ComposablesKt.a(startedComposer, 0);
            CompositionLocalMap columnLocals = startedComposer.r();
            ComposeUiNode.Companion node = ComposeUiNode.N;
            Function0<ComposeUiNode> columnFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.c(columnModifier);
            // Each layout node that is emitted follows the same sequence: it checks the applier,
            // then creates the node or reuses the existing one, then sets the measure policy and
            // the locals. The composite key hash is written only when the node is new or the hash
            // has changed.
            if (!(startedComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            startedComposer.H();
            if (startedComposer.g()) {
                startedComposer.N(columnFactory);
            } else {
                startedComposer.s();
            }
            Composer columnUpdater = Updater.a(startedComposer);
            Updater.c(columnUpdater, columnPolicy, node.e());
            Updater.c(columnUpdater, columnLocals, node.g());
            Function2<ComposeUiNode, Integer, Unit> setColumnKeyHash = node.b();
            if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.t(Integer.valueOf(columnKeyHash));
                columnUpdater.B(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.A(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.a;
            Modifier.Companion companion = Modifier.b_4;
            Modifier rowModifier = PaddingKt.k(SizeKt.z(companion, null, false, 3, null), Dp.l(f11), 0.0F, 2, null);
            Arrangement.Horizontal start = arrangement.g();
            Alignment.Vertical centerVertically = alignment.i();
            startedComposer.A(693286680);
            MeasurePolicy rowPolicy = RowKt.a(start, centerVertically, startedComposer, 54);
            startedComposer.A(-1323940314);
            int rowKeyHash = ComposablesKt.a(startedComposer, 0);
            CompositionLocalMap rowLocals = startedComposer.r();
            Function0<ComposeUiNode> rowFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.c(rowModifier);
            if (!(startedComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            startedComposer.H();
            if (startedComposer.g()) {
                startedComposer.N(rowFactory);
            } else {
                startedComposer.s();
            }
            Composer rowUpdater = Updater.a(startedComposer);
            Updater.c(rowUpdater, rowPolicy, node.e());
            Updater.c(rowUpdater, rowLocals, node.g());
            Function2<ComposeUiNode, Integer, Unit> setRowKeyHash = node.b();
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.t(Integer.valueOf(rowKeyHash));
                rowUpdater.B(Integer.valueOf(rowKeyHash), setRowKeyHash);
            }
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.A(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            DateUtil.DateFormatter dateFormatter = DateUtil.companion;
            // The start date is always shown. If startDate is blank, its formatted result is shown
            // unchanged.
            TextKt.b("Starts On: " + dateFormatter.formatDayOrdinalMonthYear(startDate), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.g(TypographyKt.getTitleLarge(), ColorPalette.swatch200(materialTheme.a(startedComposer, themeStable)), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214, null), startedComposer, 0, 0, 65534);
            startedComposer.A(-1125305336);
            // The separator and the second label are shown only when endDate or dueDate holds text
            // that is not blank. When both do, the end date wins and the due date is not shown.
            if ((shownEndDate != null && !StringsKt.isBlank(shownEndDate)) || (shownDueDate != null && !StringsKt.isBlank(shownDueDate))) {
                // thin vertical separator between the start date and the end or due date
                BoxKt.a(BackgroundKt.d(SizeKt.v(SizeKt.i(PaddingKt.k(companion, Dp.l(f11), 0.0F, 2, null), Dp.l(12)), Dp.l(1)), ColorPalette.swatch200(materialTheme.a(startedComposer, themeStable)), null, 2, null), startedComposer, 0);
                TextKt.b(shownEndDate != null && !StringsKt.isBlank(shownEndDate) ? "Ends On: " + dateFormatter.formatDayOrdinalMonthYear(shownEndDate) : (shownDueDate != null && !StringsKt.isBlank(shownDueDate) ? "Due On: " + dateFormatter.formatDayOrdinalMonthYear(shownDueDate) : ""), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.g(TypographyKt.getTitleLarge(), ColorPalette.swatch200(materialTheme.a(startedComposer, themeStable)), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214, null), startedComposer, 0, 0, 65534);
            }
            startedComposer.S();
            startedComposer.S();
            startedComposer.u();
            startedComposer.S();
            startedComposer.S();
            DividerKt.a(PaddingKt.i(companion, Dp.l(f11)), ColorPalette.swatch203(materialTheme.a(startedComposer, themeStable)), 0.0F, 0.0F, startedComposer, 6, 12);
            // The body animates its size so that the height change is smooth when the
            // description's measured layout changes.
            Modifier bodyModifier = AnimationModifierKt.b(PaddingKt.k(companion, Dp.l(f11), 0.0F, 2, null), null, null, 3, null);
            Alignment.Horizontal centerHorizontally = alignment.g();
            startedComposer.A(-483455358);
            MeasurePolicy bodyPolicy = ColumnKt.a(arrangement.h(), centerHorizontally, startedComposer, 48);
            startedComposer.A(-1323940314);
            int bodyKeyHash = ComposablesKt.a(startedComposer, 0);
            CompositionLocalMap bodyLocals = startedComposer.r();
            Function0<ComposeUiNode> bodyFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> bodyContent = LayoutKt.c(bodyModifier);
            if (!(startedComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            startedComposer.H();
            if (startedComposer.g()) {
                startedComposer.N(bodyFactory);
            } else {
                startedComposer.s();
            }
            Composer bodyUpdater = Updater.a(startedComposer);
            Updater.c(bodyUpdater, bodyPolicy, node.e());
            Updater.c(bodyUpdater, bodyLocals, node.g());
            Function2<ComposeUiNode, Integer, Unit> setBodyKeyHash = node.b();
            if (bodyUpdater.g() || !Intrinsics.areEqual(bodyUpdater.C(), Integer.valueOf(bodyKeyHash))) {
                bodyUpdater.t(Integer.valueOf(bodyKeyHash));
                bodyUpdater.B(Integer.valueOf(bodyKeyHash), setBodyKeyHash);
            }
            bodyContent.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.A(2058660585);
            Modifier descriptionModifier = SizeKt.h(companion, 0.0F, 1, null);
            TextStyle descriptionStyle = TextStyle.g(TypographyKt.getTitleLarge(), ColorPalette.swatch200(materialTheme.a(startedComposer, themeStable)), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214, null);
            startedComposer.A(1157296644);
            // The callback is rebuilt only when the state object changes, which keeps the same
            // lambda instance across recompositions. A new instance would make HtmlText treat its
            // input as changed.
            boolean stateChanged = startedComposer.T(expandedState);
            Object onLayout = startedComposer.C();
            if (stateChanged || onLayout == composerCompanion.a()) {
                // records whether the description text overflowed its line limit
                final class OnDescriptionLayout extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o) {
                        invoke((TextLayoutResult) o);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(TextLayoutResult it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // This stores whether the text overflowed, as reported by the layout
                        // result. The flag is named expanded, but "read more" appears when it is
                        // true, meaning the text is cut off.
                        setExpanded(expandedState, it.h());
                    }

                    public OnDescriptionLayout() {
                        super(1);
                    }
                }
                onLayout = new OnDescriptionLayout();
                startedComposer.t(onLayout);
            }
            startedComposer.S();
            Function1 onTextLayout = (Function1) onLayout;
            int dirtyFlags = dirty;
            // The description is limited to 3 lines. Shifting dirty right by 12 moves
            // description's change bits into the first parameter slot, so HtmlText can skip
            // unchanged text.
            TextViewsKt.HtmlText(description, descriptionModifier, descriptionStyle, false, 0, 3, 0, onTextLayout, null, 0L, 0, null, null, 0L, null, false, 0L, null, null, startedComposer, 196656 | ((dirty >> 12) & 14), 0, 524120);
            startedComposer.A(-1125303805);
            // This is read during composition, so a layout that sets the flag triggers a second
            // pass that adds the link. A description that fits within 3 lines never shows it.
            if (isExpanded(expandedState)) {
                // The link aligns to the column's start even though the rest of the body is
                // centred horizontally.
                Modifier readMoreModifier = SizeKt.z(PaddingKt.m(columnScope.b(companion, alignment.k()), 0.0F, Dp.l(2), 0.0F, 0.0F, 13, null), null, false, 3, null);
                startedComposer.A(1157296644);
                boolean clickChanged = startedComposer.T(onReadMoreClick);
                Object onClick = startedComposer.C();
                if (clickChanged || onClick == composerCompanion.a()) {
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
                    startedComposer.t(onClick);
                }
                startedComposer.S();
                Modifier clickableReadMore = PaddingKt.i(ClickableKt.e(readMoreModifier, false, null, null, (Function0) onClick, 7, null), Dp.l(1));
                TextKt.b(StringResources_androidKt.b(com.dornerio.tbapp.mentorship.R.string.read_more_text, startedComposer, 0), clickableReadMore, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.g(TypographyKt.getTitleSmall(), materialTheme.a(startedComposer, themeStable).m(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214, null), startedComposer, 0, 0, 65532);
            }
            startedComposer.S();
            startedComposer.S();
            startedComposer.u();
            startedComposer.S();
            startedComposer.S();
            startedComposer.A(322634410);
            // Both null and empty lists leave out the row and its top padding.
            if (attachmentList != null && !attachmentList.isEmpty()) {
                Modifier listModifier = PaddingKt.m(companion, 0.0F, Dp.l(f11), 0.0F, 0.0F, 13, null);
                PaddingValues contentPadding = PaddingKt.c(Dp.l(f11), 0.0F, 2, null);
                Arrangement.HorizontalOrVertical spacing = arrangement.o(Dp.l(8));
                final class AttachmentRowContent extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o) {
                        invoke((LazyListScope) o);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(LazyListScope $this$LazyRow) {
                        Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                        // Keys combine the position with the title, so items with the same title
                        // still get distinct keys. The key therefore follows the position, and
                        // inserting an item re-keys every item after it.
                        int index = 0;
                        for (SubjectTaskAttachmentItem item : attachmentList) {
                            int nextIndex = index + 1;
                            // The index is counted by hand and cannot go negative here. The check
                            // guards against the counter overflowing.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            // Each item gets the caller's dirty flags along with the click handler
                            // that receives this item.
                            g0.w_2.a($this$LazyRow, index + "-" + item.getTitle(), null, ComposableLambdaKt.c(-1243544678, true, new AttachmentItemContent(item, onAttachmentClicked, dirtyFlags)), 2, null);
                            index = nextIndex;
                        }
                    }

                    public AttachmentRowContent() {
                        super(1);
                    }
                }
                AttachmentRowContent rowItems = new AttachmentRowContent();
                shownAttachments = attachmentList;
                LazyDslKt.b(listModifier, listState, contentPadding, false, spacing, null, null, false, rowItems, startedComposer, 24966, 232);
            } else {
                shownAttachments = attachmentList;
            }
            startedComposer.S();
            startedComposer.S();
            startedComposer.u();
            startedComposer.S();
            startedComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        ScopeUpdateScope scope = startedComposer.m();
        if (scope != null) {
            // The values captured here are the resolved ones, which can be null, while defaults is
            // passed back unchanged. A restart therefore resolves the same defaults again.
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
                    subjectOrTaskOverview(modifier, startDate, restartEndDate, restartDueDate, description, restartAttachments, onReadMoreClick, onAttachmentClicked, nextComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            scope.a(new RecomposeOverview());
        }
    }

    /**
     * Draws a single attachment card: a 32 dp rounded icon tile next to the title and a "View"
     * label. A click anywhere on the card calls onClick.
     */
    public static final void attachmentItem(Modifier modifier, int iconRes, long iconColor, long iconBgColor, SubjectTaskAttachmentItem subjectTaskAttachmentItem, Function0<Unit> onClick, Composer composer, int changed) {
        int dirty = changed;
        Composer startedComposer = composer.i(-499631127);
        if ((changed & 14) == 0) {
            dirty = (startedComposer.T(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startedComposer.d(iconRes) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startedComposer.e(iconColor) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= startedComposer.e(iconBgColor) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= startedComposer.T(subjectTaskAttachmentItem) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= startedComposer.E(onClick) ? 131072 : 65536;
        }
        // Skips when all six parameters are reported unchanged and skipping is allowed.
        if ((374491 & dirty) == 74898 && startedComposer.k()) {
            startedComposer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(-499631127, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview.AttachmentItemUI (MentorshipSubjectTaskOverviewComponentUI.kt:194)");
            }
            Modifier wrapped = SizeKt.z(modifier, null, false, 3, null);
            float cornerRadius = 12;
            // The content is clipped to the same 12 dp shape that the border uses, so the click
            // ripple and the background stay inside the rounded corners.
            Modifier clipped = ClipKt.a(wrapped, RoundedCornerShapeKt.f(Dp.l(cornerRadius)));
            float borderWidth = Dp.l(1);
            MaterialTheme materialTheme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            Modifier bordered = BorderKt.f(clipped, borderWidth, ColorPalette.swatch202(materialTheme.a(startedComposer, themeStable)), RoundedCornerShapeKt.f(Dp.l(cornerRadius)));
            startedComposer.A(1157296644);
            boolean clickChanged = startedComposer.T(onClick);
            Object remembered = startedComposer.C();
            if (clickChanged || remembered == Composer.a.a()) {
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
                startedComposer.t(remembered);
            }
            startedComposer.S();
            Modifier rowModifier = PaddingKt.i(ClickableKt.e(bordered, false, null, null, (Function0) remembered, 7, null), Dp.l(8));
            startedComposer.A(693286680);
            Arrangement arrangement = Arrangement.a;
            Arrangement.Horizontal start = arrangement.g();
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy rowPolicy = RowKt.a(start, alignment.l(), startedComposer, 0);
            startedComposer.A(-1323940314);
            int rowKeyHash = ComposablesKt.a(startedComposer, 0);
            CompositionLocalMap rowLocals = startedComposer.r();
            ComposeUiNode.Companion node = ComposeUiNode.N;
            Function0<ComposeUiNode> rowFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.c(rowModifier);
            if (!(startedComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            startedComposer.H();
            if (startedComposer.g()) {
                startedComposer.N(rowFactory);
            } else {
                startedComposer.s();
            }
            Composer rowUpdater = Updater.a(startedComposer);
            Updater.c(rowUpdater, rowPolicy, node.e());
            Updater.c(rowUpdater, rowLocals, node.g());
            Function2<ComposeUiNode, Integer, Unit> setRowKeyHash = node.b();
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.t(Integer.valueOf(rowKeyHash));
                rowUpdater.B(Integer.valueOf(rowKeyHash), setRowKeyHash);
            }
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.A(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            Modifier.Companion companion = Modifier.b_4;
            Modifier iconBoxSize = SizeKt.q(companion, Dp.l(32));
            float iconCorner = 7;
            // Padding of 5 dp on the 32 dp tile leaves roughly 22 dp for the icon itself.
            Modifier iconBoxModifier = PaddingKt.i(BackgroundKt.d(ClipKt.a(iconBoxSize, RoundedCornerShapeKt.f(Dp.l(iconCorner))), iconBgColor, null, 2, null), Dp.l(5));
            Alignment center = alignment.e();
            startedComposer.A(733328855);
            MeasurePolicy boxPolicy = BoxKt.h(center, false, startedComposer, 6);
            startedComposer.A(-1323940314);
            int boxKeyHash = ComposablesKt.a(startedComposer, 0);
            CompositionLocalMap boxLocals = startedComposer.r();
            Function0<ComposeUiNode> boxFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.c(iconBoxModifier);
            if (!(startedComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            startedComposer.H();
            if (startedComposer.g()) {
                startedComposer.N(boxFactory);
            } else {
                startedComposer.s();
            }
            Composer boxUpdater = Updater.a(startedComposer);
            Updater.c(boxUpdater, boxPolicy, node.e());
            Updater.c(boxUpdater, boxLocals, node.g());
            Function2<ComposeUiNode, Integer, Unit> setBoxKeyHash = node.b();
            if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.t(Integer.valueOf(boxKeyHash));
                boxUpdater.B(Integer.valueOf(boxKeyHash), setBoxKeyHash);
            }
            boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.A(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // Shifting dirty right by 3 moves iconRes's bits into the painter call's first slot.
            // Shifting left by 3 moves iconColor's bits, at 896, into the tint slot at 7168.
            IconKt.a(PainterResources_androidKt.d(iconRes, startedComposer, (dirty >> 3) & 14), "Attachment Icon", companion, iconColor, startedComposer, ((dirty << 3) & 7168) | 440, 0);
            startedComposer.S();
            startedComposer.u();
            startedComposer.S();
            startedComposer.S();
            // This reuses the 7 dp icon corner radius as the gap between the icon tile and the
            // text column.
            Modifier textColumnModifier = PaddingKt.m(companion, Dp.l(iconCorner), 0.0F, 0.0F, 0.0F, 14, null);
            Arrangement.Vertical spaced = arrangement.q(Dp.l(2), alignment.i());
            startedComposer.A(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.a(spaced, alignment.k(), startedComposer, 6);
            startedComposer.A(-1323940314);
            int columnKeyHash = ComposablesKt.a(startedComposer, 0);
            CompositionLocalMap columnLocals = startedComposer.r();
            Function0<ComposeUiNode> columnFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.c(textColumnModifier);
            if (!(startedComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            startedComposer.H();
            if (startedComposer.g()) {
                startedComposer.N(columnFactory);
            } else {
                startedComposer.s();
            }
            Composer columnUpdater = Updater.a(startedComposer);
            Updater.c(columnUpdater, columnPolicy, node.e());
            Updater.c(columnUpdater, columnLocals, node.g());
            Function2<ComposeUiNode, Integer, Unit> setColumnKeyHash = node.b();
            if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.t(Integer.valueOf(columnKeyHash));
                columnUpdater.B(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.A(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // The title is limited to one line and ellipsized, so long names cannot make the card
            // taller than the others.
            TextKt.b(subjectTaskAttachmentItem.getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.a.b(), false, 1, 0, null, TextStyle.g(TypographyKt.getBodyLarge(), ColorPalette.swatch200(materialTheme.a(startedComposer, themeStable)), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214, null), startedComposer, 0, 3120, 55294);
            TextKt.b("View", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.g(TypographyKt.getBodyLarge(), materialTheme.a(startedComposer, themeStable).m(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214, null), startedComposer, 6, 0, 65534);
            startedComposer.S();
            startedComposer.u();
            startedComposer.S();
            startedComposer.S();
            startedComposer.S();
            startedComposer.u();
            startedComposer.S();
            startedComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        ScopeUpdateScope scope = startedComposer.m();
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
                    attachmentItem(modifier, iconRes, iconColor, iconBgColor, subjectTaskAttachmentItem, onClick, nextComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scope.a(new RecomposeAttachmentItem());
        }
    }

    /**
     * Writes the description overflow flag. Writing it causes any composition that reads it to run
     * again.
     */
    public static final void setExpanded(MutableState<Boolean> expandedState, boolean expanded) {
        expandedState.setValue(Boolean.valueOf(expanded));
    }

    public static final boolean isExpanded(MutableState<Boolean> expandedState) {
        return expandedState.getValue().booleanValue();
    }

    /**
     * Maps a file type to an icon and a pair of colours. Any type other than IMAGE or AUDIO gets
     * the PDF icon.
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
