/*
 * Picks the password policy that applies to a user from a map of user attributes. The attribute
 * names are first translated through the User entity's attribute map and lowercased. Then the
 * policy assignments for one fixed resource are loaded, sorted, and tested in order against each
 * assignment's rule. The policy of the first assignment that matches is returned. The constructor
 * wires database repositories and reads the attribute map once; the setters can replace any
 * repository afterwards.
 */
package oracle.iam.passwordmgmt.domain.determination;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.passwordmgmt.domain.PasswordPolicy;
import oracle.iam.passwordmgmt.domain.repository.DBPasswordPolicyRepository;
import oracle.iam.passwordmgmt.domain.repository.PasswordPolicyAssignmentsDBRepository;
import oracle.iam.passwordmgmt.domain.repository.PasswordPolicyAssignmentsRepository;
import oracle.iam.passwordmgmt.domain.repository.PasswordPolicyRepository;
import oracle.iam.passwordmgmt.domain.repository.ResourceDBRepository;
import oracle.iam.passwordmgmt.domain.repository.ResourceRepository;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.vo.EntityMetadata;
import oracle.iam.rules.domain.Rule;
import oracle.iam.rules.domain.repository.DBRuleRepository;
import oracle.iam.rules.domain.repository.RuleRepository;

public class PasswordPolicyDeterminer
{
	/**
	 * Each repository starts as a database-backed instance from the constructor and can be
	 * replaced through its setter.
	 */
	private ResourceRepository resourceRepository; 
	private PasswordPolicyAssignmentsRepository passwordPolicyAssignmentsRepository;
	private PasswordPolicyRepository passwordPolicyRepository;
	private RuleRepository ruleRepository;
	
	/**
	 * Maps entity attribute names to their mapped names. It is read once at construction and used
	 * by getMappedAttributes on every call.
	 */
	private Map<String, String> userAttributeMapping;
	
	public PasswordPolicyDeterminer() 
    {
		resourceRepository = new ResourceDBRepository(); 
		passwordPolicyAssignmentsRepository = new PasswordPolicyAssignmentsDBRepository();
		passwordPolicyRepository = new DBPasswordPolicyRepository();
		ruleRepository = new DBRuleRepository();
		
	    // Missing User metadata is turned into an unchecked exception, so no instance exists
	    // without a mapping.
	    try {
	      EntityManager entityManager = Platform.getService(EntityManager.class);
	      EntityMetadata userEntityMetadata = entityManager.getEntityMetadata("User");
	      userAttributeMapping = userEntityMetadata.getAttributeMap();
	    } catch (NoSuchEntityException e) {
	      throw new RuntimeException("Initialization of PasswordPolicyDeterminer failed. Unable to get User Entity Metadata", e);
	    } 
	}
  
	public PasswordPolicy determine(Map<String, Object> entityAttributes) 
	{
		// Uses the same resource name as Resource.OIM_RESOURCE, so only that resource's
		// assignments are ever considered.
		return determine("Xellerate User", entityAttributes);	
	}
	
	
	/**
	 * Returns NULL_PASSWORD_POLICY, not null, when there are no assignments or none of them
	 * matches.
	 */
	private PasswordPolicy determine(String resourceName, Map<String, Object> entityAttributes)
	{
		Map<String, Object> mappedAttributes = getMappedAttributes(entityAttributes);
		
		List<PasswordPolicyAssignment> passwordPolicyAssignments = 
			passwordPolicyAssignmentsRepository.getPasswordPolicyAssigments(resourceRepository.findResource(resourceName));
		
		if (passwordPolicyAssignments == null || passwordPolicyAssignments.size() == 0){
			return PasswordPolicy.NULL_PASSWORD_POLICY;
		}
		else{	
			// Sorting comes before the loop because the first match wins; the order decides which
			// policy is returned when several rules match.
			sortByPriority(passwordPolicyAssignments);
		
			for (PasswordPolicyAssignment passwordPolicyAssignment : passwordPolicyAssignments) {
				if (isApplicable(passwordPolicyAssignment, mappedAttributes)) { 
					return passwordPolicyRepository.find(passwordPolicyAssignment.getPasswordPolicyID());
				}
			}
			
			return PasswordPolicy.NULL_PASSWORD_POLICY;
		}
	}
	
  /**
   * Uses the mapped name where the mapping has a non-null entry and otherwise keeps the raw name,
   * then lowercases it. For example, "Foo" with no entry becomes "foo". If two keys end up with
   * the same name, the later one in key-set order overwrites the earlier.
   */
  private Map<String, Object> getMappedAttributes(Map<String, Object> entityAttributes)
  {
    Map<String, Object> mappedAttributes = new HashMap<String, Object>();
    
    Set<String> attrNames = entityAttributes.keySet();
    
    for (String attrName : attrNames) {
      String mappedAttrName = attrName;
      if (userAttributeMapping.get(attrName) != null) {
        mappedAttrName = userAttributeMapping.get(attrName);
      }
      
      mappedAttributes.put(mappedAttrName.toLowerCase(), entityAttributes.get(attrName));
    }
    
    return mappedAttributes;
  }

	private void sortByPriority(List<PasswordPolicyAssignment> passwordPolicyAssignments) 
	{
		// Sorts in place using PasswordPolicyAssignment's natural ordering, so the repository must
		// return a mutable list.
		Collections.sort(passwordPolicyAssignments);
	}

	private boolean isApplicable(PasswordPolicyAssignment passwordPolicyAssignment, Map<String, Object> entityAttributes) 
	{
		// The rule is looked up again for every assignment on every call, and it is matched
		// against the lowercased, mapped attribute names.
		Rule rule = ruleRepository.findRule(passwordPolicyAssignment.getRuleID());
		return rule.matches(entityAttributes);
	}
	
	public void setPasswordPolicyAssignmentsRepository(PasswordPolicyAssignmentsRepository passwordPolicyAssignmentsRepository) {
		this.passwordPolicyAssignmentsRepository = passwordPolicyAssignmentsRepository;
	}

	public void setResourceRepository(ResourceRepository resourceRepository) {
		this.resourceRepository = resourceRepository;
	}
	
	public void setRuleRepository(RuleRepository ruleRepository) {
		this.ruleRepository = ruleRepository;
	}
	
	public void setPasswordPolicyRepository(PasswordPolicyRepository passwordPolicyRepository) {
		this.passwordPolicyRepository = passwordPolicyRepository;
	}
}
