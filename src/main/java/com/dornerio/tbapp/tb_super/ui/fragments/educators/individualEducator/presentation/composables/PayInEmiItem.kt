/*
 * Renders the pay-in-EMI component for a goal. When the component's pay action fires, it forwards
 * the goal and partner names to the caller and then records a view-EMI-plans analytics event.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.analytics.emi.ViewEmiPlansClickedEventAttributes
import app.emi.events.ViewEmiPlansClickedEvent
import app.payin3.PayIn3Component
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.models.tb_super.goalpage.PayIn3ComponentUIModel
import com.dornerio.tbapp.models.tb_super.payInEMI.PayInEMIComponentDetails

/**
 * The UI model supplies the goal id, title and payment partners used by both the callback and the
 * analytics event.
 */
public class PayInEmiItem(
    private val details: PayInEMIComponentDetails,
    private val onPay: (goalId: String, goalName: String, payInEMISupportedPartners: String) -> Unit,
    private val model: PayIn3ComponentUIModel,
    private val context: Context
) {
  /**
   * On pay, onPay runs first with partner names joined by commas, so partners A and B give "A,B"
   * and no partners give an empty string. The event is tracked afterwards with the same goal id
   * and title, the component's callback argument as ctaCopy and a fixed card location.
   */
  @Composable
  public operator fun invoke(
    item: LazyItemScope
  ): Unit = PayIn3Component(
      modifier = Modifier.fillMaxWidth(),
      animation = "small",
      onPay = {
          onPay(
              model.goalId,
              model.goalTitle,
              model.paymentPartners.joinToString(separator = ",") { p -> p.name }
          )
          Analytics.trackEvent(
              ViewEmiPlansClickedEvent(
                  attributes =
                      ViewEmiPlansClickedEventAttributes(
                          goalId = model.goalId,
                          goalName = model.goalTitle,
                          goalType = "",
                          target = "",
                          courseCardLocation = "ZalteTia Individual Educator",
                          eventType = "",
                          courseDetailsUuid = "",
                          ctaCopy = it,
                          paymentStatus = ""
                      )
              ),
              context
          )
      },
      details = details,
      null
  )
}
