/*
 * Builds a bottom sheet with Jetpack Compose. UpscBottom emits a column holding three children: a
 * box with a close control, an element sized from cornerRadius, and a rounded surface whose
 * content comes from SheetContent. The two callbacks reach the UI by different paths. onCrossClick
 * reaches the close control through a CrossClick wrapper that is cached across passes.
 * onButtonClicked reaches the primary button through a new UpscBottomButtonClick, paired with a
 * Context read once from the composer at the start. SheetContent lays out a title row, a
 * three-span heading, a row pairing two tick-marked benefit lines with an image, and a full-width
 * button. Whether the body runs or is skipped, UpscBottom ends by registering Restart, which calls
 * it again with the same callbacks.
 */
package analysis.ui;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import b0.z_2;

import kotlin.Unit;

import ui.components.BackgroundsKt;
import ui.components.BadgesKt;
import ui.components.ButtonsKt;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.c1_2;
import f0.d1_2;
import f0.g1_2;
import f0.m_2;

import g3.t_2;

import app.fragment.util.ImageLoader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.u_2;

import r0.d3_2;
import r0.e1_2;
import r0.i2_2;
import r0.z0_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import wa.j_2;

import z0.h1_2;
import z0.h_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import kotlin.jvm.functions.Function0;

import com.dornerio.tbapp.mivivo.testSeriesAnalysis.uiComponent.ComposableSingletons$UpscBottomComponentKt;

