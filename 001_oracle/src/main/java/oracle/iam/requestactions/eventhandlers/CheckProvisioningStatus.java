/*
 * Checks whether the account linked to the current request has reached the state the request asked
 * for, and if so sets an empty EventResult on this process and event through OrchestrationEngine.
 * getOstStatus reads the status by joining oiu to ost on ost_key for the request key. The request
 * model name comes from RequestService.getCompleteRequestData. The model and status are then
 * matched as pairs: provisioning with Provisioned, enabling with Enabled, disabling with Disabled,
 * and de-provisioning with Revoked. Request-service failures are logged and rethrown as
 * EventFailedException carrying the IAM-2040502 message.
 */
package oracle.iam.requestactions.eventhandlers;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.spi.PostProcessHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.eventhandlers.RequestEventHandler;
import oracle.iam.request.exception.NoRequestPermissionException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.Request;
import oracle.iam.requestactions.resources.LRB;

public class CheckProvisioningStatus extends RequestEventHandler implements PostProcessHandler {

	@Override
	public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration) {
		return false;
	}

	@Override
	public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration) {

	}

	@Override
	public EventResult execute(long processId, long eventId, Orchestration orchestration) {
		
		__.LOGGER.entering(getClass().getName(), "execute", new Object[] { Long.valueOf(processId), Long.valueOf(eventId), orchestration });
		__.LOGGER.log(Level.INFO, "IAMREQACTION-00013", "Process id " + processId + "." + "Event Id " + eventId + ".");

		// getRequestKeyFromContext comes from RequestEventHandler; String.valueOf gives the string
		// form that both the SQL lookup and RequestService take.
		String requestKey = String.valueOf(getRequestKeyFromContext());

		__.LOGGER.log(Level.INFO, "Request Key: " + requestKey);

		// The status is read before the request is loaded. It is "" when no row matches or the
		// query fails, and then none of the model branches can match.
		String ostStatus = this.getOstStatus(requestKey);

		RequestService requestService = Platform.getService(RequestService.class);
		Request request = null;

		try {
			request = requestService.getCompleteRequestData(requestKey);
			String requestModel = request.getRequestModelName();
			__.LOGGER.log(Level.INFO, "Request Model: " + requestModel);

			boolean isCallback = false;
		
			
			// All comparisons ignore case. In the de-provision branch && binds tighter than ||, so
			// it reads (De-Provision && Revoked) || (Self De-Provision && Revoked). For example,
			// "Enable Provisioned Resource" with status "Disabled" matches no branch.
			if ((("Provision Resource".equalsIgnoreCase(requestModel)) || ("Self-Request Resource".equalsIgnoreCase(requestModel))) && "Provisioned".equalsIgnoreCase(ostStatus)) {

				// If it's a provision request and the status is provisioned
				isCallback = true;

			} else if (("Enable Provisioned Resource".equalsIgnoreCase(requestModel)) && "Enabled".equalsIgnoreCase(ostStatus)) {

				// If it's a enable request and the status is enabled
				isCallback = true;

			}

			else if (("Disable Provisioned Resource".equalsIgnoreCase(requestModel)) && "Disabled".equalsIgnoreCase(ostStatus)) {

				// If it's a disable request and the status is disabled
				isCallback = true;

			}

			else if (("De-Provision Resource".equalsIgnoreCase(requestModel)) && "Revoked".equalsIgnoreCase(ostStatus) || ("Self De-Provision Resource".equalsIgnoreCase(requestModel)) && "Revoked".equalsIgnoreCase(ostStatus)) {

				// If it's a De Provision request and the status is revoked
				isCallback = true;
			}

			// When isCallback is false the engine is not notified, and execute still returns a new
			// EventResult below.
			if (isCallback) {

				OrchestrationEngine orchEngine = Platform.getService(OrchestrationEngine.class);

				// The result is set for the same processId and eventId this handler was invoked
				// with.
				orchEngine.setEventResult(processId, eventId, new EventResult());
			}

		} catch (RequestServiceException e) {
			// Both catch blocks log and wrap the exception the same way, keeping the original as
			// the cause.
			Object[] params = { e.getMessage() };
			__.LOGGER.log(Level.SEVERE, "IAM-2040502", params);
			throw new EventFailedException(processId, LRB.DEFAULT.getString("IAM-2040502"), e.getMessage(), e.getMessage(), getClass().getName(), e);
		} catch (NoRequestPermissionException e) {
			Object[] params = { e.getMessage() };
			__.LOGGER.log(Level.SEVERE, "IAM-2040502", params);
			throw new EventFailedException(processId, LRB.DEFAULT.getString("IAM-2040502"), e.getMessage(), e.getMessage(), getClass().getName(), e);
		}

		__.LOGGER.exiting(getClass().getName(), "execute", new Object[] { Long.valueOf(processId), Long.valueOf(eventId), orchestration });
		return new EventResult();
	}

	@Override
	public BulkEventResult execute(long processId, long eventId, BulkOrchestration orchestration) {
		return null;
	}

	@Override
	public void initialize(HashMap<String, String> parameters) {

	}

	/**
	 * Only the first row's ost_status is returned. The query has no ORDER BY, so if several oiu
	 * rows share the request key, which one comes first is not fixed.
	 */
	String getOstStatus(String requestKey) {

		__.LOGGER.entering(getClass().getName(), "getOstStatus");

		String ostStatus = "";
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		try {

			con = Platform.getOperationalDS().getConnection();

			ps = con.prepareStatement("select ost_status from oiu,ost where oiu.ost_key = ost.ost_key and oiu.request_key = ?");
			// The request key is bound as a string parameter rather than concatenated into the
			// SQL.
			ps.setString(1, requestKey);

			rs = ps.executeQuery();

			if (rs.next()) {

				ostStatus = rs.getString("ost_status");
				__.LOGGER.log(Level.INFO, "Object Status: " + ostStatus);
			}

		} catch (SQLException e) {

			// SQL errors are logged and swallowed, so the caller receives "" or whatever was read
			// before the failure.
			__.LOGGER.log(Level.SEVERE, "DB Conection Error while getting callback info" + e + e.getMessage());

		} finally {

			// Each close sits in its own try, so a failure closing the result set or statement
			// does not stop the connection from being closed.
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {

					__.LOGGER.log(Level.SEVERE, "DB Conection Error while closing connection" + e + e.getMessage());
				}
			}

			if (ps != null) {
				try {
					ps.close();
				} catch (SQLException e) {

					__.LOGGER.log(Level.SEVERE, "DB Conection Error while closing connection" + e + e.getMessage());
				}
			}

			if (con != null) {
				try {
					con.close();
				} catch (SQLException e) {

					__.LOGGER.log(Level.SEVERE, "DB Conection Error while closing connection" + e + e.getMessage());
				}
			}
		}

		__.LOGGER.exiting(getClass().getName(), "getOstStatus");

		return ostStatus;

	}

	/**
	 * Always returns false.
	 */
	public boolean isApplicable() {

		return false;

	}

}
