/*
 * Declares the request service contract. It covers submitting and validating request data; reading
 * templates, models and data sets; searching and counting requests; reading history, comments,
 * errors and child requests; choosing beneficiaries, roles and entities; and withdrawing, closing
 * or updating requests. Every method declares RequestServiceException, and some add narrower
 * checked exceptions for permission, validation, access or bulk-add failures. The parameters have
 * generic names, so their types are the main guide to what each call takes.
 */
package oracle.iam.request.api;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.platform.annotations.Service;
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
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestComment;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestError;
import oracle.iam.request.vo.RequestHistory;
import oracle.iam.request.vo.RequestSearchCriteria;
import oracle.iam.request.vo.RequestStatusSummary;
import oracle.iam.request.vo.RequestTemplate;

@Service public abstract interface RequestService
{
  /**
   * Returns a String. Besides RequestServiceException, it can fail with invalid-request or
   * invalid-data exceptions, or with one of two bulk-add exceptions: one for beneficiaries and one
   * for entities.
   */
  public abstract String submitRequest(RequestData paramRequestData)
    throws InvalidRequestException, InvalidRequestDataException, RequestServiceException, BulkBeneficiariesAddException, BulkEntitiesAddException;

  /**
   * Returns nothing, so problems surface only as InvalidRequestDataException or
   * RequestServiceException.
   */
  public abstract void validateRequestData(RequestData paramRequestData)
    throws InvalidRequestDataException, RequestServiceException;

  public abstract List<String> getTemplateNames()
    throws RequestServiceException;

  /**
   * Takes two strings and returns a RequestDataSet. getRestrictedDataSet has the same shape.
   */
  public abstract RequestDataSet getRequestDataSet(String paramString1, String paramString2)
    throws RequestServiceException;

  /**
   * Can also throw NoRequestPermissionException, as getChildRequests and getCompleteRequestData
   * can.
   */
  public abstract Request getBasicRequestData(String paramString)
    throws RequestServiceException, NoRequestPermissionException;

  /**
   * Takes criteria, a set of strings and a HashMap of extra values. getRequestsRaisedForMe and
   * getRequestsRaisedByMe share this shape, while the matching count methods take only the
   * criteria.
   */
  public abstract List<Request> search(RequestSearchCriteria paramRequestSearchCriteria, Set<String> paramSet, HashMap<String, Object> paramHashMap)
    throws RequestServiceException;

  public abstract RequestModel getModel(String paramString)
    throws RequestServiceException;

  public abstract RequestModel getModelForTemplate(String paramString)
    throws RequestServiceException;

  public abstract RequestDataSet getRestrictedDataSet(String paramString1, String paramString2)
    throws RequestServiceException;

  public abstract List<RequestHistory> getRequestHistory(String paramString)
    throws RequestServiceException;

  /**
   * Overloaded. This form takes one leading string and the next form takes two. Both take a data
   * set and request data and return a Serializable.
   */
  public abstract Serializable prePopulate(String paramString, RequestDataSet paramRequestDataSet, RequestData paramRequestData)
    throws RequestServiceException;

  public abstract Serializable prePopulate(String paramString1, String paramString2, RequestDataSet paramRequestDataSet, RequestData paramRequestData)
    throws RequestServiceException;

  /**
   * Has a form with no arguments and a form with one string.
   */
  public abstract List<String> getModelNames()
    throws RequestServiceException;

  public abstract List<String> getModelNames(String paramString)
    throws RequestServiceException;

  /**
   * Takes a long and the criteria and returns a long count. Its signature is the same as
   * getNumberOfRequestsCreatedForUser.
   */
  public abstract long getNumberOfRequestsCreatedByUser(long paramLong, RequestSearchCriteria paramRequestSearchCriteria)
    throws RequestServiceException;

  public abstract long getNumberOfRequestsCreatedForUser(long paramLong, RequestSearchCriteria paramRequestSearchCriteria)
    throws RequestServiceException;

  public abstract List<Request> getChildRequests(String paramString)
    throws RequestServiceException, NoRequestPermissionException;

  public abstract RequestTemplate getTemplate(String paramString)
    throws RequestServiceException;

  /**
   * Returns an array of status summaries rather than a list.
   */
  public abstract RequestStatusSummary[] getRequestStatusSummary(String paramString)
    throws RequestServiceException;

  public abstract long getSearchResultCount(RequestSearchCriteria paramRequestSearchCriteria)
    throws RequestServiceException;

