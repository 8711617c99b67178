/*
 * Rejects a modify-role request at the first target role key that RoleManager cannot load, with an
 * InvalidRequestDataException that carries the lookup's exception as its cause.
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

public class ModifyRoleDataValidator
implements RequestDataValidator
{
  public ModifyRoleDataValidator()
  {
  }

  @Override
  public void validate(RequestData requesterData)
    throws InvalidRequestDataException
  {
    RoleManager roleManager = Platform.getService(RoleManager.class);

    List<RequestEntity> targetEntities = requesterData.getTargetEntities();
    // Unlike the delete check, this loop stops at the first bad key, so later keys are neither
    // checked nor reported.
    for (RequestEntity targetEntity : targetEntities) {
      try {
        // Only whether the lookup throws matters; the returned details are discarded.
        roleManager.getDetails(targetEntity.getEntityKey(), null);
      } catch (Exception e) {
        Object[] errorData = { targetEntity.getEntityKey() };

        String message = LRB.DEFAULT.getString("IAM-2040451", errorData);

        __.LOGGER.logp(Level.SEVERE, getClass().getName(), "validate", message, e);

        message = PluginUtil.getErrorMessage(message, "IAM-2040451", errorData);
        throw new InvalidRequestDataException(message, e);
      }
    }
  }
}
