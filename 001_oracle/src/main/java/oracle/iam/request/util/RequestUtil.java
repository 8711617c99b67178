/*
 * Helpers for the request service: they read request parameters from the thread's context map,
 * turn SearchCriteria trees into EclipseLink query expressions, locate dataset documents in the
 * MDS repository, encrypt and decrypt typed attribute values in place, and look up users, roles,
 * role categories, organizations, lookups and IT resources through platform services. The class is
 * an eagerly built singleton and keeps no other state. Each lookup fetches its service from
 * Platform on every call, and most of them log a failure and rethrow it wrapped in
 * RequestServiceException. getToplinkExpr walks a criteria tree recursively and sends each leaf
 * through addExpression to the request-search or template-search builder, and both builders share
 * getExprBasedOnOperator. Each encryptAttribute overload pairs with a decryptAttribute overload
 * that must read back the same text or byte form for every type, dates included.
 */
package oracle.iam.request.util;

import com.selmedor.xl.crypto.tcCryptoUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Set;
import java.util.TimeZone;
import java.util.logging.Level;

import oracle.iam.conf.api.SystemConfigurationService;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.configservice.api.LocaleUtil;
import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.exception.UserSearchException;
import oracle.iam.identity.orgmgmt.api.OrganizationManager;
import oracle.iam.identity.orgmgmt.vo.Organization;
import oracle.iam.identity.rolemgmt.api.RoleCategoryManager;
import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.utils.RoleManagerUtils;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.rolemgmt.vo.RoleCategory;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.identity.vo.Identity;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.pluginframework.PluginRegistry;
import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.crypto.CryptoException;
import oracle.iam.platformservice.utils.PlatformDateTimeUtil;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.dataset.vo.Attribute;
import oracle.iam.request.dataset.vo.AttributeReference;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestEngine;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.plugins.RequestUIHelper;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.repository.RequestTemplateManager;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.template.vo.EntityType;
import oracle.iam.request.template.vo.EntityTypes;
import oracle.iam.request.template.vo.RequestTemplateData;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.request.vo.RequestConstants;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;
import oracle.iam.request.vo.RequestTemplate;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.SessionOptions;
import oracle.mds.naming.MOName;
import oracle.mds.query.AttributeCondition;
import oracle.mds.query.Condition;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.DocumentQuery;
import oracle.mds.query.DocumentResult;
import oracle.mds.query.ElementCondition;
import oracle.mds.query.NameCondition;
import oracle.mds.query.QueryFactory;
import oracle.mds.query.QueryItem;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;

/**
 * Reached through getInstance for instance methods or used directly for its static helpers; the
 * instance carries no fields of its own, so one shared object serves every caller.
 */
public class RequestUtil {

  public static final String REQUEST_SEARCH = "request search";
  public static final String REQUEST_TEMPLATE_SEARCH = "request template search";
  public static final String ORGANIZATION_NAME = "Organization Name";
  public static final String USER = "User";
  public static final String ORGANIZATION = "Organization";
  /**
   * Space-separated list of the characters that hasSpecialCharacters rejects, in a readable form;
   * the regular expression there also rejects newline, carriage return and form feed, which this
   * string does not list.
   */
  public static final String SPECIAL_CHARS = ". # / % = | + , \\ \" < >";

  /**
   * Role name attribute id, used both as the role search attribute and as the attribute read back
   * from role entities.
   */
  private static final String ROLE_NAME = RoleManagerConstants.ROLE_NAME;
  /**
   * Entity type name that getRoleName passes to EntityManager.findEntity.
   */
  private static final String ROLE = "Role";
  /**
   * Text form of an encrypted Date value; encryptAttribute and decryptAttribute both use it.
   */
  private static final String ENCRYPTED_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

  /**
   * User attribute ids taken from the user manager's constants; lookups use them as requested
   * return attributes and as keys of the maps they return, so callers read those maps with these
   * same constants.
   */
  public static final String USER_KEY = UserManagerConstants.AttributeName.USER_KEY.getId();
  public static final String USER_LOGIN_ID = UserManagerConstants.AttributeName.USER_LOGIN.getId();
  public static final String USER_DISPLAY_NAME = UserManagerConstants.AttributeName.DISPLAYNAME.getId();
  public static final String USER_FIRST_NAME = UserManagerConstants.AttributeName.FIRSTNAME.getId();
  public static final String USER_MIDDLE_NAME = UserManagerConstants.AttributeName.MIDDLENAME.getId();
  public static final String USER_LAST_NAME = UserManagerConstants.AttributeName.LASTNAME.getId();
  public static final String USER_FULL_NAME = UserManagerConstants.AttributeName.FULLNAME.getId();
  public static final String USER_STATUS = UserManagerConstants.AttributeName.STATUS.getId();
  public static final String USER_MANAGER_KEY = UserManagerConstants.AttributeName.MANAGER_KEY.getId();
  /**
   * The value compared without regard to case against the user's status in getActiveUserLogin.
   */
  public static final String USER_STATUS_ACTIVE = UserManagerConstants.AttributeValues.USER_STATUS_ACTIVE.getId();
  /**
   * Attribute name for an organization key; getBasicUserDetails reads it from a user and
   * getOrganizationKey reads it from an organization, where a local variable of the same name
   * hides it, so that method reads the field as this.orgKey.
   */
  public final static String orgKey = "act_key";

  /**
   * Built once when the class loads, so getInstance needs no locking and always returns this same
   * object.
   */
  private static RequestUtil requestUtil = new RequestUtil();

  /**
   * Private so that the single instance above is the only one.
   */
  private RequestUtil() {
  }

  public static RequestUtil getInstance() {
    return requestUtil;
  }

  /**
   * Returns the object value of a Request Parameter from current ContextMap
   *
   * @param name
   * @return
   */
  public static Object getParamValue(String name) {

    // Reads the "parameters" map from the ContextManager and unwraps one ContextAware entry; if
    // name has no entry, get returns null and dereferencing it throws NullPointerException, so
    // callers must know the parameter is present.
    HashMap<String, ContextAware> contextParams =
      (HashMap<String, ContextAware>)ContextManager.getValue("parameters", true);
    return contextParams.get(name).getObjectValue();
  }

  /**
   * Returns The Request Parameters from current ContextMap
   *
   * @return
   */

  public static HashMap<String, Object> getContextStrings() {

    // Stays null when the context has no parameter map, so callers must tell "no context" (null)
    // apart from "no parameters" (empty map).
    HashMap<String, Object> params = null;
    HashMap<String, ContextAware> contextParams =
      (HashMap<String, ContextAware>)ContextManager.getValue("parameters", true);
    if (contextParams != null) {
      // A fresh map holds the unwrapped values, so changes to the result do not alter the
      // context's own map.
      params = new HashMap<String, Object>();
      for (String name : contextParams.keySet()) {
        params.put(name, contextParams.get(name).getObjectValue());
      }
    }
    return params;
  }

  /**
   * returns a shallow copy of input request dataset
   *
   * @param requestDataSet
   */
  public static RequestDataSet copyRequestDataSet(RequestDataSet requestDataSet) {
    // The copy gets the same validator, entity, operation and name, and its attribute lists
    // receive the same Attribute and AttributeReference objects, so editing one of those objects
    // is seen through both datasets.
    RequestDataSet requestDataSetCopy = new RequestDataSet();
    requestDataSetCopy.setDataSetValidator(requestDataSet.getDataSetValidator());
    requestDataSetCopy.setEntity(requestDataSet.getEntity());
    requestDataSetCopy.setOperation(requestDataSet.getOperation());
    requestDataSetCopy.setName(requestDataSet.getName());
    requestDataSetCopy.getAttribute().addAll(requestDataSet.getAttribute());
    requestDataSetCopy.getAttributeReference().addAll(requestDataSet.getAttributeReference());
    return requestDataSetCopy;
  }

  /**
   * Resolves each entity type declared by the named template to a dataset document name under the
   * template's model, through getDatasetFileName; types with no matching document are skipped,
   * duplicates are kept, and a template without data or entity types yields an empty list.
   */
  public static List<String> getDependentDataSetNames(String requestTemplateName) throws RequestServiceException {
    List<String> datasetFileNames = new ArrayList<String>();

    RequestTemplateManager templateManager = RequestTemplateManager.getInstance();
    RequestTemplate template = templateManager.getTemplate(requestTemplateName);
    RequestTemplateData data = template.getRequestTemplateData();
    String modelName = template.getModelName();
    String datasetFileName = null;
    if (data != null) {
      EntityTypes entityTypes = data.getEntityTypes();
      if (entityTypes != null) {
        List<EntityType> entityType = entityTypes.getEntityType();
        for (EntityType currType : entityType) {
          datasetFileName = getDatasetFileName(modelName, currType.getName());
          if (datasetFileName != null) {
            datasetFileNames.add(datasetFileName);
          }
        }
      }
    }
    return datasetFileNames;
  }

