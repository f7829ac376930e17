/*
 * Draws a promotional coupon offer either as a full-height dialog or as a compact strip, and
 * DalnoZoUI picks between them from the isTablet flag. Both variants read the same DalnoZoData and
 * pass clicks back out: close hands back the whole data object, and claim hands back its
 * couponCode. The offer countdown comes from the view model's offerExpiryTime flow, which is
 * collected only when the data has a couponExpiry. The dialog also reports a componentViewed
 * category to the view model once when it enters composition, and uses SubsPlanCard and
 * getRandomNames for its price card and avatar row.
 */
package app.dalnozo

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.rememberAsyncImagePainter
import com.dornerio.tbapp.android.mClassGoalPurchasePitch.domain.DalnoZoData
import com.dornerio.tbapp.android.mClassGoalPurchasePitch.ui.IDalnoZoPromoBannerViewModel
import com.dornerio.tbapp.libs.NumberUtils
import com.dornerio.tbapp.resource_module.R
import components.CompactButton
import components.LargeButton
import components.StackedAvatars
import components.getImageUrl
import kotlin.random.Random
import kotlinx.coroutines.delay
import app.ui.modifier.coloredShadow
import theme.bodyTextStyle
import theme.captionTextStyle
import theme.claimBarShadowColor
import theme.couponBadgeTextColor
import theme.couponCodeColor
import theme.joinedCountTextColor
import theme.offerExpiryColor
import theme.smallTextStyle
import theme.subtitleTextStyle
import theme.titleTextStyle
import utils.DurationUtils

/**
 * Entry point that chooses the layout. When isTablet is true, it shows the strip sized to its
 * content across the full width. Otherwise it shows the dialog filling the whole available space.
 * Only the strip receives onGetComposableHeight, so the height callback never fires on the
 * non-tablet path.
 */
@Composable
fun DalnoZoUI(
    dalnoZoPlanData: DalnoZoData,
    viewModel: DalnoZoPromoBannerViewModel,
    isTablet: Boolean,
    onGetComposableHeight: (height: Int) -> Unit,
    onCloseClick: (DalnoZoData) -> Unit,
    onClaimCouponClick: (String) -> Unit,
) {
    // The container size follows the chosen variant, so the strip does not stretch to full height
    // and the dialog does not collapse to its content.
    Column(
        modifier = (if (isTablet) Modifier.fillMaxWidth().wrapContentHeight() else Modifier.fillMaxSize())
            .background(MaterialTheme.colors.background)
    ) {
        if (!isTablet) {
            RenderDalnoZoPromoDialog(
                dalnoZoPlanData,
                viewModel,
                onCloseClick,
                onClaimCouponClick
            )
        } else {
            RenderDalnoZoPromoStrickyStrip(
                dalnoZoPlanData = dalnoZoPlanData,
                viewModel = viewModel,
                onGetComposableHeight = onGetComposableHeight,
                onCloseClick = onCloseClick,
                onClaimCouponClick = onClaimCouponClick
            )
        }
    }
}

/**
 * Full dialog variant. A scrolling ConstraintLayout holds the header, the countdown or close
 * button, the greeting and coupon line, the plan card and the joined count. A claim bar is then
 * stacked over the bottom of the same Box. Sizes, paddings and text styles shrink when the device
 * is in landscape.
 */
