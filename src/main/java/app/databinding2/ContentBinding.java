/*
 * Exposes two nested bindings, one for an item view and one for a banner, so callers reach those
 * layouts' views through them.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.payment.databinding.PartnerBaseBinding;

public abstract class ContentBinding extends ViewDataBinding {

    public final SingleViewBinding itemView;

    public final PartnerBaseBinding bannerView;


    public ContentBinding(Object component, View view, int count, SingleViewBinding itemView, PartnerBaseBinding bannerView) {
        super(component, view, count);
        this.itemView = itemView;
        this.bannerView = bannerView;
    }
}
