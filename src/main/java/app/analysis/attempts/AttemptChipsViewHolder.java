/*
 * Binds an AttemptsChipsData item into a row that holds a horizontal RecyclerView of attempt
 * chips. The static Companion inflates the row layout through data binding and wraps the binding
 * in a holder. On the first call, bind creates the inner adapter and a SmoothScrollLayoutManager
 * and attaches both to the inner RecyclerView. Every call, the first included, then submits the
 * item's attempt list to that adapter, so the inner adapter stays with the holder when it is
 * recycled.
 */
package app.analysis.attempts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.SmoothScrollLayoutManager;
import com.dornerio.tbapp.mivivo_module.R;
import com.dornerio.tbapp.models.tests.analysis2.AttemptsChipsData;

import testseries.databinding.AttemptChipsBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AttemptChipsViewHolder extends RecyclerView.ViewHolder {

    public static final int spanCount = 8;

    public final AttemptChipsBinding binding;

    /**
     * Null until the first bind; other code reads it through getAttemptChipsAdapter, which refuses
     * a null value.
     */
    public AttemptChipsAdapter attemptChipsAdapter;

    public AttemptChipsViewHolder(AttemptChipsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(AttemptsChipsData item, ActionListener attemptClickInterface) {
        // Setup happens once per holder. Later binds keep the first adapter, and with it the click
        // listener from that first call, even when a different listener is passed.
        if (attemptChipsAdapter == null) {
            setAttemptChipsAdapter(new AttemptChipsAdapter(attemptClickInterface));
            SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
            binding.attemptChipsRv.setAdapter(getAttemptChipsAdapter());
            binding.attemptChipsRv.setLayoutManager(layoutManager);
        }
        // This runs on every bind, so when the holder is reused for another item, only the chip
        // list changes.
        getAttemptChipsAdapter().submitList(item.getAttemptsList());
    }

    // Throws if the adapter has not been set yet.
    public AttemptChipsAdapter getAttemptChipsAdapter() {
        AttemptChipsAdapter attemptChipsAdapter = this.attemptChipsAdapter;
        if (attemptChipsAdapter != null) {
            return attemptChipsAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("attemptChipsAdapter");
        return null;
    }

    public void setAttemptChipsAdapter(AttemptChipsAdapter attemptChipsAdapter) {
        // A null argument makes this throw, so the field can only change from null to an adapter
        // and never back.
        Intrinsics.checkNotNullParameter(attemptChipsAdapter, "<set-?>");
        this.attemptChipsAdapter = attemptChipsAdapter;
    }

    public static final class Companion {
        public Companion() {
        }

        public int getLayoutRes() {
            return layoutRes;
        }

        public AttemptChipsViewHolder inflate(LayoutInflater inflater,
                                                       ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            // attachToParent is false because the RecyclerView adds the returned holder's root
            // view itself.
            AttemptChipsBinding binding = DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
            return new AttemptChipsViewHolder(binding);
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
    public static final int layoutRes = R.layout.attempts_chips_rv;
}
