/*
 * Command-line tool that logs an administrator in to the SIL service and then either lists
 * registered systems or walks through interactive registration. main always calls loginToServer
 * first. loginToServer reads the username, password and service URL from the console, exits on any
 * empty value, and stores a service handle in the static silService field that every later step
 * uses. With the single argument printRegistrationIDs it prints a table from getSystemIds. With no
 * arguments it checks the OIM home, asks for confirmation, then runs registerSystems followed by
 * registerScomps. All state lives in static fields, so these steps only work in that order within
 * one process.
 */
package oracle.iam.grc.sod;

import java.io.BufferedReader;
import java.io.Console;
import java.io.File;
import java.io.IOError;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.iam.grc.sod.api.SILService;
import oracle.iam.grc.sod.exception.SILDBException;
import oracle.iam.grc.sod.exception.SILException;
import oracle.iam.grc.sod.exception.SILInfrastructureException;
import oracle.iam.grc.sod.exception.SILRegistrationException;
import oracle.iam.grc.sod.util.SilServiceUtil;
import oracle.iam.grc.sod.vo.LookupResultSet;

/**
 * This is a utility class that lets you register with SIL.
 */

class RegisterSIL {

    private static String SIL_HOME = System.getProperty("XL.SIL.Home.Dir");
    /**
     * Read once when the class loads; main uses it to look for metadata/db/oim-config.xml under
     * this directory.
     */
    private static String OIM_HOME = System.getProperty("XL.HomeDir");

    /**
     * Empty through loginToServer; main names the registration document before registering.
     */
    private static String xmlFileName = "";
    private static String systemName = "";
    /**
     * Filled by loginToServer from console input; an empty value there ends the process, so later
     * steps never see these empty.
     */
    private static String password = "";
    private static String userName = "";
    private static String providerURL = "";
    /**
     * Obtained at the end of loginToServer; it stays null if SilServiceUtil.getService throws
     * SILException, because that exception is only printed.
     */
    private static oracle.iam.grc.sod.api.SILService silService;
    
    /**
     * With this method you can register with the SIL service.
     * @param args
     * @throws SILRegistrationException
     * @throws SILInfrastructureException 
     */
    public static void main(String[] args) throws SILRegistrationException, SILInfrastructureException {

        // Login runs before the arguments are examined, so even printRegistrationIDs prompts for
        // credentials.
        loginToServer();

        if (args.length > 0) {
            // Matched case-insensitively, so any capitalisation of printRegistrationIDs works;
            // arguments after the first are ignored.
            if (args[0].equalsIgnoreCase("printRegistrationIDs")) {
                printRegistrationIDs();
            } else {
                System.out.println("Passed Argument '" + args[0] + "' is incorrect.");
            }

        } else {
            String choice = "";
            // Builds OIM_HOME/metadata/db/oim-config.xml with the platform separator; the empty
            // branch means an existing file simply lets execution continue. If XL.HomeDir is
            // unset, the concatenated path starts with the text "null", so the check fails and the
            // process exits.
            if (new File(OIM_HOME + System.getProperty("file.separator") + "metadata" + System.getProperty("file.separator") + "db" + System.getProperty("file.separator") + "oim-config.xml").exists()) {

            } else {
                System.out.println("\nEntered OIM home is not valid. Re-Enter the path in registration.bat/registration.sh.");
                System.exit(0);
            }
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            int count;
            do {
                // count is reset to 1 on every pass and set to 0 only for an unrecognised or
                // missing answer. The loop therefore repeats while count is 0 (0 % 2 == 0) and
                // ends after any "y" or "n".
                count = 1;
                System.out.println("Do you want to proceed with registration? (y/n)");
                choice = "";
                try {
                    // An IOException leaves choice empty, which falls into the unrecognised-answer
                    // branch and prompts again.
                    choice = in.readLine();
                } catch (IOException ioe) {
                    System.out.println(ioe.getMessage());
                    ioe.printStackTrace();

                }


                if (choice != null) {
                    if (choice.equalsIgnoreCase("y")) {
                        // Published as a system property before registering; loginToServer had set
                        // the same property to an empty string.
                        xmlFileName = "Registration.xml";
                        System.setProperty("xmlFileName", xmlFileName);
                        try {
                            // registerSystems catches its own registration errors, so this catch
                            // mainly receives failures from registerScomps, which runs after every
                            // system type has been offered.
                            registerSystems();
                            silService.registerScomps();
                        } catch (SILRegistrationException sbre) {
                            System.out.println(sbre.getMessage());
                        } 

                    } else if (choice.equalsIgnoreCase("n")) {

                        System.out.println("\nRegistration Process is aborted by the user....");
                    } else {
                        System.out.println("\nEntered choice is incorrect. \nEnter 'y' if you want to proceed with registration and \n'n' if you want to abort the registration process.");
                        count = 0;
                    }
                } else {
                    // A null answer from readLine is handled like an unrecognised one.
                    System.out.println("\nEntered choice is incorrect. \nEnter 'y' if you want to proceed with registration and \n'n' if you want to abort the registration process.");
                    count = 0;
                }

            } while (count % 2 == 0);
        }
    }

