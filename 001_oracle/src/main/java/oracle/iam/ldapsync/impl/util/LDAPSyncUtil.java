package oracle.iam.ldapsync.impl.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import oracle.iam.conf.api.SystemConfigurationService;
import oracle.iam.conf.exception.SystemConfigurationServiceException;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntityAttribute;

/**
 * Helpers for directory synchronization.
 */
public class LDAPSyncUtil {

    /**
     * The server's default locale code, such as "en_US", from the user.language and user.region
     * system properties.
     */
    public static String getDefaultLocale() throws SystemConfigurationServiceException {
        SystemConfigurationService confService = Platform.getService(SystemConfigurationService.class);
        String lang = confService.getSystemProperty("user.language").getPtyValue();
        String region = confService.getSystemProperty("user.region").getPtyValue();
        // A null property value throws NullPointerException; e.g. "EN" and "us" give "en_US".
        return lang.toLowerCase() + "_" + region.toUpperCase();
    }

    public static String getPrintableStackTrace(Throwable t) {
        StringWriter writer = new StringWriter();
        // The trace, causes included, goes into memory instead of standard error.
        t.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /**
     * The user attributes a request carries, by attribute name, from its first target entity.
     */
    public static Map<String, Object> getAttributeMapping(RequestData requestData) {
        HashMap<String, Object> attributes = new HashMap<String, Object>();
        // Only the first target entity is read, and an empty target list fails here; a repeated
        // attribute name keeps its last value.
        for (RequestEntityAttribute attribute : requestData.getTargetEntities().get(0).getEntityData()) {
            attributes.put(attribute.getName(), attribute.getValue());
        }
        return attributes;
    }

    /**
     * The RDN attribute the directory entity is configured with (provider parameter
     * "rdnattribute").
     */
    public static String getRDNAttribute(String entityName) throws NoSuchEntityException {
        return Platform.getService(EntityManager.class).getEntityMetadata(entityName).getProviderParameters()
            .get("rdnattribute").get(0);
    }

    /**
     * The entity attribute that the entity's attribute map maps to the given directory attribute,
     * or null when none does.
     */
    public static String getOIMAttributeForTargetAttribute(String entityName, String targetAttribute)
        throws NoSuchEntityException {
        Map<String, String> attributeMap =
            Platform.getService(EntityManager.class).getEntityMetadata(entityName).getAttributeMap();
        for (Map.Entry<String, String> mapping : attributeMap.entrySet()) {
            // Case is ignored; when several attributes map to the same directory attribute, the
            // first one the map iterates wins.
            if (targetAttribute.equalsIgnoreCase(mapping.getValue())) {
                return mapping.getKey();
            }
        }
        return null;
    }

    /**
     * Whether the directory keeps references to an entry when it is renamed or moved: system
     * property XL.IsReferentialIntegrityEnabled is TRUE, in any case. A missing or unreadable
     * property counts as disabled.
     */
    public static boolean isReferentialIntegrityEnabled() {
        try {
            SystemProperty property = Platform.getService(SystemConfigurationService.class)
                .getSystemProperty("XL.IsReferentialIntegrityEnabled");
            // A property without a value counts as disabled.
            return property != null && "TRUE".equalsIgnoreCase(property.getPtyValue());
        } catch (SystemConfigurationServiceException e) {
            // A failed lookup disables the feature instead of failing the caller.
            return false;
        }
    }
}
