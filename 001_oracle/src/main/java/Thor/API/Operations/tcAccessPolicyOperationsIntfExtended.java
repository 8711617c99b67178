/*
 * Declares access-policy operations as an interface in which every method takes a trailing String
 * context argument after its ordinary parameters. Queries return tcResultSet rows,
 * AccessPolicyResourceData objects, or a single int. Creation returns a long. Changes return void
 * and report failures through the declared checked exceptions. The methods for closing and for
 * locale settings declare no checked exceptions.
 */
package Thor.API.Operations;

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

import com.selmedor.xl.vo.AccessPolicyResourceData;

import java.util.Map;

public abstract interface tcAccessPolicyOperationsIntfExtended
{

	/**
	 * Takes a single long plus the context. Unlike getAssignableObjectsx, it declares
	 * tcPolicyNotFoundException, so the lookup on that long can fail on its own terms.
	 */
	public abstract tcResultSet getUnassignedObjectsx(long paramLong, String context)
			throws tcPolicyNotFoundException, tcAPIException,
			tcAPIException;

	/**
	 * Needs no long argument, only the context, and declares only tcAPIException.
	 */
	public abstract tcResultSet getAssignableObjectsx(String context)
			throws tcAPIException, tcAPIException;

	public abstract tcResultSet getAssignedObjectsx(long paramLong, String context)
			throws tcPolicyNotFoundException, tcAPIException,
			tcAPIException;

	/**
	 * The three group queries mirror the three object queries above in their parameters and
	 * declared exceptions.
	 */
	public abstract tcResultSet getUnassignedGroupsx(long paramLong, String context)
			throws tcAPIException, tcPolicyNotFoundException, tcAPIException;

	public abstract tcResultSet getAssignableGroupsx(String context)
			throws tcAPIException, tcAPIException;

	public abstract tcResultSet getAssignedGroupsx(long paramLong, String context)
			throws tcAPIException, tcPolicyNotFoundException, tcAPIException;

	/**
	 * This overload takes a Map, three long arrays and one boolean array, and returns a long. It
	 * can fail with object, group or attribute exceptions.
	 */
	public abstract long createAccessPolicyx(Map paramMap,
			long[] paramArrayOfLong1, boolean[] paramArrayOfBoolean,
			long[] paramArrayOfLong2, long[] paramArrayOfLong3, String context)
			throws tcObjectNotFoundException, tcGroupNotFoundException,
			tcInvalidAttributeException, tcAPIException,
			tcAPIException;

	/**
	 * Differs from the overload above only by the AccessPolicyResourceData array before the
	 * context, and only this form declares tcObjectNotAssignedException.
	 */
	public abstract long createAccessPolicyx(Map paramMap,
			long[] paramArrayOfLong1, boolean[] paramArrayOfBoolean,
			long[] paramArrayOfLong2, long[] paramArrayOfLong3,
			AccessPolicyResourceData[] paramArrayOfAccessPolicyResourceData, String context)
			throws tcObjectNotFoundException, tcGroupNotFoundException,
			tcInvalidAttributeException, tcObjectNotAssignedException,
			tcAPIException, tcAPIException;

	/**
	 * Takes an existing tcResultSet together with a Map rather than a numeric key.
	 */
	public abstract void updateAccessPolicyx(tcResultSet paramTcResultSet, Map paramMap, String context)
			throws tcPolicyNotFoundException, tcInvalidAttributeException,
			tcAPIException, tcAPIException;

	/**
	 * Only object assignment takes a Map besides the long array, hence its
	 * tcInvalidAttributeException. Group assignment and both unassign methods take just the long
	 * and the array, and all four declare tcBulkException.
	 */
	public abstract void assignObjectsx(long paramLong, long[] paramArrayOfLong,
			Map paramMap, String context) throws tcPolicyNotFoundException,
			tcBulkException, tcInvalidAttributeException,
			tcAPIException, tcAPIException;

