package com.dornerio.tbapp.norreren.presentation

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import app.pincode.PincodeUiState
import com.dornerio.tbapp.models.common.BookDetailsResponse
import com.dornerio.tbapp.models.common.ProductData
import com.dornerio.tbapp.models.dashboard.config.Component
import com.dornerio.tbapp.models.payment.SmartBookPurchaseObject
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TargetCovered
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TestSeries.TargetListItem
import theme.cardBackground
import theme.cardBorder
import theme.sectionTitleStyle
import checkout.BottomStickySmartbook
import app.ui.custom.DarkTopAppBar
import kotlin.comparisons.compareValues
import androidx.compose.ui.unit.dp

@Composable
fun BookDetailsSuccessUI(
    bookDetails: BookDetailsResponse?,
    smartBookPurchaseObject: SmartBookPurchaseObject?,
    updateBookCountVM: (Int) -> Unit,
    pincodeUiState: PincodeUiState?,
    onNotifyMeCtaClicked: (String?, String?, String?) -> Unit,
    onPincodeCtaClicked: (String?) -> Unit,
    buySmartBookCtaClick: (ProductData) -> Unit,
    onImageClicked: (List<String>?, String) -> Unit,
    onBackClick: () -> Unit,
    onRemoveCouponCtaClicked: () -> Unit,
    onApplyCouponCtaClicked: () -> Unit
) {
    // Book count starts at 1 and, like the notify-me flag, survives configuration changes and
    // process recreation through rememberSaveable.
    val bookCountVM = rememberSaveable { mutableStateOf(1) }
    val notifyMeStateVM = rememberSaveable { mutableStateOf(false) }
    val product = bookDetails?.product

    // Page sections are shown in ascending order of their weight
    val sequence = bookDetails?.sequence as ArrayList<Component>
    if (sequence.size > 1)
        sequence.sortWith { o1, o2 ->
            compareValues(o1.weight, o2.weight)
        }

    // The cast throws if this screen is hosted by a context that is not an Activity; the
    // activity's class name is passed along with notify-me clicks.
    val context = LocalContext.current as Activity

    if (product != null) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize(),
        ) {
            // The scroll section is pinned between the top of the screen and the top of the sticky
            // CTA, so content never slides under the buy bar.
            val (scrollsection, cta) = createRefs()
            val targetCovered = ArrayList<TargetCovered>()
            // Targets without a list leave this empty rather than failing; each target keeps only
            // its title.
            product.targets?.forEach { targetCovered.add(TargetCovered(it.title)) }
            Column(
                modifier = Modifier
                    .pointerInput(Unit) {
                        // Any tap or vertical drag on the scroll area clears the notify-me state,
                        // so scrolling away or tapping elsewhere closes it.
                        detectTapGestures(onTap = { setBooleanState(notifyMeStateVM, false) })
                    }
                    .pointerInput(Unit) {
                        detectVerticalDragGestures { _, _ -> setBooleanState(notifyMeStateVM, false) }
                    }
                    .fillMaxSize()
                    .constrainAs(scrollsection) {
                        top.linkTo(parent.top)
                        bottom.linkTo(cta.top)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DarkTopAppBar(
                    title = product.titles,
                    onBackClick = { onBackClick() }
                )
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .background(MaterialTheme.colors.n())
                ) {
                    item {
                        // Book count changes go through setBookCount, which updates local state
                        // first and then notifies the view model; the inner updateBookCountVM is a
                        // no-op so the view model is told only once per change.
                        BookDetailsSuccessLambda(
                            sequence = sequence,
                            product = product,
                            onImageClicked = onImageClicked,
                            bookCountState = bookCountVM,
                            notifyMeStateVM = notifyMeStateVM,
                            updateBookCountVM = {}, setBookCount = {
                                setBookCount(bookCountVM, it)
                                updateBookCountVM.invoke(it)
                            }, setBookState = {
                                setBooleanState(notifyMeStateVM, it)
                            },
                            targetCovered = targetCovered,
                            onCheckOutCtaClicked = onPincodeCtaClicked,
                            pincodeUiState = pincodeUiState,
                        )
                    }
                }
            }
            // The sticky bar is shown only once purchase data exists; until then the scroll
            // section's bottom link points at a ref with nothing attached.
            if (smartBookPurchaseObject != null) {
                // Only an exact quantity of zero counts as out of stock; a negative quantity does
                // not.
                val isOutOfStock = product.inventory.quantity == 0
                // The non-null assertion holds here because product was read from bookDetails, so
                // reaching this branch means bookDetails was not null.
                val isNotifyEnabled = bookDetails!!.isNotifyMeEnabled()
                BottomStickySmartbook(
                    Modifier
                        .constrainAs(cta) {
                            bottom.linkTo(parent.bottom)
                        }
                        .zIndex(10f),
                    smartBookPurchaseObject,
                    { buySmartBookCtaClick(product) },
                    { onApplyCouponCtaClicked() },
                    { onRemoveCouponCtaClicked() },
                    isOutOfStock,
                    isNotifyEnabled,
                    { onNotifyMeCtaClicked(product.titles, product.ctaTitle, context.localClassName) },
                    product.ctaTitle ?: "Get Book"
                )
            }
        }
    }
}

fun setBookCount(bookCountVM: MutableState<Int>, count: Int) {
    bookCountVM.value = count
}

fun setBooleanState(notifyStateVM: MutableState<Boolean>, boolean: Boolean) {
    notifyStateVM.value = boolean
}

@Composable
fun ExamsCovered(
    targetListItem: List<TargetCovered>,
    label: String = "Exams Covered",
) {
    Column(
        modifier = Modifier.padding(0.dp, 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = label,
            color = MaterialTheme.colors.i(),
            style = sectionTitleStyle,
        )

        Spacer(modifier = Modifier.height(12.dp))
        // The targets are wrapped into a TargetListItem and drawn on a bordered card background
        // below the section title.
        TargetsUI(
            targetListItem = TargetListItem(
                targetListItem
            ), modifier = Modifier
                .background(MaterialTheme.colors.cardBackground)
                .border(1.dp, MaterialTheme.colors.cardBorder)
        )
    }
}
