/*
 * Reconciles every LDAP role into the identity store by a full scan. execute loads all role
 * categories once, then pages through the LDAPRole list capability and passes each page to
 * processResult. processResult builds event data from each entry's attributes: it drops excluded
 * attributes, formats dates as text, normalizes the DN and flattens multi-valued attributes to
 * their first value. createRoleReconciliationEvent adds a role namespace derived from the DN and
 * creates the entry's business category as a role category if it is not cached. It then submits a
 * finished REGULAR reconciliation event.
 */
package oracle.iam.ldapsync.scheduletasks.role;

import Thor.API.Exceptions.tcAPIException;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.identity.exception.RoleCategoryAlreadyExistsException;
import oracle.iam.identity.rolemgmt.vo.RoleCategory;
import oracle.iam.ldapsync.exception.ProcessLDAPReconDataException;
import oracle.iam.ldapsync.exception.ReconEventCreationException;
import oracle.iam.ldapsync.resources.LRB;
import oracle.iam.ldapsync.scheduletasks.utils.LdapSyncReconUtils;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.provider.ldap.LDAPUtil;
import oracle.iam.platform.entitymgr.provider.ldap.vo.LDAPDataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderLookupResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.Listable;
import oracle.iam.reconciliation.api.ChangeType;
import oracle.iam.reconciliation.api.EventAttributes;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.scheduler.vo.TaskSupport;

public class LDAPRoleFullReconTask extends TaskSupport {

    ReconOperationsService reconSrvce;
    /**
     * Date attributes use this pattern: year/month/day, then 24-hour time and the time-zone name.
     */
    String datePattern;
    EntityManager mgr = null;
    private static final String LDAP_DN_ATTR = "dn";
    /**
     * Each event gets the container description derived from the DN under this key.
     */
    private static String NAMESPACE_ATTR = "role namespace";
    private static final List<String> EXCLUDE_ATTRS = Arrays.asList( "createtimestamp", "modifiersname", "pwdchangedtime","creatorsname", 
                                                               "userpassword", "uniquemember");
    /**
     * The category cache is loaded once per run and extended as categories are handled, so later
     * entries with the same category can skip the creation call.
     */
    private List<RoleCategory> roleCategories = null;

    public LDAPRoleFullReconTask() throws Exception {
        this.reconSrvce = Platform.getService(ReconOperationsService.class);
        this.mgr = Platform.getService(EntityManager.class);
        this.datePattern = "yyyy/MM/dd HH:mm:ss z";
    }

    @Override
    public void execute(final HashMap attributes) throws Exception {
        final int count = ((Long)attributes.get("Batch Size")).intValue();
        // Loaded before paging so that createRoleReconciliationEvent can check categories without
        // a lookup per entry.
        this.roleCategories = LdapSyncReconUtils.getAllRoleCategories();
        final Listable lister = (Listable)this.mgr.getEntityCapability("LDAPRole", Listable.class);
        // Null controls on the first call start the listing. Each later call carries only the
        // previous page's cookie, which hasNext also uses to decide whether to continue.
        HashMap<String, Object> controls = null;
        do {
            if (this.isStop()) {
                return;
            }
            final LDAPDataProviderSearchResult result = (LDAPDataProviderSearchResult)lister.list(count, controls, null);
            if (this.isStop()) {
                return;
            }
            if (result.getResultSet().size() > 0) {
                this.processResult(result);
            }
            controls = new HashMap<String, Object>();
            controls.put("cookie", result.getCookie());
        } while (lister.hasNext(controls));
    }

    @Override
    public HashMap getAttributes() {
        return null;
    }

    @Override
    public void setAttributes() {
    }

    private void processResult(final DataProviderSearchResult result) throws Exception {

        final List<DataProviderResult> rsetList = result.getResultSet();
        try {
            for (int i = 0; rsetList != null && i < rsetList.size(); ++i) {
                if (this.isStop()) {
                    return;
                }

                final DataProviderLookupResult rset = (DataProviderLookupResult)rsetList.get(i);
                final HashMap<String, Object> data = rset.getResult();
                final HashMap reconData = new HashMap();
                final Iterator<String> iter = data.keySet().iterator();
                while (iter.hasNext()) {

                    final String key = iter.next();
                    // Timestamps, audit fields, password and membership attributes are never sent
                    // in role events; the directory may give their names in any case.
                    if (EXCLUDE_ATTRS.contains(key.toLowerCase())) {
                        continue;
                    }

                    Object val = data.get(key);

                    if (val != null && val instanceof Date) {
                        // Each Date value gets a new formatter and becomes a string in
                        // datePattern, using the JVM's default time zone.
                        final SimpleDateFormat sdf = new SimpleDateFormat(this.datePattern);
                        reconData.put(key, sdf.format((Date)val));
                    } else if (key.equalsIgnoreCase("dn")) {
                        // The DN value is replaced by its normalized form from LDAPUtil before it
                        // reaches the event.
                        reconData.put(key, LDAPUtil.OIMNormalizeDN((String)val));
                    } else {
                        // multi-valued attributes: keep only the first value
                        if (val instanceof Object[]) {
                            val = ((Object[])val)[0];
                        }
                        reconData.put(key, val);
                    }
                }
                // An entry whose attributes were all excluded produces no event.
                if (reconData.size() > 0) {
                    createRoleReconciliationEvent(reconData);
                }
            }
        } catch (Exception e) {
            __.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010037"));
            throw new ProcessLDAPReconDataException(e);
        }

    }


    private void createRoleReconciliationEvent(final HashMap reconData) throws Exception {
        String container = null;
        try {
            // The DN read here is the normalized value stored by processResult; its container
            // description becomes the role namespace.
            container = LdapSyncReconUtils.getContainerDescrFromDN((String)reconData.get("dn"));
            reconData.put(NAMESPACE_ATTR, container);
            // The business category is read case-insensitively because directory attribute names
            // keep their source case.
            String businessCategory=(String)LDAPUtil.getIgnoreCase(reconData, "businesscategory");

            // A probe object carrying only the name is compared against the cached list; a null
            // category skips creation entirely.
            final RoleCategory rc = new RoleCategory((String)null);
            rc.setName(businessCategory);
            if (businessCategory != null && !this.roleCategories.contains(rc)) {
                try {
                    LdapSyncReconUtils.createRoleCategory(businessCategory);
                } catch (RoleCategoryAlreadyExistsException e) {
                    // category already present, nothing to create
                }
                // The category is cached even when it already existed, so the creation attempt is
                // not repeated for the next entry with that name.
                this.roleCategories.add(rc);
            } 
            final EventAttributes evntAttr = new EventAttributes();
            evntAttr.setChangeType(ChangeType.REGULAR);
            evntAttr.setEventFinished(true);                    
            this.reconSrvce.createReconciliationEvent("LDAPRole", reconData, evntAttr);
        } catch (tcAPIException e) {
            // A service API failure is logged and rethrown as ReconEventCreationException, which
            // ends the loop over the current page.
            __.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010038", e.getMessage()));
            throw new ReconEventCreationException(e);
        } catch (Exception e) {
            // Any other failure, for example in namespace or category handling, is only logged
            // with the container in the message. This entry then gets no event, and the loop moves
            // on to the next one.
            e.printStackTrace();
            __.LOGGER.log(Level.WARNING, "Error Processing DN during role category creation" + container, e);
        }
    }

}
