/*
 * Calls onClick with the product held in the shared reference. The product is read when the
 * handler is invoked, so later reassignments of the reference are seen.
 */
package com.dornerio.tbapp.norreren.presentation

import com.dornerio.tbapp.models.common.ProductData
import kotlin.jvm.internal.Ref

class ProductCallbackWrapper(
    val onClick: (ProductData) -> Unit,
    val product: Ref.ObjectRef<ProductData>
) : () -> Unit {

    override fun invoke() {
        onClick(product.element)
    }
}
