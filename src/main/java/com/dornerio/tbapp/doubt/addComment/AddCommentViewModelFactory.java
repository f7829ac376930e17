/*
 * Factory that ignores the requested class and always builds an AddCommentViewModel backed by a
 * new DoubtsRepo.
 */
package com.dornerio.tbapp.doubt.addComment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dornerio.tbapp.repo.repositories.DoubtsRepo;

import org.jetbrains.annotations.NotNull;

import app.doubt.addcomment.AddCommentViewModel;

public final class AddCommentViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @NotNull
    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        // The unchecked cast means a request for any other class fails only where the result is
        // used as that class.
        return (T) new AddCommentViewModel(new DoubtsRepo());
    }
}
