/*
 * Adds each beneficiary user of a request to each group listed among that user's target entities.
 * The request key is read from the "requestData" context map, the request is loaded from
 * RequestRepository, and tcGroupOperationsIntf.addMemberUser is called once per beneficiary and
 * entity pair under an admin context. That context is pushed just before the loop and popped in a
 * finally block. Any failure surfaces as EventFailedException, and on success the request key is
 * returned as a ContextAwareString.
 */
package oracle.iam.requestactions.eventhandlers;

import Thor.API.Operations.tcGroupOperationsIntf;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.spi.ActionHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.BulkResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;

public class AssignRolesActionHandler implements ActionHandler {

	@Override
	public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration) {
		return false;
	}

	@Override
	public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration) {
		
	}

	@Override
	public ContextAware execute(long processId, long eventId, Orchestration orchestration) {
		
        // Declared outside the try so the final return can use it; when parsing fails an exception
        // is thrown, so the returned value is always the parsed key.
        long reqKey=0;
		
		try
		{

			OrchestrationTarget target = orchestration.getTarget();
			String type = target.getType();
			String operation = orchestration.getOperation();
			String eid = target.getEntityId();

			Request request = null;
			HashMap<String,String> params = new HashMap<String,String>();
			// Each value is unwrapped with getObjectValue and cast to String; a non-String value
			// raises ClassCastException, which the outer catch turns into EventFailedException.
			HashMap<String,ContextAware> requestContext = ((HashMap)ContextManager.getValue("requestData")); 
			if(requestContext !=null) {
				Iterator<String> itr = requestContext.keySet().iterator();
				String name="";
				while(itr.hasNext()) {
					name = itr.next();
					params.put(name, (String)requestContext.get(name).getObjectValue());
				}

			}
			// With no context map, or no "requestKey" entry, params.get returns null and
			// Long.parseLong(null) throws NumberFormatException. For example, "1234" becomes 1234.
			reqKey = Long.parseLong(params.get("requestKey"));


			RequestRepository reqRepository = RequestRepository.getInstance();

			try {
				 request= reqRepository.getRequest(reqKey);
				
				tcGroupOperationsIntf groupOperationsIntf = Platform.getService(tcGroupOperationsIntf.class);
				//Run the group membership changes under an admin context
				ContextManager.pushContext(""+reqKey, ContextManager.ContextTypes.ADMIN, "AssignRolesActionHandler");
				try {
				// request is used without a null check, so a missing request fails here and is
				// wrapped by the inner catch.
				for(int i=0;i<request.getBeneficiaries().size();i++){
					
					Beneficiary beneficiary = request.getBeneficiaries().get(i);
					String beneficiaryID = beneficiary.getBeneficiaryKey();
					long usr_key = Long.parseLong(beneficiaryID);
					List<RequestBeneficiaryEntity> entityData = beneficiary.getTargetEntities();
					
					for (RequestBeneficiaryEntity attribute : entityData)
					{
						
						// Every target entity key is taken as a group key. An exception on one
						// pair stops the loop, and memberships already added stay in place.
						long groupKey = Long.parseLong(attribute.getEntityKey());
						groupOperationsIntf.addMemberUser(groupKey, usr_key);
					}
					
				}
				
				} finally {
					// Popping in finally keeps the admin context from staying on the stack when
					// addMemberUser throws.
					ContextManager.popContext();
				}
			} catch (Exception e) {

				// This exception is caught again by the outer catch, which prints its trace and
				// throws a new EventFailedException with the same message.
				throw new EventFailedException(e.getMessage());
			}
		} catch (Exception e) {

			e.printStackTrace();
			throw new EventFailedException(e.getMessage());
		}
        
        return  new ContextAwareString(reqKey+"");
  	}

	@Override
	public void initialize(HashMap<String, String> parameters) {

	}

	@Override
	public BulkResult execute(long processId, long eventId, BulkOrchestration orchestration) {
		return null;
	}

}
