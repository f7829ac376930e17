/*
 * A bottom sheet shows one goal feature's popup, either as a horizontal row of full images or as a
 * single image picked by theme, followed by an optional title, subtitle, description and hint, and
 * an action button. The arguments packed by newInstance are read back in onCreateView, which also
 * queues a "pitch_popup_viewed" lead before it sets the Compose content. onStart registers a
 * layout listener that keeps the sheet fully expanded. The button opens the popup's link within
 * the app's own package, or falls back to a callback request with analytics and a lead post, and
 * then dismisses the dialog. Tapping an image opens a zoom dialog built from HTML image tags.
 */
package com.dornerio.tbapp.composables

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import analytics.events2.ZalteTiaZendaVoClickedEventAttributes
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base.utils.testContent.ZoomTestContentDialogFragment
import com.dornerio.tbapp.base_tb_super.ui.fragments.RequestCallbackFragment
import com.dornerio.tbapp.models.tb_super.PostLeadBody
import com.dornerio.tbapp.models.tb_super.goalpage.GoalFeatureDetailsPopupData
import com.dornerio.tbapp.resource_module.R
import components.AutoResizeText
import components.StyledText
import components.isDarkTheme
import app.zendavo.ZendaVoClickedEvent
import app.config.GoalRepository
import app.lead.LeadGenerator
import app.lead.LeadData
import app.ui.theme.TbAppTheme
import theme.bodyTextStyle
import theme.bottomSheetHandle
import theme.buttonTextStyle
import theme.descriptionBorder
import theme.imageBackground
import theme.secondaryText
import theme.titleTextStyle
import app.fragment.util.ImageLoader

/**
 * The composable reads popupData and showFullImages while it composes, so these fields must be
 * filled from the arguments before setContent runs in onCreateView.
 */
class GoalContentDetailsGenericBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView from the fragment's dialog and read in openButtonLinkAndDismiss;
     * reading it before onCreateView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var dialogFragment: Dialog
    /**
     * Null when the arguments hold no "popup_data". Every UI read uses a safe call, so the sheet
     * then shows the placeholder icon, no text blocks and the default button label.
     */
    var popupData: GoalFeatureDetailsPopupData? = null
        private set
    /**
     * When null, requestCallback skips the callback fragment, but the lead and analytics still go
     * out with an empty goal code.
     */
    private var goalId: String? = null
    var showFullImages: Boolean = false
        private set
    /**
     * Kept in a field so onStart can remove and re-add this same instance instead of stacking new
     * listeners.
     */
    private val expandLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { expandBottomSheet() }

    companion object {
        /**
         * The Bundle keys written here must match the keys that parseArguments reads; a mismatch
         * leaves that field at its default.
         */
        fun newInstance(
            popUpData: GoalFeatureDetailsPopupData,
            goalId: String,
            showFullImages: Boolean = false,
        ): GoalContentDetailsGenericBottomSheet {
            val args = Bundle().apply {
                putParcelable("popup_data", popUpData)
                putString("goal_id", goalId)
                putBoolean("show_full_images", showFullImages)
            }
            return GoalContentDetailsGenericBottomSheet().apply {
                arguments = args
            }
        }
    }

    /**
     * Throws ClassCastException if the dialog is not a BottomSheetDialog, and throws on the !! if
     * the Material sheet container view is not found.
     */
    private fun expandBottomSheet() {
        val dialog = dialog as BottomSheetDialog
        val bottomSheet =
            dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The peek height is set to whatever height the sheet has on this layout pass, so it
        // follows the content's size each time the listener fires.
        bottomSheetBehavior.peekHeight = bottomSheet.height
        // The container is made transparent so that the Surface's rounded top corners show through
        // instead of a square sheet background.
        bottomSheet.setBackgroundResource(android.R.color.transparent)
    }

    @Composable
    fun GoalContentDetailsUI() {
        Surface(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Drag handle
                Spacer(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .height(4.dp)
                        .width(48.dp)
                        .background(MaterialTheme.colors.bottomSheetHandle)
                        .clip(RoundedCornerShape(2.dp))
                )
                // The image row appears only when the flag is set and the list has at least one
                // entry. With the flag set but an empty or null list, the single image branch runs
                // instead.
                if (showFullImages && !popupData?.getImagesList().isNullOrEmpty()) {
                    popupData?.getImagesList()?.let { images ->
                        LazyRow(
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .height(296.dp),
                            contentPadding = PaddingValues(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                        ) {
                            // Each tap passes the whole list and the tapped URL, so the zoom
                            // dialog opens at that image. With the 296dp row height, the aspect
                            // ratio makes each image about 256dp wide (296 × 0.8648649 ≈ 256).
                            items(images) { image ->
                                Image(
                                    painter = rememberAsyncImagePainter(ImageLoader.toImageUrl(image)),
                                    contentDescription = "bookImage",
                                    modifier = Modifier
                                        .background(
                                            MaterialTheme.colors.imageBackground,
                                            RoundedCornerShape(7.dp)
                                        )
                                        .fillMaxHeight()
                                        .aspectRatio(0.8648649f)
                                        .clickable {
                                            openImageZoom(imageList = images, imageUrl = image)
                                        },
                                    contentScale = ContentScale.FillHeight,
                                )
                            }
                        }
                    }
                } else {
                    Spacer(modifier = Modifier.height(24.dp))
                    // The dark or light image is chosen by the current theme; either getter may
                    // return null, and that result is passed on through toImageUrl.
                    val imageUrl =
                        ImageLoader.toImageUrl(if (isDarkTheme()) popupData?.getDarkImage() else popupData?.getLightImage())
                    // Size.ORIGINAL asks Coil for the image at full resolution rather than at the
                    // layout size, and the height limit then caps it at 300dp. The small icon is
                    // used while loading, on failure, and as the fallback when the data is null.
                    val painter = rememberAsyncImagePainter(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(imageUrl)
                            .size(Size.ORIGINAL)
                            .build(),
                        error = painterResource(R.drawable.ic_super_icon_small),
                        placeholder = painterResource(R.drawable.ic_super_icon_small),
                        fallback = painterResource(R.drawable.ic_super_icon_small),
                    )
                    Image(
                        painter = painter,
                        contentDescription = "FeatureLogo",
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .widthIn(min = 80.dp)
                            .heightIn(min = 80.dp, max = 300.dp)
                            .clip(RoundedCornerShape(22.dp))
                            .clickable {
                                // Zoom opens only when a URL exists, so tapping the fallback icon
                                // does nothing.
                                if (imageUrl != null) {
                                    openImageZoom(listOf(imageUrl), imageUrl)
                                }
                            },
                        contentScale = ContentScale.Fit,
                    )
                }
                // Each optional block is dropped together with its spacer when its getter returns
                // null, so no blank gap is left. An empty string still renders its spacer and an
                // empty text.
                popupData?.getTitle()?.let {
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = popupData?.getTitle() ?: "",
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(),
                        color = MaterialTheme.colors.onSurface,
                        textAlign = if (showFullImages) TextAlign.Start else TextAlign.Center,
                        maxLines = 2,
                        style = titleTextStyle(),
                    )
                }

                // The subtitle follows the title's alignment rule, starting left with full images
                // and centred otherwise, and is cut with an ellipsis after four lines.
                popupData?.getSubTitle()?.let {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = popupData?.getSubTitle() ?: "",
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = MaterialTheme.colors.secondaryText,
                        textAlign = if (showFullImages) TextAlign.Start else TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 4,
                        style = bodyTextStyle(),
                    )
                }

                // The modifier order matters: clip and border are applied before the inner 16dp
                // padding, so the border surrounds the text with space inside it, while the outer
                // 16dp sets it in from the sheet edges.
                popupData?.getDescription()?.let {
                    Spacer(modifier = Modifier.height(16.dp))
                    StyledText(
                        text = popupData?.getDescription() ?: "",
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .border(1.dp, MaterialTheme.colors.descriptionBorder, RoundedCornerShape(6.dp))
                            .fillMaxWidth()
                            .padding(16.dp),
                        style = bodyTextStyle().copy(color = MaterialTheme.colors.onSurface),
                        maxLines = 8,
                        textAlign = TextAlign.Start,
                    )
                }

                popupData?.getButtonHintText()?.let {
                    Spacer(modifier = Modifier.height(24.dp))
                    Text(
                        text = popupData?.getButtonHintText() ?: "Want to know more? Talk to our expert",
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = MaterialTheme.colors.secondaryText,
                        textAlign = TextAlign.Center,
                        maxLines = 2,
                        style = bodyTextStyle(),
                    )
                }

                // The button always appears, even when popupData is null; its colour is secondary
                // in dark theme and secondaryVariant in light theme.
                Button(
                    onClick = { openButtonLinkAndDismiss() },
                    modifier = Modifier
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp)
                        .fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = if (isDarkTheme()) MaterialTheme.colors.secondary else MaterialTheme.colors.secondaryVariant
                    ),
                    shape = RoundedCornerShape(8.dp),
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                    contentPadding = PaddingValues(12.dp),
                ) {
                    // The headphone icon only accompanies a missing or empty button text
                    if (popupData?.getButtonText() == null || popupData?.getButtonText()?.isEmpty() == true) {
                        Image(
                            painter = painterResource(R.drawable.ic_headphone),
                            contentDescription = "ZendaVo",
                        )
                        Spacer(modifier = Modifier.width(12.dp))
                    }
                    // An empty button text is treated like a missing one and falls back to the
                    // talk_to_expert string, which matches the condition that shows the headphone
                    // icon above.
                    AutoResizeText(
                        text = popupData?.getButtonText()?.takeUnless { it.isEmpty() } ?: stringResource(R.string.talk_to_expert),
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        maxLines = 2,
                        style = buttonTextStyle(),
                        minFontScale = 0.75f,
                    )
                }
            }
        }
    }

    /**
     * On API 33 and above the typed getParcelable overload is used; older versions use the
     * deprecated untyped one. A missing "show_full_images" key reads as false from
     * Bundle.getBoolean.
     */
    private fun parseArguments() {
        arguments?.run {
            popupData =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(
                        "popup_data",
                        GoalFeatureDetailsPopupData::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    getParcelable("popup_data")
                }
            goalId = getString("goal_id")
            showFullImages = getBoolean("show_full_images")
        }
    }

    /**
     * Builds one HTML paragraph with an img tag per URL and passes the tapped URL's index as the
     * start position. For example, with two images a tap on the second gives two img paragraphs
     * and index 1. If imageUrl is not in the list, indexOf yields -1.
     */
    fun openImageZoom(imageList: List<String>, imageUrl: String) {
        var data = ""
        imageList.forEach {
            data += "<p><img alt=\"\" src=\"$it\" /></p>\n\n"
        }
        val dialog = ZoomTestContentDialogFragment.newInstance(
            data,
            false,
            imageList.indexOf(imageUrl)
        )
        // It is shown on childFragmentManager, so the zoom dialog belongs to this sheet's
        // fragment.
        dialog.show(childFragmentManager, "ZoomTestContentDialogFragment")
    }

    /**
     * A non-empty link is opened with ACTION_VIEW, limited to this app's package. If nothing in
     * the app resolves it, startActivity throws and the catch falls back to requestCallback. With
     * no link, the callback path runs directly.
     */
    private fun openButtonLinkAndDismiss() {
        if (this.popupData?.getButtonLink() != null && popupData?.getButtonLink()?.isEmpty() == false) {
            try {
                val browserIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(popupData?.getButtonLink()))
                // When the fragment has no activity, the package name falls back to the literal
                // string.
                browserIntent.setPackage(
                    activity?.applicationContext?.packageName ?: "com.dornerio.tbapp"
                )
                startActivity(browserIntent)
            } catch (e: Exception) {
                e.printStackTrace()
                requestCallback()
            }
        } else {
            requestCallback()
        }

        // Dismissal happens after either path; the callback fragment was shown on
        // parentFragmentManager, so it is not tied to this sheet.
        if (dialogFragment.isShowing) {
            dialogFragment.dismiss()
        }
    }


    /**
     * The RequestCallbackFragment appears only when goalId is set, while the analytics event and
     * the "talk_to_expert_clicked" lead are sent in every case.
     */
    private fun requestCallback() {
        if (goalId != null) {
            val requestCallbackFragment = RequestCallbackFragment.newInstance(
                goalId = goalId!!,
                goalName = popupData?.getTitle() ?: "",
                instanceFrom = "GoalContentDetailsGenericBottomSheet"
            )
            requestCallbackFragment.show(parentFragmentManager, "RequestCallbackFragment")
        }
        trackAnalytics()
        // This lead carries no product id or type, unlike the view lead posted in onCreateView.
        val leadGenerationPayload = PostLeadBody().apply {
            action = "talk_to_expert_clicked"
            parentId = goalId.orEmpty()
            type = "goal"
        }
        LeadGenerator.enqueue(LeadData.Post(leadGenerationPayload))
    }

    /**
     * The goal code and goal category title fall back to empty strings when the goal id, the
     * stored goal or its category is missing.
     */
    private fun trackAnalytics() {
        val goalCode = goalId?: ""

        val wegoalCategoryName = GoalRepository.getGoal()?.goalProperties?.weGoalCategory?.title?: ""
        val zendaVoClickedEventAttr = ZalteTiaZendaVoClickedEventAttributes(
            goalCode,
            "",
            "ZalteTia Landing Page",
            "PopUp",
            wegoalCategoryName,
        )
        Analytics.trackEvent(
            ZendaVoClickedEvent(zendaVoClickedEventAttr),
            context,
        )
    }

    /**
     * The order matters. The window is configured and the dialog stored first. parseArguments must
     * run before the view lead is built, because the lead reads goalId and popupData. Composition
     * comes last so the UI sees the parsed fields.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This clears the window background so that only the rounded Surface is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // The dialog!! throws if the fragment is not being shown as a dialog. requestWindowFeature
        // has to be called before the dialog's content is set.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogFragment = dialog!!
        parseArguments()
        val leadGenerationPayload = PostLeadBody().apply {
            action = "pitch_popup_viewed"
            parentId = goalId.orEmpty()
            type = "goal"
            this.prodId = popupData?.getProductId() ?: ""
            this.prodType = popupData?.getProductType() ?: ""
        }
        LeadGenerator.enqueue(LeadData.Post(leadGenerationPayload))
        // A tap outside the sheet cancels it.
        dialogFragment.setCanceledOnTouchOutside(true)
        return ComposeView(requireContext()).apply {
            setContent {
                TbAppTheme {
                    GoalContentDetailsUI()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A local copy of the view property is taken so the null check also covers its later use.
        val view = view
        if (view != null) {
            // A single listener is kept registered, replacing any earlier registration, so
            // expandBottomSheet runs again on each global layout pass. Setting peekHeight to the
            // sheet's measured height keeps a drag-down from stopping halfway, in a collapsed state.
            view.viewTreeObserver?.removeOnGlobalLayoutListener(expandLayoutListener)
            view.viewTreeObserver?.addOnGlobalLayoutListener(expandLayoutListener)
        }
    }
}
