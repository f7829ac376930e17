/*
 * Models the coupon bottom-curtain analytics event from a CouponBottomCurtainEventAttributes
 * value. The constructor copies ten string attributes into a Bundle once. getProperties rebuilds a
 * map with the same ten keys from the stored attributes on every call, and getFirebaseParams
 * returns that map. The caller supplies the event name, and only Firebase tracks the event.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.CouponBottomCurtainEventAttributes

class CouponBottomCurtainEvent(attributes: CouponBottomCurtainEventAttributes, eName: String) : BaseEvent(){
    private var attributes: CouponBottomCurtainEventAttributes = CouponBottomCurtainEventAttributes()
    @JvmField internal var bundle = Bundle()
    private  var eventName: String
    init {
        this.eventName = eName
        this.attributes = attributes
        // The Bundle is filled in a local and assigned to the field at the end, so the field is
        // replaced only once. It holds the values as they were at construction, while
        // getProperties reads the attributes again on each call.
        val mBundle = Bundle()
        mBundle.putString("goalID", attributes.goalID)
        mBundle.putString("goalName", attributes.goalName)
        mBundle.putString("productID", attributes.productIDs)
        mBundle.putString("productName", attributes.productNames)
        mBundle.putString("productType", attributes.productType)
        mBundle.putString("coupon", attributes.couponCode)
        mBundle.putString("discount", attributes.discountValuePercent)
        mBundle.putString("client", attributes.client)
        mBundle.putString("screen", attributes.screen)
        mBundle.putString("category", attributes.category)

        this.bundle = mBundle
    }
    override fun getProperties(): HashMap<*, *> {
        // params is set to a fresh map first, so each call starts empty instead of adding to the
        // map from the previous call.
        params = HashMap()
        addParam("goalID",this.attributes.goalID)
        addParam("goalName",this.attributes.goalName)
        addParam("productID",this.attributes.productIDs)
        addParam("productName",this.attributes.productNames)
        addParam("productType",this.attributes.productType)
        addParam("coupon",this.attributes.couponCode)
        addParam("discount",this.attributes.discountValuePercent)
        addParam("client",this.attributes.client)
        addParam("screen",this.attributes.screen)
        addParam("category",this.attributes.category)
        return this.params
    }

    override fun getBundle(): Bundle {
        return this.bundle
    }

    override fun getEventName(): String {
        return this.eventName
    }

    override fun getFirebaseParams(): java.util.HashMap<String, Any> {
        return getProperties() as HashMap<String, Any>
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return provider == AnalyticsProvider.FIREBASE
    }
    companion object{

    }
}
