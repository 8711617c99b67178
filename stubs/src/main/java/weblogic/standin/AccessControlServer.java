// Stand-in for the access-control (SoD) server behind the identity server's SoD check. It analyses
// the items a request would leave its beneficiaries holding: the sub-types of its target entities
// and of its beneficiaries' target entities, with the names of the roles the beneficiaries (the
// requester when the request names none) hold in the operations database (USG, UGP), against the
// SoD rules kept in the state folder, sod-rules.properties (rule = item,item: the items a user may
// not hold together), none without one, and calls back with the result: "No SoD violation", or
// "SoD violation: " and the rules the request breaks.
package weblogic.standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BiConsumer;

import oracle.iam.platform.Platform;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestEntity;

public class AccessControlServer {

    public static final String NO_VIOLATION = "No SoD violation";
    public static final String VIOLATION = "SoD violation: ";

    /**
     * Analyses the request and hands its id and the result to callback.
     */
    public static void analyze(Request request, BiConsumer<String, String> callback) throws IOException, SQLException {
        Set<String> items = new HashSet<String>();
        for (RequestEntity entity : nonNull(request.getTargetEntities())) {
            items.add(entity.getEntitySubType());
        }
        List<String> users = new ArrayList<String>();
        for (Beneficiary beneficiary : nonNull(request.getBeneficiaries())) {
            users.add(beneficiary.getBeneficiaryKey());
            for (RequestBeneficiaryEntity entity : nonNull(beneficiary.getTargetEntities())) {
                items.add(entity.getEntitySubType());
            }
        }
        if (users.isEmpty() && request.getRequesterKey() != null) {
            users.add(request.getRequesterKey());
        }
        try (Connection con = Platform.getOperationalDS().getConnection();
             PreparedStatement st = con.prepareStatement("SELECT UGP.UGP_NAME FROM USG, UGP WHERE USG.UGP_KEY = UGP.UGP_KEY AND USG.USR_KEY = ?")) {
            for (String user : users) {
                st.setLong(1, Long.parseLong(user));
                try (ResultSet rs = st.executeQuery()) {
                    while (rs.next()) {
                        items.add(rs.getString(1));
                    }
                }
            }
        }
        Set<String> broken = new TreeSet<String>();
        Properties rules = rules();
        for (String rule : rules.stringPropertyNames()) {
            if (items.containsAll(Arrays.asList(rules.getProperty(rule).trim().split("\\s*,\\s*")))) {
                broken.add(rule);
            }
        }
        callback.accept(request.getRequestID(), broken.isEmpty() ? NO_VIOLATION : VIOLATION + String.join(", ", broken));
    }

    private static Properties rules() throws IOException {
        Properties rules = new Properties();
        File file = Server.getHome() == null ? null : new File(Server.getHome(), "sod-rules.properties");
        if (file != null && file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                rules.load(in);
            }
        }
        return rules;
    }

    private static <T> List<T> nonNull(List<T> list) {
        return list == null ? new ArrayList<T>() : list;
    }
}
