/*
 * Binds a header row telling the user a call request is already registered, and picks one of two
 * resource strings depending on whether a mobile number is given. The Companion inflates the
 * layout through data binding and passes in the caller's Context, which bindMobileNumber later
 * uses to resolve those strings.
 */
package app.select.viewholders2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.select.R;

import app.databinding6.ItemHeaderBinding;

public final class CallRequestViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    /**
     * Set once in the static block; Companion.getLayoutId returns it, so the factory inflates the
     * same id that getLayoutId reports.
     */
    public static final int LAYOUT_ID;
     final public ItemHeaderBinding binding;
     final public Context context;

    public CallRequestViewHolder(ItemHeaderBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    public final void bindMobileNumber(String mobileNo) {
        // Only the empty string selects the fallback text. mobileNo must be non-null, and a
        // non-empty value needs at least two characters for substring(2); for example,
        // "919876543210" is shown as "9876543210".
        if (!mobileNo.equals("")) {
            // The number is shown without its first two characters
            this.binding.subtitle.setText(context.getString(com.dornerio.tbapp.resource_module.R.string.request_a_call_already_registered_description) + " " + mobileNo.substring(2));
        } else {
            this.binding.subtitle.setText(context.getString(com.dornerio.tbapp.resource_module.R.string.request_a_call_already_registered_bottom_layout));
        }
    }

    public final static class Companion {
        public final CallRequestViewHolder create(LayoutInflater inflater, ViewGroup viewGroup, Context context) {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            ItemHeaderBinding binding = (ItemHeaderBinding) androidx.databinding.DataBindingUtil.inflate(inflater, getLayoutId(), viewGroup, false);
            return new CallRequestViewHolder(binding, context);
        }

        public final int getLayoutId() {
            return LAYOUT_ID;
        }
    }

    static {
        LAYOUT_ID = R.layout.request_a_call_already_registered;
    }

}
