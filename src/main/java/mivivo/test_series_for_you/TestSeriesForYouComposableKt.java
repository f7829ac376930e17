/*
 * Renders a titled list of test series entries with Compose. TestSeriesForYouItemsListComposable
 * lays out a column with three parts: a section title whose view-all action calls
 * onViewAllClicked, a rounded padded surface that composes one TestSeriesForYouComposable row per
 * list element with a divider between neighbours, and a small spacer. Each row shows the item's
 * logo in a bordered circle, a text column with title, styled test counts and an optional language
 * line, and a trailing arrow. Tapping a row runs the onClick that the list built for that element,
 * which hands the element to onTestSeriesClicked. Both functions close every group and node they
 * open in reverse order and register a restart lambda that recomposes them with the same
 * arguments.
 */
package mivivo.test_series_for_you;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import composeui.LayoutValues;
import androidx.compose.ui.Alignment;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;

import app.fragment.util.ImageLoader;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import com.dornerio.tbapp.models.home.TestSeriesForYouData;
import com.dornerio.tbapp.ui.SectionTitleKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import coil.compose.AsyncImagePainter;
import composeui.CardValues;

import androidx.compose.foundation.interaction.InteractionSource;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambda;
import composeui.TestSeriesCardValues;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import composeui.ColorValues;

import composeui.HeaderPitchValues;
import androidx.compose.material.MaterialTheme;
import composeui.MaterialValues;
import composeui.TextForms;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.graphics.Shape;
import composeui.KitValues;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;


import java.util.Iterator;
import java.util.List;

public final class TestSeriesForYouComposableKt {
   /**
    * Draws one row for testSeriesData. When the lowest bit of $default is set, the modifier
    * argument is ignored and Modifier.Companion is used; the list passes null with $default 1, so
    * its rows always start from the empty modifier.
    */
   public static final void TestSeriesForYouComposable(Modifier modifier, TestSeriesForYouData testSeriesData, Function0<Unit> onClick, Composer $composer, int $changed, int $default) {
      // The restart group opened here is closed by endRestartGroup at the end, so every group and
      // node opened below must be closed before that call.
      $composer = $composer.startRestartGroup(-704458191);
      Modifier resolvedModifier;
      if (($default & 1) != 0) {
         resolvedModifier = Modifier.Companion;
      } else {
         resolvedModifier = modifier;
      }

      // Tracing is paired: this traceEventStart is matched by the traceEventEnd just before the
      // restart group closes, and both run only while a trace is in progress.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-704458191, $changed, -1, "com.dornerio.tbapp.mivivo.test_series_for_you.TestSeriesForYouComposable (TestSeriesForYouComposable.kt:44)");
      }

