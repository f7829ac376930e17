package com.dornerio.tbapp.base_select_module.guestSpeaker;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import b0.z_2;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.TuplesKt;

import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.GuestSpeakerData;
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.GuestSpeakerList;

import d2.d0_2;
import d2.v_2;

import f0.g1_2;
import f0.i_2;

import g0.x_2;

import g3.h_2;

import app.fragment.util.ImageLoader;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import l2.m_2;

import l3.e0_2;
import l3.j_2;

import lz0.l_2;
import lz0.p_2;

import mz0.r_2;
import mz0.s_2;

import q1.u_2;

import r0.d3_2;
import r0.e1_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.components.BackgroundsKt;

import z0.c2_2;
import z0.f_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import z0.u0_2;

/**
 * Composables for the guest speaker section: a titled column holding a horizontal row of
 * fixed-size speaker cards.
 */
public final class GuestSpeakerUiComponentKt {
    /**
     * Draws one speaker card 308 wide by 182 high, with a gradient background, the photo at the
     * start and name, bio and logo beside it. openLinkedin receives the speaker's LinkedIn link
     * when the icon is tapped.
     */
    public static final void GuestSpeakerCardUiComponent(Modifier modifier, GuestSpeakerData guestSpeaker,
            l_2<? super String, Unit> openLinkedin, Composer composer, int changed) {
        r_2.j(modifier, "modifier");
        r_2.j(guestSpeaker, "guestSpeaker");
        r_2.j(openLinkedin, "openLinkedin");
        // Opens a restart group under this function's key. Every start call below must be paired
        // with an end call in the same order, or the slot table goes out of step.
        Composer restartComposer = composer.i(754259420);
        if (ComposerKt.M()) {
            ComposerKt.X(754259420, changed, -1,
                    "com.dornerio.tbapp.base_select_module.guestSpeaker.GuestSpeakerCardUiComponent (GuestSpeakerUiComponent.kt:120)");
        }
        int linkedInIcon = com.dornerio.tbapp.resource_module.R.drawable.ic_linkedin_icon;
        // The height is applied before the width, so the card is 182 by 308 whatever size the
        // caller's modifier carries.
        Modifier sizedModifier = SizeKt.v(SizeKt.i(modifier, h_2.l(182)), h_2.l(308));
        float spacingSmall = 8;
        float startPadding = h_2.l(spacingSmall);
        float spacingLarge = 16;
        Modifier paddedModifier = PaddingKt.l(sizedModifier, startPadding, h_2.l(spacingLarge), h_2.l(spacingSmall),
                h_2.l(spacingLarge));
        u_2.a_2 brushCompanion = u_2.b;
        List gradientColors;
        // Dark mode swaps only the first gradient stop. The second stop always comes from the
        // theme, so both modes fade into the same theme color.
        if (BackgroundsKt.isDarkMode(restartComposer, 0)) {
            restartComposer.A(-1259897420);
            // Each branch has its own group key, so switching theme replaces the group instead of
            // reusing slots laid out for the other branch.
            gradientColors = CollectionsKt.listOf(new Color[]{Color.k(ColorKt.b(1023768646)),
                    Color.k(e1_2.a.a(restartComposer, e1_2.b).n())});
            restartComposer.S();
        } else {
            restartComposer.A(-1259897311);
            gradientColors = CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.swatch124()),
                    Color.k(e1_2.a.a(restartComposer, e1_2.b).n())});
            restartComposer.S();
        }
        // Linear gradient from the top-left corner (0,0) out to a 500 px end, clipped to the
        // card's 8 dp rounded shape.
        Modifier backgroundModifier = BackgroundKt.b(paddedModifier,
                u_2.a_2.j(brushCompanion, gradientColors, p1.g_2.a(0.0F, 0.0F), 500.0F, 0, 8, null),
                n0.h_2.f(h_2.l(spacingSmall)), 0.0F, 4, null);
        restartComposer.A(-270267587);
        // The measurer, scope and remeasure flag are each remembered once per card, so later
        // recompositions reuse the same layout state.
        restartComposer.A(-3687241);
        Object rememberedMeasurer = restartComposer.C();
        Composer.Companion composerCompanion = Composer.a;
        if (rememberedMeasurer == composerCompanion.a()) {
            rememberedMeasurer = new Measurer();
            restartComposer.t(rememberedMeasurer);
        }
        restartComposer.S();
        Measurer measurer = (Measurer) rememberedMeasurer;
        restartComposer.A(-3687241);
        Object rememberedScope = restartComposer.C();
        if (rememberedScope == composerCompanion.a()) {
            rememberedScope = new ConstraintLayoutScope();
            restartComposer.t(rememberedScope);
        }
        restartComposer.S();
        ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) rememberedScope;
        restartComposer.A(-3687241);
        Object rememberedState = restartComposer.C();
        if (rememberedState == composerCompanion.a()) {
            rememberedState = c2_2.j(Boolean.FALSE, null, 2, null);
            restartComposer.t(rememberedState);
        }
        restartComposer.S();
        // Builds the constraint layout's measure policy together with a remeasure callback; 257 is
        // the optimization level passed through.
        Pair<d0_2, lz0.a_2<Unit>> measurePolicyAndRemeasure = j_2.g(257, layoutScope, (u0_2) rememberedState, measurer,
                restartComposer, 4544);
        d0_2 measurePolicy = measurePolicyAndRemeasure.a();
        lz0.a_2 remeasure = measurePolicyAndRemeasure.b();
        // Attaches the measurer to semantics, which lets layout tooling inspect the constraints.
        final class SemanticsSetter extends s_2 implements l_2 {
            @Override
            public Object invoke(Object receiver) {
                invoke((l2.u_2) receiver);
                return Unit.INSTANCE;
            }

            public final void invoke(l2.u_2 $this$semantics) {
                r_2.j($this$semantics, "$this$semantics");
                e0_2.a($this$semantics, measurer);
            }

            public SemanticsSetter() {
                super(1);
            }
        }
        // Card body. The image box and the details block are constrained inside the outer layout.
        final class ContentLambda extends s_2 implements p_2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer content, int contentChanged) {
                // Skips the body when nothing changed and the composer allows skipping.
                if ((contentChanged & 0xb ^ 2) == 0 && content.k()) {
                    content.K();
                } else {
                    // Snapshot of the helpers hash, taken before references are reset. It is
                    // compared at the end to decide whether a remeasure is needed.
                    int helpersHashCode = layoutScope.l();
                    layoutScope.n();
                    ConstraintLayoutScope scope = layoutScope;
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.r();
                    l3.g_2 imageRef = refs.a();
                    l3.g_2 detailsRef = refs.b();
                    // Photo box is 104 wide by 180 high, with 16 dp padding on every side.
                    Modifier imageWidth = SizeKt.v(modifier, h_2.l(104));
                    float imageHeight = 180;
                    Modifier imageSize = SizeKt.i(imageWidth, h_2.l(imageHeight));
                    float boxPadding = 16;
                    Modifier imageConstrained = scope.p(PaddingKt.j(imageSize, h_2.l(boxPadding), h_2.l(boxPadding)),
                            imageRef, TopStartConstraints.INSTANCE);
                    u_2.a_2 brushes = u_2.b;
                    // Diagonal two-stop gradient from (200,60) to (-50,300). The first stop sits
                    // at -0.48, before the start point, so its color is partly cut off.
                    u_2 imageBrush = u_2.a_2.h(brushes,
                            new Pair[]{TuplesKt.to(-0.48F, Color.k(ColorKt.c(4287797668L))),
                            TuplesKt.to(0.7F, Color.k(ColorKt.c(4280559404L)))},
                            p1.g_2.a(200.0F, 60.0F), p1.g_2.a(-50.0F, 300.0F), 0, 8, null);
                    float cornerRadius = 8;
                    Modifier boxModifier = BackgroundKt.b(imageConstrained, imageBrush, n0.h_2.f(h_2.l(cornerRadius)),
                            0.0F, 4, null);
                    // Inline Box. The node is created on first composition and reused afterward,
                    // and the measure policy, locals and key hash are written into it.
                    content.A(733328855);
                    l1.b_2.a_2 alignment = l1.b_2.a;
                    d0_2 boxPolicy = f0.h_2.h(alignment.o(), false, content, 0);
                    content.A(-1323940314);
                    int compositeKeyHash = z0.h_2.a(content, 0);
                    o_2 localMap = content.r();
                    ComposeUiNode.Companion uiNode = ComposeUiNode.N;
                    lz0.a_2<ComposeUiNode> constructor = uiNode.a();
                    lz0.q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> skippableContent = v_2.c(boxModifier);
                    // Layout nodes need an applier of the expected type. Otherwise this raises an
                    // error.
                    if (!(content.l() instanceof f_2)) {
                        z0.h_2.c();
                    }
                    content.H();
                    if (content.g()) {
                        content.N(constructor);
                    } else {
                        content.s();
                    }
                    Composer updater = n2_2.a(content);
                    n2_2.c(updater, boxPolicy, uiNode.e());
                    n2_2.c(updater, localMap, uiNode.g());
                    p_2 setKeyHash = uiNode.b();
                    // The key hash is rewritten only on insertion or when it has changed, which
                    // avoids redundant node updates.
                    if (updater.g() || !r_2.e(updater.C(), compositeKeyHash)) {
                        updater.t(compositeKeyHash);
                        updater.B(compositeKeyHash, setKeyHash);
                    }
                    skippableContent.invoke(o1_2.a(o1_2.b(content)), content, 0);
                    content.A(2058660585);
                    i_2 boxScope = BoxScopeInstance.a;
                    String photo = guestSpeaker.getPhoto();
                    // With no photo the image model is null, and the painter shows nothing. The
                    // image is 114 wide, which is wider than its 104 box, and is clipped to the
                    // rounded corners.
                    z_2.a(wa.j_2.a(photo != null ? ImageLoader.imageModel(photo) : null, null, null, null, 0, content, 0,
                            30), "",
                            n1.g_2.a(SizeKt.i(SizeKt.v(modifier, h_2.l(114)), h_2.l(imageHeight)),
                            n0.h_2.f(h_2.l(cornerRadius))), null, d2.e_2.a.f(),
                            0.0F, null, content, 24624, 104);
                    // Shade at the bottom of the photo
                    Modifier shadeModifier = boxScope.g(SizeKt.h(SizeKt.i(Modifier.b_4, h_2.l(50)), 0.0F, 1, null),
                            alignment.b());
                    // Fades from fully transparent to opaque across a 50 dp strip at the bottom of
                    // the photo.
                    Color[] shadeColors = new Color[2];
                    Color.Companion colors = Color.b;
                    shadeColors[0] = Color.k(Color.s(colors.a(), 0.0F, 0.0F, 0.0F, 0.0F, 14, null));
                    shadeColors[1] = Color.k(Color.s(colors.a(), 1.0F, 0.0F, 0.0F, 0.0F, 14, null));
                    g1_2.a(BackgroundKt.b(shadeModifier,
                            u_2.a_2.m(brushes, CollectionsKt.listOf(shadeColors), 0.0F, 0.0F, 0, 14, null),
                            n0.h_2.f(h_2.l(cornerRadius)), 0.0F, 4, null),
                            content, 0);
                    // Closes the Box groups opened above, in reverse order.
                    content.S();
                    content.u();
                    content.S();
                    content.S();
                    Modifier detailsBase = modifier;
                    content.A(1157296644);
                    // The details constraints hold imageRef, so they are rebuilt only when that
                    // reference changes.
                    boolean imageRefChanged = content.T(imageRef);
                    Object rememberedConstraints = content.C();
                    if (imageRefChanged || rememberedConstraints == Composer.a.a()) {
                        rememberedConstraints = new GuideConstraints(imageRef);
                        content.t(rememberedConstraints);
                    }
                    content.S();
                    // Details fill the available height and wrap their width, with 16 dp padding
                    // on every side.
                    Modifier detailsModifier = PaddingKt.j(SizeKt.d(SizeKt.D(scope.p(detailsBase, detailsRef,
                            (l_2) rememberedConstraints), null, false, 3, null), 0.0F, 1, null), h_2.l(boxPadding),
                            h_2.l(boxPadding));
                    // Nested constraint layout for the name row, bio and logo. It has its own
                    // remembered measurer, scope and flag.
                    content.A(-270267587);
                    content.A(-3687241);
                    Object innerRememberedMeasurer = content.C();
                    Composer.Companion innerComposerCompanion = Composer.a;
                    if (innerRememberedMeasurer == innerComposerCompanion.a()) {
                        innerRememberedMeasurer = new Measurer();
                        content.t(innerRememberedMeasurer);
                    }
                    content.S();
                    Measurer innerMeasurer = (Measurer) innerRememberedMeasurer;
                    content.A(-3687241);
                    Object innerRememberedScope = content.C();
                    if (innerRememberedScope == innerComposerCompanion.a()) {
                        innerRememberedScope = new ConstraintLayoutScope();
                        content.t(innerRememberedScope);
                    }
                    content.S();
                    ConstraintLayoutScope innerScope = (ConstraintLayoutScope) innerRememberedScope;
                    content.A(-3687241);
                    Object innerRememberedState = content.C();
                    if (innerRememberedState == innerComposerCompanion.a()) {
                        innerRememberedState = c2_2.j(Boolean.FALSE, null, 2, null);
                        content.t(innerRememberedState);
                    }
                    content.S();
                    Pair<d0_2, lz0.a_2<Unit>> innerLayout = j_2.g(257, innerScope, (u0_2) innerRememberedState,
                            innerMeasurer, content, 4544);
                    d0_2 innerMeasurePolicy = innerLayout.a();
                    lz0.a_2<Unit> innerRemeasure = innerLayout.b();
                    v_2.a(m_2.c(detailsModifier, false, new MeasurerSemantics(innerMeasurer), 1, null),
                            (p_2) g1.c_2.b(content, -819894182, true,
                            new SpeakerCardContent(innerScope, 0, innerRemeasure, modifier, guestSpeaker, linkedInIcon,
                            openLinkedin)), innerMeasurePolicy, content, 48, 0);
                    content.S();
                    // If the constraints changed during this composition, measurement runs again
                    // so the layout picks them up.
                    if (layoutScope.l() != helpersHashCode) {
                        remeasure.invoke();
                    }
                }
            }

            public ContentLambda() {
                super(2);
            }
        }
        v_2.a(m_2.c(backgroundModifier, false, new SemanticsSetter(), 1, null),
                (p_2) g1.c_2.b(restartComposer, -819894182, true, new ContentLambda()), measurePolicy, restartComposer,
                48, 0);
        restartComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // Registers a recompose lambda so this card can restart alone. Bit 1 is forced on in the
        // changed flags.
        n1_2 scopeUpdate = restartComposer.m();
        if (scopeUpdate != null) {
            final class RecomposeCard extends s_2 implements p_2 {
                public RecomposeCard() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int ignoredChanged) {
                    GuestSpeakerUiComponentKt.GuestSpeakerCardUiComponent(modifier, guestSpeaker, openLinkedin,
                            recomposer, h1_2.a(changed | 1));
                }
            }
            scopeUpdate.a(new RecomposeCard());
        }
    }

    /**
     * Guest speaker section: an optional title and subtitle, then a horizontal lazy row of cards.
     * page picks the title color and style, and an empty page hides both texts.
     */
    public static final void GuestSpeakerComponent(Modifier modifier, GuestSpeakerList guestSpeakerData,
            l_2<? super String, Unit> openLinkedin, String page, Composer composer, int changed) {
        r_2.j(modifier, "modifier");
        r_2.j(guestSpeakerData, "guestSpeakerData");
        r_2.j(openLinkedin, "openLinkedin");
        Composer restartComposer = composer.i(-910095325);
        if (ComposerKt.M()) {
            ComposerKt.X(-910095325, changed, -1,
                    "com.dornerio.tbapp.base_select_module.guestSpeaker.GuestSpeakerComponent (GuestSpeakerUiComponent.kt:51)");
        }
        // Full width, wrapping content height, with a 16 dp top padding only.
        Modifier wrappedModifier = SizeKt.z(SizeKt.h(modifier, 0.0F, 1, null), null, false, 3, null);
        float noPadding = 0;
        Modifier columnModifier = PaddingKt.l(wrappedModifier, h_2.l(noPadding), h_2.l(16), h_2.l(noPadding),
                h_2.l(noPadding));
        l1.b_2.a_2 alignment = l1.b_2.a;
        l1.b_2.b_3 horizontalAlignment = alignment.k();
        restartComposer.A(-483455358);
        d0_2 columnPolicy = f0.m_2.a(f0.c_2.a.h(), horizontalAlignment, restartComposer, 48);
        restartComposer.A(-1323940314);
        int compositeKeyHash = z0.h_2.a(restartComposer, 0);
        o_2 localMap = restartComposer.r();
        ComposeUiNode.Companion uiNode = ComposeUiNode.N;
        lz0.a_2<ComposeUiNode> constructor = uiNode.a();
        lz0.q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> skippableContent = v_2.c(columnModifier);
        if (!(restartComposer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.N(constructor);
        } else {
            restartComposer.s();
        }
        Composer updater = n2_2.a(restartComposer);
        n2_2.c(updater, columnPolicy, uiNode.e());
        n2_2.c(updater, localMap, uiNode.g());
        p_2 setKeyHash = uiNode.b();
        if (updater.g() || !r_2.e(updater.C(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.B(compositeKeyHash, setKeyHash);
        }
        skippableContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        f0.o_2 columnScope = f0.p_2.a;
        Context context = restartComposer.z(AndroidCompositionLocals_androidKt.g());
        restartComposer.A(-1217247415);
        // The title and subtitle appear only when page is non-empty.
        if (!r_2.e(page, "")) {
            String title = context.getString(com.dornerio.tbapp.resource_module.R.string.guest_speakers);
            long titleColor;
            // On course and skill landing pages the title takes a theme color; on every other page
            // it uses the palette text color.
            if (!r_2.e(page, "course_landing_page") && !r_2.e(page, "skill_landing_page")) {
                restartComposer.A(-1217247126);
                titleColor = ColorPalette.textColor(e1_2.a.a(restartComposer, e1_2.b));
                restartComposer.S();
            } else {
                restartComposer.A(-1217247202);
                titleColor = e1_2.a.a(restartComposer, e1_2.b).i();
                restartComposer.S();
            }
            // Only the skill landing page uses the small button style; all others use body medium.
            n2.u_2 titleStyle = r_2.e(page, "skill_landing_page") ? TypographyKt.getButtonSmall()
                    : TypographyKt.getBodyMedium();
            Modifier.Companion modifierCompanion = Modifier.b_4;
            Modifier titleBase = SizeKt.z(SizeKt.D(modifierCompanion, null, false, 3, null), null, false, 3, null);
            float textHorizontalPadding = 18;
            float titleStartPadding = h_2.l(textHorizontalPadding);
            float textVerticalPadding = 5;
            Modifier titleModifier = columnScope.b(PaddingKt.j(titleBase, titleStartPadding, h_2.l(textVerticalPadding)),
                    alignment.k());
            FontWeight.Companion fontWeights = FontWeight.b;
            FontWeight titleWeight = fontWeights.d();
            // getString returns a non-null value, and this asserts it.
            r_2.i(title, "getString(RM.string.guest_speakers)");
            d3_2.b(title, titleModifier, titleColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, restartComposer,
                    196608, 0, 65496);
            g1_2.a(SizeKt.i(modifierCompanion, h_2.l(2)), restartComposer, 6);
            CharSequence secondaryText = guestSpeakerData.getSecondaryText();
            // The subtitle is shown only when the secondary text is non-null and non-empty. It is
            // followed by an 8 dp spacer.
            if ((secondaryText != null && secondaryText.length() != 0 ? 0 : 1) == 0) {
                String secondaryTextValue = guestSpeakerData.getSecondaryText();
                long secondaryColor = ColorPalette.textColor(e1_2.a.a(restartComposer, e1_2.b));
                n2.u_2 secondaryStyle = TypographyKt.getTitleLarge();
                d3_2.b(secondaryTextValue,
                        columnScope.b(PaddingKt.j(SizeKt.z(SizeKt.D(modifierCompanion, null, false, 3, null), null,
                        false, 3, null), h_2.l(textHorizontalPadding), h_2.l(textVerticalPadding)),
                        alignment.k()), secondaryColor, 0L, null, fontWeights.e(), null, 0L, null, null, 0L, 0, false,
                        0, 0, null, secondaryStyle, restartComposer, 196608,
                        0, 65496);
                g1_2.a(SizeKt.i(modifierCompanion, h_2.l(8)), restartComposer, 6);
            }
        }
        restartComposer.S();
        restartComposer.A(-757335443);
        Collection speakers = guestSpeakerData.getList();
        // When the list is null or empty, no row is emitted at all.
        if ((speakers != null && !speakers.isEmpty() ? 0 : 1) == 0) {
            final class GuestSpeakerLazyRowContent extends s_2 implements l_2 {
                @Override
                public Object invoke(Object receiver) {
                    invoke((x_2) receiver);
                    return Unit.INSTANCE;
                }

                public final void invoke(x_2 $this$LazyRow) {
                    r_2.j($this$LazyRow, "$this$LazyRow");
                    // The list is read again inside the lazy scope, so a null returned at this
                    // point still adds no items.
                    List<GuestSpeakerData> items = guestSpeakerData.getList();
                    if (items != null) {
                        l_2<? super String, Unit> onLinkedinClick = openLinkedin;
                        int parentChanged = changed;
                        NullItemTypeLambda contentTypeOf = NullItemTypeLambda.INSTANCE;
                        // One item per speaker. The content type is always null, so every card
                        // shares a single type.
                        $this$LazyRow.c(items.size(), null,
                                new ItemKeyLambda(contentTypeOf, items),
                                (lz0.r_2) g1.c_2.c(-632812321, true,
                                new ItemContentLambda(items, onLinkedinClick, parentChanged)));
                    }
                }

                public GuestSpeakerLazyRowContent() {
                    super(1);
                }
            }
            // The scroll state is remembered here, so scroll position survives recomposition.
            g0.c_2.b(null, LazyListStateKt.a(0, 0, restartComposer, 0, 3), null, false, null, null, null,
                    false, new GuestSpeakerLazyRowContent(), restartComposer, 0, 253);
        }
        restartComposer.S();
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        n1_2 scopeUpdate = restartComposer.m();
        if (scopeUpdate != null) {
            final class RecomposeComponent extends s_2 implements p_2 {
                public RecomposeComponent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int ignoredChanged) {
                    GuestSpeakerUiComponentKt.GuestSpeakerComponent(modifier, guestSpeakerData, openLinkedin, page,
                            recomposer, h1_2.a(changed | 1));
                }
            }
            scopeUpdate.a(new RecomposeComponent());
        }
    }
}
