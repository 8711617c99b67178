// Stand-in for the identity server's request template service bean, bound by weblogic.standin.Server:
// each member handed on to the project's template store (RequestTemplateManager), one for one.
package weblogic.standin;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.repository.RequestTemplateManager;
import oracle.iam.request.vo.RequestTemplate;
import oracle.iam.request.vo.RequestTemplateSearchCriteria;

public class RequestTemplateServiceBean {

    private static RequestTemplateManager manager() {
        return RequestTemplateManager.getInstance();
    }

    public RequestTemplate createTemplatex(RequestTemplate template, String context) throws RequestServiceException {
        return manager().createTemplate(template);
    }

    public RequestTemplate createTemplatex(RequestTemplate template, List roleKeys, String context) throws RequestServiceException {
        return manager().createTemplate(template, roleKeys);
    }

    public RequestTemplate modifyTemplatex(RequestTemplate template, String context) throws RequestServiceException {
        return manager().modifyTemplate(template);
    }

    public void deleteTemplatex(Long templateKey, Timestamp lastUpdated, String context) throws RequestServiceException {
        manager().deleteTemplate(templateKey, lastUpdated);
    }

    public RequestTemplate getTemplatex(String templateName, String context) throws RequestServiceException {
        return manager().getTemplate(templateName);
    }

    /**
     * The templates whose name and model match the patterns (* any characters, case ignored).
     */
    public List getTemplatesx(String namePattern, String modelNamePattern, String context) throws RequestServiceException {
        return manager().getTemplates(namePattern, modelNamePattern);
    }

    /**
     * The names of the templates of the model that the caller's roles are granted.
     */
    public List getTemplateNamesx(String modelName, String context) throws RequestServiceException {
        return manager().getTemplateNames(modelName);
    }

    public List searchTemplatesx(RequestTemplateSearchCriteria criteria, Map configParams, String context) throws RequestServiceException {
        return manager().searchTemplates(criteria, configParams);
    }

    public void grantTemplateToRolesx(Long templateKey, List roleKeys, String context) throws RequestServiceException {
        manager().grantTemplateToRoles(templateKey, roleKeys);
    }

    public void revokeTemplateFromRolesx(Long templateKey, List roleKeys, String context) throws RequestServiceException {
        manager().revokeTemplateFromRoles(templateKey, roleKeys);
    }

    public List getGrantedRolesWithTemplatex(Long templateKey, String context) throws RequestServiceException {
        return manager().getGrantedRolesWithTemplate(templateKey);
    }
}
