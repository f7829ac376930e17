package com.dornerio.tbapp.base_tb_super.postPurchase.course;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.MutableInteractionSourceKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Triple;
import kotlin.Unit;

import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle;
import com.dornerio.tbapp.models.tb_super.DalteViaActivityBundle;
import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.GoalCourseModel;
import com.dornerio.tbapp.resource_module.R;

import course.card.AllCourseCardItemKt;

import d2.LayoutKt;
import d2.MeasurePolicy;

import e0.MutableInteractionSource;

import f0.Arrangement;
import f0.BoxKt;
import f0.ColumnKt;
import f0.ColumnScopeInstance;
import f0.SpacerKt;

import androidx.compose.ui.unit.Dp;

import k2.StringResources_androidKt;

import l1.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.RoundedCornerShapeKt;

import n2.TextStyle;

import app.telravia.ui.BaseObreDexModule;

import r0.IconKt;
import r0.MaterialTheme;
import r0.TextKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.components.BackgroundsKt;
import ui.components.ButtonsKt;

import y2.TextAlign;

import z0.Applier;
import z0.ComposablesKt;
import z0.CompositionLocalMap;
import z0.RecomposeScopeImplKt;
import z0.ScopeUpdateScope;
import z0.SkippableUpdater;
import z0.Updater;

/**
 * Popup that explains why a course moved and offers a card and a button to open it; a dimmed
 * full-screen column holds a close icon and a rounded card.
 */
