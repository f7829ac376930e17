/*
 * Draws a subscription card in Compose. The card has a gradient outline, a tag centred on its top
 * edge, a countdown line, a corner icon and a footer. The entry composable passes the item's
 * validity data to the view model's startTimer and reads timerText as state, handing each value
 * down to TimerText. isTrial chooses between the percentage icon and a rotating hourglass, and
 * between the two footer layouts. isExpiringin24Hrs switches the tag gradient, the hourglass image
 * and rotation, and the timer colour. Both footers call updateRenewalState(item) on the view model
 * when tapped, and most colours switch on isDarkMode.
 */
package postpurchase.renewal.aboutToExpire

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dornerio.tbapp.base_tb_super.postPurchase.RenewalCardViewModel
import com.dornerio.tbapp.models.tb_super.postPurchase.GoalRenewalUIState
import com.dornerio.tbapp.tb_super.R
import app.postpurchase.renewal.GradientColors
import app.ui.theme.ColorPalette
import components.isDarkMode
import app.ui.theme.TypographyKt.captionLarge as captionStyle
import app.ui.theme.TypographyKt.bodyMedium as bodyStyle
import app.ui.theme.TypographyKt.titleSmall as titleStyle
import app.ui.theme.TypographyKt.buttonSmall as ctaStyle
import app.ui.theme.TypographyKt.buttonLarge as buttonStyle
import app.ui.custom.CornerArrowShape
import app.ui.custom.VerticalDottedLineShape
import app.ui.modifier.coloredShadow
import kotlinx.coroutines.launch
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

