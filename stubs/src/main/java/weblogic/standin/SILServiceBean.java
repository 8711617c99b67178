// Stand-in for the identity server's SIL (SoD integration layer) bean, bound by
// weblogic.standin.Server. The system types and service components it registers are those of the
// registration document that the registration tool names (system property xmlFileName) in the SIL
// home (system property XL.SIL.Home.Dir), read through the SIL's validating parser against the
// schema of the same base name (.xsd) beside it, e.g.
//   <Registration><SystemType type="SoD Engine" name="OAACG"><Parameter name="Host"/></SystemType>
//   <ServiceComponent name="SoDCheck"/></Registration>
// Registrations are numbered in order and kept in sil-registrations.properties in the server's
// state folder (standin.home), in memory without one. SoD simulations need the SoD engine and are
// not offered.
package weblogic.standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.iam.grc.sod.exception.SILRegistrationException;
import oracle.iam.grc.sod.vo.LookupResultSet;
import oracle.iam.grc.sod.xmloperation.DocumentFromXmlWithValidation;
import oracle.iam.grc.sod.xmloperation.XSDValidationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SILServiceBean {

    /** type.KEY = type name, system.KEY = type key TAB instance name, system.KEY.PARAM = value, scomp.NAME = key */
    private final Properties registrations = new Properties();
    private final File file = Server.getHome() == null ? null : new File(Server.getHome(), "sil-registrations.properties");

    public SILServiceBean() throws IOException {
        if (file != null && file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                registrations.load(in);
            }
        }
    }

    public synchronized List getSystemTypeDatax(String wrappedContext) throws SILRegistrationException {
        List types = new ArrayList();
        NodeList systemTypes = readRegistration().getElementsByTagName("SystemType");
        for (int i = 0; i < systemTypes.getLength(); i++) {
            Element systemType = (Element) systemTypes.item(i);
            Map type = new HashMap();
            type.put("type", systemType.getAttribute("type"));
            type.put("name", systemType.getAttribute("name"));
            List parameters = new ArrayList();
            NodeList names = systemType.getElementsByTagName("Parameter");
            for (int j = 0; j < names.getLength(); j++) {
                Map parameter = new HashMap();
                parameter.put("name", ((Element) names.item(j)).getAttribute("name"));
                parameters.add(parameter);
            }
            types.add(new ArrayList(Arrays.asList(type, parameters)));
        }
        return types;
    }

    /** The key of the type of that name, registered now if it is new. */
    public synchronized long registerSystemTypex(String systemType, String name, String wrappedContext) throws SILRegistrationException {
        for (String key : registrations.stringPropertyNames())
            if (key.startsWith("type.") && registrations.getProperty(key).equals(name))
                return Long.parseLong(key.substring(5));
        return register("type.", name);
    }

    public synchronized long registerSystemContextx(long typeKey, String name, Map parameters, String wrappedContext) throws SILRegistrationException {
        if (registrations.getProperty("type." + typeKey) == null)
            throw new SILRegistrationException("No system type " + typeKey, null);
        long key = register("system.", typeKey + "\t" + name);
        for (Object parameter : parameters.keySet())
            registrations.setProperty("system." + key + "." + parameter, String.valueOf(parameters.get(parameter)));
        save();
        return key;
    }

    public synchronized void registerScompsx(String wrappedContext) throws SILRegistrationException {
        NodeList components = readRegistration().getElementsByTagName("ServiceComponent");
        for (int i = 0; i < components.getLength(); i++) {
            String name = ((Element) components.item(i)).getAttribute("name");
            if (registrations.getProperty("scomp." + name) == null)
                registrations.setProperty("scomp." + name, String.valueOf(nextKey()));
        }
        save();
    }

    public synchronized LookupResultSet getSystemIdsx(String wrappedContext) {
        List<Map> records = new ArrayList<Map>();
        for (String key : registrations.stringPropertyNames()) {
            String[] system = key.matches("system\\.\\d+") ? registrations.getProperty(key).split("\t", 2) : null;
            if (system != null) {
                Map record = new HashMap();
                record.put("SIL_SYSTEM_TYPE_NAME", registrations.getProperty("type." + system[0]));
                record.put("SIL_SYSTEM_NAME", system[1]);
                record.put("SIL_SYSTEM_KEY", key.substring(7));
                records.add(record);
            }
        }
        return new LookupResultSet(records);
    }

    private Document readRegistration() throws SILRegistrationException {
        File home = new File(System.getProperty("XL.SIL.Home.Dir"));
        String name = System.getProperty("xmlFileName");
        try {
            return DocumentFromXmlWithValidation.getInstance().getDocument(
                    new File(home, name.replaceFirst("\\.xml$", ".xsd")).getPath(), new File(home, name).getPath());
        } catch (XSDValidationException e) {
            throw new SILRegistrationException(e.getMessage(), e);
        }
    }

    private long register(String prefix, String value) throws SILRegistrationException {
        long key = nextKey();
        registrations.setProperty(prefix + key, value);
        save();
        return key;
    }

    private long nextKey() {
        return registrations.size() + 1;
    }

    private void save() throws SILRegistrationException {
        if (file != null) {
            try (OutputStream out = new FileOutputStream(file)) {
                registrations.store(out, "SIL registrations of the stand-in server");
            } catch (IOException e) {
                throw new SILRegistrationException(e.getMessage(), e);
            }
        }
    }
}
