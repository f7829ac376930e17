/*
 * Forwards each tapped quick-action model straight to the fragment's onQabActionEvent and keeps no
 * state of its own.
 */
package com.dornerio.tbapp.android.home.newDashboard

import com.dornerio.tbapp.models.dashboard.qab.QABUiModel
import kotlin.jvm.internal.Lambda

class QabClickHandler(private val fragment: HomeFragment) : Lambda<Unit>(1), Function1<QABUiModel, Unit> {

    override fun invoke(qABUiModel: QABUiModel) {
        fragment.onQabActionEvent(qABUiModel)
    }
}
