package com.dornerio.tbapp.tb_super.landingScreen.dialogs;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.DividerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import coil.compose.SingletonAsyncImagePainterKt;

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TargetCovered;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.TypographyKt;

import app.fragment.util.ImageLoader;

public final class ExamsCoveredScreenKt {
   public static final void ExamCoveredScreen(final List<TargetCovered> examsList, final Function0<Unit> onCloseClick, Composer $composer, final int changed) {
      Intrinsics.checkNotNullParameter(examsList, "examsList");
      Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
      Composer $composer2 = $composer.startRestartGroup(1356672106);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1356672106, changed, -1, "com.dornerio.tbapp.tb_super.landingScreen.dialogs.ExamCoveredScreen (ExamsCoveredScreen.kt:39)");
      }

      ExamsList(examsList, onCloseClick, $composer2, changed & 112 | 8);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope updateScope = $composer2.endRestartGroup();
      if (updateScope != null) {
         final class ExamCoveredScreenRecompose extends Lambda implements Function2 {
            public ExamCoveredScreenRecompose() {
               super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               this.invoke((Composer) p1, ((Number) p2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int force) {
               ExamsCoveredScreenKt.ExamCoveredScreen(examsList, onCloseClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         updateScope.updateScope(new ExamCoveredScreenRecompose());
      }

   }

   public static final void ExamsList(final List<TargetCovered> examsList, final Function0<Unit> onCloseClick, Composer $composer, final int $changed) {
      Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
      Composer $composer2 = $composer.startRestartGroup(-247393893);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-247393893, $changed, -1, "com.dornerio.tbapp.tb_super.landingScreen.dialogs.ExamsList (ExamsCoveredScreen.kt:45)");
      }

      final class ExamsListContent extends Lambda implements Function1 {
         public ExamsListContent() {
            super(1);
         }

         public final void invoke(LazyListScope $this$LazyColumn) {
            Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");

            // Sticky header: title row with a close icon, followed by a divider
            final class ExamsListHeader extends Lambda implements Function3 {
               public ExamsListHeader() {
                  super(3);
               }

               public final void invoke(LazyItemScope $this$stickyHeader, Composer composer, int changed) {
                  Intrinsics.checkNotNullParameter($this$stickyHeader, "$this$stickyHeader");
                  if ((changed & 81) == 16 && composer.getSkipping()) {
                     composer.skipToGroupEnd();
                  } else {
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1523383644, changed, -1, "com.dornerio.tbapp.tb_super.landingScreen.dialogs.ExamsList.<anonymous>.<anonymous> (ExamsCoveredScreen.kt:49)");
                     }

                     Modifier.Companion companion = Modifier.Companion;
                     MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                     int materialThemeStable = MaterialTheme.$stable;
                     Modifier columnModifier = BackgroundKt.d(companion, materialTheme.getColors(composer, materialThemeStable).n(), null, 2, null);
                     final Function0<Unit> onClick = onCloseClick;
                     composer.startReplaceableGroup(-483455358);
                     Arrangement arrangement = Arrangement.INSTANCE;
                     Arrangement.Vertical verticalArrangement = arrangement.getTop();
                     Alignment.Companion alignment = Alignment.Companion;
                     MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
                     composer.startReplaceableGroup(-1323940314);
                     int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                     CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                     ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                     Function0<ComposeUiNode> constructor = uiNode.getConstructor();
                     Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
                     if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                     }

                     composer.startNode();
                     if (composer.getInserting()) {
                        composer.createNode(constructor);
                     } else {
                        composer.useNode();
                     }

                     Composer updater = Updater.a(composer);
                     Updater.c(updater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
                     Updater.c(updater, localMap, uiNode.getSetResolvedCompositionLocals());
                     Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
                     if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                     }

                     materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                     composer.startReplaceableGroup(2058660585);
                     ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                     Arrangement.Horizontal horizontalArrangement = arrangement.e();
                     Alignment.Vertical verticalAlignment = alignment.i();
                     Modifier rowModifier = PaddingKt.i(SizeKt.h(companion, 0.0F, 1, null), Dp.l(16));
                     composer.startReplaceableGroup(693286680);
                     MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
                     composer.startReplaceableGroup(-1323940314);
                     int rowCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                     CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                     Function0<ComposeUiNode> rowConstructor = uiNode.getConstructor();
                     Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(rowModifier);
                     if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                     }

                     composer.startNode();
                     if (composer.getInserting()) {
                        composer.createNode(rowConstructor);
                     } else {
                        composer.useNode();
                     }

                     Composer rowUpdater = Updater.a(composer);
                     Updater.c(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
                     Updater.c(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
                     Function2 rowSetCompositeKeyHash = uiNode.getSetCompositeKeyHash();
                     if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowCompositeKeyHash)) {
                        rowUpdater.updateRememberedValue(rowCompositeKeyHash);
                        rowUpdater.apply(rowCompositeKeyHash, rowSetCompositeKeyHash);
                     }

                     rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                     composer.startReplaceableGroup(2058660585);
                     RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                     TextStyle bodyMedium = TypographyKt.getBodyMedium();
                     TextKt.b("Exams Covered", SizeKt.B(companion, null, false, 3, null), materialTheme.getColors(composer, materialThemeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 54, 0, 65528);
                     Painter painter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_close, composer, 0);
                     long iconTint = Color.s(materialTheme.getColors(composer, materialThemeStable).i(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null);
                     Modifier iconModifier = SizeKt.q(companion, Dp.l(11));

                     final class CloseClick extends Lambda implements Function0 {
                        public CloseClick() {
                           super(0);
                        }

                        @Override
                        public Object invoke() {
                           this.performClick();
                           return Unit.INSTANCE;
                        }

                        public final void performClick() {
                           onClick.invoke();
                        }
                     }

                     // Remembers the click handler until onClick changes
                     composer.startReplaceableGroup(1157296644);
                     boolean clickChanged = composer.changed(onClick);
                     Object value = composer.rememberedValue();
                     if (clickChanged || value == Composer.Companion.getEmpty()) {
                        value = new CloseClick();
                        composer.updateRememberedValue(value);
                     }

                     composer.endReplaceableGroup();
                     IconKt.a(painter, null, ClickableKt.e(iconModifier, false, null, null, (Function0) value, 7, null), iconTint, composer, 56, 0);
                     composer.endReplaceableGroup();
                     composer.endNode();
                     composer.endReplaceableGroup();
                     composer.endReplaceableGroup();
                     DividerKt.a(null, 0L, 0.0F, 0.0F, composer, 0, 15);
                     composer.endReplaceableGroup();
                     composer.endNode();
                     composer.endReplaceableGroup();
                     composer.endReplaceableGroup();
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                     }
                  }

               }

               @Override
               public Object invoke(Object p1, Object p2, Object p3) {
                  this.invoke((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
                  return Unit.INSTANCE;
               }
            }

            LazyListScope.DefaultImpls.stickyHeader$default($this$LazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(-1523383644, true, new ExamsListHeader()), 3, null);
            final List<TargetCovered> list = examsList;
            if (list != null) {
               final ExamsListNullItemKey contentType = ExamsListNullItemKey.INSTANCE;

               // Maps an item index to the content type of the exam at that index
               final class ItemContentType extends Lambda implements Function1 {
                  public ItemContentType() {
                     super(1);
                  }

                  @Override
                  public Object invoke(Object p1) {
                     return this.invoke(((Number) p1).intValue());
                  }

                  public final Object invoke(int index) {
                     return contentType.invoke(list.get(index));
                  }
               }

               // One row per exam: logo, spacing and title, followed by a divider
               final class ExamsListItem extends Lambda implements Function4 {
                  public ExamsListItem() {
                     super(4);
                  }

                  public final void invoke(LazyItemScope $this$items, int index, Composer composer, int changed) {
                     Intrinsics.checkNotNullParameter($this$items, "$this$items");
                     int dirty;
                     if ((changed & 14) == 0) {
                        dirty = changed | (composer.changed($this$items) ? 4 : 2);
                     } else {
                        dirty = changed;
                     }

                     if ((changed & 112) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                     }

                     if ((dirty & 731) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                     } else {
                        if (ComposerKt.isTraceInProgress()) {
                           ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
                        }

                        TargetCovered examsItem = (TargetCovered) list.get(index);
                        composer.startReplaceableGroup(-483455358);
                        Modifier.Companion companion = Modifier.Companion;
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.Vertical verticalArrangement = arrangement.getTop();
                        Alignment.Companion alignment = Alignment.Companion;
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> constructor = uiNode.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(companion);
                        if (!(composer.getApplier() instanceof Applier)) {
                           ComposablesKt.invalidApplier();
                        }

                        composer.startNode();
                        if (composer.getInserting()) {
                           composer.createNode(constructor);
                        } else {
                           composer.useNode();
                        }

                        Composer updater = Updater.a(composer);
                        Updater.c(updater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
                        Updater.c(updater, localMap, uiNode.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                           updater.updateRememberedValue(compositeKeyHash);
                           updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }

                        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        Alignment.Vertical verticalAlignment = alignment.i();
                        Arrangement.Horizontal horizontalArrangement = arrangement.g();
                        Modifier fillModifier = SizeKt.h(companion, 0.0F, 1, null);
                        float verticalPadding = 22;
                        float top = Dp.l(verticalPadding);
                        float bottom = Dp.l(verticalPadding);
                        float horizontalPadding = 16;
                        float end = Dp.l(horizontalPadding);
                        Modifier rowModifier = PaddingKt.l(fillModifier, Dp.l(horizontalPadding), top, end, bottom);
                        composer.startReplaceableGroup(693286680);
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
                        composer.startReplaceableGroup(-1323940314);
                        int rowCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> rowConstructor = uiNode.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(rowModifier);
                        if (!(composer.getApplier() instanceof Applier)) {
                           ComposablesKt.invalidApplier();
                        }

                        composer.startNode();
                        if (composer.getInserting()) {
                           composer.createNode(rowConstructor);
                        } else {
                           composer.useNode();
                        }

                        Composer rowUpdater = Updater.a(composer);
                        Updater.c(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
                        Updater.c(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
                        Function2 rowSetCompositeKeyHash = uiNode.getSetCompositeKeyHash();
                        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowCompositeKeyHash)) {
                           rowUpdater.updateRememberedValue(rowCompositeKeyHash);
                           rowUpdater.apply(rowCompositeKeyHash, rowSetCompositeKeyHash);
                        }

                        rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        String logo = examsItem.getLogo();
                        ImageKt.Image(SingletonAsyncImagePainterKt.a(logo != null ? ImageLoader.toImageUrl(logo) : null, null, null, null, 0, composer, 0, 30), null, SizeKt.q(companion, Dp.l(28)), null, null, 0.0F, null, composer, 432, 120);
                        SpacerKt.Spacer(SizeKt.v(companion, Dp.l(14)), composer, 6);
                        String title = examsItem.getTitle();
                        TextStyle bodyLarge = TypographyKt.getBodyLarge();
                        TextKt.b(title, null, MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, composer, 0, 0, 65530);
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        DividerKt.a(null, 0L, 0.0F, 0.0F, composer, 0, 15);
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                           ComposerKt.traceEventEnd();
                        }
                     }

                  }

                  @Override
                  public Object invoke(Object p1, Object p2, Object p3, Object p4) {
                     this.invoke((LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
                     return Unit.INSTANCE;
                  }
               }

               $this$LazyColumn.items(list.size(), null, new ItemContentType(), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ExamsListItem()));
            }

         }

         @Override
         public Object invoke(Object p1) {
            this.invoke((LazyListScope) p1);
            return Unit.INSTANCE;
         }
      }

      LazyDslKt.LazyColumn(SizeKt.z(SizeKt.h(Modifier.Companion, 0.0F, 1, null), null, false, 3, null), null, null, false, null, null, null, false, new ExamsListContent(), $composer2, 6, 254);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope updateScope = $composer2.endRestartGroup();
      if (updateScope != null) {
         final class ExamsListRecompose extends Lambda implements Function2 {
            public ExamsListRecompose() {
               super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               this.invoke((Composer) p1, ((Number) p2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int force) {
               ExamsCoveredScreenKt.ExamsList(examsList, onCloseClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
         }
         updateScope.updateScope(new ExamsListRecompose());
      }

   }
}
