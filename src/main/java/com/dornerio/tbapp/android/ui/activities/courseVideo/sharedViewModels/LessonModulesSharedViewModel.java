/*
 * Keeps a list of module objects in a ViewModel so that it survives configuration changes. The
 * list starts as an empty ArrayList, and setModules stores the given list reference itself.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo.sharedViewModels;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public final class LessonModulesSharedViewModel extends ViewModel {
    public List<Object> modules = new ArrayList<>();

    public final List<Object> getModules() {
        return this.modules;
    }

    public final void setModules(List<Object> modules) {
        this.modules = modules;
    }
}
