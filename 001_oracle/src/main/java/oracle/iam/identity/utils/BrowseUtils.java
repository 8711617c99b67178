/*
 * Builds browse trees of users and organizations for the logged-in caller. Each browse method
 * first passes the caller's search criteria through an authorization helper and then fetches the
 * matching entities. It copies into each result object only the attributes the caller may look up,
 * and drops any entity whose lookup is denied. The collected map then goes to getNodeTree, which
 * keeps only entries with no parent value, so callers get the top of the manager chain or of the
 * organization hierarchy. The logged-in user and key are read from ContextManager, so a populated
 * request context is needed.
 */
package oracle.iam.identity.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.identity.exception.OrganizationManagerException;
import oracle.iam.identity.exception.UserBrowseException;
import oracle.iam.identity.orgmgmt.api.OrganizationManagerConstants;
import oracle.iam.identity.orgmgmt.utils.OrganizationManagerUtils;
import oracle.iam.identity.orgmgmt.vo.Organization;
import oracle.iam.identity.resources.LRB;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.impl.UserSearch;
import oracle.iam.identity.usermgmt.utils.UserManagerUtils;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.identity.vo.Identity;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.EntityDefinition;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

public class BrowseUtils
{

    /**
     * Returns the nodes that have no value for the parent attribute.
     * 
     * @param nodes map of key to node.
     * @param parentAttrName name of the attribute holding the parent key.
     * @return map of key to top level nodes.
     */
    public static Map<String, Identity> getNodeTree( Map<String, Identity> nodes, String parentAttrName)
    {
      
        // Only entries whose parent attribute is null or the empty string are put here; for
        // example, with A (no parent) and B (parent "A"), the result holds only A.
        Map<String, Identity> nodeTree = new HashMap<String, Identity>();
        Set<String> nodeKeys = nodes.keySet();
        Identity child = null;
        Identity parent = null;
        Object parentKey = null;

        for (String userKey : nodeKeys)
        {
            child = nodes.get(userKey);
            parentKey = child.getAttribute( parentAttrName );

            // The parent value is compared with "" through Object.equals, so a non-string value
            // such as a number is never treated as empty.
            if (parentKey != null && !parentKey.equals( "" ))
            {
                parent = nodes.get( parentKey.toString() );

            }
            else
            {
                nodeTree.put( userKey, child );
            }
        }

        return nodeTree; 

    }