public final class RedirectCoursePopupKt {
    /**
     * The two trailing ints carry Compose change flags: i11 covers the ten data arguments at three
     * bits each, i12 covers onCloseClicked.
     */
    public static final void RedirectCoursePopup(final String reason,
                                                 final String courseId,
                                                 final String courseName,
                                                 final String goalId,
                                                 final String goalName,
                                                 final String courseType,
                                                 final String courseLabel,
                                                 final String imageUrl,
                                                 final String videoLessonCount,
                                                 final boolean isPurchased,
                                                 final Function0<Unit> onCloseClicked,
                                                 Composer composer,
                                                 final int i11, final int i12) {
        int dirty = i11;
        // courseType and courseLabel are not checked here, so only they may be null; every other
        // reference argument fails fast on null.
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(courseName, "courseName");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(videoLessonCount, "videoLessonCount");
        Intrinsics.checkNotNullParameter(onCloseClicked, "onCloseClicked");
        // Opens a restart group keyed by this fixed number; the key must stay the same so Compose
        // can match this call across recompositions.
        Composer j11 = composer.i(1738167986);
        // For each argument the caller did not already mark, ask the composer whether it changed:
        // a changed value sets the upper bit of its slot (4, 32, 256...), an unchanged one the
        // lower (2, 16, 128...).
        if ((i11 & 0xe) == 0) {
            dirty = (j11.T(reason) ? 4 : 2) | i11;
        }
        if ((i11 & 0x70) == 0) {
            dirty |= j11.T(courseId) ? 32 : 16;
        }
        if ((i11 & 0x380) == 0) {
            dirty |= j11.T(courseName) ? 256 : 128;
        }
        if ((i11 & 0x1c00) == 0) {
            dirty |= j11.T(goalId) ? 2048 : 1024;
        }
        if ((0xe000 & i11) == 0) {
            dirty |= j11.T(goalName) ? 16384 : 8192;
        }
        if ((0x70000 & i11) == 0) {
            dirty |= j11.T(courseType) ? 131072 : 65536;
        }
        if ((i11 & 0x380000) == 0) {
            dirty |= j11.T(courseLabel) ? 1048576 : 524288;
        }
        if ((i11 & 0x1c00000) == 0) {
            dirty |= j11.T(imageUrl) ? 8388608 : 4194304;
        }
        if ((i11 & 0xe000000) == 0) {
            dirty |= j11.T(videoLessonCount) ? 67108864 : 33554432;
        }
        if ((i11 & 0x70000000) == 0) {
            // isPurchased goes through the boolean overload, so it is compared by value rather
            // than by reference.
            dirty |= j11.a(isPurchased) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((i12 & 0xe) == 0) {
            // The lambda is compared by identity, so a new lambda instance on each call marks the
            // popup changed every time.
            dirty1 = i12 | (!j11.E(onCloseClicked) ? 2 : 4);
        } else {
            dirty1 = i12;
        }
        // Skip the whole popup when no argument changed since the last composition
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0xb) == 2 && j11.k()) {
            j11.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(1738167986, dirty, dirty1, "com.dornerio.tbapp.base_tb_super.postPurchase.course.RedirectCoursePopup (RedirectCoursePopup.kt:48)");
            }
            // Context is read from the composition so the click handlers can launch activities
            // without taking it as a parameter.
            final Context context = (Context) j11.z(AndroidCompositionLocals_androidKt.g());
            Modifier.Companion companion = Modifier.b_4;
            // Clickable without ripple that swallows taps on the dimmed backdrop
            final class NoRippleClickableModifier extends Lambda implements Function3 {
                public final Modifier invoke(Modifier $this$composed, Composer innerComposer, int changed) {
                    Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                    innerComposer.A(-1745605152);
                    if (ComposerKt.M()) {
                        ComposerKt.X(-1745605152, changed, -1, "com.dornerio.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
                    }
                    innerComposer.A(-492369756);
                    // The interaction source is remembered in the slot table, so it survives
                    // recompositions; a fresh one each pass would reset the press state.
                    Object interactionSource = innerComposer.C();
                    if (interactionSource == Composer.a.a()) {
                        interactionSource = MutableInteractionSourceKt.a();
                        innerComposer.t(interactionSource);
                    }
                    innerComposer.S();
                    Modifier modifier = ClickableKt.c($this$composed, (MutableInteractionSource) interactionSource, null, false, null, null, new NoRippleClickableAction(), 28, null);
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                    innerComposer.S();
                    return modifier;
                }

                public NoRippleClickableModifier() {
                    super(3);
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    return invoke((Modifier) o, (Composer) o1, ((Number) o2).intValue());
                }
            }
            // Full-size backdrop at 80% alpha of swatch131, made clickable without a ripple so
            // outside taps neither dismiss the popup nor pass through.
            Modifier m11 = ComposedModifierKt.b(BackgroundKt.d(SizeKt.f(companion, 0.0f, 1, null), Color.s(ColorPalette.swatch131(), 0.8f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null), null, new NoRippleClickableModifier(), 1, null);
            Arrangement arrangement = Arrangement.a;
            Arrangement.f_2 b12 = arrangement.b();
            Alignment.Companion alignmentCompanion = Alignment.a;
            Alignment.Horizontal g11 = alignmentCompanion.g();
            j11.A(-483455358);
            // Outer column: vertically centred children, horizontally centred.
            MeasurePolicy a11 = ColumnKt.a(b12, g11, j11, 54);
            j11.A(-1323940314);
            int a12 = ComposablesKt.a(j11, 0);
            CompositionLocalMap r11 = j11.r();
            ComposeUiNode.Companion companion2 = ComposeUiNode.N;
            Function0<ComposeUiNode> a13 = companion2.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> b13 = LayoutKt.c(m11);
            // Layout nodes can only be emitted under a UI applier; any other applier is reported
            // as an error here.
            if (!(j11.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            j11.H();
            // While inserting, a new node is created; on recomposition the existing node is
            // reused.
            if (j11.g()) {
                j11.N(a13);
            } else {
                j11.s();
            }
            Composer a14 = Updater.a(j11);
            Updater.c(a14, a11, companion2.e());
            Updater.c(a14, r11, companion2.g());
            Function2<ComposeUiNode, Integer, Unit> b14 = companion2.b();
            // The composite key hash is only rewritten when it is new or has changed, which avoids
            // needless node updates.
            if (a14.g() || !Intrinsics.areEqual(a14.C(), Integer.valueOf(a12))) {
                a14.t(Integer.valueOf(a12));
                a14.B(Integer.valueOf(a12), b14);
            }
            b13.invoke(SkippableUpdater.a(SkippableUpdater.b(j11)), j11, 0);
            j11.A(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            // Clickable without ripple for the close icon
            final class CloseIconClickableModifier extends Lambda implements Function3 {
                public final Modifier invoke(Modifier $this$composed, Composer innerComposer, int changed) {
                    Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                    innerComposer.A(-1745605152);
                    if (ComposerKt.M()) {
                        ComposerKt.X(-1745605152, changed, -1, "com.dornerio.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
                    }
                    innerComposer.A(-492369756);
                    Object interactionSource = innerComposer.C();
                    if (interactionSource == Composer.a.a()) {
                        interactionSource = MutableInteractionSourceKt.a();
                        innerComposer.t(interactionSource);
                    }
                    innerComposer.S();
                    Modifier modifier = ClickableKt.c($this$composed, (MutableInteractionSource) interactionSource, null, false, null, null, new OnCloseAction(onCloseClicked), 28, null);
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                    innerComposer.S();
                    return modifier;
                }

                public CloseIconClickableModifier() {
                    super(3);
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    return invoke((Modifier) o, (Composer) o1, ((Number) o2).intValue());
                }
            }
            // The 20dp close icon is the only element in this file that reaches onCloseClicked.
            IconKt.a(PainterResources_androidKt.d(R.drawable.ic_bottomsheet_close, j11, 0), "close icon", ComposedModifierKt.b(SizeKt.q(companion, Dp.l(20)), null, new CloseIconClickableModifier(), 1, null), ColorPalette.swatch135(), j11, 56, 0);
            SpacerKt.a(SizeKt.i(companion, Dp.l(14)), j11, 6);
            float f11 = 16;
            // Inner card: 16dp horizontal margin, full width, 12dp rounded corners, with the card
            // colour following the dark theme.
            Modifier h11 = BackgroundKt.c(SizeKt.h(PaddingKt.k(companion, Dp.l(f11), 0.0f, 2, null), 0.0f, 1, null), BackgroundsKt.isDarkTheme(j11, 0) ? ColorPalette.darkCardBackground() : Color.b.i(), RoundedCornerShapeKt.f(Dp.l(12)));
            Arrangement.f_2 b15 = arrangement.b();
            Alignment.Horizontal g12 = alignmentCompanion.g();
            j11.A(-483455358);
            MeasurePolicy a15 = ColumnKt.a(b15, g12, j11, 54);
            j11.A(-1323940314);
            int a16 = ComposablesKt.a(j11, 0);
            CompositionLocalMap r12 = j11.r();
            Function0<ComposeUiNode> a17 = companion2.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> b16 = LayoutKt.c(h11);
            if (!(j11.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            j11.H();
            if (j11.g()) {
                j11.N(a17);
            } else {
                j11.s();
            }
            Composer a18 = Updater.a(j11);
            Updater.c(a18, a15, companion2.e());
            Updater.c(a18, r12, companion2.g());
            Function2<ComposeUiNode, Integer, Unit> b17 = companion2.b();
            if (a18.g() || !Intrinsics.areEqual(a18.C(), Integer.valueOf(a16))) {
                a18.t(Integer.valueOf(a16));
                a18.B(Integer.valueOf(a16), b17);
            }
            b16.invoke(SkippableUpdater.a(SkippableUpdater.b(j11)), j11, 0);
            j11.A(2058660585);
            MaterialTheme materialTheme = MaterialTheme.a;
            int materialThemeStable = MaterialTheme.b;
            long textColor = materialTheme.a(j11, materialThemeStable).i();
            TextStyle textStyle = TypographyKt.getTitleLargeMedium();
            float paddingTop = Dp.l(24);
            float paddingBottom = Dp.l(f11);
            // The dirty & 0xe mask passes on reason's change bits, so the text can skip when only
            // other arguments changed.
            TextKt.b(reason, PaddingKt.l(companion, Dp.l(f11), paddingTop, Dp.l(f11), paddingBottom), textColor, 0L, null, null, null, 0L, null, TextAlign.g(TextAlign.b.a()), 0L, 0, false, 0, 0, null, textStyle, j11, dirty & 0xe, 0, 65016);
            // Highlight strip behind the course card; its colour follows the dark theme, and it
            // has 16dp side padding and 10dp bottom padding.
            Modifier h12 = BackgroundKt.d(companion, BackgroundsKt.isDarkTheme(j11, 0) ? ColorPalette.darkHighlightBackground() : ColorPalette.lightHighlightBackground(), null, 2, null);
            float f13 = Dp.l(10);
            Modifier l11 = PaddingKt.m(h12, Dp.l(f11), 0.0f, Dp.l(f11), f13, 2, null);
            j11.A(733328855);
            MeasurePolicy h13 = BoxKt.h(alignmentCompanion.o(), false, j11, 0);
            j11.A(-1323940314);
            int a19 = ComposablesKt.a(j11, 0);
            CompositionLocalMap r13 = j11.r();
            Function0<ComposeUiNode> a21 = companion2.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> b18 = LayoutKt.c(l11);
            if (!(j11.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            j11.H();
            if (j11.g()) {
                j11.N(a21);
            } else {
                j11.s();
            }
            Composer a22 = Updater.a(j11);
            Updater.c(a22, h13, companion2.e());
            Updater.c(a22, r13, companion2.g());
            Function2<ComposeUiNode, Integer, Unit> b19 = companion2.b();
            if (a22.g() || !Intrinsics.areEqual(a22.C(), Integer.valueOf(a19))) {
                a22.t(Integer.valueOf(a19));
                a22.B(Integer.valueOf(a19), b19);
            }
            b18.invoke(SkippableUpdater.a(SkippableUpdater.b(j11)), j11, 0);
            j11.A(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            final class OnGoalCourseClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }

                public final void onClick() {
                    // Tapping the course card goes to the same place as the button below.
                    RedirectCoursePopupKt.navigateToCourse(goalId, goalName, courseId, courseName, isPurchased, context);
                }

                public OnGoalCourseClick() {
                    super(0);
                }
            }
            // Assembles a GoalCourseModel from the arguments; the shifted dirty bits pass
            // goalName's change state into the card's flags.
            AllCourseCardItemKt.AllCourseCardItem(new GoalCourseModel(courseId, courseName, courseType, courseLabel, imageUrl, videoLessonCount, goalId), null, goalName, null, null, new OnGoalCourseClick(), j11, ((dirty >> 6) & 896) | 8, 26);
            // Each S/u/S/S run closes the groups and node opened for one layout, innermost first;
            // the order must mirror the opening calls or the slot table is corrupted.
            j11.S();
            j11.u();
            j11.S();
            j11.S();
            String b21 = StringResources_androidKt.b(R.string.go_to_updated_course, j11, 0);
            Modifier h14 = SizeKt.h(PaddingKt.i(companion, Dp.l(f11)), 0.0f, 1, null);
            final class OnUpdatedCourseClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }

                public final void onClick() {
                    RedirectCoursePopupKt.navigateToCourse(goalId, goalName, courseId, courseName, isPurchased, context);
                }

                public OnUpdatedCourseClick() {
                    super(0);
                }
            }
            // Full-width primary button with 16dp padding and white text.
            ButtonsKt.PrimaryButton(null, b21, null, PaddingKt.a(Dp.l(8)), ColorPalette.swatch006(materialTheme.a(j11, materialThemeStable)),
                    Color.b.i(), h14, false, new OnUpdatedCourseClick(), j11, 1772544, 133);
            j11.S();
            j11.u();
            j11.S();
            j11.S();
            j11.S();
            j11.u();
            j11.S();
            j11.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // When a recompose scope exists, registers a lambda that calls this function again with
        // the same arguments.
        ScopeUpdateScope scopeUpdateScope = j11.m();
        if (scopeUpdateScope != null) {
            final class RedirectCoursePopupUpdate extends Lambda implements Function2 {
                public RedirectCoursePopupUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int changed) {
                    // i11 | 1 sets the force bit, so the restarted call recomposes rather than
                    // skipping.
                    RedirectCoursePopupKt.RedirectCoursePopup(reason, courseId, courseName, goalId, goalName, courseType, courseLabel, imageUrl, videoLessonCount, isPurchased, onCloseClicked, innerComposer, RecomposeScopeImplKt.a(i11 | 1), RecomposeScopeImplKt.a(i12));
                }
            }
            scopeUpdateScope.a(new RedirectCoursePopupUpdate());
        }
    }

    /**
     * Purchased courses open the purchased-course screen with goal details set; otherwise the
     * course screen opens with the source label "Redirect popup".
     */
    public static final void startCourseActivity(String goalId, String goalName, String courseId, String courseName, boolean isPurchased, Context context) {
        if (isPurchased) {
            SelvoLiaBundle iDs = new SelvoLiaBundle(courseId, courseName);
            iDs.setGoalTitle(goalName);
            iDs.setGoalId(goalId);
            iDs.setDalteVia(true);
            BaseObreDexModule baseObreDexModule = BaseObreDexModule.INSTANCE;
            baseObreDexModule.navigate(new Triple<>(context, iDs, BaseObreDexModule.NavigationTarget.START_PURCHASED_COURSE_ACTIVITY));
            return;
        }
        DalteViaActivityBundle iDs2 = new DalteViaActivityBundle(goalId, courseId, "Redirect popup");
        BaseObreDexModule baseObreDexModule2 = BaseObreDexModule.INSTANCE;
        baseObreDexModule2.navigate(new Triple<>(context, iDs2, BaseObreDexModule.NavigationTarget.START_COURSE_ACTIVITY));
    }

    /**
     * Single entry point used by both the card and the button.
     */
    public static final void navigateToCourse(String goalId, String goalName, String courseId, String courseName, boolean isPurchased, Context context) {
        startCourseActivity(goalId, goalName, courseId, courseName, isPurchased, context);
    }
}
