// Stand-in for properties.PropertyRenderer, the WebEngage personalization SDK's renderer of a cached
// property into its inline view (no registry serves the SDK). It records each property it is asked to
// render and whether it came from the cache, so that a caller can read them back; it draws nothing.
package properties;

import java.util.ArrayList;
import java.util.List;

import app.analytics.events4.WeProperty;

public final class PropertyRenderer {
    public static final List<PropertyRenderer> rendered = new ArrayList<>();

    public final WeProperty property;
    public final boolean fromCache;

    public PropertyRenderer(WeProperty property, boolean fromCache) {
        this.property = property;
        this.fromCache = fromCache;
        rendered.add(this);
    }
}