  /**
   * Finds the MDS document that declares the dataset named by the model's submission dataset
   * reference and returns that document's local name.
   */
  public static String getDatasetFileName(String ModelName, String entityname) throws RequestServiceException {

    RequestRepository reqRep = RequestRepository.getInstance();

    RequestModel model = reqRep.getRequestModel(ModelName);
    String dataSetName = model.getSubmission().getDatasetRef();
    boolean isGeneric = model.isGenericEntity();
    // Generic models hold a placeholder in the reference; for example "${entity-name}DataSet" with
    // entity name "Role" becomes "RoleDataSet", while non-generic models, or a null entity name,
    // use the reference unchanged.
    if (isGeneric && entityname != null) {
      dataSetName = dataSetName.replace("${entity-name}", entityname);
    }

    // The query matches a request-data-set element in the request schema namespace whose name
    // attribute satisfies the "~=" condition against dataSetName, combined with the name condition
    // on the root path.
    QueryItem tag = new QueryItem("http://www.oracle.com/schema/oim/request", "request-data-set");
    QueryItem nameattr = new QueryItem("", "name");
    NameCondition filecondition = ConditionFactory.createNameCondition("/", "%", true);
    AttributeCondition attrcondition = ConditionFactory.createAttributeCondition(nameattr, "~=", dataSetName);
    ElementCondition mocondition = ConditionFactory.createElementCondition(tag, attrcondition);

    Condition condition = filecondition.and(mocondition);

    MDSInstance mdsInstance = Platform.getMDSInstance();
    // A READ_COMMITTED session is opened on the shared MDS instance before the query runs; the
    // returned session is not kept.
    mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);

    DocumentQuery docQuery = QueryFactory.createDocumentQuery(mdsInstance, condition);

    Iterator<DocumentResult> results = docQuery.execute();

