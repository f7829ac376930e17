/*
 * Compose screen that loads one book's details and shows them, plus the analytics helpers and
 * section composables the screen uses. BookDetailsScreen requests the book on entry, reads the
 * result, pincode and purchase state from two view models, and picks the success, loading or error
 * UI. Each new successful result also goes to launchTargetShare. BookDetailsSuccessUI sorts the
 * page sections by weight and places a scrolling column above a bottom purchase bar, which appears
 * only when a purchase object exists. The saved book count and notify-me flag are owned by the
 * success UI and handed to BookDetailsSuccessLambda together with setter callbacks. Clicks flow
 * back up as callbacks that track an analytics event and then call into the view models.
 */
@file:JvmName("BookDetailsScreenKt")
@file:JvmMultifileClass

package com.dornerio.tbapp.norreren.presentation

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.BookPageViewedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.IndividualBookExploreActivityEventAttributes
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.models.common.EventProductData
import com.dornerio.tbapp.models.common.ProductData
import com.dornerio.tbapp.android.ui.activities.elratra.models.LiveVideosReponse.TargetSuperGroup
import app.analytics.events.BookPageViewedEvent
import app.analytics.events.IndividualBookExploreActivityEvent
import theme.bodyTextColor
import theme.bodyTextStyle
import theme.sectionTitleStyle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.ui.Alignment
import shimmer.Shimmer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import com.dornerio.tbapp.address.viewmodels.AddressViewModel
import com.dornerio.tbapp.models.common.BookDetailsResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.norreren.viewmodels.BookDetailsViewModel
import android.app.Activity
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import app.pincode.PincodeUiState
import com.dornerio.tbapp.models.dashboard.config.Component
import com.dornerio.tbapp.models.payment.SmartBookPurchaseObject
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TargetCovered
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TestSeries.TargetListItem
import theme.cardBackground
import theme.cardBorder
import checkout.BottomStickySmartbook
import app.ui.custom.DarkTopAppBar
import kotlin.comparisons.compareValues
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.dornerio.tbapp.models.common.ReviewData
import com.dornerio.tbapp.resource_module.R
import app.ui.custom.DottedLineShape
import components.RatingsUi
import theme.avatarText
import theme.bodyStyle
import theme.buttonBackground
import theme.darkDivider
import theme.headingStyle
import theme.initialsStyle
import theme.outlineColor
import theme.secondaryText
import theme.subtitleStyle
import widgets.ThemedText
import widgets.isDarkTheme
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.ui.composed
import androidx.compose.ui.text.font.FontWeight
import com.dornerio.tbapp.models.common.BookDetailsData
import theme.headingTextStyle
import androidx.compose.foundation.Image
import androidx.compose.material.TabRowDefaults
import coil.compose.rememberAsyncImagePainter
import com.dornerio.tbapp.models.ExtraFeatureData
import com.dornerio.tbapp.models.common.UserReviewData
import images.getImageUrl
import rating.displayRating
import theme.captionTextStyle
import theme.secondaryTextColor
import theme.swatch196
import theme.titleTextStyle
import uimode.isDarkMode

/**
 * Shows a titled block whose description is clipped to five lines until tapped. Tapping swaps the
 * full text in and out, and an analytics event is sent only on the expanding tap.
 */
