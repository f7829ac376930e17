package analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps an event name together with its payload.
 *
 * event: String           - Custom event name
 * payload: Object         - Object to send.
 */
public final class EventWrapper {

  /**
   * Empty holder used only as the static companion instance; it carries no state.
   */
  public static final Companion Companion = new Companion(null);

  public  String event;
  public  Object payload;

  public EventWrapper(Object payload, String event) {
    Intrinsics.checkNotNullParameter(event, "event");
    this.event = event;
    this.payload = payload;
  }

  public static final class Companion {

    public Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }

  public final Object getPayload() {
    return this.payload;
  }

  public final String getEvent() {
    return this.event;
  }
}
