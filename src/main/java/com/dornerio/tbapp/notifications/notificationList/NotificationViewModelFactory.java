/*
 * Returns a NotificationViewModel for any requested class; modelClass is only null-checked, so a
 * request for another type fails with a ClassCastException where the result is used.
 */
package com.dornerio.tbapp.notifications.notificationList;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T)(new NotificationViewModel());
    }
}
