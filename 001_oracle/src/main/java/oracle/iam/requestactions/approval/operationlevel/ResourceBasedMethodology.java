/*
 * Chooses the approval process for an operation-level request on a resource. getApprovalProcess
 * loads the request and its model, then fills the shared ApprovalEvaluationData. It evaluates the
 * caller's ResourceName OGNL expression against that data to get a resource name, and turns the
 * name into a resource key through an object search run as admin. It then looks for
 * operation-level resource policies scoped to that key, then for ones with no scope, and finally
 * falls back to a fixed default process. The fields carry request state between these steps, so
 * the metadata must be set before the expression is evaluated.
 */
package oracle.iam.requestactions.approval.operationlevel;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcColumnNotFoundException;
import Thor.API.Operations.tcObjectOperationsIntf;
import Thor.API.tcResultSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import ognl.DefaultMemberAccess;
import ognl.Ognl;
import ognl.OgnlContext;
import ognl.OgnlException;

import oracle.iam.platform.OIMInternalClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.request.approval.ApprovalMethodology;
import oracle.iam.request.approval.metadata.ApprovalEvaluationData;
import oracle.iam.request.dataset.vo.RequestDataSet;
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

/**
 * Each call to getApprovalProcess reassigns the request fields and refills approvaldata before any
 * lookup reads them.
 */
public class ResourceBasedMethodology implements ApprovalMethodology {


	
	/**
	 * Root object for the OGNL lookup and input to the policy manager; empty until
	 * setApprovalEvaluationMetadata fills it.
	 */
	private ApprovalEvaluationData approvaldata = new ApprovalEvaluationData();
	private long reqKey=0;
	private Request request=null;
	private String requestModelname=null;
	private RequestModel model=null;
	private RequestRepository reqRepository=RequestRepository.getInstance();
	/**
	 * Key in methodologyVariables whose value is an OGNL expression, not the resource name itself.
	 */
	private static String RES_PARAM="ResourceName";
	
