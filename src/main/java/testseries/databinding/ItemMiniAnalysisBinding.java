/*
 * Holds the twenty-three views of the mini analysis card as public final fields, so a holder can
 * read them without looking them up. A concrete subclass passes the views in a fixed parameter
 * order, and this constructor stores each one unchanged. Nothing here binds data or observes
 * fields.
 */
package testseries.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of layout/item_mini_analysis, the promotion's mini analysis card. Field names
 * are the ones MiniAnalysisViewHolder reads.
 */
public abstract class ItemMiniAnalysisBinding extends ViewDataBinding {

    /**
     * ItemMiniAnalysisBinding2 fills B from slot 1, the view with id rank_out_text, and z from
     * slot 23, accuracy_text; the fields in between follow the same order.
     */
    public final android.widget.TextView B;
    public final android.widget.TextView C;
    public final android.widget.TextView E;
    public final androidx.compose.ui.platform.ComposeView F;
    public final android.widget.TextView G;
    public final android.widget.TextView H;
    public final android.widget.ImageView J;
    public final android.widget.TextView g0;
    public final android.widget.TextView h0;
    public final androidx.constraintlayout.widget.ConstraintLayout j0;
    public final android.widget.TextView k0;
    public final android.widget.LinearLayout l0;
    public final android.widget.TextView m0;
    public final android.widget.TextView p0;
    public final android.widget.TextView q0;
    public final android.widget.TextView r0;
    public final android.widget.TextView s0;
    public final android.view.View t0;
    public final android.widget.TextView u0;
    public final android.widget.TextView v0;
    public final android.widget.TextView w0;
    public final android.widget.TextView x0;
    public final android.widget.TextView z;

    /**
     * Eighteen of the twenty-three view parameters are TextViews, so the compiler cannot catch two
     * swapped TextView arguments. This order must stay in step with the subclass's bindings[]
     * indices.
     */
    protected ItemMiniAnalysisBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView B, android.widget.TextView C, android.widget.TextView E,
            androidx.compose.ui.platform.ComposeView F, android.widget.TextView G, android.widget.TextView H,
            android.widget.ImageView J, android.widget.TextView g0, android.widget.TextView h0,
            androidx.constraintlayout.widget.ConstraintLayout j0, android.widget.TextView k0,
            android.widget.LinearLayout l0, android.widget.TextView m0, android.widget.TextView p0,
            android.widget.TextView q0, android.widget.TextView r0, android.widget.TextView s0,
            android.view.View t0, android.widget.TextView u0, android.widget.TextView v0,
            android.widget.TextView w0, android.widget.TextView x0, android.widget.TextView z) {
        // localFieldCount is the number of observable fields the base class tracks;
        // ItemMiniAnalysisBinding2 passes 0.
        super(bindingComponent, root, localFieldCount);
        this.B = B;
        this.C = C;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.J = J;
        this.g0 = g0;
        this.h0 = h0;
        this.j0 = j0;
        this.k0 = k0;
        this.l0 = l0;
        this.m0 = m0;
        this.p0 = p0;
        this.q0 = q0;
        this.r0 = r0;
        this.s0 = s0;
        this.t0 = t0;
        this.u0 = u0;
        this.v0 = v0;
        this.w0 = w0;
        this.x0 = x0;
        this.z = z;
    }
}
