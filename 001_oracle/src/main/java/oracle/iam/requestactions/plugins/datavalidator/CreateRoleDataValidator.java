/*
 * Rejects a create-role request when a role with the requested name already exists. validate takes
 * the role name and the tenant ID from the first matching attributes of the target entities. In
 * multi-tenant mode it turns the name into a tenant-based form, then searches RoleManager for an
 * exact match on Role Name. A match, or a failure of the name generation or the search, ends in an
 * InvalidRequestDataException.
 */
package oracle.iam.requestactions.plugins.datavalidator;

import java.util.List;
import java.util.logging.Level;

import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.utils.Utils;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.plugins.RequestDataValidator;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;
import oracle.iam.requestactions.plugins.PluginUtil;
import oracle.iam.requestactions.resources.LRB;

public class CreateRoleDataValidator
implements RequestDataValidator
{
  private static final String ROLE_NAME = "Role Name";

  @Override
  public void validate(RequestData requesterData)
    throws InvalidRequestDataException
  {
    RoleManager roleManager = Platform.getService(RoleManager.class);

    // Both helpers throw on a null or empty entity list, so that case fails before any search.
    String roleName = getRoleName(requesterData.getTargetEntities());

    String tenantId = getTenantId(requesterData.getTargetEntities());
    // Without a Role Name attribute nothing is checked and the request passes.
    if (roleName != null)
    {
      // In multi-tenant mode the name is combined with the tenant name by Utils.generateName, and
      // that generated name is what gets searched and reported. A failure here keeps only the
      // original exception's message.
      if (Utils.isMTFriendly())
      {
        String tenantName = Utils.getTenantName(tenantId);
        try
        {
          roleName = Utils.generateName(tenantName, roleName);
        }
        catch (Exception e) {
          throw new InvalidRequestDataException(e.getMessage());
        }
      }

      // Exact equality on Role Name; a null or empty result means the name is free.
      SearchCriteria criteria = new SearchCriteria("Role Name", roleName, SearchCriteria.Operator.EQUAL);

      List<Role> roles = null;
      try {
        roles = roleManager.search(criteria, null, null);
      }
      catch (Exception e) {
        throw new InvalidRequestDataException(e);
      }
      if ((roles != null) && (roles.size() > 0)) {
        Object[] errorData = { roleName };
        String message = LRB.DEFAULT.getString("IAM-2040450", errorData);

        __.LOGGER.logp(Level.SEVERE, getClass().getName(), "validate", message);

        message = PluginUtil.getErrorMessage(message, "IAM-2040450", errorData);
        throw new InvalidRequestDataException(message);
      }
    }
  }

  /**
   * Scans entities in order and returns the value of the first attribute named Role Name, compared
   * ignoring case, or null if none has it. The value is cast to String, so a value of another type
   * throws ClassCastException.
   */
  private String getRoleName(List<RequestEntity> targetEntities)  throws InvalidRequestDataException {
    if ((targetEntities == null) || (targetEntities.size() == 0)) {
      throw new InvalidRequestDataException("");
    }
    String roleName = null;
    List<RequestEntityAttribute> entityAttributes = null;
    for (RequestEntity targetEntity : targetEntities) {
      entityAttributes = targetEntity.getEntityData();

      for (RequestEntityAttribute entityAttribute : entityAttributes) {
        if (entityAttribute.getName().equalsIgnoreCase("Role Name")) {
          roleName = (String)entityAttribute.getValue();
          return roleName;
        }
      }
    }
    return roleName;
  }

  /**
   * Same scan as getRoleName but for the tenant ID attribute. A missing one yields null, which
   * validate then passes to Utils.getTenantName in multi-tenant mode.
   */
  private String getTenantId(List<RequestEntity> targetEntities)  throws InvalidRequestDataException {
    if ((targetEntities == null) || (targetEntities.size() == 0)) {
      throw new InvalidRequestDataException("");
    }
    String tenantId = null;
    List<RequestEntityAttribute> entityAttributes = null;
    for (RequestEntity targetEntity : targetEntities) {
      entityAttributes = targetEntity.getEntityData();

      for (RequestEntityAttribute entityAttribute : entityAttributes) {
        if (entityAttribute.getName().equalsIgnoreCase(UserManagerConstants.AttributeName.TENANT_ID.getId())) {
          tenantId = (String)entityAttribute.getValue();
          return tenantId;
        }
      }
    }
    return tenantId;
  }
}
