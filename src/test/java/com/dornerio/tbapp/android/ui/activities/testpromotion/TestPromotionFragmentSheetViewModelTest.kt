/*
 * Adds a TalneVikBottomSheet to a plain activity with its lifecycle capped at CREATED, then adds a
 * TestPromotionFragment as the sheet's child. The test checks that the fragment's lazy
 * TalneVikViewModel is the same instance that a ViewModelProvider scoped to the sheet returns.
 */
package com.dornerio.tbapp.android.ui.activities.testpromotion

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.android.meldavex.talnevik.TalneVikViewModel
import com.dornerio.tbapp.calnotor.talnevik.TalneVikBottomSheet
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Inside the pass-pro sheet the promotion fragment works on the sheet's view model, so both see the same coupon and payment events. */
@RunWith(RobolectricTestRunner::class)
class TestPromotionFragmentSheetViewModelTest {

    @Test
    fun insideThePassProSheetItUsesTheSheetsViewModel() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = TalneVikBottomSheet()
        activity.supportFragmentManager.beginTransaction().add(sheet, "sheet").setMaxLifecycle(sheet, Lifecycle.State.CREATED).commitNow()
        val fragment = TestPromotionFragment()
        sheet.childFragmentManager.beginTransaction().add(fragment, "promotion").commitNow()

        // A Kotlin by-lazy property keeps its Lazy in a field named after the property with a
        // $delegate suffix. Reading value forces creation, and renaming the property breaks this
        // reflective lookup.
        val delegate = TestPromotionFragment::class.java.getDeclaredField("talneVikViewModel\$delegate").apply { isAccessible = true }
        assertSame(ViewModelProvider(sheet)[TalneVikViewModel::class.java], (delegate.get(fragment) as Lazy<*>).value)
    }
}
