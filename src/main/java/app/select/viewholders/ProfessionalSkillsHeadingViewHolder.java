/*
 * Provides a static heading row with no data binding. The Companion only inflates the layout in
 * layoutRes, and the holder keeps the resulting binding.
 */
package app.select.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.ButtonCardBinding;

import com.dornerio.tbapp.select.R;

import org.jetbrains.annotations.NotNull;

public final class ProfessionalSkillsHeadingViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public static final int layoutRes;
    public final ButtonCardBinding binding;

    public ProfessionalSkillsHeadingViewHolder(@NotNull ButtonCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {

        @NotNull
        public final ProfessionalSkillsHeadingViewHolder create(@NotNull LayoutInflater inflater,
                @NotNull ViewGroup viewGroup) {
            // attachToRoot is false because RecyclerView attaches item views itself.
            ButtonCardBinding binding = DataBindingUtil.inflate(inflater, layoutRes, viewGroup, false);
            return new ProfessionalSkillsHeadingViewHolder(binding);
        }

        public final int getLayoutRes() {
            return layoutRes;
        }
    }

    static {
        // Assigned once in the static initializer, before the Companion reads it.
        layoutRes = R.layout.tb_select_professional_skills_heading;
    }
}