@Composable
fun AboutToExpireWithRenewalFlowItem(item: GoalRenewalUIState,
                                     clickListener: RenewalCardViewModel){
    // This runs during composition, so it is called again with the same two values each time this
    // function recomposes.
    clickListener.startTimer(item.subscriptionValidity.timeDifference,item.subscriptionValidity.expiryStatus)
    // Collecting with lifecycle awareness turns the flow into state. Each new emission recomposes
    // the card and passes the fresh text to TimerText.
    val updatedTimerText = clickListener.timerText.collectAsStateWithLifecycle().value
    // The 16dp padding comes before background, so the rounded 12dp fill is inset from the screen
    // edges on top and sides but not below.
    ConstraintLayout(modifier = Modifier
        .padding(top = 16.dp, start = 16.dp, end = 16.dp)
        .background(
            color = if (!isDarkMode()) ColorPalette.swatch194.color else ColorPalette.swatch131.color,
            RoundedCornerShape(12.dp)
        )           ) {

        // Five references, one per child placed below. The icon reference is shared by both
        // branches of the isTrial check, so the timer can link to icon.start whichever branch ran.
        val (timer, expires, icon, footer, border) = createRefs()
        // Gradient outline drawn over the whole card
        Box(
            modifier = Modifier
                .constrainAs(border) {
                    // All four edges are linked to the parent and both dimensions fill those
                    // constraints. The outline box therefore takes the card's full size and is
                    // laid out before the other children, which draw over it.
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .border(
                    width = 1.dp,
                    brush = Brush.horizontalGradient(
                        if (isDarkMode()) listOf(GradientColors.deepOrange.color, GradientColors.surfaceTint.color)
                        else listOf(GradientColors.deepOrange.color, GradientColors.paleYellow.color)
                    ),
                    shape = RoundedCornerShape(12.dp)
                )
        )
        // The tag sits centered on the card's top edge
        ExpiresSoonTv(
            Modifier.constrainAs(expires) {
                // Top and bottom both link to parent.top, so the tag is centred on that edge and
                // half its height sits above the card.
                bottom.linkTo(parent.top)
                top.linkTo(parent.top)
                start.linkTo(parent.start, margin = 16.dp)
            }, item
        )

        // A trial card shows a fixed 42dp offer icon 16dp below the top. Otherwise a 60dp
        // hourglass is aligned with the tag's top, so it too starts above the card's edge.
        if (item.isTrial) {
            Image(painter = painterResource(R.drawable.ic_percentage_offer),
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(icon) {
                        top.linkTo(parent.top, margin = 16.dp)
                        end.linkTo(parent.end, margin = 16.dp)
                    }
                    .width(42.dp)
                    .height(42.dp)
            )
        } else {
            HourGlassAnimation(
                item.isExpiringin24Hrs,
                Modifier
                    .constrainAs(icon) {
                        top.linkTo(expires.top)
                        end.linkTo(parent.end, margin = 16.dp)
                    }
                    .width(60.dp)
                    .height(60.dp)
            )
        }
        TimerText(
            Modifier.constrainAs(timer) {
                top.linkTo(parent.top, margin = 20.dp)
                start.linkTo(parent.start, margin = 16.dp)
                // The timer fills the gap between 16dp from the start and 32dp before the icon, so
                // long text wraps instead of running under the icon.
                end.linkTo(icon.start, margin = 32.dp)
                // The bottom is linked to the footer's top and the footer's top to the timer's
                // bottom. This mutual chain stacks the two vertically with a 12dp gap.
                bottom.linkTo(footer.top, margin = 12.dp)
                width = Dimension.fillToConstraints
            }, item, updatedTimerText
        )
        FooterUi(
            Modifier
                .fillMaxWidth()
                .constrainAs(footer) {
                    bottom.linkTo(parent.bottom)
                    top.linkTo(timer.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },item,clickListener
        )
    }
}
@Composable
fun ExpiresSoonTv(modifier: Modifier,item: GoalRenewalUIState){
    val textStyle = captionStyle
    val textColor =  ColorPalette.swatch194.color
    // A red gradient marks items expiring within 24 hours; all others get the orange gradient.
    val backgroundColor = if(item.isExpiringin24Hrs) GradientColors.gradientRed(currentComposer, 0) else GradientColors.gradientOrange(currentComposer, 0)
    // Padding comes after background, so the gradient pill extends 6dp to each side of the text
    // and about 2dp above and below.
    Text(text = item.headerTitle,
        modifier = modifier
            .background(
                brush = backgroundColor,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(start = 6.dp, end = 6.dp, top = 1.5.dp, bottom = 2.dp),
        color = textColor,
        style = textStyle
    )
}

@Composable
fun FooterUi(modifier: Modifier,item: GoalRenewalUIState,clickListener: RenewalCardViewModel){
    // The trial footer holds a discount banner or a plain caption; the non-trial footer is a
    // single row with a button.
    if(item.isTrial) {
        TrialFooterItem(modifier, item, clickListener)
    }else{
        NonTrialFooterItem(modifier,item, clickListener)
    }
}

@Composable
fun NonTrialFooterItem(modifier: Modifier,item: GoalRenewalUIState,clickListener: RenewalCardViewModel){
    // Only the bottom corners are rounded at 12dp, matching the card's rounded bottom while the
    // top meets the timer area square.
    ConstraintLayout(
        modifier = modifier
            .background(
                GradientColors.backgroundForState(MaterialTheme.colors).color,
                RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp)
            )
            .padding(vertical = 10.dp)
    ) {
        val (offer, text, button) = createRefs()
        Image(painter = painterResource(R.drawable.ic_percentage_offer),
            contentDescription ="",
            modifier = Modifier
                .constrainAs(offer) {
                    // The 32dp offer icon is centred vertically because both top and bottom link
                    // to the parent.
                    start.linkTo(parent.start, margin = 10.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .width(32.dp)
                .height(32.dp)
        )
        Text(text = item.nonTrialFooterTitle,
            color = if (!isDarkMode()) ColorPalette.swatch131.color else ColorPalette.swatch194.color,
            style = bodyStyle,
            modifier = Modifier.constrainAs(text) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(offer.end, margin = 10.dp)
                // The title fills the space from 10dp after the icon to 15dp before the button, so
                // its width shrinks as the button's label grows.
                end.linkTo(button.start, margin = 15.dp)
                width = Dimension.fillToConstraints
            }
        )
        // The button's label comes from item.cta. Tapping it passes the whole item back to the
        // view model.
        Button(
            onClick = {clickListener.updateRenewalState(item)},
            modifier = Modifier
                .constrainAs(button) {
                    end.linkTo(parent.end, margin = 10.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            colors = ButtonDefaults.buttonColors(
                backgroundColor = GradientColors.getOrange().color)){
            Text(
                text = item.cta,
                color = if (isDarkMode()) ColorPalette.swatch131.color else ColorPalette.swatch194.color,
                style = buttonStyle
            )
        }
    }
}

@Composable
fun TrialFooterItem(modifier: Modifier,item: GoalRenewalUIState,clickListener: RenewalCardViewModel){
    // A blank trialFooterTitle gets its own rounded background, clipped bottom corners and 16dp
    // top padding. A non-blank title leaves the incoming modifier untouched, because the banner
    // below supplies its own background.
    ConstraintLayout(
        modifier = if(item.trialFooterTitle.isBlank()) modifier
            .background(
                GradientColors.backgroundForState(MaterialTheme.colors).color,
                RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp))
            .padding(top = 16.dp)
        else
        {modifier}
    ) {
        val (text1, text2) = createRefs()
        // A blank title shows only a centred caption. Otherwise an arrow-shaped gradient banner
        // shows the title, a dotted divider and the same caption to its right.
        if (item.trialFooterTitle.isBlank()) {
            Text(
                text = "Subscribe now and get a special discount!",
                color = MaterialTheme.colors.onSurface,
                style = captionStyle,
                modifier = Modifier
                    .constrainAs(text1) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    })
        }else{
            ConstraintLayout(
                modifier = Modifier
                    .coloredShadow(GradientColors.getOrange().color, 0.2f, 8.dp, 8.dp, 4.dp, 0.dp)
                    .background(
                        brush = if (isDarkMode()) GradientColors.gradientOrangeDarkTheme(currentComposer, 0) else GradientColors.gradientOrange(currentComposer, 0),
                        shape = CornerArrowShape(5f, 8f)
                    )
                    .constrainAs(text1) {
                        start.linkTo(parent.start, margin = 16.dp)
                        end.linkTo(parent.end, margin = 16.dp)
                        width = Dimension.fillToConstraints
                    }
            ) {
                // The title runs from 20dp in to 16dp before the divider, and the caption starts
                // 16dp after the divider's start. The divider's position therefore sets how the
                // banner's width is split.
                val (title, dottedLine, subscribeText) = createRefs()
                Text(
                    text = item.trialFooterTitle,
                    color = ColorPalette.swatch194.color,
                    style = titleStyle,
                    modifier = Modifier
                        .constrainAs(title) {
                            top.linkTo(parent.top, margin = 16.dp)
                            bottom.linkTo(parent.bottom, margin = 16.dp)
                            start.linkTo(parent.start, margin = 20.dp)
                            end.linkTo(dottedLine.start, margin = 16.dp)
                            width = Dimension.fillToConstraints
                        })
                Box(
                    modifier = Modifier
                        .constrainAs(dottedLine) {
                            top.linkTo(parent.top, margin = 6.dp)
                            bottom.linkTo(parent.bottom, margin = 6.dp)
                            // The divider has fixed 1.5dp width with both sides linked, so
                            // ConstraintLayout centres it between the 104dp and 192dp insets. On a
                            // 360dp-wide banner it lands at 104 + (360 − 104 − 192 − 1.5) / 2 ≈
                            // 135dp from the start.
                            start.linkTo(parent.start, margin = 104.dp)
                            end.linkTo(parent.end, margin = 192.dp)
                            // Its height fills between 6dp insets at top and bottom, so the dotted
                            // line tracks the banner's height as the title wraps.
                            height = Dimension.fillToConstraints
                        }
                        .width(1.5.dp)
                        .fillMaxHeight()
                        .background(
                            if (isDarkMode()) GradientColors.getOrange().color else GradientColors.paleYellow.color,
                            VerticalDottedLineShape(10f)
                        )
                )
                Text(
                    text = "Subscribe now and get a special discount!",
                    color = ColorPalette.swatch194.color,
                    style = captionStyle,
                    modifier = Modifier
                        .constrainAs(subscribeText) {
                            top.linkTo(parent.top, margin = 12.dp)
                            bottom.linkTo(parent.bottom, margin = 12.dp)
                            start.linkTo(dottedLine.start, margin = 16.dp)
                            end.linkTo(parent.end, margin = 50.dp)
                            width = Dimension.fillToConstraints
                        })
            }
        }
        // This text acts as the call to action: "Explore Plans" for a blank trial title, otherwise
        // "Claim Discount Now". It sits 12dp under whichever element holds text1 and 16dp above
        // the footer's bottom. Because clickable comes after padding in the chain, the tap target
        // is the area inside the 8dp vertical padding, not the whole orange pill.
        Text(
            text = if (item.trialFooterTitle.isBlank()) "Explore Plans" else "Claim Discount Now",
            color = ColorPalette.swatch194.color,
            style = ctaStyle,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .constrainAs(text2) {
                    top.linkTo(text1.bottom, margin = 12.dp)
                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                    bottom.linkTo(parent.bottom, margin = 16.dp)
                    width = Dimension.fillToConstraints
                }
                .background(
                    GradientColors.getOrange().color,
                    RoundedCornerShape(8.dp)
                )
                .padding(vertical = 8.dp)
                .clickable { clickListener.updateRenewalState(item) }
        )
    }
}

/**
 * Rotates the hourglass by half a turn over 800ms. A red hourglass goes from 180° to 360° and any
 * other from 0° to 180°, so both end upright relative to their start.
 */
@Composable
fun HourGlassAnimation(isRed: Boolean, modifier: Modifier) {
    val painter = if (isRed) painterResource(R.drawable.ic_hourglass_red)
    else painterResource(R.drawable.ic_hourglass_3)
    // remember keeps the Animatable across recompositions, so later recompositions read its
    // current angle and do not restart from the initial value.
    val rotateState = if (isRed) remember { Animatable(180f) } else remember { Animatable(0f) }
    val coroutineScope = rememberCoroutineScope()
    // The constant key means the effect runs once each time this composable enters composition.
    // The animation is launched in the remembered scope, so it is tied to this composable's
    // lifetime rather than the effect's.
    LaunchedEffect(true) {
        coroutineScope.launch {
            rotateState.animateTo(
                targetValue =  if (isRed) 360f else 180f,
                animationSpec = tween(800),
            )
        }
    }
    // Reading rotateState.value here makes each animation frame update the drawn angle.
    Image(painter = painter, contentDescription = "", modifier = modifier.rotate(rotateState.value))
}

@Composable
fun TimerText(modifier: Modifier,item: GoalRenewalUIState,timerTimeText:String){
    val textStyle = bodyStyle
    val textColor =  if (!isDarkMode()) ColorPalette.swatch131.color else ColorPalette.swatch194.color
     // Builds one annotated string: mainTitle and a space in the base colour, then the timer text
     // in its own span.
     androidx.compose.material.Text(
         text = buildAnnotatedString {
             append("${item.mainTitle} ")
             // The span uses swatch150 for items expiring within 24 hours. Otherwise it uses
             // orange in dark mode and light orange in light mode, so only the countdown changes
             // colour.
             withStyle(style = SpanStyle(color = if(item.isExpiringin24Hrs)
                    ColorPalette.swatch150.color
                    else if (isDarkMode()) GradientColors.getOrange().color else GradientColors.getLightOrange().color)){
                 append(timerTimeText)
             }},
        color = textColor,
        modifier = modifier,
        style = textStyle,
         )
}

/** A packed colour, as the Java palettes hold it, as a Color. */
private val Long.color: Color get() = Color(this.toULong())
