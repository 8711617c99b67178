package oracle.iam.grc.sod.vo;

import java.io.Serializable;

/**
 * Ids read from an SoD topology. Passed unchanged between the client and the SIL service.
 */
public class SILTopology implements Serializable {
}
