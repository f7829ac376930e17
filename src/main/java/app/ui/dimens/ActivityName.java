/*
 * Fixed set of two activity names; allValues returns a new array.
 */
package app.ui.dimens;

public enum ActivityName {
    OnBoardingActivity,
    DashboardActivity;

    public static ActivityName[] allValues() {
        return new ActivityName[]{OnBoardingActivity, DashboardActivity};
    }
}
