/*
 * Builds the lazy-list item shown when there are no assignments at all. It is a column that fills
 * the item, sits 100dp below the top and centres its contents. The column holds an image chosen by
 * dark or light theme, a title and a subtitle. The generic invoke unboxes the scope, composer and
 * flags and forwards them to the typed invoke, which skips or emits the column between matched
 * start and end calls. ComposableSingletons$SkillAssignmentPageKt wraps the INSTANCE under the key
 * also used for tracing here. Apart from its two strings, it matches the CompletedEmptyState item.
 */
package com.dornerio.tbapp.base_select_module.allAssignment;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import com.dornerio.tbapp.resource_module.R;

import androidx.compose.foundation.ImageKt;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import ui.components.BackgroundsKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

/**
 * Stateless three-parameter lambda; its single INSTANCE is the one wrapped by the holder class.
 */
public final class ComposableSingletons$SkillAssignmentPageKt$EmptyState extends Lambda
    implements Function3 {
  public static final ComposableSingletons$SkillAssignmentPageKt$EmptyState INSTANCE =
      new ComposableSingletons$SkillAssignmentPageKt$EmptyState();

  public ComposableSingletons$SkillAssignmentPageKt$EmptyState() { super(3); }

  @Override
  public Object invoke(Object obj, Object obj2, Object obj3) {
    // A wrong argument type raises ClassCastException here; the flag count is read from any
    // Number.
    invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(LazyItemScope item, Composer composer, int i) {
    // A null receiver fails here, before any group is opened.
    Intrinsics.checkNotNullParameter(item, "$this$item");
    // If the flag test holds and the composer allows skipping, earlier output is kept and the
    // whole body, including tracing, is bypassed.
    if ((i & 81) == 16 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // Guarded so that traceEventStart and the closing traceEventEnd are only called together
      // while tracing is on.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1159465946, i, -1,
            "com.dornerio.tbapp.base_select_module.allAssignment.ComposableSingletons$SkillAssignmentPageKt.lambda-1.<anonymous> (SkillAssignmentPage.kt:121)");
      }
      Modifier.Companion companion = Modifier.Companion;
      // Size first, then padding: the column spans the item and only its top is inset, by 100dp.
      Modifier columnModifier = PaddingKt.paddingqDBjuR0$default(
          SizeKt.fillMaxSize(companion, 1.0F), 0.0f, Dp.constructorimpl(100), 0.0f, 0.0f, 13, null);
      Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getCenter();
      Alignment.Companion companion2 = Alignment.Companion;
      // The three replaceable groups opened from here, plus the reusable node, must be closed in
      // the reverse order used at the end; otherwise the composer's group structure breaks.
      composer.startReplaceableGroup(-483455358);
      // Vertically centred arrangement with children aligned to the horizontal centre.
      MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, companion2.getCenterHorizontally(), composer, 54);
      composer.startReplaceableGroup(-1323940314);
      int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
      Function0<ComposeUiNode> constructor = companion3.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf =
          LayoutKt.materializerOf(columnModifier);
      // Makes sure the applier accepts UI nodes before one is created, calling invalidApplier
      // otherwise.
      if (!(composer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      composer.startReusableNode();
      // A fresh node is created while inserting; an existing one is reused while recomposing.
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      Composer updater = Updater.constructorimpl(composer);
      // Policy and locals are reapplied to the node on each non-skipped pass.
      Updater.setimpl(updater, columnMeasurePolicy, companion3.getSetMeasurePolicy());
      Updater.setimpl(updater, compositionLocalMap, companion3.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion3.getSetCompositeKeyHash();
      // The hash setter runs only for a new node or when the stored hash has changed, which avoids
      // rewriting an unchanged value.
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
        updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
        updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
      }
      // Materialises the column's size and padding modifier onto the node.
      modifierMaterializerOf.invoke(SkippableUpdater.boximpl(SkippableUpdater.constructorimpl(composer)), composer, 0);
      composer.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
      // The drawable follows isDarkMode, so the image changes with the theme; the text passed is
      // its content description.
      ImageKt.Image(PainterResources_androidKt.painterResource(BackgroundsKt.isDarkMode(composer, 0) ? R.drawable.ic_empty_state_dark_theme : R.drawable.ic_empty_state_light_theme, composer, 0),
          "empty state image", null, null, null, 0.0f, null, composer, 56, 124);
      // Title line: 14sp, weight 500, app font family, titleTextColor from the Material colours,
      // and 16dp of space above it.
      TextKt.Text(StringResources_androidKt.stringResource(R.string.oops_no_assignment_yet, composer, 0),
          PaddingKt.paddingqDBjuR0$default(companion, 0.0f, Dp.constructorimpl(16), 0.0f, 0.0f, 13, null), ColorPalette.titleTextColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), TextUnitKt.getSp(14), null,
          (FontWeight) new FontWeight(500), TypographyKt.getFontFamily(), 0L, null, (TextAlign) TextAlign.boximpl(TextAlign.Companion.a()),
          0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130448);
      // Second line with the same style but subtitleTextColor and only 8dp above it.
      TextKt.Text(StringResources_androidKt.stringResource(R.string.watch_this_space_to_see_list_of_assignment, composer, 0),
          PaddingKt.paddingqDBjuR0$default(companion, 0.0f, Dp.constructorimpl(8), 0.0f, 0.0f, 13, null), ColorPalette.subtitleTextColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), TextUnitKt.getSp(14), null,
          (FontWeight) new FontWeight(500), TypographyKt.getFontFamily(), 0L, null, (TextAlign) TextAlign.boximpl(TextAlign.Companion.a()),
          0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130448);
      // Closes in the reverse of the opening order: inner group, node, then the outer two groups.
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
  }
}