@Composable
fun RenderDalnoZoPromoDialog(
    dalnoZoPlanData: DalnoZoData,
    viewModel: IDalnoZoPromoBannerViewModel,
    onCloseClick: (DalnoZoData) -> Unit,
    onClaimCouponClick: (String) -> Unit,
) {
    // The orientation is read from the current configuration, so a rotation recomposes the dialog
    // with the other set of sizes.
    val isLandscape =
        LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

    // Keyed on Unit, so the componentViewed category goes to the view model once each time the
    // dialog enters composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.onCategorySelected("componentViewed")
    }
    // In landscape the dialog is limited to a 300dp-wide column at full height. In portrait it
    // takes the whole space.
    Box(
        modifier = if (isLandscape) Modifier.width(300.dp).fillMaxHeight() else Modifier.fillMaxSize()
    ) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                // The two skipped slots are created but never constrained. Only the named
                // references are linked below.
                val (backgroundRef, contentRef, _, _, planCardRef, joinedRef, closeRef) = createRefs()
                // Dark themes get an opaque gradient pair, while light themes get a translucent
                // pair, so the header tint adapts to the theme.
                val gradientColors = if (!MaterialTheme.colors.isLight) {
                    listOf(Color(0xFF2F1135), Color(0xFF1A284A))
                } else {
                    listOf(Color(0x1AA13AB6), Color(0x1A3A59A5))
                }
                // Header band with rounded bottom corners only. It is 190dp tall in landscape and
                // 256dp in portrait, and the plan card is anchored to its bottom edge.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height((if (isLandscape) 190 else 256).dp)
                        .background(
                            Brush.horizontalGradient(gradientColors),
                            RoundedCornerShape(0.dp, 0.dp, 30.dp, 30.dp)
                        )
                        .constrainAs(backgroundRef) {
                            top.linkTo(parent.top)
                        }
                ) {
                    // The confetti image uses the same height as the band, so it covers the header
                    // exactly.
                    Image(
                        painter = painterResource(R.drawable.confetti_little_svg),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .fillMaxWidth()
                            .height((if (isLandscape) 190 else 256).dp)
                    )
                }

                // Seconds left before the close button appears. remember keeps the value across
                // recompositions, so the countdown is not reset by redraws.
                var closeCountDown by remember { mutableStateOf(15) }
                // Counts down the seconds before the close button is shown
                LaunchedEffect(Unit) {
                    // Starting from 15, the value drops by one each second and the loop stops at
                    // 0. For example, 15 becomes 0 after fifteen one-second delays, and then the
                    // close button replaces the text.
                    while (closeCountDown > 0) {
                        delay(1000)
                        closeCountDown -= 1
                    }
                }
                // Both branches attach to the same closeRef at the top-end corner, so the close
                // button takes the exact spot where the countdown text was.
                if (closeCountDown == 0) {
                    IconButton(
                        onClick = { onCloseClick(dalnoZoPlanData) },
                        modifier = Modifier
                            .padding(8.dp)
                            .constrainAs(closeRef) {
                                top.linkTo(parent.top)
                                end.linkTo(parent.end)
                            }
                            .size(40.dp)
                    ) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                } else {
                    Text(
                        text = "Close in $closeCountDown sec",
                        modifier = Modifier
                            .padding(8.dp)
                            .constrainAs(closeRef) {
                                top.linkTo(parent.top)
                                end.linkTo(parent.end)
                            },
                        color = MaterialTheme.colors.onSurface,
                        style = smallTextStyle
                    )
                }

                // The greeting block's bottom is tied to the top of the plan card, so it sits just
                // above the card and overlaps the lower part of the header band.
                Column(
                    modifier = Modifier.constrainAs(contentRef) {
                        bottom.linkTo(planCardRef.top)
                    },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val imageModifier = if (isLandscape) Modifier.size(64.dp) else Modifier.size(100.dp)
                    val imageUrl = dalnoZoPlanData.imageUrl
                    Image(
                        painter = rememberAsyncImagePainter(imageUrl?.let { getImageUrl(it) }),
                        contentDescription = null,
                        modifier = imageModifier
                            .clip(CircleShape)
                            .border(1.5.dp, Color.White, CircleShape)
                    )
                    Text(
                        text = "\ud83d\udc4b\ud83c\udffb Hey, Thank you! for attending my class",
                        modifier = (if (isLandscape) Modifier.padding(top = 16.dp) else Modifier.padding(top = 26.dp))
                            .fillMaxWidth(),
                        color = MaterialTheme.colors.onSurface,
                        textAlign = TextAlign.Center,
                        style = if (isLandscape) titleTextStyle else titleTextStyle.copy(fontSize = 14.sp)
                    )
                    val subtitleModifier =
                        if (isLandscape) Modifier.padding(top = 6.dp) else Modifier.padding(top = 8.dp)
                    // Two spans with different sizes and weights. The plain lead-in uses the
                    // onSurface color, and discountText uses couponCodeColor and is slightly
                    // larger. Each span's size drops by 4sp in landscape.
                    val couponText = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = MaterialTheme.colors.onSurface,
                                fontSize = if (isLandscape) 12.sp else 16.sp,
                                fontWeight = FontWeight.Normal
                            )
                        ) {
                            append("Use my coupon to get ")
                        }
                        withStyle(
                            SpanStyle(
                                color = couponCodeColor,
                                fontSize = if (isLandscape) 14.sp else 18.sp,
                                fontWeight = FontWeight.Medium
                            )
                        ) {
                            append(dalnoZoPlanData.discountText)
                        }
                    }
                    Text(
                        text = couponText,
                        modifier = subtitleModifier.fillMaxWidth(),
                        color = MaterialTheme.colors.onSurface,
                        textAlign = TextAlign.Center,
                        style = bodyTextStyle.copy(fontSize = 16.sp)
                    )
                }

                // The joined row appears only when joinedCount is both non-null and non-zero. It
                // is tied below the plan card.
                dalnoZoPlanData.joinedCount?.let { joinedCount ->
                    if (joinedCount != 0) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .constrainAs(joinedRef) {
                                    top.linkTo(planCardRef.bottom)
                                },
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // remember keeps the same three names across recompositions, so the
                            // avatars do not reshuffle on every redraw.
                            val randomNames = remember { getRandomNames() }
                            StackedAvatars(12, randomNames)
                            Text(
                                text = NumberUtils.formatCount(joinedCount) + " already joined ZalteTia",
                                modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                                color = MaterialTheme.colors.joinedCountTextColor,
                                style = if (isLandscape) smallTextStyle else titleTextStyle.copy(fontSize = 14.sp)
                            )
                        }
                    }
                }

                // In portrait the card sits 16dp below the header band. In landscape it touches
                // the band directly.
                SubsPlanCard(
                    modifier = Modifier.constrainAs(planCardRef) {
                        if (isLandscape) {
                            top.linkTo(backgroundRef.bottom)
                        } else {
                            top.linkTo(backgroundRef.bottom, margin = 16.dp)
                        }
                    },
                    dalnoZoPlanData = dalnoZoPlanData
                )
            }
        }

        // This column is a sibling of the scrolling column and is aligned to the bottom of the
        // Box. It therefore floats over the scrolled content instead of scrolling with it.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center
        ) {
            // The expiry flow is collected only when the data carries a couponExpiry. Even then,
            // the row appears only once the flow holds a non-null value.
            if (dalnoZoPlanData.couponExpiry != null) {
                // collectAsStateWithLifecycle stops collecting while the lifecycle is below its
                // active state, so the countdown text does not update in the background.
                val offerExpiryTime = viewModel.offerExpiryTime.collectAsStateWithLifecycle().value
                if (offerExpiryTime != null) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_clock_white),
                            contentDescription = "claim now",
                            modifier = Modifier.size(12.dp),
                            tint = offerExpiryColor
                        )
                        Text(
                            text = "Claim Now I Offer Expires in $offerExpiryTime",
                            modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                            color = offerExpiryColor,
                            style = if (isLandscape) captionTextStyle else bodyTextStyle.copy(fontSize = 16.sp)
                        )
                    }
                }
            }
            // Landscape uses a compact button on a surface-colored bar with a colored shadow.
            // Portrait uses a large padded button. Both send couponCode to onClaimCouponClick.
            if (isLandscape) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .coloredShadow(
                            color = MaterialTheme.colors.claimBarShadowColor,
                            offsetY = 20.dp,
                            blurRadius = 15.dp
                        )
                        .padding(top = 12.dp)
                        .background(MaterialTheme.colors.surface)
                ) {
                    CompactButton(
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp, top = 12.dp, end = 8.dp, bottom = 12.dp),
                        "Claim Coupon & Join Now",
                        contentModifier = Modifier.padding(6.dp),
                        onClick = { onClaimCouponClick(dalnoZoPlanData.couponCode) }
                    )
                }
            } else {
                LargeButton(
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    Modifier.padding(12.dp),
                    "Claim Coupon & Join Now",
                    onClick = { onClaimCouponClick(dalnoZoPlanData.couponCode) }
                )
            }
        }
    }
}

