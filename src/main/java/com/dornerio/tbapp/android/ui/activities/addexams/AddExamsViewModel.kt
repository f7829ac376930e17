/*
 * Keeps the category load state as LiveData of `Resource`: Loading, then either Success with the
 * item list or Error with the caught exception. Work runs in `viewModelScope`, so it is cancelled
 * when the view model is cleared.
 */
package com.dornerio.tbapp.android.ui.activities.addexams

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.network.Resource
import kotlinx.coroutines.launch

class AddExamsViewModel constructor(
    val repo: AddExamsRepo,
    handle: SavedStateHandle
) : ViewModel(){

    val resultLiveData = MutableLiveData<Resource<Any>>()

    fun getExamCategoryResponse(){
        // `viewModelScope` runs on the main dispatcher, so assigning `value` directly is allowed;
        // every call posts a fresh Loading first.
        viewModelScope.launch{
            try {
                resultLiveData.value = Resource.Loading(Unit)
                val data = repo.getExamCategoriesResponse()
                // Only the item list is published, not the whole response; the fragment casts it
                // back to `ArrayList`.
                resultLiveData.value = Resource.Success(data.examCategoryItemList as Any)
            }catch(e: Exception){
                e.printStackTrace()
                resultLiveData.value = Resource.Error(e)
            }
        }
    }
}
