// Stand-in for the identity server's configuration manager bean (ConfigManager), bound by
// weblogic.standin.Server: the attribute definitions of an entity, as the platform's entity manager
// defines the entity, each with the size of the operations database column that holds it as its
// maximum size.
package weblogic.standin;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.configservice.api.Constants;
import oracle.iam.configservice.vo.AttributeDefinition;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.EntityMetadata;

public class ConfigManagerBean {

    public Map getAttributesx(Constants.Entity entity, String requester) {
        EntityMetadata metadata = Platform.getService(EntityManager.class).getEntityMetadata(entity.getValue());
        List<String> table = metadata.getProviderParameters().get("table");
        Map<String, Integer> sizes = new HashMap<String, Integer>();
        try (Connection con = Platform.getOperationalDS().getConnection();
             ResultSet columns = con.getMetaData().getColumns(null, null, table.get(0).toUpperCase(), null)) {
            while (columns.next()) {
                if (columns.getString("TYPE_NAME").contains("CHAR")) {
                    sizes.put(columns.getString("COLUMN_NAME").toUpperCase(), columns.getInt("COLUMN_SIZE"));
                }
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        Map<String, AttributeDefinition> definitions = new HashMap<String, AttributeDefinition>();
        for (Map.Entry<String, String> attribute : metadata.getAttributeMap().entrySet()) {
            AttributeDefinition definition = new AttributeDefinition(attribute.getKey());
            definition.setMaxSize(sizes.get(attribute.getValue().toUpperCase()));
            definitions.put(attribute.getKey(), definition);
        }
        return definitions;
    }
}
