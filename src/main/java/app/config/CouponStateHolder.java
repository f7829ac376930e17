/*
 * Keeps one coupon and one promotion state in static fields behind a singleton, so every caller
 * shares the same values until they are replaced or the coupon is cleared. getComponentStateItem
 * searches the current promotion state's component list for an item whose type matches the
 * requested type, ignoring case.
 */
package app.config;

import com.dornerio.tbapp.android.courses.allCourses.model.Coupon;
import com.dornerio.tbapp.models.tb_super.goalpage.ComponentStateItems;
import com.dornerio.tbapp.models.tb_super.goalpage.PromotionState;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CouponStateHolder {
   public static PromotionState promotionState;
   public static Coupon coupon;
   public static final CouponStateHolder INSTANCE = new CouponStateHolder();

   public final Coupon getCoupon() {
      return coupon;
   }

   /**
    * Rejects null, so clearCoupon is the way to drop the coupon.
    */
   public final void setCoupon(Coupon coupon) {
      Intrinsics.checkNotNullParameter(coupon, "coupon");
      CouponStateHolder.coupon = coupon;
   }

   public final void clearCoupon() {
      coupon = null;
   }

   public final void setPromotionState(PromotionState promotionState) {
      Intrinsics.checkNotNullParameter(promotionState, "promotionState");
      CouponStateHolder.promotionState = promotionState;
   }

   /**
    * Returns the first item whose type equals itemType ignoring case, so "Banner" matches
    * "banner". Returns null when no state is set, its list is null, or nothing matches.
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
               // Non-matching items continue the loop, and reaching the end of the iterator falls
               // through to a null result.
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
