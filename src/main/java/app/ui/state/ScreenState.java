package app.ui.state;

/**
 * The state a mentorship screen is in, as its view model publishes it: loading, loaded or failed.
 */
public interface ScreenState {
}
