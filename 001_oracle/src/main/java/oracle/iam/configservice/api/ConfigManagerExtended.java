/*
 * Declares a service contract for reading and changing the attribute, category, search-layout,
 * list-of-values and derived-attribute configuration of one Entity at a time, and every method
 * takes the caller's identity as a trailing requester string. Reads hand back raw Map or List
 * collections, so the element types are not fixed by these signatures and callers must cast.
 * Writes take AttributeDefinition or CategoryDefinition value objects, or plain lists of
 * attributes. Each rule the configuration must keep, such as no duplicate category or no deletion
 * of a system attribute, surfaces as its own declared exception.
 */
package oracle.iam.configservice.api;

import java.util.List;
import java.util.Map;

import oracle.iam.configservice.api.Constants.Entity;
import oracle.iam.configservice.api.Constants.Properties;
import oracle.iam.configservice.exception.AccessDeniedException;
import oracle.iam.configservice.exception.AttributeAlreadyExistsException;
import oracle.iam.configservice.exception.AttributeCannotBeRequiredException;
import oracle.iam.configservice.exception.AttributeCreateException;
import oracle.iam.configservice.exception.CannotChangeToRequiredYetException;
import oracle.iam.configservice.exception.CannotHideMandatoryWithoutDefaultException;
import oracle.iam.configservice.exception.CannotModifyAttributePropertyException;
import oracle.iam.configservice.exception.CannotModifyForSystemAttributeException;
import oracle.iam.configservice.exception.CategoryDoesNotExistException;
import oracle.iam.configservice.exception.ConfigManagerException;
import oracle.iam.configservice.exception.DeleteCategoryException;
import oracle.iam.configservice.exception.DeleteSystemAttributeException;
import oracle.iam.configservice.exception.DuplicateCategoryException;
import oracle.iam.configservice.exception.EmptyAdvancedSearchAttributesException;
import oracle.iam.configservice.exception.EmptySearchResultsException;
import oracle.iam.configservice.exception.EmptySimpleSearchAttributesException;
import oracle.iam.configservice.exception.InvalidCharacterException;
import oracle.iam.configservice.exception.NoSuchAttributeException;
import oracle.iam.configservice.exception.NoSuchCategoryException;
import oracle.iam.configservice.exception.NoSuchEntityException;
import oracle.iam.configservice.exception.SearchResultsNotSubsetException;
import oracle.iam.configservice.exception.SimpleSearchNotSubsetException;
import oracle.iam.configservice.vo.AttributeDefinition;
import oracle.iam.configservice.vo.CategoryDefinition;
import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * Provides methods for configuring user attributes, categories, advanced
 * search criteria, advanced search results,and list of values.
 */
public interface ConfigManagerExtended {

	/**
	 * Returns every attribute of the entity as an untyped Map; the overload below takes an extra
	 * property and value to narrow the same kind of result.
	 */
	public Map getAttributesx(Entity entity, String requester)
	throws NoSuchEntityException, ConfigManagerException, AccessDeniedException;

	/**
	 * The property is one of the Properties constants and the value is an untyped Object, so the
	 * caller supplies whatever Java type matches that property.
	 */
	public Map getAttributesx(Entity entity, Properties property, Object value,
		String requester) throws NoSuchEntityException, ConfigManagerException, AccessDeniedException;

	public AttributeDefinition getAttributex(Entity entity, String attrName,
		String requester) throws NoSuchEntityException, NoSuchAttributeException, ConfigManagerException, AccessDeniedException;

	/**
	 * The throws clause lists the validation outcomes a new attribute can hit, from bad characters
	 * and name clashes to a missing category or a required flag that cannot be set; unlike the
	 * read methods it does not list AccessDeniedException.
	 */
	public void addAttributex(Entity entity, AttributeDefinition attrDef,
		String requester) throws NoSuchEntityException, InvalidCharacterException,
		        AttributeAlreadyExistsException, CategoryDoesNotExistException,
		        AttributeCannotBeRequiredException, ValidationFailedException,
		        AttributeCreateException, ConfigManagerException;

	public CategoryDefinition getCategoryx(Entity entity, String categoryName,
		String requester) throws NoSuchEntityException, AccessDeniedException;

	public Map getCategoriesx(Entity entity, String requester)
	throws NoSuchEntityException, AccessDeniedException;