/**
 * Compact strip variant: an avatar, a title line, a Join Now button and a close icon on one row,
 * with a coupon badge under the title. Its measured height is reported to the caller.
 */
@Composable
fun RenderDalnoZoPromoStrickyStrip(
    dalnoZoPlanData: DalnoZoData,
    viewModel: IDalnoZoPromoBannerViewModel,
    onGetComposableHeight: (height: Int) -> Unit,
    onCloseClick: (DalnoZoData) -> Unit,
    onClaimCouponClick: (String) -> Unit,
) {
    // This uses the same theme-dependent gradient pair as the dialog header.
    val gradientColors = if (!MaterialTheme.colors.isLight) {
        listOf(Color(0xFF2F1135), Color(0xFF1A284A))
    } else {
        listOf(Color(0x1AA13AB6), Color(0x1A3A59A5))
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Brush.horizontalGradient(gradientColors))
            .onSizeChanged { onGetComposableHeight(it.height) }
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(12.dp)
        ) {
            // Only the named references are constrained. The skipped slots stay unused.
            val (_, imageRef, titleRef, couponRef, buttonRef, _, closeRef) = createRefs()
            val imageUrl = dalnoZoPlanData.imageUrl
            Image(
                painter = rememberAsyncImagePainter(imageUrl?.let { getImageUrl(it) }),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .constrainAs(imageRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
            )
            // remember computes the converted validity once for this composition. A null validity
            // leaves it null.
            val validity = remember {
                dalnoZoPlanData.validity?.let { DurationUtils.toValueAndUnit(it) }
            }
            Text(
                text = "${dalnoZoPlanData.planName} @${dalnoZoPlanData.price}" + (validity?.let { "/${it.first} ${it.second}" } ?: ""),
                modifier = Modifier.constrainAs(titleRef) {
                    start.linkTo(imageRef.end)
                    end.linkTo(buttonRef.start)
                    top.linkTo(parent.top)
                },
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = subtitleTextStyle
            )
            // The button's top aligns with the title's top, and its end is tied to the close
            // icon's start. The close icon is pinned to the parent's end, which makes the icon the
            // rightmost item.
            CompactButton(
                Modifier
                    .wrapContentSize()
                    .constrainAs(buttonRef) {
                        end.linkTo(closeRef.start)
                        top.linkTo(titleRef.top)
                    },
                "Join Now",
                contentModifier = Modifier.padding(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 6.dp),
                onClick = { onClaimCouponClick(dalnoZoPlanData.couponCode) }
            )
            IconButton(
                onClick = { onCloseClick(dalnoZoPlanData) },
                modifier = Modifier
                    .size(13.dp)
                    .constrainAs(closeRef) {
                        end.linkTo(parent.end)
                        top.linkTo(titleRef.top)
                    }
            ) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
            // Coupon badge under the title with its own gradient background. It holds discountText
            // and, when available, the expiry countdown.
            Row(
                modifier = Modifier
                    .background(
                        Brush.linearGradient(listOf(Color(0xFFE03141), Color(0xFFF4707D))),
                        RoundedCornerShape(2.dp)
                    )
                    .constrainAs(couponRef) {
                        start.linkTo(titleRef.start)
                        top.linkTo(titleRef.bottom)
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = dalnoZoPlanData.discountText,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(start = 4.dp, top = 2.5.dp, end = 4.dp, bottom = 2.5.dp),
                    color = couponBadgeTextColor,
                    style = captionTextStyle
                )
                // As in the dialog, the flow is collected only if couponExpiry is set. The clock
                // icon and the "Valid for" text appear only after a non-null value arrives.
                dalnoZoPlanData.couponExpiry?.let {
                    val offerExpiryTime = viewModel.offerExpiryTime.collectAsStateWithLifecycle().value
                    if (offerExpiryTime != null) {
                        Spacer(modifier = Modifier.width(1.dp))
                        Icon(
                            painter = painterResource(R.drawable.ic_clock_white),
                            contentDescription = null,
                            modifier = Modifier
                                .size(11.dp)
                                .padding(horizontal = 0.dp, vertical = 0.dp),
                            tint = Color.White
                        )
                        Spacer(modifier = Modifier.width(1.dp))
                        Text(
                            text = "Valid for $offerExpiryTime",
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(start = 4.dp, top = 2.5.dp, end = 4.dp, bottom = 2.5.dp),
                            color = couponBadgeTextColor,
                            style = captionTextStyle
                        )
                    }
                    // This makes the let block's result Unit whichever branch of the if ran.
                    Unit
                }
            }
        }
    }
}

