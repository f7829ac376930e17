/*
 * Posted by ReportOptionClickListener when the first option becomes selected from none. It
 * smooth-scrolls the options to the description field that has just been shown.
 */
package com.dornerio.tbapp.general;

public class ScrollToOptionsRunnable implements Runnable {

    public final ReportOptionClickListener reportOptionClickListener;

    public ScrollToOptionsRunnable(ReportOptionClickListener reportOptionClickListener) {
        this.reportOptionClickListener = reportOptionClickListener;
    }

    @Override
    public void run() {
        reportOptionClickListener.scrollView.smoothScrollTo(0, reportOptionClickListener.editText.getTop());
    }
}
