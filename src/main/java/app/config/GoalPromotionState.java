/*
 * Holds a promotion state together with the goal id it belongs to, in static fields shared through
 * the singleton. Lookups by item type can be scoped: an empty goal id searches whatever state is
 * held, while a non-empty one searches only when it matches the stored goal id. Callers that leave
 * the goal id out go through the $default bridge, which passes an empty id.
 */
package app.config;

import android.text.TextUtils;

import com.dornerio.tbapp.models.tb_super.goalpage.ComponentStateItems;
import com.dornerio.tbapp.models.tb_super.goalpage.PromotionState;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GoalPromotionState {
   public static final GoalPromotionState INSTANCE = new GoalPromotionState();
   public static String goalId;
   public static PromotionState promotionState;

   /**
    * An empty goalID leaves the held goal and state unchanged, so the previous promotion stays
    * active.
    */
   public final void setPromotionForGoal(String goalID, PromotionState promotionState) {
      Intrinsics.checkNotNullParameter(goalID, "goalID");
      Intrinsics.checkNotNullParameter(promotionState, "promotionState");
      if (!TextUtils.isEmpty((CharSequence)goalID)) {
         goalId = goalID;
         GoalPromotionState.promotionState = promotionState;
      }

   }

   public final void clearGoalPromotion() {
      goalId = null;
      promotionState = null;
   }

   // Default-argument bridge: bit 2 of the mask means goalID was omitted.
   public static ComponentStateItems getComponentStateItem$default(GoalPromotionState holder, String itemType, String goalID, int mask, Object unused) {
      if ((mask & 2) != 0) {
         goalID = "";
      }

      return holder.getComponentStateItem(itemType, goalID);
   }

   /**
    * Example: after setPromotionForGoal("g1", s), asking for ("banner", "g2") returns null, while
    * ("banner", "g1") or ("banner", "") searches s. The first item whose type matches itemType,
    * ignoring case, is returned.
    */
   public final ComponentStateItems getComponentStateItem(final String itemType, String goalID) {
      Intrinsics.checkNotNullParameter(itemType, "itemType");
      Intrinsics.checkNotNullParameter(goalID, "goalID");
      Iterable items;
      Iterator iterator;
      Object candidate;
      if (goalID.length() == 0) {
         PromotionState state = promotionState;
         if (state != null) {
            items = (Iterable)state.getComponentState();
            if (items == null) {
               return null;
            }

            iterator = items.iterator();

            Object match;
            while(true) {
               if (iterator.hasNext()) {
                  candidate = iterator.next();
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
      } else if (Intrinsics.areEqual(goalID, goalId)) {
         PromotionState state = promotionState;
         if (state != null) {
            items = (Iterable)state.getComponentState();
            if (items == null) {
               return null;
            }

            iterator = items.iterator();

            Object match;
            while(true) {
               if (iterator.hasNext()) {
                  candidate = iterator.next();
                  ComponentStateItems item = (ComponentStateItems)candidate;
                  if (!StringsKt.equals(item.getType(), itemType, true)) {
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
      }

      // Reached when the goal id does not match or when no state is held.
      return null;
   }

   public final String getGoalId() {
      return goalId;
   }
}