    /**
     * browse for subordinate users of the manager.
     * 
     * @param configParams
     * @return map of user key to user objects.
     * @throws AccessDeniedException 
     */
    public static Map<String, Identity> browseUsersByManager( SearchCriteria criteria, Set<String> retAttrs, HashMap<String, Object> configParams)
     throws AccessDeniedException, UserBrowseException
     {

     Logging.LOGGER.entering( "BrowseUtils", "browseUsersByManager", new Object[] { criteria, retAttrs, configParams } );

     String loggedUser = null;
     // loggedUser stays null when the context holds no OIM user, and is passed on as null to the
     // authorization helpers.
     if (ContextManager.getOIMUser() != null)
     {
      loggedUser = ContextManager.getOIMUser().toString();
     }
     String loggedUserKey = (String) ContextManager.getUserPreference( ContextManager.USERDETAILS.KEY.getKey() );
     // The caller's criteria are replaced by what UserManagerUtils returns for this user and key,
     // and only that version is searched.
     criteria = UserManagerUtils.getAuthorizedSearchCriteria( loggedUser, loggedUserKey, criteria );

        List<Entity> matchedUsers = new ArrayList<Entity>();
     Map<String, Identity> searchUsers = new HashMap<String, Identity>();
     Map<String, Identity> topLevelUsers = new HashMap<String, Identity>();

        EntityManager em = Platform.getService( EntityManager.class );
     try
     {
         // With no requested attributes, every attribute name of the User entity definition is
         // requested, so the later intersection keeps all authorized attributes.
         if (retAttrs == null || retAttrs.size() == 0)
         {
        	 EntityDefinition ed = em.getEntityDefinition( "User" );
      
      Set<String> attrs = ed.getAttributeNames();
             retAttrs = new HashSet<String>( attrs );
      
     }

         
       UserSearch searcher = new UserSearch();
            matchedUsers = searcher.search( criteria, retAttrs, configParams );
         
        Set<String> lookupableAttrs = retAttrs;

            for (Entity entity : matchedUsers)
            {
                Identity user = new User( entity.getID() );

       String userName = (String)entity.getAttribute("User Login");
             String userKey = entity.getAttribute( "usr_key" ).toString();

             try
             {
              // Authorized attributes are fetched per user and copied into a new set before
              // retainAll, so the helper's set is left unchanged and only requested attributes
              // remain; for example, authorized {A,B,C} and requested {B,D} gives {B}.
              lookupableAttrs = UserManagerUtils.getAuthorizedLookupableAttrs( "User", loggedUser, loggedUserKey, userKey );
              lookupableAttrs = new HashSet<String>( lookupableAttrs );
              lookupableAttrs.retainAll( retAttrs );
             }
             catch (AccessDeniedException ade)
             {
              // silently ignoring permission issues for individual user.
           
                 continue;
             }

                for (String key : lookupableAttrs)
                {
                    user.setAttribute( key, entity.getAttribute( key ) );
                }

             // usr_key is set after the copy loop, so every returned user carries its key even
             // when it is not among the lookupable attributes.
             user.setAttribute( "usr_key", entity.getAttribute( "usr_key" ) );

                // Keyed by the usr_key text, which is the key getNodeTree reads entries by.
                searchUsers.put( userKey, user );

         }
        }
     catch (Exception e)
     {
      // A failure in the entity definition lookup, the search or the copy loop is logged and
      // rethrown as UserBrowseException with code IAM-3050030; a per-user AccessDeniedException
      // never reaches here because the inner catch skips that user.
      Logging.LOGGER.logp( Level.WARNING, "BrowseUtils", "browseUsersByManager", "IAM-3050030", e);
      throw new UserBrowseException(e.getMessage(), e, "IAM-3050030");
     }
     
     // Users with no manager key value become the returned roots.
     topLevelUsers = getNodeTree( searchUsers, UserManagerConstants.AttributeName.MANAGER_KEY.getId() );
     Logging.LOGGER.exiting( "BrowseUtils", "browseUsersByManager",  topLevelUsers);
     return topLevelUsers;

    }
    
    public static Map<String, Identity> browseUsersByOrganization( final SearchCriteria cr, final Set<String> attributes, final Map<String, String> params )
     throws OrganizationManagerException, AccessDeniedException
    {
     final String loggedUser = ContextManager.getOIMUser();
     final String loggedUserKey = (String) ContextManager.getUserPreference( ContextManager.USERDETAILS.KEY.getKey() );
  
  // The criteria are narrowed by OrganizationManagerUtils for the logged-in user before the query
  // runs.
  SearchCriteria criteria = OrganizationManagerUtils.getAuthorizedSearchCriteria( loggedUser, loggedUserKey, cr );
  
  EntityManager em = Platform.getService( EntityManager.class );
        List<Entity> entities = null;
        Map<String, Identity> rootOrganizations = new HashMap<String, Identity>();
     try
        {
            // A failure here stops the whole browse with OrganizationManagerException, so entities
            // is only read after this call succeeds.
            entities = em.findEntities( "Organization", criteria, attributes, 1L, 11111L, null, null );
        }
        catch( Exception e )
        {
         Logging.LOGGER.log(Level.SEVERE, "IAM-3051005", e);
         throw new OrganizationManagerException( LRB.DEFAULT.getString( "IAM-3051005" ), e);
        }
        
        Map<String, Identity> orgs = new HashMap<String, Identity>( entities.size() );

     Set<String> lookupableAttrs = null;
     for (Entity entity : entities)
     {
      String entityID = entity.getID();
      try
      {
       // The helper receives the requested attributes, so no separate intersection is done here;
       // an AccessDeniedException skips only this organization.
       lookupableAttrs = OrganizationManagerUtils.getAuthorizedLookupableAttrs( loggedUser, loggedUserKey, entityID, attributes );
      }
      catch (AccessDeniedException ade)
      {
       continue;
      }

      Identity org = new Organization( entityID );
      for (String attr : lookupableAttrs)
      {
                Object value = entity.getAttribute( attr );
       org.setAttribute( attr, value );
      }

         orgs.put( entityID, org );
     }

     // Organizations without a parent key value become the returned roots, keyed by entity ID.
     rootOrganizations = getNodeTree( orgs, OrganizationManagerConstants.AttributeName.ORG_PARENT_KEY.getId() );

        return rootOrganizations;
     
    }
    

}
