/*
 * Click handler that first records an explore analytics event in the notify-me category. It then
 * passes the product id, the titles and the fixed restock tag to onNotify.
 */
package com.dornerio.tbapp.norreren.presentation

import android.app.Activity
import com.dornerio.tbapp.analytics.analytics_events.attributes.IndividualBookExploreActivityEventAttributes
import com.dornerio.tbapp.models.common.EventProductData
import com.dornerio.tbapp.models.common.ProductData
import kotlin.jvm.internal.Ref

/** Tracks the notify click and requests a restock notification for the product. */
class RestockNotifyAction(
    val activity: Activity,
    val product: Ref.ObjectRef<ProductData>,
    val onNotify: (String, String, String) -> Unit
) : () -> Unit {

    override fun invoke() {
        // Both the event data and the onNotify arguments take id and titles from the reference's
        // current element.
        trackIndividualBookExplore(activity, IndividualBookExploreActivityEventAttributes.Constants.Category.notifyMe(), EventProductData(product.element.id, product.element.titles))
        onNotify(product.element.id, product.element.titles, "product_re_stock")
    }
}
