/*
 * Shows a list of API domain entries in a RecyclerView. The ListAdapter diffs items with
 * ApiListAdapterDiffUtil, creates rows through ApiDomainViewHolder.FACTORY and binds each row with
 * the shared click listener. Items are typed Object, so anything that is not a FlavorData is bound
 * as null.
 */
package app.apidomain;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.dornerio.tbapp.ui.runtimeflavor.ApiListAdapterDiffUtil;

import app.common.FlavorData;

import kotlin.jvm.internal.Intrinsics;

public final class ApiDomainAdapter extends ListAdapter<Object, ApiDomainViewHolder> {

    public final ApiDomainClickListener clickInterface;

    @Override
    public void onBindViewHolder(ApiDomainViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.getItem(position);
        // For a non-FlavorData item bind gets null and does nothing, so a recycled row keeps
        // whatever it showed before.
        FlavorData flavorData = item instanceof FlavorData ? (FlavorData) item : null;
        holder.bind(flavorData, this.clickInterface);
    }

    @Override
    public ApiDomainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ApiDomainViewHolder.Factory factory = ApiDomainViewHolder.FACTORY;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
        return factory.create(inflater, parent);
    }

    public ApiDomainAdapter(ApiDomainClickListener clickInterface) {
        // Java requires the super call first, so the diff callback is set before clickInterface is
        // null-checked.
        super(new ApiListAdapterDiffUtil());
        Intrinsics.checkNotNullParameter(clickInterface, "clickInterface");
        this.clickInterface = clickInterface;
    }
}
