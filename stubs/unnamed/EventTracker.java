/*
 * Stand-in for the analytics service's event tracker (an analytics service that is not served here
 * and not rebuilt): it keeps the events it was sent, in order.
 */
package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    private final List<Object[]> events = Collections.synchronizedList(new ArrayList<>());

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void track(String event, JSONObject properties) {
        events.add(new Object[]{event, properties});
    }

    /** The events sent so far, each as {name, properties}. */
    public List<Object[]> getEvents() {
        return new ArrayList<>(events);
    }
}
