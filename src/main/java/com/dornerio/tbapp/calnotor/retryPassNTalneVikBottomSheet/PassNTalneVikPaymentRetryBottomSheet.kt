/*
 * Shows a bottom sheet that offers a recommended pass product after a payment, and either starts a
 * payment for it or closes. newInstance puts a PassPaymentRetryDataBundle into the fragment
 * arguments, prepareContent reads it back into retryBundle, and the composable UI uses that bundle
 * to start the view model's retry and product loading once, then draws whatever paymentRetryUIData
 * holds. The view model is shared with the host activity, and the sheet reads its state only
 * through LiveData. The button either just dismisses, when the bundle says it came from the
 * payment page, or adds coupon and event data to the product and hands it to the host
 * BasePaymentActivity. View and click events go to Analytics and mix product fields with
 * retryBundle fields.
 */
package com.dornerio.tbapp.calnotor.retryPassNTalneVikBottomSheet

import analyticsattributes.PassEventAttributes
import analyticsevents.PassEvent
import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.models.bundles.DraveToBundle
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.models.passes.models.PassPaymentRetryDataBundle
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.resource_module.R
import com.dornerio.ui_kit.base.BaseComposeBottomSheetDialogFragment
import couponexpiry.CouponExpiryHelper
import app.ixmevex.CouponUrgencyStrip
import pass.subscription.PassSubscriptionComponentKt
import app.fragment.util.ImageLoader
import app.talnevik.header.TalneVikSubscriptionComponent
import app.calnotor.compose.PassPaymentRetryViewModel
import paymentretry.showLoadingUi
import socialproof.SocialProofStrip
import theme.buttonBackground
import app.ui.theme.TypographyKt.buttonSmall
import theme.headlineMediumRegular
import theme.swatch196
import app.ui.theme.titleLarge

class PassNTalneVikPaymentRetryBottomSheet: BaseComposeBottomSheetDialogFragment() {
    /**
     * Stays null until prepareContent runs, and also stays null when the arguments lack the
     * "retryPaymentData" entry; every reader in this class handles that null case.
     */
    var retryBundle: PassPaymentRetryDataBundle? = null
        private set
    /**
     * Scoped to requireActivity(), so this sheet shares one instance with anything else in the
     * activity that asks for this class. Being lazy, the first access must come after the fragment
     * is attached, or requireActivity throws.
     */
    private val viewModel: PassPaymentRetryViewModel by lazy {
        ViewModelProvider(requireActivity(), PassPaymentRetryViewModelFactory())[PassPaymentRetryViewModel::class.java]
    }

    override fun isCanceledOnTouchOutside(): Boolean =  true

