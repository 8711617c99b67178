/*
 * Serves as the shared base for utility API beans: it keeps per-instance error and rejection
 * lists, a session context and locale parts, and offers helpers that translate between column
 * codes, database column names and entity attribute names. The code-to-column helpers read the
 * lookup table through cached query results and feed getFilteredAttributeDBStr and getQueryFilter,
 * which build SQL WHERE fragments, the latter with bind values for execPreparedStatement. Entity
 * search results from the platform managers become in-memory tcDataSet objects: addEntityData
 * first declares columns through addAttributeToDataset and getColumnInformation, then fills each
 * row through addAttributeDataToDataset and setColumnInformation, calling insertRow after each
 * row. The Entities enum supplies each entity type's manager, code-to-attribute map and default
 * result columns. The obligation helpers check search authorization and return the user attributes
 * the caller may not view.
 */
package Thor.API.Base;

import Thor.API.Exceptions.tcAPIException;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.cache.CacheUtil;
import com.selmedor.xl.dataaccess.tcClientDataAccessException;
import com.selmedor.xl.dataaccess.tcDataProvider;
import com.selmedor.xl.dataaccess.tcDataSetException;
import com.selmedor.xl.dataobj.APIUtils;
import com.selmedor.xl.dataobj.PreparedStatementUtil;
import com.selmedor.xl.dataobj.tcDataBase;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.dataobj.tcErrorList;
import com.selmedor.xl.dataobj.tcErrorReceiver;
import com.selmedor.xl.dataobj.util.XLEJBContext;
import com.selmedor.xl.orb.api.operations._tcUtilityIntfOperations;
import com.selmedor.xl.orb.api.tcMapping;
import com.selmedor.xl.orb.dataaccess.tcColumn;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;
import com.selmedor.xl.orb.dataaccess.tcError;
import com.selmedor.xl.server.tcOrbServerObject;
import com.selmedor.xl.util.StringUtil;
import com.selmedor.xl.util.logging.LRB;
import com.selmedor.xl.util.logging.LoggerMessages;
import oracle.iam.identity.usermgmt.utils.PolicyObligations;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.ejb.EJBException;
import javax.ejb.SessionContext;
import javax.sql.DataSource;

import oracle.iam.configservice.api.Constants;
import oracle.iam.configservice.api.LocaleUtil;
import oracle.iam.configservice.exception.ConfigManagerException;
import oracle.iam.configservice.internal.api.ConfigManagerInternal;
import oracle.iam.identity.exception.SearchAttributeAccessDeniedException;
import oracle.iam.identity.orgmgmt.api.OrganizationManager;
import oracle.iam.identity.orgmgmt.vo.Organization;
import oracle.iam.identity.rolemgmt.api.RoleEntityAttributeMapping;
import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.usermgmt.api.UserEntityAttributeMapping;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.identity.vo.Identity;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authz.api.AuthorizationResult;
import oracle.iam.platform.authz.api.AuthorizationService;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.authz.vo.Obligation;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.vo.AttributeDefinition;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.EntityDefinition;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.pluginframework.PluginRegistry;

/**
 * 
 * Base class for the utility APIs. Holds the error list, the session context and helpers
 * that map column codes, column names and entity attributes.
 *
 */
