package oracle.iam.request.vo;

import java.io.Serializable;
import java.io.StringReader;
import java.sql.Timestamp;

import javax.xml.bind.JAXB;

import oracle.iam.request.template.vo.RequestTemplateData;

/**
 * A request template: its key, name, the request model it is based on, description, status and
 * template data (XML), and when it was last updated.
 */
public class RequestTemplate implements Serializable {
    private Long id;
    private String templateName;
    private String modelName;
    private String description;
    private String status;
    /**
     * Raw XML. Nothing checks it when it is set; getRequestTemplateData reads it only on demand.
     */
    private String templateData;
    private Timestamp lastUpdatedTimestamp;

    public Long getId() {
        return id;
    }

    /**
     * The key as the kernel's persistence helper gives it (the text of the number).
     */
    public void setId(String id) {
        // Text such as "42" becomes 42L, and null stays null. Text that is not a whole number
        // throws NumberFormatException.
        this.id = id == null ? null : Long.valueOf(id);
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTemplateData() {
        return templateData;
    }

    public void setTemplateData(String templateData) {
        this.templateData = templateData;
    }

    public Timestamp getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    /**
     * The template data read from its XML; null when the template has no data.
     */
    public RequestTemplateData getRequestTemplateData() {
        if (templateData == null)
            return null;
        // The XML is parsed again on every call, so changes to the returned object are never
        // written back to templateData. Malformed XML makes JAXB throw DataBindingException.
        return JAXB.unmarshal(new StringReader(templateData), RequestTemplateData.class);
    }
}
