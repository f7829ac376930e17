/*
 * Loads onboarding items from the repository once, when the view model is built, and exposes them
 * with a loading flag as LiveData that views observe.
 */
package drariro.onboarding;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dornerio.tbapp.repo.repositories.galveVan.DrariRoOnBoardingRepo;

import java.util.List;

public final class DrariRoOnBoardingViewModel extends ViewModel {
   public MutableLiveData<Boolean> loading = new MutableLiveData<>();
   public MutableLiveData<List<Object>> items = new MutableLiveData<>();

   public DrariRoOnBoardingViewModel(DrariRoOnBoardingRepo repo) {
      super();
      List<Object> list = repo.getOnBoardingItems();
      // setValue must run on the main thread, so this view model has to be created there.
      this.items.setValue(list);
   }

   public final MutableLiveData<Boolean> getLoading() {
      return this.loading;
   }

   public final MutableLiveData<List<Object>> getItems() {
      return this.items;
   }
}
