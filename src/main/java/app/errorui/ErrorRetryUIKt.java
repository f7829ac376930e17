/*
 * Draws a full-size, centered error panel in Jetpack Compose: an icon, a title line, a subtitle
 * line and a button that calls a retry callback. ErrorRetryUI builds that column itself.
 * TbErrorStateUI and TbNoNetworkErrorStateUI only choose string resources for the title, subtitle
 * and label, then delegate to it with the icon left to its default. Each function follows the same
 * composer protocol: open a restart group, merge per-parameter change flags into $dirty, then
 * either skip or emit the content. It then closes the group and registers a lambda that calls the
 * function again with the resolved arguments when its scope is recomposed. The functions share no
 * state except the Composer passed down the call chain.
 */
package app.errorui;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import composeui.CardValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.PageValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dornerio.tbapp.resource_module.R;

public final class ErrorRetryUIKt {
   /**
    * Renders the error panel. $changed holds the caller's flags, three bits per parameter above a
    * low bit. $default has one bit per parameter: 1 modifier, 2 iconRes, 4 titleText, 8
    * subtitleText, 16 retryText, 32 onRetryClick. Only modifier, iconRes, subtitleText and
    * retryText are given replacement values in the defaults block, so titleText and onRetryClick
    * are always used as passed.
    */
   public static final void ErrorRetryUI(Modifier modifier,
      int iconRes,
      String titleText,
      String subtitleText,
      String retryText,
      Function0<Unit> onRetryClick,
      Composer $composer,
      int $changed,
      int $default) {
      int $dirty = $changed;
      // Every path below reaches endRestartGroup, so this group stays balanced whether the body is
      // skipped or emitted.
      Composer $composer2 = $composer.startRestartGroup(981435478);
      int modifierDefault = $default & 1;
      Modifier resolvedModifier;
      // Collect which parameters changed since the last composition
      if (modifierDefault != 0) {
         $dirty = $changed | 6;
         resolvedModifier = modifier;
      } else if (($changed & 14) == 0) {
         resolvedModifier = modifier;
         // The composer comparison yields 4 when it reports a different modifier and 2 when it
         // reports the same one; a defaulted modifier above gets 6 instead.
         $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
      } else {
         resolvedModifier = modifier;
      }

      if (($changed & 112) == 0) {
         int changedBits;
         // The composer is asked about iconRes only when it was passed explicitly; a defaulted
         // icon and an unchanged icon both yield 16, so a defaulted icon never counts as changed
         // here.
         if (($default & 2) == 0 && $composer2.changed(iconRes)) {
            changedBits = 32;
         } else {
            changedBits = 16;
         }
         $dirty |= changedBits;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer2.changed(titleText) ? 256 : 128;
      }

      String resolvedSubtitleText;
      // subtitleText (bits 10-12) and retryText below (bits 13-15) follow the iconRes pattern: a
      // defaulted value is never compared and is flagged as unchanged.
      if (($changed & 7168) == 0) {
         int changedBits;
         if (($default & 8) == 0) {
            resolvedSubtitleText = subtitleText;
            if ($composer2.changed(subtitleText)) {
               changedBits = 2048;
            } else {
               changedBits = 1024;
            }
         } else {
            resolvedSubtitleText = subtitleText;
            changedBits = 1024;
         }
         $dirty |= changedBits;
      } else {
         resolvedSubtitleText = subtitleText;
      }

      String resolvedRetryText;
      if ((57344 & $changed) == 0) {
         int changedBits;
         if (($default & 16) == 0) {
            resolvedRetryText = retryText;
            if ($composer2.changed(retryText)) {
               changedBits = 16384;
            } else {
               changedBits = 8192;
            }
         } else {
            resolvedRetryText = retryText;
            changedBits = 8192;
         }
         $dirty |= changedBits;
      } else {
         resolvedRetryText = retryText;
      }

      int changedBits;
      if (($default & 32) != 0) {
         changedBits = 196608;
         $dirty |= changedBits;
      } else if ((458752 & $changed) == 0) {
         // changedInstance compares the callback by identity, so a new lambda object passed on
         // each recomposition counts as changed even if it behaves the same.
         changedBits = $composer2.changedInstance(onRetryClick) ? 131072 : 65536;
         $dirty |= changedBits;
      }

      // The body is skipped only when the merged flags match the pattern the mask selects and the
      // composer reports that skipping is allowed; otherwise the whole column is emitted again.
      if ((374619 & $dirty) == 74898 && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
      } else {
         $composer2.startDefaults();
         // With the low bit set and the defaults still valid, the defaults group is skipped
         // instead of repeating the resource lookups. Only the defaulted parameters' flag bits are
         // cleared.
         if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
            $composer2.skipToGroupEnd();
            if (($default & 2) != 0) {
               // -113 is the complement of 112, so this clears exactly the iconRes flag bits;
               // -7169 and -57345 do the same for subtitleText and retryText.
               $dirty &= -113;
            }
            if (($default & 8) != 0) {
               $dirty &= -7169;
            }
            $dirty = ($default & 16) != 0 ? $dirty & -57345 : $dirty;
         } else {
            // Fill in the default values of omitted parameters
            if (modifierDefault != 0) {
               resolvedModifier = Modifier.Companion;
            }
            if (($default & 2) != 0) {
               // Once its $default bit is set, the supplied iconRes is ignored. The two wrapper
               // functions pass 0 with $default 2, so on this path they get this drawable instead
               // of 0.
               iconRes = R.drawable.ic_fluent_plug_disconnected;
               $dirty &= -113;
            }
            if (($default & 8) != 0) {
               resolvedSubtitleText = StringResources_androidKt.stringResource(R.string.try_to_refresh_page_text, $composer2, 0);
               $dirty &= -7169;
            }
            if (($default & 16) != 0) {
               resolvedRetryText = StringResources_androidKt.stringResource(R.string.refresh_page_text, $composer2, 0);
               $dirty &= -57345;
            }
         }
         $composer2.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            // Each traceEventStart is paired with the traceEventEnd after the column is closed,
            // and both run only while a trace is in progress.
            ComposerKt.traceEventStart(981435478, $dirty, -1, "com.dornerio.ui_kit.commonUIs.ErrorRetryUI (ErrorRetryUI.kt:63)");
         }

