/*
 * Supplies one substitution value, the user login id, for a new self-user notification by copying
 * it unchanged into a new map; the attribute listing method returns null.
 */
package oracle.iam.selfservice.notification;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.notification.impl.NotificationEventResolver;
import oracle.iam.notification.vo.NotificationAttribute;

public class CreateNewSelfUserResolver implements NotificationEventResolver{

	@Override
	public List<NotificationAttribute> getAvailableData(String eventType, Map<String, Object> params) throws Exception {
		return null;
	}

	@Override
	public HashMap<String, Object> getReplacedData(String eventType, Map<String, Object> emailDetails) throws Exception {

		 HashMap<String, Object> mailParams = new HashMap<String, Object>();
		 // An absent key yields a null value stored under the same name.
		 mailParams.put("userLoginId", emailDetails.get("userLoginId"));
	     return mailParams;
	        
		
	}

}