@Composable
fun TermsAndConditions(productData: ProductData, title: String, description: String) {
    val context = LocalContext.current
    // Set by the collapsed text's layout callback and never reset to false, so once overflow has
    // been seen the toggle label stays even while the full text is shown.
    var isTextOverflowing by remember { mutableStateOf(false) }
    // This label doubles as the expanded flag: "Read Less" means the full text is showing and
    // "Read More" means it is collapsed.
    var readMoreText by remember { mutableStateOf("Read More") }
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {
        Text(
            text = title,
            color = MaterialTheme.colors.onSurface,
            style = sectionTitleStyle
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The whole column is the tap target, with no ripple. A tap on the description itself
        // toggles it too, and this also happens when the text is short and no toggle label is
        // drawn.
        Column(
            modifier = Modifier
                .animateContentSize(animationSpec = tween(durationMillis = 100))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // This check runs before the flip below, so only the collapsed-to-expanded tap
                    // is tracked. Collapsing again sends nothing.
                    if (readMoreText == "Read More") {
                        trackIndividualBookExplore(
                            context,
                            IndividualBookExploreActivityEventAttributes.Constants.Category.tncReadMoreClicked(),
                            EventProductData(productData.id, productData.titles)
                        )
                    }
                    // Flips between the two labels. Any value other than "Read Less" becomes "Read
                    // Less".
                    readMoreText = if (readMoreText != "Read Less") "Read Less" else "Read More"
                }
        ) {
            // The expanded branch has no maxLines, so it has no layout callback and never touches
            // isTextOverflowing.
            if (readMoreText == "Read Less") {
                Text(
                    text = description,
                    color = MaterialTheme.colors.bodyTextColor,
                    style = bodyTextStyle
                )
            } else {
                Text(
                    text = description,
                    color = MaterialTheme.colors.bodyTextColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 5,
                    onTextLayout = { textLayoutResult ->
                        // The toggle is only shown once the collapsed text gets cut off
                        if (textLayoutResult.hasVisualOverflow) {
                            isTextOverflowing = true
                        }
                    },
                    style = bodyTextStyle
                )
            }
            // Example: a description that lays out to seven lines sets the flag on its first
            // layout, so "Read More" appears under the five visible lines.
            if (isTextOverflowing) {
                Text(
                    text = readMoreText,
                    color = MaterialTheme.colors.secondaryVariant,
                    textDecoration = TextDecoration.Underline
                )
            }
        }
    }
}

/**
 * Takes the text after the last '/' and percent-decodes it. For example, "docs/My%20Book.pdf"
 * gives "My Book.pdf" and "%C3%A9.pdf" gives "é.pdf". A '+' stays as it is.
 */
fun decodeFileNameFromUrl(url: String): String {
    val lastSlashIndex = url.lastIndexOf('/')
    // A url with no '/' gives an empty name, and so does a url ending in '/'. Any query string
    // after the last '/' stays in the result.
    val encodedFileName = if (lastSlashIndex != -1) url.substring(lastSlashIndex + 1) else ""
    // Replaces each run of percent-encoded bytes with its UTF-8 text
    return Regex("(%[0-9A-Fa-f]{2})+").replace(encodedFileName) {
        // Whole runs are decoded at once so that multi-byte UTF-8 sequences become one character.
        // drop(1) removes the empty piece before the first '%'. Bytes that do not form valid UTF-8
        // become replacement characters.
        it.value.split('%').drop(1).map { hex -> hex.toInt(16).toByte() }.toByteArray().toString(Charsets.UTF_8)
    }
}

/**
 * Renders no layout of its own. Its only effect is the one-time toast.
 */
@Composable
fun BookDetailsErrorUI() {
    val context = LocalContext.current
    // Shown from an effect, so the toast appears once when the error UI enters, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        ToastUtil.showToast(context, "Something went wrong")
    }
}

/**
 * Builds the page-viewed attributes and sends them. Null inputs become empty strings.
 */
fun trackBookPageViewedEvent(
    context: Context,
    source: String,
    limitId: String?,
    isLiveSessionVisible: String,
    showSuperGroupBanner: Boolean,
    targetSuperGroups: List<TargetSuperGroup>?
) {
    // Example: target groups titled "SSC" and "Banking" give "SSC, Banking". A null list stays
    // null here and becomes "" in the attributes.
    val targetSuperGroupsTitle =
        targetSuperGroups?.map { it.title }?.joinToString(separator = ", ")
    // These arguments are positional, so the order must match the attributes constructor: source,
    // limit id, live-session flag, banner flag, joined titles.
    val bookPageViewedEventAttributes = BookPageViewedEventAttributes(
        source,
        limitId.orEmpty(),
        isLiveSessionVisible,
        showSuperGroupBanner,
        targetSuperGroupsTitle.orEmpty()
    )
    val bookPageViewedEvent = BookPageViewedEvent(bookPageViewedEventAttributes)
    Analytics.trackEvent(bookPageViewedEvent, context)
}

/**
 * Sends one explore event for a product. The category names the interaction, and callers pass a
 * category constant such as tncReadMoreClicked, pincodeChecked or getBookClicked.
 */