    companion object {
        fun newInstance(
            paymentRetryBundle: PassPaymentRetryDataBundle,
        ): PassNTalneVikPaymentRetryBottomSheet {
            return PassNTalneVikPaymentRetryBottomSheet().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in prepareContent, or retryBundle stays
                    // null and the retry never starts.
                    putParcelable("retryPaymentData", paymentRetryBundle)
                }
            }
        }

    }

    override fun prepareContent() {
        arguments?.let {
            // API 33 and later use the typed getParcelable overload; older versions fall back to
            // the deprecated untyped one. Both give null when the key is absent.
            retryBundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("retryPaymentData", PassPaymentRetryDataBundle::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("retryPaymentData")
            }
        }
    }

    @Composable
    override fun SetupUI() {
        PassPaymentRetryBottomSheetUI()
    }

    @Composable
    private fun PassPaymentRetryBottomSheetUI() {

        retryBundle?.let {
            // Keyed on Unit, so the effect runs once while this composable stays in composition,
            // not on each LiveData update. The two calls run in order inside one coroutine. With a
            // null retryBundle neither runs, uiData may never arrive, and only the button and
            // social proof strip show with default text.
            LaunchedEffect(key1 = Unit) {
                viewModel.startPaymentRetry(it)
                viewModel.loadRecommendedProduct(it)
            }
        }
        // observeAsState starts at null until the LiveData emits, which is why every read below
        // goes through uiData?.
        val uiData = viewModel.paymentRetryUIData.observeAsState().value

        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_cross_grey),
                    contentDescription = "Close Bottom Sheet",
                    modifier = Modifier
                        .padding(bottom = 12.dp)
                        .wrapContentSize()
                        .clickable {
                            // From the payment page the close icon hands the back press to the
                            // activity; otherwise it only dismisses this sheet.
                            if (retryBundle?.isFromPaymentPage == true) activity?.onBackPressed()
                            else dismiss()
                        }
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .clip(RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp))
                        .background(MaterialTheme.colors.background),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // While this flag is true the spinner replaces everything below, including the
                    // buy button.
                    if (uiData?.isBottomSheetUILoading == true) {
                        showLoadingUi()
                    } else {
                        uiData?.recommendedProduct?.coupon?.let { coupon ->
                            if (!coupon.shortDesc.isNullOrEmpty()) {

                                // The countdown is computed once for this position in the tree and
                                // kept across recompositions, so CouponUrgencyStrip gets a fixed
                                // starting value in milliseconds, not a fresh one each frame.
                                var countdown by remember {
                                    mutableStateOf(CouponExpiryHelper.getExpiryCountdown(coupon))
                                }
                                CouponUrgencyStrip(
                                    initialMillis = countdown,
                                    couponData = coupon
                                )
                            }
                        }
                        // The title shows only when it is non-null and non-empty; the description
                        // and image checks below follow the same rule.
                        if (!uiData?.componentData?.title.isNullOrEmpty()) {
                            Text(
                                text = uiData?.componentData?.title ?: "Sale is Live! Lowest Price Ever",
                                modifier = Modifier.padding(
                                    start = 16.dp, top = 20.dp, end = 16.dp
                                ),
                                style = headlineMediumRegular,
                                color = MaterialTheme.colors.primary
                            )
                        }
                        if (!uiData?.componentData?.description.isNullOrEmpty()) {
                            Text(
                                text = uiData?.componentData?.description
                                    ?: "Hurry Up! Same offer & discount may no longer be available",
                                modifier = Modifier.padding(
                                    start = 16.dp, top = 4.dp, end = 16.dp
                                ),
                                style = titleLarge,
                                color = swatch196(MaterialTheme.colors)
                            )
                        }
                        if (!uiData?.componentData?.image.isNullOrEmpty()) {
                            // If ImageLoader.getImageUrl returns null, the spacer and the banner
                            // are both skipped.
                            uiData?.componentData?.image?.let { image ->
                                ImageLoader.getImageUrl(image)
                            }?.let {
                                // Coil loads the request through rememberAsyncImagePainter. The
                                // banner fills the width and is capped at 150dp high, so tall
                                // images are cut off rather than stretched.
                                val request = ImageRequest.Builder(LocalContext.current).data(it)
                                    .build()
                                Spacer(modifier = Modifier.height(12.dp))
                                Image(
                                    painter = rememberAsyncImagePainter(model = request),
                                    contentDescription = "Banner",
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .clip(RoundedCornerShape(8.dp))
                                        .fillMaxWidth()
                                        .heightIn(max = 150.dp)
                                        .wrapContentHeight(),
                                    contentScale = ContentScale.FillWidth
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                        // The product card waits for its own loading flag, separately from
                        // isLoading. The type match ignores case, and any type other than talneVik
                        // or globalPass renders no card.
                        if (uiData?.isProductCardLoading != true) {
                            uiData?.recommendedProduct?.let {
                                // Keyed on the product, so it runs once per product shown, not on
                                // each composition of this branch.
                                LaunchedEffect(key1 = it) {
                                    // Reports a "viewed" event with the product's fields and the
                                    // bundle's componentType and screen.
                                    trackPassEvent(it, "viewed")
                                }
                                if (it.type.equals("talneVik", true)) {
                                    // Both cards get the same flags and empty click callbacks, so
                                    // taps inside a card do nothing here; only the Button below
                                    // acts.
                                    TalneVikSubscriptionComponent.TalneVikSubscriptionCard(it, true, true, false, {}, {}, currentComposer, 0)
                                } else if (it.type.equals("globalPass", true)) {
                                    PassSubscriptionComponentKt.PassSubscriptionCard(it, true, true, false, {}, {}, currentComposer, 0)
                                }
                            }
                        }

                        Button(
                            onClick = {
                                uiData?.recommendedProduct?.let {
                                    // The "clicked" event is sent before either branch, so it
                                    // fires even when the sheet only dismisses. It also reads
                                    // couponCode before the line below sets it.
                                    trackPassEvent(it, "clicked")
                                }
                                if (retryBundle?.isFromPaymentPage == true) {
                                    // From the payment page the button only closes the sheet and
                                    // starts no second payment.
                                    dismiss()
                                } else {
                                    // When recommendedProduct is null and the sheet was not opened
                                    // from the payment page, the click does nothing at all, not
                                    // even dismiss.
                                    uiData?.recommendedProduct?.let {
                                        // This writes the coupon code and coupon bundle onto the
                                        // MeldaVex held in uiData before handing it to startPayment,
                                        // so the mutation is visible to every other holder of that
                                        // object.
                                        it.couponCode = it.coupon?.code
                                        // For example, an _id of "p1" gives DraveToBundle("pass",
                                        // retryBundle.productType or "", "") with
                                        // predefinedProductIds = "p1".
                                        it.draveToBundle = draveToBundle(it._id)
                                        (activity as? BasePaymentActivity)?.startPayment(it)
                                        // The sheet dismisses even when the activity is not a
                                        // BasePaymentActivity and no payment was started.
                                        dismiss()
                                    }
                                }
                            },
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 16.dp)
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.buttonBackground),
                            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 12.dp)
                        ) {
                            Text(
                                modifier = Modifier.wrapContentHeight(),
                                text = uiData?.componentData?.ctaText ?: stringResource(R.string.buy_now),
                                style = buttonSmall,
                                color = Color.White
                            )
                        }
                        // The count and message are fixed strings and do not depend on uiData.
                        SocialProofStrip(
                            "3.6 Crore+",
                            PaddingValues(top = 0.dp, bottom = 16.dp),
                            "<b>3.6 Crore+</b> students already taken this advantage"
                        )
                    }
                }
            }
        }
    }

    /**
     * All three keys are always written, so the !! reads in draveToBundle cannot throw. itemType
     * is "" when retryBundle or its productType is null.
     */
    private fun paymentProperties(): MutableMap<String, String> {
        val eventProps = mutableMapOf<String, String>()
        eventProps["_for"] = "pass"
        eventProps["itemType"] = retryBundle?.productType ?: ""
        eventProps["itemId"] = ""
        return eventProps
    }

    private fun draveToBundle(predefProductID: String): DraveToBundle {
        val eventProperties = paymentProperties()
        return DraveToBundle(
            eventProperties["_for"]!!,
            eventProperties["itemType"]!!,
            eventProperties["itemId"]!!
        ).apply {
            predefinedProductIds = predefProductID
        }
    }

    /**
     * Missing componentType or screen become "", and a null couponCode becomes "". Price comes
     * from oldCost and couponAmount from cost, as the product holds them.
     */
    private fun trackPassEvent(pass: MeldaVex, type: String) {
        val passEvent = PassEventAttributes(
            passId = pass._id,
            passName = pass.title,
            passType = pass.type,
            componentType = retryBundle?.componentType ?: "",
            price = pass.oldCost,
            couponCode = pass.couponCode.orEmpty(),
            couponAmount = pass.cost,
            clickType = type,
            screen = retryBundle?.screen ?: ""
        )
        Analytics.trackEvent(PassEvent(passEvent), getContext())
    }

}
