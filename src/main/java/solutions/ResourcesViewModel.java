/*
 * Keeps the Resources passed in by its factory and exposes a LiveData of OneShotEvent<Boolean>
 * results. That LiveData starts empty, so observers receive nothing until a value is posted.
 */
package solutions;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.OneShotEvent;

public final class ResourcesViewModel extends ViewModel {
    @NonNull
    public final Resources resources;

    @NonNull
    public final MutableLiveData<OneShotEvent<Boolean>> getResultLiveData() {
        return resultLiveData;
    }

    public ResourcesViewModel(@NonNull Resources resources) {
        super();
        this.resources = resources;
        resultLiveData = new MutableLiveData<>();
    }

    public final MutableLiveData<OneShotEvent<Boolean>> resultLiveData;
}
