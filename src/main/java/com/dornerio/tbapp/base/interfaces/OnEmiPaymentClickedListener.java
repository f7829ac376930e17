package com.dornerio.tbapp.base.interfaces;

import com.dornerio.tbapp.models.tb_super.payInEMI.EMIPaymentAlertModel;

/**
 * Told when the student taps pay on an EMI payment alert card.
 */
public interface OnEmiPaymentClickedListener {
    void onEmiPaymentClicked(EMIPaymentAlertModel emiPaymentAlertModel);
}
