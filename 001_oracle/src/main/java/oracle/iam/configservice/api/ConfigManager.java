/*
 * Declares the client operations on the attribute and category metadata of an entity selected by a
 * Constants.Entity. They read attribute definitions, categories and search lists; add, update and
 * delete attributes and categories; and choose which attributes appear in simple search, advanced
 * search and result tables. Each method takes the entity as its first argument. Results are raw
 * Map or List, so their element types are not fixed by the signatures. The throws clauses of the
 * write methods name the rules they enforce, such as a ban on hiding a mandatory attribute without
 * a default and the subset rules for search lists.
 */
package oracle.iam.configservice.api;

import java.util.List;
import java.util.Map;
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
 * The ConfigManager service as its clients call it; the delegate forwards each call to the server.
 */
public interface ConfigManager {

    Map getAttributes(Constants.Entity entity) throws NoSuchEntityException, ConfigManagerException, AccessDeniedException;

    /**
     * The value is typed Object, so the compiler does not check it against the
     * Constants.Properties key it goes with.
     */
    Map getAttributes(Constants.Entity entity, Constants.Properties property, Object propertyValue) throws NoSuchEntityException, ConfigManagerException, AccessDeniedException;

    AttributeDefinition getAttribute(Constants.Entity entity,String attributeName) throws NoSuchEntityException, NoSuchAttributeException, ConfigManagerException, AccessDeniedException;

    /**
     * Unlike most methods here, it declares no AccessDeniedException, but it does add
     * ValidationFailedException from the kernel package to the configuration exceptions.
     */
    void addAttribute(Constants.Entity entity,AttributeDefinition attributeDefObj) throws NoSuchEntityException, InvalidCharacterException, AttributeAlreadyExistsException, CategoryDoesNotExistException, AttributeCannotBeRequiredException, ValidationFailedException, AttributeCreateException, ConfigManagerException;

    /**
     * This and the four read methods after it declare only the entity and access exceptions, with
     * no ConfigManagerException.
     */
    CategoryDefinition getCategory(Constants.Entity entity, String name) throws NoSuchEntityException, AccessDeniedException;

    Map getCategories(Constants.Entity entity) throws NoSuchEntityException, AccessDeniedException;

    List getSearchResultsTableAttributes(Constants.Entity entity) throws NoSuchEntityException, AccessDeniedException;

    /**
     * Advanced search attributes come back as a Map, while the simple search and result-table
     * attributes come back as a List.
     */
    Map getAdvancedSearchAttributes(Constants.Entity entity) throws NoSuchEntityException, AccessDeniedException;

    List getSimpleSearchAttributes(Constants.Entity entity) throws NoSuchEntityException, AccessDeniedException;

    /**
     * Declares no NoSuchEntityException; its other exceptions cover system attributes, properties
     * that cannot be modified, hiding a mandatory attribute without a default, and switching to
     * required too early.
     */
    void updateAttribute(Constants.Entity entity,AttributeDefinition attributeDefObj) throws AccessDeniedException, CannotModifyForSystemAttributeException, CannotModifyAttributePropertyException,CannotHideMandatoryWithoutDefaultException, CannotChangeToRequiredYetException, ConfigManagerException;

    List getAdminDefinedLOVCodes(Constants.Entity entityType, String listOfValuesName) throws NoSuchEntityException, AccessDeniedException, ConfigManagerException;

    /**
     * System attributes are refused through DeleteSystemAttributeException.
     */
    void deleteAttribute(Constants.Entity entity,String attributeName) throws NoSuchEntityException, AccessDeniedException, NoSuchAttributeException, DeleteSystemAttributeException, ConfigManagerException;

    void addCategory(Constants.Entity entity, CategoryDefinition categoryDefinition) throws NoSuchEntityException, AccessDeniedException, DuplicateCategoryException, ConfigManagerException;

    void deleteCategory(Constants.Entity entity, String categoryName) throws NoSuchEntityException, DeleteCategoryException, AccessDeniedException, ConfigManagerException;

    /**
     * The category to change is taken from the whole definition, not from a separate name
     * argument.
     */
    void updateCategory(Constants.Entity entity, CategoryDefinition categoryDefinition) throws NoSuchEntityException, AccessDeniedException, NoSuchCategoryException, ConfigManagerException;

    /**
     * Returns a List for one named attribute, whereas getDerivedAttributes returns a Map for the
     * whole entity.
     */
    List getDerivedAttribute(Constants.Entity entity, String attributeName) throws NoSuchEntityException, AccessDeniedException, ConfigManagerException;

    Map getDerivedAttributes(Constants.Entity entity) throws NoSuchEntityException, AccessDeniedException, ConfigManagerException;

    /**
     * Like addAttribute, it declares no AccessDeniedException.
     */
    void addDerivedAttributes(Constants.Entity entity, Map derivedAttributesMap) throws NoSuchEntityException, ConfigManagerException;

    List getSearchableAttributes(Constants.Entity entity) throws NoSuchEntityException, AccessDeniedException, ConfigManagerException;

    /**
     * Sets all three search lists in one call; by its exception names, an empty list is refused
     * and the result-table and simple lists must be subsets. The single-list setters below declare
     * none of these exceptions.
     */
    void setSearchAttributes(Constants.Entity entity, List searchAttributes, List quickSearchAttributes, List searchResultsTableAttributes) throws NoSuchEntityException, AccessDeniedException, EmptyAdvancedSearchAttributesException, EmptySimpleSearchAttributesException, EmptySearchResultsException, SearchResultsNotSubsetException, SimpleSearchNotSubsetException, ConfigManagerException;

    void setSimpleSearchAttributes(Constants.Entity entity, List simpleSearchAttributes) throws NoSuchEntityException, AccessDeniedException, ConfigManagerException;

    void setAdvancedSearchAttributes(Constants.Entity entity, List searchAttributes) throws NoSuchEntityException, AccessDeniedException, ConfigManagerException;

    void setSearchResultsTableAttributes(Constants.Entity entity, List searchResultsTableAttributes) throws NoSuchEntityException, AccessDeniedException, ConfigManagerException;
}