fun trackIndividualBookExplore(
    context: Context,
    category: String,
    productData: EventProductData
) {
    // The current user type is read at send time, so each event carries whatever BaseCommonUtil
    // reports at that moment.
    val bookTakenAtVale = BaseCommonUtil.getUserType()
    val productId = productData.productId
    val productName = productData.productName
    val bookExploredEventAttributes = IndividualBookExploreActivityEventAttributes(
        category,
        productName,
        bookTakenAtVale,
        "IndividualBook",
        productId
    )
    // The positional attributes are category, product name, user type, the fixed "IndividualBook"
    // label, then product id.
    Analytics.trackEvent(IndividualBookExploreActivityEvent(bookExploredEventAttributes), context)
}

// Placeholder layout shown while the book details are loading.
@Composable
fun BookDetailsLoadingUI() {

    // Four fixed-height background blocks separated by 8dp spacers roughly reserve the space of
    // the real sections, so the layout does not jump much when content arrives.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The top 466dp block stands in for the image carousel and the title row.
        Column(
            modifier = Modifier
                .height(466.dp)
                .background(MaterialTheme.colors.background)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // An empty row of height 292dp that only reserves the carousel area.
            LazyRow(modifier = Modifier.height(292.dp)) {

            }
            Spacer(modifier = Modifier.height(46.dp))

            Shimmer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(26.dp),
                radius = 14.dp
            ) {

            }
        }
        Spacer(modifier = Modifier.height(8.dp))

        // This block and the next two use shimmer bars at 0.5, 0.3 and 0.6 width for section
        // titles, followed by full-width bars for body lines.
        Column(
            modifier = Modifier
                .height(226.dp)
                .background(MaterialTheme.colors.background)
                .padding(horizontal = 16.dp, vertical = 24.dp)
        ) {
            Shimmer(
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .height(20.dp),
                radius = 6.dp
            ) {

            }
            Spacer(modifier = Modifier.height(16.dp))
            Shimmer(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(18.dp),
                radius = 6.dp
            ) {

            }
            Spacer(modifier = Modifier.height(8.dp))
            Shimmer(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(90.dp),
                radius = 6.dp
            ) {

            }
        }
        Spacer(modifier = Modifier.height(8.dp))

        Column(
            modifier = Modifier
                .height(109.dp)
                .background(MaterialTheme.colors.background)
                .padding(horizontal = 16.dp, vertical = 24.dp)
        ) {
            Shimmer(
                modifier = Modifier
                    .fillMaxWidth(0.3f)
                    .height(20.dp),
                radius = 6.dp
            ) {

            }
            Spacer(modifier = Modifier.height(16.dp))
            Shimmer(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(18.dp),
                radius = 6.dp
            ) {

            }
        }
        Spacer(modifier = Modifier.height(8.dp))

        Column(
            modifier = Modifier
                .height(109.dp)
                .background(MaterialTheme.colors.background)
                .padding(horizontal = 16.dp, vertical = 24.dp)
        ) {
            Shimmer(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .height(20.dp),
                radius = 6.dp
            ) {

            }
            Spacer(modifier = Modifier.height(16.dp))

            Row {
                Shimmer(
                    modifier = Modifier.size(56.dp),
                    radius = 6.dp
                ) {

                }
                Spacer(modifier = Modifier.width(16.dp))

                Column {
                    Shimmer(
                        modifier = Modifier
                            .fillMaxWidth(0.3f)
                            .height(20.dp),
                        radius = 6.dp
                    ) {

                    }
                    Spacer(modifier = Modifier.height(4.dp))
                    Shimmer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(36.dp),
                        radius = 6.dp
                    ) {

                    }
                }
            }
        }
    }
}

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
    // LocalContext is passed to the analytics calls and to launchTargetShare.
    val context = LocalContext.current

    // collectAsState makes every new value from bookDetailsState recompose this screen and re-run
    // the when below.
    val result = viewModel.bookDetailsState.collectAsState().value
    val pincodeState = addressViewModel.uiState.observeAsState().value
    val purchaseObject = viewModel.purchaseObjectLiveData.observeAsState().value

    // Initial trigger
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the fetch runs once each time this composable enters composition, not
        // on recomposition.
        viewModel.fetchBookDetails(bookId)
    }

    // Runs again whenever the request result changes
    LaunchedEffect(result) {
        // The check is repeated inside the effect because the effect restarts for any result,
        // including loading and error values, which are skipped here.
        if (result is RequestResult.Success<*> && result.data is BookDetailsResponse) {
            val data = (result as RequestResult.Success<*>).data as? BookDetailsResponse
            val titles = data?.product?.titles
            // The flag is true only when preOrderActive is exactly true. A null product,
            // preOrderInfo or flag gives false.
            val isPreOrder = data?.product?.preOrderInfo?.preOrderActive == true
            val targets = data?.product?.targetSuperGroup
            launchTargetShare(context, bookId, titles, previousPage, isPreOrder, targets)
        }
    }

    // A success whose data is not a BookDetailsResponse, or that has no product, falls through the
    // null check below and draws nothing. Any result other than success or loading shows the error
    // UI.
    when (result) {
        is RequestResult.Success<*> -> {
            val bookDetailsResponse = (result as RequestResult.Success<*>).data as? BookDetailsResponse
            val product = bookDetailsResponse?.product

            // The lambdas below capture product, bookDetailsResponse and purchaseObject from this
            // composition. They are rebuilt each time the screen recomposes with new values.
            if (bookDetailsResponse != null && product != null) {
                BookDetailsSuccessUI(
                    bookDetails = bookDetailsResponse,
                    smartBookPurchaseObject = purchaseObject,
                    updateBookCountVM = { viewModel.updateBookCount(it) },
                    pincodeUiState = pincodeState,
                    onNotifyMeCtaClicked = { productId, productName, type ->
                        viewModel.sendNotifyMeRequest(productId, productName, type)
                    },
                    onPincodeCtaClicked = { pincode ->
                        trackIndividualBookExplore(
                            context,
                            IndividualBookExploreActivityEventAttributes.Constants.Category.pincodeChecked(),
                            EventProductData(product.id, product.titles)
                        )
                        addressViewModel.getPincodeValidationData(
                            pincode = pincode.orEmpty(),
                            pid = product.id,
                            isDispatch = bookDetailsResponse.product?.preOrderInfo?.preOrderActive == true
                        )
                    },
                    buySmartBookCtaClick = {
                        trackIndividualBookExplore(
                            context,
                            IndividualBookExploreActivityEventAttributes.Constants.Category.getBookClicked(),
                            EventProductData(product.id, product.titles)
                        )
                        viewModel.initAddressDetails(bookDetailsResponse)
                    },
                    onImageClicked = onImageClicked,
                    onBackClick = onBackClick,
                    onRemoveCouponCtaClicked = {
                        viewModel.updatePurchaseWithProduct(product, purchaseObject)
                    },
                    onApplyCouponCtaClicked = {
                        viewModel.notifyCouponApplied()
                    }
                )
            }
        }

        is RequestResult.Loading -> {
            BookDetailsLoadingUI()
        }

        else -> {
            // Covers every result that is neither success nor loading.
            BookDetailsErrorUI()
        }
    }
}

