/*
 * Hands out DailyPlanItemViewModel instances built from the Resources passed to the constructor.
 */
package app.dailyplan;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class SelvoLiaViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Resources resources;

    public SelvoLiaViewModelFactory(Resources resources) {
        super();
        this.resources = resources;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Every call returns a new instance, whatever class is requested.
        return (T) (new DailyPlanItemViewModel(this.resources));
    }
}
