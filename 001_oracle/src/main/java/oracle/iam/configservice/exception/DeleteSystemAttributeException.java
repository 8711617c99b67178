/*
 * Subtype of ValidationFailedException with only a no-argument constructor, so it carries no
 * message or cause.
 */
package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

public class DeleteSystemAttributeException extends ValidationFailedException {
  public DeleteSystemAttributeException() {
    super();
  }
}