/**
 * Lays out the loaded page. bookCountVM and notifyMeStateVM are saved across recreation and owned
 * here, and child sections change them only through the setter lambdas.
 */
@Composable
fun BookDetailsSuccessUI(
    bookDetails: BookDetailsResponse?,
    smartBookPurchaseObject: SmartBookPurchaseObject?,
    updateBookCountVM: (Int) -> Unit,
    pincodeUiState: PincodeUiState?,
    onNotifyMeCtaClicked: (String, String, String) -> Unit,
    onPincodeCtaClicked: (String?) -> Unit,
    buySmartBookCtaClick: (ProductData) -> Unit,
    onImageClicked: (List<String>, String) -> Unit,
    onBackClick: () -> Unit,
    onRemoveCouponCtaClicked: () -> Unit,
    onApplyCouponCtaClicked: () -> Unit
) {
    // The count starts at 1. It changes only through setBookCount, which is reached from the
    // setBookCount lambda passed below.
    val bookCountVM = rememberSaveable { mutableStateOf(1) }
    // The notify-me flag starts false. Child code sets it through setBookState, and any tap or
    // vertical drag on the page content clears it.
    val notifyMeStateVM = rememberSaveable { mutableStateOf(false) }
    val product = bookDetails?.product

    // Page sections are shown in ascending order of their weight
    val sequence = bookDetails?.sequence as ArrayList<Component>
    // sortWith reorders the list held by bookDetails in place, so the response itself keeps the
    // new order. The sort is stable, so sections with equal weight keep their received order.
    // Running it again on each recomposition leaves a sorted list unchanged.
    if (sequence.size > 1)
        sequence.sortWith { o1, o2 ->
            compareValues(o1.weight, o2.weight)
        }

    // The cast throws if this screen is hosted by a context that is not an Activity. A notify-me
    // click goes through RestockNotifyAction: tracked, then the product id, title and restock type.
    val context = LocalContext.current as Activity

    // Without a product, nothing is drawn at all, including the top bar.
    if (product != null) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize(),
        ) {
            // scrollsection is the page body and cta is the sticky purchase bar. The body's bottom
            // is linked to the bar's top so content ends above the bar.
            val (scrollsection, cta) = createRefs()
            // Rebuilt on every recomposition from the product's target titles. Null targets give
            // an empty list.
            val targetCovered = ArrayList<TargetCovered>()
            product.targets?.forEach { targetCovered.add(TargetCovered(it.title)) }
            // The two pointerInput modifiers stay separate because each detect call suspends on
            // its own gesture type. With Unit keys they start once and keep writing to the same
            // remembered state.
            Column(
                modifier = Modifier
                    .pointerInput(Unit) {
                        detectTapGestures(onTap = { setBooleanState(notifyMeStateVM, false) })
                    }
                    .pointerInput(Unit) {
                        detectVerticalDragGestures { _, _ -> setBooleanState(notifyMeStateVM, false) }
                    }
                    .fillMaxSize()
                    .constrainAs(scrollsection) {
                        // Top of the body is pinned to the parent and the bottom to the bar, so
                        // the Column's size comes from these links.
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
                // weight(1f) gives the list all height left under the top bar. All sections sit in
                // one item, so the list scrolls them as a single block.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .background(MaterialTheme.colors.surface)
                ) {
                    item {
                        // A count change reaches the view model through the setBookCount lambda:
                        // it first writes the saved count, then forwards the new value to
                        // updateBookCountVM.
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
            // The purchase bar is drawn only once the view model has a purchase object. Until then
            // the cta reference has no constraints and nothing occupies it.
            if (smartBookPurchaseObject != null) {
                // Out of stock means an inventory quantity of exactly 0.
                val isOutOfStock = product.inventory.quantity == 0
                // bookDetails is non-null here because product was read from it and checked for
                // null above.
                val isNotifyEnabled = bookDetails!!.isNotifyMeEnabled
                // zIndex 10 draws the bar above the scrolling body where the two overlap. The
                // arguments are positional: buy, apply coupon, remove coupon, stock and notify
                // flags, notify action, then CTA label with the "Get Book" default.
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
                    RestockNotifyAction(context, Ref.ObjectRef<ProductData>().apply { element = product }, onNotifyMeCtaClicked),
                    product.ctaTitle ?: "Get Book"
                )
            }
        }
    }
}

