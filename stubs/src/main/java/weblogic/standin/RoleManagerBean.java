// Stand-in for the identity server's role manager bean, bound by weblogic.standin.Server: the
// members the jobs call, handed on to the platform's entity manager (entity type Role); the roles
// a user holds are the rows of USG in the operations database.
package weblogic.standin;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.identity.exception.NoSuchRoleException;
import oracle.iam.identity.exception.SearchKeyNotUniqueException;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

public class RoleManagerBean {

    private static final String ROLE = "Role";

    /**
     * The role of the entity, its key attribute as text, as the callers read it.
     */
    static Role role(Entity entity) {
        Role role = new Role(entity.getID(), entity.getAttributes());
        role.setAttribute(RoleManagerConstants.ROLE_KEY, entity.getID());
        return role;
    }

    public List searchx(SearchCriteria criteria, Set attributes, Map requestParams, String context) {
        List<Role> roles = new ArrayList<Role>();
        for (Entity entity : Platform.getService(EntityManager.class).findEntities(ROLE, criteria, (Set<String>) attributes, 0, -1, null, null)) {
            roles.add(role(entity));
        }
        return roles;
    }

    public Role getDetailsx(String key, Set attributes, String context) throws NoSuchRoleException {
        Entity entity = Platform.getService(EntityManager.class).findEntity(ROLE, key, (Set<String>) attributes);
        if (entity == null) {
            throw new NoSuchRoleException();
        }
        return role(entity);
    }

    /**
     * The one role whose attribute has the value.
     */
    public Role getDetailsx(String key, Object value, Set attributes, String context) throws NoSuchRoleException, SearchKeyNotUniqueException {
        List<Role> roles = searchx(new SearchCriteria(key, value, SearchCriteria.Operator.EQUAL), attributes, null, context);
        if (roles.isEmpty()) {
            throw new NoSuchRoleException();
        }
        if (roles.size() > 1) {
            throw new SearchKeyNotUniqueException();
        }
        return roles.get(0);
    }

    /**
     * The roles the user holds (all of them granted).
     */
    public List getUserMembershipsx(String userKey, boolean mustBeGranted, String context) {
        List<Role> roles = new ArrayList<Role>();
        try (Connection con = Platform.getOperationalDS().getConnection();
             PreparedStatement st = con.prepareStatement("SELECT UGP_KEY FROM USG WHERE USR_KEY = ? ORDER BY UGP_KEY")) {
            st.setLong(1, Long.parseLong(userKey));
            try (ResultSet rs = st.executeQuery()) {
                while (rs.next()) {
                    Entity entity = Platform.getService(EntityManager.class).findEntity(ROLE, rs.getString(1), null);
                    roles.add(role(entity));
                }
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        return roles;
    }

    /**
     * Whether the user holds the role (every membership is a direct grant).
     */
    public boolean isRoleGrantedx(String userKey, String roleKey, boolean directOnly, String context) {
        // directOnly is ignored, so only direct USG rows count, unlike the role manager, which
        // also counts roles inherited through the role hierarchy when directOnly is false.
        try (Connection con = Platform.getOperationalDS().getConnection();
             PreparedStatement st = con.prepareStatement("SELECT 1 FROM USG WHERE USR_KEY = ? AND UGP_KEY = ?")) {
            st.setLong(1, Long.parseLong(userKey));
            st.setLong(2, Long.parseLong(roleKey));
            try (ResultSet rs = st.executeQuery()) {
                return rs.next();
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
