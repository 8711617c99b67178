// Stand-in for the identity server's role category manager bean, bound by weblogic.standin.Server:
// searching and creating role categories, kept in table ROLE_CATEGORY of the operations database
// (META-INF/oim-provisioning.sql). Searches take EQUAL and NOT_EQUAL of the category's key, name
// and description, joined with AND and OR.
package weblogic.standin;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.identity.exception.RoleCategoryAlreadyExistsException;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.RoleCategory;
import oracle.iam.identity.rolemgmt.vo.RoleManagerResult;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

public class RoleCategoryManagerBean {

    private static final Map<String, String> COLUMNS = new HashMap<String, String>();

    static {
        COLUMNS.put(RoleManagerConstants.ROLE_CATEGORY_KEY, "ROLE_CATEGORY_KEY");
        COLUMNS.put(RoleManagerConstants.ROLE_CATEGORY_NAME, "ROLE_CATEGORY_NAME");
        COLUMNS.put(RoleManagerConstants.ROLE_CATEGORY_DESCRIPTION, "ROLE_CATEGORY_DESCRIPTION");
    }

    /**
     * retAttrs and hints are ignored, so every category comes back with its key, name and
     * description, unlike the identity server, whose search returns only the attributes asked for.
     */
    public List searchx(SearchCriteria searchCriteria, Set retAttrs, Map hints, String ctx) {
        List<Object> values = new ArrayList<Object>();
        String where = where(searchCriteria, values);
        List<RoleCategory> categories = new ArrayList<RoleCategory>();
        try (Connection con = Platform.getOperationalDS().getConnection();
             PreparedStatement st = con.prepareStatement("SELECT ROLE_CATEGORY_KEY, ROLE_CATEGORY_NAME, ROLE_CATEGORY_DESCRIPTION"
                     + " FROM ROLE_CATEGORY WHERE " + where + " ORDER BY ROLE_CATEGORY_KEY")) {
            for (int i = 0; i < values.size(); i++) {
                st.setString(i + 1, String.valueOf(values.get(i)));
            }
            try (ResultSet rs = st.executeQuery()) {
                while (rs.next()) {
                    HashMap<String, Object> attrs = new HashMap<String, Object>();
                    attrs.put(RoleManagerConstants.ROLE_CATEGORY_KEY, rs.getString(1));
                    attrs.put(RoleManagerConstants.ROLE_CATEGORY_NAME, rs.getString(2));
                    attrs.put(RoleManagerConstants.ROLE_CATEGORY_DESCRIPTION, rs.getString(3));
                    categories.add(new RoleCategory(rs.getString(1), attrs));
                }
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        return categories;
    }

    /**
     * Adds the category; a name that is taken is refused.
     */
    public RoleManagerResult createx(RoleCategory entity, String ctx) throws RoleCategoryAlreadyExistsException {
        try (Connection con = Platform.getOperationalDS().getConnection()) {
            try (PreparedStatement st = con.prepareStatement("SELECT 1 FROM ROLE_CATEGORY WHERE ROLE_CATEGORY_NAME = ?")) {
                st.setString(1, entity.getName());
                try (ResultSet rs = st.executeQuery()) {
                    if (rs.next()) {
                        throw new RoleCategoryAlreadyExistsException();
                    }
                }
            }
            try (PreparedStatement st = con.prepareStatement("INSERT INTO ROLE_CATEGORY (ROLE_CATEGORY_KEY, ROLE_CATEGORY_NAME,"
                    + " ROLE_CATEGORY_DESCRIPTION) VALUES (ROLE_CATEGORY_SEQ.NEXTVAL, ?, ?)")) {
                st.setString(1, entity.getName());
                st.setString(2, entity.getDescription());
                st.executeUpdate();
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        // The result here carries no key, whereas the identity server's create returns the new
        // category's key in its result.
        return new RoleManagerResult();
    }

    private static String where(SearchCriteria criteria, List<Object> values) {
        switch (criteria.getOperator()) {
        case AND:
        case OR:
            return "(" + where((SearchCriteria) criteria.getFirstArgument(), values) + " " + criteria.getOperator() + " "
                    + where((SearchCriteria) criteria.getSecondArgument(), values) + ")";
        case EQUAL:
        case NOT_EQUAL:
            String column = COLUMNS.get(criteria.getFirstArgument());
            if (column == null) {
                throw new IllegalArgumentException("Role categories have no attribute " + criteria.getFirstArgument());
            }
            values.add(criteria.getSecondArgument());
            return column + (criteria.getOperator() == SearchCriteria.Operator.EQUAL ? " = ?" : " <> ?");
        default:
            throw new IllegalArgumentException("Role categories are not searched with " + criteria.getOperator());
        }
    }
}
