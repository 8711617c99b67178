package oracle.iam.BulkloadPostProcessing.scheduledTask;

import com.selmedor.xl.systemverification.api.DDKernelService;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.DataSource;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.ProcessNotInFailedStageException;
import oracle.iam.platform.kernel.vo.FailedEventResult;
import oracle.iam.platform.utils.logging.SuperLogger;
import oracle.iam.scheduler.vo.TaskSupport;

/**
 * Retries the Failed Orchestrations
 */
public class RetryOrchestration extends TaskSupport{
    private static final Logger LOGGER = SuperLogger.getLogger();
    /**
     * Static, so the list is shared by every instance and run; concurrent runs would overwrite
     * each other's ids.
     */
    private static ArrayList<Long> orchIdList = new ArrayList<Long>();

    public RetryOrchestration() {
    }

    @Override
    public void execute(HashMap params) throws Exception {
        String orchIds = (String) params.get("Orchestration ID");
        String entityType = (String) params.get("Entity Type");
        String operation = (String) params.get("Operation");
        String stage = (String) params.get("Stage");
        String toDate = (String) params.get("To Date");
        String fromDate = (String) params.get("From Date");

        // drop ids collected by a previous run
        orchIdList.clear();

        //add ids which are comma seperated in the input parameter
        addCommaSeperatedIds(orchIds);

        //retrieve ids using SQL query using the input parameter values
        addIdsWithParametersValues(entityType, operation, stage, toDate, fromDate);

        //retry the orchestration for all the ids present in ArrayList orchIdList.
        ProcessNotInFailedStageException notFailed = null;
        for (Long orchId : orchIdList) {
            // Ids are retried in list order; an id not in a failed stage is logged and later ids
            // are still tried, then the first such id fails the run.
            try {
                DDKernelService service = Platform.getService(DDKernelService.class);
                FailedEventResult result = new FailedEventResult(FailedEventResult.Response.RETRY);
                service.handleFailed(orchId, result);
            }
            catch(ProcessNotInFailedStageException e)
            {
                LOGGER.log(Level.SEVERE, e.getMessage());
                if (notFailed == null)
                    notFailed = e;
            }
        }
        if (notFailed != null)
            throw notFailed;
    }
    
    /**
     * Adds the orchestration ids which are comma separated values in the input parameter whose description is 'Orchestration ID'
     */
    private void addCommaSeperatedIds(String orchIds) {
        // Blank entries between commas are skipped; a non-numeric entry throws
        // NumberFormatException and aborts the run, and a null parameter adds no ids.
        if (orchIds == null)
            return;
        for (String orchId : orchIds.split(",")) {
            if(null != orchId && !orchId.trim().equals(""))
                orchIdList.add((new Long(orchId.trim())));
        }
    }

    /**
     * retrieves the orchestration ids using a SQL query using the input parameter values and adds the same to the ArrayList orchIdList.
     * @throws Exception
     */
    private void addIdsWithParametersValues(String entityType, String operation, String stage, String toDate,
            String fromDate) throws Exception {
        Connection dbCtx = null;
        DataSource ds = Platform.getOperationalDS();
        //Don't fire query when Schedule Job is triggered without any filter parameter value
        if ((operation == null || operation.trim().equals("")) && (entityType == null || entityType.trim().equals(""))
                && (stage == null || stage.trim().equals(""))
                && (toDate == null || toDate.trim().equals(""))
                && (fromDate == null || fromDate.trim().equals(""))) {
            return;
        }
        //mark null/empty values of the below parameters with "%" which is a wildcard character to be used in query
        if(operation == null || operation.trim().equals(""))
            operation = "%";
        if(entityType == null || entityType.trim().equals(""))
            entityType = "%";
        if(stage == null || stage.trim().equals(""))
            stage = "%";
        
        // a null/empty date leaves that end of the range open: the first and last day in ddMMyyyy
        if(toDate == null || toDate.trim().equals(""))
            toDate = "31129999";
        if(fromDate == null || fromDate.trim().equals(""))
            fromDate = "01010001";
        
        // validate the from and to date parameters given to the scheduled job
        String serverFormat = "ddMMyyyy";
        String UIFormat = "MMM dd, yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(serverFormat);
        SimpleDateFormat sdf1 = new SimpleDateFormat(UIFormat);
        Date toD = null;
        Date fromD = null;
        // Accepts the UI form first, e.g. "Mar 05, 2024", and rewrites it to "05032024" for the
        // query; otherwise the input must already be eight characters in ddMMyyyy.
        try {
            toD = sdf1.parse(toDate);
            toDate = sdf.format(toD);
        } catch (ParseException e) {
            try {
                // A length mismatch throws a plain Exception rather than a ParseException, so it
                // is not caught by the inner handler and leaves the method.
                if (toDate.length() != serverFormat.length()) {
                    throw new Exception(
                            "Incorrect format of Archival Date parameter. " + "Archival Date is expected in " +
                            serverFormat + " or UI Date format.");
                }
                // Lenient parsing accepts out-of-range parts, e.g. "32012024" rolls over to 1
                // February.
                toD = sdf.parse(toDate);
            } catch (ParseException e1) {
                Object[] params = { e1.getMessage(), e1 };
                throw e1;
            }
        }
        try {
            fromD = sdf1.parse(fromDate);
            fromDate = sdf.format(fromD);
        } catch (ParseException e) {
            try {
                if (fromDate.length() != serverFormat.length()) {
                    throw new Exception(
                            "Incorrect format of Archival Date parameter. " + "Archival Date is expected in " +
                            serverFormat + " or UI Date format.");
                }
                fromD = sdf.parse(fromDate);
            } catch (ParseException e1) {
                Object[] params = { e1.getMessage(), e1 };
                throw e1;
            }
        }

        ResultSet result = null;
        PreparedStatement pStmt = null;
        try {
            dbCtx = ds.getConnection();
            //query to retrieve the matching orchestration ids
            String query = "SELECT ID FROM ORCHPROCESS WHERE ENTITYTYPE LIKE ? AND OPERATION LIKE " +
                           "? AND STAGE LIKE ? AND CREATEDON >= to_date(?,'DDMMYYYY') AND CREATEDON <= to_date(?,'DDMMYYYY')";
            pStmt = dbCtx.prepareStatement(query);

            pStmt.setString(1, entityType);
            pStmt.setString(2, operation);
            pStmt.setString(3, stage);
            pStmt.setString(4, fromDate);
            pStmt.setString(5, toDate);
            result = pStmt.executeQuery();
            while (result.next()) {
                // Ids found here are appended after the listed ids; an id appearing in both is
                // retried twice.
                orchIdList.add(new Long(result.getLong("ID")));
            }
        } catch (SQLException e) {
            LOGGER.log(Level.SEVERE, e.getMessage());
            throw e;
        } finally {
            // A close failure is rethrown, which replaces any earlier exception and skips closing
            // the remaining resources.
            if (null != pStmt) {
                try {
                    pStmt.close();
                } catch (SQLException e) {
                    LOGGER.log(Level.SEVERE, e.getMessage());
                    throw e;
                }
            }
            if (null != result) {
                try {
                    result.close();
                } catch (SQLException e) {
                    LOGGER.log(Level.SEVERE, e.getMessage());
                    throw e;
                }
            }
            if (null != dbCtx) {
                try {
                    dbCtx.close();
                } catch (SQLException e) {
                    LOGGER.log(Level.SEVERE, e.getMessage());
                    throw e;
                }
            }
        }
    }

    @Override
    public HashMap getAttributes() {
        return null;
    }

    @Override
    public void setAttributes() {
    }
}
