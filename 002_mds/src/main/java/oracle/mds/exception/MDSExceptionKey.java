package oracle.mds.exception;

import oracle.mds.resource.MDSResourceKey;

/**
 * Keys of the error messages of the metadata services.
 */
public class MDSExceptionKey extends MDSResourceKey
{
  public static final MDSExceptionKey ADD_XSD_GRAMMAR_RESTRICTED =
    new MDSExceptionKey("ADD_XSD_GRAMMAR_RESTRICTED");
  public static final MDSExceptionKey BEAN_NOT_BEAN_MO = new MDSExceptionKey("BEAN_NOT_BEAN_MO");
  public static final MDSExceptionKey COLWIDTH_EXCEED_ERROR =
    new MDSExceptionKey("COLWIDTH_EXCEED_ERROR");
  public static final MDSExceptionKey COMMIT_NOT_ALLOWED =
    new MDSExceptionKey("COMMIT_NOT_ALLOWED");
  public static final MDSExceptionKey CONCURRENT_DOC_CHANGE =
    new MDSExceptionKey("CONCURRENT_DOC_CHANGE");
  public static final MDSExceptionKey CONCURRENT_MO_CHANGE =
    new MDSExceptionKey("CONCURRENT_MO_CHANGE");
  public static final MDSExceptionKey CONFIG_INIT_NULL_ELEM =
    new MDSExceptionKey("CONFIG_INIT_NULL_ELEM");
  public static final MDSExceptionKey CONFIG_INVALID_DATA =
    new MDSExceptionKey("CONFIG_INVALID_DATA");
  public static final MDSExceptionKey CONFIG_INVALID_DOCUMENT0 =
    new MDSExceptionKey("CONFIG_INVALID_DOCUMENT0");
  public static final MDSExceptionKey CONFIG_INVALID_ELEMENT =
    new MDSExceptionKey("CONFIG_INVALID_ELEMENT");
  public static final MDSExceptionKey CONFIG_INVALID_ELEMENT2 =
    new MDSExceptionKey("CONFIG_INVALID_ELEMENT2");
  public static final MDSExceptionKey CONFIG_INVALID_METADATA_STORE =
    new MDSExceptionKey("CONFIG_INVALID_METADATA_STORE");
  public static final MDSExceptionKey CONFIG_MISSING_ELEMENT =
    new MDSExceptionKey("CONFIG_MISSING_ELEMENT");
  public static final MDSExceptionKey CONFIG_MISSING_MSUSAGE_ELEMENT =
    new MDSExceptionKey("CONFIG_MISSING_MSUSAGE_ELEMENT");
  public static final MDSExceptionKey CONFIG_NO_NAMESPACE_MAPPING =
    new MDSExceptionKey("CONFIG_NO_NAMESPACE_MAPPING");
  public static final MDSExceptionKey CONNECTION_RETRIES_EXCEEDED =
    new MDSExceptionKey("CONNECTION_RETRIES_EXCEEDED");
  public static final MDSExceptionKey CREATE_LINEAGE_FAILED_READONLY_STORE =
    new MDSExceptionKey("CREATE_LINEAGE_FAILED_READONLY_STORE");
  public static final MDSExceptionKey CUST_REPLACE_OF_ROOT_NODE =
    new MDSExceptionKey("CUST_REPLACE_OF_ROOT_NODE");
  public static final MDSExceptionKey DBDEPENDENCY_INSERT_FAILED =
    new MDSExceptionKey("DBDEPENDENCY_INSERT_FAILED");
  public static final MDSExceptionKey DBDEPENDENCY_REMOVE_FAILED =
    new MDSExceptionKey("DBDEPENDENCY_REMOVE_FAILED");
  public static final MDSExceptionKey DOCUMENT_NOT_EXIST =
    new MDSExceptionKey("DOCUMENT_NOT_EXIST");
  public static final MDSExceptionKey DOC_IS_NULL = new MDSExceptionKey("DOC_IS_NULL");
  public static final MDSExceptionKey GENERIC_CONFIG_CREATE_FAILED =
    new MDSExceptionKey("GENERIC_CONFIG_CREATE_FAILED");
  public static final MDSExceptionKey GUID_DOES_NOT_MATCH =
    new MDSExceptionKey("GUID_DOES_NOT_MATCH");
  public static final MDSExceptionKey GUID_MISSING_ON_DOM =
    new MDSExceptionKey("GUID_MISSING_ON_DOM");
  public static final MDSExceptionKey IMMUTABLE_MELEMENT_UPDATE =
    new MDSExceptionKey("IMMUTABLE_MELEMENT_UPDATE");
  public static final MDSExceptionKey INCOMPATIBLE_PLATFORM =
    new MDSExceptionKey("INCOMPATIBLE_PLATFORM");
  public static final MDSExceptionKey INSTANCE_EXISTS_WITH_OTHER_CONFIG =
    new MDSExceptionKey("INSTANCE_EXISTS_WITH_OTHER_CONFIG");
  public static final MDSExceptionKey INTERNAL_ERROR = new MDSExceptionKey("INTERNAL_ERROR");
  public static final MDSExceptionKey INVALID_BASE_RESTRICTION_USE =
    new MDSExceptionKey("INVALID_BASE_RESTRICTION_USE");
  public static final MDSExceptionKey INVALID_JNDI = new MDSExceptionKey("INVALID_JNDI");
  public static final MDSExceptionKey INVALID_MDS_WEBAPP_CONFIG =
    new MDSExceptionKey("INVALID_MDS_WEBAPP_CONFIG");
  public static final MDSExceptionKey INVALID_NAMESPACE = new MDSExceptionKey("INVALID_NAMESPACE");
  public static final MDSExceptionKey INVALID_PERSISTENCE_MANAGER =
    new MDSExceptionKey("INVALID_PERSISTENCE_MANAGER");
  public static final MDSExceptionKey INVALID_REFERENCE = new MDSExceptionKey("INVALID_REFERENCE");
  public static final MDSExceptionKey INVALID_REFERENCE_TYPE =
    new MDSExceptionKey("INVALID_REFERENCE_TYPE");
  public static final MDSExceptionKey INVALID_SANDBOX_STATE =
    new MDSExceptionKey("INVALID_SANDBOX_STATE");
  public static final MDSExceptionKey LABEL_NOT_FOUND = new MDSExceptionKey("LABEL_NOT_FOUND");
  public static final MDSExceptionKey LIST_SANDBOXES_FAILED =
    new MDSExceptionKey("LIST_SANDBOXES_FAILED");
  public static final MDSExceptionKey LIST_SANDBOXES_WITH_CUST_FAILED =
    new MDSExceptionKey("LIST_SANDBOXES_WITH_CUST_FAILED");
  public static final MDSExceptionKey MO_EXISTS = new MDSExceptionKey("MO_EXISTS");
  public static final MDSExceptionKey MO_NOT_FOUND = new MDSExceptionKey("MO_NOT_FOUND");
  public static final MDSExceptionKey MULTIPLE_DEFAULT_CUST_REPOS =
    new MDSExceptionKey("MULTIPLE_DEFAULT_CUST_REPOS");
  public static final MDSExceptionKey MULTIPLE_DEPLOY_TARGETS =
    new MDSExceptionKey("MULTIPLE_DEPLOY_TARGETS");
  public static final MDSExceptionKey MULTIPLE_LABELS = new MDSExceptionKey("MULTIPLE_LABELS");
  public static final MDSExceptionKey MULTIPLE_STORES = new MDSExceptionKey("MULTIPLE_STORES");
  public static final MDSExceptionKey MULT_ADD_WEBGRAMMAR_NOT_ALLOWED =
    new MDSExceptionKey("MULT_ADD_WEBGRAMMAR_NOT_ALLOWED");
  public static final MDSExceptionKey NODE_IN_DFFERENT_DOCUMENT =
    new MDSExceptionKey("NODE_IN_DFFERENT_DOCUMENT");
  public static final MDSExceptionKey PACKAGE_NOT_FOUND = new MDSExceptionKey("PACKAGE_NOT_FOUND");
  public static final MDSExceptionKey PARENT_DIFFSTORE = new MDSExceptionKey("PARENT_DIFFSTORE");
  public static final MDSExceptionKey PARENT_INVALIDREF = new MDSExceptionKey("PARENT_INVALIDREF");
  public static final MDSExceptionKey PARENT_INVALIDTYPE =
    new MDSExceptionKey("PARENT_INVALIDTYPE");
  public static final MDSExceptionKey PARENT_NOTEXIST = new MDSExceptionKey("PARENT_NOTEXIST");
  public static final MDSExceptionKey PARENT_TYPE_NOT_AVAIL =
    new MDSExceptionKey("PARENT_TYPE_NOT_AVAIL");
  public static final MDSExceptionKey PKG_NOT_EXIST_CANT_GET_CHILDRES =
    new MDSExceptionKey("PKG_NOT_EXIST_CANT_GET_CHILDRES");
  public static final MDSExceptionKey PM_CANT_CHANGE_FILETYPEMANAGER =
    new MDSExceptionKey("PM_CANT_CHANGE_FILETYPEMANAGER");
  public static final MDSExceptionKey PM_CANT_CHANGE_TYPEMANAGER =
    new MDSExceptionKey("PM_CANT_CHANGE_TYPEMANAGER");
  public static final MDSExceptionKey PM_CREATE_ERROR_DOC_EXISTS_NAME_OR_GUID =
    new MDSExceptionKey("PM_CREATE_ERROR_DOC_EXISTS_NAME_OR_GUID");
  public static final MDSExceptionKey PM_DELPKG_FAILED_NOT_EMPTY =
    new MDSExceptionKey("PM_DELPKG_FAILED_NOT_EMPTY");
  public static final MDSExceptionKey PM_NO_SRC_METADATA =
    new MDSExceptionKey("PM_NO_SRC_METADATA");
  public static final MDSExceptionKey PM_READ_DOC_NOT_EXIST_IN_REPOS =
    new MDSExceptionKey("PM_READ_DOC_NOT_EXIST_IN_REPOS");
  public static final MDSExceptionKey PM_READ_REPOS_ERROR =
    new MDSExceptionKey("PM_READ_REPOS_ERROR");
  public static final MDSExceptionKey PM_RENAME_FAILED = new MDSExceptionKey("PM_RENAME_FAILED");
  public static final MDSExceptionKey PM_REPOS_CREATE_ERROR_DOC_EXISTS =
    new MDSExceptionKey("PM_REPOS_CREATE_ERROR_DOC_EXISTS");
  public static final MDSExceptionKey PM_REPOS_CREATE_ERROR_PKG_EXISTS =
    new MDSExceptionKey("PM_REPOS_CREATE_ERROR_PKG_EXISTS");
  public static final MDSExceptionKey PM_REPOS_DEL_ERROR =
    new MDSExceptionKey("PM_REPOS_DEL_ERROR");
  public static final MDSExceptionKey PM_REPOS_DOC_CREATE_ERROR =
    new MDSExceptionKey("PM_REPOS_DOC_CREATE_ERROR");
  public static final MDSExceptionKey PM_REPOS_PKG_CREATE_ERROR =
    new MDSExceptionKey("PM_REPOS_PKG_CREATE_ERROR");
  public static final MDSExceptionKey PM_SAVE_REPOS_ERROR =
    new MDSExceptionKey("PM_SAVE_REPOS_ERROR");
  public static final MDSExceptionKey PM_STORE_READ_ONLY = new MDSExceptionKey("PM_STORE_READ_ONLY");
  public static final MDSExceptionKey QAPI_INVALID_PARAMETER =
    new MDSExceptionKey("QAPI_INVALID_PARAMETER");
  public static final MDSExceptionKey QAPI_UNSUPPORTED_OP =
    new MDSExceptionKey("QAPI_UNSUPPORTED_OP");
  public static final MDSExceptionKey REFRESH_SANDBOX_FAILED =
    new MDSExceptionKey("REFRESH_SANDBOX_FAILED");
  public static final MDSExceptionKey REPOS_DOCUMENT_NAME_CONFLICT =
    new MDSExceptionKey("REPOS_DOCUMENT_NAME_CONFLICT");
  public static final MDSExceptionKey REPOS_INCOMPATIBLE_FOR_DUMP_RESTORE =
    new MDSExceptionKey("REPOS_INCOMPATIBLE_FOR_DUMP_RESTORE");
  public static final MDSExceptionKey REPOS_INCOMPATIBLE_MIDTIER =
    new MDSExceptionKey("REPOS_INCOMPATIBLE_MIDTIER");
  public static final MDSExceptionKey REPOS_INCOMPATIBLE_REPOS =
    new MDSExceptionKey("REPOS_INCOMPATIBLE_REPOS");
  public static final MDSExceptionKey RESOURCE_NOT_FOUND =
    new MDSExceptionKey("RESOURCE_NOT_FOUND");
  public static final MDSExceptionKey SANDBOXNOTSUPP = new MDSExceptionKey("SANDBOXNOTSUPP");
  public static final MDSExceptionKey SANDBOX_CREATE_FAILED =
    new MDSExceptionKey("SANDBOX_CREATE_FAILED");
  public static final MDSExceptionKey SANDBOX_DESTROY_FAILED =
    new MDSExceptionKey("SANDBOX_DESTROY_FAILED");
  public static final MDSExceptionKey SANDBOX_EXISTS = new MDSExceptionKey("SANDBOX_EXISTS");
  public static final MDSExceptionKey SANDBOX_INTERMEDIARY_STATE =
    new MDSExceptionKey("SANDBOX_INTERMEDIARY_STATE");
  public static final MDSExceptionKey SANDBOX_LOCKED = new MDSExceptionKey("SANDBOX_LOCKED");
  public static final MDSExceptionKey SANDBOX_METADATA_READ_ONLY =
    new MDSExceptionKey("SANDBOX_METADATA_READ_ONLY");
  public static final MDSExceptionKey SANDBOX_NAME_EXCEEDS_LIMIT =
    new MDSExceptionKey("SANDBOX_NAME_EXCEEDS_LIMIT");
  public static final MDSExceptionKey SANDBOX_NAME_NOT_ALLOWED =
    new MDSExceptionKey("SANDBOX_NAME_NOT_ALLOWED");
  public static final MDSExceptionKey SANDBOX_NOT_FOUND = new MDSExceptionKey("SANDBOX_NOT_FOUND");
  public static final MDSExceptionKey SANDBOX_REMOVE_FAILED =
    new MDSExceptionKey("SANDBOX_REMOVE_FAILED");
  public static final MDSExceptionKey SO_REQ_ERROR = new MDSExceptionKey("SO_REQ_ERROR");
  public static final MDSExceptionKey TRANSFER_WILDCARD_NOT_AT_END =
    new MDSExceptionKey("TRANSFER_WILDCARD_NOT_AT_END");
  public static final MDSExceptionKey TYPE_ADD_FAILED = new MDSExceptionKey("TYPE_ADD_FAILED");
  public static final MDSExceptionKey TYPE_SCHEMAFILE_NOT_FOUND =
    new MDSExceptionKey("TYPE_SCHEMAFILE_NOT_FOUND");
  public static final MDSExceptionKey TYPE_SCHEMA_LOAD_FAILED =
    new MDSExceptionKey("TYPE_SCHEMA_LOAD_FAILED");
  public static final MDSExceptionKey UPDATE_NOT_SUPPORTED =
    new MDSExceptionKey("UPDATE_NOT_SUPPORTED");
  public static final MDSExceptionKey USED_AFTER_RELEASED =
    new MDSExceptionKey("USED_AFTER_RELEASED");
  public static final MDSExceptionKey VERSIONING_NOT_SUPPORTED =
    new MDSExceptionKey("VERSIONING_NOT_SUPPORTED");
  private static final String BUNDLE = "oracle.mds.resource.MDSErrors";
  

  private MDSExceptionKey(String key)
  {
    super(BUNDLE, key);
  }
}
