/*
 * Holds one download row of a RecyclerView list, and a tap anywhere on the row passes that row's
 * URL to the shared TestAnalysis2ViewModel. The nested Factory inflates the row layout and wraps
 * it in a holder. The static Companion instance lets an adapter reach the factory and the layout
 * id without an existing holder.
 */
package app.analysis.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.ViewClickUtils;

import com.dornerio.tbapp.models.tests.analysis2.DownloadTestAnalysisData;
import com.dornerio.tbapp.test.R;
import com.dornerio.tbapp.test.analysis2.TestAnalysis2ViewModel;

import app.test.databinding.IconNumberBinding;
import kotlin.Unit;

public final class DownloadViewHolder extends RecyclerView.ViewHolder {
    public final IconNumberBinding binding;

    public DownloadViewHolder(@NonNull IconNumberBinding b) {
        super(b.getRoot());
        binding = b;
    }

    public static int getLayoutId() {
        return R.layout.item_download_test_analysis;
    }

    /**
     * Each bind captures this item and this view model in the click lambda. A recycled holder must
     * therefore be bound again before a tap reports the new row's URL.
     */
    public void bind(@NonNull final DownloadTestAnalysisData item,
                     @NonNull final TestAnalysis2ViewModel viewModel) {
        // Default-argument call: mask 1 keeps the default click interval
        ViewClickUtils.setDebouncedClickListener$default(
                binding.getRoot(), 0L,
                () -> {
                    // The listener is a Kotlin function type that returns Unit, so the Java lambda
                    // has to return Unit.INSTANCE.
                    viewModel.setUrl(item.getUrl());
                    return Unit.INSTANCE;
                },
                1, null
        );
    }

    public static final class Factory {
        @NonNull
        public DownloadViewHolder create(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            IconNumberBinding binding = DataBindingUtil.inflate(
                    inflater,
                    getLayoutId(),
                    parent,
                    false
            );
            return new DownloadViewHolder(binding);
        }

        public final int getLayoutId() {
            return DownloadViewHolder.getLayoutId();
        }
    }

    public static final Factory Companion = new Factory();
}
