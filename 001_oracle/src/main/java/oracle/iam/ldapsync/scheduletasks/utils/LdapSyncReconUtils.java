package oracle.iam.ldapsync.scheduletasks.utils;

import Thor.API.Exceptions.tcAPIException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.identity.exception.RoleCategoryAlreadyExistsException;
import oracle.iam.identity.exception.RoleCategoryCreateException;
import oracle.iam.identity.exception.RoleCategorySearchException;
import oracle.iam.identity.exception.ValidationFailedException;
import oracle.iam.identity.rolemgmt.api.RoleCategoryManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.RoleCategory;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.provider.ldap.LDAPUtil;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelog;
import oracle.iam.platform.entitymgr.vo.EntityDefinition;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Helpers shared by the directory role reconciliation tasks.
 */
public class LdapSyncReconUtils {

    private static final String SEEDING_DESCRIPTION = "Seeded from Directory";

    /**
     * All role categories; a key not equal to "-1" matches every category.
     */
    @SuppressWarnings("unchecked")
    public static List<RoleCategory> getAllRoleCategories() throws AccessDeniedException, RoleCategorySearchException {
        SearchCriteria criteria = new SearchCriteria(RoleManagerConstants.ROLE_CATEGORY_KEY, "-1",
                                                     SearchCriteria.Operator.NOT_EQUAL);
        Set<String> searchAttrs = new HashSet<String>();
        // Only the name is requested for each category.
        searchAttrs.add(RoleManagerConstants.ROLE_CATEGORY_NAME);
        return Platform.getService(RoleCategoryManager.class).search(criteria, searchAttrs, null);
    }

    /**
     * Creates the role category; a category that exists already is reported as such, any other
     * failure as a tcAPIException.
     */
    public static void createRoleCategory(String name) throws RoleCategoryAlreadyExistsException, tcAPIException {
        HashMap<String, Object> attributes = new HashMap<String, Object>();
        attributes.put(RoleManagerConstants.ROLE_CATEGORY_NAME, name);
        attributes.put(RoleManagerConstants.ROLE_CATEGORY_DESCRIPTION, SEEDING_DESCRIPTION);
        try {
            // RoleCategoryAlreadyExistsException passes through unchanged, so callers can tell it
            // from the failures wrapped below.
            Platform.getService(RoleCategoryManager.class).create(new RoleCategory(attributes));
        } catch (ValidationFailedException e) {
            throw new tcAPIException("Unable to create role category " + name, e);
        } catch (AccessDeniedException e) {
            throw new tcAPIException("Unable to create role category " + name, e);
        } catch (RoleCategoryCreateException e) {
            throw new tcAPIException("Unable to create role category " + name, e);
        }
    }

    /**
     * The container of an entry: its DN without the first RDN, e.g. "cn=r1,cn=Groups,dc=x" gives
     * "cn=Groups,dc=x".
     */
    public static String getContainerDescrFromDN(String dn) {
        int i = indexOfRdnEnd(dn);
        // A DN with no unescaped comma has no container and gives an empty string.
        return i < 0 ? "" : dn.substring(i + 1).trim();
    }

    /**
     * The multi-language attributes of the entity, in lower case.
     */
    public static Set<String> normalizeAttrs(String entityName, EntityDefinition entityDefinition) {
        // Lower case, because processResult looks up lower-cased attribute names in this set.
        Set<String> mlsAttrs = new HashSet<String>();
        for (String attrName : entityDefinition.getAttributeNames()) {
            if (entityDefinition.getAttributeDefinition(attrName).isMLS()) {
                mlsAttrs.add(attrName.toLowerCase());
            }
        }
        return mlsAttrs;
    }

    /**
     * Turns a change log entry into reconciliation data, as the full reconciliation does for a
     * listed entry: excluded attributes are dropped, dates become text in datePattern, a
     * multi-valued attribute keeps its first value, and a multi-language attribute its value for
     * the default locale. The DN, the GUID and the RDN attribute (taken from the DN when the change
     * does not carry it) are always set. Deletions and entries not of the entity raise no event.
     */
    public static ProcessedChangelogResult processResult(DataProviderChangelog changelog, String lastChangeNumber,
                                                         List<String> excludeAttrs, Set<String> mlsFields,
                                                         String defaultLocale, String datePattern, String guidAttr,
                                                         String rdnAttr, String entityType) {
        // Deletions and entries known not to match still yield data but no event; any other match
        // state raises one.
        boolean submitEvent = changelog.getChangeType() != DataProviderChangelog.ChangeType.DELETE
            && changelog.getEntityMatched() != DataProviderChangelog.EntityMatched.FALSE;
        HashMap<String, Object> reconData = new HashMap<String, Object>();
        Map<String, Object> data = changelog.getData();
        if (data != null) {
            for (Map.Entry<String, Object> attr : data.entrySet()) {
                String key = attr.getKey();
                Object val = attr.getValue();
                // Exclusions are compared in lower case, so the list must hold lower-case names;
                // null values are dropped.
                if (excludeAttrs.contains(key.toLowerCase()) || val == null) {
                    continue;
                }
                // A multi-language value that is not a map falls through to the conversions below;
                // a missing locale entry stores null.
                if (val instanceof Map && mlsFields != null && mlsFields.contains(key.toLowerCase())) {
                    val = ((Map<?, ?>) val).get(defaultLocale);
                } else if (val instanceof Date) {
                    // SimpleDateFormat formats in the server's default time zone.
                    val = new SimpleDateFormat(datePattern).format((Date) val);
                } else if (val instanceof Object[]) {
                    // An empty array is stored as null rather than dropped.
                    val = ((Object[]) val).length > 0 ? ((Object[]) val)[0] : null;
                }
                reconData.put(key, val);
            }
        }
        String dn = LDAPUtil.OIMNormalizeDN(changelog.getDn());
        reconData.put("dn", dn);
        // The GUID is set only when the change id differs from the DN, ignoring case.
        if (changelog.getId() != null && !changelog.getId().equalsIgnoreCase(dn)) {
            reconData.put(guidAttr, changelog.getId());
        }
        // Found ignoring case; when absent, the first RDN's value is used, e.g.
        // "cn=a\,b,cn=Groups" gives "a\,b", escape kept.
        if (LDAPUtil.getIgnoreCase(reconData, rdnAttr) == null) {
            int i = indexOfRdnEnd(dn);
            // A DN without an unescaped comma is itself the only RDN.
            String rdn = i < 0 ? dn : dn.substring(0, i);
            // Without "=", indexOf gives -1 and the whole RDN is used.
            reconData.put(rdnAttr, rdn.substring(rdn.indexOf('=') + 1).trim());
        }
        return new ProcessedChangelogResult(reconData, submitEvent, changelog.getChangeNumber());
    }

    /**
     * Position of the first comma not escaped by a backslash, or -1.
     */
    private static int indexOfRdnEnd(String dn) {
        for (int i = 0; i < dn.length(); i++) {
            if (dn.charAt(i) == '\\') {
                // Skips the escaped character, so "\," does not end the RDN; a trailing backslash
                // just ends the loop.
                i++;
            } else if (dn.charAt(i) == ',') {
                return i;
            }
        }
        return -1;
    }
}
