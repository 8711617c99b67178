/*
 * Forwards every ConfigManager operation on attributes, categories, derived attributes and search
 * settings to a remote configuration bean held as a ConfigManagerExtended reference. Each public
 * method follows the same three steps. First, if ContextManager has no context, it records the
 * local host as the client IP address. Next it wraps the current context into a string. Then it
 * calls the matching method with an "x" suffix, passing the caller's arguments unchanged plus that
 * string as the last argument. Because the reference is transient, it must be supplied by the JNDI
 * constructor, setConfigManager or readObject before any operation is called.
 */
package oracle.iam.configservice.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.naming.NamingException;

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
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Holds no state of its own apart from the remote reference, so serializing it writes nothing
 * useful, and readObject has to rebuild the reference on the receiving side.
 */
public class ConfigManagerDelegate implements oracle.iam.configservice.api.ConfigManager, java.io.Serializable {

	/**
	 * Receives every forwarded call; it is null after the no-arg constructor and after default
	 * deserialization until readObject assigns it.
	 */
	private transient ConfigManagerExtended configManager;

	/**
	 * Leaves configManager null, so setConfigManager must be called before any operation;
	 * otherwise the forwarding call throws a NullPointerException, which the EJBException handler
	 * does not catch. The declared NoSuchServiceException is never thrown here.
	 */
	public ConfigManagerDelegate() throws NoSuchServiceException {
	}

	/**
	 * Binds the delegate to the remote bean at construction time, so a delegate built this way is
	 * ready to use at once.
	 */
	public ConfigManagerDelegate(JndiTemplate template)
			throws NoSuchServiceException {
		try {
			// JndiTemplate.lookup with a required type both resolves the fixed name and checks
			// that the bound object is a ConfigManagerExtended, throwing a NamingException subtype
			// if either step fails.
			configManager = template
					.lookup(
							"ejb.stateless.ConfigManager#oracle.iam.configservice.api.ConfigManagerRemote",
							ConfigManagerExtended.class);
		} catch (NamingException namingexception) {
			// Wraps the naming failure, whether a missing binding or a type mismatch, as the cause
			// of NoSuchServiceException, so construction fails instead of leaving a delegate with
			// a null reference.
			throw new NoSuchServiceException(namingexception);
		}
	}
	
   	/**
   	 * Returns all attribute definitions for the entity. The steps described here are repeated
   	 * verbatim by every other operation in this class.
   	 */
   	public Map getAttributes( Constants.Entity entity)
			throws NoSuchEntityException, ConfigManagerException,
			AccessDeniedException {

		// Context setup only happens when no context exists yet; an existing context is wrapped as
		// it is, and its IP address is not overwritten.
		if (ContextManager.getContext() == null) {
			try {
				// InetAddress.toString() gives the host name, a slash, then the literal address,
				// and that whole string is what gets recorded. If the local host cannot be
				// resolved, the exception is swallowed and the call continues without an IP
				// address. This step runs before wrapContext, so whatever it sets up is present
				// when the context is wrapped.
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {

			}
		}

		// Starts as null so that, if wrapping fails below, null is what the remote side receives
		// as its context argument.
		String wrappedContext = null;
		try {
			// Turns the current platform context into a string, because the remote method takes
			// the caller's context as a plain parameter rather than picking it up implicitly.
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			// A wrapping failure only prints a stack trace and does not stop the call, so the
			// remote method may run with a null context string.
			e.printStackTrace();
		}

		try {
			// Passes the entity and the wrapped context to getAttributesx and returns its Map
			// without copying or filtering it.
			return configManager.getAttributesx(entity, wrappedContext);
		} catch (EJBException e) {
			// Unchecked exceptions thrown inside the bean come back wrapped in EJBException;
			// unwrapping rethrows the original RuntimeException subclass, so callers can catch the
			// specific type. Declared checked exceptions, such as NoSuchEntityException, are not
			// EJBExceptions and propagate directly.
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				// The EJBException itself is rethrown when its cause is null, a checked exception
				// or an Error, because instanceof is false in each of those cases.
				throw e;
			}
		}
	}
   	
