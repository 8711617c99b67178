/*
 * Drives the registration tool as a child JVM under the Unix script command, which gives it a
 * terminal, and answers each prompt as soon as the prompt shows up in the output. The first test
 * builds an OIM home and a SIL home with a config, a registration document and its schema. It runs
 * a registration that accepts one system type and declines the other, then runs the tool again
 * with printRegistrationIDs and matches the printed table. The second test calls the validating
 * document reader in-process and checks that the JVM-wide parser factory property stays unset. run
 * needs its prompts and answers in the order the tool asks them.
 */
package oracle.iam.grc.sod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import oracle.iam.grc.sod.xmloperation.DocumentFromXmlWithValidation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The SIL registration tool, run as its own program in a terminal (it reads from the console)
 * against the stand-in server: it registers the system types of the registration document in the
 * SIL home, then prints the registration ids in a second run.
 */
public class RegisterSILTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void registersSystemsOfSilHomeAndPrintsTheirIds() throws Exception {
        // The test is skipped rather than failed where /usr/bin/script is missing, because run
        // depends on it to give the tool a terminal.
        assumeTrue(new File("/usr/bin/script").canExecute());
        File oimHome = folder.newFolder("oim");
        // newFolder with several names creates the nested metadata/db folders under the OIM home,
        // where an oim-config.xml with an empty root is placed.
        write(new File(folder.newFolder("oim", "metadata", "db"), "oim-config.xml"), "<xmlConfig/>");
        File silHome = folder.newFolder("sil");
        // SILConfig.xml names the DOM builder factory class that the validating reader is to use.
        write(new File(silHome, "SILConfig.xml"), "<SILConfig><XMLSchemaValidation><DOMBuilderFactoryImpl>"
                + "com.sun.org.apache.xerces.internal.jaxp.DocumentBuilderFactoryImpl</DOMBuilderFactoryImpl></XMLSchemaValidation></SILConfig>");
        // Two system types: OAACG with Host and Port parameters, and OIM with none; the tool
        // prompts for them in document order, and that order fixes the order of answers in the
        // first run.
        write(new File(silHome, "Registration.xml"), "<Registration><SystemType type='SoD Engine' name='OAACG'>"
                + "<Parameter name='Host'/><Parameter name='Port'/></SystemType><SystemType type='IdM System' name='OIM'/>"
                + "<ServiceComponent name='SoDCheck'/></Registration>");
        // The schema allows any number of SystemType elements, each with optional Parameter
        // children, followed by optional ServiceComponent elements, so the registration document
        // above validates.
        write(new File(silHome, "Registration.xsd"), "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'>"
                + "<xs:element name='Registration'><xs:complexType><xs:sequence>"
                + "<xs:element name='SystemType' maxOccurs='unbounded'><xs:complexType><xs:sequence>"
                + "<xs:element name='Parameter' minOccurs='0' maxOccurs='unbounded'><xs:complexType><xs:attribute name='name'/></xs:complexType></xs:element>"
                + "</xs:sequence><xs:attribute name='type'/><xs:attribute name='name'/></xs:complexType></xs:element>"
                + "<xs:element name='ServiceComponent' minOccurs='0' maxOccurs='unbounded'><xs:complexType><xs:attribute name='name'/></xs:complexType></xs:element>"
                + "</xs:sequence></xs:complexType></xs:element></xs:schema>");
        // System properties for the child JVM: the login for the server, a state folder, the OIM
        // home and the SIL home. Both runs share them, so the second run reads what the first one
        // stored.
        String settings = "-Dstandin.user=xelsysadm -Dstandin.password=Welcome1 -Dstandin.home=" + folder.newFolder("state")
                + " -DXL.HomeDir=" + oimHome + " -DXL.SIL.Home.Dir=" + silHome;

