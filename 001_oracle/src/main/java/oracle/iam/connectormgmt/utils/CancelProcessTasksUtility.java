/*
 * Cancels provisioning process task instances on the server reached through OIMClient, using its
 * provisioning operations service. With no arguments, main prompts for credentials, server URL,
 * context factory and any number of definition/task pairs. With flag/value arguments, it takes a
 * single definition and task from the flags and reads only the password from the console. Both
 * paths log an OIMClient in with a JNDI environment built from the URL and factory. They then
 * fetch the provisioning interface once through getProvisioningOpsIntf, cancel each entry of the
 * shared static taskObjects list in order, and log out. An interactive console is needed, because
 * System.console() returns null when the JVM has none.
 */
package oracle.iam.connectormgmt.utils;

import Thor.API.Operations.tcProvisioningOperationsIntf;

import java.io.Console;
import java.util.ArrayList;
import java.util.Hashtable;

import oracle.iam.connectormgmt.vo.TaskObject;
import oracle.iam.platform.OIMClient;

public class CancelProcessTasksUtility {
    /**
     * Filled by getTaskDetails with pairs typed at the console, or by main's argument path with
     * the single pair from -processDefinition and -processTask; main cancels the entries in
     * insertion order.
     */
    private static ArrayList<TaskObject> taskObjects= new ArrayList<TaskObject>();
    /**
     * Null until getProvisioningOpsIntf first fills it from the logged-in client; later calls
     * reuse the same instance.
     */
    private static tcProvisioningOperationsIntf provisioningOperationsIntf=null;

    public static void main(String[] args) throws Exception{
         String username="";
         // Defaults used when -serverURL or -ctxFactory is absent, and shown in brackets by the
         // interactive prompts.
         String serverURL="t3://localhost:7001";
         String ctxFactory="weblogic.jndi.WLInitialContextFactory";
        boolean hasArgs=false;
        boolean errorOccured=false;
        String passwd=null;
        char[] password=null;
        String processDefinition=null;
        String processTask=null;
        //Parse the args[] to get
        //the parameter values
        for (int i=0;i<args.length; i++) {
            String arg = args[i];
            //FOR THE USERNAME
            if (arg.equalsIgnoreCase ("-username")){
                // Each flag consumes the next argument as its value, so "-username admin" sets
                // username to admin and the loop continues after "admin".
                i++;
                username=args[i];
            }else if (arg.equalsIgnoreCase ("-serverURL")){
                i++;
                serverURL=args[i];
            }
            else if (arg.equalsIgnoreCase ("-ctxFactory")){
               i++;
                ctxFactory=args[i];
            }
            else if (arg.equalsIgnoreCase ("-processDefinition")){
               i++;
                processDefinition=args[i];
            }
            else if (arg.equalsIgnoreCase ("-processTask")){
               i++;
                processTask=args[i];
            }
            //FOR HELP
            else if(arg.equalsIgnoreCase ("-help") || arg.equalsIgnoreCase ("-usage")){
                printUsage ();
                // Marks the run as finished so nothing below connects or cancels; printing the
                // usage text is the only result.
                errorOccured=true;
            }
            else {
                //ERROR
                System.out.println ("ERROR: parameter not understood.  Parameter entered: " + args[i]);
                printUsage ();
                errorOccured=true;
            }


            // The admin password is always read from the console
            Console cons = System.console ();
            // Sits inside the argument loop but prompts only while no password has been read, so
            // it asks once, on the first pass; no flag sets the password, so this is its only
            // source in flag mode.
            while(password== null || password.length==0){
            password= cons.readPassword ("[%s]", "Enter the admin password :");
            }
            // Any argument, even an unrecognised one, moves main off the interactive path below.
            hasArgs=true;

        }
        if (!errorOccured){
            //NO ARGS PASSED READ FROM CONSOLE
            if (!hasArgs){
                Console cons = System.console (); //READ CONSOLE
                // Re-prompts until a non-empty username is entered; readLine gives null at end of
                // input, which also repeats the prompt.
                while(username == null || username.equals ("")){
                username=cons.readLine ("[%s]", "Enter Xellerate admin username :");
                }
                while(password== null || password.length==0){
                password= cons.readPassword ("[%s]", "Enter the admin password :");
                }
                serverURL = cons.readLine ("[%s]", "Enter serverURL :[ "+serverURL+" ]");
                if(serverURL==null ||serverURL.equals ("")){
                serverURL="t3://localhost:7001";
                }
                ctxFactory = cons.readLine ("[%s]","Enter context Factory :[ "+ ctxFactory+" ]");
                if(ctxFactory==null ||ctxFactory.equals ("")){
                ctxFactory="weblogic.jndi.WLInitialContextFactory";
                }
            // The client gets only the JNDI factory and provider URL; login must happen before
            // getProvisioningOpsIntf asks the client for a service.
            Hashtable env = new Hashtable ();
            env.put (OIMClient.JAVA_NAMING_FACTORY_INITIAL, ctxFactory );
            env.put (OIMClient.JAVA_NAMING_PROVIDER_URL, serverURL );
            OIMClient oimClient = new OIMClient (env);
            oimClient.login (username, password);


            // Collects the definition/task pairs at the console after login and before the
            // provisioning service is fetched.
            ArrayList<TaskObject> allTaskObjs=getAllTaskObjects();
            try{
                getProvisioningOpsIntf (oimClient);
                for(TaskObject taskobj: allTaskObjs){
                // Arguments go task name first, then process definition, the reverse of the order
                // used by the TaskObject constructor.
                provisioningOperationsIntf.cancelProvisioningTasks(taskobj.getProcessTask (), taskobj.getProcessDefiniton ());
                System.out.println("Process task "+taskobj.getProcessTask ()+" has been cancelled successfully");
                }
                System.out.println("Process Task instance(s) have been cancelled successfully");
            }catch(Exception exception){
                // A failure stops the loop at the failing task: tasks before it are already
                // cancelled and the rest are not attempted.
                System.out.println(exception.getMessage()+".Kindly check the inputs entered.");
            }
            // Reached after a complete run and after a caught failure alike, since the catch does
            // not rethrow.
            oimClient.logout ();
            }
            //EVERYTHING THERE
            else{
                Hashtable env = new Hashtable ();
                env.put (OIMClient.JAVA_NAMING_FACTORY_INITIAL, ctxFactory );
                env.put (OIMClient.JAVA_NAMING_PROVIDER_URL, serverURL );
                OIMClient oimClient = new OIMClient (env);
                oimClient.login (username, password);

                // processDefinition or processTask stays null if its flag was not given; the pair
                // is passed on unchecked.
                TaskObject taskObj =new TaskObject (processDefinition,processTask);
                taskObjects.add (taskObj);

                if(!taskObjects.isEmpty ()){
                    try{
                getProvisioningOpsIntf (oimClient);
                for(TaskObject taskObject: taskObjects){
                provisioningOperationsIntf.cancelProvisioningTasks(taskObject.getProcessTask (), taskObject.getProcessDefiniton ());
                System.out.println("Process task "+taskObject.getProcessTask ()+" has been cancelled successfully");
                }
                System.out.println("Process Task instance(s) have been cancelled successfully");
            }catch(Exception exception){
                System.out.println(exception.getMessage()+".Kindly check the inputs entered.");
            }
                }
                else{
                System.out.println("There are no process tasks to cancel");
                }
                            oimClient.logout ();
            }

        }
    }