   	/**
	 * Get all of the attribute definitions of particular type (derived or
	 * non-derived) associated with the Entity type.
	 * 
	 * @return Map Map of Strings (attribute names) mapped to AttributeDefinition objects
	 * @param constants.Entity
	 *            object, Constants.Properties object, attribute type
	 * @exception NoSuchEntityException,
	 *                ConfigManagerException
	 */
   	public Map getAttributes( Constants.Entity entity,
			Constants.Properties property, Object propertyValue)
			throws NoSuchEntityException, ConfigManagerException,
			AccessDeniedException {

		// Context preparation is identical to getAttributes(entity); only the forwarded arguments
		// differ.
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {

			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Inserts property and propertyValue between the entity and the context. propertyValue
			// is an untyped Object forwarded as is, so matching it to the chosen property is left
			// entirely to the remote side.
			return configManager.getAttributesx(entity, property, propertyValue, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		}
	}
   	
   	/**
	 * Retrieve a definition of an attribute associated with the Entity type.
	 * 
	 * @return AttributeDefinition AttributeDefinition VO object
	 * @param constants.Entity
	 *            object, String attributeName
	 * @exception NoSuchEntityException,
	 *                NoSuchAttributeException, ConfigManagerException
	 */
	public  AttributeDefinition getAttribute( Constants.Entity entity,String attributeName)
			throws NoSuchEntityException, NoSuchAttributeException,
			ConfigManagerException, AccessDeniedException {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {

			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Forwards attributeName with no null or blank check; an unknown name is reported by
			// the remote side through the declared NoSuchAttributeException.
			return configManager.getAttributex(entity, attributeName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Add a new attribute to an object.
	 * 
	 * @return void
         * @param constants.Entity object, AttributeDefinition object
	 * @exception NoSuchEntityException,
	 *                InvalidCharacterException, AttributeAlreadyExistsException,
	 *                CategoryDoesNotExistException,
	 *                AttributeCannotBeRequiredException,
         *                ValidationFailedException, AttributeCreateException,
	 *                ConfigManagerException
	 */
	public  void addAttribute( Constants.Entity entity,AttributeDefinition attributeDefObj)
			throws NoSuchEntityException, InvalidCharacterException,
			AttributeAlreadyExistsException, CategoryDoesNotExistException,
			AttributeCannotBeRequiredException, ValidationFailedException,
			AttributeCreateException, ConfigManagerException {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {

			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Void forward. Validation of the definition, such as duplicate names, bad characters,
			// a missing category or a required flag, happens remotely, and the declared checked
			// exceptions reach the caller unchanged.
			configManager.addAttributex(entity, attributeDefObj, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		}
	}
	
	
	/**
	 * Fetches a single category definition by name, using the same context handling and exception
	 * unwrapping as the other operations.
	 */
	public CategoryDefinition getCategory(
            Constants.Entity entity, String name)
            throws NoSuchEntityException, AccessDeniedException {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {

			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			// Returns the CategoryDefinition produced by getCategoryx as it is; this delegate adds
			// no lookup or caching of its own.
			return configManager.getCategoryx(entity, name, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * Get all of the category definitions for the Entity type.
         *
	 * @return Map Map of String (category name) mapped to CategoryDefinition objects
	 * @param constants.Entity object
	 * @exception NoSuchEntityException,
	 *                AccessDeniedException
	 */
	public  Map getCategories( Constants.Entity entity)
			throws NoSuchEntityException, AccessDeniedException {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {

			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Returns the category Map from getCategoriesx unchanged.
			return configManager.getCategoriesx(entity, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		}
	}
	

        /**
         * Returns the attribute list configured for the search results table of the entity, using
         * the same forwarding steps.
         */
        public  List getSearchResultsTableAttributes( Constants.Entity entity)
			throws NoSuchEntityException, AccessDeniedException {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {

			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Passes only the entity and the context string; the order of the returned List is
			// whatever the remote side produces.
			return configManager.getSearchResultsTableAttributesx(entity, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * Get the search attributes used for server search form.
         *
	 * @return Map Map of Strings (attribute names) mapped to String (Category names)
	 * @param constants.Entity object
	 * @exception NoSuchEntityException,
	 *                AccessDeniedException
	 */
	public  Map getAdvancedSearchAttributes( Constants.Entity entity)
			throws NoSuchEntityException, AccessDeniedException {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {

			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Returns the Map from getAdvancedSearchAttributesx unchanged.
			return configManager.getAdvancedSearchAttributesx(entity, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		}
	}


	/**
	 * Get the list of simple search attributes.
         *
	 * @return List List of String objects, containing the search attribute
	 *         names
	 * @param constants.Entity object
	 * @exception NoSuchEntityException,
	 *                AccessDeniedException
	 */
	public  List getSimpleSearchAttributes( Constants.Entity entity)
			throws NoSuchEntityException, AccessDeniedException {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {

			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Returns the simple search attribute list from getSimpleSearchAttributesx without
			// modification.
			return configManager.getSimpleSearchAttributesx(entity, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		}
	}
	

	/**
	 * Update an attribute of an object.
	 * 
	 * @return void
	 * @param constants.Entity object, AttributeDefinition object
         * @exception AccessDeniedException,
	 *                CannotModifyForSystemAttributeException,
	 *                CannotModifyAttributePropertyException,
	 *                CannotHideMandatoryWithoutDefaultException,
	 *                CannotChangeToRequiredYetException,
	 *                ConfigManagerException
	 */
	public  void updateAttribute( Constants.Entity entity,AttributeDefinition attributeDefObj)
			throws AccessDeniedException, CannotModifyForSystemAttributeException,
			CannotModifyAttributePropertyException,CannotHideMandatoryWithoutDefaultException,
			CannotChangeToRequiredYetException,
			ConfigManagerException {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {

			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Sends the whole updated definition in one call. Rules such as refusing to change
			// system attributes or hiding mandatory attributes that have no default are enforced
			// remotely and surface as the declared checked exceptions.
			configManager.updateAttributex(entity, attributeDefObj, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		}
	}
	
	    //Get the codes specified in the ListOfValues for the entity. 
    public  List getAdminDefinedLOVCodes(Constants.Entity entityType,
    			String listOfValuesName)
                								throws NoSuchEntityException,
                								AccessDeniedException,
                								ConfigManagerException {

    	if (ContextManager.getContext() == null) {
    		try {
    			ClientContextSetter.setClientIPAddress(InetAddress
    					.getLocalHost().toString());
    		} catch (UnknownHostException e) {

    		}
    	}

    	String wrappedContext = null;
    	try {
    		wrappedContext = ContextManager.wrapContext();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}

    	try {
    		// Forwards entityType and listOfValuesName in that order, followed by the context
    		// string, and returns the code list as received.
    		return configManager.getAdminDefinedLOVCodesx(entityType, listOfValuesName, wrappedContext);
    	} catch (EJBException e) {
    		if (e.getCause() instanceof RuntimeException) {
    			throw (RuntimeException) e.getCause();
    		} else {
    			throw e;
    		}
    	}
    }

	/**
	 * Remove an attribute from an object.
	 * 
	 * @return void
         * @param constants.Entity object, String attributeName
	 * @exception NoSuchEntityException, NoSuchAttributeException,
	 *                DeleteSystemAttributeException
	 *                ConfigManagerException
	 */
	public  void deleteAttribute( Constants.Entity entity,String attributeName)
			throws NoSuchEntityException, AccessDeniedException,
			NoSuchAttributeException, DeleteSystemAttributeException,
			ConfigManagerException {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {

			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Deletion is decided remotely: a missing attribute or a system attribute causes the
			// declared exceptions, and nothing is removed locally.
			configManager.deleteAttributex(entity, attributeName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Add a new category to an object.
	 * 
	 * @return void
	 * @param constants.Entity object, CategoryDefinition object
         * @exception NoSuchEntityException, AccessDeniedException,
	 *                DuplicateCategoryException, ConfigManagerException
	 */
	public  void addCategory(
			Constants.Entity entity, CategoryDefinition categoryDefinition)
			throws NoSuchEntityException, AccessDeniedException,
			DuplicateCategoryException, ConfigManagerException {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {

			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Forwards the new category definition; a category that already exists is reported by
			// the remote side as DuplicateCategoryException.
			configManager.addCategoryx(entity, categoryDefinition, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * Remove a category from an object.
	 * 
         * @return void
	 * @param constants.Entity object, String categoryName
	 * @exception NoSuchEntityException, AccessDeniedException,
	 *                DeleteCategoryException, ConfigManagerException
	 */
	public  void deleteCategory(
			Constants.Entity entity, String categoryName)
			throws NoSuchEntityException, DeleteCategoryException, AccessDeniedException,
			ConfigManagerException {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {

			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Forwards only the category name; whether the category can be removed is checked
			// remotely and reported as DeleteCategoryException.
			configManager.deleteCategoryx(entity, categoryName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Update a category in an object.
	 * 
	 * @return void
	 * @param constants.Entity object, CategoryDefinition object
	 * @exception NoSuchEntityException, NoSuchCategoryException,
	 *                ConfigManagerException
	 */
	public  void updateCategory(
			Constants.Entity entity, CategoryDefinition categoryDefinition)
			throws NoSuchEntityException, AccessDeniedException, NoSuchCategoryException,
					ConfigManagerException {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {

			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Sends the full replacement definition; an unknown category comes back as
			// NoSuchCategoryException from the remote call.
			configManager.updateCategoryx(entity, categoryDefinition, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * Get the mappings between the derived attribute and other attributes.
	 * 
	 * @return List List of Strings (containing Attribute names)
	 * @param constants.Entity object, String attributeName
	 * @exception NoSuchEntityException,
	 *                ConfigManagerException
	 */
	public  List getDerivedAttribute(
			Constants.Entity entity, String attributeName)
			throws NoSuchEntityException, AccessDeniedException,
			ConfigManagerException {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {

			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Returns the List for the single derived attribute named by attributeName, exactly as
			// getDerivedAttributex produces it.
			return configManager.getDerivedAttributex(entity, attributeName, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * Get the derived attributes for the Entity.
	 * 
	 * @return Map Map of String (Attribute name) mapped to List of Strings (containing Attribute names)
	 * @param constants.Entity object
	 * @exception NoSuchEntityException,
	 *                ConfigManagerException
	 */
	public  Map getDerivedAttributes(
			Constants.Entity entity)
			throws NoSuchEntityException, AccessDeniedException, ConfigManagerException {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {

			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Returns the whole derived-attribute Map for the entity from getDerivedAttributesx
			// unchanged.
			return configManager.getDerivedAttributesx(entity, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Add the mapping between the derived attributes. 
	 * @param constants.Entity object, Map
	 * @exception NoSuchEntityException, ConfigManagerException
         * @return void
         *
	 */
	public  void addDerivedAttributes(
			Constants.Entity entity, Map derivedAttributesMap)
			throws NoSuchEntityException, ConfigManagerException {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {

			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Passes derivedAttributesMap through untouched, so its key and value shapes must
			// already match what addDerivedAttributesx expects; nothing is validated locally.
			configManager.addDerivedAttributesx(entity, derivedAttributesMap, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Get all of the search keys for the Entity.
	 * 
	 * @return List List of Strings (containing Attribute names)
	 * @param constants.Entity object
	 * @exception NoSuchEntityException,
	 *                ConfigManagerException
	 */
	public  List getSearchableAttributes(
			Constants.Entity entity)
			throws NoSuchEntityException, AccessDeniedException, ConfigManagerException {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {

			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Returns the searchable attribute names for the entity as received from
			// getSearchableAttributesx.
			return configManager.getSearchableAttributesx(entity, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		}
	}
	

	/**
	 * Defines the attributes that will be used for advanced server search, 
         * and the list of attributes displayed in the search results table.
         *
	 * @return void
         *
	 * @param constants.Entity object, List of Strings - advanced attributes, list - quick search attributes
	 * and list of table search results.
	 * @exception NoSuchEntityException,
	 *                ConfigManagerException
	 */
	public  void setSearchAttributes(
			Constants.Entity entity, List searchAttributes, List quickSearchAttributes, List searchResultsTableAttributes)
			throws NoSuchEntityException, AccessDeniedException, 
				EmptyAdvancedSearchAttributesException,
				EmptySimpleSearchAttributesException,
				EmptySearchResultsException,
				SearchResultsNotSubsetException,
				SimpleSearchNotSubsetException,
				ConfigManagerException {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {

			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Argument order matters: advanced search attributes, then simple search attributes,
			// then results table attributes, then the context. Swapping two Lists would not be
			// caught at compile time, since all three are raw Lists. Checks for empty lists and
			// for one list being a subset of another are made remotely and surface as the declared
			// exceptions.
			configManager.setSearchAttributesx(entity, searchAttributes, quickSearchAttributes, searchResultsTableAttributes, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Defines the attributes that will be used for quick server search.
         *
	 * @return void
         *
	 * @param constants.Entity object, List of Strings
	 * @exception NoSuchEntityException,
	 *                ConfigManagerException
	 */
	public  void setSimpleSearchAttributes(
			Constants.Entity entity, List simpleSearchAttributes)
			throws NoSuchEntityException, AccessDeniedException, ConfigManagerException {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {

			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Replaces only the simple search attribute list; the other search settings are not
			// sent in this call.
			configManager.setSimpleSearchAttributesx(entity, simpleSearchAttributes, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Defines the attributes that will be used for advanced server search.
         *
	 * @return void
         *
	 * @param constants.Entity object, List of Strings
	 * @exception NoSuchEntityException,
	 *                ConfigManagerException
	 */
	public  void setAdvancedSearchAttributes(
			Constants.Entity entity, List searchAttributes)
			throws NoSuchEntityException, AccessDeniedException, ConfigManagerException {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {

			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Forwards just the advanced search list, unlike setSearchAttributes, which sends all
			// three lists together.
			configManager.setAdvancedSearchAttributesx(entity, searchAttributes, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		}
	}
	

	/**
	 * Defines the attributes that will be used for server search table results.
         *
	 * @return void
         *
	 * @param constants.Entity object, List of Strings
	 * @exception NoSuchEntityException,
	 *                ConfigManagerException
	 */
	public  void setSearchResultsTableAttributes(
			Constants.Entity entity, List searchResultsTableAttributes)
			throws NoSuchEntityException, AccessDeniedException, ConfigManagerException {

		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {

			}
		}

		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Forwards the results table list on its own, together with the entity and the context
			// string.
			configManager.setSearchResultsTableAttributesx(entity, searchResultsTableAttributes, wrappedContext);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Injects the remote reference directly, which is the way to make a delegate built with the
	 * no-arg constructor usable. No null check is made, and a later call replaces any reference
	 * obtained through JNDI.
	 */
	public void setConfigManager(ConfigManagerExtended configManagerdelegate) {
		this.configManager = configManagerdelegate;
	}

	/**
	 * Java serialization calls this private hook in place of plain default reading, which gives
	 * the class a chance to restore the transient reference.
	 */
	private void readObject(ObjectInputStream objectinputstream)
			throws IOException, ClassNotFoundException {
		// Reads the non-transient fields first, as the serialization contract requires;
		// configManager, being transient, is still null after this.
		objectinputstream.defaultReadObject();
		// Restores the reference from the Spring bean named ConfigManagerEJB rather than through
		// JNDI. A deserialized delegate therefore depends on SpringBeanFactory being able to
		// supply that bean in the receiving runtime, and a JNDI-resolved reference from before
		// serialization is not carried over.
		configManager = SpringBeanFactory.getBean(
				"ConfigManagerEJB", ConfigManagerExtended.class);
	}

}
