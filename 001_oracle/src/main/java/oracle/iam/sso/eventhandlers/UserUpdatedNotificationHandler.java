/*
 * A post-process event handler that sends a user-updated notification after a user is modified or
 * deleted. The single-event execute reads the target entity id and looks up that user, asking only
 * for the login attribute. On a MODIFY or DELETE operation it gets the NotificationProvider bean
 * from the platform and calls it with the login. The remaining callbacks are empty: cancel returns
 * false, and the bulk execute returns a blank result.
 */
package oracle.iam.sso.eventhandlers;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.exception.UserLookupException;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.impl.UserMgrUtil;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.kernel.spi.PostProcessHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;
import oracle.iam.sso.api.NotificationProvider;
import oracle.iam.sso.logging.SSOIntgLogger;

public class UserUpdatedNotificationHandler implements PostProcessHandler {

	@Override
	public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration) {
		// False here tells the orchestration that nothing is cancelled by this handler.
		return false;
	}

	@Override
	public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration) {

	}

	@Override
	public EventResult execute(long processId, long eventId, Orchestration orchestration) {
		// Get operation
		String operation = orchestration.getOperation();

		// Get target entity (user)
		OrchestrationTarget target = orchestration.getTarget();
		String entityId = target.getEntityId();
		// Retrieve entity details using the entity's key.

		// Set the required return attributes.
		Set<String> retAttrs = new HashSet<String>();
		retAttrs.add(UserManagerConstants.AttributeName.USER_LOGIN.getId());

		Entity user = null;
		try {
			// A missing user or failed lookup only logs a warning. user stays null and the method
			// falls through to an ordinary result without notifying.
			user = UserMgrUtil.findEntity(entityId, retAttrs);
		} catch (NoSuchUserException e) {
			SSOIntgLogger.LOGGER.log(Level.WARNING, "No such user exists");
		} catch (UserLookupException e) {
			SSOIntgLogger.LOGGER.log(Level.WARNING, "Unable to look up user");
		}

		if (user != null) {
			// If the login attribute is absent, String.valueOf produces the string "null", which
			// would then be sent as the user id.
			String userId = String.valueOf(user
					.getAttribute(UserManagerConstants.AttributeName.USER_LOGIN
							.getId()));
			// Case is ignored, so "modify" and "Delete" also notify; any other operation returns
			// after the lookup without sending anything.
			if (operation.equalsIgnoreCase("MODIFY")
					|| operation.equalsIgnoreCase("DELETE")) {
				NotificationProvider oamProvider = Platform
						.getBean(NotificationProvider.class);
				oamProvider.sendUserUpdatedNotification(userId);
			}
		}

		return new EventResult();
	}

	@Override
	public BulkEventResult execute(long processId, long eventId, BulkOrchestration orchestration) {
		// Bulk modify or delete events are not handled: an empty result comes back and no
		// notification goes out.
		return new BulkEventResult();
	}

	@Override
	public void initialize(HashMap<String, String> parameters) {

	}

}
