package qab.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import b0.z_2;

import kotlin.Unit;
import kotlin.Pair;

import app.channels.SelectModule;
import app.telnovia.PurchasedSkillDashboardPageKt;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import com.dornerio.tbapp.models.bundles.activities.AnalyticsandLeaderBoardBundle;
import com.dornerio.tbapp.models.bundles.activities.SelvoLiaDownloadBundle;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.c_2;
import f0.d1_2;
import f0.m_2;

import io.intercom.android.sdk.Intercom;

import java.util.List;

import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;

import ui.components.BackgroundsKt;

import z0.f_2;
import z0.h1_2;
import z0.h_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

public final class QabKt {

    // Row of quick action buttons: each entry shows an icon and its title and runs handleAction when clicked.
    public static final void QAB(
            final Context context,
            final List<Integer> data,
            final String link,
            final boolean hasAccess,
            final String courseId,
            final String courseName,
            final lz0.a_2<Unit> onAssignmentClicked,
            Composer parentComposer,
            final int changed) {
        r_2.j(context, "context");
        r_2.j(data, "data");
        r_2.j(link, "link");
        r_2.j(courseId, "courseId");
        r_2.j(courseName, "courseName");
        r_2.j(onAssignmentClicked, "onAssignmentClicked");
        Composer composer = parentComposer.i(603690408);
        if (ComposerKt.M()) {
            ComposerKt.X(603690408, changed, -1, "com.dornerio.tbapp.base_select_module.qab.QAB (QAB.kt:35)");
        }
        Modifier rowModifier = androidx.compose.foundation.b_2.d(SizeKt.z(SizeKt.h(Modifier.b_4, 0.0f, 1, null), null, false, 3, null),
                BackgroundsKt.isDarkMode(composer, 0) ? ColorPalette.swatch102() : androidx.compose.ui.graphics.e_2.b.i(), null, 2, null);
        c_2.f_2 horizontalArrangement = c_2.a.f();
        composer.A(693286680);
        d0_2 rowMeasurePolicy = a1_2.a(horizontalArrangement, l1.b_2.a.l(), composer, 6);
        composer.A(-1323940314);
        int rowHash = h_2.a(composer, 0);
        o_2 rowLocals = composer.r();
        androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
        lz0.a_2<androidx.compose.ui.node.c_2> rowFactory = nodeCompanion.a();
        q_2<o1_2<androidx.compose.ui.node.c_2>, Composer, Integer, Unit> rowContent = v_2.c(rowModifier);
        // Node creation only proceeds in a composition whose applier is of the expected type;
        // otherwise h_2.c is called before emitting the row node.
        if (!(composer.l() instanceof f_2)) {
            h_2.c();
        }
        composer.H();
        // While inserting a new node it is created from the factory; on recomposition the existing
        // node is reused instead.
        if (composer.g()) {
            composer.N(rowFactory);
        } else {
            composer.s();
        }
        Composer rowUpdater = n2_2.a(composer);
        n2_2.c(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
        n2_2.c(rowUpdater, rowLocals, nodeCompanion.g());
        p_2 rowSetHash = nodeCompanion.b();
        // The composite hash is written only on first insertion or when it changed, so an
        // unchanged node is not updated again.
        if (rowUpdater.g() || !r_2.e(rowUpdater.C(), rowHash)) {
            rowUpdater.t(rowHash);
            rowUpdater.B(rowHash, rowSetHash);
        }
        rowContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
        composer.A(2058660585);
        d1_2 rowScope = d1_2.a;
        composer.A(-1414833057);
        // One column per entry in data, in list order; each entry is a string resource id used
        // both for the icon and the title, and an empty list leaves the row with no items.
        for (final int titleRes : data) {
            // Captures titleRes per iteration so each column's click resolves its own title
            // string, not the last one in the list.
            final class ActionClick extends s_2 implements lz0.a_2 {
                public ActionClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invokeAction();
                    return Unit.INSTANCE;
                }

                public final void invokeAction() {
                    // The title is resolved through context.getString so handleAction can compare
                    // it against the same resources; a resource not matched there makes the click
                    // do nothing.
                    QabKt.handleAction(context, context.getString(titleRes),
                            link, hasAccess, courseId, courseName, new QabAssignmentCallback(
                                    onAssignmentClicked
                            )
                    );
                }
            }
            Modifier itemModifier = androidx.compose.foundation.e_2.e(SizeKt.B(Modifier.b_4, null, false, 3, null), false, null, null, new ActionClick(), 7, null);
            l1.b_2.b_3 horizontalAlignment = l1.b_2.a.g();
            composer.A(-483455358);
            d0_2 columnMeasurePolicy = m_2.a(c_2.a.h(), horizontalAlignment, composer, 48);
            composer.A(-1323940314);
            int columnHash = h_2.a(composer, 0);
            o_2 columnLocals = composer.r();
            androidx.compose.ui.node.c_2.a_2 columnNodeCompanion = androidx.compose.ui.node.c_2.N;
            lz0.a_2<androidx.compose.ui.node.c_2> columnFactory = columnNodeCompanion.a();
            q_2<o1_2<androidx.compose.ui.node.c_2>, Composer, Integer, Unit> columnContent = v_2.c(itemModifier);
            if (!(composer.l() instanceof f_2)) {
                h_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(columnFactory);
            } else {
                composer.s();
            }
            Composer columnUpdater = n2_2.a(composer);
            n2_2.c(columnUpdater, columnMeasurePolicy, columnNodeCompanion.e());
            n2_2.c(columnUpdater, columnLocals, columnNodeCompanion.g());
            p_2 columnSetHash = columnNodeCompanion.b();
            if (columnUpdater.g() || !r_2.e(columnUpdater.C(), columnHash)) {
                columnUpdater.t(columnHash);
                columnUpdater.B(columnHash, columnSetHash);
            }
            columnContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            int resId = titleRes;
            z_2.a(androidx.compose.ui.res.a_2.d(PurchasedSkillDashboardPageKt.getIconDrawableId(resId, composer, 0), composer, 0), "QAB logo", PaddingKt.l(Modifier.b_4, g3.h_2.l(12.0f), g3.h_2.l(16.0f), g3.h_2.l(12.0f), g3.h_2.l(8.0f)), null, null, 0.0f, null, composer, 56, 120);
            String title = k2.f_2.b(resId, composer, 0);
            Modifier titleModifier = PaddingKt.m(Modifier.b_4, g3.h_2.l(11.0f), 0.0f, g3.h_2.l(11.0f), g3.h_2.l(16.0f), 2, null);
            u_2 overline = TypographyKt.getOverline();
            d3_2.b(title, titleModifier, e1_2.a.a(composer, e1_2.b).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, overline, composer, 48, 0, 65528);
            // These end calls close the groups and node opened for this column in reverse order;
            // adding or removing a start call here needs a matching end.
            composer.S();
            composer.u();
            composer.S();
            composer.S();
        }
        // Closes the row's groups and node opened before the loop, again in reverse order of
        // opening.
        composer.S();
        composer.S();
        composer.u();
        composer.S();
        composer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // A null scope means nothing can request recomposition, so no restart lambda is
        // registered.
        n1_2 recomposeScope = composer.m();
        if (recomposeScope != null) {
            final class Recompose extends s_2 implements p_2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int changedFlags) {
                    // Restarts with the same arguments; changed | 1 marks the call as forced when
                    // recomposition is requested.
                    QabKt.QAB(context, data, link, hasAccess, courseId, courseName, onAssignmentClicked, nextComposer, h1_2.a(changed | 1));
                }
            }
            recomposeScope.a(new Recompose());
        }
    }

    // Runs the quick action whose title matches the given name.
    public static final void handleAction(
            Context context,
            String name,
            String link,
            boolean hasAccess,
            String courseId,
            String courseName,
            lz0.a_2<Unit> onAssignmentClicked) {
        r_2.j(context, "context");
        r_2.j(name, "name");
        r_2.j(link, "link");
        r_2.j(courseId, "courseId");
        r_2.j(courseName, "courseName");
        r_2.j(onAssignmentClicked, "onAssignmentClicked");
        // Matching is by localized title text, so two actions whose titles resolve to the same
        // string would always run the first branch; a name matching none does nothing.
        if (r_2.e(name, context.getString(com.dornerio.tbapp.resource_module.R.string.action_analytics))) {
            SelectModule.INSTANCE.initSelectChannel(
                new Pair<>(context, new AnalyticsandLeaderBoardBundle(courseId,
                        courseName,
                        true,
                        false,
                        hasAccess
                ))
            );
        } else if (r_2.e(name, context.getString(com.dornerio.tbapp.resource_module.R.string.action_help))) {
            Intercom.Companion.client().displayMessenger();
        } else if (r_2.e(name, context.getString(com.dornerio.tbapp.resource_module.R.string.assignment))) {
            onAssignmentClicked.invoke();
        } else if (r_2.e(name, context.getString(com.dornerio.tbapp.resource_module.R.string.calendly_title))) {
            // The link is opened with a generic VIEW intent; the shown code passes it unchecked,
            // and startActivity throws if no activity handles it.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
        } else if (r_2.e(name, context.getString(com.dornerio.tbapp.resource_module.R.string.downloads_title))) {
            SelectModule.INSTANCE.initSelectChannel(
                new Pair<>(context, new SelvoLiaDownloadBundle(courseId,
                        true,
                        hasAccess
                ))
            );
        }
    }
}
