package oracle.iam.request.plugins;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestTemplate;

/**
 * Contract for the lookups a request UI needs: beneficiaries, entity types, roles, selectable
 * entities, entity details, lookup codes, IT resource instances and resource dependencies. Every
 * method except getAllowedResources declares RequestServiceException, so callers of
 * getAllowedResources get no checked failure to handle.
 */
public interface RequestUIHelper {

	//Request View Helper
	/**
	 * This utility provides a service to obtain a list of <code>Beneficiary</code> of a specific type. The search criteria
	 * as well as the necessary attributes to retrieve can be set as well.
	 * If a search is not required, there are 2 fields that can be set as an input for retrieving user the process ID and User Key.:
	 * <p>
	 * The following table summarizes the usage of the <code>options</code> map for these 2 field.
	 * </p>
	 * <p>
	 * <table BORDER="1">
	 * <tr><td><b>Field</b></td><td><b>Key</b></td><td><b>Brief Description</b></td></tr>
	 * <tr><td>Beneficiary Process ID</td><td>"processInstance"</td><td>If set other Beneficiary search criteria will
	 * be ignored. This should be set to Long. (Beneficiary.PROCESSINSTANCE)</td></tr>
	 * <tr><td>Beneficiary Key</td><td>"beneficiaryKeys"</td><td>If set other Beneficiary search criteria will
	 * be ignored. This field is String array and should be set.(LightWeightForm.USR_KEY)</td></tr>
	 * <tr><td>Start Index</td><td>"startIndex"</td><td>This field is required if page size is specified.
	 * This should be set to Integer value. (Integer)</td></tr>
	 * <tr><td>Page Size</td><td>"pageSize"</td><td>This field is required if start index is specified.
	 * This should be set to Integer value. (Integer)</td></tr>
	 * </table>
	 * </p>
	 *
	 * @param type Beneficiary Type must be one of the following: <code>IdentityServiceLocal.OBJECT_TYPE_USER</code> or
	 *                             IdentityServiceLocal.OBJECT_TYPE_ROLE. (required)
	 *
	 * @param searchCriteria a <code>SearchCriteria</code> for associating a query element with regards
	 * to specific entity and the applied filter. (optional)
	 *                       The map containing names of arguments and values
	 *                       of arguments in the from of key-value pair.
	 *                       The following are the possible arguments and their required type
	 *                       corresponding to beneficiaries:
	 *                       user.login - String
	 *                       user.first_name - String
	 *                       user.last_name - String
	 *
	 * @param attributes a Set<code>String</code> which includes the necessary attribute/s to retrieve. (optional)
	 *
	 * @param options a HashMap object containing key-value pairs as References. (optional)
	 *
	 * @return {@link java.util.List}&lt;{@link oracle.iam.request.vo.Beneficiary}&gt; a collection of beneficiaries.
	 *
	 * @throws RequestServiceException
	 */
	public List<Beneficiary> getBeneficiaries(
	  final String type,
	  final SearchCriteria searchCriteria,
	  final Set<String>   attributes,
	  final HashMap<String, Object>  options
	 ) throws RequestServiceException;

	/**
	 * This utility provides a service to enable a user to perform the following operations:
	 * <ul>
	 * <li>an Entity for a specified set of Beneficiaries for creation</li>
	 * <li>or, an Entity to modify for a specified Beneficiary</li>
	 * </ul>
	 *
	 * @param requestKeys a array of long when modifying user which the list of entity type would be evaluated against. (optional)
	 *                    This can be set null, if user is not in the context.
	 * @param beneficiaryKey the ID of the target beneficiary for which an Entity would be modified. This is required if the
	 * operation is MODIFY_ENTITY.(required)
	 * @param operation an operation could be either: <code>Operations.CREATE_ENTITY</code> for creation of an entity or
	 *                                                <code>Operations.MODIFY_ENTITY</code> for modifying
	 *
	 * @return {@link HashMap}&lt;{@link String}, {@link String}&gt; a map of Entity Type to Descriptive Name with the following
	 * features:
	 * <ul>
	 * <li>For each Entity that needs to be returned, a key-value pair is included in the map.</li>
	 * <li>The key is the Entity Type, while the value is the Descriptive Name.</li>
	 * <li>The name will be used for presentation purposes.</li>
	 * </ul>
	 *
	 * Below is an Entity Type – Descriptive Name example:
	 * <ul>
	 * <li>Assign License – Assign License</li>
	 * <li>Profile – Profile</li>
	 * <li>E Mail Group –Entitlement Mail Group</li>
	 * </ul>
	 *
	 * @throws RequestServiceException
	 */
	public Map<String, String> getEntityTypes(
	 final long[] requestKeys,
	 final String beneficiaryKey,
	 final String operation,
     final Map context)
	throws RequestServiceException;

