/*
 * Records a product being added to the cart. The constructor normalises the plan list and the
 * course. getHashMapOfObject builds one flat property map for the MIX_PANEL and WEB_ENGAGE
 * providers. getDataLayerMap builds a separate nested ecommerce structure for the tag manager data
 * layer under the name addToCart. Both tag the price with the currency INR, and the event is
 * pushed to FB, MIX_PANEL, WEB_ENGAGE and BRANCH.
 */
package com.dornerio.tbapp.model.analytics_events;

import com.google.android.gms.tagmanager.DataLayer;
import com.dornerio.tbapp.analytics.Analytics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddToCartEvent extends BaseEvent {

    public String exam;
    public String page;
    public String productName;
    public String productID;
    public int productValue;
    public String planCourses;
    public List planCoursesArray;
    public String course;

    public AddToCartEvent(Analytics.EventType eventName, String course,
                          String exam, String productName, String productID, int productValue,
                          String planCourses, List planCoursesArray, String page) {
        this.exam = exam;
        this.productID = productID;
        this.productName = productName;
        this.productValue = productValue;
        this.planCourses = planCourses;
        // An empty list is stored as null, so addToMap leaves the planCoursesArray key out
        // entirely. A null list stays null and a non-empty one is kept as given.
        this.planCoursesArray =
                planCoursesArray != null && planCoursesArray.isEmpty() ? null : planCoursesArray;
        this.page = page;
        // page must not be null, because equals is called on it. On the App_Plans page the course
        // is cleared and its key is dropped from the map; any other page keeps the course.
        if (page.equals("App_Plans")) {
            this.course = null;
        } else {
            this.course = course;
        }
    }

    @Override
    public String getEventName() {
        return "";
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
        // A new map is made on each call, so keys from an earlier build never carry over.
        map = new HashMap();
        addToMap("course", course);
        addToMap("exam", exam);
        addToMap("page", page);
        addToMap("productName", productName);
        addToMap("productID", productID);
        // productValue is an int, so it is always added, even when it is zero.
        addToMap("productValue", productValue);
        addToMap("planCourses", planCourses);
        addToMap("planCoursesArray", planCoursesArray);
        addToMap("currency", "INR");
        return map;
    }

    @Override
    public boolean shouldPushOn(Analytics.AnalyticsProvider servicesName) {
        switch (servicesName) {
            case FB:
            case MIX_PANEL:
            case WEB_ENGAGE:
            case BRANCH: {
                return true;
            }
        }

        return false;
    }

    @Override
    public Map<String, Object> getDataLayerMap() {
        // The result is also stored in dataLayerMap. It describes exactly one product with
        // quantity fixed at 1; a price of 499 becomes ecommerce.add.products[0] with price 499 and
        // quantity 1.
        return dataLayerMap = DataLayer.mapOf("ecommerce", DataLayer.mapOf(
                "currencyCode", "INR",
                "add", DataLayer.mapOf(
                        "products", DataLayer.listOf(
                                DataLayer.mapOf(
                                        "name", productName,
                                        "id", productID,
                                        "price", productValue,
                                        "quantity", 1
                                )
                        )
                )
        ));
    }

    @Override
    public String getDataLayerEventName() {
        return "addToCart";
    }

}
