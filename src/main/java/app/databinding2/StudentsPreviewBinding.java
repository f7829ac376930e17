/*
 * Abstract binding base for a MaterialCardView holding a custom student-images view, a
 * RecyclerView, a WebView, two TextViews, three ImageViews and linear and constraint layouts. The
 * constructor stores its arguments in final fields under different names: container becomes
 * clAlertInfo, imageView3 becomes ivTitle, studentsView becomes studentImagesView, webView becomes
 * tvAlertTitle, and textView1 and textView2 become tvStudentsCount and tvTitle.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.customviews.StudentsImgsCircleView;

public abstract class StudentsPreviewBinding extends ViewDataBinding {

    // region views
    public final MaterialCardView card;
    public final ImageView imageView1;
    public final ConstraintLayout clAlertInfo;
    public final StudentsImgsCircleView studentImagesView;
    public final TextView tvStudentsCount;
    public final LinearLayout linearLayout;
    public final TextView tvTitle;
    public final WebView tvAlertTitle;
    public final RecyclerView recyclerView;
    public final ImageView imageView2;
    public final ImageView ivTitle;
    // endregion

    // region default constructor
    // call super class constructor with necessary args
    public StudentsPreviewBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView card, ConstraintLayout container, ImageView imageView1, ImageView imageView2, ImageView imageView3, RecyclerView recyclerView, StudentsImgsCircleView studentsView, LinearLayout linearLayout, WebView webView, TextView textView1, TextView textView2) {
        super(bindingComponent, root, localFieldCount);

        // Subclasses pass views by position, so a field's source is found by following its
        // parameter, not by matching names.
        this.card = card;
        this.clAlertInfo = container;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.ivTitle = imageView3;
        this.recyclerView = recyclerView;
        this.studentImagesView = studentsView;
        this.linearLayout = linearLayout;
        this.tvAlertTitle = webView;
        this.tvStudentsCount = textView1;
        this.tvTitle = textView2;
    }
    // endregion
}
