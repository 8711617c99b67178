/*
 * A post-process event handler that, after a user orchestration, sends a lock-state notification
 * for the affected user. Only the single-event execute does any work. It looks up the target user
 * by entity id, fetching just the login attribute. When the operation is LOCK or UNLOCK, it gets
 * the NotificationProvider bean from the platform and passes it that login. Cancel, compensate,
 * initialize and the bulk execute do nothing beyond returning false or empty results.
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

public class UserLockedNotificationHandler implements PostProcessHandler {

	@Override
	public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration) {
		// Returning false reports that this handler does not cancel its work.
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
			// Lookup errors are logged as warnings and swallowed. That leaves user null, so no
			// notification is sent and the event still returns a normal result.
			user = UserMgrUtil.findEntity(entityId, retAttrs);
		} catch (NoSuchUserException e) {
			SSOIntgLogger.LOGGER.log(Level.WARNING, "No such user exists");
		} catch (UserLookupException e) {
			SSOIntgLogger.LOGGER.log(Level.WARNING, "Unable to look up user");
		}

		if (user != null) {
			// String.valueOf turns a missing login attribute into the text "null" instead of
			// failing.
			String userId = String.valueOf(user
					.getAttribute(UserManagerConstants.AttributeName.USER_LOGIN
							.getId()));
			// The lookup above happens whatever the operation is, and only this check limits
			// notification. The match ignores case, so "lock" also triggers it.
			if (operation.equalsIgnoreCase("LOCK")
					|| operation.equalsIgnoreCase("UNLOCK")) {
				NotificationProvider oamProvider = Platform
						.getBean(NotificationProvider.class);
				oamProvider.sendUserLockedNotification(userId);
			}
		}

		return new EventResult();
	}

	@Override
	public BulkEventResult execute(long processId, long eventId, BulkOrchestration orchestration) {
		// Bulk orchestrations get an empty result here, so none of their users are notified.
		return new BulkEventResult();
	}

	@Override
	public void initialize(HashMap<String, String> parameters) {

	}

}
