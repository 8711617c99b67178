// Stand-in for the maker's oracle.dms.instrument package (performance metrics): PhaseEvent, members called by this repo only.
package oracle.dms.instrument;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Times a phase under a noun: start gives a token, stop adds the time since that token to the
 * totals, abort counts the phase as aborted.
 */
public class PhaseEvent {

    private static final ConcurrentHashMap<String, PhaseEvent> EVENTS = new ConcurrentHashMap<String, PhaseEvent>();

    private final String name;

    private final String description;

    private int metrics;

    private final AtomicLong completed = new AtomicLong();

    private final AtomicLong aborted = new AtomicLong();

    private final AtomicLong totalNanos = new AtomicLong();

    private PhaseEvent(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public static PhaseEvent create(Noun parent, String name, String description) {
        return EVENTS.computeIfAbsent(parent.getName() + "/" + name, n -> new PhaseEvent(n, description));
    }

    /**
     * Chooses the metrics derived from the timings, as a bit mask.
     */
    public void deriveMetric(int metrics) {
        this.metrics = metrics;
    }

    public long start() {
        return System.nanoTime();
    }

    public void stop(long token) {
        totalNanos.addAndGet(System.nanoTime() - token);
        completed.incrementAndGet();
    }

    public void abort(long token) {
        aborted.incrementAndGet();
    }
}
