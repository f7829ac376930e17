/*
 * Records an added_all_free_test event whose only property is the course. The same map goes to
 * MIX_PANEL and WEB_ENGAGE, and the event is pushed to FB, MIX_PANEL and WEB_ENGAGE but not
 * BRANCH.
 */
package com.dornerio.tbapp.model.analytics_events;

import com.dornerio.tbapp.analytics.Analytics;

import java.util.HashMap;

public class AddedAllCalviVikEvent extends BaseEvent {
  public String course;

  public AddedAllCalviVikEvent(String course) {
    this.course = course;
  }

  @Override
  public String getEventName() {
    return "added_all_free_test";
  }

  @Override
  public HashMap<String, Object> getHashMapForMixPanel() {
    return getHashMapOfObject();
  }

  @Override
  public HashMap<String, Object> getHashMapForWebEngage() {
    return getHashMapOfObject();
  }

  @Override
  public HashMap getHashMapOfObject() {
    map = new HashMap();
    // A null or empty course leaves the map empty.
    addToMap("course", course);
    return map;
  }

  @Override
  public boolean shouldPushOn(Analytics.AnalyticsProvider servicesName) {
    switch (servicesName) {
      case FB:
      case MIX_PANEL:
      case WEB_ENGAGE: {
        return true;
      }

    }
    return false;
  }
}
