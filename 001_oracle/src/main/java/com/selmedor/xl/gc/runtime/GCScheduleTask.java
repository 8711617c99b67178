/*
 * Runs one reconciliation pass for a connector. It reads the connector definition and the IT
 * resource parameters, then pulls pages of target records from a transport provider, starting at a
 * stored timestamp. A format provider parses each page, and each record is validated, transformed
 * and turned into reconciliation events with parent and child data. The inner source class gives
 * the validation and transformation engines each parsed record together with the IT resource
 * parameters. After paging ends, the transport's end call returns a timestamp that is written back
 * to the IT resource; if that path is never reached, the finally block ends the transport instead.
 */
package com.selmedor.xl.gc.runtime;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Operations.GCOperationsIntf;
import Thor.API.Operations.tcITResourceInstanceOperationsIntf;
import Thor.API.Operations.tcReconciliationOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.gc.GCConstants;
import com.selmedor.xl.gc.exception.ProviderException;
import com.selmedor.xl.gc.exception.ReconciliationTransportException;
import com.selmedor.xl.gc.spi.ReconFormatProvider;
import com.selmedor.xl.gc.spi.ReconTransportProvider;
import com.selmedor.xl.gc.util.GCUtilities;
import com.selmedor.xl.gc.util.HashMapOIMRecord;
import com.selmedor.xl.gc.util.ProviderFacade;
import com.selmedor.xl.gc.util.TransformationEngine;
import com.selmedor.xl.gc.util.TransformationSource;
import com.selmedor.xl.gc.util.ValidationEngine;
import com.selmedor.xl.gc.vo.designtime.GenericAdapter;
import com.selmedor.xl.gc.vo.runtime.OIMRecord;
import com.selmedor.xl.gc.vo.runtime.TargetRecord;
import com.selmedor.xl.scheduler.tasks.SchedulerBaseTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GCScheduleTask extends SchedulerBaseTask  {
	private static Logger logger = Logger.getLogger("Xellerate.GC.FrameworkReconciliation");
	/**
	 * Pairs one parsed record with the record built from the IT resource parameters, so the
	 * engines can reach either through one source object.
	 */
	public class ReconRecordSource implements TransformationSource {
		private OIMRecord source;
		private OIMRecord itres;
		
		public ReconRecordSource(OIMRecord record, OIMRecord itresource) {
			this.source = record;
			this.itres = itresource;
		}
		public OIMRecord getSourceRecord() {
			return this.source;
		}
		public  tcUtilityOperationsIntf getUtility(String name) throws tcAPIException {
			return GCScheduleTask.this.getUtility(name);
		}

		public OIMRecord getOIMRecord(String name) {
			// Only the name "ITResource" resolves; any other name gives null, and a null name
			// throws NullPointerException.
			if(name.equals("ITResource" )) return this.itres;
			else return null;
		}		
	}
	
	/** This method will perform the Reconciliation operation for an Adapter Instance in
	 * the following way
	 * <ul>
	 * 	<li> Retrieve Adapter Instance Definition</li>
	 * 	<li> Get the ITResource parameters used by the Adapter Instance (used for transformations)</li>
	 * 	<li> Get the Transport and Format Providers for the Adapter Instance</li>
	 * 	<li> Fetch the pages from the Transport provider, starting from the LastRunTimestamp</li>
	 * 	<li> Parse the MetaData TargetRecords into an Array of OIMRecords </li> 
	 * <li> For each parsed OIMRecord <ul>
	 * 	<li> Validation is done </li> 
	 * 	<li> Transformation is done using the itres instance of the Adapter Instance</li>
	 * 	</ul>
	 * </li>
	 * 
         * <li> Call the end method of the Transport Provider to persist any data</li>
	 * 	<li> Update the LastRunTimestamp to the Timestamp returned by the end method</li> 
         * </ul>
         *
         *
	 */
	protected void execute() {
		// Set once end() has run on the normal path, so the finally block does not call it a
		// second time.
		boolean alreadyEnded = false;
		ReconTransportProvider transport = null;
		try {

			String name = getAttribute("Connector Name");
			String itresource = getAttribute("ITResource");
			boolean firstpass = true;
			ProviderFacade facade = ProviderFacade.getInstance();
			String timestamp = null;
			HashMap itmap = new HashMap();
			int failures = 0;
			int success = 0;
			GCOperationsIntf gcops = (GCOperationsIntf) getUtility(GCOperationsIntf.class.getName());
			tcITResourceInstanceOperationsIntf itresops = (tcITResourceInstanceOperationsIntf) getUtility(tcITResourceInstanceOperationsIntf.class.getName());
			tcReconciliationOperationsIntf reconops = (tcReconciliationOperationsIntf) getUtility(tcReconciliationOperationsIntf.class.getName());
		
			GenericAdapter adapterDef = gcops.lookup(name);
			// Full reconciliation asks OIM whether an event would be ignored before creating it;
			// any other type always creates the event.
			boolean fullrecon = adapterDef.getReconType().equals("Full");
			Map map = new HashMap();
			map.put("IT Resource.Name", itresource);
			tcResultSet result = itresops.findITResourceInstances(map);
			// Reads the key from the current row of the lookup by IT resource name.
			long itreskey = result.getLongValue("IT Resource.Key");
		        tcResultSet itrs = itresops.getITResourceInstanceParameters(itreskey);
		        for (int i = 0; i < itrs.getRowCount(); i++) {
		            itrs.goToRow(i);
		            // The timestamp parameter is kept apart for the first page request, but it
		            // also goes into itmap with all the other parameters.
		            if(itrs.getStringValue("IT Resources Type Parameter.Name").equals(GCConstants.TIMESTAMP_ITPARAM ))
		                timestamp = itrs.getStringValue("IT Resource.Parameter.Value");
		            itmap.put(itrs.getStringValue("IT Resources Type Parameter.Name"),itrs.getStringValue("IT Resource.Parameter.Value"));
		        }
		        HashMapOIMRecord record = new HashMapOIMRecord(itmap);
			transport = (ReconTransportProvider)facade.getProvider(name, adapterDef.getReconTransport(),"ReconTransportProvider");
			ReconFormatProvider format = (ReconFormatProvider)facade.getProvider(name, adapterDef.getReconFormat(),"ReconFormatProvider");
			// Paging stops when a page is null or empty, or when the task is stopped. firstpass
			// makes getFirstPage, with the stored timestamp, run exactly once, and every later
			// call uses getNextPage.
			while(true) {
				TargetRecord[] targetrecords = null;
				if(firstpass) {
					targetrecords = transport.getFirstPage(adapterDef.getPageSize(),timestamp);
					firstpass = false;
				} else {
					targetrecords = transport.getNextPage(adapterDef.getPageSize());
				}

				if(targetrecords == null || targetrecords.length == 0) break;
				
				OIMRecord[] oimrecords = format.parseRecords(targetrecords);
				
				String roName = itresource;
				//Iterate through the Parsed Records
				for(int i=0; i<oimrecords.length; i++ ) {
					
					// The IT resource record is shared by every source, and the parsed record
					// changes on each iteration.
					ReconRecordSource source = new ReconRecordSource(oimrecords[i],(OIMRecord) record);
					if(ValidationEngine.validate(source, adapterDef.getTargetField())) {
					  OIMRecord reconRecord = TransformationEngine.transform(source, "Reconciliation", adapterDef.getReconFields());
					  // Create the Event in OIM for Reconciling the data
					  long eventID =  -1;
					  Map parentData = reconRecord.getParentData();
					
					/* Convert date-typed fields to the default date format of OIM. */
					GCUtilities gcUtilitiesObj = new GCUtilities();
					// An empty child name with false selects the parent-level date fields.
					ArrayList dateTypeFields = gcUtilitiesObj.getDateTypeFields(adapterDef.getReconFields(), "", false);
					String sourceDateFormat = adapterDef.getSourceDateFormat();
					String targetDateFormat = this.getDefaultDateFormat(reconops);	
					gcUtilitiesObj.modifyDateFormat(dateTypeFields, parentData, sourceDateFormat, targetDateFormat);

					// In full mode an event is created here only if OIM does not ignore the parent
					// data; otherwise eventID stays -1 until a child may need one.
					boolean needToCreateRecon = false;
					if(fullrecon) {
						if(!reconops.ignoreEvent(roName,parentData)) {
							needToCreateRecon = true;
						} 
					} else {
						needToCreateRecon = true;
					}
					if(needToCreateRecon){
						eventID = reconops.createReconciliationEvent(roName,parentData, false);
					}
					//Iterate through all the Child Records present
					Collection childs = reconRecord.getChildDataNames();
					if(childs != null && childs.size() > 0 ) {
						Iterator iter = childs.iterator();
						while(iter.hasNext()) {
							String child = (String) iter.next();
							List childrecords = reconRecord.getChildDataSet(child);
							//The Child data records persist data as a List but
							//ignoreEventAttributeData expects a Map Array
							int size = 0;
							if(childrecords != null && childrecords.size() >0) {
								size = childrecords.size();
							}
							// When the child list is null or empty this is an empty array, so
							// ignoreEventAttributeData still gets a non-null array.
							Map[] childMapArray = new Map[size];
							int x =0;
							if(size > 0) {
								Iterator iterator = childrecords.iterator();
								while(iterator.hasNext()) {
									childMapArray[x] = (Map) iterator.next();
									// Date conversion works on the same Map objects that
									// childrecords holds, so the converted values also reach
									// addDirectBulkMultiAttributeData.
									ArrayList childDateTypeFields = gcUtilitiesObj.getDateTypeFields(adapterDef.getReconFields(), child, true);
																		
									gcUtilitiesObj.modifyDateFormat(childDateTypeFields,childMapArray[x], sourceDateFormat, targetDateFormat);
									x++;
								}
							}
							boolean add = false;
							if(!fullrecon) { 
								add = true;
							} else if(!reconops.ignoreEventAttributeData(roName,parentData,child,childMapArray)) {
								add = true;							
								// The parent data alone was ignored but this child's data was not,
								// so the event is created now; later children reuse it.
								if(eventID == -1)  {
									eventID = reconops.createReconciliationEvent(roName,parentData, false);
								}
							}
							if(size > 0 ) {
								if(add) {
									reconops.addDirectBulkMultiAttributeData(eventID, child,childrecords);
									reconops.providingAllMultiAttributeData(eventID,child,adapterDef.isAllMultiAttributeData());
								}
								
							} else {
								if(add) {
									// An empty list is still sent when add is true, so OIM
									// receives this child table as present with no rows.
									childrecords = new ArrayList();
									reconops.addDirectBulkMultiAttributeData(eventID, child, childrecords);
									reconops.providingAllMultiAttributeData(eventID,child,adapterDef.isAllMultiAttributeData());
								}
							}
						}
					}
					// Only finished events count as successes; records ignored in full mode count
					// as neither success nor failure.
					if(eventID > 0) {
						reconops.finishReconciliationEvent(eventID);	
						success++;
					}
					} else {
						logger.warn("Record failed on Validation and therefore would not be Reconciled");
						logger.warn("Parent Data -->"+source.getSourceRecord().getParentData());
						failures++;
						// The check runs only when both the threshold and the minimum event count
						// are positive.
						if( adapterDef.getValidationThreshold() >0  && adapterDef.getMinReconEvent() > 0) {
							if(success + failures > adapterDef.getMinReconEvent()) {
								// Integer percentage: with minimum 10 and threshold 20, 8
								// successes and 3 failures give 11 > 10 and 300/11 = 27 > 20, so
								// the run stops.
								if( (failures *100)/(success+failures) > adapterDef.getValidationThreshold()) {
									throw new Exception("Stopping Reconciliation because too many validation failures are encountered: "+failures+" out of "+(success+failures)+" : Stop Reconciliation threshold: "+adapterDef.getValidationThreshold()+"% reached");
								}
							}
						}
						
					}
				}
				// The stop request is checked only after a whole page has been processed.
				if(!isStopped()) continue;
				else break;
			}
			// The timestamp from end() becomes the starting point for the next run.
			timestamp = transport.end();
			alreadyEnded = true;
			map.clear();
			map.put(GCConstants.TIMESTAMP_ITPARAM ,timestamp);
			itresops.updateITResourceInstanceParameters(itreskey,map);
		} catch (Exception ex) {
			logger.error("Reconciliation Encountered error: ",ex);
                        boolean failStatus = true;
                        if(ex instanceof ProviderException) {
                           Throwable exception = ex.getCause();
                           // A transport cause carrying exactly this missing-staging-files message
                           // is logged but does not mark the task as failed.
                           if(exception != null && exception instanceof ReconciliationTransportException) {
                                String errMsg = exception.getMessage();
                                if(errMsg.equalsIgnoreCase("No Parent files in staging directory or necassary access(READ) permissions are missing")) {
                                        failStatus = false;
                                }
                           }
                        }
			if(failStatus) {
                                setResult(ex);
				setSuccess(false);
			}
			// This warning is logged for every caught exception, before the finally block ends the
			// transport.
			logger.warn("Though Reconciliation Scheduled task has encountered an error, Reconciliation Transport providers have been \"ended\" smoothly. Any provider operation that occurs during that \"end\" or \"clean-up\" phase would have been executed e.g. Data archival. In case you want that data to be a part of next Reconciliation execution, restore it from Staging. Provider logs must be containing details about storage entities that would have been archived");

		} finally {
			// Runs after an exception or before end() was reached; an exception thrown by this end
			// call is only logged.
			if(!alreadyEnded && transport != null) 
			try {
				transport.end();
			} catch(ProviderException pe) {
				logger.error("Reconciliation Transport provider could not be ended finally: ", pe);
			}

			
		}
	}

	private String getDefaultDateFormat(tcReconciliationOperationsIntf reconops) throws tcAPIException {
	    
		String dateFormat = "";
		
		try{
			dateFormat = reconops.getDefaultDateFormat();
		}catch(tcAPIException ex){
			// Wraps the failure with a message that says which lookup failed.
			throw new tcAPIException("Unable to retrieve default date format", ex);
		}

		return dateFormat;
	}
}
