/*
 * Opens the ticker image preview when the pay-in-3 component's ticker is tapped: it takes the
 * remembered EMI details and asks the captured holder to show the preview only if both the details
 * and their ticker image URL are non-null.
 */
package obredex.landing.viewholders;

import kotlin.Unit;

import com.dornerio.tbapp.models.tb_super.payInEMI.PayInEMIComponentDetails;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class PayIn3ViewHolder$bind$1$1$1$1$4 extends Lambda implements Function0 {
    public final PayInEMIComponentDetails $details;
    public final PayIn3ViewHolder this$0;

    public PayIn3ViewHolder$bind$1$1$1$1$4(PayInEMIComponentDetails payInEMIComponentDetails, PayIn3ViewHolder payIn3ViewHolder) {
        super(0);
        this.$details = payInEMIComponentDetails;
        this.this$0 = payIn3ViewHolder;
    }

    @Override
    public Object invoke() {
        showTickerImage();
        return Unit.INSTANCE;
    }

    public final void showTickerImage() {
        PayInEMIComponentDetails payInEMIComponentDetails = this.$details;
        // A null details object or a null image URL leaves the tap with no effect.
        if (payInEMIComponentDetails != null) {
            String image = payInEMIComponentDetails.getTickerImage();
            if (image != null) {
                PayIn3ViewHolder.showPreview(this.this$0, image);
            }
        }
    }
}
