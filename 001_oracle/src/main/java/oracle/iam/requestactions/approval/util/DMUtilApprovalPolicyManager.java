/*
 * Wraps the platform's approval policy service so that policies are read with readable names and
 * saved back with internal keys. Search results go through a decode step: the stored scope key
 * becomes a scope name, and each rule element's key becomes a resolved value such as a login,
 * organization, role, role category or resource name. The rule tree is then serialized back to XML
 * with JAXB. updatePolicyEntityKeys runs the reverse: names are looked up as keys, the scope and
 * rule elements are rewritten, and the policy is saved. Each lookup logs a failure at SEVERE and
 * returns null instead of throwing.
 */
package oracle.iam.requestactions.approval.util;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.platform.Platform;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.pluginframework.PluginRegistry;
import oracle.iam.request.api.ApprovalPolicyService;
import oracle.iam.request.approval.vo.ApprovalRule;
import oracle.iam.request.approval.vo.Element;
import oracle.iam.request.approval.vo.Rule;
import oracle.iam.request.exception.ApprovalPolicyServiceException;
import oracle.iam.request.plugins.ApprovalPolicyUIHelper;
import oracle.iam.request.util.RequestUtil;
import oracle.iam.request.vo.ApprovalPolicy;
import oracle.iam.request.vo.ApprovalPolicySearchCriteria;
import oracle.iam.requestactions.impl.RequestactionsLogger;

public class DMUtilApprovalPolicyManager
{
    /**
     * Platform approval policy service, obtained in the constructor; every search and save goes
     * through it.
     */
    private ApprovalPolicyService      appolsrvc;
    /**
     * Holds the plugin instance most recently fetched by getResourceName or getResourceKey; each
     * of those calls fetches it again before use.
     */
    private ApprovalPolicyUIHelper           poluiPlugin = null;
    /**
     * Implementation name passed to the plugin registry to pick the UI helper used for resource
     * name and key lookups.
     */
    private static       String     polUIPluginName    = "oracle.iam.requestactions.plugins.ui.ApprovalPolicyUIHelperImpl";
    /**
     * Static, so every construction of this class reassigns it for all instances; all user,
     * organization, role and role category lookups use it.
     */
    private static       RequestUtil      reqUtil           = null;

    private static DMUtilApprovalPolicyManager instance;
    
    /**
     * Returns the shared instance, creating it when none exists yet. The constructor is public
     * too, so separate instances can also exist.
     */
    public static DMUtilApprovalPolicyManager getInstance(){
        if (instance == null) {
            synchronized( DMUtilApprovalPolicyManager.class ) {
                instance = new DMUtilApprovalPolicyManager();
            }
        }
        return instance;
    }
    
    /**
     * Default constructor
     */
    public DMUtilApprovalPolicyManager()
    {
        // Both dependencies come from platform singletons, so construction needs a running
        // platform.
        appolsrvc = Platform.getService(ApprovalPolicyService.class);
        reqUtil = RequestUtil.getInstance();
    }
    
    /**
     * When called with a String argument, this operation searches for all approval policies
     * that match the specified policy name
     * @param name policy name
     * @return list of ApprovalPolicy objects
     * @throws ApprovalPolicyServiceException
     */
    public List<ApprovalPolicy> search(String name) throws ApprovalPolicyServiceException
    {
        ApprovalPolicySearchCriteria searchCriteria = new ApprovalPolicySearchCriteria();
        // A null name or one containing "*" becomes a CONTAIN clause; any other name must match
        // exactly. For example, "Mgr*" is a CONTAIN search, while "MgrPolicy" is an EQUAL search.
        if ( name == null || name.contains("*") ) 
        {
            searchCriteria.setConditionClause("policyName", name, ApprovalPolicySearchCriteria.ConditionOperator.CONTAIN);
        }
        else 
        {
            searchCriteria.setConditionClause("policyName", name, ApprovalPolicySearchCriteria.ConditionOperator.EQUAL);
        }
        List<ApprovalPolicy> policyList =  appolsrvc.search(searchCriteria);
        for(ApprovalPolicy currPolicy:policyList){
            // Scope decoding is skipped for policies with no scope key, because
            // getDecodedScopeName calls toString on the scope.
            if(currPolicy.getScope()!=null){
                currPolicy.setScopeName(getDecodedScopeName(currPolicy));
            }
            // Rewrites the policy's approval rules string so that its elements carry resolved
            // names alongside their stored keys.
            decodeApprovalRule(currPolicy);
        }
        return policyList;        
    }
    

