package mentorship.presentation.common;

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

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.b1_2;
import f0.d1_2;
import f0.g1_2;
import f0.m_2;

import g3.h_2;

import kotlin.NoWhenBranchMatchedException;

import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n0.g_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;
import r0.i2_2;

import ui.components.ButtonsKt;
import ui.components.ProgressBarsKt;

import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

/**
 * Draws a subject card: name, task count and a status-dependent date line on the left, then a
 * progress bar, tick icon or chevron button on the right. Each branch opens its own group key, so
 * switching status swaps the trailing slot instead of reusing it.
 */
public final class MentorshipSubjectCardUiKt {
    public static final void MentorshipSubjectCard(Modifier modifier, final MentorshipSubjectCardData data,
            final lz0.a_2<Unit> onClick, Composer composer, int changed) {
        int dirty = changed;
        r_2.j(modifier, "modifier");
        r_2.j(data, "data");
        r_2.j(onClick, "onClick");
        Composer startedComposer = composer.i(-577063345);
        // Mark which parameters changed since the last composition
        if ((changed & 0xe) == 0) {
            dirty = (startedComposer.T(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= startedComposer.T(data) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= startedComposer.E(onClick) ? 256 : 128;
        }
        // Masking with 0x2db keeps the "changed" and "static" bits of all three slots. A result of
        // 146 (2 + 16 + 128) means every parameter reported unchanged, so the body can be skipped
        // if the composer allows it.
        if ((dirty & 0x2db) == 146 && startedComposer.k()) {
            startedComposer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(-577063345, dirty, -1,
                        "com.dornerio.tbapp.mentorship.presentation.common.MentorshipSubjectCardUI (MentorshipSubjectCardUI.kt:37)");
            }
            // The width and height constraints are unbounded here, so the card sizes to its
            // content within the caller's modifier.
            Modifier cardModifier = SizeKt.z(modifier, null, false, 3, null);
            float elevation = h_2.l(3);
            g_2 shape = n0.h_2.f(h_2.l(12));
            long backgroundColor = e1_2.a.a(startedComposer, e1_2.b).n();
            // This copies the flags into a local so the content lambda can hand the onClick slot
            // on to the icon button below.
            int capturedDirty = dirty;
            final class CardContent extends s_2 implements p_2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    // Inside the lambda the flags use bit 1 as "unchanged". The value 2 means
                    // nothing changed, so the content may be skipped.
                    if ((contentChanged & 0xb) == 2 && contentComposer.k()) {
                        contentComposer.K();
                    } else {
                        if (ComposerKt.M()) {
                            ComposerKt.X(494472075, contentChanged, -1,
                                    "com.dornerio.tbapp.mentorship.presentation.common.MentorshipSubjectCardUI.<anonymous> (MentorshipSubjectCardUI.kt:47)");
                        }
                        Modifier.Companion companion = Modifier.b_4;
                        Modifier clippedModifier = n1.g_2.a(SizeKt.z(companion, null, false, 3,
                                null), n0.h_2.f(h_2.l(12)));
                        lz0.a_2<Unit> clickKey = onClick;
                        // The remembered entry is keyed on onClick. The same OnClickAction
                        // instance then survives recompositions, and the clickable modifier does
                        // not see a new lambda each time.
                        contentComposer.A(1157296644);
                        boolean clickChanged = contentComposer.T(clickKey);
                        Object clickAction = contentComposer.C();
                        // Reuse the remembered click handler unless onClick changed
                        if (clickChanged || clickAction == Composer.a.a()) {
                            // A new handler is built only on the first composition, when the slot
                            // holds the empty marker, or when onClick itself changed.
                            clickAction = new OnClickAction(clickKey);
                            contentComposer.t(clickAction);
                        }
                        contentComposer.S();
                        // Padding is applied after clickable, so the whole clipped card including
                        // its 16 dp padding responds to taps.
                        Modifier rowModifier = PaddingKt.i(ClickableKt.e(clippedModifier,
                                false, null, null, (lz0.a_2) clickAction, 7, null), h_2.l(16));
                        l1.b_2.a_2 alignment = l1.b_2.a;
                        l1.b_2.c_2 verticalAlignment = alignment.i();
                        MentorshipSubjectCardData cardData = data;
                        lz0.a_2<Unit> iconClick = onClick;
                        int dirtyFlags = capturedDirty;
                        contentComposer.A(693286680);
                        f0.c_2 arrangement = f0.c_2.a;
                        d0_2 rowMeasurePolicy = a1_2.a(arrangement.g(), verticalAlignment, contentComposer, 48);
                        contentComposer.A(-1323940314);
                        int rowKeyHash = z0.h_2.a(contentComposer, 0);
                        o_2 rowLocalMap = contentComposer.r();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
                        lz0.a_2<ComposeUiNode> rowConstructor = nodeCompanion.a();
                        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = v_2.c(rowModifier);
                        // Layout nodes may only be emitted into an applier of the expected type.
                        // The else branch is the composer's error path.
                        if (!(contentComposer.l() instanceof z0.f_2)) {
                            z0.h_2.c();
                        }
                        contentComposer.H();
                        // While inserting, the node is constructed. On recomposition the existing
                        // node is reused.
                        if (contentComposer.g()) {
                            contentComposer.N(rowConstructor);
                        } else {
                            contentComposer.s();
                        }
                        Composer rowUpdater = n2_2.a(contentComposer);
                        n2_2.c(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
                        n2_2.c(rowUpdater, rowLocalMap, nodeCompanion.g());
                        p_2 rowSetKeyHash = nodeCompanion.b();
                        // The composite key hash is written only when it is new or differs from
                        // the stored one. This avoids redundant node updates.
                        if (rowUpdater.g() || !r_2.e(rowUpdater.C(), rowKeyHash)) {
                            rowUpdater.t(rowKeyHash);
                            rowUpdater.B(rowKeyHash, rowSetKeyHash);
                        }
                        rowContent.invoke(o1_2.a(o1_2.b(contentComposer)), contentComposer, 0);
                        contentComposer.A(2058660585);
                        // A weight of 1 gives the text column all space left over after the
                        // trailing widget.
                        Modifier columnModifier = b1_2.a(d1_2.a, companion, 1.0F, false, 2, null);
                        contentComposer.A(-483455358);
                        d0_2 columnMeasurePolicy = m_2.a(arrangement.h(), alignment.k(), contentComposer, 0);
                        contentComposer.A(-1323940314);
                        int columnKeyHash = z0.h_2.a(contentComposer, 0);
                        o_2 columnLocalMap = contentComposer.r();
                        lz0.a_2<ComposeUiNode> columnConstructor = nodeCompanion.a();
                        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(columnModifier);
                        if (!(contentComposer.l() instanceof z0.f_2)) {
                            z0.h_2.c();
                        }
                        contentComposer.H();
                        if (contentComposer.g()) {
                            contentComposer.N(columnConstructor);
                        } else {
                            contentComposer.s();
                        }
                        Composer columnUpdater = n2_2.a(contentComposer);
                        n2_2.c(columnUpdater, columnMeasurePolicy, nodeCompanion.e());
                        n2_2.c(columnUpdater, columnLocalMap, nodeCompanion.g());
                        p_2 columnSetKeyHash = nodeCompanion.b();
                        if (columnUpdater.g() || !r_2.e(columnUpdater.C(), columnKeyHash)) {
                            columnUpdater.t(columnKeyHash);
                            columnUpdater.B(columnKeyHash, columnSetKeyHash);
                        }
                        columnContent.invoke(o1_2.a(o1_2.b(contentComposer)), contentComposer, 0);
                        contentComposer.A(2058660585);
                        f0.p_2 columnScope = f0.p_2.a;
                        String subjectName = cardData.getSubjectName();
                        u_2 subjectStyle = TypographyKt.getBodyMedium();
                        e1_2 theme = e1_2.a;
                        int themeKey = e1_2.b;
                        d3_2.b(subjectName, null, theme.a(contentComposer, themeKey).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, subjectStyle, contentComposer, 0, 0, 65530);
                        g1_2.a(SizeKt.i(companion, h_2.l(4)), contentComposer, 6);
                        // The task count goes into a string resource as its single format
                        // argument.
                        String tasksText = k2.f_2.c(com.dornerio.tbapp.resource_module.R.string.tasks_count,
                                new Object[]{cardData.getTasksCount()}, contentComposer, 64);
                        u_2 tasksStyle = TypographyKt.getTitleLarge();
                        d3_2.b(tasksText, null, ColorPalette.swatch200(theme.a(contentComposer, themeKey)), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, tasksStyle, contentComposer, 0, 0, 65530);
                        g1_2.a(SizeKt.i(companion, h_2.l(2)), contentComposer, 6);
                        MentorshipSubjectCardData.SubjectStatus status = cardData.getStatus();
                        String dateText;
                        // The switch covers all three statuses. Any other value ends in
                        // NoWhenBranchMatchedException, so a new status needs its own case here.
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
                                    DateUtil.Companion dateUtil = DateUtil.companion;
                                    String completedOn = cardData.getCompletedOn();
                                    // Fall back to the start date when no completion date is known
                                    dateText = builder.append(dateUtil.formatDayOrdinalMonthYear(completedOn == null ? cardData.getStartDate() : completedOn)).toString();
                                    break;
                                }
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        u_2 dateStyle = TypographyKt.getTitleLarge();
                        d3_2.b(dateText, null, ColorPalette.swatch200(theme.a(contentComposer, themeKey)), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, dateStyle, contentComposer, 0, 0, 65530);
                        // These end calls must mirror the start calls above one for one. Removing
                        // or reordering any of them corrupts the slot table.
                        contentComposer.S();
                        contentComposer.u();
                        contentComposer.S();
                        contentComposer.S();
                        // An ongoing subject with a null percentage gets the chevron button, not
                        // an empty progress bar.
                        if (cardData.getStatus() == MentorshipSubjectCardData.SubjectStatus.ONGOING && cardData.getPercentCompleted() != null) {
                            contentComposer.A(-1586995818);
                            ProgressBarsKt.ProgressBar(null, cardData.getPercentCompleted(), 0.0F, false, null, 0L, 0.0F, 0L, 0L, contentComposer, 0, 509);
                            contentComposer.S();
                        } else if (cardData.getStatus() == MentorshipSubjectCardData.SubjectStatus.COMPLETED) {
                            contentComposer.A(-1586995625);
                            r0.a1_2.a(PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_tick_small,
                                    contentComposer, 0), "Completed Icon",
                                    n1.g_2.a(SizeKt.q(PaddingKt.k(companion,
                                    h_2.l(8), 0.0F, 2, null), h_2.l(24)), n0.h_2.i()),
                                    Color.b.h(), contentComposer, 3128, 0);
                            contentComposer.S();
                        } else {
                            contentComposer.A(-1586995159);
                            Painter painter = PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_chevron_right_16dp,
                                    contentComposer, 0);
                            Modifier iconModifier = n1.g_2.a(SizeKt.q(companion, h_2.l(24)),
                                    n0.h_2.i());
                            ButtonsKt.AppIconButton(companion, iconClick, false, painter, ColorPalette.swatch034(theme.a(contentComposer, themeKey)), iconModifier, 0.0F, null, contentComposer,
                                    dirtyFlags >> 3 & 0x70 | 0x1006, 196);
                            contentComposer.S();
                        }
                        contentComposer.S();
                        contentComposer.u();
                        contentComposer.S();
                        contentComposer.S();
                        if (ComposerKt.M()) {
                            ComposerKt.W();
                        }
                    }
                }

                public CardContent() {
                    super(2);
                }
            }
            // The content lambda is wrapped with key 494472075 and tracking enabled, so the card's
            // inner content can recompose on its own.
            i2_2.a(cardModifier, shape, backgroundColor, 0L, null, elevation, (p_2) g1.c_2.b(startedComposer, 494472075, true, new CardContent()), startedComposer, 1769472, 24);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // The scope is null when nothing read state that could invalidate this call. In that case
        // no restart lambda is registered.
        n1_2 scope = startedComposer.m();
        if (scope != null) {
            final class Recompose extends s_2 implements p_2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposeComposer, int recomposeChanged) {
                    // The original flags are passed again with bit 0 set to force a re-run. h1_2.a
                    // adjusts them for the restarted call.
                    MentorshipSubjectCardUiKt.MentorshipSubjectCard(modifier, data, onClick, recomposeComposer, h1_2.a(changed | 1));
                }
            }
            scope.a(new Recompose());
        }
    }
}
