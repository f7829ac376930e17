package app.announcement.compose;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.ui.Modifier;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import kotlin.Unit;

import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.models.selvoLia.announcements.Announcement;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.c_2;
import f0.d1_2;
import f0.m_2;

import g3.h_2;

import lz0.l_2;
import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;

import ui.components.TextViewsKt;

import y2.t_2;

import z0.f_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

public final class AnnouncementCardKt {

    /**
     * Displays a composable announcement card with view and dismiss actions.
     */
    public static final void AnnouncementCard(final Announcement announcementData, final p_2<? super String, ? super Boolean, Unit> onViewClicked, final l_2<? super Announcement, Unit> onDismissClicked, androidx.compose.runtime.a_2 composer, final int i) {
        r_2.j(announcementData, "announcementData");
        r_2.j(onViewClicked, "onViewClicked");
        r_2.j(onDismissClicked, "onDismissClicked");
        androidx.compose.runtime.a_2 startRestartGroup = composer.i(-61666877);
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.X(-61666877, i, -1, "com.dornerio.tbapp.base_select_module.announcement.AnnouncementCard (AnnouncementCard.kt:27)");
        }
        // The card fills the width, wraps its content height, and has 16 dp horizontal and 8 dp
        // vertical outer padding.
        Modifier cardModifier = d_2.j(e_2.z(e_2.h(Modifier.b_4, 0.0f, 1, null), null, false, 3, null), h_2.l(16), h_2.l(8));
        long backgroundColor = e1_2.a.a(startRestartGroup, e1_2.b).n();
        // Card body: date, message and the view/dismiss actions
        final class CardBody extends s_2 implements p_2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((androidx.compose.runtime.a_2) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.a_2 composer2, int i2) {
                // When neither composer input changed and skipping is allowed, the whole card body
                // is skipped.
                if ((i2 & 11) == 2 && composer2.k()) {
                    composer2.K();
                } else {
                    if (androidx.compose.runtime.b_2.M()) {
                        androidx.compose.runtime.b_2.X(398778560, i2, -1, "com.dornerio.tbapp.base_select_module.announcement.AnnouncementCard.<anonymous> (AnnouncementCard.kt:40)");
                    }
                    composer2.A(-483455358);
                    Modifier.a_2 companion = Modifier.b_4;
                    c_2 arrangement = c_2.a;
                    c_2.m_2 verticalArrangement = arrangement.h();
                    l1.b_2.a_2 alignment = l1.b_2.a;
                    d0_2 columnPolicy = m_2.a(verticalArrangement, alignment.k(), composer2, 0);
                    composer2.A(-1323940314);
                    int columnHash = z0.h_2.a(composer2, 0);
                    o_2 columnLocals = composer2.r();
                    androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.N;
                    lz0.a_2<androidx.compose.ui.node.c_2> columnFactory = node.a();
                    q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> columnContent = v_2.c(companion);
                    if (!(composer2.l() instanceof f_2)) {
                        z0.h_2.c();
                    }
                    composer2.H();
                    if (composer2.g()) {
                        composer2.N(columnFactory);
                    } else {
                        composer2.s();
                    }
                    androidx.compose.runtime.a_2 columnUpdater = n2_2.a(composer2);
                    n2_2.c(columnUpdater, columnPolicy, node.e());
                    n2_2.c(columnUpdater, columnLocals, node.g());
                    p_2 setColumnHash = node.b();
                    if (columnUpdater.g() || !r_2.e(columnUpdater.C(), Integer.valueOf(columnHash))) {
                        columnUpdater.t(Integer.valueOf(columnHash));
                        columnUpdater.B(Integer.valueOf(columnHash), setColumnHash);
                    }
                    columnContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                    composer2.A(2058660585);
                    f0.p_2 columnScope = f0.p_2.a;
                    // The pattern yields day and full month name with a trailing space, no year,
                    // e.g. "05 March ". String.valueOf turns a null result into the text "null"
                    // instead of failing.
                    String date = String.valueOf(DateUtil.Companion.formatDate(announcementData.getCreatedOn(), "dd MMMM "));
                    float padding = 16;
                    float dateStart = h_2.l(padding);
                    float dateTop = h_2.l(padding);
                    float bottomPadding = 12;
                    // Date gets 16 dp start and top, 12 dp bottom, and no end padding.
                    Modifier dateModifier = d_2.m(companion, dateStart, dateTop, 0.0f, h_2.l(bottomPadding), 4, null);
                    u_2 dateStyle = TypographyKt.bodyStyle();
                    e1_2 theme = e1_2.a;
                    int themeFlags = e1_2.b;
                    d3_2.b(date, dateModifier, ColorPalette.dateTextColor(theme.a(composer2, themeFlags)), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, dateStyle, composer2, 48, 0, 65528);
                    String msg = announcementData.getMsg();
                    // Message gets 16 dp start, 6 dp end, 12 dp bottom and no top padding, so it
                    // sits right under the date's bottom gap.
                    Modifier messageModifier = d_2.m(companion, h_2.l(padding), 0.0f, h_2.l(6), h_2.l(bottomPadding), 2, null);
                    int textAlign = t_2.a.b();
                    // The message is limited to 6 lines with the given text alignment; the mask
                    // and default flags tell the call which parameters were passed.
                    TextViewsKt.AppText(msg, messageModifier,
                            u_2.g(TypographyKt.bodyStyle(), theme.a(composer2, themeFlags).i(), 0L, null, null, null, null, null, 0L, null, null,
                            null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214,
                            null), false, textAlign, 6, 0, null, null, 0L, 0, null, null, 0L, null, false, 0L, null, null, composer2,
                            221232, 0, 524232);
                    Modifier rowModifier = e_2.z(e_2.h(companion, 0.0f, 1, null), null, false, 3, null);
                    composer2.A(693286680);
                    // The actions row uses horizontal arrangement with vertical alignment across
                    // its children.
                    d0_2 rowPolicy = a1_2.a(arrangement.g(), alignment.l(), composer2, 0);
                    composer2.A(-1323940314);
                    int rowHash = z0.h_2.a(composer2, 0);
                    o_2 rowLocals = composer2.r();
                    lz0.a_2<androidx.compose.ui.node.c_2> rowFactory = node.a();
                    q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> rowContent = v_2.c(rowModifier);
                    if (!(composer2.l() instanceof f_2)) {
                        z0.h_2.c();
                    }
                    composer2.H();
                    if (composer2.g()) {
                        composer2.N(rowFactory);
                    } else {
                        composer2.s();
                    }
                    androidx.compose.runtime.a_2 rowUpdater = n2_2.a(composer2);
                    n2_2.c(rowUpdater, rowPolicy, node.e());
                    n2_2.c(rowUpdater, rowLocals, node.g());
                    p_2 setRowHash = node.b();
                    if (rowUpdater.g() || !r_2.e(rowUpdater.C(), Integer.valueOf(rowHash))) {
                        rowUpdater.t(Integer.valueOf(rowHash));
                        rowUpdater.B(Integer.valueOf(rowHash), setRowHash);
                    }
                    rowContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                    composer2.A(2058660585);
                    d1_2 rowScope = d1_2.a;
                    String viewLabel = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.view, composer2, 0);
                    u_2 viewStyle = TypographyKt.actionStyle();
                    long viewColor = ColorPalette.actionTextColor(theme.a(composer2, themeFlags));
                    // View and Dismiss each take 16 dp start and bottom padding; the clickable
                    // area includes that padding.
                    d3_2.b(viewLabel,
                            androidx.compose.foundation.e_2.e(d_2.m(companion, h_2.l(padding), 0.0f, 0.0f, h_2.l(padding), 6, null),
                            false, null, null, new ViewClickHandler(onViewClicked, announcementData), 7, null), viewColor, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, viewStyle, composer2, 0, 0, 65528);
                    String dismissLabel = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.Dismiss, composer2, 0);
                    u_2 dismissStyle = TypographyKt.actionStyle();
                    long dismissColor = ColorPalette.actionTextColor(theme.a(composer2, themeFlags));
                    d3_2.b(dismissLabel,
                            androidx.compose.foundation.e_2.e(d_2.m(companion, h_2.l(padding), 0.0f, 0.0f, h_2.l(padding), 6, null),
                            false, null, null, new DismissClickHandler(onDismissClicked, announcementData), 7, null), dismissColor, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, dismissStyle, composer2, 0, 0, 65528);
                    // Ends the row and then the column groups and nodes, four ends each; they must
                    // mirror the opens in reverse.
                    composer2.S();
                    composer2.u();
                    composer2.S();
                    composer2.S();
                    composer2.S();
                    composer2.u();
                    composer2.S();
                    composer2.S();
                    if (androidx.compose.runtime.b_2.M()) {
                        androidx.compose.runtime.b_2.W();
                    }
                }
            }

            public CardBody() {
                super(2);
            }
        }
        // The surface has 12 dp rounded corners and zero elevation; the key 398778560 must match
        // the one inside CardBody.
        r0.r_2.a(cardModifier, n0.h_2.f(h_2.l(12)), backgroundColor, 0L, null, h_2.l(0), (p_2) g1.c_2.b(startRestartGroup, 398778560, true, new CardBody()), startRestartGroup, 1769472, 24);
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.W();
        }
        // A null scope means the card has no state that can trigger a restart, so no lambda is
        // kept.
        n1_2 scope = startRestartGroup.m();
        if (scope != null) {
            final class Restart extends s_2 implements p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.a_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 composer2, int i2) {
                    // Bit 0 forces the restarted call to run rather than reuse the old mask.
                    AnnouncementCardKt.AnnouncementCard(announcementData, onViewClicked, onDismissClicked, composer2, h1_2.a(i | 1));
                }
            }
            scope.a(new Restart());
        }
    }
}
