/*
 * Declares an attribute type with no fields or methods, so its instances carry no data.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes.elite;

public final class GlobalElitePageVisitedEventAttribute {
}