	/**
	 * Provides the Allowed Resources, Roles or Organizations for a specified set of Beneficiaries and Operations.
	 *
	 * @param requestKeys a array of long when modifying user which the list of entity type would be evaluated against. (optional)
	 *                    This can be set null, if user is not in the context.
	 *
	 * @param searchCriteria a <code>SearchCriteria</code> for associating a query element with regards
	 * to a specific entity and the applied filter. (optional)
	 *                       The map containing names of arguments and values of arguments in the from
	 *                       of key-value pair. The following are the possible arguments
	 *                       and their required type corresponding to entities:
	 *                       Resource:
	 *                       1. object.Recon Enabled - Boolean value
	 *                       2. object.Release - String
	 *                       3. object.Category - String
	 *
	 *                       Role:
	 *
	 * @return {@link HashMap}&lt;{@link String}, {@link String}&gt; a map of Resources to Descriptive Names the following:
	 * <ul>
	 * <li>For each Allowed Resource, a key-value pair is included in the map.</li>
	 * <li>The key is the Allowed Resource, while the value is the Descriptive Name.</li>
	 * <li>The key is the Allowed Resource name, while the value is the Descriptive Name. The user will view
	 * the name when selecting the Beneficiary Entities. Thus, a short descriptive name is suitable.</li>
	 * </ul>
	 * Below is an entity-Descriptive Name example:
	 * <ul>
	 * <li>Admin Server – Admin Server </li>
	 * <li>APP Server – Application Server</li>
	 * <li>DS – Directory Server </li>
	 * </ul>
	 *
	 * @throws RequestServiceException
	 */
	public Map<String, String> getRoles(
	  final long[] requestKeys,
	  final RequestTemplate requestTemplate,
	  final SearchCriteria searchCriteria
	) throws RequestServiceException;

	/**
	 * Provides the Beneficiaries for a specified Entity and Operation.
	 *
	 * @param entityKey the entity key to which the search would be applied. (required)
	 * @param type the type of entity. (required)
	 * @param context the map containing names of arguments and values
	 *                       of arguments in the from of key/value pair.
	 *                       No Predefined Names.
	 * @return {@link java.util.List}&lt;{@link oracle.iam.request.vo.Beneficiary}&gt; a collection of beneficiary.
	 *
	 * @throws RequestServiceException
	 */
	public List<Beneficiary> getBeneficiariesForEntity(
	  final String type,
	  final long entityKey,
	  final Map  context)
	throws RequestServiceException;