    /**
     * This method is used to take in the username , server url and password required for logging into the Server securely .
     */
    private static void loginToServer() {
        BufferedReader buffRead = new BufferedReader(new InputStreamReader(System.in));
        System.out.println("Enter data related to login to OIM Server");

        // All three values are read through the Console, so the password is not echoed; the "[%s]"
        // format prints each prompt inside square brackets.
        Console cons = System.console();
        char[] pwd = null;

        try {
            userName = cons.readLine("[%s]", "Enter the admin username:");
        } catch (IOError ioe) {
            System.out.println(ioe.getMessage());
            ioe.printStackTrace();
        }
        // If reading fails with IOError, the field keeps its earlier value (empty by default), and
        // this check then turns that into an exit.
        if (userName == null || userName.equals("")) {
            System.out.println("Username is either null or empty");
            System.exit(0);
        }

        try {
            pwd = cons.readPassword("[%s]", "Enter the admin password:");
            // Converted to a String only for the emptiness check; the char array itself is what
            // goes to getService.
            password = String.valueOf(pwd);
        } catch (IOError ioe) {
            System.out.println(ioe.getMessage());
            ioe.printStackTrace();
        }
        if (password == null || password.equals("")) {
            System.out.println("Password is either null or empty");
            System.exit(0);
        }

        try {
            providerURL = cons.readLine("[%s]", "Enter the service url : (i.e.: t3://oimhostname:oimportno)");
        } catch (IOError ioe) {
            System.out.println(ioe.getMessage());
            ioe.printStackTrace();
        }
        if (providerURL == null || providerURL.equals("")) {
            System.out.println("ProviderURL is either null or empty");
            System.exit(0);
        } else {
            // Stored as the system property providerURL only when it is non-empty.
            System.setProperty("providerURL", providerURL);
        }

        // xmlFileName is still empty here; main assigns Registration.xml later.
        System.setProperty("xmlFileName", xmlFileName);
        try {
            // Only the username and the password array are passed; the URL is not an argument,
            // only the system property set above.
            silService = oracle.iam.grc.sod.util.SilServiceUtil.getService(userName,pwd);
        } catch (SILException sbe) {
            sbe.printStackTrace();
        }
    }

