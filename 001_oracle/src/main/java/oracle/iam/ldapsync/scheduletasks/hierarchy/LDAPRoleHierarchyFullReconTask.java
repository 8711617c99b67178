package oracle.iam.ldapsync.scheduletasks.hierarchy;

import Thor.API.Exceptions.tcAPIException;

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
import oracle.iam.platform.entitymgr.provider.ldap.LDAPUtil;
import oracle.iam.platform.entitymgr.provider.ldap.vo.LDAPDataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderLookupResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.relation.Listable;
import oracle.iam.platform.entitymgr.spi.relation.RelationshipNavigateResult;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.Relation;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.reconciliation.api.ChangeType;
import oracle.iam.reconciliation.api.EventAttributes;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.scheduler.vo.TaskSupport;

/**
 * This class is responsible for Full Reconciliation for LDAPRoleHierarchy. 
 *
 */
public class LDAPRoleHierarchyFullReconTask extends TaskSupport 
{
    ReconOperationsService reconSrvce;
    //Get the entity manager instance using platform.
    EntityManager mgr = null;
    //Listable Instance to get the linked LDAP Parent and child roles.
    Listable relationShipListable;
    //Constants
    private static final String GUID_ATTR = "orclguid";
    private static final String DN_ATTR = "dn";
    private static final String RECON_MEMBER_DN_ATTR = "member role dn";
    private static final String RECON_ROLE_GUID_ATTR = "parent role guid";
    private static final String ADD_MEMBER = "ADD";
    private static final String REMOVE_MEMBER = "REMOVE";
    
    
    
	public LDAPRoleHierarchyFullReconTask() throws Exception {
		mgr= Platform.getService(EntityManager.class);
		reconSrvce = Platform.getService(ReconOperationsService.class);
		// The relation capability is fetched once here and reused for every role, so its paging
		// state is shared across calls.
		relationShipListable = (Listable) mgr.getRelationCapability("LDAPRoleRole", Listable.class);

	}



	 public void execute(HashMap attributes) throws Exception {
		// The "Batch Size" task parameter must be a Long; any other type or a missing value fails
		// here before any listing starts.
		int count = ((Long)attributes.get("Batch Size")).intValue();
		oracle.iam.platform.entitymgr.spi.entity.Listable entityListable = (oracle.iam.platform.entitymgr.spi.entity.Listable) mgr.getEntityCapability("LDAPRole", oracle.iam.platform.entitymgr.spi.entity.Listable.class);
		
		Set<String> retAttr = new HashSet<String>();
		retAttr.add(GUID_ATTR);
		retAttr.add(DN_ATTR);
		HashMap<String, Object> controls = new HashMap<String, Object>();
		// Each pass lists one page; the cookie from the previous page is the only control passed
		// on, so the next page continues where this one ended.
		do {
			//if user has requested to stop.
			if (isStop()) {
				return;
			}
			//Call the List method for the Base Role type.
			LDAPDataProviderSearchResult result = (LDAPDataProviderSearchResult) entityListable.list(count,controls,retAttr);
			// A stop request is checked again after the possibly slow LDAP call, so a page already
			// fetched is dropped rather than reconciled.
			if(isStop()){
				return;
			}
			if(result.getResultSet().size() >0 ){
				//Process the Record and Prepare Recon Data.  
				processResult(result);
			}
			controls = new HashMap<String, Object>();
			controls.put("cookie", result.getCookie());
			
		} while(entityListable.hasNext(controls));
		
	}


	public HashMap getAttributes() {
		return null;
	}

	public void setAttributes() {
		

	}
	
