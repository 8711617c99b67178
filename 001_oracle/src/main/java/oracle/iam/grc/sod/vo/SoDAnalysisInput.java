package oracle.iam.grc.sod.vo;

import java.io.Serializable;

/**
 * Input of one SoD analysis. Passed unchanged between the client and the SIL service.
 */
public class SoDAnalysisInput implements Serializable {
}
