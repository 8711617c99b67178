// Stand-in for the identity server's reconciliation operations bean, bound by
// weblogic.standin.Server: creating a reconciliation event of a profile, handed on to the project's
// reconciliation event store (EventMgmtDao, whose event creation is the reconciliation engine's
// stored procedure in the operations database) with the profile the metadata store holds.
package weblogic.standin;

import java.util.HashMap;
import java.util.Map;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.reconciliation.api.EventAttributes;
import oracle.iam.reconciliation.dao.event.EventMgmtDao;
import oracle.iam.reconciliation.impl.config.Profile;
import oracle.iam.reconciliation.impl.config.ProfileManager;

public class ReconOperationsServiceBean {

    /**
     * The key of the new event; a profile that the metadata store does not hold is refused.
     */
    public long createReconciliationEventx(String objectName, Map reconEventData, EventAttributes attributes, String context) {
        Profile profile = Platform.getBean(ProfileManager.class).lookupProfile(objectName);
        if (profile == null) {
            throw new IllegalArgumentException("No reconciliation profile " + objectName);
        }
        Map<String, Object> event = new EventMgmtDao().create(null, null, ContextManager.getOIMUser(), profile,
                new HashMap<String, Object>(reconEventData), attributes);
        return ((Number) event.get("eventID")).longValue();
    }
}
