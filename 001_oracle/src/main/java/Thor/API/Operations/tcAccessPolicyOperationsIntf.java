/*
 * Declares the access-policy service. It covers reading the objects and groups that are assigned,
 * unassigned or assignable for a policy; creating, updating and searching policies; assigning and
 * removing objects and groups; and reading or writing per-object form data held as
 * AccessPolicyResourceData. It extends tcUtilityOperationsIntf. Every method taking a policy key
 * except evaluatePolicyEffect declares tcPolicyNotFoundException.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAlreadyMemberException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcObjectNotAssignedException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcPolicyNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import com.selmedor.xl.ejb.beansimpl.tcAccessPolicyOperationsBean;
import com.selmedor.xl.vo.AccessPolicyResourceData;

import java.util.Map;

import oracle.iam.platform.annotations.Service;

/**
 * Binds the interface to tcAccessPolicyOperationsBean as its implementation, with the cmt and
 * audit flags set to true.
 */
@Service(implementation=tcAccessPolicyOperationsBean.class, cmt=true, audit=true)
public abstract interface tcAccessPolicyOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * The unassigned and assigned lookups take a policy key and declare tcPolicyNotFoundException;
   * the assignable variants take no key and declare only tcAPIException.
   */
  public abstract tcResultSet getUnassignedObjects(long policyKey)
    throws tcPolicyNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet getAssignableObjects()
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getAssignedObjects(long policyKey)
    throws tcPolicyNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet getUnassignedGroups(long policyKey)
    throws tcAPIException, tcPolicyNotFoundException, tcAPIException;

  public abstract tcResultSet getAssignableGroups()
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getAssignedGroups(long policyKey)
    throws tcAPIException, tcPolicyNotFoundException, tcAPIException;

  /**
   * Object keys, revoke flags, denied object keys and group keys arrive as separate arrays. Unlike
   * the next overload, this one takes no resource data and does not declare
   * tcObjectNotAssignedException.
   */
  public abstract long createAccessPolicy(Map attributes, long[] objectKeys, boolean[] revokeFlags, long[] deniedObjectKeys, long[] groupKeys)
    throws tcObjectNotFoundException, tcGroupNotFoundException, tcInvalidAttributeException, tcAPIException, tcAPIException;

  /**
   * Adds an AccessPolicyResourceData array and, with it, tcObjectNotAssignedException in its
   * throws list.
   */
  public abstract long createAccessPolicy(Map attributes, long[] objectKeys, boolean[] revokeFlags, long[] deniedObjectKeys, long[] groupKeys, AccessPolicyResourceData[] resourceData)
    throws tcObjectNotFoundException, tcGroupNotFoundException, tcInvalidAttributeException, tcObjectNotAssignedException, tcAPIException, tcAPIException;

  /**
   * Takes the policy as a tcResultSet rather than a key, with the new values in the attributes
   * map.
   */
  public abstract void updateAccessPolicy(tcResultSet policy, Map attributes)
    throws tcPolicyNotFoundException, tcInvalidAttributeException, tcAPIException, tcAPIException;

  /**
   * The array-taking assign and unassign methods all declare tcBulkException. Only assignObjects
   * also takes an attributes map and declares tcInvalidAttributeException.
   */
  public abstract void assignObjects(long policyKey, long[] objectKeys, Map attributes)
    throws tcPolicyNotFoundException, tcBulkException, tcInvalidAttributeException, tcAPIException, tcAPIException;

  public abstract void assignGroups(long policyKey, long[] groupKeys)
    throws tcPolicyNotFoundException, tcBulkException, tcAPIException, tcAPIException;

  public abstract void unAssignObjects(long policyKey, long[] objectKeys)
    throws tcPolicyNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract void unAssignGroups(long policyKey, long[] groupKeys)
    throws tcPolicyNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract tcResultSet findAccessPolicies(Map criteria)
    throws tcAPIException, tcAPIException;

  /**
   * Form data is addressed by policy, object and form key. The single-object get, set, remove and
   * update methods each declare tcObjectNotAssignedException as well as tcPolicyNotFoundException.
   */
  public abstract AccessPolicyResourceData getDataSpecifiedForObject(long policyKey, long objectKey, long formKey)
    throws tcPolicyNotFoundException, tcAPIException, tcObjectNotAssignedException, tcAPIException;

  public abstract void setDataSpecifiedForObject(long policyKey, long objectKey, long formKey, AccessPolicyResourceData data)
    throws tcPolicyNotFoundException, tcObjectNotAssignedException, tcAPIException, tcAPIException;

  public abstract tcResultSet getDataSpecifiedFor(long policyKey)
    throws tcPolicyNotFoundException, tcAPIException, tcAPIException;

  /**
   * The one policy-key method without tcPolicyNotFoundException; it declares
   * tcUserNotFoundException and tcAlreadyMemberException instead.
   */
  public abstract tcResultSet evaluatePolicyEffect(long policyKey, long userKey)
    throws tcUserNotFoundException, tcAPIException, tcAlreadyMemberException, tcAPIException;

  public abstract int getLowestPriority()
    throws tcAPIException, tcAPIException;

  /**
   * These plural counterparts take only the policy key and return or accept an
   * AccessPolicyResourceData array. The setter declares tcObjectNotAssignedException like the
   * single-object setter.
   */
  public abstract AccessPolicyResourceData[] getDataSpecifiedForObjects(long policyKey)
    throws tcPolicyNotFoundException, tcAPIException, tcAPIException;

  public abstract void setDataSpecifiedForObjects(long policyKey, AccessPolicyResourceData[] resourceData)
    throws tcPolicyNotFoundException, tcObjectNotAssignedException, tcAPIException, tcAPIException;

  public abstract void removeDataSpecifiedForObject(long policyKey, long objectKey, long formKey)
    throws tcPolicyNotFoundException, tcAPIException, tcObjectNotAssignedException, tcAPIException;

  public abstract void updateAllDataSpecifiedForObject(long policyKey, long objectKey, long formKey, AccessPolicyResourceData data)
    throws tcPolicyNotFoundException, tcObjectNotAssignedException, tcAPIException, tcAPIException;

  /**
   * Looks up by resource name rather than by key, and declares tcObjectNotFoundException instead
   * of tcPolicyNotFoundException.
   */
  public abstract tcResultSet getAccessPolicyByResourceName(String resourceName)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;
}
