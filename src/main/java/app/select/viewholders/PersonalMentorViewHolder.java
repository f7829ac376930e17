/*
 * Renders one feature card: a description from a string resource id, an image loaded with Glide,
 * and a bottom divider whose visibility follows a remote-config flag. Tapping the card opens a
 * bottom sheet built from the same feature object. The sheet is shown on the fragment manager
 * given at creation. The Companion inflates layoutRes and builds the holder.
 */
package app.select.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.PersonalMentorBinding;

import com.bumptech.glide.Glide;
import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.models.testbookSelect.uniqueFeature.TBSelectUniqueFeatures;
import com.dornerio.tbapp.select.R;
import com.dornerio.tbapp.select.testbookSelect.views.fragments.TBSelectUniqueFeatureDetailBottomSheetDialogFragment;

import org.jetbrains.annotations.NotNull;

public final class PersonalMentorViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();

    public static final int layoutRes;

    public final PersonalMentorBinding binding;

    public final FragmentManager fragmentManager;

    public PersonalMentorViewHolder(@NotNull PersonalMentorBinding binding,
            @NotNull FragmentManager fragmentManager) {
        super(binding.getRoot());
        this.binding = binding;
        this.fragmentManager = fragmentManager;
    }

    public void bind(@NotNull TBSelectUniqueFeatures personalMentor) {
        // getDesc is passed to getString, so it must hold a valid string resource id. An invalid
        // id throws Resources.NotFoundException.
        binding.personalMentorDescTv.setText(binding.getRoot().getContext().getString(personalMentor.getDesc()));
        Glide.with(binding.getRoot().getContext()).load(personalMentor.getImg()).into(binding.personalMentorIv);
        binding.getRoot().setOnClickListener(v -> showFeatureDetails(personalMentor, this, v));
        // Both branches set visibility explicitly, so a recycled card is reset. The divider is
        // hidden when the pass flag is off and shown when it is on.
        if (!RemoteConfigManager2.getInstance().isTestbookPassIncluded()) {
            binding.dividerBottom.setVisibility(View.GONE);
        } else {
            binding.dividerBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static helper that receives the holder explicitly. The tag string lets the fragment manager
     * look up the shown sheet later.
     */
    public static final void showFeatureDetails(TBSelectUniqueFeatures personalMentor, PersonalMentorViewHolder this$0, View it) {
        TBSelectUniqueFeatureDetailBottomSheetDialogFragment.Companion.newInstance(personalMentor)
                .show(this$0.fragmentManager, "TBSelectUniqueFeatureDetailBottomSheetDialogFragment");
    }

    public static final class Companion {

        @NotNull
        public final PersonalMentorViewHolder create(@NotNull LayoutInflater inflater,
                @NotNull ViewGroup viewGroup, @NotNull FragmentManager fragmentManager) {
            // Inflated without attaching to the parent, because RecyclerView attaches the item
            // view itself.
            PersonalMentorBinding binding = DataBindingUtil.inflate(inflater, layoutRes, viewGroup, false);
            return new PersonalMentorViewHolder(binding, fragmentManager);
        }

        public final int getLayoutRes() {
            return layoutRes;
        }
    }

    static {
        layoutRes = R.layout.personal_mentor;
    }
}
