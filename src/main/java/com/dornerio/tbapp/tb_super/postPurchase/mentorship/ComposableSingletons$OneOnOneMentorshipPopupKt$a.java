/*
 * Renders three numbered instructions as the content of a scope whose receiver is named
 * $this$AnimatedVisibility. An outer column holds, for each step, a 12-unit spacer and then a row
 * with a number prefix beside a styled sentence. Each sentence is built with an
 * AnnotatedString.Builder, and some phrases are wrapped between an m call and a matching k call
 * with a font weight from FontWeight.Companion. The column and each row repeat one setup sequence
 * on the composer and close with a fixed sequence of calls, so openers and closers must stay in
 * step. INSTANCE is the object that ComposableSingletons$OneOnOneMentorshipPopupKt wraps into
 * lambda1.
 */
package com.dornerio.tbapp.tb_super.postPurchase.mentorship;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;

import app.ui.theme.TypographyKt;

import kotlin.Unit;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.c_2;
import f0.d1_2;
import f0.g1_2;
import f0.m_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r0.d3_2;
import r0.e1_2;

import v.l_2;

import z0.f_2;
import z0.h_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletons$OneOnOneMentorshipPopupKt$a extends Lambda implements Function3 {
    /**
     * The class has no fields, so this one shared instance serves every call.
     */
    public static final ComposableSingletons$OneOnOneMentorshipPopupKt$a INSTANCE = new ComposableSingletons$OneOnOneMentorshipPopupKt$a();

    public ComposableSingletons$OneOnOneMentorshipPopupKt$a() {
        // The 3 handed to Lambda is the arity, matching the three parameters of the typed invoke.
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((l_2) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * changed is only forwarded to the X call and no branch reads it, so the whole list is emitted
     * on every call whatever its bits.
     */
    public final void invoke(l_2 $this$AnimatedVisibility, Composer composer, int changed) {
        // Rejects a null receiver before any composer call is made.
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        // X here and W at the end sit under the same M() check, so they are called as a pair; the
        // key 1160212899 is the same one the holder passes to c_2.c for lambda1.
        if (ComposerKt.M()) {
            ComposerKt.X(1160212899, changed, -1, "com.dornerio.tbapp.tb_super.postPurchase.mentorship.ComposableSingletons$OneOnOneMentorshipPopupKt.lambda-1.<anonymous> (OneOnOneMentorshipPopup.kt:185)");
        }
        // Opens the outer column, whose policy comes from m_2.a with arrangement h() and alignment
        // k().
        composer.A(-483455358);
        Modifier.Companion modifier = Modifier.Companion;
        c_2 arrangement = c_2.a;
        c_2.m_2 verticalArrangement = arrangement.h();
        l1.b_2.a_2 alignment = l1.b_2.a;
        d0_2 columnPolicy = m_2.a(verticalArrangement, alignment.k(), composer, 0);
        composer.A(-1323940314);
        int columnKeyHash = h_2.a(composer, 0);
        o_2 columnLocals = composer.r();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnFactory = node.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(modifier);
        // When l() does not return an f_2, h_2.c() is called before the node is set up; each row
        // below repeats this check.
        if (!(composer.l() instanceof f_2)) {
            h_2.c();
        }
        composer.H();
        // g() chooses between handing this column's factory to N and calling s.
        if (composer.g()) {
            composer.N(columnFactory);
        } else {
            composer.s();
        }
        Composer columnUpdater = n2_2.a(composer);
        n2_2.c(columnUpdater, columnPolicy, node.e());
        n2_2.c(columnUpdater, columnLocals, node.g());
        Function2 setColumnKeyHash = node.b();
        // t and B run when g() is true or when C() differs from the boxed hash; for example, with
        // g() false and both C() and the hash holding 42, both calls are skipped.
        if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), Integer.valueOf(columnKeyHash))) {
            columnUpdater.t(Integer.valueOf(columnKeyHash));
            columnUpdater.B(Integer.valueOf(columnKeyHash), setColumnKeyHash);
        }
        // The content from v_2.c(modifier) is invoked only after the policy and locals have been
        // set on the updater.
        columnContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
        composer.A(2058660585);
        f0.p_2 columnScope = f0.p_2.a;
        // This one spacing of 12 goes through g3.h_2.l into each of the three spacers, so changing
        // it changes every gap at once.
        float spacing = 12;
        g1_2.a(SizeKt.i(modifier, g3.h_2.l(spacing)), composer, 6);
        // First row: its policy uses arrangement g() and alignment l(), the same pair the second
        // and third rows use.
        composer.A(693286680);
        d0_2 firstRowPolicy = a1_2.a(arrangement.g(), alignment.l(), composer, 0);
        composer.A(-1323940314);
        int firstRowKeyHash = h_2.a(composer, 0);
        o_2 firstRowLocals = composer.r();
        Function0<ComposeUiNode> firstRowFactory = node.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> firstRowContent = v_2.c(modifier);
        if (!(composer.l() instanceof f_2)) {
            h_2.c();
        }
        composer.H();
        if (composer.g()) {
            composer.N(firstRowFactory);
        } else {
            composer.s();
        }
        Composer firstRowUpdater = n2_2.a(composer);
        n2_2.c(firstRowUpdater, firstRowPolicy, node.e());
        n2_2.c(firstRowUpdater, firstRowLocals, node.g());
        Function2 setFirstRowKeyHash = node.b();
        if (firstRowUpdater.g() || !Intrinsics.areEqual(firstRowUpdater.C(), Integer.valueOf(firstRowKeyHash))) {
            firstRowUpdater.t(Integer.valueOf(firstRowKeyHash));
            firstRowUpdater.B(Integer.valueOf(firstRowKeyHash), setFirstRowKeyHash);
        }
        firstRowContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
        composer.A(2058660585);
        d1_2 rowScope = d1_2.a;
        e1_2 theme = e1_2.a;
        int themeStable = e1_2.b;
        // The number prefix is a plain String passed to d3_2.b, while the sentence goes to d3_2.c
        // as an AnnotatedString; both get the same theme colour and TypographyKt.getTitleLarge().
        d3_2.b("1. ", null, theme.a(composer, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TypographyKt.getTitleLarge(), composer, 6, 0, 65530);
        AnnotatedString.Builder firstStep = new AnnotatedString.Builder(0, 1, null);
        firstStep.i("Click on");
        // fontWeight is assigned inside this first style expression and reused by every later bold
        // span, so this assignment must stay ahead of them.
        FontWeight.Companion fontWeight;
        // m returns an int that the finally block passes back to k; the style sets fontWeight.a()
        // and leaves its other arguments at the defaults shown.
        int boldClick = firstStep.m(new n2.o_2(0L, 0L, (fontWeight = FontWeight.Companion).a(), null, null, null, null, 0L,
                null, null, null, 0L, null, null, null, null, 65531, null));
        // Because k runs in finally, boldClick reaches k even if the append throws.
        try {
            firstStep.i(" ‘Book My Session’ ");
            Unit unit = Unit.INSTANCE;
        } finally {
            firstStep.k(boldClick);
        }
        firstStep.i("below");
        d3_2.c(firstStep.n(), null, theme.a(composer, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, TypographyKt.getTitleLarge(), composer, 0, 0, 131066);
        // Closes the first row: the three S calls match its three A calls and u matches its H, in
        // reverse order of opening.
        composer.S();
        composer.u();
        composer.S();
        composer.S();
        // Second spacer, then a row built exactly like the first, with its own policy, hash,
        // locals and factory.
        g1_2.a(SizeKt.i(modifier, g3.h_2.l(spacing)), composer, 6);
        composer.A(693286680);
        d0_2 secondRowPolicy = a1_2.a(arrangement.g(), alignment.l(), composer, 0);
        composer.A(-1323940314);
        int secondRowKeyHash = h_2.a(composer, 0);
        o_2 secondRowLocals = composer.r();
        Function0<ComposeUiNode> secondRowFactory = node.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> secondRowContent = v_2.c(modifier);
        if (!(composer.l() instanceof f_2)) {
            h_2.c();
        }
        composer.H();
        if (composer.g()) {
            composer.N(secondRowFactory);
        } else {
            composer.s();
        }
        Composer secondRowUpdater = n2_2.a(composer);
        n2_2.c(secondRowUpdater, secondRowPolicy, node.e());
        n2_2.c(secondRowUpdater, secondRowLocals, node.g());
        Function2 setSecondRowKeyHash = node.b();
        if (secondRowUpdater.g() || !Intrinsics.areEqual(secondRowUpdater.C(), Integer.valueOf(secondRowKeyHash))) {
            secondRowUpdater.t(Integer.valueOf(secondRowKeyHash));
            secondRowUpdater.B(Integer.valueOf(secondRowKeyHash), setSecondRowKeyHash);
        }
        secondRowContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
        composer.A(2058660585);
        d3_2.b("2. ", null, theme.a(composer, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TypographyKt.getTitleLarge(), composer, 6, 0, 65530);
        // The second sentence holds two bold spans, and each is closed in its own finally before
        // the next plain append.
        AnnotatedString.Builder secondStep = new AnnotatedString.Builder(0, 1, null);
        secondStep.i("Set your");
        int boldDateTime = secondStep.m(new n2.o_2(0L, 0L, fontWeight.a(), null, null, null, null, 0L, null, null, null, 0L, null, null,
                null, null, 65531, null));
        try {
            secondStep.i("  Date, Time ");
        } finally {
            secondStep.k(boldDateTime);
        }
        secondStep.i("and ");
        int boldAgenda = secondStep.m(new n2.o_2(0L, 0L, fontWeight.a(), null, null, null, null, 0L, null, null, null, 0L, null, null,
                null, null, 65531, null));
        try {
            secondStep.i("Agenda");
        } finally {
            secondStep.k(boldAgenda);
        }
        d3_2.c(secondStep.n(), null, theme.a(composer, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, TypographyKt.getTitleLarge(), composer, 0, 0, 131066);
        // Same four-call close as the first row.
        composer.S();
        composer.u();
        composer.S();
        composer.S();
        // Third spacer and row, built the same way as the two before.
        g1_2.a(SizeKt.i(modifier, g3.h_2.l(spacing)), composer, 6);
        composer.A(693286680);
        d0_2 thirdRowPolicy = a1_2.a(arrangement.g(), alignment.l(), composer, 0);
        composer.A(-1323940314);
        int thirdRowKeyHash = h_2.a(composer, 0);
        o_2 thirdRowLocals = composer.r();
        Function0<ComposeUiNode> thirdRowFactory = node.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> thirdRowContent = v_2.c(modifier);
        if (!(composer.l() instanceof f_2)) {
            h_2.c();
        }
        composer.H();
        if (composer.g()) {
            composer.N(thirdRowFactory);
        } else {
            composer.s();
        }
        Composer thirdRowUpdater = n2_2.a(composer);
        n2_2.c(thirdRowUpdater, thirdRowPolicy, node.e());
        n2_2.c(thirdRowUpdater, thirdRowLocals, node.g());
        Function2 setThirdRowKeyHash = node.b();
        if (thirdRowUpdater.g() || !Intrinsics.areEqual(thirdRowUpdater.C(), Integer.valueOf(thirdRowKeyHash))) {
            thirdRowUpdater.t(Integer.valueOf(thirdRowKeyHash));
            thirdRowUpdater.B(Integer.valueOf(thirdRowKeyHash), setThirdRowKeyHash);
        }
        thirdRowContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
        composer.A(2058660585);
        d3_2.b("3. ", null, theme.a(composer, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TypographyKt.getTitleLarge(), composer, 6, 0, 65530);
        // Two spans again, with the plain text between them appended outside both try blocks.
        AnnotatedString.Builder thirdStep = new AnnotatedString.Builder(0, 1, null);
        thirdStep.i("Join the session with the link shared on your registered");
        int boldEmail = thirdStep.m(new n2.o_2(0L, 0L, fontWeight.a(), null, null, null, null, 0L, null, null, null, 0L, null, null,
                null, null, 65531, null));
        try {
            thirdStep.i(" email address ");
        } finally {
            thirdStep.k(boldEmail);
        }
        thirdStep.i("and on");
        int boldCalendar = thirdStep.m(new n2.o_2(0L, 0L, fontWeight.a(), null, null, null, null, 0L, null, null, null, 0L, null, null,
                null, null, 65531, null));
        try {
            thirdStep.i(" calendar ");
        } finally {
            thirdStep.k(boldCalendar);
        }
        d3_2.c(thirdStep.n(), null, theme.a(composer, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, TypographyKt.getTitleLarge(), composer, 0, 0, 131066);
        composer.S();
        composer.u();
        composer.S();
        composer.S();
        // After the third row's closers, this second S, u, S, S group closes the outer column
        // opened before the first spacer.
        composer.S();
        composer.u();
        composer.S();
        composer.S();
        // Ends the section that X opened, under the same M() check.
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
    }
}
