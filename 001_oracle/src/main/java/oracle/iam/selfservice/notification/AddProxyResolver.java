/*
 * Builds the substitution values for a proxy-assignment notification by copying five entries out
 * of the incoming details map under the key names the mail template uses. The attribute listing
 * method returns null, so only getReplacedData supplies data.
 */
package oracle.iam.selfservice.notification;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.notification.impl.NotificationEventResolver;
import oracle.iam.notification.vo.NotificationAttribute;

public class AddProxyResolver implements NotificationEventResolver{

	@Override
	public List<NotificationAttribute> getAvailableData(String eventType, Map<String, Object> params) throws Exception {
		return null;
	}

	@Override
	public HashMap<String, Object> getReplacedData(String eventType, Map<String, Object> emailDetails) throws Exception {

		 HashMap<String, Object> mailParams = new HashMap<String, Object>();
		 // Source keys with spaces become camelCase targets. An absent source key still adds the
		 // target key, with a null value.
		 mailParams.put("firstName", emailDetails.get("First Name"));
		 mailParams.put("lastName", emailDetails.get("Last Name"));
		 mailParams.put("originalusername", emailDetails.get("originalusername"));
		 mailParams.put("proxystartdate", emailDetails.get("proxystartdate"));
		 mailParams.put("proxyenddate", emailDetails.get("proxyenddate"));
	        
	     return mailParams;
	        
		
	}

}
