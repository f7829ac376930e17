package app.elite.postpurchase;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.dornerio.tbapp.models.exam.examEntitiesResponse.StudentStats;
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries;

import ui.components.BackgroundsKt;
import ui.components.OverlapImagesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import r0.d3_2;
import r0.e1_2;
import r0.r1_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import wa.b_2;
import wa.j_2;

/**
 * A composable function that represents a Test Series Card.
 */
public final class ElitePostPurchaseTestSeriesCard {
  /**
   * Renders a test series card.
   *
   * @param testSeries The test series object representing the card.
   * @param onTestSeriesClick The function to be called when the test series card is clicked.
   * @param composer The compose layer.
   * @param $changed The bitmask value used to determine recomposition.
   */
  public static final void renderTestSeriesCard(final TestSeries testSeries, final Function1<? super TestSeries, Unit> onTestSeriesClick, Composer composer, final int $changed) {
    Intrinsics.checkNotNullParameter(testSeries, "testSeries");

    Intrinsics.checkNotNullParameter(onTestSeriesClick, "onTestSeriesClick");

    composer = composer.startRestartGroup(1644121557);

    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1644121557, $changed, -1, "com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase.ElitePostPurchaseTestSeriesCard (ElitePostPurchaseTestSeriesCard.kt:33)");
    }

    long backgroundColor;

    if (BackgroundsKt.isDarkMode(composer, 0)) {
      backgroundColor = ColorPalette.colorOf("#2F3133");
    } else {
      backgroundColor = ColorPalette.colorOf("#FFFFFF");
    }

    Modifier.Companion modifierCompanion = Modifier.Companion;

    float spacing = (float)12;

    Modifier cardModifier = PaddingKt.m(modifierCompanion, Dp.l(spacing), 0.0F, 0.0F, 0.0F, 14, null);

    float borderWidth = Dp.l((float)1);
    e1_2 materialTheme = e1_2.a;

    int themeStable = e1_2.b;

    cardModifier = ClickableKt.e(SizeKt.i(
            SizeKt.v(BackgroundKt.c(
                    BorderKt.f(cardModifier, borderWidth, ColorPalette.swatch202(materialTheme.a(composer, themeStable)), RoundedCornerShapeKt.f(Dp.l(spacing))),
                    backgroundColor,
                    RoundedCornerShapeKt.f(Dp.l(spacing))
            ), Dp.l((float)175)), Dp.l((float)144)), false, null, null, () -> onTestSeriesClick.invoke(testSeries), 7, null);
    composer.startReplaceableGroup(-483455358);

    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.h(), Alignment.Companion.k(), composer, 0);

    composer.startReplaceableGroup(-1323940314);

    // Emits the column's layout node and applies its measure policy, locals and key hash
    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

    ComposeUiNode.Companion node = ComposeUiNode.Companion;

    Function0<ComposeUiNode> constructor = node.getConstructor();

    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(cardModifier);

    if (!(composer.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }

    composer.startReusableNode();

    if (composer.getInserting()) {
      composer.createNode(constructor);
    } else {
      composer.useNode();
    }

    Composer updater = Updater.a(composer);
    Updater.c(updater, measurePolicy, node.getSetMeasurePolicy());
    Updater.c(updater, localMap, node.g());
    Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();

    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
      updater.updateRememberedValue(compositeKeyHash);
      updater.apply(compositeKeyHash, setCompositeKeyHash);
    }

    materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);

    composer.startReplaceableGroup(2058660585);

    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

    spacing = (float)16;

    b_2 painter = j_2.a(OverlapImagesKt.ensureScheme(testSeries.getDetails().getIcon()), null, null, null, 0, composer, 0, 30);
    Modifier modifier = PaddingKt.m(Modifier.Companion, Dp.l(spacing), Dp.l(spacing), 0.0F, 0.0F, 12, null);
    Modifier imageSizeModifier = SizeKt.i(SizeKt.v(modifier, Dp.l((float)32)), Dp.l((float)32));
    ImageKt.Image(painter, "TitleImage", imageSizeModifier, null, null, 0.0F, null, composer, 48, 120);

    String name = testSeries.getDetails().getName();
    TextStyle titleStyle = TypographyKt.getBodyMedium();

    long textColor = materialTheme.a(composer, themeStable).i();
    long fontSize = TextUnitKt.g(14);

    float topPadding = Dp.l((float)8);

    float bottomPadding = Dp.l((float)8);

    d3_2.b(name, SizeKt.D(PaddingKt.l(Modifier.Companion, Dp.l(spacing), topPadding, Dp.l(spacing), bottomPadding), null, false, 3, null), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 3072, 0, 65520);
    StudentStats studentStats = testSeries.getStudentStats();

    Integer testsAttempted;

    if (studentStats != null) {
      testsAttempted = studentStats.getTestsAttempted();
    } else {
      testsAttempted = null;
    }

    int totalTests = testSeries.getDetails().getFreeTestCount() + testSeries.getDetails().getPaidTestCount();

    int attempted;

    if (testsAttempted != null) {
      attempted = testsAttempted.intValue();
    } else {
      attempted = 0;
    }

    // Share of the series' tests already attempted
    float progress = totalTests > 0 ? (float)attempted / totalTests : 0.0F;

    long trackColor = Color.Companion.i();
    long progressColor = ColorPalette.swatch190();

    r1_2.g(progress, PaddingKt.m(Modifier.Companion, Dp.l(spacing), 0.0F, Dp.l(spacing), 0.0F, 10, null), progressColor, trackColor, 0, composer, 3120, 16);
    String text = " " + attempted + "/" + totalTests;
    TextStyle countStyle = TypographyKt.getTitleLarge();

    textColor = ColorPalette.swatch200(materialTheme.a(composer, themeStable));
    fontSize = TextUnitKt.g(12);

    topPadding = Dp.l((float)8);

    bottomPadding = Dp.l(spacing);

    d3_2.b(text, SizeKt.D(PaddingKt.l(Modifier.Companion, Dp.l(spacing), topPadding, Dp.l(spacing), bottomPadding), null, false, 3, null), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composer, 3072, 0, 65520);
    composer.endReplaceableGroup();
    composer.endNode();
    composer.endReplaceableGroup();
    composer.endReplaceableGroup();

    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    ScopeUpdateScope scope = composer.endRestartGroup();

    if (scope != null) {
      scope.updateScope(new Function2() {
        @Override
        public Object invoke(Object composerArg, Object force) {
          this.invoke((Composer)composerArg, ((Number)force).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int $force) {
          ElitePostPurchaseTestSeriesCard.renderTestSeriesCard(testSeries, onTestSeriesClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        }
      });
    }

  }

}
