/*
 * Stops a password reset unless the user has an email address. validate reads the userInfo
 * parameter and throws ValidationFailedException when the email is null or empty. The exception
 * carries the IAM-3030004 code followed by its text from the resource bundle. The bulk variant
 * checks nothing.
 */
package oracle.iam.passwordmgmt.eventhandlers;

import java.io.Serializable;
import java.util.HashMap;

import oracle.iam.passwordmgmt.resources.LRB;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.platform.kernel.ValidationException;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.spi.ValidationHandler;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;

public class ResetPasswordValidationHandler implements ValidationHandler {

	@Override
	public void validate(long processId, long eventId, Orchestration orchestration)
			throws ValidationException, ValidationFailedException {
		HashMap<String, Serializable> orchParams = orchestration.getParameters();
		// A missing userInfo makes isValid throw NullPointerException instead of the validation
		// error.
		UserInfo userInfo =	(UserInfo) orchParams.get("userInfo");
		if (!isValid(userInfo)) {
			throw new ValidationFailedException("IAM-3030004:"+LRB.DEFAULT.getString("IAM-3030004"));
		}
	}

	@Override
	public void validate(long processId, long eventId, BulkOrchestration orchestration)
			throws ValidationException, ValidationFailedException {

	}

	@Override
	public void initialize(HashMap<String, String> parameters) {

	}

	private boolean isValid(UserInfo userInfo) {
		// A string of spaces still counts as valid, since the only test is equality with the empty
		// string.
		if (userInfo.getUserEmailID() != null && !userInfo.getUserEmailID().equals("")) {
			return true;
		} else {
			return false;
		}
	}

}
