/*
 * Looks a profile up in two steps: a document query over the metadata store picks the documents
 * whose reconConfig root carries the requested name, then a read-committed session reads the first
 * hit, which JAXB unmarshals through the profile ObjectFactory into the Profile returned.
 */
package oracle.iam.reconciliation.impl.config;

import java.util.Iterator;

import javax.xml.bind.JAXBContext;

import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.reconciliation.profileconfig.vo.ObjectFactory;
import oracle.iam.reconciliation.profileconfig.vo.ReconConfig;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.SessionOptions;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.DocumentQuery;
import oracle.mds.query.DocumentResult;
import oracle.mds.query.QueryFactory;
import oracle.mds.query.QueryItem;

/**
 * Gives the reconciliation profile of a given name: the profile document (root element reconConfig
 * of namespace http://www.oracle.com/schema/oim/recon/profile, attribute name) anywhere in the
 * platform's metadata store.
 */
public class ProfileManager {

    /**
     * The root element must be in this namespace; a reconConfig of any other namespace does not
     * match.
     */
    private static final String NAMESPACE = "http://www.oracle.com/schema/oim/recon/profile";

    /**
     * The profile, or null when the metadata store holds no profile of that name.
     */
    public Profile lookupProfile(String profileName) {
        MDSInstance mdsInstance = Platform.getMDSInstance();
        try {
            DocumentQuery query = QueryFactory.createDocumentQuery(mdsInstance,
                ConditionFactory.createNameCondition("/", "%", true).and(ConditionFactory.createElementCondition(
                    new QueryItem(NAMESPACE, "reconConfig"),
                    ConditionFactory.createAttributeCondition(new QueryItem("", "name"), "~=", profileName))));
            Iterator<DocumentResult> results = query.execute();
            // Returns before any session is opened when nothing matches.
            if (!results.hasNext())
                return null;
            MDSSession session = mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
            // Only the first result is read; any further documents with a matching name are
            // ignored.
            ReconConfig config = (ReconConfig) JAXBContext.newInstance(ObjectFactory.class).createUnmarshaller()
                .unmarshal(session.getMetadataObject(results.next().getMOName().getMDSReference().getMOReference()).getDocument());
            return new Profile(config);
        } catch (Exception e) {
            // Any exception, checked or not, from the query, the session or unmarshalling reaches
            // the caller wrapped in this.
            throw new SuperRuntimeException(e);
        }
    }
}
