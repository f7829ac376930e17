/*
 * Turns app analytics events into Branch events. Analytics.trackEvent calls
 * trackEventWithAttributes on the shared branchTracker. That method sends the six recognized event
 * types to typed handlers and every other event to a custom event built from its property map. The
 * list handlers log one Branch standard event per item, each with a BranchUniversalObject whose
 * content metadata is filled from whichever product model the item turns out to be. Purchase and
 * registration each produce a single event.
 */
package com.dornerio.tbapp.analytics;

import android.content.Context;
import android.text.TextUtils;

import app.analytics.events.AddToCartEvent;
import app.analytics.events.AddToWishlistEvent;
import app.analytics.events.InitiatePurchaseEvent;
import app.analytics.events.PassInterestEvent;
import app.analytics.events.PurchasedEvent2;
import app.analytics.events.SignInEvent;
import app.analytics.events.ViewContentEvent;

import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.AddToCartEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.AddToWishlistEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.InitiatePurchaseEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ViewContentEventAttributes;
import com.dornerio.tbapp.models.course.CourseResponse;
import com.dornerio.tbapp.model.course.Product;
import com.dornerio.tbapp.models.velviRa.VelviRaResponse;
import com.dornerio.tbapp.model.passes.MeldaVex;
import com.dornerio.tbapp.models.testSeriesSections.TestSeriesSectionsResponses;
import com.dornerio.tbapp.models.testSeriesSections.models.TestSeries;
import com.dornerio.tbapp.model.tests.Details;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.ContentMetadata;

import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;
import io.branch.referral.util.CurrencyType;
import io.branch.referral.util.ProductCategory;

