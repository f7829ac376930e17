/*
 * Lists three landing sections, with the calendar between left and right.
 */
package masterclass.landing.ui;

public enum LandingSection {
    LEFT,
    CALENDAR,
    RIGHT,
}
