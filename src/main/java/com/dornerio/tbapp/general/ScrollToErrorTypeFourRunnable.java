/*
 * Posted by ReportSubmitListener when the no-solution type (flag 3) fails the length check. It
 * smooth-scrolls the options to the description field's top.
 */
package com.dornerio.tbapp.general;

public class ScrollToErrorTypeFourRunnable implements Runnable {

    public final ReportSubmitListener reportSubmitListener;

    public ScrollToErrorTypeFourRunnable(ReportSubmitListener reportSubmitListener) {
        this.reportSubmitListener = reportSubmitListener;
    }

    @Override
    public void run() {
        reportSubmitListener.scrollView.smoothScrollTo(0, reportSubmitListener.editText.getTop());
    }
}
