/*
 * Holds one promotion state in a static field behind a singleton. The state can be replaced or
 * cleared to null. It can be read whole as its component list, or searched for the first component
 * whose type matches a given type, ignoring case.
 */
package app.config;

import com.dornerio.tbapp.models.tb_super.goalpage.ComponentStateItems;
import com.dornerio.tbapp.models.tb_super.goalpage.PromotionState;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PromotionStateHolder {
   public static PromotionState promotionState;
   public static final PromotionStateHolder INSTANCE = new PromotionStateHolder();

   /**
    * Null is rejected here, so clearPromotionState is the way to unset the state.
    */
   public final void setPromotionState(PromotionState promotionState) {
      Intrinsics.checkNotNullParameter(promotionState, "promotionState");
      PromotionStateHolder.promotionState = promotionState;
   }

   public final void clearPromotionState() {
      promotionState = null;
   }

   /**
    * Returns null when no state is held, the state's list is null, or no item matches. Otherwise
    * it returns the first case-insensitive type match.
    */
   public final ComponentStateItems getComponentStateItem(final String itemType) {
      Intrinsics.checkNotNullParameter(itemType, "itemType");
      PromotionState state = promotionState;
      if (state != null) {
         Iterable items = (Iterable)state.getComponentState();
         if (items == null) {
            return null;
         } else {
            Iterator iterator = items.iterator();

            Object match;
            while(true) {
               if (iterator.hasNext()) {
                  Object candidate = iterator.next();
                  ComponentStateItems it = (ComponentStateItems)candidate;
                  if (!StringsKt.equals(it.getType(), itemType, true)) {
                     continue;
                  }

                  match = candidate;
                  break;
               }

               match = null;
               break;
            }

            return (ComponentStateItems)match;
         }
      } else {
         return null;
      }
   }

   /**
    * Returns the state's own list rather than a copy made here, or null when no state is held.
    */
   public final List<ComponentStateItems> getComponentState() {
      PromotionState state = promotionState;
      return state != null ? state.getComponentState() : null;
   }
}