    /**
     * This operation creates an approval policy.
     * @param policy ApprovalPolicy object
     * @return String Policy key or null
     * @throws ApprovalPolicyServiceException
     */
    
    public String createApprovalPolicy( ApprovalPolicy policy) throws ApprovalPolicyServiceException
    {
        return appolsrvc.createApprovalPolicy(policy);
    }
    
    /**
     * This operation modifies an existing approval policy.
     * @param dmPolicy ApprovalPolicy object
     * @return true if modification was successful else false
     * @throws ApprovalPolicyServiceException
     */
    public boolean modifyApprovalPolicy( ApprovalPolicy dmPolicy) throws ApprovalPolicyServiceException
    {
    	boolean modified = false;
    	if(dmPolicy != null)
    	{
    		// The stored policy is found by exact name, and the caller's values are copied onto
    		// it. Fields not copied below, such as the policy's key, keep their stored values.
    		ApprovalPolicy policy = getApprovalPolicy(dmPolicy.getPolicyName());
    		if(policy != null)
    		{
    			policy.setDescription(dmPolicy.getDescription());
    			policy.setModelName(dmPolicy.getModelName());
    			policy.setPolicyLevel(dmPolicy.getPolicyLevel());
    			policy.setScopeType(dmPolicy.getScopeType());
    			policy.setScope(dmPolicy.getScope());
    			policy.setScopeName(dmPolicy.getScopeName());
    			policy.setApprovalProcess(dmPolicy.getApprovalProcess());
    			policy.setPriority(dmPolicy.getPriority());
    			policy.setRuleName(dmPolicy.getRuleName());
    			policy.setRuleCriteria(dmPolicy.getRuleCriteria());
    			policy.setApprovalRules(dmPolicy.getApprovalRules());
    		}
    		// The result of the name lookup is what the service receives, whether or not fields
    		// were copied onto it.
    		modified = appolsrvc.modifyApprovalPolicy(policy);
    	}
    	return modified;
    }
    
    /**
     * Package-private counterpart of the decode done in search: turns names into keys and saves. A
     * null or empty scope name leaves the stored scope untouched.
     */
    boolean updatePolicyEntityKeys(ApprovalPolicy policy) throws ApprovalPolicyServiceException
    {
    	boolean success = false;
    	if(policy != null)
    	{
    		if(policy.getScopeName()!= null && !(policy.getScopeName().equals("")))
    		{
    			// getEncodedScope returns null for policies that are not at operation level or
    			// whose lookup fails, so the scope is cleared in those cases.
    			policy.setScope(getEncodedScope(policy));
    		}
    		encodeApprovalRule(policy);
    		success = appolsrvc.modifyApprovalPolicy(policy);
    	}
    	return success;
    }
    
    
    
    private void encodeApprovalRule(ApprovalPolicy policy) throws ApprovalPolicyServiceException
    {
        // The rule tree is changed in place by encodeRule and then marshalled back into the string
        // form that is saved.
        ApprovalRule approvalRule = policy.getApprovalRule();
        Rule toprule = approvalRule.getRule();
        // Values are set from each element's resolved value. An element whose lookup fails keeps
        // its stored value.
        encodeRule(toprule);       
        policy.setApprovalRules(getStringBasedApprovalRule(approvalRule));        
    }
    
