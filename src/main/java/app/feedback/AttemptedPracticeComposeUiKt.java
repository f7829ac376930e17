/*
 * Renders one attempted practice session from an AttemptedPracticeData as a Jetpack Compose card.
 * The card has a badge image beside a column with the title, an attempted-of-total question count
 * with a fraction handed to ProgressIndicatorKt.g, accuracy and speed figures, and a footer with
 * the attempt date and a reattempt label. AttemptedPracticeComposeUI first folds the changed and
 * defaults masks into dirty and then either runs the card body or calls K(). The body opens nested
 * row and column groups in a strict open/close order, and two Function0 wrappers forward taps to
 * onClick and onReattemptClick. A restart lambda calls the function again with the same arguments.
 */
package app.feedback;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.analysis.AttemptedPracticeData;
import app.ui.custom.TalneVikTagKt;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import b0.ImageKt;

import kotlin.Unit;

import com.dornerio.tbapp.resource_module.R;

import d2.ContentScale;
import d2.LayoutKt;
import d2.MeasurePolicy;

import f0.Arrangement;
import f0.ColumnKt;
import f0.ColumnScopeInstance;
import f0.RowKt;
import f0.RowScopeInstance;
import f0.b1_2;

import g1.ComposableLambdaKt;

import g3.Dp;

import k2.StringResources_androidKt;

import l1.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import n0.RoundedCornerShapeKt;

import q1.StrokeCap;

import r0.DividerKt;
import r0.MaterialTheme;
import r0.ProgressIndicatorKt;
import r0.SurfaceKt;
import r0.TextKt;

import ui.components.BackgroundsKt;

import z0.Applier;
import z0.ComposablesKt;
import z0.CompositionLocalMap;
import z0.ScopeUpdateScope;
import z0.SkippableUpdater;
import z0.Updater;
import z0.h1_2;

/**
 * Holds a single static function, so the type carries no state: everything the card shows comes
 * from the arguments of each call.
 */
