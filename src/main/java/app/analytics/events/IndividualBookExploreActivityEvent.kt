/*
 * Turns activity on an individual book screen into an analytics event. The same five values go
 * into a Bundle once at construction and into a new HashMap on each getProperties call.
 * getFirebaseParams returns that map. Firebase, WebEngage and Branch are the providers that track
 * it.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.IndividualBookExploreActivityEventAttributes

class IndividualBookExploreActivityEvent(private val attributes: IndividualBookExploreActivityEventAttributes)
	: BaseEvent() {

	@JvmField internal var eventName: String = "individual_book_explore_activity"
	@JvmField internal var bundle = Bundle()

	init {
		bundle.apply {
            putString("category" , attributes.category)
			putString("productTitle" , attributes.productTitle)
			putString("userType" , attributes.userType)
			// The screen value is a constant, so every instance reports "IndividualBook" whatever
			// the attributes hold; getProperties uses the same constant.
			putString("screen" , "IndividualBook")
			// The key is spelled productID while the attribute is productId; Bundle and map keys
			// must be renamed together.
			putString("productID" , attributes.productId)
		}
	}

	companion object {}

	override fun getProperties(): HashMap<String, Any> {
		params = HashMap()
        addParam("category" , attributes.category)
		addParam("productTitle" , attributes.productTitle)
		addParam("userType" , attributes.userType)
		addParam("screen" , "IndividualBook")
		addParam("productID" , attributes.productId)

		return params as HashMap<String, Any>
	}

	  override fun getBundle() = bundle

	  override fun getEventName() = eventName

	  override fun getFirebaseParams(): HashMap<String, Any> {
		  return getProperties()
	  }

	  /**
	   * Any other provider, including null, goes to else and gives false.
	   */
	  override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
		  return when (provider) {
			  Analytics.AnalyticsProvider.FIREBASE -> true
			  Analytics.AnalyticsProvider.WEB_ENGAGE -> true
			  Analytics.AnalyticsProvider.BRANCH -> true
			  else -> false
		  }
	  }
}
