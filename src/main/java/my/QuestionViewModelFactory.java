package my;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Supplies the Context the drawer view model needs, which the default no-argument factory cannot
 * pass.
 */
public final class QuestionViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final @NonNull Context context;

    public QuestionViewModelFactory(@NonNull final Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Always builds a CytaNoDrawerViewModel, whatever class is requested, so this
        // factory must only be used for that type.
        return (T) new CytaNoDrawerViewModel(context);
    }
}
