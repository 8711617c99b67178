/*
 * Declares the server-side form definition calls: form versions, fields, field properties and
 * lookup values, form administrators, assignment of forms to objects, and process data flow and
 * reconciliation mappings. Forms are addressed by a long formKey, fields by a long formFieldKey,
 * and versions mostly by an int. The interface does not extend tcUtilityOperationsIntf, so
 * getName, close and the three locale setters appear here again at its end.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAddFieldFailedException;
import Thor.API.Exceptions.tcAddFormFieldPropertyFailedException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcDeleteNotAllowedException;
import Thor.API.Exceptions.tcFormFieldNotFoundException;
import Thor.API.Exceptions.tcFormNotFoundException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidNameException;
import Thor.API.Exceptions.tcNotLookupFieldException;
import Thor.API.Exceptions.tcObjectFormAssignedException;
import Thor.API.Exceptions.tcObjectFormNotAssignedException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcProcessFormException;
import Thor.API.Exceptions.tcProcessNotFoundException;
import Thor.API.Exceptions.tcPropertyAlreadyAssignedException;
import Thor.API.Exceptions.tcPropertyNotAssignedException;
import Thor.API.Exceptions.tcPropertyNotFoundException;
import Thor.API.Exceptions.tcUpdateNotAllowedException;
import Thor.API.Exceptions.tcVersionNotDefinedException;
import Thor.API.tcResultSet;

import java.util.Map;

/**
 * Remote-side counterpart of tcFormDefinitionOperationsIntf. Each method keeps the name of a
 * tcFormDefinitionOperationsIntf method with an x suffix and takes the caller's wrapped context
 * string as its last argument.
 */
public abstract interface tcFormDefinitionOperationsIntfExtended
{
  public abstract tcResultSet getAdministratorsx(long formKey, String context)
    throws tcAPIException, tcFormNotFoundException, tcAPIException;

  /**
   * Takes the version as an int; findFormVersionx is the call that takes a String label instead.
   */
  public abstract tcResultSet getFormFieldsx(long formKey, int version, String context)
    throws tcAPIException, tcFormNotFoundException, tcAPIException;