/**
 * Writing the state's value recomposes every reader of bookCountVM.
 */
fun setBookCount(bookCountVM: MutableState<Int>, count: Int) {
    bookCountVM.value = count
}

/**
 * Writes the flag so that readers of the notify-me state recompose.
 */
fun setBooleanState(notifyStateVM: MutableState<Boolean>, boolean: Boolean) {
    notifyStateVM.value = boolean
}

/**
 * Draws a titled list of exam targets. The list is wrapped in a TargetListItem and drawn by
 * TargetsUI on a bordered card.
 */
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
            color = MaterialTheme.colors.onSurface,
            style = sectionTitleStyle,
        )

        Spacer(modifier = Modifier.height(12.dp))
        // padding(0.dp, 24.dp) on the Column is horizontal 0 and vertical 24, so only the label
        // gets the 16dp start inset. The target card spans the full width.
        TargetsUI(
            targetListItem = TargetListItem(
                targetListItem
            ), modifier = Modifier
                .background(MaterialTheme.colors.cardBackground)
                .border(1.dp, MaterialTheme.colors.cardBorder)
        )
    }
}

/**
 * Only the arrow button calls onClick. The rest of the row is not clickable.
 */
@Composable
fun FreeChapterPDF(onClick: () -> Unit){
    Surface(
        modifier = Modifier
            .wrapContentHeight()
            .clip(RoundedCornerShape(8.dp))){
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colors.outlineColor,
                    shape = RoundedCornerShape(8.dp)
                )
                .background(
                    color = MaterialTheme.colors.cardBackground,
                    shape = RoundedCornerShape(8.dp )
                )
                .clip(RoundedCornerShape(8.dp))
                .padding(start = 14.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically)
        {
            // weight(1f, fill = false) lets the single-line label shrink, so the button keeps its
            // space on narrow screens.
            ThemedText(
                modifier = Modifier.weight(1f, fill = false),
                text = stringResource(R.string.get_free_chapter_pdf),
                color = if (isDarkTheme()) Color.White else Color.Black,
                maxLines = 1,
                style = subtitleStyle.copy(fontSize = 16.sp)
            )
            // onClick is wrapped in a lambda, so the button calls whatever function the caller
            // passed at this composition.
            Button(
                onClick = { onClick() },
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = buttonBackground),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 6.dp)
            ) {
                Icon(imageVector = Icons.Filled.ArrowForward, contentDescription = null)
            }
        }
    }
}


