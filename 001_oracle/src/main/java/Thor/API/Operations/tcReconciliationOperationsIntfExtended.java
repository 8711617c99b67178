/*
 * Declares reconciliation operations in which every method ends with a String context argument
 * after its ordinary parameters. The createReconciliationEventx and
 * createDeleteReconciliationEventx overloads return a long, which is the type that the attribute,
 * finish, process, close and link methods take as eventKey. Other methods work on whole sets of
 * records, and their result and parameter types line up from a Set to a tcResultSet to a long
 * array. Map, List and Set appear as raw types, so the compiler does not check what they contain.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAttributeNotFoundException;
import Thor.API.Exceptions.tcDataNotProvidedException;
import Thor.API.Exceptions.tcEventDataReceivedException;
import Thor.API.Exceptions.tcEventNotFoundException;
import Thor.API.Exceptions.tcIDNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcMultipleMatchesFoundException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import java.sql.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface tcReconciliationOperationsIntfExtended
{
  /**
   * Both ignoreEventx overloads take an object name and a Map of field values and return a
   * boolean. The second adds a dateFormat string, and many overloads below follow the same
   * pattern.
   */
  public abstract boolean ignoreEventx(String objectName, Map data, String context)
    throws tcObjectNotFoundException, tcAPIException;

  public abstract boolean ignoreEventx(String objectName, Map data, String dateFormat, String context)
    throws tcObjectNotFoundException, tcAPIException;

  public abstract boolean ignoreEventAttributeDatax(String objectName, Map data, String attributeName, Map[] attributeData, String context)
    throws tcAPIException, tcObjectNotFoundException;

  public abstract boolean ignoreEventAttributeDatax(String objectName, Map data, String attributeName, Map[] attributeData, String dateFormat, String context)
    throws tcAPIException, tcObjectNotFoundException;

  /**
   * Takes a boolean providingAll for one named attribute of an event; the overload below adds a
   * second long, parentKey.
   */
  public abstract void providingAllMultiAttributeDatax(long eventKey, String attributeName, boolean providingAll, String context)
    throws tcAPIException;

  public abstract void providingAllMultiAttributeDatax(long eventKey, long parentKey, String attributeName, boolean providingAll, String context)
    throws tcAPIException;

  /**
   * Of the lifecycle methods, only finishReconciliationEventx declares tcEventNotFoundException
   * and tcEventDataReceivedException; processReconciliationEventx and closeReconciliationEventx
   * declare only tcAPIException.
   */
  public abstract void finishReconciliationEventx(long eventKey, String context)
    throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException;

  public abstract void processReconciliationEventx(long eventKey, String context)
    throws tcAPIException;

  public abstract void closeReconciliationEventx(long eventKey, String context)
    throws tcAPIException;

  /**
   * Both overloads return a raw Set and declare tcIDNotFoundException and
   * tcMultipleMatchesFoundException; the second adds an options Map.
   */
  public abstract Set provideDeletionDetectionDatax(String objectName, Map[] data, String context)
    throws tcIDNotFoundException, tcMultipleMatchesFoundException, tcAPIException;

  public abstract Set provideDeletionDetectionDatax(String objectName, Map[] data, Map options, String context)
    throws tcAPIException, tcIDNotFoundException, tcMultipleMatchesFoundException;

  /**
   * Takes a Set of account keys, the same raw type that provideDeletionDetectionDatax returns, and
   * yields a tcResultSet that deleteDetectedAccountsx can accept.
   */
  public abstract tcResultSet getMissingAccountsx(String objectName, Set accountKeys, String context)
    throws tcIDNotFoundException, tcDataNotProvidedException, tcAPIException;

  public abstract tcResultSet getMissingAccountsx(String objectName, Set accountKeys, Map options, String context)
    throws tcAPIException, tcIDNotFoundException, tcDataNotProvidedException;

  public abstract long[] deleteDetectedAccountsx(tcResultSet accounts, String context)
    throws tcAPIException;

  public abstract String getNamex(String context)
    throws tcAPIException;

  /**
   * The four addDirectBulkMultiAttributeDatax overloads cover every combination of an optional
   * parentKey and an optional dateFormat. Only the parentKey forms declare
   * tcAttributeNotFoundException and tcInvalidAttributeException.
   */
  public abstract void addDirectBulkMultiAttributeDatax(long eventKey, String attributeName, List data, String dateFormat, String context)
    throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException;

  public abstract void addDirectBulkMultiAttributeDatax(long eventKey, long parentKey, String attributeName, List data, String context)
    throws tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException, tcAPIException;

  public abstract void addDirectBulkMultiAttributeDatax(long eventKey, String attributeName, List data, String context)
    throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException;

  public abstract void addDirectBulkMultiAttributeDatax(long eventKey, long parentKey, String attributeName, List data, String dateFormat, String context)
    throws tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException, tcAPIException;

  /**
   * Unlike the eventKey methods, deleteBulkMultiAttributeDatax finds its target by object name and
   * a Map of field values, then passes a List of attribute data, and returns nothing.
   */
  public abstract void deleteBulkMultiAttributeDatax(String objectName, Map data, String attributeName, List attributeData, String context)
    throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException, tcObjectNotFoundException;

  public abstract void deleteBulkMultiAttributeDatax(String objectName, Map data, String attributeName, List attributeData, String dateFormat, String context)
    throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException, tcObjectNotFoundException;

  /**
   * setLanguagex, setCountryx, setVariantx and closex declare no checked exceptions, so any
   * failure reaches the caller only as an unchecked exception.
   */
  public abstract void setLanguagex(String language, String context);

  public abstract void setCountryx(String country, String context);

  public abstract void setVariantx(String variant, String context);

  public abstract void closex(String context);

  public abstract String getDefaultDateFormatx(String context)
    throws tcAPIException;

  /**
   * The four createReconciliationEventx overloads cover each combination of an optional dateFormat
   * and an optional actionDate. Each also takes the required object name, field Map and
   * finishEvent flag, and each returns a long.
   */
  public abstract long createReconciliationEventx(String objectName, Map data, boolean finishEvent, String context)
    throws tcObjectNotFoundException, tcAPIException;

  public abstract long createReconciliationEventx(String objectName, Map data, boolean finishEvent, String dateFormat, String context)
    throws tcObjectNotFoundException, tcAPIException;

  /**
   * actionDate is java.sql.Date rather than java.util.Date, so a caller holding a java.util.Date
   * has to convert it first.
   */
  public abstract long createReconciliationEventx(String objectName, Map data, boolean finishEvent, Date actionDate, String context)
    throws tcObjectNotFoundException, tcAPIException;

  public abstract long createReconciliationEventx(String objectName, Map data, boolean finishEvent, String dateFormat, Date actionDate, String context)
    throws tcObjectNotFoundException, tcAPIException;

  /**
   * The addMultiAttributeDatax and addDirectMultiAttributeDatax families each have four overloads
   * over an optional parentKey and an optional dateFormat, and each returns a long. As with the
   * bulk methods, only the parentKey forms declare the attribute exceptions.
   */
  public abstract long addMultiAttributeDatax(long eventKey, String attributeName, Map data, String dateFormat, String context)
    throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException;

  public abstract long addMultiAttributeDatax(long eventKey, String attributeName, Map data, String context)
    throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException;

  public abstract long addMultiAttributeDatax(long eventKey, long parentKey, String attributeName, Map data, String dateFormat, String context)
    throws tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException, tcAPIException;

  public abstract long addMultiAttributeDatax(long eventKey, long parentKey, String attributeName, Map data, String context)
    throws tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException, tcAPIException;

  public abstract long addDirectMultiAttributeDatax(long eventKey, String attributeName, Map data, String dateFormat, String context)
    throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException;

  public abstract long addDirectMultiAttributeDatax(long eventKey, long parentKey, String attributeName, Map data, String dateFormat, String context)
    throws tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException, tcAPIException;

  public abstract long addDirectMultiAttributeDatax(long eventKey, long parentKey, String attributeName, Map data, String context)
    throws tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException, tcAPIException;

  public abstract long addDirectMultiAttributeDatax(long eventKey, String attributeName, Map data, String context)
    throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException;

  /**
   * Both overloads take an object name and a field Map like createReconciliationEventx, but they
   * have no finishEvent flag; they return a long.
   */
  public abstract long createDeleteReconciliationEventx(String objectName, Map data, String context)
    throws tcObjectNotFoundException, tcAPIException;

  public abstract long createDeleteReconciliationEventx(String objectName, Map data, String dateFormat, String context)
    throws tcAPIException, tcObjectNotFoundException;

  /**
   * Both link methods take an eventKey and a second long key; only linkEventToUserx declares
   * tcUserNotFoundException.
   */
  public abstract void linkEventToResourceInstanceForUserx(long eventKey, long instanceKey, String context)
    throws tcEventNotFoundException, tcAPIException;

  public abstract void linkEventToUserx(long eventKey, long userKey, String context)
    throws tcEventNotFoundException, tcUserNotFoundException, tcAPIException;
}
