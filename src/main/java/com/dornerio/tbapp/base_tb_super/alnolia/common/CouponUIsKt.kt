/*
 * Renders coupon cards in Compose that the user can tap to apply or remove. CouponListSmartUI
 * chooses between a single full-width card and the scrolling CouponList row. Both hand each coupon
 * to CouponUI with an isApplied flag that comes from comparing its code with the selected code.
 * CouponUI works out how long the coupon stays valid and runs a one-second CountDownTimer that
 * writes into timerText, which shows or hides a badge. It takes border, gradient and text colors
 * from remote config for customerGluCoupon coupons and from theme values otherwise. Clicks only
 * call the apply or remove callbacks, so the caller must update selectedCouponCode before a card
 * switches state.
 */
package com.dornerio.tbapp.base_tb_super.alnolia.common

import android.os.CountDownTimer
import android.text.TextUtils
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.base_question.webviewUtils
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.resource_module.R
import coupon4.Coupon2 as Coupon
import components.isDarkTheme
import ui.components.resolveImageUrl as toFullImageUrl
import theme.appliedCouponBorder
import theme.appliedCouponColorDark
import theme.appliedCouponColorLight
import theme.captionTextStyle
import theme.cardBackgroundDark
import theme.couponBorder
import theme.couponDescriptionColor
import theme.hexToColor
import theme.timerBackground
import theme.titleTextStyle
import theme.white
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.awaitCancellation

/**
 * Lays out the coupons in a LazyRow with 16 dp side padding and 12 dp gaps. isApplied is plain
 * equality between each code and selectedCouponCode, so a coupon whose code is null never counts
 * as applied.
 */
@Composable
fun CouponList(
    modifier: Modifier = Modifier,
    list: List<Coupon>,
    selectedCouponCode: String = "",
    state: LazyListState = rememberLazyListState(),
    onApplyCouponClick: (String) -> Unit,
    onRemoveCoupon: () -> Unit = {}
) {
    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Coupon codes are used as LazyRow keys, so they must be unique within the list. Compose
        // rejects duplicate keys; a coupon without a code is keyed by its index.
        itemsIndexed(list, key = { index, coupon -> coupon.code ?: index }) { _, coupon ->
            CouponUI(
                coupon = coupon,
                isApplied = coupon.code == selectedCouponCode,
                onApplyCouponClick = { couponCode -> onApplyCouponClick(couponCode) },
                onRemoveCoupon = { onRemoveCoupon() }
            )
        }
    }
}

/**
 * Picks the layout from the list size. Exactly one coupon goes straight to CouponUI. Any other
 * size, including an empty list, goes to CouponList, which then shows no items. The state
 * parameter is used only on the list path.
 */
@Composable
fun CouponListSmartUI(
    modifier: Modifier = Modifier,
    list: List<Coupon>,
    selectedCouponCode: String = "",
    state: LazyListState = rememberLazyListState(),
    onApplyCouponClick: (String) -> Unit,
    onRemoveCoupon: () -> Unit = {}
) {
    // A single coupon is shown full width instead of inside a horizontal list
    if (list.size == 1) {
        // The caller's fillMaxWidth comes before CouponUI's own width(260.dp) in the modifier
        // chain, so the fixed width is clamped to the full incoming width and the card stretches.
        CouponUI(
            coupon = list[0],
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            isApplied = list[0].code == selectedCouponCode,
            onApplyCouponClick = { couponCode -> onApplyCouponClick(couponCode) },
            onRemoveCoupon = { onRemoveCoupon() }
        )
    } else {
        // The caller's LazyListState is passed through, so the caller keeps control of the scroll
        // position.
        CouponList(
            modifier = Modifier.fillMaxWidth(),
            list = list,
            selectedCouponCode = selectedCouponCode,
            state = state,
            onApplyCouponClick = { couponCode -> onApplyCouponClick(couponCode) },
            onRemoveCoupon = { onRemoveCoupon() }
        )
    }
}