	/**
	 * Provides the Available Entitlements or Accounts for a specified set of Beneficiaries and Operations.
	 *
	 * @param requestKeys a array of long when modifying user which the list of entity type would be evaluated against. (optional)
	 * @param type a list of application-specific PAP Types for which the Entities should be returned. The following are valid PAP values:
	 * <li>ENTITLEMENT, ACCOUNT, E_MAIL, LICENSE</li>
	 * @param beneficiaryKey the ID of the target beneficiary for which an allowed resource search is applied. (optional).
	 *                       This can be set null, if user is not in the context. If the operation is CREATE_ENTITY, this field could be null.
	 * @param attributes a Set<code>String</code> which includes the necessary attribute/s to retrieve.
	 * @param options a map containing names of arguments and values of arguments in the from of key/value pair. (optional)
	 *
	 * @return {@link Map}&lt;{@link String}, {@link java.util.List}&lt;{@link RequestEntity}&gt;&gt; a collection of entity.
	 * The map should contain the following:
	 * <ul>
	 * <li>For each requested PAP Type, a key-value pair is included in the map.</li>
	 * <li>The key is the PAP Type value, while the value is a collection of Available Entities of requested PAP Type.</li>
	 * <li>For each entity returned, the following fields are set:
	 * <li>Entity Key: the entity’s key. This is required for submitting a request.(RequestEntity.RES_KEY) </li>
	 * <li>Entity Name: the entity’s name. the user views this name when selecting target entity prior to submitting a Request.(RequestEntity.NAME)</li>
	 * <li>Entity Descriptive Name: the descriptive name of the entity.(RequestEntity.DESCRIPTIVE_NAME) </li>
	 * <li>Entity Description: the description of the entity.(RequestEntity.DESCRIPTION) </li>
	 * <li>Entity Type: the entity’s individual name.(RequestEntity.TYPE) </li>
	 * <li>Entity Details: a collection of each attributes associated.(RequestEntity.ENTITY_DETAILS) </li>
	 * </ul>
	 *
	 * @throws RequestServiceException
	 */
	public Map<String, List<RequestEntity>> getEntitiesForSelection(
	  final long[] requestKeys,
	  final List<String> type,
	  final String beneficiaryKey,
	  final Set<String> attributes,
	  final Map options)
	throws RequestServiceException;

	/**
	 * Provides the Available Entities for a specified Beneficiary and Operation.
	 *
	 * @param type the Entity Type in which the search would be applied.
	 * @param attributes a Set<code>String</code> which includes the necessary attribute/s to retrieve. The value must be set to null to
	 * get all available attributes.
	 * @param searchCriteria a <code>SearchCriteria</code> for associating a query element with regards
	 * to a specific entity and the applied filter. (optional). The map containing names
	 * of arguments and values of arguments in the from of key/value pair. The following
	 * are the possible arguments and their required type corresponding to entities:
	 * <li>Trusted Source Recon: UG_NAME - String value</li>
	 * <li>Trusted Target Recon: UG_NAME - String value</li>
	 *
	 * @return {@link java.util.List}&lt;{@link RequestEntity}&gt; a collection of entity. The collection should contain
	 * the following:
	 * <ul>
	 * <li>For each requested PAP Type, a key-value pair is included in the map.</li>
	 * <li>For each Available Entity, the following fields are set:
	 * Entity Key: the entity’s key. This is required for submitting a request. (RequestEntity.RES_KEY)</li>
	 * <li>Entity Name: the entity’s name. The user views this name when selecting target entity prior to submitting a Request. (RequestEntity.NAME)</li>
	 * <li>Entity Descriptive Name: the descriptive name of the entity. (RequestEntity.DESCRIPTIVE_NAME)</li>
	 * <li>Entity Description: the description of the entity. (RequestEntity.DESCRIPTION)</li>
	 * <li>Entity Type: the entity’s individual name. (RequestEntity.TYPE)</li>
	 * <li>Entity Details: a collection of each detailed auxiliary information key-value pair. Once an entity is requested, the information should be returned
	 * in key-value pairs, which is passed to the Request Model and Template.(RequestEntity.ENTITY_DETAILS)</li>
	 * </ul>
	 *
	 * @throws RequestServiceException
	 */
	public List<RequestEntity> getEntitiesForSelection(
	  final List<String> type,
	  final String beneficiaryKey,
	  final Set<String> attributes,
	  final SearchCriteria searchCriteria)
	throws RequestServiceException;

