/*
 * Starts and stops the scheduler service from the web container and serves a small HTML control
 * page. init starts the scheduler on deployment when configured, and destroy stops it. Each
 * request either renders the status page or runs START, STOP or REINIT and then redirects. The
 * static state and startStopError fields are shared by every instance and request: start and stop
 * update them under a lock on the class, and the page reads them to pick a label and buttons.
 */
package oracle.iam.scheduler.webapp;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.logging.Level;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.impl.util.SchedulerUtil;

public class SchedulerStartupServlet extends HttpServlet {

	private static final long serialVersionUID = 6263137765218464543L;
	/**
	 * Labels indexed by the state codes below, so code 0 shows SHUTDOWN and code 4 shows START
	 * ERROR; showStatus relies on state staying within 0 to 4.
	 */
	private static String[] stateString = {"SHUTDOWN", "STARTED", "STOPPED", "STOP ERROR", "START ERROR"};
	private static Integer SHUTDOWN = new Integer(0);
	private static Integer STARTED = new Integer(1);
	private static Integer STOPPED = new Integer(2);
	private static Integer STOPERROR = new Integer(3);
	private static Integer STARTERROR = new Integer(4);
	/**
	 * Last known scheduler status; it begins as STOPPED and is refreshed from the service on each
	 * start or stop attempt.
	 */
	private static Integer state = STOPPED;
	/**
	 * Last failure from a start, stop or job reset; it is shown on the status page until the next
	 * START, STOP or REINIT request clears it.
	 */
	private static Throwable startStopError = null;
	private static boolean startOnDeployment = true;

	@Override
	public void init(ServletConfig config) throws ServletException {
		WebappSupport.LOGGER.entering(this.getClass().getName(), "init", new Object[]{config});

		WebappSupport.LOGGER.log(Level.FINE, "IAM-1020032", "in init going to start");

		startOnDeployment = SchedulerUtil.getStartOnDeployment();
		if (((state.equals(STOPPED)) || (state.equals(STOPERROR)) || (state.equals(SHUTDOWN))) && 
				(startOnDeployment)) {
			startScheduler();
		}
		WebappSupport.LOGGER.exiting(this.getClass().getName(), "init");
	}

	@Override
	public void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		WebappSupport.LOGGER.entering(this.getClass().getName(), "service", new Object[]{request, response});

