/*
 * Renders an onboarding overlay: a dimmed full-screen backdrop with a card at the bottom that
 * holds an illustration, a title row, a subtitle, a swipeable pager of feature cards, a dot
 * indicator and a next button. The feature list comes from getAllMasterclassFeatures, which has to
 * run inside composition because it reads string resources and theme colors.
 * MasterclassOnboardingScreenUI follows the pager's current page through a snapshot flow and keeps
 * a local isLastPage flag. That flag widens the button through ExpandableCircularButton and
 * decides whether a tap moves to the next page or calls onDismissOnboarding. The isLastPageState
 * parameter is separate from that flag and only switches the "Free" badge and the subtitle
 * wording.
 */
package onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import com.dornerio.tbapp.masterclass.R
import com.dornerio.tbapp.masterclass.v2.models.MasterclassOnboardingFeaturesModel
import theme.freeGradientEnd
import theme.headlineMediumRegular
import theme.highlightText
import theme.swatch001
import theme.swatch021
import theme.swatch059
import theme.swatch065
import theme.swatch139
import theme.swatch162
import theme.swatch169
import theme.swatch175
import theme.swatch182
import theme.swatch196
import theme.swatch198
import theme.swatch209
import theme.titleLarge
import theme.titleLargeMedium
import theme.titleSmall
import components.TextWithGradientBackground
import components.horizontalDotsIndicator
import components.isDarkMode
import widgets.LiveDotIndicator

/**
 * Button that changes between a 48dp circle showing an arrow (collapsed) and a 48dp-high bar
 * showing a one-line label (expanded); the caller's modifier decides the width of the expanded
 * bar.
 */
