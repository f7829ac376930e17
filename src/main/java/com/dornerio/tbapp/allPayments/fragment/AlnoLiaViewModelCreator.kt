/*
 * Holds a goal bundle and a purchase model from construction and, on each invoke, builds a new
 * AlnoLiaViewModel from the bundle's goalId and the model's productId.
 */
package com.dornerio.tbapp.allPayments.fragment

import com.dornerio.tbapp.models.payment.PurchaseGoalBundle
import com.dornerio.tbapp.models.payment.ToPurchaseModel
import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel

class AlnoLiaViewModelCreator : () -> AlnoLiaViewModel {
    private val goalBundle: PurchaseGoalBundle
    private val toPurchaseModel: ToPurchaseModel

    constructor(goalBundle: PurchaseGoalBundle, toPurchaseModel: ToPurchaseModel) {
        this.goalBundle = goalBundle
        this.toPurchaseModel = toPurchaseModel
    }
    /**
     * Both ids are read here at invoke time, not in the constructor, so the view model gets
     * whatever values the held objects carry when it is created.
     */
    override fun invoke(): AlnoLiaViewModel {
        return AlnoLiaViewModel(goalBundle.goalId, toPurchaseModel.productId)
    }
}
