package ui.components;

import android.net.Uri;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import app.ui.theme.ColorPalette;

import b0.z_2;

import kotlin.Unit;

import d2.d0_2;
import d2.v_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import l2.u_2;

import l3.e0_2;

import mz0.s_2;

import z0.c2_2;
import z0.h1_2;
import z0.n1_2;
import z0.u0_2;

/**
 * Composables that draw a row of round avatar images, each one constrained to start a fixed
 * distance after the previous one so that neighbours overlap.
 */
public final class OverlapImagesKt {

    /**
     * Draws three avatars. The images list must hold at least three entries, because the first,
     * second and third elements are read directly. A shorter list throws while composing.
     */
    public static final void OverlapImages(int imageSize, List<String> images, Composer composer, int i) {
        // The images list must not be null. The check fails at once and names the parameter.
        mz0.r_2.j(images, "random3Image");
        Composer startRestartGroup = composer.i(1676792821);
        if (ComposerKt.M()) {
            ComposerKt.X(1676792821, i, -1, "com.example.ui_kit.components.OverLapImages (Images.kt:23)");
        }
        // The wrap-content size modifiers let the layout take its size from the avatars rather
        // than from the parent.
        Modifier wrapContentModifier = SizeKt.B(SizeKt.D(Modifier.Companion, null, false, 3, null), null, false, 3, null);
        startRestartGroup.A(-270267587);
        startRestartGroup.A(-3687241);
        // Each remembered value here is created only on the first composition and is then reused.
        // The measurer, the scope and the state object must keep their identity, because the
        // measure policy below is built from all three.
        Object rememberedValue = startRestartGroup.C();
        Composer.Companion companion = Composer.Companion;
        if (rememberedValue == companion.getEmpty()) {
            rememberedValue = new Measurer();
            startRestartGroup.t(rememberedValue);
        }
        startRestartGroup.S();
        Measurer measurer = (Measurer) rememberedValue;
        startRestartGroup.A(-3687241);
        Object rememberedValue2 = startRestartGroup.C();
        if (rememberedValue2 == companion.getEmpty()) {
            rememberedValue2 = new ConstraintLayoutScope();
            startRestartGroup.t(rememberedValue2);
        }
        startRestartGroup.S();
        ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) rememberedValue2;
        startRestartGroup.A(-3687241);
        Object rememberedValue3 = startRestartGroup.C();
        if (rememberedValue3 == companion.getEmpty()) {
            rememberedValue3 = c2_2.j(Boolean.FALSE, null, 2, null);
            startRestartGroup.t(rememberedValue3);
        }
        startRestartGroup.S();
        // Returns a pair: a measure policy, and a callback that asks for the constraints to be
        // worked out again.
        kotlin.Pair<d0_2, lz0.a_2<Unit>> rememberConstraintLayoutMeasurePolicy = l3.j_2.g(257, constraintLayoutScope, (u0_2) rememberedValue3, measurer, startRestartGroup, 4544);
        d0_2 component1 = rememberConstraintLayoutMeasurePolicy.a();
        lz0.a_2<Unit> component2 = rememberConstraintLayoutMeasurePolicy.b();
        // Ties the semantics of the layout to the measurer, so that the layout can be inspected
        // through its semantics.
        final class LoadCoursesEffect extends s_2 implements lz0.l_2 {
            @Override
            public Object invoke(Object o1) {
                invoke((u_2) o1);
                return Unit.INSTANCE;
            }

            public final void invoke(u_2 $this$semantics) {
                mz0.r_2.j($this$semantics, "$this$semantics");
                e0_2.a($this$semantics, measurer);
            }

