// Stand-in for the access-control (SoD) server behind the identity server's SoD check. It analyses
// the items a request asks for (the sub-types of its target entities and of its beneficiaries'
// target entities) against the SoD rules kept in the state folder, sod-rules.properties
// (rule = item,item: the items a user may not hold together), none without one, and calls back
// with the result: "No SoD violation", or "SoD violation: " and the rules the request breaks.
package weblogic.standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BiConsumer;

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
    public static void analyze(Request request, BiConsumer<String, String> callback) throws IOException {
        Set<String> items = new HashSet<String>();
        for (RequestEntity entity : nonNull(request.getTargetEntities())) {
            items.add(entity.getEntitySubType());
        }
        for (Beneficiary beneficiary : nonNull(request.getBeneficiaries())) {
            for (RequestBeneficiaryEntity entity : nonNull(beneficiary.getTargetEntities())) {
                items.add(entity.getEntitySubType());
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
