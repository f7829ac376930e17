/*
 * Single callback fired when the reattempt card's button is pressed.
 */
package app.analysis.attempts;

public interface ReattemptClickListener {
    void onReattempt();
}