/**
 * With showAll true the list is cut to its first three reviews. With false, every review is
 * printed.
 */
@Composable
fun PrintReviews(reviews : List<ReviewData> , showAll : Boolean){

    Column(modifier = Modifier,
        horizontalAlignment = Alignment.Start){

        (if (showAll) reviews.take(3) else reviews).forEach { review ->

            // Dotted separator above each review
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(
                        color = if (isDarkTheme()) darkDivider else Color(0xFFECE8D6),
                        shape = DottedLineShape(10.dp.value)
                    )
            )

            // Each review is its own 24dp-padded column: a rating and heading row, the
            // description, then an initials avatar with the reviewer name.
            Column(modifier = Modifier
                .padding(vertical = 24.dp),
                horizontalAlignment = Alignment.Start){
                Row {
                    // RatingsUi receives the star value as text through toString.
                    RatingsUi(review.ratingStars.toString())
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(text = review.reviewHeading ,
                        color = MaterialTheme.colors.onBackground,
                        style = headingStyle
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))

                Text(text = review.reviewDescription ,
                    color = MaterialTheme.colors.onBackground,
                    style = bodyStyle)


                Spacer(modifier = Modifier.height(16.dp))


                // Initials come from the first character of each space-separated piece of
                // reviewerName, so "Ravi Kumar" gives "RK". Empty pieces from doubled spaces are
                // dropped, and a blank name gives no initials.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // Initials of the reviewer's name
                    val profileContent =  review.reviewerName.split(' ')
                        .mapNotNull { it.firstOrNull()?.toString() }
                        .joinToString(separator = "")

                    // A 24dp circle holds the initials. Long names give as many letters as they
                    // have words, all drawn inside the same circle.
                    Box(
                        modifier = Modifier
                            .size(24.dp)
                            .clip(CircleShape)
                            .background(color = MaterialTheme.colors.outlineColor),
                        contentAlignment = Alignment.Center
                    ){
                        Text(text = profileContent, color = avatarText, style = initialsStyle)
                    }

                    Spacer(modifier = Modifier.width(8.dp))

                    Text(text = review.reviewerName,
                        color = MaterialTheme.colors.secondaryText,
                        style = bodyStyle)
                }

            }

        }

    }

}

/**
 * Collapsible block of print details, open at first. Tapping the header row toggles it, and the
 * arrow icon shows the current state.
 */