  public abstract tcResultSet findFormsx(Map hCriteria, String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getObjectsx(long formKey, String context)
    throws tcAPIException, tcFormNotFoundException, tcProcessFormException, tcAPIException;

  /**
   * Has the same parameter list as updateAdministratorx, while removeAdministratorx takes only the
   * two keys. canWrite and isGroup are adjacent booleans, so swapping them compiles without error.
   */
  public abstract void addAdministratorx(long formKey, long userKey, boolean canWrite, boolean isGroup, String context)
    throws tcAPIException, tcFormNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void removeAdministratorx(long formKey, long userKey, String context)
    throws tcAdminNotFoundException, tcAPIException, tcFormNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void updateAdministratorx(long formKey, long userKey, boolean canWrite, boolean isGroup, String context)
    throws tcAdminNotFoundException, tcAPIException, tcFormNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract tcResultSet getFormFieldLookupValuesx(long formFieldKey, String context)
    throws tcAPIException, tcFormFieldNotFoundException, tcNotLookupFieldException, tcAPIException;

  /**
   * activateFormVersionx and createNewVersionx both declare tcVersionNotDefinedException, but only
   * activateFormVersionx returns a tcResultSet.
   */
  public abstract tcResultSet activateFormVersionx(long formKey, int version, String context)
    throws tcAPIException, tcFormNotFoundException, tcVersionNotDefinedException, tcAPIException;

  /**
   * Takes eleven arguments, six of them Strings: name, caption and fieldType are adjacent, as are
   * fieldLookup and defaultValue, so swapping a name and a caption still compiles. Returns a long,
   * the type that per-field calls such as removeFormFieldx take as formFieldKey.
   */
  public abstract long addFormFieldx(long formKey, int version, String name, String caption, String fieldType, int width, int precision, String fieldLookup, String defaultValue, boolean isRequired, String context)
    throws tcAPIException, tcFormNotFoundException, tcInvalidAttributeException, tcAddFieldFailedException, tcAPIException;

  /**
   * Mirrors removeFromObjectx: this call declares tcObjectFormAssignedException and
   * removeFromObjectx declares tcObjectFormNotAssignedException, while both declare
   * tcProcessFormException.
   */
  public abstract void assignToObjectx(long formKey, long objKey, String context)
    throws tcAPIException, tcFormNotFoundException, tcObjectNotFoundException, tcProcessFormException, tcObjectFormAssignedException, tcAPIException;

  /**
   * Returns void, unlike addFormFieldx, so no key for the new form comes back from this call.
   */
  public abstract void createFormx(Map hFormData, String context)
    throws tcAPIException, tcInvalidNameException, tcAPIException;

  public abstract void createNewVersionx(long formKey, int version, String description, String context)
    throws tcAPIException, tcFormNotFoundException, tcVersionNotDefinedException, tcAPIException;

  public abstract String getLookupPropertyTypex(long formFieldKey, String context)
    throws tcFormFieldNotFoundException, tcNotLookupFieldException, tcAPIException, tcAPIException;

  public abstract tcResultSet getFormFieldsAttestationx(long formKey, long attestKey, String context)
    throws tcAPIException, tcFormNotFoundException, tcAPIException;

  /**
   * Takes only the context and returns a String array rather than a tcResultSet.
   */
  public abstract String[] getFormFieldTypesx(String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getFormVersionsx(long formKey, String context)
    throws tcAPIException, tcFormNotFoundException, tcAPIException;

  public abstract void removeFormFieldx(long formFieldKey, String context)
    throws tcAPIException, tcFormFieldNotFoundException, tcDeleteNotAllowedException, tcAPIException;

  /**
   * Takes the whole set as a String array. This call, getFormFieldLookupValuesx and
   * getLookupPropertyTypex all declare tcNotLookupFieldException.
   */
  public abstract void setFormFieldLookupValuesx(long formFieldKey, String[] lookupValues, String context)
    throws tcAPIException, tcFormFieldNotFoundException, tcNotLookupFieldException, tcAPIException;

  public abstract void updateFormFieldx(long formFieldKey, Map hAttributes, String context)
    throws tcAPIException, tcFormFieldNotFoundException, tcInvalidAttributeException, tcUpdateNotAllowedException, tcAPIException;

  public abstract void removeFromObjectx(long formKey, long objKey, String context)
    throws tcAPIException, tcFormNotFoundException, tcObjectNotFoundException, tcProcessFormException, tcObjectFormNotAssignedException, tcAPIException;

  /**
   * Of the three property writers, only this one declares tcPropertyAlreadyAssignedException,
   * while deleteFormFieldPropertyx and updateFormFieldPropertyx declare
   * tcPropertyNotAssignedException.
   */
  public abstract void addFormFieldPropertyx(long formFieldKey, String propertyName, String propertyValue, String context)
    throws tcAPIException, tcFormFieldNotFoundException, tcPropertyNotFoundException, tcInvalidAttributeException, tcPropertyAlreadyAssignedException, tcAddFormFieldPropertyFailedException, tcAPIException;

  public abstract void deleteFormFieldPropertyx(long formFieldKey, String propertyName, String context)
    throws tcAPIException, tcFormFieldNotFoundException, tcPropertyNotFoundException, tcPropertyNotAssignedException, tcDeleteNotAllowedException, tcAPIException;

  public abstract void updateFormFieldPropertyx(long formFieldKey, String propertyName, String propertyValue, String context)
    throws tcAPIException, tcFormFieldNotFoundException, tcPropertyNotFoundException, tcPropertyNotAssignedException, tcInvalidAttributeException, tcUpdateNotAllowedException, tcAPIException;

  public abstract String getFormFieldPropertyValuex(long formFieldKey, String propertyName, String context)
    throws tcAPIException, tcFormFieldNotFoundException, tcPropertyNotFoundException, tcAPIException;

  public abstract tcResultSet findFormVersionx(long formKey, String label, String context)
    throws tcAPIException, tcFormNotFoundException, tcInvalidAttributeException, tcAPIException;

  /**
   * Keyed by a resource key rather than a form or field key, and declares
   * tcPropertyNotFoundException.
   */
  public abstract String getITResourceServerTypex(long resKey, String context)
    throws tcAPIException, tcPropertyNotFoundException, tcAPIException;

  public abstract tcResultSet getDataFlowx(long objKey, String context)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  public abstract tcResultSet getDataFlowForProcessx(long procKey, String context)
    throws tcAPIException, tcProcessNotFoundException, tcAPIException;

  /**
   * Takes a tableKey, but removeFormDataFlowMappingx names a mapping with only the process key and
   * the two column names.
   */
  public abstract void addFormDataFlowx(long procKey, long tableKey, String procCol, String columnName, String context)
    throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException;

  public abstract void removeFormDataFlowMappingx(long procKey, String procCol, String columnName, String context)
    throws tcAPIException, tcProcessNotFoundException, tcAPIException;

  public abstract tcResultSet getReconDataFlowForProcessx(long procKey, String context)
    throws tcAPIException, tcProcessNotFoundException, tcAPIException;

  /**
   * The two overloads differ by arity: this one takes a single boolean isOp, and the next takes
   * isWatchCol and isConst. A call with one boolean before the context resolves here.
   */
  public abstract void addReconDataFlowx(long procKey, long objKey, String procCol, String objCol, boolean isOp, String context)
    throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException;

  public abstract void addReconDataFlowx(long procKey, long objKey, String procCol, String objCol, boolean isWatchCol, boolean isConst, String context)
    throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException;

  /**
   * Three editReconDataFlowx overloads share the first three arguments and differ in the rest, and
   * Java picks one by argument types. So editReconDataFlowx(1L, 2L, "col", true, ctx) selects this
   * one, adding false after true selects the next, and passing the ints 1 and 0 instead selects
   * the third.
   */
  public abstract void editReconDataFlowx(long procKey, long objKey, String procCol, boolean isWatchCol, String context)
    throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException;

  public abstract void editReconDataFlowx(long procKey, long objKey, String procCol, boolean isWatchCol, boolean isConst, String context)
    throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException;

  public abstract void editReconDataFlowx(long procKey, long objKey, String procCol, int uniqueness, int formFieldEditable, String context)
    throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException;

  /**
   * Takes no object column name; the mapping is named by procKey, objKey and procCol alone.
   */
  public abstract void removeReconDataFlowMappingx(long procKey, long objKey, String procCol, String context)
    throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException;

  public abstract String getUDFLabelForCodex(String udfCode, String context)
    throws tcAPIException, tcAPIException;

  public abstract String getNamex(String context)
    throws tcAPIException;

  /**
   * closex and the three setters after it return void and declare no checked exceptions, so
   * callers need no try block for them.
   */
  public abstract void closex(String context);

  public abstract void setLanguagex(String language, String context);

  public abstract void setCountryx(String country, String context);

  public abstract void setVariantx(String variant, String context);
}
