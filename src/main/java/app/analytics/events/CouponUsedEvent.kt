/*
 * Builds the coupon_used analytics event from a CouponUsedEventAttribute. The constructor fills a
 * Bundle once from the attribute getters, and getProperties rebuilds a separate map on each call.
 * The two use different key sets and read different getters for several shared keys, so a key
 * present in one does not imply the same value in the other. getFirebaseParams returns the
 * getProperties map, and Firebase, WebEngage and Branch are the providers that track the event.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.CouponUsedEventAttribute

class CouponUsedEvent( couponUsedEventAttribute: CouponUsedEventAttribute) : BaseEvent() {
    private var attribute= CouponUsedEventAttribute()
    @JvmField internal var bundle = Bundle()
    init {
        this.attribute = couponUsedEventAttribute
        val mBundle = Bundle()
        // This value is stored as an Int taken straight from getQuantity(), unlike the Boolean
        // isSuccess that getProperties derives.
        mBundle.putInt("isSuccess",couponUsedEventAttribute.getQuantity())
        mBundle.putString("currency",couponUsedEventAttribute.getCouponId())
        mBundle.putDouble("value",couponUsedEventAttribute.getAmount())
        mBundle.putDouble("discountValue",couponUsedEventAttribute.getDiscount())
        mBundle.putString("coupon",couponUsedEventAttribute.getCouponCode())
        mBundle.putString("productName",couponUsedEventAttribute.getCartId())
        mBundle.putString("screen",couponUsedEventAttribute.getProductId())
        // The product name passes through ProductTypeMapper.toProductType before it is stored, and
        // getProperties does the same for its productType entry.
        mBundle.putString("productType", ProductTypeMapper.toProductType(couponUsedEventAttribute.getProductName()))
        mBundle.putString("label",couponUsedEventAttribute.getScreen())
        mBundle.putString("goalID",couponUsedEventAttribute.getPageName())
        mBundle.putString("goalName",couponUsedEventAttribute.getSessionId())

        this.bundle = mBundle
    }
    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        // isSuccess is true only when getQuantity() returns exactly 1: a quantity of 1 gives true,
        // while 0 or 2 gives false.
        addParam("isSuccess",(this.attribute.getQuantity()==1))
        addParam("finalAmount",this.attribute.getTax())
        addParam("discountValue",this.attribute.getDiscount())
        addParam("couponCode",this.attribute.getCouponCode())
        addParam("productID",this.attribute.getOrderId())
        addParam("productName",this.attribute.getCartId())
        addParam("client",this.attribute.getCategory())
        addParam("screen",this.attribute.getProductId())
        addParam("productType", ProductTypeMapper.toProductType(this.attribute.getProductName()))
        addParam("productCost",this.attribute.getTotal())
        addParam("currency",this.attribute.getCouponId())
        addParam("goalID",this.attribute.getPageName())
        addParam("goalName",this.attribute.getSessionId())
        return this.params
    }

    override fun getBundle(): Bundle {
        return  this.bundle
    }

    override fun getEventName(): String {
        return "coupon_used"
    }

    override fun getFirebaseParams(): java.util.HashMap<String, Any> {
        return getProperties() as HashMap<String, Any>
    }

    /**
     * Any other provider, including null, returns false.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return when (provider){
            AnalyticsProvider.FIREBASE-> true
            AnalyticsProvider.WEB_ENGAGE -> true
            AnalyticsProvider.BRANCH -> true
            else -> false

        }
    }
    companion object{

    }
}
