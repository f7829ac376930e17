package com.dornerio.tbapp.base_tb_super.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import b0.z_2;

import kotlin.Unit;

import com.dornerio.tbapp.models.common.LabelTagData;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.IxbeVexCardDataModel;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalGenericPitchData;

import ui.components.BackgroundsKt;
import ui.components.OverlapImagesKt;
import ui.components.TextViewsKt;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.b1_2;
import f0.c1_2;
import f0.c_2;
import f0.d1_2;
import f0.g1_2;
import f0.m_2;
import f0.s0_2;

import g0.w_2;
import g0.x_2;

import g3.h_2;
import g3.t_2;

import java.util.List;

import lz0.a_2;
import lz0.l_2;
import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n1.g_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import wa.j_2;

import z0.f_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

/**
 * Composables for the TB Super goal pitch row and the live course card. Each method opens a
 * restart group and closes it with a restart lambda. Every A(...) group opened inside must be
 * closed by a matching S() in the same order, or the composer's slot table becomes misaligned.
 */
public final class IxbeVexGenericUIComponentKt {
    /**
     * Row of an optional logo, a text column (title, optional subtitle, optional description) and
     * an optional right arrow. The whole row is clickable and calls onCtaClick.
     */
    public static final void GoalGenericContentPitchItem(
            GoalGenericPitchData genericPitchData, boolean showArrow, a_2<Unit> onCtaClick, Composer composer, int changed, int defaultBits
    ) {
        r_2.j(genericPitchData, "genericPitchData");
        r_2.j(onCtaClick, "onCtaClick");
        Composer startRestartGroup = composer.i(-81457382);
        // Bit 2 of defaultBits means the caller omitted showArrow, so it falls back to true.
        if ((defaultBits & 2) != 0) {
            showArrow = true;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(-81457382, changed, -1, "com.dornerio.tbapp.base_tb_super.ui.GoalGenericContentPitchItem (IxbeVexGenericUIComponent.kt:51)");
        }
        Modifier.Companion modifierCompanion = Modifier.b_4;
        // Remembers the click wrapper until onCtaClick changes
        startRestartGroup.A(1157296644);
        boolean clickChanged = startRestartGroup.T(onCtaClick);
        Object clickLambda = startRestartGroup.C();
        // Composer.a.a() is the empty slot marker. A new wrapper is stored on the first
        // composition, or when onCtaClick differs from the remembered one. Otherwise the cached
        // wrapper is reused, so the clickable modifier stays stable.
        if (clickChanged || clickLambda == Composer.a.a()) {
            final class OnCtaClickLambda extends s_2 implements a_2 {
                @Override
                public Object invoke() {
                    callOnCtaClick();
                    return Unit.INSTANCE;
                }

                public final void callOnCtaClick() {
                    onCtaClick.invoke();
                }

                public OnCtaClickLambda() {
                    super(0);
                }
            }
            clickLambda = new OnCtaClickLambda();
            startRestartGroup.t(clickLambda);
        }
        startRestartGroup.S();
        Modifier fillWidthModifier = SizeKt.h(
                ClickableKt.e(modifierCompanion, false, null, null, (a_2) clickLambda, 7, null), 0.0F, 1, null
        );
        e1_2 materialTheme = e1_2.a;
        int themeStable = e1_2.b;
        // Full width with the theme background, then 16dp padding on every side. Padding is
        // applied after the background, so the background covers the padded area.
        Modifier padding = PaddingKt.i(
                BackgroundKt.d(fillWidthModifier, materialTheme.a(startRestartGroup, themeStable).n(), null, 2, null), h_2.l(16)
        );
        c_2 arrangement = c_2.a;
        c_2.f_2 spacedBy = arrangement.o(h_2.l(12));
        l1.b_2.a_2 alignment = l1.b_2.a;
        l1.b_2.c_2 verticalAlignment = alignment.i();
        startRestartGroup.A(693286680);
        d0_2 rowMeasurePolicy = a1_2.a(spacedBy, verticalAlignment, startRestartGroup, 54);
        startRestartGroup.A(-1323940314);
        int currentCompositeKeyHash = z0.h_2.a(startRestartGroup, 0);
        o_2 localMap = startRestartGroup.r();
        ComposeUiNode.Companion companion = ComposeUiNode.N;
        a_2<ComposeUiNode> constructor = companion.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializerOf = v_2.c(padding);
        // Fails fast if the current applier is not the expected UI node applier.
        if (!(startRestartGroup.l() instanceof f_2)) {
            z0.h_2.c();
        }
        startRestartGroup.H();
        // A node is created only while inserting. On recomposition the existing node is reused.
        if (startRestartGroup.g()) {
            startRestartGroup.N(constructor);
        } else {
            startRestartGroup.s();
        }
        Composer updater = n2_2.a(startRestartGroup);
        n2_2.c(updater, rowMeasurePolicy, companion.e());
        n2_2.c(updater, localMap, companion.g());
        p_2 setCompositeKeyHash = companion.b();
        // The composite key hash is written only for a new node or when it changed, which avoids
        // redundant updates.
        if (updater.g() || !r_2.e(updater.C(), currentCompositeKeyHash)) {
            updater.t(currentCompositeKeyHash);
            updater.B(currentCompositeKeyHash, setCompositeKeyHash);
        }
        materializerOf.invoke(o1_2.a(o1_2.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.A(2058660585);
        c1_2 rowScopeInstance = d1_2.a;
        startRestartGroup.A(-1203023124);
        // Pre/post generic modules show the logo only when at least one image is set
        logo:
        {
            if (genericPitchData.getForPrePostGenericModules()) {
                String lightImage = genericPitchData.getLightImage();
                boolean lightImageMissing = lightImage == null || kotlin.text.StringsKt.isBlank(lightImage);
                if (lightImageMissing) {
                    String darkImage = genericPitchData.getDarkImage();
                    boolean darkImageMissing = darkImage == null || kotlin.text.StringsKt.isBlank(darkImage);
                    if (darkImageMissing) {
                        break logo;
                    }
                }
            }
            String imageUrl;
            // The image matching the current theme is used. If it is null, ensureScheme is not
            // called and the null URL is passed through, so the placeholder painters decide what
            // shows.
            if (BackgroundsKt.isDarkMode(startRestartGroup, 0)) {
                imageUrl = genericPitchData.getDarkImage();
            } else {
                imageUrl = genericPitchData.getLightImage();
            }
            String ensureScheme = imageUrl != null ? OverlapImagesKt.ensureScheme(imageUrl) : null;
            int superIcon = com.dornerio.tbapp.resource_module.R.drawable.ic_super_icon_small;
            Painter painter = PainterResources_androidKt.d(superIcon, startRestartGroup, 0);
            z_2.a(
                    j_2.b(ensureScheme, PainterResources_androidKt.d(superIcon, startRestartGroup, 0), painter,
                            PainterResources_androidKt.d(superIcon, startRestartGroup, 0), null, null, null, null, 0, startRestartGroup, 4672, 496
                    ),
                    "FeatureLogo",
                    g_2.a(SizeKt.q(rowScopeInstance.b(modifierCompanion, alignment.l()), h_2.l(48)), n0.h_2.f(h_2.l(10))),
                    null, null, 0.0F, null, startRestartGroup, 48, 120);
        }
        startRestartGroup.S();
        Modifier weightModifier = SizeKt.d(
                b1_2.a(rowScopeInstance, modifierCompanion, 1.0F, false, 2, null), 0.0F, 1, null
        );
        startRestartGroup.A(-483455358);
        d0_2 columnMeasurePolicy2 = m_2.a(arrangement.h(), alignment.k(), startRestartGroup, 0);
        startRestartGroup.A(-1323940314);
        int currentCompositeKeyHash2 = z0.h_2.a(startRestartGroup, 0);
        o_2 localMap2 = startRestartGroup.r();
        a_2<ComposeUiNode> constructor3 = companion.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = v_2.c(weightModifier);
        if (!(startRestartGroup.l() instanceof f_2)) {
            z0.h_2.c();
        }
        startRestartGroup.H();
        if (startRestartGroup.g()) {
            startRestartGroup.N(constructor3);
        } else {
            startRestartGroup.s();
        }
        Composer updater2 = n2_2.a(startRestartGroup);
        n2_2.c(updater2, columnMeasurePolicy2, companion.e());
        n2_2.c(updater2, localMap2, companion.g());
        p_2 setCompositeKeyHash2 = companion.b();
        if (updater2.g() || !r_2.e(updater2.C(), currentCompositeKeyHash2)) {
            updater2.t(currentCompositeKeyHash2);
            updater2.B(currentCompositeKeyHash2, setCompositeKeyHash2);
        }
        materializerOf2.invoke(o1_2.a(o1_2.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.A(2058660585);
        f0.p_2 columnScopeInstance = f0.p_2.a;
        // The title is always rendered, even when the subtitle and description are absent.
        TextViewsKt.HtmlTextTB(
                genericPitchData.getTitle(), null,
                u_2.g(TypographyKt.getBodyMedium(), materialTheme.a(startRestartGroup, themeStable).i(), 0L, null, null, null, null, null, 0L, null, null,
                        null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214, null),
                false, 0, 0, 0, null, null, 0L, 0, null, null, 0L, null, false, 0L, null, null, startRestartGroup, 0, 0, 524282);
        String subTitle = genericPitchData.getSubTitle();
        startRestartGroup.A(-911703889);
        // Null skips the 4dp spacer and the subtitle. An empty string still renders both.
        if (subTitle != null) {
            g1_2.a(SizeKt.i(modifierCompanion, h_2.l(4)), startRestartGroup, 6);
            u_2 titleLarge = TypographyKt.getTitleLarge();
            d3_2.b(subTitle, null, ColorPalette.swatch196(materialTheme.a(startRestartGroup, themeStable)), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, titleLarge, startRestartGroup, 0, 0, 65530);
            Unit unit = Unit.INSTANCE;
        }
        startRestartGroup.S();
        String description = genericPitchData.getDescription();
        startRestartGroup.A(-1203021647);
        // Same rule as the subtitle: only null suppresses the spacer and the description text.
        if (description != null) {
            g1_2.a(SizeKt.i(modifierCompanion, h_2.l(4)), startRestartGroup, 6);
            TextViewsKt.HtmlTextTB(
                    description, null,
                    u_2.g(TypographyKt.getTitleLarge(), ColorPalette.swatch196(materialTheme.a(startRestartGroup, themeStable)), 0L, null, null, null,
                            null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214,
                            null),
                    false, 0, 0, 0, null, null, 0L, 0, null, null, t_2.g(18), null, false, 0L, null, null, startRestartGroup, 0, 3072,
                    516090);
            Unit unit2 = Unit.INSTANCE;
        }
        // These calls close the text column, in order: its two groups, the node, and then the
        // layout groups.
        startRestartGroup.S();
        startRestartGroup.S();
        startRestartGroup.u();
        startRestartGroup.S();
        startRestartGroup.S();
        startRestartGroup.A(-464894152);
        // Pre/post generic modules never show the arrow, whatever showArrow says.
        if (showArrow && !genericPitchData.getForPrePostGenericModules()) {
            z_2.a(
                    PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_chevron_right_16dp, startRestartGroup, 0),
                    "right_arrow", null, null, null, 0.0F,
                    ColorFilter.Companion.c(ColorFilter.b, ColorPalette.getArrowTint(), 0, 2, null), startRestartGroup, 56, 60
            );
        }
        startRestartGroup.S();
        startRestartGroup.S();
        startRestartGroup.u();
        startRestartGroup.S();
        startRestartGroup.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // m() returns null when nothing was read that could trigger recomposition. In that case no
        // restart lambda is registered.
        n1_2 endRestartGroup = startRestartGroup.m();
        if (endRestartGroup != null) {
            // Captures the resolved showArrow (already defaulted), so a restart reproduces the
            // same arrow choice.
            boolean arrowShown = showArrow;
            final class RestartLambda extends s_2 implements p_2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int i) {
                    IxbeVexGenericUIComponentKt.GoalGenericContentPitchItem(
                            genericPitchData, arrowShown, onCtaClick, restartComposer, h1_2.a(changed | 1), defaultBits
                    );
                }
            }
            endRestartGroup.a(new RestartLambda());
        }
    }

    /**
     * Card with a top row (course logo, a column of tags and title, and an arrow), followed by an
     * optional description below. The whole card is clickable and calls onClick.
     */
    public static final void IxbeVexCardItem(
            IxbeVexCardDataModel ixbeVexCardDataModel, s0_2 paddingValues, a_2<Unit> onClick, Composer composer, int changed, int defaultBits
    ) {
        r_2.j(ixbeVexCardDataModel, "ixbeVexData");
        r_2.j(onClick, "onClick");
        Composer startRestartGroup = composer.i(21351295);
        s0_2 contentPadding;
        // Bit 2 of defaultBits means paddingValues was omitted. The default is then 16dp on all
        // sides.
        if ((defaultBits & 2) != 0) {
            contentPadding = PaddingKt.a(h_2.l(16));
        } else {
            contentPadding = paddingValues;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(21351295, changed, -1, "com.dornerio.tbapp.base_tb_super.ui.IxbeVexCardItem (IxbeVexGenericUIComponent.kt:120)");
        }
        Modifier.Companion modifierCompanion = Modifier.b_4;
        // Remembers the click wrapper until onClick changes
        startRestartGroup.A(1157296644);
        boolean clickChanged = startRestartGroup.T(onClick);
        Object clickLambda = startRestartGroup.C();
        // Same caching rule as the pitch row: the wrapper is rebuilt only when onClick changes or
        // the slot is empty.
        if (clickChanged || clickLambda == Composer.a.a()) {
            final class OnClickLambda extends s_2 implements a_2 {
                @Override
                public Object invoke() {
                    callOnClick();
                    return Unit.INSTANCE;
                }

                public final void callOnClick() {
                    onClick.invoke();
                }

                public OnClickLambda() {
                    super(0);
                }
            }
            clickLambda = new OnClickLambda();
            startRestartGroup.t(clickLambda);
        }
        startRestartGroup.S();
        Modifier fillWidthModifier = SizeKt.h(
                ClickableKt.e(modifierCompanion, false, null, null, (a_2) clickLambda, 7, null), 0.0F, 1, null
        );
        e1_2 materialTheme = e1_2.a;
        int themeStable = e1_2.b;
        Modifier padding = PaddingKt.h(
                BackgroundKt.d(fillWidthModifier, materialTheme.a(startRestartGroup, themeStable).n(), null, 2, null), contentPadding
        );
        startRestartGroup.A(-483455358);
        c_2 arrangement = c_2.a;
        c_2.m_2 top = arrangement.h();
        l1.b_2.a_2 alignment = l1.b_2.a;
        d0_2 columnMeasurePolicy = m_2.a(top, alignment.k(), startRestartGroup, 0);
        startRestartGroup.A(-1323940314);
        int currentCompositeKeyHash = z0.h_2.a(startRestartGroup, 0);
        o_2 localMap = startRestartGroup.r();
        ComposeUiNode.Companion companion = ComposeUiNode.N;
        a_2<ComposeUiNode> constructor = companion.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializerOf = v_2.c(padding);
        if (!(startRestartGroup.l() instanceof f_2)) {
            z0.h_2.c();
        }
        startRestartGroup.H();
        if (startRestartGroup.g()) {
            startRestartGroup.N(constructor);
        } else {
            startRestartGroup.s();
        }
        Composer updater = n2_2.a(startRestartGroup);
        n2_2.c(updater, columnMeasurePolicy, companion.e());
        n2_2.c(updater, localMap, companion.g());
        p_2 setCompositeKeyHash = companion.b();
        if (updater.g() || !r_2.e(updater.C(), currentCompositeKeyHash)) {
            updater.t(currentCompositeKeyHash);
            updater.B(currentCompositeKeyHash, setCompositeKeyHash);
        }
        materializerOf.invoke(o1_2.a(o1_2.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.A(2058660585);
        f0.p_2 columnScopeInstance = f0.p_2.a;
        float largeSpacing = 12;
        c_2.f_2 spacedBy = arrangement.o(h_2.l(largeSpacing));
        startRestartGroup.A(693286680);
        // Children of the row are top-aligned with 12dp gaps.
        d0_2 rowMeasurePolicy = a1_2.a(spacedBy, alignment.l(), startRestartGroup, 6);
        startRestartGroup.A(-1323940314);
        int currentCompositeKeyHash2 = z0.h_2.a(startRestartGroup, 0);
        o_2 localMap2 = startRestartGroup.r();
        a_2<ComposeUiNode> constructor3 = companion.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = v_2.c(modifierCompanion);
        if (!(startRestartGroup.l() instanceof f_2)) {
            z0.h_2.c();
        }
        startRestartGroup.H();
        if (startRestartGroup.g()) {
            startRestartGroup.N(constructor3);
        } else {
            startRestartGroup.s();
        }
        Composer updater2 = n2_2.a(startRestartGroup);
        n2_2.c(updater2, rowMeasurePolicy, companion.e());
        n2_2.c(updater2, localMap2, companion.g());
        p_2 setCompositeKeyHash2 = companion.b();
        if (updater2.g() || !r_2.e(updater2.C(), currentCompositeKeyHash2)) {
            updater2.t(currentCompositeKeyHash2);
            updater2.B(currentCompositeKeyHash2, setCompositeKeyHash2);
        }
        materializerOf2.invoke(o1_2.a(o1_2.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.A(2058660585);
        c1_2 rowScopeInstance = d1_2.a;
        String imageUrl;
        if (BackgroundsKt.isDarkMode(startRestartGroup, 0)) {
            imageUrl = ixbeVexCardDataModel.getDarkImage();
        } else {
            imageUrl = ixbeVexCardDataModel.getLightImage();
        }
        // A null URL is passed through without calling ensureScheme, leaving fallback_course_logo
        // to show. That resource fills all three painter slots.
        String ensureScheme = imageUrl != null ? OverlapImagesKt.ensureScheme(imageUrl) : null;
        int fallbackCourseLogo = com.dornerio.tbapp.resource_module.R.drawable.fallback_course_logo;
        Painter painter = PainterResources_androidKt.d(fallbackCourseLogo, startRestartGroup, 0);
        Painter painter1 = PainterResources_androidKt.d(fallbackCourseLogo, startRestartGroup, 0);
        Painter painter2 = PainterResources_androidKt.d(fallbackCourseLogo, startRestartGroup, 0);
        // Holds the resolved padding so the restart lambda recomposes with the same value, not
        // with the raw parameter.
        s0_2 restartPadding = contentPadding;
        z_2.a(
                j_2.b(ensureScheme, painter1, painter, painter2, null, null, null, null, 0, startRestartGroup, 4672, 496),
                "CourseLogo",
                g_2.a(SizeKt.q(modifierCompanion, h_2.l(92)), n0.h_2.f(h_2.l(8))), null, d2.e_2.a.b(),
                0.0F, null, startRestartGroup, 24624, 104
        );
        // Weight 1 lets the text column take all the width left over by the 92dp logo and the
        // arrow.
        Modifier weightModifier = SizeKt.d(
                b1_2.a(rowScopeInstance, modifierCompanion, 1.0F, false, 2, null), 0.0F, 1, null
        );
        startRestartGroup.A(-483455358);
        d0_2 columnMeasurePolicy3 = m_2.a(arrangement.h(), alignment.k(), startRestartGroup, 0);
        startRestartGroup.A(-1323940314);
        int currentCompositeKeyHash3 = z0.h_2.a(startRestartGroup, 0);
        o_2 localMap3 = startRestartGroup.r();
        a_2<ComposeUiNode> constructor5 = companion.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializerOf3 = v_2.c(weightModifier);
        if (!(startRestartGroup.l() instanceof f_2)) {
            z0.h_2.c();
        }
        startRestartGroup.H();
        if (startRestartGroup.g()) {
            startRestartGroup.N(constructor5);
        } else {
            startRestartGroup.s();
        }
        Composer updater3 = n2_2.a(startRestartGroup);
        n2_2.c(updater3, columnMeasurePolicy3, companion.e());
        n2_2.c(updater3, localMap3, companion.g());
        p_2 setCompositeKeyHash3 = companion.b();
        if (updater3.g() || !r_2.e(updater3.C(), currentCompositeKeyHash3)) {
            updater3.t(currentCompositeKeyHash3);
            updater3.B(currentCompositeKeyHash3, setCompositeKeyHash3);
        }
        materializerOf3.invoke(o1_2.a(o1_2.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.A(2058660585);
        float smallSpacing = 4;
        c_2.f_2 tagSpacing = arrangement.o(h_2.l(smallSpacing));
        // Content of the horizontal tag list. A "live" item is placed first, only when the course
        // is live, followed by one item per label tag. The tag list must be non-null, because its
        // size is read directly.
        final class LabelTagRowContent extends s_2 implements l_2 {
            @Override
            public Object invoke(Object o) {
                invoke((x_2) o);
                return Unit.INSTANCE;
            }

            public final void invoke(x_2 lazyListScope) {
                r_2.j(lazyListScope, "$this$LazyRow");
                if (ixbeVexCardDataModel.isLive()) {
                    w_2.a(lazyListScope, null, null,
                            ComposableSingletons$IxbeVexGenericUIComponentKt.INSTANCE.getLambda$195699895$base_tb_super_productionRelease(), 3,
                            null);
                }
                List<LabelTagData> labelTagDataList = ixbeVexCardDataModel.getLabelTagDataList();
                LabelTagKeyProvider keyProvider = LabelTagKeyProvider.INSTANCE;
                // Each tag is keyed by LabelTagKeyProvider, which always returns null, so the lazy
                // list's default keys apply. Each tag is drawn by LabelTagItemRenderer.
                lazyListScope.c(labelTagDataList.size(), null,
                        new LabelTagItemProvider(keyProvider, labelTagDataList),
                        (lz0.r_2) g1.c_2.c(-632812321, true, new LabelTagItemRenderer(labelTagDataList)));
            }

            public LabelTagRowContent() {
                super(1);
            }
        }
        // 4dp of end padding follows the last tag, and tags are spaced 4dp apart.
        g0.c_2.b(null, null, PaddingKt.e(0.0F, 0.0F, h_2.l(smallSpacing), 0.0F, 11, null), false, tagSpacing, null, null, false,
                new LabelTagRowContent(), startRestartGroup, 24960, 235);
        g1_2.a(SizeKt.i(modifierCompanion, h_2.l(6)), startRestartGroup, 6);
        String title = ixbeVexCardDataModel.getTitle();
        u_2 titleStyle = TypographyKt.getBodyMedium();
        d3_2.b(title, null, materialTheme.a(startRestartGroup, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, y2.t_2.a.b(), false, 3,
                0, null, titleStyle, startRestartGroup, 0, 3120, 55290);
        startRestartGroup.S();
        startRestartGroup.u();
        startRestartGroup.S();
        startRestartGroup.S();
        // The arrow is vertically centred in the row, unlike the top-aligned logo and text.
        Modifier arrowModifier = rowScopeInstance.b(modifierCompanion, alignment.i());
        Painter arrowPainter = PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_chevron_right_16dp,
                startRestartGroup, 0);
        ColorFilter.Companion colorFilterCompanion = ColorFilter.b;
        z_2.a(arrowPainter, "right_arrow", arrowModifier, null, null, 0.0F,
                ColorFilter.Companion.c(colorFilterCompanion, ColorPalette.getArrowTint(), 0, 2, null), startRestartGroup, 56, 56);
        startRestartGroup.S();
        startRestartGroup.u();
        startRestartGroup.S();
        startRestartGroup.S();
        String description = ixbeVexCardDataModel.getDescription();
        startRestartGroup.A(-1311706468);
        // Null skips both the 12dp spacer and the description. An empty string still renders both.
        if (description != null) {
            g1_2.a(SizeKt.i(modifierCompanion, h_2.l(largeSpacing)), startRestartGroup, 6);
            TextViewsKt.HtmlTextTB(
                    description, null,
                    u_2.g(TypographyKt.getTitleLarge(), ColorPalette.swatch200(materialTheme.a(startRestartGroup, themeStable)), 0L, null, null, null,
                            null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214,
                            null),
                    false, 0, 0, 0, null, null, 0L, 0, null,
                    ColorFilter.Companion.c(colorFilterCompanion, ColorPalette.swatch196(materialTheme.a(startRestartGroup, themeStable)), 0, 2,
                            null),
                    t_2.g(18), null, false, 0L, null, null, startRestartGroup, 0, 3072, 511994);
            Unit unit = Unit.INSTANCE;
        }
        startRestartGroup.S();
        startRestartGroup.S();
        startRestartGroup.u();
        startRestartGroup.S();
        startRestartGroup.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // The restart lambda re-invokes with the captured padding and forces recomposition through
        // changed | 1.
        n1_2 endRestartGroup = startRestartGroup.m();
        if (endRestartGroup != null) {
            final class RestartLambda extends s_2 implements p_2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int i) {
                    IxbeVexGenericUIComponentKt.IxbeVexCardItem(
                            ixbeVexCardDataModel, restartPadding, onClick, restartComposer, h1_2.a(changed | 1), defaultBits
                    );
                }
            }
            endRestartGroup.a(new RestartLambda());
        }
    }
}
