/*
 * Holds a newsletter repository plus two observable holders, subscription state and bottom-sheet
 * content, which start empty until something posts a value.
 */
package com.dornerio.tbapp.newsletter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dornerio.tbapp.ui.weeklyNewsLetter.BottomSheetDataModel;

public final class NewsLetterViewModel extends ViewModel {
    public final NewsLetterRepo repo = new NewsLetterRepo();
    public final MutableLiveData<Boolean> isSubscribed = new MutableLiveData<>();

    public final MutableLiveData<BottomSheetDataModel> bottomSheetData = new MutableLiveData<>();
}
