/*
 * Dialog showing timing details for one answered test question: the user's own time, an average
 * time and a topper time, with bars sized relative to one another. newInstance puts a
 * SpeedDetailsDialogParams parcelable into the arguments under a fixed key. After onCreateView
 * inflates the binding, onViewCreated runs init, which reads the params back, copies them into a
 * TestSolutionQuestionItem, binds texts, icons and bar widths, and wires the close button. The
 * binding field is shared by every binding method and must be set by onCreateView before any of
 * them runs, otherwise each access throws an uninitialized-property exception.
 */
package com.dornerio.tbapp.test.solutions.speedDetails;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.test.databinding.TimeMoreDetailsDialogBinding;

import com.dornerio.tbapp.base.BaseDialogFragment;
import com.dornerio.tbapp.models.tests.solutions.TestSolutionQuestionItem;
import com.dornerio.tbapp.models.tests.solutions.speedDialog.SpeedDetailsDialogParams;
import com.dornerio.tbapp.resource_module.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedDetailsDialogFragment extends BaseDialogFragment {
    /**
     * Set by loadParams from the arguments bundle. When the fragment has no arguments at all,
     * whatever value is already here is kept and used.
     */
    public SpeedDetailsDialogParams params;

    /**
     * Built from params by loadParams; while it is null, bindData leaves the whole view as
     * inflated.
     */
    public TestSolutionQuestionItem questionItem;
    /**
     * Assigned in onCreateView; each method that touches the views reads it and throws an
     * uninitialized-property exception if it is still null.
     */
    public TimeMoreDetailsDialogBinding binding;

    public static final int MAX_CLOCK_UNITS = 8;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion() {
        }

        /**
         * Stores the params under the same key that loadParams reads back. A fragment created
         * without this factory has no arguments, so loadParams never replaces params.
         */
        public final SpeedDetailsDialogFragment newInstance(SpeedDetailsDialogParams speedDetailsDialogParams) {
            Intrinsics.checkNotNullParameter(speedDetailsDialogParams, "speedDetailsDialogParams");
            Bundle bundle = new Bundle();
            bundle.putParcelable("key_questions_left_dialog_fragment", speedDetailsDialogParams);
            SpeedDetailsDialogFragment fragment = new SpeedDetailsDialogFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Turns a count of seconds into text. Below 60 it shows seconds only with a "sec" suffix, e.g.
     * 7 gives "00:07 sec" and 45 gives "00:45 sec". From 60 up it shows minutes and seconds, each
     * padded to at least two digits, with a "min" suffix, e.g. 125 gives 2 minutes and 5 seconds,
     * "02:05 min". Minutes are not capped, so 6000 gives "100:00 min".
     */
    public final String formatSeconds(int i) {
        String str;
        String str3 = "";
        if (i < 10) {
            str = "00:0" + i + " sec";
        } else if (i < 60) {
            str = "00:" + i + " sec";
        } else {
            // Whole minutes; the remainder on the next lines becomes the seconds field.
            int minutes = i / 60;
            String str4 = str3 + minutes;
            int minutes2 = i % 60;
            String str5 = str3 + minutes2;
            // Padding is added only below 10, so a value that already has two or more digits is
            // used as it is.
            if (minutes < 10) {
                str4 = "0" + minutes;
            }
            if (minutes2 < 10) {
                str5 = "0" + minutes2;
            }
            str = str4 + ":" + str5 + " min";
        }
        return str;
    }


    /**
     * Reads the parcelable back and, when it is present, wraps it in a TestSolutionQuestionItem
     * that bindData works from. It must run before bindData, which does nothing without
     * questionItem.
     */
    public final void loadParams() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            SpeedDetailsDialogParams params = null;
            // API 33 and later use the typed getParcelable overload; older versions only have the
            // untyped one.
            if (Build.VERSION.SDK_INT >= 33) {
                params=arguments.getParcelable("key_questions_left_dialog_fragment", SpeedDetailsDialogParams.class);
            } else {
                params=arguments.getParcelable("key_questions_left_dialog_fragment");
            }
            // Replaces any earlier value, with null if the key is missing from the bundle.
            this.params = params;
        }
        SpeedDetailsDialogParams params2 = this.params;
        if (params2 != null) {
            // Only the question number, status flags, icon, text, the three times, graph colour
            // and tips flag come from params; every other constructor argument is a fixed literal.
            TestSolutionQuestionItem quesItem = new TestSolutionQuestionItem("it.quesId",
                    params2.getQuesNo(),
                    "sbc",
                    "it.metaData",
                    params2.isCorrect(),
                    params2.isPartiallyCorrect(),
                    params2.isWrong(),
                    params2.isSkipped(),
                    params2.isOverTime(),
                    params2.getIconToShow(),
                    params2.getTextToShow(),
                    params2.getTopperTime(),
                    params2.getAvgTime(),
                    params2.getYourTime(),
                    params2.getGraphColorToShow(),
                    params2.isTipsAvailable(),
                    null,
                    false,
                    "", "", "","","","",
                    "",
                    false,
                    null,
                    "",
                    false,
                    false,
                    false,
                    false,
                    -1073741824,
                    null);

            this.questionItem = quesItem;
        }

    }

    /**
     * Fills the dialog from questionItem and does nothing when it is null. The three times are
     * truncated to whole seconds before formatting. yourTime goes to footerTv, avgTime to
     * timeTitleTv and topperTime to timeValueTv. The topper text is set only when the topper time
     * is not zero, so a zero leaves whatever text the layout had.
     */
    public final void bindData() {
        int i;
        TestSolutionQuestionItem testSolutionQuestionItem = this.questionItem;
        if (testSolutionQuestionItem != null) {
            TimeMoreDetailsDialogBinding timeMoreDetailsDialogBinding = this.binding;
            TimeMoreDetailsDialogBinding timeMoreDetailsDialogBinding2 = null;
            if (timeMoreDetailsDialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                timeMoreDetailsDialogBinding = null;
            }
            // textToShow holds a string resource id; when it is null the thank_you string is shown
            // instead.
            timeMoreDetailsDialogBinding.durationTv.setText(requireContext().getString(testSolutionQuestionItem.getTextToShow() == null ? R.string.thank_you : testSolutionQuestionItem.getTextToShow().intValue()));
            // The int casts drop fractions, so 59.9 seconds formats as "00:59 sec" and 125.7 as
            // "02:05 min".
            String formatSeconds = formatSeconds((int) testSolutionQuestionItem.getAvgTime());
            String formatSeconds2 = formatSeconds((int) testSolutionQuestionItem.getTopperTime());
            String formatSeconds3 = formatSeconds((int) testSolutionQuestionItem.getYourTime());
            bindStatusIcon(testSolutionQuestionItem);
            bindTips(testSolutionQuestionItem);
            TimeMoreDetailsDialogBinding timeMoreDetailsDialogBinding3 = this.binding;
            if (timeMoreDetailsDialogBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                timeMoreDetailsDialogBinding3 = null;
            }
            timeMoreDetailsDialogBinding3.footerTv.setText(formatSeconds3);
            TimeMoreDetailsDialogBinding timeMoreDetailsDialogBinding4 = this.binding;
            if (timeMoreDetailsDialogBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                timeMoreDetailsDialogBinding4 = null;
            }
            timeMoreDetailsDialogBinding4.timeTitleTv.setText(formatSeconds);
            // The comparison is done on the double value, so a topper time of 0.4 still counts as
            // nonzero here, yet it formats as "00:00 sec".
            if (!(testSolutionQuestionItem.getTopperTime() == 0.0d)) {
                TimeMoreDetailsDialogBinding timeMoreDetailsDialogBinding5 = this.binding;
                if (timeMoreDetailsDialogBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    timeMoreDetailsDialogBinding5 = null;
                }
                timeMoreDetailsDialogBinding5.timeValueTv.setText(formatSeconds2);
            }
            // Passes the same truncated times, ordered yours, average, topper, to match the three
            // bars that updateProgressBars resizes.
            updateProgressBars((int) testSolutionQuestionItem.getYourTime(), (int) testSolutionQuestionItem.getAvgTime(), (int) testSolutionQuestionItem.getTopperTime());
            // The status icon and footer background are applied only when their resource ids are
            // set; otherwise the layout's own drawables stay.
            Number iconToShow = testSolutionQuestionItem.getIconToShow();
            if (iconToShow != null) {
                i = iconToShow.intValue();
                TimeMoreDetailsDialogBinding timeMoreDetailsDialogBinding6 = this.binding;
                if (timeMoreDetailsDialogBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    timeMoreDetailsDialogBinding6 = null;
                }
                timeMoreDetailsDialogBinding6.statusIconIv.setImageResource(i);
            }
            Number graphColorToShow = testSolutionQuestionItem.getGraphColorToShow();
            if (graphColorToShow != null) {
                int intValue = graphColorToShow.intValue();
                TimeMoreDetailsDialogBinding timeMoreDetailsDialogBinding7 = this.binding;
                if (timeMoreDetailsDialogBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    timeMoreDetailsDialogBinding2 = timeMoreDetailsDialogBinding7;
                }
                timeMoreDetailsDialogBinding2.footerLayout.setBackgroundResource(intValue);
            }
        }
    }

    /**
     * Shows the question number in actionTv and picks its circular background from the first true
     * flag, in the order correct, partially correct, wrong, skipped. When no flag is set, the
     * background is left as the layout defines it.
     */
    public final void bindStatusIcon(TestSolutionQuestionItem testSolutionQuestionItem) {
        TimeMoreDetailsDialogBinding timeMoreDetailsDialogBinding = this.binding;
        if (timeMoreDetailsDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            timeMoreDetailsDialogBinding = null;
        }
        timeMoreDetailsDialogBinding.actionTv.setText(testSolutionQuestionItem.getQuesNo());
        if (testSolutionQuestionItem.isCorrect()) {
            TimeMoreDetailsDialogBinding timeMoreDetailsDialogBinding2 = this.binding;
            if (timeMoreDetailsDialogBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                timeMoreDetailsDialogBinding2 = null;
            }
            timeMoreDetailsDialogBinding2.actionTv.setBackgroundResource(R.drawable.circle_correct_drawable);
        } else if (testSolutionQuestionItem.isPartiallyCorrect()) {
            TimeMoreDetailsDialogBinding timeMoreDetailsDialogBinding3 = this.binding;
            if (timeMoreDetailsDialogBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                timeMoreDetailsDialogBinding3 = null;
            }
            timeMoreDetailsDialogBinding3.actionTv.setBackgroundResource(R.drawable.circle_partial_drawable);
        } else if (testSolutionQuestionItem.isWrong()) {
            TimeMoreDetailsDialogBinding timeMoreDetailsDialogBinding4 = this.binding;
            if (timeMoreDetailsDialogBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                timeMoreDetailsDialogBinding4 = null;
            }
            timeMoreDetailsDialogBinding4.actionTv.setBackgroundResource(R.drawable.circle_wrong_drawable);
        } else if (testSolutionQuestionItem.isSkipped()) {
            TimeMoreDetailsDialogBinding timeMoreDetailsDialogBinding5 = this.binding;
            if (timeMoreDetailsDialogBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                timeMoreDetailsDialogBinding5 = null;
            }
            timeMoreDetailsDialogBinding5.actionTv.setBackgroundResource(R.drawable.circle_skip_drawable_light);
        }
    }

    /**
     * Shows clockIconIv when tips are available and hides it otherwise; 0 and 8 are View.VISIBLE
     * and View.GONE, so a hidden icon also gives up its space.
     */
    public final void bindTips(TestSolutionQuestionItem testSolutionQuestionItem) {
        if (testSolutionQuestionItem.isTipsAvailable()) {
            TimeMoreDetailsDialogBinding timeMoreDetailsDialogBinding = this.binding;
            if (timeMoreDetailsDialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                timeMoreDetailsDialogBinding = null;
            }
            timeMoreDetailsDialogBinding.clockIconIv.setVisibility(0);
            return;
        }

        TimeMoreDetailsDialogBinding timeMoreDetailsDialogBinding2 = this.binding;
        if (timeMoreDetailsDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            timeMoreDetailsDialogBinding2 = null;
        }
        timeMoreDetailsDialogBinding2.clockIconIv.setVisibility(8);

    }

    /**
     * Scales three bar widths by each time relative to the largest of the three, taking each bar's
     * current layout width as full length: footerLayout for your time (i), rootLayout for the
     * average (i2) and detailsLayout for the topper time (i3). For example, with i=30, i2=60 and
     * i3=0 the largest is 60. footerLayout drops to half its width, rootLayout keeps its width,
     * and because the topper time is zero the details bar is hidden rather than scaled.
     */
    public final void updateProgressBars(int i, int i2, int i3) {
        TimeMoreDetailsDialogBinding timeMoreDetailsDialogBinding;
        TimeMoreDetailsDialogBinding timeMoreDetailsDialogBinding2;

        // Bars are scaled against the largest of the three times
        int i5 = (i3 > i2 || i > i2) ? (i3 > i || i2 > i) ? i3 : i : i2;
        // Keeps the divisions below from dividing by zero when all three times are 0; each scaled
        // width then becomes width*0/1 = 0.
        int i6 = i5 == 0 ? 1 : i5;


        TimeMoreDetailsDialogBinding timeMoreDetailsDialogBinding5 = this.binding;
        if (timeMoreDetailsDialogBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            timeMoreDetailsDialogBinding5 = null;
        }

        ViewGroup.LayoutParams layoutParams = timeMoreDetailsDialogBinding5.footerLayout.getLayoutParams();
        TimeMoreDetailsDialogBinding timeMoreDetailsDialogBinding6 = this.binding;
        if (timeMoreDetailsDialogBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            timeMoreDetailsDialogBinding6 = null;
        }
        // Multiplying before dividing keeps integer precision, e.g. width 300 with 30 of 60
        // seconds gives 9000/60 = 150 rather than 300*(30/60) = 0.
        layoutParams.width = (timeMoreDetailsDialogBinding6.footerLayout.getLayoutParams().width) * i / i6;

        TimeMoreDetailsDialogBinding timeMoreDetailsDialogBinding7 = this.binding;
        if (timeMoreDetailsDialogBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            timeMoreDetailsDialogBinding7 = null;
        }
        ViewGroup.LayoutParams layoutParams2 = timeMoreDetailsDialogBinding7.rootLayout.getLayoutParams();
        TimeMoreDetailsDialogBinding timeMoreDetailsDialogBinding8 = this.binding;
        if (timeMoreDetailsDialogBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            timeMoreDetailsDialogBinding8 = null;
        }
        layoutParams2.width = (timeMoreDetailsDialogBinding8.rootLayout.getLayoutParams().width) * i2 / i6;

        // With a nonzero topper time the details bar is scaled and the method returns before the
        // hiding steps below; View.INVISIBLE (4) keeps the hidden views' space in the layout.
        if (i3 != 0) {
            TimeMoreDetailsDialogBinding timeMoreDetailsDialogBinding9 = this.binding;
            if (timeMoreDetailsDialogBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                timeMoreDetailsDialogBinding9 = null;
            }
            ViewGroup.LayoutParams layoutParams3 = timeMoreDetailsDialogBinding9.detailsLayout.getLayoutParams();
            TimeMoreDetailsDialogBinding timeMoreDetailsDialogBinding10 = this.binding;
            if (timeMoreDetailsDialogBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                timeMoreDetailsDialogBinding10 = null;
            }
            layoutParams3.width = (timeMoreDetailsDialogBinding10.detailsLayout.getLayoutParams().width) * i3 / i6;
            return;
        }
        // Makes the info icon and details bar invisible when the value of topper time is 0
        TimeMoreDetailsDialogBinding timeMoreDetailsDialogBinding11 = this.binding;
        if (timeMoreDetailsDialogBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            timeMoreDetailsDialogBinding = null;
        } else {
            timeMoreDetailsDialogBinding = timeMoreDetailsDialogBinding11;
        }
        timeMoreDetailsDialogBinding.infoIconIv.setVisibility(4);

        TimeMoreDetailsDialogBinding timeMoreDetailsDialogBinding12 = this.binding;
        if (timeMoreDetailsDialogBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            timeMoreDetailsDialogBinding2 = null;
        } else {
            timeMoreDetailsDialogBinding2 = timeMoreDetailsDialogBinding12;
        }
        timeMoreDetailsDialogBinding2.detailsLayout.setVisibility(4);
    }

    /**
     * Order matters: questionItem must be built from the arguments before bindData reads it, and
     * all three steps need the binding set in onCreateView.
     */
    public final void init() {
        loadParams();
        bindData();
        initClickListeners();
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent; the root becomes the fragment's view, and onViewCreated then
        // binds it.
        TimeMoreDetailsDialogBinding inflate = TimeMoreDetailsDialogBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        return inflate.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // init runs here, after onCreateView has assigned the binding, because every step of init
        // reads it.
        init();
    }

    public final void initClickListeners() {
        TimeMoreDetailsDialogBinding timeMoreDetailsDialogBinding = this.binding;
        if (timeMoreDetailsDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            timeMoreDetailsDialogBinding = null;
        }
        // The lambda captures this fragment and forwards to the static onCloseClick.
        timeMoreDetailsDialogBinding.closeIconIv.setOnClickListener(view -> {
            SpeedDetailsDialogFragment.onCloseClick(SpeedDetailsDialogFragment.this, view);
        });

    }

    /**
     * Target of the close icon's listener; dismisses this dialog fragment.
     */
    public static final void onCloseClick(SpeedDetailsDialogFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }


    /**
     * Returns the base class's dialog unchanged, only asserting that it is not null.
     */
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, "super.onCreateDialog(savedInstanceState)");
        return onCreateDialog;
    }
}
