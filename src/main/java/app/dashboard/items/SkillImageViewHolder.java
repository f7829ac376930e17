/*
 * Holds an item layout that shows a fixed image with a background and binds no data. It has no
 * bind method, so the holder only keeps the binding. The nested Factory inflates the layout
 * without attaching it, because RecyclerView attaches it itself.
 */
package app.dashboard.items;

import composeui.LayoutValues;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.EmptyBinding;

import com.dornerio.tbapp.R;

import org.jetbrains.annotations.NotNull;

import androidx.databinding.DataBindingUtil;

public final class SkillImageViewHolder extends RecyclerView.ViewHolder {
    public final EmptyBinding binding;

    public SkillImageViewHolder(@NotNull EmptyBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @NotNull
    public static final Factory factory = new Factory();

    /**
     * Factory.getLayoutId returns this id, so the layout that is inflated and the id reported to
     * callers stay the same.
     */
    public static final int layoutId = R.layout.item_skill_academy_image_with_bg;

    public static final class Factory {
        @NotNull
        public final SkillImageViewHolder create(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
            final EmptyBinding emptyBinding = (EmptyBinding) DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
            return new SkillImageViewHolder(emptyBinding);
        }
        public final int getLayoutId() {
            return SkillImageViewHolder.layoutId;
        }
    }
}
