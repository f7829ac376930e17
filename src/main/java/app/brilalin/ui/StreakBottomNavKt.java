package app.brilalin.ui;

import android.content.Context;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;
import kotlin.Pair;

import com.dornerio.tbapp.models.tb_super.analytics.ui.BrilaLinUiData;

import d2.d0_2;
import d2.v_2;

import g3.h_2;

import k2.f_2;

import l2.m_2;
import l2.u_2;

import l3.e0_2;
import l3.g_2;
import l3.j_2;

import ui.course.listener.CourseHomeListener;

import lz0.l_2;
import lz0.p_2;

import mz0.r_2;
import mz0.s_2;

import r0.a1_2;
import r0.d3_2;
import r0.e1_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import z0.c2_2;
import z0.h1_2;
import z0.n1_2;
import z0.u0_2;

/**
 * Section showing total study time with an icon, label, hours value and a clickable "view details"
 * link, laid out with ConstraintLayout.
 */
public final class StreakBottomNavKt {

    public static final void StreakBottomNavSection(Modifier modifier, BrilaLinUiData brilaLinUiData,
            CourseHomeListener listener, androidx.compose.runtime.a_2 composer, int changed) {
        r_2.j(modifier, "modifier");
        r_2.j(brilaLinUiData, "brilaLinUiData");
        // The group key and the matching end call near the bottom must stay paired, or composition
        // state for this function will be misattributed.
        androidx.compose.runtime.a_2 restartComposer = composer.i(833048161);
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.X(833048161, changed, -1,
                    "com.dornerio.tbapp.base_tb_super.analytics.brilaLin.streak.StreakBottomNavSection (StreakBottomNavComposeUI.kt:32)");
        }
        Context context = restartComposer.z(androidx.compose.ui.platform.b_2.g());
        e1_2 theme = e1_2.a;
        int themeFlags = e1_2.b;
        // The result of this theme read is discarded; only the reads below feed colours into the
        // layout.
        theme.a(restartComposer, themeFlags).o();
        Modifier backgroundModifier = androidx.compose.foundation.b_2.d(Modifier.b_4,
                ColorPalette.sectionBackground(theme.a(restartComposer, themeFlags)), null, 2, null);
        float horizontalPadding = BrilaLinComponentComposeUI.horizontalPadding();
        // Vertical padding in dp, applied to both top and bottom; horizontal padding comes from
        // the shared helper so it matches sibling sections.
        float verticalPadding = 14;
        Modifier paddedModifier = modifier.j(androidx.compose.foundation.layout.d_2.l(backgroundModifier,
                horizontalPadding, h_2.l(verticalPadding), BrilaLinComponentComposeUI.horizontalPadding(),
                h_2.l(verticalPadding)));
        // Each start group here is closed by an end call further down; adding or removing one
        // without its partner breaks the slot table.
        restartComposer.A(-270267587);
        restartComposer.A(-3687241);
        Object measurerValue = restartComposer.C();
        androidx.compose.runtime.a_2.a_3 composerCompanion = androidx.compose.runtime.a_2.a;
        // The measurer is created once and kept across recompositions; recreating it would discard
        // measured state on every pass.
        if (measurerValue == composerCompanion.a()) {
            measurerValue = new Measurer();
            restartComposer.t(measurerValue);
        }
        restartComposer.S();
        Measurer measurer = (Measurer) measurerValue;
        restartComposer.A(-3687241);
        Object scopeValue = restartComposer.C();
        // The constraint scope is remembered like the measurer so references and helpers persist
        // between recompositions.
        if (scopeValue == composerCompanion.a()) {
            scopeValue = new ConstraintLayoutScope();
            restartComposer.t(scopeValue);
        }
        restartComposer.S();
        ConstraintLayoutScope constraintScope = (ConstraintLayoutScope) scopeValue;
        restartComposer.A(-3687241);
        Object remeasureValue = restartComposer.C();
        if (remeasureValue == composerCompanion.a()) {
            // Remembered boolean state handed to the measure policy; flipping it forces a
            // remeasure when constraints change.
            remeasureValue = c2_2.j(Boolean.FALSE, null, 2, null);
            restartComposer.t(remeasureValue);
        }
        restartComposer.S();
        // Returns the measure policy plus a callback to call when helpers change during content
        // composition.
        Pair<d0_2, lz0.a_2<Unit>> policyAndCallback = j_2.g(257, constraintScope, (u0_2) remeasureValue, measurer,
                restartComposer, 4544);
        d0_2 measurePolicy = policyAndCallback.a();
        lz0.a_2 onHelpersChanged = policyAndCallback.b();
        final class Content extends s_2 implements p_2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((androidx.compose.runtime.a_2) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.a_2 contentComposer, int contentChanged) {
                // Skips the body when the arguments are unchanged and the composer allows
                // skipping.
                if ((contentChanged & 0xb ^ 2) == 0 && contentComposer.k()) {
                    contentComposer.K();
                } else {
                    // Hash taken before composing children so helper changes made below can be
                    // detected at the end.
                    int helpersHash = constraintScope.l();
                    constraintScope.n();
                    ConstraintLayoutScope scope = constraintScope;
                    ConstraintLayoutScope.b_2 refs = scope.r();
                    // References come in a fixed order from the scope; each one must be bound to
                    // exactly one child via the scope modifier.
                    g_2 iconRef = refs.a();
                    g_2 labelRef = refs.b();
                    g_2 hoursRef = refs.c();
                    g_2 detailsRef = refs.d();
                    Painter painter = androidx.compose.ui.res.a_2.d(
                            com.dornerio.tbapp.resource_module.R.drawable.ic_analytics_study_time, contentComposer, 0);
                    e1_2 materialTheme = e1_2.a;
                    int materialThemeFlags = e1_2.b;
                    long iconTint = ColorPalette.iconTint(materialTheme.a(contentComposer, materialThemeFlags));
                    int totalStudyHours = com.dornerio.tbapp.resource_module.R.string.total_study_hours;
                    // The icon's content description reuses the label string, so screen readers
                    // announce the same text as the visible label.
                    String iconDescription = f_2.b(totalStudyHours, contentComposer, 0);
                    Modifier.a_2 companion = Modifier.b_4;
                    float iconSize = 18;
                    a1_2.a(painter, iconDescription,
                            scope.p(e_2.i(e_2.v(companion, h_2.l(iconSize)), h_2.l(iconSize)), iconRef,
                                    StartEndConstraint.INSTANCE),
                            iconTint, contentComposer, 8, 0);
                    String labelText = f_2.b(totalStudyHours, contentComposer, 0);
                    contentComposer.A(1157296644);
                    boolean labelChanged = contentComposer.T(iconRef);
                    Object labelConstraints = contentComposer.C();
                    // Constraint lambdas are cached and rebuilt only when a reference they capture
                    // changes, keeping the modifier stable.
                    if (labelChanged || labelConstraints == androidx.compose.runtime.a_2.a.a()) {
                        labelConstraints = new TimeSpentConstraint(iconRef);
                        contentComposer.t(labelConstraints);
                    }
                    contentComposer.S();
                    Modifier labelModifier = scope.p(companion, labelRef, (l_2) labelConstraints);
                    n2.u_2 labelTextStyle = TypographyKt.labelStyle();
                    d3_2.b(labelText, labelModifier,
                            ColorPalette.labelColor(materialTheme.a(contentComposer, materialThemeFlags)), 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelTextStyle, contentComposer, 0, 0,
                            65528);
                    // Example: a time spent of 12 gives "12 Hrs"; the suffix is fixed English
                    // text, not a string resource.
                    String hoursText = brilaLinUiData.getTimeSpent() + " Hrs";
                    contentComposer.A(1618982084);
                    // Non-short-circuit OR so every reference is checked and recorded by the
                    // composer on every pass.
                    boolean hoursChanged = contentComposer.T(iconRef) | contentComposer.T(labelRef)
                            | contentComposer.T(detailsRef);
                    Object hoursConstraints = contentComposer.C();
                    if (hoursChanged || hoursConstraints == androidx.compose.runtime.a_2.a.a()) {
                        hoursConstraints = new HoursConstraint(iconRef, labelRef, detailsRef);
                        contentComposer.t(hoursConstraints);
                    }
                    contentComposer.S();
                    Modifier hoursModifier = scope.p(companion, hoursRef, (l_2) hoursConstraints);
                    n2.u_2 valueTextStyle = TypographyKt.valueStyle();
                    d3_2.b(hoursText, hoursModifier, materialTheme.a(contentComposer, materialThemeFlags).i(), 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueTextStyle,
                            contentComposer, 0, 0, 65528);
                    String detailsText = f_2.b(com.dornerio.tbapp.resource_module.R.string.view_details,
                            contentComposer, 0);
                    contentComposer.A(1157296644);
                    boolean detailsChanged = contentComposer.T(iconRef);
                    Object detailsConstraints = contentComposer.C();
                    if (detailsChanged || detailsConstraints == androidx.compose.runtime.a_2.a.a()) {
                        detailsConstraints = new ViewDetailsConstraint(iconRef);
                        contentComposer.t(detailsConstraints);
                    }
                    contentComposer.S();
                    // Only the details text is clickable; the click opens the analytics screen.
                    Modifier detailsModifier = androidx.compose.foundation.e_2.e(
                            scope.p(companion, detailsRef, (l_2) detailsConstraints), false, null, null,
                            new OpenBrilaLinAction(brilaLinUiData, context, listener), 7, null);
                    n2.u_2 detailsTextStyle = TypographyKt.labelStyle();
                    d3_2.b(detailsText, detailsModifier, materialTheme.a(contentComposer, materialThemeFlags).m(), 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, detailsTextStyle,
                            contentComposer, 0, 0, 65528);
                    // Helpers added during composition require the measure policy to be refreshed.
                    if (constraintScope.l() != helpersHash) {
                        onHelpersChanged.invoke();
                    }
                }
            }

