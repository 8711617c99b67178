package oracle.iam.platform.kernel.spi;

import java.util.HashMap;

/**
 * Base of every event handler the orchestration engine runs; the engine hands each handler the
 * parameters configured for it once, after creating it.
 */
public interface EventHandler {

    /**
     * OrchConfig calls this right after creating the handler, with an empty map.
     */
    void initialize(HashMap<String, String> parameters);
}
