/*
 * Builds a product-click analytics event for a test series, tags it with the screen name given at
 * construction, and hands it to Analytics.trackEvent.
 */
package analytics;

import android.content.Context;

import app.analytics.events.ProductClickedEvent;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ProductClickedEventAttributes;
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries;

import kotlin.jvm.internal.Intrinsics;

/**
 * Track [TestSeries] related analytics in the application.
 */
public final class TestSeriesAnalyticsTracker {
  /**
   * Screen label copied into every event this tracker sends; it is not checked, so it may be null.
   */
  public final String screen;

  public TestSeriesAnalyticsTracker(
    String screen
  ) {
    super();
    this.screen = screen;
  }

  /**
   * Track all clicks to the product.
   */
  public final void trackClick(TestSeries testSeries, int position, Context context) {
    // Both arguments throw at once when null, before any attribute is set.
    Intrinsics.checkNotNullParameter(testSeries, "testSeries");
    Intrinsics.checkNotNullParameter(context, "context");
    ProductClickedEventAttributes productClickedEventAttributes = new ProductClickedEventAttributes();
    productClickedEventAttributes.setProductName(testSeries.getDetails().getName());
    // Product type and category are fixed strings, so every click from this tracker is recorded
    // under them; only name, id, position and screen vary.
    productClickedEventAttributes.setProductType("TestSeries");
    productClickedEventAttributes.setProductId(testSeries.getDetails().getId());
    productClickedEventAttributes.setPosition(position);
    productClickedEventAttributes.setScreen(this.screen);
    productClickedEventAttributes.setCategory("TestSeriesSuggestions");
    this.send(productClickedEventAttributes, context);
  }

  /**
   * Send the event for analytics.
   */
  public final void send(ProductClickedEventAttributes attributes, Context context) {
    // The event's second parameter is passed its default, true.
    Analytics.trackEvent(new ProductClickedEvent(attributes, true), context);
  }
}