	@Override
	public String getApprovalProcess(HashMap<String, String> methodologyVariables) throws ApprovalServiceException, RequestServiceException {
		
		// reqKey must be present and numeric; a missing or non-numeric value makes parseLong throw
		// NumberFormatException before any lookup.
		reqKey = Long.parseLong(methodologyVariables.get("reqKey"));
		request = reqRepository.getRequest(reqKey);
		requestModelname = request.getRequestModelName();
		model = reqRepository.getRequestModel(requestModelname);
		// Must come before the name lookup, because the ResourceName expression is evaluated
		// against approvaldata.
		setApprovalEvaluationMetadata();
		
		String resname=getEntityResName(methodologyVariables.get(RES_PARAM));
		
		// getResourceKey returns null when the object search fails, and parseLong then throws
		// NumberFormatException, which is not caught here.
		Long resKey= Long.parseLong(getResourceKey(resname));
		
		
		String approvalProcess = getApprovalProcessWithScope(resKey);
		
		// Three tiers: policies scoped to this resource key, then resource policies with no scope,
		// then the fixed default. For example, if neither query matches, each returns the marker
		// and the default process name is returned. A null from the policy manager skips the
		// fallbacks and is returned as is.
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

private String getApprovalProcessWithScope(Long resKey) throws ApprovalServiceException
{
		
		// Marker for no match; the caller compares against the same literal to move on to the next
		// tier.
		String approvalProcess="_$APPROVAL_$POLICY_$NO_$MATCH_$FOUND";
		List<ApprovalPolicy> policylist = new ArrayList<ApprovalPolicy>();
		Session session = Platform.getToplinkSession();
		ReadAllQuery query = new ReadAllQuery(ApprovalPolicy.class);
		ExpressionBuilder builder = new ExpressionBuilder();
		Expression modelExpression = builder.get("modelName").equal(requestModelname);
		Expression levelExpression = builder.get("policyLevel").equal("Operation Level");
		Expression scopeTypeExpression = builder.get("scopeType").equal(ApprovalPolicy.RESOURCE_SCOPETYPE);
		Expression scopeExpression = builder.get("scope").equal(resKey);
		// Matches policies of this request model at operation level whose scope type is resource
		// and whose scope equals this key, sorted by ascending priority before they reach the
		// manager.
		Expression expression = modelExpression.and(levelExpression).and(scopeTypeExpression).and(scopeExpression);
		query.addAscendingOrdering("priority");
		query.setSelectionCriteria(expression);
		policylist = (List<ApprovalPolicy>) session.executeQuery(query);
		// The manager is consulted only with a non-empty list; an empty result keeps the marker.
		if (policylist.size() >= 1) {
			try {
				approvalProcess = ApprovalPolicyManager.getInstance().getApprovalProcess(policylist,approvaldata);
			}
			catch (ApprovalPolicyServiceException e) {
				// The failure is logged twice, once with the request key and message and once with
				// the exception, then wrapped so the caller stops instead of falling back.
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
		Expression scopeTypeExpression = builder.get("scopeType").equal(ApprovalPolicy.RESOURCE_SCOPETYPE);
		// A null scope selects resource policies tied to no resource key, which form the catch-all
		// tier.
		Expression scopeExpression = builder.get("scope").isNull();
		Expression expression = modelExpression.and(levelExpression).and(scopeExpression).and(scopeTypeExpression);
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


	private String getEntityResName(String expression) throws ApprovalServiceException {
			String resname = null;
			
			try {
				OgnlContext ognlcontext = new OgnlContext();
				// Passing true lets the expression reach non-public members of approvaldata.
				DefaultMemberAccess defaultmemberaccess = new DefaultMemberAccess(true);
				ognlcontext.setMemberAccess(defaultmemberaccess);
				ognlcontext.setTypeConverter(OgnlContext.DEFAULT_TYPE_CONVERTER);
				resname = (String) Ognl.getValue(expression, ognlcontext, approvaldata);
				
			} catch (NullPointerException npe) {
				RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050503");
				
			} catch (OgnlException ex) {
				Object[] params={expression};
				RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050504",params);
			}
			
			// Both failure paths only log a warning, so a failed evaluation returns null instead
			// of throwing.
			return resname;
			

	}
	
	
	
	private String getResourceKey(String resname) throws ApprovalServiceException
	{
		
		String reskey=null;
		Map<String, String> objattrmap = new HashMap<String, String>();
		// The object name is the only search criterion.
		objattrmap.put("OBJ_NAME", resname);
		tcObjectOperationsIntf objops = null;
		// The admin lookup runs on an admin level above the caller's context, popped afterwards.
		ContextManager.pushContext(""+reqKey, ContextManager.ContextTypes.ADMIN, "ResourceBasedMethodology");
		try {
			OIMInternalClient platform = new OIMInternalClient();
			platform.loginAsAdmin();
			objops = platform.getService(tcObjectOperationsIntf.class);
			tcResultSet	objresultset = objops.findObjects(objattrmap);
			// Reads the key column from the result set's current row without moving the cursor.
			reskey = objresultset.getStringValue("Objects.Key");
			
		} catch ( tcAPIException tcapiex) {
			Object[] params={resname};
		    RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050511",params);
		} catch (tcColumnNotFoundException tccolex) {
			Object[] params={resname};
		    RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050511",params);
		}
		catch (Exception e) {
			Object[] params = { resname, e.getMessage() };
			RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050533", params);
		} finally {
			// Popped in finally so the admin context is removed even when the lookup fails.
			ContextManager.popContext();
		}
		return reskey;
	}
	 private void setApprovalEvaluationMetadata() throws ApprovalServiceException {
		
	    	try { 
		      // setRequest runs before the other setters, which all act on the same evaluation
		      // data.
		      approvaldata.setRequest(reqKey);
		      approvaldata.setRequesterData();    
		      boolean createtype = model.isCreateRequest();
		      String resourcename = approvaldata.getResourceName();
		      // A null self-request flag counts as false, so beneficiary data is then loaded.
		      boolean selfrequest = (model.isSelfRequest() == null) ? false : model.isSelfRequest().booleanValue();
		      if(!selfrequest)
		    		  approvaldata.setBeneficiaryData();
		      
		      // request data set of the model for this resource
		      RequestDataSet reqdataset = reqRepository.getRequestDataSet(requestModelname, resourcename);
		      
		      RequestBeneficiaryEntity resourceentity = null;
		      try {
		    	      // First target entity of the first beneficiary; any failure, such as an
		    	      // empty list, is swallowed and leaves it null.
		    	      resourceentity = approvaldata.getRequestData().getBeneficiaries().get(0).getTargetEntities().get(0);
			  } catch ( Exception ex) {
			  }
		      // New target data is set only for create requests, together with the model's data
		      // set for this resource.
		      if(createtype)
		    	 approvaldata.setTargetEntityNewData(resourceentity, reqdataset);
		      // Resource details are looked up only when the evaluation data names a resource.
		      if(resourcename!=null)
		      	approvaldata.setResourceData(getResourceDetails(resourcename));
      
		    } catch (RequestServiceException rsex) {
			  // The exception is logged and not rethrown, so evaluation goes on with whatever data
			  // was set before it.
			  Object[] params={"request model", "Operation Level"};
		      RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050507",params);
		    }
	  
	 }
	 
	 /**
	  * Returns the name and type of the objects matching objsearch. Each row overwrites the same
	  * two keys, so the last row wins; no match gives an empty map, and a lookup error returns
	  * whatever was filled so far.
	  */
	 public Map<String, String> getResourceDetails(String objsearch) {
		 Map<String, String> objmap = new HashMap<String, String>();
		 Map<String, String> objattrmap = new HashMap<String, String>();
		 objattrmap.put("OBJ_NAME", objsearch);
		 try {
			 tcObjectOperationsIntf objops = Platform.getService(tcObjectOperationsIntf.class);
			 tcResultSet objresultset = objops.findObjects(objattrmap);
			 for (int i = 0; i < objresultset.getTotalRowCount(); i++) {
				 objresultset.goToRow(i);
				 objmap.put("Objects.Name", objresultset.getStringValue("Objects.Name"));
				 objmap.put("Objects.Type", objresultset.getStringValue("Objects.Type"));
		     } 
		 } catch (tcAPIException tcapiex) {
			 RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050513", tcapiex);
		 } catch (tcColumnNotFoundException tccolex) {
			 RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050513", tccolex);
		 } 
		 return objmap;
	 }
}
