/*
 * Generates the new password for a reset before the action handler runs. For the reset operation,
 * execute asks the platform's RandomPasswordGenerator for a password for the user described by the
 * userInfo parameter. It encrypts the result and stores it under usr_password, where
 * ResetPasswordActionHandler reads it. An encryption failure is only logged, which leaves that
 * parameter unset while the event continues.
 */
package oracle.iam.passwordmgmt.eventhandlers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.logging.Level;

import oracle.iam.passwordmgmt.impl.PasswordMgmtLogger;
import oracle.iam.passwordmgmt.internal.api.RandomPasswordGenerator;
import oracle.iam.passwordmgmt.utils.Utils;
import oracle.iam.passwordmgmt.vo.Constants;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.spi.PreProcessHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.utils.crypto.CryptoException;
import oracle.iam.platform.utils.crypto.CryptoUtil;

public class ResetPasswordPreProcessHandler implements PreProcessHandler {

	@Override
	public EventResult execute(long processId, long eventId, Orchestration orch) {
		orch.getTarget();
		String operation = orch.getOperation();
		HashMap<String, Serializable> orchParams = orch.getParameters();
		// Operations are compared without regard to case, and any other operation passes through
		// untouched.
		if (operation.equalsIgnoreCase(Constants.Operations.RESET_PASSWORD.toString())) {
			UserInfo userInfo = (UserInfo) orchParams.get("userInfo");
			RandomPasswordGenerator randonPasswordGenerator = Platform.getBean(RandomPasswordGenerator.class);
			char[] generatedPassword = randonPasswordGenerator.generatePassword(Utils.getUser(userInfo));
			try {
				String encryptedPassword = CryptoUtil.getEncryptedPassword(generatedPassword, null);
				// The parameter map is changed in place, so the later action handler in the same
				// orchestration sees the value.
				orchParams.put("usr_password", encryptedPassword);
			} catch (CryptoException e1) {
				PasswordMgmtLogger.LOGGER.log(Level.WARNING, "Encryption of password is not Successful");
			}
		}
		return new EventResult();

	}

	@Override
	public BulkEventResult execute(long processId, long eventId, BulkOrchestration orch) {
		BulkEventResult bulkEventResult = new BulkEventResult();
		return bulkEventResult;

	}

	@Override
	public void compensate(long processId, long eventId, AbstractGenericOrchestration orch) {

	}

	@Override
	public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orch) {
		// Cancelling always throws here, whereas the reset action and history handlers return
		// false.
		throw new RuntimeException("method not implemented");
	}

	@Override
	public void initialize(HashMap<String, String> parameters) {

	}

}
