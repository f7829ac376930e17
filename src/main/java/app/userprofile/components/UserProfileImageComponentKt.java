/*
 * Two Compose functions, each laying out a Box that holds a profile picture and, at its bottom-end
 * corner, a small card whose content comes from ComposableSingletons$UserProfileImageComponentKt
 * and whose click runs the caller's callback. UserInitialsProfileImageWithUpdateIcon paints a
 * fixed drawable at size 128. UserProfileImageWithUpdateIcon loads imageUrl asynchronously and
 * crops it into a 108 by 128 frame with rounded corners. Both follow the Compose calling rules:
 * $changed carries change state for each argument, $default marks omitted arguments, and each call
 * registers a restart lambda so the runtime can rerun it alone. Omitted callbacks fall back to the
 * shared no-op singletons.
 */
package app.userprofile.components;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.Alignment;

import coil.compose.AsyncImagePainter;
import composeui.CardValues;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxKt;

import ui.components.CardViews;

import com.dornerio.tbapp.userprofile.edit.components.ComposableSingletons$UserProfileImageComponentKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material.MaterialTheme;

import androidx.compose.foundation.BorderStrokeKt;

import app.ui.theme.ColorPalette;

import androidx.compose.ui.unit.Dp;

public final class UserProfileImageComponentKt {
   /**
    * $changed has a force bit at bit 0 and three bits per argument above it: modifier under mask
    * 14 and onInitialsClick under mask 112. Within a slot, 2 means same and 4 means different, and
    * the code sets 6 or 48 for an omitted argument. $default bit 1 means modifier was omitted and
    * bit 2 means onInitialsClick was.
    */
   public static final void UserInitialsProfileImageWithUpdateIcon(Modifier modifier, Function0<Unit> onInitialsClick, Composer $composer, int $changed, int $default) {
      int dirty = $changed;
      // An omitted modifier may arrive as null, so the null check runs only when the caller
      // supplied one.
      if (($default & 1) == 0) {
         Intrinsics.checkNotNullParameter(modifier, "modifier");
      }
      // Opens the restart group that endRestartGroup closes below. Both the skipped path and the
      // full path reach that close.
      Composer composer = $composer.startRestartGroup(1837007662);
      if (($default & 1) != 0) {
         dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
      }

      int clickDefault = $default & 2;
      Function0 onClick;
      if (clickDefault != 0) {
         dirty |= 48;
         onClick = onInitialsClick;
      } else if (($changed & 112) == 0) {
         onClick = onInitialsClick;
         dirty |= composer.changedInstance(onInitialsClick) ? 32 : 16;
      } else {
         onClick = onInitialsClick;
      }

      // Mask 91 keeps the force bit and the low and high bits of both slots. For example, an
      // unchanged modifier (2) with an omitted click (48) gives dirty 50, and 50 & 91 is 18, so
      // the call may skip. A changed modifier (4) gives 52 & 91 = 16, so the body runs.
      if ((dirty & 91) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Defaults are filled in only after the skip test, so a skipped call never builds them.
         if (clickDefault != 0) {
            onClick = EmptyInitialsClickAction.INSTANCE;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1837007662, dirty, -1, "com.dornerio.tbapp.userprofile.edit.components.UserInitialsProfileImageWithUpdateIcon (UserProfileImageComponent.kt:40)");
         }

         int modifierFlags = dirty & 14;
         composer.startReplaceableGroup(733328855);
         Alignment.Companion alignments = Alignment.Companion;
         Alignment contentAlignment = alignments.getTopStart();
         int policyFlags = modifierFlags >> 3;
         MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer, policyFlags & 112 | policyFlags & 14);
         composer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localsMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
         // An omitted modifier is replaced by the empty Modifier.Companion before it is turned
         // into node content.
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(($default & 1) != 0 ? Modifier.Companion : modifier);
         int contentFlags = (modifierFlags << 3 & 112) << 9 & 7168 | 6;
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         // The first composition creates a layout node. Later ones reuse the node already at this
         // position.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Composer updater = composer;
         LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         LayoutValues.setNode(updater, localsMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
         // The key hash is written only on insertion or when it differs from the remembered copy,
         // which avoids pushing the same value to the node again.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         LayoutValues.materialize(materializer, composer, contentFlags >> 3 & 112);
         composer.startReplaceableGroup(2058660585);
         BoxScope boxScope = BoxScopeInstance.INSTANCE;
         // The background drawable is drawn at size 128 and forms the main picture for the
         // initials variant.
         Painter painter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.userprofile.R.drawable.ic_profile_background, composer, 0);
         Modifier.Companion modifierCompanion = Modifier.Companion;
         ImageKt.Image(painter, "", LayoutValues.size(modifierCompanion, 128.0F), null, null, 0.0F, null, composer, 440, 120);
         Function2<Composer, Integer, Unit> iconContent = ComposableSingletons$UserProfileImageComponentKt.INSTANCE.getCameraIconLambda1();
         // The icon card is aligned to the box's bottom-end corner and inset by the 20 and 14
         // padding values.
         Modifier iconModifier = LayoutValues.padding(boxScope.align(modifierCompanion, alignments.getBottomEnd()), 0.0F, 0.0F, 20.0F, 14.0F);
         // The click wrapper is remembered and is rebuilt only when onClick changes or the slot is
         // still empty. Otherwise the card receives the same instance on each recomposition.
         composer.startReplaceableGroup(1157296644);
         boolean changed = composer.changed(onClick);
         Object clickAction = composer.rememberedValue();
         if (changed || clickAction == Composer.Companion.getEmpty()) {
            Function0 click = onClick;
            final class InitialsClick extends Lambda implements Function0 {
               @Override
               public Object invoke() {
                  run();
                  return Unit.INSTANCE;
               }

               public final void run() {
                  // Forwards to the callback captured when the wrapper was built, which is either
                  // the caller's callback or the no-op default.
                  click.invoke();
               }

               public InitialsClick() {
                  super(0);
               }
            }
            clickAction = new InitialsClick();
            composer.updateRememberedValue(clickAction);
         }