        // With empty args the tool registers. The answers are y to start, y for OAACG with an
        // instance name and Host and Port values, then n for OIM.
        String registration = run(settings, "", "username:", "xelsysadm", "password:", "Welcome1", "url", "t3://localhost:14000",
                "registration? (y/n)", "y", "type OAACG ?(y/n)", "y", "instance name", "aacg1", "Host:", "aacg.corp.example",
                "Port:", "8080", "type OIM ?(y/n)", "n");
        // Seeing the OIM prompt shows the tool went on to the second type after registering the
        // first.
        assertTrue(registration, registration.contains("Register System Instance for type OIM ?(y/n)"));
        String ids = run(settings, "printRegistrationIDs", "username:", "xelsysadm", "password:", "Welcome1", "url", "t3://localhost:14000");
        // (?s) lets .* span newlines. The line must hold the type name, the instance name and a
        // numeric id, separated by double tabs, with an optional carriage return for the
        // terminal's line ends.
        assertTrue(ids, ids.matches("(?s).*\nOAACG\t\taacg1\t\t\\d+\r?\n.*"));
        // The declined OIM type must not be listed.
        assertTrue(ids, !ids.contains("OIM\t"));
    }

    /** The registration is read with the parser that SILConfig.xml names, not by changing the JVM's parser. */
    @Test
    public void validatesRegistrationWithoutChangingTheParserOfTheJvm() throws Exception {
        // A minimal SIL home: the same config, an empty Registration root, and a schema that
        // declares only that element.
        File silHome = folder.newFolder("sil");
        write(new File(silHome, "SILConfig.xml"), "<SILConfig><XMLSchemaValidation><DOMBuilderFactoryImpl>"
                + "com.sun.org.apache.xerces.internal.jaxp.DocumentBuilderFactoryImpl</DOMBuilderFactoryImpl></XMLSchemaValidation></SILConfig>");
        write(new File(silHome, "Registration.xml"), "<Registration/>");
        write(new File(silHome, "Registration.xsd"), "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'><xs:element name='Registration'/></xs:schema>");
        // The property is set before getInstance is called, and the finally block clears it so
        // later tests in this JVM see no SIL home.
        System.setProperty("XL.SIL.Home.Dir", silHome.getPath());
        try {
            assertEquals("Registration", DocumentFromXmlWithValidation.getInstance().getDocument(new File(silHome, "Registration.xsd").getPath(),
                    new File(silHome, "Registration.xml").getPath()).getDocumentElement().getNodeName());
            // The reader must use the factory named in SILConfig.xml without setting the JVM-wide
            // factory property.
            assertNull(System.getProperty("javax.xml.parsers.DocumentBuilderFactory"));
        } finally {
            System.clearProperty("XL.SIL.Home.Dir");
            // Also cleared here, so a failed assertion cannot leave the factory setting behind for
            // later tests.
            System.clearProperty("javax.xml.parsers.DocumentBuilderFactory");
        }
    }

    /** Runs the tool in a terminal; each answer is typed once its prompt has been shown. */
    private static String run(String settings, String args, String... promptsAndAnswers) throws Exception {
        // The child JVM gets the test's own java home and classpath, so the tool and its
        // dependencies load as they do in the test.
        String java = System.getProperty("java.home") + "/bin/java -cp " + System.getProperty("java.class.path") + " " + settings
                + " oracle.iam.grc.sod.RegisterSIL " + args;
        // script -q silences its own messages, -e passes on the child's exit status, -c runs the
        // command, and /dev/null discards the typescript. Merging stderr puts all output in one
        // stream.
        Process process = new ProcessBuilder("/usr/bin/script", "-qec", java, "/dev/null").redirectErrorStream(true).start();
        StringBuilder output = new StringBuilder();
        InputStream in = process.getInputStream();
        OutputStream out = process.getOutputStream();
        // answered is the index of the next prompt in the pairs array and advances by two. from is
        // the output length after the last matched prompt, so text that was already matched is not
        // matched again.
        int answered = 0, from = 0;
        // Reads byte by byte until the child closes its output, casting each byte to a char, which
        // is enough for ASCII prompts.
        for (int c; (c = in.read()) != -1;) {
            output.append((char) c);
            // At most one pair is answered per byte read; once every pair is answered, the rest of
            // the output is only collected.
            if (answered < promptsAndAnswers.length && output.indexOf(promptsAndAnswers[answered], from) >= 0) {
                from = output.length();
                // The newline ends the answer as one console line, and flush sends it at once,
                // since the tool blocks until the line arrives.
                out.write((promptsAndAnswers[answered + 1] + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                answered += 2;
            }
        }
        // The output has already been read to its end, so waitFor normally returns at once. The
        // 60-second limit catches a hung child, with the output as the failure message.
        assertTrue(output.toString(), process.waitFor(60, TimeUnit.SECONDS));
        return output.toString();
    }

    /**
     * Creates or overwrites the file in UTF-8; its parent folder must already exist.
     */
    private static void write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
