/*
 * Carries out a password reset after a pre-process step has put an encrypted generated password
 * into the orchestration parameters. For the reset operation, execute decrypts that value and
 * stores the encrypted form through PasswordManager. It then sends a notification containing the
 * plain text to the user and, when one exists, the manager. Next it passes the plain text to
 * insertPasswordInPWH and returns the orchestration as an immediate change. Notification failures
 * are logged and swallowed, while a decryption failure ends the reset before anything is stored.
 * Other operations and bulk orchestrations return null.
 */
package oracle.iam.passwordmgmt.eventhandlers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.identity.usermgmt.utils.UserManagerUtils;
import oracle.iam.notification.api.NotificationService;
import oracle.iam.notification.exception.EventException;
import oracle.iam.notification.exception.MultipleTemplateException;
import oracle.iam.notification.exception.NotificationException;
import oracle.iam.notification.exception.NotificationResolverNotFoundException;
import oracle.iam.notification.exception.TemplateNotFoundException;
import oracle.iam.notification.exception.UnresolvedNotificationDataException;
import oracle.iam.notification.exception.UserDetailsNotFoundException;
import oracle.iam.notification.vo.NotificationEvent;
import oracle.iam.passwordmgmt.domain.PasswordManager;
import oracle.iam.passwordmgmt.impl.PasswordMgmtLogger;
import oracle.iam.passwordmgmt.vo.Constants;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.spi.ActionHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.BulkResult;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;
import oracle.iam.platform.utils.crypto.CryptoException;
import oracle.iam.platform.utils.crypto.CryptoUtil;

public class ResetPasswordActionHandler implements ActionHandler {
	/**
	 * Template the notification service must resolve; if it is missing, notify raises
	 * TemplateNotFoundException, which is only logged.
	 */
	private static final String    RESETPASSWORD_NOTIFICATION_TEMPLATE = "ResetPasswordNotification";
	private oracle.iam.passwordmgmt.internal.api.PasswordManager passwordManager;

	public ResetPasswordActionHandler() {
		passwordManager = new PasswordManager();
	}