    /**
     * Fetches the provisioning service from the logged-in client on first use and keeps it in the
     * static field.
     */
    private static void getProvisioningOpsIntf(OIMClient oimClient){
     if(provisioningOperationsIntf==null){
            provisioningOperationsIntf=oimClient.getService (tcProvisioningOperationsIntf.class);
     }
    }

    private static ArrayList<TaskObject> getAllTaskObjects() {
        Console cons = System.console ();
        getTaskDetails ();
        // Only a reply of y or Y asks for another pair; any other reply ends collection.
        String jarresponse=cons.readLine ("%s", "Do u want to cancel more tasks [y/n] :");

        while(jarresponse.equalsIgnoreCase ("y") ){
            getTaskDetails ();
            jarresponse=cons.readLine ("%s", "Do u want to cancel more tasks [y/n] :");
        }
            // Both branches return the shared list itself, so main iterates the same entries
            // getTaskDetails added.
            if(!taskObjects.isEmpty ()){
            return taskObjects;
            }
            else{
            System.out.println ("No process task information has been entered.");
            return taskObjects;
            }
    }
    private static void getTaskDetails(){
        Console cons = System.console ();
        // Values are stored exactly as typed, with no check for empty text.
        String processDefinition=cons.readLine ("%s", "Enter the process definition name : ");
        String processTask=cons.readLine ("%s", "Enter the process task name : ");
        TaskObject taskObj =new TaskObject (processDefinition,processTask);
        taskObjects.add (taskObj);
    }
    private static void printUsage ( ) {

        // Describes only the flag-driven mode; running with no arguments gives the interactive
        // prompts instead.
        System.out.println("Usage: \n" +
        "1. To cancel process task instances in the silent mode:\n"+
            "cancelProcessTask.sh " +
            "[-username <username>] "+
            "[-serverURL <t3://oimhostname:oimportno>] "+
            "[-ctxFactory <weblogic.jndi.WLInitialContextFactory>] "+
            "[-processDefinition <Name of the process definition>]  "+
            "[-processTask <Name of the process task>] "+
            "\n\n");


    }



}
