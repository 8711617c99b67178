// Stand-in for the identity server's generic-connector operations bean (GCOperationsIntf), bound by
// weblogic.standin.Server: a connector's definition, kept in the state folder as
// standin.home/generic-connectors/<connector name>.properties:
//   reconType (Full or another type), reconTransport and reconFormat (the provider classes),
//   pageSize, sourceDateFormat, validationThreshold (percent), minReconEvent, allMultiAttributeData,
//   targetField.1, targetField.2, ... and reconField.1, ...: a field each, as
//   name,dataType,childDataSet,source,required (String, Number or Date; an empty child data set or
//   source is none; required is true or false).
package weblogic.standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import Thor.API.Exceptions.tcAPIException;

import com.selmedor.xl.gc.vo.designtime.FieldDefinition;
import com.selmedor.xl.gc.vo.designtime.GenericAdapter;

public class GCOperationsBean {

    /**
     * The definition of the connector; a connector without one is refused.
     */
    public GenericAdapter lookupx(String connectorName, String context) throws tcAPIException {
        File file = new File(Server.getFolder("generic-connectors"), connectorName + ".properties");
        if (!file.isFile())
            throw new tcAPIException("No generic connector named " + connectorName + " (" + file + ")");
        Properties definition = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            definition.load(in);
        } catch (IOException e) {
            throw new tcAPIException(e.getMessage(), e);
        }
        return new GenericAdapter(definition.getProperty("reconType"), definition.getProperty("reconTransport"),
                definition.getProperty("reconFormat"), Integer.parseInt(definition.getProperty("pageSize")),
                fields(definition, "targetField."), fields(definition, "reconField."), definition.getProperty("sourceDateFormat"),
                Integer.parseInt(definition.getProperty("validationThreshold", "0")),
                Integer.parseInt(definition.getProperty("minReconEvent", "0")),
                Boolean.parseBoolean(definition.getProperty("allMultiAttributeData")));
    }

    private static List<FieldDefinition> fields(Properties definition, String prefix) {
        List<FieldDefinition> fields = new ArrayList<FieldDefinition>();
        for (int i = 1; definition.getProperty(prefix + i) != null; i++) {
            String[] field = (definition.getProperty(prefix + i) + ",,,,").split(" *, *", -1);
            fields.add(new FieldDefinition(field[0], field[1], field[2].isEmpty() ? null : field[2],
                    field[3].isEmpty() ? null : field[3], Boolean.parseBoolean(field[4])));
        }
        return fields;
    }
}
