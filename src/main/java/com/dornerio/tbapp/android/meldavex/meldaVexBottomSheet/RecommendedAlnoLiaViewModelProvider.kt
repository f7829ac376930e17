/*
 * Creates an AlnoLiaViewModel for goalId when invoked, passing sheet.subscriptionId as the second
 * argument, or an empty string if null, with price ordering.
 */
package com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet

import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel

class RecommendedAlnoLiaViewModelProvider(val goalId: String, val sheet: MeldaVexBottomSheetRecommendedOnly) : () -> AlnoLiaViewModel {
    override fun invoke(): AlnoLiaViewModel {
        return AlnoLiaViewModel(goalId , sheet.subscriptionId ?: "" , AlnoLiaViewModel.SortOrder.PriceOrder)
    }
}