  public abstract List<Beneficiary> getBeneficiaries(String paramString, SearchCriteria paramSearchCriteria, Set<String> paramSet, HashMap<String, Object> paramHashMap)
    throws RequestServiceException;

  /**
   * Takes an array of longs, two strings and a raw Map, and returns a string-to-string map.
   * getRoles also returns such a map, but it takes a template and search criteria.
   */
  public abstract Map<String, String> getEntityTypes(long[] paramArrayOfLong, String paramString1, String paramString2, Map paramMap)
    throws RequestServiceException;

  public abstract Map<String, String> getRoles(long[] paramArrayOfLong, RequestTemplate paramRequestTemplate, SearchCriteria paramSearchCriteria)
    throws RequestServiceException;

  public abstract List<Beneficiary> getBeneficiariesForEntity(String paramString, long paramLong, Map paramMap)
    throws RequestServiceException;

  /**
   * Overloaded. This form takes an array of longs and a raw Map and returns lists grouped by a
   * string key. The next form takes a SearchCriteria and returns one flat list.
   */
  public abstract Map<String, List<RequestEntity>> getEntitiesForSelection(long[] paramArrayOfLong, List<String> paramList, String paramString, Set<String> paramSet, Map paramMap)
    throws RequestServiceException;

  public abstract List<RequestEntity> getEntitiesForSelection(List<String> paramList, String paramString, Set<String> paramSet, SearchCriteria paramSearchCriteria)
    throws RequestServiceException;

  public abstract RequestEntity getEntityDetails(RequestEntity paramRequestEntity, String paramString)
    throws RequestServiceException;

  public abstract RequestBeneficiaryEntity getBeneficiaryEntityDetails(RequestBeneficiaryEntity paramRequestBeneficiaryEntity)
    throws RequestServiceException;

  public abstract void addRequestComment(String paramString, RequestComment paramRequestComment)
    throws RequestServiceException;

  public abstract List<RequestComment> getRequestComments(String paramString)
    throws RequestServiceException;

  /**
   * getRequestComments has three forms: one string; a string and a RequestComment.TYPE; or two
   * strings and a TYPE.
   */
  public abstract List<RequestComment> getRequestComments(String paramString, RequestComment.TYPE paramTYPE)
    throws RequestServiceException;

  public abstract List<RequestComment> getRequestComments(String paramString1, String paramString2, RequestComment.TYPE paramTYPE)
    throws RequestServiceException;

  /**
   * withdrawRequest and closeRequest both add AccessDeniedException to RequestServiceException.
   */
  public abstract void withdrawRequest(String paramString)
    throws RequestServiceException, AccessDeniedException;

  public abstract void closeRequest(String paramString)
    throws RequestServiceException, AccessDeniedException;

  public abstract List<Request> getRequestsRaisedForMe(RequestSearchCriteria paramRequestSearchCriteria, Set<String> paramSet, HashMap<String, Object> paramHashMap)
    throws RequestServiceException;

  public abstract List<Request> getRequestsRaisedByMe(RequestSearchCriteria paramRequestSearchCriteria, Set<String> paramSet, HashMap<String, Object> paramHashMap)
    throws RequestServiceException;

  public abstract long getNumberOfRequestsRaisedForMe(RequestSearchCriteria paramRequestSearchCriteria)
    throws RequestServiceException;

  public abstract long getNumberOfRequestsRaisedByMe(RequestSearchCriteria paramRequestSearchCriteria)
    throws RequestServiceException;

  public abstract List<Request> getRequestsForUser(String paramString, RequestSearchCriteria paramRequestSearchCriteria, HashMap<String, Object> paramHashMap)
    throws RequestServiceException;

  public abstract List<String> getRequestStageNames()
    throws RequestServiceException;

  public abstract RequestError getRequestError(String paramString)
    throws RequestServiceException;

  /**
   * Takes a string and two lists, one of beneficiary entities and one of entities, and returns
   * nothing.
   */
  public abstract void updateApproverOnlyData(String paramString, List<RequestBeneficiaryEntity> paramList, List<RequestEntity> paramList1)
    throws RequestServiceException;

  public abstract List<String> getTemplateNamesForSelf()
    throws RequestServiceException;

  public abstract void updateRequestStatus(String paramString1, String paramString2)
    throws RequestServiceException;

  /**
   * Declares NoRequestPermissionException and returns a Request, the same as getBasicRequestData.
   */
  public abstract Request getCompleteRequestData(String paramString)
    throws RequestServiceException, NoRequestPermissionException;
}
