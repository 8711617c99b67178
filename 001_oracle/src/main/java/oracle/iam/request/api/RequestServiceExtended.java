/*
 * Declares request operations as abstract methods, and every one of them takes an appContextKey
 * string as its last parameter. Most results are raw List, Map or array types, and several
 * parameters are raw Set or HashMap, so the signatures leave element types open and callers must
 * cast. Failures are declared as RequestServiceException, with further exceptions declared on
 * permission-sensitive reads, on close and withdraw, and on submission and validation. Six
 * UnauthenticatedRequestService operations reappear here under the same name plus an x suffix,
 * with the same arguments and declared exceptions, and they add the trailing appContextKey.
 */
package oracle.iam.request.api;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.AccessDeniedException;
import oracle.iam.request.exception.BulkBeneficiariesAddException;
import oracle.iam.request.exception.BulkEntitiesAddException;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.exception.InvalidRequestException;
import oracle.iam.request.exception.NoRequestPermissionException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestComment;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestError;
import oracle.iam.request.vo.RequestSearchCriteria;
import oracle.iam.request.vo.RequestStatusSummary;
import oracle.iam.request.vo.RequestTemplate;

/**
 * Interface methods are implicitly public and abstract in Java, so the explicit abstract modifiers
 * here change nothing.
 */
public abstract interface RequestServiceExtended {
    /**
     * The raw Set and HashMap leave their element and key types unstated; getRequestsRaisedByMex
     * and getRequestsRaisedForMex take the same four parameters in the same order.
     */
    abstract List searchx(
            RequestSearchCriteria requestsearchcriteria,
            Set set, HashMap hashmap, String appContextKey)
            throws RequestServiceException;

    /**
     * Takes the same parameters as getRestrictedDataSetx, so only the method name tells the two
     * apart.
     */
    abstract RequestDataSet getRequestDataSetx(String modelName, String dataSetName, String appContextKey)
            throws RequestServiceException;

    abstract RequestModel getModelx(String modelName, String appContextKey)
            throws RequestServiceException;

    abstract List getBeneficiariesx(String requestId,
            SearchCriteria searchcriteria, Set set,
            HashMap hashmap, String appContextKey) throws RequestServiceException;

    /**
     * Roles are addressed by a primitive long array rather than a List, and the key and value
     * types of the returned Map are not fixed by the signature.
     */
    abstract Map getRolesx(long roleKeys[],
            RequestTemplate requesttemplate, SearchCriteria searchcriteria,
            String appContextKey) throws RequestServiceException;

    abstract Map getEntityTypesx(long entityKeys[], String entityType,
            String modelName, Map map, String appContextKey) throws RequestServiceException;

    abstract List getBeneficiariesForEntityx(String entityType, long entityKey,
            Map map, String appContextKey) throws RequestServiceException;

    /**
     * Overloaded with the next method: this form takes explicit long keys plus a Map and returns a
     * Map, while the other takes SearchCriteria instead of keys and returns a List.
     */
    abstract Map getEntitiesForSelectionx(long entityKeys[],
            List list, String entityType, Set set, Map map, String appContextKey)
            throws RequestServiceException;

    abstract List getEntitiesForSelectionx(List list,
            String entityType, Set set, SearchCriteria searchcriteria, String appContextKey)
            throws RequestServiceException;

    abstract RequestEntity getEntityDetailsx(
            RequestEntity requestentity, String modelName, String appContextKey)
            throws RequestServiceException;

    /**
     * Like getEntityDetailsx it takes and returns the same value type, but no model name is
     * passed.
     */
    abstract RequestBeneficiaryEntity getBeneficiaryEntityDetailsx(
            RequestBeneficiaryEntity requestbeneficiaryentity, String appContextKey)
            throws RequestServiceException;

    abstract RequestTemplate getTemplatex(String templateName, String appContextKey)
            throws RequestServiceException;

    /**
     * This method, getChildRequestsx and getBasicRequestDatax also declare
     * NoRequestPermissionException, so callers can handle a permission refusal separately from
     * RequestServiceException.
     */
    abstract Request getCompleteRequestDatax(String requestId, String appContextKey)
            throws RequestServiceException, NoRequestPermissionException;

    abstract List getChildRequestsx(String requestId, String appContextKey)
            throws RequestServiceException, NoRequestPermissionException;

    /**
     * Returns an array rather than a List, so a single requestId can yield zero or more summaries.
     */
    abstract RequestStatusSummary[] getRequestStatusSummaryx(
            String requestId, String appContextKey) throws RequestServiceException;

    abstract RequestDataSet getRestrictedDataSetx(String modelName,
            String dataSetName, String appContextKey) throws RequestServiceException;

    /**
     * Declares four exceptions besides RequestServiceException; validateRequestDatax declares only
     * InvalidRequestDataException among them, so it does not declare InvalidRequestException or
     * either bulk-add exception.
     */
    abstract String submitRequestx(RequestData requestdata, String appContextKey)
            throws InvalidRequestException,
            InvalidRequestDataException, RequestServiceException,
            BulkBeneficiariesAddException,
            BulkEntitiesAddException;

