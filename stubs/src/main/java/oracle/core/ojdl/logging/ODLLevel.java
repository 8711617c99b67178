// Stand-in for the maker's oracle.core.ojdl.logging package (diagnostic logging): ODLLevel, members called by this repo only.
package oracle.core.ojdl.logging;

import java.util.logging.Level;

/**
 * The diagnostic log levels, as java.util.logging levels.
 */
public class ODLLevel extends Level {

    public static final ODLLevel ERROR = new ODLLevel("ERROR", Level.SEVERE.intValue());

    public static final ODLLevel NOTIFICATION = new ODLLevel("NOTIFICATION", Level.INFO.intValue());

    public static final ODLLevel FINE = new ODLLevel("FINE", Level.FINE.intValue());

    private ODLLevel(String name, int value) {
        super(name, value);
    }
}