    /**
     * With this method you register systems like SoD Engine , IdM System and Sod Source DataStore. You will be prompted for the Instance Name of the system.
     * @throws SILRegistrationException
     */
    public static void registerSystems() throws SILRegistrationException {

        long objectKey = 0L;
        try {

            // Each element is itself a list: its first entry is a map with "type" and "name", and
            // its second is the list of parameter maps for that type.
            List Registration = silService.getSystemTypeData();
            Iterator iter = Registration.iterator();
            while (iter.hasNext()) {

                List systemTypewithParameters = (ArrayList) iter.next();
                Iterator iter1 = systemTypewithParameters.iterator();
                Map systemType = (Map) iter1.next();
                String sysType = "";
                String type = (String) systemType.get("type");
                String sysTypeName = "";
                sysTypeName = (String) systemType.get("name");

                // Only "IdM System" and "SoD Engine" pass through unchanged; any other type value
                // is registered as "Sod Source DataStore".
                if (type.equals("IdM System")) {
                    sysType = "IdM System";
                } else if (type.equals("SoD Engine")) {
                    sysType = "SoD Engine";
                } else {
                    sysType = "Sod Source DataStore";
                }
                // The type is registered whether or not an instance is added below; the returned
                // key links the instance to it in registerSystemContext.
                objectKey = silService.registerSystemType(sysType, sysTypeName);
                int count;               
                do {
                	// Same retry rule as in main: count 0 means the answer was neither y nor n,
                	// and the question is asked again.
                	count = 1;
                    System.out.println("Register System Instance for type " + sysTypeName + " ?(y/n)");

                    InputStreamReader inRead = new InputStreamReader(System.in);
                    BufferedReader buffRead = new BufferedReader(inRead);
                    String flag = buffRead.readLine();
                    if (flag != null) {
                        if (flag.equalsIgnoreCase("y")) {

                            System.out.println("Provide instance name");
                            String instanceName = buffRead.readLine();
                            // Taken only on a "y" answer; since "y" ends the loop, the parameter
                            // list is read at most once per system type.
                            List parameters = (List) iter1.next();
                            int numberofparameters = parameters.size();


                            Map parametersMap = new HashMap();


                            // Prompts once per parameter, in list order, and stores the typed text
                            // under that parameter's name. A duplicate name keeps the last value,
                            // and end of input stores null.
                            for (int i = 0; i < numberofparameters; i++) {

                                Map parametersmap = (HashMap) parameters.get(i);
                                String name = (String) parametersmap.get("name");


                                System.out.println(name + ":");
                                InputStreamReader input = new InputStreamReader(System.in);
                                BufferedReader bufRead = new BufferedReader(input);
                                String value = bufRead.readLine();
                                parametersMap.put(name, value);
                            }

                            // Uses the key from registerSystemType, the typed instance name and
                            // the collected values.
                            silService.registerSystemContext(objectKey, instanceName, parametersMap);

                        } else if (flag.equalsIgnoreCase("n")) {
                            // skip registering an instance for this system type
                        } else {
                            System.out.println("Invalid Input. Enter either 'Y' or 'N'");
                            count = 0;
                        }
                    } else {
                        System.out.println("Invalid Input. Enter either 'Y' or 'N'");
                        count = 0;
                    }
                } while (count % 2 == 0);
            }
        } catch (SILRegistrationException sbre) {
            // Either exception ends the whole loop, so system types after a failing one are not
            // offered. It is printed rather than rethrown, so the caller carries on.
            System.out.println(sbre.getMessage());
            sbre.printStackTrace();

        } catch (IOException ioe) {
            System.out.println(ioe.getMessage());
            ioe.printStackTrace();
        }
    }

    /**
     * Prints the registered system types, instance names and registration IDs.
     * @throws SILInfrastructureException
     * @throws SILRegistrationException
     */
    public static void printRegistrationIDs() throws SILInfrastructureException, SILRegistrationException {
        Object dataBase = null;
        HashMap oParams = new HashMap();
        try {

            LookupResultSet result = silService.getSystemIds();

            // A null result is reported as an error instead of printing an empty table.
            if (result == null) {
                System.out.println("Error While retrieving the Registered System IDs");

            } else {
                List records = result.getRecords();

                System.out.println("-----------------------------------------------");
                System.out.println("System Type" + "\t" + "Instanace Name" + "\t" + "Registration ID");
                System.out.println("-----------------------------------------------");

                for (Iterator it1 = records.iterator(); it1.hasNext();) {
                    Map record = (Map) it1.next();

                    // Each record is read as a map keyed by column name, and the key is cast to
                    // String; a missing entry prints as "null" in the tab-separated row.
                    String systemTypeName = (String) record.get("SIL_SYSTEM_TYPE_NAME");
                    String systemInstanceName = (String) record.get("SIL_SYSTEM_NAME");
                    String systemInstanceKey = (String) record.get("SIL_SYSTEM_KEY");

                    System.out.println(systemTypeName + "\t" + "\t" + systemInstanceName + "\t" + "\t" + systemInstanceKey);
                }

            }

        } catch (SILDBException e) {
            // A database error is printed without a stack trace, and the method returns normally.
            System.out.println(e.getMessage());
        }



    }
}
