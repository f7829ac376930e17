/*
 * Turns a book-page view into an analytics event that holds its data in two forms. One is an
 * Android Bundle, filled once at construction. The other is a HashMap, rebuilt from the same
 * attributes on every getProperties call, and getFirebaseParams returns it. Firebase, WebEngage
 * and Branch are the providers that track it.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.BookPageViewedEventAttributes

class BookPageViewedEvent(private val attributes: BookPageViewedEventAttributes)
	: BaseEvent() {

	@JvmField internal var eventName: String = "book_page_viewed"
	@JvmField internal var bundle = Bundle()

	/**
	 * Fills the Bundle created by the field initialiser in place, using the same five keys as
	 * getProperties; isPreOrder goes in with putBoolean.
	 */
	init {
		bundle.apply {
            putString("productId" , attributes.productId)
			putString("productName" , attributes.productName)
			putString("previousPage" , attributes.previousPage)
			putBoolean("isPreOrder" , attributes.isPreOrder)
			putString("superGroup" , attributes.superGroup)
		}
	}

	companion object {}

	override fun getProperties(): HashMap<String, Any> {
		// Each call puts a new empty HashMap in params before adding values, so the result
		// reflects the attributes at call time.
		params = HashMap()
        addParam("productId" , attributes.productId)
		addParam("productName" , attributes.productName)
		addParam("previousPage" , attributes.previousPage)
		addParam("isPreOrder" , attributes.isPreOrder)
		addParam("superGroup" , attributes.superGroup)

		return params as HashMap<String, Any>
	}

	  override fun getBundle() = bundle

	  override fun getEventName() = eventName

	  override fun getFirebaseParams(): HashMap<String, Any> {
		  return getProperties()
	  }

	  /**
	   * A null provider, or any provider other than these three, falls to else and is not tracked.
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
