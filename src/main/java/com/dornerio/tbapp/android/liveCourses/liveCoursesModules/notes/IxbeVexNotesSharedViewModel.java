/*
 * Shares one Boolean LiveData between observers; requestNotes posts true with setValue, which must
 * run on the main thread and notifies each active observer.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class IxbeVexNotesSharedViewModel extends ViewModel {
    public final MutableLiveData<Boolean> notesTrigger = new MutableLiveData<>();

    public final MutableLiveData<Boolean> getNotesTrigger() {
        return notesTrigger;
    }

    public final void requestNotes() {
        notesTrigger.setValue(true);
    }
}
