/*
 * Supplies ViewModels to the lifecycle provider: whatever class is requested, it returns a new
 * CourseCheckoutViewModel backed by a fresh ProductsRepo.
 */
package com.dornerio.tbapp.android.ui.activities.stateHandling.module.courseDetails;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dornerio.tbapp.repo.repositories.ProductsRepo;

import checkout.CourseCheckoutViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CourseDetailsCheckoutViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The cast to T is not checked against modelClass.
        return (T) new CourseCheckoutViewModel(new ProductsRepo());
    }
}
