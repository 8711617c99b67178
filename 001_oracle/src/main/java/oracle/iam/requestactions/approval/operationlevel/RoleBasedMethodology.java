/*
 * Chooses the approval process for an operation-level request on a role. getApprovalProcess loads
 * the request and model, then fills the shared ApprovalEvaluationData, including the current
 * attributes of the first target role. It then evaluates the RoleName OGNL expression against that
 * data to get a role key. It tries operation-level role policies scoped to that key, then those
 * with no scope, then a fixed default process. The fields carry request state between steps, so
 * the metadata must be set before the expression is evaluated.
 */
package oracle.iam.requestactions.approval.operationlevel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import ognl.DefaultMemberAccess;
import ognl.Ognl;
import ognl.OgnlContext;
import ognl.OgnlException;

import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.platform.Platform;
import oracle.iam.request.approval.ApprovalMethodology;
import oracle.iam.request.approval.metadata.ApprovalEvaluationData;
import oracle.iam.request.exception.ApprovalPolicyServiceException;
import oracle.iam.request.exception.ApprovalServiceException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.ApprovalPolicyManager;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.vo.ApprovalPolicy;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.sessions.Session;

public class RoleBasedMethodology implements ApprovalMethodology {


	/**
	 * Root object for the RoleName expression and input to the policy manager; filled by
	 * setApprovalEvaluationMetadata.
	 */
	private ApprovalEvaluationData approvaldata = new ApprovalEvaluationData();
	private long reqKey=0;
	private Request request=null;
	private String requestModelname=null;
	private RequestModel model=null;
	private RequestRepository reqRepository=RequestRepository.getInstance();
	/**
	 * Key in methodologyVariables whose value is an OGNL expression yielding the role key.
	 */
	private static String ROLE_PARAM="RoleName";
	
	@Override
	public String getApprovalProcess(HashMap<String, String> methodologyVariables) throws ApprovalServiceException, RequestServiceException {
		
		// reqKey must be present and numeric, or parseLong throws NumberFormatException before any
		// lookup.
		reqKey = Long.parseLong(methodologyVariables.get("reqKey"));
		request = reqRepository.getRequest(reqKey);
		requestModelname = request.getRequestModelName();
		model = reqRepository.getRequestModel(requestModelname);
		// Must come before getRoleKey, since the expression reads approvaldata.
		setApprovalEvaluationMetadata();
		// The evaluated value is used directly as the scope string, with no numeric parsing.
		String roleKey = getRoleKey(methodologyVariables.get(ROLE_PARAM));
		
		
		String approvalProcess = getApprovalProcessWithScope(roleKey);
		
		// Same three tiers: scoped role policies, then unscoped ones, then the default. For
		// example, two no-match markers in a row yield the default process name. A null result
		// skips both fallbacks.
		if(approvalProcess !=null && approvalProcess.equals("_$APPROVAL_$POLICY_$NO_$MATCH_$FOUND"))
		{
			 approvalProcess =getApprovalProcessWithAllScope();
			if(approvalProcess !=null && approvalProcess.equals("_$APPROVAL_$POLICY_$NO_$MATCH_$FOUND"))
			{
			
				String defaultRequestLevelApproval="default/DefaultOperationalApproval!1.0";
				approvalProcess=defaultRequestLevelApproval;
				
			}	
		}
		
		
		return approvalProcess;
		
	}