		String action = request.getParameter("ACTION");
		if (action == null)// no action given: show the status page
		{
			action = "STATUS";
		}
		// Only STATUS is matched ignoring case; START, STOP and REINIT must be upper case, and any
		// other value, such as start, writes nothing and does not redirect.
		if (action.equalsIgnoreCase("STATUS")) {
			showStatus(request, response);
		} else if (action.equals("START")) {
			// Clearing the old error first means the page after the redirect shows only what this
			// action raised.
			startStopError = null;
			startScheduler();
			redirectToStatus(request, response);
		} else if (action.equals("STOP")) {
			startStopError = null;
			stopScheduler();
			redirectToStatus(request, response);
		} else if (action.equals("REINIT")) {
			startStopError = null;
			// Stop and start each take the lock separately, so a start is still tried when the
			// stop records an error.
			stopScheduler();
			startScheduler();
			redirectToStatus(request, response);
		}
		WebappSupport.LOGGER.exiting(this.getClass().getName(), "service");
	}


	public void startScheduler() {
		WebappSupport.LOGGER.entering(this.getClass().getName(), "startScheduler");

		try {
			synchronized (SchedulerStartupServlet.class) {
				SchedulerService schedulerService = SchedulerUtil.getSchedulerService();

				// The live status replaces the cached one, so an already running scheduler returns
				// early without calling start again.
				state = schedulerService.getStatus();
				if (state.equals(STARTED)) {
					return;
				}
				WebappSupport.LOGGER.log(Level.FINE, "IAM-1020032", "Going to Started");

				schedulerService.start();

				WebappSupport.LOGGER.log(Level.INFO, "IAM-1020032", "Started");

				state = STARTED;
			}
		} catch (Throwable ex) {
			// Any failure, including an Error, is kept for the status page; state stays at the
			// value last read from the service, or at its earlier value if the service lookup
			// itself failed.
			WebappSupport.LOGGER.log(Level.WARNING, "IAM-1020033", ex.getMessage());
			WebappSupport.LOGGER.log(Level.WARNING, "IAM-1020032", "Stopped");
			startStopError = ex;
		}
		WebappSupport.LOGGER.exiting(this.getClass().getName(), "startScheduler");
	}

	public void stopScheduler() {
		WebappSupport.LOGGER.entering(this.getClass().getName(), "stopScheduler");
		try {
			// Inside the lock, running jobs are reset before the status check, so the reset also
			// runs when the scheduler is already stopped.
			synchronized (SchedulerStartupServlet.class) {
				// reset the status of running jobs before stopping the scheduler
				resetRunningJobStatus();

				SchedulerService schedulerService = SchedulerUtil.getSchedulerService();

				state = schedulerService.getStatus();

				if ((state.equals(SHUTDOWN)) || (state.equals(STOPPED))) {
					return;
				}
				WebappSupport.LOGGER.log(Level.FINE, "IAM-1020032", "Going to Stop");

				schedulerService.stop();

				WebappSupport.LOGGER.log(Level.INFO, "IAM-1020032", "Stop");

				state = STOPPED;
			}
		} catch (Throwable ex) {
			WebappSupport.LOGGER.log(Level.WARNING, "IAM-1020051", ex.getMessage());
			startStopError = ex;
		}
		WebappSupport.LOGGER.exiting(this.getClass().getName(), "stopScheduler");
	}

	private void showStatus(HttpServletRequest request, HttpServletResponse response) throws IOException {
		WebappSupport.LOGGER.entering(this.getClass().getName(), "showStatus", new Object[]{request, response});

		PrintWriter out = new PrintWriter(response.getOutputStream());

		out.println("<HTML><HEAD><TITLE>Scheduler Status Page</TITLE></HEAD>");
		out.println("<BODY>");
		out.println("<h1>Scheduler Current Status: " + stateString[state.intValue()] + "</h1><hr>");
		out.println("Last Error: ");
		if (startStopError == null) {
			out.println("<B>NONE</B>");
		} else {
			out.println("<B>");
			// The message is escaped because it is placed inside HTML; a null message is printed
			// as the text null.
			out.println(escapeHtml(startStopError.getMessage()));
			out.println("</B><p>");
		}

		out.println("<FORM method=POST>");
		// START appears for every state except STARTED, while STOP and REINIT appear only for
		// STARTED, so exactly one set of buttons is shown.
		if (!state.equals(STARTED)) {
			out.println("<INPUT TYPE=SUBMIT NAME=ACTION VALUE=\"START\">   ");
		}
		if (state.equals(STARTED)) {
			out.println("<INPUT TYPE=SUBMIT NAME=ACTION VALUE=\"STOP\">");
			out.println("<INPUT TYPE=SUBMIT NAME=ACTION VALUE=\"REINIT\">");
		}
		out.println("</FORM>");
		out.println("</BODY></HTML>");
		out.flush();
		WebappSupport.LOGGER.exiting(this.getClass().getName(), "showStatus");
	}

	/**
	 * Replaces the five HTML-significant characters with entities; for example a<b&c becomes
	 * a&lt;b&amp;c, and null input returns null.
	 */
	private static String escapeHtml(String text) {
		if (text == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	private void redirectToStatus(HttpServletRequest request, HttpServletResponse response) throws IOException {
		// The browser then makes a fresh request to this fixed path instead of resubmitting the
		// form.
		response.sendRedirect("/SchedulerService-web/");
	}

	private void reInitScheduler() {}

	private void stopAllRunningJobs() {
		WebappSupport.LOGGER.entering(this.getClass().getName(), "stopAllRunningJobs");

		SchedulerService schedulerService = null;
		try {
			schedulerService = SchedulerUtil.getSchedulerService();
			String[] jobNames = schedulerService.getAllJobs();
			int jobStatus = -1;
			for (int i = 0; i < jobNames.length; i++) {
				jobStatus = schedulerService.getStatusOfJob(jobNames[i]);
				if (5 == jobStatus)//running
				{
					schedulerService.stopJob(jobNames[i]);
				}
			}
		} catch (Throwable ex) {
			WebappSupport.LOGGER.log(Level.WARNING, "IAM-1020051", ex.getMessage());
			startStopError = ex;
		}
		WebappSupport.LOGGER.exiting(this.getClass().getName(), "stopAllRunningJobs");
	}

	/**
	 * A failure here is logged and stored in startStopError rather than thrown, so stopScheduler
	 * goes on to stop the scheduler.
	 */
	private void resetRunningJobStatus() {
		WebappSupport.LOGGER.entering(this.getClass().getName(), "stopAllRunningJobs");

		SchedulerService schedulerService = null;
		try {
			schedulerService = SchedulerUtil.getSchedulerService();
			schedulerService.resetRunningJobStatus();
		} catch (Throwable ex) {
			WebappSupport.LOGGER.log(Level.WARNING, "IAM-1020051", ex.getMessage());
			startStopError = ex;
		}
		WebappSupport.LOGGER.exiting(this.getClass().getName(), "stopAllRunningJobs");
	}

	/**
	 * When the container unloads the servlet, the scheduler is stopped through the same locked
	 * path that the STOP action uses.
	 */
	public void destroy() {
		stopScheduler();
	}
}