         // The column fills all the space the modifier allows and centers its children both ways,
         // so the panel sits in the middle of its container.
         Modifier columnModifier = SizeKt.fillMaxSize(resolvedModifier, 1.0F);
         Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getCenter();
         Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
         // Three replaceable groups and one node are opened in this block and closed in reverse
         // order after the button; dropping or reordering any of the end calls would unbalance the
         // composer.
         $composer2.startReplaceableGroup(-483455358);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer2, 54);
         $composer2.startReplaceableGroup(-1323940314);
         // The composite key hash and the current composition locals are read before the node is
         // emitted so they can be written onto it below.
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
         CompositionLocalMap localCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(columnModifier);
         // The node must be emitted into an applier of the expected type. Any other applier is
         // reported through ComposablesKt.invalidApplier() before nodes are created.
         if (!($composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         // A first composition creates a new layout node from the factory; later passes reuse the
         // node already stored for this position.
         if ($composer2.getInserting()) {
            $composer2.createNode(factory);
         } else {
            $composer2.useNode();
         }

         Composer updater = $composer2;
         LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         LayoutValues.setNode(updater, localCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
         // The key hash is pushed to the node only on insertion or when it differs from the
         // remembered value. An unchanged hash on recomposition therefore skips both the remember
         // update and the apply call.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
         }

         LayoutValues.materialize(materializerOf, $composer2, 0);
         $composer2.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         Modifier.Companion companion = Modifier.Companion;
         // The icon box is 60dp square and clipped to a rectangle; with fill-width scaling, any
         // part of a tall drawable that exceeds the box is cut off by the clip.
         Modifier iconModifier = ClipKt.clip(LayoutValues.size(companion, LayoutValues.dp(60)), RectangleShapeKt.getRectangleShape());
         // Shifting right by 3 and masking with 14 moves iconRes's flag bits (4-6) into bits 1-3,
         // the slot painterResource reads for its first argument.
         Painter painter = PainterResources_androidKt.painterResource(iconRes, $composer2, $dirty >> 3 & 14);
         ContentScale contentScale = ContentScale.Companion.getFillWidth();
                  MaterialTheme materialTheme = MaterialTheme.INSTANCE;
         int themeStable = MaterialTheme.$stable;
         // The icon tint follows the theme: the palette's icon tint (the theme's onSurface).
         ColorFilter iconTint = KitValues.tint(ColorPalette.iconTint(materialTheme.getColors($composer2, themeStable)));
         // retryLabel and dirtyFlags are effectively final copies of variables that are reassigned
         // elsewhere; the local ButtonContent class can only capture such copies.
         String retryLabel = resolvedRetryText;
         ImageKt.Image(painter, null, iconModifier, null, contentScale, 0.0F, iconTint, $composer2, 25016, 40);
         // The 12dp gap under the icon is reused as the button's horizontal padding, while fixed
         // 5dp and 24dp gaps separate title, subtitle and button.
         float spacing = 12;
         SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(spacing)), $composer2, 6);
         TextStyle titleStyle = TypographyKt.getBodyMedium();
         // The title uses the body-medium style with the palette's text color; shifting by 6 and
         // masking with 14 forwards titleText's change flags.
         MaterialValues.text(titleText, Modifier.Companion, ColorPalette.textColor(materialTheme.getColors($composer2, themeStable)), titleStyle, $composer2, $dirty >> 6 & 14);
         SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(5)), $composer2, 6);
         TextStyle subtitleStyle = TypographyKt.getTitleLarge();
         long subtitleColor = ColorPalette.subtitleColor(materialTheme.getColors($composer2, themeStable));
         int dirtyFlags = $dirty;
         // The subtitle uses the title-large style and the palette's subtitle color; shifting by 9
         // and masking with 14 forwards subtitleText's flags.
         MaterialValues.text(resolvedSubtitleText, Modifier.Companion, subtitleColor, subtitleStyle, $composer2, $dirty >> 9 & 14);
         SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(24)), $composer2, 6);
         float minSize = 1;
         // The button gets a 1dp minimum width and height and 12dp horizontal, 6dp vertical
         // content padding.
         Modifier buttonModifier = LayoutValues.defaultMinSize(companion, LayoutValues.dp(minSize), LayoutValues.dp(minSize));
         float verticalPadding = LayoutValues.dp(6);
         PaddingValues contentPadding = PageValues.paddingValues(LayoutValues.dp(spacing), verticalPadding, LayoutValues.dp(spacing), verticalPadding);
         // Content of the retry button
         final class ButtonContent extends Lambda implements Function3 {
            @Override
            public Object invoke(Object o1, Object o2, Object o3) {
               invoke((RowScope) o1, (Composer) o2, ((Number) o3).intValue());
               return Unit.INSTANCE;
            }

            /**
             * Draws the captured retry label in the large button style, or skips when its flags
             * match the masked pattern and skipping is allowed. Shifting dirtyFlags by 12 and
             * masking with 14 hands retryText's flags to the text call.
             */
            public final void invoke(RowScope $this$Button, Composer composer, int changed) {
               if ((changed & 81) == 16 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(1807670832, changed, -1,
                           "com.dornerio.ui_kit.commonUIs.ErrorRetryUI.<anonymous>.<anonymous> (ErrorRetryUI.kt:105)");
                  }
                  MaterialValues.text(retryLabel, TypographyKt.getButtonLarge(), composer, dirtyFlags >> 12 & 14);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }

            public ButtonContent() {
               super(3);
            }
         }
         // The button uses the theme's secondary color with onSecondary content. Shifting by 15
         // and masking with 14 places onRetryClick's flags in Button's first-parameter slot. 124
         // sets the default bits of the five arguments passed as false or null (bits 2 to 6), so
         // Button applies its own defaults for them.
         ButtonKt.Button(onRetryClick, buttonModifier, false, null, null, null, null,
               CardValues.buttonColors(PageValues.secondary(materialTheme.getColors($composer2, themeStable)), CardValues.onSecondary(materialTheme.getColors($composer2, themeStable)), $composer2, 0), contentPadding,
               (Function3) ComposableLambdaKt.composableLambda($composer2, 1807670832, true, new ButtonContent()), $composer2, dirtyFlags >> 15 & 14 | 805306416, 124);
         $composer2.endReplaceableGroup();
         $composer2.endNode();
         $composer2.endReplaceableGroup();
         $composer2.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
         resolvedRetryText = retryLabel;
      }

      // A null result means there is no scope to restart, so no restart lambda is registered.
      ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
      if (scopeUpdate != null) {
         // These effectively final copies hold the values the body actually used, defaults
         // included, so a restart calls ErrorRetryUI with the same arguments.
         Modifier finalModifier = resolvedModifier;
         int finalIconRes = iconRes;
         String finalSubtitleText = resolvedSubtitleText;
         String finalRetryText = resolvedRetryText;
         // Recomposes this UI with the same arguments
         final class ErrorRetryUIRestart extends Lambda implements Function2 {
            public ErrorRetryUIRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
               invoke((Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
               // The low bit is set on the forwarded flags, and $default is passed unchanged, so a
               // restarted call can take the defaults-skipping branch while the defaults stay
               // valid.
               ErrorRetryUIKt.ErrorRetryUI(finalModifier, finalIconRes, titleText, finalSubtitleText, finalRetryText, onRetryClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
         }
         scopeUpdate.updateScope(new ErrorRetryUIRestart());
      }

   }

   /**
    * Shows the generic error state. It supplies the error_msg_incomplete_operation title plus the
    * refresh subtitle and label, and passes $default 2 so ErrorRetryUI uses its default icon. Its
    * own $default uses bit 1 for modifier and bit 2 for onRetryClick.
    */
   public static final void TbErrorStateUI(Modifier modifier, Function0<Unit> onRetryClick, Composer $composer, int $changed, int $default) {
      Composer $composer2 = $composer.startRestartGroup(696760479);
      int modifierDefault = $default & 1;
      int $dirty;
      if (modifierDefault != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer2.changedInstance(onRetryClick) ? 32 : 16;
      }

      // Skips when both parameters carry the unchanged flag values from above, 2 for modifier and
      // 16 for onRetryClick, and the composer allows skipping.
      if (($dirty & 91) == 18 && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            // Unlike ErrorRetryUI, whose default modifier is plain Modifier, this default adds
            // 16dp of padding around the panel.
            modifier = LayoutValues.padding(Modifier.Companion, LayoutValues.dp(16));
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(696760479, $dirty, -1, "com.dornerio.ui_kit.commonUIs.TbErrorStateUI (ErrorRetryUI.kt:38)");
         }

         // Subtitle and label are passed explicitly even though they equal ErrorRetryUI's
         // defaults, because only the iconRes bit is set in the $default argument. The flags keep
         // modifier's bits in place and shift onRetryClick's up 12 places: a changed callback
         // flagged 32 becomes 32 << 12 = 131072, ErrorRetryUI's changed value for that slot.
         ErrorRetryUI(modifier, 0, StringResources_androidKt.stringResource(R.string.error_msg_incomplete_operation, $composer2, 0),
               StringResources_androidKt.stringResource(R.string.try_to_refresh_page_text, $composer2, 0),
               StringResources_androidKt.stringResource(R.string.refresh_page_text, $composer2, 0), onRetryClick, $composer2,
               $dirty & 14 | $dirty << 12 & 458752, 2);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
      if (scopeUpdate != null) {
         Modifier finalModifier = modifier;
         // Recomposes this UI with the same arguments
         final class TbErrorStateUIRestart extends Lambda implements Function2 {
            public TbErrorStateUIRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
               invoke((Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
               // $default is passed unchanged, so a defaulted modifier is rebuilt with the 16dp
               // padding when the scope restarts.
               ErrorRetryUIKt.TbErrorStateUI(finalModifier, onRetryClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
         }
         scopeUpdate.updateScope(new TbErrorStateUIRestart());
      }

   }

   /**
    * Follows the same flow as TbErrorStateUI, but uses the no_internet_connection title and its
    * matching subtitle resource; the label, default icon and padded default modifier are the same.
    */
   public static final void TbNoNetworkErrorStateUI(Modifier modifier, Function0<Unit> onRetryClick, Composer $composer, int $changed, int $default) {
      Composer $composer2 = $composer.startRestartGroup(-489853398);
      int modifierDefault = $default & 1;
      int $dirty;
      if (modifierDefault != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer2.changedInstance(onRetryClick) ? 32 : 16;
      }

      if (($dirty & 91) == 18 && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            modifier = LayoutValues.padding(Modifier.Companion, LayoutValues.dp(16));
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-489853398, $dirty, -1, "com.dornerio.ui_kit.commonUIs.TbNoNetworkErrorStateUI (ErrorRetryUI.kt:49)");
         }

         // The flag arithmetic matches TbErrorStateUI: modifier's bits stay in place and
         // onRetryClick's bits move up 12 places into ErrorRetryUI's callback slot.
         ErrorRetryUI(modifier, 0, StringResources_androidKt.stringResource(R.string.no_internet_connection, $composer2, 0),
               StringResources_androidKt.stringResource(R.string.please_turn_on_your_mobile_data_or_connect_to_wifi, $composer2, 0),
               StringResources_androidKt.stringResource(R.string.refresh_page_text, $composer2, 0), onRetryClick, $composer2,
               $dirty & 14 | $dirty << 12 & 458752, 2);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
      if (scopeUpdate != null) {
         Modifier finalModifier = modifier;
         // Recomposes this UI with the same arguments
         final class TbNoNetworkErrorStateUIRestart extends Lambda implements Function2 {
            public TbNoNetworkErrorStateUIRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
               invoke((Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
               // As in TbErrorStateUI, the unchanged $default makes a restart rebuild a defaulted
               // modifier instead of reusing an earlier one.
               ErrorRetryUIKt.TbNoNetworkErrorStateUI(finalModifier, onRetryClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
         }
         scopeUpdate.updateScope(new TbNoNetworkErrorStateUIRestart());
      }

   }
}
