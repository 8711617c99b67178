// Stand-in for the maker's oracle.dms.instrument package (performance metrics): Noun, members called by this repo only.
package oracle.dms.instrument;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A named node of the metric tree, of a type; one noun exists for each name.
 */
public class Noun {

    private static final ConcurrentHashMap<String, Noun> NOUNS = new ConcurrentHashMap<String, Noun>();

    private final String name;

    private final String type;

    private Noun(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public static Noun create(String name, String type) {
        return NOUNS.computeIfAbsent(name, n -> new Noun(n, type));
    }

    public String getName() {
        return name;
    }

}
