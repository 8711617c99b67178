// Stand-in for the maker's oracle.security.jps package (platform security services): JpsContextFactory, members called by this repo only.
package oracle.security.jps;

/**
 * Gives the security context of the running JVM.
 */
public class JpsContextFactory {

    private static final JpsContextFactory FACTORY = new JpsContextFactory();

    private final JpsContext context = new JpsContext();

    private JpsContextFactory() {
    }

    public static JpsContextFactory getContextFactory() throws JpsException {
        return FACTORY;
    }

    public JpsContext getContext() throws JpsException {
        return context;
    }
}
