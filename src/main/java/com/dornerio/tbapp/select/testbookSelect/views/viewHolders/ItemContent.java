/*
 * Composes one entry of the lazy program list that is built when fromScreen is
 * "SkillPageBottomSheet". It looks up the program at the given index, caches a ClickForwarder for
 * the shared onClick, and draws the entry with NewProgramCardUiComponent. Every setting comes from
 * the captured fields, so all entries share the modifier, the screen name, the deep-link flag and
 * the click action.
 */
package com.dornerio.tbapp.select.testbookSelect.views.viewHolders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.dornerio.tbapp.models.calveDex.NewProgramCardDataModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
public final class ItemContent extends Lambda implements Function4 {
   public final List $listItems;
   public final Modifier $itemModifier;
   public final String $itemFromScreen;
   public final boolean $itemIsDeepLink;
   public final Function0 $itemOnClick;
   public final int $outerChanged;

   public ItemContent(List listItems, Modifier itemModifier, String itemFromScreen, boolean itemIsDeepLink, Function0 itemOnClick, int outerChanged) {
      super(4);
      this.$listItems = listItems;
      this.$itemModifier = itemModifier;
      this.$itemFromScreen = itemFromScreen;
      this.$itemIsDeepLink = itemIsDeepLink;
      this.$itemOnClick = itemOnClick;
      this.$outerChanged = outerChanged;
   }

   @Override
   public Object invoke(Object scope, Object index, Object composer, Object changed) {
      this.invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(LazyItemScope $this$items, int index, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$items, "$this$items");
      int dirty;
      // If the caller left the bits under 14 unset, the composer is asked whether the item scope
      // changed: it adds 4 if so and 2 if not. The index check below does the same under 112,
      // adding 32 or 16.
      if (($changed & 14) == 0) {
         dirty = ($composer.changed($this$items) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 112) == 0) {
         dirty |= $composer.changed(index) ? 32 : 16;
      }

      // The body is skipped only when the masked bits equal exactly 146 and the composer is
      // skipping. For example, $changed 128 with both checks reporting no change gives 2 | 128 |
      // 16 = 146.
      if ((dirty & 731) == 146 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
         }

         // The program is taken straight from the captured list by index, so the list must still
         // hold that index when this runs.
         NewProgramCardDataModel newProgram = (NewProgramCardDataModel) this.$listItems.get(index);
         Modifier itemModifier = this.$itemModifier;
         String itemFromScreen = this.$itemFromScreen;
         boolean itemIsDeepLink = this.$itemIsDeepLink;
         $composer.startReplaceableGroup(1157296644);
         // A new ClickForwarder is built only when the composer reports that $itemOnClick changed
         // or the slot is empty. Otherwise the stored wrapper is reused, so the card receives the
         // same click object across recompositions.
         boolean onClickChanged = $composer.changed(this.$itemOnClick);
         Object rememberedClick = $composer.rememberedValue();
         if (onClickChanged || rememberedClick == Composer.Companion.getEmpty()) {
            rememberedClick = new ClickForwarder(this.$itemOnClick);
            $composer.updateRememberedValue(rememberedClick);
         }

         $composer.endReplaceableGroup();
         int outerChanged = this.$outerChanged;
         // The flags come from $outerChanged, the enclosing function's value, not from dirty. They
         // are rearranged the same way as in NewProgramsCardComponent's loop.
         NewProgramsCardComponentKt.NewProgramCardUiComponent(itemModifier, newProgram, itemFromScreen, itemIsDeepLink, (Function0) rememberedClick, $composer,
                 outerChanged & 0xe | 0x40 | outerChanged >> 3 & 0x380 | outerChanged << 3 & 0x1c00);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

   }
}