      MaterialTheme materialTheme = MaterialTheme.INSTANCE;
      int themeStable = MaterialTheme.$stable;
      // Shared 16 dp value, used for the row padding and for the padding argument of the text
      // column.
      float padding = 16;
      // The row modifier chain is built from the caller's modifier outward: wrap content height
      // centred vertically, a background in the theme's surface colour, full width, then 16 dp
      // padding. The factory passed to composed adds click handling, which needs a composer to
      // remember its interaction source.
      Modifier tbMaterialRed = TestSeriesCardValues.composed(
         LayoutValues.padding(SizeKt.fillMaxWidth(LayoutValues.background(SizeKt.wrapContentHeight(resolvedModifier, Alignment.Companion.getCenterVertically(), false), KitValues.surface(materialTheme.getColors($composer, themeStable))), 1.0F), LayoutValues.dp(padding)),
         null,
         // Clickable without ripple, using a remembered interaction source
         new Function3<Modifier, Composer, Integer, Modifier>() {
            public Modifier invoke(Modifier $this$composed, Composer composer, Integer changed) {
               composer.startReplaceableGroup(-1745605152);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1745605152, changed, -1, "com.dornerio.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
               }

               // The interaction source is remembered. On first composition the slot holds the
               // Empty marker, so a new MutableInteractionSource is created and stored; later
               // recompositions reuse that instance instead of allocating a new one.
               composer.startReplaceableGroup(-492369756);
               Object interactionSource = composer.rememberedValue();
               if (interactionSource == Composer.Companion.getEmpty()) {
                  interactionSource = InteractionSourceKt.MutableInteractionSource();
                  composer.updateRememberedValue(interactionSource);
               }

               composer.endReplaceableGroup();
               // Taps are forwarded to the onClick captured from the enclosing call, so the whole
               // padded row is the touch target.
               Modifier clickableModifier = TestSeriesCardValues.clickable(
                  $this$composed,
                  (InteractionSource)interactionSource,
                  null,
                  false,
                  null,
                  null,
                  new Function0<Unit>() {
                     public Unit invoke() {
                        onClick.invoke();
                        return Unit.INSTANCE;
                     }
                  },
                  28,
                  null
               );
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

               composer.endReplaceableGroup();
               return clickableModifier;
            }
         },
         1,
         null
      );
      Alignment.Companion alignmentCompanion = Alignment.Companion;
      Alignment.Vertical centerVertically = alignmentCompanion.getCenterVertically();
      $composer.startReplaceableGroup(693286680);
      Arrangement arrangement = Arrangement.INSTANCE;
      // Row children are placed from the start and centred vertically, so the icon, the text
      // column and the arrow share one centre line.
      MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, $composer, 48);
      $composer.startReplaceableGroup(-1323940314);
      // The key hash, the composition locals and the measure policy are captured before the node
      // is created or reused, so they can be written into it below.
      int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
      CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0<ComposeUiNode> rowConstructor = nodeCompanion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(tbMaterialRed);
      // Checks that the composer's applier can build UI nodes; invalidApplier reports a mismatch
      // instead of letting composition continue.
      if (!($composer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      // On first composition a new layout node is created with the constructor; on recomposition
      // the existing node at this position is reused.
      $composer.startReusableNode();
      if ($composer.getInserting()) {
         $composer.createNode(rowConstructor);
      } else {
         $composer.useNode();
      }

      Composer rowUpdater = $composer;
      // Writes the measure policy and locals into the node. The key hash is applied only when
      // inserting or when it differs from the remembered value, so an unchanged hash costs no node
      // update.
      LayoutValues.setNode(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      LayoutValues.setNode(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
      if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
         rowUpdater.updateRememberedValue(rowKeyHash);
         rowUpdater.apply(rowKeyHash, rowSetKeyHash);
      }

      // Applies the row modifier to the node before any children are emitted.
      LayoutValues.materialize(rowContent, $composer, 0);
      $composer.startReplaceableGroup(2058660585);
      RowScope rowScope = RowScopeInstance.INSTANCE;
      // Painter for the logo, loaded from the URL that ImageLoader.buildUrl derives from
      // getLogo().
      AsyncImagePainter imagePainter = CardValues.rememberAsyncImagePainter(
         ImageLoader.buildUrl(testSeriesData.getLogo()), $composer, 0
      );
      Modifier.Companion modifierCompanion = Modifier.Companion;
      // 40 dp icon clipped to a circle. The border below uses the same circle shape, so its
      // outline follows the clip.
      Modifier iconModifier = ClipKt.clip(LayoutValues.size(LayoutValues.padding(modifierCompanion, 0.0F, 0.0F), LayoutValues.dp(40)), RoundedCornerShapeKt.getCircleShape());
      // 2 dp value, reused for the icon border width and for the padding of the counts line.
      float smallSpacing = 2;
      ImageKt.Image(
         imagePainter,
         "testSeriesIcon",
         rowScope.align(
            LayoutValues.border(
               iconModifier,
               LayoutValues.dp(smallSpacing),
               ColorPalette.iconBorderColor(materialTheme.getColors($composer, themeStable)),
               RoundedCornerShapeKt.getCircleShape()
            ),
            alignmentCompanion.getCenterVertically()
         ),
         null,
         null,
         0.0F,
         null,
         $composer,
         48,
         120
      );
      // The text column takes weight 1 with fill. The row measures the icon and arrow first and
      // gives this column all the width left over, which pushes the arrow to the row's end.
      Modifier columnModifier = SizeKt.wrapContentHeight(LayoutValues.padding(rowScope.weight(modifierCompanion, 1.0F, true), LayoutValues.dp(padding), 0.0F), Alignment.Companion.getCenterVertically(), false);
      $composer.startReplaceableGroup(-483455358);
      // Column children stack from the top and align to the start edge.
      MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), $composer, 0);
      $composer.startReplaceableGroup(-1323940314);
      int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
      CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> columnConstructor = nodeCompanion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
      if (!($composer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      $composer.startReusableNode();
      if ($composer.getInserting()) {
         $composer.createNode(columnConstructor);
      } else {
         $composer.useNode();
      }

      Composer columnUpdater = $composer;
      LayoutValues.setNode(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      LayoutValues.setNode(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
      if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
         columnUpdater.updateRememberedValue(columnKeyHash);
         columnUpdater.apply(columnKeyHash, columnSetKeyHash);
      }

      LayoutValues.materialize(columnContent, $composer, 0);
      $composer.startReplaceableGroup(2058660585);
      // The title uses the title text style coloured with the theme's onSurface colour.
      String testSeriesTitle = testSeriesData.getTestSeriesTitle();
      TextStyle titleStyle = TypographyKt.getTitleTextStyle();
      long titleColor = ColorValues.onSurface(materialTheme.getColors($composer, themeStable));
      TextForms.Text(
         testSeriesTitle, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 0, 0, 65530
      );
      $composer.startReplaceableGroup(-1873887368);
      // Builds the counts line as coloured segments. Example: total 20 and free 3 give "20 Total
      // Tests | 3 Free Test" in three colours; free 0 gives only "20 Total Tests".
      AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
      // Each segment pushes the body span style recoloured for its part. Popping in finally keeps
      // the builder's style stack balanced even if append throws, so later segments never inherit
      // this colour.
      int totalStyleIndex = builder.pushStyle(TestSeriesCardValues.copySpan(
         TypographyKt.getBodyTextStyle().toSpanStyle(), ColorPalette.totalTestsColor(materialTheme.getColors($composer, themeStable)),
         65534
      ));
      try {
         builder.append(testSeriesData.getTotalTestCount() + " Total Tests");
      } finally {
         builder.pop(totalStyleIndex);
      }

      // The separator and the free count are appended only for a positive free count, so a count
      // of zero or below leaves the total on its own.
      if (testSeriesData.getFreeTestCount() > 0) {
         int separatorStyleIndex = builder.pushStyle(TestSeriesCardValues.copySpan(
            TypographyKt.getBodyTextStyle().toSpanStyle(), ColorPalette.separatorColor(materialTheme.getColors($composer, themeStable)),
            65534
         ));
         try {
            builder.append(" | ");
         } finally {
            builder.pop(separatorStyleIndex);
         }

         int freeStyleIndex = builder.pushStyle(TestSeriesCardValues.copySpan(
            TypographyKt.getBodyTextStyle().toSpanStyle(), ColorPalette.calviVikColor(materialTheme.getColors($composer, themeStable)),
            65534
         ));
         try {
            builder.append(testSeriesData.getFreeTestCount() + " Free Test");
         } finally {
            builder.pop(freeStyleIndex);
         }
      }

      AnnotatedString testCountText = builder.toAnnotatedString();
      $composer.endReplaceableGroup();
      TextStyle bodyStyle = TypographyKt.getBodyTextStyle();
      // The counts line gets the 2 dp padding argument and the body style; its colours come from
      // the spans built above, not from this call.
      HeaderPitchValues.annotatedText(
         testCountText,
         LayoutValues.padding(modifierCompanion, 0.0F, LayoutValues.dp(smallSpacing)),
         0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, bodyStyle, $composer, 48, 0, 131068
      );
      // The language line sits in its own group because it is emitted conditionally. isBlank
      // treats empty and whitespace-only strings alike, so both hide the line.
      $composer.startReplaceableGroup(-1311424843);
      if (!kotlin.text.StringsKt.isBlank(testSeriesData.getLanguageData())) {
         String languageData = testSeriesData.getLanguageData();
         TextStyle languageStyle = TypographyKt.getBodyTextStyle();
         TextForms.Text(
            languageData, null, ColorPalette.languageTextColor(materialTheme.getColors($composer, themeStable)),
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, languageStyle, $composer, 0, 0, 65530
         );
      }

      $composer.endReplaceableGroup();
      // Closes, in reverse order, the language-independent content group, the column node and the
      // two setup groups opened for the column.
      $composer.endReplaceableGroup();
      $composer.endNode();
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      // Trailing arrow drawn from a drawable resource. It comes after the weighted column, so it
      // sits at the row's end.
      ImageKt.Image(
         PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.right_arrow, $composer, 0),
         "proceedIcon",
         SizeKt.wrapContentWidth(modifierCompanion, Alignment.Companion.getCenterHorizontally(), false),
         null,
         null,
         0.0F,
         null,
         $composer,
         440,
         120
      );
      // Closes the row content group, the row node and the two row setup groups, mirroring the
      // order they were opened.
      $composer.endReplaceableGroup();
      $composer.endNode();
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // endRestartGroup may return null, in which case no restart lambda is registered. Otherwise
      // the lambda re-runs this function with the same resolved modifier, data and callback and
      // with changed flags updated by the runtime.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new Function2<Composer, Integer, Unit>() {
            public Unit invoke(Composer composer, Integer changed) {
               TestSeriesForYouComposableKt.TestSeriesForYouComposable(
                  resolvedModifier,
                  testSeriesData,
                  onClick,
                  composer,
                  RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                  $default
               );
               return Unit.INSTANCE;
            }
         });
      }
   }

   /**
    * Lays out the section in one column: the title with its view-all action, a padded rounded
    * surface listing every element of testSeriesList in order, then a 2 dp spacer.
    */
   public static final void TestSeriesForYouItemsListComposable(String title, List<TestSeriesForYouData> testSeriesList, Function1<? super TestSeriesForYouData, Unit> onTestSeriesClicked, Function0<Unit> onViewAllClicked, Composer $composer, int $changed) {
      $composer = $composer.startRestartGroup(-1850997919);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(
            -1850997919, $changed, -1, "com.dornerio.tbapp.mivivo.test_series_for_you.TestSeriesForYouItemsListComposable (TestSeriesForYouComposable.kt:134)"
         );
      }

      $composer.startReplaceableGroup(-483455358);
      Modifier.Companion modifierCompanion = Modifier.Companion;
      MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
      $composer.startReplaceableGroup(-1323940314);
      int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
      CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0<ComposeUiNode> columnConstructor = nodeCompanion.getConstructor();
      // The outer column uses the bare Modifier.Companion, so it adds no padding or size of its
      // own.
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
      if (!($composer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      $composer.startReusableNode();
      if ($composer.getInserting()) {
         $composer.createNode(columnConstructor);
      } else {
         $composer.useNode();
      }

      Composer columnUpdater = $composer;
      LayoutValues.setNode(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      LayoutValues.setNode(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
      if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
         columnUpdater.updateRememberedValue(columnKeyHash);
         columnUpdater.apply(columnKeyHash, columnSetKeyHash);
      }

      LayoutValues.materialize(columnContent, $composer, 0);
      $composer.startReplaceableGroup(2058660585);
      // The title background comes from swatch006 of the theme colours. The title padding is 16 dp
      // for the first three arguments and 0 for the last.
      long sectionTitleBackground = ColorPalette.swatch006(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable));
      float padding = 16;
      Modifier sectionTitleModifier = LayoutValues.padding(modifierCompanion, LayoutValues.dp(padding), LayoutValues.dp(padding), LayoutValues.dp(padding), 0.0F);
      // The view-all wrapper is remembered and keyed on onViewAllClicked. changed() reports a new
      // callback instance, which rebuilds the wrapper; otherwise the stored wrapper is reused, so
      // the title receives the same lambda across recompositions.
      $composer.startReplaceableGroup(1157296644);
      boolean invalid = $composer.changed(onViewAllClicked);
      Object viewAllCallback = $composer.rememberedValue();
      if (invalid || viewAllCallback == Composer.Companion.getEmpty()) {
         viewAllCallback = new Function0<Unit>() {
            public Unit invoke() {
               onViewAllClicked.invoke();
               return Unit.INSTANCE;
            }
         };
         $composer.updateRememberedValue(viewAllCallback);
      }

      $composer.endReplaceableGroup();
      SectionTitleKt.sectionTitleWithViewAll(
         title,
         false,
         sectionTitleModifier,
         sectionTitleBackground,
         null,
         false,
         null,
         null,
         (Function0)viewAllCallback,
         $composer,
         $changed & 14,
         242
      );
      // The surface holding the rows gets 16 dp padding and 12 dp rounded corners.
      Modifier cardModifier = LayoutValues.padding(modifierCompanion, LayoutValues.dp(padding));
      Shape cardShape = LayoutValues.roundedCornerShape(LayoutValues.dp(12));
      // Content lambda for the surface, wrapped as a composable lambda so the surface can run it
      // in its own scope. It reads testSeriesList and onTestSeriesClicked captured from this call.
      ComposableLambda tbItemsListComposable = ComposableLambdaKt.composableLambda($composer, 1061608488, true, new Function2<Composer, Integer, Unit>() {
         public Unit invoke(Composer composer, Integer changed) {
            // Skips the whole content when the changed flags pass this mask test and the composer
            // allows skipping.
            if ((changed & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(
                     1061608488,
                     changed,
                     -1,
                     "com.dornerio.tbapp.mivivo.test_series_for_you.TestSeriesForYouItemsListComposable.<anonymous>.<anonymous> (TestSeriesForYouComposable.kt:153)"
                  );
               }

               // Inner column that stacks the rows and dividers from the top, using the same node
               // setup steps as the other layouts in this file.
               composer.startReplaceableGroup(-483455358);
               Modifier.Companion itemsModifier = Modifier.Companion;
               MeasurePolicy itemsMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
               composer.startReplaceableGroup(-1323940314);
               int itemsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
               CompositionLocalMap itemsLocalMap = composer.getCurrentCompositionLocalMap();
               ComposeUiNode.Companion itemsNodeCompanion = ComposeUiNode.Companion;
               Function0<ComposeUiNode> itemsConstructor = itemsNodeCompanion.getConstructor();
               Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> itemsContent = LayoutKt.modifierMaterializerOf(itemsModifier);
               if (!(composer.getApplier() instanceof Applier)) {
                  ComposablesKt.invalidApplier();
               }

               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(itemsConstructor);
               } else {
                  composer.useNode();
               }

               Composer itemsUpdater = composer;
               LayoutValues.setNode(itemsUpdater, itemsMeasurePolicy, itemsNodeCompanion.getSetMeasurePolicy());
               LayoutValues.setNode(itemsUpdater, itemsLocalMap, itemsNodeCompanion.getSetResolvedCompositionLocals());
               Function2<ComposeUiNode, Integer, Unit> itemsSetKeyHash = itemsNodeCompanion.getSetCompositeKeyHash();
               if (itemsUpdater.getInserting() || !Intrinsics.areEqual(itemsUpdater.rememberedValue(), itemsKeyHash)) {
                  itemsUpdater.updateRememberedValue(itemsKeyHash);
                  itemsUpdater.apply(itemsKeyHash, itemsSetKeyHash);
               }

               LayoutValues.materialize(itemsContent, composer, 0);
               composer.startReplaceableGroup(2058660585);
               composer.startReplaceableGroup(-2090743428);
               // Walks the list with a manual index. index < 0 can only occur after the int
               // counter wraps past Integer.MAX_VALUE, and throwIndexOverflow then throws.
               Iterator<TestSeriesForYouData> iterator = testSeriesList.iterator();
               int index = 0;
               while (iterator.hasNext()) {
                  TestSeriesForYouData seriesData = iterator.next();
                  int nextIndex = index + 1;
                  if (index < 0) {
                     CollectionsKt.throwIndexOverflow();
                  }

                  // Each row gets a fresh lambda that passes its own seriesData to
                  // onTestSeriesClicked. The null modifier with $default 1 makes the row fall back
                  // to Modifier.Companion.
                  TestSeriesForYouComposableKt.TestSeriesForYouComposable(
                     null,
                     seriesData,
                     new Function0<Unit>() {
                        public Unit invoke() {
                           onTestSeriesClicked.invoke(seriesData);
                           return Unit.INSTANCE;
                        }
                     },
                     composer,
                     64,
                     1
                  );
                  // Divider between items, not after the last one
                  if (index < testSeriesList.size() - 1) {
                     // Example: three items give dividers after indices 0 and 1 only, each
                     // indented by the 16 dp first padding argument. An empty list emits neither
                     // rows nor dividers.
                     TestSeriesCardValues.Divider(
                        LayoutValues.padding(Modifier.Companion, LayoutValues.dp(16), 0.0F, 0.0F, 0.0F),
                        0L,
                        0.0F,
                        0.0F,
                        composer,
                        6,
                        14
                     );
                  }

                  index = nextIndex;
               }

               // Closes the loop group, the content group, the items column node and its two setup
               // groups, in reverse order of opening.
               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
               composer.endNode();
               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return Unit.INSTANCE;
         }
      });
      // Draws the rounded surface with the card modifier and runs the items lambda inside it.
      MaterialValues.surface(cardModifier, cardShape, (Function2)tbItemsListComposable, $composer, 0);
      // 2 dp spacer below the surface, still inside the outer column.
      SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(2)), $composer, 6);
      // Closes the outer column's content group, its node and its setup groups before the restart
      // group ends.
      $composer.endReplaceableGroup();
      $composer.endNode();
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // If a scope is returned, the restart lambda re-runs the list with the same title, list and
      // callbacks and with changed flags updated by the runtime.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new Function2<Composer, Integer, Unit>() {
            public Unit invoke(Composer composer, Integer changed) {
               TestSeriesForYouComposableKt.TestSeriesForYouItemsListComposable(
                  title, testSeriesList, onTestSeriesClicked, onViewAllClicked, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1)
               );
               return Unit.INSTANCE;
            }
         });
      }
   }
}
