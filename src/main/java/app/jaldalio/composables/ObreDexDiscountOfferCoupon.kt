/*
 * Renders a promotional coupon card in Jetpack Compose and picks one of two layouts from the
 * coupon model. ObreDexDiscountOfferCoupon is the entry point: it reads the model and remote
 * config, builds the offer text, and optionally shows a greeting banner. When uiType is "sale" it
 * hands prices, validity and a banner image to JaldaLioOfferCoupon. For any other uiType it runs a
 * one-second countdown and passes the formatted remaining time, an image and the offer text to
 * JaldaLioOfferCouponOld. Both cards report taps only through the onClaimClick callback given by
 * the caller.
 */
package app.jaldalio.composables

import android.os.CountDownTimer
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.models.dynamicCoupons.ObreDexDiscountOfferCouponModel
import com.dornerio.tbapp.tb_super.R
import components.PrimaryButton
import datetime.TimeFormatter
import formatting.ValidityFormatter
import coil.request.CachePolicy
import images.getImageUrl
import shapes.CouponShape
import shapes.SaleCouponShape
import theme.bodyTextStyle
import theme.captionTextStyle
import theme.claimButtonColor
import theme.couponTextColor
import theme.descriptionTextColor
import theme.getSwatch
import theme.headingTextStyle
import theme.oldCouponDarkBackground
import theme.priceTextColor
import theme.priceTextStyle
import theme.subPriceTextStyle
import theme.timerContentColor
import theme.timerDarkBackground
import theme.timerGradientEnd
import theme.timerGradientStart
import theme.titleTextStyle

/**
 * Sale-style card split in half by a guideline: a banner image fills the top half, and the bottom
 * half shows validity text, the current price, the struck-through old price and a claim button.
 */
@Composable
fun JaldaLioOfferCoupon(
    modifier: Modifier = Modifier,
    oldCost: Int,
    cost: Int,
    validity: Long,
    bottomBgColor: String?,
    titleText: String?,
    offerText: String,
    image: String?,
    descriptionText: String,
    buttonText: String,
    onClaimClick: () -> Unit,
) {
    val cl2Modifier =
        modifier
            .padding(
                start = 2.dp,
                top = 2.dp,
                end = 2.dp,
            )
            .wrapContentHeight()
            .fillMaxWidth()
            .clip(SaleCouponShape(10.dp, 8.dp))
    // A non-null bottomBgColor is passed to getSwatch. When it is null, a fixed fallback colour is
    // parsed from a hex literal.
    val backgroundColor: Color =
        bottomBgColor?.let { getSwatch(it) }
            ?: Color(android.graphics.Color.parseColor("#131653"))
    val finalModifier = cl2Modifier.background(backgroundColor)
    ConstraintLayout(
        modifier = finalModifier,
    ) {
        val (bannerImage, content) = createRefs()
        // The guideline sits at 50% of this layout's height. The banner is constrained above it
        // and the price content below it, so each gets half the card.
        val centerGuideline = createGuidelineFromTop(0.5f)
        // The request is built on every composition but is used only when image is non-empty.
        // Coil's memory cache is disabled for it.
        val imageRequest =
            ImageRequest.Builder(LocalContext.current)
                .data(image?.let { getImageUrl(it) })
                .memoryCachePolicy(CachePolicy.DISABLED)
                .build()
        // A null or empty image falls back to the bundled default drawable, so the top half is
        // never left without a painter.
        val painter: Painter =
            if (!image.isNullOrEmpty()) {
                rememberAsyncImagePainter(imageRequest)
            } else {
                painterResource(R.drawable.coupon_default_image)
            }
        Image(
            painter = painter,
            contentDescription = null,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .constrainAs(bannerImage) {
                        // The banner is pinned between the card top and the centre guideline.
                        this.top.linkTo(anchor = parent.top)
                        this.bottom.linkTo(anchor = centerGuideline)
                    },
            contentScale = ContentScale.FillWidth,
        )
        ConstraintLayout(
            modifier =
                Modifier
                    .constrainAs(content) {
                        // The price block is pinned between the centre guideline and the card
                        // bottom.
                        this.top.linkTo(anchor = centerGuideline)
                        this.bottom.linkTo(anchor = parent.bottom)
                    }
                    .fillMaxWidth()
                    .padding(
                        start = 17.dp,
                        end = 17.dp,
                        bottom = 5.dp,
                    ),
        ) {
            val (validityText, priceText, oldPriceText, claimBtn) = createRefs()
            // The validity line is the output of ValidityFormatter.format(validity) followed by
            // the literal " Now @ Just".
            Text(
                text = ValidityFormatter.format(validity) + " Now @ Just",
                modifier =
                    Modifier
                        .constrainAs(validityText) {
                            this.top.linkTo(
                                anchor = parent.top,
                                margin = 5.dp,
                            )
                        },
                color = couponTextColor,
                style = captionTextStyle,
            )
            // The price is the raw integer with a rupee sign, so cost 99 renders as "₹99" with no
            // grouping or decimals.
            Text(
                text = "₹$cost",
                modifier =
                    Modifier
                        .padding(top = 5.dp)
                        .wrapContentWidth()
                        .constrainAs(priceText) {
                            this.top.linkTo(anchor = validityText.bottom)
                        },
                color = MaterialTheme.colors.priceTextColor,
                style = priceTextStyle,
            )
            Text(
                text = "₹$oldCost",
                modifier =
                    Modifier
                        .constrainAs(oldPriceText) {
                            // The old price sits after the current price and stops 8dp before the
                            // button, with its bottom 2dp above the price's bottom. With
                            // fillToConstraints, its width is exactly the gap between those two
                            // anchors.
                            this.start.linkTo(
                                anchor = priceText.end,
                                margin = 8.dp,
                            )
                            this.end.linkTo(
                                anchor = claimBtn.start,
                                margin = 8.dp,
                            )
                            this.bottom.linkTo(
                                anchor = priceText.bottom,
                                margin = 2.dp,
                            )
                            this.width = Dimension.fillToConstraints
                        },
                color = couponTextColor,
                style = subPriceTextStyle.copy(textDecoration = TextDecoration.LineThrough),
            )
            // The button's top and bottom are constrained to the validity text top and the block
            // bottom. ConstraintLayout centres its wrapped height between those two anchors, on
            // the right edge.
            PrimaryButton(
                modifier =
                    Modifier
                        .constrainAs(claimBtn) {
                            this.top.linkTo(anchor = validityText.top)
                            this.end.linkTo(anchor = parent.end)
                            this.bottom.linkTo(anchor = parent.bottom)
                        }
                        .wrapContentWidth(),
                contentPadding = PaddingValues(horizontal = 18.dp, vertical = 8.dp),
                textColor = couponTextColor,
                backgroundColor = claimButtonColor,
                text = buttonText,
                icon = null,
                onClick = { onClaimClick() },
            )
        }
    }
}