    private void encodeRule(Rule rule)
    {
        String attrname = null;
        Element element = null;
        String resolvedValue = null;
        // Each child is either an Element or a nested Rule. Any other type would fail the cast in
        // the else branch.
        Iterator iterator = rule.getElementAndRule().iterator();
        while(iterator.hasNext())
        {           
            Object currrule = (Serializable) iterator.next();
            if(currrule instanceof Element)
            {
                element = (Element)currrule;
                attrname = element.getAttribute();
                resolvedValue = element.getResolvedValue();
                String encodedKey = null;
                // User attributes map a login id back to a user key, act_key maps an organization
                // name to its key, and the role constants map category or role names to keys.
                // Elements with any other attribute keep their value unchanged.
                if(attrname.equals("usr_manager_key") || (attrname.equals(RoleManagerConstants.ROLE_OWNER_KEY)) || attrname.equals("requesterKey"))
                {
                    encodedKey = getUserKey(resolvedValue);
                }
                else if(element.getAttribute().equals("act_key"))
                {                   
                    encodedKey = getOrgKey(resolvedValue);
                }
                else if(element.getAttribute().equals(RoleManagerConstants.ROLE_CATEGORY_KEY))
                {
                    encodedKey = getRoleCategoryKey(resolvedValue);
                }
                else if(element.getAttribute().equals(RoleManagerConstants.ROLE_KEY))
                {                  
                    encodedKey = getRoleKey(resolvedValue);
                }               
                // A failed lookup gives null, and the stored key is then kept.
                if(encodedKey != null)
                {
                    element.setValue(encodedKey);
                }
            }
            else
            {
                // Recursion covers nested rule groups to any depth, so keys inside sub-conditions
                // are encoded as well.
                Rule subrule = (Rule)currrule;
                encodeRule(subrule);
            }            
        }        
    }
    
    private Long getEncodedScope(ApprovalPolicy policy)
    {
        Long scope = null;
        String tempscope = null;
        String scopeName = policy.getScopeName();
        // Only operation-level policies with a non-empty scope name get a key. The scope type
        // selects which lookup is used, and an unrecognized type yields null.
        if((scopeName!= null) &&(!(scopeName.equals(""))) && (policy.getPolicyLevel().equals("Operation Level")))
        {
        if(policy.getScopeType().intValue() == ApprovalPolicy.ORGANIZATION_SCOPETYPE)
        {
            tempscope = getOrgKey(scopeName);
        }
        else if(policy.getScopeType().intValue() == ApprovalPolicy.RESOURCE_SCOPETYPE)
        {
            tempscope = getResourceKey(scopeName); 
        }
        else if(policy.getScopeType().intValue() == ApprovalPolicy.ROLE_SCOPETYPE)
        {
            tempscope = getRoleKey(scopeName); 
        }
        }
        if(tempscope!=null)
        {
            // The looked-up key is parsed as a number. For example, an organization key "42"
            // becomes 42L; a key that is not numeric would throw NumberFormatException.
            scope = new Long(tempscope);
        }        
        return scope;
    }
    
    private void decodeApprovalRule(ApprovalPolicy policy) throws ApprovalPolicyServiceException
    {
                    
        ApprovalRule approvalRule = policy.getApprovalRule();        
        Rule topRule = approvalRule.getRule();
        // Mirrors encodeApprovalRule: resolved names are filled in on the tree, and the tree is
        // then re-serialized into the policy's rules string.
        decodeRule(topRule);
        policy.setApprovalRules(getStringBasedApprovalRule(approvalRule));        
    }
    
    private void decodeRule(Rule rule)
    {
        String attrname = null;
        Element element = null;
        Iterator iterator = rule.getElementAndRule().iterator();
        while(iterator.hasNext())
        {           
            Object currrule = (Serializable) iterator.next();            
            if(currrule instanceof Element)
            {
                element = (Element)currrule;
                attrname = element.getAttribute();
                // Unlike encodeRule, this branch always overwrites the resolved value. A failed
                // lookup therefore sets it to null rather than keeping the earlier value.
                if(attrname.equals("usr_manager_key") || attrname.equals(RoleManagerConstants.ROLE_OWNER_KEY) || attrname.equals("requesterKey"))
                {
                    element.setResolvedValue(getUserLoginId(element.getValue()));
                }
                else if(element.getAttribute().equals("act_key"))
                {                   
                    element.setResolvedValue(getOrgName(element.getValue()));
                }
                else if(element.getAttribute().equals(RoleManagerConstants.ROLE_CATEGORY_KEY))
                {
                    element.setResolvedValue(getRoleCategoryName(element.getValue()));  
                }
                else if(element.getAttribute().equals(RoleManagerConstants.ROLE_KEY))
                {                  
                    element.setResolvedValue(getRoleName(element.getValue()));                
                }               
            }
            else
            {
                // Nested rules are decoded recursively, so elements at every depth get resolved
                // values.
                Rule subrule = (Rule)currrule;
                decodeRule(subrule);
            }            
        }        
    }
        