	/**
	 * Provides a map of attribute key and attribute value, which are information relevant to a perceived entity.
	 * @param entity a <code>RequestEntity</code> object. (required)
	 * <li>Entity Key: the entity’s key. This is required for submitting a request. (RequestEntity.RES_KEY) </li>
	 * <li>Entity Name: the entity’s name. The user views this name when selecting target entity prior to submitting a Request. (RequestEntity.NAME)</li>
	 * <li>Entity Descriptive Name: the descriptive name of the entity. (RequestEntity.DESCRIPTIVE_NAME)</li>
	 * <li>Entity Description: the description of the entity. (RequestEntity.DESCRIPTION)</li>
	 * <li>Entity Type: (RequestEntity.TYPE)</li>
	 * Application Instance: an instance relative to an application. For example, 'Identity', 'E_MAIL', 'Finance', 'Flight Reservation' for ACCOUNT, LICENSE,
	 * ENTITLEMENT LICENSE, PROFILE respectively.</li>
	 * @param operation an Operation could be either: <li>CREATE_ACCOUNT_ENTITY, CREATE_ENTITLEMENT_ENTITY, CREATE_EMAIL_ENTITY, or CREATE_LICENSE_ENTITY.</li>
	 *
	 * @return {@link RequestEntity} a Request Entity.
	 * Entity Details: a collection of each detailed auxiliary information key-value pair. Once an entity is requested, the information should be returned in key/value pairs, which
	 * would be passed to the Request Model and Template.(RequestEntity.ENTITY_DETAILS)
	 * <li>IDENTITY: Requested Group, First Name, Last Name.</li>
	 * <li>E_MAIL: Requested Group, Display Name.</li>
	 * <li>FINANCE: Selected Document.</li>
	 * <li>FLIGHT RESERVATION: Approved Route.</li>
	 *
	 * @throws RequestServiceException
	 */
	public RequestEntity getEntityDetails(
	  final RequestEntity entity,
	  final String operation) throws RequestServiceException;

	/**
	 * Provides a map of attribute key and attribute value, which are information relevant to a perceived entity.
	 * @param beneficiaryEntity a <code>RequestBenficiaryEntity</code> object. (required)
	 * Beneficiary Key: the User Key of the target Beneficiary. (RequestEntity.USR_KEY)
	 * Entity Key: the entity’s key. This is required for submitting a request. (RequestEntity.RES_KEY)
	 * Entity Name: the entity’s name. The user views this name when selecting target entity prior to submitting a Request. (RequestEntity.NAME)
	 * Entity Descriptive Name: the descriptive name of the entity. (RequestEntity.DESCRIPTIVE_NAME)
	 * Entity Description: the description of the entity. (RequestEntity.DESCRIPTION)
	 * Entity Type: (RequestEntity.TYPE)
	 * Application Instance: an instance relative to an application. For example, 'Identity', 'E_MAIL', 'Finance', 'Flight Reservation' for ACCOUNT,
	 * LICENSE, ENTITLEMENT, and PROFILE respectively.
	 * Operation:  (RequestBeneficiaryEntity.ENTITY_OPERATION)
	 * One of the following:
	 * <ul>
	 * <li>CREATE_ENTITLEMENT, CREATE_ACCOUNT, CREATE_LICENSE, CREATE_PROFILE for create operation</li>
	 * <li>MODIFY_ENTITLEMENT, MODIFY_ACCOUNT, MODIFY_LICENSE, MODIFY_PROFILE for modify operation</li>
	 * </ul>
	 * Start Date : the effective start date of the Request. (RequestBeneficiaryEntity.START_DATE)
	 * End Date: the effective end date of the Request. (RequestBeneficiaryEntity.END_DATE)
	 * @return {@link RequestBeneficiaryEntity} the <code>RequestBeneficiaryEntity</code> with the populated entity details.
	 * Entity details: a collection of each detailed auxiliary information key/value pair. Once an entity is requested, the information should be returned
	 * in key/value pairs, which would be passed to the Request Model and Template. (RequestBeneficiaryEntity.ENTITY_DETAILS)
	 * IDENTITY: User Key, User Login, First Name, Last Name, Requested Group.
	 * E_MAIL: Distribution List.
	 * Finance: Selected Document.
	 * @throws RequestServiceException
	 */
	public RequestBeneficiaryEntity getBeneficiaryEntityDetails(
	  final RequestBeneficiaryEntity beneficiaryEntity)
	throws RequestServiceException;