	public List getSearchResultsTableAttributesx(Entity entity, String requester)
	throws NoSuchEntityException, AccessDeniedException;

	public Map getAdvancedSearchAttributesx(Entity entity, String requester)
	throws NoSuchEntityException, AccessDeniedException;

	public List getSimpleSearchAttributesx(Entity entity, String requester)
	throws NoSuchEntityException, AccessDeniedException;

	/**
	 * The update path declares rules about system attributes, changed properties, hiding a
	 * mandatory attribute that has no default, and switching to required; it does not list
	 * NoSuchEntityException.
	 */
	public void updateAttributex(Entity entity, AttributeDefinition attrDef,
		String requester) throws AccessDeniedException, CannotModifyForSystemAttributeException,
		        CannotModifyAttributePropertyException, CannotHideMandatoryWithoutDefaultException,
		        CannotChangeToRequiredYetException, ConfigManagerException;

	public void deleteAttributex(Entity entity, String attrName, String requester)
	throws NoSuchEntityException, AccessDeniedException, NoSuchAttributeException,
		DeleteSystemAttributeException, ConfigManagerException;

	/**
	 * The only method with a second string beyond the requester; requestedPeerClientId travels
	 * alongside the entity and requester.
	 */
	public List getAdminDefinedLOVCodesx(Entity entity, String requester,
		String requestedPeerClientId) throws NoSuchEntityException, AccessDeniedException, ConfigManagerException;

	public void addCategoryx(Entity entity, CategoryDefinition categoryDef,
		String requester) throws NoSuchEntityException, AccessDeniedException,
			DuplicateCategoryException, ConfigManagerException;

	public void deleteCategoryx(Entity entity, String categoryName,
		String requester) throws NoSuchEntityException, DeleteCategoryException, AccessDeniedException, ConfigManagerException;

	public void updateCategoryx(Entity entity, CategoryDefinition categoryDef,
		String requester) throws NoSuchEntityException, AccessDeniedException, NoSuchCategoryException, ConfigManagerException;

	/**
	 * Looks up one derived attribute by name but returns a List rather than a single definition.
	 */
	public List getDerivedAttributex(Entity entity, String attrName,
		String requester) throws NoSuchEntityException, AccessDeniedException, ConfigManagerException;

	public Map getDerivedAttributesx(Entity entity, String requester)
	throws NoSuchEntityException, AccessDeniedException, ConfigManagerException;

	/**
	 * Takes derived attributes as a raw Map whose name implies attribute-to-formula pairs; its
	 * throws clause is shorter than its neighbours and has no AccessDeniedException.
	 */
	public void addDerivedAttributesx(Entity entity,
		Map derivedAttributeToFormulaMap, String requester)
	throws NoSuchEntityException, ConfigManagerException;

	public List getSearchableAttributesx(Entity entity, String requester)
	throws NoSuchEntityException, AccessDeniedException, ConfigManagerException;
	
	/**
	 * Sets the three search lists in one call; only this combined setter declares the empty-list
	 * and not-a-subset exceptions, which the single-list setters below do not list.
	 */
	public void setSearchAttributesx(Entity entity,
		List advancedSearchAttributes, List simpleSearchAttributes,
		List searchAttributesToDisplay, String requester)
	throws NoSuchEntityException, AccessDeniedException,
EmptyAdvancedSearchAttributesException,
EmptySimpleSearchAttributesException,
EmptySearchResultsException,
SearchResultsNotSubsetException,
SimpleSearchNotSubsetException, ConfigManagerException;

	/**
	 * Replaces only the simple-search list, with none of the emptiness or subset exceptions that
	 * the combined setter declares.
	 */
	public void setSimpleSearchAttributesx(Entity entity,
		List simpleSearchAttributes,
		String requester) throws NoSuchEntityException, AccessDeniedException, ConfigManagerException;

	public void setAdvancedSearchAttributesx(Entity entity,
		List advancedSearchAttributes,
		String requester) throws NoSuchEntityException, AccessDeniedException, ConfigManagerException;

	public void setSearchResultsTableAttributesx(Entity entity,
		List searchAttributesToDisplay,
		String requester) throws NoSuchEntityException, AccessDeniedException, ConfigManagerException;

}
