/*
 * Detects LDAP roles deleted from the directory by a full scan. execute pages through every
 * LDAPRole entry, fetching only orclguid, and hands each page to processResult. processResult asks
 * the reconciliation service which known accounts that page matches and adds them to
 * matchedAccnts. Once all pages are read, execute asks the service for the LDAPRole accounts
 * absent from that set and deletes them. The set is instance state filled across pages, so the
 * delete step is only correct once the paging loop has covered every page.
 */
package oracle.iam.ldapsync.scheduletasks.role;

import Thor.API.tcResultSet;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.ldapsync.exception.ProcessLDAPReconDataException;
import oracle.iam.ldapsync.resources.LRB;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.provider.ldap.vo.LDAPDataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderLookupResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.Listable;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.scheduler.vo.TaskSupport;

public class LDAPRoleDeleteFullReconTask extends TaskSupport {

    ReconOperationsService reconSrvce;
    EntityManager mgr = null;
    /**
     * Collects the deletion-detection data returned for every page of this run; the
     * missing-account query at the end compares against all of it.
     */
    Set matchedAccnts;
    private static final String GUID_ATTR = "orclguid";

    public LDAPRoleDeleteFullReconTask() throws Exception {
        this.reconSrvce = Platform.getService(ReconOperationsService.class);
        this.mgr = Platform.getService(EntityManager.class);
        this.matchedAccnts = new HashSet();
    }

    @Override
    public void execute(final HashMap attributes) throws Exception {
        // Batch Size arrives as a Long job parameter and sets the page size of each list call.
        final int count = ((Long)attributes.get("Batch Size")).intValue();
        final Listable lister = (Listable)this.mgr.getEntityCapability("LDAPRole", Listable.class);
        HashMap<String, Object> controls = new HashMap<String, Object>();
        Set<String> retAttr = new HashSet<String>();
        retAttr.add("orclguid");
        // The first call passes empty controls. Each later call passes only the previous page's
        // cookie, and hasNext uses that cookie to decide whether another page exists.
        do {
            if (this.isStop()) {
                return;
            }
            final LDAPDataProviderSearchResult result = (LDAPDataProviderSearchResult)lister.list(count, controls, retAttr);
            if (this.isStop()) {
                return;
            }
            if (result.getResultSet().size() > 0) {
                this.processResult(result);
            }
            controls = new HashMap<String, Object>();
            controls.put("cookie", result.getCookie());
        } while (lister.hasNext(controls));
        // Every stop check before the delete step returns early, so a run that did not see every
        // page never deletes accounts from a partial match set.
        if (this.isStop()) {
            return;
        }

        final tcResultSet missingAccnt = this.reconSrvce.getMissingAccounts("LDAPRole", this.matchedAccnts);

        if (this.isStop()) {
            return;
        }
        // A null or empty result means nothing is missing, so no delete call is made.
        if (missingAccnt != null && missingAccnt.getRowCount() > 0) {
            this.reconSrvce.deleteDetectedAccounts(missingAccnt);
        }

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
        // Has one slot per entry, filled in list order with each entry's attribute map, so the
        // service sees the whole page in a single call.
        final HashMap[] paoAccountDataList = new HashMap[rsetList.size()];
        try {
            for (int i = 0; rsetList != null && i < rsetList.size(); ++i) {
                if (this.isStop()) {
                    return;
                }

                final DataProviderLookupResult rset = (DataProviderLookupResult)rsetList.get(i);
                final HashMap<String, Object> data = rset.getResult();
                paoAccountDataList[i] = data;
            }
            if (this.isStop()) {
                return;
            }
            if (this.matchedAccnts.size() > 0) {
                // merge this batch's matched accounts into those already collected
                final Set accnts = this.reconSrvce.provideDeletionDetectionData("LDAPRole", paoAccountDataList);
                this.matchedAccnts.addAll(accnts);
            } else {
                // While nothing has been collected yet, the returned set replaces the initial
                // empty set instead of being merged into it.
                this.matchedAccnts = this.reconSrvce.provideDeletionDetectionData("LDAPRole", paoAccountDataList);
            }
        } catch (Exception e) {
            // Any failure in the page, including one from the service, is logged and rethrown
            // wrapped, so it ends the run.
            __.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010037"));
            throw new ProcessLDAPReconDataException(e);
        }

    }

}
