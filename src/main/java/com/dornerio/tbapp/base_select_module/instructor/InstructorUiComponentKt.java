package com.dornerio.tbapp.base_select_module.instructor;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import b0.i_2;
import b0.z_2;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.TuplesKt;

import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorData;
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorDataList;

import ui.components.BackgroundsKt;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.c_2;
import f0.d1_2;
import f0.g1_2;

import g0.x_2;

import g3.h_2;

import java.util.Collection;
import java.util.List;

import l2.m_2;
import l2.u_2;

import l3.e0_2;
import l3.g_2;
import l3.j_2;

import lz0.l_2;
import lz0.p_2;

import mz0.r_2;
import mz0.s_2;

import r0.d3_2;
import r0.e1_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import app.fragment.util.ImageLoader;

import z0.c2_2;
import z0.f_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import z0.u0_2;

/**
 * Composable UI for instructor cards, built as two entry points: a single card and a titled
 * horizontal list of cards. Both follow the Compose group protocol, so every start call must be
 * matched by its end call in the same order.
 */
public final class InstructorUiComponentKt {
    /**
     * Draws one fixed-size card of 255 by 308 dp with a banner, round photo, name, optional
     * LinkedIn icon, short bio, company logo or spacer, divider and scrollable full bio. Modifier,
     * instructor and callback must be non-null.
     */
    public static final void InstructorCard(Modifier modifier, InstructorData instructor, l_2<? super String, Unit> openLinkedin, Composer composer, int changed) {
        r_2.j(modifier, "modifier");
        r_2.j(instructor, "instructor");
        r_2.j(openLinkedin, "openLinkedin");
        Composer composer2 = composer.i(1507613256);
        if (ComposerKt.M()) {
            ComposerKt.X(1507613256, changed, -1,
                    "com.dornerio.tbapp.base_select_module.instructor.InstructorCardUiComponent (InstructorUiComponent.kt:135)");
        }
        int linkedinIcon = com.dornerio.tbapp.resource_module.R.drawable.ic_linkedin_icon;
        // Height 255 then width 308 are applied to the caller's modifier, then the theme surface
        // colour with 8 dp rounded corners.
        Modifier cardModifier = BackgroundKt.c(SizeKt.v(SizeKt.i(modifier, h_2.l(255)), h_2.l(308)),
                e1_2.a.a(composer2, e1_2.b).n(), n0.h_2.f(h_2.l(8)));
        composer2.A(-270267587);
        composer2.A(-3687241);
        // The measurer, layout scope and a false-initialised state are each created once and
        // cached in the composition slots, so recomposition reuses the same instances instead of
        // resetting the layout.
        Object measurerSlot = composer2.C();
        Composer.Companion composerCompanion = Composer.a;
        if (measurerSlot == composerCompanion.a()) {
            measurerSlot = new Measurer();
            composer2.t(measurerSlot);
        }
        composer2.S();
        Measurer measurer = (Measurer) measurerSlot;
        composer2.A(-3687241);
        Object scopeSlot = composer2.C();
        if (scopeSlot == composerCompanion.a()) {
            scopeSlot = new ConstraintLayoutScope();
            composer2.t(scopeSlot);
        }
        composer2.S();
        ConstraintLayoutScope constraintScope = (ConstraintLayoutScope) scopeSlot;
        composer2.A(-3687241);
        Object stateSlot = composer2.C();
        if (stateSlot == composerCompanion.a()) {
            stateSlot = c2_2.j(Boolean.FALSE, null, 2, null);
            composer2.t(stateSlot);
        }
        composer2.S();
        // Returns the measure policy plus a callback that must run when the constraint helpers
        // change between passes.
        Pair<d0_2, lz0.a_2<Unit>> measureResult = j_2.g(257, constraintScope, (u0_2) stateSlot, measurer, composer2, 4544);
        d0_2 measurePolicy = measureResult.a();
        lz0.a_2 onHelpersChanged = measureResult.b();
        final class SemanticsBlock extends s_2 implements l_2 {
            @Override
            public Object invoke(Object o) {
                invoke((u_2) o);
                return Unit.INSTANCE;
            }

            public final void invoke(u_2 semantics) {
                r_2.j(semantics, "$this$semantics");
                e0_2.a(semantics, measurer);
            }

            public SemanticsBlock() {
                super(1);
            }
        }
        final class CardContent extends s_2 implements p_2 {
            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer3, int changedFlags) {
                // Skips the body when nothing relevant changed and the composer allows skipping.
                if ((changedFlags & 11) == 2 && composer3.k()) {
                    composer3.K();
                } else {
                    // The helpers hash is captured before the children are declared and compared
                    // afterwards, so constraint changes made during this pass trigger the helper
                    // callback.
                    int helpersHash = constraintScope.l();
                    constraintScope.n();
                    ConstraintLayoutScope scope = constraintScope;
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.r();
                    g_2 bannerRef = refs.a();
                    g_2 photoRef = refs.b();
                    g_2 detailsRef = refs.c();
                    String photo = instructor.getPhoto();
                    // A null photo yields a null URL rather than an exception; the painter then
                    // has no image source.
                    wa.b_2 photoPainter = wa.j_2.a(photo != null ? ImageLoader.getImageUrl(photo) : null, null, null, null, 0, composer3, 0, 30);
                    Modifier photoBase = modifier;
                    composer3.A(1157296644);
                    boolean detailsRefChanged = composer3.T(detailsRef);
                    Object photoConstraint = composer3.C();
                    // The photo constraint is rebuilt only when the details reference changes,
                    // keeping the lambda stable across recompositions.
                    if (detailsRefChanged || photoConstraint == Composer.a.a()) {
                        photoConstraint = new PhotoConstraint(detailsRef);
                        composer3.t(photoConstraint);
                    }
                    composer3.S();
                    // Photo is a 90 dp square, padded 0 dp and later ringed with a 5 dp border and
                    // 5 dp inner padding.
                    Modifier photoModifier = SizeKt.q(scope.p(photoBase, photoRef, (l_2) photoConstraint), h_2.l(90));
                    float dp0 = 0;
                    Modifier paddedPhoto = PaddingKt.i(photoModifier, h_2.l(dp0));
                    float dp5 = 5;
                    // Round photo with a coloured ring and a theme-dependent gradient behind it
                    Modifier photoImageModifier = l1.i_2.a(n1.g_2.a(PaddingKt.i(BackgroundKt.b(b0.g_2.e(paddedPhoto,
                            i_2.a(h_2.l(dp5),
                            BackgroundsKt.isDarkMode(composer3, 0) ? ColorKt.c(3428540265L)
                            : ColorKt.c(4293193451L)), n0.h_2.i()),
                            BackgroundsKt.isDarkMode(composer3, 0)
                            ? q1.u_2.a_2.h(q1.u_2.b,
                            new Pair[]{TuplesKt.to(Float.valueOf(-0.48F),
                            Color.k(ColorKt.c(4287797668L))),
                            TuplesKt.to(Float.valueOf(0.7F),
                            Color.k(ColorKt.c(4280559404L)))},
                            p1.g_2.a(200.0F, 60.0F), p1.g_2.a(-50.0F, 300.0F), 0, 8, null)
                            : q1.u_2.a_2.h(q1.u_2.b,
                            new Pair[]{TuplesKt.to(Float.valueOf(0.0F),
                            Color.k(ColorKt.c(4294835709L))),
                            TuplesKt.to(Float.valueOf(0.0F),
                            Color.k(ColorKt.c(4294835709L)))}, 0L,
                            0L, 0, 14, null), n0.h_2.i(), 0.0F, 4, null), h_2.l(dp5)), n0.h_2.i()), 1.0F);
                    d2.e_2.a_2 contentScales = d2.e_2.a;
                    z_2.a(photoPainter, "", photoImageModifier, null, contentScales.f(), 0.0F, null, composer3, 24624, 104);
                    // The banner spans the full parent width at 59 dp tall, with only the top
                    // corners rounded by 8 dp so it blends into the card.
                    Modifier bannerModifier = SizeKt.i(SizeKt.h(scope.p(modifier, bannerRef, ParentEdgesConstraint.INSTANCE), 0.0F, 1, null),
                            h_2.l(59));
                    long bannerColor = BackgroundsKt.isDarkMode(composer3, 0) ? ColorKt.b(1023768646)
                            : ColorKt.c(4293326578L);
                    float dp8 = 8;
                    g1_2.a(BackgroundKt.c(bannerModifier, bannerColor,
                            n0.h_2.g(h_2.l(dp8), h_2.l(dp8), h_2.l(dp0), h_2.l(dp0))), composer3, 0);
                    Modifier detailsBase = modifier;
                    composer3.A(1157296644);
                    boolean bannerRefChanged = composer3.T(bannerRef);
                    Object detailsConstraint = composer3.C();
                    // Same caching rule as the photo: the details constraint is recreated only
                    // when the banner reference changes.
                    if (bannerRefChanged || detailsConstraint == Composer.a.a()) {
                        detailsConstraint = new TextConstraint(bannerRef);
                        composer3.t(detailsConstraint);
                    }
                    composer3.S();
                    // Details fill the width at 255 dp height with 16 dp horizontal and 18 dp
                    // vertical padding.
                    Modifier detailsModifier = SizeKt.i(SizeKt.h(scope.p(detailsBase, detailsRef, (l_2) detailsConstraint), 0.0F, 1, null), h_2.l(255));
                    float dp16 = 16;
                    float horizontalPadding = h_2.l(dp16);
                    float dp18 = 18;
                    Modifier paddedDetails = PaddingKt.j(detailsModifier, horizontalPadding, h_2.l(dp18));
                    l1.b_2.a_2 alignments = l1.b_2.a;
                    l1.b_2.b_3 columnAlignment = alignments.g();
                    composer3.A(-483455358);
                    c_2 arrangement = c_2.a;
                    d0_2 columnPolicy = f0.m_2.a(arrangement.h(), columnAlignment, composer3, 48);
                    composer3.A(-1323940314);
                    int columnHash = z0.h_2.a(composer3, 0);
                    o_2 columnLocals = composer3.r();
                    ComposeUiNode.Companion nodeFactory = ComposeUiNode.N;
                    lz0.a_2<ComposeUiNode> columnConstructor = nodeFactory.a();
                    lz0.q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(paddedDetails);
                    // The node may only be emitted when the applier is of the expected type;
                    // otherwise the runtime's error routine is called.
                    if (!(composer3.l() instanceof f_2)) {
                        z0.h_2.c();
                    }
                    composer3.H();
                    // A new node is created while inserting, otherwise the existing node is
                    // reused.
                    if (composer3.g()) {
                        composer3.N(columnConstructor);
                    } else {
                        composer3.s();
                    }
                    Composer columnUpdater = n2_2.a(composer3);
                    n2_2.c(columnUpdater, columnPolicy, nodeFactory.e());
                    n2_2.c(columnUpdater, columnLocals, nodeFactory.g());
                    p_2 setColumnHash = nodeFactory.b();
                    // The composite hash is written only on insertion or when it differs, avoiding
                    // redundant node updates.
                    if (columnUpdater.g() || !r_2.e(columnUpdater.C(), columnHash)) {
                        columnUpdater.t(columnHash);
                        columnUpdater.B(columnHash, setColumnHash);
                    }
                    columnContent.invoke(o1_2.a(o1_2.b(composer3)), composer3, 0);
                    composer3.A(2058660585);
                    f0.o_2 columnScope = f0.p_2.a;
                    g1_2.a(SizeKt.i(modifier, h_2.l(15)), composer3, 0);
                    // The row wraps its content in both directions, so the name and icon sit side
                    // by side without stretching.
                    Modifier rowModifier = SizeKt.D(SizeKt.z(modifier, null, false, 3, null), null, false, 3, null);
                    c_2.f_2 rowArrangement = arrangement.e();
                    l1.b_2.c_2 rowAlignment = alignments.i();
                    composer3.A(693286680);
                    d0_2 rowPolicy = a1_2.a(rowArrangement, rowAlignment, composer3, 54);
                    composer3.A(-1323940314);
                    int rowHash = z0.h_2.a(composer3, 0);
                    o_2 rowLocals = composer3.r();
                    lz0.a_2<ComposeUiNode> rowConstructor = nodeFactory.a();
                    lz0.q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = v_2.c(rowModifier);
                    if (!(composer3.l() instanceof f_2)) {
                        z0.h_2.c();
                    }
                    composer3.H();
                    if (composer3.g()) {
                        composer3.N(rowConstructor);
                    } else {
                        composer3.s();
                    }
                    Composer rowUpdater = n2_2.a(composer3);
                    n2_2.c(rowUpdater, rowPolicy, nodeFactory.e());
                    n2_2.c(rowUpdater, rowLocals, nodeFactory.g());
                    p_2 setRowHash = nodeFactory.b();
                    if (rowUpdater.g() || !r_2.e(rowUpdater.C(), rowHash)) {
                        rowUpdater.t(rowHash);
                        rowUpdater.B(rowHash, setRowHash);
                    }
                    rowContent.invoke(o1_2.a(o1_2.b(composer3)), composer3, 0);
                    composer3.A(2058660585);
                    d1_2 rowScope = d1_2.a;
                    String name = instructor.getName();
                    composer3.A(-2130394440);
                    // A null name draws nothing, but the group is still opened and closed so the
                    // slot layout stays the same either way.
                    if (name != null) {
                        n2.u_2 nameStyle = TypographyKt.getCaptionLight();
                        long nameColor = BackgroundsKt.isDarkMode(composer3, 0) ? Color.b.i() : ColorPalette.swatch113();
                        d3_2.b(name, SizeKt.i(SizeKt.D(modifier, null, false, 3, null), h_2.l(20)), nameColor, 0L, null,
                                FontWeight.b.d(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                nameStyle, composer3, 196608, 0, 65496);
                    }
                    composer3.S();
                    g1_2.a(SizeKt.v(modifier, h_2.l(dp8)), composer3, 0);
                    composer3.A(1056373595);
                    // The icon appears only when a LinkedIn link exists; the click action checks
                    // again at tap time.
                    if (instructor.getLinkedInLink() != null) {
                        z_2.a(PainterResources_androidKt.d(linkedinIcon, composer3, 0), "",
                                ClickableKt.e(SizeKt.i(SizeKt.v(modifier, h_2.l(dp16)), h_2.l(dp16)), false, null,
                                null, new LinkedInClickAction(instructor, openLinkedin), 7, null), null, null, 0.0F, null, composer3, 56,
                                120);
                    }
                    // Closes the row's groups and node in reverse order of opening; changing this
                    // count corrupts the composition.
                    composer3.S();
                    composer3.S();
                    composer3.u();
                    composer3.S();
                    composer3.S();
                    g1_2.a(SizeKt.i(modifier, h_2.l(9)), composer3, 0);
                    String shortBio = instructor.getShortBio();
                    composer3.A(1056374290);
                    if (shortBio != null) {
                        n2.u_2 shortBioStyle = TypographyKt.getTitleLarge();
                        d3_2.b(shortBio, SizeKt.i(SizeKt.D(modifier, null, false, 3, null), h_2.l(dp18)),
                                BackgroundsKt.isDarkMode(composer3, 0) ? Color.b.i() : ColorPalette.swatch113(), 0L, null,
                                FontWeight.b.e(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                shortBioStyle, composer3, 196608, 0, 65496);
                    }
                    composer3.S();
                    g1_2.a(SizeKt.i(modifier, h_2.l(4)), composer3, 0);
                    // Without a company logo, a 36 dp spacer keeps the card height the same as
                    // cards that have an 89 by 36 dp logo.
                    if (instructor.getCompanyLogo() != null) {
                        composer3.A(1056374845);
                        String companyLogo = instructor.getCompanyLogo();
                        z_2.a(wa.j_2.a(companyLogo != null ? ImageLoader.getImageUrl(companyLogo) : null, null, null, null, 0, composer3, 0, 30),
                                "",
                                PaddingKt.j(SizeKt.i(SizeKt.v(modifier, h_2.l(89)), h_2.l(36)),
                                h_2.l(dp0), h_2.l(dp8)), null, contentScales.e(), 0.0F, null, composer3, 24624, 104);
                        composer3.S();
                    } else {
                        composer3.A(1056375271);
                        g1_2.a(SizeKt.i(modifier, h_2.l(36)), composer3, 0);
                        composer3.S();
                    }
                    // A full-width, 2 dp tall divider coloured from the theme palette.
                    Modifier dividerModifier = SizeKt.h(SizeKt.i(Modifier.b_4, h_2.l(2)), 0.0F, 1, null);
                    e1_2 materialTheme = e1_2.a;
                    int themeKey = e1_2.b;
                    g1_2.a(BackgroundKt.d(dividerModifier, ColorPalette.swatch027(materialTheme.a(composer3, themeKey)), null, 2, null), composer3,
                            0);
                    String fullBio = instructor.getFullBio();
                    composer3.A(716738555);
                    if (fullBio != null) {
                        n2.u_2 fullBioStyle = TypographyKt.getOverline();
                        // The full bio scrolls vertically inside its fixed slot and is capped at
                        // three lines.
                        d3_2.b(fullBio,
                                ScrollKt.f(PaddingKt.j(SizeKt.h(SizeKt.z(columnScope.b(modifier,
                                alignments.g()), null, false, 3, null), 0.0F, 1, null), h_2.l(dp0), h_2.l(dp16)),
                                ScrollKt.c(0, composer3, 0, 1), false, null, false, 14, null),
                                ColorPalette.swatch037(materialTheme.a(composer3, themeKey)), 0L, null, FontWeight.b.e(), null, 0L,
                                null, null, 0L, 0, false, 3, 0, null, fullBioStyle, composer3, 196608, 3072, 57304);
                    }
                    composer3.S();
                    composer3.S();
                    composer3.u();
                    composer3.S();
                    composer3.S();
                    // Runs the helper callback only if declaring the children changed the
                    // constraint set.
                    if (constraintScope.l() != helpersHash) {
                        onHelpersChanged.invoke();
                    }
                }
            }

            public CardContent() {
                super(2);
            }
        }
        v_2.a(m_2.c(cardModifier, false, new SemanticsBlock(), 1, null), (p_2) g1.c_2.b(composer2, -819894182, true, new CardContent()), measurePolicy, composer2, 48,
                0);
        composer2.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // Registers a restart lambda so this card can recompose alone; the changed flags are
        // re-forced with bit 1.
        n1_2 recomposeScope = composer2.m();
        if (recomposeScope != null) {
            final class CardRecompose extends s_2 implements p_2 {
                public CardRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int changedFlags) {
                    InstructorUiComponentKt.InstructorCard(modifier, instructor, openLinkedin, composer3, h1_2.a(changed | 1));
                }
            }
            recomposeScope.a(new CardRecompose());
        }
    }

