/*
 * Supplies the ViewModelProvider with a PassPaymentRetryViewModel, built on a new
 * PassPaymentRetryRepo each time create runs.
 */
package com.dornerio.tbapp.calnotor.retryPassNTalneVikBottomSheet;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dornerio.tbapp.repo.repositories.payment.retry_payment.PassPaymentRetryRepo;

import app.calnotor.compose.PassPaymentRetryViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PassPaymentRetryViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The result is this view model whatever class is requested; modelClass is only checked
        // for null, and the cast to T is unchecked.
        return (T) new PassPaymentRetryViewModel(new PassPaymentRetryRepo());
    }
}
