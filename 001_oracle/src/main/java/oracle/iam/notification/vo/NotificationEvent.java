package oracle.iam.notification.vo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A notification to send: the template to use, the sender, the logins of the recipients and the
 * data the template is filled with.
 */
public class NotificationEvent implements Serializable {
    private String templateName;
    private String sender;
    /**
     * Logins, each mailed separately.
     */
    private String[] userIds;
    /**
     * Handed to the resolver to build the template's data.
     */
    private HashMap<String, Object> params;

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    /**
     * A login; null makes NotificationEngine use the template's sender.
     */
    public void setSender(String sender) {
        this.sender = sender;
    }

    /**
     * Stored as given, not copied.
     */
    public void setUserIds(String[] userIds) {
        this.userIds = userIds;
    }

    public void setParams(HashMap<String, Object> params) {
        this.params = params;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getSender() {
        return sender;
    }

    public String[] getUserIds() {
        return userIds;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }
}
