/*
 * Validation-failure exception that adds no state of its own. Its four constructors hand the
 * message and cause unchanged to ValidationFailedException, so any handler of that parent type
 * also catches it.
 */
package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

public class SearchResultsCanNotHaveEncryptedAttributeException extends ValidationFailedException {
  public SearchResultsCanNotHaveEncryptedAttributeException() {
    super();
  }

  public SearchResultsCanNotHaveEncryptedAttributeException(String msg) {
    super(msg);
  }

  public SearchResultsCanNotHaveEncryptedAttributeException(Throwable cause) {
    super(cause);
  }

  public SearchResultsCanNotHaveEncryptedAttributeException(String msg, Throwable cause) {
    super(msg, cause);
  }

}
