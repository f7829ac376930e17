/*
 * Holds direct references to 103 views of a single large layout, receives them through one
 * positional constructor and exposes them as public final fields. The fields fall into numbered
 * families by type: 32 TextView labels, 16 ImageView icons, 5 AppCompatImageView images, 16 plain
 * View dividers, 15 RelativeLayout rows, 6 LinearLayout containers and 7 ConstraintLayout panels.
 * Two progress bars, a toolbar, a frame container, a card and a button complete the set. The
 * constructor assigns every field exactly once, so the parameter list, the field list and the
 * assignments must be kept in the same order.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ContentLayoutBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so any view class can fill a divider slot, and callers get only View
     * methods without a cast.
     */
    public final View divider1;
    /**
     * Labels are numbered in declaration order but not in one block: label5 to label7 come after
     * the rows and images, and label8 to label24 form the longest run.
     */
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final ImageView icon1;
    public final TextView label4;
    public final LinearLayout container1;
    /**
     * Rows row1 to row14 are declared back to back, while row15 is declared much later, between
     * icon12 and container2.
     */
    public final RelativeLayout row1;
    public final RelativeLayout row2;
    public final RelativeLayout row3;
    public final RelativeLayout row4;
    public final RelativeLayout row5;
    public final RelativeLayout row6;
    public final RelativeLayout row7;
    public final RelativeLayout row8;
    public final RelativeLayout row9;
    public final RelativeLayout row10;
    public final RelativeLayout row11;
    public final RelativeLayout row12;
    public final RelativeLayout row13;
    public final RelativeLayout row14;
    /**
     * Image fields use AppCompatImageView, a subclass of ImageView, while icon fields use
     * ImageView. An AppCompatImageView may be passed for an icon, but a plain ImageView cannot be
     * passed for an image.
     */
    public final AppCompatImageView image1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final FrameLayout frameContainer;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    public final ImageView icon5;
    /**
     * divider2 to divider15 form one run of fourteen plain View fields between icon5 and icon6.
     */
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final View divider6;
    public final View divider7;
    public final View divider8;
    public final View divider9;
    public final View divider10;
    public final View divider11;
    public final View divider12;
    public final View divider13;
    public final View divider14;
    public final View divider15;
    public final ImageView icon6;
    public final TextView label8;
    public final TextView label9;
    public final TextView label10;
    public final TextView label11;
    public final TextView label12;
    public final TextView label13;
    public final TextView label14;
    public final TextView label15;
    public final TextView label16;
    public final TextView label17;
    public final TextView label18;
    public final TextView label19;
    public final TextView label20;
    public final TextView label21;
    public final TextView label22;
    public final TextView label23;
    public final TextView label24;
    public final ImageView icon7;
    public final ImageView icon8;
    public final ImageView icon9;
    /**
     * The two ProgressBar fields, progressBar1 and progressBar2, are separated by label25, icon10
     * and image2.
     */
    public final ProgressBar progressBar1;
    public final TextView label25;
    public final ImageView icon10;
    public final AppCompatImageView image2;
    public final ProgressBar progressBar2;
    public final TextView label26;
    public final ImageView icon11;
    public final ImageView icon12;
    public final RelativeLayout row15;
    public final LinearLayout container2;
    public final View divider16;
    public final TextView label27;
    public final AppCompatImageView image3;
    public final AppCompatImageView image4;
    public final ImageView icon13;
    public final ImageView icon14;
    public final ImageView icon15;
    public final AppCompatImageView image5;
    public final TextView label28;
    public final TextView label29;
    public final LinearLayout container3;
    public final TextView label30;
    public final ImageView icon16;
    public final LinearLayout container4;
    /**
     * Panels panel1 to panel5 are declared together. The toolbar comes before panel6, and
     * maskedCardLayout and touchAssistButton come before panel7.
     */
    public final ConstraintLayout panel1;
    public final ConstraintLayout panel2;
    public final ConstraintLayout panel3;
    public final ConstraintLayout panel4;
    public final ConstraintLayout panel5;
    /**
     * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar, so the view
     * passed in must be of the AppCompat class.
     */
    public final Toolbar toolbar;
    public final ConstraintLayout panel6;
    /**
     * MaterialCardView and MaterialButton come from the Material Components library, and these two
     * fields are the only Material widgets here.
     */
    public final MaterialCardView maskedCardLayout;
    public final MaterialButton touchAssistButton;
    public final ConstraintLayout panel7;
    public final TextView label31;
    public final LinearLayout container5;
    public final TextView label32;
    public final LinearLayout container6;

    /**
     * Parameters are positional, and long runs share one type, such as label8 to label24 or
     * divider2 to divider15. Swapping two neighbours still compiles but binds the wrong view to a
     * field. No argument is checked, so a null is stored as it is and fails only later, when that
     * field is used.
     */
    public ContentLayoutBinding(Object bindingComponent, View root, int localFieldCount, View divider1,
            TextView label1, TextView label2, TextView label3, ImageView icon1, TextView label4,
            LinearLayout container1, RelativeLayout row1, RelativeLayout row2, RelativeLayout row3,
            RelativeLayout row4, RelativeLayout row5, RelativeLayout row6, RelativeLayout row7, RelativeLayout row8,
            RelativeLayout row9, RelativeLayout row10, RelativeLayout row11, RelativeLayout row12,
            RelativeLayout row13, RelativeLayout row14, AppCompatImageView image1, ImageView icon2, ImageView icon3,
            ImageView icon4, FrameLayout frameContainer, TextView label5, TextView label6, TextView label7,
            ImageView icon5, View divider2, View divider3, View divider4, View divider5, View divider6,
            View divider7, View divider8, View divider9, View divider10, View divider11, View divider12,
            View divider13, View divider14, View divider15, ImageView icon6, TextView label8, TextView label9,
            TextView label10, TextView label11, TextView label12, TextView label13, TextView label14,
            TextView label15, TextView label16, TextView label17, TextView label18, TextView label19,
            TextView label20, TextView label21, TextView label22, TextView label23, TextView label24,
            ImageView icon7, ImageView icon8, ImageView icon9, ProgressBar progressBar1, TextView label25,
            ImageView icon10, AppCompatImageView image2, ProgressBar progressBar2, TextView label26,
            ImageView icon11, ImageView icon12, RelativeLayout row15, LinearLayout container2, View divider16,
            TextView label27, AppCompatImageView image3, AppCompatImageView image4, ImageView icon13,
            ImageView icon14, ImageView icon15, AppCompatImageView image5, TextView label28, TextView label29,
            LinearLayout container3, TextView label30, ImageView icon16, LinearLayout container4,
            ConstraintLayout panel1, ConstraintLayout panel2, ConstraintLayout panel3, ConstraintLayout panel4,
            ConstraintLayout panel5, Toolbar toolbar, ConstraintLayout panel6, MaterialCardView maskedCardLayout,
            MaterialButton touchAssistButton, ConstraintLayout panel7, TextView label31, LinearLayout container5,
            TextView label32, LinearLayout container6) {
        // Java requires the superclass call first. localFieldCount tells ViewDataBinding how many
        // observable fields it must track, and the view fields are assigned only after that call
        // returns.
        super(bindingComponent, root, localFieldCount);
        // Assignments run in parameter order. Every field is final, so each must be assigned
        // exactly once here or the class does not compile.
        this.divider1 = divider1;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.icon1 = icon1;
        this.label4 = label4;
        this.container1 = container1;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
        this.row9 = row9;
        this.row10 = row10;
        this.row11 = row11;
        this.row12 = row12;
        this.row13 = row13;
        this.row14 = row14;
        this.image1 = image1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.frameContainer = frameContainer;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.icon5 = icon5;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.divider8 = divider8;
        this.divider9 = divider9;
        this.divider10 = divider10;
        this.divider11 = divider11;
        this.divider12 = divider12;
        this.divider13 = divider13;
        this.divider14 = divider14;
        this.divider15 = divider15;
        this.icon6 = icon6;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.label13 = label13;
        this.label14 = label14;
        this.label15 = label15;
        this.label16 = label16;
        this.label17 = label17;
        this.label18 = label18;
        this.label19 = label19;
        this.label20 = label20;
        this.label21 = label21;
        this.label22 = label22;
        this.label23 = label23;
        this.label24 = label24;
        this.icon7 = icon7;
        this.icon8 = icon8;
        this.icon9 = icon9;
        this.progressBar1 = progressBar1;
        this.label25 = label25;
        this.icon10 = icon10;
        this.image2 = image2;
        this.progressBar2 = progressBar2;
        this.label26 = label26;
        this.icon11 = icon11;
        this.icon12 = icon12;
        this.row15 = row15;
        this.container2 = container2;
        this.divider16 = divider16;
        this.label27 = label27;
        this.image3 = image3;
        this.image4 = image4;
        this.icon13 = icon13;
        this.icon14 = icon14;
        this.icon15 = icon15;
        this.image5 = image5;
        this.label28 = label28;
        this.label29 = label29;
        this.container3 = container3;
        this.label30 = label30;
        this.icon16 = icon16;
        this.container4 = container4;
        this.panel1 = panel1;
        this.panel2 = panel2;
        this.panel3 = panel3;
        this.panel4 = panel4;
        this.panel5 = panel5;
        this.toolbar = toolbar;
        this.panel6 = panel6;
        this.maskedCardLayout = maskedCardLayout;
        this.touchAssistButton = touchAssistButton;
        this.panel7 = panel7;
        this.label31 = label31;
        this.container5 = container5;
        this.label32 = label32;
        // container6 is the last parameter and the last field. To add a view, extend the parameter
        // list, the field list and these assignments together.
        this.container6 = container6;
    }
}