public abstract class tcBaseUtility 
	implements _tcUtilityIntfOperations, tcUtilityOperationsIntf, tcOrbServerObject, tcErrorReceiver
{
	/**
	 * Set only by the one-argument constructor and returned by getName; stays null when the
	 * no-argument constructor is used.
	 */
	private String                      isName;
	/**
	 * Language, country and variant are stored separately and only combined into a Locale when
	 * getLocale is called.
	 */
	private String                      isLanguage;
	private String                      isCountry;
	private String                      isVariant;
	/**
	 * Created with the object and never reassigned; addError and addReject fill it, getErrors and
	 * getRejections read it, and removeInstance closes it.
	 */
	private tcErrorList                 ioErrorList      = new tcErrorList();
	/**
	 * Overwritten on every getDataBase call, so it only ever holds the most recently built
	 * provider.
	 */
	private tcDataBase                  ioDataBase;
	
	/**
	 * Context reference
	 */
	private SessionContext 				context;

    /**
     * Column codes, column names and attribute names
     */
    public static final String USR_DEFINED_COLUMN_CONSTANT                         = "_UDF";
    /**
     * Column codes are the logical keys callers use in attribute maps and result lists; they are
     * compared by exact string, so "Users.Manager Key" and "users.manager key" are different keys
     * in these helpers.
     */
    public static final String USR_KEY_COL_CODE                               		= "Users.Key";
    public static final String USR_MANAGER_KEY_COL_CODE                       		= "Users.Manager Key";
    public static final String USR_MANAGER_LOGIN_COL_CODE                     		= "Users.Manager Login";
    public static final String USR_MANAGER_FIRST_NAME_COL_CODE                  	= "Users.Manager First Name";
    public static final String USR_MANAGER_LAST_NAME_COL_CODE                    	= "Users.Manager Last Name";
    public static final String ORGANIZATION_KEY_COL_CODE            				= "Organizations.Key";
    public static final String ORGANIZATION_NAME_COL_CODE           				= "Organizations.Organization Name";
    public static final String ROLE_KEY_COL_CODE               						= "Groups.Key";
    public static final String ROLE_NAME_COL_CODE                 					= "Groups.Group Name";
    /**
     * Names of the extra data-set columns that getColumnInformation declares and
     * setColumnInformation fills from the manager's user record.
     */
    public static final String USR_MANAGER_FIRST_NAME_COLUMN                      	= "USERMANAGERFIRSTNAME";
    public static final String USR_MANAGER_LAST_NAME_COLUMN                       	= "USERMANAGERLASTNAME";
    public static final String USR_MANAGER_LOGIN_COLUMN                       		= "USERMANAGER";
    /**
     * Entity attribute names used in SearchCriteria, findEntity and attribute-map keys; the
     * lower-case ones (act_key, usr_manager_key, usr_key) are the keys written for organization,
     * manager and user keys.
     */
    public static final String USERID								  = "User Login";
    public static final String ORGKEY								  = "act_key";
    public static final String MANAGERKEY							  = "usr_manager_key";
    public static final String STATUS								  = "Status";
    public static final String LKU_GROUP							  = "Users";
    public static final String USERKEY								  = "usr_key";
    public static final String ORGNAME								  = "Organization Name";
    public static final String ORG_NAME								  = "act_name";
    public static final String FIRSTNAME							  = "First Name";
    public static final String LASTNAME								  = "Last Name";
    public static final String DISPLAYNAME                            = "Display Name";
	//SEARCH OBLIGATIONS CONSTANTS
	public static final String USER_ENTITY								= "User";
	/**
	 * When this value appears among the viewable attributes of a search obligation,
	 * handleAllObligation replaces the whole set with every User attribute.
	 */
	public static final String ALL_ATTR_OB								= "ALL_ATTRIB_OBLI";
	public static final String USER_MANAGEMENT							= "USER_MANAGEMENT";

    /**
     * One static logger shared by all instances and by the static helpers and enum constants.
     */
    private static Logger logger = Logger.getLogger("Xellerate.APIs");
    
    /* Key for the default locale. */
  	public static final String DEFAULT_LOCALE = "DEFAULT_LOCALE";
  	
    /**

	 Creates the tcBaseUtility object.
     **/
    public tcBaseUtility()
    {        
    }

    /***
	 * Constructor that will create the object using identifier
	 * 
	 * @param psName
	 *            - Name of the object
	 */
	public tcBaseUtility( String psName )
    {
        // The chained constructor does nothing, so the name is the only state this constructor
        // adds.
        this();
        isName = psName;
    }
    
    /**

	 Activates the session bean. The container invokes this method when the
	 session object is taken out of the pool of objects.Override default
	 implementation.
     **/
    public void ejbActivate() throws EJBException, RemoteException
    {
    }
    
    /**
     * 
     * Passivates the session bean.  The container invokes this method when
     * the object is to be put back in the pool. Override default implementation
     * 
     */
    public void ejbPassivate() throws EJBException, RemoteException
    {
    }
    /**
     * 
     * Removes this object from the container
     * Overrides default implementation
     */
    public void ejbRemove() throws EJBException, RemoteException
    {

    }
    /**
     * 
     * Sets the context for this session bean
     */
    public void setSessionContext(SessionContext newContext)
        throws EJBException
    {
    	// The stored context takes priority in getSessionContext; while it stays null, a fallback
    	// context is built on each request.
    	context = newContext;
    }

    /**
     * 
     * Returns the context associated for this session bean
     * @return SessionContext The context
     */
    public SessionContext getSessionContext()
    {
    	// The fallback is not stored, so each call without a container context builds a new
    	// XLEJBContext from the user currently held by ContextManager.
    	if (context!=null)
    		return context;
    	//Creates a new context when context is null
    	return new XLEJBContext (ContextManager.getOIMUser());
    }
    
    /**
     * Delegates so the EJB context and the session context follow the same fallback rule.
     */
    public javax.ejb.EJBContext getEJBContext()
    {
    	return getSessionContext();
    }
    
    /**
	 * Returns a reference to the tcDataBase instance used by this object
	 * 
	 * @return the database instance
	 */
	@Override
	public tcDataProvider getDataBase()
    {

		// A new tcDataBase is built on each call from the session context and current user, so
		// methods that call getDataBase several times (getColumnNameMap, for example) work with
		// separate provider instances.
		ioDataBase = new tcDataBase(getSessionContext(), ContextManager.getOIMUser());
        return ioDataBase;
    }
    
    /**
     * Closes this object by removing the instance
     */
    @Override
    public void close()
    {
        // Closing only releases the error list; the session context and data provider are left as
        // they are.
        removeInstance();
    }
    
    /**
     * Closes the error list of this object
     */
    @Override
    public void removeInstance()
    {
		// Can run twice for one object, once from close and again from finalize.
		if (ioErrorList!=null) ioErrorList.close();
    }
    
    /**
     * Returns the object name
     */
    @Override
    public String getName()
    {       
        return isName;
    }
    
    /**
     * Sets the object language given the two letter ISO language
     * code
     * 
     * @param psLanguage - two letter ISO language code.
     */
    @Override
    public void setLanguage( String psLanguage )
    {
        // Stored as given, with no check of its length or case.
        isLanguage = psLanguage;
    }
    
    /**
     * Sets the object country given the two letter ISO country
     * code
     * 
     * @param psCountry - two letter ISO country code
     */
    @Override
    public void setCountry( String psCountry )
    {
        isCountry = psCountry;
    }
    
    /**
     * Sets the object variant
     * 
     * @param psVariant - object variant
     */
    @Override
    public void setVariant( String psVariant )
    {
        // Null and the empty string both clear the variant, so getLocale then builds a two-part
        // Locale; for example setVariant("") after language "en" and country "US" gives en_US.
        if ( psVariant != null && !psVariant.equals( "" ) )
        {
            isVariant = psVariant;
        }
        else
        {
            isVariant = null;
        }
    }
    
     /**
     * Adds an error to the list of errors that may occur when executing
     * the method
     * 
     * @param poError - error message that is to be added
     */
    public void addError( tcError poError )
    {
        // Only entries whose action is "E" are kept as errors; a null error or any other action is
        // dropped without notice.
        if ((poError != null) && (poError.isAction.equals("E")) )
            ioErrorList.addError( poError );
    }
    /**
     * Adds a rejection to the list of rejections that may occur when executing
     * the method
     * 
     * @param poReject - rejection message that is to be added
     */
    public void addReject( tcError poReject )
    {
        // Rejections accept action "F" or "R"; since addError takes only "E", one tcError lands in
        // at most one of the two lists.
        if ( poReject != null && (poReject.isAction.equals("F") || poReject.isAction.equals("R")) )
            ioErrorList.addReject( poReject );
    }
    
    /**
     * Add the errors receiver. Notifies the error list that the object poErrorReceiver
     * should receive any error from the error list
     * 
     * @param poErrorReceiver - error receiver.
     */
    public void addErrorReceiver( tcErrorReceiver poErrorReceiver )
    {
        // Registration is kept by the error list itself, so receivers stay attached until
        // removeErrorReceiver or until the list is closed.
        ioErrorList.addErrorReceiver( poErrorReceiver );
    }
    
    /**
     * Removes the error receiver. Notifies the error list that the object poErrorReceiver
     * should not receive any error from the error list
     *
     * @param poErrorReceiver - error receiver.
     */
    public void removeErrorReceiver( tcErrorReceiver poErrorReceiver )
    {
        ioErrorList.removeErrorReceiver( poErrorReceiver );
    }
    
   /**
     * Returns the errors taken while executing the method
     *
     * @return - list of errors
     */
    @Override
    public tcError[] getErrors()
    {
        // Returns whatever the error list has collected since creation or the last clearErrors
        // call.
        return ioErrorList.getErrors();
    }

    /**
     * Returns the rejection taken while executing the method
     *
     * @return - list of rejections
     */
    @Override
    public tcError[] getRejections()
    {
        return ioErrorList.getRejections();
    }
    
    /**
     * Clears the error list
     */
    @Override
    public void clearErrors()
    {
        // Clears the collected entries through the error list; registered receivers are handled by
        // the list itself.
        ioErrorList.clear();
    }
    
    /**
     * Returns the language, country and variant of the user performing the operations
     * 
     * @return Locale - user's locale
     */
    protected Locale getLocale()
    {
        // Language and country must both be set; with only a language, for example "fr" and no
        // country, the JVM default locale is returned instead.
        if ( isLanguage != null && isCountry != null )
        {
            if ( isVariant != null )
            {
                return new Locale( isLanguage, isCountry, isVariant );
            }
            
            return new Locale( isLanguage, isCountry );
        }
        
        return Locale.getDefault();
    }
    
    
    /**
     * Garbage collection method. Removes the instance before the object
     * is collected
     */
    @Override
    protected void finalize() throws Throwable
    {
        // Runs removeInstance before the object is collected, so the error list is closed even
        // when close was never called.
        removeInstance();
        super.finalize();
    }
    
    /**
     * Convert the IDL Defined array of tcMapping into a java.util.Map 
     * 
     * @param paoMapping - array of tcMapping
     * @return java.util.Map which is equivalent to the tcMapping array
     */
    public static Map< String, Object > getMap( tcMapping[] paoMapping )
    {
        // The array must be non-null; a name that occurs twice keeps the value of its later entry
        // because put overwrites.
        Map< String, Object > moMap = new HashMap< String, Object >();
        
        for ( int i = 0; i < paoMapping.length; i++ )
        {
            // Values are stored as the tcMapping value objects, with no conversion.
            moMap.put( paoMapping[ i ].name, paoMapping[ i ].value );
        }
        
        return moMap;
    }
    
    /**
     * Converts a Java.util.Map object to its equivalent IDL-defined tcMapping
     * object
     * 
     * @param poMap - java.util.Map object which is to be converted.
     * 
     * @return IDL-defined tcMapping object
     */
    @SuppressWarnings("unchecked")
	public static tcMapping[] getMapping( Map< String, Object> poMap )
    {
        // A null map gives a null result rather than an empty array, which callers must handle.
        tcMapping[] moMapping = null;
        int n = 0;
        
        if ( poMap != null )
        {
            // The array is sized to the map and filled in key-iteration order through the running
            // index n.
            moMapping = new tcMapping[ poMap.size() ];
			String msValue = "";

            Iterator<String> i = poMap.keySet().iterator();
            
            while( i.hasNext() )
            {
                String key = i.next();
				Object value = poMap.get(key);
				// Vector values are joined with ';', for example [a, b, c] becomes "a;b;c"; an
				// empty Vector becomes the empty string.
				if (value instanceof Vector) {
					Vector<String> moValue = (Vector) value;
					msValue = "";
					if (!moValue.isEmpty()) {
						for (int j = 0; j < moValue.size(); j++) {
							msValue += moValue.elementAt(j);
							if (j < moValue.size() - 1)
								msValue += ";";
						}
					}
                } else if (value instanceof String[]) {
					String[] masValues = (String[]) value;
					msValue = "";
					// String arrays skip null elements, but the separator depends on the index, so
					// [a, null, b] gives "a;b" while [null, b] gives ";b".
					for (int j = 0; j < masValues.length; j++) {
						if (masValues[j] != null) {
							if (j != 0)
								msValue += ";";
							msValue += masValues[j];
                        }
                    }
				} else {
					// Any other value is cast to String, so a value of another type such as Long
					// throws ClassCastException here.
					msValue = (String) value;
				}
                // Keys are kept as they are; only values are flattened to strings.
                moMapping[ n++ ] = new tcMapping( key, msValue );
            }
        }
        
        return moMapping;
    }
    
    /**
     * Queries the column code and get the database column name
     * 
     * @param psColumnCode - column code
     * 
     * @return database column which is associated to the specified column code
     * 
     * @throws tcAPIException
     */
    protected String getColumnName( String psColumnCode ) throws tcAPIException
    {
        try
        {        	
            //LOWER(lku_type_string_key): encoded columns are case insensitive
            String msQuery = "select lku_field from lku where lower(lku_type_string_key)='" + StringUtil.escapeSingleQuoteForDBUse(psColumnCode.toLowerCase()) + "'";            
            
            // The query text is both the SQL and the cache key in the "ColumnMap" region, so each
            // distinct code is cached on its own; lower-casing first makes "Users.Key" and
            // "USERS.KEY" share one entry.
            tcDataSet moDs = CacheUtil.getSetCachedQuery(getDataBase(), msQuery, msQuery, "ColumnMap");
            
            // An unknown code is returned unchanged, so callers may pass a real column name and
            // get it back, for example "USR_LOGIN" with no lookup row yields "USR_LOGIN".
            if (moDs.getRowCount() <= 0)
            {
            	return psColumnCode;
            }
            
            // The column name is read from the data set's current row without moving it.
            return moDs.getString( "lku_field" );
        }

        catch( tcDataSetException e )
        {
            // Only the message of the data-set error is kept in the API exception.
            throw new tcAPIException( e.getMessage() );
        }
    }
    
    
    /**
     * Looks up the column code for a database column name
     * 
     * @param psColumnName - database column name
     * 
     * @return column code which is associated to the specified column name
     * 
     * @throws tcAPIException
     */
    protected String getColumnCode( String psColumnName ) throws tcAPIException
    {        	
    	try
        {        	
    		// The whole reverse map is cached under this one fixed key, so only the first call
    		// that misses the cache queries the lookup table and later calls reuse that map.
    		String cacheKey = "Column_Names_For_Column_Codes";
    		Hashtable<String, String> columnNameMap = null;
    		Object cachedObject = CacheUtil.getCachedObject(cacheKey, "ColumnMap");
    		if (cachedObject != null)
    		{
    			columnNameMap = (Hashtable<String, String>) cachedObject;
    		}
    		else
    		{           
    			columnNameMap = new Hashtable<String, String>();
    			// Only lookup rows of type 'f' take part, matching the filter used by
    			// getColumnNameMap.
    			String msQuery = "select lku_field, lku_type_string_key from lku where lku_type='f'";
                
                tcDataSet moDs = new tcDataSet();
                moDs.setQuery(getDataBase(), msQuery);
                moDs.executeQuery();
                for (int i=0; i<moDs.getRowCount(); i++)
                {
                	moDs.goToRow(i);
                	// Column names are stored upper-cased and the lookup below uses the argument
                	// as given, so a name stored as usr_login is found for "USR_LOGIN";
                	// "usr_login" misses and is returned unchanged.
                	String columnName = moDs.getString("lku_field").toUpperCase();
                	String columnCode = moDs.getString("lku_type_string_key");
                	columnNameMap.put(columnName, columnCode);
                }
                CacheUtil.putObjectIntoCache(cacheKey, columnNameMap, "ColumnMap");
    		}
    		
    		// A name with no matching row is returned as is, mirroring getColumnName's behaviour
    		// for unknown codes.
    		if (!columnNameMap.containsKey(psColumnName))
    		{
    			return psColumnName;
    		}
    		
    		return columnNameMap.get(psColumnName);
      	   }

          catch( tcDataSetException e )
          {
        	  // Logged with its stack trace before being rethrown with only the message.
        	  logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcBaseUtility/getColumnCode", e.getMessage()), e);
        	  
              throw new tcAPIException( e.getMessage() );
          }

    }    
    
    
    /**
     * Prepares the attributes map with the database column names as the key
     * 
     * @param paoMapping - map with column code as key
     * 
     * @return tcMapping array with database column names as the key
     * 
     * @throws tcAPIException
     */
    protected tcMapping[] getColumnNameMap( tcMapping[] paoMapping ) throws tcAPIException
    {
        int n = 0;
		String msColumnCode = null;
		String msQuery = null;
		StringBuffer msbCodeList = new StringBuffer();
        tcMapping[] paoColToValMapping = null;
        Hashtable<String, String> moCodeToColumnMap = null;

        // Null or empty input returns a new zero-length array, never null.
        if ( paoMapping == null || paoMapping.length == 0)
            return paoColToValMapping = new tcMapping[ 0 ];
            
        try
        {
            // Converting to a Map collapses duplicate codes, so the result can be shorter than the
            // input array.
            Map< String, Object> poMap = getMap( paoMapping );
            Iterator< String > i = poMap.keySet().iterator();
            
            while ( i.hasNext() )
            {
                // Builds a quoted list for the IN clause, for example 'Users.First Name',
                // 'Users.Last Name'.
                if ( msbCodeList.length() != 0 )
				{
                    msbCodeList.append( ", " );
				}
                
                msColumnCode = i.next();
                // Each code has its single quotes escaped; a null code produces the quoted text
                // 'null' in the list.
                msbCodeList.append( "'" + (msColumnCode == null ? null : StringUtil.escapeSingleQuoteForDBUse( msColumnCode )) + "'" );
            }

            // One query fetches all requested codes at once instead of one lookup per code.
            msQuery = "select lku_field, lku_type_string_key from lku where lku_type='f' and lku_type_string_key in (" + msbCodeList + ")";
            
            // The key holds the database URL and the full query, so a different code set or
            // database gets its own cached code-to-column map.
            String cacheKey = "tcBaseUtility:getColumnNameMaps|" + getDataBase().getURL() + "|" + msQuery;
            // On a cache hit the lookup table is not queried at all.
            moCodeToColumnMap = (Hashtable<String, String>) CacheUtil.getCachedObject(cacheKey, "ColumnMap");
            if (moCodeToColumnMap == null)
            {
            	tcDataSet moLKUData = new tcDataSet();
            	moCodeToColumnMap = new Hashtable<String, String>();
            	moLKUData.setQuery( getDataBase(), msQuery );
            	moLKUData.executeQuery();
            
            	for ( int i1 = 0; i1 < moLKUData.getRowCount(); i1++ )
            	{
            		moLKUData.goToRow( i1 );
            		String msLKUColumnCode = moLKUData.getString( "lku_type_string_key" );
            		String msLKUColumnName = moLKUData.getString( "lku_field" );
            		// Maps code to column; later rows with the same code overwrite earlier ones.
            		moCodeToColumnMap.put( msLKUColumnCode, msLKUColumnName );
            	}
            	CacheUtil.putObjectIntoCache(cacheKey, moCodeToColumnMap, "ColumnMap");
            }
            
            // Sized to the collapsed map, not the input array, so no slot is left empty.
            paoColToValMapping = new tcMapping[ poMap.size() ];
            i = poMap.keySet().iterator();
            
            while( i.hasNext() )
            {
            	String msColumnName;
				msColumnCode = i.next().toString();
                // Values come from tcMapping.value and are cast to String for the output mapping.
                String msColumnCodeVal = (String) poMap.get( msColumnCode );
                
                // Codes with no lookup row pass through as their own column name, so
                // already-translated names survive a second pass.
                if ( moCodeToColumnMap.containsKey( msColumnCode ) )
                {
                    msColumnName = moCodeToColumnMap.get( msColumnCode );
                }
                else
                {
                    msColumnName = msColumnCode;
                }
                
                paoColToValMapping[ n++ ] = new tcMapping( msColumnName, msColumnCodeVal );
            }
        }
        catch( tcDataSetException e )
        {
            // All three data-access failures are turned into tcAPIException carrying just the
            // message.
            throw new tcAPIException( e.getMessage() );
        }
        catch( tcDataAccessException e )
        {
            throw new tcAPIException( e.getMessage() );
        }
        catch( tcClientDataAccessException e )
        {
            throw new tcAPIException( e.getMessage() );
        }
        
        return paoColToValMapping;
    }
    
    
    
    /**
     * Retrieves the actual database column name from a single dimensional
     * array of Strings.
     * @param enCondedColumnNames column names within array passed to method
     * will be replaced with actual colunm names
     * @return String[]
     * @throws tcAPIException
     */
    protected String[] getColumnNameMap( String[] enCondedColumnNames )
    	throws tcAPIException
    {
		String msQuery = null;
		StringBuffer msbCodeList = new StringBuffer();
        String[] paoColToValMapping = null;
        HashMap<String, String> moCodeToColumnMap = null;

        // Null or empty input gives a zero-length array rather than null.
        if ( enCondedColumnNames == null || enCondedColumnNames.length == 0)
            return new String[ 0 ];
            
        try
        {
            for ( int i = 0; i < enCondedColumnNames.length; i++ )
            {
                if ( msbCodeList.length() != 0 )
				{
                    msbCodeList.append( ", " );
				}
                // Same quoted IN-list format as the tcMapping variant, including the text 'null'
                // for a null entry.
                msbCodeList.append( "'" + (enCondedColumnNames[i] == null ? null : StringUtil.escapeSingleQuoteForDBUse( enCondedColumnNames[i] )) + "'" );
            }

            msQuery = "select lku_field, lku_type_string_key from lku where lku_type='f' and lku_type_string_key in (" + msbCodeList + ")";
            
            // The "[]" in the key keeps this cache entry apart from the tcMapping variant, and the
            // stored value is the finished array aligned with the input order.
            String cacheKey = "tcBaseUtility:getColumnNameMaps[]|" + getDataBase().getURL() + "|" + msQuery;
            paoColToValMapping = (String[]) CacheUtil.getCachedObject(cacheKey, "ColumnMap");
            if (paoColToValMapping == null)
            {
            	// Built only on a cache miss; the result array has one slot per input position,
            	// duplicates included.
            	paoColToValMapping = new String[enCondedColumnNames.length];
            	moCodeToColumnMap = new HashMap<String, String>();
            	tcDataSet moLKUData = new tcDataSet();
            	moLKUData.setQuery( getDataBase(), msQuery );
            	moLKUData.executeQuery();
            
            	for ( int i = 0; i < moLKUData.getRowCount(); i++ )
            	{
            		moLKUData.goToRow( i );
            		String msLKUColumnCode = moLKUData.getString( "lku_type_string_key" );
            		String msLKUColumnName = moLKUData.getString( "lku_field" );
            		moCodeToColumnMap.put( msLKUColumnCode, msLKUColumnName );
            	}
            	
            	// Positions are preserved, so ["Users.Key", "X"] becomes [column for Users.Key,
            	// "X"] when X has no lookup row.
            	for (int i=0; i<enCondedColumnNames.length; i++)
                {        
                    if ( moCodeToColumnMap.containsKey( enCondedColumnNames[i] ) )
                    {
                        paoColToValMapping[i] = moCodeToColumnMap.get( enCondedColumnNames[i] );
                    }
                    else
                    {
                        paoColToValMapping[i] = enCondedColumnNames[i];
                    }
                }
            	
            	// The translated array itself is cached, so a later call with the same names
            	// returns it without querying.
            	CacheUtil.putObjectIntoCache(cacheKey, paoColToValMapping, "ColumnMap");
            }
            
            return paoColToValMapping;
        }
        
        catch( tcDataSetException e )
        {
            throw new tcAPIException( e.getMessage() );
        }
        catch( tcDataAccessException e )
        {
            throw new tcAPIException( e.getMessage() );
        }
        catch( tcClientDataAccessException e )
        {
            throw new tcAPIException( e.getMessage() );
        }
    }
    
    
    /**
     * This method converts a string array into a comma delimited list
     * 
     * @param array An array of strings
     * @return String representing a comma delimited list of a string array
     */
    protected String getCommaDelimitedString(String [] array)
	{
		StringBuffer retval = new StringBuffer();
		// Null gives null and an empty array gives ""; ["a", "b"] first builds "a,b," and the
		// trailing comma is cut off to give "a,b".
		if (array == null)
		{
			return null;
		}
		for (int i = 0; i < array.length; i++)
		{
			// StringBuffer.append writes a null element as the text "null".
			retval.append(array[i]);
			retval.append(",");
		}
        // Only a zero-length array leaves the buffer empty, since every element adds at least a
        // comma; [""] becomes "," and then "".
        if(retval.length()==0)
        {
            return "";
        }
        else
            return retval.substring(0, retval.length() - 1);
	}

    /**
     * This method converts a long array into a comma delimited list
     * 
     * @param array An array of longs
     * @return String representing a comma delimited list of a long array
     */
    protected String getCommaDelimitedString(long[] array)
    {
        // Same contract as the String version: null gives null, [] gives "", and [1, 2] gives
        // "1,2".
        StringBuffer retval = new StringBuffer(); 

        if (array == null)
        {
            return null;
        }

        for (int i = 0; i < array.length; i++)
        {
            retval.append(array[i]);
            retval.append(",");
        }

        if(retval.length()==0)
        {
            return "";
        }

        return retval.substring(0, retval.length() - 1);
    }
    
    /**
     * This methods creates a WHERE clause using the received Map objet with set of columns.
     * 
     * @param filteredAttribs contains the information that is to be converted to the WHERE clause
     * @param encoded determines if the columns within filteredAttribs are already in
     * encoded form.
     * @param useFullyQualifiedDefaultName determines if the columns within filteredAttribs
     * should be fully qualified using the fullyQualifyField() method 
     * @return String WHERE clause
     */
    protected String getFilteredAttributeDBStr( Map<String, String> filteredAttribs, boolean encoded, 
    												boolean useFullyQualifiedDefaultName ) throws tcAPIException
    {
        // Each map entry adds a clause that starts with " and ", so the result is meant to be
        // appended to an existing condition; an empty map gives "".
        StringBuffer retVal = new StringBuffer();
        
        Iterator<String> iter = filteredAttribs.keySet().iterator();
        while( iter.hasNext() )
        {
        	String searchCriterion = iter.next();
        	// Values must be non-null; they are upper-cased here and compared with UPPER(column),
        	// so matching ignores case.
        	String searchValue = filteredAttribs.get( searchCriterion ).toString().toUpperCase();
        	
        	if( encoded )
        	{ 
        		// Encoded keys are column codes and are turned into database columns first;
        		// unknown codes pass through unchanged.
        		searchCriterion = getColumnName(searchCriterion);
        	}

        	if( useFullyQualifiedDefaultName )
            {
                // Qualification runs after code translation, so it sees the database column name.
                searchCriterion = fullyQualifyField( searchCriterion );
            }
        	
            // Semicolons separate alternative values for the same column.
            StringTokenizer moTokenizer = new StringTokenizer( searchValue, ";" );
            String msToken = null;
            retVal.append(" and ");
 
            // Several tokens become an OR group; for example "jo*;ann" on column C gives " and
            // (UPPER(C) like 'JO%' OR UPPER(C)='ANN') ".
            if ( moTokenizer.countTokens() > 1)
            {
                retVal.append("(");
                while ( moTokenizer.hasMoreTokens() )
                {
                    msToken = moTokenizer.nextToken().trim();
                    retVal.append("UPPER(");
                    retVal.append(searchCriterion);
                    retVal.append(')');
                    
                    // A '*' anywhere in a token switches to LIKE with every '*' turned into '%'.
                    if (msToken.indexOf("*") != -1)
                    {
                        msToken = msToken.replace('*', '%');
                        retVal.append(" like '");
                    } 
                    else 
                    {
                        retVal.append("='");
                    }
                    retVal.append(StringUtil.escapeSingleQuoteForDBUse(msToken));
                    retVal.append("' OR ");       
                }
                
                // Replaces the trailing " OR " (four characters) with the closing parenthesis.
                retVal.replace( retVal.length() - 4, retVal.length(), ") ");
            }
            else
            {
            	// A single-token value is used whole, without the trim applied to tokens in the OR
            	// branch.
            	retVal.append("UPPER(");            	
            	retVal.append(searchCriterion);
            	retVal.append(')');
                if (searchValue.indexOf("*") != -1)
                {
                    searchValue = searchValue.replace('*', '%');
                    retVal.append(" like '");
                } 
                else 
                {
                    retVal.append("='");
                }
                // Single quotes in the value are escaped before the literal is closed.
                retVal.append(StringUtil.escapeSingleQuoteForDBUse(searchValue));
                retVal.append('\'');
            }
        }

        return retVal.toString();
    }
    
    
    
    /**
     * Appends the table qualifier to the passed in field name
     * 
     * @param fieldname field name which is to be mapped to a fully qualified field 
     * 
     * @return fully qualified field that is associated to the field name
     */
    protected String fullyQualifyField( String fieldname) 
    {
        int underscore;
        
        // Upper-casing first makes every comparison below case-insensitive; the returned text is
        // upper-case except for the lower-case aliases chosen below.
        String msField = fieldname.toUpperCase();
        
        // REQUESTADMIN_X becomes reqadm.USR_X, for example "requestadmin_first_name" gives
        // "reqadm.USR_FIRST_NAME".
        if (msField.startsWith("REQUESTADMIN_"))
        {
            underscore = msField.indexOf("_");
            msField = "reqadm.USR_" + msField.substring(underscore+1);
        }
        else if (msField.equals("REQUESTADMIN"))
        {
            msField = "reqadm.USR_LOGIN";
        }
        else if (msField.startsWith("REQUESTER_"))
        {
            // Same pattern for the requester alias, for example REQUESTER_EMAIL gives
            // rqr.USR_EMAIL.
            underscore = msField.indexOf("_");
            msField = "rqr.USR_" + msField.substring(underscore+1);
        }
        else if (msField.equals("REQUESTER"))
        {
            msField = "rqr.USR_LOGIN";
        }
        else if ( msField.equals("REQ_UPDATEBY_FNAME") )
        {
            msField = "req_upd_usr.usr_first_name";
        }
        else if ( msField.equals("REQ_UPDATEBY_LNAME") )
        {
            msField = "req_upd_usr.usr_last_name";
        }
        else if ( msField.equals("REQ_UPDATEBY_LOGIN") )
        {
            msField = "req_upd_usr.usr_login";
        }
        else if ( msField.equals("RQR_MGR_FNAME") )
        {
            msField = "mgr.usr_first_name";
        }
        else if ( msField.equals("RQR_MGR_LNAME") )
        {
            msField = "mgr.usr_last_name";
        }
        else if ( msField.equals("RQR_MGR_LOGIN") )
        {
            msField = "mgr.usr_login";
        }
        else if ( msField.equals("ACT_PARENT")) 
        {
            msField = "paract.act_name"; 
        }
        else if(msField.indexOf("MANAGER")!=-1 && msField.indexOf("_UDF_")==-1)
        {
        	// Checked after the specific names above, so any remaining name containing MANAGER but
        	// not _UDF_ maps to mgr.usr_login; USR_MANAGER_KEY, for example, also becomes
        	// mgr.usr_login.
        	msField = "mgr.usr_login";
        }
        else if ( msField.charAt(3) == '_')
        {
            // Prefix the field with its three letter table name, e.g. USR_LOGIN -> USR.USR_LOGIN
            String newStr = msField.substring(0, 3);
            newStr = newStr + "." + msField;
            msField = newStr;
        }
        // Names matching no rule come back upper-cased, for example "actkey" gives "ACTKEY"; a
        // name shorter than four characters that reaches the charAt(3) test throws
        // StringIndexOutOfBoundsException.
        return msField;
    }
    
    
    
    /**
     * Creates a Prepared Statement and executes a query or update query using 
     * the PreparedStatementUtil and returns a tcDataSet that contains the 
     * returned data set  
     *  
     * @param query String update query with "?" in replacement for the prepared 
     * parameters
     * @param prepStmtParams Vector string values that are to replace the
     * question marks(?) in the prepared statement
     * @param numStmtParamSets int number of parameter sets
     */ 
    protected tcDataSet execPreparedStatement( String query
											 , Vector<String> prepStmtParams
											 , int numStmtParamSets )
		throws tcDataAccessException, tcDataSetException
    {
        PreparedStatementUtil pstmt = new PreparedStatementUtil();
    	// The statement is bound to a freshly built data provider from getDataBase.
    	pstmt.setStatement( getDataBase(), query );

        // A null vector runs the query with no bound parameters.
        if( prepStmtParams != null )
        {
			// Parameters are bound from index 1 in vector order, so their order must match the '?'
			// order in the query, as getQueryFilter produces it.
			int paramNum = 1; 

			Iterator<String> itr = null;
			itr = prepStmtParams.iterator();
				
			while( itr.hasNext() )
				pstmt.setString(paramNum++, itr.next());
        }
        
        // Executes first; the returned data set holds whatever rows the statement produced.
        pstmt.execute();
		        
        return pstmt.getDataSet();
    }
    
    
    /**
     * Prepares a WHERE clause and Assigns Values to Prepared Statement Objects
     * for the Fields specified in the tcMapping object
     * 
     * @param moAttributeMap - map of column codes and values
     * @param prepStmtParams - Prepared statement values
     *  
     * @return WHERE clause for the search criteria
     * 
     * @throws tcAPIException
     */
    public String getQueryFilter(Map< String, Object> moAttributeMap, 
                                 Vector<String> prepStmtParams )
    	throws tcAPIException
    {
        String msKey;
        String msValue;
        
        StringBuffer msWhereClause = new StringBuffer();
        
        // Each key adds an " and " clause, and each value is cast to String and must be non-null
        // for the tokenizer.
        Iterator< String > i = moAttributeMap.keySet().iterator();
        while( i.hasNext() )
        {
            msKey = i.next();
            msValue = (String) moAttributeMap.get( msKey );
    		
            // Keys are column codes translated through the lookup table; unknown codes are used as
            // column names unchanged.
            String msColumnName = getColumnName( msKey );
            msWhereClause.append( " and ");
            
            //handles multiple values separated by ';'
            StringTokenizer moTokenizer = new StringTokenizer( msValue, ";" );  
            
            // For "sm*;jones" on column C this builds " and  (upper(C) like upper(?) OR
            // upper(C)=upper(?)) " and appends "sm%" and "jones" to the parameters.
            if ( moTokenizer.countTokens() > 1 )
            {
                msWhereClause.append( " (" );
                
                while ( moTokenizer.hasMoreTokens() )
                {
                    String msToken = moTokenizer.nextToken().trim();
                    
                        msWhereClause.append( "upper(" );
                        msWhereClause.append( msColumnName );
                        msWhereClause.append( ')' );
                        if ( msToken.indexOf( "*" ) != -1 )
                        {
                            msToken = msToken.replace( '*', '%' );
                            msWhereClause.append( " like " );
                        }
                        else
                        {
                            msWhereClause.append( "=" );
                        }
						// Columns whose names contain _KEY, _CREATEBY or _UPDATEBY bind the value
						// without upper(), for example "upper(USR_KEY)=?".
						if (!(msColumnName.indexOf("_KEY") != -1  || msColumnName.indexOf("_CREATEBY") != -1|| msColumnName.indexOf("_UPDATEBY") != -1 ))
						{							
							msWhereClause.append("upper(");
							msWhereClause.append( "?" );
												msWhereClause.append( ") OR " );
						}
						else
						{
							msWhereClause.append( "?" );
													msWhereClause.append(" OR ");
												}
						// Parameters are appended in placeholder order after any values already in
						// the vector, so one vector can collect several filters for one statement.
						prepStmtParams.add( msToken );
                }        
                // Cuts the trailing " OR " and closes the group opened before the tokens.
                msWhereClause.replace( msWhereClause.length() - 4, msWhereClause.length(), ") ");
            }
            else
            {
				// Single values never get the OR group, and their '*' wildcards become '%' just
				// like tokens.
				msWhereClause.append( " upper(" );
				msWhereClause.append( msColumnName );
				msWhereClause.append( ") " );
                
				if ( msValue.indexOf( "*" ) != -1 )
                {            
                    msValue = msValue.replace( '*', '%' );
					msWhereClause.append( " like " );
                }
                else
                {
					msWhereClause.append( " = " );
                }
				if (!(msColumnName.indexOf("_KEY") != -1 || msColumnName.indexOf("_CREATEBY") != -1|| msColumnName.indexOf("_UPDATEBY") != -1 ))
					{
						msWhereClause.append("upper(");
						msWhereClause.append( "?" );
						msWhereClause.append( ") " );
					}
				else
					{
						msWhereClause.append( "?" );
					}
				// The value is bound as given, without the trim applied to tokens.
				prepStmtParams.add( msValue );
			}           
        }
        return msWhereClause.toString();            
    }
    
    
    /**
     * Turns a map keyed by column codes into one keyed by entity attribute names: each key is
     * validated, translated, then manager and organization keys are parsed or looked up by login
     * or name.
     */
    protected HashMap<String, Object> getEntityAttributesFromColumnCode( Map<String, Object> poData, Entities entityType) throws tcAPIException 
    {
    	HashMap<String, Object> poDataAttributes = null;
    	// Null input returns null rather than an empty map.
    	if (poData == null)
    	{
    		return poDataAttributes;
    	}
        poDataAttributes = new HashMap<String, Object>(poData.size());       
        
        // Three lookups drive the translation: code to attribute, its inverse (attribute to code),
        // and the back-end names keyed by upper-case names.
        Map<String, String> columnCodeAndEntity = entityType.getColumnCodeAndEntityAttrMap();
        Map<String, String> columnFromEntity = getColumnCodeFromEntityAttributes(entityType);
        Map<String, String> DBColName=getDBColumnNamesforUSR();
        
        logger.debug("tcBaseUtility.getEntityAttributesFromColumnCode for " + entityType.toString());

        for (String key : poData.keySet()) {
        	// "Roles" and "Challenge Questions Answers" skip validation but still go through the
        	// mapping below.
        	if(!key.equalsIgnoreCase("Roles") && !key.equalsIgnoreCase("Challenge Questions Answers"))
        	{
        		// A key is rejected only when it is not a code, not an attribute name (as given or
        		// lower-cased), not one of the three special keys and not a back-end name; "Foo"
        		// gives "'Foo' is not a valid attribute name.".
        		if (!columnCodeAndEntity.containsKey(key) && !columnFromEntity.containsKey(key) && !columnFromEntity.containsKey(key.toLowerCase()))
        		{
        			if(!key.equalsIgnoreCase(USR_MANAGER_LOGIN_COL_CODE) && !key.equalsIgnoreCase(ORGANIZATION_NAME_COL_CODE) && !key.equalsIgnoreCase("objectclass"))
        			{
        				if(!DBColName.containsKey(key.toUpperCase()))
        				{
        					logger.info("tcBaseUtility.getEntityAttributesFromColumnCode: '" + key + "' is " +
        					"not a valid attribute name.");
        					throw new tcAPIException ("'" + key + "' is " +
        					"not a valid attribute name.");
        				}
        			}
        		}
        	}
        	
        	// A recognized code is stored under its attribute name and no other rule is tried for
        	// that key.
        	String entityAttribute = columnCodeAndEntity.get(key);
        	if ( entityAttribute != null)
        	{
        		poDataAttributes.put( entityAttribute, poData.get(key));
        		continue;
        	}
        	
        	// A key that is itself an attribute name is copied only when its upper-case form
        	// splits on "_UDF" into more than one part, for example "usr_udf_dept" gives USR and
        	// _DEPT; it is then stored under the code the inverse map gives.
        	if(columnCodeAndEntity.values().contains(key.toLowerCase())) 
        	{
        		String[] result = key.toUpperCase().split(USR_DEFINED_COLUMN_CONSTANT); //has UDF
        		if (result.length > 1 && columnFromEntity.size()>0) 
        		{
        			poDataAttributes.put(columnFromEntity.get(key.toLowerCase()), poData.get(key));
        		}
        	}
        	else
        	{
        		// Other keys are stored under the back-end name for their upper-case form; keys
        		// matching none of the lookups are not copied.
        		if(DBColName.containsKey(key.toUpperCase()))
        		{
        			poDataAttributes.put(DBColName.get(key.toUpperCase()), poData.get(key));
        		}
        	}
        }
       	
        // A String manager key is parsed to Long, "" is kept as "", and text that is not numeric
        // throws NumberFormatException, which is outside the try below and is not wrapped.
        if (poData.containsKey(USR_MANAGER_KEY_COL_CODE) && poData.get(USR_MANAGER_KEY_COL_CODE) != null) 
        {
        	Object value = poData.get(USR_MANAGER_KEY_COL_CODE);
        	if(value instanceof String)
        	{
		      	String mgrKey = (String)poData.get(USR_MANAGER_KEY_COL_CODE);
		      	if (!mgrKey.equals("")) 
		        {
		      		poDataAttributes.put(MANAGERKEY, Long.parseLong(mgrKey));
		        }
		        else
		        {
		        	poDataAttributes.put(MANAGERKEY, mgrKey);
		        }
        	}
        }
        
        
        // Same rule for the organization key: "42" becomes 42L under act_key and "" stays "".
        if (poData.containsKey(ORGANIZATION_KEY_COL_CODE) && poData.get(ORGANIZATION_KEY_COL_CODE) != null) 
        {
        	Object value = poData.get(ORGANIZATION_KEY_COL_CODE);
        	if(value instanceof String)
        	{
        		String orgkey = (String)poData.get(ORGANIZATION_KEY_COL_CODE);
        		if (!orgkey.equals("")) 
        		{
        			poDataAttributes.put(ORGKEY, Long.parseLong(orgkey));
        		}
        		else
        		{
        			poDataAttributes.put(ORGKEY, orgkey);
        		}
        	}
        }
        
        try
        {
        	// A manager login is resolved only when no manager key was given; the first user found
        	// supplies the key, and no match leaves the manager key unset.
        	if (!poData.containsKey(USR_MANAGER_KEY_COL_CODE) && poData.containsKey(USR_MANAGER_LOGIN_COL_CODE) && poData.get(USR_MANAGER_LOGIN_COL_CODE)!=null) 
        	{
        		SearchCriteria searchCriteria = new SearchCriteria(USERID, poData.get(USR_MANAGER_LOGIN_COL_CODE), SearchCriteria.Operator.EQUAL);
        		Set<String> retAttrs = new HashSet<String>(); 
        		retAttrs.add(USERKEY);
        		UserManager userManager = Platform.getService(UserManager.class);           	
        		List<User> users = userManager.search(searchCriteria, retAttrs, null);
        		if (users.size() >  0) 
        		{
        			User userEntity = users.get(0);
        			poDataAttributes.put(MANAGERKEY, new Long(userEntity.getEntityId()));
        		}
        	}
        	// Likewise an organization name is looked up only without an explicit organization
        	// key, and the first match's id becomes act_key.
        	if (!poData.containsKey(ORGANIZATION_KEY_COL_CODE) && poData.containsKey(ORGANIZATION_NAME_COL_CODE) && poData.get(ORGANIZATION_NAME_COL_CODE)!=null) 
        	{
        		String value = (String) poData.get(ORGANIZATION_NAME_COL_CODE);
        		SearchCriteria searchCriteria = new SearchCriteria(ORGNAME, value, SearchCriteria.Operator.EQUAL);
        		Set<String> retAttrs = new HashSet<String>(); 
        		retAttrs.add(ORGKEY);
        		OrganizationManager orgManager = (OrganizationManager)Entities.ORGANIZATION.getManager();
        		List<Organization> org = orgManager.search(searchCriteria, retAttrs, null);
        		if (org.size() >  0) 
        		{
        			Organization orgEntity = org.get(0);
        			poDataAttributes.put(ORGKEY, new Long(orgEntity.getEntityId()));
        		}
        	}
        	           
        	return poDataAttributes;
        }
        catch (Exception e)
        {
        	// Any failure in either lookup is reported with the same fixed message and the
        	// original as cause.
        	throw new tcAPIException("Error occurred while find users", e);        	            
        }
    }    

    /**
     * Fetches the user mapping provider from the plugin registry on every call; on any failure the
     * stack is printed and null is returned.
     */
    private HashMap<String,String> getDBColumnNamesforUSR()
    {
    	HashMap<String, String> codeAttrToEntityAttr = null;
		UserEntityAttributeMapping provider = null;
		String preferencesPluginID = "oracle.iam.identity.usermgmt.impl.UserEntityAttributeMappingImpl";
		try
		  {
		      PluginRegistry pluginRegistry = PluginFramework.getPluginRegistry();
		      provider = (UserEntityAttributeMapping) pluginRegistry.getPluginInstance(UserEntityAttributeMapping.class.getName(), preferencesPluginID);
		      // The back-end names map is cast to HashMap; callers look it up with upper-case
		      // keys.
		      codeAttrToEntityAttr = (HashMap<String, String>) provider.getBackEndNames();
		  }
		  catch (Exception e)
		  {
		      e.printStackTrace();
		  } 
		  return codeAttrToEntityAttr;
    }
    
     /**
      * Inverts the code-to-attribute map, for example {"Users.First Name": "First Name"} becomes
      * {"First Name": "Users.First Name"}; two codes with the same attribute keep whichever is
      * iterated last.
      */
     protected Map<String, String> getColumnCodeFromEntityAttributes(Entities entityType) throws tcAPIException
     {
         Map<String, String> columnCodeAndEntity = entityType.getColumnCodeAndEntityAttrMap();
         Map<String, String> columnCode = new HashMap<String, String>(columnCodeAndEntity.size());
         for (String key : columnCodeAndEntity.keySet()) 
         {
          columnCode.put(columnCodeAndEntity.get(key), key);
         }
         return columnCode;
     }
     
     /**
      * Each long becomes its decimal string, so [5, 7] gives ["5", "7"].
      */
     protected ArrayList<String> getListFromLongArray(long[] longArray)
     {
      ArrayList<String> list = new ArrayList<String>();
      for (int i=0; i<longArray.length; i++)
      {
       String key = String.valueOf(longArray[i]);
       list.add(key);
      }
      return list;
     }

     /**
      * Each map entry becomes an equality criterion, chained left to right with AND, and status
      * values are chained with OR; {a:1, b:2} with statuses [Active, Disabled] gives ((a=1 AND
      * b=2) AND (Status=Active OR Status=Disabled)).
      */
     protected SearchCriteria getSearchCriteria(Map<String, Object> phAttributeList, String[] status) 
     {
     	int counter = 1;
     	SearchCriteria search = null;
     	SearchCriteria searchStatus = null;
    	if (phAttributeList!= null && phAttributeList.size() >0) 
    	{
    		Iterator keyIterator = phAttributeList.keySet().iterator();
    		while (keyIterator.hasNext()) 
    		{     	
    			Object attrName = (String) keyIterator.next();
    			String key =(String)attrName;
    			Object value = phAttributeList.get(key);
    			logger.debug("tcBaseUtility.getSearchCriteria adding " + key + " value: " + value);
    			SearchCriteria sc1 = new SearchCriteria(key, value, SearchCriteria.Operator.EQUAL);
    			// The first criterion starts the chain; each later one wraps the chain so far as
    			// the left operand.
    			if (counter > 1) 
    			{
    				SearchCriteria sc = new SearchCriteria(search, sc1, SearchCriteria.Operator.AND);
    				search = sc;
    			} 
    			else 
    			{
    				search = sc1;
    			}
    			counter++;
    		}
    	}
    	if (status!= null && status.length >0) 
    	{
    		for (int i =0; i< status.length; i++) 
    		{
    		SearchCriteria sc1 = new SearchCriteria(STATUS, status[i], SearchCriteria.Operator.EQUAL);
    		if (i != 0) 
    		{
    			// Status values are ORed with one another, so any listed status matches.
    			searchStatus = new SearchCriteria(searchStatus, sc1, SearchCriteria.Operator.OR);
    		}
    		else 
    		{
    			searchStatus = sc1;
    		}   
    		logger.debug("tcBaseUtility.getSearchCriteria adding " + status[i]);
    		}
    	}
    	// If only one part exists it is returned alone, and with neither a map nor statuses the
    	// result is null.
    	if (search != null && searchStatus != null) 
    	{
    		search = new SearchCriteria (search, searchStatus, SearchCriteria.Operator.AND);
    		return search;
    	}
    	else if (search == null) 
    	{
    		return searchStatus;
    	} 
    	else 
    	{
    		return search;
    	}

     }
     
     /**
      * Codes are translated to attribute names and joined with commas, so codes mapping to a and b
      * give "a,b"; an empty array gives null.
      */
     protected String getOrderByClause(String[] strArray, Entities entityType) throws tcAPIException 
     {
         Map<String, String> columnCodeAndEntity = entityType.getColumnCodeAndEntityAttrMap();    
         String orderByClause = null;

         for (int i=0; i<strArray.length; i++) 
         {
          String entityAttr = columnCodeAndEntity.get(strArray[i]);             
          if (i==0) 
          {
           orderByClause = entityAttr;
          }
          else
          {
           orderByClause += "," + entityAttr;
          }
         }
         return orderByClause;
     }


     
     /**
      * Builds the attribute set a search must return; null or empty input yields null rather than
      * an empty set.
      */
     protected Set<String> getSearchEntityAttributes(String[] pasFieldList, Entities entityType)  throws tcAPIException 
     {
       	Set<String> searchAttr = null;
         if(pasFieldList != null && pasFieldList.length > 0) 
         {
         	searchAttr = new HashSet<String>();
         	Map<String, String> columnCodeAndEntity = entityType.getColumnCodeAndEntityAttrMap();
         	Map<String, String> columnFromEntity = getColumnCodeFromEntityAttributes(entityType);
         	List<String> stringList = Arrays.asList(pasFieldList);
         	Map<String, String> DBColName=getDBColumnNamesforUSR();
         	for (int i=0; i< pasFieldList.length; i++) 
         	{
         		// Each field is tried as a column code, then as an attribute name (turned into a
         		// code by the inverse map), then as an upper-case back-end name.
         		if (columnCodeAndEntity.containsKey(pasFieldList[i]))
         		{
         			String entityAttr = columnCodeAndEntity.get(pasFieldList[i]);
             		if ( entityAttr != null)
             			searchAttr.add(entityAttr);
         		}
	         	else if (columnCodeAndEntity.values().contains(pasFieldList[i])) 
	         	{
	         	 String entityFromColumn = columnFromEntity.get(pasFieldList[i]);
	            	 if (entityFromColumn != null)
	            	 	searchAttr.add(entityFromColumn);
	         	}
	         	else 
	         	{   
	        	   if(DBColName.containsKey(pasFieldList[i].toString().toUpperCase()))
	        	   {
	        		   String entityFromColumn=DBColName.get(pasFieldList[i].toString().toUpperCase());
	        		   if(entityFromColumn != null)
	        			   searchAttr.add(entityFromColumn);
	        	   }
	         	}
         	}
         	// Manager login or name columns are later filled from the manager key, so the key is
         	// added whenever any of them is requested.
         	if (!searchAttr.contains(MANAGERKEY) && (stringList.contains(USR_MANAGER_LOGIN_COL_CODE) || stringList.contains(USR_MANAGER_FIRST_NAME_COL_CODE) || stringList.contains(USR_MANAGER_LAST_NAME_COL_CODE))) 
	         	{
	          				searchAttr.add(MANAGERKEY);
	         	}
         	// The organization name is looked up from act_key, so that key is added when the name
         	// is requested.
         	if (!searchAttr.contains(ORGKEY) && stringList.contains(ORGANIZATION_NAME_COL_CODE))
         	{
         		searchAttr.add(ORGKEY);
         	}
         }
         return searchAttr;
     }     

     
     protected tcDataSet getEmptyDataSet(Set<String> attributeName, String[] retAttr, Entities entityType)  throws tcAPIException
     {
         try {
        	 tcDataSet moParams = new tcDataSet();      
             EntityManager m_entityMgr = Platform.getService(EntityManager.class);     
             EntityDefinition definition = m_entityMgr.getEntityDefinition(entityType.toString());
             Map<String, String> entityMap=m_entityMgr.getEntityMetadata(entityType.toString()).getAttributeMap();
             // With no attribute names given, every attribute in the entity metadata becomes a
             // candidate column.
             if (attributeName == null)
            	 attributeName = entityMap.keySet();
             Map<String, String> columnCodeMap = getColumnCodeFromEntityAttributes(entityType);
             List<String> resultMap = null;
	         // A caller's retAttr list replaces the entity's default result columns;
	         // getColumnInformation only uses it to decide number columns and their extras.
	         if (retAttr != null && retAttr.length > 0)
	         {
	        	 resultMap = Arrays.asList(retAttr);
	         }
	         else
	         {
             	 resultMap = entityType.getResultSetMap();
	         }
             for (String attrName : attributeName)  
             {
                AttributeDefinition attrDef = definition.getAttributeDefinition(attrName);
                String columnName = entityMap.get(attrName);
            	String columnCode = columnCodeMap.get(attrName);
                // Attributes with a column code get a column under that code and type.
                if ( columnCode != null)
                {
                    moParams = getColumnInformation(columnName, attrDef.getType(), columnCode,moParams, resultMap);
                    continue;
                }
                String useDefColName=entityMap.get(attrName);
                if(useDefColName!=null)
                {
                	// Attributes without a code are added only when their column name contains
                	// _UDF, using the column name itself as the code.
                	String[] result = useDefColName.toUpperCase().split(USR_DEFINED_COLUMN_CONSTANT); //has UDF
                	if(result.length>1)
                	{
                		moParams = getColumnInformation(columnName, attrDef.getType(), useDefColName,moParams,resultMap);
                	}
                }
             }             
             return moParams;
         } catch(Exception e) {
         	logger.debug("tcBaseUtility.getEmptyDataSet exception " + e);
             throw new tcAPIException("Error occurred while finding " + entityType.toString() + " information.", e);              
         }
     }

     
     /**
      * Declares columns only, no values: numbers only when their code is in resultMap, dates and
      * strings always, any other type is ignored.
      */
     private tcDataSet getColumnInformation(String columnName, String type, String columnCode, tcDataSet moParams, List<String> resultMap) throws tcAPIException 
     {
    	 logger.debug("tcBaseUtility.getColumnInformation: " + columnName + " type: " + type + " columnCode: " + columnCode);
    	 tcColumn moColumn = null; 
         if (type.equalsIgnoreCase("number"))
         {
        	 if(resultMap.contains(columnCode))
        	 {
	        	 // The four key codes are declared with the same type argument as string columns,
	        	 // matching setColumnInformation, which writes them with setString.
	        	 if(columnCode.equals(ORGANIZATION_KEY_COL_CODE) || columnCode.equals(USR_MANAGER_KEY_COL_CODE) || columnCode.equals(ROLE_KEY_COL_CODE) || columnCode.equals(USR_KEY_COL_CODE))
	        	 {
	        		 moColumn = new tcColumn(columnName,columnCode ,10, 0, 0, 0,false);
	        		 moParams.addColumn(moColumn);
	        	 }
	        	 else
	        	 {
	        		 moColumn = new tcColumn(columnName,columnCode ,8, 0, 0, 0,false);
	        		 moParams.addColumn(moColumn);
	        	 }
        	 }
        	// These extra columns depend only on what resultMap asks for, so an organization name
        	// or manager columns are declared even when the key code itself was not requested.
        	if(columnCode.equals(ORGANIZATION_KEY_COL_CODE) && resultMap.contains(ORGANIZATION_NAME_COL_CODE))
        	{
            	moColumn = new tcColumn("act_name",ORGANIZATION_NAME_COL_CODE ,10, 0, 0, 0,false);
            	moParams.addColumn(moColumn);
        	} 
        	else if(columnCode.equals(USR_MANAGER_KEY_COL_CODE))
        	{
           		if (resultMap.contains(USR_MANAGER_LOGIN_COL_CODE))
           		{
	           		moColumn = new tcColumn(USR_MANAGER_LOGIN_COLUMN, USR_MANAGER_LOGIN_COL_CODE, 10, 0, 0, 0, false);
	           		moParams.addColumn(moColumn);
           		} 
           		if (resultMap.contains(USR_MANAGER_FIRST_NAME_COL_CODE))
           		{
	           		moColumn =  new tcColumn(USR_MANAGER_FIRST_NAME_COLUMN, USR_MANAGER_FIRST_NAME_COL_CODE, 10, 0, 0, 0,false);
	           		moParams.addColumn(moColumn);
           		}
           		if (resultMap.contains(USR_MANAGER_LAST_NAME_COL_CODE))
           		{
	           		moColumn =  new tcColumn(USR_MANAGER_LAST_NAME_COLUMN, USR_MANAGER_LAST_NAME_COL_CODE, 10, 0, 0, 0,false);
	           		moParams.addColumn(moColumn);           		
           		}
           	} 
         } 
         else if (type.equalsIgnoreCase("date"))
         {
           	  // Date and string columns are added whatever resultMap contains.
           	  moColumn = new tcColumn(columnName,columnCode ,4, 0, 0, 0,false);
    		  moParams.addColumn(moColumn);
         } 
         else if (type.equalsIgnoreCase("string")) 
         {
    		  moColumn = new tcColumn(columnName,columnCode ,10, 0, 0, 0,false);
    		  moParams.addColumn(moColumn);
         }		
         return moParams;
     }
     
     /**
      * Writes one attribute value into the data set's current row; the column must already have
      * been declared by getColumnInformation.
      */
     private tcDataSet setColumnInformation(String columnName, String type, String columnCode, tcDataSet moParams, Object valueObject, List<String> resultMap) throws Exception
     {      	   	 
    	 logger.debug("setColumnInfo starting with columnName = " + columnName + " type: " + type + " columnCode: " + columnCode + " resultMap : " + resultMap);
    	 // A null name becomes "" and a null code falls back to the name, so the comparisons below
    	 // never see null.
    	 if (columnName == null)
    	 {
    		 columnName = "";
    		 logger.warn("tcBaseUtility setting the null columnName to an empty string");
    	 }
    	 if (columnCode == null){
    		 logger.warn("tcBaseUtility setting the null columnCode to " + columnName);
    		 columnCode = columnName;
    	 }
         EntityManager m_entityMgr = Platform.getService(EntityManager.class);
         // Null numeric values leave the column unset.
         if (type.equalsIgnoreCase("number") && valueObject != null)
         {  
        	 if(resultMap.contains(columnCode))
        	 {
		   		 if(columnCode.equals(ORGANIZATION_KEY_COL_CODE) || columnCode.equals(USR_MANAGER_KEY_COL_CODE) || columnCode.equals(ROLE_KEY_COL_CODE) || columnCode.equals(USR_KEY_COL_CODE))
		   		 {
		   			 // Key codes are written as strings through toString; other numbers are cast
		   			 // to Long, so an Integer value throws ClassCastException.
		   			 moParams.setString(columnName, valueObject.toString());
		   		 }
		   		 else
		   		 {
		   			 Long value = (Long)valueObject;
		   			 moParams.setLong(columnName, value.longValue());
		   		 }
        	 }
             // The organization name is fetched from the entity manager for each row that has an
             // organization key.
             if (columnCode.equals(ORGANIZATION_KEY_COL_CODE) && resultMap.contains(ORGANIZATION_NAME_COL_CODE))
             {
            	 Set<String> attrs = new HashSet<String>(); 
            	 attrs.add(ORGNAME);
            	 Entity entity = m_entityMgr.findEntity(Entities.ORGANIZATION.toString(), valueObject.toString(), attrs);
            	 if(entity != null) {
            		 moParams.setString("act_name", (String)entity.getAttribute(ORGNAME));
            	 }
        	 } 
        	else if (columnCode.equals(USR_MANAGER_KEY_COL_CODE)) 
        	{
        		Set<String> attrs = new HashSet<String>(); 
	           	attrs.add(USERID);
	           	attrs.add(FIRSTNAME);
	           	attrs.add(LASTNAME);
	           	// Manager login and names are fetched for each row with a manager key, so a large
	           	// page makes one lookup per row.
	           	Entity entity = m_entityMgr.findEntity(Entities.USER.toString(), valueObject.toString(), attrs);
	           	if (entity != null)
	           	{
	           		// Each manager field is written only when requested and present; names are
	           		// converted through LocaleUtil because they may hold localized values.
	           		if ( resultMap.contains(USR_MANAGER_LOGIN_COL_CODE)  && entity.getAttribute(USERID) != null)
	           			moParams.setString(USR_MANAGER_LOGIN_COLUMN, (String)entity.getAttribute(USERID));
	           		if ( resultMap.contains(USR_MANAGER_FIRST_NAME_COL_CODE) && entity.getAttribute(FIRSTNAME) != null)
	           			moParams.setString(USR_MANAGER_FIRST_NAME_COLUMN, LocaleUtil.getStringValue(entity.getAttribute(FIRSTNAME)));
	           		if ( resultMap.contains(USR_MANAGER_LAST_NAME_COL_CODE) && entity.getAttribute(LASTNAME) != null)
	           			moParams.setString(USR_MANAGER_LAST_NAME_COLUMN, LocaleUtil.getStringValue(entity.getAttribute(LASTNAME)));
	         	}	
        	}
         	      	 
         }
         else if (type.equalsIgnoreCase("date") && valueObject != null)
         {        
        	 java.sql.Date sqlDate = null;
        	 // Dates may arrive as java.util.Date or as a Long of epoch milliseconds; any other
        	 // type throws ClassCastException.
        	 if( valueObject instanceof java.util.Date )
        	 {
        		 java.util.Date value=(java.util.Date)valueObject;
        		 sqlDate = new java.sql.Date(value.getTime());
        	 }
        	 else
        	 {
        		 Long value = (Long)valueObject;
        		 sqlDate = new java.sql.Date(value.longValue());
        	 }
        	 moParams.setDate(columnName, sqlDate);
         } 
         else if (type.equalsIgnoreCase("string"))
         {        	
        	 // Localized values come as a map; convert them to a single string
        	 if(valueObject instanceof Map){
        		 
        	            
        		 // A localized map is reduced to one string by LocaleUtil before it is stored.
        		 Map<String, Object> map = (Map<String, Object>)valueObject;
        		 String value = LocaleUtil.getStringValue(map);
        		 valueObject = value;
        	     
        	 }
        	 
        	// Null string values leave the column unset; anything else is stored through
        	// String.valueOf.
        	if(null != valueObject) {
        		moParams.setString(columnName, String.valueOf(valueObject));
        	}
         }
         logger.debug("setColumnInfo ending with dataSet# = "+moParams.getRowCount());
         return moParams;
     }
 	
    /**
     * Creates a temporary set in memory using the entity data passed
     * This set will allow API request for just certain fields manipulated in
     * memory instead of from database tables. Mainly created for internal use
     */
     protected tcDataSet getDataSet(List<? extends Identity> entityData, String[] retAttr, Entities entityType)  throws tcAPIException
     {
    	// The non-paged form discards the last empty row added by addEntityData.
    	return getDataSet(entityData, retAttr, entityType, false);
     }
	 
     /***
      * Creates a temporary set in memory using the entity data passed
      * 
      * @param twoStage if true, the last inserted empty row is kept in the data set
      */
     protected tcDataSet getDataSet(List<? extends Identity> entityData, String[] retAttr, Entities entityType, boolean twoStage)  throws tcAPIException
     {
		if (entityData == null)
		{
			logger.debug("getDataSet #entityData = null #retAttr = " + retAttr.length + " entity = " + entityType.toString());
		}
		else if (retAttr == null)
		{
			logger.debug("getDataSet #entityData = " + entityData.size() + " #retAttr = null where entity = " + entityType.toString());
		}
		else
		{
			logger.debug("getDataSet #entityData = " + entityData.size() + " #retAttr = " + retAttr.length + " entity = " + entityType.toString());
		}
		
        tcDataSet moParams = new tcDataSet();      
        EntityManager m_entityMgr = Platform.getService(EntityManager.class);     
     
        try 
        { 	
        	// Passing the list size as both page size and total makes addEntityData add every
        	// entity.
        	int entityDataSize = 0;
        	if(entityData != null)
        		entityDataSize = entityData.size();
        	
        	// Calling get dataset with entityDataSize for paging and entityDataSize for total rows.
        	moParams = addEntityData(entityData, retAttr, entityType, moParams, m_entityMgr, entityDataSize, entityDataSize, twoStage); 
        	logger.debug("tcBaseUtility.getDataSet returned from addEntityData moParams: " + moParams.getRowCount() +  " and entityData.size = " + entityDataSize);
        	return moParams; 
        }
        catch (Exception e)
        {
        	// Any failure is wrapped with the entity name and the cause's message; the cause
        	// object itself is not kept.
        	logger.debug("tcBaseUtility.getDataSet exception : " + e);
        	throw new tcAPIException("Error occurred while find " + entityType.toString() + " information: " +   		
        			e.getLocalizedMessage());        	            
        }
     }
     
     
     /**
      * Creates a temp set in memory with appropriate data for the 
      * list of attribute columns passed in. This method is more optimized to provide 
      * paging if the dataset desired will contain large number of rows. 
     */
	protected tcDataSet getDataSetPaged(List<? extends Identity> entityData, String[] retAttr, Entities entityType, int pageSize, boolean twoStage)throws tcAPIException
	{		
		// The same pageSize is used for both limits, so only the first pageSize entities become
		// rows.
		tcDataSet moParams = new tcDataSet();
		EntityManager m_entityMgr = Platform.getService(EntityManager.class);
		
    	try {
			moParams = addEntityData( entityData, retAttr, entityType, moParams, m_entityMgr, pageSize, pageSize, twoStage);
		} 
    	catch (Exception e) 
    	{
    		throw new tcAPIException("Error occurred while find " + entityType.toString() + " information. " +
                    e.getLocalizedMessage());		
		}
    	return moParams;
	}
     
	/**
     * Modifies an existing dataSet and adds the new data corresponding to desired
     * attributes mentioned in retAttr. 
     * A temporary set in memory will be returned
     * This set will allow API request for just certain fields manipulated in
     * memory instead of from database tables. Mainly created for internal use
     */
     protected tcDataSet modifyDataSet(tcDataSet dataSet, List<? extends Identity> entityData, String[] retAttr, Entities entityType)  throws tcAPIException
     {     
         EntityManager m_entityMgr = Platform.getService(EntityManager.class);             
         
         // entityData must be non-null; its size plus any existing row count forms the limit.
         int totalRowsToGet = entityData.size();
         
         try{
        	 // Rows already in an open data set are counted so the limit covers both old and new
        	 // rows.
        	 if( dataSet != null && dataSet.isOpen()){
        		 totalRowsToGet+=dataSet.getRowCount();
        	 }
         }catch (tcDataSetException e1) {
 			// A failure to read the existing row count is only printed; the limit then covers just
 			// the new entities.
 			e1.printStackTrace();
         }
         
         try 
         {   
        	 // twoStage is false here, so the empty row inserted after the last entity is removed.
        	 dataSet = addEntityData(entityData, retAttr, entityType, dataSet, m_entityMgr, totalRowsToGet, totalRowsToGet, false);
             return dataSet;
         } catch (Exception e) 
         {
             throw new tcAPIException("Error occurred while find " + entityType.toString() + " information. " + 
                     e.getLocalizedMessage(), e);             
         }
     }
     
     protected tcDataSet modifyDataSetPaged(tcDataSet dataSet, List<? extends Identity> entityData, String[] retAttr, Entities entityType, int pageSize)  throws tcAPIException
     {     
         EntityManager m_entityMgr = Platform.getService(EntityManager.class);           
         // Unlike modifyDataSet, pageSize caps the rows appended, since addEntityData limits both
         // counts to it.
         int totalRowsToGet = entityData.size();
         logger.debug("modifyDataSetPaged totalRowsToGet = " + totalRowsToGet + " pageSize = " + pageSize);
         
         try{
	         if( dataSet != null && dataSet.isOpen()){
	        	 totalRowsToGet+=dataSet.getRowCount();
	        	 logger.debug("modifyDataSetPaged totalRowsToGet = " + totalRowsToGet + " dataSet.getRowCOunt = " + dataSet.getRowCount());
	
	         }
         }catch (tcDataSetException e1) {
         	// Here a failure to read the row count aborts the call instead of being ignored.
         	throw new tcAPIException(e1.getLocalizedMessage());
         }        
         try 
         {        	 
        	 dataSet = addEntityData(entityData, retAttr, entityType, dataSet, m_entityMgr, pageSize, totalRowsToGet, false);
             return dataSet;
         } catch (NoSuchEntityException e2) {
			e2.printStackTrace();
			throw new tcAPIException(e2.getLocalizedMessage());
        }catch (tcDataSetException e3) {
			e3.printStackTrace();
			throw new tcAPIException(e3.getLocalizedMessage());
        } catch (tcAPIException e4) {
        	logger.debug("addEntityData failed with " + e4.isMessage);
			e4.printStackTrace();
			throw e4;
        }
         catch (Exception e5)
         {
        	e5.printStackTrace();
            throw new tcAPIException(e5.getLocalizedMessage());
         }
     }

 	
     /**
      * Declares the columns from the first entity's attributes, then writes one row per entity up
      * to pageSize, calling insertRow after each; with no entities it returns a column-only set
      * from metadata.
      */
     private tcDataSet addEntityData(List<? extends Identity> entityData, String[] retAttr, Entities entityType, tcDataSet moParams, EntityManager m_entityMgr, 
    		 											int pageSize, int totalRowsToGet, boolean twoStage) throws NoSuchEntityException, tcAPIException, tcDataSetException , Exception
     {
     	// Member type code: G for roles, U for users, N otherwise
 		String entityCode = "N";
 		if (entityType.equals(Entities.GROUP))
 			
 			entityCode = "G";
 		else if (entityType.equals(Entities.USER))
 			entityCode = "U";
 		
     	if (entityData != null)
     	{
     		logger.debug("addEntityData starting with pageSize = " + pageSize + " entityData.size = " + entityData.size() + " totalRowsToGet = " + totalRowsToGet + " Entity : " + entityCode);
     	}
     	if (moParams != null && moParams.isOpen() )
     	{
     		logger.debug("addEntityData starting with moParams = " + moParams.getRowCount());
     	}
     	try {
	         // Columns come from the first entity's attribute names only, so attributes present
	         // only on later entities have no declared column.
	         if(entityData != null && entityData.size() > 0)
	         {     
	        	 Set<String> attributeNames = entityData.get(0).getAttributeNames();
	             EntityDefinition definition = m_entityMgr.getEntityDefinition(entityType.toString());
	             Map<String, String> entityMap = m_entityMgr.getEntityMetadata(entityType.toString()).getAttributeMap();
	             Map<String, String> columnCodeMap = getColumnCodeFromEntityAttributes(entityType);
	             logger.debug("getColumnCodeFromEntityAttributes done, map size " + columnCodeMap.size());
	             List<String> resultMap = null;
	             if (retAttr != null && retAttr.length > 0)
	             {        
	        		 // Copied into a new list so the added user key code does not change the
	        		 // caller's array; it is added for every entity type.
	        		 resultMap = new ArrayList<String> (Arrays.asList(retAttr));
			      	 resultMap.add(USR_KEY_COL_CODE);	
			      	 logger.debug("addEntityData " + entityType.toString() + " resultMap size is " + resultMap.size());
	             }
	             else
	             {	
	           	    // Without retAttr the entity type's default column list is used.
	           	    resultMap = entityType.getResultSetMap();
	           	    logger.debug("addEntityData retAttr was null resultMap size is " + resultMap.size());
	
	             }
	             for (String attributeName : attributeNames)  
	             {
	            	moParams = addAttributeToDataset(moParams, definition, entityMap, columnCodeMap, resultMap, attributeName); 
	             } 
	             //Add Membership information
	             logger.debug("tcBaseUtility.addEntityData adding usr_key + to dataset");                  
	             // The MemberType string column is declared for every entity type, holding the G,
	             // U or N code.
	             moParams = getColumnInformation("MemberType","string","MemberType", moParams, resultMap);
	             if (moParams.isEmpty())
	             {
	            	  moParams.insertRow();
	            	  moParams.deleteRow();
	             }		
	             int entityDataSize = entityData.size();
	             //get a subset of information for each page
	             totalRowsToGet = totalRowsToGet>pageSize?pageSize:totalRowsToGet;
	             entityDataSize = entityDataSize>pageSize?pageSize:entityDataSize;
	             // Values are written before insertRow, so after the loop one empty row follows
	             // the last entity; twoStage keeps it and otherwise deleteRow removes it.
	             for (int rowNum=0;rowNum<entityDataSize;rowNum++)
	             {
	            	 HashMap<String, Object> searchAttrNameValue = entityData.get(rowNum).getAttributes();
	            	 moParams = addAttributeDataToDataset(moParams, searchAttrNameValue, definition, entityMap, columnCodeMap, resultMap, rowNum, totalRowsToGet, entityCode);
	            	 moParams.insertRow();
	             } // row for loop
	             if (!twoStage)
	             {
	            	moParams.deleteRow();	 
	             }
	         } // if (entityData !=null )
	         else
	         {
	        	 // No entities gives a data set with the declared columns and no rows.
	        	 moParams = getEmptyDataSet(null, retAttr, entityType);
	         }
             return moParams;
         }
         catch (Exception e)
         {
        	// Printed, logged and rewrapped with only the message.
        	e.printStackTrace();
        	logger.debug("tcBaseUtility.addEntityData throwing " +  e.getLocalizedMessage());
            throw new tcAPIException(e.getLocalizedMessage());
         }
     }
     
     
     private tcDataSet addAttributeDataToDataset( tcDataSet dataSet, HashMap<String, Object> oneEntityAttributeData
     													, EntityDefinition entityDefinition, Map<String, String> entityMap
     													, Map<String, String> columnCodeMap, List<String> resultMap
     													, int rowNum, int entityDataSize, String entityCode)
     												throws Exception,tcDataSetException
     {    	 
    	 logger.debug("addAttributeDataToDataset rowNum = " + rowNum + " entityDataSize = " + entityDataSize + " attributeSize = " + oneEntityAttributeData.keySet().size());
    	 if (dataSet.isOpen())
    	 {
    		 logger.debug("addAttributeDataToDataset dataSet = " + dataSet.getRowCount() );    		 
    	 }
    	 for (String attrName : oneEntityAttributeData.keySet())  { 
    		 
    		 logger.debug("Processing attribute " + attrName + " in addAttributeData");
			 // The priority value in usg or gpg is always returned in String format.
    		 if(attrName.equals("usg_priority") || attrName.equals("gpg_priority")){
    			 // Priority values are turned into strings by concatenation, so a null priority
    			 // becomes "null"; the attribute then also goes through the normal mapping below.
    			 String priorityValue = ""+oneEntityAttributeData.get(attrName);
    			 logger.debug("Adding priority value usg/gpg "+priorityValue);
    	    	 dataSet = setColumnInformation(attrName, "string", attrName ,dataSet, priorityValue, resultMap);
    	    	 
    		 }
    		 
             // Each attribute is written under its column code when it has one, using the entity
             // definition's type.
             AttributeDefinition attrDef = entityDefinition.getAttributeDefinition(attrName);
             String columnCode = columnCodeMap.get(attrName);
             String columnName = entityMap.get(attrName);             
             if ( columnCode != null)
             {
            	 logger.debug("addAttributeData columnName = " + columnName + " type " + attrDef.getType() + " searchAttrNameValue = "	+oneEntityAttributeData.get(attrName));
            	 dataSet = setColumnInformation(columnName, attrDef.getType(), columnCode ,dataSet,oneEntityAttributeData.get(attrName), resultMap);
            	 continue;
             }
             String useDefColName=entityMap.get(attrName);
             // Without a code, only non-null _UDF column values are written, under the column
             // name, which serves as the code too.
             if(useDefColName!=null)
             {
            	 String[] result = useDefColName.toUpperCase().split(USR_DEFINED_COLUMN_CONSTANT); //has UDF
            	 if (result.length > 1 && oneEntityAttributeData.get(attrName)!=null)
            	 {    
            		 if (null != columnCode)
            			 dataSet = setColumnInformation(columnName, attrDef.getType(), columnCode, dataSet, oneEntityAttributeData.get(attrName), resultMap);
            		 else
            			 dataSet = setColumnInformation(columnName, attrDef.getType(), columnName, dataSet, oneEntityAttributeData.get(attrName), resultMap);
            	 }
             }
         } 
         // MemberType is written on every row with the code chosen in addEntityData.
         dataSet = setColumnInformation("MemberType","string","MemberType", dataSet, entityCode, resultMap);    	 
		return dataSet;
     }
 
     
     /**
      * Declares the column for one attribute; priorities become string columns named after the
      * attribute, and attributes without a code count only if their column contains _UDF.
      */
     private tcDataSet addAttributeToDataset(tcDataSet dataSet, EntityDefinition definition, Map<String, String> entityMap, Map<String, String> columnCodeMap, List<String> resultMap, String attributeName) throws tcAPIException
     {
    	 logger.debug("tcBaseUtility.addAttributeToDataset starting for " + attributeName + " dataSet isOpen = " + dataSet.isOpen());	
        
    	 AttributeDefinition attrDef = definition.getAttributeDefinition(attributeName);
         String columnName = entityMap.get(attributeName);
         String columnCode = columnCodeMap.get(attributeName);
         
         if (columnCode != null)
         { 
        	 logger.debug("tcBaseUtility.addAttributeToDataset found name " + columnName + " and code " + columnCode + " for " + attributeName + " dataSet.isOpen = " + dataSet.isOpen());
        	 // Attributes with a code are declared under it with their definition's type.
        	 dataSet = getColumnInformation(columnName, attrDef.getType(), columnCode, dataSet, resultMap);
        	 logger.debug("tcBaseUtility.addAttributeToDataset after getColumnInfo dataSet.isOpen = " + dataSet.isOpen());
		 }
         else if (attributeName.equals("gpg_priority") || attributeName.equals("usg_priority"))
         {
         	logger.debug("addAttributeToDataset specially adding " + attributeName);
         	// Priority attributes have no code, so their own name is both column name and code.
         	dataSet = getColumnInformation(attributeName, "string", attributeName, dataSet, resultMap);
         }
         else
         {    
        	logger.debug("tcBaseUtility.addAttributeToDataset attribute " + attributeName + ": no columnCode, dataSet.isOpen = " + dataSet.isOpen());
 			String useDefColName=entityMap.get(attributeName);
            if(useDefColName!=null)
            {
            	String[] result = useDefColName.toUpperCase().split(USR_DEFINED_COLUMN_CONSTANT); //has UDF
            	if(result.length>1)
            	{
                   	// _UDF columns are declared with the column name as the code, matching how
                   	// addAttributeDataToDataset writes them.
                   	dataSet = getColumnInformation(columnName, attrDef.getType(), useDefColName,dataSet,resultMap);
            	}
            }
            logger.debug("tcBaseUtility.addAttributeToDataset after getColumnInfo null columnCode dataSet.isOpen = " + dataSet.isOpen());
         }
         return dataSet;
     }
     
    /***
    * Enum that contains the entity type
    *
    */
 	public enum Entities 
 	{
		/**
		 * Each constant supplies its entity manager, its code-to-attribute map and its default
		 * result columns.
		 */
		USER("User"){
	         @Override
	         public UserManager getManager() {
	             return Platform.getService(UserManager.class);
	         }

			// The mapping plugin is looked up on every call; any failure is printed and null is
			// returned.
			@Override
			public Map<String, String> getColumnCodeAndEntityAttrMap() 
			{
				Map<String, String> codeAttrToEntityAttr = null;
				UserEntityAttributeMapping provider = null;
				String preferencesPluginID = "oracle.iam.identity.usermgmt.impl.UserEntityAttributeMappingImpl";
				try
				  {
				      PluginRegistry pluginRegistry = PluginFramework.getPluginRegistry();
				      provider = (UserEntityAttributeMapping) pluginRegistry.getPluginInstance(UserEntityAttributeMapping.class.getName(), preferencesPluginID);
				      // Keys are column codes and values entity attribute names.
				      codeAttrToEntityAttr = provider.getMappingEntityAttrAndColumnCode();
				  }
				  catch (Exception e)
				  {
				      e.printStackTrace();
				  } 
				  return codeAttrToEntityAttr;
			}

			@Override
			protected ArrayList<String> getResultSetMap() 
			{
			  	  // Default result columns for users; the manager and organization name codes here
			  	  // make getColumnInformation declare the extra lookup columns.
			  	  ArrayList<String> resultAttr = new ArrayList<String>();
			  	  resultAttr.add("Users.Creation Date");
			  	  resultAttr.add("Users.Deprovisioned Date");
			  	  resultAttr.add("Users.Deprovisioning Date");
			  	  resultAttr.add("Users.Disable User");
			  	  resultAttr.add("Users.End Date");
			  	  resultAttr.add("Users.First Name");
			  	  resultAttr.add(USR_KEY_COL_CODE);
			  	  resultAttr.add("Users.Last Name");
			  	  resultAttr.add(USR_MANAGER_KEY_COL_CODE);
			  	  resultAttr.add("Users.Middle Name");
			  	  resultAttr.add("Users.Provisioned Date");
			  	  resultAttr.add("Users.Provisioning Date");
			  	  resultAttr.add("Users.Role");
			  	  resultAttr.add("Users.Start Date");
			  	  resultAttr.add("Users.Status");
			  	  resultAttr.add("Users.Update Date");
			  	  resultAttr.add("Users.Updated By");
			  	  resultAttr.add("Users.User ID");
			  	  resultAttr.add("Users.Xellerate Type");
			  	  resultAttr.add("Users.Email");
			  	  resultAttr.add("Users.Lock User");
			  	  resultAttr.add(USR_MANAGER_LOGIN_COL_CODE);
			  	  resultAttr.add(USR_MANAGER_FIRST_NAME_COL_CODE);
			  	  resultAttr.add(USR_MANAGER_LAST_NAME_COL_CODE);
			  	  resultAttr.add(ORGANIZATION_KEY_COL_CODE);
			  	  resultAttr.add(ORGANIZATION_NAME_COL_CODE);
			  	  return resultAttr;
			}
		},
		/**
		 * toString gives "Role", the entity name passed to the entity manager for this type.
		 */
		GROUP("Role"){
	         @Override
	         public RoleManager getManager() {
	             return Platform.getService(RoleManager.class);
	         }

			@Override			
			public Map<String, String> getColumnCodeAndEntityAttrMap() 
			{
				Map<String, String> codeAttrToEntityAttr = null;
				RoleEntityAttributeMapping provider = null;
				String preferencesPluginID = "oracle.iam.identity.rolemgmt.impl.RoleEntityAttributeMappingImpl";
				try
				  {
				      PluginRegistry pluginRegistry = PluginFramework.getPluginRegistry();
				      provider = (RoleEntityAttributeMapping) pluginRegistry.getPluginInstance(RoleEntityAttributeMapping.class.getName(), preferencesPluginID);
				      codeAttrToEntityAttr = provider.getMappingEntityAttrAndColumnCode();
				  }
				  catch (Exception e)
				  {
				      e.printStackTrace();
				  } 
				  return codeAttrToEntityAttr;
			}

			@Override
			protected ArrayList<String> getResultSetMap() throws tcAPIException
			{
			 	  // Default result columns for roles, followed by the role labels read from the
			 	  // database.
			 	  ArrayList<String> resultAttr = new ArrayList<String>();
			 	  resultAttr.add("Groups.Creation Date");
			 	  resultAttr.add(ROLE_KEY_COL_CODE);
			 	  resultAttr.add(ROLE_NAME_COL_CODE);
			 	  resultAttr.add("Groups.Created By");
			 	  resultAttr.add("Groups.Created By Login");
			 	  resultAttr.add("Groups.System Level");
			 	  resultAttr.add("Groups.Note");
			 	  resultAttr.add("Groups.Update Date");
			 	  resultAttr.add("Groups.Updated By");
			 	  resultAttr.add("Groups.Updated By Login");
			 	  resultAttr.add("Groups.Viewset");
			 	  resultAttr.add("Groups.E-mail");
			 	  resultAttr.add("Groups.Member Priority");
			 	  resultAttr.add("Groups.Group Status");
			 	  resultAttr.add("Groups.Role Description");
			 	  resultAttr.add("Groups.Role Name");
			 	  resultAttr.add("Groups.Role Category Key");
			 	  resultAttr.add("Groups.LDAP GUID");
			 	  resultAttr.add("Groups.LDAP DN");
			 	  resultAttr.add("Groups.Role Display Name");
			 	  resultAttr.add("Groups.Role Namespace");	
			 	  resultAttr.add("Groups.Role Owner Key");
			 	  resultAttr.add("Groups.Subgroup Name");
			 	  resultAttr.add("Groups.Subgroup Key");
			 	  // The label query runs twice, once for the null check and once for the list, and
			 	  // each label is appended after the fixed columns.
			 	  if(getUdfFieldsForRoles() != null)
			 	  {
			 		  ArrayList<String> retUDFAttrList = tcBaseUtility.getUdfFieldsForRoles();
			 		  for (String udfFields : retUDFAttrList)
			 		  {
			 			  resultAttr.add(udfFields);
			 		  }
			 	  }
			 	  return resultAttr;
			}
		},
		/**
		 * The organization type has no code mapping and an empty default column list.
		 */
		ORGANIZATION("Organization") {
	         @Override
	         public OrganizationManager getManager() {
	             return Platform.getService(OrganizationManager.class);
	         }

			@Override			
			public Map<String, String> getColumnCodeAndEntityAttrMap() 
			{
				// Always null, so helpers that read this map need another path for organizations.
				Map<String, String> codeAttrToEntityAttr = null;
				return codeAttrToEntityAttr;
			}

			@Override
			protected ArrayList<String> getResultSetMap()
			{
			 	  ArrayList<String> resultAttr = new ArrayList<String>();
			 	  return resultAttr;
			}			
		};
	    /**
	     * The entity name passed to the entity manager and returned by toString.
	     */
	    private final String type;	

	    /**
	     * Constructor with string values
	     */
	    private Entities(String type) 
	    {
	        this.type = type;
	    }

	    /** 
	    * Returns the string type of the entity
	    */
	    @Override
	    public String toString() 
	    {
	        // Returns "User", "Role" or "Organization" instead of the constant name, so GROUP
	        // prints as "Role".
	        return type;
	    }     
	    
	    /**
	     * Get the type of the manager
	     * @return Manager type
	     */
	    public abstract Object getManager();


	   /**
	     * Method implementation is responsible for returning a Map <String,String>
	     * @return <code>Map<String, String></code>
	     */
	    public abstract Map<String, String> getColumnCodeAndEntityAttrMap();
	 
	    /**
	     * Method implementation is responsible for returning the result map based
	     * on tc APIs 
	     * 
	     * @return ArrayList<String>
	     */
	    protected abstract ArrayList<String> getResultSetMap() throws tcAPIException ;
		
	 }
 	
 	/**************************************************************************
 	 * Reads the default locale code from the system properties
 	 * 
 	 *************************************************************************/
 	public static String getDefaultLocaleCode() throws Exception  {
 		// Reads the user.language and user.region properties through the operational data source
 		// and joins them into a code such as "en_US".
 		String defaultLocaleCode = new String();
 		Connection conn = null;
 		PreparedStatement stmt = null;
 		ResultSet rs = null;
 		String region = null;
 		// Starts as an empty string so a missing language row still gives a usable result.
 		String lang = new String();
 		
 		try {
 			DataSource ds = Platform.getOperationalDS();
 			conn = ds.getConnection();
 			
 			String sqlStr = "SELECT PTY_VALUE FROM PTY WHERE PTY_KEYWORD = 'user.language'";

 			stmt = conn.prepareStatement(sqlStr);
 			rs = stmt.executeQuery();
 			// Only the first matching row is read.
 			if (rs.next()) {	
 				lang = rs.getString(1);
 			}
 			// Closed before the variables are reused for the second query.
 			rs.close();
 			stmt.close();

 			sqlStr = "SELECT PTY_VALUE FROM PTY WHERE PTY_KEYWORD = 'user.region'";

 			stmt = conn.prepareStatement(sqlStr);
 			rs = stmt.executeQuery();
 			if (rs.next()) {
 				region = rs.getString(1);
 			}
 			rs.close();
 			// Set to null after a normal close so the finally block does not close them again.
 			rs = null;
 			stmt.close();
 			stmt = null;
 			conn.close();
 			conn = null;
 		}
 		catch (Exception e)
 		{
 			// Any failure is rethrown with a fixed message code and the original as cause.
 			throw new Exception("IAM-3020027", e);
 		} finally {
 			// Whatever is still open after an error is closed here; close errors are printed, not
 			// thrown.
 			if (rs != null) {
 				try {
 					rs.close();
 				} catch (Exception e) {
 					e.printStackTrace();
 				}
 			}
 			if (stmt != null) {
 				try {
 					stmt.close();
 				} catch (Exception e) {
 					e.printStackTrace();
 				}
 			}
 			if (conn != null) {
 				try {
 					conn.close();
 				} catch (Exception e) {
 					e.printStackTrace();
 				}
 			}
 		}
 		
 		// "EN" with region "us" gives "en_US"; no region row gives just "en", and no language row
 		// with region "us" gives "_US".
 		if (region == null) 
 		{
 			defaultLocaleCode = lang.toLowerCase();	
 		}
 		else
 		{
 			defaultLocaleCode = lang.toLowerCase() + "_" + region.toUpperCase(); 
 		}
 		return defaultLocaleCode;
 	}

 	/**
 	 * Start Provisioning Integration Methods (used by any APIs that are part 
 	 * of the provisioning integration)
 	 */
	public void checkStatusAndCallbackProvisioningHandler( long orcKey ) throws tcAPIException{
		
			logger.debug(LoggerMessages.getMessage("EnteredMethodDebug", "tcBaseUtility/checkStatusAndCallbackProvisioningHandler"));
			
			// Works through a freshly built data provider for this call.
			APIUtils.checkStatusAndCallbackProvisioningHandler(getDataBase(), orcKey);
			
			logger.debug(LoggerMessages.getMessage("LeftMethodDebug", "tcBaseUtility/checkStatusAndCallbackProvisioningHandler"));
  	}
 	
 	/**
 	 * Gets the UDF fields for a role from the database
 	 * 
 	 * @return  ArrayList of the udf field names
 	 * @throws tcAPIException
 	 */
	protected static ArrayList<String> getUdfFieldsForRoles() throws tcAPIException
	{
		// Static, so it builds its own data provider from the current user rather than calling
		// getDataBase.
		try
        {
            ArrayList<String> udfFieldsList = null;            
			String msQuery = "select sdc_label from sdk, sdc where sdk_type='s' and sdk_name='ugp' and sdc.sdk_key=sdk.sdk_key";
            
			tcDataSet moDs = new tcDataSet();
            tcDataProvider tcProvider = new tcDataBase(new XLEJBContext(ContextManager.getOIMUser()), ContextManager.getOIMUser());
            moDs.setQuery(tcProvider, msQuery);
            moDs.executeQuery();
            // No rows gives null rather than an empty list, which callers check before iterating.
            if (moDs.getRowCount() == 0)
            {            	
            	return udfFieldsList;
            }
            udfFieldsList = new ArrayList<String>();
            // Labels are added in the order the data set returns them.
            for (int i = 0; i < moDs.getRowCount(); i++)
            {
            	moDs.goToRow(i);
            	String entityAttribute = moDs.getString("sdc_label");
            	udfFieldsList.add(entityAttribute);
            }
            return udfFieldsList;           
        }
        catch (tcDataSetException e)
        {
        	logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcBaseUtility/getUdfFieldsForRoles", e.getMessage()), e);
        	
            throw new tcAPIException( e.getMessage() );
        }
	}
	
	
	//Security and search obligations in user APIs
		public Set<String> getUnAuthorizedTargetFieldSet(Map attributeMap, Set<String> retColumnSet) throws tcAPIException
		{
			// Turns the code-keyed criteria into user attribute names, maps the requested columns
			// to attributes, finds those the caller may not view and maps them back to target
			// fields.
			HashMap<String, Object> entityMap = getEntityAttributesFromColumnCode(attributeMap, Entities.USER);
			
			// A copy, because getUnAuthAttributesSet changes the set it is given.
			Set<String> searchAttrSet = new HashSet<String>(entityMap.keySet());
			
			EntityManager m_entityMgr = Platform.getService(EntityManager.class);
			Map<String, String> column2AttrMap = new HashMap<String, String>();
			try
			{
				// The entity manager maps each requested column to its user attribute; any failure
				// is logged and wrapped.
				column2AttrMap = m_entityMgr.mapEntityTargetFields(USER_ENTITY, retColumnSet);
			} 
			catch (Exception e)
			{
				logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcBaseUtility/getUnAuthorizedTargetFieldSet", "Error occured while fetching User fields using EntityManager/mapEntityTargetFields ") );
				throw new tcAPIException(e.getMessage(),e);
			}
			Set<String> retAttrSet = new HashSet<String>();
			// Only the attribute names are kept; the column keys are not needed further.
			Iterator iterator = column2AttrMap.keySet().iterator();
			while(iterator.hasNext())
			{
				String column = (String)iterator.next();
				String attribute = column2AttrMap.get(column);
				retAttrSet.add(attribute);
			}
			
			Set<String> unAuthRetAttrSet = getUnAuthAttributesSet(searchAttrSet,retAttrSet);
			Set<String> unAuthTargetFieldSet = new HashSet<String>();
			try
			{
				// The unauthorized attributes are converted back to the target fields callers put
				// in their select lists.
				unAuthTargetFieldSet = m_entityMgr.getTargetFields(USER_ENTITY, unAuthRetAttrSet);
				return unAuthTargetFieldSet;
			} 
			catch (Exception e)
			{
				logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcBaseUtility/getUnAuthorizedTargetFieldSet", "Error occured while fetching User fields using EntityManager/getTargetFields ") );
				throw new tcAPIException(e.getMessage(), e);
			}
			   
		}

		//Method to compute the list of attributes with no search or return obligations
		protected Set<String> getUnAuthAttributesSet(Set<String> searchCriteriaAttrSet, Set<String> retAttrSet) 
		throws tcAPIException 
		{
			
			//Check if any search criteria fields are not searchable
			Set<String> unsearchableAttributesInCriteria = hasUnsearchableAttributes(searchCriteriaAttrSet);
			// Any criterion that is not searchable stops the search before authorization is
			// checked.
			if (!unsearchableAttributesInCriteria.isEmpty())
			{
				String message = LRB.DEFAULT.getString("IAM-3051236");
				logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcBaseUtility/getUnAuthorizedTargetFieldSet", 
				message + unsearchableAttributesInCriteria.toString()) );
				throw new tcAPIException("IAM-3051236", message);
			}
			
	       	// The logged-in user's key is read from the context preferences and used for the
	       	// authorization check.
	       	String loggedUserKey = (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
	    	AuthorizationService authzService = Platform.getService(AuthorizationService.class);
	    	
	    	// Requires the SEARCH privilege on user management; without it the call fails with its
	    	// own message code.
	    	AuthorizationResult authzResult = authzService.hasAccess(loggedUserKey, USER_MANAGEMENT, UserManagerConstants.Privilege.SEARCH.getId());
	        if (!authzResult.isAllowed())
	        { 
				String message = LRB.DEFAULT.getString("IAM-3054126"); 
	            logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcObjectOperationsBean/getUnAuthAttributesSet", message) );
	        	throw new tcAPIException("IAM-3054126", message);
	        }
	        
	        List<List<Obligation>> obligationsFullList = authzResult.getObligations();
			PolicyObligations policyOblgs = new PolicyObligations(obligationsFullList);
	        // Viewable attributes come from the policy obligations returned with the authorization
	        // result.
	        Set<String> lookupableAttrs = new HashSet<String>(policyOblgs.getViewableAttributes());
	        
	        // The all-attributes marker widens the viewable set to every User attribute.
	        if (lookupableAttrs.contains(ALL_ATTR_OB))
	        {
	            lookupableAttrs = handleAllObligation();
	        }
	        
			// Changes the caller's set in place: "Organization Name" and "Manager Login" are
			// replaced by the attribute ids that searches on them use, so those ids are checked
			// against the obligations.
			if(searchCriteriaAttrSet.contains("Organization Name"))
			{
				searchCriteriaAttrSet.remove("Organization Name");
				searchCriteriaAttrSet.add(UserManagerConstants.AttributeName.USER_ORGANIZATION.getId());
			}
			
			if(searchCriteriaAttrSet.contains("Manager Login"))
			{
				searchCriteriaAttrSet.remove("Manager Login");
				searchCriteriaAttrSet.add(UserManagerConstants.AttributeName.MANAGER_KEY.getId());
			}	        
	        
	        // Any criterion left after removing viewable attributes denies the search; the set [a,
	        // b] is reported as "a, b" once the brackets are cut off.
	        searchCriteriaAttrSet.removeAll(lookupableAttrs);
	        if (searchCriteriaAttrSet.size() > 0)
	        {
	        	String attrs = searchCriteriaAttrSet.toString();
	        	attrs = attrs.substring(1, attrs.length() - 1);
	        	String message = LRB.DEFAULT.getString("IAM-3054140", attrs);
	        	logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcObjectOperationsBean/getUnAuthAttributesSet", message));
	        	SearchAttributeAccessDeniedException searchAttributeAccessDeniedException = new SearchAttributeAccessDeniedException(message, searchCriteriaAttrSet, "IAM-3054140");
	        	searchAttributeAccessDeniedException.setParameters(new String[]{attrs});
	        	AccessDeniedException accessDeniedException = new AccessDeniedException(message, searchAttributeAccessDeniedException);
	        	throw new tcAPIException(accessDeniedException.getMessage(), accessDeniedException);
	        }
	        
	        EntityManager m_entityMgr = Platform.getService(EntityManager.class);	        
	        
	        try
	        {
	            // Null or empty requested attributes mean all User attributes are checked.
	            if (retAttrSet == null || retAttrSet.size() == 0)
	            {
	                EntityDefinition ed = m_entityMgr.getEntityDefinition(USER_ENTITY);
	                Set<String> attrs = ed.getAttributeNames();
	                retAttrSet = new HashSet<String>(attrs);
	            }
	        }  
	        catch (NoSuchEntityException nse)
	        {
	            logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcObjectOperationsBean/getUnAuthAttributesSet", "An exception occurs while retrieving User Entity Definition: ") );
	            throw new tcAPIException(nse.getMessage(), nse);
	        }

	        // Also changes retAttrSet in place; what remains is returned and only logged, not
	        // thrown, so callers can null those columns out.
	        retAttrSet.removeAll(lookupableAttrs); 
	        if (!retAttrSet.isEmpty())
	        {
	            logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcObjectOperationsBean/getUnAuthAttributesSet", "You do not have permission to view these user attributes: " + retAttrSet.toString()) );
	        }
	        return retAttrSet;
		}

		//Returns the search criteria attributes that are not searchable
		protected Set<String> hasUnsearchableAttributes(Set<String> searchCriteriaAttrs) throws tcAPIException
		{
	        
	    	// Reads the User attributes whose searchable property is false from the configuration
	    	// service.
	    	ConfigManagerInternal configMgr = Platform.getService(ConfigManagerInternal.class);
	    	Map<String, oracle.iam.configservice.vo.AttributeDefinition> unsearchableAttrDefs = null;
	    	Set<String> unsearchableAttrs = new HashSet<String>();
	        try
	        {
	        	unsearchableAttrDefs = configMgr.getAttributes(Constants.Entity.USER, Constants.Properties.USER_SEARCHABLE, false);
	        	unsearchableAttrs = new HashSet<String>(unsearchableAttrDefs.keySet());
	        }

	        catch (oracle.iam.configservice.exception.NoSuchEntityException e)
	        {
	        	String message =  LRB.DEFAULT.getString("IAM-3051235");
	        	logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcObjectOperationsBean/getUnAuthAttributesSet", message));
	        	throw new tcAPIException(e.getMessage(), e);
	        }
	        catch (ConfigManagerException e)
	        {
	        	logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcObjectOperationsBean/getUnAuthAttributesSet", "An error occured while getting user attributes using ConfigManagerInternal/getAttributes"));
	        	throw new tcAPIException(e.getMessage(), e);
	        }
	        // Keeps only the criteria that are unsearchable, for example unsearchable {x, y} and
	        // criteria {y, z} give {y}.
	        unsearchableAttrs.retainAll(searchCriteriaAttrs);
	        return unsearchableAttrs;
		}
		
	    //Method to handle ALL_ATTRIBUTES return obligation
	   protected static Set<String> handleAllObligation() throws tcAPIException 
	   {
		 // Returns every attribute name of the User entity definition; an unknown entity is logged
		 // and wrapped.
		 EntityManager m_entityMgr = Platform.getService(EntityManager.class);
		 EntityDefinition entityDef = null;
		 try 
		 {
			entityDef = m_entityMgr.getEntityDefinition(USER_ENTITY);

		 } 
		 catch (NoSuchEntityException e) 
		 {
			 String message = LRB.DEFAULT.getString("IAM-3050030"); 
			 logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcBaseUtility/handleAllObligation", message));
			 throw new tcAPIException(e.getMessage(), e);
	
		}
	   return entityDef.getAttributeNames();
	 }       
	   
		//Method that utilizes the column name for unauthorized attributes in the select clause
		protected static String getSelectClause(Set<String> retAttrSet, Set<String> unAuthRetAttrSet, String tableName){
			
			// Each attribute becomes "table.attr" or "null as attr", each followed by ", ", so
			// retAttrSet {usr_login, usr_email} with usr_email unauthorized and table usr gives "
			// usr.usr_login,  null as usr_email, " in set iteration order.
			StringBuffer selectClause = new StringBuffer("");
			Iterator iterator = retAttrSet.iterator();
			while(iterator.hasNext()){
				String retAttr = (String)iterator.next();
				if(unAuthRetAttrSet.contains(retAttr)){
					selectClause.append(" " + "null as "+ retAttr + ", ");
				}
				else{
					selectClause.append(" " + tableName + "."+ retAttr +", ");
				}
			}		
			// The result ends with ", ", so the caller must add another column after it or cut it
			// off.
			return selectClause.toString();
		}
}