public final class UpscBottomComponentKt {
    /**
     * Both callbacks are null-checked before the composer is touched, so a null for either one
     * throws at once. changed carries bits per parameter: 0xe for onCrossClick and 0x70 for
     * onButtonClicked. Restart passes changed back unchanged, except that bit 0 is set.
     */
    public static final void UpscBottom(
            Function0<Unit> onCrossClick,
            Function2<? super Context, ? super Boolean, Unit> onButtonClicked,
            androidx.compose.runtime.a_2 composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onCrossClick, "onCrossClick");
        Intrinsics.checkNotNullParameter(onButtonClicked, "onButtonClicked");
        // Every later call in this method goes through startedComposer, the value returned by i
        // with key -2127441554. The same key is passed to X below, so change both together.
        androidx.compose.runtime.a_2 startedComposer = composer.i(-2127441554);
        // Mark which parameters changed since the last composition
        if ((changed & 0xe) == 0) {
            // Worked example: with changed 0 and E returning true for both callbacks, dirty
            // becomes 4 and then 4 | 32 = 36. With E false for both, it becomes 2 | 16 = 18. When
            // the caller already set bits in 0xe or 0x70, that part of changed is kept as given.
            dirty = (startedComposer.E(onCrossClick) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= startedComposer.E(onButtonClicked) ? 32 : 16;
        }
        // The body is skipped only when dirty & 0x5b equals 18 and k() is true. From the example
        // above, 18 & 0x5b = 18 passes the first test. 36 & 0x5b = 0 fails it, so the full body
        // runs.
        if ((dirty & 0x5b) == 18 && startedComposer.k()) {
            startedComposer.K();
        } else {
            // X here and W at the end of this branch both run only when M() is true, so the two
            // stay paired.
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.X(-2127441554, dirty, -1,
                        "com.dornerio.tbapp.mivivo.testSeriesAnalysis.uiComponent.UpscBottom (UpscBottomComponent.kt:59)");
            }
            // mContext is read once per pass from the outer composer, before any layout is
            // emitted. SheetContent later captures it for the button, so the button receives the
            // Context that was current when UpscBottom ran.
            Context mContext = startedComposer.z(androidx.compose.ui.platform.b_2.g());
            startedComposer.A(-483455358);
            Modifier.a_2 companion = Modifier.b_4;
            f0.c_2.m_2 verticalArrangement = f0.c_2.a.h();
            l1.b_2.a_2 alignment = l1.b_2.a;
            // The outer column's policy combines the arrangement from f0.c_2.a.h() with
            // alignment.k(). The inner content column builds the same pair from the same objects.
            d0_2 columnMeasurePolicy = m_2.a(verticalArrangement, alignment.k(), startedComposer, 0);
            startedComposer.A(-1323940314);
            // The node block that starts here repeats for every layout in this file, in the same
            // order. First the hash and locals are read, then the l() check runs, then H(), then
            // either N with the factory or s(). The updater then writes the policy, locals and key
            // hash, and only after that is the content function invoked.
            int compositeKeyHash = h_2.a(startedComposer, 0);
            o_2 localMap = startedComposer.r();
            androidx.compose.ui.node.c_2.a_2 uiNode = androidx.compose.ui.node.c_2.N;
            Function0<androidx.compose.ui.node.c_2> nodeConstructor = uiNode.a();
            Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> columnContent = v_2.c(companion);
            // The l() check comes before H(), so h_2.c() is called before any node work whenever
            // l() returns something other than a z0.f_2.
            if (!(startedComposer.l() instanceof z0.f_2)) {
                h_2.c();
            }
            startedComposer.H();
            // Only one branch runs. N receives the factory from uiNode.a() when g() is true, and
            // s() is called otherwise.
            if (startedComposer.g()) {
                startedComposer.N(nodeConstructor);
            } else {
                startedComposer.s();
            }
            androidx.compose.runtime.a_2 columnUpdater = n2_2.a(startedComposer);
            // Each n2_2.c call pairs a value with its own key from uiNode: the measure policy with
            // e(), and the locals with g().
            n2_2.c(columnUpdater, columnMeasurePolicy, uiNode.e());
            n2_2.c(columnUpdater, localMap, uiNode.g());
            Function2 setCompositeKeyHash = uiNode.b();
            // The key hash is written through t and B only when g() is true or the value from C()
            // differs from compositeKeyHash. An unchanged hash therefore costs a single
            // comparison.
            if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), compositeKeyHash)) {
                columnUpdater.t(compositeKeyHash);
                columnUpdater.B(compositeKeyHash, setCompositeKeyHash);
            }
            // columnContent was built from the bare companion modifier and is invoked before any
            // child is emitted. The children follow, beginning with the A call below.
            columnContent.invoke(o1_2.a(o1_2.b(startedComposer)), startedComposer, 0);
            startedComposer.A(2058660585);
            // The close box gets a background colour from e_2.b.g(). It is then aligned with
            // alignment.g() through f0.p_2.a, the same scope object that SheetContent treats as a
            // column scope.
            Modifier closeBoxModifier = f0.p_2.a.b(androidx.compose.foundation.b_2.d(companion,
                    androidx.compose.ui.graphics.e_2.b.g(), null, 2, null), alignment.g());
            // The box places its own children with alignment.m(), while the modifier above
            // positions the box itself with alignment.g().
            l1.b_2 contentAlignment = alignment.m();
            startedComposer.A(733328855);
            d0_2 boxMeasurePolicy = f0.h_2.h(contentAlignment, false, startedComposer, 6);
            startedComposer.A(-1323940314);
            int boxKeyHash = h_2.a(startedComposer, 0);
            o_2 boxLocalMap = startedComposer.r();
            Function0<androidx.compose.ui.node.c_2> boxConstructor = uiNode.a();
            Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> boxContent = v_2.c(closeBoxModifier);
            if (!(startedComposer.l() instanceof z0.f_2)) {
                h_2.c();
            }
            startedComposer.H();
            if (startedComposer.g()) {
                startedComposer.N(boxConstructor);
            } else {
                startedComposer.s();
            }
            androidx.compose.runtime.a_2 boxUpdater = n2_2.a(startedComposer);
            n2_2.c(boxUpdater, boxMeasurePolicy, uiNode.e());
            n2_2.c(boxUpdater, boxLocalMap, uiNode.g());
            Function2 boxSetKeyHash = uiNode.b();
            if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), boxKeyHash)) {
                boxUpdater.t(boxKeyHash);
                boxUpdater.B(boxKeyHash, boxSetKeyHash);
            }
            boxContent.invoke(o1_2.a(o1_2.b(startedComposer)), startedComposer, 0);
            startedComposer.A(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            startedComposer.A(1157296644);
            // crossClickChanged comes from T(onCrossClick) and crossClickLambda comes from C().
            // Together they decide whether a new wrapper is needed.
            boolean crossClickChanged = startedComposer.T(onCrossClick);
            Object crossClickLambda = startedComposer.C();
            // Reuse the remembered click lambda unless the callback changed
            if (crossClickChanged || crossClickLambda == androidx.compose.runtime.a_2.a.a()) {
                // Arity-0 wrapper that forwards to the onCrossClick captured from the enclosing
                // call and returns Unit.INSTANCE. That callback is its only captured state.
                final class CrossClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        onCrossClick.invoke();
                    }

                    public CrossClick() {
                        super(0);
                    }
                }
                // A new CrossClick is built in two cases: when T reports a change, or when the
                // slot from C() still equals the sentinel from a_2.a.a(), as on the first pass. t
                // stores the new wrapper, so later passes with the same onCrossClick hand the same
                // object to z0_2.a.
                crossClickLambda = new CrossClick();
                startedComposer.t(crossClickLambda);
            }
            // This S matches the A(1157296644) above. Keep the T, C and t sequence between the
            // two.
            startedComposer.S();
            // The close icon content comes from the shared
            // ComposableSingletons$UpscBottomComponentKt instance rather than being built here.
            // The click handler is either the cached CrossClick or the new one.
            z0_2.a((Function0) crossClickLambda, null, false, null, ComposableSingletons$UpscBottomComponentKt.INSTANCE.getCloseIconContent(), startedComposer, 24576, 14);
            // This S, u, S, S run balances the box's three A calls and its node block. The
            // identical run after each later layout does the same for that layout.
            startedComposer.S();
            startedComposer.u();
            startedComposer.S();
            startedComposer.S();
            // cornerRadius 14 feeds both the modifier on the next line and the first two arguments
            // of n0.h_2.h in the i2_2.a call, so changing it alters both.
            float cornerRadius = 14;
            g1_2.a(androidx.compose.foundation.layout.e_2.i(companion, g3.h_2.l(cornerRadius)), startedComposer, 6);
            // Content lambda for the surface, wrapped by g1.c_2.b under key -1848623108, which
            // matches the key it passes to X. From top to bottom it lays out a title row with a
            // badge and a title, an annotated heading, a row holding a benefits column and an
            // image, and a full-width button. Apart from its composer, its only inputs are
            // onButtonClicked and mContext captured from the enclosing call.
            final class SheetContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.a_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 innerComposer, int innerChanged) {
                    // The body is skipped when innerChanged & 0xb equals 2 and k() is true. For
                    // example, innerChanged 2 gives 2 & 11 = 2 and may skip, while 3 gives 3 & 11
                    // = 3 and always runs the body.
                    if ((innerChanged & 0xb) == 2 && innerComposer.k()) {
                        innerComposer.K();
                    } else {
                        if (androidx.compose.runtime.b_2.M()) {
                            androidx.compose.runtime.b_2.X(-1848623108, innerChanged, -1,
                                    "com.dornerio.tbapp.mivivo.testSeriesAnalysis.uiComponent.UpscBottom.<anonymous>.<anonymous> (UpscBottomComponent.kt:88)");
                        }
                        Modifier.a_2 modifierCompanion = Modifier.b_4;
                        // fillWidth is the base for contentModifier. topPadding and bottomPadding
                        // both come from padding20, which is also reused by benefitsModifier and
                        // the caption, so editing padding20 moves all four.
                        Modifier fillWidth = androidx.compose.foundation.layout.e_2.h(modifierCompanion, 0.0F, 1, null);
                        float padding20 = 20;
                        float topPadding = g3.h_2.l(padding20);
                        float bottomPadding = g3.h_2.l(padding20);
                        float padding16 = 16;
                        Modifier contentModifier = androidx.compose.foundation.layout.d_2.m(fillWidth, g3.h_2.l(padding16), topPadding, 0.0F,
                                bottomPadding, 4, null);
                        // buttonClick and clickContext copy the enclosing onButtonClicked and
                        // mContext into locals. They are consumed by the UpscBottomButtonClick
                        // built at the end of this body.
                        Function2<? super Context, ? super Boolean, Unit> buttonClick = onButtonClicked;
                        Context clickContext = mContext;
                        innerComposer.A(-483455358);
                        f0.c_2 arrangement = f0.c_2.a;
                        f0.c_2.m_2 columnArrangement = arrangement.h();
                        l1.b_2.a_2 alignments = l1.b_2.a;
                        // The inner column uses the same arrangement h() and alignment k() as the
                        // outer column. The title row and the other rows instead go through a1_2.a
                        // with arrangement.g() and alignments.l().
                        d0_2 columnPolicy = m_2.a(columnArrangement, alignments.k(), innerComposer, 0);
                        innerComposer.A(-1323940314);
                        int columnKeyHash = h_2.a(innerComposer, 0);
                        o_2 columnLocals = innerComposer.r();
                        androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
                        Function0<androidx.compose.ui.node.c_2> columnConstructor = nodeCompanion.a();
                        Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> columnBody = v_2.c(contentModifier);
                        if (!(innerComposer.l() instanceof z0.f_2)) {
                            h_2.c();
                        }
                        innerComposer.H();
                        if (innerComposer.g()) {
                            innerComposer.N(columnConstructor);
                        } else {
                            innerComposer.s();
                        }
                        androidx.compose.runtime.a_2 columnNodeUpdater = n2_2.a(innerComposer);
                        n2_2.c(columnNodeUpdater, columnPolicy, nodeCompanion.e());
                        n2_2.c(columnNodeUpdater, columnLocals, nodeCompanion.g());
                        Function2 columnSetKeyHash = nodeCompanion.b();
                        if (columnNodeUpdater.g() || !Intrinsics.areEqual(columnNodeUpdater.C(), columnKeyHash)) {
                            columnNodeUpdater.t(columnKeyHash);
                            columnNodeUpdater.B(columnKeyHash, columnSetKeyHash);
                        }
                        columnBody.invoke(o1_2.a(o1_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.A(2058660585);
                        f0.p_2 columnScope = f0.p_2.a;
                        float padding6 = 6;
                        // titleRowModifier sets only padding6 in the first slot. padding6 also
                        // appears in the first slot of the title text's modifier.
                        Modifier titleRowModifier = androidx.compose.foundation.layout.d_2.m(modifierCompanion, g3.h_2.l(padding6), 0.0F, 0.0F,
                                0.0F, 14, null);
                        innerComposer.A(693286680);
                        d0_2 titleRowPolicy = a1_2.a(arrangement.g(), alignments.l(), innerComposer, 0);
                        innerComposer.A(-1323940314);
                        int titleRowKeyHash = h_2.a(innerComposer, 0);
                        o_2 titleRowLocals = innerComposer.r();
                        Function0<androidx.compose.ui.node.c_2> titleRowConstructor = nodeCompanion.a();
                        Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> titleRowBody = v_2.c(titleRowModifier);
                        if (!(innerComposer.l() instanceof z0.f_2)) {
                            h_2.c();
                        }
                        innerComposer.H();
                        if (innerComposer.g()) {
                            innerComposer.N(titleRowConstructor);
                        } else {
                            innerComposer.s();
                        }
                        androidx.compose.runtime.a_2 titleRowUpdater = n2_2.a(innerComposer);
                        n2_2.c(titleRowUpdater, titleRowPolicy, nodeCompanion.e());
                        n2_2.c(titleRowUpdater, titleRowLocals, nodeCompanion.g());
                        Function2 titleRowSetKeyHash = nodeCompanion.b();
                        if (titleRowUpdater.g() || !Intrinsics.areEqual(titleRowUpdater.C(), titleRowKeyHash)) {
                            titleRowUpdater.t(titleRowKeyHash);
                            titleRowUpdater.B(titleRowKeyHash, titleRowSetKeyHash);
                        }
                        titleRowBody.invoke(o1_2.a(o1_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.A(2058660585);
                        c1_2 imageBoxScope = d1_2.a;
                        // freeTitle is resolved from a string resource, while the title text
                        // beside it is a literal, so only the badge text follows resource changes.
                        String freeTitle = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.free_title, innerComposer, 0);
                        // The badge brush is built from a list of exactly two colours, swatch128
                        // followed by swatch126, in that order.
                        u_2 badgeBrush = u_2.a_2.c(u_2.b,
                                kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.e_2[]{androidx.compose.ui.graphics.e_2.k(ColorPalette.swatch128()),
                                androidx.compose.ui.graphics.e_2.k(ColorPalette.swatch126())}), 0.0F, 0.0F, 0, 14, null);
                        BadgesKt.FilledSmallBadge(freeTitle,
                                androidx.compose.foundation.layout.d_2.m(modifierCompanion, 0.0F, g3.h_2.l(4), 0.0F, 0.0F, 13, null),
                                badgeBrush, innerComposer, 48, 0);
                        n2.u_2 titleStyle = TypographyKt.getHeadlineMediumRegular();
                        d3_2.b("Attempt the Proficiency Tests",
                                androidx.compose.foundation.layout.d_2.m(modifierCompanion, g3.h_2.l(padding6), 0.0F, g3.h_2.l(23), 0.0F,
                                10, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, innerComposer,
                                54, 0, 65532);
                        innerComposer.S();
                        innerComposer.u();
                        innerComposer.S();
                        innerComposer.S();
                        innerComposer.A(1164497822);
                        // The heading is built as three spans. For each span, m pushes its style,
                        // i appends its text, and the returned index is passed to k in a finally
                        // block, so k runs even if i throws. All three spans use size t_2.g(20)
                        // and weight fontWeights.a(); only their colours differ.
                        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                        androidx.compose.ui.text.font.q_2.a_2 fontWeights = androidx.compose.ui.text.font.q_2.b;
                        androidx.compose.ui.text.font.q_2 ampersandWeight = fontWeights.a();
                        long ampersandSize = t_2.g(20);
                        // First span colour: in dark mode, the theme value from e1_2.a.a(...).i();
                        // otherwise ColorPalette.headingText(). The third span repeats this choice
                        // exactly.
                        long ampersandColor = BackgroundsKt.isDarkMode(innerComposer, 0) ? e1_2.a.a(innerComposer, e1_2.b).i() : ColorPalette.headingText();
                        int ampersandStyle = builder.m(new n2.o_2(ampersandColor, ampersandSize, ampersandWeight, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, null, null, 65528, null));
                        try {
                            // The trailing spaces in the first two literals are the only
                            // separators between the joined spans. Without them the words would
                            // run together.
                            builder.i("& ");
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            builder.k(ampersandStyle);
                        }
                        androidx.compose.ui.text.font.q_2 highlightWeight = fontWeights.a();
                        long highlightSize = t_2.g(20);
                        // materialTheme and themeStable are reused below for the benefit text
                        // colours and for the educator line's colour.
                        e1_2 materialTheme = e1_2.a;
                        int themeStable = e1_2.b;
                        // Unlike the first and third spans, the middle span ignores dark mode. Its
                        // colour always comes from ColorPalette.highlightText applied to the theme
                        // value.
                        long highlightColor = ColorPalette.highlightText(materialTheme.a(innerComposer, themeStable));
                        int highlightStyle = builder.m(new n2.o_2(highlightColor, highlightSize, highlightWeight, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, null, null, 65528, null));
                        try {
                            builder.i("Get In-depth Analysis ");
                        } finally {
                            builder.k(highlightStyle);
                        }
                        androidx.compose.ui.text.font.q_2 examWeight = fontWeights.a();
                        long examSize = t_2.g(20);
                        long examColor = BackgroundsKt.isDarkMode(innerComposer, 0) ? materialTheme.a(innerComposer, themeStable).i() : ColorPalette.headingText();
                        int examStyle = builder.m(new n2.o_2(examColor, examSize, examWeight, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, null, null, 65528, null));
                        try {
                            builder.i("for UPSC");
                        } finally {
                            builder.k(examStyle);
                        }
                        // builder.n() runs only after all three spans are appended. The S right
                        // after it matches the A(1164497822) issued before the builder was
                        // created.
                        AnnotatedString heading = builder.n();
                        innerComposer.S();
                        float padding13 = 13;
                        d3_2.c(heading,
                                androidx.compose.foundation.layout.d_2.m(modifierCompanion, g3.h_2.l(padding13), 0.0F, 0.0F, 0.0F, 14, null),
                                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, innerComposer, 48,
                                0, 262140);
                        // contentRowModifier and benefitsModifier each place a single value in the
                        // second slot, padding10 and padding20 respectively, both with mask 13.
                        float padding10 = 10;
                        Modifier contentRowModifier = androidx.compose.foundation.layout.d_2.m(modifierCompanion, 0.0F, g3.h_2.l(padding10), 0.0F,
                                0.0F, 13, null);
                        innerComposer.A(693286680);
                        d0_2 contentRowPolicy = a1_2.a(arrangement.g(), alignments.l(), innerComposer, 0);
                        innerComposer.A(-1323940314);
                        int contentRowKeyHash = h_2.a(innerComposer, 0);
                        o_2 contentRowLocals = innerComposer.r();
                        Function0<androidx.compose.ui.node.c_2> contentRowConstructor = nodeCompanion.a();
                        Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> contentRowBody = v_2.c(contentRowModifier);
                        if (!(innerComposer.l() instanceof z0.f_2)) {
                            h_2.c();
                        }
                        innerComposer.H();
                        if (innerComposer.g()) {
                            innerComposer.N(contentRowConstructor);
                        } else {
                            innerComposer.s();
                        }
                        androidx.compose.runtime.a_2 contentRowUpdater = n2_2.a(innerComposer);
                        n2_2.c(contentRowUpdater, contentRowPolicy, nodeCompanion.e());
                        n2_2.c(contentRowUpdater, contentRowLocals, nodeCompanion.g());
                        Function2 contentRowSetKeyHash = nodeCompanion.b();
                        if (contentRowUpdater.g() || !Intrinsics.areEqual(contentRowUpdater.C(), contentRowKeyHash)) {
                            contentRowUpdater.t(contentRowKeyHash);
                            contentRowUpdater.B(contentRowKeyHash, contentRowSetKeyHash);
                        }
                        contentRowBody.invoke(o1_2.a(o1_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.A(2058660585);
                        Modifier benefitsModifier = androidx.compose.foundation.layout.d_2.m(modifierCompanion, 0.0F, g3.h_2.l(padding20), 0.0F,
                                0.0F, 13, null);
                        innerComposer.A(-483455358);
                        d0_2 benefitsPolicy = m_2.a(arrangement.h(), alignments.k(), innerComposer, 0);
                        innerComposer.A(-1323940314);
                        int benefitsKeyHash = h_2.a(innerComposer, 0);
                        o_2 benefitsLocals = innerComposer.r();
                        Function0<androidx.compose.ui.node.c_2> benefitsConstructor = nodeCompanion.a();
                        Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> benefitsBody = v_2.c(benefitsModifier);
                        if (!(innerComposer.l() instanceof z0.f_2)) {
                            h_2.c();
                        }
                        innerComposer.H();
                        if (innerComposer.g()) {
                            innerComposer.N(benefitsConstructor);
                        } else {
                            innerComposer.s();
                        }
                        androidx.compose.runtime.a_2 benefitsUpdater = n2_2.a(innerComposer);
                        n2_2.c(benefitsUpdater, benefitsPolicy, nodeCompanion.e());
                        n2_2.c(benefitsUpdater, benefitsLocals, nodeCompanion.g());
                        Function2 benefitsSetKeyHash = nodeCompanion.b();
                        if (benefitsUpdater.g() || !Intrinsics.areEqual(benefitsUpdater.C(), benefitsKeyHash)) {
                            benefitsUpdater.t(benefitsKeyHash);
                            benefitsUpdater.B(benefitsKeyHash, benefitsSetKeyHash);
                        }
                        benefitsBody.invoke(o1_2.a(o1_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.A(2058660585);
                        // Both benefit rows pass 0.6F to e_2.g and put padding13 in the first
                        // slot. Only this first row also passes padding10 in the fourth slot; the
                        // second row passes 0 there.
                        Modifier firstBenefitModifier = androidx.compose.foundation.layout.e_2.g(androidx.compose.foundation.layout.d_2.m(modifierCompanion,
                                g3.h_2.l(padding13), 0.0F, 0.0F, g3.h_2.l(padding10), 6, null), 0.6F);
                        innerComposer.A(693286680);
                        d0_2 firstBenefitPolicy = a1_2.a(arrangement.g(), alignments.l(), innerComposer, 0);
                        innerComposer.A(-1323940314);
                        int firstBenefitKeyHash = h_2.a(innerComposer, 0);
                        o_2 firstBenefitLocals = innerComposer.r();
                        Function0<androidx.compose.ui.node.c_2> firstBenefitConstructor = nodeCompanion.a();
                        Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> firstBenefitBody = v_2.c(firstBenefitModifier);
                        if (!(innerComposer.l() instanceof z0.f_2)) {
                            h_2.c();
                        }
                        innerComposer.H();
                        if (innerComposer.g()) {
                            innerComposer.N(firstBenefitConstructor);
                        } else {
                            innerComposer.s();
                        }
                        androidx.compose.runtime.a_2 firstBenefitUpdater = n2_2.a(innerComposer);
                        n2_2.c(firstBenefitUpdater, firstBenefitPolicy, nodeCompanion.e());
                        n2_2.c(firstBenefitUpdater, firstBenefitLocals, nodeCompanion.g());
                        Function2 firstBenefitSetKeyHash = nodeCompanion.b();
                        if (firstBenefitUpdater.g() || !Intrinsics.areEqual(firstBenefitUpdater.C(), firstBenefitKeyHash)) {
                            firstBenefitUpdater.t(firstBenefitKeyHash);
                            firstBenefitUpdater.B(firstBenefitKeyHash, firstBenefitSetKeyHash);
                        }
                        firstBenefitBody.invoke(o1_2.a(o1_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.A(2058660585);
                        // tickIcon is resolved once and reused by both benefit rows, each with the
                        // content description "tick".
                        int tickIcon = com.dornerio.tbapp.resource_module.R.drawable.ic_tick_small;
                        z_2.a(androidx.compose.ui.res.a_2.d(tickIcon, innerComposer, 0), "tick", null, null, null, 0.0F, null,
                                innerComposer, 56, 124);
                        String firstBenefit = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.upsc_mentorship_benefit_1, innerComposer,
                                0);
                        // benefitSpacing 8.67 fills the first slot of both benefit text modifiers,
                        // with padding10 in the third slot.
                        float benefitSpacing = (float) 8.67;
                        Modifier firstBenefitTextModifier = androidx.compose.foundation.layout.d_2.m(modifierCompanion, g3.h_2.l(benefitSpacing), 0.0F,
                                g3.h_2.l(padding10), 0.0F, 10, null);
                        n2.u_2 firstBenefitStyle = TypographyKt.getBodyRegular();
                        // For both rows, the benefit text colour is ColorPalette.benefitText of
                        // the theme value and the style is TypographyKt.getBodyRegular().
                        d3_2.b(firstBenefit, firstBenefitTextModifier, ColorPalette.benefitText(materialTheme.a(innerComposer, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, firstBenefitStyle, innerComposer, 48, 0, 65528);
                        innerComposer.S();
                        innerComposer.u();
                        innerComposer.S();
                        innerComposer.S();
                        Modifier secondBenefitModifier = androidx.compose.foundation.layout.e_2.g(androidx.compose.foundation.layout.d_2.m(modifierCompanion,
                                g3.h_2.l(padding13), 0.0F, 0.0F, 0.0F, 14, null), 0.6F);
                        innerComposer.A(693286680);
                        d0_2 secondBenefitPolicy = a1_2.a(arrangement.g(), alignments.l(), innerComposer, 0);
                        innerComposer.A(-1323940314);
                        int secondBenefitKeyHash = h_2.a(innerComposer, 0);
                        o_2 secondBenefitLocals = innerComposer.r();
                        Function0<androidx.compose.ui.node.c_2> secondBenefitConstructor = nodeCompanion.a();
                        Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> secondBenefitBody = v_2.c(secondBenefitModifier);
                        if (!(innerComposer.l() instanceof z0.f_2)) {
                            h_2.c();
                        }
                        innerComposer.H();
                        if (innerComposer.g()) {
                            innerComposer.N(secondBenefitConstructor);
                        } else {
                            innerComposer.s();
                        }
                        androidx.compose.runtime.a_2 secondBenefitUpdater = n2_2.a(innerComposer);
                        n2_2.c(secondBenefitUpdater, secondBenefitPolicy, nodeCompanion.e());
                        n2_2.c(secondBenefitUpdater, secondBenefitLocals, nodeCompanion.g());
                        Function2 secondBenefitSetKeyHash = nodeCompanion.b();
                        if (secondBenefitUpdater.g() || !Intrinsics.areEqual(secondBenefitUpdater.C(), secondBenefitKeyHash)) {
                            secondBenefitUpdater.t(secondBenefitKeyHash);
                            secondBenefitUpdater.B(secondBenefitKeyHash, secondBenefitSetKeyHash);
                        }
                        secondBenefitBody.invoke(o1_2.a(o1_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.A(2058660585);
                        z_2.a(androidx.compose.ui.res.a_2.d(tickIcon, innerComposer, 0), "tick", null, null, null, 0.0F, null,
                                innerComposer, 56, 124);
                        // The second row repeats the first row's tick, spacing and colour, with
                        // only the text taken from the second benefit string resource.
                        String secondBenefit = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.upsc_mentorship_benefit_2, innerComposer,
                                0);
                        Modifier secondBenefitTextModifier = androidx.compose.foundation.layout.d_2.m(modifierCompanion, g3.h_2.l(benefitSpacing), 0.0F,
                                g3.h_2.l(padding10), 0.0F, 10, null);
                        n2.u_2 secondBenefitStyle = TypographyKt.getBodyRegular();
                        d3_2.b(secondBenefit, secondBenefitTextModifier, ColorPalette.benefitText(materialTheme.a(innerComposer, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, secondBenefitStyle, innerComposer, 48, 0, 65528);
                        innerComposer.S();
                        innerComposer.u();
                        innerComposer.S();
                        innerComposer.S();
                        n2.u_2 captionStyle = TypographyKt.getBodyRegular();
                        // Caption colour: in dark mode, a fixed colour built by g_2.c from a
                        // literal; otherwise ColorPalette.captionText(). The caption's modifier
                        // takes padding12 and padding20 in its first two slots.
                        long captionColor = BackgroundsKt.isDarkMode(innerComposer, 0) ? androidx.compose.ui.graphics.g_2.c(4287862947L) : ColorPalette.captionText();
                        float padding12 = 12;
                        d3_2.b("Get Analysis By:",
                                androidx.compose.foundation.layout.d_2.m(modifierCompanion, g3.h_2.l(padding12), g3.h_2.l(padding20), 0.0F, 0.0F,
                                12, null), captionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, innerComposer,
                                54, 0, 65528);
                        n2.u_2 educatorStyle = TypographyKt.getBodyMedium();
                        // The educator line's colour always comes from the theme value's i(),
                        // whatever the dark-mode setting.
                        long educatorColor = materialTheme.a(innerComposer, themeStable).i();
                        d3_2.b("Arjun Sen, Ex-IRS",
                                androidx.compose.foundation.layout.d_2.m(modifierCompanion, g3.h_2.l(padding12), g3.h_2.l(3), 0.0F, 0.0F,
                                12, null), educatorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, educatorStyle, innerComposer,
                                54, 0, 65528);
                        // This g1_2.a call, sized from 18, is the last call before the benefits
                        // column's closing run.
                        g1_2.a(androidx.compose.foundation.layout.e_2.i(modifierCompanion, g3.h_2.l(18)), innerComposer, 6);
                        // This run matches the benefits column's A(-483455358), A(-1323940314) and
                        // A(2058660585). The image call follows it.
                        innerComposer.S();
                        innerComposer.u();
                        innerComposer.S();
                        innerComposer.S();
                        // The image is loaded from a URL produced by ImageLoader.getImageUrl. It
                        // is sized with 153 and 132 through e_2.s, aligned by imageBoxScope.b with
                        // alignments.a(), and given padding16 in the third slot; d2.e_2.a.b() is
                        // also passed.
                        z_2.a(j_2.a(ImageLoader.getImageUrl("cdn.learning.example/images/production/arjun_sen.png"), null, null, null,
                                0, innerComposer, 0, 30), "arjun sen image",
                                androidx.compose.foundation.layout.d_2.m(imageBoxScope.b(androidx.compose.foundation.layout.e_2.s(modifierCompanion,
                                g3.h_2.l(153), g3.h_2.l(132)), alignments.a()), 0.0F, 0.0F, g3.h_2.l(padding16), 0.0F, 11, null), null,
                                d2.e_2.a.b(), 0.0F, null, innerComposer, 24624, 104);
                        // This run matches the content row's A(693286680), A(-1323940314) and
                        // A(2058660585). The button call follows it.
                        innerComposer.S();
                        innerComposer.u();
                        innerComposer.S();
                        innerComposer.S();
                        // The click handler is a new UpscBottomButtonClick on every run of this
                        // body, unlike the cached CrossClick. It calls onButtonClicked with
                        // mContext and TRUE. The modifier is full width, with padding12 and
                        // padding16 in the first and third slots.
                        ButtonsKt.PrimaryButton(null, "Free- Get started with analysis", null, null, 0L, 0L,
                                androidx.compose.foundation.layout.d_2.m(androidx.compose.foundation.layout.e_2.h(modifierCompanion,
                                0.0F, 1, null), g3.h_2.l(padding12), 0.0F, g3.h_2.l(padding16), 0.0F, 10, null), false,
                                new UpscBottomButtonClick(buttonClick, clickContext), innerComposer, 1572912, 189);
                        // This final run matches the inner column opened at the start of this
                        // body.
                        innerComposer.S();
                        innerComposer.u();
                        innerComposer.S();
                        innerComposer.S();
                        // W runs only when M() is true, matching the X call at the top of this
                        // body.
                        if (androidx.compose.runtime.b_2.M()) {
                            androidx.compose.runtime.b_2.W();
                        }
                    }
                }

                public SheetContent() {
                    super(2);
                }
            }
            // The surface receives a full-width modifier and a shape from n0.h_2.h whose first two
            // arguments are cornerRadius and whose other two are 0. Its content is SheetContent,
            // wrapped by g1.c_2.b with key -1848623108 and true.
            i2_2.a(androidx.compose.foundation.layout.e_2.h(companion, 0.0F, 1, null),
                    n0.h_2.h(g3.h_2.l(cornerRadius), g3.h_2.l(cornerRadius), 0.0F, 0.0F, 12, null), 0L, 0L, null, 0.0F,
                    (Function2) g1.c_2.b(startedComposer, -1848623108, true, new SheetContent()), startedComposer, 1572870, 60);
            // This run matches the outer column's A(-483455358), A(-1323940314) and A(2058660585),
            // after the surface call.
            startedComposer.S();
            startedComposer.u();
            startedComposer.S();
            startedComposer.S();
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.W();
            }
        }
        // m() is called on both the skip path and the full path. When it returns null, no Restart
        // is registered.
        n1_2 recomposeScope = startedComposer.m();
        // Register how to recompose this function with the same arguments
        if (recomposeScope != null) {
            // Restart ignores its own int argument. It calls UpscBottom with the captured
            // callbacks and h1_2.a(changed | 1), so changed 18 becomes 19 and changed 19 stays 19:
            // bit 0 is always set.
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.a_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 recomposer, int ignoredChanged) {
                    UpscBottomComponentKt.UpscBottom(onCrossClick, onButtonClicked, recomposer, h1_2.a(changed | 1));
                }
            }
            recomposeScope.a(new Restart());
        }
    }
}
