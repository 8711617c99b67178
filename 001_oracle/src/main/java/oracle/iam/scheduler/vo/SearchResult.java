package oracle.iam.scheduler.vo;

import java.io.Serializable;

/**
 * A page of jobs a scheduler search found.
 */
public class SearchResult implements Serializable {
}