	private String getApprovalProcessWithScope(String roleKey) throws ApprovalServiceException
	{
		
		// Marker for no match, compared by the caller to choose the next tier.
		String approvalProcess="_$APPROVAL_$POLICY_$NO_$MATCH_$FOUND";
		List<ApprovalPolicy> policylist = new ArrayList<ApprovalPolicy>();
		Session session = Platform.getToplinkSession();
		ReadAllQuery query = new ReadAllQuery(ApprovalPolicy.class);
		ExpressionBuilder builder = new ExpressionBuilder();
		Expression modelExpression = builder.get("modelName").equal(requestModelname);
		Expression levelExpression = builder.get("policyLevel").equal("Operation Level");
		Expression associationTypeExpression = builder.get("scopeType").equal(ApprovalPolicy.ROLE_SCOPETYPE);
		Expression associationIDExpression = builder.get("scope").equal(roleKey);
		// Policies of this model at operation level with role scope type and a scope equal to this
		// key, sorted by ascending priority.
		Expression expression = modelExpression.and(levelExpression).and(associationIDExpression).and(associationTypeExpression);
		query.addAscendingOrdering("priority");
		query.setSelectionCriteria(expression);
		policylist = (List<ApprovalPolicy>) session.executeQuery(query);
		// The manager runs only when at least one policy matched; otherwise the marker is
		// returned.
		if (policylist.size() >= 1) {
			try {
				approvalProcess = ApprovalPolicyManager.getInstance().getApprovalProcess(policylist,approvaldata);
			}
			catch (ApprovalPolicyServiceException e) {
				// Logged with the request key and then with the exception, then wrapped, so no
				// fallback tier is tried.
				Object[] params={String.valueOf(reqKey), e.getMessage()};
				RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050014", params);
				params=new Object[]{e};
				RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050534", params);
				throw new ApprovalServiceException(e);
			}
			
		}
		
		return approvalProcess;
		
	}
	

private String getApprovalProcessWithAllScope() throws ApprovalServiceException
{
		
		String approvalProcess="_$APPROVAL_$POLICY_$NO_$MATCH_$FOUND";
		List<ApprovalPolicy> policylist = new ArrayList<ApprovalPolicy>();
		Session session = Platform.getToplinkSession();
		ReadAllQuery query = new ReadAllQuery(ApprovalPolicy.class);
		ExpressionBuilder builder = new ExpressionBuilder();
		Expression modelExpression = builder.get("modelName").equal(requestModelname);
		Expression levelExpression = builder.get("policyLevel").equal("Operation Level");
		Expression scopeTypeExpression = builder.get("scopeType").equal(ApprovalPolicy.ROLE_SCOPETYPE);
		// A null scope selects role policies bound to no role, used as the catch-all tier.
		Expression scopeExpression = builder.get("scope").isNull();
		Expression expression = modelExpression.and(levelExpression).and(scopeTypeExpression).and(scopeExpression);
		query.addAscendingOrdering("priority");
		query.setSelectionCriteria(expression);
		policylist = (List<ApprovalPolicy>) session.executeQuery(query);
		if (policylist.size() >= 1) {
			try {
				approvalProcess = ApprovalPolicyManager.getInstance().getApprovalProcess(policylist,approvaldata);
			}
			catch (ApprovalPolicyServiceException e) {
				Object[] params={String.valueOf(reqKey), e.getMessage()};
				RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050014", params);
				params=new Object[]{e};
				RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050534", params);
				
				throw new ApprovalServiceException(e);
			}
				
		}
		
		return approvalProcess;
		
	}

	private String getRoleKey(String expression) throws ApprovalServiceException {
			String rolekey = null;
			
			try {
				OgnlContext ognlcontext = new OgnlContext();
				// Passing true lets the expression reach non-public members of approvaldata.
				DefaultMemberAccess defaultmemberaccess = new DefaultMemberAccess(true);
				ognlcontext.setMemberAccess(defaultmemberaccess);
				ognlcontext.setTypeConverter(OgnlContext.DEFAULT_TYPE_CONVERTER);
				rolekey = (String) Ognl.getValue(expression, ognlcontext, approvaldata);
				
			} catch (NullPointerException npe) {
				RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050503");
				
			} catch (OgnlException ex) {
				Object[] params={expression};
				RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050504",params);
			}
			
			// Null when evaluation failed; both failures are only logged.
			return rolekey;
			

		}

	  private void setApprovalEvaluationMetadata() throws ApprovalServiceException {
	    
          approvaldata.setRequest(reqKey);
          approvaldata.setRequesterData();
          // A null self-request flag counts as false, so beneficiary data is then loaded.
          boolean selfrequest = (model.isSelfRequest() == null) ? false : model.isSelfRequest().booleanValue();
          if(!selfrequest)
        	  approvaldata.setBeneficiaryData();
          Map<String, Object> entityexistingdata = null;
          try {
        	  // Uses the entity key of the first target entity of the first beneficiary; any
        	  // failure, including an empty list, is logged and leaves the map null.
        	  entityexistingdata = getRoleData(approvaldata.getRequestData().getBeneficiaries().get(0).getTargetEntities().get(0).getEntityKey());
    	  } catch (Exception ex) {
    		  Object[] params={ex};
    		  RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
    	  }
          // Runs even when the lookup failed, so the existing data may be set to null.
          approvaldata.setTargetEntityExistingData(entityexistingdata);
        } 
	  
	  
	  private Map<String,Object> getRoleData(String rolekey) throws ApprovalServiceException {
		 
		  Map<String,Object> roledata = new HashMap<String,Object>();
		  Map<String, String> searchcrit = new HashMap<String, String>();
		  searchcrit.put("UGP_KEY",rolekey);
		  try {
			  RoleManager roleManager = Platform.getService(RoleManager.class);
		      Role role = roleManager.getDetails(rolekey, null);
		      // Copies each attribute name and value of the role into the map.
		      for (Object attr : role.getAttributeNames())
		        roledata.put((String)attr, role.getAttribute((String)attr)); 
		    } catch (Exception ex) {
		    	Object[] params={rolekey};
		        RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050512", params);
				params=new Object[]{ex};
				RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params); 
		    }
		    return roledata;
	  }
	  
}
