/*
 * Creates an AlnoLiaViewModel for goalId when invoked, reading sheet.goalTitle at that moment, or
 * an empty string if null, with price ordering.
 */
package com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet

import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel

class AlnoLiaViewModelProvider(val goalId: String, val sheet: MeldaVexBottomSheet) : () -> AlnoLiaViewModel {
    override fun invoke(): AlnoLiaViewModel {
        return AlnoLiaViewModel(goalId , sheet.goalTitle ?: "" , AlnoLiaViewModel.SortOrder.PriceOrder)
    }
}
