/*
 * Declares the form definition service: creating and finding forms, versioning, fields with their
 * properties and lookup values, administrator groups, assignment to objects, and data-flow and
 * reconciliation-flow mappings keyed by process and object. The @Service annotation names
 * tcFormDefinitionOperationsBean as the implementation and sets its cmt and audit flags to true.
 * Because it extends tcUtilityOperationsIntf, implementations must also provide those inherited
 * members. Forms are addressed by formKey, plus an int version for version-specific work, and
 * fields by fieldKey.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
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

import com.selmedor.xl.ejb.beansimpl.tcFormDefinitionOperationsBean;

import java.util.Map;

import oracle.iam.platform.annotations.Service;

@Service(implementation=tcFormDefinitionOperationsBean.class, cmt=true, audit=true)
public abstract interface tcFormDefinitionOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * Takes formKey plus an int version and returns a tcResultSet; callers must also handle
   * tcFormNotFoundException and tcVersionNotDefinedException.
   */
  public abstract tcResultSet activateFormVersion(long formKey, int version)
    throws tcAPIException, tcFormNotFoundException, tcVersionNotDefinedException, tcAPIException;

  /**
   * writeAccess and deleteAccess are separate flags, so a group can be given write access without
   * delete access; updateAdministrator takes the same pair.
   */
  public abstract void addAdministrator(long formKey, long groupKey, boolean writeAccess, boolean deleteAccess)
    throws tcAPIException, tcFormNotFoundException, tcGroupNotFoundException, tcAPIException;

  /**
   * Returns a long; profileEnabled is passed as a String while secure is a boolean, and
   * fieldLength and fieldOrder are ints.
   */
  public abstract long addFormField(long formKey, int version, String fieldLabel, String fieldName, String fieldType, int fieldLength, int fieldOrder, String defaultValue, String profileEnabled, boolean secure)
    throws tcAPIException, tcFormNotFoundException, tcInvalidAttributeException, tcAddFieldFailedException, tcAPIException;

  public abstract void assignToObject(long formKey, long objectKey)
    throws tcAPIException, tcFormNotFoundException, tcObjectNotFoundException, tcProcessFormException, tcObjectFormAssignedException, tcAPIException;

  /**
   * Takes an untyped Map of attributes and returns nothing; besides tcAPIException it declares
   * only tcInvalidNameException.
   */
  public abstract void createForm(Map attributes)
    throws tcAPIException, tcInvalidNameException, tcAPIException;

  /**
   * The new version is identified by an int number together with a versionLabel String;
   * findFormVersion later searches by that label.
   */
  public abstract void createNewVersion(long formKey, int version, String versionLabel)
    throws tcAPIException, tcFormNotFoundException, tcVersionNotDefinedException, tcAPIException;

  /**
   * The filter is an untyped Map, so the accepted keys are defined by the implementation and not
   * by this signature.
   */
  public abstract tcResultSet findForms(Map filter)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getAdministrators(long formKey)
    throws tcAPIException, tcFormNotFoundException, tcAPIException;

  /**
   * This and getLookupPropertyType both declare tcNotLookupFieldException alongside
   * tcFormFieldNotFoundException.
   */
  public abstract tcResultSet getFormFieldLookupValues(long fieldKey)
    throws tcAPIException, tcFormFieldNotFoundException, tcNotLookupFieldException, tcAPIException;

  public abstract String getLookupPropertyType(long fieldKey)
    throws tcFormFieldNotFoundException, tcNotLookupFieldException, tcAPIException, tcAPIException;

  public abstract tcResultSet getFormFieldsAttestation(long formKey, long instanceKey)
    throws tcAPIException, tcFormNotFoundException, tcAPIException;

  public abstract tcResultSet getFormFields(long formKey, int version)
    throws tcAPIException, tcFormNotFoundException, tcAPIException;

  /**
   * Takes no key, so the result does not depend on any particular form.
   */
  public abstract String[] getFormFieldTypes()
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getFormVersions(long formKey)
    throws tcAPIException, tcFormNotFoundException, tcAPIException;

  public abstract tcResultSet getObjects(long formKey)
    throws tcAPIException, tcFormNotFoundException, tcProcessFormException, tcAPIException;

  public abstract void removeAdministrator(long formKey, long groupKey)
    throws tcAdminNotFoundException, tcAPIException, tcFormNotFoundException, tcGroupNotFoundException, tcAPIException;

  /**
   * Declares tcDeleteNotAllowedException in addition to tcFormFieldNotFoundException.
   */
  public abstract void removeFormField(long fieldKey)
    throws tcAPIException, tcFormFieldNotFoundException, tcDeleteNotAllowedException, tcAPIException;

  /**
   * Values arrive as a String array; setting and reading lookup values both use fieldKey only.
   */
  public abstract void setFormFieldLookupValues(long fieldKey, String[] values)
    throws tcAPIException, tcFormFieldNotFoundException, tcNotLookupFieldException, tcAPIException;

  public abstract void updateAdministrator(long formKey, long groupKey, boolean writeAccess, boolean deleteAccess)
    throws tcAdminNotFoundException, tcAPIException, tcFormNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void updateFormField(long fieldKey, Map attributes)
    throws tcAPIException, tcFormFieldNotFoundException, tcInvalidAttributeException, tcUpdateNotAllowedException, tcAPIException;

  public abstract void removeFromObject(long formKey, long objectKey)
    throws tcAPIException, tcFormNotFoundException, tcObjectNotFoundException, tcProcessFormException, tcObjectFormNotAssignedException, tcAPIException;

  /**
   * The property trio splits its failure cases: add declares tcPropertyAlreadyAssignedException,
   * while delete and update declare tcPropertyNotAssignedException.
   */
  public abstract void addFormFieldProperty(long fieldKey, String propertyName, String propertyValue)
    throws tcAPIException, tcFormFieldNotFoundException, tcPropertyNotFoundException, tcInvalidAttributeException, tcPropertyAlreadyAssignedException, tcAddFormFieldPropertyFailedException, tcAPIException;

  public abstract void deleteFormFieldProperty(long fieldKey, String propertyName)
    throws tcAPIException, tcFormFieldNotFoundException, tcPropertyNotFoundException, tcPropertyNotAssignedException, tcDeleteNotAllowedException, tcAPIException;

  public abstract void updateFormFieldProperty(long fieldKey, String propertyName, String propertyValue)
    throws tcAPIException, tcFormFieldNotFoundException, tcPropertyNotFoundException, tcPropertyNotAssignedException, tcInvalidAttributeException, tcUpdateNotAllowedException, tcAPIException;

  public abstract String getFormFieldPropertyValue(long fieldKey, String propertyName)
    throws tcAPIException, tcFormFieldNotFoundException, tcPropertyNotFoundException, tcAPIException;

  public abstract tcResultSet findFormVersion(long formKey, String versionLabel)
    throws tcAPIException, tcFormNotFoundException, tcInvalidAttributeException, tcAPIException;

  public abstract String getITResourceServerType(long fieldKey)
    throws tcAPIException, tcPropertyNotFoundException, tcAPIException;

  public abstract tcResultSet getDataFlow(long objectKey)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  public abstract tcResultSet getDataFlowForProcess(long processKey)
    throws tcAPIException, tcProcessNotFoundException, tcAPIException;

  /**
   * Adding a form data flow needs both processKey and objectKey, while removeFormDataFlowMapping
   * needs only processKey and the two field names.
   */
  public abstract void addFormDataFlow(long processKey, long objectKey, String sourceField, String targetField)
    throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException;

  public abstract void removeFormDataFlowMapping(long processKey, String sourceField, String targetField)
    throws tcAPIException, tcProcessNotFoundException, tcAPIException;

  public abstract tcResultSet getReconDataFlowForProcess(long processKey)
    throws tcAPIException, tcProcessNotFoundException, tcAPIException;

  /**
   * The second overload adds a caseInsensitive flag; otherwise the parameters match.
   */
  public abstract void addReconDataFlow(long processKey, long objectKey, String reconField, String formField, boolean keyField)
    throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException;

  public abstract void addReconDataFlow(long processKey, long objectKey, String reconField, String formField, boolean keyField, boolean caseInsensitive)
    throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException;

  /**
   * Three overloads: two take boolean keyField with an optional caseInsensitive flag, and the
   * third takes int source and target, so a call with two int literals resolves to that third
   * form.
   */
  public abstract void editReconDataFlow(long processKey, long objectKey, String reconField, boolean keyField)
    throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException;

  public abstract void editReconDataFlow(long processKey, long objectKey, String reconField, boolean keyField, boolean caseInsensitive)
    throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException;

  public abstract void editReconDataFlow(long processKey, long objectKey, String reconField, int source, int target)
    throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException;

  /**
   * Unlike removeFormDataFlowMapping, this removal needs objectKey as well as processKey.
   */
  public abstract void removeReconDataFlowMapping(long processKey, long objectKey, String reconField)
    throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException;

  /**
   * Takes a String code and returns a String; only tcAPIException is declared.
   */
  public abstract String getUDFLabelForCode(String udfCode)
    throws tcAPIException, tcAPIException;
}