            public LoadCoursesEffect() {
                super(1);
            }
        }
        // Content of the constraint layout, recomposed through its own group.
        final class BuildItemRecomposeLambda extends s_2 implements lz0.p_2 {
            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int changedFlags) {
                // Skips the body when the changed flags show that nothing changed and the composer
                // allows skipping.
                if ((changedFlags & 0xb ^ 2) == 0 && composer2.k()) {
                    composer2.K();
                } else {
                    // Records the helpers hash of the scope before the scope is reset. If adding
                    // the children changes it, the new value no longer matches and the layout must
                    // be worked out again.
                    int helpersHashCode = constraintLayoutScope.l();
                    constraintLayoutScope.n();
                    ConstraintLayoutScope scope = constraintLayoutScope;
                    ConstraintLayoutScope.b_2 refs = scope.r();
                    l3.g_2 firstRef = refs.a();
                    l3.g_2 secondRef = refs.b();
                    l3.g_2 thirdRef = refs.c();
                    // Throws if the list is empty, because the first element is required.
                    String firstUrl = ensureScheme((String) CollectionsKt.first(images));
                    int ic_course_user_avatar = com.dornerio.tbapp.resource_module.R.drawable.ic_course_user_avatar;
                    // The drawable passed here serves as both the placeholder and the error image
                    // while the URL loads or fails.
                    wa.b_2 firstPainter = wa.j_2.b(firstUrl, androidx.compose.ui.res.a_2.d(ic_course_user_avatar, composer2, 0),
                            androidx.compose.ui.res.a_2.d(ic_course_user_avatar, composer2, 0), null, null, null, null, null,
                            0, composer2, 576, 504);
                    d2.e_2 contentScale = d2.e_2.a.b();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Each avatar is clipped to the same shape that its 1-unit border follows, so
                    // the border traces the edge of the clipped image.
                    Modifier firstClip = n1.g_2.a(SizeKt.q(modifierCompanion, g3.h_2.l(imageSize)), n0.h_2.i());
                    n0.g_2 firstShape = n0.h_2.i();
                    float borderWidth = 1;
                    // The first avatar is anchored to the parent's start, top and bottom edges.
                    // Every later avatar is placed relative to the one before it.
                    z_2.a(firstPainter, null,
                            scope.p(b0.g_2.e(firstClip, b0.i_2.a(g3.h_2.l(borderWidth), ColorPalette.imageBorderColor()), firstShape), firstRef, ParentEdgesConstraint.INSTANCE), null,
                            contentScale, 0.0F, null, composer2, 24624, 104);
                    // Throws IndexOutOfBoundsException if the list has fewer than two entries.
                    wa.b_2 secondPainter = wa.j_2.b(ensureScheme((String) images.get(1)),
                            androidx.compose.ui.res.a_2.d(ic_course_user_avatar, composer2, 0),
                            androidx.compose.ui.res.a_2.d(ic_course_user_avatar, composer2, 0), null, null, null, null, null,
                            0, composer2, 576, 504);
                    Modifier secondClip = n1.g_2.a(SizeKt.q(modifierCompanion, g3.h_2.l(imageSize)), n0.h_2.i());
                    n0.g_2 secondShape = n0.h_2.i();
                    Modifier secondModifier = b0.g_2.e(secondClip, b0.i_2.a(g3.h_2.l(borderWidth), ColorPalette.imageBorderColor()), secondShape);
                    Integer secondSize = imageSize;
                    // The constraint is built again only when the anchor reference or the size
                    // changes; otherwise the stored lambda is reused. The same pattern is used for
                    // each later avatar.
                    composer2.A(511388516);
                    boolean secondAnchorChanged = composer2.T(firstRef);
                    boolean secondChanged = composer2.T(secondSize) | secondAnchorChanged;
                    Object secondConstraint = composer2.C();
                    if (secondChanged || secondConstraint == Composer.Companion.getEmpty()) {
                        // With size 40, the second avatar starts 20 units after the first one's
                        // start, so the two overlap by half their width.
                        secondConstraint = new HalfOffsetStartConstraint(firstRef, imageSize);
                        composer2.t(secondConstraint);
                    }
                    composer2.S();
                    z_2.a(secondPainter, null, scope.p(secondModifier, secondRef, (lz0.l_2) secondConstraint), null, null, 0.0F, null, composer2, 48, 120);
                    // Throws IndexOutOfBoundsException if the list has fewer than three entries.
                    wa.b_2 thirdPainter = wa.j_2.b(ensureScheme((String) images.get(2)),
                            androidx.compose.ui.res.a_2.d(ic_course_user_avatar, composer2, 0),
                            androidx.compose.ui.res.a_2.d(ic_course_user_avatar, composer2, 0), null, null, null, null, null,
                            0, composer2, 576, 504);
                    Modifier thirdClip = n1.g_2.a(SizeKt.q(modifierCompanion, g3.h_2.l(imageSize)), n0.h_2.i());
                    n0.g_2 thirdShape = n0.h_2.i();
                    Modifier thirdModifier = b0.g_2.e(thirdClip, b0.i_2.a(g3.h_2.l(borderWidth), ColorPalette.imageBorderColor()), thirdShape);
                    Integer thirdSize = imageSize;
                    composer2.A(511388516);
                    boolean thirdAnchorChanged = composer2.T(secondRef);
                    boolean thirdChanged = composer2.T(thirdSize) | thirdAnchorChanged;
                    Object thirdConstraint = composer2.C();
                    if (thirdChanged || thirdConstraint == Composer.Companion.getEmpty()) {
                        // Chains onto the second avatar and not the first, so each step adds
                        // another half-size shift.
                        thirdConstraint = new HalfOffsetStartConstraintAlt(secondRef, imageSize);
                        composer2.t(thirdConstraint);
                    }
                    composer2.S();
                    z_2.a(thirdPainter, null, scope.p(thirdModifier, thirdRef, (lz0.l_2) thirdConstraint), null, null, 0.0F, null, composer2, 48, 120);
                    // If the helpers changed while the children were added, asks for the
                    // constraints to be worked out again.
                    if (constraintLayoutScope.l() != helpersHashCode) {
                        component2.invoke();
                    }
                }
            }

