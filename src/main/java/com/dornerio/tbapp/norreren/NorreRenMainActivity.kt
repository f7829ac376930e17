package com.dornerio.tbapp.norreren

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModelProvider
import app.norreren.composables.NorreRenLandingScreen
import com.dornerio.tbapp.address.AddressDetailsActivity
import com.dornerio.tbapp.address.viewmodels.AddressViewModel
import com.dornerio.tbapp.base.ui.dialogFragments.ImagePreviewDialogFragment
import com.dornerio.tbapp.draveTo.DraveToBottomSheet
import com.dornerio.tbapp.norreren.presentation.BookDetailsScreen
import com.dornerio.tbapp.norreren.viewmodels.BookDetailsViewModel
import com.dornerio.tbapp.tb_super.postPurchase.myBooks.MySuperBooksOrdersActivity
import com.dornerio.ui_kit.base.BaseComposeActivity

/**
 * The books store: the landing page (NorreRenLandingScreen, the books of the group the opener names,
 * with or without its banner) and, in place of it, a tapped book's details page
 * (BookDetailsScreen); back from a book returns to the list. "Track your order" opens the
 * student's book orders; a book's picture opens in the image preview; "Apply Coupon" opens the
 * coupon sheet for that book; "Get Book" opens the delivery address form for that book.
 */
class NorreRenMainActivity : BaseComposeActivity() {

    private val groupId: String get() = intent.getStringExtra(EXTRA_GROUP_ID).orEmpty()
    private val showBanner: Boolean get() = intent.getBooleanExtra(EXTRA_SHOW_BANNER, true)

    private val landingViewModel by lazy { ViewModelProvider(this)[NorreRenLandingViewModel::class.java] }
    private val addressViewModel by lazy { ViewModelProvider(this)[AddressViewModel::class.java] }

    // One details view model a book, so an earlier book's page never shows while another loads.
    private fun bookDetailsViewModel(bookId: String): BookDetailsViewModel =
        ViewModelProvider(this)[BOOK_KEY_PREFIX + bookId, BookDetailsViewModel::class.java].also { viewModel ->
            if (!viewModel.initialized.hasObservers()) {
                viewModel.initialized.observe(this) { ready ->
                    if (ready == true) {
                        viewModel.initialized.value = false
                        openDeliveryForm(viewModel)
                    }
                }
                viewModel.couponApplied.observe(this) { openCouponSheet(viewModel, bookId) }
            }
        }

    @Composable
    override fun RenderContent() {
        var openBookId by rememberSaveable { mutableStateOf<String?>(null) }
        val bookId = openBookId
        if (bookId == null) {
            NorreRenLandingScreen(
                viewModel = landingViewModel,
                groupId = groupId,
                showBanner = showBanner,
                onBookClick = { openBookId = it.id },
                onTrackOrderClicked = { MySuperBooksOrdersActivity.launch(this, "") },
                onBackClick = { finish() },
            )
        } else {
            BackHandler { openBookId = null }
            BookDetailsScreen(
                viewModel = bookDetailsViewModel(bookId),
                addressViewModel = addressViewModel,
                bookId = bookId,
                onImageClicked = { _, url ->
                    ImagePreviewDialogFragment.newInstance(url).show(supportFragmentManager, IMAGE_PREVIEW_TAG)
                },
                onBackClick = { openBookId = null },
                previousPage = PREVIOUS_PAGE,
            )
        }
    }

    // "Apply Coupon": the coupon sheet for the book, which hands the verified coupon to its view model.
    private fun openCouponSheet(viewModel: BookDetailsViewModel, bookId: String) {
        if (supportFragmentManager.findFragmentByTag(COUPON_SHEET_TAG) != null) return
        val args = Bundle().apply { putParcelable("bundle", viewModel.fetchDraveToBundle(bookId)) }
        DraveToBottomSheet.getInstance(args, viewModel).show(supportFragmentManager, COUPON_SHEET_TAG)
    }

    // The delivery address form for the book about to be bought, pre-order or not.
    private fun openDeliveryForm(viewModel: BookDetailsViewModel) {
        val product = viewModel.productData ?: return
        AddressDetailsActivity.launch(
            context = this,
            fromScreen = PREVIOUS_PAGE,
            bookId = product.id,
            isPreOrder = product.preOrderInfo?.preOrderActive == true,
        )
    }

    companion object {
        private const val EXTRA_GROUP_ID = "group_id"
        private const val EXTRA_SHOW_BANNER = "show_banner"
        private const val BOOK_KEY_PREFIX = "book:"
        private const val IMAGE_PREVIEW_TAG = "book_image_preview"
        private const val COUPON_SHEET_TAG = "book_coupon_sheet"
        private const val PREVIOUS_PAGE = "BooksLanding"

        /** Opens the books store for the group groupId (all books when empty), its banner shown when showBanner. */
        @JvmStatic
        fun start(context: Context?, groupId: String, showBanner: Boolean) {
            context ?: return
            val intent = Intent(context, NorreRenMainActivity::class.java)
                .putExtra(EXTRA_GROUP_ID, groupId)
                .putExtra(EXTRA_SHOW_BANNER, showBanner)
            context.startActivity(intent)
        }
    }
}
