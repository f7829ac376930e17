/*
 * Draws a feedback prompt card with Jetpack Compose. An outer box has a gradient background and
 * records its own measured size. Inside it sit an overlay box sized from that recorded value and a
 * padded column. The column holds a greeting, a two-weight message and a description beside the
 * ic_notepad_with_checks drawable, followed by a full-width button that calls onClick. The
 * measured size passes from the size-change listener through updateDpValue and setDpValue into a
 * remembered holder, and getDpValue reads it back when the overlay modifier is built. The changed
 * and defaults masks decide whether the body runs, and a restart lambda re-enters the function
 * with the same arguments.
 */
package app.feedback;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;

import b0.z_2;

import kotlin.Unit;

import com.dornerio.tbapp.preparation_assessment.composables.ComposableSingletons$WAIFeedbackEntryPointUIKt;
import com.dornerio.tbapp.resource_module.R;

import d2.d0_2;
import d2.n0_2;
import d2.v_2;

import f0.a1_2;
import f0.b1_2;
import f0.d1_2;
import f0.i_2;
import f0.m_2;
import f0.s0_2;

import g2.k0_2;

import g3.p_2;
import g3.t_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import q1.u_2;

import r0.d3_2;
import r0.e1_2;
import r0.n_2;

import app.ui.theme.ColorPalette;
import theme.TextStyles;

import z0.c2_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import z0.u0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the card composable plus three small helpers that write and read the remembered size
 * holder. Only the composable calls the helpers.
 */
public final class WAIFeedbackEntryPointUIKt {