/**
 * Older card style: an uppercase title and description on the left, an image on the right, a
 * full-width claim button below, and an optional expiry timer straddling the top edge.
 */
@Composable
fun JaldaLioOfferCouponOld(
    modifier: Modifier = Modifier,
    timerText: String?,
    offerText: String,
    image: Painter? = null,
    descriptionText: String,
    buttonText: String,
    onClaimClick: () -> Unit,
) {
    // The 10dp top padding sits outside the painted background, above the edge that the timer row
    // is centred on.
    ConstraintLayout(
        modifier =
            modifier
                .padding(
                    start = 2.dp,
                    top = 10.dp,
                    end = 2.dp,
                )
                .wrapContentHeight()
                .fillMaxWidth()
                .background(
                    brush =
                        Brush.linearGradient(
                            if (MaterialTheme.colors.isLight) {
                                // In the light theme a four-stop green-white gradient is used. The
                                // dark theme repeats one colour, which gives a solid fill.
                                listOf(
                                    Color(0xFFF6FFFB),
                                    Color(0xFFF6FFFB),
                                    Color(0xFFEBFFF7),
                                    Color(0xFFE0FFF2),
                                )
                            } else {
                                listOf(oldCouponDarkBackground, oldCouponDarkBackground)
                            },
                        ),
                    shape = CouponShape(10.dp, 12.dp),
                ),
    ) {
        // The timer reference is created even when the timer is not shown. Nothing else in the
        // layout links to it, so the other elements do not depend on it.
        val (timer, title, description, button, offerImage) = createRefs()
        // The timer shows only when the text is non-empty and remote config enables it. Because
        // the caller starts with an empty string, the row is absent until the first countdown
        // tick.
        if (!timerText.isNullOrEmpty() && RemoteConfigManager2.getInstance().shouldShowSuperCouponTimer()) {
            Row(
                modifier =
                    Modifier
                        .constrainAs(timer) {
                            // Linking both top and bottom to parent.top centres the row on the
                            // card's top edge, 20dp from the start, so half of it rises above the
                            // background.
                            this.start.linkTo(
                                anchor = parent.start,
                                margin = 20.dp,
                            )
                            this.bottom.linkTo(anchor = parent.top)
                            this.top.linkTo(anchor = parent.top)
                        }
                        .background(
                            brush =
                                Brush.horizontalGradient(
                                    if (MaterialTheme.colors.isLight) {
                                        // The light theme uses a start-to-end gradient. The dark
                                        // theme uses one colour at 24% alpha for both stops.
                                        listOf(timerGradientStart, timerGradientEnd)
                                    } else {
                                        listOf(
                                            timerDarkBackground.copy(alpha = 0.24f),
                                            timerDarkBackground.copy(alpha = 0.24f),
                                        )
                                    },
                                ),
                            shape = RoundedCornerShape(topStart = 2.dp, bottomStart = 2.dp),
                        ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_timer),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .size(16.dp)
                            .padding(horizontal = 2.dp),
                    contentScale = ContentScale.Inside,
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.timerContentColor),
                )
                Text(
                    text = stringResource(R.string.offer_expires_in),
                    modifier =
                        Modifier
                            .padding(
                                top = 2.dp,
                                end = 4.dp,
                                bottom = 2.dp,
                            ),
                    color = MaterialTheme.colors.timerContentColor,
                    style = captionTextStyle,
                )
                Text(
                    text = timerText,
                    modifier =
                        Modifier
                            .padding(
                                top = 2.dp,
                                end = 4.dp,
                                bottom = 2.dp,
                            ),
                    color = MaterialTheme.colors.timerContentColor,
                    style = captionTextStyle,
                )
            }
        }
        // The title is shifted to uppercase. It spans from 20dp after the parent start to 16dp
        // before the image, so long offers wrap instead of running under the image.
        Text(
            text = offerText.uppercase(),
            modifier =
                Modifier
                    .constrainAs(title) {
                        this.start.linkTo(
                            anchor = parent.start,
                            margin = 20.dp,
                        )
                        this.end.linkTo(
                            anchor = offerImage.start,
                            margin = 16.dp,
                        )
                        this.top.linkTo(
                            anchor = parent.top,
                            margin = 20.dp,
                        )
                        this.width = Dimension.fillToConstraints
                    },
            color = MaterialTheme.colors.onSurface,
            style = headingTextStyle,
        )
        // The description reuses the title's start and end anchors, so both texts share one column
        // width.
        Text(
            text = descriptionText,
            modifier =
                Modifier
                    .constrainAs(description) {
                        this.start.linkTo(anchor = title.start)
                        this.end.linkTo(anchor = title.end)
                        this.top.linkTo(
                            anchor = title.bottom,
                            margin = 4.dp,
                        )
                        this.width = Dimension.fillToConstraints
                    }
                    .wrapContentHeight(),
            color = MaterialTheme.colors.descriptionTextColor,
            style = bodyTextStyle,
        )
        // A null painter from the caller falls back to the bundled coins drawable in a fixed
        // 85x80dp box.
        Image(
            painter = image ?: painterResource(R.drawable.ic_coupon_coins),
            contentDescription = null,
            modifier =
                Modifier
                    .constrainAs(offerImage) {
                        this.end.linkTo(
                            anchor = parent.end,
                            margin = 16.dp,
                        )
                        this.top.linkTo(
                            anchor = parent.top,
                            margin = 4.dp,
                        )
                    }
                    .width(85.dp)
                    .height(80.dp),
            contentScale = ContentScale.Inside,
        )
        // The button spans the full parent width and sits 16dp below the description. Its inner
        // 16dp side and bottom padding insets it from the card edge.
        PrimaryButton(
            modifier =
                Modifier
                    .constrainAs(button) {
                        this.start.linkTo(anchor = parent.start)
                        this.end.linkTo(anchor = parent.end)
                        this.top.linkTo(
                            anchor = description.bottom,
                            margin = 16.dp,
                        )
                    }
                    .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp)
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    )
                    .fillMaxWidth(),
            contentPadding = PaddingValues(vertical = 12.dp),
            text = buttonText,
            icon = null,
            onClick = { onClaimClick() },
        )
    }
}

