/*
 * Mirrors RequestTemplateService with raw types and adds a trailing appContextKey to every method.
 * RequestTemplateServiceDelegate calls these methods and fills that argument with the output of
 * ContextManager.wrapContext(), which is null when wrapping fails.
 */
package oracle.iam.request.api;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.RequestTemplate;
import oracle.iam.request.vo.RequestTemplateSearchCriteria;

/**
 * Declares the same eleven operations as RequestTemplateService, including both createTemplatex
 * overloads.
 */
public abstract interface RequestTemplateServiceExtended
{
	  public abstract RequestTemplate getTemplatex(String templateName, String appContextKey)
	    throws RequestServiceException;
	  
	  /**
	   * The map argument receives the delegate's params unchanged, and its key and value types are
	   * not fixed here.
	   */
	  public abstract List searchTemplatesx(RequestTemplateSearchCriteria requesttemplatesearchcriteria, Map map, String appContextKey)
	    throws RequestServiceException;
	  
	  public abstract List getGrantedRolesWithTemplatex(Long templateKey, String appContextKey)
	    throws RequestServiceException;
	  
	  public abstract RequestTemplate modifyTemplatex(RequestTemplate requesttemplate, String appContextKey)
	    throws RequestServiceException;
	  
	  public abstract void grantTemplateToRolesx(Long templateKey, List list, String appContextKey)
	    throws RequestServiceException;
	  
	  public abstract RequestTemplate createTemplatex(RequestTemplate requesttemplate, String appContextKey)
	    throws RequestServiceException;
	  
	  /**
	   * Overloads are told apart by argument count: the delegate calls this form only from the
	   * createTemplate overload that carries role names.
	   */
	  public abstract RequestTemplate createTemplatex(RequestTemplate requesttemplate, List list, String appContextKey)
	    throws RequestServiceException;
	  
	  public abstract void deleteTemplatex(Long templateKey, Timestamp timestamp, String appContextKey)
	    throws RequestServiceException;
	  
	  public abstract List getTemplateNamesx(String locale, String appContextKey)
	    throws RequestServiceException;
	  
	  public abstract List getTemplatesx(String category, String locale, String appContextKey)
	    throws RequestServiceException;
	  
	  public abstract void revokeTemplateFromRolesx(Long templateKey, List list, String appContextKey)
	    throws RequestServiceException;
}