            public BuildItemRecomposeLambda() {
                super(2);
            }
        }
        Modifier semantics$default = l2.m_2.c(wrapContentModifier, false, new LoadCoursesEffect(), 1, null);
        v_2.a(semantics$default, (lz0.p_2) g1.c_2.b(startRestartGroup, -819894182, true, new BuildItemRecomposeLambda()), component1, startRestartGroup, 48, 0);
        startRestartGroup.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // If no restart scope is returned, this call cannot be restarted on its own, so no restart
        // lambda is registered.
        n1_2 endRestartGroup = startRestartGroup.m();
        if (endRestartGroup == null) {
            return;
        }
        final class SetDataRecomposeLambda extends s_2 implements lz0.p_2 {
            public SetDataRecomposeLambda() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int changedFlags) {
                // Sets the lowest bit of the changed flags before recomposing from the restart
                // scope with the same arguments.
                OverlapImages(imageSize, images, composer2, h1_2.a(i | 1));
            }
        }
        endRestartGroup.a(new SetDataRecomposeLambda());
    }

    /**
     * Draws seven avatars, each starting imageOffset units after the previous one's start. Entries
     * missing from the images list are passed as a null URL and still take their slot.
     */
    public static final void SevenOverlapImages(int imageSize, List<String> images, int imageOffset, Composer composer, int i) {
        // The images list itself must not be null, although it may be shorter than seven.
        mz0.r_2.j(images, "random7Image");
        Composer startRestartGroup = composer.i(-1966499327);
        if (ComposerKt.M()) {
            ComposerKt.X(-1966499327, i, -1, "com.example.ui_kit.components.SevenOverLapImages (Images.kt:89)");
        }
        Modifier wrapContentModifier = SizeKt.B(SizeKt.D(Modifier.Companion, null, false, 3, null), null, false, 3, null);
        startRestartGroup.A(-270267587);
        startRestartGroup.A(-3687241);
        Object rememberedValue = startRestartGroup.C();
        Composer.Companion companion = Composer.Companion;
        if (rememberedValue == companion.getEmpty()) {
            rememberedValue = new Measurer();
            startRestartGroup.t(rememberedValue);
        }
        startRestartGroup.S();
        Measurer measurer = (Measurer) rememberedValue;
        startRestartGroup.A(-3687241);
        Object rememberedValue2 = startRestartGroup.C();
        if (rememberedValue2 == companion.getEmpty()) {
            rememberedValue2 = new ConstraintLayoutScope();
            startRestartGroup.t(rememberedValue2);
        }
        startRestartGroup.S();
        ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) rememberedValue2;
        startRestartGroup.A(-3687241);
        Object rememberedValue3 = startRestartGroup.C();
        if (rememberedValue3 == companion.getEmpty()) {
            rememberedValue3 = c2_2.j(Boolean.FALSE, null, 2, null);
            startRestartGroup.t(rememberedValue3);
        }
        startRestartGroup.S();
        kotlin.Pair<d0_2, lz0.a_2<Unit>> rememberConstraintLayoutMeasurePolicy = l3.j_2.g(257, constraintLayoutScope, (u0_2) rememberedValue3, measurer, startRestartGroup, 4544);
        d0_2 component1 = rememberConstraintLayoutMeasurePolicy.a();
        lz0.a_2<Unit> component2 = rememberConstraintLayoutMeasurePolicy.b();
        final class SetupContentLambda extends s_2 implements lz0.l_2 {
            @Override
            public Object invoke(Object o1) {
                invoke((u_2) o1);
                return Unit.INSTANCE;
            }

            public final void invoke(u_2 $this$semantics) {
                mz0.r_2.j($this$semantics, "$this$semantics");
                e0_2.a($this$semantics, measurer);
            }

            public SetupContentLambda() {
                super(1);
            }
        }
        final class BuildSevenItemRecomposeLambda extends s_2 implements lz0.p_2 {
            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int changedFlags) {
                if ((changedFlags & 0xb ^ 2) == 0 && composer2.k()) {
                    composer2.K();
                } else {
                    int helpersHashCode = constraintLayoutScope.l();
                    constraintLayoutScope.n();
                    ConstraintLayoutScope scope = constraintLayoutScope;
                    ConstraintLayoutScope.b_2 refs = scope.r();
                    l3.g_2 firstRef = refs.a();
                    l3.g_2 secondRef = refs.b();
                    l3.g_2 thirdRef = refs.c();
                    l3.g_2 fourthRef = refs.d();
                    l3.g_2 fifthRef = refs.e();
                    l3.g_2 sixthRef = refs.f();
                    l3.g_2 seventhRef = refs.g();
                    // Returns null for an empty list instead of throwing, unlike the three-image
                    // variant.
                    String first = (String) CollectionsKt.firstOrNull(images);
                    String firstUrl = first != null ? ensureScheme(first) : null;
                    int ic_course_user_avatar = com.dornerio.tbapp.resource_module.R.drawable.ic_course_user_avatar;
                    wa.b_2 firstPainter = wa.j_2.b(firstUrl, androidx.compose.ui.res.a_2.d(ic_course_user_avatar, composer2, 0),
                            androidx.compose.ui.res.a_2.d(ic_course_user_avatar, composer2, 0), null, null, null, null, null,
                            0, composer2, 576, 504);
                    d2.e_2 contentScale = d2.e_2.a.b();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier firstClip = n1.g_2.a(SizeKt.q(modifierCompanion, g3.h_2.l(imageSize)), n0.h_2.i());
                    n0.g_2 firstShape = n0.h_2.i();
                    float borderWidth = 1;
                    z_2.a(firstPainter, null,
                            scope.p(b0.g_2.e(firstClip, b0.i_2.a(g3.h_2.l(borderWidth), ColorPalette.imageBorderColor()), firstShape), firstRef, ParentEdgesConstraintAlt.INSTANCE), null,
                            contentScale, 0.0F, null, composer2, 24624, 104);
                    // Returns null when index 1 is out of range. A null is not passed to
                    // ensureScheme, because that method rejects null.
                    String second = (String) CollectionsKt.getOrNull(images, 1);
                    wa.b_2 secondPainter = wa.j_2.b(second != null ? ensureScheme(second) : null,
                            androidx.compose.ui.res.a_2.d(ic_course_user_avatar, composer2, 0),
                            androidx.compose.ui.res.a_2.d(ic_course_user_avatar, composer2, 0), null, null, null, null, null,
                            0, composer2, 576, 504);
                    Modifier secondClip = n1.g_2.a(SizeKt.q(modifierCompanion, g3.h_2.l(imageSize)), n0.h_2.i());
                    n0.g_2 secondShape = n0.h_2.i();
                    Modifier secondModifier = b0.g_2.e(secondClip, b0.i_2.a(g3.h_2.l(borderWidth), ColorPalette.imageBorderColor()), secondShape);
                    Integer secondOffset = imageOffset;
                    composer2.A(511388516);
                    boolean secondAnchorChanged = composer2.T(firstRef);
                    boolean secondChanged = composer2.T(secondOffset) | secondAnchorChanged;
                    Object secondConstraint = composer2.C();
                    if (secondChanged || secondConstraint == Composer.Companion.getEmpty()) {
                        // With offset 12, each avatar starts 12 units after the previous one. The
                        // seventh therefore starts 72 units after the first.
                        secondConstraint = new OffsetStartConstraintA(firstRef, imageOffset);
                        composer2.t(secondConstraint);
                    }
                    composer2.S();
                    z_2.a(secondPainter, null, scope.p(secondModifier, secondRef, (lz0.l_2) secondConstraint), null, null, 0.0F, null, composer2, 48, 120);
                    String third = (String) CollectionsKt.getOrNull(images, 2);
                    wa.b_2 thirdPainter = wa.j_2.b(third != null ? ensureScheme(third) : null,
                            androidx.compose.ui.res.a_2.d(ic_course_user_avatar, composer2, 0),
                            androidx.compose.ui.res.a_2.d(ic_course_user_avatar, composer2, 0), null, null, null, null, null,
                            0, composer2, 576, 504);
                    Modifier thirdClip = n1.g_2.a(SizeKt.q(modifierCompanion, g3.h_2.l(imageSize)), n0.h_2.i());
                    n0.g_2 thirdShape = n0.h_2.i();
                    Modifier thirdModifier = b0.g_2.e(thirdClip, b0.i_2.a(g3.h_2.l(borderWidth), ColorPalette.imageBorderColor()), thirdShape);
                    Integer thirdOffset = imageOffset;
                    composer2.A(511388516);
                    boolean thirdAnchorChanged = composer2.T(secondRef);
                    boolean thirdChanged = composer2.T(thirdOffset) | thirdAnchorChanged;
                    Object thirdConstraint = composer2.C();
                    if (thirdChanged || thirdConstraint == Composer.Companion.getEmpty()) {
                        thirdConstraint = new OffsetStartConstraintB(secondRef, imageOffset);
                        composer2.t(thirdConstraint);
                    }
                    composer2.S();
                    z_2.a(thirdPainter, null, scope.p(thirdModifier, thirdRef, (lz0.l_2) thirdConstraint), null, null, 0.0F, null, composer2, 48, 120);
                    String fourth = (String) CollectionsKt.getOrNull(images, 3);
                    wa.b_2 fourthPainter = wa.j_2.b(fourth != null ? ensureScheme(fourth) : null,
                            androidx.compose.ui.res.a_2.d(ic_course_user_avatar, composer2, 0),
                            androidx.compose.ui.res.a_2.d(ic_course_user_avatar, composer2, 0), null, null, null, null, null,
                            0, composer2, 576, 504);
                    Modifier fourthClip = n1.g_2.a(SizeKt.q(modifierCompanion, g3.h_2.l(imageSize)), n0.h_2.i());
                    n0.g_2 fourthShape = n0.h_2.i();
                    Modifier fourthModifier = b0.g_2.e(fourthClip, b0.i_2.a(g3.h_2.l(borderWidth), ColorPalette.imageBorderColor()), fourthShape);
                    Integer fourthOffset = imageOffset;
                    composer2.A(511388516);
                    boolean fourthAnchorChanged = composer2.T(thirdRef);
                    boolean fourthChanged = composer2.T(fourthOffset) | fourthAnchorChanged;
                    Object fourthConstraint = composer2.C();
                    if (fourthChanged || fourthConstraint == Composer.Companion.getEmpty()) {
                        fourthConstraint = new OffsetStartConstraintC(thirdRef, imageOffset);
                        composer2.t(fourthConstraint);
                    }
                    composer2.S();
                    z_2.a(fourthPainter, null, scope.p(fourthModifier, fourthRef, (lz0.l_2) fourthConstraint), null, null, 0.0F, null, composer2, 48, 120);
                    String fifth = (String) CollectionsKt.getOrNull(images, 4);
                    wa.b_2 fifthPainter = wa.j_2.b(fifth != null ? ensureScheme(fifth) : null,
                            androidx.compose.ui.res.a_2.d(ic_course_user_avatar, composer2, 0),
                            androidx.compose.ui.res.a_2.d(ic_course_user_avatar, composer2, 0), null, null, null, null, null,
                            0, composer2, 576, 504);
                    Modifier fifthClip = n1.g_2.a(SizeKt.q(modifierCompanion, g3.h_2.l(imageSize)), n0.h_2.i());
                    n0.g_2 fifthShape = n0.h_2.i();
                    Modifier fifthModifier = b0.g_2.e(fifthClip, b0.i_2.a(g3.h_2.l(borderWidth), ColorPalette.imageBorderColor()), fifthShape);
                    Integer fifthOffset = imageOffset;
                    composer2.A(511388516);
                    boolean fifthAnchorChanged = composer2.T(fourthRef);
                    boolean fifthChanged = composer2.T(fifthOffset) | fifthAnchorChanged;
                    Object fifthConstraint = composer2.C();
                    if (fifthChanged || fifthConstraint == Composer.Companion.getEmpty()) {
                        fifthConstraint = new OffsetStartConstraintD(fourthRef, imageOffset);
                        composer2.t(fifthConstraint);
                    }
                    composer2.S();
                    z_2.a(fifthPainter, null, scope.p(fifthModifier, fifthRef, (lz0.l_2) fifthConstraint), null, null, 0.0F, null, composer2, 48, 120);
                    String sixth = (String) CollectionsKt.getOrNull(images, 5);
                    wa.b_2 sixthPainter = wa.j_2.b(sixth != null ? ensureScheme(sixth) : null,
                            androidx.compose.ui.res.a_2.d(ic_course_user_avatar, composer2, 0),
                            androidx.compose.ui.res.a_2.d(ic_course_user_avatar, composer2, 0), null, null, null, null, null,
                            0, composer2, 576, 504);
                    Modifier sixthClip = n1.g_2.a(SizeKt.q(modifierCompanion, g3.h_2.l(imageSize)), n0.h_2.i());
                    n0.g_2 sixthShape = n0.h_2.i();
                    Modifier sixthModifier = b0.g_2.e(sixthClip, b0.i_2.a(g3.h_2.l(borderWidth), ColorPalette.imageBorderColor()), sixthShape);
                    Integer sixthOffset = imageOffset;
                    composer2.A(511388516);
                    boolean sixthAnchorChanged = composer2.T(fifthRef);
                    boolean sixthChanged = composer2.T(sixthOffset) | sixthAnchorChanged;
                    Object sixthConstraint = composer2.C();
                    if (sixthChanged || sixthConstraint == Composer.Companion.getEmpty()) {
                        sixthConstraint = new OffsetStartConstraintE(fifthRef, imageOffset);
                        composer2.t(sixthConstraint);
                    }
                    composer2.S();
                    z_2.a(sixthPainter, null, scope.p(sixthModifier, sixthRef, (lz0.l_2) sixthConstraint), null, null, 0.0F, null, composer2, 48, 120);
                    String seventh = (String) CollectionsKt.getOrNull(images, 6);
                    wa.b_2 seventhPainter = wa.j_2.b(seventh != null ? ensureScheme(seventh) : null,
                            androidx.compose.ui.res.a_2.d(ic_course_user_avatar, composer2, 0),
                            androidx.compose.ui.res.a_2.d(ic_course_user_avatar, composer2, 0), null, null, null, null, null,
                            0, composer2, 576, 504);
                    Modifier seventhClip = n1.g_2.a(SizeKt.q(modifierCompanion, g3.h_2.l(imageSize)), n0.h_2.i());
                    n0.g_2 seventhShape = n0.h_2.i();
                    Modifier seventhModifier = b0.g_2.e(seventhClip, b0.i_2.a(g3.h_2.l(borderWidth), ColorPalette.imageBorderColor()), seventhShape);
                    Integer seventhOffset = imageOffset;
                    composer2.A(511388516);
                    boolean seventhAnchorChanged = composer2.T(sixthRef);
                    boolean seventhChanged = composer2.T(seventhOffset) | seventhAnchorChanged;
                    Object seventhConstraint = composer2.C();
                    if (seventhChanged || seventhConstraint == Composer.Companion.getEmpty()) {
                        seventhConstraint = new OffsetStartConstraintF(sixthRef, imageOffset);
                        composer2.t(seventhConstraint);
                    }
                    composer2.S();
                    z_2.a(seventhPainter, null, scope.p(seventhModifier, seventhRef, (lz0.l_2) seventhConstraint), null, null, 0.0F, null, composer2, 48, 120);
                    if (constraintLayoutScope.l() != helpersHashCode) {
                        component2.invoke();
                    }
                }
            }

            public BuildSevenItemRecomposeLambda() {
                super(2);
            }
        }
        Modifier semantics$default = l2.m_2.c(wrapContentModifier, false, new SetupContentLambda(), 1, null);
        v_2.a(semantics$default, (lz0.p_2) g1.c_2.b(startRestartGroup, -819894182, true, new BuildSevenItemRecomposeLambda()), component1, startRestartGroup, 48, 0);
        startRestartGroup.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        n1_2 endRestartGroup = startRestartGroup.m();
        if (endRestartGroup == null) {
            return;
        }
        final class SetSevenDataRecomposeLambda extends s_2 implements lz0.p_2 {
            public SetSevenDataRecomposeLambda() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int changedFlags) {
                SevenOverlapImages(imageSize, images, imageOffset, composer2, h1_2.a(i | 1));
            }
        }
        endRestartGroup.a(new SetSevenDataRecomposeLambda());
    }

    // Prefixes a URL that has no scheme (such as "//host/path") with "http:".
    public static final String ensureScheme(String str) {
        mz0.r_2.j(str, "<this>");
        return Uri.parse(str).getScheme() == null ? "http:" + str : str;
    }
}
