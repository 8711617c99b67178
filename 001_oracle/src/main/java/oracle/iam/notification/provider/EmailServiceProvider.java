/*
 * Sends email through a Spring JavaMailSenderImpl whose host, credentials and SMTP authentication
 * flag come from the operational database. At class load and again in each constructor,
 * getDefaultMailServer finds the key of the server named by the XL.MailServer property row.
 * getMailServer then reads that server's settings into static fields, decrypting each one, and the
 * constructor copies those fields onto the sender. sendNotification builds a multipart MIME
 * message from an EmailPayload and sends it. Database, decryption and messaging errors caught here
 * are logged and printed, not rethrown.
 */
package oracle.iam.notification.provider;

import com.selmedor.xl.crypto.tcCryptoException;
import com.selmedor.xl.crypto.tcCryptoUtil;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;
import java.util.logging.Level;

import javax.mail.MessagingException;
import javax.mail.internet.MimeMessage;
import javax.sql.DataSource;

import oracle.iam.platform.Platform;

import org.springframework.core.io.FileSystemResource;
import org.springframework.mail.MailSender;
import org.springframework.mail.javamail.JavaMailSenderImpl;
import org.springframework.mail.javamail.MimeMessageHelper;

/**
 * The Class EmailServiceProvider.
 */
public class EmailServiceProvider implements NotificationProvider {
	
	/** The mail sender. */
	private MailSender mailSender;
	/**
	 * Key of the mail server found by getDefaultMailServer; it is null if no row matched or the
	 * query failed, and every new instance overwrites it.
	 */
	private static String emailserver;
	
	 static {
		 emailserver = getDefaultMailServer();
	 }
	
	/**
	 * These settings are loaded by getMailServer and, being static, are shared by all instances,
	 * holding whatever the latest load wrote. A field whose row is absent keeps its earlier value,
	 * which is null before any load.
	 */
	private static String isUsername;
	
	private static String isPassword;
	
	private static String isMailServer;
	
	private static String isAuth;
	

	

    /**
     * Instantiates a new email service provider.
     */
    public EmailServiceProvider() {
    	
    	// Looks the key up again so each new provider reflects the current database setting, not
    	// only the value read at class load.
    	emailserver = getDefaultMailServer();
    	// Must run before the sender setup below, which reads the static fields this call fills.
    	getMailServer(emailserver);
       	
    	mailSender = new JavaMailSenderImpl() ;
    	((JavaMailSenderImpl)mailSender).setHost(isMailServer);
    	
    	Properties javaMailProperties = new Properties();
    	// The stored Authentication value is passed on unchanged; JavaMail enables SMTP
    	// authentication, using the username and password set below, when it is "true".
    	javaMailProperties.setProperty("mail.smtp.auth", isAuth);
    	((JavaMailSenderImpl)mailSender).setJavaMailProperties(javaMailProperties);
    	
    	((JavaMailSenderImpl)mailSender).setUsername(isUsername);
    	((JavaMailSenderImpl)mailSender).setPassword(isPassword);
    }
	
	/**
	 * Sets the mail sender.
	 *
	 * @param mailSender the new mail sender
	 */
    private void setMailSender(MailSender mailSender) {
        this.mailSender = mailSender;
    }
    
    /**
     * Gets the mail sender.
     *
     * @return the mail sender
     */
    private MailSender getMailSender() {
    	
        return mailSender;
    }

    /* (non-Javadoc)
     * @see oracle.iam.notification.provider.NotificationProvider#sendNotification(oracle.iam.notification.provider.Payload)
     */
    public void sendNotification(Payload payload) {
    	// The payload must be an EmailPayload; every field below is read through that cast.
    	MimeMessage message = ((JavaMailSenderImpl)mailSender).createMimeMessage();
        MimeMessageHelper helper;
        try{
            // The true flag makes the message multipart, which addAttachment below requires; the
            // payload supplies the character encoding.
            helper = new MimeMessageHelper(message, true, ((EmailPayload)payload).getEncoding());
            helper.setTo(((EmailPayload)payload).getEmailId() +"<" + ((EmailPayload)payload).getEmailId() +">");
            helper.setFrom(((EmailPayload)payload).getFromMailId());
            helper.setReplyTo(((EmailPayload)payload).getReplyToMailId());
            helper.setSubject(((EmailPayload)payload).getSubject());
            if (((EmailPayload)payload).isHtml()) {
                helper.setText(((EmailPayload)payload).getLongMessage(), true);
            } else {
                helper.setText(((EmailPayload)payload).getLongMessage());
            }
            File[] attachments = ((EmailPayload)payload).getAttachments();
            // A null array means no attachments; each file is attached under its own file name.
            if (attachments != null) {
                for (File file : attachments) {
                    FileSystemResource attachment = new FileSystemResource(file);
                    helper.addAttachment(file.getName(), attachment);
                }
            }
            ((JavaMailSenderImpl)mailSender).send(message);
        } catch (MessagingException e) {
        	// On a MessagingException the message is not sent and the caller is not told; the
        	// error is only logged and printed.
        	DocumentSupport.LOGGER.log(Level.SEVERE, "IAM-1081020");
        	e.printStackTrace();
        }
        
    }
    