    /**
     * Parameters after onClick follow the Compose calling convention. Bit 1 of defaults means
     * modifier was omitted, and bit 2 means onClick was omitted. In changed, bits 1-3 describe
     * modifier and bits 4-6 describe onClick.
     */
    public static final void WAIFeedbackEntryPointUI(
            Modifier modifier,
            final Function0<Unit> onClick,
            Composer composer,
            final int changed,
            final int defaults) {
        int changed2;
        Modifier currentModifier;
        Composer startedComposer = composer.i(-1495573152);
        // Settles modifier's three-bit slot in changed2. If it was defaulted, 6 is ORed in. If the
        // caller left the slot at 0, T(modifier) picks 4 or 2. Otherwise the caller's bits are
        // kept.
        if ((defaults & 1) != 0) {
            changed2 = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            changed2 = (startedComposer.T(currentModifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            changed2 = changed;
        }
        // Settles onClick's slot the same way, one slot higher. Defaulted gives 48, an undecided
        // slot gives 32 or 16 from E(onClick), and caller-set bits stay.
        if ((defaults & 2) != 0) {
            changed2 |= 48;
        } else if ((changed & 112) == 0) {
            changed2 |= startedComposer.E(onClick) ? 32 : 16;
        }
        int dirtyFlags = changed2;
        // 0x5b keeps bits 0b1011011, and 18 is 2 in modifier's slot plus 16 in onClick's slot.
        // Example: a defaulted modifier contributes 6, and 6 & 0x5b = 2. An onClick with flag 16
        // makes the total 18, so the body is skipped when k() is also true. Any other result, such
        // as 4 from modifier, runs the body.
        if ((dirtyFlags & 0x5b) != 18 || !startedComposer.k()) {
            if ((defaults & 1) != 0) {
                // The default is substituted only here, inside the body. On the skip path
                // currentModifier stays as passed, and the restart lambda captures whichever value
                // applies.
                currentModifier = Modifier.b_4;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(-1495573152, dirtyFlags, -1, "com.dornerio.tbapp.preparation_assessment.composables.WAIFeedbackEntryPointUI (WAIFeedbackEntryPointUI.kt:52)");
            }
            // Remembered state holding the measured size of the card
            startedComposer.A(-492369756);
            // On the first pass the slot still holds the companion.a() sentinel, so a holder is
            // built from p_2.b.a() and stored. Later passes get the same holder back. That is why
            // sizes written by the listener survive between compositions.
            Object rememberedSize = startedComposer.C();
            Composer.a_3 companion = Composer.a;
            if (rememberedSize == companion.a()) {
                rememberedSize = c2_2.j(p_2.b(p_2.b.a()), null, 2, null);
                startedComposer.t(rememberedSize);
            }
            startedComposer.S();
            final u0_2 dpState = (u0_2) rememberedSize;
            u_2.a_2 brush = u_2.b;
            e1_2 materialTheme = e1_2.a;
            int themeFlags = e1_2.b;
            // The outer background is a two-stop gradient. It runs from
            // ColorPalette.cardGradientStart to the theme colour returned by n(), both read from
            // materialTheme.a with the same theme flags.
            Modifier backgroundModifier = BackgroundKt.b(currentModifier, u_2.a_2.m(brush, kotlin.collections.CollectionsKt.listOf(Color.k(ColorPalette.cardGradientStart(materialTheme.a(startedComposer, themeFlags))), Color.k(materialTheme.a(startedComposer, themeFlags).n())), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null);
            startedComposer.A(1157296644);
            boolean sizeStateChanged = startedComposer.T(dpState);
            Object sizeCallback = startedComposer.C();
            // The size listener is rebuilt only when T(dpState) reports true or the slot is still
            // the sentinel. Otherwise the stored listener is reused, so the modifier below gets
            // the same function object across passes.
            if (sizeStateChanged || sizeCallback == companion.a()) {
                Function1 sizeChangedListener = new Function1() {
                    public void onSizeChanged(long size) {
                        WAIFeedbackEntryPointUIKt.updateDpValue(dpState, size);
                    }

                    @Override
                    public Object invoke(Object size) {
                        onSizeChanged(((p_2) size).j());
                        return Unit.INSTANCE;
                    }
                };
                startedComposer.t(sizeChangedListener);
                sizeCallback = sizeChangedListener;
            }
            startedComposer.S();
            // The listener is attached after the background, so it observes the outer box's own
            // size. Each call writes that size into dpState through updateDpValue.
            Modifier sizeAwareModifier = n0_2.a(backgroundModifier, (Function1) sizeCallback);
            startedComposer.A(733328855);
            l1.b_2.a_2 alignment = l1.b_2.a;
            d0_2 boxPolicy = f0.h_2.h(alignment.o(), false, startedComposer, 0);
            startedComposer.A(-1323940314);
            int boxKeyHash = z0.h_2.a(startedComposer, 0);
            o_2 boxLocals = startedComposer.r();
            ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.N;
            Function0<ComposeUiNode> boxFactory = nodeCompanion.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> boxContent = v_2.c(sizeAwareModifier);
            if (!(startedComposer.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            startedComposer.H();
            if (startedComposer.g()) {
                startedComposer.N(boxFactory);
            } else {
                startedComposer.s();
            }
            Composer boxUpdater = n2_2.a(startedComposer);
            n2_2.c(boxUpdater, boxPolicy, nodeCompanion.e());
            n2_2.c(boxUpdater, boxLocals, nodeCompanion.g());
            Function2 boxSetKeyHash = nodeCompanion.b();
            // The key-hash setter runs only on the g() branch or when the value stored in the
            // updater differs from boxKeyHash. Unchanged keys cause no call.
            if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.t(Integer.valueOf(boxKeyHash));
                boxUpdater.B(Integer.valueOf(boxKeyHash), boxSetKeyHash);
            }
            boxContent.invoke(o1_2.a(o1_2.b(startedComposer)), startedComposer, 0);
            startedComposer.A(2058660585);
            i_2 boxScope = BoxScopeInstance.a;
            Modifier.a_2 emptyModifier = Modifier.b_4;
            Modifier alignedModifier = boxScope.g(emptyModifier, alignment.f());
            g3.e_2 density = startedComposer.z(k0_2.e());
            // The overlay is aligned with alignment.f() inside the outer box. Its size starts from
            // a fixed 120 and then takes two values derived from the recorded size. The shape
            // passes that same value as its first and fourth arguments. All four reads go through
            // density.w on p_2.f of getDpValue, so a new measurement reshapes the overlay on the
            // next pass.
            Modifier overlayModifier = alignedModifier.j(n1.g_2.a(SizeKt.s(androidx.compose.foundation.layout.c_2.e(emptyModifier, g3.h_2.l(120), 0.0f, 2, null), density.w(p_2.f(getDpValue(dpState))), density.w(p_2.f(getDpValue(dpState)))), n0.h_2.h(density.w(p_2.f(getDpValue(dpState))), 0.0f, 0.0f, density.w(p_2.f(getDpValue(dpState))), 6, null)));
            // Both gradient stops start from ColorPalette.cardOverlay passed through Color.s. The
            // first uses 0.4f as its leading argument and the second uses 0.0f, so the stops
            // differ only in that one value.
            Modifier overlayBackground = BackgroundKt.b(overlayModifier, u_2.a_2.m(brush, kotlin.collections.CollectionsKt.listOf(Color.k(Color.s(ColorPalette.cardOverlay(materialTheme.a(startedComposer, themeFlags)), 0.4f, 0.0f, 0.0f, 0.0f, 14, null)), Color.k(Color.s(ColorPalette.cardOverlay(materialTheme.a(startedComposer, themeFlags)), 0.0f, 0.0f, 0.0f, 0.0f, 14, null))), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null);
            startedComposer.A(733328855);
            d0_2 overlayPolicy = f0.h_2.h(alignment.o(), false, startedComposer, 0);
            startedComposer.A(-1323940314);
            int overlayKeyHash = z0.h_2.a(startedComposer, 0);
            o_2 overlayLocals = startedComposer.r();
            Function0<ComposeUiNode> overlayFactory = nodeCompanion.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> overlayContent = v_2.c(overlayBackground);
            if (!(startedComposer.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            startedComposer.H();
            if (startedComposer.g()) {
                startedComposer.N(overlayFactory);
            } else {
                startedComposer.s();
            }
            Composer overlayUpdater = n2_2.a(startedComposer);
            n2_2.c(overlayUpdater, overlayPolicy, nodeCompanion.e());
            n2_2.c(overlayUpdater, overlayLocals, nodeCompanion.g());
            Function2 overlaySetKeyHash = nodeCompanion.b();
            if (overlayUpdater.g() || !Intrinsics.areEqual(overlayUpdater.C(), Integer.valueOf(overlayKeyHash))) {
                overlayUpdater.t(Integer.valueOf(overlayKeyHash));
                overlayUpdater.B(Integer.valueOf(overlayKeyHash), overlaySetKeyHash);
            }
            overlayContent.invoke(o1_2.a(o1_2.b(startedComposer)), startedComposer, 0);
            startedComposer.A(2058660585);
            d3_2.b("", null, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, startedComposer, 6, 0, 131070);
            // These calls close the overlay box's groups and node, innermost first, mirroring the
            // A, H and A calls made when it was opened.
            startedComposer.S();
            startedComposer.u();
            startedComposer.S();
            startedComposer.S();
            // Content padding of 16 applies to the whole column that holds the text row and the
            // button.
            Modifier paddedModifier = PaddingKt.i(emptyModifier, g3.h_2.l(16));
            startedComposer.A(-483455358);
            f0.c_2 arrangement = f0.c_2.a;
            d0_2 columnPolicy = m_2.a(arrangement.h(), alignment.k(), startedComposer, 0);
            startedComposer.A(-1323940314);
            int columnKeyHash = z0.h_2.a(startedComposer, 0);
            o_2 columnLocals = startedComposer.r();
            Function0<ComposeUiNode> columnFactory = nodeCompanion.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(paddedModifier);
            if (!(startedComposer.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            startedComposer.H();
            if (startedComposer.g()) {
                startedComposer.N(columnFactory);
            } else {
                startedComposer.s();
            }
            Composer columnUpdater = n2_2.a(startedComposer);
            n2_2.c(columnUpdater, columnPolicy, nodeCompanion.e());
            n2_2.c(columnUpdater, columnLocals, nodeCompanion.g());
            Function2 columnSetKeyHash = nodeCompanion.b();
            if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.t(Integer.valueOf(columnKeyHash));
                columnUpdater.B(Integer.valueOf(columnKeyHash), columnSetKeyHash);
            }
            columnContent.invoke(o1_2.a(o1_2.b(startedComposer)), startedComposer, 0);
            startedComposer.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            // Items in the row are spaced 16 apart. The text column takes weight 1.0f, so the icon
            // keeps its own size and the text fills whatever width remains.
            f0.c_2.f_2 rowArrangement = arrangement.o(g3.h_2.l(16));
            startedComposer.A(693286680);
            d0_2 rowPolicy = a1_2.a(rowArrangement, alignment.l(), startedComposer, 6);
            startedComposer.A(-1323940314);
            int rowKeyHash = z0.h_2.a(startedComposer, 0);
            o_2 rowLocals = startedComposer.r();
            Function0<ComposeUiNode> rowFactory = nodeCompanion.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = v_2.c(emptyModifier);
            if (!(startedComposer.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            startedComposer.H();
            if (startedComposer.g()) {
                startedComposer.N(rowFactory);
            } else {
                startedComposer.s();
            }
            Composer rowUpdater = n2_2.a(startedComposer);
            n2_2.c(rowUpdater, rowPolicy, nodeCompanion.e());
            n2_2.c(rowUpdater, rowLocals, nodeCompanion.g());
            Function2 rowSetKeyHash = nodeCompanion.b();
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.t(Integer.valueOf(rowKeyHash));
                rowUpdater.B(Integer.valueOf(rowKeyHash), rowSetKeyHash);
            }
            rowContent.invoke(o1_2.a(o1_2.b(startedComposer)), startedComposer, 0);
            startedComposer.A(2058660585);
            d1_2 rowScope = d1_2.a;
            // Stacked texts in the weighted column are spaced 8 apart.
            f0.c_2.f_2 textArrangement = arrangement.o(g3.h_2.l(8));
            Modifier weightedModifier = b1_2.a(rowScope, emptyModifier, 1.0f, false, 2, null);
            startedComposer.A(-483455358);
            d0_2 textColumnPolicy = m_2.a(textArrangement, alignment.k(), startedComposer, 6);
            startedComposer.A(-1323940314);
            int textColumnKeyHash = z0.h_2.a(startedComposer, 0);
            o_2 textColumnLocals = startedComposer.r();
            Function0<ComposeUiNode> textColumnFactory = nodeCompanion.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> textColumnContent = v_2.c(weightedModifier);
            if (!(startedComposer.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            startedComposer.H();
            if (startedComposer.g()) {
                startedComposer.N(textColumnFactory);
            } else {
                startedComposer.s();
            }
            Composer textColumnUpdater = n2_2.a(startedComposer);
            n2_2.c(textColumnUpdater, textColumnPolicy, nodeCompanion.e());
            n2_2.c(textColumnUpdater, textColumnLocals, nodeCompanion.g());
            Function2 textColumnSetKeyHash = nodeCompanion.b();
            if (textColumnUpdater.g() || !Intrinsics.areEqual(textColumnUpdater.C(), Integer.valueOf(textColumnKeyHash))) {
                textColumnUpdater.t(Integer.valueOf(textColumnKeyHash));
                textColumnUpdater.B(Integer.valueOf(textColumnKeyHash), textColumnSetKeyHash);
            }
            textColumnContent.invoke(o1_2.a(o1_2.b(startedComposer)), startedComposer, 0);
            startedComposer.A(2058660585);
            String greeting = k2.f_2.b(R.string.hey_there, startedComposer, 0);
            d3_2.b(greeting, null, materialTheme.a(startedComposer, themeFlags).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.titleStyle(), startedComposer, 0, 0, 65530);
            startedComposer.A(-900570963);
            // Builds one annotated line from two runs. Each run has the theme's i() colour and
            // t_2.g(16) as its size, and they differ only in the FontWeight from e() and from d().
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            startedComposer.A(-900570916);
            FontWeight.a_2 fontWeights = FontWeight.b;
            FontWeight boldWeight = fontWeights.e();
            long boldColor = materialTheme.a(startedComposer, themeFlags).i();
            long boldSize = t_2.g(16);
            int styleIndex = builder.m(new n2.o_2(boldColor, boldSize, boldWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65528, null));
            // The index returned by m is passed back to k in a finally block. The push and pop
            // therefore stay paired even if the string lookup throws.
            try {
                builder.i(k2.f_2.b(R.string.your, startedComposer, 0));
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.k(styleIndex);
            }
            startedComposer.S();
            // The space is appended between the two styled runs, so no style pushed by m covers
            // it.
            builder.i(" ");
            FontWeight regularWeight = fontWeights.d();
            long regularColor = materialTheme.a(startedComposer, themeFlags).i();
            long regularSize = t_2.g(16);
            int styleIndex2 = builder.m(new n2.o_2(regularColor, regularSize, regularWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65528, null));
            try {
                builder.i(k2.f_2.b(R.string.feedback_matters, startedComposer, 0));
            } finally {
                builder.k(styleIndex2);
            }
            // n() yields the finished string only after both pushed styles have been handed back
            // to k.
            AnnotatedString string1 = builder.n();
            startedComposer.S();
            d3_2.c(string1, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, startedComposer, 0, 0, 262142);
            // The description uses ColorPalette.descriptionText and TextStyles.bodyStyle, unlike
            // the greeting, which uses the theme's i() colour and titleStyle.
            d3_2.b(k2.f_2.b(R.string.if_you_dont_find_the_accurate_representation_of_ai_analytics, startedComposer, 0), null, ColorPalette.descriptionText(materialTheme.a(startedComposer, themeFlags)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.bodyStyle(), startedComposer, 0, 0, 65530);
            startedComposer.S();
            startedComposer.u();
            startedComposer.S();
            startedComposer.S();
            // The icon is drawn with a null content description and padding of 12, as the last
            // child of the row after the weighted column.
            Painter painter = PainterResources_androidKt.d(R.drawable.ic_notepad_with_checks, startedComposer, 0);
            z_2.a(painter, null, PaddingKt.i(emptyModifier, g3.h_2.l(12)), null, null, 0.0f, null, startedComposer, 440, 120);
            // Closes the row's groups and node. The S and u calls that follow close the inner
            // column.
            startedComposer.S();
            startedComposer.u();
            startedComposer.S();
            startedComposer.S();
            // In the mask 13, bits 0, 2 and 3 are set, so only the second padding value, 16, is
            // taken as given. The first, third and fourth use their defaults.
            Modifier buttonModifier = PaddingKt.m(SizeKt.h(emptyModifier, 0.0f, 1, null), 0.0f, g3.h_2.l(16), 0.0f, 0.0f, 13, null);
            n0.g_2 buttonShape = n0.h_2.f(g3.h_2.l(6));
            s0_2 paddingValues = PaddingKt.b(g3.h_2.l(12), g3.h_2.l(6));
            n_2 buttonColors = r0.o_2.a.a(ColorPalette.buttonBackground(materialTheme.a(startedComposer, themeFlags)), 0L, 0L, 0L, startedComposer, r0.o_2.l << 12, 14);
            startedComposer.A(1157296644);
            boolean clickChanged = startedComposer.T(onClick);
            Object clickCallback = startedComposer.C();
            // The click wrapper is rebuilt only when T(onClick) reports true or the slot holds the
            // sentinel. A new onClick instance therefore replaces the old one on the next pass
            // instead of being ignored.
            if (clickChanged || clickCallback == companion.a()) {
                Function0 clickListener = new Function0() {
                    public final void invokeClick() {
                        onClick.invoke();
                    }

                    @Override
                    public Object invoke() {
                        invokeClick();
                        return Unit.INSTANCE;
                    }
                };
                startedComposer.t(clickListener);
                clickCallback = clickListener;
            }
            startedComposer.S();
            // The button label comes from getLambda1 on the ComposableSingletons holder. The
            // shape, colours and padding values built above are passed in here.
            r0.q_2.a((Function0) clickCallback, buttonModifier, false, null, null, buttonShape, null, buttonColors, paddingValues, ComposableSingletons$WAIFeedbackEntryPointUIKt.INSTANCE.getLambda1(), startedComposer, 905969712, 92);
            // The groups and nodes still open (outer column and outer box) are closed here,
            // innermost first. Adding or removing a child means adding or removing its matching
            // closes here.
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
        } else {
            startedComposer.K();
        }
        // A restart scope exists only when m() returns non-null. When it does, the registered
        // lambda re-calls this function with restartModifier, the same onClick and defaults, and
        // changed passed through h1_2.a after ORing in 1.
        n1_2 restartScope = startedComposer.m();
        if (restartScope != null) {
            final Modifier restartModifier = currentModifier;
            restartScope.a(new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    WAIFeedbackEntryPointUIKt.WAIFeedbackEntryPointUI(restartModifier, onClick, restartComposer, h1_2.a(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * Wraps the raw long with p_2.b before storing it, so the holder always contains a p_2
     * instance.
     */
    public static final void setDpValue(u0_2<p_2> dpState, long value) {
        dpState.setValue(p_2.b(value));
    }

    /**
     * Reverses setDpValue: j() unwraps the stored p_2 back to a long. A value written with
     * setDpValue is returned by the next read.
     */
    public static final long getDpValue(u0_2<p_2> dpState) {
        return dpState.getValue_2().j();
    }

    /**
     * Takes an untyped holder so the listener in WAIFeedbackEntryPointUI can call it directly,
     * then forwards to setDpValue.
     */
    public static final void updateDpValue(u0_2 dpState, long value) {
        setDpValue(dpState, value);
    }
}
