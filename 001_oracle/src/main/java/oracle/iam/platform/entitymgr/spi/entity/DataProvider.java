package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves one entity type from a repository. The entity manager asks a provider for the
 * capability interfaces (Creatable, Searchable, ...) it implements and calls those.
 */
public interface DataProvider {

    /**
     * How a provider carries out a change; no mode is named yet.
     */
    public enum OperationMode {
    }

    /**
     * OperationMode declares no constants, so the only mode any provider method can receive is
     * null. childEntityProviders are keyed by string.
     */
    void initialize(Repository repository, HashMap<String, Object> params, HashMap<String, Object> entityParams,
                    HashMap<String, DataProvider> childEntityProviders);

    /**
     * The provider as the given capability interface, or null when it lacks it.
     */
    Object getCapability(Class capability);

    /**
     * Should agree with getCapability, which is non-null exactly for the capabilities this
     * accepts.
     */
    boolean isCapable(Class capability);

    List<Class> listAllCapabilities();

    Map<String, Object> getInitParams();
}