	/**
	 * Process the LDAP Search Results and prepare the recon data.
	 * 
	 * @param result: Search results from the LDAP role listing
	 * @throws Exception
	 */
	private void processResult(DataProviderSearchResult result) throws Exception{
        List<DataProviderResult> rsetList = result.getResultSet();
        try {
        	// A null result set is treated as empty instead of failing.
        	for(int i = 0; (rsetList != null) && (i < rsetList.size()); i++) {
        				if(isStop()){
        					return;
        				}
        				DataProviderLookupResult rset = (DataProviderLookupResult)rsetList.get(i);
        				HashMap<String, Object> data = rset.getResult();
        				String roleGuid = (String) (LDAPUtil.getIgnoreCase(data, GUID_ATTR));
        				String roleDN = (String) (data.get(DN_ATTR));
        				// The DN is normalized so that member DNs sent in recon events have one
        				// consistent form.
        				roleDN = LDAPUtil.OIMNormalizeDN(roleDN);
        				//Get the Parent Role GUIDS from LDAP.
				        HashSet<String> rolesinLDAP = new HashSet<String>();
				        // Parent GUIDs are collected page by page, 100 at a time, until the
				        // listable reports no more pages; a set drops duplicates across pages.
				        do{
				        	 RelationshipNavigateResult members = relationShipListable.list(roleGuid,100,null);
					         if(members.getRelationList()!=null && members.getRelationList().size()>0){
					               List<String> guidList = members.getRelationList();
					               for(String guid :guidList)
					            	   rolesinLDAP.add(guid);
					         }
				        }while(relationShipListable.hasNext());
				        if(isStop()){
				        	return;
				        }

				        
				        //Get the List of Parent Roles in OIM
				        Set<String> oimParentRoleGuidSet = listParentRolesInOim(roleGuid);
				        Set<String> addedParents = new HashSet<String> ();
				        
				        if(isStop()){
				        	return;
				        }
				        // Compare the LDAP List with OIM List
				        for(String guid: rolesinLDAP){
				        	if(oimParentRoleGuidSet.contains(guid)){
				        	    oimParentRoleGuidSet.remove(guid);	        			
				        	}
				        	else{
				        		addedParents.add(guid);
				        	}
				        }
				        if(isStop()){
				        	return;
				        }
				        //Prepare Recon data for Creating for new Relationship.
				        for(String guid: addedParents){
				        	if(isStop()){
				        		return;
				        	}
				        	createRoleMembershipReconciliationEvent(guid, roleDN, ADD_MEMBER);
				        }
				        
				        //Prepare Recon data for deleting the old relationship
				        for(String guid: oimParentRoleGuidSet){
				        	if(isStop()){
				        		return;
				        	}
				        	createRoleMembershipReconciliationEvent(guid, roleDN, REMOVE_MEMBER);
				        }
        	}
        }catch(Exception e){
        	  CCLogger.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010037"));
             // Any failure for any role ends the whole run; roles after it in the page are not
             // processed.
             throw new ProcessLDAPReconDataException (e);
        }
	}
	
	 /**
	  * Lists the LDAP GUIDs of the OIM parent roles of the role with the given LDAP GUID.
	  * @param roleGuid LDAP GUID of the role
	  * @return LDAP GUIDs of the parent roles in OIM
	  * @throws Exception
	  */
    private Set listParentRolesInOim(String roleGuid) throws Exception{
    	Set<String> parentGUIDs = new HashSet<String>();
    	EntityManager entMgr = Platform.getService(EntityManager.class);
    	Set<String> retAttr = new HashSet<String>();
    	retAttr.add(RoleManagerConstants.ROLE_NAME);
    	SearchCriteria filter = new SearchCriteria("LDAP GUID",roleGuid,SearchCriteria.Operator.EQUAL);
        // Only an exact single match is used; no match or several matches give an empty set, so
        // every LDAP parent is then sent as an add.
        List<Entity> roleEntities = entMgr.findEntities("Role", filter, retAttr, 1L,100L, RoleManagerConstants.ROLE_KEY, null);
        if(roleEntities!=null && roleEntities.size()==1){
            Entity roleEntity = roleEntities.get(0);
            // All parent relations are read in one call, with no upper bound on the count.
            List<Relation> parentRoles = entMgr.findRelation(roleEntity,"parent", null, 1L,Long.MAX_VALUE,null,null);
            if(parentRoles!=null && parentRoles.size() > 0){
                  Set<String> retAttrs = new HashSet<String>();
                  retAttrs.add(RoleManagerConstants.ROLE_LDAP_GUID); 
                  for(Relation r : parentRoles){
                         String roleKey = ((Entity)r.getParticipants().get("parent")).getID();
                         Entity parentRoleEntity = entMgr.findEntity("Role",roleKey,retAttrs);
                         // A parent role without an LDAP GUID adds null to the set, which then
                         // produces a removal event for a null GUID.
                         parentGUIDs.add((String) parentRoleEntity.getAttribute(RoleManagerConstants.ROLE_LDAP_GUID));
                  }
            }         
     }   
     return parentGUIDs;
    }

	/**
	 * Prepares the recon data object and create Recon event using Recon API.
	 * @param roleGuid LDAP GUID of the parent role
	 * @param memberDN DN of the member role
	 * @param operationType ADD or REMOVE
	 * @throws Exception
	 */
	private void createRoleMembershipReconciliationEvent(String roleGuid, String memberDN, String operationType) throws Exception{
 	   	
		
		try{
	       HashMap<String,Object>reconData= new HashMap<String,Object>();
	       reconData.put(RECON_ROLE_GUID_ATTR, roleGuid);
	       reconData.put(RECON_MEMBER_DN_ATTR, memberDN);
	       EventAttributes evntAttr = new EventAttributes();
	       evntAttr.setChangeType(ChangeType.REGULAR); 
	       evntAttr.setEventFinished(true);
	       // Any operation other than ADD or REMOVE creates no event and returns silently.
	       if(operationType.equals(ADD_MEMBER))
	            reconSrvce.createReconciliationEvent("LDAPRoleHierarchy",reconData,evntAttr);
	       else
	    	   if(operationType.equals(REMOVE_MEMBER))
	    		   reconSrvce.createDeleteReconciliationEvent("LDAPRoleHierarchy",reconData);    
		}catch(tcAPIException  e){
            CCLogger.LOGGER.log(Level.SEVERE,LRB.DEFAULT.getString("IAM-3010038"));
			throw new ReconEventCreationException(e);
		}
	}





}
