/*
 * Builds a Compose row of quick action items from a list of string resource ids and dispatches
 * taps on them. QAB emits one row layout node and, for each id, a column node holding an icon and
 * the resolved title. Each column's click object calls handleAction with the title string resolved
 * from the same id. handleAction compares that string against several known action strings and
 * runs the first match: it opens a select channel with an analytics or downloads bundle, shows the
 * Intercom messenger, invokes the assignment callback or views the link. Start and end group calls
 * must stay balanced and in matching order.
 */
package qab.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;
import composeui.MaterialValues;
import composeui.LayoutValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;


import kotlin.Unit;
import kotlin.Pair;

import app.channels.SelectModule;
import app.telnovia.PurchasedSkillDashboardPageKt;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import com.dornerio.tbapp.models.bundles.activities.AnalyticsandLeaderBoardBundle;
import com.dornerio.tbapp.models.bundles.activities.SelvoLiaDownloadBundle;


import androidx.compose.foundation.layout.a1_2;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.d1_2;
import androidx.compose.foundation.layout.m_2;

import io.intercom.android.sdk.Intercom;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



import ui.components.BackgroundsKt;

import androidx.compose.runtime.f_2;
import androidx.compose.runtime.h1_2;
import androidx.compose.runtime.h_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.n2_2;
import androidx.compose.runtime.o1_2;
import androidx.compose.runtime.o_2;

public final class QabKt {

