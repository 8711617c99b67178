// Stand-in for the identity server's organization manager bean, bound by weblogic.standin.Server:
// the members the jobs call, handed on to the platform's entity manager (entity type Organization).
package weblogic.standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.identity.orgmgmt.vo.Organization;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

public class OrganizationManagerBean {

    public List searchx(SearchCriteria criteria, Set returnAttributes, Map configParams, String ctx) {
        List<Organization> organizations = new ArrayList<Organization>();
        for (Entity entity : Platform.getService(EntityManager.class).findEntities("Organization", criteria,
                (Set<String>) returnAttributes, 0, -1, null, null)) {
            organizations.add(new Organization(entity.getID(), entity.getAttributes()));
        }
        return organizations;
    }
}