            public Content() {
                super(2);
            }
        }
        Content content;
        // Adds the measurer to semantics so design tooling can read layout information.
        final class DesignInfoSemantics extends s_2 implements l_2 {
            @Override
            public Object invoke(Object receiver) {
                invoke((u_2) receiver);
                return Unit.INSTANCE;
            }

            public final void invoke(u_2 $this$semantics) {
                r_2.j($this$semantics, "$this$semantics");
                e0_2.a($this$semantics, measurer);
            }

            public DesignInfoSemantics() {
                super(1);
            }
        }
        v_2.a(m_2.c(paddedModifier, false, new DesignInfoSemantics(), 1, null),
                (p_2) g1.c_2.b(restartComposer, -819894182, true, content = new Content()), measurePolicy,
                restartComposer, 48, 0);
        restartComposer.S();
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.W();
        }
        // Null when nothing in this call read state, so no restart lambda is needed.
        n1_2 updateScope = restartComposer.m();
        if (updateScope != null) {
            final class Restart extends s_2 implements p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.a_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 innerComposer, int innerChanged) {
                    // Bit 1 is forced in the changed flags so the restarted call recomposes
                    // instead of skipping.
                    StreakBottomNavKt.StreakBottomNavSection(modifier, brilaLinUiData, listener, innerComposer,
                            h1_2.a(changed | 1));
                }
            }
            updateScope.a(new Restart());
        }
    }
}
