package oracle.iam.ldapsync.impl.util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.utils.UserAttributeReservationUtil;
import oracle.iam.ldapsync.exception.CommonNameGenerationException;
import oracle.iam.ldapsync.vo.LDAPContainer;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Generates directory common names for users and checks them against existing and reserved names.
 * A common name is taken when another user of the same container holds it, or when it is reserved
 * for another request as "container:name" in lower case (the form the post-submission handlers
 * reserve it in).
 */
public class CommonNameGenerationUtil {

    private static final CommonNameGenerationUtil INSTANCE = new CommonNameGenerationUtil();

    private static final String CN = UserManagerConstants.AttributeName.COMMONNAME.getId();

    private CommonNameGenerationUtil() {
    }

    public static CommonNameGenerationUtil getInstance() {
        return INSTANCE;
    }

    /**
     * "First Last" from the user's data, with the lowest number from 1 appended when that name is
     * taken; the user's own current name (EXISTING_DATA) counts as free. Null without any name.
     */
    public String generateCommonName(Map userData) throws CommonNameGenerationException {
        // Blank parts are skipped, so a user with only a last name gets just that name.
        String base = join((String) userData.get(UserManagerConstants.AttributeName.FIRSTNAME.getId()),
                (String) userData.get(UserManagerConstants.AttributeName.LASTNAME.getId()));
        if (base == null)
            return null;
        Map existing = (Map) userData.get("EXISTING_DATA");
        // A case-insensitive match keeps the stored spelling, so an update never renumbers an
        // unchanged name.
        if (existing != null && base.equalsIgnoreCase((String) existing.get(CN)))
            return (String) existing.get(CN);
        // Candidates go into a copy, so the caller's map never receives them.
        Map<Object, Object> data = new HashMap<Object, Object>(userData);
        String name = base;
        // No upper bound: it ends only on a free name, e.g. "Ann Lee", then "Ann Lee1", then "Ann
        // Lee2".
        for (int n = 1; ; n++) {
            data.put(CN, name);
            if (!isCommonNameExistingOrReserved(data))
                return name;
            name = base + n;
        }
    }

    /**
     * Whether the user data's common name is held by another user of its container, or reserved
     * for another request.
     */
    public static boolean isCommonNameExistingOrReserved(Map userData) throws CommonNameGenerationException {
        String name = (String) userData.get(CN);
        // A user without a common name has nothing to clash with.
        if (name == null)
            return false;
        try {
            String container = new LDAPContainer(LDAPContainer.Type.USER, new HashMap(userData)).toString();
            // Reservations are checked first and kept in lower case, so names differing only in
            // case clash.
            if (UserAttributeReservationUtil.isUserAttribValueReservedInOIM(CN, (container + ":" + name).toLowerCase()))
                return true;
            Object userKey = userData.get(UserManagerConstants.AttributeName.USER_KEY.getId());
            List<Entity> users = Platform.getService(EntityManager.class).findEntities("User",
                    new SearchCriteria(CN, name, SearchCriteria.Operator.EQUAL), null, 0, 100, null, null);
            for (Entity user : users) {
                // The user's own record is skipped, so keeping the current name never clashes with
                // itself.
                if (userKey != null && userKey.toString().equals(user.getID()))
                    continue;
                // The same name in another container is allowed.
                if (container.equalsIgnoreCase(new LDAPContainer(LDAPContainer.Type.USER, user.getAttributes()).toString()))
                    return true;
            }
            return false;
        } catch (Exception e) {
            // Any failure, container mapping included, is wrapped with this message id.
            throw new CommonNameGenerationException(e.getMessage(), e, "IAM-2040038");
        }
    }

    private static String join(String first, String last) {
        StringBuilder name = new StringBuilder();
        for (String part : new String[] { first, last }) {
            if (part != null && !part.trim().isEmpty())
                name.append(name.length() == 0 ? "" : " ").append(part.trim());
        }
        return name.length() == 0 ? null : name.toString();
    }
}
