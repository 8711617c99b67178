/*
 * Logs, at INFO, the serialized size of each changed session attribute and of the whole session.
 * On add and replace it first checks that the new value is Serializable. If not, it logs a SEVERE
 * message, and inside a JSF request it also queues an error message for the page. Sizes come from
 * writing the object into an in-memory object stream.
 */
package oracle.iam.platform.utils.listener;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.logging.Level;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpSessionAttributeListener;
import javax.servlet.http.HttpSessionBindingEvent;

public class SessionAttributeListener implements HttpSessionAttributeListener {

	@Override
	public void attributeAdded(HttpSessionBindingEvent event) {
		testSerializable(event);
		__.LOGGER.log(Level.INFO, "Attribute: " + event.getName() + " added to session with size: " + serializableObjectSize(event.getValue()) + "bytes");
		__.LOGGER.log(Level.INFO, "session size: " + serializableObjectSize(event.getSession()) + "bytes");
	}

	@Override
	public void attributeRemoved(HttpSessionBindingEvent event) {
		__.LOGGER.log(Level.INFO, "Attribute: " + event.getName() + " removed from session: " + event.getSession().getId());
		__.LOGGER.log(Level.INFO, "session size: " + serializableObjectSize(event.getSession()) + "bytes");

	}

	@Override
	public void attributeReplaced(HttpSessionBindingEvent event) {
		testSerializable(event);
		__.LOGGER.log(Level.INFO, "Attribute: " + event.getName() + " replaced in session with size: " + serializableObjectSize(event.getValue()) + "bytes");
		__.LOGGER.log(Level.INFO, "session size: " + serializableObjectSize(event.getSession()) + "bytes");

	}

	private void testSerializable(HttpSessionBindingEvent event) {
		if (!(event.getValue() instanceof Serializable)) {
			String message = "Session object: " + event.getName() + " of class  " + event.getValue().getClass().getName() + " is not serializable";
			__.LOGGER.log(Level.SEVERE, message);
			// Outside a JSF request there is no current FacesContext, so the message goes only to
			// the log.
			if (FacesContext.getCurrentInstance() != null) {
				FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, "Serialization Error", message));
			}
		}
	}

	private int serializableObjectSize(Object sessionObject) {
		try {
			ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(byteArray);
			oos.writeObject(sessionObject);
			oos.flush();
			// The size is the byte count of the whole Java serialization stream, which includes
			// the stream header and class descriptors as well as field data.
			return byteArray.toByteArray().length;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// Any failure, such as a non-serializable object in the graph, prints the stack trace and
		// reports 0, so a logged size of 0 means the write failed.
		return 0;
	}

}
