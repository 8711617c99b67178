package oracle.iam.platform.entitymgr.spi.relation;

import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.entitymgr.spi.entity.DataProvider;
import oracle.iam.platform.entitymgr.spi.entity.Repository;

/**
 * Base of the providers that serve a relationship between the entities of two data providers.
 * The entity manager asks a provider for the capability interfaces (Creatable, Navigatable, ...)
 * it implements and calls those.
 */
public abstract class AbstractRelationshipProvider {

    /**
     * dataProvider1 and dataProvider2 serve the two sides, which Navigatable names Entity1 and
     * Entity2.
     */
    public abstract void initialize(Repository repository, DataProvider dataProvider1, DataProvider dataProvider2,
                                    HashMap<String, Object> params);

    /**
     * The provider as the given capability interface, or null when it lacks it.
     */
    public abstract Object getCapability(Class capability);

    /**
     * Should agree with getCapability, which is non-null exactly for the capabilities this
     * accepts.
     */
    public abstract boolean isCapable(Class capability);

    public abstract List<Class> listAllCapabilities();
}
