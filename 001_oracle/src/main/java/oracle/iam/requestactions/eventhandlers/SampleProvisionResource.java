package oracle.iam.requestactions.eventhandlers;

import Thor.API.Operations.tcFormInstanceOperationsIntf;
import Thor.API.Operations.tcObjectOperationsIntf;
import Thor.API.Operations.tcProvisioningOperationsIntf;
import Thor.API.Operations.tcUserOperationsIntf;
import Thor.API.tcResultSet;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.iam.platform.OIMInternalClient;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.spi.ActionHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.BulkResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;

/**
 * This class provides the implementation of the event handler for your action. 
 */
public class SampleProvisionResource implements ActionHandler {

    /*
     * This method is a callback method that the container calls when it receives an event.
     * This method returns true if the container can cancel the event.
     * @param processId The process ID
     * @param orchestration The orchestration for the event
     */
	public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration) {
        return false;
	}

    /*
     * This method is a callback method that the container calls when an event fails.
     * Use this method to try to undo any actions that have already been performed for the event.
     * @param processId The process ID
     * @param orchestration The orchestration for the event
     */
	public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration) {
		
	}

    /*
     * This method is an action handler method that the container calls when it receives an event.
     * It provisions the requested resource to the beneficiary and fills in the process form.
     * @param processId The process ID
     * @param orchestration The orchestration for the event
     * API operations used in this method:
     * tcUserOperationsIntf, tcObjectOperationsIntf,
     * tcProvisioningOperationsIntf, tcFormInstanceOperationsIntf
     */
	public ContextAware execute(long processId, long eventId, Orchestration orchestration) {
		System.out.println("INFO: action handler SampleProvisionResource: " + processId + " " + eventId);
		
		HashMap<String,String> params=null;
		HashMap<String,ContextAware> requestContext=null;
		try{
		requestContext = (HashMap<String,ContextAware>)ContextManager.getValue("requestData");
		if (requestContext!=null){
			params=new HashMap();
			Iterator iter=requestContext.keySet().iterator();
			while (iter.hasNext()) {
				String name=(String)iter.next();
				params.put(name, (String)requestContext.get(name).getObjectValue());

			}
		}		

		long reqKey=Long.parseLong(params.get("requestKey"));
		RequestRepository reqRepository = RequestRepository.getInstance();
		Request request = reqRepository.getRequest(reqKey);

		String entityType = request
				.getBeneficiaries().get(0).getTargetEntities().get(0).getEntitySubType(); 
        OIMInternalClient platform = new OIMInternalClient();
        platform.loginAsAdmin();
        System.out.println("Logged in as xelsysadm");

        
        tcUserOperationsIntf userOperationsIntf = platform.getService(tcUserOperationsIntf.class);
        long userKey=Long.parseLong(request.getBeneficiaries().get(0).getBeneficiaryKey());
        tcObjectOperationsIntf objectOperationsIntf = platform.getService(tcObjectOperationsIntf.class);
        Map<String, String> objectMap = new HashMap<String, String>(); 
        objectMap.put("Objects.Name", entityType);
        tcResultSet resultSet = objectOperationsIntf.findObjects(objectMap);
        String obj_key=resultSet.getStringValue("Objects.Key");
        long resourceKey=Long.parseLong(obj_key);
        System.out.println("INFO: Provision Resource" + " usrkey: "+ userKey + "  resourcekey: "+resourceKey) ;
        long obikey = userOperationsIntf.provisionObject(userKey, resourceKey);
        tcProvisioningOperationsIntf provisioningOperationsIntf = platform.getService(tcProvisioningOperationsIntf.class);
        try
        {
           tcResultSet tcresultSet = provisioningOperationsIntf.getUserProvisioningProcessInformation(obikey);
           tcresultSet.goToRow(0);
           Long processInstKey=Long.parseLong(tcresultSet.getStringValue("Process Instance.Key"));
           Connection con=RequestRepository.getOPDbConnection();
           PreparedStatement stmnt=con.prepareStatement("select sdk.sdk_name from orc orc, tos tos left outer join sdk sdk on tos.sdk_key=sdk.sdk_key where orc.tos_key=tos.tos_key and orc.orc_key=?");
           stmnt.setLong(1, processInstKey);
           ResultSet rset=stmnt.executeQuery();
           String sdkName=null;
           if (rset.next()) {
        	   sdkName=rset.getString(1);
        	   rset.close();
           }
           tcFormInstanceOperationsIntf formOperationsIntf = platform.getService(tcFormInstanceOperationsIntf.class);
		   reqRepository = RequestRepository.getInstance();
		   RequestBeneficiaryEntity targetEntity = request.getBeneficiaries().get(0).getTargetEntities().get(0);
		   List<RequestBeneficiaryEntityAttribute> attributes=targetEntity.getEntityData();
		   Map<String, Object> phAttributeList=new HashMap<String, Object>();		    
		   System.out.println("DEBUG: Process form attributes: ");
		   for (RequestBeneficiaryEntityAttribute attribute:attributes) {
			   String attrName=attribute.getName();
			   phAttributeList.put(sdkName+"_"+attrName.toUpperCase(), attribute.getValue());
			   System.out.println("DEBUG: AttrName:"+sdkName+"_"+attrName.toUpperCase()+"  VALUE:"+attribute.getValue());
		   }
		    
		    formOperationsIntf.setProcessFormData(processInstKey, phAttributeList);
        }
        catch(Exception e)
        {
           e.printStackTrace();
           throw new EventFailedException();
        }
		}catch(Exception e) {
			e.printStackTrace();
	        throw new EventFailedException();

		}
		
		
		return new ContextAwareString("Succeeded in provisioning");
	}
    /*
     * This method is a callback method that the container calls when you invoke this
     * event. The parameters defined for this operation are bound to the event handler
     * and are passed to it as an input parameter
     * @param parameters The parameters defined for this operation are bound to the event
     */
	public void initialize(HashMap<String, String> parameters) {
		
	}

	public BulkResult execute(long processId, long eventId,
			BulkOrchestration orchestration) {
		return null;
	}
}
