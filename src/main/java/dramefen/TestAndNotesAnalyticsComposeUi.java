/*
 * Renders a two-part analytics summary from TestsAndNotesAnalyticsUiData. One half shows tests
 * attempted out of total tests and the other shows notes read out of total notes, each as an icon
 * followed by a label over a count/total text. Control passes from testAndNotesAnalyticsComponent
 * into its content lambda, which calls testAttemptedView and then notesReadView. Each of those
 * picks a drawable through its own get...IconRes helper and hands a label and two formatted
 * strings to testAndNotesDataColumn. Nothing is shared except the read-only uiData and the
 * composer threaded through every call. Each of the four drawing functions then asks m() for a
 * restart scope and, when one exists, registers a local class that calls the same function again
 * with the captured arguments.
 */
package dramefen;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.AnnotatedString;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import b0.z_2;

import kotlin.Unit;

import com.dornerio.tbapp.models.tb_super.analytics.ui.TestsAndNotesAnalyticsUiData;
import com.dornerio.tbapp.resource_module.R;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.b1_2;
import f0.c1_2;
import f0.c_2;
import f0.d1_2;
import f0.m_2;

import g3.t_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;

import z0.f_2;
import z0.h1_2;
import z0.h_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import kotlin.jvm.functions.Function0;

/**
 * Has no fields and only static functions, so every call works purely from its arguments and the
 * composer it receives.
 */
public final class TestAndNotesAnalyticsComposeUi {

