/*
 * Each method repeats a SILService method under the same name with an x suffix, keeping the same
 * parameters, return type and throws clause and adding one wrappedContext string at the end. A
 * forwarding caller therefore passes its arguments in order and appends the context. A simulation
 * runs through getDataTransformationInputx and then one of the two execute calls. In the
 * asynchronous case, getPreventiveAsynchConflictSimulationResultx is called afterwards.
 */
package oracle.iam.grc.sod.api;

import java.util.List;
import java.util.Map;

import oracle.iam.grc.sod.exception.SILDBException;
import oracle.iam.grc.sod.exception.SILException;
import oracle.iam.grc.sod.exception.SILInfrastructureException;
import oracle.iam.grc.sod.exception.SILRegistrationException;
import oracle.iam.grc.sod.exception.SILServiceComponentException;
import oracle.iam.grc.sod.exception.SILTopologyException;
import oracle.iam.grc.sod.vo.AsynchAnalysisReference;
import oracle.iam.grc.sod.vo.LookupResultSet;
import oracle.iam.grc.sod.vo.SILTopology;
import oracle.iam.grc.sod.vo.SoDAnalysisInput;
import oracle.iam.grc.sod.vo.SoDAnalysisResult;

/**
 * Remote-side counterpart of SILService. Every method takes the string produced by
 * ContextManager.wrapContext, which may be null.
 */
public abstract interface SILServiceExtended
{
  /**
   * Takes back the references from executeAsynchronousSoDSimulationx; id1_a and id2_a keep their
   * positions ahead of wrappedContext.
   */
  public abstract SoDAnalysisResult[] getPreventiveAsynchConflictSimulationResultx(AsynchAnalysisReference[] ref_a, long id1_a, long id2_a, String wrappedContext) throws SILException, SILInfrastructureException, SILRegistrationException, SILServiceComponentException;

  /**
   * wrappedContext follows long_op_ref, and the only declared exceptions are SILException and
   * SILRegistrationException.
   */
  public abstract boolean isSynchx(long long_op_ref, String wrappedContext) throws SILException, SILRegistrationException;

  public abstract SoDAnalysisInput[] getDataTransformationInputx(Map map_a, long id1_a, long id2_a, long id3_a, String wrappedContext) throws SILRegistrationException, SILException, SILInfrastructureException;

  /**
   * As in the client call, activityId sits between the input array and id1_a, so forwarding keeps
   * the arguments aligned.
   */
  public abstract AsynchAnalysisReference[] executeAsynchronousSoDSimulationx(SoDAnalysisInput[] anal_input_a, long activityId, long id1_a, String wrappedContext) throws SILException, SILInfrastructureException, SILRegistrationException, SILServiceComponentException;

  public abstract SoDAnalysisResult[] executeSynchronousSoDSimulationx(SoDAnalysisInput[] anal_input_a, long id1_a, long id2_a, String wrappedContext) throws SILException, SILRegistrationException, SILInfrastructureException, SILServiceComponentException;

  public abstract SILTopology getIdsFromTopologyx(String sod_top, String wrappedContext) throws SILException, SILTopologyException;

  public abstract List getSystemTypeDatax(String wrappedContext) throws SILRegistrationException;

  public abstract List getServiceCompDatax(String wrappedContext) throws SILRegistrationException;

  /**
   * Takes nothing but the context, as do getSystemTypeDatax, getServiceCompDatax and
   * getSystemIdsx.
   */
  public abstract void registerScompsx(String wrappedContext) throws SILRegistrationException;

  public abstract long registerSystemTypex(String System_str, String System_Name, String wrappedContext) throws SILRegistrationException;

  /**
   * ParametersMap is passed as a raw Map, and the long result matches that of registerSystemTypex.
   */
  public abstract long registerSystemContextx(long ObjectKey, String System_Name, Map ParametersMap, String wrappedContext) throws SILRegistrationException;

  /**
   * Declares only SILDBException and is the only method here that can raise it.
   */
  public abstract LookupResultSet getSystemIdsx(String wrappedContext) throws SILDBException;
}
