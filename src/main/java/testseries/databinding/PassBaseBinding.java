/*
 * Holds nine views of the pass layout, three ConstraintLayouts, two ImageViews and four TextViews,
 * as public final fields a subclass supplies once. The constructor takes them in alphabetical
 * field order after the usual ViewDataBinding arguments, so a caller must pass them in exactly
 * that order; swapping two views of the same type still compiles but wires the wrong view to the
 * field.
 */
package testseries.databinding;

public abstract class PassBaseBinding extends androidx.databinding.ViewDataBinding {

    public PassBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout claimPassCl
        , android.widget.ImageView clockIv
        , android.widget.TextView discountTv
        , androidx.constraintlayout.widget.ConstraintLayout expireCl
        , android.widget.TextView expireTv
        , android.widget.TextView knowMoreTv
        , androidx.constraintlayout.widget.ConstraintLayout passCl
        , android.widget.ImageView passIv
        , android.widget.TextView passSubtitleTv
    ) {
        // The local field count is forwarded unchanged; PassBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.claimPassCl = claimPassCl;
        this.clockIv = clockIv;
        this.discountTv = discountTv;
        this.expireCl = expireCl;
        this.expireTv = expireTv;
        this.knowMoreTv = knowMoreTv;
        this.passCl = passCl;
        this.passIv = passIv;
        this.passSubtitleTv = passSubtitleTv;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout claimPassCl;
    public final android.widget.ImageView clockIv;
    public final android.widget.TextView discountTv;
    public final androidx.constraintlayout.widget.ConstraintLayout expireCl;
    public final android.widget.TextView expireTv;
    public final android.widget.TextView knowMoreTv;
    public final androidx.constraintlayout.widget.ConstraintLayout passCl;
    public final android.widget.ImageView passIv;
    public final android.widget.TextView passSubtitleTv;
}
