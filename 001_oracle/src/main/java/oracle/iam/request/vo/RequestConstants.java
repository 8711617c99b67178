package oracle.iam.request.vo;

/**
 * Constants of the request service.
 */
public class RequestConstants {

    /**
     * Sort order of search results.
     */
    public enum SortOrder {
        /**
         * There are only two orders and no unsorted value.
         */
        ASCENDING, DESCENDING
    }
}
