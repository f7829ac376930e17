/*
 * Holds the promo bottom sheet views that callers reach by name, from its enroll, continue,
 * request and remind buttons to the phone field, the two groups and the request progress bar. A
 * subclass finds the views in its inflated layout and passes them to the constructor. The
 * constructor stores each one in a final field without any check, so a null argument stays null.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views PromoBottomSheetBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class InclLayoutBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton btnContinue2;
    public final com.google.android.material.button.MaterialButton btnEnrollNow;
    /**
     * A plain Button, unlike the three MaterialButtons, so calls that exist only on MaterialButton
     * do not apply to it.
     */
    public final android.widget.Button btnRemindMe;
    public final com.google.android.material.button.MaterialButton btnRequest;
    public final androidx.constraintlayout.widget.ConstraintLayout buyCourseHolderCl;
    public final com.google.android.material.card.MaterialCardView cardPromo;
    public final android.widget.EditText etPhone;
    /**
     * A ConstraintLayout Group passes its visibility to every view it references, so changing
     * groupBack or groupRequest shows or hides several views at once.
     */
    public final androidx.constraintlayout.widget.Group groupBack;
    public final androidx.constraintlayout.widget.Group groupRequest;
    /**
     * AppCompatImageView, like ivCall's ImageView type, extends ImageView, so ImageView calls work
     * on both.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivBanner;
    public final android.widget.ImageView ivCall;
    public final android.widget.ImageView ivClosePromo;
    public final android.widget.ImageView ivSupport;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * The NestedScrollView is stored separately from contentLayout, so each can be reached without
     * searching the view tree.
     */
    public final androidx.core.widget.NestedScrollView nestedPromo;
    public final android.widget.ProgressBar progressRequest;
    public final android.widget.TextView tvCloseDay;
    public final android.widget.TextView tvMobileHelperText;
    public final android.widget.TextView tvReceivedSubtitle;
    public final android.widget.TextView tvReceivedTitle;
    public final android.widget.TextView tvTitle;
    public final android.view.View view6;

    /**
     * Twenty-two views in the same order as the fields. Neighbouring parameters of the same type,
     * such as the five TextViews before view6 or the two Groups, could be swapped without a
     * compile error, so a subclass's argument order decides which view each name refers to.
     */
    protected InclLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.button.MaterialButton btnContinue2,
            com.google.android.material.button.MaterialButton btnEnrollNow,
            android.widget.Button btnRemindMe,
            com.google.android.material.button.MaterialButton btnRequest,
            androidx.constraintlayout.widget.ConstraintLayout buyCourseHolderCl,
            com.google.android.material.card.MaterialCardView cardPromo,
            android.widget.EditText etPhone,
            androidx.constraintlayout.widget.Group groupBack,
            androidx.constraintlayout.widget.Group groupRequest,
            androidx.appcompat.widget.AppCompatImageView ivBanner,
            android.widget.ImageView ivCall,
            android.widget.ImageView ivClosePromo,
            android.widget.ImageView ivSupport,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            androidx.core.widget.NestedScrollView nestedPromo,
            android.widget.ProgressBar progressRequest,
            android.widget.TextView tvCloseDay,
            android.widget.TextView tvMobileHelperText,
            android.widget.TextView tvReceivedSubtitle,
            android.widget.TextView tvReceivedTitle,
            android.widget.TextView tvTitle,
            android.view.View view6) {
        // Passes the local field count straight through; this class observes nothing itself.
        super(bindingComponent, root, localFieldCount);
        this.btnContinue2 = btnContinue2;
        this.btnEnrollNow = btnEnrollNow;
        this.btnRemindMe = btnRemindMe;
        this.btnRequest = btnRequest;
        this.buyCourseHolderCl = buyCourseHolderCl;
        this.cardPromo = cardPromo;
        this.etPhone = etPhone;
        this.groupBack = groupBack;
        this.groupRequest = groupRequest;
        this.ivBanner = ivBanner;
        this.ivCall = ivCall;
        this.ivClosePromo = ivClosePromo;
        this.ivSupport = ivSupport;
        this.contentLayout = contentLayout;
        this.nestedPromo = nestedPromo;
        this.progressRequest = progressRequest;
        this.tvCloseDay = tvCloseDay;
        this.tvMobileHelperText = tvMobileHelperText;
        this.tvReceivedSubtitle = tvReceivedSubtitle;
        this.tvReceivedTitle = tvReceivedTitle;
        this.tvTitle = tvTitle;
        this.view6 = view6;
    }
}