	public abstract void assignGroupsx(long paramLong, long[] paramArrayOfLong, String context)
			throws tcPolicyNotFoundException, tcBulkException,
			tcAPIException, tcAPIException;

	public abstract void unAssignObjectsx(long paramLong,
			long[] paramArrayOfLong, String context) throws tcPolicyNotFoundException,
			tcAPIException, tcBulkException, tcAPIException;

	public abstract void unAssignGroupsx(long paramLong, long[] paramArrayOfLong, String context)
			throws tcPolicyNotFoundException, tcAPIException,
			tcBulkException, tcAPIException;

	public abstract tcResultSet findAccessPoliciesx(Map paramMap, String context)
			throws tcAPIException, tcAPIException;

	/**
	 * Addressed by three longs. The set, remove and update-all methods below take the same three
	 * longs in the same positions.
	 */
	public abstract AccessPolicyResourceData getDataSpecifiedForObjectx(long paramLong1, long paramLong2,
			long paramLong3, String context) throws tcPolicyNotFoundException,
			tcAPIException, tcObjectNotAssignedException,
			tcAPIException;

	public abstract void setDataSpecifiedForObjectx(long paramLong1, long paramLong2, long paramLong3,
			AccessPolicyResourceData paramAccessPolicyResourceData, String context)
			throws tcPolicyNotFoundException,
			tcObjectNotAssignedException, tcAPIException,
			tcAPIException;

	public abstract tcResultSet getDataSpecifiedForx(long paramLong, String context)
			throws tcPolicyNotFoundException, tcAPIException,
			tcAPIException;

	/**
	 * Takes two longs and declares tcUserNotFoundException and tcAlreadyMemberException instead of
	 * tcPolicyNotFoundException.
	 */
	public abstract tcResultSet evaluatePolicyEffectx(long paramLong1, long paramLong2, String context)
			throws tcUserNotFoundException, tcAPIException,
			tcAlreadyMemberException, tcAPIException;

	public abstract int getLowestPriorityx(String context) throws tcAPIException,
			tcAPIException;

	/**
	 * Array form keyed by one long; setDataSpecifiedForObjectsx below accepts such an array back.
	 */
	public abstract AccessPolicyResourceData[] getDataSpecifiedForObjectsx(long paramLong, String context)
			throws tcPolicyNotFoundException, tcAPIException,
			tcAPIException;

	public abstract void setDataSpecifiedForObjectsx(long paramLong, AccessPolicyResourceData[] paramArrayOfAccessPolicyResourceData, String context)
			throws tcPolicyNotFoundException,
			tcObjectNotAssignedException, tcAPIException,
			tcAPIException;

	public abstract void removeDataSpecifiedForObjectx(long paramLong1, long paramLong2,
			long paramLong3, String context) throws tcPolicyNotFoundException,
			tcAPIException, tcObjectNotAssignedException,
			tcAPIException;

	public abstract void updateAllDataSpecifiedForObjectx(long paramLong1, long paramLong2,
			long paramLong3, AccessPolicyResourceData paramAccessPolicyResourceData, String context)
			throws tcPolicyNotFoundException,
			tcObjectNotAssignedException, tcAPIException,
			tcAPIException;
	
	/**
	 * The only lookup keyed by a String rather than a long or a Map, and it declares
	 * tcObjectNotFoundException.
	 */
	public abstract tcResultSet getAccessPolicyByResourceNamex(String paramString1, String context) 
			throws tcAPIException, tcObjectNotFoundException
  			, tcAPIException;
	public abstract String getNamex(String context)
			throws tcAPIException;

	/**
	 * closex and the three locale setters declare no checked exceptions, so callers need no
	 * handlers for them.
	 */
	public abstract void closex(String context);

	public abstract void setLanguagex(String paramString, String context);

	public abstract void setCountryx(String paramString, String context);

	public abstract void setVariantx(String paramString, String context);
}
