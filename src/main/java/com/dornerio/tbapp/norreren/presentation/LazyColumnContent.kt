/*
 * Fills a list scope with the detail screen's items in a fixed order. The header is built from
 * productData and onFieldAction. The product item receives the count state and callbacks. The list
 * ends with one ComponentItem2 per component that is not hidden. Each item is added through w_2.a,
 * wrapping its content object with a fixed integer and true.
 */
package com.dornerio.tbapp.norreren.presentation

import androidx.compose.runtime.MutableState

import com.dornerio.tbapp.models.common.ProductData
import com.dornerio.tbapp.models.dashboard.config.Component
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TargetCovered

import g0.w_2
import g0.x_2
import g1.c_2

import kotlin.jvm.internal.Ref

import app.pincode.PincodeUiState

/**
 * components and productData arrive as Ref.ObjectRef holders, and only their current element is
 * read when invoke runs.
 */
class LazyColumnContent(
    private val components: Ref.ObjectRef<ArrayList<Component>>,
    private val productData: Ref.ObjectRef<ProductData>,
    private val onFieldAction: (List<String>, String) -> Unit,
    private val countState: MutableState<Int>,
    private val onCountChanged: (Int) -> Unit,
    private val changedFlags: Int,
    private val targets: Ref.ObjectRef<List<TargetCovered>>,
    private val pincodeUiState: PincodeUiState?,
    private val onPincodeChanged: (String) -> Unit,
    private val pincodeField: MutableState<Boolean>
) : Function1<x_2, Unit> {
    override fun invoke(listScope: x_2) {
        w_2.a(
            listScope,
            null,
            null,
            c_2.c(
                473610433,
                true,
                HeaderItemContent(
                    productData,
                    onFieldAction
                )
            ),
            3,
            null
        )
        // productData.element is read here, when the list content runs, so the product item gets
        // the ProductData held at that moment. The header and component items keep the holder
        // itself.
        w_2.a(
            listScope,
            null,
            null,
            c_2.c(
                838024760,
                true,
                ProductItemContent(
                    productData.element,
                    countState,
                    onCountChanged,
                    changedFlags
                )
            ),
            3,
            null
        )
        // Components are added in list order, so their position in components.element decides
        // their order on screen.
        for (component in components.element) {
            // isHidden is a nullable flag, and only an explicit true leaves a component out. Both
            // null and false add an item.
            if (component.isHidden != true) {
                w_2.a(
                    listScope,
                    null,
                    null,
                    c_2.c(
                        1929387198,
                        true,
                        ComponentItem2(
                            component,
                            productData,
                            targets,
                            pincodeUiState,
                            onPincodeChanged,
                            pincodeField,
                            changedFlags
                        )
                    ),
                    3,
                    null
                )
            }
        }
    }
}
