/*
 * Keeps a coupon and a promotion state in static fields behind a singleton. This class has setters
 * for both but reads back only the promotion state, through getComponentStateItem; the coupon is
 * reachable through the public static field. The lookup returns the first component whose type
 * equals the requested type, ignoring case.
 */
package app.config;

import com.dornerio.tbapp.android.courses.allCourses.model.Coupon;
import com.dornerio.tbapp.models.tb_super.goalpage.ComponentStateItems;
import com.dornerio.tbapp.models.tb_super.goalpage.PromotionState;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PromotionCouponHolder {
   public static com.dornerio.tbapp.models.tb_super.goalpage.PromotionState promotionState;
   public static Coupon coupon;
   public static final PromotionCouponHolder INSTANCE = new PromotionCouponHolder();

   /**
    * Rejects null, and nothing in this class clears the coupon once it is set.
    */
   public final void setCoupon(Coupon coupon) {
      Intrinsics.checkNotNullParameter(coupon, "coupon");
      PromotionCouponHolder.coupon = coupon;
   }

   public final void setPromotionState(PromotionState promotionState) {
      Intrinsics.checkNotNullParameter(promotionState, "promotionState");
      PromotionCouponHolder.promotionState = promotionState;
   }

   /**
    * Returns null when no state is set, its component list is null, or no item type matches. For
    * example, "OFFER" finds an item typed "offer".
    */
   public final ComponentStateItems getComponentStateItem(final String itemType) {
      Intrinsics.checkNotNullParameter(itemType, "itemType");
      com.dornerio.tbapp.models.tb_super.goalpage.PromotionState state = promotionState;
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
}
