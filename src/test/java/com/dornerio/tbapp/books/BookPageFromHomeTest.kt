package com.dornerio.tbapp.books

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import app.config.AppPreferences
import backend.BackendStandIn
import backend.BookPageEndpoints
import backend.OtherEndpoints
import com.dornerio.tbapp.draveTo.DraveToBottomSheet
import com.dornerio.tbapp.norreren.NorreRenMainActivity
import dashboard.SignedInDashboard
import okhttp3.Interceptor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import start.TestInterceptors

/**
 * Signed in, "Exam Books" on the home tab opens the books store listing the books the backend
 * holds; a tapped book opens its page with its title and price, the coupon the backend offers for
 * it priced in; in the coupon sheet a code the backend doesn't hold is reported and an offered one priced in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookPageFromHomeTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @JvmStatic @BeforeClass
        fun startBackend() {
            backend = SignedInDashboard.startBackend()
            // As HeaderInterceptor sends the student's token to the app's own host, which the stand-in's address is not.
            TestInterceptors.add(Interceptor { chain ->
                chain.proceed(chain.request().newBuilder()
                    .header("Authorization", "Bearer " + AppPreferences.getServerToken()).build())
            })
        }

        @JvmStatic @AfterClass
        fun stopBackend() = SignedInDashboard.stopBackend(backend)
    }

    @Before
    fun startBranchAfresh() = SignedInDashboard.startBranchAfresh()

    @Test
    fun examBooksListsTheBooksAndABooksPageShowsItsTitleAndCouponPrice() {
        val root = openWorkbookPage().window.decorView

        // The page: its title, and the offered coupon applied, its price from the coupon and the book's price struck.
        SignedInDashboard.waitFor("the book's page shows no applied coupon", root) {
            texts(root).takeIf { "Coupon Applied : 50 off the workbook" in it }
        }
        val page = texts(root)
        assertTrue("Reasoning Workbook" in page)
        assertTrue("₹350" in page)
        assertTrue("₹500" in page)
    }

    @Test
    fun aCodeTheBackendDoesNotHoldIsReportedAndAnOfferedOneIsPricedIn() {
        val store = openWorkbookPage()
        val root = store.window.decorView
        clickable(root, "Remove").config[SemanticsActions.OnClick].action!!.invoke()
        clickable(root, "Apply Coupon").config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue("₹400" in texts(root))

        // The coupon sheet for the book: a typed code the backend doesn't hold is reported, the price stays.
        val sheet = SignedInDashboard.waitFor("Apply Coupon opened no coupon sheet") {
            store.supportFragmentManager.fragments.firstOrNull { it is DraveToBottomSheet && it.view != null }
        }.requireView()
        SignedInDashboard.waitFor("the sheet offers no coupon", sheet) { texts(sheet).takeIf { "50 off the workbook" in it } }
        val field = SignedInDashboard.waitFor("the sheet has no code field", sheet) {
            SignedInDashboard.composeRoot(sheet)?.let { textField(it.semanticsOwner.unmergedRootSemanticsNode) }
        }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("NOPE10"))
        clickable(sheet, "Apply").config[SemanticsActions.OnClick].action!!.invoke()
        SignedInDashboard.waitFor("the unknown code was not reported") {
            ShadowToast.getTextOfLatestToast()?.takeIf { it.contains("no coupon NOPE10") }
        }
        assertTrue("₹400" in texts(root))

        // The offered coupon, tapped in the sheet, prices the book from the coupon.
        clickable(sheet, "50 off the workbook").config[SemanticsActions.OnClick].action!!.invoke()
        SignedInDashboard.waitFor("the tapped coupon was not applied", root) {
            texts(root).takeIf { "Coupon Applied : 50 off the workbook" in it && "₹350" in it }
        }
    }

    /** Signed in, Exam Books on the home tab, then the workbook in the store's list; answers the store. */
    private fun openWorkbookPage(): NorreRenMainActivity {
        val books = BookPageEndpoints.of(backend)
        books.putBook(book("bk-1", "Reasoning Workbook", 400, 500))
        books.putBook(book("bk-2", "Quant Guide", 250, 300))
        books.putPageSequence("bookPageSequence", "description")
        OtherEndpoints.of(backend).putCoupon("BOOK50", "50 off the workbook", mapOf("bk-1" to 350))

        val dashboard = SignedInDashboard.open("{\"_id\":\"5f1b\",\"name\":\"Ravi\",\"isPaidUser\":false,\"tbToken\":\"ravi-token\",\"tokenExpiry\":3600,\"referral\":{\"id\":\"RAVI10\"}}")
        val opened = SignedInDashboard.tapOnHomeTab(dashboard, "Exam \nBooks")
        assertEquals(NorreRenMainActivity::class.java.name, opened.component!!.className)
        val store = Robolectric.buildActivity(NorreRenMainActivity::class.java, opened).setup().get()
        val root = store.window.decorView

        // The landing lists both books; a tap on one opens its page.
        clickable(root, "Quant Guide")
        clickable(root, "Reasoning Workbook").config[SemanticsActions.OnClick].action!!.invoke()
        return store
    }

    private fun book(id: String, title: String, cost: Int, oldCost: Int) = mapOf(
        "_id" to id, "titles" to title, "cost" to cost, "oldCost" to oldCost,
        "inventory" to mapOf("quantity" to 20), "thumbnailInfo" to mapOf("url" to ""), "images" to listOf("https://img.example/$id.png"))

    private fun clickable(root: View, text: String): SemanticsNode =
        SignedInDashboard.waitFor("the screen shows no \"$text\"", root) {
            SignedInDashboard.composeRoot(root)?.let {
                SignedInDashboard.clickableWith(it.semanticsOwner.unmergedRootSemanticsNode) { n -> SignedInDashboard.holdsText(n, text) }
            }
        }

    private fun textField(node: SemanticsNode): SemanticsNode? =
        if (node.config.contains(SemanticsActions.SetText)) node else node.children.firstNotNullOfOrNull { textField(it) }

    private fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(node: SemanticsNode) {
            if (node.config.contains(SemanticsProperties.Text)) node.config[SemanticsProperties.Text].forEach { out.add(it.text) }
            node.children.forEach { walk(it) }
        }
        SignedInDashboard.composeRoot(root)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }
}