    /**
     * Renders the optional title and subtitle above a horizontally scrolling row of instructor
     * cards. A null source behaves like a non-empty, non-landing value and shows the title with
     * the secondary colour.
     */
    public static final void InstructorList(Modifier modifier, InstructorDataList instructorData, l_2<? super String, Unit> openLinkedin, String source, Composer composer,
            int changed) {
        r_2.j(modifier, "modifier");
        r_2.j(instructorData, "instructorData");
        r_2.j(openLinkedin, "openLinkedin");
        Composer composer2 = composer.i(-835478523);
        if (ComposerKt.M()) {
            ComposerKt.X(-835478523, changed, -1,
                    "com.dornerio.tbapp.base_select_module.instructor.InstructorComponent (InstructorUiComponent.kt:58)");
        }
        Context context = composer2.z(AndroidCompositionLocals_androidKt.g());
        Modifier columnModifier = SizeKt.z(SizeKt.h(modifier, 0.0F, 1, null), null, false, 3, null);
        l1.b_2.a_2 alignments = l1.b_2.a;
        l1.b_2.b_3 columnAlignment = alignments.k();
        composer2.A(-483455358);
        c_2 arrangement = c_2.a;
        d0_2 columnPolicy = f0.m_2.a(arrangement.h(), columnAlignment, composer2, 48);
        composer2.A(-1323940314);
        int columnHash = z0.h_2.a(composer2, 0);
        o_2 columnLocals = composer2.r();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.N;
        lz0.a_2<ComposeUiNode> columnConstructor = nodeFactory.a();
        lz0.q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(columnModifier);
        if (!(composer2.l() instanceof f_2)) {
            z0.h_2.c();
        }
        composer2.H();
        if (composer2.g()) {
            composer2.N(columnConstructor);
        } else {
            composer2.s();
        }
        Composer columnUpdater = n2_2.a(composer2);
        n2_2.c(columnUpdater, columnPolicy, nodeFactory.e());
        n2_2.c(columnUpdater, columnLocals, nodeFactory.g());
        p_2 setColumnHash = nodeFactory.b();
        if (columnUpdater.g() || !r_2.e(columnUpdater.C(), columnHash)) {
            columnUpdater.t(columnHash);
            columnUpdater.B(columnHash, setColumnHash);
        }
        columnContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
        composer2.A(2058660585);
        f0.o_2 columnScope = f0.p_2.a;
        composer2.A(932406868);
        // An empty source hides the "meet your instructor" title completely.
        if (!r_2.e(source, "")) {
            String title = context.getString(com.dornerio.tbapp.resource_module.R.string.meet_your_instructor);
            long titleColor;
            // Both landing pages use the theme's primary-role colour; every other source uses
            // palette swatch 037.
            if (!r_2.e(source, "course_landing_page") && !r_2.e(source, "skill_landing_page")) {
                composer2.A(932407179);
                titleColor = ColorPalette.swatch037(e1_2.a.a(composer2, e1_2.b));
                composer2.S();
            } else {
                composer2.A(932407103);
                titleColor = e1_2.a.a(composer2, e1_2.b).i();
                composer2.S();
            }
            // Only the skill landing page uses the smaller button typography for the title.
            n2.u_2 titleStyle = r_2.e(source, "skill_landing_page") ? TypographyKt.getButtonSmall() : TypographyKt.getBodyMedium();
            Modifier.Companion companion = Modifier.b_4;
            Modifier titleModifier = columnScope.b(PaddingKt.j(SizeKt.z(SizeKt.D(companion, null, false, 3, null),
                    null, false, 3, null), h_2.l(18), h_2.l(5)), alignments.k());
            FontWeight titleWeight = FontWeight.b.d();
            r_2.i(title, "getString(RM.string.meet_your_instructor)");
            d3_2.b(title, titleModifier, titleColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2,
                    196608, 0, 65496);
            g1_2.a(SizeKt.i(companion, h_2.l(2)), composer2, 6);
        }
        composer2.S();
        CharSequence secondaryText = instructorData.getSecondaryText();
        // A null or empty secondary text is replaced by a 20 dp spacer; otherwise the subtitle is
        // followed by a 24 dp gap.
        if (secondaryText != null && secondaryText.length() != 0) {
            composer2.A(932407808);
            String subtitle = instructorData.getSecondaryText();
            long subtitleColor = ColorPalette.swatch037(e1_2.a.a(composer2, e1_2.b));
            n2.u_2 subtitleStyle = TypographyKt.getTitleLarge();
            Modifier.Companion companion = Modifier.b_4;
            Modifier subtitleModifier = columnScope.b(PaddingKt.j(SizeKt.z(SizeKt.D(companion, null, false, 3, null),
                    null, false, 3, null), h_2.l(18), h_2.l(5)), alignments.k());
            FontWeight subtitleWeight = FontWeight.b.e();
            d3_2.b(subtitle, subtitleModifier, subtitleColor, 0L, null, subtitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                    composer2, 196608, 0, 65496);
            g1_2.a(SizeKt.i(companion, h_2.l(24)), composer2, 6);
            composer2.S();
        } else {
            composer2.A(932408305);
            g1_2.a(SizeKt.i(Modifier.b_4, h_2.l(20)), composer2, 6);
            composer2.S();
        }
        composer2.A(-1791354481);
        Collection list = instructorData.getList();
        // A null or empty list emits no row at all, which is not the same as an empty row.
        if (list != null && !list.isEmpty()) {
            Modifier.Companion companion = Modifier.b_4;
            float itemSpacing = 12;
            // Cards are 12 dp apart, and the row has 12 dp horizontal content padding on both
            // ends.
            c_2.f_2 rowArrangement = arrangement.o(h_2.l(itemSpacing));
            final class InstructorRow extends s_2 implements l_2 {
                @Override
                public Object invoke(Object o) {
                    invoke((x_2) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(x_2 lazyRow) {
                    r_2.j(lazyRow, "$this$LazyRow");
                    List<InstructorData> instructors = instructorData.getList();
                    // The list is read again inside the lazy scope; a null at that point adds no
                    // items.
                    if (instructors != null) {
                        l_2<? super String, Unit> onLinkedin = openLinkedin;
                        int flags = changed;
                        DefaultItemKey itemKey = DefaultItemKey.INSTANCE;
                        lazyRow.c(instructors.size(), null,
                                new ItemLookup(itemKey, instructors),
                                (lz0.r_2) g1.c_2.c(-632812321, true,
                                new InstructorItemContent(instructors, onLinkedin, flags)));
                    }
                }

                public InstructorRow() {
                    super(1);
                }
            }
            g0.c_2.b(companion, null, PaddingKt.c(h_2.l(itemSpacing), 0.0F, 2, null), false, rowArrangement, null,
                    null, false, new InstructorRow(), composer2, 24966, 234);
        }
        composer2.S();
        composer2.S();
        composer2.u();
        composer2.S();
        composer2.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        n1_2 recomposeScope = composer2.m();
        if (recomposeScope != null) {
            final class ListRecompose extends s_2 implements p_2 {
                public ListRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int changedFlags) {
                    InstructorUiComponentKt.InstructorList(modifier, instructorData, openLinkedin, source, composer3, h1_2.a(changed | 1));
                }
            }
            recomposeScope.a(new ListRecompose());
        }
    }
}
