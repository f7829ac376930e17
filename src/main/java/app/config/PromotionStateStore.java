/*
 * Holds one promotion state in a static field behind a singleton, with a setter, a clear to null
 * and two reads. One read returns the whole component list; the other finds the first component
 * whose type matches the requested type, ignoring case.
 */
package app.config;

import com.dornerio.tbapp.models.tb_super.goalpage.ComponentStateItems;
import com.dornerio.tbapp.models.tb_super.goalpage.PromotionState;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PromotionStateStore {
   public static PromotionState promotionState;
   public static final PromotionStateStore INSTANCE = new PromotionStateStore();

   /**
    * Rejects null, so clearPromotionState is the way to unset the state.
    */
   public final void setPromotionStateItem(PromotionState promotionState) {
      Intrinsics.checkNotNullParameter(promotionState, "promotionState");
      PromotionStateStore.promotionState = promotionState;
   }

   public final void clearPromotionState() {
      promotionState = null;
   }

   /**
    * Returns null when no state is held, its list is null, or no type matches. "Header" and
    * "HEADER" count as the same type.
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
    * Passes the held state's list through as it is, or returns null when no state is set.
    */
   public final List<ComponentStateItems> getComponentState() {
      PromotionState state = promotionState;
      return state != null ? state.getComponentState() : null;
   }
}
