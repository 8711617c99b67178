/*
 * getDataTransformationInput builds the SoDAnalysisInput array that both simulation calls accept.
 * The synchronous call returns results directly. The asynchronous call returns
 * AsynchAnalysisReference objects, which are later passed to
 * getPreventiveAsynchConflictSimulationResult. Each method has a twin in SILServiceExtended that
 * carries an x suffix and a trailing wrapped context.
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
import oracle.iam.platform.annotations.Service;

/**
 * SIL (SoD integration layer) service: SoD simulations and the registration of systems and
 * service components. SILServiceDelegate forwards each call to SILServiceExtended.
 */
@Service
public abstract interface SILService
{
  /**
   * Takes the references returned by executeAsynchronousSoDSimulation and yields SoDAnalysisResult
   * objects, the same type that the synchronous run returns directly.
   */
  public abstract SoDAnalysisResult[] getPreventiveAsynchConflictSimulationResult(AsynchAnalysisReference[] ref_a, long id1_a, long id2_a) throws SILException, SILInfrastructureException, SILRegistrationException, SILServiceComponentException;

  /**
   * Answers for one operation reference given as a long, and unlike the simulation calls it
   * declares no infrastructure or component exception.
   */
  public abstract boolean isSynch(long long_op_ref) throws SILException, SILRegistrationException;

  /**
   * Builds, from a raw map, the SoDAnalysisInput array that both simulation calls accept.
   */
  public abstract SoDAnalysisInput[] getDataTransformationInput(Map map_a, long id1_a, long id2_a, long id3_a) throws SILRegistrationException, SILException, SILInfrastructureException;

  /**
   * Returns references rather than results; keep them to fetch the outcome later through
   * getPreventiveAsynchConflictSimulationResult.
   */
  public abstract AsynchAnalysisReference[] executeAsynchronousSoDSimulation(SoDAnalysisInput[] anal_input_a, long activityId, long id1_a) throws SILException, SILInfrastructureException, SILRegistrationException, SILServiceComponentException;

  public abstract SoDAnalysisResult[] executeSynchronousSoDSimulation(SoDAnalysisInput[] anal_input_a, long id1_a, long id2_a) throws SILException, SILRegistrationException, SILInfrastructureException, SILServiceComponentException;

  /**
   * This is the only call that can raise SILTopologyException, which is thrown when sod_top cannot
   * be read into a SILTopology.
   */
  public abstract SILTopology getIdsFromTopology(String sod_top) throws SILException, SILTopologyException;

  public abstract List getSystemTypeData() throws SILRegistrationException;

  public abstract List getServiceCompData() throws SILRegistrationException;

  public abstract void registerScomps() throws SILRegistrationException;

  public abstract long registerSystemType(String System_str, String System_Name) throws SILRegistrationException;

  public abstract long registerSystemContext(long ObjectKey, String System_Name, Map ParametersMap) throws SILRegistrationException;

  /**
   * This is the only call that declares SILDBException, and it returns its rows as a
   * LookupResultSet.
   */
  public abstract LookupResultSet getSystemIds() throws SILDBException;
}
