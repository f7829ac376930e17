/*
 * Hosts a horizontal nested list of coupons inside one outer row. bind builds a CouponAdapter that
 * carries the course id and both coupon view models, gives the inner RecyclerView a horizontal
 * LinearLayoutManager, and submits the DraveToList's coupon list for the adapter to render. The
 * Companion inflates the parent layout through data binding.
 */
package app.select.viewholders2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.velviRa.DraveToList;
import com.dornerio.tbapp.payment.applyCoupon.CouponSharedViewModel;
import com.dornerio.tbapp.select.R;

import app.databinding6.RecyclerBinding;

import couponcode.CouponCodeApplyViewModel;

import course.selling.adapters.CouponAdapter;

public final class DraveToListViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    final public RecyclerBinding binding;

    public DraveToListViewHolder(RecyclerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(DraveToList draveToList, String courseId, CouponCodeApplyViewModel couponCodeViewModel, CouponSharedViewModel couponSharedViewModel) {
        // A new adapter is created on every bind, so a recycled holder never keeps the previous
        // row's coupons or listeners.
        ListAdapter couponAdapter = new CouponAdapter(courseId, couponCodeViewModel, couponSharedViewModel);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and reverseLayout false lays the
        // coupons out from the start edge; a fresh manager also starts the inner list from its
        // first item.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.binding.getRoot().getContext(), 0, false));
        this.binding.recyclerView.setAdapter(couponAdapter);
        couponAdapter.submitList(draveToList.getCouponList());
    }

    public final static class Companion {
        public final DraveToListViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            RecyclerBinding binding = (RecyclerBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dynamic_coupon_parent, viewGroup, false);
            return new DraveToListViewHolder(binding);
        }
    }
}
