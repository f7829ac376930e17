/*
 * Renders a row of two coupons that have no codes in a ComposeView inside a Robolectric activity
 * and checks the row has a height after measure and layout. The opt-in permits the experimental
 * RootForTest call used to force layout.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.dornerio.tbapp.base_tb_super.alnolia.common

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import coupon4.Coupon2
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The horizontal row of coupons on the plans screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CouponUIsKtTest {

    @Test
    fun aRowWithTwoCouponsWithoutCodesIsLaidOut() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        val coupons = listOf(
            Coupon2("Flat 10% off", null, null, null, null),
            Coupon2("Flat 20% off", null, null, null, null)
        )
        view.setContent {
            CouponList(list = coupons, onApplyCouponClick = {})
        }
        // Lets the composition run before the view is measured, so the content exists when layout
        // is forced.
        ShadowLooper.idleMainLooper()
        (view.getChildAt(0) as RootForTest).measureAndLayoutForTest()
        // Runs any work the layout pass posted before the height is read.
        ShadowLooper.idleMainLooper()
        assertTrue(view.height > 0)
    }
}
