/*
 * Draws one clickable card for a test series. The card is a fixed-size box with rounded corners
 * and a border, and its background follows dark mode. Inside, a column stacks the series icon, its
 * name, a progress bar and an "attempted/total" count. Tapping the card hands the same TestSeries
 * back through the callback. The method drives the Composer directly: it opens a restart group,
 * three replaceable groups and a layout node, and closes them in reverse order before
 * endRestartGroup. The scope it registers there reruns the method with the same arguments on
 * recomposition.
 */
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
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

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

import androidx.compose.material.MaterialTheme;

import coil.compose.AsyncImagePainter;

import composeui.CardValues;
import composeui.ColorValues;
import composeui.LayoutValues;
import composeui.PostPurchaseValues;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;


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
    // A null argument throws here, before any group is opened, so no group is left open on
    // failure.
    Intrinsics.checkNotNullParameter(testSeries, "testSeries");

    Intrinsics.checkNotNullParameter(onTestSeriesClick, "onTestSeriesClick");

    // The same key goes to traceEventStart, and every group started after this must be ended
    // before endRestartGroup or the composition becomes unbalanced.
    composer = composer.startRestartGroup(1644121557);

    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1644121557, $changed, -1, "com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase.ElitePostPurchaseTestSeriesCard (ElitePostPurchaseTestSeriesCard.kt:33)");
    }

    long backgroundColor;

    // The background fill depends only on the dark-mode check, with one color for dark and another
    // for light.
    if (BackgroundsKt.isDarkMode(composer, 0)) {
      backgroundColor = ColorPalette.parseColor("#2F3133");
    } else {
      backgroundColor = ColorPalette.parseColor("#FFFFFF");
    }

    Modifier.Companion modifierCompanion = Modifier.Companion;

    float spacing = (float)12;

    // Only the start edge gets the 12 dp padding, which spaces the card from whatever sits before
    // it.
    Modifier cardModifier = LayoutValues.padding(modifierCompanion, LayoutValues.dp(spacing), 0.0F, 0.0F, 0.0F);

    float borderWidth = LayoutValues.dp((float)1);
    MaterialTheme materialTheme = MaterialTheme.INSTANCE;

    int themeStable = MaterialTheme.$stable;

    // The modifiers are chained in order: start padding, a 1 dp border with 12 dp rounded corners,
    // the background in the same shape, width 175 dp, height 144 dp, and last the click handler.
    cardModifier = LayoutValues.clickable(LayoutValues.height(
            LayoutValues.width(LayoutValues.background(
                    LayoutValues.border(cardModifier, borderWidth, ColorPalette.swatch202(materialTheme.getColors(composer, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp(spacing))),
                    backgroundColor,
                    LayoutValues.roundedCornerShape(LayoutValues.dp(spacing))
            ), LayoutValues.dp((float)175)), LayoutValues.dp((float)144)), () -> {
              // The lambda captures this card's series, so the callback always receives the series
              // this card was drawn for.
              onTestSeriesClick.invoke(testSeries);
              return Unit.INSTANCE;
            });
    // This group, the one opened below and the one opened after the node hold the column's layout
    // and content, and they are closed in reverse after the count text.
    composer.startReplaceableGroup(-483455358);

    // Children are stacked from the top and aligned to the start edge.
    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);

    composer.startReplaceableGroup(-1323940314);

    // Emits the column's layout node and applies its measure policy, locals and key hash
    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

    ComposeUiNode.Companion node = ComposeUiNode.Companion;

    Function0<ComposeUiNode> constructor = node.getConstructor();

    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(cardModifier);

    // If the composer's applier fails the Applier type check, invalidApplier reports the error
    // before any node is created.
    if (!(composer.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }

    composer.startReusableNode();

    // A new node is built only while inserting, and on recomposition the existing node is reused.
    if (composer.getInserting()) {
      composer.createNode(constructor);
    } else {
      composer.useNode();
    }

    Composer updater = composer;
    LayoutValues.setNode(updater, measurePolicy, node.getSetMeasurePolicy());
    LayoutValues.setNode(updater, localMap, node.getSetResolvedCompositionLocals());
    Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();

    // The key hash is written to the node only on insertion or when it differs from the remembered
    // value, so an unchanged hash causes no update.
    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
      updater.updateRememberedValue(compositeKeyHash);
      updater.apply(compositeKeyHash, setCompositeKeyHash);
    }

    LayoutValues.materialize(materializer, composer, 0);

    composer.startReplaceableGroup(2058660585);

    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

    // From here on, spacing is 16 dp and serves as the inset for the image, both texts and the
    // progress bar.
    spacing = (float)16;

    // The icon string passes through ensureScheme before the painter loads it asynchronously.
    AsyncImagePainter painter = CardValues.rememberAsyncImagePainter(OverlapImagesKt.ensureScheme(testSeries.getDetails().getIcon()), composer, 0);
    Modifier modifier = LayoutValues.padding(Modifier.Companion, LayoutValues.dp(spacing), LayoutValues.dp(spacing), 0.0F, 0.0F);
    // The image is 32 by 32 dp, with a 16 dp start and top inset from the padding above.
    Modifier imageSizeModifier = LayoutValues.height(LayoutValues.width(modifier, LayoutValues.dp((float)32)), LayoutValues.dp((float)32));
    ImageKt.Image(painter, "TitleImage", imageSizeModifier, null, null, 0.0F, null, composer, 48, 120);

    String name = testSeries.getDetails().getName();
    TextStyle titleStyle = TypographyKt.getBodyMedium();

    long textColor = ColorValues.onSurface(materialTheme.getColors(composer, themeStable));
    float fontSize = 14;

    float topPadding = LayoutValues.dp((float)8);

    float bottomPadding = LayoutValues.dp((float)8);

    PostPurchaseValues.textSized(name, SizeKt.wrapContentWidth(LayoutValues.padding(Modifier.Companion, LayoutValues.dp(spacing), topPadding, LayoutValues.dp(spacing), bottomPadding), Alignment.Companion.getCenterHorizontally(), false), textColor, fontSize, titleStyle, composer, 3072);
    // Statistics may be absent, and both null stats and a null count end up as 0 attempted.
    StudentStats studentStats = testSeries.getStudentStats();

    Integer testsAttempted;

    if (studentStats != null) {
      testsAttempted = studentStats.getTestsAttempted();
    } else {
      testsAttempted = null;
    }

    // Total is free plus paid tests; for example 5 free and 15 paid give 20, so 5 attempted gives
    // progress 0.25 and the label " 5/20", while a total of 0 keeps progress at 0 instead of
    // dividing by zero.
    int totalTests = testSeries.getDetails().getFreeTestCount() + testSeries.getDetails().getPaidTestCount();

    int attempted;

    if (testsAttempted != null) {
      attempted = testsAttempted.intValue();
    } else {
      attempted = 0;
    }

    // Share of the series' tests already attempted
    float progress = totalTests > 0 ? (float)attempted / totalTests : 0.0F;

    long trackColor = ColorValues.white();
    long progressColor = ColorPalette.swatch190;

    // The bar has 16 dp on its start and end edges and draws the progress color over a white
    // track.
    PostPurchaseValues.linearProgressIndicator(progress, LayoutValues.padding(Modifier.Companion, LayoutValues.dp(spacing), 0.0F, LayoutValues.dp(spacing), 0.0F), progressColor, trackColor, composer, 3120);
    // A space precedes the count, so the label reads like " 5/20".
    String text = " " + attempted + "/" + totalTests;
    TextStyle countStyle = TypographyKt.getTitleLarge();

    // The count reuses the text variables with its own color and size 12.
    textColor = ColorPalette.swatch200(materialTheme.getColors(composer, themeStable));
    fontSize = 12;

    topPadding = LayoutValues.dp((float)8);

    // The count's bottom inset is 16 dp, against 8 dp under the name, which leaves more room at
    // the card's lower edge.
    bottomPadding = LayoutValues.dp(spacing);

    PostPurchaseValues.textSized(text, SizeKt.wrapContentWidth(LayoutValues.padding(Modifier.Companion, LayoutValues.dp(spacing), topPadding, LayoutValues.dp(spacing), bottomPadding), Alignment.Companion.getCenterHorizontally(), false), textColor, fontSize, countStyle, composer, 3072);
    // The content group, the layout node and the two outer groups close here, mirroring the order
    // in which they were opened.
    composer.endReplaceableGroup();
    composer.endNode();
    composer.endReplaceableGroup();
    composer.endReplaceableGroup();

    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    // A null scope means nothing read here can trigger a recompose, so no restart lambda is
    // registered.
    ScopeUpdateScope scope = composer.endRestartGroup();

    if (scope != null) {
      scope.updateScope(new Function2() {
        @Override
        public Object invoke(Object composerArg, Object force) {
          this.invoke((Composer)composerArg, ((Number)force).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int $force) {
          // The rerun reuses the captured series and callback, and $changed | 1 passed through
          // updateChangedFlags forces it to run instead of being skipped.
          ElitePostPurchaseTestSeriesCard.renderTestSeriesCard(testSeries, onTestSeriesClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        }
      });
    }

  }

}
