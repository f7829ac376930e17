package app.dashboard.compose;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import b0.g_2;
import b0.z_2;

import kotlin.Unit;

import com.dornerio.tbapp.models.dashboard.qab.QABList;
import com.dornerio.tbapp.models.dashboard.qab.QABUiModel;
import com.dornerio.tbapp.ui.SectionTitleKt;

import d2.d0_2;
import d2.v_2;

import ui.components.BackgroundsKt;

import f0.a1_2;
import f0.b1_2;
import f0.c1_2;
import f0.c_2;
import f0.d1_2;
import f0.g1_2;
import f0.m_2;
import f0.x_2;

import g2.k0_2;

import g3.t_2;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import lz0.l_2;
import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import q1.u_2;

import r0.d3_2;
import r0.e1_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import z0.f_2;
import z0.h1_2;
import z0.h_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

public final class QABCardsKt {
    // The first entry is shown as a wide card, the remaining ones as small cards in a flow row.
    public static final void QABCardsUI(final QABList qabList, final l_2<? super QABUiModel, Unit> onQABClick, Composer composer, final int changed) {
        r_2.j(qabList, "qabList");
        r_2.j(onQABClick, "onQABClick");
        Composer currentComposer = composer.i(1911090515);
        if (ComposerKt.M()) {
            ComposerKt.X(1911090515, changed, -1, "com.dornerio.tbapp.base.dashboard.compose.QABCardsUI (QABCards.kt:52)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The background follows dark mode, so it is recomputed whenever the theme flips.
        Modifier rootModifier = BackgroundKt.d(companion, BackgroundsKt.isDarkMode(currentComposer, 0) ? ColorPalette.swatch102() : ColorPalette.swatch158(), null, 2, null);
        currentComposer.A(-483455358);
        c_2 arrangement = c_2.a;
        c_2.m_2 columnArrangement = arrangement.h();
        l1.b_2.a_2 alignment = l1.b_2.a;
        d0_2 columnPolicy = m_2.a(columnArrangement, alignment.k(), currentComposer, 0);
        currentComposer.A(-1323940314);
        int compositeKey = h_2.a(currentComposer, 0);
        o_2 localMap = currentComposer.r();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
        lz0.a_2<ComposeUiNode> constructor = nodeFactory.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> content = v_2.c(rootModifier);
        if (!(currentComposer.l() instanceof f_2)) {
            h_2.c();
        }
        currentComposer.H();
        if (currentComposer.g()) {
            currentComposer.N(constructor);
        } else {
            currentComposer.s();
        }
        Composer updater = n2_2.a(currentComposer);
        n2_2.c(updater, columnPolicy, nodeFactory.e());
        n2_2.c(updater, localMap, nodeFactory.g());
        p_2 setCompositeKey = nodeFactory.b();
        if (updater.g() || !r_2.e(updater.C(), compositeKey)) {
            updater.t(compositeKey);
            updater.B(compositeKey, setCompositeKey);
        }
        content.invoke(o1_2.a(o1_2.b(currentComposer)), currentComposer, 0);
        currentComposer.A(2058660585);
        f0.p_2 columnScope = f0.p_2.a;
        e1_2 theme = e1_2.a;
        int themeKey = e1_2.b;
        long titleColor = ColorPalette.headingColor(theme.a(currentComposer, themeKey));
        SectionTitleKt.sectionTitle("What are you looking for", null, g3.h_2.l(24), titleColor, 0.0F, 0.0F, 0.0F, false, currentComposer, 390, 242);
        // The first model is remembered against this list, so it is only recomputed when the list
        // passed in differs from the previous composition.
        ArrayList<QABUiModel> qabsList = qabList.getQabsList();
        currentComposer.A(1157296644);
        boolean listChanged = currentComposer.T(qabsList);
        Object remembered = currentComposer.C();
        // The cached value is also computed on first composition, when nothing has been stored
        // yet.
        if (listChanged || remembered == Composer.Companion.a()) {
            // This reads the first entry of the list. The wide card, with its colours, icon, title
            // and click target, belongs to that entry alone.
            remembered = (QABUiModel) CollectionsKt.first(qabList.getQabsList());
            currentComposer.t(remembered);
        }
        currentComposer.S();
        // From here on every colour and text in the wide card comes from this one entry. The
        // entries after it are drawn only as small cards further down.
        final QABUiModel firstModel = (QABUiModel) remembered;
        // Border, gradient and icon each pick the dark or light variant of the model. A model must
        // therefore carry both variants, or the missing one breaks parsing or resource lookup.
        long borderColor = BackgroundsKt.isDarkMode(currentComposer, 0) ? ColorPalette.parseColor(firstModel.getBorderColorDark()) : ColorPalette.parseColor(firstModel.getBorderColorLight());
        long startColor = BackgroundsKt.isDarkMode(currentComposer, 0) ? ColorPalette.parseColor(firstModel.getDarkColorStartGradient())
                : ColorPalette.parseColor(firstModel.getLightColorStartGradient());
        long endColor = BackgroundsKt.isDarkMode(currentComposer, 0) ? ColorPalette.parseColor(firstModel.getDarkColorEndGradient()) : ColorPalette.parseColor(firstModel.getLightColorEndGradient());
        int iconRes = BackgroundsKt.isDarkMode(currentComposer, 0) ? firstModel.getDarkIconRes() : firstModel.getLightIconRes();
        // The same 16 is reused as side padding for the wide card, as a leading spacer inside it,
        // as padding for the flow row and as a bottom spacer. Changing it shifts all four
        // together.
        float horizontalPadding = 16;
        float startPadding = g3.h_2.l(horizontalPadding);
        float endPadding = g3.h_2.l(horizontalPadding);
        // The 12 serves both as the bottom gap under the wide card and as its corner radius. The
        // border and the gradient background use the same rounded shape, so the fill never pokes
        // past the border corners.
        float cardInset = 12;
        // The click handler captures the remembered first model, so a tap reports that entry and
        // not one of the small cards.
        final class OnCardClick extends s_2 implements lz0.a_2 {
            @Override
            public Object invoke() {
                handleClick();
                return Unit.INSTANCE;
            }

            public final void handleClick() {
                onQABClick.invoke(firstModel);
            }

            public OnCardClick() {
                super(0);
            }
        }
        // Border, gradient, overlay image, full width and click are chained in this order. The
        // border and fill are drawn on the padded area, and the click area covers the whole card.
        Modifier cardModifier = ClickableKt.e(SizeKt.h(PainterModifierKt.b(BackgroundKt.b(g_2.f(PaddingKt.m(companion,
                startPadding, 0.0F, endPadding, g3.h_2.l(cardInset), 2, null), g3.h_2.l(1), borderColor, n0.h_2.f(g3.h_2.l(cardInset))),
                u_2.a_2.g(u_2.b, CollectionsKt.listOf(new Color[]{Color.k(startColor), Color.k(endColor)}), 0L, 0L, 0, 14, null),
                n0.h_2.f(g3.h_2.l(cardInset)), 0.0F, 4, null),
                PainterResources_androidKt.d(BackgroundsKt.isDarkMode(currentComposer, 0) ? com.dornerio.tbapp.repo.R.drawable.ic_lights_dark
                : com.dornerio.tbapp.repo.R.drawable.ic_lights, currentComposer, 0), false, null, d2.e_2.a.b(), 0.0F, null, 54,
                null), 0.0F, 1, null), false, null, null, new OnCardClick(), 7, null);
        currentComposer.A(693286680);
        d0_2 rowPolicy = a1_2.a(arrangement.g(), alignment.l(), currentComposer, 0);
        currentComposer.A(-1323940314);
        int rowKey = h_2.a(currentComposer, 0);
        o_2 rowLocalMap = currentComposer.r();
        lz0.a_2<ComposeUiNode> rowConstructor = nodeFactory.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = v_2.c(cardModifier);
        if (!(currentComposer.l() instanceof f_2)) {
            h_2.c();
        }
        currentComposer.H();
        if (currentComposer.g()) {
            currentComposer.N(rowConstructor);
        } else {
            currentComposer.s();
        }
        Composer rowUpdater = n2_2.a(currentComposer);
        n2_2.c(rowUpdater, rowPolicy, nodeFactory.e());
        n2_2.c(rowUpdater, rowLocalMap, nodeFactory.g());
        p_2 rowSetKey = nodeFactory.b();
        if (rowUpdater.g() || !r_2.e(rowUpdater.C(), rowKey)) {
            rowUpdater.t(rowKey);
            rowUpdater.B(rowKey, rowSetKey);
        }
        rowContent.invoke(o1_2.a(o1_2.b(currentComposer)), currentComposer, 0);
        currentComposer.A(2058660585);
        c1_2 rowScope = d1_2.a;
        // A leading spacer as wide as the side padding keeps the text off the card edge.
        g1_2.a(SizeKt.v(companion, g3.h_2.l(horizontalPadding)), currentComposer, 6);
        currentComposer.A(-483455358);
        d0_2 textColumnPolicy = m_2.a(arrangement.h(), alignment.k(), currentComposer, 0);
        currentComposer.A(-1323940314);
        int textColumnKey = h_2.a(currentComposer, 0);
        o_2 textColumnLocalMap = currentComposer.r();
        lz0.a_2<ComposeUiNode> textColumnConstructor = nodeFactory.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> textColumnContent = v_2.c(companion);
        if (!(currentComposer.l() instanceof f_2)) {
            h_2.c();
        }
        currentComposer.H();
        if (currentComposer.g()) {
            currentComposer.N(textColumnConstructor);
        } else {
            currentComposer.s();
        }
        Composer textColumnUpdater = n2_2.a(currentComposer);
        n2_2.c(textColumnUpdater, textColumnPolicy, nodeFactory.e());
        n2_2.c(textColumnUpdater, textColumnLocalMap, nodeFactory.g());
        p_2 textColumnSetKey = nodeFactory.b();
        if (textColumnUpdater.g() || !r_2.e(textColumnUpdater.C(), textColumnKey)) {
            textColumnUpdater.t(textColumnKey);
            textColumnUpdater.B(textColumnKey, textColumnSetKey);
        }
        textColumnContent.invoke(o1_2.a(o1_2.b(currentComposer)), currentComposer, 0);
        currentComposer.A(2058660585);
        String title = firstModel.getTitle();
        n2.u_2 titleStyle = TypographyKt.getBodyMedium();
        long textColor = theme.a(currentComposer, themeKey).i();
        long titleSize = t_2.g(14);
        // The title is capped at 140 wide, which leaves room on the right for the icon pushed
        // there by the weighted spacer.
        Modifier titleModifier = SizeKt.v(PaddingKt.m(companion, 0.0F, g3.h_2.l(14), 0.0F, 0.0F, 13,
                null), g3.h_2.l(140));
        QABUiModel model = firstModel;
        d3_2.b(title, titleModifier, textColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, currentComposer, 3120, 0,
                65520);
        currentComposer.A(723231132);
        // The subheading appears only when a count is present. With a null count the card shows
        // the title alone.
        if (model.getSubheadingCount() != null) {
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            FontWeight.Companion weights = FontWeight.Companion;
            FontWeight accessWeight = weights.e();
            long accessSize = t_2.g(12);
            FontFamily accessFamily = TypographyKt.getFontFamily();
            // Each of the three spans is opened before its try and closed in the finally block.
            // The style nesting stays balanced even if appending throws.
            int accessStyle = builder.m(new n2.o_2(0L, accessSize, accessWeight, null, null, accessFamily, null, 0L, null, null, null, 0L, null, null, null,
                    null, 65497, null));
            try {
                builder.i("Access ");
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.k(accessStyle);
            }
            FontFamily countFamily = TypographyKt.getFontFamily();
            FontWeight countWeight = weights.d();
            long countSize = t_2.g(12);
            int countStyle = builder.m(new n2.o_2(0L, countSize, countWeight, null, null, countFamily, null, 0L, null, null, null, 0L, null, null,
                    null, null, 65497, null));
            try {
                // The count gets its own weight between the two fixed phrases. The result reads
                // "Access <count> PYPs of all exams".
                builder.append(model.getSubheadingCount());
            } finally {
                builder.k(countStyle);
            }
            FontWeight suffixWeight = weights.e();
            long suffixSize = t_2.g(12);
            FontFamily suffixFamily = TypographyKt.getFontFamily();
            int suffixStyle = builder.m(new n2.o_2(0L, suffixSize, suffixWeight, null, null, suffixFamily, null, 0L, null, null, null, 0L, null, null,
                    null, null, 65497, null));
            try {
                builder.i(" PYPs of all exams");
            } finally {
                builder.k(suffixStyle);
            }
            AnnotatedString subheading = builder.n();
            long subheadingColor = theme.a(currentComposer, themeKey).i();
            float subheadingPadding = 4;
            float subheadingBottomPadding = g3.h_2.l(subheadingPadding);
            // The subheading keeps 4 of padding above and below and is capped at 260 wide.
            d3_2.c(subheading,
                    SizeKt.v(PaddingKt.m(companion, 0.0F, g3.h_2.l(subheadingPadding), 0.0F, subheadingBottomPadding, 5, null),
                    g3.h_2.l(260)), subheadingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, null, currentComposer,
                    0, 3072, 253944);
        }
        currentComposer.S();
        currentComposer.S();
        currentComposer.u();
        currentComposer.S();
        currentComposer.S();
        // The weighted spacer takes all leftover width in the row, so the icon after it always
        // sits at the far end.
        g1_2.a(b1_2.a(rowScope, companion, 1.0F, false, 2, null), currentComposer, 0);
        Painter icon = PainterResources_androidKt.d(iconRes, currentComposer, 0);
        float iconPadding = 8;
        float iconBottomPadding = g3.h_2.l(iconPadding);
        // The icon is 32 square, with 8 of padding at its end and bottom, and is aligned within
        // the row.
        z_2.a(icon, null,
                SizeKt.q(rowScope.b(PaddingKt.m(companion, 0.0F, 0.0F, g3.h_2.l(iconPadding), iconBottomPadding, 3, null), alignment.a()),
                g3.h_2.l(32)), null, null, 0.0F, null, currentComposer, 56, 120);
        currentComposer.S();
        currentComposer.u();
        currentComposer.S();
        currentComposer.S();
        // The small cards skip the first entry because that one is already shown as the wide card.
        // subList(1, size) throws when the list is empty, so the list must hold at least one
        // entry. With exactly one entry no small cards are drawn.
        Iterable<QABUiModel> remainingModels = qabList.getQabsList().subList(1, qabList.getQabsList().size());
        r_2.i(remainingModels, "qabList.qabsList.subList(1, qabList.qabsList.size)");
        Modifier flowModifier = PaddingKt.k(companion, g3.h_2.l(horizontalPadding), 0.0F, 2, null);
        // The 8 used for the icon padding is reused as the gap between small cards, both across
        // and down.
        c_2.e_2 flowHorizontalArrangement = arrangement.p(g3.h_2.l(iconPadding), alignment.g());
        c_2.m_2 flowVerticalArrangement = arrangement.q(g3.h_2.l(iconPadding), alignment.i());
        currentComposer.A(1098475987);
        // Integer.MAX_VALUE puts no cap on items per line, so the wrap depends only on width. With
        // the small-card width below, two cards fit per line.
        d0_2 flowPolicy = f0.v_2.s(flowHorizontalArrangement, flowVerticalArrangement, Integer.MAX_VALUE, currentComposer, 54);
        currentComposer.A(-1323940314);
        int flowKey = h_2.a(currentComposer, 0);
        o_2 flowLocalMap = currentComposer.r();
        lz0.a_2<ComposeUiNode> flowConstructor = nodeFactory.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> flowContent = v_2.c(flowModifier);
        if (!(currentComposer.l() instanceof f_2)) {
            h_2.c();
        }
        currentComposer.H();
        if (currentComposer.g()) {
            currentComposer.N(flowConstructor);
        } else {
            currentComposer.s();
        }
        Composer flowUpdater = n2_2.a(currentComposer);
        n2_2.c(flowUpdater, flowPolicy, nodeFactory.e());
        n2_2.c(flowUpdater, flowLocalMap, nodeFactory.g());
        p_2 flowSetKey = nodeFactory.b();
        if (flowUpdater.g() || !r_2.e(flowUpdater.C(), flowKey)) {
            flowUpdater.t(flowKey);
            flowUpdater.B(flowKey, flowSetKey);
        }
        flowContent.invoke(o1_2.a(o1_2.b(currentComposer)), currentComposer, 0);
        currentComposer.A(2058660585);
        x_2 flowScope = x_2.b;
        currentComposer.A(-1716697083);
        // Each small card gets the same click callback, and a tap reports that card's own model.
        for (QABUiModel item : remainingModels) {
            r_2.i(item, "it");
            // The mask 0x70 keeps only the change bits that belong to the second parameter slot.
            // onQABClick is the second parameter in both functions, so its change information is
            // passed through unchanged.
            QABSmallCard(item, onQABClick, currentComposer, changed & 0x70 | 8);
        }
        currentComposer.S();
        currentComposer.S();
        currentComposer.u();
        currentComposer.S();
        currentComposer.S();
        // The trailing spacer adds 16 below the flow of small cards.
        g1_2.a(SizeKt.i(Modifier.Companion, g3.h_2.l(horizontalPadding)), currentComposer, 6);
        currentComposer.S();
        currentComposer.u();
        currentComposer.S();
        currentComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        n1_2 scope = currentComposer.m();
        if (scope != null) {
            final class Restart extends s_2 implements p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int ignoredChanged) {
                    // A restart re-runs this function with the same captured list and callback.
                    QABCardsKt.QABCardsUI(qabList, onQABClick, nextComposer, h1_2.a(changed | 1));
                }
            }
            scope.a(new Restart());
        }
    }