	public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration) {
		return false;
	}

	public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration) {

	}

	public EventResult execute(long processId, long eventId, Orchestration orchestration) {
		try {
			OrchestrationTarget target = orchestration.getTarget();
			String entityType = target.getType();
			String operation = orchestration.getOperation();
			HashMap<String, Serializable> parameters = orchestration.getParameters();
			// A missing userInfo parameter makes the next line throw NullPointerException.
			UserInfo usrInfo = (UserInfo) parameters.get("userInfo");
			String userKey = usrInfo.getUserKey();
			if (operation.equalsIgnoreCase(Constants.Operations.RESET_PASSWORD.toString())) {
				// ResetPasswordPreProcessHandler puts this value here, and it skips doing so when
				// its own encryption fails.
				String encryptedPassword = (String) parameters.get("usr_password");
				try {
					// A failure here fails the event before the password is stored.
					String generatedPassword = CryptoUtil.decrypt(encryptedPassword, "DBSecretKey");
					// The encrypted value, not the decrypted text, is what gets stored.
					passwordManager.setUserPasswordInDB(entityType, usrInfo.getUserKey(), encryptedPassword);
					// The notification is sent before the history insert, and failures inside it
					// are logged without stopping the remaining steps.
					sendNotificationForResetPassword(usrInfo, generatedPassword);
					// The user key is passed both as a parsed long and as its original string.
					passwordManager.insertPasswordInPWH(generatedPassword, Long.parseLong(userKey), 0L, userKey);
					// Publishes the user key as the latest identity into the orchestration's
					// inter-event data.
					UserManagerUtils.addLatestIdentityToInterEventData(orchestration, usrInfo.getUserKey());

					// The same orchestration is returned as the only immediate change.
					List<Orchestration> orchList = new ArrayList();
					orchList.add(orchestration);
					EventResult eventResult = new EventResult();
					eventResult.setImmediateChanges(orchList);

					return eventResult;
				} catch (CryptoException e1) {
					PasswordMgmtLogger.LOGGER.log(Level.WARNING, "Encryption of password is not Successful");
					// A decryption failure is rethrown unchecked, so setUserPasswordInDB and the
					// later steps never run.
					throw new IllegalStateException("Reset Password Action Handler is not successful", e1);
				}
			}
		} catch (EventFailedException e) {
			// An EventFailedException from any step is logged and then rethrown unchanged.
			PasswordMgmtLogger.LOGGER.log(Level.SEVERE, "Reset Password Action Handler is not successful");
			throw e;
		}
		// Reached when the operation is not a reset, so the caller gets null instead of a result.
		return null;

	}

	public BulkResult execute(long processId, long eventId, BulkOrchestration orchestration) {
		// Bulk orchestrations are not handled and yield null.
		BulkResult result = null;
		return result;
	}

	public void initialize(HashMap<String, String> parameters) {

	}

	/**
	 * Builds the template data from the user's names, key, login ids and email addresses, plus the
	 * plain-text password.
	 */
	private void sendNotificationForResetPassword(UserInfo usrInfo, String password) {
		NotificationService notificationService = Platform.getService(NotificationService.class);
		NotificationEvent event = new NotificationEvent();
		event.setTemplateName(RESETPASSWORD_NOTIFICATION_TEMPLATE);
		event.setSender(null);
		String userEmailID = usrInfo.getUserEmailID();
		String managerEmailID = usrInfo.getManagerEmailID();
		String userID = usrInfo.getLoginID();
		String managerID = usrInfo.getManagerLoginID();

		// The manager becomes a second recipient only when a manager login id exists; the manager
		// fields are still added to the data below, possibly as null.
		if (managerID != null) {
			event.setUserIds((new String[]{ userID, managerID }));
		} else {
			event.setUserIds(new String[]{ userID });
		}

		HashMap<String, Object> notificationData = new HashMap<String, Object>();
		notificationData.put("firstName", usrInfo.getFirstName());
		notificationData.put("lastName", usrInfo.getLastName());
		notificationData.put("userLoginId", usrInfo.getLoginID());
		notificationData.put("user", usrInfo.getUserKey());
		notificationData.put("userManagerLoginId", usrInfo.getManagerLoginID());
		notificationData.put("password",password);
		notificationData.put("userEmail", userEmailID);
		notificationData.put("userManagerEmail", managerEmailID);

		event.setParams(notificationData);

		// Each kind of notification exception is logged at WARNING and swallowed, so a failed send
		// never fails the reset.
		try {
			notificationService.notify(event);
		} catch (EventException e) {
			PasswordMgmtLogger.LOGGER.log(Level.WARNING, "Sending Reset Password Notification is not successful ");
		} catch (UnresolvedNotificationDataException e) {
			PasswordMgmtLogger.LOGGER.log(Level.WARNING, "Sending Reset Password Notification is not successful ");
		} catch (TemplateNotFoundException e) {
			PasswordMgmtLogger.LOGGER.log(Level.WARNING, "Sending Reset Password Notification is not successful ");

		} catch (MultipleTemplateException e) {
			PasswordMgmtLogger.LOGGER.log(Level.WARNING, "Sending Reset Password Notification is not successful ");
		} catch (NotificationResolverNotFoundException e) {
			PasswordMgmtLogger.LOGGER.log(Level.WARNING, "Sending Reset Password Notification is not successful ");
		} catch (UserDetailsNotFoundException e) {
			PasswordMgmtLogger.LOGGER.log(Level.WARNING, "Sending Reset Password Notification is not successful ");
		} catch (NotificationException e) {
			PasswordMgmtLogger.LOGGER.log(Level.WARNING, "Sending Reset Password Notification is not successful ");
		}
	}
}
