/*
 * Binds one unique-feature card for a TBSelectUniqueFeatures item. The item goes to the layout's
 * data-binding variable, and its image is loaded into uniqueFeatureIv with Glide. Companion.create
 * inflates LAYOUT_RES detached from the parent and passes both the binding and a FragmentManager
 * to the constructor.
 */
package app.select.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.UniqueFeatureItemBinding;

import com.bumptech.glide.Glide;
import com.dornerio.tbapp.models.testbookSelect.uniqueFeature.TBSelectUniqueFeatures;
import com.dornerio.tbapp.select.R;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TbSelectUniqueFeatureViewHolder extends RecyclerView.ViewHolder {

    public final UniqueFeatureItemBinding binding;

    public final FragmentManager fragmentManager;

    public static final Companion Companion = new Companion(null);

    public TbSelectUniqueFeatureViewHolder(UniqueFeatureItemBinding uniqueFeatureItemBinding, FragmentManager fragmentManager) {
        super(uniqueFeatureItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(uniqueFeatureItemBinding, "binding");
        // The FragmentManager check reports the name "fm", while create reports "fragmentManager"
        // for the same object.
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        this.binding = uniqueFeatureItemBinding;
        this.fragmentManager = fragmentManager;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TbSelectUniqueFeatureViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup, FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Object inflate = DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "binding");
            return new TbSelectUniqueFeatureViewHolder((UniqueFeatureItemBinding) inflate, fragmentManager);
        }

        public final int getLayoutId() {
            return TbSelectUniqueFeatureViewHolder.LAYOUT_RES;
        }
    }

    public static final int getLayoutId() {
        return LAYOUT_RES;
    }

    public final void bind(TBSelectUniqueFeatures tBSelectUniqueFeatures) {
        Intrinsics.checkNotNullParameter(tBSelectUniqueFeatures, "uniqueFeature");
        // Hands the item to the layout's data-binding variable, so anything the layout shows from
        // the item comes from its binding expressions rather than from code here.
        this.binding.setUniqueFeatures(tBSelectUniqueFeatures);
        // Glide is tied to the root view's Context and loads getImg asynchronously into
        // uniqueFeatureIv. A later load into the same ImageView replaces the earlier request, so a
        // recycled row does not end up with the previous item's image.
        Glide.with(this.binding.getRoot().getContext()).load(tBSelectUniqueFeatures.getImg()).into(this.binding.uniqueFeatureIv);
    }

    /**
     * The same 8-column span as the other holders in this package.
     */
    public static final int SPAN_SIZE = 8;

    public static final int LAYOUT_RES = R.layout.item_tbselect_unique_feature_horizontal;
}