/**
 * Entry point that chooses the card style from the model's uiType and owns the countdown state
 * used by the older style.
 */
@Composable
fun ObreDexDiscountOfferCoupon(
    userName: String,
    timeMillis: Long,
    obreDexDiscountOfferCouponModel: ObreDexDiscountOfferCouponModel,
    showBanner: Boolean = true,
    onClaimClick: () -> Unit,
) {
    val coupon = obreDexDiscountOfferCouponModel.coupon
    // The remote-config image URL is read once and kept for as long as this composable stays in
    // the composition.
    val offerImageFromFb by remember {
        mutableStateOf(RemoteConfigManager2.getInstance().getSuperCouponOfferImage())
    }
    // timeLeft takes the first timeMillis seen. Later values of the argument do not replace it,
    // and the countdown below starts from it.
    var timeLeft by remember {
        mutableStateOf(timeMillis)
    }
    // The formatted countdown starts empty, which keeps the timer row hidden until the first tick.
    var remainingTime by remember {
        mutableStateOf("")
    }
    // The offer text is computed once and then remembered. A non-empty shortDesc wins. Otherwise,
    // discountType "percent" with discountValue 20 gives "FLAT 20% OFF", and any other type with
    // value 50 gives "FLAT ₹ 50 OFF".
    val offerText by remember {
        mutableStateOf(
            if (!TextUtils.isEmpty(coupon.shortDesc)) {
                coupon.shortDesc
            } else if (coupon.discountType == "percent") {
                ("FLAT " + coupon.discountValue) + "% OFF"
            } else {
                ("FLAT ₹ " + coupon.discountValue) + " OFF"
            },
        )
    }
    Surface {
        Column(
            modifier =
                Modifier
                    .padding(
                        horizontal = 16.dp,
                        vertical = 20.dp,
                    ),
        ) {
            if (showBanner) {
                // The greeting is the formatted string resource with userName, followed by the
                // model title or a fixed fallback sentence when the title is null.
                Text(
                    text =
                        stringResource(R.string.super_coupon_title_text, userName) +
                            (obreDexDiscountOfferCouponModel.title ?: "We have a Special offer for you"),
                    modifier =
                        Modifier
                            .padding(
                                bottom = 18.dp,
                            ),
                    color = MaterialTheme.colors.onSurface,
                    style = titleTextStyle,
                )
            }
            // Only the exact string "sale" selects the sale card. Every other uiType, including
            // null, takes the countdown card.
            if (obreDexDiscountOfferCouponModel.uiType == "sale") {
                JaldaLioOfferCoupon(
                    modifier =
                        if (MaterialTheme.colors.isLight) {
                            Modifier
                        } else {
                            // The dark theme adds a 12dp shadow with rounded corners. The light
                            // theme passes the plain Modifier.
                            Modifier.shadow(elevation = 12.dp, shape = RoundedCornerShape(12.dp))
                        },
                    oldCost = obreDexDiscountOfferCouponModel.oldCost,
                    cost = obreDexDiscountOfferCouponModel.cost,
                    validity = obreDexDiscountOfferCouponModel.validity,
                    bottomBgColor = obreDexDiscountOfferCouponModel.bottomBgColor,
                    titleText = "",
                    offerText = "",
                    image = obreDexDiscountOfferCouponModel.promotionalBgImage,
                    descriptionText = coupon.longDesc,
                    buttonText = stringResource(R.string.claim_now),
                    onClaimClick = onClaimClick,
                )
            } else {
                // Counts down from the stored time and updates the timer text every second.
                DisposableEffect(Unit) {
                    // The timer starts from the remembered timeLeft and is cancelled when this
                    // composable leaves the composition. Because the effect is keyed on Unit, a
                    // new timeMillis argument does not restart it.
                    val countDownTimer = object : CountDownTimer(timeLeft, 1000L) {
                        // CountDownTimer calls this about once per interval. Each call rewrites
                        // remainingTime, which recomposes the card with the new text.
                        override fun onTick(millisUntilFinished: Long) {
                            remainingTime = TimeFormatter.formatRemainingTime(millisUntilFinished)
                        }

                        override fun onFinish() {
                            timeLeft = timeMillis
                        }
                    }.start()
                    // Cancelling on dispose stops ticks from writing state after the card has left
                    // the screen.
                    onDispose { countDownTimer.cancel() }
                }
                // Image precedence: the remote-config image goes through getImageUrl, and
                // otherwise the coupon's own image is used as given. When both are null or empty,
                // null is passed and the older card shows its default drawable.
                val couponImage =
                    if (!offerImageFromFb.isNullOrEmpty()) {
                        rememberAsyncImagePainter(getImageUrl(offerImageFromFb))
                    } else if (!obreDexDiscountOfferCouponModel.coupon.image.isNullOrEmpty()) {
                        rememberAsyncImagePainter(obreDexDiscountOfferCouponModel.coupon.image)
                    } else {
                        null
                    }
                // remainingTime is passed as the timer text, so the card's timer row follows every
                // tick written by the countdown above.
                JaldaLioOfferCouponOld(
                    modifier =
                        if (MaterialTheme.colors.isLight) {
                            Modifier
                        } else {
                            Modifier.shadow(elevation = 12.dp, shape = RoundedCornerShape(12.dp))
                        },
                    timerText = remainingTime,
                    offerText = offerText,
                    image = couponImage,
                    descriptionText = coupon.longDesc,
                    buttonText = stringResource(R.string.claim_now),
                    onClaimClick = onClaimClick,
                )
            }
        }
    }
}