    /**
     * Gets the connection.
     *
     * @return the connection
     */
    private static Connection getConnection(){
        // On SQLException the stack trace is printed and null is returned.
        DataSource ds = Platform.getOperationalDS();
        Connection con = null;
		try {
			con = ds.getConnection();
	    } catch (SQLException e) {
			e.printStackTrace();
	    }
        return con;
    }
 
    /**
     * Gets the default mail server.
     *
     * @return the default mail server
     */
    public static String getDefaultMailServer(){
		// Finds the property row with keyword XL.MailServer, takes its value as a server name and
		// returns that server's key; only the first row is read, and no row yields null.
		final String msQuery="select svr_key from pty pty,svr svr where svr.svr_name=pty.pty_value and pty.pty_keyword='XL.MailServer'";
		PreparedStatement stmnt = null;
    	ResultSet rs = null;
    	String emailServer = null;
    	Connection con = getConnection();
    	try {
            stmnt = con.prepareStatement(msQuery);
            rs = stmnt.executeQuery();
            if(rs.next()){
            	emailServer = rs.getString("svr_key");
            }
    	} catch (SQLException e) {
            DocumentSupport.LOGGER.log(Level.SEVERE, "IAM-1080034");
            e.printStackTrace();
            // The finally block still runs before this return, closing whatever was opened.
            return emailServer;
    	} finally {
		   try {
		     if(rs!=null){
		        rs.close();
		     }
		     if(stmnt!=null){
		        stmnt.close();
		     }
		     if(con!=null){
		        con.close();
		     }
		   } catch (SQLException e) {
			    DocumentSupport.LOGGER.log(Level.SEVERE, "IAM-1080033");
			    e.printStackTrace();
		   }
    	}
    	return emailServer;
    }


	/**
	 * Loads the mail server settings of the given server key.
	 *
	 * @param svr_key the svr_key
	 */
	private  void getMailServer(String svr_key){

		ResultSet rs = null;
    	PreparedStatement stmnt = null;
    	Connection con = getConnection();
    	try {
			// Each row pairs a field name from spd with its stored value from svp for the given
			// server key; rows with other field names are ignored.
			String msQuery="select svp.svr_key,svp.svp_field_value,spd.spd_field_name from svp svp, spd spd where svp.spd_key=spd.spd_key and svp.svr_key=?";
			stmnt = con.prepareStatement(msQuery);
            stmnt.setString(1, svr_key);
            rs = stmnt.executeQuery();
            while(rs.next()){
			  if(rs.getString("spd_field_name").equals("User Login")){
				// Each value is decrypted with the key name "DBSecretKey"; if decryption throws,
				// the field keeps the raw stored value assigned the line before.
				isUsername = rs.getString("svp_field_value");
		        isUsername = tcCryptoUtil.decrypt(isUsername, "DBSecretKey"); 
			  }else if(rs.getString("spd_field_name").equals("User Password")){
				isPassword = rs.getString("svp_field_value");
		        isPassword = tcCryptoUtil.decrypt(isPassword, "DBSecretKey");
			  }else if(rs.getString("spd_field_name").equals("Server Name")){
				isMailServer = rs.getString("svp_field_value");
			    isMailServer = tcCryptoUtil.decrypt(isMailServer, "DBSecretKey");
			  }else if(rs.getString("spd_field_name").equals("Authentication")){
			    isAuth = rs.getString("svp_field_value");
			    isAuth = tcCryptoUtil.decrypt(isAuth, "DBSecretKey");
			  }
            }
        } catch (tcCryptoException e) {
        	DocumentSupport.LOGGER.log(Level.SEVERE, "IAM-1080034");
	        e.printStackTrace();
        } catch (SQLException e) {
        	DocumentSupport.LOGGER.log(Level.SEVERE, "IAM-1080034");
            e.printStackTrace();
        } catch (Exception e) {
        	DocumentSupport.LOGGER.log(Level.SEVERE, "IAM-1080033");
	        e.printStackTrace();
        } finally{
	        // Each resource is closed in its own try, so a failure closing one still lets the
	        // others close.
	        try {
	    	 if(rs!=null){
	            rs.close();
	         }
	      } catch (Exception e) {
        	DocumentSupport.LOGGER.log(Level.SEVERE, "IAM-1080033");
	        e.printStackTrace();
	      }
	      try{
	    	if(stmnt!=null){
	    	   stmnt.close();
	         }
	       } catch (Exception e) {
        	 DocumentSupport.LOGGER.log(Level.SEVERE, "IAM-1080033");
	         e.printStackTrace();
	       }
	       try{
	       	if(con!=null){
	       	   con.close();
	         }
	       } catch (Exception e) {
        	DocumentSupport.LOGGER.log(Level.SEVERE, "IAM-1080033");
	        e.printStackTrace();
	     }
        }
    } 
}