	/**
	 * Provides a lookup of attribute value between Code Key and Decode Name based on the Lookup Definition.
	 * @param lookupDefinition the definition of lookup to associate with deployment manager. (required)
	 * @param filter the map containing which arguments and values of arguments are used to filter the lookup from the in form of key/value pair.
	 * @return {@link HashMap}&lt;{@link String}, {@link String}&gt; a <code>HashMap</code> Code Key, Decode Name where:
	 * <li>Code Key – the value set for the attribute</li>
	 * <li>Decode Name – a short, descriptive name of a code value to be used as the label value of the attribute</li>
	 *
	 * @throws RequestServiceException
	 */
	public Map<String, String> getLookupCodeValues(
	  final String lookupDefinition,
	  final Map<String, String> filter)
	throws RequestServiceException;

	/**
	 * Provides a list of instances to an IT Resource Type.
	 * @param context a map containing names of arguments and values of arguments in the from of key/value pair. (optional)
	 * @return {@link HashMap}&lt;{@link String}, {@link String}&gt; a <code>HashMap</code> of Instance Key to Instance Name where:
	 * <li>Instance Key – the instance key. This is required for submitting a request. </li>
	 * <li>Instance Name – the instance name. the user views this name when selecting instances associated to a resource prior to submitting a request.</li>
	 *
	 * @throws RequestServiceException
	*/
	public Map<String, String> getITResourceInstances(
	  final Map context)
	throws RequestServiceException;

	/**
	 * Retrieves an Entity’s Resource Object Dependencies
	 * @param resObjNames a <code>List</code> of resource object names.
	 * @return {@link HashMap}&lt;{@link String}, {@link String}&gt; a <code>HashMap</code> of resource objects of a particular dependencies.
	 * @throws RequestServiceException
	 */
	public Map<String, String> getResourceDependencies(final List<String> resObjNames)
	throws RequestServiceException;

	/**
	 * Retrieves an Entity’s Resource Object Dependencies
	 * @param resObjNames a <code>List</code> of resource object names.
	 * @param beneficiaries the beneficiaries of the request.
	 * @return {@link List}&lt;{@link Beneficiary}&gt; a <code>List</code> of beneficiaries.
	 * @throws RequestServiceException
	 */
	public List<Beneficiary> getResourceDependencies(final List<String> resObjNames, final List<Beneficiary> beneficiaries )
	throws RequestServiceException;

	/**
	 * Retrieves a list of resources to which a beneficiary is allowed to request
	 * @param targetUser User Login of the target user to execute the search.
	 * @param types Resource type in which the search would be applied.
	 * @param context  a map containing names of arguments and values of arguments in the from of key/value pair.
	 * @return {@link List}&lt;{@link String}&gt; a <code>List</code> from the name of allowed resources.
	 *
	 */
	public List<String> getAllowedResources(final String targetUser, final String[] types, final Map context);

	/**
	 * Retrieves the descriptive names of a PAP Type’s System Properties.
	 * @param papTypes the validation target type codes in which the search would be applied.
	 * @return {@link HashMap}&lt;{@link String}, {@link String}&gt; a <code>HashMap</code> of system property and the root objects of UDF properties based on the papTypes-
	 * @throws RequestServiceException
	 */
	public Map<String, String> getResourceDescriptiveData(final List<String> papTypes)
	throws RequestServiceException;

	/**
	 * Retrieves the user defined field attributes for an entity.
	 * @param entityName the name of the entity.
	 * @return {@link Map}&lt;{@link String}, {@link String}&gt; a <code>Map</code> of user defined field attributes.
	 * @throws RequestServiceException
	 */
	public Map<String, String> getUserUDFattributes(final String entityName)
	throws RequestServiceException;
}