    abstract Request getBasicRequestDatax(String requestId, String appContextKey)
            throws RequestServiceException, NoRequestPermissionException;

    /**
     * Overloaded with the next method, which adds an entityType argument; both return a
     * Serializable whose concrete type the signature leaves open.
     */
    abstract Serializable prePopulatex(String attributeName,
            RequestDataSet requestdataset, RequestData requestdata, String appContextKey)
            throws RequestServiceException;

    abstract Serializable prePopulatex(String attributeName, String entityType,
            RequestDataSet requestdataset, RequestData requestdata, String appContextKey)
            throws RequestServiceException;

    /**
     * Returns a long count from the criteria alone, without the Set and HashMap that searchx
     * takes.
     */
    abstract long getSearchResultCountx(
            RequestSearchCriteria requestsearchcriteria, String appContextKey)
            throws RequestServiceException;

    /**
     * closeRequestx and withdrawRequestx have the same parameters, and both declare
     * AccessDeniedException in addition to RequestServiceException.
     */
    abstract void closeRequestx(String requestId, String appContextKey)
            throws RequestServiceException, AccessDeniedException;

    abstract List getModelNamesx(String appContextKey)
            throws RequestServiceException;

    /**
     * The locale is passed as a plain String, not as a java.util.Locale.
     */
    abstract List getModelNamesx(String locale, String appContextKey)
            throws RequestServiceException;

    abstract void addRequestCommentx(String requestId,
            RequestComment requestcomment, String appContextKey)
            throws RequestServiceException;

    /**
     * The three getRequestCommentsx overloads first add a comment TYPE and then a stage name ahead
     * of it, and each keeps requestId first and appContextKey last.
     */
    abstract List getRequestCommentsx(String requestId, String appContextKey)
            throws RequestServiceException;

    abstract List getRequestCommentsx(String requestId,
            RequestComment.TYPE type, String appContextKey)
            throws RequestServiceException;

    abstract List getRequestCommentsx(String requestId, String stageName,
            RequestComment.TYPE type, String appContextKey)
            throws RequestServiceException;

    abstract List getRequestHistoryx(String requestId, String appContextKey)
            throws RequestServiceException;

    /**
     * Takes two raw Lists, requestData and beneficiaryData, whose element types are not stated,
     * and returns nothing.
     */
    abstract void updateApproverOnlyDatax(String requestId,
            List requestData, List beneficiaryData, String appContextKey)
            throws RequestServiceException;

    abstract void validateRequestDatax(
            RequestData requestdata, String appContextKey)
            throws InvalidRequestDataException,
            RequestServiceException;

    abstract List getRequestStageNamesx(String appContextKey)
            throws RequestServiceException;

    abstract List getTemplateNamesForSelfx(String appContextKey)
            throws RequestServiceException;

    abstract List getTemplateNamesx(String appContextKey)
            throws RequestServiceException;

    abstract void withdrawRequestx(String requestId, String appContextKey)
            throws RequestServiceException, AccessDeniedException;

    abstract RequestError getRequestErrorx(String requestId,
            String appContextKey) throws RequestServiceException;

    abstract RequestModel getModelForTemplatex(String templateName,
            String appContextKey) throws RequestServiceException;

    /**
     * The created-by and created-for counts identify the user by a primitive long userKey, while
     * getRequestsForUserx uses a String userId.
     */
    abstract long getNumberOfRequestsCreatedByUserx(long userKey,
            RequestSearchCriteria requestsearchcriteria, String appContextKey)
            throws RequestServiceException;

    abstract long getNumberOfRequestsCreatedForUserx(long userKey,
            RequestSearchCriteria requestsearchcriteria, String appContextKey)
            throws RequestServiceException;

    abstract List getRequestsRaisedByMex(
            RequestSearchCriteria requestsearchcriteria, Set set, HashMap hashmap, String appContextKey)
            throws RequestServiceException;

    abstract List getRequestsRaisedForMex(
            RequestSearchCriteria requestsearchcriteria, Set set, HashMap hashmap, String appContextKey)
            throws RequestServiceException;

    /**
     * These are the count counterparts of the two list methods above: they take the criteria
     * without the Set and HashMap and return a long.
     */
    abstract long getNumberOfRequestsRaisedByMex(
            RequestSearchCriteria requestsearchcriteria, String appContextKey)
            throws RequestServiceException;

    abstract long getNumberOfRequestsRaisedForMex(
            RequestSearchCriteria requestsearchcriteria, String appContextKey)
            throws RequestServiceException;

    abstract List getRequestsForUserx(String userId,
            RequestSearchCriteria requestsearchcriteria, HashMap hashmap, String appContextKey)
            throws RequestServiceException;

    /**
     * status is a plain String, so the signature does not restrict which values can be passed.
     */
    abstract void updateRequestStatusx(String requestId,
            String status, String appContextKey) throws RequestServiceException;
}