import java.util.HashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class BranchAnalytics {

    /**
     * A single shared tracker with no fields, used by Analytics.trackEvent for every Branch
     * delivery.
     */
    public static final BranchTracker branchTracker = new BranchTracker();

    public static final class BranchTracker {
        public BranchTracker() {
        }

        /**
         * Checks the types in order and handles only the first match. A SignInEvent whose
         * eventType is neither sign-up nor sign-in, or an event of any other type, logs nothing
         * here.
         */
        public final void trackBaseEvent(Context applicationContext, BaseEvent baseEvent) {
            if(baseEvent instanceof PurchasedEvent2) {
                final PurchasedEvent2 baseEvent2 = (PurchasedEvent2) baseEvent;
                // Direct purchases are tagged "Direct" and all others "Renewed"; the currency
                // string is always "INR", and unusedCount becomes the item quantity.
                trackPurchase(baseEvent2.productName,baseEvent2.transId,baseEvent2.productId, baseEvent2.isDirectPurchase ? "Direct": "Renewed", baseEvent2.unusedCount,"INR", baseEvent2.finalAmount, baseEvent2.productCategory, baseEvent2.couponCode, applicationContext);
            } else if (baseEvent instanceof SignInEvent){
                SignInEvent baseEvent3 = (SignInEvent) baseEvent;
                if(baseEvent3.eventType == Analytics.EventType.EVENT_SIGN_UP){
                    // Sign-up becomes Branch's COMPLETE_REGISTRATION standard event.
                    trackRegistration(baseEvent3.userId, baseEvent3.medium, applicationContext);
                }else if(baseEvent3.eventType == Analytics.EventType.EVENT_SIGN_IN){
                    // Sign-in has no standard event here, so it is logged as a custom event named
                    // after the event and carrying its properties.
                    trackCustomAttributes(applicationContext,baseEvent3,baseEvent3.getProperties());
                }
            } else if (baseEvent instanceof InitiatePurchaseEvent){
                trackInitiatePurchase(applicationContext, (InitiatePurchaseEvent) baseEvent);
            }else if (baseEvent instanceof AddToCartEvent){
                trackAddToCart(applicationContext, (AddToCartEvent) baseEvent);
            } else if(baseEvent instanceof ViewContentEvent){
                trackViewContent(applicationContext, (ViewContentEvent) baseEvent);
            }else if(baseEvent instanceof AddToWishlistEvent){
                trackAddToWishlist(applicationContext, (AddToWishlistEvent) baseEvent);
            }
        }

        /**
         * One VIEW_ITEM event is logged per item, and each event carries its own buo, whose
         * metadata holds only that item.
         */
        public final void trackViewContent(Context context, ViewContentEvent viewContentEvent)
        {
            ViewContentEventAttributes viewContentEventAttributes = viewContentEvent.getViewContentAttributes();
            Iterable collection = viewContentEventAttributes.getItems();
            BranchUniversalObject buo = new BranchUniversalObject();

            // CurrencyType comes from the attribute's currency string.
            CurrencyType currencyCode = CurrencyType.getValue(viewContentEventAttributes.getCurrency());
            // index serves only the overflow guard: once the count passes Integer.MAX_VALUE the
            // increment wraps negative and a later pass throws.
            int index = 0;

            // Revenue and the custom properties come from the attributes, not from the item. With
            // three items, Branch receives three VIEW_ITEM events that share the same revenue and
            // properties and differ only in their content item.
            for(Object obj : collection) {
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                ++index;
                // A fresh object for each item keeps one item's metadata from carrying into the
                // next event.
                buo = new BranchUniversalObject();

                // Items of any other type leave the metadata unset, but an event is still
                // logged for them.
                if (obj instanceof MeldaVex){
                    // Each of the four recognized types gets quantity 1, category SOFTWARE and the
                    // super group as brand; the price is the item's own cost in the attribute
                    // currency, and the sku is its id.
                    ContentMetadata contentMetadata = (new ContentMetadata()).setProductCategory(ProductCategory.SOFTWARE).setQuantity((double)1).setProductBrand(viewContentEventAttributes.getSuperGroup());
                    MeldaVex pass = (MeldaVex) obj;
                    buo.setContentMetadata(contentMetadata.setProductName(pass.titles).setPrice((double)pass.cost, currencyCode).setSku(pass._id));
                }else if(obj instanceof CourseResponse){
                    // A course response is unwrapped to its product for title, cost and id.
                    Product course = ((CourseResponse) obj).getData().getProduct();
                    buo.setContentMetadata((new ContentMetadata().setProductName(course.getTitles()).setProductCategory(ProductCategory.SOFTWARE).setProductBrand(viewContentEventAttributes.getSuperGroup()).setQuantity((double)1).setPrice((double)course.getCost(), currencyCode).setSku(course.getId())));
                }else if(obj instanceof TestSeriesSectionsResponses){
                    // A test series section response is unwrapped to the series, which gives the
                    // name and id from its details and the cost from its pricing.
                    TestSeries testSeries = ((TestSeriesSectionsResponses) obj).getTestSeriesResponse().getTestSeries();
                    buo.setContentMetadata((new ContentMetadata().setProductName(testSeries.getDetails().getName()).setProductBrand(viewContentEventAttributes.getSuperGroup()).setProductCategory(ProductCategory.SOFTWARE).setQuantity((double)1).setPrice((double)testSeries.getPricing().getCost(), currencyCode).setSku(testSeries.getDetails().getId())));
                }else if(obj instanceof VelviRaResponse){
                    // VelviRaResponse wraps a course response, so it yields the same fields as a
                    // CourseResponse item.
                    Product course = ((VelviRaResponse) obj).getCourseResponse().getData().getProduct();
                    buo.setContentMetadata((new ContentMetadata().setProductName(course.getTitles()).setProductBrand(viewContentEventAttributes.getSuperGroup()).setProductCategory(ProductCategory.SOFTWARE).setQuantity((double)1).setPrice((double)course.getCost(), currencyCode).setSku(course.getId())));
                }

                (new BranchEvent(BRANCH_STANDARD_EVENT.VIEW_ITEM)).setCurrency(currencyCode).setRevenue(viewContentEventAttributes.getPrice()).addCustomDataProperty("productID", viewContentEventAttributes.getProductId()).addCustomDataProperty("superGroupID", viewContentEventAttributes.getSuperGroupId()).addCustomDataProperty("target", viewContentEventAttributes.getTarget()).addCustomDataProperty("superGroup", viewContentEventAttributes.getSuperGroup()).addContentItems(buo).logEvent(context);

            }
        }

        /**
         * Logs one PURCHASE event with a single content item: the price is the amount in INR, the
         * quantity is the unused count and the sku is the product id. The currency argument only
         * fills the fb_currency property, because the event currency is fixed at INR.
         */
        public final void trackPurchase(String productName, String transId, String productId, String purchaseType, int unusedCount, String currency, double amount, String productCategory, String couponCode, Context context) {
            BranchUniversalObject buo = new BranchUniversalObject();
            buo = buo.setContentMetadata((new ContentMetadata()).setProductName(productName).setPrice((double)amount, CurrencyType.INR).setQuantity((double)unusedCount).setSku(productId));
            (new BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)).addCustomDataProperty("fb_currency", currency).setCurrency(CurrencyType.INR).addContentItems(buo).setRevenue(amount).addCustomDataProperty("Purchase Type", purchaseType).addCustomDataProperty("Product Id", productId).addCustomDataProperty("Product Type", productCategory).addCustomDataProperty("Product Name", productName).setTransactionID(transId).setCoupon(couponCode).logEvent(context);
        }

        /**
         * Logs one COMPLETE_REGISTRATION event with the sign-up medium as fb_registration_method
         * and the user id as a custom property.
         */
        public final void trackRegistration(String userId, String medium, Context context) {
            (new BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION)).addCustomDataProperty("fb_registration_method", medium).addCustomDataProperty("userId", userId).logEvent(context);
        }

        /**
         * Logs one INITIATE_PURCHASE event per cart item. MeldaVex, TestSeries and CourseResponse
         * items get metadata with quantity 1, their own cost and id, and the attribute's product
         * name and id as custom metadata; other items are sent with an empty content object. The
         * event-level properties repeat for every item, and numbers and booleans are turned into
         * strings by String.valueOf, such as "true" or "30".
         */
        public final void trackInitiatePurchase(Context context, InitiatePurchaseEvent baseEvent)
        {
            InitiatePurchaseEventAttributes certainEventAttributes = baseEvent.getAttributes();
            Iterable collection = certainEventAttributes.getCartItems();
            BranchUniversalObject branchobj = new BranchUniversalObject();

            CurrencyType currencyCode = CurrencyType.getValue(certainEventAttributes.getCurrency());
            int index = 0;

            // Follows the same per-item pattern as trackViewContent: index feeds only the overflow
            // guard, and each item gets its own content object.
            for(Object obj : collection) {
                if (index < 0) {
                   CollectionsKt.throwIndexOverflow();
                }
                ++index;
                branchobj = new BranchUniversalObject();

               if (obj instanceof MeldaVex){
                    ContentMetadata contentMetadata = (new ContentMetadata()).setProductCategory(ProductCategory.SOFTWARE).setQuantity((double)1);
                    MeldaVex pass = (MeldaVex) obj;
                    branchobj.setContentMetadata((contentMetadata.setProductName(pass.title).setProductBrand(certainEventAttributes.getOrderId()).setPrice((double)pass.cost, currencyCode).addCustomMetadata("Product Name", certainEventAttributes.getProductName()).addCustomMetadata("Product Id", certainEventAttributes.getProductId()).setSku(pass._id)));
               }else if(obj instanceof TestSeries){
                   TestSeries testSeries = (TestSeries) obj;
                   Details details = testSeries.getDetails();
                   branchobj.setContentMetadata((new ContentMetadata().setProductName(details.getName()).setProductBrand(certainEventAttributes.getOrderId()).setProductCategory(ProductCategory.SOFTWARE).setQuantity((double)1).setPrice((double)testSeries.getPricing().getCost(), currencyCode).addCustomMetadata("Product Name", certainEventAttributes.getProductName()).addCustomMetadata("Product Id", certainEventAttributes.getProductId()).setSku(details.getId())));
               } else if(obj instanceof CourseResponse){
                    Product course = ((CourseResponse) obj).getData().getProduct();
                    branchobj.setContentMetadata((new ContentMetadata().setProductName(course.getTitles()).setProductBrand(certainEventAttributes.getOrderId()).setProductCategory(ProductCategory.SOFTWARE).setQuantity((double)1).addCustomMetadata("Product Name", certainEventAttributes.getProductName()).addCustomMetadata("Product Id", certainEventAttributes.getProductId()).setPrice((double)course.getCost(), currencyCode).setSku(course.getId())));
                }

                (new BranchEvent(BRANCH_STANDARD_EVENT.INITIATE_PURCHASE)).setCurrency(currencyCode).setRevenue(certainEventAttributes.getDiscount()).addCustomDataProperty("productID", certainEventAttributes.getProductId()).addCustomDataProperty("superGroupID", certainEventAttributes.getPlanType()).addCustomDataProperty("target", certainEventAttributes.getSource()).addCustomDataProperty("duration", String.valueOf(certainEventAttributes.getDurationDays())).addCustomDataProperty("superGroup", certainEventAttributes.getOrderId()).addCustomDataProperty("Product Name", certainEventAttributes.getProductName()).addCustomDataProperty("Product Id", certainEventAttributes.getProductId()).addCustomDataProperty("hasExpiredPass", String.valueOf(certainEventAttributes.isSubscription())).addCustomDataProperty("hoursLeftBeforePurchase", String.valueOf(certainEventAttributes.getAmount())).addCustomDataProperty("isLoggedIn", String.valueOf(certainEventAttributes.isEmi())).addCustomDataProperty("screen", certainEventAttributes.getCategory()).addCustomDataProperty("hasActivePass", String.valueOf(certainEventAttributes.isTrial())).addCustomDataProperty("inGroup", String.valueOf(certainEventAttributes.isFreeTrial())).addCustomDataProperty("quantity", String.valueOf(certainEventAttributes.getRetryCount())).addContentItems(branchobj).logEvent(context);
            }
        }

        /**
         * Logs one ADD_TO_CART event per item. MeldaVex, TestSeries and CourseResponse items get
         * quantity 1, category SOFTWARE, the page name as brand and their own cost and id; other
         * items go out with an empty content object.
         */
        public final void trackAddToCart(Context context, AddToCartEvent baseEvent)
        {
            AddToCartEventAttributes attributes = baseEvent.getAddToCartAttributes();
            Iterable collection = attributes.getItems();
            BranchUniversalObject branchOBj = new BranchUniversalObject();
            CurrencyType currencyCode = CurrencyType.getValue(attributes.getItemId());
            int index = 0;

            for(Object obj : collection) {
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                ++index;
                branchOBj = new BranchUniversalObject();

                if (obj instanceof MeldaVex){
                    ContentMetadata contentMetadata = (new ContentMetadata()).setProductCategory(ProductCategory.SOFTWARE).setProductBrand(attributes.getPageName()).setQuantity((double)1);
                    MeldaVex pass = (MeldaVex) obj;
                    branchOBj.setContentMetadata((contentMetadata.setProductName(pass.title).setPrice((double)pass.cost, currencyCode).setSku(pass._id)));
                }else if(obj instanceof TestSeries){
                    TestSeries testSeries = (TestSeries) obj;
                    Details details = testSeries.getDetails();
                    branchOBj.setContentMetadata(new ContentMetadata().setProductName(details.getName()).setProductBrand(attributes.getPageName()).setProductCategory(ProductCategory.SOFTWARE).setQuantity((double)1).setPrice((double)testSeries.getPricing().getCost(), currencyCode).setSku(details.getId()));
                } else if(obj instanceof CourseResponse){
                    Product course = ((CourseResponse) obj).getData().getProduct();
                    branchOBj.setContentMetadata((new ContentMetadata().setProductName(course.getTitles()).setProductBrand(attributes.getPageName()).setProductCategory(ProductCategory.SOFTWARE).setQuantity((double)1).setPrice((double)course.getCost(), currencyCode).setSku(course.getId())));
                }

                (new BranchEvent(BRANCH_STANDARD_EVENT.ADD_TO_CART)).setCurrency(currencyCode).setRevenue(attributes.getPrice()).addCustomDataProperty("productID",attributes.getSource() ).addCustomDataProperty("superGroupID", attributes.getScreen()).addCustomDataProperty("target", attributes.getSku()).addCustomDataProperty("superGroup", attributes.getPageName()).addContentItems(branchOBj).logEvent(context);
            }
        }


        /**
         * Logs one ADD_TO_WISHLIST event per item. Only CourseResponse items receive metadata, so
         * any other item on the list is still logged, but with an empty content object.
         */
        public final void trackAddToWishlist(Context context, AddToWishlistEvent baseEvent)
        {
            AddToWishlistEventAttributes attributes = baseEvent.attributes;
            Iterable collection = attributes.getItems();
            BranchUniversalObject branchOBj = new BranchUniversalObject();
            CurrencyType currencyCode = CurrencyType.getValue(attributes.getBrand());
            int index = 0;

            for(Object obj : collection) {
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                ++index;
                branchOBj = new BranchUniversalObject();

                if(obj instanceof CourseResponse){
                    Product course = ((CourseResponse) obj).getData().getProduct();
                    branchOBj.setContentMetadata((new ContentMetadata().setProductName(course.getTitles()).setProductBrand(attributes.getSource()).setProductCategory(ProductCategory.SOFTWARE).setQuantity((double)1).setPrice((double)course.getCost(), currencyCode).setSku(course.getId())));
                }

                (new BranchEvent(BRANCH_STANDARD_EVENT.ADD_TO_WISHLIST)).setCurrency(currencyCode).setRevenue(attributes.getPosition()).addCustomDataProperty("productID",attributes.getProductName() ).addCustomDataProperty("superGroupID", attributes.getProductId()).addCustomDataProperty("superGroup", attributes.getSource()).addContentItems(branchOBj).logEvent(context);
            }
        }




        /**
         * Nothing is logged when the event name is empty or the map is null or empty. Non-string
         * keys and null values are dropped, and other non-string values are sent as toString().
         */
        public final void trackCustomAttributes(Context context, BaseEvent baseEvent, HashMap<Object, Object> attributes){

            // Because of this guard, a sign-in routed here with an empty property map produces no
            // Branch event at all.
            if(!TextUtils.isEmpty(baseEvent.getEventName()) && attributes != null && attributes.size() > 0) {
                BranchEvent branchEventBuilder = new BranchEvent(baseEvent.getEventName());
                // HashMap iteration order is unspecified, so properties are added in no fixed
                // order. For example, the map {"count": 3, 7: "x", "note": null} logs only
                // count="3".
                for (Map.Entry<Object, Object> attribute : attributes.entrySet()) {
                    Object key = attribute.getKey();
                    Object value = attribute.getValue();
                    if (key instanceof String) {
                        if (value instanceof String) {
                            branchEventBuilder.addCustomDataProperty((String) key, (String) value);
                        } else if (value != null) {
                            // Only non-null, non-string values reach this branch.
                            branchEventBuilder.addCustomDataProperty((String) key, value.toString());
                        }
                    }
                }
                branchEventBuilder.logEvent(context);
            }

        }


        /**
         * Accepts exactly the six types that trackBaseEvent handles. The two lists must stay in
         * step, because a type accepted here without a handler there would be logged nowhere.
         */
        public final boolean isBranchEvent(BaseEvent baseEvent) {
            return baseEvent instanceof PurchasedEvent2 || baseEvent instanceof SignInEvent || baseEvent instanceof AddToCartEvent || baseEvent instanceof InitiatePurchaseEvent || baseEvent instanceof ViewContentEvent || baseEvent instanceof AddToWishlistEvent;
        }

        /**
         * A null context drops the event. Recognized types go to their typed handler, and any
         * other event becomes a custom Branch event built from the given map, which Analytics
         * passes as the event's own properties.
         */
        public final void trackEventWithAttributes(Context applicationContext, BaseEvent baseEvent, HashMap<Object, Object> attributes) {
            if (applicationContext != null) {
                if (this.isBranchEvent(baseEvent)) {
                    trackBaseEvent(applicationContext, baseEvent);
                    if (baseEvent instanceof PassInterestEvent) {
                        trackCustomAttributes(applicationContext, baseEvent, ((PassInterestEvent) baseEvent).getProperties());
                    }
                } else {
                    trackCustomAttributes(applicationContext, baseEvent, attributes);
                }
            }
        }
    }
}
