/*
 * Reconciles role deletions incrementally from the LDAP changelog. execute reads the Last Change
 * Number and Batch Size job parameters. It then asks the LDAPRole delete-detection capability for
 * up to Batch Size entries starting at the last processed number, and passes each batch to
 * processResult until a batch comes back empty. processResult turns each DELETE entry that maps to
 * a role into a delete reconciliation event and advances lastProcessedChangeLogNumber entry by
 * entry. Every return from execute, including on a stop request, writes that number back to the
 * job through updateChangeNumber, so the next run resumes from it.
 */
package oracle.iam.ldapsync.scheduletasks.role;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcObjectNotFoundException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.ldapsync.exception.ProcessLDAPReconDataException;
import oracle.iam.ldapsync.exception.ReconEventCreationException;
import oracle.iam.ldapsync.resources.LRB;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelog;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelogResult;
import oracle.iam.platform.entitymgr.spi.entity.DeleteDetectable;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.TaskSupport;

public class LDAPRoleDeleteReconTask extends TaskSupport {

    ReconOperationsService reconSrvce = Platform.getService(ReconOperationsService.class);
    /**
     * This progress marker is shared by execute, processResult and updateChangeNumber; execute
     * overwrites the initial value with the job parameter before any batch is read.
     */
    String lastProcessedChangeLogNumber = "0";
    private static final String CN_ATTR = "cn";
    private static final String DN_ATTR = "dn";
    private static final String GUID_ATTR = "orclguid";

    @Override
    public void execute(final HashMap attributes) throws Exception {
        final EntityManager mgr = Platform.getService(EntityManager.class);
        final DeleteDetectable deleteDtect = (DeleteDetectable)mgr.getEntityCapability("LDAPRole", DeleteDetectable.class);
        final String lastChangeNumber = (String)attributes.get("Last Change Number");
        // Seeding from the stored parameter means a stop before the first batch writes the same
        // number back unchanged.
        this.lastProcessedChangeLogNumber = lastChangeNumber;
        final int count = ((Long)attributes.get("Batch Size")).intValue();
        if (this.isStop()) {
            this.updateChangeNumber(this.lastProcessedChangeLogNumber);
            return;
        }
        DataProviderChangelogResult result = deleteDtect.deleteDetect(String.valueOf(this.lastProcessedChangeLogNumber), count, null);
        // The loop ends only when delete detection returns an empty batch; each round starts from
        // the number advanced by the previous processResult call.
        while (result.getResultSet().size() > 0) {
            if (this.isStop()) {
                this.updateChangeNumber(this.lastProcessedChangeLogNumber);
                return;
            }
            this.processResult(result);
            if (this.isStop()) {
                this.updateChangeNumber(this.lastProcessedChangeLogNumber);
                return;
            }

            result = deleteDtect.deleteDetect(String.valueOf(this.lastProcessedChangeLogNumber), count, null);
        }

        this.updateChangeNumber(this.lastProcessedChangeLogNumber);

    }

    @Override
    public HashMap getAttributes() {
        return null;
    }

    @Override
    public void setAttributes() {
    }

