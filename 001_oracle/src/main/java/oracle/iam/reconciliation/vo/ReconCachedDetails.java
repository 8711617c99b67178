/*
 * Mutable holder of cached reconciliation details: entity type, event status, job and profile IDs,
 * parent table key, change type and action date, plus an all-data flag kept as the string "1" or
 * "0". The constructor fills every field and starts the flag at "0". Setters exist for most
 * fields, but change type and action date can only be set at construction.
 */
package oracle.iam.reconciliation.vo;

import java.util.Date;

import oracle.iam.reconciliation.api.ChangeType;

public class ReconCachedDetails {

	
	private String entityType;
	private String eventStatus;
	private Long   jobID;
	private String profileID;
	private Long   parentTableKey;
	private ChangeType changeType;
	private Date actionDate;
	private String allDataFlag;
	public ReconCachedDetails(String entityType, String eventStatus, Long jobID, String profileID,
			Long parentTableKey, ChangeType changeType, Date actionDate) {
		this.entityType = entityType;
		this.eventStatus = eventStatus;
		this.jobID = jobID;
		this.profileID = profileID;
		this.parentTableKey = parentTableKey;
		this.changeType = changeType;
		this.actionDate = actionDate;
		allDataFlag = "0";
	}
	public String getEntityType() {
		return entityType;
	}
	public void setEntityType(String entityType) {
		this.entityType = entityType;
	}
	public String getEventStatus() {
		return eventStatus;
	}
	public void setEventStatus(String eventStatus) {
		this.eventStatus = eventStatus;
	}
	
	public Long getJobID() {
		return jobID;
	}
	public void setJobID(Long jobID) {
		this.jobID = jobID;
	}
	public Long getParentTableKey() {
		return parentTableKey;
	}
	public void setParentTableKey(Long parentTableKey) {
		this.parentTableKey = parentTableKey;
	}
	public String getProfileID() {
		return profileID;
	}
	public void setProfileID(String profileID) {
		this.profileID = profileID;
	}
	public ChangeType getChangeType() {
		return changeType;
	}
	public Date getActionDate() {
		return actionDate;
	}
	public String getAllDataFlag() {
		return allDataFlag;
	}
	/**
	 * Turns the boolean into the string flag: true gives "1" and false gives "0", so
	 * getAllDataFlag never returns null.
	 */
	public void setAllDataFlag(boolean alldata) {
		if(alldata){
			allDataFlag = "1";
		}else{
			allDataFlag = "0";
		}
	}
	
	
}
