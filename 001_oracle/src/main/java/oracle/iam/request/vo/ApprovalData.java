/*
 * Data holder for one approval instance, tied to a request key; ApprovalRepository finds it by
 * approvalInstanceID and sets status to approved, rejected or approval failure.
 */
package oracle.iam.request.vo;

public class ApprovalData  {

	/**
	 * A primitive, so an unset request key reads as 0, while approvalKey is a Long that stays null
	 * until set.
	 */
	private long requestKey;

	private String approvalInstanceID;

	private String status;

	private Long approvalKey;

	private String stage;

	public void setRequestKey(long requestKey) {
		this.requestKey = requestKey;
	}

	public long getRequestKey() {
		return requestKey;
	}

	public void setApprovalInstanceID(String approvalInstanceID) {
		this.approvalInstanceID = approvalInstanceID;
	}

	public String getApprovalInstanceID() {
		return approvalInstanceID;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}

	public Long getApprovalKey() {
		return approvalKey;
	}

	public void setApprovalKey(Long approvalKey) {
		this.approvalKey = approvalKey;
	}

	public String getStage() {
		return stage;
	}

	public void setStage(String stage) {
		this.stage = stage;
	}
}
