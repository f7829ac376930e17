/*
 * Shows one API domain row: the flavor name, its endpoint, and a check icon when that endpoint
 * matches the stored selected endpoint. The adapter calls Factory.create, which inflates LAYOUT_ID
 * through data binding and wraps it in a holder, then calls bind for each position. A click
 * handler is set only when LibsCommon reports domain switching as enabled. At click time
 * FeatureFlags decides between notifying the listener and posting the FlavorData on the default
 * EventBus, or showing an error toast.
 */
package app.apidomain;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.ToastUtil;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.login.R;

import de.greenrobot.event.EventBus;

import app.errors.FeatureFlags;
import app.common.FlavorData;
import app.config.AppPreferences;
import app.login.binding.EnvironmentItemBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

public final class ApiDomainViewHolder extends RecyclerView.ViewHolder {

    public final EnvironmentItemBinding binding;
    /**
     * Single shared factory; the marker constructor only delegates to the no-arg one.
     */
    public static final Factory FACTORY = new Factory((DefaultConstructorMarker) null);

    public static final class Factory {

        public final int getLayoutId() {
            return ApiDomainViewHolder.getLayoutId();
        }

        public final ApiDomainViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToParent is false because RecyclerView attaches rows itself; passing parent
            // still lets the root's layout params resolve.
            EnvironmentItemBinding binding = (EnvironmentItemBinding) DataBindingUtil.inflate(inflater, this.getLayoutId(), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new ApiDomainViewHolder(binding);
        }

        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final void bind(final FlavorData _data, final ApiDomainClickListener clickInterface) {
        Intrinsics.checkNotNullParameter(clickInterface, "clickInterface");
        if (_data != null) {
            EnvironmentItemBinding mBinding = this.binding;
            mBinding.domainText.setText(_data.getFlavorName());
            mBinding.flavorText.setText(_data.getApiEndPoint());
            // Read once per bind; the toast below reports this captured value, not the preference
            // as it stands at click time.
            final String selectedDomain = AppPreferences.getSelectedApiEndpoint();
            View checkView = mBinding.checkIcon;
            Intrinsics.checkNotNullExpressionValue(checkView, "checkIv");
            // areEqual compares safely when either side is null. If the endpoints match the icon
            // is VISIBLE; otherwise it is GONE and takes no space.
            checkView.setVisibility(Intrinsics.areEqual(_data.getApiEndPoint(), selectedDomain) ? View.VISIBLE : View.GONE);
            // When switching is disabled no listener is set or cleared here, so a recycled row
            // keeps any listener from an earlier bind.
            if (LibsCommon.isDomainSwitchEnabled()) {
                mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View it) {
                        if (FeatureFlags.INSTANCE.isSwitchAllowed()) {
                            // The listener runs before the event is posted, so it sees the
                            // selection first.
                            clickInterface.onDomainSelected(_data);
                            EventBus.getDefault().post(_data);
                        } else {
                            Context context = itemView.getContext();
                            ToastUtil.showToast(context, "Error switching domain, current is " + selectedDomain);
                        }
                    }
                });
            }
        }
    }

    public static final int getLayoutId() {
        return LAYOUT_ID;
    }

    public ApiDomainViewHolder(EnvironmentItemBinding binding) {
        // The binding root becomes the holder's itemView, which the click handler later uses for
        // its Context.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public static final int SPAN_SIZE = 8;
    public static final int LAYOUT_ID = R.layout.item_api_domain;
}