/**
 * Card showing the plan name, the current price with the amount saved, and the struck-through
 * original price placed right after the price on the same line.
 */
@Composable
fun SubsPlanCard(
    modifier: Modifier = Modifier,
    dalnoZoPlanData: DalnoZoData
) {
    val isLandscape =
        LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    // The saving is originalPrice minus price, computed once by remember. For example, an
    // originalPrice of 999 and a price of 499 give "499  500 off" (each after the currency sign),
    // followed by 999 struck through.
    val discount = remember { dalnoZoPlanData.originalPrice - dalnoZoPlanData.price }
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        elevation = 4.dp
    ) {
        // The inner padding is 8dp in landscape and 16dp in portrait, which matches the smaller
        // text styles used there.
        ConstraintLayout(
            modifier = (if (isLandscape) Modifier.padding(8.dp) else Modifier.padding(16.dp))
                .fillMaxWidth()
        ) {
            val (titleRef, priceRef, originalPriceRef) = createRefs()
            Text(
                text = dalnoZoPlanData.planName,
                modifier = Modifier.constrainAs(titleRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                color = MaterialTheme.colors.onSurface,
                style = if (isLandscape) smallTextStyle else bodyTextStyle
            )
            Text(
                text = "\u20B9${dalnoZoPlanData.price}  \u20B9$discount off",
                modifier = Modifier.constrainAs(priceRef) {
                    top.linkTo(titleRef.bottom)
                    start.linkTo(parent.start)
                },
                color = MaterialTheme.colors.onSurface,
                style = if (isLandscape) smallTextStyle else bodyTextStyle
            )
            Text(
                text = "\u20B9${dalnoZoPlanData.originalPrice}",
                modifier = Modifier.constrainAs(originalPriceRef) {
                    top.linkTo(priceRef.top)
                    start.linkTo(priceRef.end)
                },
                color = MaterialTheme.colors.onSurface,
                textDecoration = TextDecoration.LineThrough,
                style = smallTextStyle
            )
        }
    }
}

/**
 * Draws three indices independently, each in the range 0 until names.size. The same name can
 * therefore come up more than once, especially since the list itself contains a repeated entry.
 */
fun getRandomNames(): List<String> {
    return listOf(
        names[Random.nextInt(0, names.size)],
        names[Random.nextInt(0, names.size)],
        names[Random.nextInt(0, names.size)],
    )
}

/**
 * The list is built on first access through lazy and then reused for every later call to
 * getRandomNames.
 */
private val names by lazy {
    mutableListOf(
        "Alon",
        "Beren",
        "Corin",
        "Dalia",
        "Evan",
        "Fera",
        "Gina",
        "Hale",
        "Evan",
    )
}