    private String getDecodedScopeName(ApprovalPolicy policy)
    {
        String scopeName = null;
    // Only operation-level policies get a scope name. Callers must ensure the scope is non-null,
    // since toString is called on it directly.
    if((policy.getPolicyLevel().equals("Operation Level")))
    {
        if(policy.getScopeType().intValue() == ApprovalPolicy.ORGANIZATION_SCOPETYPE)
        {
            scopeName = getOrgName(policy.getScope().toString());
        }
        else if(policy.getScopeType().intValue() == ApprovalPolicy.RESOURCE_SCOPETYPE)
        {
            scopeName = getResourceName(policy.getScope().toString()); 
        }
        else if(policy.getScopeType().intValue() == ApprovalPolicy.ROLE_SCOPETYPE)
        {
            scopeName = getRoleName(policy.getScope().toString()); 
        }
    }
    return scopeName;
    }        
    
    /**
     * Resolves a user key to a login id through RequestUtil. Any exception is logged with the key
     * and its message, and null is returned.
     */
    public String getUserLoginId(String userKey)
    {
        String loginId = null;
        try
        {
            loginId = reqUtil.getUserLogin(userKey);
        }
        catch(Exception ex)
        {
            Object[] params = { userKey, ex.getMessage() };
            RequestactionsLogger.LOGGER.log(Level.SEVERE,"IAM-2040700", params);
        }
        return loginId;
    }
    
    /**
     * Reverse of getUserLoginId: login id to user key, returning null after logging when the
     * lookup fails.
     */
    public String getUserKey(String loginId)
    {
        String userkey = null;
        try
        {
            userkey = reqUtil.getUserKey(loginId);
        }
        catch(Exception ex)
        {
            Object[] params = {loginId,ex.getMessage()};
            RequestactionsLogger.LOGGER.log(Level.SEVERE,"IAM-2040705", params);
        }     
        return userkey;
        
    }
    
    /**
     * Organization key to name. Failures are logged and give null, which decodeRule then stores as
     * the resolved value.
     */
    private String getOrgName(String orgkey)
    {
        String orgname = null;
        try
        {
            orgname = reqUtil.getOrganizationName(orgkey);
        }
        catch(Exception ex)
        {
            Object[] params = {orgkey,ex.getMessage()};
            RequestactionsLogger.LOGGER.log(Level.SEVERE,"IAM-2040701", params);
        } 
        return orgname;
    }
    
    /**
     * Organization name to key. It serves both rule encoding and operation-level organization
     * scopes.
     */
    private String getOrgKey(String orgname)
    {
        String orgkey = null;
        try
        {
            orgkey = reqUtil.getOrganizationKey(orgname);
        }
        catch(Exception ex)
        {
            Object[] params = {orgname,ex.getMessage()};
            RequestactionsLogger.LOGGER.log(Level.SEVERE,"IAM-2040706", params);
        }     
        return orgkey;
        
    }
    
    /**
     * Role key to display name. It is used for both rule elements and role scopes.
     */
    private String getRoleName(String grpkey)
    {
        String roleName = null;
        try
        {
            roleName = reqUtil.getRoleName(grpkey);
        }
        catch(Exception ex)
        {
            Object[] params = {grpkey,ex.getMessage()};
            RequestactionsLogger.LOGGER.log(Level.SEVERE,"IAM-2040702", params);
        } 
        return roleName;
    }
      
    
    private String getRoleKey(String rolename)
    {
        // Starts with an empty list so that the loop below simply yields null when the lookup
        // throws.
        List<String> rolekeys = new ArrayList<String>();
        String rolekey = null;
        try
        {
            rolekeys = reqUtil.getRoleKeys(rolename);
        }
        catch(Exception ex)
        {
            Object[] params = {rolename,ex.getMessage()};
            RequestactionsLogger.LOGGER.log(Level.SEVERE,"IAM-2040707", params);
        } 
        // Keeps the last key returned, so a name matching several roles resolves to the final one.
        // For example, ["11", "27"] gives "27", and an empty list gives null.
        for(String key : rolekeys)
        {
            rolekey = key;
        }
        return rolekey;        
    }
    
