/*
 * Declares the schedule-task operations that tcScheduleTaskOperationsIntfDelegate calls. Each one
 * matches a delegate method, with an x suffix and an extra trailing String context argument.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcITResourceNotFoundException;
import Thor.API.Exceptions.tcProcessNotFoundException;
import Thor.API.Exceptions.tcTaskNotFoundException;

import com.selmedor.xl.dataobj.tcDataSet;

import java.util.Map;

/**
 * The explicit abstract modifier adds nothing, because every interface is implicitly abstract.
 */
public abstract interface tcScheduleTaskOperationsIntfExtended
{
  public abstract void updateITResourceParameterx(String name, String value, String context)
    throws tcITResourceNotFoundException, tcAPIException;

  public abstract void executeEscalationOnTaskx(tcDataSet taskData, String context)
    throws tcTaskNotFoundException, tcAPIException;

  public abstract void updateScheduleTaskx(String taskName, Map attributes, String context)
    throws tcTaskNotFoundException, tcAPIException;

  /**
   * instanceKey is the only primitive argument, and the delegate passes it through unchanged.
   */
  public abstract void createScheduleItemx(String processName, String taskName, Map attributes, long instanceKey, String context)
    throws tcProcessNotFoundException, tcTaskNotFoundException, tcAPIException;

  public abstract String getNamex(String context)
    throws tcAPIException;

  public abstract void setLanguagex(String language, String context);

  public abstract void setCountryx(String country, String context);

  public abstract void setVariantx(String variant, String context);

  public abstract void closex(String context);
}