@Composable
fun ExpandableCircularButton(
    modifier: Modifier,
    expanded: Boolean = false,
    onClick: () -> Unit
) {

    // RoundedCornerShape(50) means 50 percent corners, so the collapsed 48x48 button is drawn as a
    // circle; the expanded bar uses 8dp corners instead.
    val shape = if (expanded) RoundedCornerShape(8.dp) else RoundedCornerShape(50)

    Button(
        onClick = onClick,
        modifier = modifier
            .let {
                // When collapsed, both dimensions are fixed at 48dp; when expanded, only the
                // height is fixed, so the width comes from the caller's constraints
                // (fillToConstraints on the last page here).
                if (expanded) it.height(48.dp) else it.size(48.dp)
            }
            .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp)
            .animateContentSize(animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)),
        shape = shape,
        border = null,
        colors =
        ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.secondary,
            contentColor = MaterialTheme.colors.onSecondary,
        ),
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        contentPadding = PaddingValues(0.dp),
    ) {
        // The row fills the button and centers its children, so whichever of the arrow or the
        // label is visible sits in the middle.
        Row(
            modifier = Modifier
                .padding(0.dp)
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // This block and the next use opposite conditions, so only one child stays visible
            // once its transition ends; while expanded is flipping, both can be animating at the
            // same moment.
            AnimatedVisibility(visible = !expanded) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = stringResource(id = R.string.icon_next),
                    tint = swatch001,
                )
            }

            AnimatedVisibility(visible = expanded) {
                Text(
                    text = "",
                    color = swatch139,
                    style = titleSmall,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Feature card: a rounded colored box holding centered description text, with the feature icon
 * centered horizontally on the box's top edge.
 */
@Composable
fun FeatureBoxWithTextAndCenterTopImage(
    modifier: Modifier,
    onboardingFeaturesModel: MasterclassOnboardingFeaturesModel,
) {
    ConstraintLayout(
        modifier = modifier
            .padding(horizontal = 16.dp)
    ) {
        val (image, text) = createRefs()

        // zIndex(100f) draws the icon above the box even though the box is declared after it.
        Image(
            painter = painterResource(id = onboardingFeaturesModel.featureIconRes),
            contentDescription = null,
            modifier = Modifier.constrainAs(image) {
                // Linking both the top and the bottom of the image to text.top centers the image
                // on that edge; for example, a 40dp icon spans from 20dp above the edge to 20dp
                // below it.
                top.linkTo(text.top)
                bottom.linkTo(text.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }.zIndex(100f),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )

        Box(
            modifier = Modifier
                .constrainAs(text) {
                    // The box starts 20dp below the card's top, which leaves room for the upper
                    // half of an icon up to 40dp tall; a taller icon extends above the layout.
                    top.linkTo(parent.top, 20.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // fillToConstraints stretches the box between the parent's start and end
                    // edges.
                    width = Dimension.fillToConstraints
                }
                .background(
                    color = onboardingFeaturesModel.backgroundColor,
                    shape = RoundedCornerShape(14.dp)
                ),
        ) {
            // The 24dp top padding keeps the text clear of the lower half of the icon that
            // overlaps the box.
            Text(
                text = onboardingFeaturesModel.description,
                modifier = Modifier.padding(start = 32.dp, end = 32.dp, top = 24.dp, bottom = 20.dp),
                color = MaterialTheme.colors.swatch196,
                style = headlineMediumRegular,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
internal fun MasterclassOnboardingScreenUI(
    modifier: Modifier = Modifier,
    isLastPageState: Boolean = true,
    onDismissOnboarding: () -> Unit,
) {
    // The list is rebuilt on each recomposition; the pager's count lambda and list[page] both read
    // it.
    val list: List<MasterclassOnboardingFeaturesModel> = getAllMasterclassFeatures()

    // The count lambda reads list.size, and paging starts at page 0 with no offset.
    val pagerState =
        rememberPagerState(initialPage = 0, initialPageOffsetFraction = 0F) { list.size }

    // isLastPage starts as false and changes only when the flow below collects a page, so on the
    // first frame the button is always collapsed.
    var isLastPage by remember {
        mutableStateOf(false)
    }

    val scope = rememberCoroutineScope()

    // Keyed on Unit, this collector runs once for the lifetime of the composition. With three
    // features, pages 0 and 1 give false and page 2 gives true (2 == 3 - 1); swiping back from
    // page 2 sets it to false again.
    LaunchedEffect(Unit) {
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect { page ->
                isLastPage = page == list.size - 1
            }
    }

    // Full-screen backdrop in swatch209 at 70 percent alpha; BottomCenter alignment places the
    // card at the bottom of the screen.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(top = 0.dp)
            .background(color = swatch209.copy(alpha = 0.7f))
            .clickable(enabled = false, onClick = {}),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The first padding insets the card from the screen (48dp at the top). The background is
        // applied after that padding, so the surface color covers only the inset area. The final
        // 20dp bottom padding adds space inside the card.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, top = 48.dp, end = 16.dp, bottom = 22.dp)
                .background(color = MaterialTheme.colors.surface, shape = RoundedCornerShape(14.dp))
                .align(Alignment.BottomCenter)
                .padding(bottom = 20.dp)
        ) {
            val (spacer, illustration, title, subtitle, pager, dots, nextButton) = createRefs()

            Box(
                modifier = Modifier
                    .constrainAs(illustration) {
                        // The -64dp margin pulls the illustration above the card's top edge, and
                        // its zIndex draws it over the card's surface.
                        top.linkTo(parent.top, (-64).dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .zIndex(100f)
                    .fillMaxWidth()
            ) {
                // Chooses the light or dark illustration from MaterialTheme.colors.isLight.
                Image(
                    painter = painterResource(id = if (MaterialTheme.colors.isLight) R.drawable.masterclass_onboarding_illustration_light else R.drawable.masterclass_onboarding_illustration_dark),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                    )
            }

            Spacer(
                modifier = Modifier
                    .constrainAs(spacer) {
                        // The spacer starts 48dp above the illustration's bottom and is 64dp tall,
                        // so its bottom sits 16dp below the illustration; with the title's 20dp
                        // margin, the title starts 36dp below the illustration.
                        top.linkTo(illustration.bottom, (-48).dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .height(64.dp)
                    .fillMaxWidth()
            )

            Row(
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(spacer.bottom, 20.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                LiveDotIndicator()
                Text(
                    text = stringResource(id = R.string.masterclass_title_daily_live_classes),
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = MaterialTheme.colors.onSurface,
                    style = titleLarge,
                )
                // The badge depends only on isLastPageState, which defaults to true, and not on
                // the pager-driven isLastPage flag.
                if (isLastPageState) {
                    TextWithGradientBackground(
                        Modifier,
                        stringResource(id = R.string.free_title),
                        if (isDarkMode()) swatch169 else swatch162,
                        titleLargeMedium,
                        if (MaterialTheme.colors.isLight) listOf(swatch169, freeGradientEnd) else listOf(swatch169.copy(alpha = 0.24f)),
                        4.dp,
                        2.dp,
                        6.dp,
                    )
                }
            }

            Text(
                text = buildAnnotatedString {
                    // The same parameter switches the subtitle between "Free daily…" with a
                    // highlighted first word and the plain "Daily…" wording.
                    if (isLastPageState) {
                        withStyle(SpanStyle(color = MaterialTheme.colors.highlightText)) {
                            append("Free ")
                        }
                        withStyle(SpanStyle(color = MaterialTheme.colors.swatch196)) {
                            append("daily live classes to boost your exam preparation")
                        }
                    } else {
                        withStyle(SpanStyle(color = MaterialTheme.colors.swatch196)) {
                            append("Daily live classes to boost your exam preparation")
                        }
                    }
                },
                modifier = Modifier
                    .constrainAs(subtitle) {
                        top.linkTo(title.bottom, 12.dp)
                        // The 36dp margins on each side, together with fillToConstraints, make the
                        // subtitle 72dp narrower than the card.
                        start.linkTo(parent.start, 36.dp)
                        end.linkTo(parent.end, 36.dp)
                        width = Dimension.fillToConstraints
                    },
                textAlign = TextAlign.Center,
                style = titleSmall,
            )

            // Each pager page shows list[page] as a feature card; page indices stay within the
            // count given by list.size.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.constrainAs(pager) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(subtitle.bottom, 24.dp)
                    width = Dimension.fillToConstraints
                },
                contentPadding = PaddingValues(horizontal = 0.dp),
            ) { page ->
                FeatureBoxWithTextAndCenterTopImage(
                    modifier = Modifier.fillMaxWidth(),
                    onboardingFeaturesModel = list[page]
                )
            }

            // currentPage is read straight from pagerState, so the dots recompose as soon as the
            // page changes, separately from the isLastPage flow.
            horizontalDotsIndicator(
                modifier = Modifier.constrainAs(dots) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(pager.bottom, 12.dp)
                },
                pageCount = list.size,
                selectedColor = MaterialTheme.colors.swatch021,
                unselectedColor = MaterialTheme.colors.swatch198,
                currentPage = pagerState.currentPage,
            )

            ExpandableCircularButton(
                modifier = Modifier.constrainAs(nextButton) {
                    top.linkTo(dots.bottom, 28.dp)
                    start.linkTo(parent.start, 16.dp)
                    end.linkTo(parent.end, 16.dp)
                    // Before the last page, the wrapped width keeps the button a 48dp circle; on
                    // the last page, it stretches between the 16dp side margins.
                    width = if (isLastPage) Dimension.fillToConstraints else Dimension.preferredWrapContent
                },
                expanded = isLastPage,
                onClick = {
                    if (pagerState.currentPage != list.size - 1 && !isLastPage) {
                        // On page 0 of 3, a tap scrolls to page 1. The bounds check runs again
                        // inside the coroutine because currentPage is read again when the launched
                        // block runs.
                        scope.launch {
                            if ((pagerState.currentPage + 1) < list.size) {
                                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                            }
                        }
                    } else {
                        // Reached on the last page (for example, page 2 of 3) or once isLastPage
                        // is true; the caller's callback closes the onboarding.
                        onDismissOnboarding.invoke()
                    }
                }
            )
        }
    }
}

/**
 * Builds the three feature models in a fixed order, each from an icon resource, a description
 * string and a background color; it is composable because it reads string resources and theme
 * colors. The third color depends on isDarkMode: swatch182 at 0.24 alpha in dark mode, swatch175
 * otherwise.
 */
@Composable
fun getAllMasterclassFeatures(): List<MasterclassOnboardingFeaturesModel> {
    return listOf(
        MasterclassOnboardingFeaturesModel(
            R.drawable.ic_notes_masterclass,
            stringResource(R.string.masterclass_onboarding_feature_1_practice_regularly),
            MaterialTheme.colors.swatch065,
        ),
        MasterclassOnboardingFeaturesModel(
            R.drawable.ic_study,
            stringResource(R.string.masterclass_onboarding_feature_2_daily_revision),
            MaterialTheme.colors.swatch059,
        ),
        MasterclassOnboardingFeaturesModel(
            R.drawable.ic_modules_spot,
            stringResource(R.string.masterclass_onboarding_feature_3_clear_doubts),
            if (isDarkMode()) swatch182.copy(0.24f) else swatch175
        )
    )
}
