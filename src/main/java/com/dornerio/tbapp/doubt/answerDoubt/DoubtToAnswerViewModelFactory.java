/*
 * Creates an AddAnswerViewModel backed by a new DoubtsRepo on each create call, so every ViewModel
 * gets its own repository; the requested class is cast to that type unchecked.
 */
package com.dornerio.tbapp.doubt.answerDoubt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dornerio.tbapp.repo.repositories.DoubtsRepo;

import doubt.answer.AddAnswerViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DoubtToAnswerViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) new AddAnswerViewModel(new DoubtsRepo());
    }
}