public final class AttemptedPracticeComposeUiKt {
    /**
     * In changed, each parameter has a three-bit slot: practiceData uses bits 1-3, modifier bits
     * 4-6, onClick bits 7-9 and onReattemptClick bits 10-12, and bit 0 sits outside every slot. In
     * defaults, bit 1 is practiceData, 2 is modifier, 4 is onClick and 8 is onReattemptClick. Only
     * the modifier bit makes the code substitute a value, Modifier.b_4; for the other three
     * parameters a defaults bit only fills their dirty slot.
     */
    public static final void AttemptedPracticeComposeUI(AttemptedPracticeData practiceData, Modifier modifier, Function0<Unit> onClick, Function0<Unit> onReattemptClick, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier modifier2;
        // Each of these three calls throws at once for a null argument, before any composer call.
        // modifier is not checked, so null is accepted when the defaults bit 2 later replaces it
        // with Modifier.b_4.
        Intrinsics.checkNotNullParameter(practiceData, "practiceData");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onReattemptClick, "onReattemptClick");
        // restartComposer, the object returned by composer.i for this key, is the one used for
        // every later call in this function, including the m() lookup at the end. The body lambda
        // receives its own composer2 instead.
        Composer restartComposer = composer.i(1126496571);
        // Collect which inputs changed since the last composition
        if ((defaults & 1) != 0) {
            // With defaults bit 1 set, OR-ing 6 sets bits 1 and 2, so slot 0 reads 3 (0b11). That
            // value passes the skip test further down, because its low bit is set and its high bit
            // is clear.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // Only when the caller left slot 0 empty (changed & 14 == 0) is T(practiceData)
            // consulted: true adds 4 (slot value 2, which forces the body to run) and false adds 2
            // (slot value 1, which allows skipping).
            dirty = (restartComposer.T(practiceData) ? 4 : 2) | changed;
        } else {
            // A caller that already filled slot 0 has its bits passed through unchanged. Every
            // branch keeps all bits of changed, so dirty always contains changed.
            dirty = changed;
        }
        // Kept in a local because the same test is needed again after the skip decision, to choose
        // between the caller's modifier and Modifier.b_4.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            // 48 sets bits 4 and 5, slot 1 value 3, the same pattern as 6 gives slot 0.
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 112) == 0) {
            modifier2 = modifier;
            // T(modifier2) adds 32 (slot value 2) when true or 16 (slot value 1) when false. The
            // check runs on the caller's modifier, before any substitution.
            dirty |= restartComposer.T(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 4) != 0) {
            // 384 sets bits 7 and 8, slot 2 value 3, for a defaulted onClick.
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            // Here E(onClick) rather than T() is asked. True adds 256 and false adds 128.
            dirty |= restartComposer.E(onClick) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            // 3072 sets bits 10 and 11, slot 3 value 3.
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            // E(onReattemptClick) adds 2048 when true or 1024 when false.
            dirty |= restartComposer.E(onReattemptClick) ? 2048 : 1024;
        }
        // The mask 5851 keeps bit 0 plus the low and high bit of each slot. The result equals 1170
        // (bits 1, 4, 7, 10) only when bit 0 is clear and every slot holds 1 or 3. For example, 2
        // | 48 | 128 | 1024 = 1202, and 1202 & 5851 = 1170, so the body is skipped if k() is also
        // true. If T(practiceData) had added 4 instead of 2, bit 1 would be missing, the masked
        // value would differ from 1170, and the body would run.
        if ((dirty & 5851) != 1170 || !restartComposer.k()) {
            if (modifierDefault != 0) {
                // The substitution happens only inside the branch that runs the body. On the K()
                // path, modifier2 keeps the caller's value, possibly null, and that is what the
                // restart lambda captures.
                modifier2 = Modifier.b_4;
            }
            // X() gets this function's key, the computed dirty bits and a source label only when
            // M() is true. The matching W() below sits under the same test, so the two calls stay
            // paired.
            if (ComposerKt.M()) {
                ComposerKt.X(1126496571, dirty, -1, "com.dornerio.tbapp.preparation_assessment.composables.AttemptedPracticeComposeUI (AttemptedPracticeComposeUI.kt:47)");
            }
            // SizeKt.z wraps modifier2 before it reaches SurfaceKt.a, and Dp.l(12) through
            // RoundedCornerShapeKt.f and Dp.l(4) are passed alongside it. The card body is the
            // Function2 built by ComposableLambdaKt.b. It reads practiceData, onClick and
            // onReattemptClick from this call's parameters, so it holds no state of its own.
            SurfaceKt.a(SizeKt.z(modifier2, null, false, 3, null), RoundedCornerShapeKt.f(Dp.l(12)), 0L, 0L, null, Dp.l(4), (Function2) ComposableLambdaKt.b(restartComposer, -465476898, true, new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    // Bridge for the untyped Function2 interface: the second argument arrives
                    // boxed as a Number and is unboxed to int, and Unit.INSTANCE is returned
                    // because the typed overload returns void.
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // 11 keeps bits 0, 1 and 3 of changed2. The result is 2 only when bit 1 is set
                    // and bits 0 and 3 are clear, and then, if k() is true, K() is called and
                    // nothing below runs.
                    if ((changed2 & 11) == 2 && composer2.k()) {
                        composer2.K();
                        return;
                    }
                    if (ComposerKt.M()) {
                        ComposerKt.X(-465476898, changed2, -1, "com.dornerio.tbapp.preparation_assessment.composables.AttemptedPracticeComposeUI.<anonymous> (AttemptedPracticeComposeUI.kt:58)");
                    }
                    // companion is the base for every child modifier below, so each child builds
                    // its modifier from Modifier.b_4 rather than from the caller's modifier.
                    Modifier.Companion companion = Modifier.b_4;
                    // BackgroundsKt.isDarkMode is read again on each run of the body, so the
                    // chosen colour follows its result: cardBackgroundDark when true,
                    // cardBackgroundLight otherwise.
                    Modifier cardModifier = BackgroundKt.d(companion, BackgroundsKt.isDarkMode(composer2, 0) ? ColorPalette.cardBackgroundDark() : ColorPalette.cardBackgroundLight(), null, 2, null);
                    Alignment.Companion alignmentCompanion = Alignment.a;
                    Alignment.Vertical cardAlignment = alignmentCompanion.a();
                    // Copied into final locals so that the anonymous Function0 classes further
                    // down can capture them.
                    final Function0<Unit> clickAction = onClick;
                    final Function0<Unit> reattemptAction = onReattemptClick;
                    AttemptedPracticeData data = practiceData;
                    // Opens the outermost row. Each container in this body is opened by A(key),
                    // A(-1323940314), H() and A(2058660585), and closed by S(), u(), S(), S(). Any
                    // edit must keep the four closing calls after the container's last child and
                    // in that order.
                    composer2.A(693286680);
                    Arrangement arrangement = Arrangement.a;
                    // The row's MeasurePolicy combines arrangement.g() with cardAlignment. The
                    // same arrangement object supplies every row and column arrangement in this
                    // body.
                    MeasurePolicy policy = RowKt.a(arrangement.g(), cardAlignment, composer2, 48);
                    composer2.A(-1323940314);
                    // keyHash and localMap are read before H(), so both describe this composer's
                    // position at the moment the row is opened.
                    int keyHash = ComposablesKt.a(composer2, 0);
                    CompositionLocalMap localMap = composer2.r();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
                    Function0<ComposeUiNode> factory = nodeCompanion.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.c(cardModifier);
                    // If l() is not an Applier, ComposablesKt.c() is called and the code then
                    // carries on.
                    if (!(composer2.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer2.H();
                    // Only one of N(factory) and s() is called: N() receives the node factory when
                    // g() is true, and s() is called otherwise.
                    if (composer2.g()) {
                        composer2.N(factory);
                    } else {
                        composer2.s();
                    }
                    // Updater.c is applied first to the row policy and then to the local map, each
                    // paired with its own nodeCompanion entry. The same two calls follow every H()
                    // in this body.
                    Composer updater = Updater.a(composer2);
                    Updater.c(updater, policy, nodeCompanion.e());
                    Updater.c(updater, localMap, nodeCompanion.g());
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.b();
                    // The hash is written through t() and B() only when g() is true or the value
                    // from C() differs from keyHash. When the stored value already equals keyHash,
                    // the write is skipped.
                    if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(keyHash))) {
                        updater.t(Integer.valueOf(keyHash));
                        updater.B(Integer.valueOf(keyHash), setKeyHash);
                    }
                    // cardModifier, not the caller's modifier, is handed to this row through
                    // LayoutKt.c, so the light or dark background applies to the row inside the
                    // SurfaceKt.a call.
                    content.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.A(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    // The badge image is the row's first child and is placed before the weighted
                    // column, at its own size. Its content description is "practice_badge".
                    ImageKt.a(PainterResources_androidKt.d(R.drawable.practice_left_item, composer2, 0), "practice_badge", null, alignmentCompanion.d(), ContentScale.a.d(), 0.0f, null, composer2, 27704, 100);
                    // b1_2.a is applied to rowScope with 1.0f, and SizeKt.z wraps the result. This
                    // modifier is the base for the whole column of text and stats.
                    Modifier weightedModifier = SizeKt.z(b1_2.a(rowScope, companion, 1.0f, false, 2, null), null, false, 3, null);
                    MaterialTheme theme = MaterialTheme.a;
                    int themeStable = MaterialTheme.b;
                    // The column background comes from theme.a(...).n(), the same colour the
                    // divider uses further down.
                    Modifier surfaceModifier = BackgroundKt.d(weightedModifier, theme.a(composer2, themeStable).n(), null, 2, null);
                    // Opens a group around the onClick wrapper. S() closes it right after the
                    // wrapper is handled, so the group holds only the cached value.
                    composer2.A(1157296644);
                    boolean clickChanged = composer2.T(clickAction);
                    Object clickLambda = composer2.C();
                    // A new wrapper is built only when T(clickAction) returns true or C() returns
                    // the Composer.a.a() marker. Otherwise the previous object from C() is reused,
                    // and the Function0 handed to ClickableKt.e stays the same from one run to the
                    // next.
                    if (clickChanged || clickLambda == Composer.a.a()) {
                        clickLambda = new Function0() {
                            @Override
                            public Object invoke() {
                                performClick();
                                return Unit.INSTANCE;
                            }

                            // Forwards with no arguments and no result: each call of the wrapper
                            // calls onClick exactly once.
                            public final void performClick() {
                                clickAction.invoke();
                            }
                        };
                        composer2.t(clickLambda);
                    }
                    composer2.S();
                    // The onClick wrapper is attached to the column modifier, so the header, the
                    // stats rows and the footer are all laid out inside that one modifier.
                    Modifier clickableModifier = ClickableKt.e(surfaceModifier, false, null, null, (Function0) clickLambda, 7, null);
                    composer2.A(-483455358);
                    // The column's MeasurePolicy combines arrangement.h() with
                    // alignmentCompanion.k(), while rows use arrangement.g().
                    MeasurePolicy policy2 = ColumnKt.a(arrangement.h(), alignmentCompanion.k(), composer2, 0);
                    composer2.A(-1323940314);
                    int keyHash2 = ComposablesKt.a(composer2, 0);
                    CompositionLocalMap localMap2 = composer2.r();
                    Function0<ComposeUiNode> factory2 = nodeCompanion.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content2 = LayoutKt.c(clickableModifier);
                    if (!(composer2.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer2.H();
                    if (composer2.g()) {
                        composer2.N(factory2);
                    } else {
                        composer2.s();
                    }
                    Composer updater2 = Updater.a(composer2);
                    Updater.c(updater2, policy2, nodeCompanion.e());
                    Updater.c(updater2, localMap2, nodeCompanion.g());
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash2 = nodeCompanion.b();
                    if (updater2.g() || !Intrinsics.areEqual(updater2.C(), Integer.valueOf(keyHash2))) {
                        updater2.t(Integer.valueOf(keyHash2));
                        updater2.B(Integer.valueOf(keyHash2), setKeyHash2);
                    }
                    content2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.A(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    // The header row's modifier is built from companion with three Dp.l(16) values
                    // and 0.0f passed to PaddingKt.m.
                    Modifier headerModifier = PaddingKt.m(companion, Dp.l(16), Dp.l(16), Dp.l(16), 0.0f, 8, null);
                    Alignment.Vertical headerAlignment = alignmentCompanion.i();
                    composer2.A(693286680);
                    MeasurePolicy policy3 = RowKt.a(arrangement.g(), headerAlignment, composer2, 48);
                    composer2.A(-1323940314);
                    int keyHash3 = ComposablesKt.a(composer2, 0);
                    CompositionLocalMap localMap3 = composer2.r();
                    Function0<ComposeUiNode> factory3 = nodeCompanion.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content3 = LayoutKt.c(headerModifier);
                    if (!(composer2.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer2.H();
                    if (composer2.g()) {
                        composer2.N(factory3);
                    } else {
                        composer2.s();
                    }
                    Composer updater3 = Updater.a(composer2);
                    Updater.c(updater3, policy3, nodeCompanion.e());
                    Updater.c(updater3, localMap3, nodeCompanion.g());
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash3 = nodeCompanion.b();
                    if (updater3.g() || !Intrinsics.areEqual(updater3.C(), Integer.valueOf(keyHash3))) {
                        updater3.t(Integer.valueOf(keyHash3));
                        updater3.B(Integer.valueOf(keyHash3), setKeyHash3);
                    }
                    content3.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.A(2058660585);
                    // TalneVikTag is emitted before the title, so it takes the row's first
                    // position.
                    TalneVikTagKt.TalneVikTag(composer2, 0);
                    // The title string is passed as returned by getPracticeTitle, and its colour
                    // comes from theme.a(...).i().
                    TextKt.b(data.getPracticeTitle(), PaddingKt.m(companion, Dp.l(8), 0.0f, 0.0f, 0.0f, 14, null), theme.a(composer2, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(), composer2, 48, 0, 65528);
                    // Closes the header row, so the stats row below becomes the column's next
                    // child rather than a child of the header.
                    composer2.S();
                    composer2.u();
                    composer2.S();
                    composer2.S();
                    // SizeKt.h wraps the padded modifier, so the stats row, unlike the header,
                    // goes through SizeKt.h.
                    Modifier statsModifier = SizeKt.h(PaddingKt.m(companion, Dp.l(16), Dp.l(12), Dp.l(16), 0.0f, 8, null), 0.0f, 1, null);
                    Alignment.Vertical statsAlignment = alignmentCompanion.i();
                    composer2.A(693286680);
                    MeasurePolicy policy4 = RowKt.a(arrangement.g(), statsAlignment, composer2, 48);
                    composer2.A(-1323940314);
                    int keyHash4 = ComposablesKt.a(composer2, 0);
                    CompositionLocalMap localMap4 = composer2.r();
                    Function0<ComposeUiNode> factory4 = nodeCompanion.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content4 = LayoutKt.c(statsModifier);
                    if (!(composer2.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer2.H();
                    if (composer2.g()) {
                        composer2.N(factory4);
                    } else {
                        composer2.s();
                    }
                    Composer updater4 = Updater.a(composer2);
                    Updater.c(updater4, policy4, nodeCompanion.e());
                    Updater.c(updater4, localMap4, nodeCompanion.g());
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash4 = nodeCompanion.b();
                    if (updater4.g() || !Intrinsics.areEqual(updater4.C(), Integer.valueOf(keyHash4))) {
                        updater4.t(Integer.valueOf(keyHash4));
                        updater4.B(Integer.valueOf(keyHash4), setKeyHash4);
                    }
                    content4.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.A(2058660585);
                    // Nested inside the stats row, the progress row gets b1_2.a with 1.0f, which
                    // places it before the view-results text sharing that row.
                    Modifier progressRowModifier = b1_2.a(rowScope, companion, 1.0f, false, 2, null);
                    Alignment.Vertical progressRowAlignment = alignmentCompanion.i();
                    composer2.A(693286680);
                    MeasurePolicy policy5 = RowKt.a(arrangement.g(), progressRowAlignment, composer2, 48);
                    composer2.A(-1323940314);
                    int keyHash5 = ComposablesKt.a(composer2, 0);
                    CompositionLocalMap localMap5 = composer2.r();
                    Function0<ComposeUiNode> factory5 = nodeCompanion.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content5 = LayoutKt.c(progressRowModifier);
                    if (!(composer2.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer2.H();
                    if (composer2.g()) {
                        composer2.N(factory5);
                    } else {
                        composer2.s();
                    }
                    Composer updater5 = Updater.a(composer2);
                    Updater.c(updater5, policy5, nodeCompanion.e());
                    Updater.c(updater5, localMap5, nodeCompanion.g());
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash5 = nodeCompanion.b();
                    if (updater5.g() || !Intrinsics.areEqual(updater5.C(), Integer.valueOf(keyHash5))) {
                        updater5.t(Integer.valueOf(keyHash5));
                        updater5.B(Integer.valueOf(keyHash5), setKeyHash5);
                    }
                    content5.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.A(2058660585);
                    // Example: 7 attempted of 20 produces the string "7/20 Qs.". The raw total is
                    // used here, so a total of 0 prints "0/0" even though the divisor below
                    // becomes 1.
                    TextKt.b(data.getAttemptedQuestions() + "/" + data.getTotalQuestions() + " Qs.", null, ColorPalette.secondaryText(theme.a(composer2, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getTitleLarge(), composer2, 0, 0, 65530);
                    // The total is copied into a local so that the substitution below changes only
                    // the divisor and not the value shown in the text.
                    int totalQuestions = data.getTotalQuestions();
                    // Avoid dividing by zero when there are no questions
                    if (totalQuestions <= 0) {
                        // Negative totals take this branch as well. With a total of 0 and 0
                        // attempted, the fraction becomes 0 / 1 = 0.0f.
                        totalQuestions = 1;
                    }
                    // Multiplying by 1.0f gives float division: 7 of 20 yields 0.35f, and 3 of 4
                    // yields 0.75f, where integer division would give 0.
                    ProgressIndicatorKt.g((data.getAttemptedQuestions() * 1.0f) / totalQuestions, SizeKt.v(PaddingKt.m(companion, Dp.l(4), 0.0f, Dp.l(4), 0.0f, 10, null), Dp.l(120)), ColorPalette.progressColor(), 0L, StrokeCap.b.b(), composer2, 48, 8);
                    // Closes the progress row. The view-results text that follows therefore sits
                    // in the stats row beside it, not inside it.
                    composer2.S();
                    composer2.u();
                    composer2.S();
                    composer2.S();
                    // The view_results text has no handler of its own. It sits inside the column
                    // that carries the onClick wrapper.
                    TextKt.b(StringResources_androidKt.b(R.string.view_results, composer2, 0), null, ColorPalette.actionText(theme.a(composer2, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getTitleSmall(), composer2, 0, 0, 65530);
                    // Closes the stats row. The details row below is the column's next child.
                    composer2.S();
                    composer2.u();
                    composer2.S();
                    composer2.S();
                    // PaddingKt.m gets Dp.l(12) as its second value, statsBackground supplies the
                    // colour, and PaddingKt.l then adds Dp.l(16) and Dp.l(8) values on top of the
                    // background.
                    Modifier detailsBackground = BackgroundKt.d(PaddingKt.m(companion, 0.0f, Dp.l(12), 0.0f, 0.0f, 13, null), ColorPalette.statsBackground(theme.a(composer2, themeStable)), null, 2, null);
                    Modifier detailsModifier = PaddingKt.l(detailsBackground, Dp.l(16), Dp.l(8), Dp.l(16), Dp.l(8));
                    composer2.A(693286680);
                    // Unlike the other rows, which pass 48, this one passes alignmentCompanion.l()
                    // with a flag of 0.
                    MeasurePolicy policy6 = RowKt.a(arrangement.g(), alignmentCompanion.l(), composer2, 0);
                    composer2.A(-1323940314);
                    int keyHash6 = ComposablesKt.a(composer2, 0);
                    CompositionLocalMap localMap6 = composer2.r();
                    Function0<ComposeUiNode> factory6 = nodeCompanion.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content6 = LayoutKt.c(detailsModifier);
                    if (!(composer2.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer2.H();
                    if (composer2.g()) {
                        composer2.N(factory6);
                    } else {
                        composer2.s();
                    }
                    Composer updater6 = Updater.a(composer2);
                    Updater.c(updater6, policy6, nodeCompanion.e());
                    Updater.c(updater6, localMap6, nodeCompanion.g());
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash6 = nodeCompanion.b();
                    if (updater6.g() || !Intrinsics.areEqual(updater6.C(), Integer.valueOf(keyHash6))) {
                        updater6.t(Integer.valueOf(keyHash6));
                        updater6.B(Integer.valueOf(keyHash6), setKeyHash6);
                    }
                    content6.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.A(2058660585);
                    // The accuracy half gets b1_2.a with 1.0f and a Dp.l(16) end value. The speed
                    // half gets the same 1.0f weight, so the two halves take equal weight around
                    // the divider.
                    Modifier accuracyModifier = PaddingKt.m(b1_2.a(rowScope, companion, 1.0f, false, 2, null), 0.0f, 0.0f, Dp.l(16), 0.0f, 11, null);
                    Alignment.Vertical accuracyAlignment = alignmentCompanion.i();
                    composer2.A(693286680);
                    MeasurePolicy policy7 = RowKt.a(arrangement.g(), accuracyAlignment, composer2, 48);
                    composer2.A(-1323940314);
                    int keyHash7 = ComposablesKt.a(composer2, 0);
                    CompositionLocalMap localMap7 = composer2.r();
                    Function0<ComposeUiNode> factory7 = nodeCompanion.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content7 = LayoutKt.c(accuracyModifier);
                    if (!(composer2.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer2.H();
                    if (composer2.g()) {
                        composer2.N(factory7);
                    } else {
                        composer2.s();
                    }
                    Composer updater7 = Updater.a(composer2);
                    Updater.c(updater7, policy7, nodeCompanion.e());
                    Updater.c(updater7, localMap7, nodeCompanion.g());
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash7 = nodeCompanion.b();
                    if (updater7.g() || !Intrinsics.areEqual(updater7.C(), Integer.valueOf(keyHash7))) {
                        updater7.t(Integer.valueOf(keyHash7));
                        updater7.B(Integer.valueOf(keyHash7), setKeyHash7);
                    }
                    content7.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.A(2058660585);
                    // The label row, holding the icon and the "accuracy" text, is itself weighted.
                    // The percentage value comes after it, at the end of the accuracy row.
                    Modifier accuracyLabelModifier = SizeKt.h(b1_2.a(rowScope, companion, 1.0f, false, 2, null), 0.0f, 1, null);
                    composer2.A(693286680);
                    MeasurePolicy policy8 = RowKt.a(arrangement.g(), alignmentCompanion.l(), composer2, 0);
                    composer2.A(-1323940314);
                    int keyHash8 = ComposablesKt.a(composer2, 0);
                    CompositionLocalMap localMap8 = composer2.r();
                    Function0<ComposeUiNode> factory8 = nodeCompanion.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content8 = LayoutKt.c(accuracyLabelModifier);
                    if (!(composer2.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer2.H();
                    if (composer2.g()) {
                        composer2.N(factory8);
                    } else {
                        composer2.s();
                    }
                    Composer updater8 = Updater.a(composer2);
                    Updater.c(updater8, policy8, nodeCompanion.e());
                    Updater.c(updater8, localMap8, nodeCompanion.g());
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash8 = nodeCompanion.b();
                    if (updater8.g() || !Intrinsics.areEqual(updater8.C(), Integer.valueOf(keyHash8))) {
                        updater8.t(Integer.valueOf(keyHash8));
                        updater8.B(Integer.valueOf(keyHash8), setKeyHash8);
                    }
                    content8.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.A(2058660585);
                    // The icon is tinted with mutedContent through ColorFilter.Companion.c, the
                    // same colour the label text next to it uses.
                    ImageKt.a(PainterResources_androidKt.d(R.drawable.ic_analytics_accuracy, composer2, 0), "accuracy", SizeKt.q(companion, Dp.l(16)), null, null, 0.0f, ColorFilter.Companion.c(ColorFilter.b, ColorPalette.mutedContent(theme.a(composer2, themeStable)), 0, 2, null), composer2, 440, 56);
                    TextKt.b(StringResources_androidKt.b(R.string.accuracy, composer2, 0), PaddingKt.k(companion, Dp.l(4), 0.0f, 2, null), ColorPalette.mutedContent(theme.a(composer2, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getOverline(), composer2, 48, 0, 65528);
                    // Closes only the label row. The percentage below is still inside the accuracy
                    // row.
                    composer2.S();
                    composer2.u();
                    composer2.S();
                    composer2.S();
                    // The value is concatenated with a "%" suffix, so an accuracy of 85 is shown
                    // as "85%", with no rounding or range check here.
                    TextKt.b(data.getAccuracyPercent() + "%", null, ColorPalette.primaryText(theme.a(composer2, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getOverline(), composer2, 0, 0, 65530);
                    // Closes the accuracy row. The divider and speed row that follow are siblings
                    // of it inside the details row.
                    composer2.S();
                    composer2.u();
                    composer2.S();
                    composer2.S();
                    // The divider is placed between the accuracy and speed halves, and its colour
                    // comes from the same theme.a(...).n() as the column background.
                    DividerKt.a(BackgroundKt.d(SizeKt.v(SizeKt.i(companion, Dp.l(14)), Dp.l(1)), theme.a(composer2, themeStable).n(), null, 2, null), 0L, 0.0f, 0.0f, composer2, 0, 14);
                    // PaddingKt.m adds a Dp.l(16) start value before b1_2.a, so the speed half
                    // starts after a gap from the divider.
                    Modifier speedModifier = SizeKt.h(b1_2.a(rowScope, PaddingKt.m(companion, Dp.l(16), 0.0f, 0.0f, 0.0f, 14, null), 1.0f, false, 2, null), 0.0f, 1, null);
                    Alignment.Vertical speedAlignment = alignmentCompanion.i();
                    composer2.A(693286680);
                    MeasurePolicy policy9 = RowKt.a(arrangement.g(), speedAlignment, composer2, 48);
                    composer2.A(-1323940314);
                    int keyHash9 = ComposablesKt.a(composer2, 0);
                    CompositionLocalMap localMap9 = composer2.r();
                    Function0<ComposeUiNode> factory9 = nodeCompanion.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content9 = LayoutKt.c(speedModifier);
                    if (!(composer2.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer2.H();
                    if (composer2.g()) {
                        composer2.N(factory9);
                    } else {
                        composer2.s();
                    }
                    Composer updater9 = Updater.a(composer2);
                    Updater.c(updater9, policy9, nodeCompanion.e());
                    Updater.c(updater9, localMap9, nodeCompanion.g());
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash9 = nodeCompanion.b();
                    if (updater9.g() || !Intrinsics.areEqual(updater9.C(), Integer.valueOf(keyHash9))) {
                        updater9.t(Integer.valueOf(keyHash9));
                        updater9.B(Integer.valueOf(keyHash9), setKeyHash9);
                    }
                    content9.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.A(2058660585);
                    Modifier speedLabelModifier = SizeKt.h(b1_2.a(rowScope, companion, 1.0f, false, 2, null), 0.0f, 1, null);
                    composer2.A(693286680);
                    MeasurePolicy policy10 = RowKt.a(arrangement.g(), alignmentCompanion.l(), composer2, 0);
                    composer2.A(-1323940314);
                    int keyHash10 = ComposablesKt.a(composer2, 0);
                    CompositionLocalMap localMap10 = composer2.r();
                    Function0<ComposeUiNode> factory10 = nodeCompanion.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content10 = LayoutKt.c(speedLabelModifier);
                    if (!(composer2.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer2.H();
                    if (composer2.g()) {
                        composer2.N(factory10);
                    } else {
                        composer2.s();
                    }
                    Composer updater10 = Updater.a(composer2);
                    Updater.c(updater10, policy10, nodeCompanion.e());
                    Updater.c(updater10, localMap10, nodeCompanion.g());
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash10 = nodeCompanion.b();
                    if (updater10.g() || !Intrinsics.areEqual(updater10.C(), Integer.valueOf(keyHash10))) {
                        updater10.t(Integer.valueOf(keyHash10));
                        updater10.B(Integer.valueOf(keyHash10), setKeyHash10);
                    }
                    content10.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.A(2058660585);
                    // The speed icon uses the same size and mutedContent tint as the accuracy
                    // icon, so the two halves match.
                    ImageKt.a(PainterResources_androidKt.d(R.drawable.ic_clock_practice_speed, composer2, 0), "speed", SizeKt.q(companion, Dp.l(16)), null, null, 0.0f, ColorFilter.Companion.c(ColorFilter.b, ColorPalette.mutedContent(theme.a(composer2, themeStable)), 0, 2, null), composer2, 440, 56);
                    TextKt.b(StringResources_androidKt.b(R.string.speed, composer2, 0), PaddingKt.k(companion, Dp.l(4), 0.0f, 2, null), ColorPalette.mutedContent(theme.a(composer2, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getOverline(), composer2, 48, 0, 65528);
                    composer2.S();
                    composer2.u();
                    composer2.S();
                    composer2.S();
                    // getSpeed is shown as the string it returns, with no suffix added.
                    TextKt.b(data.getSpeed(), null, ColorPalette.primaryText(theme.a(composer2, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getOverline(), composer2, 0, 0, 65530);
                    composer2.S();
                    composer2.u();
                    composer2.S();
                    composer2.S();
                    // Closes the details row. Together with the two sets of closing calls just
                    // above, this gets back to the column for the footer.
                    composer2.S();
                    composer2.u();
                    composer2.S();
                    composer2.S();
                    // footerModifier starts from companion, not from clickableModifier, so the
                    // reattempt handler is attached to a separate modifier chain.
                    Modifier footerModifier = SizeKt.h(companion, 0.0f, 1, null);
                    composer2.A(1157296644);
                    boolean reattemptChanged = composer2.T(reattemptAction);
                    Object reattemptLambda = composer2.C();
                    // Same caching rule as the onClick wrapper: a new Function0 is built only when
                    // T(reattemptAction) returns true or C() returns the Composer.a.a() marker.
                    if (reattemptChanged || reattemptLambda == Composer.a.a()) {
                        reattemptLambda = new Function0() {
                            @Override
                            public Object invoke() {
                                performClick();
                                return Unit.INSTANCE;
                            }

                            // Each call calls onReattemptClick exactly once. onClick is not
                            // touched here.
                            public final void performClick() {
                                reattemptAction.invoke();
                            }
                        };
                        composer2.t(reattemptLambda);
                    }
                    composer2.S();
                    // The clickable is applied first and PaddingKt.j second, so the Dp.l(16) and
                    // Dp.l(12) values are added on top of the clickable modifier.
                    Modifier footerClickable = PaddingKt.j(ClickableKt.e(footerModifier, false, null, null, (Function0) reattemptLambda, 7, null), Dp.l(16), Dp.l(12));
                    Alignment.Vertical footerAlignment = alignmentCompanion.i();
                    Arrangement.f_2 footerArrangement = arrangement.e();
                    composer2.A(693286680);
                    // This row passes footerArrangement from arrangement.e() and the flag 54,
                    // where every other row uses arrangement.g().
                    MeasurePolicy policy11 = RowKt.a(footerArrangement, footerAlignment, composer2, 54);
                    composer2.A(-1323940314);
                    int keyHash11 = ComposablesKt.a(composer2, 0);
                    CompositionLocalMap localMap11 = composer2.r();
                    Function0<ComposeUiNode> factory11 = nodeCompanion.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content11 = LayoutKt.c(footerClickable);
                    if (!(composer2.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer2.H();
                    if (composer2.g()) {
                        composer2.N(factory11);
                    } else {
                        composer2.s();
                    }
                    Composer updater11 = Updater.a(composer2);
                    Updater.c(updater11, policy11, nodeCompanion.e());
                    Updater.c(updater11, localMap11, nodeCompanion.g());
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash11 = nodeCompanion.b();
                    if (updater11.g() || !Intrinsics.areEqual(updater11.C(), Integer.valueOf(keyHash11))) {
                        updater11.t(Integer.valueOf(keyHash11));
                        updater11.B(Integer.valueOf(keyHash11), setKeyHash11);
                    }
                    content11.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.A(2058660585);
                    // The date is concatenated after the attempted_on string and one space,
                    // exactly as getAttemptDate returns it. The text gets b1_2.a with 1.0f, so it
                    // comes before the reattempt group in the row.
                    TextKt.b(StringResources_androidKt.b(R.string.attempted_on, composer2, 0) + " " + data.getAttemptDate(), b1_2.a(rowScope, companion, 1.0f, false, 2, null), ColorPalette.secondaryText(theme.a(composer2, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getOverline(), composer2, 0, 0, 65528);
                    composer2.A(693286680);
                    MeasurePolicy policy12 = RowKt.a(arrangement.g(), alignmentCompanion.l(), composer2, 0);
                    composer2.A(-1323940314);
                    int keyHash12 = ComposablesKt.a(composer2, 0);
                    CompositionLocalMap localMap12 = composer2.r();
                    Function0<ComposeUiNode> factory12 = nodeCompanion.a();
                    // This inner row gets plain companion with no size or padding, and holds the
                    // reattempt label and its arrow.
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content12 = LayoutKt.c(companion);
                    if (!(composer2.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer2.H();
                    if (composer2.g()) {
                        composer2.N(factory12);
                    } else {
                        composer2.s();
                    }
                    Composer updater12 = Updater.a(composer2);
                    Updater.c(updater12, policy12, nodeCompanion.e());
                    Updater.c(updater12, localMap12, nodeCompanion.g());
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash12 = nodeCompanion.b();
                    if (updater12.g() || !Intrinsics.areEqual(updater12.C(), Integer.valueOf(keyHash12))) {
                        updater12.t(Integer.valueOf(keyHash12));
                        updater12.B(Integer.valueOf(keyHash12), setKeyHash12);
                    }
                    content12.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.A(2058660585);
                    TextKt.b(StringResources_androidKt.b(R.string.reattempt, composer2, 0), PaddingKt.m(companion, 0.0f, 0.0f, Dp.l(4), 0.0f, 11, null), ColorPalette.actionText(theme.a(composer2, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getTitleSmall(), composer2, 48, 0, 65528);
                    // The arrow drawable is chosen by its own isDarkMode check, separate from the
                    // one for the card background, so both follow the same mode on each run.
                    ImageKt.a(PainterResources_androidKt.d(BackgroundsKt.isDarkMode(composer2, 0) ? R.drawable.right_arrow_blue_dark_mode : R.drawable.right_arrow_blue_light_mode, composer2, 0), "proceedIcon", null, null, null, 0.0f, null, composer2, 56, 124);
                    // Four closing sets follow in turn: the reattempt row, the footer row, the
                    // column and then the outer row. They match the order in which these were
                    // opened.
                    composer2.S();
                    composer2.u();
                    composer2.S();
                    composer2.S();
                    composer2.S();
                    composer2.u();
                    composer2.S();
                    composer2.S();
                    composer2.S();
                    composer2.u();
                    composer2.S();
                    composer2.S();
                    composer2.S();
                    composer2.u();
                    composer2.S();
                    composer2.S();
                    // Pairs with the X() call at the top of this body, under the same M() test.
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                }
            }), restartComposer, 1769472, 28);
            // Closes the outer X() opened before SurfaceKt.a. It is reached only on the path that
            // runs the body.
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            // Reached when the dirty test at the top found every slot matching and k() returned
            // true. In that case the body lambda is not built.
            restartComposer.K();
        }
        // When m() returns null, no restart lambda is registered and the code returns.
        ScopeUpdateScope updateScope = restartComposer.m();
        if (updateScope != null) {
            // finalModifier is the possibly substituted modifier2, and defaults is passed on
            // unchanged. If bit 2 is set, the next call substitutes Modifier.b_4 again regardless
            // of what was captured.
            final Modifier finalModifier = modifier2;
            // Re-runs this composable with the same arguments on recomposition
            updateScope.a(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // changed | 1 sets bit 0 before h1_2.a. Because dirty keeps all bits of
                    // changed and bit 0 lies inside the 5851 mask, a set bit 0 that reaches dirty
                    // makes the skip test fail.
                    AttemptedPracticeComposeUiKt.AttemptedPracticeComposeUI(practiceData, finalModifier, onClick, onReattemptClick, composer2, h1_2.a(changed | 1), defaults);
                }
            });
        }
    }
}
