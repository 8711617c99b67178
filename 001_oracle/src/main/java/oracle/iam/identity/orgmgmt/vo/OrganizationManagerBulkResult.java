/*
 * Serializable holder for the outcome of a bulk organization operation. It carries an overall
 * status string, a map from string keys to OrganizationManagerResult for failures, and a list of
 * strings for successes. Both collections start empty.
 */
package oracle.iam.identity.orgmgmt.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrganizationManagerBulkResult
  implements Serializable
{
  private String status;
  private Map<String, OrganizationManagerResult> failedResults = new HashMap();

  private List<String> succeededResults = new ArrayList();

  public OrganizationManagerBulkResult(String status)
  {
    this.status = status;
  }

  public void setStatus(String status)
  {
    this.status = status;
  }

  public String getStatus()
  {
    return this.status;
  }

  /**
   * Stores the given reference as is; the setters accept null, and the getters then return null.
   */
  public void setFailedResults(Map<String, OrganizationManagerResult> failedResults)
  {
    this.failedResults = failedResults;
  }

  public Map<String, OrganizationManagerResult> getFailedResults()
  {
    return this.failedResults;
  }

  public void setSucceededResults(List<String> succeededResults)
  {
    this.succeededResults = succeededResults;
  }

  public List<String> getSucceededResults()
  {
    return this.succeededResults;
  }
}
