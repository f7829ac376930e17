package zaldatia.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import b0.ImageKt;

import kotlin.Unit;

import com.dornerio.tbapp.models.misc.ProductPitchesNumber;
import com.dornerio.tbapp.models.questionAnswersPage.SuperPitchPopupData;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalProperties;

import components.FilledButtonsKt;

import d2.ContentScale;
import d2.LayoutKt;
import d2.MeasurePolicy;

import f0.Arrangement;
import f0.ColumnKt;
import f0.ColumnScopeInstance;
import f0.RowKt;
import f0.RowScopeInstance;
import f0.SpacerKt;

import g3.Dp;

import app.fragment.util.ImageLoader;

import java.util.List;

import k2.StringResources_androidKt;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import l1.Alignment;

import l3.ConstrainedLayoutReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.RoundedCornerShapeKt;

import n1.ClipKt;

import n2.TextStyle;

import r0.MaterialTheme;
import r0.TextKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import y2.TextAlign;

import z0.Applier;
import z0.ComposablesKt;
import z0.CompositionLocalMap;
import z0.SkippableUpdater;
import z0.Updater;

/**
 * Content of the constraint layout: logo, heading, pitch title, a list of up to four pitch rows,
 * the asset image and the CTA button.
 */
public final class ConstraintContent extends Lambda implements Function2 {
    public final ConstraintLayoutScope constraintScope;
    public final Function0 onLayoutCompleted;
    public final SuperPitchPopupData data;
    public final Function2 onExploreNow;
    public final int flags;

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips when inputs are unchanged and the composer allows skipping.
        if ((changed & 0xb ^ 2) == 0 && composer.k()) {
            composer.K();
        } else {
            // The helper hash is read before the scope is reset, so a change made while composing
            // can be detected at the end.
            int helpersHashCode = constraintScope.l();
            constraintScope.n();
            ConstraintLayoutScope scope = constraintScope;
            // Creates six references. Each child below is bound to one of them.
            ConstraintLayoutScope.b_2 refs = scope.r();
            ConstrainedLayoutReference logoRef = refs.a();
            ConstrainedLayoutReference headingRef = refs.b();
            ConstrainedLayoutReference pitchTitleRef = refs.c();
            ConstrainedLayoutReference pitchListRef = refs.d();
            ConstrainedLayoutReference assetRef = refs.e();
            ConstrainedLayoutReference ctaRef = refs.f();
            Painter logoPainter = PainterResources_androidKt.d(com.dornerio.tbapp.base_tb_super.R.drawable.ic_super_coaching_dark,
                    composer, 0);
            Modifier.a_2 companion = Modifier.b_4;
            ImageKt.a(logoPainter, "super coaching logo", scope.p(companion, logoRef, LogoConstraint.instance), null, null, 0.0F, null, composer, 56, 120);
            GoalProperties goalProperties = data.getGoalProperties();
            String heading;
            // A missing heading shows as empty text and does not fail.
            if (goalProperties == null || (heading = goalProperties.getHeading()) == null) {
                heading = "";
            }
            long headingColor = ColorPalette.headingColor();
            TextAlign.a_2 textAlignCompanion = TextAlign.b;
            int headingAlign = textAlignCompanion.f();
            TextStyle headingStyle = TypographyKt.headingStyle();
            // Each constraint lambda is remembered and keyed on the reference it anchors to. It is
            // rebuilt only when that reference changes.
            composer.A(1157296644);
            boolean logoChanged = composer.T(logoRef);
            Object headingConstraint = composer.C();
            if (logoChanged || headingConstraint == Composer.a.a()) {
                headingConstraint = new HeadingConstraint(logoRef);
                composer.t(headingConstraint);
            }
            composer.S();
            TextKt.b(heading, scope.p(companion, headingRef, (Function1) headingConstraint), headingColor, 0L, null, null, null, 0L, null, TextAlign.g(headingAlign), 0L, 0, false, 0,
                    0, null, headingStyle, composer, 0, 0, 65016);
            GoalProperties titleProperties = data.getGoalProperties();
            String pitchTitle;
            if (titleProperties == null || (pitchTitle = titleProperties.getPitchTitle()) == null) {
                pitchTitle = "";
            }
            long pitchTitleColor = ColorPalette.bodyTextColor();
            int pitchTitleAlign = textAlignCompanion.f();
            TextStyle pitchTitleStyle = TypographyKt.bodyStyle();
            composer.A(1157296644);
            boolean headingRefChanged = composer.T(headingRef);
            Object pitchTitleConstraint = composer.C();
            if (headingRefChanged || pitchTitleConstraint == Composer.a.a()) {
                pitchTitleConstraint = new PitchTitleConstraint(headingRef);
                composer.t(pitchTitleConstraint);
            }
            composer.S();
            TextKt.b(pitchTitle, scope.p(companion, pitchTitleRef, (Function1) pitchTitleConstraint), pitchTitleColor, 0L, null, null, null, 0L, null, TextAlign.g(pitchTitleAlign), 0L, 0, false,
                    0, 0, null, pitchTitleStyle, composer, 0, 0, 65016);
            composer.A(1157296644);
            boolean pitchTitleRefChanged = composer.T(pitchTitleRef);
            Object pitchListConstraint = composer.C();
            if (pitchTitleRefChanged || pitchListConstraint == Composer.a.a()) {
                pitchListConstraint = new PitchListConstraint(pitchTitleRef);
                composer.t(pitchListConstraint);
            }
            composer.S();
            Modifier listModifier = scope.p(companion, pitchListRef, (Function1) pitchListConstraint);
            Alignment.b_3 listAlignment = Alignment.a.k();
            Arrangement.f_2 listArrangement = Arrangement.a.b();
            composer.A(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.a(listArrangement, listAlignment, composer, 54);
            composer.A(-1323940314);
            int columnKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap columnLocals = composer.r();
            ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.N;
            Function0<ComposeUiNode> columnNodeFactory = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.c(listModifier);
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(columnNodeFactory);
            } else {
                composer.s();
            }
            Composer columnUpdater = Updater.a(composer);
            Updater.c(columnUpdater, columnPolicy, nodeCompanion.e());
            Updater.c(columnUpdater, columnLocals, nodeCompanion.g());
            Function2 setColumnKeyHash = nodeCompanion.b();
            if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnKeyHash)) {
                columnUpdater.t(columnKeyHash);
                columnUpdater.B(columnKeyHash, setColumnKeyHash);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.A(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            GoalProperties listProperties = data.getGoalProperties();
            List<ProductPitchesNumber> pitchNumbers;
            Iterable shownNumbers;
            // Takes at most the first 4 entries. For example, 6 pitches show as 4 rows and 2 show
            // as 2. A null list shows no rows.
            if (listProperties != null && (pitchNumbers = listProperties.getPitchNumbers()) != null) {
                shownNumbers = CollectionsKt.take(pitchNumbers, 4);
            } else {
                shownNumbers = null;
            }
            composer.A(-606395513);
            if (shownNumbers != null) {
                for (ProductPitchesNumber number : (Iterable<ProductPitchesNumber>) shownNumbers) {
                    Modifier.a_2 rowCompanion = Modifier.b_4;
                    // Each row takes 60% of the list width. The icon is 24 dp with 4 dp rounded
                    // corners, a tinted background at 24% alpha and 6 dp inner padding. An 8 dp
                    // gap separates it from the text.
                    Modifier rowModifier = SizeKt.g(rowCompanion, 0.6F);
                    Alignment.c_2 rowAlignment = Alignment.a.i();
                    Arrangement.e_2 rowArrangement = Arrangement.a.g();
                    composer.A(693286680);
                    MeasurePolicy rowPolicy = RowKt.a(rowArrangement, rowAlignment, composer, 54);
                    composer.A(-1323940314);
                    int rowKeyHash = ComposablesKt.a(composer, 0);
                    CompositionLocalMap rowLocals = composer.r();
                    ComposeUiNode.a_2 rowNodeCompanion = ComposeUiNode.N;
                    Function0<ComposeUiNode> rowNodeFactory = rowNodeCompanion.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.c(rowModifier);
                    if (!(composer.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer.H();
                    if (composer.g()) {
                        composer.N(rowNodeFactory);
                    } else {
                        composer.s();
                    }
                    Composer rowUpdater = Updater.a(composer);
                    Updater.c(rowUpdater, rowPolicy, rowNodeCompanion.e());
                    Updater.c(rowUpdater, rowLocals, rowNodeCompanion.g());
                    Function2 setRowKeyHash = rowNodeCompanion.b();
                    if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
                        rowUpdater.t(rowKeyHash);
                        rowUpdater.B(rowKeyHash, setRowKeyHash);
                    }
                    rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                    composer.A(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    ImageKt.a(wa.j_2.a(ImageLoader.imageUrl(number.getIcon()), null, null, null, 0, composer, 0, 30), "pitch pointer icon",
                            PaddingKt.i(BackgroundKt.d(ClipKt.a(SizeKt.q(rowCompanion,
                            Dp.l(24)), RoundedCornerShapeKt.f(Dp.l(4))),
                            Color.s(ColorPalette.iconBackgroundColor(), 0.24F, 0.0F, 0.0F, 0.0F, 14, null), null,
                            2, null), Dp.l(6)), null, null, 0.0F, null, composer, 48, 120);
                    SpacerKt.a(SizeKt.v(rowCompanion, Dp.l(8)), composer, 6);
                    // The row text is the count and the heading joined by one space, for example
                    // "12 Live Classes".
                    TextKt.b(number.getCount() + " " + number.getHeading(), null, ColorPalette.bodyTextColor(), 0L, null, null, null, 0L,
                            null, TextAlign.g(TextAlign.b.f()), 0L, 0, false, 0, 0, null, TypographyKt.bodyStyle(), composer, 0, 0, 65018);
                    composer.S();
                    composer.u();
                    composer.S();
                    composer.S();
                    // Adds a 12 dp gap after each row, including the last one.
                    SpacerKt.a(SizeKt.i(rowCompanion, Dp.l(12)), composer, 6);
                }
                Unit done = Unit.INSTANCE;
            }
            // Closes the list column's groups and node. These end calls must stay paired with the
            // start calls above it.
            composer.S();
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            Painter assetPainter = PainterResources_androidKt.d(com.dornerio.tbapp.base_tb_super.R.drawable.super_pitch_popup_asset,
                    composer, 0);
            Modifier.a_2 assetCompanion = Modifier.b_4;
            Modifier assetModifier = SizeKt.i(assetCompanion, Dp.l(195));
            composer.A(1157296644);
            boolean ctaRefChanged = composer.T(ctaRef);
            Object assetConstraint = composer.C();
            if (ctaRefChanged || assetConstraint == Composer.a.a()) {
                assetConstraint = new AssetConstraint(ctaRef);
                composer.t(assetConstraint);
            }
            composer.S();
            ImageKt.a(assetPainter, "svg asset", scope.p(assetModifier, assetRef, (Function1) assetConstraint), null, ContentScale.a.c(), 0.0F, null, composer, 24632,
                    104);
            String ctaText;
            // With an empty price on paid data, the plain CTA text is used. In every other case
            // "{price}" in the template is replaced, even with an empty price. Each branch gets
            // its own group key.
            if ((data.getCostToDisplay().length() > 0 ? 1 : 0) == 0 && data.isPaid()) {
                composer.A(-606393366);
                ctaText = StringResources_androidKt.b(com.dornerio.tbapp.base_tb_super.R.string.start_preparing_now, composer, 0);
                composer.S();
            } else {
                composer.A(-606393430);
                ctaText = StringsKt.replace$default(StringResources_androidKt.b(com.dornerio.tbapp.base_tb_super.R.string.start_preparing_now_at, composer, 0),
                        "{price}", data.getCostToDisplay(), false, 4, null);
                composer.S();
            }
            long buttonAccentColor = ColorPalette.buttonAccentColor();
            FilledButtonsKt.TbAppFilledButtonLarge(null, ctaText, null, null, ColorPalette.buttonColor(MaterialTheme.a.a(composer, MaterialTheme.b)), buttonAccentColor, scope.p(assetCompanion, ctaRef, CtaConstraint.instance), false,
                    new ExploreClick(onExploreNow, data), composer, 0, 141);
            // Helpers changed while composing: let the layout react
            if (constraintScope.l() != helpersHashCode) {
                // Tells the layout to remeasure when the helpers changed in this pass.
                onLayoutCompleted.invoke();
            }
        }
    }

    public ConstraintContent(ConstraintLayoutScope constraintScope, int flags, Function0 onLayoutCompleted, SuperPitchPopupData data, Function2 onExploreNow) {
        super(2);
        this.constraintScope = constraintScope;
        this.onLayoutCompleted = onLayoutCompleted;
        this.data = data;
        this.onExploreNow = onExploreNow;
        this.flags = flags;
    }
}
