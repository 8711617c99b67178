/*
 * Declares the template operations that RequestTemplateServiceDelegate implements by forwarding
 * each one to the RequestTemplateServiceExtended method of the same name plus an x suffix, with a
 * trailing context string. Templates can be created, searched, modified and deleted, and granted
 * to or revoked from roles given by name.
 */
package oracle.iam.request.api;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.platform.annotations.Service;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.RequestTemplate;
import oracle.iam.request.vo.RequestTemplateSearchCriteria;

@Service 	 
public interface RequestTemplateService 	 
{ 	 
 	 
 	 
  public RequestTemplate createTemplate(RequestTemplate template) 	 
    throws RequestServiceException; 	 
 	 
 	 
  /**
   * This overload also receives role names, and the delegate forwards the list unchanged to the
   * three-argument createTemplatex.
   */
  public RequestTemplate createTemplate(RequestTemplate template, 	 
                                        List<String> roleNames) 	 
    throws RequestServiceException; 	 
 	 
 	 
 	 
  public List<RequestTemplate> getTemplates(String category, String locale) 	 
    throws RequestServiceException; 	 
 	 
 	 
 	 
  public List<String> getTemplateNames(String locale) 	 
    throws RequestServiceException; 	 
 	 
 	 
  /**
   * hints maps String keys to Object values, and the delegate passes it on as is.
   */
  public List<RequestTemplate> searchTemplates(RequestTemplateSearchCriteria criteria, 	 
                                               Map<String, Object> hints) 	 
    throws RequestServiceException; 	 
 	 
 	 
 	 
  public RequestTemplate modifyTemplate(RequestTemplate template) 	 
    throws RequestServiceException; 	 
 	 
 	 
  /**
   * The template key and lastUpdateTime are both passed through unchanged by the delegate.
   */
  public void deleteTemplate(Long templateKey, Timestamp lastUpdateTime) 	 
    throws RequestServiceException; 	 
 	 
 	 
  public List<Role> getGrantedRolesWithTemplate(Long templateKey) 	 
    throws RequestServiceException; 	 
 	 
 	 
  public void grantTemplateToRoles(Long templateKey, List<String> roleNames) 	 
    throws RequestServiceException; 	 
 	 
 	 
  public void revokeTemplateFromRoles(Long templateKey, List<String> roleNames) 	 
    throws RequestServiceException; 	 
 	 
 	 
  public RequestTemplate getTemplate(String templateName) 	 
    throws RequestServiceException; 	 
 	 
}
