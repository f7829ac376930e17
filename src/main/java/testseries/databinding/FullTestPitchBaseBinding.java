/*
 * Holds thirty-four view references of one layout as public final fields, one for each slot of the
 * array the subclass maps. The single constructor stores each argument in a field and passes the
 * binding component, root view and observed-field count to ViewDataBinding. Because the fields are
 * final, the set of views is fixed once construction ends.
 */
package testseries.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class FullTestPitchBaseBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ImageView crossIv;
    public final View dividerSt2;
    public final View dividerTop;
    public final ConstraintLayout fullTestPitchStage0Cl;
    public final ConstraintLayout fullTestPitchStage1Cl;
    public final TextView fullTestPitchTv;
    public final TextView fullTestsLeftTv;
    public final TextView grindTv;
    public final ImageView imageView3;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final LinearLayout linearLayout3;
    public final ConstraintLayout rootLayout;
    public final ImageView sectionIv;
    public final ImageView sectionIvSt2;
    public final ConstraintLayout sectionTitleCl;
    public final ConstraintLayout sectionTitleClStage12;
    public final RecyclerView stageRv;
    public final TextView stageNameTv;
    public final ImageView stateOneIv;
    public final RecyclerView welnoLorRv;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final LinearLayout ticksLl;
    public final ImageView tick1Iv;
    public final ImageView tick2Iv;
    public final ImageView tick3Iv;
    public final TextView titleTv;
    public final TextView titleTvSt2;

    /**
     * Arguments are matched by position, not by parameter name: imageView4 is stored in
     * imageView5, textView5 in textView2 and textView10 in titleTv. A new view must therefore be
     * added at the same position here and in the subclass's super call.
     */
    public FullTestPitchBaseBinding(Object obj, View view, int i, MaterialCardView materialCardView, ImageView imageView, View view2, View view3, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, LinearLayout linearLayout, ConstraintLayout constraintLayout3, ImageView imageView7, ImageView imageView8, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, TextView textView4, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, ImageView imageView9, ImageView imageView10, ImageView imageView11, LinearLayout linearLayout2, TextView textView10, TextView textView11) {
        super(obj, view, i);
        this.cardView = materialCardView;
        this.crossIv = imageView;
        // The first plain View argument (view2) goes to dividerTop and the second goes to
        // dividerSt2, the reverse of the order in which the fields are declared.
        this.dividerTop = view2;
        this.dividerSt2 = view3;
        this.fullTestPitchStage0Cl = constraintLayout;
        this.fullTestPitchStage1Cl = constraintLayout2;
        this.stateOneIv = imageView2;
        this.fullTestPitchTv = textView;
        this.fullTestsLeftTv = textView2;
        this.grindTv = textView3;
        this.imageView3 = imageView3;
        this.imageView5 = imageView4;
        this.imageView6 = imageView5;
        this.imageView7 = imageView6;
        this.linearLayout3 = linearLayout;
        // rootLayout is the sixteenth view argument, a ConstraintLayout that sits between the
        // LinearLayout and the two section images.
        this.rootLayout = constraintLayout3;
        this.sectionIv = imageView7;
        this.sectionIvSt2 = imageView8;
        this.sectionTitleCl = constraintLayout4;
        this.sectionTitleClStage12 = constraintLayout5;
        this.stageNameTv = textView4;
        // Of the two RecyclerView arguments, the first goes to stageRv and the second to
        // welnoLorRv.
        this.stageRv = recyclerView;
        this.welnoLorRv = recyclerView2;
        this.textView2 = textView5;
        this.textView3 = textView6;
        this.textView5 = textView7;
        this.textView6 = textView8;
        this.textView7 = textView9;
        // The three tick images take three consecutive ImageView arguments, and ticksLl is the
        // LinearLayout that follows them.
        this.tick1Iv = imageView9;
        this.tick2Iv = imageView10;
        this.tick3Iv = imageView11;
        this.ticksLl = linearLayout2;
        this.titleTv = textView10;
        this.titleTvSt2 = textView11;
    }
}
