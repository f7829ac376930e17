/*
 * Builds the view model for the all-payments screen when a ViewModelProvider asks for one. Each
 * create call makes a fresh AllPaymentsRepo and a HyperServices instance. The HyperServices
 * instance is bound to the held activity and its content root view, and both are passed to a new
 * AllPaymentsViewModel.
 */
package app.allpayments;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dornerio.tbapp.allPayments.activity.AllPaymentsActivity;
import com.dornerio.tbapp.allPayments.viewmodel.AllPaymentsViewModel;
import com.dornerio.tbapp.repo.repositories.payment.AllPaymentsRepo;

import in.juspay.services.HyperServices;

import kotlin.jvm.internal.Intrinsics;

public final class AllPaymentsViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final AllPaymentsActivity activity;

    public AllPaymentsViewModelFactory(AllPaymentsActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        AllPaymentsRepo allPaymentsRepo = new AllPaymentsRepo();
        AppCompatActivity appCompatActivity = this.activity;
        // The activity's content frame, found by android.R.id.content, is passed to HyperServices
        // as the view group it works with.
        HyperServices hyperServices = new HyperServices(
            appCompatActivity,
            (ViewGroup) appCompatActivity.findViewById(android.R.id.content)
        );
        // Only AllPaymentsViewModel is ever built; modelClass is checked only for null, and the
        // cast to T is unchecked.
        return (T) new AllPaymentsViewModel(allPaymentsRepo, hyperServices);
    }
}
