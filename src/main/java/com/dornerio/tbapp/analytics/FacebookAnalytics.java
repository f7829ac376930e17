/*
 * Sends app analytics events to the Facebook SDK. logEvent is the entry point: isStandardEvent
 * picks the event types that map to Facebook's predefined events, and logStandardEvent unpacks
 * them into logAddToCart, logPurchase or logRegistration. Every other event goes out as a custom
 * event built from its bundle. All logging methods share the static appEventsLogger and create it
 * from the given context when initFacebook has not already done so. initFacebook configures the
 * SDK on a background thread and does nothing when no application ID is set.
 */
package com.dornerio.tbapp.analytics;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.analytics.events.AddToCartEvent;
import app.analytics.events.PurchasedEvent2;
import app.analytics.events.SignInEvent;
import app.config.AppPreferences;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FacebookAnalytics {

    /**
     * Shared by every log method; it stays null until initFacebook or the first log call creates
     * it.
     */
    public static AppEventsLogger appEventsLogger;
    public static Analytics.AnalyticsProvider provider = Analytics.AnalyticsProvider.FB;

    /**
     * Each branch fixes the content type to "product" and the currency to "INR". For add-to-cart
     * the category is passed in the productId slot, so it is stored under the content ID key, and
     * the price becomes the event's value. Events of any other type fall through every branch and
     * are not logged.
     */
    public static void logStandardEvent(BaseEvent event, Context context) {
        if (event instanceof AddToCartEvent) {
            AddToCartEvent addToCartEvent = (AddToCartEvent) event;
            logAddToCart(
                    addToCartEvent.getAddToCartAttributes().getProductName(),
                    addToCartEvent.getAddToCartAttributes().getCategory(),
                    "product",
                    "INR",
                    addToCartEvent.getAddToCartAttributes().getPrice(),
                    context
            );
        } else if (event instanceof PurchasedEvent2) {
            PurchasedEvent2 purchasedEvent = (PurchasedEvent2) event;
            logPurchase(
                    purchasedEvent.productName,
                    purchasedEvent.transId,
                    purchasedEvent.productId,
                    "product",
                    "INR",
                    purchasedEvent.unusedCount,
                    purchasedEvent.finalAmount,
                    context
            );
        } else if (event instanceof SignInEvent) {
            SignInEvent signInEvent = (SignInEvent) event;
            logRegistration(
                    signInEvent.getRegistrationMethod(),
                    context
            );
        }
    }

    /**
     * A null application ID stops the method here, so neither configuration nor logger creation
     * happens.
     */
    public static void initFacebook(Context context) {
        if (FacebookSdk.getApplicationId() == null) {
            return;
        }

        // Configuration runs on a one-off thread, and shutdown still lets the queued task finish
        // before the thread ends. The logger below is created right away on the calling thread, so
        // it can exist before configuration has finished.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> configureFacebookFromContext(context));
        executor.shutdown();
        appEventsLogger = AppEventsLogger.newLogger(context);
    }

    /**
     * The context must be the Application itself; any other Context subclass makes the cast throw
     * ClassCastException on the executor thread.
     */
    public static void configureFacebookFromContext(Context context) {
        configureFacebook((Application) context);
    }

    /**
     * Both branches turn off automatic logging of app events, so only events sent through this
     * class reach Facebook. Full initialization and activation happen only for a logged-in user,
     * and only then is the initialized flag saved.
     */
    public static void configureFacebook(Application application) {
        if (AppPreferences.isLoggedIn()) {
            FacebookSdk.setAutoInitEnabled(true);
            FacebookSdk.fullyInitialize();
            FacebookSdk.setAutoLogAppEventsEnabled(false);
            AppEventsLogger.activateApp(application);
            AppPreferences.saveFacebookSdkInitialized(true);
        } else {
            FacebookSdk.setAutoInitEnabled(false);
            FacebookSdk.setAutoLogAppEventsEnabled(false);
        }
    }

    /**
     * Must list the same types that logStandardEvent handles. A type listed here but missing there
     * would be dropped without being logged, because logEvent never sends it as a custom event.
     */
    public static boolean isStandardEvent(BaseEvent event) {
        if (event instanceof AddToCartEvent) {
            return true;
        } else if (event instanceof PurchasedEvent2) {
            return true;
        } else if (event instanceof SignInEvent) {
            return true;
        } else {
            return false;
        }
    }

    public static void logAddToCart(String productName, String productId, String type, String currency, double value, Context context) {
        if (appEventsLogger == null) {
            appEventsLogger = AppEventsLogger.newLogger(context);
        }
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, productId);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, type);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);
        // productName is not one of the SDK constants, so it is sent as a custom parameter next to
        // the standard ones.
        params.putString("productName", productName);
        appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, value, params);
    }

    public static void logRegistration(String regMethod, Context context) {
        if (appEventsLogger == null) {
            appEventsLogger = AppEventsLogger.newLogger(context);
        }
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, regMethod);
        appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params);
    }

    public static void logPurchase(String productName, String transId, String productId, String type, String currency, int numItems, double price, Context context) {
        if (appEventsLogger == null) {
            appEventsLogger = AppEventsLogger.newLogger(context);
        }
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, productId);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, type);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);
        // numItems is stored as an int, while the other parameters are strings; price becomes the
        // purchase event's value rather than a parameter.
        params.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, numItems);
        params.putString("transID", transId);
        params.putString("productName", productName);
        appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_PURCHASED, price, params);
    }

    /**
     * Standard events skip toBundle entirely.
     */
    public static void logEvent(BaseEvent event, Context context) {
        if (isStandardEvent(event)) {
            logStandardEvent(event, context);
        } else {
            logCustomEvent(event.getEventName(), event.toBundle(), context);
        }
    }

    /**
     * A null or empty bundle drops the event silently, although the logger may still be created.
     */
    public static void logCustomEvent(String eventName, Bundle bundle, Context context) {
        if (appEventsLogger == null) {
            appEventsLogger = AppEventsLogger.newLogger(context);
        }

        if(bundle != null && bundle.size() > 0) {
            appEventsLogger.logEvent(eventName, bundle);
        }
    }
}
