/*
 * Turns LDAP role changes into LDAPRole reconciliation events, as a scheduled task. The
 * constructor loads the LDAPRole entity definition and metadata to obtain the RDN attribute and
 * the normalized attribute set. execute reads Last Change Number and Batch Size, caches all role
 * categories, and pulls change-log pages through DeltaDetectable or, when that is absent,
 * AddModifyDetectable. Each entry is converted by LdapSyncReconUtils, given a namespace from its
 * DN container, has its business category created if not cached, and is submitted as an event.
 * lastProcessedChangeLogNumber tracks progress and is written back to the job's Last Change Number
 * on stop, on failure and at the end.
 */
package oracle.iam.ldapsync.scheduletasks.role;

import Thor.API.Exceptions.tcAPIException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.identity.exception.RoleCategoryAlreadyExistsException;
import oracle.iam.identity.rolemgmt.vo.RoleCategory;
import oracle.iam.ldapsync.exception.ProcessLDAPReconDataException;
import oracle.iam.ldapsync.exception.ReconEventCreationException;
import oracle.iam.ldapsync.impl.util.LDAPSyncUtil;
import oracle.iam.ldapsync.resources.LRB;
import oracle.iam.ldapsync.scheduletasks.utils.LdapSyncReconUtils;
import oracle.iam.ldapsync.scheduletasks.utils.ProcessedChangelogResult;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.provider.ldap.LDAPUtil;
import oracle.iam.platform.entitymgr.spi.entity.AddModifyDetectable;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelog;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelogResult;
import oracle.iam.platform.entitymgr.spi.entity.DeltaDetectable;
import oracle.iam.platform.entitymgr.vo.EntityDefinition;
import oracle.iam.platform.entitymgr.vo.EntityMetadata;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.TaskSupport;

public class LDAPRoleChangesReconTask extends TaskSupport {

     ReconOperationsService    reconSrvce;
     
     /**
      * Shared progress marker: execute requests pages from it, processResult advances it per
      * entry, and updateChangeNumber persists it.
      */
     String lastProcessedChangeLogNumber;
     /**
      * Set by execute before any entry is processed and passed to LdapSyncReconUtils.processResult
      * for each entry.
      */
     String datePattern;
     /**
      * Filled in the constructor from normalizeAttrs on the LDAPRole definition and passed along
      * with each entry.
      */
     Set<String> mlsFields = null;
     EntityManager mgr = null;
     String defaultLocale;
     EntityMetadata entityMetadata;
     
     /* RDN attribute defaults to cn and is replaced in the constructor
     * by the rdnattribute configured for the LDAP role entity.
     */
    private  final static String GUID_ATTR = "orclguid";
    /**
     * Static, so every instance shares the value most recently set by any constructor.
     */
    private static String RDN_ATTR = "cn";
    
    /**
     * Key under which the DN-derived container is stored in each entry's recon data.
     */
    private static String NAMESPACE_ATTR = "role namespace";
    
    /**
     * Attributes passed to LdapSyncReconUtils.processResult as its exclude list.
     */
    private final static List<String> EXCLUDE_ATTRS = Arrays.asList("createtimestamp","modifiersname",
                                                                    "pwdchangedtime","creatorsname",
                                                                    "userpassword","uniquemember");
    
    /**
     * Cache of role categories, loaded at the start of each execute and extended whenever this
     * task creates a category.
     */
    private List<RoleCategory> roleCategories = null;
    
    /**
     * Requires the LDAPRole entity to exist and its provider parameters to hold an rdnattribute
     * with at least one value. A missing entity is logged and the NoSuchEntityException is
     * rethrown.
     */
    public LDAPRoleChangesReconTask() throws Exception {
        reconSrvce = Platform.getService(ReconOperationsService.class);        
        lastProcessedChangeLogNumber = "0";
        defaultLocale = LDAPSyncUtil.getDefaultLocale();
        mgr = Platform.getService(EntityManager.class);
        EntityDefinition ldapEntity;
        try {
            ldapEntity = mgr.getEntityDefinition("LDAPRole");
            entityMetadata = mgr.getEntityMetadata("LDAPRole");
            Map<String, List<String>> providerParams = entityMetadata.getProviderParameters();
            RDN_ATTR = providerParams.get("rdnattribute").get(0);
            this.mlsFields = LdapSyncReconUtils.normalizeAttrs("LDAPRole",ldapEntity);
        } catch (NoSuchEntityException e){
            __.LOGGER.log(Level.SEVERE,
                          LRB.DEFAULT.getString("IAM-3010047"),
                          new Object[]{this.getName(),LDAPSyncUtil.getPrintableStackTrace(e)});
            throw e;
        }
    }

    
    @Override
    public void execute(HashMap attributes) throws Exception {
        // Cast to String, so the job parameter must hold a String; Batch Size below must hold a
        // Long.
        String lastChangeNumber = (String)attributes.get("Last Change Number"); //Last Change Number
        
        // Reloaded on each run, so categories created elsewhere since the last run are recognized.
        roleCategories = LdapSyncReconUtils.getAllRoleCategories();
        lastProcessedChangeLogNumber = lastChangeNumber;
        int count = ((Long)attributes.get("Batch Size")).intValue();
        
        /*Get Delta Detectable Entity Capability */
        DeltaDetectable deltaDtect = (DeltaDetectable)mgr.getEntityCapability("LDAPRole",DeltaDetectable.class);
        DataProviderChangelogResult result = null;
        AddModifyDetectable modifyDtect = null;  
        
        // Stopping before any fetch saves the incoming number unchanged.
        if(isStop()){
            updateChangeNumber(lastProcessedChangeLogNumber);
            return;
        }
        
        if(deltaDtect == null){
            modifyDtect = (AddModifyDetectable)mgr.getEntityCapability("LDAPRole",AddModifyDetectable.class);
            result = modifyDtect.addmodifyDetect(String.valueOf(lastProcessedChangeLogNumber),count,null,null);
        }else{
            result = deltaDtect.deltaDetect(String.valueOf(lastProcessedChangeLogNumber),count,null,null);
        }
        // date pattern used when processing change log entries
        datePattern = "yyyy/MM/dd HH:mm:ss z";
        // Each page is requested from lastProcessedChangeLogNumber, which processResult advances
        // per entry, so the loop ends only when a request returns an empty page.
        while(result.getResultSet().size() > 0){
            if(isStop()){
                updateChangeNumber(lastProcessedChangeLogNumber);
                return;
            }
            // May return early on stop after saving progress; the check that follows then ends
            // execute as well.
            processResult(result);
            if(isStop()){
                updateChangeNumber(lastProcessedChangeLogNumber);
                return;
            }
            if(deltaDtect == null){
                result = modifyDtect.addmodifyDetect(String.valueOf(lastProcessedChangeLogNumber),count,null,null);
            }else{
                result = deltaDtect.deltaDetect(String.valueOf(lastProcessedChangeLogNumber),count,null,null);
            }
        }
        
        // Replaces the per-entry number with the cookie of the final, empty result before saving
        // it.
        lastProcessedChangeLogNumber = result.getLastChangeLogCookie();
                        
        updateChangeNumber(lastProcessedChangeLogNumber);
                      
    }