         composer.endReplaceableGroup();
         // The card's background is the current MaterialTheme background colour, and its corners
         // use roundedCornerShape(8).
         CardViews.appCustomCardView(iconContent, iconModifier, (Function0) clickAction, composeui.ColorValues.background(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), LayoutValues.roundedCornerShape(8), 0.0F, composer, 6, 32);
         // Groups close in the reverse order of their starts: content, node, the -1323940314
         // group, then the 733328855 group. A mismatch would leave the composer's groups
         // unbalanced.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // The restart lambda reruns this composable with the same arguments.
      // RecomposeScopeImplKt.updateChangedFlags($changed | 1) forces recomposition instead of a skip.
      ScopeUpdateScope scope = composer.endRestartGroup();
      // The restart lambda captures the raw modifier, the $changed and $default values as
      // received, and onClick. Because $default is passed again, an omitted argument is defaulted
      // again when the call reruns.
      if (scope != null) {
         Function0 restartClick = onClick;
         final class InitialsRestart extends Lambda implements Function2 {
            public InitialsRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object restartComposer, Object force) {
               invoke((Composer) restartComposer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int force) {
               UserProfileImageComponentKt.UserInitialsProfileImageWithUpdateIcon(modifier, restartClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
         }
         scope.updateScope(new InitialsRestart());
      }

   }

   /**
    * Argument slots are imageUrl (mask 14), modifier (112) and onPhotoClick (896). $default bit 1
    * marks imageUrl as omitted, bit 2 modifier and bit 4 onPhotoClick.
    */
   public static final void UserProfileImageWithUpdateIcon(String imageUrl, Modifier modifier, Function0<Unit> onPhotoClick, Composer $composer, int $changed, int $default) {
      int dirty = $changed;
      // Here modifier is the second argument, so bit 2 of $default controls its null check.
      if (($default & 2) == 0) {
         Intrinsics.checkNotNullParameter(modifier, "modifier");
      }
      Composer composer = $composer.startRestartGroup(-1130251858);
      int urlDefault = $default & 1;
      String url;
      if (urlDefault != 0) {
         dirty = $changed | 6;
         url = imageUrl;
      } else if (($changed & 14) == 0) {
         url = imageUrl;
         dirty = (composer.changed(imageUrl) ? 4 : 2) | $changed;
      } else {
         url = imageUrl;
      }

      // An omitted modifier is recorded as 48. Otherwise it is compared with the remembered value
      // and recorded as 32 if it differs or 16 if it is the same.
      if (($default & 2) != 0) {
         dirty |= 48;
      } else if (($changed & 112) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }

      int clickDefault = $default & 4;
      Function0 onClick;
      if (clickDefault != 0) {
         dirty |= 384;
         onClick = onPhotoClick;
      } else if (($changed & 896) == 0) {
         onClick = onPhotoClick;
         // The identity check on the callback records 256 if it differs or 128 if it is the same.
         dirty |= composer.changedInstance(onPhotoClick) ? 256 : 128;
      } else {
         onClick = onPhotoClick;
      }

      // 146 is 2 + 16 + 128, meaning all three slots are unchanged. For example, url same (2),
      // modifier omitted (48) and click same (128) give dirty 178, and 178 & 731 is 146, so the
      // call skips. A changed url (4) gives 144 and the body runs.
      if ((dirty & 731) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (urlDefault != 0) {
            // An omitted imageUrl becomes an empty string before it is handed to the painter.
            url = "";
         }

         if (clickDefault != 0) {
            onClick = EmptyPhotoClickAction.INSTANCE;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1130251858, dirty, -1, "com.dornerio.tbapp.userprofile.edit.components.UserProfileImageWithUpdateIcon (UserProfileImageComponent.kt:95)");
         }

         // Shifting by 3 moves the modifier's bits from the second slot down to the first, where
         // the Box setup below expects them.
         int modifierFlags = dirty >> 3 & 14;
         composer.startReplaceableGroup(733328855);
         Alignment.Companion alignments = Alignment.Companion;
         Alignment contentAlignment = alignments.getTopStart();
         int policyFlags = modifierFlags >> 3;
         MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer, policyFlags & 112 | policyFlags & 14);
         composer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localsMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(($default & 2) != 0 ? Modifier.Companion : modifier);
         int contentFlags = (modifierFlags << 3 & 112) << 9 & 7168 | 6;
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Composer updater = composer;
         LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         LayoutValues.setNode(updater, localsMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         LayoutValues.materialize(materializer, composer, contentFlags >> 3 & 112);
         composer.startReplaceableGroup(2058660585);
         BoxScope boxScope = BoxScopeInstance.INSTANCE;
         // The painter is remembered against the url and receives the url's change bits (dirty &
         // 14), so a new address starts a new load.
         AsyncImagePainter imagePainter = CardValues.rememberAsyncImagePainter(url, composer, dirty & 14);
         ContentScale contentScale = ContentScale.Companion.getCrop();
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // The loaded image is scaled with Crop to fill a 108 by 128 area, then clipped to
         // roundedCornerShape(36).
         ImageKt.Image(imagePainter, null, ClipKt.clip(LayoutValues.height(LayoutValues.width(modifierCompanion, 108.0F), 128.0F), LayoutValues.roundedCornerShape(36)), null, contentScale, 0.0F, null, composer, 24624, 104);
         Function2<Composer, Integer, Unit> iconContent = ComposableSingletons$UserProfileImageComponentKt.INSTANCE.getCameraIconLambda2();
         // The inset is 10 rather than the initials variant's 20, which suits the narrower 108
         // frame.
         Modifier iconModifier = LayoutValues.padding(boxScope.align(modifierCompanion, alignments.getBottomEnd()), 0.0F, 0.0F, 10.0F, 14.0F);
         // Same remember rule as in the initials variant: the wrapper is rebuilt only when onClick
         // changes or the slot is empty.
         composer.startReplaceableGroup(1157296644);
         boolean changed = composer.changed(onClick);
         Object clickAction = composer.rememberedValue();
         if (changed || clickAction == Composer.Companion.getEmpty()) {
            Function0 click = onClick;
            final class PhotoClick extends Lambda implements Function0 {
               @Override
               public Object invoke() {
                  run();
                  return Unit.INSTANCE;
               }

               public final void run() {
                  click.invoke();
               }

               public PhotoClick() {
                  super(0);
               }
            }
            clickAction = new PhotoClick();
            composer.updateRememberedValue(clickAction);
         }

         composer.endReplaceableGroup();
         // The card setup matches the initials variant, so both avatars show the same icon badge.
         CardViews.appCustomCardView(iconContent, iconModifier, (Function0) clickAction, composeui.ColorValues.background(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), LayoutValues.roundedCornerShape(8), 0.0F, composer, 6, 32);
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // restartUrl holds the url after any defaulting, and restartClick the callback in use, so a
      // rerun composes with the same image address and click target.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         String restartUrl = url;
         Function0 restartClick = onClick;
         final class PhotoRestart extends Lambda implements Function2 {
            public PhotoRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object restartComposer, Object force) {
               invoke((Composer) restartComposer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int force) {
               UserProfileImageComponentKt.UserProfileImageWithUpdateIcon(restartUrl, modifier, restartClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
         }
         scope.updateScope(new PhotoRestart());
      }

   }
}
