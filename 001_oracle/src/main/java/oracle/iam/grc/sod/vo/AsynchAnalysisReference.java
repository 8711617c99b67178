package oracle.iam.grc.sod.vo;

import java.io.Serializable;

/**
 * Reference to an asynchronous SoD analysis, used to fetch its result later. Passed unchanged between the client and the SIL service.
 */
public class AsynchAnalysisReference implements Serializable {
}
