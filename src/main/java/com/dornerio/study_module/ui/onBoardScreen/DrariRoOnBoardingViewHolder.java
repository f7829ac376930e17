/*
 * Holds the view for one onboarding page. The companion inflates the item layout through data
 * binding and wraps the result, and bind fills in the heading, subheading and image from an
 * OnBoarding item. The heading and subheading are resolved as string resource ids through the item
 * view's context, and the image is loaded with Glide into the binding's image view.
 */
package com.dornerio.study_module.ui.onBoardScreen;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.OnBoardingItemBindingBase;

import com.bumptech.glide.Glide;
import com.dornerio.study_module.R;
import com.dornerio.tbapp.models.testbookSelect.OnBoarding.OnBoarding;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DrariRoOnBoardingViewHolder extends RecyclerView.ViewHolder {
    
    public static final Companion Companion = new Companion(null);
    public static final int CHILD_LIMIT = 8;
    public static final int LAYOUT_ID = R.layout.study_notes_on_boarding_item;
    /**
     * The binding's root is the holder's itemView, and the same binding is reused on each bind as
     * the holder is recycled.
     */
    public OnBoardingItemBindingBase binding;
    
    public DrariRoOnBoardingViewHolder(OnBoardingItemBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
    
    public static final int getLayoutId() {
        return LAYOUT_ID;
    }
    
    public final void bind(OnBoarding item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // getHeading and getSub_heading are passed to getString, so they must be valid string
        // resource ids or a Resources.NotFoundException is thrown.
        this.binding.headingTv.setText(this.itemView.getContext().getString(item.getHeading()));
        this.binding.subHeadingTv.setText(this.itemView.getContext().getString(item.getSub_heading()));
        // Glide loads the image off the main thread, and into replaces any earlier request on this
        // view, which matters when the holder is rebound to another item.
        Glide.with(this.itemView.getContext()).load(item.getImage()).into(this.binding.image);
    }
    
    public static final class Companion {
        public final DrariRoOnBoardingViewHolder create(LayoutInflater inflater,
                                                           ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            OnBoardingItemBindingBase binding = (OnBoardingItemBindingBase) DataBindingUtil
                    .inflate(inflater, getLayoutId(), viewGroup, false);
            Object companion = DrariRoOnBoardingViewHolder.Companion;
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new DrariRoOnBoardingViewHolder(binding);
        }
        
        public Companion() {
        }
        
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
        
        /**
         * Forwards to the static getter so that both paths read the same LAYOUT_ID.
         */
        public final int getLayoutId() {
            return DrariRoOnBoardingViewHolder.getLayoutId();
        }
    }
}
