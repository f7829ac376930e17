/*
 * Displays one educator card with a photo, name and bio. Factory inflates the educator item layout
 * and builds the holder, and bind fills all three views from an EducatorsInfo. The photo URL gets
 * an http prefix before it is loaded.
 */
package app.select.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.models.supergroup.superGroupCategoryPageDetails.EducatorsInfo;
import com.dornerio.tbapp.select.R;

import app.databinding6.TbSelectTopEducatorsItemBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class EducatorViewHolder extends RecyclerView.ViewHolder {

    public Context context;
    public final TbSelectTopEducatorsItemBinding binding;
    public static final int SPAN_COUNT = 8;
    public static final int LAYOUT_RES;
    public static final EducatorViewHolder.Factory factory;

    /**
     * The name and bio text are overwritten on every bind, so a recycled card shows the current
     * educator's text rather than the previous one's.
     */
    public final void bind(@NotNull EducatorsInfo educatorsInfo) {
        ImageUtils.Companion imageUtils = ImageUtils.instance;
        Context rootContext = this.binding.getRoot().getContext();
        ImageView photoView = this.binding.profilePhotoIv;
        // mask 8 leaves the fourth argument at the callee's default
        ImageUtils.Companion.loadImage$default(imageUtils, rootContext, photoView, imageUtils.addHttpPrefix(educatorsInfo.getImage()), null, new jd.l_2[0], 8, null);
        this.binding.nameText.setText(educatorsInfo.getName());
        this.binding.bioText.setText(educatorsInfo.getBio());
    }

    public EducatorViewHolder(@NotNull Context context, @NotNull TbSelectTopEducatorsItemBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    /**
     * Static accessor that returns LAYOUT_RES.
     */
    public static final int access$getLAYOUT_RES$cp() {
        return LAYOUT_RES;
    }

    static {
        // Assigned before the factory, since Factory.getLayoutRes reads LAYOUT_RES.
        int layoutRes = R.layout.tbselect_top_educators_item;
        LAYOUT_RES = layoutRes;
        factory = new EducatorViewHolder.Factory((DefaultConstructorMarker)null);
    }

    public static final class Factory {

        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLayoutRes() {
            return EducatorViewHolder.LAYOUT_RES;
        }

        @NotNull
        public final EducatorViewHolder create(@NotNull Context context, @NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
            // attachToParent is false so the RecyclerView can add the view itself; the context
            // passed in, not the inflated view's, is stored on the holder.
            TbSelectTopEducatorsItemBinding binding = (TbSelectTopEducatorsItemBinding) DataBindingUtil.inflate(inflater, this.getLayoutRes(), parent, false);
            return new EducatorViewHolder(context, binding);
        }
    }
}