    /**
     * One small card: a gradient of three colours with a border, the title on the left and the
     * icon on the right. Tapping it reports this model.
     */
    public static final void QABSmallCard(final QABUiModel uiModel, final l_2<? super QABUiModel, Unit> onQABClick, Composer composer, final int changed) {
        r_2.j(uiModel, "uiModel");
        r_2.j(onQABClick, "onQABClick");
        Composer currentComposer = composer.i(-404867184);
        if (ComposerKt.M()) {
            ComposerKt.X(-404867184, changed, -1, "com.dornerio.tbapp.base.dashboard.compose.QABSmallCard (QABCards.kt:189)");
        }
        currentComposer.A(-943838980);
        // The screen width is read from the display metrics in pixels and converted through the
        // current density before it is used as a size.
        float screenWidth = currentComposer.z(k0_2.e())
                .w(currentComposer.z(AndroidCompositionLocals_androidKt.g()).getResources().getDisplayMetrics().widthPixels);
        currentComposer.S();
        // Two cards per row, with a small gap between them.
        float cardWidth = g3.h_2.l(g3.h_2.l(screenWidth / 2.2F) - g3.h_2.l(4));
        long startColor = BackgroundsKt.isDarkMode(currentComposer, 0) ? ColorPalette.parseColor(uiModel.getDarkColorStartGradient())
                : ColorPalette.parseColor(uiModel.getLightColorStartGradient());
        long endColor = BackgroundsKt.isDarkMode(currentComposer, 0) ? ColorPalette.parseColor(uiModel.getDarkColorEndGradient()) : ColorPalette.parseColor(uiModel.getLightColorEndGradient());
        long borderColor = BackgroundsKt.isDarkMode(currentComposer, 0) ? ColorPalette.parseColor(uiModel.getBorderColorDark()) : ColorPalette.parseColor(uiModel.getBorderColorLight());
        int iconRes = BackgroundsKt.isDarkMode(currentComposer, 0) ? uiModel.getDarkIconRes() : uiModel.getLightIconRes();
        // Unlike the wide card, the small card also needs a middle gradient colour in both dark
        // and light variants.
        long middleColor = BackgroundsKt.isDarkMode(currentComposer, 0) ? ColorPalette.parseColor(uiModel.getDarkColorMiddleGradient())
                : ColorPalette.parseColor(uiModel.getLightColorMiddleGradient());
        Modifier.Companion companion = Modifier.Companion;
        float borderWidth = g3.h_2.l(1);
        float cornerRadius = 12;
        final class OnSmallCardClick extends s_2 implements lz0.a_2 {
            @Override
            public Object invoke() {
                handleClick();
                return Unit.INSTANCE;
            }

            public final void handleClick() {
                onQABClick.invoke(uiModel);
            }

            public OnSmallCardClick() {
                super(0);
            }
        }
        // The height is fixed at 72 and the width at the computed card width, so every small card
        // has the same size whatever the title length.
        Modifier cardModifier = ClickableKt.e(SizeKt.i(SizeKt.v(BackgroundKt.b(g_2.f(companion,
                borderWidth, borderColor, n0.h_2.f(g3.h_2.l(cornerRadius))),
                u_2.a_2.g(u_2.b, CollectionsKt.listOf(new Color[]{Color.k(startColor), Color.k(middleColor), Color.k(endColor)}), 0L, 0L, 0, 14,
                null), n0.h_2.f(g3.h_2.l(cornerRadius)), 0.0F, 4, null), cardWidth), g3.h_2.l(72)), false, null, null, new OnSmallCardClick(), 7, null);
        currentComposer.A(693286680);
        c_2.e_2 rowArrangement = c_2.a.g();
        l1.b_2.a_2 alignment = l1.b_2.a;
        d0_2 rowPolicy = a1_2.a(rowArrangement, alignment.l(), currentComposer, 0);
        currentComposer.A(-1323940314);
        int compositeKey = h_2.a(currentComposer, 0);
        o_2 localMap = currentComposer.r();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
        lz0.a_2<ComposeUiNode> constructor = nodeFactory.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> content = v_2.c(cardModifier);
        if (!(currentComposer.l() instanceof f_2)) {
            h_2.c();
        }
        currentComposer.H();
        if (currentComposer.g()) {
            currentComposer.N(constructor);
        } else {
            currentComposer.s();
        }
        Composer updater = n2_2.a(currentComposer);
        n2_2.c(updater, rowPolicy, nodeFactory.e());
        n2_2.c(updater, localMap, nodeFactory.g());
        p_2 setCompositeKey = nodeFactory.b();
        if (updater.g() || !r_2.e(updater.C(), compositeKey)) {
            updater.t(compositeKey);
            updater.B(compositeKey, setCompositeKey);
        }
        content.invoke(o1_2.a(o1_2.b(currentComposer)), currentComposer, 0);
        currentComposer.A(2058660585);
        c1_2 rowScope = d1_2.a;
        float startSpacing = 16;
        g1_2.a(SizeKt.v(companion, g3.h_2.l(startSpacing)), currentComposer, 6);
        String title = uiModel.getTitle();
        n2.u_2 titleStyle = TypographyKt.getBodyMedium();
        long textColor = e1_2.a.a(currentComposer, e1_2.b).i();
        long titleSize = t_2.g(14);
        // The title is capped at 86 wide, with 14 above and 16 below, so long titles wrap before
        // reaching the icon.
        Modifier titleModifier = SizeKt.v(PaddingKt.m(companion, 0.0F, g3.h_2.l(14), 0.0F, g3.h_2.l(startSpacing),
                5, null), g3.h_2.l(86));
        d3_2.b(title, titleModifier, textColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, currentComposer, 3120, 0,
                65520);
        g1_2.a(b1_2.a(rowScope, companion, 1.0F, false, 2, null), currentComposer, 0);
        Painter icon = PainterResources_androidKt.d(iconRes, currentComposer, 0);
        float iconPadding = 8;
        float iconBottomPadding = g3.h_2.l(iconPadding);
        z_2.a(icon, null,
                SizeKt.q(rowScope.b(PaddingKt.m(companion, 0.0F, 0.0F, g3.h_2.l(iconPadding), iconBottomPadding, 3, null), alignment.a()),
                g3.h_2.l(32)), null, null, 0.0F, null, currentComposer, 56, 120);
        currentComposer.S();
        currentComposer.u();
        currentComposer.S();
        currentComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        n1_2 scope = currentComposer.m();
        if (scope != null) {
            final class Restart extends s_2 implements p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int ignoredChanged) {
                    // A restart redraws this card with the same model and callback.
                    QABCardsKt.QABSmallCard(uiModel, onQABClick, nextComposer, h1_2.a(changed | 1));
                }
            }
            scope.a(new Restart());
        }
    }
}
