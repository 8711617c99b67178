/*
 * Rejects a delete-role request if any target role key cannot be loaded through RoleManager.
 * validate tries every key, joins the failing ones with commas, and throws one
 * InvalidRequestDataException listing all of them.
 */
package oracle.iam.requestactions.plugins.datavalidator;

import java.util.List;
import java.util.logging.Level;

import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.platform.Platform;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.plugins.RequestDataValidator;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.requestactions.plugins.PluginUtil;
import oracle.iam.requestactions.resources.LRB;

public class DeleteRoleDataValidator
implements RequestDataValidator
{
  public DeleteRoleDataValidator()
  {
  }

  @Override
  public void validate(RequestData requesterData)
    throws InvalidRequestDataException
  {
    RoleManager roleManager = Platform.getService(RoleManager.class);

    List<RequestEntity> targetEntities = requesterData.getTargetEntities();
    // Example: keys 3, 7 and 8, where 3 and 8 fail, give "3,8". An empty string after the loop
    // means no lookup threw.
    String invalidRoleKeys = "";
    for (RequestEntity targetEntity : targetEntities) {
      try
      {
        // Any exception from the lookup counts as an invalid key; the returned details are not
        // used.
        roleManager.getDetails(targetEntity.getEntityKey(), null);
      } catch (Exception e) {
        if (invalidRoleKeys.length() == 0) invalidRoleKeys = targetEntity.getEntityKey();
        else {
          invalidRoleKeys = invalidRoleKeys.concat(",").concat(targetEntity.getEntityKey());
        }
      }
    }
    if (invalidRoleKeys.length() > 0) {
      Object[] messageArguments = { invalidRoleKeys };
      String message = LRB.DEFAULT.getString("IAM-2040452", messageArguments);

      __.LOGGER.logp(Level.SEVERE, getClass().getName(), "validate", message);

      message = PluginUtil.getErrorMessage(message, "IAM-2040452", messageArguments);
      throw new InvalidRequestDataException(message);
    }
  }
}
