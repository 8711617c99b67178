/*
 * Decides whether the logged-in user may use the IDM shell by running a fixed chain of checks and
 * returning true at the first one that passes. The order is: the user manages at least one user;
 * the user search grant has an obligation list without the manager obligation; role creation is
 * allowed; any organization permission exists; authorization policy search is allowed. If none
 * passes, the result is false.
 */
package oracle.iam.identity.utils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.authzpolicydefn.api.FeatureManagerConstants;
import oracle.iam.identity.orgmgmt.utils.OrganizationLegacyPermisionsUtility;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.internal.api.UserManagerInternal;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authz.api.AuthorizationResult;
import oracle.iam.platform.authz.api.AuthorizationService;
import oracle.iam.platform.authz.vo.Obligation;
import oracle.iam.platform.canonic.plugin.IdmShellAccess;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.spi.entity.Searchable;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

public class IdmShellAccessImpl implements IdmShellAccess
{

 @Override
 public boolean allowIDMShellAccess()
 {

  String loggedUserKey = (String)ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
  
  // check if the user is a manager
  UserManagerInternal userMgr = Platform.getService(UserManagerInternal.class);
  
  // Only rows 1 to 2 are requested, sorted by usr_key, because a single match is enough to show
  // the user manages someone.
  HashMap<String, Object> configParams = new HashMap<String, Object>();
  configParams.put( "STARTROW", 1 );
  configParams.put( "ENDROW", 2 );
  configParams.put( "SORTEDBY", "usr_key" );
  configParams.put( "SORTORDER", Searchable.SortOrder.ASCENDING );

  Set<String> retAttrs = new HashSet<String>();
  retAttrs.add( "usr_key" );
  retAttrs.add( "User Login" );

  // Matches users whose manager key equals the logged-in user's key.
  SearchCriteria criteria =  new SearchCriteria( "usr_manager_key", loggedUserKey, SearchCriteria.Operator.EQUAL );
  
  try
  {
   List<User> users = userMgr.search( criteria, retAttrs, configParams );
   
   Logging.LOGGER.logp(Level.FINE, this.getClass().getName(), "allowIDMShellAccess", "is Manager =" + users.size() );
   if (!users.isEmpty())
    return true;
  }
  catch (Exception e)
  {
   // A failed manager search is only logged at FINE level, and the remaining checks still run.
   Logging.LOGGER.logp(Level.FINE, this.getClass().getName(), "allowIDMShellAccess", e.getMessage());
  }
  
  
  // check if the user has search users perm
  AuthorizationService authzService = Platform.getService( AuthorizationService.class );
  String feature = FeatureManagerConstants.Features.USER_MGMT.getId();
  String action = UserManagerConstants.Privilege.SEARCH.getId();
  
  AuthorizationResult authzResult = authzService.hasAccess( loggedUserKey, feature, action );
  // Stays true unless some obligation list lacks the IS_MANAGER obligation; with no obligation
  // lists at all it stays true, and this check grants nothing.
  boolean allMgrs = true;
  if (authzResult.isAllowed())
  {

   List<List<Obligation>> obligationsFullList = authzResult.getObligations();
   
   for (List<Obligation> obligations : obligationsFullList)
   {
    
    boolean mgrInObl = false;
    for (Obligation obligation : obligations)
    {
     if (obligation.getName().equals( UserManagerConstants.ObligationName.IS_MANAGER.getId() ))
      mgrInObl= true;
    }
    // One list without IS_MANAGER is enough, so the scan stops there; for example, with lists
    // [[IS_MANAGER], [other]] the second list sets allMgrs to false.
    if (!mgrInObl)
     {
      allMgrs= false;
      break;
     }
    
   }
   
   if (!allMgrs)
   {
    Logging.LOGGER.logp(Level.FINE, this.getClass().getName(), "allowIDMShellAccess", "Access Allowed due to user search policy");
    // allMgrs is false at this point, so this returns true.
    return !allMgrs;
   }
  } 

  // check if the user has role create perm
  feature = FeatureManagerConstants.Features.ROLE_MGMT.getId();
  action = RoleManagerConstants.Privilege.CREATE_ROLE.getId();

  authzResult = authzService.hasAccess( loggedUserKey, feature, action );
  if (authzResult.isAllowed())
  {
   Logging.LOGGER.logp(Level.FINE, this.getClass().getName(), "allowIDMShellAccess", "Access Allowed due to role create policy");
   return true;
  }
 
  // check for org perm
  Map orgPerms = OrganizationLegacyPermisionsUtility.getPermissionsForOrganizations( null);
  // Any non-empty organization permission map grants access.
  if (!orgPerms.isEmpty())
  {
   Logging.LOGGER.logp(Level.FINE, this.getClass().getName(), "allowIDMShellAccess", "Access Allowed due to org policy");
   return true;
  }
  
  // check if the user has search AUTH POLICY perm
  feature = FeatureManagerConstants.Features.AUTH_POLICY_MGMT.getId();
  action = FeatureManagerConstants.AuthorizationManagementFeatureActions.SEARCH.getId();
  
  authzResult = authzService.hasAccess( loggedUserKey, feature, action );
  if (authzResult.isAllowed()) {
      Logging.LOGGER.logp(Level.FINE, this.getClass().getName(), "allowIDMShellAccess", "Access Allowed due to authz search policy");

      return true;
  }

  return false;
 }

}