    private void processResult(final DataProviderChangelogResult result) throws Exception {

        final List<DataProviderChangelog> rset = result.getResultSet();
        try {
            for (int i = 0; rset != null && i < rset.size(); ++i) {
                if (this.isStop()) {
                    // A stop mid-batch saves the number of the last entry already handled. For
                    // example, after entries 101 to 120 of a batch it stores 120, and the next run
                    // starts from there.
                    this.updateChangeNumber(this.lastProcessedChangeLogNumber);
                    return;
                }
                final HashMap<String, String> reconData = new HashMap<String, String>();
                // The changelog number travels in the event data together with the cn, dn and
                // orclguid added below.
                reconData.put("Changelog Identifier", rset.get(i).getChangeNumber());

                final DataProviderChangelog.ChangeType changeType = rset.get(i).getChangeType();

                // Only DELETE entries are handled; other change types are marked processed without
                // an event.
                if (changeType.equals(DataProviderChangelog.ChangeType.DELETE)) {
                    // Entries the provider could not tie to an entity are resolved by DN. A DN
                    // that matches no role or user, or that matches a user, is marked processed
                    // and skipped; a DN matching a role falls through to the lookup.
                    if (rset.get(i).getEntityMatched().equals(DataProviderChangelog.EntityMatched.UNKNOWN)) {
                        // skip entries that are not known roles
                        final String entityType = this.returnEntityType(rset.get(i).getDn());
                        if (entityType == null || entityType.equals("User")) {
                            this.lastProcessedChangeLogNumber = rset.get(i).getChangeNumber();
                            continue;
                        }
                    }

                    final EntityManager mgr = Platform.getService(EntityManager.class);
                    Set<String> retAttr = new HashSet<String>();
                    retAttr.add(RoleManagerConstants.ROLE_NAME);
                    retAttr.add(RoleManagerConstants.ROLE_LDAP_GUID);

                    final SearchCriteria filter = new SearchCriteria(RoleManagerConstants.ROLE_LDAP_DN, rset.get(i).getDn(),
                                                                     SearchCriteria.Operator.EQUAL);
                    // The role is looked up by its LDAP DN to recover the name and GUID the event
                    // needs.
                    final List<Entity> roleEntities = mgr.findEntities("Role", filter, retAttr, 1L, 1L, null, null);
                    // When no role matches, the entry is marked processed without an event.
                    if (roleEntities.size() > 0) {
                        final Entity role = roleEntities.get(0);
                        reconData.put("cn", (String)role.getAttribute(RoleManagerConstants.ROLE_NAME));
                        reconData.put("dn", rset.get(i).getDn());
                        reconData.put("orclguid", (String)role.getAttribute(RoleManagerConstants.ROLE_LDAP_GUID));
                        this.createUserDeleteReconciliationEvent(reconData);
                        this.lastProcessedChangeLogNumber = rset.get(i).getChangeNumber();
                    }

                }
                // Reached for every entry not skipped above, so non-DELETE entries and DELETEs
                // with no matching role still advance the marker.
                this.lastProcessedChangeLogNumber = rset.get(i).getChangeNumber();
            }
        } catch (Exception e) {
            // Any failure is logged and rethrown wrapped. execute does not catch it, so
            // updateChangeNumber is not reached and the stored number stays as it was before this
            // run.
            __.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010037"));
            throw new ProcessLDAPReconDataException(e);
        }

    }


    /**
     * Submits the data to the reconciliation service as an LDAPRole delete event. Both API
     * exception types are logged, the not-found case with its message as an argument, and both are
     * rethrown as ReconEventCreationException.
     */
    private void createUserDeleteReconciliationEvent(final HashMap result) throws Exception {
        try {
            this.reconSrvce.createDeleteReconciliationEvent("LDAPRole", result);
        } catch (tcAPIException e) {
            __.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010038"));
            throw new ReconEventCreationException(e);
        } catch (tcObjectNotFoundException e) {
            __.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010038", e.getMessage()));
            throw new ReconEventCreationException(e);
        }

    }


    /**
     * Loads this job's details by the task's name and puts a new JobParameter holding the given
     * value under Last Change Number. It then saves the job, so the value becomes the next run's
     * starting point.
     */
    private void updateChangeNumber(final String number) throws Exception {
        final SchedulerService schedulerService = Platform.getService(SchedulerService.class);
        final JobDetails job = schedulerService.getJobDetail(this.getName());
        final HashMap params = job.getAttributes();
        final JobParameter jobParam = new JobParameter();
        jobParam.setName("Last Change Number");
        jobParam.setValue(number);
        params.put("Last Change Number", jobParam);
        schedulerService.updateJob(job);
    }

    /**
     * Resolves a DN by a single-result search, first against roles by LDAP DN, then against users.
     * A DN matching both is reported as Role; one matching neither gives null.
     */
    private String returnEntityType(final String dn) throws Exception {

        final EntityManager mgr = Platform.getService(EntityManager.class);
        Set<String> retAttr = new HashSet<String>();
        retAttr.add(RoleManagerConstants.ROLE_NAME);
        SearchCriteria filter = new SearchCriteria(RoleManagerConstants.ROLE_LDAP_DN, dn, SearchCriteria.Operator.EQUAL);
        List<Entity> entities = mgr.findEntities("Role", filter, retAttr, 1L, 1L, null, null);
        if (entities.size() > 0) {
            return "Role";
        }
        retAttr = new HashSet<String>();
        retAttr.add("User Login");
        filter = new SearchCriteria("LDAP DN", dn, SearchCriteria.Operator.EQUAL);
        entities = mgr.findEntities("User", filter, retAttr, 1L, 1L, null, null);
        if (entities.size() > 0) {
            return "User";
        }
        return null;
    }


}