    String datasetFileName = null;
    // Every match overwrites datasetFileName, so when several documents match, the last one the
    // iterator returns wins, and the result is null when none match.
    while (results.hasNext()) {
      DocumentResult er = results.next();
      MOName moName = er.getMOName();
      datasetFileName = moName.getLocalName();
    }
    return datasetFileName;
  }

  /**
   * Returns true when str contains any listed special character at any position; the empty string
   * also counts as special and returns true, and a null str throws NullPointerException.
   */
  public boolean hasSpecialCharacters(String str) {
    //---- ( ) $ - : are not treated as special characters
    if (str.equals("")) {
      return true;
    }
    // matches() must cover the whole string, hence the leading and trailing ".*"; for example
    // "a#b" returns true and "Sales-East (2)" returns false, since the parentheses and hyphen are
    // not in the class.
    String regExp = ".*[\\.#/%=|+,\"<>\\\\\n\r\f].*";
    return str.matches(regExp);
  }

  /**
   * Picks the builder by search type; any search type other than the two constants yields null.
   */
  private Expression addExpression(Expression overallExpr, String key, Object val, SearchCriteria.Operator op,
                                   SearchCriteria.Operator conjunctionOp,
                                   String searchType) throws RequestServiceException {
    if (searchType.equals(REQUEST_SEARCH)) {
      return addExpressionRequestSearch(overallExpr, key, val, op, conjunctionOp);
    } else if (searchType.equals(REQUEST_TEMPLATE_SEARCH)) {
      return addExpressionTemplateSearch(overallExpr, key, val, op, conjunctionOp);
    }
    return null;
  }

  /**
   * Template search knows only the model-name and template-name keys; the column and the value are
   * both upper-cased, so "hr*" and "HR*" match the same templates.
   */
  private Expression addExpressionTemplateSearch(Expression overallExpr, String key, Object val,
                                                 SearchCriteria.Operator op,
                                                 SearchCriteria.Operator conjunctionOp) {
    Expression newExpr = null;

    if (key.equalsIgnoreCase("requestModelName")) {
      newExpr = new ExpressionBuilder().get("modelName").toUpperCase();
    } else if (key.equalsIgnoreCase("requestTemplateName")) {
      newExpr = new ExpressionBuilder().get("templateName").toUpperCase();
    }

    // The value passes through toString and is upper-cased before the operator is applied, so
    // non-string values are compared as text.
    newExpr = getExprBasedOnOperator(newExpr, op, val.toString().toUpperCase());

    // A leaf with no prior expression stands alone; otherwise it is joined by AND or OR, and any
    // other conjunction operator yields null.
    if (overallExpr == null) {
      return newExpr;
    } else if (conjunctionOp == SearchCriteria.Operator.AND) {
      return overallExpr.and(newExpr);
    } else if (conjunctionOp == SearchCriteria.Operator.OR) {
      return overallExpr.or(newExpr);
    }

    return null;
  }

  /**
   * Maps a criterion key, compared without regard to case, to a request attribute path; any
   * unrecognised key is used verbatim as the attribute name.
   */
  private Expression addExpressionRequestSearch(Expression overallExpr, String key, Object val,
                                                SearchCriteria.Operator op,
                                                SearchCriteria.Operator conjunctionOp) throws RequestServiceException {
    Expression newExpr = null;

    if (key.equalsIgnoreCase("reqKey")) {
      newExpr = new ExpressionBuilder().get("reqKey");
    } else if (key.equalsIgnoreCase("reqID")) {
      newExpr = new ExpressionBuilder().get("reqID");
    } else if (key.equalsIgnoreCase("requestModelName")) {
      newExpr = new ExpressionBuilder().get("requestModelName");
    } else if (key.equalsIgnoreCase("requestStatus")) {
      newExpr = new ExpressionBuilder().get("requestStatus");
    } else if (key.equalsIgnoreCase("requestTemplateName")) {
      newExpr = new ExpressionBuilder().get("requestTemplateName");
    } else if (key.equalsIgnoreCase("Entity Type")) {
      // anyOf makes the condition match a request when at least one of its target entities has the
      // given type.
      newExpr = new ExpressionBuilder().anyOf("targetEntities").get("entityType");
    } else if (key.equalsIgnoreCase("justification")) {
      newExpr = new ExpressionBuilder().get("justification");
    } else if (key.equalsIgnoreCase("executionDate")) {
      newExpr = new ExpressionBuilder().get("executionDate");
    } else if (key.equalsIgnoreCase("creationDate")) {
      newExpr = new ExpressionBuilder().get("creationDate");
    } else if (key.equalsIgnoreCase("endDate")) {
      newExpr = new ExpressionBuilder().get("endDate");
    } else if (key.equalsIgnoreCase("Requester First Name") || key.equalsIgnoreCase("Requester Last Name") ||
      key.equalsIgnoreCase("Requester User ID") || key.equalsIgnoreCase("Requester Display Name")) {
      // All four requester name keys filter on the requester key column; the name value itself is
      // turned into user keys further down.
      newExpr = new ExpressionBuilder().get("requesterKey");

    } else if (key.equalsIgnoreCase("Beneficiary User ID") || key.equalsIgnoreCase("Beneficiary User First Name") ||
      key.equalsIgnoreCase("Beneficiary User Last Name") || key.equalsIgnoreCase("Beneficiary User Display Name")) {
      // Beneficiary name keys filter on the key of any beneficiary of the request, so a request
      // matches when one of several beneficiaries matches.
      newExpr = new ExpressionBuilder().anyOf("beneficiaries").get("beneficiaryKey");

    } else {
      newExpr = new ExpressionBuilder().get(key);
    }

    // Getting usr-key for the given beneficiary/requestor so as to search in the request table.

    if (key.equalsIgnoreCase("Beneficiary User ID") || key.equalsIgnoreCase("Beneficiary User Display Name") ||
      key.equalsIgnoreCase("Beneficiary User First Name") || key.equalsIgnoreCase("Beneficiary User Last Name") ||
      key.equalsIgnoreCase("Requester User ID") || key.equalsIgnoreCase("Requester Display Name") ||
      key.equalsIgnoreCase("Requester First Name") || key.equalsIgnoreCase("Requester Last Name")) {

      String value = String.valueOf(val);

      UserManager usrImpl = Platform.getService(UserManager.class);
      HashSet<String> retAttrs = new HashSet<String>();
      retAttrs.add("usr_key"); // USR KEY
      SearchCriteria sc = null;
      if (key.equalsIgnoreCase("Beneficiary User ID") || key.equalsIgnoreCase("Requester User ID")) {
        // Login values are upper-cased before the user search, so "jdoe" is searched as "JDOE";
        // name and display name values are passed as given.
        value = value.toUpperCase();
        sc = new SearchCriteria("User Login", value, op);

      }

      if (key.equalsIgnoreCase("Beneficiary User First Name") || key.equalsIgnoreCase("Requester First Name"))
        sc = new SearchCriteria("First Name", value, op);
      if (key.equalsIgnoreCase("Beneficiary User Last Name") || key.equalsIgnoreCase("Requester Last Name"))
        sc = new SearchCriteria("Last Name", value, op);
      if (key.equalsIgnoreCase("Beneficiary User Display Name") || key.equalsIgnoreCase("Requester Display Name"))
        sc = new SearchCriteria("Display Name", value, op);

      try {
        HashMap<String, Object> configParams = new HashMap<String, Object>();
        //Fetch all matching users, sorted by usr_key
        configParams.put("STARTROW", 0);
        // ENDROW set to Integer.MAX_VALUE removes the page limit, so every matching user's key
        // takes part in the IN list.
        configParams.put("ENDROW", Integer.MAX_VALUE);
        configParams.put("SORTEDBY", "usr_key");
        configParams.put("SORTORDER", RequestConstants.SortOrder.ASCENDING);
        List<User> users = (List<User>)usrImpl.search(sc, retAttrs, configParams);
        if (users.size() == 0) {
          // With no matching user the condition becomes IN over a single empty string rather than
          // being dropped, so the filter stays in place and can only match a key equal to the
          // empty string.
          newExpr = newExpr.in(new String[] { "" });
        } else {
          String[] userKeys = new String[users.size()];
          for (int i = 0; i < users.size(); i++) {
            // Each usr_key arrives as a Long and is converted to text; users keyed 5, 9 and 12
            // produce the condition IN ("5", "9", "12").
            userKeys[i] = ((Long)users.get(i).getAttribute("usr_key")).toString(); // user key is in attribute "usr_key"
          }
          newExpr = newExpr.in(userKeys);
        }
      } catch (AccessDeniedException e) {
        Object params[] = { e.getMessage() };
        RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050025", params);
        // Both search failures are logged and rethrown with the same message code, keeping the
        // underlying exception as the cause.
        throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050025", params), e);
      } catch (UserSearchException e) {
        Object params[] = { e.getMessage() };
        RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050025", params);
        throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050025", params), e);
      }
    } else {
      // Keys without the user lookup apply the operator straight to the value; unlike template
      // search, the value is not upper-cased.
      newExpr = getExprBasedOnOperator(newExpr, op, val);
    }

    if (overallExpr == null) {
      return newExpr;
    } else if (conjunctionOp == SearchCriteria.Operator.AND) {
      return overallExpr.and(newExpr);
    } else if (conjunctionOp == SearchCriteria.Operator.OR) {
      return overallExpr.or(newExpr);
    }

    return null;
  }

  /**
   * Translates a SearchCriteria tree into one expression by recursion: AND and OR nodes combine
   * the expressions of their two child criteria, and leaf nodes hold an attribute name and a
   * value; a null criteria yields null.
   */
  public Expression getToplinkExpr(SearchCriteria crit, SearchCriteria.Operator conjunctionOp,
                                   String searchType) throws RequestServiceException {
    if (crit == null) {
      return null;
    }

    Object firstArg = crit.getFirstArgument();
    Object secondArg = crit.getSecondArgument();
    SearchCriteria.Operator op = crit.getOperator();

    // Shape checks before any work: AND and OR need two child criteria, and comparison operators
    // must not have a criteria as their first argument; both failures raise the same message code.
    if (((op == SearchCriteria.Operator.AND) || (op == SearchCriteria.Operator.OR)) &&
      ((!(firstArg instanceof SearchCriteria)) || (!(secondArg instanceof SearchCriteria)))) {
      throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050081"));
    } else if ((op == SearchCriteria.Operator.EQUAL) || (op == SearchCriteria.Operator.NOT_EQUAL) ||
      (op == SearchCriteria.Operator.GREATER_EQUAL) || (op == SearchCriteria.Operator.GREATER_THAN) ||
      (op == SearchCriteria.Operator.LESS_EQUAL) || (op == SearchCriteria.Operator.LESS_THAN)) {
      if (firstArg instanceof SearchCriteria) {
        throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050081"));
      }
    }
    Expression first = null;
    Expression second = null;

    if (firstArg instanceof SearchCriteria) {
      // Recursing with the same conjunctionOp and searchType keeps every leaf in the tree built
      // for the same search kind.
      first = getToplinkExpr((SearchCriteria)firstArg, conjunctionOp, searchType);
    }

    // For (A = 1) AND (B = 2), first becomes the expression for A = 1, second the one for B = 2,
    // and the result is first.and(second); with a criteria second argument and any other operator,
    // control falls through to return first.
    if (secondArg instanceof SearchCriteria) {
      second = getToplinkExpr((SearchCriteria)secondArg, conjunctionOp, searchType);
      if (op == SearchCriteria.Operator.AND) {
        return first.and(second);
      } else if (op == SearchCriteria.Operator.OR) {
        return first.or(second);
      }
    } else if (firstArg instanceof String) {
      if (secondArg instanceof SearchCriteria) {
        throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050081"));
      }
      // first is always null on this path, since firstArg is a String, so the builders return the
      // leaf expression alone and the conjunction operator does not take effect.
      return addExpression(first, (String)firstArg, secondArg, op, conjunctionOp, searchType);
    }
    // Reached when firstArg is neither a String nor a criteria (first is then null), or when a
    // criteria first argument is paired with a non-criteria second argument.
    return first;
  }

  /**
   * Applies a comparison operator to an attribute expression; '*' in a string value is treated as
   * a wildcard and rewritten to the SQL '%' before the choice between like and equal is made.
   */
  private Expression getExprBasedOnOperator(Expression expr, SearchCriteria.Operator op, Object val) {
    if (val instanceof String) {
      val = ((String)val).replace('*', '%');
    }
    // For EQUAL, "Jo*" becomes like("Jo%") and "John" becomes equal("John"); a string that already
    // contains '%' is likewise sent to like, and non-string values are always compared with equal.
    if (op == SearchCriteria.Operator.EQUAL) {
      if (val instanceof String) {
        if (((String)val).indexOf('%') >= 0) {
          return expr.like((String)val);
        } else {
          return expr.equal((String)val);
        }
      } else {
        return expr.equal(val);
      }
    } else if (op == SearchCriteria.Operator.NOT_EQUAL) {
      if (val instanceof String) {
        if (((String)val).indexOf('%') >= 0) {
          return expr.notLike((String)val);
        } else {
          return expr.notEqual((String)val);
        }
      } else {
        return expr.notEqual(val);
      }
    } else if (op == SearchCriteria.Operator.GREATER_THAN) {
      return expr.greaterThan(val);
    }else if (op == SearchCriteria.Operator.LESS_THAN) {
      return expr.lessThan(val);
    } else if (op == SearchCriteria.Operator.GREATER_EQUAL) {
      return expr.greaterThanEqual(val);
    } else if (op == SearchCriteria.Operator.LESS_EQUAL) {
      return expr.lessThanEqual(val);
    }
    // Any other operator leaves the attribute expression unchanged.
    return expr;
  }

  /**
   * Returns the dataset reference whose name equals the attribute's name, checking each top-level
   * reference before its direct children and returning the first match in list order; nesting
   * below the children is not searched, and a null dataset or no match yields null.
   */
  public AttributeReference getAttributeRefFromDataSet(RequestDataSet dataSet,
                                                       RequestBeneficiaryEntityAttribute entAttr) {
    List<AttributeReference> dataSetAttrRefs = null;
    List<AttributeReference> dataSetChildAttrRefs = null;

    if (dataSet != null) {
      dataSetAttrRefs = dataSet.getAttributeReference();

      if (dataSetAttrRefs != null) {
        for (AttributeReference attr : dataSetAttrRefs) {
          if (entAttr.getName().equals(attr.getName()))
            return attr;

          dataSetChildAttrRefs = attr.getAttributeReference();

          if (dataSetChildAttrRefs != null) {
            for (AttributeReference childAttr : dataSetChildAttrRefs) {
              if (entAttr.getName().equals(childAttr.getName())) {
                return childAttr;
              }
            }
          }
        }
      }
    }
    return null;
  }

  /**
   * First dataset attribute with the same name as the beneficiary attribute, or null when the
   * dataset is null, has no attributes, or has no such name.
   */
  public Attribute getAttributeFromDataSet(RequestDataSet dataSet,
                                           RequestBeneficiaryEntityAttribute entAttr) {
    List<Attribute> dataSetAttrs = null;

    if (dataSet != null) {
      dataSetAttrs = dataSet.getAttribute();

      if (dataSetAttrs != null) {
        for (Attribute attr : dataSetAttrs) {
          if (entAttr.getName().equals(attr.getName()))
            return attr;
        }
      }
    }
    return null;
  }

  /**
   * The same name lookup as the overload above, for request entity attributes.
   */
  public Attribute getAttributeFromDataSet(RequestDataSet dataSet,
                                           RequestEntityAttribute entAttr) {
    List<Attribute> dataSetAttrs = null;

    if (dataSet != null) {
      dataSetAttrs = dataSet.getAttribute();

      if (dataSetAttrs != null) {
        for (Attribute attr : dataSetAttrs) {
          if (entAttr.getName().equals(attr.getName()))
            return attr;
        }
      }
    }
    return null;
  }

  /**
   * Unlike the beneficiary overload, this one searches top-level references only and ignores child
   * references.
   */
  public AttributeReference getAttributeRefFromDataSet(RequestDataSet dataSet, RequestEntityAttribute entAttr) {
    List<AttributeReference> dataSetAttrRefs = null;

    if (dataSet != null) {
      dataSetAttrRefs = dataSet.getAttributeReference();
      if (dataSetAttrRefs != null) {
        for (AttributeReference attr : dataSetAttrRefs) {
          if (entAttr.getName().equals(attr.getName()))
            return attr;
        }
      }
    }
    return null;
  }

  /**
   * Replaces the attribute's value in place with ciphertext under the "DBSecretKey" key while its
   * declared type stays as it was; decryptAttribute then uses that type to know whether to expect
   * a String or a byte[].
   */
  public void encryptAttribute(RequestBeneficiaryEntityAttribute attribute) throws RequestServiceException {
    Byte byteVal = null;
    Double dblVal = 0.0;
    Integer intVal = 0;
    String strVal = null;
    Short shrtVal = 0;
    Long longVal = 0L;
    Boolean boolVal = false;
    Byte[] byteArrVal = null;
    String encryptedVal = null;

    // A null value is left as null and not encrypted, and decryptAttribute skips null in the same
    // way.
    if (attribute.getValue() == null)
      return;
    try {
      switch (attribute.getType()) {
      case Boolean:
        boolVal = (Boolean)attribute.getValue();
        // Text-based types are encrypted from their toString form in UTF-8; for example Boolean
        // true is encrypted as the text "true" and stored as the resulting String.
        encryptedVal = tcCryptoUtil.encrypt(boolVal.toString(), "DBSecretKey", "UTF-8");
        attribute.setValue(encryptedVal);
        break;

      case Integer:
        intVal = (Integer)attribute.getValue();
        encryptedVal = tcCryptoUtil.encrypt(intVal.toString(), "DBSecretKey", "UTF-8");
        attribute.setValue(encryptedVal);
        break;

      case Byte:
        byteVal = (Byte)attribute.getValue();
        // A single Byte is wrapped in a one-element array and stored as encrypted byte[];
        // decryptAttribute reads back element zero.
        byte[] bytes = { byteVal };
        bytes = tcCryptoUtil.encrypt(bytes, "DBSecretKey");
        attribute.setValue(bytes);
        break;

      case String:
        strVal = (String)attribute.getValue();
        encryptedVal = tcCryptoUtil.encrypt(strVal, "DBSecretKey", "UTF-8");
        attribute.setValue(encryptedVal);
        break;

      case Double:
        dblVal = (Double)attribute.getValue();
        encryptedVal = tcCryptoUtil.encrypt(dblVal.toString(), "DBSecretKey", "UTF-8");
        attribute.setValue(encryptedVal);
        break;

      case ByteArray:
        // The Byte[] is unboxed element by element into a primitive array for the byte-level
        // encrypt call; a null element would throw NullPointerException while unboxing.
        byteArrVal = (Byte[])attribute.getValue();
        byte[] byteArr = new byte[byteArrVal.length];

        int i = 0;
        for (Byte byt : byteArrVal) {
          byteArr[i++] = byt;
        }

        byte[] byteEncryptedVal = tcCryptoUtil.encrypt(byteArr, "DBSecretKey");
        attribute.setValue(byteEncryptedVal);
        break;

      case Date:
        // A new SimpleDateFormat is made on each call so that concurrent callers never share one
        // instance; the pattern includes the zone offset, so parsing restores the same instant.
        Date date = (Date)attribute.getValue();
        // The date is encrypted in ENCRYPTED_DATE_FORMAT, which the decrypt side parses back.
        encryptedVal = tcCryptoUtil.encrypt(new SimpleDateFormat(ENCRYPTED_DATE_FORMAT).format(date), "DBSecretKey", "UTF-8");
        attribute.setValue(encryptedVal);
        break;

      // Switch cases not listed here, and any type without a case, leave the value unchanged.
      case Long:
        longVal = (Long)attribute.getValue();
        encryptedVal = tcCryptoUtil.encrypt(longVal.toString(), "DBSecretKey", "UTF-8");
        attribute.setValue(encryptedVal);
        break;
      case Short:
        shrtVal = (Short)attribute.getValue();
        encryptedVal = tcCryptoUtil.encrypt(shrtVal.toString(), "DBSecretKey", "UTF-8");
        attribute.setValue(encryptedVal);
        break;
      }
    } catch (CryptoException ce) {
      Object params[] = { ce };
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
      throw new RequestServiceException(ce);
    }
  }

  /**
   * Mirror of the beneficiary-attribute overload for RequestEntityAttribute; the two must stay in
   * step with each other and with both decryptAttribute overloads.
   */
  public void encryptAttribute(RequestEntityAttribute attribute) throws RequestServiceException {
    Byte byteVal = null;
    Double dblVal = 0.0;
    Integer intVal = 0;
    String strVal = null;
    Short shrtVal = 0;
    Long longVal = 0L;
    Boolean boolVal = false;
    Byte[] byteArrVal = null;
    String encryptedVal = null;

    if (attribute.getValue() == null)
      return;
    try {
      switch (attribute.getType()) {
      case Boolean:
        boolVal = (Boolean)attribute.getValue();
        encryptedVal = tcCryptoUtil.encrypt(boolVal.toString(), "DBSecretKey", "UTF-8");
        attribute.setValue(encryptedVal);
        break;

      case Integer:
        intVal = (Integer)attribute.getValue();
        encryptedVal = tcCryptoUtil.encrypt(intVal.toString(), "DBSecretKey", "UTF-8");
        attribute.setValue(encryptedVal);
        break;

      case Byte:
        byteVal = (Byte)attribute.getValue();
        byte[] bytes = { byteVal };
        bytes = tcCryptoUtil.encrypt(bytes, "DBSecretKey");
        attribute.setValue(bytes);
        break;

      case String:
        strVal = (String)attribute.getValue();
        encryptedVal = tcCryptoUtil.encrypt(strVal, "DBSecretKey", "UTF-8");
        attribute.setValue(encryptedVal);
        break;

      case Double:
        dblVal = (Double)attribute.getValue();
        encryptedVal = tcCryptoUtil.encrypt(dblVal.toString(), "DBSecretKey", "UTF-8");
        attribute.setValue(encryptedVal);
        break;

      case ByteArray:
        byteArrVal = (Byte[])attribute.getValue();
        byte[] byteArr = new byte[byteArrVal.length];

        int i = 0;
        for (Byte byt : byteArrVal) {
          byteArr[i++] = byt;
        }

        byte[] byteEncryptedVal = tcCryptoUtil.encrypt(byteArr, "DBSecretKey");
        attribute.setValue(byteEncryptedVal);
        break;

      case Date:
        Date date = (Date)attribute.getValue();
        // Same date text form as the beneficiary overload, so either decrypt overload can parse
        // it.
        encryptedVal = tcCryptoUtil.encrypt(new SimpleDateFormat(ENCRYPTED_DATE_FORMAT).format(date), "DBSecretKey", "UTF-8");
        attribute.setValue(encryptedVal);
        break;

      case Long:
        longVal = (Long)attribute.getValue();
        encryptedVal = tcCryptoUtil.encrypt(longVal.toString(), "DBSecretKey", "UTF-8");
        attribute.setValue(encryptedVal);
        break;
      case Short:
        shrtVal = (Short)attribute.getValue();
        encryptedVal = tcCryptoUtil.encrypt(shrtVal.toString(), "DBSecretKey", "UTF-8");
        attribute.setValue(encryptedVal);
        break;
      }
    } catch (CryptoException ce) {
      Object params[] = { ce };
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
      throw new RequestServiceException(ce);
    }
  }

  /**
   * Reverses encryptAttribute in place: text types are expected to hold a ciphertext String and
   * Byte and ByteArray a byte[], otherwise the cast throws ClassCastException; the decrypted text
   * is parsed back to the declared type and the masked flag is cleared only after success.
   */
  public void decryptAttribute(RequestBeneficiaryEntityAttribute attribute) throws RequestServiceException {
    Byte byteVal = null;
    String decryptedVal = null;
    String val = null;

    if (attribute.getValue() == null)
      return;
    try {
      switch (attribute.getType()) {
      case Boolean:
        val = (String)attribute.getValue();
        decryptedVal = tcCryptoUtil.decrypt(val, "DBSecretKey", "UTF-8");
        attribute.setValue(Boolean.valueOf(decryptedVal));
        attribute.setMasked(false);
        break;

      case Integer:
        val = (String)attribute.getValue();
        decryptedVal = tcCryptoUtil.decrypt(val, "DBSecretKey", "UTF-8");
        // For example, ciphertext of "42" decrypts to "42" and becomes Integer 42; malformed text
        // surfaces as an unchecked NumberFormatException rather than a RequestServiceException.
        attribute.setValue(Integer.parseInt(decryptedVal));
        attribute.setMasked(false);
        break;

      case Byte:
        byte[] bytearr = (byte[])attribute.getValue();
        byte[] bytes = tcCryptoUtil.decrypt(bytearr, "DBSecretKey");
        // Only the first decrypted byte is used, matching the one-element array written by
        // encryptAttribute.
        byteVal = (Byte)bytes[0];
        attribute.setValue(byteVal);
        attribute.setMasked(false);
        break;

      case String:
        val = (String)attribute.getValue();
        decryptedVal = tcCryptoUtil.decrypt(val, "DBSecretKey", "UTF-8");
        attribute.setValue(decryptedVal);
        attribute.setMasked(false);
        break;

      case Double:
        val = (String)attribute.getValue();
        decryptedVal = tcCryptoUtil.decrypt(val, "DBSecretKey", "UTF-8");
        attribute.setValue(Double.parseDouble(decryptedVal));
        attribute.setMasked(false);
        break;

      case Long:
        val = (String)attribute.getValue();
        decryptedVal = tcCryptoUtil.decrypt(val, "DBSecretKey", "UTF-8");
        attribute.setValue(Long.parseLong(decryptedVal));
        attribute.setMasked(false);
        break;

      case Short:
        val = (String)attribute.getValue();
        decryptedVal = tcCryptoUtil.decrypt(val, "DBSecretKey", "UTF-8");
        attribute.setValue(Short.parseShort(decryptedVal));
        attribute.setMasked(false);
        break;

      case ByteArray:
        byte[] byteArr = (byte[])attribute.getValue();
        byte[] byteDecryptedVal = tcCryptoUtil.decrypt(byteArr, "DBSecretKey");
        Byte[] bytesVal = new Byte[byteDecryptedVal.length];

        int i = 0;
        for (byte byt : byteDecryptedVal) {
          // Each byte is boxed back into a Byte[] so the value has the same type encryptAttribute
          // accepted.
          bytesVal[i++] = new Byte(byt);
        }

        attribute.setValue(bytesVal);
        attribute.setMasked(false);
        break;

      case Date:
        // Date text is decrypted first and then parsed with ENCRYPTED_DATE_FORMAT, so a value
        // written in any other form fails here.
        val = (String)attribute.getValue();
        decryptedVal = tcCryptoUtil.decrypt(val, "DBSecretKey", "UTF-8");

        // A ParseException is logged and wrapped like a crypto failure.
        Date date = new SimpleDateFormat(ENCRYPTED_DATE_FORMAT).parse(decryptedVal);
        attribute.setValue(date);
        attribute.setMasked(false);
        break;
      }
    } catch (CryptoException ce) {
      Object params[] = { ce };
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
      throw new RequestServiceException(ce);

    } catch (ParseException ce) {
      Object params[] = { ce };
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
      throw new RequestServiceException(ce);
    }
  }

  /**
   * Mirror of the beneficiary-attribute decrypt for RequestEntityAttribute, with the same per-type
   * parsing and masked-flag rule.
   */
  public void decryptAttribute(RequestEntityAttribute attribute) throws RequestServiceException {
    Byte byteVal = null;
    String decryptedVal = null;
    String val = null;

    if (attribute.getValue() == null)
      return;
    try {
      switch (attribute.getType()) {
      case Boolean:
        val = (String)attribute.getValue();
        decryptedVal = tcCryptoUtil.decrypt(val, "DBSecretKey", "UTF-8");
        attribute.setValue(Boolean.valueOf(decryptedVal));
        attribute.setMasked(false);
        break;

      case Integer:
        val = (String)attribute.getValue();
        decryptedVal = tcCryptoUtil.decrypt(val, "DBSecretKey", "UTF-8");
        attribute.setValue(Integer.parseInt(decryptedVal));
        attribute.setMasked(false);
        break;

      case Byte:
        byte[] bytearr = (byte[])attribute.getValue();
        byte[] bytes = tcCryptoUtil.decrypt(bytearr, "DBSecretKey");
        byteVal = bytes[0];
        attribute.setValue(byteVal);
        attribute.setMasked(false);
        break;

      case String:
        val = (String)attribute.getValue();
        decryptedVal = tcCryptoUtil.decrypt(val, "DBSecretKey", "UTF-8");
        attribute.setValue(decryptedVal);
        attribute.setMasked(false);
        break;

      case Double:
        val = (String)attribute.getValue();
        decryptedVal = tcCryptoUtil.decrypt(val, "DBSecretKey", "UTF-8");
        attribute.setValue(Double.parseDouble(decryptedVal));
        attribute.setMasked(false);
        break;

      case Long:
        val = (String)attribute.getValue();
        decryptedVal = tcCryptoUtil.decrypt(val, "DBSecretKey", "UTF-8");
        attribute.setValue(Long.parseLong(decryptedVal));
        attribute.setMasked(false);
        break;

      case Short:
        val = (String)attribute.getValue();
        decryptedVal = tcCryptoUtil.decrypt(val, "DBSecretKey", "UTF-8");
        attribute.setValue(Short.parseShort(decryptedVal));
        attribute.setMasked(false);
        break;

      case ByteArray:
        byte[] byteArr = (byte[])attribute.getValue();
        byte[] byteDecryptedVal = tcCryptoUtil.decrypt(byteArr, "DBSecretKey");
        Byte[] bytesVal = new Byte[byteDecryptedVal.length];

        int i = 0;
        for (byte byt : byteDecryptedVal) {
          bytesVal[i++] = new Byte(byt);
        }

        attribute.setValue(bytesVal);
        attribute.setMasked(false);
        break;

      case Date:
        val = (String)attribute.getValue();
        decryptedVal = tcCryptoUtil.decrypt(val, "DBSecretKey", "UTF-8");

        Date date = new SimpleDateFormat(ENCRYPTED_DATE_FORMAT).parse(decryptedVal);
        attribute.setValue(date);
        attribute.setMasked(false);
        break;
      }
    } catch (CryptoException ce) {
      Object params[] = { ce };
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
      throw new RequestServiceException(ce);

    } catch (ParseException ce) {
      Object params[] = { ce };
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
      throw new RequestServiceException(ce);
    }
  }

  /**
   * Fetches only the login attribute of the user entity; any failure, including an unknown key, is
   * logged twice and rethrown as RequestServiceException naming the key.
   */
  public String getUserLogin(String userKey) throws RequestServiceException {

    EntityManager em = Platform.getService(EntityManager.class);
    String userID = null;
    Set<String> retAttrs = new HashSet<String>();
    retAttrs.add(USER_LOGIN_ID);

    try {
      Entity userEntity = em.findEntity(USER, userKey, retAttrs);
      userID = (String)userEntity.getAttribute(USER_LOGIN_ID);
    } catch (Exception e) {

      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050089", userKey);
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", e);
      throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050089", userKey), e);
    }
    return userID;
  }

  /**
   * Returns the login only when the user's status equals the active status without regard to case,
   * and null otherwise.
   */
  public String getActiveUserLogin(String userKey) throws RequestServiceException {

    EntityManager em = Platform.getService(EntityManager.class);
    String userID = null;
    String userStatus = null;
    Set<String> retAttrs = new HashSet<String>();
    retAttrs.add(USER_LOGIN_ID);
    retAttrs.add(USER_STATUS);

    try {
      Entity userEntity = em.findEntity(USER, userKey, retAttrs);
      userID = (String)userEntity.getAttribute(USER_LOGIN_ID);
      userStatus = (String)userEntity.getAttribute(USER_STATUS);
      // A null status throws NullPointerException here, which the catch below turns into
      // RequestServiceException like any other lookup failure.
      if (userStatus.equalsIgnoreCase(USER_STATUS_ACTIVE))
        return userID;
      else
        return null;
    } catch (Exception e) {
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050089", userKey);
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", e);
      throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050089", userKey), e);
    }
  }

  /**
   * Returns first, last, display and full name plus login, keyed by the user attribute ids, with
   * multi-language values reduced to plain strings through LocaleUtil.
   */
  public Map<String, String> getUserNames(String userKey) throws RequestServiceException {

    EntityManager em = Platform.getService(EntityManager.class);
    Set<String> retAttrs = new HashSet<String>();
    retAttrs.add(USER_FIRST_NAME);
    retAttrs.add(USER_LAST_NAME);
    retAttrs.add(USER_LOGIN_ID);
    retAttrs.add(USER_DISPLAY_NAME);
    Map<String, String> userNames = new HashMap<String, String>();

    try {
      Entity userEntity = em.findEntity(USER, userKey, retAttrs);

      //Handling MLS data
      String firstName = LocaleUtil.getStringValue(userEntity.getAttribute(USER_FIRST_NAME));
      String lastName = LocaleUtil.getStringValue(userEntity.getAttribute(USER_LAST_NAME));
      String displayName = LocaleUtil.getStringValue(userEntity.getAttribute(USER_DISPLAY_NAME));
      // Full name is built here as first name, one space, then last name; for "Ann" and "Lee" it
      // is "Ann Lee".
      String entityName = firstName + " " + lastName; // First name and Last name are returned separately by User API

      userNames.put(USER_FULL_NAME, entityName);
      userNames.put(USER_FIRST_NAME, firstName);
      userNames.put(USER_LAST_NAME, lastName);
      userNames.put(USER_DISPLAY_NAME, displayName);
      // Login is cast directly to String and not run through LocaleUtil like the name attributes.
      userNames.put(USER_LOGIN_ID, (String)userEntity.getAttribute(USER_LOGIN_ID));

    } catch (Exception e) {
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050514", userKey);
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", e);
      throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050514", userKey), e);
    }
    return userNames;
  }

  /**
   * Reads the role name, reduced from its multi-language form through LocaleUtil; on failure the
   * thrown message carries the message code prefix and ends with the role key.
   */
  public String getRoleName(String roleKey) throws RequestServiceException {

    String roleName = null;
    EntityManager em = Platform.getService(EntityManager.class);
    Set<String> retAttrs = new HashSet<String>();
    retAttrs.add(ROLE_NAME);

    try {
      Entity roleEntity = em.findEntity(ROLE, roleKey, retAttrs);
      roleName = LocaleUtil.getStringValue(roleEntity.getAttribute(ROLE_NAME));
    } catch (Exception e) {
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050535", roleKey);
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", e);
      throw new RequestServiceException("IAM-2050535 : " + LRB.DEFAULT.getString("IAM-2050535", roleKey) + ":"
                                          + roleKey, e);
    }
    return roleName;
  }

  /**
   * Searches roles whose name equals roleName exactly and collects each match's key, so several
   * roles sharing a name all appear; no match yields an empty list, not null.
   */
  public List<String> getRoleKeys(String roleName) throws RequestServiceException {

    List<Role> roles = null;
    List<String> ugpkeys = new ArrayList<String>();
    SearchCriteria criteria = new SearchCriteria(ROLE_NAME, roleName, SearchCriteria.Operator.EQUAL);
    HashSet<String> searchAttributes = new HashSet<String>();
    searchAttributes.add(RoleManagerConstants.ROLE_KEY);
    try {
      RoleManager roleManager = Platform.getService(RoleManager.class);
      roles = roleManager.search(criteria, searchAttributes, null);
      if (roles != null && roles.size() > 0) {
        for (Role role : roles) {
          ugpkeys.add((String)role.getAttribute(RoleManagerConstants.ROLE_KEY));
        }
      }

    } catch (Exception ex) {
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050535", roleName);
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", ex);
      throw new RequestServiceException("IAM-2050536 : " + LRB.DEFAULT.getString("IAM-2050535", roleName) + ":"
                                          + roleName, ex);

    }
    return ugpkeys;
  }

  /**
   * Like getRoleKeys, but an AND criteria also requires the role namespace to be "Default", so
   * same-named roles in other namespaces are left out.
   */
  public List<String> getRoleKeysWithNameSpace(String roleName) throws RequestServiceException {

    List<Role> roles = null;
    List<String> ugpkeys = new ArrayList<String>();
    SearchCriteria criteria1 = new SearchCriteria(ROLE_NAME, roleName, SearchCriteria.Operator.EQUAL);
    SearchCriteria criteria2 =
      new SearchCriteria(RoleManagerConstants.RoleAttributeName.NAMESPACE.getId(), "Default",
                         SearchCriteria.Operator.EQUAL);
    SearchCriteria criteria = new SearchCriteria(criteria1, criteria2, SearchCriteria.Operator.AND);
    HashSet<String> searchAttributes = new HashSet<String>();
    searchAttributes.add(RoleManagerConstants.ROLE_KEY);
    try {
      RoleManager roleManager = Platform.getService(RoleManager.class);
      roles = roleManager.search(criteria, searchAttributes, null);
      if (roles != null && roles.size() > 0) {
        for (Role role : roles) {
          ugpkeys.add((String)role.getAttribute(RoleManagerConstants.ROLE_KEY));
        }
      }

    } catch (Exception ex) {
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050535", roleName);
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", ex);
      throw new RequestServiceException("IAM-2050536 : " + LRB.DEFAULT.getString("IAM-2050535", roleName) + ":"
                                          + roleName, ex);

    }
    return ugpkeys;
  }

  /**
   * Fetches all roles for the given keys in one search and throws if any key was not found.
   */
  public List<Role> getRoles(List<String> roleKeys) throws RequestServiceException {

    List<Role> roles = null;
    RoleManager roleManager = Platform.getService(RoleManager.class);
    SearchCriteria compoisteCriteria = null;
    for (String roleKey : roleKeys) {
      // Keys are chained with OR one by one, so keys a, b and c produce ((a OR b) OR c).
      SearchCriteria criteria = new SearchCriteria(RoleManagerConstants.ROLE_KEY, roleKey, SearchCriteria.Operator.EQUAL);
      if (compoisteCriteria == null) {
        compoisteCriteria = criteria;
      } else {
        compoisteCriteria = new SearchCriteria(compoisteCriteria, criteria, SearchCriteria.Operator.OR);
      }

    }
    Set<String> retAttrs = new HashSet<String>();
    retAttrs.add(RoleManagerConstants.ROLE_NAME);
    try {

      roles = roleManager.search(compoisteCriteria, retAttrs, null);

    } catch (Exception e) {
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050720");
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", e);
      throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050720"), e);
    }
    // The key check runs only when fewer roles came back than keys were asked for; with input k1,
    // k1 one role returns, 1 is less than 2, but k1 is found and nothing is thrown.
    if (roles.size() < roleKeys.size()) {
      List<String> roleKeysFetched = new ArrayList<String>();
      for (Role role : roles) {
        if (role != null) {
          roleKeysFetched.add(RoleManagerUtils.getStringValue(role.getAttribute(RoleManagerConstants.ROLE_KEY)));
        }
      }
      for (String roleKey : roleKeys) {
        // The first requested key missing from the results is logged and raised; later missing
        // keys are not reported.
        if (!roleKeysFetched.contains(roleKey)) {
          RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050532", roleKey);
          throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050532", roleKey));
        }
      }
    }
    return roles;
  }

  /**
   * Passes null as the attribute set to getDetails; any failure is logged and wrapped under the
   * same code that getRoles uses.
   */
  public Role getRoleDetails(String roleKey) throws RequestServiceException {

    Role role = null;
    RoleManager roleManager = Platform.getService(RoleManager.class);
    try {

      role = roleManager.getDetails(roleKey, null);

    } catch (Exception e) {
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050720");
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", e);
      throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050720"), e);
    }

    return role;
  }

  /**
   * Unlike the other role lookups it never throws: a failure logs a warning and returns null, as
   * does a null role.
   */
  public String getRoleDisplayName(String grpkey) {

    Role role = null;
    String roleDisplayName = null;
    HashSet<String> retAttributes = new HashSet<String>();
    retAttributes.add(RoleManagerConstants.ROLE_DISPLAY_NAME);

    try {
      RoleManager roleManager = Platform.getService(RoleManager.class);
      role = roleManager.getDetails(grpkey, retAttributes);
      if (role != null) {

        roleDisplayName = RoleManagerUtils.getStringValue(role.getAttribute(RoleManagerConstants.ROLE_DISPLAY_NAME));
      }

    } catch (Exception ex) {
      Object[] params = { grpkey };
      RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050532", params);
      ex.printStackTrace();
    }
    return roleDisplayName;
  }

  /**
   * Reads only the organization name attribute; any failure is logged with the key and rethrown
   * wrapped.
   */
  public String getOrganizationName(String orgKey) throws RequestServiceException {

    EntityManager em = Platform.getService(EntityManager.class);
    String organizationName = null;
    Set<String> retAttrs = new HashSet<String>();
    retAttrs.add(ORGANIZATION_NAME);

    try {
      Entity organizationEntity = em.findEntity(ORGANIZATION, orgKey, retAttrs);
      organizationName = (String)organizationEntity.getAttribute(ORGANIZATION_NAME);
    } catch (Exception e) {
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050509", orgKey);
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", e);
      throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050509", orgKey), e);
    }
    return organizationName;
  }

  /**
   * Formatting is left entirely to PlatformDateTimeUtil.
   */
  public static String getFormattedDate(Date date) {

    return PlatformDateTimeUtil.formatDate(date);
  }

  /**
   * Picks one value from a multi-language map: the "base" entry when it is present and not null,
   * otherwise the first value in the map's iteration order.
   */
  public static String getDefaultMLSValue(Map values) {

    String base = "base";
    if (values.get(base) != null) {
      return values.get(base).toString();
    }
    // For {"base":"Sales","fr":"Ventes"} the result is "Sales"; without "base", which other entry
    // comes first depends on the map type, and an empty map or a null first value gives null.
    Iterator mlsValItr = values.values().iterator();
    if (mlsValItr.hasNext()) {
      Object value = mlsValItr.next();
      if (value != null) {
        return value.toString();
      }
    }

    return null;
  }

  /**
   * Combines two system properties as language in lower case, underscore, region in upper case, so
   * "en" and "us" give "en_US"; any failure, including a missing property, is swallowed and null
   * is returned.
   */
  private static String getDefaultLocaleCode() {

    String locale = null;
    try {
      String region = null;
      String lang = null;

      SystemConfigurationService confService = Platform.getService(SystemConfigurationService.class);
      SystemProperty sysProp = confService.getSystemProperty("user.language");
      lang = sysProp.getPtyValue();

      sysProp = confService.getSystemProperty("user.region");
      region = sysProp.getPtyValue();

      locale = lang.toLowerCase() + "_" + region.toUpperCase();
    } catch (Exception e) {
    }
    return locale;
  }

  /**
   * Formats a translated message with the given parameters, locale and time zone; a key found in
   * neither resource bundle gives null instead of an exception.
   */
  public String getActualMessage(String transId, Object[] translatedParameters, Locale locale, TimeZone timeZone) {
    String actualMessage = null;
    SuperResourceBundle resource = null;
    try {
      // Load from the request resources bundle
      resource = new SuperResourceBundle("oracle.iam.request.resources.Logging", locale, timeZone);
      actualMessage = resource.getString(transId, translatedParameters);
    } catch (MissingResourceException e) {
      // Fall back to the requestactions resources bundle
      try {
        resource = new SuperResourceBundle("oracle.iam.requestactions.resources.Logging", locale, timeZone);
        actualMessage = resource.getString(transId, translatedParameters);
      } catch (MissingResourceException me) {
        return null;
      }
    }
    return actualMessage;
  }

  /**
   * Builds a new User entity for a task list from the attribute names of requestEntity: each name
   * is mapped through the model's dataset to an attribute reference, and all values come from one
   * user lookup.
   */
  public RequestEntity getEntityDetailsForTasklist(RequestEntity requestEntity, String modelName)
                                                                                                throws RequestServiceException {
    RequestEntity entity = new RequestEntity();
    RequestEntityAttribute attribute = null;
    List<RequestEntityAttribute> attributesList = null;
    // Key of the user whose details are fetched.
    String userKey = requestEntity.getEntityKey();

    try {

      Set<String> retAttr = new HashSet<String>();
      EntityManager entityImpl = Platform.getService(EntityManager.class);
      RequestService requestServiceImpl = Platform.getService(RequestService.class);
      RequestEngine reqEngine = RequestEngine.getfeatureEngine();

      RequestDataSet reqDS =
        requestServiceImpl.getRequestDataSet(modelName, requestEntity.getEntityType());

      List<AttributeReference> attrRefList = new ArrayList<AttributeReference>();
      AttributeReference attrRef = null;
      List<RequestEntityAttribute> reqEntityAttrList = requestEntity.getEntityData();
      // Every request attribute needs a matching reference in the dataset; a missing one raises an
      // exception that the catch below reports as a user lookup failure.
      for (RequestEntityAttribute reqEntityAttr : reqEntityAttrList) {
        attrRef = reqEngine.getAttributeReference(reqEntityAttr.getName(), reqDS);
        attrRefList.add(attrRef);
        retAttr.add(attrRef.getAttrRef());
      }
      // One findEntity call fetches every referenced attribute at once instead of one call per
      // attribute.
      Entity userEntity = entityImpl.findEntity(USER, userKey, retAttr);
      attributesList = new ArrayList<RequestEntityAttribute>();
      entity.setEntityKey(requestEntity.getEntityKey());
      // The returned entity's type is always User, whatever type the input entity had.
      entity.setEntityType(USER);

      // Output attributes follow the input order and are named by the reference's attribute path,
      // not by the request attribute name; an absent value still yields an entry with a null
      // value.
      for (AttributeReference attrRefType : attrRefList) {
        attribute = new RequestEntityAttribute();
        if (userEntity.getAttribute(attrRefType.getAttrRef()) != null) {
          attribute.setName(attrRefType.getAttrRef());
          // Date values are kept as Date objects, while other plain values are stored as their
          // toString text.
          if (userEntity.getAttribute(attrRefType.getAttrRef()) instanceof Date) {
            attribute.setValue((Date)userEntity.getAttribute(attrRefType.getAttrRef()));
          } else if (attrRefType.isMls() != null && attrRefType.isMls()) {
            attribute.setValue(LocaleUtil.getStringValue(userEntity.getAttribute(USER_DISPLAY_NAME)));

          } else {
            attribute.setValue(userEntity.getAttribute(attrRefType.getAttrRef()).toString());
          }
          attributesList.add(attribute);
        } else {
          attribute.setName(attrRefType.getAttrRef());
          attribute.setValue(null);
          attributesList.add(attribute);
        }
      }
      entity.setEntityData(attributesList);
    } catch (Exception e) {
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050514", userKey);
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", e);
      throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050514", userKey), e);
    }

    return entity;
  }

  /**
   * Retrieves the details of a User provided the user key
   *
   * @param userKey Key of the user.
   * @return Entity associated with this user
   * @throws RequestServiceException
   */
  public Entity getUserDetails(String userKey) throws RequestServiceException {
    // An empty attribute set is passed, and what findEntity returns for it is up to the entity
    // manager.
    Set<String> retAttrs = new HashSet<String>();
    return getUserDetails(userKey, retAttrs);
  }

  /**
   * Fetches the user entity with the given attributes; any failure is logged and rethrown as
   * RequestServiceException naming the key.
   */
  public Entity getUserDetails(String userKey, Set<String> retAttrs) throws RequestServiceException {
    EntityManager em = Platform.getService(EntityManager.class);

    Entity userEntity = null;

    try {
      userEntity = em.findEntity(USER, userKey, retAttrs);
    } catch (Exception e) {

      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050514", userKey);
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", e);
      throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2050514", userKey), e);
    }

    return userEntity;
  }

  /**
   * Looks the user up by login, upper-cased first, and returns the manager key as text; not found,
   * no manager or any failure gives null, and a failure also logs a warning.
   */
  public String getUserManagerKey(String userId) {
    String managerKey = null;
    EntityManager em = Platform.getService(EntityManager.class);
    Set<String> retAttrs = new HashSet<String>();
    retAttrs.add(USER_MANAGER_KEY);
    SearchCriteria criteria =
      new SearchCriteria(USER_LOGIN_ID, userId.toUpperCase(), SearchCriteria.Operator.EQUAL);
    try {
      // The range 0 to 1 limits the search to one row, so only the first match is read if several
      // logins match.
      List<Entity> matchedUsers = em.findEntities(USER, criteria, retAttrs, 0L, 1L, null, null);
      if (matchedUsers != null && matchedUsers.size() > 0) {

        if (matchedUsers.get(0).getAttribute(USER_MANAGER_KEY) != null) {
          managerKey = ((Long)(matchedUsers.get(0).getAttribute(USER_MANAGER_KEY))).toString();
        }
      }

    } catch (Exception e) {
      RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050545", userId);
      RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050050", e);
    }
    return managerKey;
  }


  /**
   * Returns display name, login and organization name; on any failure the stack trace is printed
   * and the map is returned with whatever entries were added before the failure.
   */
  public Map<String, String> getBasicUserDetails(String userKey) {
    Map<String, String> userdetails = new HashMap<String, String>();
    UserManager userm = Platform.getService(UserManager.class);
    Set<String> retAttrs = new HashSet<String>();
    retAttrs.add(USER_DISPLAY_NAME);
    retAttrs.add(USER_LOGIN_ID);
    retAttrs.add(orgKey);
    Identity user = null;
    try {
      user = userm.getDetails(userKey, retAttrs, false);
      userdetails.put(USER_DISPLAY_NAME, LocaleUtil.getStringValue(user.getAttribute(USER_DISPLAY_NAME)));
      userdetails.put(USER_LOGIN_ID, (String)user.getAttribute(USER_LOGIN_ID));
      // The organization name needs a second lookup through getOrganizationName, using the
      // organization key read from the user.
      userdetails.put(ORGANIZATION_NAME, getOrganizationName(user.getAttribute(orgKey).toString()));
    } catch (Exception ex) {
      ex.printStackTrace();

    }
    return userdetails;
  }

  /* This method updates the Aggregate request stage to failed when all the children got failed,
  * or to partially failed when only some of them did.
  * @param request
  * */
  public void updateParentRequestStatustoFailed(Request request) throws RequestServiceException {
    // Stages are read from the repository by key rather than from the in-memory child objects, so
    // the decision uses the stored stages.
    long parentRequestKey = request.getParentRequest().getRequestKey();
    List<Request> childRequests = request.getParentRequest().getChildRequests();
    RequestRepository reqRepository = RequestRepository.getInstance();
    String parentStage = reqRepository.getRequestStageByKey(parentRequestKey);
    int numOfChildsFailed = 0;
    for (int i = 0; i < childRequests.size(); i++) {
      long childRequestKey = childRequests.get(i).getRequestKey();
      String childStage = reqRepository.getRequestStageByKey(childRequestKey);
      // A child counts as failed when its stage is either "Request Failed" or "Request Completed
      // with Errors".
      if (childStage.equals("Request Failed") ||
          childStage.equals("Request Completed with Errors")) {
        numOfChildsFailed++;
      }
    }
    // With three children, three failures mark the parent "Request Failed", one or two mark it
    // "Request Partially Failed" unless it already is, and none leave it unchanged; a parent with
    // no children also gets "Request Failed", since 0 equals 0.
    if (numOfChildsFailed == childRequests.size()) {
      RequestEngine.updateRequestStageAndStatus(parentRequestKey, "Request Failed");
    } else if (!(parentStage.equals("Request Partially Failed")) &&
               (numOfChildsFailed > 0) && (numOfChildsFailed < childRequests.size())) {
      RequestEngine.updateRequestStageAndStatus(parentRequestKey, "Request Partially Failed");
    }
  }

  /**
   * Asks the request UI helper plugin for IT resource instances filtered by type and key and
   * returns the name it maps to the key; on any failure the key itself is returned, while a
   * missing entry in a successful result gives null.
   */
  public String getITResourceInstanceName(String itResourceType, String instanceKey) {
    String reqUIPluginName = "oracle.iam.requestactions.plugins.ui.RequestUIHelperImpl";
    Map<String, String> instances = null;
    RequestUIHelper requiPlugin = null;
    String instanceName = null;
    Map<String, String> attributeMap = new HashMap<String, String>();

    attributeMap.put("IT Resources Type Definition.Server Type", itResourceType);
    attributeMap.put("IT Resources.Key", instanceKey);

    try {
      PluginRegistry pluginRegistry = PluginFramework.getPluginRegistry();
      requiPlugin =
        (RequestUIHelper)pluginRegistry.getPluginInstance(RequestUIHelper.class.getName(), reqUIPluginName);
      instances = requiPlugin.getITResourceInstances(attributeMap);
      instanceName = instances.get(instanceKey);

    } catch (Exception e) {
      instanceName = instanceKey;
    }
    return instanceName;
  }


  /**
   * Decodes a lookup code through the request UI helper plugin, filtered to the one code key; any
   * failure returns the encoded value unchanged, while a missing entry in a successful result
   * gives null.
   */
  public String getDecodedValue(String lookupCode, String encodedValue) {
    String reqUIPluginName = "oracle.iam.requestactions.plugins.ui.RequestUIHelperImpl";
    Map<String, String> lookupCodeValues = null;
    RequestUIHelper requiPlugin = null;
    String decodedValue = null;
    Map<String, String> filterMap = new HashMap<String, String>();

    filterMap.put("Lookup Definition.Lookup Code Information.Code Key", encodedValue);

    try {
      PluginRegistry pluginRegistry = PluginFramework.getPluginRegistry();
      requiPlugin =
        (RequestUIHelper)pluginRegistry.getPluginInstance(RequestUIHelper.class.getName(), reqUIPluginName);
      lookupCodeValues = requiPlugin.getLookupCodeValues(lookupCode, filterMap);
      decodedValue = lookupCodeValues.get(encodedValue);
    } catch (Exception e) {
      decodedValue = encodedValue;
    }

    return decodedValue;
  }

  /**
   * Returns true only for create requests of a model whose entity type is "Resource", when the
   * first beneficiary is a User whose first target entity is a Resource and whose provisioning
   * date lies after the current time.
   */
  public boolean isBeneficiaryProvisioningDateInFuture(Request request) throws RequestServiceException {
    boolean beneficiaryProvisioningDateInFuture = false;

    try {
      RequestModel reqModel = null;
      RequestRepository requestRepository = RequestRepository.getInstance();
      reqModel = requestRepository.getRequestModel(request.getRequestModelName());
      if (reqModel != null && reqModel.isCreateRequest() &&
          reqModel.getEntityType().equalsIgnoreCase("Resource"))
      {
        String entityType = "";
        List<Beneficiary> beneficiaries = request.getBeneficiaries();
        if (beneficiaries != null && beneficiaries.size() > 0) {
          // Only the first beneficiary and its first target entity are looked at; other
          // beneficiaries do not affect the result.
          Beneficiary beneficiary = beneficiaries.get(0);
          if (beneficiary != null && beneficiary.getTargetEntities() != null &&
              beneficiary.getTargetEntities().size() > 0) {
            entityType = beneficiary.getTargetEntities().get(0).getEntityType();
          }
          if (beneficiary != null && !entityType.equals("") &&
              beneficiary.getBeneficiaryType().equalsIgnoreCase("User") &&
              entityType.equalsIgnoreCase("Resource")) {
            UserManager userManager = Platform.getService(UserManager.class);
            String userKey = beneficiary.getBeneficiaryKey();
            Set<String> retAttrs = new HashSet<String>();
            retAttrs.add("usr_provisioning_date");
            Identity user;

            try {
              // A missing user raises InvalidRequestDataException and any other failure
              // RequestServiceException, but both are thrown inside the outer try and are caught
              // and rewrapped by the outer catch below.
              user = userManager.getDetails(userKey, retAttrs, false);
            } catch (NoSuchUserException e) {
              Object params[] = { userKey };
              RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050114", params);
              throw new InvalidRequestDataException("IAM-2050114:" + LRB.DEFAULT.getString("IAM-2050114", params), e);
            } catch (Exception e) {
              Object params[] = { userKey };
              RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050115", params);
              throw new RequestServiceException("IAM-2050115:" + LRB.DEFAULT.getString("IAM-2050115", params), e);
            }
            Date provisioningDate = (Date)user.getAttribute("usr_provisioning_date");
            Date date = new Date(System.currentTimeMillis());

            // A user with no provisioning date counts as not in the future.
            if (provisioningDate != null && provisioningDate.after(date)) {
              beneficiaryProvisioningDateInFuture = true;
            }
          }
        }
      }
    } catch (Exception e) {
      Object params[] = { String.valueOf(request.getRequestKey()), e.getMessage() };
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050014", params);
      params = new Object[] { e };
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
      throw new RequestServiceException("IAM-2050014:" + LRB.DEFAULT.getString("IAM-2050014", params), e);
    }

    return beneficiaryProvisioningDateInFuture;
  }

  /**
   * Searches role categories by key and returns the name of the last match in the list, or null
   * when none match.
   */
  public String getRoleCategoryName(Object roleCategorykey) throws RequestServiceException {

    List<RoleCategory> roleCategoryList = null;
    String categoryName = null;
    SearchCriteria criteria = new SearchCriteria(RoleManagerConstants.ROLE_CATEGORY_KEY, roleCategorykey,
                                                 SearchCriteria.Operator.EQUAL);
    HashSet<String> searchAttributes = new HashSet<String>();
    searchAttributes.add(RoleManagerConstants.ROLE_CATEGORY_NAME);
    try {
      RoleCategoryManager roleCategoryManager = Platform.getService(RoleCategoryManager.class);
      roleCategoryList = roleCategoryManager.search(criteria, searchAttributes, null);
      if (roleCategoryList != null && roleCategoryList.size() > 0) {
        for (RoleCategory roleCategory : roleCategoryList) {
          categoryName = (String)roleCategory.getAttribute(RoleManagerConstants.ROLE_CATEGORY_NAME);
        }
      }
    } catch (Exception ex) {
      Object[] params = { roleCategorykey, ex.getMessage() };
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050538", params);
      params = new Object[] { ex };
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
      throw new RequestServiceException("IAM-2050538:" + LRB.DEFAULT.getString("IAM-2050538", params), ex);

    }
    return categoryName;
  }

  /**
   * Reverse of getRoleCategoryName: searches by name and returns the key of the last match, or
   * null when none match.
   */
  public String getRoleCategoryKey(Object roleCategoryName) throws RequestServiceException {

    List<RoleCategory> roleCategoryList = null;
    String categoryKey = null;
    SearchCriteria criteria = new SearchCriteria(RoleManagerConstants.ROLE_CATEGORY_NAME, roleCategoryName,
                                                 SearchCriteria.Operator.EQUAL);
    HashSet<String> searchAttributes = new HashSet<String>();
    searchAttributes.add(RoleManagerConstants.ROLE_CATEGORY_KEY);
    try {
      RoleCategoryManager roleCategoryManager = Platform.getService(RoleCategoryManager.class);
      roleCategoryList = roleCategoryManager.search(criteria, searchAttributes, null);
      if (roleCategoryList != null && roleCategoryList.size() > 0) {
        for (RoleCategory roleCategory : roleCategoryList) {
          categoryKey = (String)roleCategory.getAttribute(RoleManagerConstants.ROLE_CATEGORY_KEY);
        }
      }
    } catch (Exception ex) {
      Object[] params = { roleCategoryName, ex.getMessage() };
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050541", params);
      params = new Object[] { ex };
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
      throw new RequestServiceException("IAM-2050541:" + LRB.DEFAULT.getString("IAM-2050541", params), ex);

    }
    return categoryKey;
  }

  /**
   * This method returns the Organization key to given organization name.
   * @param orgname, organization name
   * @return orgKey, organization key.
   * @throws RequestServiceException
   */
  public String getOrganizationKey(String orgname) throws RequestServiceException {
    OrganizationManager orgMgr = Platform.getService(OrganizationManager.class);
    SearchCriteria criteria =
      new SearchCriteria("Organization Name", orgname, SearchCriteria.Operator.EQUAL);
    Set<String> retAttrs = new HashSet<String>();
    retAttrs.add(orgKey);
    List<Organization> orgs = null;
    try {
      orgs = orgMgr.search(criteria, retAttrs, null);
    } catch (Exception ex) {
      Object[] params = { orgname, ex.getMessage() };
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050539", params);
      params = new Object[] { ex };
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
      throw new RequestServiceException("IAM-2050539:" + LRB.DEFAULT.getString("IAM-2050539", params), ex);
    }
    String orgKey = null;
    if (orgs != null && !orgs.isEmpty()) {
      // The local orgKey hides the field, so the attribute name is read through this.orgKey.
      orgKey = orgs.get(0).getAttribute(this.orgKey).toString();
    }
    return orgKey;
  }

  /**
   * This method fetches the User unique Key based on the Login Id of the user provided by the caller.
   * @param loginId, Login of the User
   * @return userKey, Key of the User fetched.
   * @throws RequestServiceException
   */
  public String getUserKey(String loginId) throws RequestServiceException {
    UserManager userMgr = Platform.getService(UserManager.class);
    SearchCriteria criteria =
      new SearchCriteria(RequestUtil.USER_LOGIN_ID, loginId, SearchCriteria.Operator.EQUAL);
    Set<String> retAttrs = new HashSet<String>();
    retAttrs.add(RequestUtil.USER_KEY);
    List<User> users = null;
    try {
      users = userMgr.search(criteria, retAttrs, null);
    } catch (Exception ex) {
      Object[] params = { loginId, ex.getMessage() };
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050540", params);
      params = new Object[] { ex };
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
      throw new RequestServiceException("IAM-2050540:" + LRB.DEFAULT.getString("IAM-2050540", params), ex);
    }
    String userKey = null;
    if (users != null && !users.isEmpty()) {
      userKey = users.get(0).getAttribute(RequestUtil.USER_KEY).toString();
    }
    return userKey;
  }

  /**
   * Returns the name of the request stage with the given key
   * @param stageKey
   * @return
   */
  public String getRequestStageNameFromKey(long stageKey) throws RequestServiceException {
    // Delegates directly to the repository, which owns the stage table.
    return RequestRepository.getInstance().getRequestStageNameFromKey(stageKey);
  }
  
  /**
   * Asks the request UI helper plugin for the user's extra attributes; any failure, including a
   * missing plugin, returns null rather than throwing.
   */
  public Map<String, String> getUserUDFattributes(String userKey){
      String reqUIPluginName = "oracle.iam.requestactions.plugins.ui.RequestUIHelperImpl";
      Map<String, String> attUDF = null;
      RequestUIHelper requiPlugin = null;
      try {
        PluginRegistry pluginRegistry = PluginFramework.getPluginRegistry();
        requiPlugin =
          (RequestUIHelper)pluginRegistry.getPluginInstance(RequestUIHelper.class.getName(), reqUIPluginName);
        attUDF = requiPlugin.getUserUDFattributes(userKey);

      } catch (Exception e) {
          return null;
      }
      
      return attUDF;
  }
}