/**
 * Draws one coupon card. Tapping it calls onApplyCouponClick with the code, or with an empty
 * string when the code is null. When isApplied is true, tapping calls onRemoveCoupon instead.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CouponUI(
    coupon: Coupon,
    modifier: Modifier = Modifier,
    isApplied: Boolean = false,
    onApplyCouponClick: (String) -> Unit,
    onRemoveCoupon: () -> Unit
) {
    // Remaining validity of the coupon, capped at one day
    val couponTimeLeft by remember(coupon.expiresOn) {
        val couponExpiresIn = coupon.expiresOn
        // This stays 0 for a null, empty or unparseable expiry and for an expiry already in the
        // past. A zero duration makes the CountDownTimer below call onFinish at once, so no badge
        // appears.
        var timeLeftMillis = 0L
        if (!couponExpiresIn.isNullOrEmpty()) {
            if (LibsCommon.isValidServerDate(couponExpiresIn)) {
                val expiryDate = LibsCommon.parseServerDate(coupon.expiresOn)
                // The remaining whole seconds are passed to formatClock. The one-day cap applies
                // when the first colon-separated field of its output, integer-divided by 60,
                // reaches 24.
                if (webviewUtils.Companion.formatClock(((expiryDate.time - System.currentTimeMillis()) / 1000).toInt())
                        .split(":")[0].toInt() / 60 >= 24
                ) {
                    // 86,400,000 ms is 24 × 60 × 60 × 1000, so a capped coupon counts down from
                    // exactly one day.
                    timeLeftMillis = 86400000L
                } else if (expiryDate.time - System.currentTimeMillis() > 0L) {
                    // Only a strictly positive remainder is kept. For example, when the cap does
                    // not apply, an expiry 90 minutes away gives 5,400,000 ms.
                    timeLeftMillis = expiryDate.time - System.currentTimeMillis()
                }
            }
        }
        // This value is recomputed whenever the coupon's expiry changes.
        mutableStateOf(timeLeftMillis)
    }
    // Null means no badge. Only the timer callbacks below write this value; the title constraints
    // and the badge block read it.
    var timerText by remember { mutableStateOf<String?>(null) }

    // One CountDownTimer runs for the current couponTimeLeft. It is restarted when that value
    // changes and cancelled when the item leaves.
    LaunchedEffect(couponTimeLeft) {
        // Fires onTick about every 1000 ms until couponTimeLeft has elapsed. start() returns the
        // timer itself, so the finally block can cancel it.
        val timer = object : CountDownTimer(couponTimeLeft, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val unit = TimeUnit.MILLISECONDS
                // Splits the remainder into hours, minutes within the hour and seconds within the
                // minute, each padded to two digits. For example, 3,723,000 ms gives 1 hour, 62 −
                // 60 = 2 minutes and 3723 − 3720 = 3 seconds, shown as 01:02:03.
                timerText = String.format(
                    "%02d:%02d:%02d",
                    unit.toHours(millisUntilFinished),
                    unit.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(unit.toHours(millisUntilFinished)),
                    unit.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(unit.toMinutes(millisUntilFinished))
                )
            }

            override fun onFinish() {
                // Clearing the text removes the badge, and the title then reaches the apply label
                // again.
                timerText = null
            }
        }.start()
        try {
            // Keeps the effect suspended while the key is unchanged and the card is composed. The
            // finally block therefore runs only when Compose cancels the effect.
            awaitCancellation()
        } finally {
            // Without this cancel, an old timer would keep writing into timerText after a key
            // change, alongside the new timer, or after the card has left.
            timer.cancel()
        }
    }

    // Each background entry from remote config is a comma-separated pair of gradient start and end
    // colors. For "A,B" the start is A and the end is B. A missing second entry, as in a value
    // with no comma, falls back to the same default literal as a missing first entry. Border
    // entries are used as single colors.
    val colors = RemoteConfigManager2.getInstance().couponColors
    val appliedDarkColors = colors.backgroundColor.applied.dark.split(",")
    val appliedDarkStart = appliedDarkColors.getOrElse(0) { "#00000000" }
    val appliedDarkEnd = appliedDarkColors.getOrElse(1) { "#00000000" }
    val appliedLightColors = colors.backgroundColor.applied.light.split(",")
    val appliedLightStart = appliedLightColors.getOrElse(0) { "#00000000" }
    val appliedLightEnd = appliedLightColors.getOrElse(1) { "#00000000" }
    val unappliedDarkColors = colors.backgroundColor.unapplied.dark.split(",")
    val unappliedDarkStart = unappliedDarkColors.getOrElse(0) { "#00000000" }
    val unappliedDarkEnd = unappliedDarkColors.getOrElse(1) { "#00000000" }
    val unappliedLightColors = colors.backgroundColor.unapplied.light.split(",")
    val unappliedLightStart = unappliedLightColors.getOrElse(0) { "#00000000" }
    val unappliedLightEnd = unappliedLightColors.getOrElse(1) { "#00000000" }
    val appliedBorderDark = colors.borderColor.applied.dark
    val appliedBorderLight = colors.borderColor.applied.light
    val unappliedBorderDark = colors.borderColor.unapplied.dark
    val unappliedBorderLight = colors.borderColor.unapplied.light

    // All four brushes are built on every recomposition, but only the customerGluCoupon branches
    // below use them.
    val appliedLightBrush = Brush.horizontalGradient(listOf(hexToColor(appliedLightStart), hexToColor(appliedLightEnd)))
    val appliedDarkBrush = Brush.horizontalGradient(listOf(hexToColor(appliedDarkStart), hexToColor(appliedDarkEnd)))
    val unappliedLightBrush = Brush.horizontalGradient(listOf(hexToColor(unappliedLightStart), hexToColor(unappliedLightEnd)))
    val unappliedDarkBrush = Brush.horizontalGradient(listOf(hexToColor(unappliedDarkStart), hexToColor(unappliedDarkEnd)))

    // customerGluCoupon coupons take their border from remote config for the current theme. Other
    // coupons use theme colors, with the applied border at 24% alpha.
    val borderColor = if (isApplied) {
        if (coupon.customerGluCoupon) {
            if (isDarkTheme()) hexToColor(appliedBorderDark) else hexToColor(appliedBorderLight)
        } else {
            MaterialTheme.colors.appliedCouponBorder.copy(alpha = 0.24f)
        }
    } else {
        if (coupon.customerGluCoupon) {
            if (isDarkTheme()) hexToColor(unappliedBorderDark) else hexToColor(unappliedBorderLight)
        } else {
            MaterialTheme.colors.couponBorder
        }
    }

    // For other coupons each gradient repeats a single color, so it draws a flat fill. Applied
    // cards get a translucent tint, at 50% alpha in dark theme and 24% in light theme. Unapplied
    // cards get the plain card color.
    val backgroundBrush = if (isApplied) {
        if (coupon.customerGluCoupon) {
            if (isDarkTheme()) appliedDarkBrush else appliedLightBrush
        } else {
            if (isDarkTheme()) {
                Brush.horizontalGradient(
                    listOf(
                        appliedCouponColorDark.copy(alpha = 0.5f),
                        appliedCouponColorDark.copy(alpha = 0.5f)
                    )
                )
            } else {
                Brush.horizontalGradient(
                    listOf(
                        appliedCouponColorLight.copy(alpha = 0.24f),
                        appliedCouponColorLight.copy(alpha = 0.24f)
                    )
                )
            }
        }
    } else {
        if (coupon.customerGluCoupon) {
            if (isDarkTheme()) unappliedDarkBrush else unappliedLightBrush
        } else {
            if (isDarkTheme()) {
                Brush.horizontalGradient(listOf(cardBackgroundDark, cardBackgroundDark))
            } else {
                Brush.horizontalGradient(listOf(white, white))
            }
        }
    }

    // The same apply-or-remove choice is repeated on the Apply/Remove label below, so both the
    // whole card and the label work as the toggle.
    Surface(
        onClick = {
            if (!isApplied) {
                onApplyCouponClick(coupon.code ?: "")
            } else {
                onRemoveCoupon()
            }
        },
        modifier = modifier
            .width(260.dp)
            .wrapContentHeight(),
        border = BorderStroke(1.dp, borderColor),
        color = if (isDarkTheme()) cardBackgroundDark else white,
        shape = RoundedCornerShape(8.dp)
    ) {
        // The gradient is drawn over the Surface's own color, which shows through wherever the
        // brush colors are translucent, as on applied cards that are not customerGluCoupon.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundBrush)
        ) {
            // Refs are created up front, even for the badge and the description. Those two are
            // composed only when timerText is set and longDesc is non-empty.
            val (couponImage, couponTitle, unusedRef, timer, applyButton, couponDescription) = createRefs()

            // Coil shows the placeholder while the image loads and the error drawable if loading
            // fails. customerGluCoupon cards switch both between applied and unapplied artwork;
            // other cards always use the offer tag icon. A null image reaches toFullImageUrl as an
            // empty path.
            val painter = if (coupon.customerGluCoupon) {
                rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(toFullImageUrl(coupon.image ?: ""))
                        .placeholder(
                            if (isApplied) R.drawable.cg_coupon_svg_applied
                            else R.drawable.cg_coupon_svg_unapplied
                        )
                        .error(
                            if (isApplied) R.drawable.cg_coupon_svg_applied
                            else R.drawable.cg_coupon_svg_unapplied
                        )
                        .build()
                )
            } else {
                rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(toFullImageUrl(coupon.image ?: ""))
                        .placeholder(R.drawable.ic_offer_tag_circular_white)
                        .error(R.drawable.ic_offer_tag_circular_white)
                        .build()
                )
            }

            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .size(30.dp)
                    .constrainAs(couponImage) {
                        // Linking the top and bottom with equal 13 dp margins centers the 30 dp
                        // icon vertically in the card.
                        start.linkTo(parent.start, 13.dp)
                        top.linkTo(parent.top, 13.dp)
                        bottom.linkTo(parent.bottom, 13.dp)
                    },
                alignment = Alignment.Center
            )

            Text(
                text = coupon.shortDesc,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(couponTitle) {
                        // The title starts 7 dp after the icon and ends at an anchor chosen from
                        // the badge state.
                        start.linkTo(couponImage.end, 7.dp)
                        top.linkTo(parent.top, 11.dp)
                        // The title stops before the timer while it is shown
                        if (timerText != null) {
                            end.linkTo(timer.start, 4.dp)
                        } else {
                            end.linkTo(applyButton.start, 4.dp)
                        }
                        // fillToConstraints sizes the title to the space between its anchors.
                        // Because this block reads timerText, the anchors change when the badge
                        // appears or disappears.
                        width = Dimension.fillToConstraints
                    },
                color = if (coupon.customerGluCoupon && isApplied) white else MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Start,
                style = titleTextStyle
            )

            // Shows Remove when the coupon is applied and Apply otherwise. Its click performs the
            // same toggle as the card.
            Text(
                text = stringResource(if (isApplied) R.string.remove else R.string.apply),
                modifier = Modifier
                    .wrapContentSize()
                    .clickable {
                        if (!isApplied) {
                            onApplyCouponClick(coupon.code ?: "")
                        } else {
                            onRemoveCoupon()
                        }
                    }
                    .constrainAs(applyButton) {
                        // Pinned 12 dp from the card's end edge and bottom-aligned with the
                        // description line.
                        end.linkTo(parent.end, 12.dp)
                        bottom.linkTo(couponDescription.bottom)
                        height = Dimension.fillToConstraints
                    },
                color = if (coupon.customerGluCoupon && isApplied) white else MaterialTheme.colors.secondaryVariant,
                textAlign = TextAlign.Center,
                style = titleTextStyle
            )

            // The badge is composed only while timerText is non-null, which is from the first tick
            // until onFinish.
            timerText?.let { timeLeftText ->
                Row(
                    modifier = Modifier
                        .constrainAs(timer) {
                            // Anchored to the card's top-end corner with no margin. The clip
                            // rounds its top-end corner to match the card's 8 dp radius and rounds
                            // its bottom-start corner into a tab.
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                        }
                        .wrapContentSize()
                        .clip(RoundedCornerShape(topEnd = 8.dp, bottomStart = 8.dp))
                        .background(MaterialTheme.colors.timerBackground),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_clock_new_white_13dp),
                        contentDescription = "offer icon",
                        modifier = Modifier.padding(start = 8.dp, top = 2.dp, bottom = 2.dp),
                        tint = white
                    )
                    Text(
                        text = timeLeftText,
                        modifier = Modifier.padding(start = 5.dp, top = 2.dp, end = 8.dp, bottom = 2.dp),
                        color = white,
                        style = captionTextStyle
                    )
                }
            }

            // TextUtils.isEmpty is true for both null and empty text, so the one-line description
            // appears only for a non-empty longDesc and is otherwise cut off with an ellipsis when
            // too long.
            if (!TextUtils.isEmpty(coupon.longDesc)) {
                // The ?: fallback only satisfies the nullable type, because the check above
                // already excludes null.
                Text(
                    text = coupon.longDesc ?: "",
                    modifier = Modifier.constrainAs(couponDescription) {
                        top.linkTo(couponTitle.bottom, 2.dp)
                        start.linkTo(couponTitle.start)
                        end.linkTo(applyButton.start, 4.dp)
                        bottom.linkTo(parent.bottom, 11.dp)
                        width = Dimension.fillToConstraints
                    },
                    color = if (isDarkTheme()) {
                        // In dark theme the description always uses onSurface. In light theme,
                        // applied customerGluCoupon cards use white, unapplied ones use onSurface,
                        // and all other cards use the coupon description color.
                        MaterialTheme.colors.onSurface
                    } else if (coupon.customerGluCoupon) {
                        if (isApplied) white else MaterialTheme.colors.onSurface
                    } else {
                        MaterialTheme.colors.couponDescriptionColor
                    },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = captionTextStyle
                )
            }
        }
        Spacer(modifier = Modifier.width(10.dp))
    }
}