    private String getResourceName(String objkey)
    {
        String objName = null;
        try
        {
            // The plugin is fetched from the registry on every call and stored in the shared field
            // before it is used.
            PluginRegistry pluginRegistry = PluginFramework.getPluginRegistry();
            poluiPlugin = (ApprovalPolicyUIHelper) pluginRegistry.getPluginInstance(ApprovalPolicyUIHelper.class.getName(), polUIPluginName);
            objName = poluiPlugin.getResourceName(objkey);
        }
        catch(Exception ex)
        {
            Object[] params = {objkey,ex.getMessage()};
            RequestactionsLogger.LOGGER.log(Level.SEVERE,"IAM-2040704", params);
        } 
        return objName;
    }
    
    
    private String getResourceKey(String objname)
    {
        // Starts with an empty set so that a failed plugin lookup leaves objkey null instead of
        // failing in the loop.
        Set<String> objkeys = new HashSet<String>();
        String objkey = null;

        try {
            PluginRegistry pluginRegistry = PluginFramework.getPluginRegistry();
            poluiPlugin = (ApprovalPolicyUIHelper) pluginRegistry.getPluginInstance(ApprovalPolicyUIHelper.class.getName(), polUIPluginName);
            objkeys = poluiPlugin.getResourceKeys(objname);
        } catch (Exception ex) {
            Object[] params = {objname,ex.getMessage()};
            RequestactionsLogger.LOGGER.log(Level.SEVERE,"IAM-2040709", params);
        } 
        // The keys come back as a Set, so when a name matches several resources, the one kept is
        // simply the last in the set's iteration order.
        for(String key : objkeys)
        {
            objkey = key;
        }
        return objkey;
    }
    
    
    
    private String getRoleCategoryName(Object roleCategorykey) {
            String categoryName = null;
        
            try {
            	// The category key is passed through as an Object, unconverted, exactly as the
            	// element value was read.
            	categoryName = reqUtil.getRoleCategoryName(roleCategorykey);
            } catch (Exception ex){
            	Object[] params = {roleCategorykey,ex.getMessage()};
            	RequestactionsLogger.LOGGER.log(Level.SEVERE,"IAM-2040703", params);
            }
            
            return categoryName;                
    }
    

    private String getRoleCategoryKey(Object roleCategoryName) {
    	String categoryKey = null;
    	
    	try 
    	{
    		// Name to category key. A failure is logged and gives null, so encodeRule keeps the
    		// element's stored value.
    		categoryKey = reqUtil.getRoleCategoryKey(roleCategoryName);
    	}
    	catch (Exception ex)
    	{
    		Object[] params = {roleCategoryName,ex.getMessage()};
    		RequestactionsLogger.LOGGER.log(Level.SEVERE,"IAM-2040703", params);
    	}
    	return categoryKey;
    }
    
    
    private String getStringBasedApprovalRule(ApprovalRule approvalRule) throws ApprovalPolicyServiceException
    {
       try
       {          
       ByteArrayOutputStream outStr = new ByteArrayOutputStream();
       // A new JAXB context is built for the approval value-object package on every call.
       JAXBContext jaxbContext = JAXBContext.newInstance("oracle.iam.request.approval.vo");
       Marshaller marshaller = jaxbContext.createMarshaller();
       marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
       marshaller.marshal(approvalRule, outStr);        
       // The bytes are decoded with the same UTF-8 charset the marshaller wrote, so the text
       // matches the encoding declared in the XML.
       return outStr.toString("UTF-8");
       }
       catch (JAXBException jaxex)
       {
         // Both marshalling and charset failures are wrapped in the service's own exception type,
         // so callers handle a single checked exception.
         throw new ApprovalPolicyServiceException (jaxex);
       }
       catch (UnsupportedEncodingException e)
       {
         throw new ApprovalPolicyServiceException (e);
       }    
    }
    
    ApprovalPolicy getApprovalPolicy(String name) throws ApprovalPolicyServiceException
    {    
             ApprovalPolicySearchCriteria searchCriteria = new ApprovalPolicySearchCriteria();
             // Always an exact match, unlike search, which can widen to CONTAIN. The policy comes
             // back with its stored keys and is not decoded.
             searchCriteria.setConditionClause("policyName", name, ApprovalPolicySearchCriteria.ConditionOperator.EQUAL);
             List<ApprovalPolicy> policyList =  appolsrvc.search(searchCriteria);
             if(policyList != null && !policyList.isEmpty())
             {
            	 // When several policies share the name, only the first one returned is used. A
            	 // null or empty result gives null.
            	 return policyList.get(0);
             }
            return null;        
    }
}