    /**
     * Entry point for the whole summary. checkNotNullParameter throws before any composer work
     * when uiData is null. changed is not read for skipping here; it is only logged through X and
     * forwarded, with bit 0 set, to the restart lambda.
     */
    public static final void testAndNotesAnalyticsComponent(TestsAndNotesAnalyticsUiData uiData, androidx.compose.runtime.a_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(uiData, "uiData");
        // The key passed to i is the same number logged by X just below; keep the two identical if
        // either is edited.
        androidx.compose.runtime.a_2 startRestartGroup = composer.i(-861952153);
        // X here and W after the r0.r_2.a call are guarded by the same M() check, so they are
        // entered or skipped as a pair.
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.X(-861952153, changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.TestAndNotesAnalyticsComponent (TestAndNotesAnalyticsComposeUI.kt:44)");
        }
        Modifier wrapContentHeight = e_2.z(Modifier.b_4, null, false, 3, null);
        // sidePadding goes through g3.h_2.l for both the first and third arguments of d_2.m below,
        // so editing it changes both together; the fourth argument, 3, is set separately.
        float sidePadding = 1;
        // Card content: the tests summary and the notes summary side by side
        final class AnalyticsComponentContent extends Lambda implements Function2 {
            /**
             * super(2) sets the arity that Lambda reports, matching the two-argument Function2
             * this class implements.
             */
            public AnalyticsComponentContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                // Bridges the untyped Function2 call: it unboxes the Number to an int, delegates
                // to the typed invoke and always returns Unit.INSTANCE; a second argument that is
                // not a Number would throw ClassCastException.
                invoke((androidx.compose.runtime.a_2) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.a_2 composer2, int changed2) {
                // 11 masks bits 0, 1 and 3, and the body is skipped only when bit 1 alone of those
                // is set and k() is true. For example, changed2 = 2 gives 2 & 11 = 2, so K() runs
                // and nothing is rebuilt, while changed2 = 3 gives 3 and falls through.
                if ((changed2 & 11) == 2 && composer2.k()) {
                    composer2.K();
                    return;
                }
                if (androidx.compose.runtime.b_2.M()) {
                    androidx.compose.runtime.b_2.X(-1652169628, changed2, -1, "com.dornerio.tbapp.base_tb_super.analytics.TestAndNotesAnalyticsComponent.<anonymous> (TestAndNotesAnalyticsComposeUI.kt:52)");
                }
                Modifier.a_2 companion = Modifier.b_4;
                // Nests three calls: e_2.h on the companion, then
                // androidx.compose.foundation.b_2.d with the value n() returns from the e1_2
                // object, then d_2.i with 15 converted by g3.h_2.l. The result feeds v_2.c below,
                // not the two children.
                Modifier paddedBackground = d_2.i(androidx.compose.foundation.b_2.d(e_2.h(companion, 0.0F, 1, null), e1_2.a.a(composer2, e1_2.b).n(), null, 2, null), g3.h_2.l(15));
                c_2.f_2 horizontalArrangement = c_2.a.b();
                l1.b_2.c_2 verticalAlignment = l1.b_2.a.i();
                // data is the same reference as uiData; the local class may capture uiData because
                // the parameter is never reassigned, which Java requires.
                TestsAndNotesAnalyticsUiData data = uiData;
                composer2.A(693286680);
                // Combines the arrangement and alignment chosen above with the flag 54; the result
                // is written to the node through n2_2.c with nodeCompanion.e() further down.
                d0_2 rowMeasurePolicy = a1_2.a(horizontalArrangement, verticalAlignment, composer2, 54);
                composer2.A(-1323940314);
                int compositeKeyHash = h_2.a(composer2, 0);
                o_2 currentCompositionReference = composer2.r();
                androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
                Function0<androidx.compose.ui.node.c_2> constructor = nodeCompanion.a();
                Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> skippableContent = v_2.c(paddedBackground);
                // h_2.c() runs only when the object l() returns is not an f_2; the node steps
                // below follow as written in both cases.
                if (!(composer2.l() instanceof f_2)) {
                    h_2.c();
                }
                composer2.H();
                // The constructor factory from nodeCompanion.a() is used only when g() is true;
                // otherwise s() is called and constructor goes unused.
                if (composer2.g()) {
                    composer2.N(constructor);
                } else {
                    composer2.s();
                }
                androidx.compose.runtime.a_2 updater = n2_2.a(composer2);
                n2_2.c(updater, rowMeasurePolicy, nodeCompanion.e());
                n2_2.c(updater, currentCompositionReference, nodeCompanion.g());
                Function2 setCompositeKeyHash = nodeCompanion.b();
                // The measure policy and the composition reference are written on every pass, but
                // the key hash is written only when g() is true or the value C() returns differs
                // under Intrinsics.areEqual. For example, a stored boxed 42 against a new hash of
                // 42 skips both t and B.
                if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(compositeKeyHash))) {
                    updater.t(Integer.valueOf(compositeKeyHash));
                    updater.B(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                // Runs the v_2.c content built for paddedBackground after the node setup and
                // before A(2058660585) and the two child calls.
                skippableContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                composer2.A(2058660585);
                d1_2 rowScope = d1_2.a;
                // Both children receive identical rowScope arguments (companion, 3.0F, false, 2,
                // null), so changing one call alone makes the halves differ. They are passed
                // changed 64 and defaults 0, so bit 0 of defaults is clear and each keeps the
                // modifier built here instead of Modifier.b_4.
                testAttemptedView(b1_2.a(rowScope, companion, 3.0F, false, 2, null), data, composer2, 64, 0);
                notesReadView(b1_2.a(rowScope, companion, 3.0F, false, 2, null), data, composer2, 64, 0);
                // These three S() calls balance the three A(...) calls made in this lambda, in
                // reverse order, with u() following the earlier H().
                composer2.S();
                composer2.u();
                composer2.S();
                composer2.S();
                if (androidx.compose.runtime.b_2.M()) {
                    androidx.compose.runtime.b_2.W();
                }
            }
        }
        // Passes the content lambda to r0.r_2.a after wrapping it with g1.c_2.b under key
        // -1652169628, the same key the lambda logs through X. The other arguments are the
        // modifier built from sidePadding and 3, an n0.h_2.f value from 12, a g3.h_2.l value from
        // 2, and the flag words 1769478 and 28.
        r0.r_2.a(d_2.m(wrapContentHeight, g3.h_2.l(sidePadding), 0.0F, g3.h_2.l(sidePadding), g3.h_2.l(3), 2, null), n0.h_2.f(g3.h_2.l(12)), 0L, 0L, null, g3.h_2.l(2), (Function2) g1.c_2.b(startRestartGroup, -1652169628, true, new AnalyticsComponentContent()), startRestartGroup, 1769478, 28);
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.W();
        }
        // When m() returns null, no restart lambda is registered and the method just returns.
        n1_2 endRestartGroup = startRestartGroup.m();
        if (endRestartGroup == null) {
            return;
        }
        final class AnalyticsComponentRestart extends Lambda implements Function2 {
            public AnalyticsComponentRestart() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((androidx.compose.runtime.a_2) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.a_2 composer2, int changed2) {
                // Ignores changed2 and re-runs the whole component with the captured uiData and
                // changed | 1 passed through h1_2.a; for example, an original changed of 0 is
                // forwarded as h1_2.a(1).
                testAndNotesAnalyticsComponent(uiData, composer2, h1_2.a(changed | 1));
            }
        }
        endRestartGroup.a(new AnalyticsComponentRestart());
    }

    /**
     * Draws the notes half: an icon from getNotesAnalyticsIconRes plus a data column with the
     * notes-read label and uiData's notes read over total notes. Of defaults, only bit 0 is read,
     * and it swaps the modifier argument for Modifier.b_4.
     */
    public static final void notesReadView(Modifier modifier, TestsAndNotesAnalyticsUiData uiData, androidx.compose.runtime.a_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(uiData, "uiData");
        androidx.compose.runtime.a_2 startRestartGroup = composer.i(-1443248845);
        // Declared final so NotesReadViewRestart can capture it. For example, defaults = 1 yields
        // Modifier.b_4 even if a modifier was passed, while defaults = 0 keeps the argument.
        final Modifier modifier2 = (defaults & 1) != 0 ? Modifier.b_4 : modifier;
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.X(-1443248845, changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.NotesReadView (TestAndNotesAnalyticsComposeUI.kt:98)");
        }
        Modifier wrapContentWidth = e_2.B(modifier2, null, false, 3, null);
        startRestartGroup.A(693286680);
        c_2.e_2 horizontalArrangement = c_2.a.g();
        l1.b_2.a_2 alignment = l1.b_2.a;
        // Uses alignment.l() with flags 0, whereas testAttemptedView passes alignment.i() with 48;
        // keep that difference in mind before merging the two functions.
        d0_2 rowMeasurePolicy = a1_2.a(horizontalArrangement, alignment.l(), startRestartGroup, 0);
        startRestartGroup.A(-1323940314);
        int compositeKeyHash = h_2.a(startRestartGroup, 0);
        o_2 currentCompositionReference = startRestartGroup.r();
        androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
        Function0<androidx.compose.ui.node.c_2> constructor = nodeCompanion.a();
        Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> skippableContent = v_2.c(wrapContentWidth);
        if (!(startRestartGroup.l() instanceof f_2)) {
            h_2.c();
        }
        startRestartGroup.H();
        if (startRestartGroup.g()) {
            startRestartGroup.N(constructor);
        } else {
            startRestartGroup.s();
        }
        androidx.compose.runtime.a_2 updater = n2_2.a(startRestartGroup);
        n2_2.c(updater, rowMeasurePolicy, nodeCompanion.e());
        n2_2.c(updater, currentCompositionReference, nodeCompanion.g());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(compositeKeyHash))) {
            updater.t(Integer.valueOf(compositeKeyHash));
            updater.B(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        skippableContent.invoke(o1_2.a(o1_2.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.A(2058660585);
        c1_2 rowScope = d1_2.a;
        // getNotesAnalyticsIconRes runs its own A/S pair on startRestartGroup and returns an int
        // drawable id, which androidx.compose.ui.res.a_2.d turns into the Painter for the icon.
        Painter painter = androidx.compose.ui.res.a_2.d(getNotesAnalyticsIconRes(startRestartGroup, 0), startRestartGroup, 0);
        String contentDescription = k2.f_2.b(R.string.total_study_hours_title, startRestartGroup, 0);
        Modifier.a_2 companion = Modifier.b_4;
        // rowScope.b(companion, alignment.i()) is built separately for the icon and for the data
        // column, so both use the same alignment value; 8 and 120 are the flag arguments to z_2.a.
        z_2.a(painter, contentDescription, rowScope.b(companion, alignment.i()), null, null, 0.0F, null, startRestartGroup, 8, 120);
        // Count and total are formatted separately: with 7 notes read of 20, attempted is "7" and
        // total is "/20". The slash is added here because testAndNotesDataColumn appends total
        // directly after attempted.
        testAndNotesDataColumn(rowScope.b(companion, alignment.i()), k2.f_2.b(R.string.notes_read_label, startRestartGroup, 0), String.valueOf(uiData.getNotesRead()), "/" + uiData.getTotalNotes(), startRestartGroup, 0, 0);
        startRestartGroup.S();
        startRestartGroup.u();
        startRestartGroup.S();
        startRestartGroup.S();
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.W();
        }
        n1_2 endRestartGroup = startRestartGroup.m();
        if (endRestartGroup == null) {
            return;
        }
        final class NotesReadViewRestart extends Lambda implements Function2 {
            public NotesReadViewRestart() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((androidx.compose.runtime.a_2) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.a_2 composer2, int changed2) {
                // Passes modifier2, already resolved, together with the same defaults; when bit 0
                // is set, the re-run replaces it with Modifier.b_4 again, so the result matches
                // the first run.
                notesReadView(modifier2, uiData, composer2, h1_2.a(changed | 1), defaults);
            }
        }
        endRestartGroup.a(new NotesReadViewRestart());
    }

    /**
     * Draws the tests half, built the same way as notesReadView but with getTestAnalyticsIconRes,
     * the tests-attempted label and uiData's tests attempted over total tests; again, bit 0 of
     * defaults alone selects Modifier.b_4.
     */
    public static final void testAttemptedView(Modifier modifier, TestsAndNotesAnalyticsUiData uiData, androidx.compose.runtime.a_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(uiData, "uiData");
        androidx.compose.runtime.a_2 startRestartGroup = composer.i(-40917936);
        final Modifier modifier2 = (defaults & 1) != 0 ? Modifier.b_4 : modifier;
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.X(-40917936, changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.TestAttemptedView (TestAndNotesAnalyticsComposeUI.kt:75)");
        }
        Modifier wrapContentWidth = e_2.B(modifier2, null, false, 3, null);
        l1.b_2.a_2 alignment = l1.b_2.a;
        // verticalAlignment goes into a1_2.a with flags 48; the icon and the column below call
        // alignment.i() again on their own.
        l1.b_2.c_2 verticalAlignment = alignment.i();
        startRestartGroup.A(693286680);
        d0_2 rowMeasurePolicy = a1_2.a(c_2.a.g(), verticalAlignment, startRestartGroup, 48);
        startRestartGroup.A(-1323940314);
        int compositeKeyHash = h_2.a(startRestartGroup, 0);
        o_2 currentCompositionReference = startRestartGroup.r();
        androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
        Function0<androidx.compose.ui.node.c_2> constructor = nodeCompanion.a();
        Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> skippableContent = v_2.c(wrapContentWidth);
        if (!(startRestartGroup.l() instanceof f_2)) {
            h_2.c();
        }
        startRestartGroup.H();
        if (startRestartGroup.g()) {
            startRestartGroup.N(constructor);
        } else {
            startRestartGroup.s();
        }
        androidx.compose.runtime.a_2 updater = n2_2.a(startRestartGroup);
        n2_2.c(updater, rowMeasurePolicy, nodeCompanion.e());
        n2_2.c(updater, currentCompositionReference, nodeCompanion.g());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(compositeKeyHash))) {
            updater.t(Integer.valueOf(compositeKeyHash));
            updater.B(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        skippableContent.invoke(o1_2.a(o1_2.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.A(2058660585);
        c1_2 rowScope = d1_2.a;
        Painter painter = androidx.compose.ui.res.a_2.d(getTestAnalyticsIconRes(startRestartGroup, 0), startRestartGroup, 0);
        String contentDescription = k2.f_2.b(R.string.current_streak_title, startRestartGroup, 0);
        Modifier.a_2 companion = Modifier.b_4;
        z_2.a(painter, contentDescription, rowScope.b(companion, alignment.i()), null, null, 0.0F, null, startRestartGroup, 8, 120);
        // For example, 3 tests attempted of 12 gives attempted "3" and total "/12". The "/" prefix
        // matters because the column appends total straight after attempted with no separator.
        testAndNotesDataColumn(rowScope.b(companion, alignment.i()), k2.f_2.b(R.string.tests_attempted_label, startRestartGroup, 0), String.valueOf(uiData.getTestsAttempted()), "/" + uiData.getTotalTests(), startRestartGroup, 0, 0);
        startRestartGroup.S();
        startRestartGroup.u();
        startRestartGroup.S();
        startRestartGroup.S();
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.W();
        }
        n1_2 endRestartGroup = startRestartGroup.m();
        if (endRestartGroup == null) {
            return;
        }
        final class TestAttemptedViewRestart extends Lambda implements Function2 {
            public TestAttemptedViewRestart() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((androidx.compose.runtime.a_2) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.a_2 composer2, int changed2) {
                // Ignores changed2 and re-runs with the captured modifier2, uiData and defaults,
                // passing changed | 1 through h1_2.a.
                testAttemptedView(modifier2, uiData, composer2, h1_2.a(changed | 1), defaults);
            }
        }
        endRestartGroup.a(new TestAttemptedViewRestart());
    }

    /**
     * Lays out a label above an annotated count/total text. It throws on a null labelTitle,
     * attempted or total before any composer work. defaults flags bit 0 for modifier, bit 1 for
     * labelTitle, bit 2 for attempted and bit 3 for total, but only bit 0 replaces a value (the
     * modifier, with Modifier.b_4).
     */
    public static final void testAndNotesDataColumn(Modifier modifier, String labelTitle, String attempted, String total, androidx.compose.runtime.a_2 composer, int changed, int defaults) {
        int dirty;
        Modifier modifier3;
        Intrinsics.checkNotNullParameter(labelTitle, "labelTitle");
        Intrinsics.checkNotNullParameter(attempted, "attempted");
        Intrinsics.checkNotNullParameter(total, "total");
        androidx.compose.runtime.a_2 startRestartGroup = composer.i(1863864095);
        // Work out which parameters changed since the last composition
        int modifierDefault = defaults & 1;
        // Each parameter owns a three-bit slot of dirty: modifier 14, labelTitle 112, attempted
        // 896 and total 7168. A defaulted parameter gets the two low bits (6, 48, 384, 3072).
        // Otherwise, if the caller left its slot at zero, T picks the higher value (4, 32, 256,
        // 2048) or the lower one (2, 16, 128, 1024).
        if (modifierDefault != 0) {
            dirty = changed | 6;
            // modifier3 keeps the raw argument even when it is defaulted; the swap to Modifier.b_4
            // waits until the skip test fails, so after a skipped pass the restart lambda gets the
            // raw argument and resolves it again.
            modifier3 = modifier;
        } else if ((changed & 14) == 0) {
            modifier3 = modifier;
            dirty = (startRestartGroup.T(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
            modifier3 = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.T(labelTitle) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.T(attempted) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.T(total) ? 2048 : 1024;
        }
        // 5851 covers bit 0 plus the lowest and highest bit of each slot, and 1170 is 2 + 16 + 128
        // + 1024. With changed = 0 and T false for all four parameters, dirty is 1170, so the body
        // is skipped if k() is true. If T is true for labelTitle, that slot becomes 32, dirty &
        // 5851 is 1154, and the column is rebuilt; a defaulted 6 masks to 2, so it does not block
        // skipping.
        if ((dirty & 5851) == 1170 && startRestartGroup.k()) {
            startRestartGroup.K();
        } else {
            if (modifierDefault != 0) {
                modifier3 = Modifier.b_4;
            }
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.X(1863864095, dirty, -1, "com.dornerio.tbapp.base_tb_super.analytics.TestAndNotesDataColumn (TestAndNotesAnalyticsComposeUI.kt:120)");
            }
            // modifier3 goes through d_2.m with 15 from g3.h_2.l as its first value and mask 14;
            // this is the modifier of the node that holds both texts.
            Modifier paddedModifier = d_2.m(modifier3, g3.h_2.l(15), 0.0F, 0.0F, 0.0F, 14, null);
            startRestartGroup.A(-483455358);
            c_2.m_2 verticalArrangement = c_2.a.h();
            l1.b_2.a_2 alignment = l1.b_2.a;
            d0_2 columnMeasurePolicy = m_2.a(verticalArrangement, alignment.k(), startRestartGroup, 0);
            startRestartGroup.A(-1323940314);
            int compositeKeyHash = h_2.a(startRestartGroup, 0);
            o_2 currentCompositionReference = startRestartGroup.r();
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
            Function0<androidx.compose.ui.node.c_2> constructor = nodeCompanion.a();
            Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> skippableContent = v_2.c(paddedModifier);
            if (!(startRestartGroup.l() instanceof f_2)) {
                h_2.c();
            }
            startRestartGroup.H();
            if (startRestartGroup.g()) {
                startRestartGroup.N(constructor);
            } else {
                startRestartGroup.s();
            }
            androidx.compose.runtime.a_2 updater = n2_2.a(startRestartGroup);
            n2_2.c(updater, columnMeasurePolicy, nodeCompanion.e());
            n2_2.c(updater, currentCompositionReference, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(compositeKeyHash))) {
                updater.t(Integer.valueOf(compositeKeyHash));
                updater.B(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            skippableContent.invoke(o1_2.a(o1_2.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.A(2058660585);
            f0.o_2 columnScope = f0.p_2.a;
            Modifier.a_2 companion = Modifier.b_4;
            Modifier align = columnScope.b(e_2.h(companion, 0.0F, 1, null), alignment.k());
            // endPadding (5) is the third d_2.m value for both labelModifier and valueModifier, so
            // editing it shifts the label and the value together.
            float endPadding = 5;
            Modifier labelModifier = d_2.m(align, 0.0F, 0.0F, g3.h_2.l(endPadding), 0.0F, 11, null);
            u_2 labelStyle = TypographyKt.getTitleSmall();
            e1_2 theme = e1_2.a;
            int themeStable = e1_2.b;
            // dirty >> 3 & 14 moves labelTitle's slot (bits 4-6, mask 112) into bits 1-3 for
            // d3_2.b; for example, 32 becomes 4 and 16 becomes 2.
            d3_2.b(labelTitle, labelModifier, theme.a(startRestartGroup, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, startRestartGroup, dirty >> 3 & 14, 0, 65528);
            // "attempted" in the default style, followed by the styled "/total"
            startRestartGroup.A(541274628);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            builder.i(attempted);
            androidx.compose.ui.text.font.q_2 fontWeight = androidx.compose.ui.text.font.q_2.b.d();
            long fontSize = t_2.g(14);
            long totalColor = ColorPalette.swatch196(theme.a(startRestartGroup, themeStable));
            // The pushed style carries totalColor, 14 converted by t_2.g and fontWeight;
            // pushStyle, the int that m returns, is what k receives in the finally block.
            int pushStyle = builder.m(new n2.o_2(totalColor, fontSize, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65528, null));
            // The finally block runs k(pushStyle) even if appending total throws, so the pushed
            // style is closed on both paths.
            try {
                builder.i(total);
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.k(pushStyle);
            }
            // n() is called only after k has run, so the value comes from a builder whose pushed
            // style is already closed.
            AnnotatedString annotatedString = builder.n();
            // This S() closes the A(541274628) opened before the builder work, so that pair
            // brackets only the text building.
            startRestartGroup.S();
            Modifier valueModifier = d_2.m(e_2.h(companion, 0.0F, 1, null), 0.0F, g3.h_2.l(4), g3.h_2.l(endPadding), 0.0F, 9, null);
            u_2 valueStyle = TypographyKt.getFontFamily();
            // The value call passes the fixed flag 48 rather than bits taken from dirty as the
            // label call does, and it uses valueStyle from TypographyKt.getFontFamily.
            d3_2.c(annotatedString, valueModifier, theme.a(startRestartGroup, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, valueStyle, startRestartGroup, 48, 0, 131064);
            startRestartGroup.S();
            startRestartGroup.u();
            startRestartGroup.S();
            startRestartGroup.S();
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.W();
            }
        }
        n1_2 endRestartGroup = startRestartGroup.m();
        if (endRestartGroup == null) {
            return;
        }
        // modifier3 is assigned more than once, and a Java local class may capture only
        // effectively final locals, hence this copy. It holds the raw argument after a skipped
        // pass and the resolved modifier otherwise.
        final Modifier restartModifier = modifier3;
        final class DataColumnRestart extends Lambda implements Function2 {
            public DataColumnRestart() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((androidx.compose.runtime.a_2) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.a_2 composer2, int changed2) {
                // Ignores changed2 and re-runs with the captured restartModifier, labelTitle,
                // attempted, total and defaults, passing changed | 1 through h1_2.a.
                testAndNotesDataColumn(restartModifier, labelTitle, attempted, total, composer2, h1_2.a(changed | 1), defaults);
            }
        }
        endRestartGroup.a(new DataColumnRestart());
    }

    /**
     * Returns R.drawable.ic_group_notes when o() on the object from e1_2.a.a is true, otherwise
     * R.drawable.ic_notes_analytics_dark. It works between an A and an S call on the caller's
     * composer and keeps no state.
     */
    public static final int getNotesAnalyticsIconRes(androidx.compose.runtime.a_2 composer, int changed) {
        composer.A(257914318);
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.X(257914318, changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.getNotesAnalyticsIconRes (TestAndNotesAnalyticsComposeUI.kt:168)");
        }
        int iconRes = e1_2.a.a(composer, e1_2.b).o() ? R.drawable.ic_group_notes : R.drawable.ic_notes_analytics_dark;
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.W();
        }
        // S() runs after the choice and before the return on the only path through this method,
        // balancing the A opened at its start.
        composer.S();
        return iconRes;
    }

    /**
     * Returns R.drawable.ic_group_test when o() on the object from e1_2.a.a is true, otherwise
     * R.drawable.ic_test_analytics_dark, using the same A/S pairing and the same check as the
     * notes helper.
     */
    public static final int getTestAnalyticsIconRes(androidx.compose.runtime.a_2 composer, int changed) {
        composer.A(-1844974067);
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.X(-1844974067, changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.getTestAnalyticsIconRes (TestAndNotesAnalyticsComposeUI.kt:159)");
        }
        int iconRes = e1_2.a.a(composer, e1_2.b).o() ? R.drawable.ic_group_test : R.drawable.ic_test_analytics_dark;
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.W();
        }
        // As in the notes helper, S() comes before the single return, so the A opened at the start
        // is closed on the only path.
        composer.S();
        return iconRes;
    }
}
