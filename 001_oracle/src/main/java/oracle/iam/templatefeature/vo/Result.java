package oracle.iam.templatefeature.vo;

import java.io.Serializable;

/**
 * Result of the sample template feature service.
 */
public class Result implements Serializable {
}