    // Row of quick action buttons: each entry shows an icon and its title and runs handleAction when clicked.
    public static final void QAB(
            final Context context,
            final List<Integer> data,
            final String link,
            final boolean hasAccess,
            final String courseId,
            final String courseName,
            final Function0<Unit> onAssignmentClicked,
            Composer parentComposer,
            final int changed) {
        // Every reference argument is checked first, so a null throws before any group is started
        // and the composer stays balanced; the boolean hasAccess needs no check.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(courseName, "courseName");
        Intrinsics.checkNotNullParameter(onAssignmentClicked, "onAssignmentClicked");
        // The restart group opened here is closed by endRestartGroup near the end; its key must
        // stay fixed so the runtime can match this call across recompositions.
        Composer composer = parentComposer.startRestartGroup(603690408);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(603690408, changed, -1, "com.dornerio.tbapp.base_select_module.qab.QAB (QAB.kt:35)");
        }
        // The row spans the full width with wrapped height, and its background is picked on each
        // pass: swatch102 when isDarkMode reports dark, otherwise the e_2.b.i() color.
        Modifier rowModifier = androidx.compose.foundation.b_2.d(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false),
                BackgroundsKt.isDarkMode(composer, 0) ? ColorPalette.swatch102() : androidx.compose.ui.graphics.e_2.b.i(), null, 2, null);
        c_2.f_2 horizontalArrangement = c_2.a.f();
        // Each group opened for the row from here on is closed after the loop in reverse order, so
        // adding a start without its end leaves the composer unbalanced.
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, l1.b_2.a.l(), composer, 6);
        composer.startReplaceableGroup(-1323940314);
        // The composite key hash is computed each pass but is written to the node only when it is
        // new or differs from the remembered value.
        int rowHash = h_2.a(composer, 0);
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
        Function0<androidx.compose.ui.node.c_2> rowFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.c_2>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(composer.getApplier() instanceof f_2)) {
            h_2.c();
        }
        // On first composition (inserting), a new layout node is created from the factory; on
        // recomposition the existing node at this position is reused and the setters below update
        // it in place.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = composer;
        // The measure policy and composition locals are pushed into the node on every pass, while
        // the key hash is written only on insert or change.
        LayoutValues.setNode(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> rowSetHash = nodeCompanion.getSetCompositeKeyHash();
        // Skipping the write when the remembered hash matches avoids reapplying an unchanged value
        // on each recomposition.
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
            rowUpdater.updateRememberedValue(rowHash);
            rowUpdater.apply(rowHash, rowSetHash);
        }
        // Applies rowModifier to the node that was just created or reused.
        LayoutValues.materialize(rowContent, composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = d1_2.a;
        composer.startReplaceableGroup(-1414833057);
        // One column is emitted per id in data, so an empty list leaves the row empty, and a null
        // element would throw NullPointerException when it is unboxed to int.
        for (final int titleRes : data) {
            // A new ActionClick is made for each item on every composition; it captures this
            // iteration's titleRes along with QAB's parameters, so each item reports its own id.
            final class ActionClick extends Lambda implements Function0 {
                public ActionClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invokeAction();
                    return Unit.INSTANCE;
                }

                public final void invokeAction() {
                    // The title is resolved from context at click time and matched by its text in
                    // handleAction; for example, an id whose string equals the help action string
                    // opens the messenger. onAssignmentClicked is wrapped so handleAction receives
                    // a Function0 that calls it.
                    QabKt.handleAction(context, context.getString(titleRes),
                            link, hasAccess, courseId, courseName, new QabAssignmentCallback(
                                    onAssignmentClicked
                            )
                    );
                }
            }
            // The item's width wraps its content and is centered horizontally, and this item's
            // ActionClick is passed to e_2.e.
            Modifier itemModifier = androidx.compose.foundation.e_2.e(SizeKt.wrapContentWidth(Modifier.Companion, Alignment.Companion.getCenterHorizontally(), false), false, null, null, new ActionClick(), 7, null);
            l1.b_2.b_3 horizontalAlignment = l1.b_2.a.g();
            // The column node is set up the same way as the row node (groups, hash, create or
            // reuse, setters, materialization), but it uses itemModifier and a column measure
            // policy.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(c_2.a.h(), horizontalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int columnHash = h_2.a(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.c_2.a_2 columnNodeCompanion = androidx.compose.ui.node.c_2.N;
            Function0<androidx.compose.ui.node.c_2> columnFactory = columnNodeCompanion.a();
            Function3<SkippableUpdater<androidx.compose.ui.node.c_2>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(itemModifier);
            if (!(composer.getApplier() instanceof f_2)) {
                h_2.c();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            LayoutValues.setNode(columnUpdater, columnMeasurePolicy, columnNodeCompanion.e());
            LayoutValues.setNode(columnUpdater, columnLocals, columnNodeCompanion.g());
            Function2 columnSetHash = columnNodeCompanion.b();
            // This is the same conditional hash write used for the row.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            LayoutValues.materialize(columnContent, composer, 0);
            // The content group opened here is closed right after the title text, before endNode.
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = f0.p_2.a;
            int resId = titleRes;
            // The icon comes from getIconDrawableId for the same id that supplies the title, with
            // dp paddings of 12, 16, 12 and 8 passed in that order.
            ImageKt.Image(androidx.compose.ui.res.a_2.d(PurchasedSkillDashboardPageKt.getIconDrawableId(resId, composer, 0), composer, 0), "QAB logo", LayoutValues.padding(Modifier.Companion, LayoutValues.dp(12.0f), LayoutValues.dp(16.0f), LayoutValues.dp(12.0f), LayoutValues.dp(8.0f)), null, null, 0.0f, null, composer, 56, 120);
            // stringResource reads the string during composition, while the click path uses
            // context.getString; both resolve the same id, so the shown title and the matched name
            // come from the same resource.
            String title = StringResources_androidKt.stringResource(resId, composer, 0);
            Modifier titleModifier = LayoutValues.padding(Modifier.Companion, LayoutValues.dp(11.0f), 0.0f, LayoutValues.dp(11.0f), LayoutValues.dp(16.0f));
            TextStyle overline = TypographyKt.getOverline();
            // The title is drawn below the icon in the overline text style.
            MaterialValues.text(title, titleModifier, e1_2.a.a(composer, e1_2.b).i(), overline, composer, 0);
            // Closes the column's content group, its node and its two layout groups in reverse of
            // their opening order, so each iteration leaves the composer back at row depth.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // Unwinds the row in the same way: the loop group, the content group, the node and then
        // both layout groups.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Tracing ends only if it was started, mirroring the check at the start.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means nothing here needs restarting, so no restart lambda is registered.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            final class Recompose extends Lambda implements Function2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int changedFlags) {
                    // A restart calls QAB again with the captured arguments; changedFlags is
                    // unused, and changed | 1 is passed through updateChangedFlags as the new
                    // changed value.
                    QabKt.QAB(context, data, link, hasAccess, courseId, courseName, onAssignmentClicked, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            recomposeScope.updateScope(new Recompose());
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
            Function0<Unit> onAssignmentClicked) {
        // Null reference arguments throw here, before any comparison is made.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(courseName, "courseName");
        Intrinsics.checkNotNullParameter(onAssignmentClicked, "onAssignmentClicked");
        // The name is compared for equality against each resource string in turn; the first match
        // runs and an unmatched name does nothing. The strings are looked up on every call, so
        // matching follows the context's current resources.
        if (Intrinsics.areEqual(name, context.getString(com.dornerio.tbapp.resource_module.R.string.action_analytics))) {
            // Sends the context, with an analytics bundle built from courseId, courseName, true,
            // false and hasAccess, to SelectModule's select channel.
            SelectModule.INSTANCE.initSelectChannel(
                new Pair<>(context, new AnalyticsandLeaderBoardBundle(courseId,
                        courseName,
                        true,
                        false,
                        hasAccess
                ))
            );
        } else if (Intrinsics.areEqual(name, context.getString(com.dornerio.tbapp.resource_module.R.string.action_help))) {
            // The help action opens Intercom's messenger and uses none of the course values.
            Intercom.Companion.client().displayMessenger();
        } else if (Intrinsics.areEqual(name, context.getString(com.dornerio.tbapp.resource_module.R.string.assignment))) {
            // When called from QAB this is a QabAssignmentCallback, which in turn calls the
            // original onAssignmentClicked.
            onAssignmentClicked.invoke();
        } else if (Intrinsics.areEqual(name, context.getString(com.dornerio.tbapp.resource_module.R.string.calendly_title))) {
            // The link is parsed as a URI and opened with a VIEW intent; if no app can handle it,
            // startActivity throws ActivityNotFoundException to the caller.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
        } else if (Intrinsics.areEqual(name, context.getString(com.dornerio.tbapp.resource_module.R.string.downloads_title))) {
            // The downloads bundle gets courseId, true and hasAccess, but not courseName.
            SelectModule.INSTANCE.initSelectChannel(
                new Pair<>(context, new SelvoLiaDownloadBundle(courseId,
                        true,
                        hasAccess
                ))
            );
        }
    }
}
