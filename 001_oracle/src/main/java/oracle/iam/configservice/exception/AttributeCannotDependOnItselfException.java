/*
 * Validation-failure exception that adds no state of its own. Each of its four constructors passes
 * the message and cause straight to ValidationFailedException, so handlers of that parent also
 * catch it.
 */
package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

public class AttributeCannotDependOnItselfException extends ValidationFailedException {
  public AttributeCannotDependOnItselfException() {
    super();
  }

  public AttributeCannotDependOnItselfException(String msg) {
    super(msg);
  }

  public AttributeCannotDependOnItselfException(Throwable cause) {
    super(cause);
  }

  public AttributeCannotDependOnItselfException(String msg, Throwable cause) {
    super(msg, cause);
  }

}
