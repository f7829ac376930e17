package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the offer strip of the test pass "starts from" card: the offer icon, description,
 * claimed count and the countdown to the offer's end.
 */
public abstract class TestPassOfferTimerBinding extends ViewDataBinding {
    public final View offerTimerLayout;
    public final View offerInfoLayout;
    public final ImageView offerIconIv;
    public final TextView offerDescriptionTv;
    public final TextView claimedTv;
    public final TextView offerEndtimeTv;

    public TestPassOfferTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View offerTimerLayout, View offerInfoLayout, ImageView offerIconIv, TextView offerDescriptionTv,
            TextView claimedTv, TextView offerEndtimeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offerTimerLayout = offerTimerLayout;
        this.offerInfoLayout = offerInfoLayout;
        this.offerIconIv = offerIconIv;
        this.offerDescriptionTv = offerDescriptionTv;
        this.claimedTv = claimedTv;
        this.offerEndtimeTv = offerEndtimeTv;
    }
}
