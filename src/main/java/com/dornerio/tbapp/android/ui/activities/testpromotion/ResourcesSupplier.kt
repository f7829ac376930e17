/*
 * Builds a new TestPromotionViewModel from the fragment's resources on each call. Reading
 * fragment.resources throws unless the fragment is attached to a context when invoked.
 */
package com.dornerio.tbapp.android.ui.activities.testpromotion

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import app.testpromotion2.TestPromotionViewModel

public class ResourcesSupplier(@JvmField val fragment: TestPromotionFragment) :
    Lambda<TestPromotionViewModel>(0), Function0<TestPromotionViewModel> {
    override fun invoke(): TestPromotionViewModel {
        return TestPromotionViewModel(fragment.resources)
    }

}
