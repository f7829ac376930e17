package com.dornerio.tbapp.norreren.presentation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import com.dornerio.tbapp.address.viewmodels.AddressViewModel
import com.dornerio.tbapp.analytics.analytics_events.attributes.IndividualBookExploreActivityEventAttributes
import com.dornerio.tbapp.models.common.BookDetailsResponse
import com.dornerio.tbapp.models.common.EventProductData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.norreren.viewmodels.BookDetailsViewModel

/**
 * Entry point for the Smart Book details screen.
 */
@Composable
fun BookDetailsScreen(
    viewModel: BookDetailsViewModel,
    addressViewModel: AddressViewModel,
    bookId: String,
    onImageClicked: (List<String>, String) -> Unit,
    onBackClick: () -> Unit,
    previousPage: String
) {
    val context = LocalContext.current

    // collectAsState() subscribes to the StateFlow; each new emission recomposes the screen and
    // re-keys the effect below.
    val result = viewModel.bookDetailsState.collectAsState().value
    val pincodeState = addressViewModel.uiState.observeAsState().value
    // Null until the LiveData first emits; that null is passed as is to the success UI and the
    // purchase handler.
    val purchaseObject = viewModel.purchaseObjectLiveData.observeAsState().value

    // Initial trigger
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the fetch runs once when the screen enters composition, not again on
        // recomposition.
        viewModel.fetchBookDetails(bookId)
    }

    // Runs again whenever the request result changes
    LaunchedEffect(result) {
        // Keyed on result, so this block reruns on every new value. Only a Success whose data is a
        // BookDetailsResponse gets here; Loading and errors start nothing.
        if (result is RequestResult.Success<*> && result.data is BookDetailsResponse) {
            val data = (result as RequestResult.Success<*>).data as? BookDetailsResponse
            val titles = data?.product?.titles
            // Any null along the chain counts as not pre-order, because only an explicit true
            // passes the == true check.
            val isPreOrder = data?.product?.preOrderInfo?.preOrderActive == true
            val targets = data?.product?.targetSuperGroup
            launchTargetShare(context, bookId, titles, previousPage, isPreOrder, targets)
        }
    }

    when (result) {
        is RequestResult.Success<*> -> {
            val bookDetailsResponse = (result as RequestResult.Success<*>).data as? BookDetailsResponse
            val product = bookDetailsResponse?.product

            // A Success whose data is not a BookDetailsResponse, or has no product, renders
            // nothing at all, neither content nor the error UI.
            if (bookDetailsResponse != null && product != null) {
                BookDetailsSuccessUI(
                    response = bookDetailsResponse,
                    purchaseObject = purchaseObject,
                    onIndexSelect = { viewModel.updateBookCount(it) },
                    pincodeState = pincodeState,
                    onProductSelected = { productId, productName, type ->
                        viewModel.sendNotifyMeRequest(productId, productName, type)
                    },
                    onPincodeChecked = { pincode ->
                        trackIndividualBookExplore(
                            context,
                            IndividualBookExploreActivityEventAttributes.Constants.Category.instance.PincodeChecked(),
                            EventProductData(product.id, product.titles)
                        )
                        addressViewModel.validatePincode(
                            pin = pincode,
                            productId = product.id ?: "",
                            isPreOrder = bookDetailsResponse.product?.preOrderInfo?.preOrderActive == true
                        )
                    },
                    onProductClicked = {
                        trackIndividualBookExplore(
                            context,
                            IndividualBookExploreActivityEventAttributes.Constants.Category.instance.GetBookClicked(),
                            EventProductData(product.id, product.titles)
                        )
                        viewModel.initAddressDetails(bookDetailsResponse)
                    },
                    onImageClicked = onImageClicked,
                    onBackClick = onBackClick,
                    onPurchaseClick = {
                        viewModel.updatePurchaseWithProduct(product, purchaseObject)
                    },
                    onCouponApplied = {
                        viewModel.notifyCouponApplied()
                    }
                )
            }
        }

        is RequestResult.Loading -> {
            BookDetailsLoadingUI()
        }

        else -> {
            // Covers every state other than Success and Loading, so any failure falls through to
            // the error UI.
            BookDetailsErrorUI()
        }
    }
}