    @Override
    public HashMap getAttributes() {
        return null;
    }

    @Override
    public void setAttributes() {
        
    }
    
    private void processResult(DataProviderChangelogResult result) throws Exception{
        List<DataProviderChangelog> rset = result.getResultSet();
        try{
        // The guard lets a null result set pass without processing any entries.
        for(int i=0; rset != null && i < rset.size(); i++) {
            if(isStop()){
                updateChangeNumber(lastProcessedChangeLogNumber);
                return;
            }
            ProcessedChangelogResult processedRes = LdapSyncReconUtils.processResult(rset.get(i), lastProcessedChangeLogNumber, EXCLUDE_ATTRS, this.mlsFields, defaultLocale, datePattern, GUID_ATTR, RDN_ATTR,"Role");
            
            // An entry without recon data, or one the utility marks not to submit, creates no
            // event but still advances the change number.
            if(processedRes.getReconData() != null && processedRes.isSubmitEvent()){
                createRoleReconciliationEvent(processedRes);
            }
            // Advanced only after the entry's event succeeds, so the number saved in the catch
            // block points to the last entry processed before the failure.
            lastProcessedChangeLogNumber = processedRes.getChangelogNumber();
        }
        }catch(Exception e){
            // Any failure saves progress, then is wrapped in ProcessLDAPReconDataException.
            __.LOGGER.log(Level.SEVERE,LRB.DEFAULT.getString("IAM-3010037"));
            updateChangeNumber(lastProcessedChangeLogNumber);
            throw new ProcessLDAPReconDataException(e);
        }
    }
    
    /**
     * Adds the namespace and makes sure the business category exists before submitting the event.
     * Any failure in that step is logged and rethrown, so no event is created for the entry.
     */
    private void createRoleReconciliationEvent(ProcessedChangelogResult result) throws Exception{
    
        HashMap reconData = result.getReconData();
        String container = null;
        //Generate namespace here
        try{
        // Namespace is derived from the container part of the entry's DN. If that fails, the entry
        // gets no recon event and the failure aborts the batch, so the entry is retried.
        container =LdapSyncReconUtils.getContainerDescrFromDN((String)reconData.get("dn"));
        reconData.put(NAMESPACE_ATTR, container); //namespace attr defined at top
            String businessCategory = (String)LDAPUtil.getIgnoreCase(reconData, "businesscategory");
            // A RoleCategory holding only the name, used to check the cache with List.contains and
            // to extend it.
            RoleCategory rc = new RoleCategory((String)null);
            rc.setName(businessCategory);
              if(businessCategory != null && !roleCategories.contains(rc)){
                  try{
                      // An already-existing category is ignored, so it is still added to the cache
                      // and not created again in this run.
                      LdapSyncReconUtils.createRoleCategory(businessCategory);
                  }catch(RoleCategoryAlreadyExistsException ex){
                  }
                  roleCategories.add(rc);
              }
      } catch(Exception e) {
          e.printStackTrace();
          __.LOGGER.log(Level.WARNING, "Error Processing DN during categroy creation " + container, e);
          throw e;
      }      
        try{
            // A tcAPIException here is logged and wrapped in ReconEventCreationException.
            reconSrvce.createReconciliationEvent("LDAPRole", reconData, true);
        } catch(tcAPIException e){
            __.LOGGER.log(Level.SEVERE,LRB.DEFAULT.getString("IAM-3010038",e.getMessage()));
            throw new ReconEventCreationException(e);
        }
    }
    
    /**
     * Looks up this task's job by name, replaces its Last Change Number parameter with the given
     * String, and saves the job, which execute reads on the next run.
     */
    private void updateChangeNumber(String number) throws Exception{
        SchedulerService schedulerService = Platform.getService(SchedulerService.class);
        JobDetails job = schedulerService.getJobDetail(this.getName());
        HashMap params = job.getAttributes();
        JobParameter jobParam = new JobParameter();
        jobParam.setName("Last Change Number");
        jobParam.setValue(number);
        params.put("Last Change Number",jobParam);
        schedulerService.updateJob(job);
    }

}