@Composable
fun SmartBookDetails(
    bookDetails: BookDetailsData,
    title: String = "Book Details",
    productData: EventProductData,
) {
    // remember rather than rememberSaveable, so the open state resets to open when the screen is
    // recreated.
    val expanded = remember { mutableStateOf(true) }
    val context: Context = LocalContext.current
    // composed gives the modifier chain a composition scope, which the remember inside clickable
    // needs.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .composed {
                // Click without ripple indication
                clickable(
                    interactionSource =
                        remember {
                            MutableInteractionSource()
                        },
                    indication = null,
                    onClick = {
                        updateState(expanded, !expanded.value)
                    },
                )
            }
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth(0.8f),
        ) {
            Text(
                text = title,
                color = MaterialTheme.colors.onBackground,
                style = headingTextStyle,
            )
            // Inside this block, `title` is the label list declared below, which shadows the
            // parameter. The heading above still uses the parameter.
            AnimatedVisibility(visible = expanded.value) {
                // Labels and the info values below are paired by index, so both lists must keep
                // the same length and order. Each has seven entries.
                val title = listOf(
                    "Language",
                    "Edition Type",
                    "Cover Type",
                    "Pages",
                    "Item Weight",
                    "Dimensions",
                    "County of Origin",
                )
                // Built in height x breadth x length order. For example, 24, 18 and 2 give "24 x
                // 18 x 2 cm".
                val dimension =
                    "${bookDetails.dimensions.height} x ${bookDetails.dimensions.breadth} x ${bookDetails.dimensions.length} cm"
                // Pages is converted with toString and weight gets a " Kg." suffix. The value
                // column later calls toString on every entry.
                val info =
                    listOf(
                        bookDetails.language,
                        bookDetails.edition,
                        bookDetails.coverType,
                        bookDetails.pages.toString(),
                        "${bookDetails.weight} Kg.",
                        dimension,
                        bookDetails.countryOfOrigin,
                    )
                Column(
                    modifier = Modifier.padding(bottom = 8.dp),
                ) {
                    // Iterates the label indices and reads info at the same index. The label takes
                    // 0.4 and the value 0.6 of the row width.
                    for (i in title.indices) {
                        Row(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(top = 16.dp),
                        ) {
                            Text(
                                text = "${title[i]} :",
                                modifier = Modifier.weight(0.4f),
                                color = MaterialTheme.colors.onBackground,
                                style = bodyTextStyle,
                            )
                            Text(
                                text = info[i].toString(),
                                modifier = Modifier.weight(0.6f),
                                color = MaterialTheme.colors.onBackground,
                                style =
                                    bodyTextStyle.copy(
                                        fontWeight = FontWeight.Medium,
                                    ),
                            )
                        }
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        Icon(
            imageVector = if (expanded.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
            contentDescription = "Drop-down icon",
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colors.onBackground,
        )
    }
}

/**
 * Writes the expanded flag, and the open state and arrow icon recompose from it.
 */
fun updateState(
    state: MutableState<Boolean>,
    value: Boolean,
) {
    state.value = value
}

/**
 * Lists the book's extra features, each as an icon, a title, a description and a divider. A
 * divider is drawn under the last feature too.
 */
@Composable
fun SpecialFeaturesOfNorreRen(extraFeatures: List<ExtraFeatureData?>, title: String = "Special Features of this Book") {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {
        Text(
            text = title,
            style = titleTextStyle,
            color = MaterialTheme.colors.onSurface
        )
        Column() {
            // A null feature entry still gets a row, with empty title and description and the
            // bundled logo.
            extraFeatures.forEach { data ->
                var icon: String? = data?.icons?.iconLight ?: ""
                // The dark icon replaces the light one only in dark mode and only when present.
                // Example: light icon null and dark icon set gives the logo in light mode and the
                // dark icon's url in dark mode.
                data?.icons?.iconDark?.let { iconDark ->
                    if (isDarkMode()) icon = data.icons.iconDark
                }

                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)) {
                    // icon is never null at this point because of the "" fallback, so every
                    // feature row draws an image.
                    icon?.let {
                        // Falls back to the bundled logo when no icon url is given
                        Image(
                            painter = rememberAsyncImagePainter(
                                if (it.isEmpty()) R.drawable.ic_testbook_logo_border else getImageUrl(it)
                            ),
                            contentDescription = "featureIcon",
                            modifier = Modifier.size(56.dp)
                        )
                    }
                    Spacer(modifier = Modifier.width(16.dp))
                    Column() {
                        Text(
                            text = data?.title ?: "",
                            style = titleTextStyle,
                            color = MaterialTheme.colors.onSurface
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = data?.description ?: "",
                            style = bodyTextStyle,
                            color = MaterialTheme.colors.secondaryTextColor
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        TabRowDefaults.Divider(thickness = 1.dp, color = MaterialTheme.colors.swatch196)
                    }
                }
            }
        }
    }
}

/**
 * Shows the average rating, a review count and the review list. productData is passed on only to
 * reviewList.
 */
@Composable
fun StudentFeedbacks(userReviews: UserReviewData, title: String = "Student Feedbacks", productData: EventProductData) {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {
        Text(
            text = title,
            style = titleTextStyle,
            color = MaterialTheme.colors.onSurface
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                displayRating(userReviews.avgRating, true)
            }
            // The count label is omitted when reviews is null or empty. For example, 12 reviews
            // give "12 Reviews".
            if ((userReviews.reviews?.size ?: 0) > 0) {
                Text(
                    text = StringBuilder().append(userReviews.reviews?.size ?: 0).append(" Reviews").toString(),
                    style = captionTextStyle,
                    color = MaterialTheme.colors.onSurface
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // reviewList runs only when the review list is non-null. An empty list is still passed to
        // it.
        userReviews.reviews?.let { reviewList(it, productData) }
    }
}
