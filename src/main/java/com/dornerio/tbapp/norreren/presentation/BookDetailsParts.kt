@file:JvmName("BookDetailsPartsKt")

package com.dornerio.tbapp.norreren.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import address.composables.PincodeCheck
import app.pincode.PincodeUiState
import coil.compose.rememberAsyncImagePainter
import com.dornerio.tbapp.analytics.analytics_events.attributes.IndividualBookExploreActivityEventAttributes
import com.dornerio.tbapp.models.common.EventProductData
import com.dornerio.tbapp.models.common.ProductData
import com.dornerio.tbapp.models.common.ReviewData
import com.dornerio.tbapp.models.dashboard.config.Component
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TargetCovered
import images.getImageUrl
import theme.sectionTitleStyle

// The book details page's parts that its screen (BookDetailsScreen.kt, BookDetailsScreenKt.kt)
// calls and no file held: the state writers, the back action, the product's heading, the reviews
// list and the page's body with its sections in the order the backend's sequence gives.

fun updateIntState(state: MutableState<Int>, value: Int) {
    state.value = value
}

fun updateFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun updateFlagState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun updateFlagValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun updateFlagSwitch(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** The back arrow of a top bar. */
@Composable
fun BackAction(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "Back", tint = MaterialTheme.colors.onSurface)
    }
}

/**
 * The product's heading on its page: the title, the price and, when it is cut, the old price
 * struck through, and "Pre-order" for a book sold ahead of its release. currentScreen and sscId
 * (the page and the product, as the callers pass them) change nothing in what it shows.
 */
@Composable
fun ProductSection(data: ProductData, currentScreen: String, sscId: String) {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp)) {
        Text(text = data.titles, color = MaterialTheme.colors.onSurface, style = sectionTitleStyle)
        Spacer(modifier = Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = "₹" + rupees(data.cost), color = MaterialTheme.colors.onSurface)
            if (data.oldCost > data.cost) {
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "₹" + rupees(data.oldCost),
                    color = MaterialTheme.colors.onSurface,
                    textDecoration = TextDecoration.LineThrough
                )
            }
        }
        if (data.preOrderInfo?.preOrderActive == true) {
            Spacer(modifier = Modifier.height(4.dp))
            Text(text = "Pre-order", color = MaterialTheme.colors.primary)
        }
    }
}

private fun rupees(amount: Double): String =
    if (amount % 1.0 == 0.0) amount.toLong().toString() else amount.toString()

/**
 * A product's reviews: the first three, and all of them once "View All Reviews" is tapped (tracked
 * as a read-more click); "View Less" folds them again.
 */
@Composable
fun reviewList(reviews: List<ReviewData>, productData: EventProductData) {
    val context = LocalContext.current
    val folded = remember { mutableStateOf(true) }
    Column {
        PrintReviews(reviews, folded.value)
        if (reviews.size > 3) {
            Text(
                text = if (folded.value) "View All Reviews" else "View Less",
                modifier = Modifier.clickable {
                    if (folded.value) {
                        trackIndividualBookExplore(
                            context,
                            IndividualBookExploreActivityEventAttributes.Constants.Category.readMoreClicked(),
                            productData
                        )
                    }
                    folded.value = !folded.value
                },
                color = MaterialTheme.colors.secondaryVariant,
                textDecoration = TextDecoration.Underline
            )
        }
    }
}

/**
 * The body of the book page under its top bar (the list item BookDetailsSuccessUI gives it): the
 * pictures (ProductImageBox; a tap opens them from the tapped one), the product item
 * (ProductItemContent: heading, quantity picker, divider), then each section of the backend's
 * sequence that is not hidden, in that order, each followed by a separator.
 */
@Composable
fun LazyItemScope.BookDetailsSuccessLambda(
    sequence: ArrayList<Component>,
    product: ProductData,
    onImageClicked: (List<String>, String) -> Unit,
    bookCountState: MutableState<Int>,
    notifyMeStateVM: MutableState<Boolean>,
    updateBookCountVM: (Int) -> Unit,
    setBookCount: (Int) -> Unit,
    setBookState: (Boolean) -> Unit,
    targetCovered: ArrayList<TargetCovered>,
    onCheckOutCtaClicked: (String?) -> Unit,
    pincodeUiState: PincodeUiState?,
) {
    val context = LocalContext.current
    val eventProduct = EventProductData(product.id, product.titles)
    val lastCount = remember(product) { mutableStateOf(bookCountState.value) }
    // The count picker's report: tracked as an increase or a decrease, the notify-me state
    // cleared, then the count set (the product item has already stored it in bookCountState).
    val onCountChange: (Int) -> Unit = remember(product, bookCountState) {
        { count ->
            val category = if (count > lastCount.value) {
                IndividualBookExploreActivityEventAttributes.Constants.Category.quantityIncreased
            } else {
                IndividualBookExploreActivityEventAttributes.Constants.Category.quantityDecreased
            }
            lastCount.value = count
            trackIndividualBookExplore(context, category + count, eventProduct)
            setBookState(false)
            setBookCount(count)
            updateBookCountVM(count)
        }
    }
    // Held as their classes: called through the composable function type, they throw AbstractMethodError.
    val pictures = remember(product, onImageClicked) { ProductImageBox(product, onImageClicked) }
    val productItem = remember(product, bookCountState, onCountChange) {
        ProductItemContent(product, bookCountState, onCountChange, 0)
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        pictures(this@BookDetailsSuccessLambda)
        productItem(this@BookDetailsSuccessLambda)
        for (component in sequence) {
            if (component.isHidden() == true) continue
            when (component.component) {
                "description" -> {
                    ProductDescription(product, component.title ?: "Book Description")
                    Separator()
                }
                "targets" -> if (targetCovered.isNotEmpty()) {
                    ExamsCovered(targetCovered.toList(), component.title ?: "Exams Covered")
                    Separator()
                }
                "pincode" -> {
                    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {
                        Text(
                            text = component.title ?: "Delivery Details",
                            modifier = Modifier.padding(bottom = 12.dp),
                            color = MaterialTheme.colors.onSurface,
                            style = sectionTitleStyle
                        )
                        if (pincodeUiState != null) {
                            val hideKeyboard = remember { mutableStateOf(false) }
                            PincodeCheck(
                                pincode = pincodeUiState.pincode ?: "",
                                pincodeUiState = pincodeUiState,
                                showDeliveryCheck = true,
                                onCtaBtnClick = { onCheckOutCtaClicked(it) },
                                hideKeyboard = hideKeyboard.value,
                                onHideKeyboardChange = { hideKeyboard.value = false },
                                onPincodeValueChange = { }
                            )
                        }
                    }
                    Separator()
                }
                "features" -> if (!product.bookFeatures.isNullOrEmpty()) {
                    SpecialFeaturesOfNorreRen(product.bookFeatures, component.title ?: "Special Features of this Book")
                    Separator()
                }
                "feedback" -> {
                    val reviews = product.userReviews
                    if (reviews != null && reviews.avgRating != 0.0) {
                        StudentFeedbacks(reviews, component.title ?: "Student Feedbacks", eventProduct)
                        Separator()
                    }
                }
                "terms" -> {
                    val terms = product.termsAndConditions
                    if (!terms.isNullOrEmpty()) {
                        TermsAndConditions(product, component.title ?: "Terms and Conditions", terms)
                        Separator()
                    }
                }
                "bookDetails" -> {
                    val details = product.bookDetails
                    if (details != null) {
                        SmartBookDetails(details, component.title ?: "Book Details", eventProduct)
                        Separator()
                    }
                }
            }
        }
    }
}

// "Quantity" with − and + around the count; the count stays at least 1.
@Composable
private fun QuantityPicker(count: Int, onCountChange: (Int) -> Unit) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = "Quantity", color = MaterialTheme.colors.onSurface)
        Spacer(modifier = Modifier.width(16.dp))
        OutlinedButton(onClick = { if (count > 1) onCountChange(count - 1) }, enabled = count > 1) {
            Text("−")
        }
        Text(text = count.toString(), modifier = Modifier.padding(horizontal = 12.dp), color = MaterialTheme.colors.onSurface)
        OutlinedButton(onClick = { onCountChange(count + 1) }) {
            Text("+")
        }
    }
}

@Composable
private fun Separator() {
    Spacer(modifier = Modifier.fillMaxWidth().height(8.dp).background(MaterialTheme.colors.background))
}

// The toggle state of a tracked click (TrackAndToggleAction): read, and write its new value.
fun isToggled(state: MutableState<Boolean>): Boolean = state.value

fun setToggled(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

// The remembered book count as the product item reads it.
fun MutableState<Int>.readInt(): Int = value

/**
 * The product's part under its pictures: its heading (ProductSection) and the quantity picker,
 * which reports a new count to onCountChange.
 */
@Composable
fun productDetails(product: ProductData, count: Int, onCountChange: (Int) -> Unit) {
    ProductSection(product, "BookDetails", product.id)
    QuantityPicker(count, onCountChange)
}
