/*
 * Seeds mail server settings into four tables of the operations database, each value encrypted,
 * and routes sending through MemoryTransport, whose static lists record every connection and
 * message. The first test resolves a self-registration event and sends a payload straight through
 * the e-mail provider. The second goes through the notification service with a user row and a
 * template name, and checks that an unknown template or user raises an exception without sending.
 * The lists and tables outlive a single test, so teardown drops the tables, removes the key and
 * empties both lists.
 */
package oracle.iam.notification.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.mail.Address;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.URLName;
import javax.mail.internet.MimeMessage;

import com.selmedor.xl.crypto.tcCryptoUtil;

import oracle.iam.notification.api.NotificationService;
import oracle.iam.notification.exception.TemplateNotFoundException;
import oracle.iam.notification.exception.UserDetailsNotFoundException;
import oracle.iam.notification.impl.NotificationEventResolver;
import oracle.iam.notification.vo.NotificationEvent;
import oracle.iam.platform.entitymgr.impl.EntityManagerImplTest;
import oracle.iam.platform.Platform;
import oracle.iam.request.TestKeys;
import oracle.iam.selfservice.notification.CreateNewSelfUserResolver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A self-registration mail: the event's data resolved by its resolver and sent by the e-mail
 * provider with the mail server settings it reads (encrypted) from the operations database; the
 * mail session's SMTP transport (META-INF/javamail.providers of the tests) keeps what is sent.
 */
public class EmailServiceProviderTest {

    /** An SMTP transport that accepts any server and keeps the messages in memory. */
    public static class MemoryTransport extends Transport {
        /**
         * Static because the mail session creates transport instances itself. Each entry is
         * user:password@host followed by the session's mail.smtp.auth value.
         */
        static final List<String> CONNECTIONS = new ArrayList<String>();
        static final List<MimeMessage> SENT = new ArrayList<MimeMessage>();

        public MemoryTransport(Session session, URLName url) {
            super(session, url);
        }

        /**
         * Returning true reports a successful connect with no network traffic. The recorded string
         * lets the test see the credentials after the provider has decrypted them.
         */
        protected boolean protocolConnect(String host, int port, String user, String password) {
            CONNECTIONS.add(user + ":" + password + "@" + host + " auth=" + session.getProperty("mail.smtp.auth"));
            return true;
        }

        /**
         * Kept as MimeMessage so the tests can read back the subject, the sender and the raw text.
         */
        public void sendMessage(Message message, Address[] addresses) {
            SENT.add((MimeMessage) message);
        }
    }

    /**
     * The tables created in setup, which teardown drops in this order.
     */
    private static final String[] TABLES = { "pty", "svr", "spd", "svp" };

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void mailServerSettings() throws Exception {
        // Made before the inserts below, which encrypt each value with tcCryptoUtil.
        TestKeys.createDatabaseKey(folder.getRoot());
        try (Connection conn = Platform.getOperationalDS().getConnection(); Statement st = conn.createStatement()) {
            st.execute("create table pty (pty_keyword varchar2(256), pty_value varchar2(256))");
            st.execute("create table svr (svr_key number(19), svr_name varchar2(256))");
            st.execute("create table spd (spd_key number(19), spd_field_name varchar2(256))");
            st.execute("create table svp (svr_key number(19), spd_key number(19), svp_field_value varchar2(4000))");
            // The XL.MailServer property names the server row. The svr table gives that name key
            // 3, which every svp row below uses.
            st.execute("insert into pty values ('XL.MailServer', 'Email Server')");
            st.execute("insert into svr values (3, 'Email Server')");
            // Four pairs of field name and value. The loop numbers them 1 to 4 as spd keys and
            // stores each value, encrypted, in svp under the same key.
            String[][] fields = { { "User Login", "mailer" }, { "User Password", "s3cret" },
                { "Server Name", "mail.example.test" }, { "Authentication", "true" } };
            try (PreparedStatement spd = conn.prepareStatement("insert into spd values (?, ?)");
                 PreparedStatement svp = conn.prepareStatement("insert into svp values (3, ?, ?)")) {
                for (int i = 0; i < fields.length; i++) {
                    spd.setInt(1, i + 1);
                    spd.setString(2, fields[i][0]);
                    spd.executeUpdate();
                    svp.setInt(1, i + 1);
                    svp.setString(2, tcCryptoUtil.encrypt(fields[i][1], "DBSecretKey", "UTF-8"));
                    svp.executeUpdate();
                }
            }
        }
    }

    @After
    public void reset() throws Exception {
        try (Connection conn = Platform.getOperationalDS().getConnection(); Statement st = conn.createStatement()) {
            for (String table : TABLES)
                st.execute("drop table if exists " + table);
        }
        TestKeys.removeDatabaseKey();
        MemoryTransport.CONNECTIONS.clear();
        MemoryTransport.SENT.clear();
    }

    @Test
    public void sendsResolvedSelfRegistrationMail() throws Exception {
        Map<String, Object> event = new HashMap<String, Object>();
        event.put("userLoginId", "JSMITH");
        event.put("Email", "john.smith@example.test");
        NotificationEventResolver resolver = new CreateNewSelfUserResolver();
        Map<String, Object> data = resolver.getReplacedData("SelfRegistration", event);
        // Only the login survives resolution; the event's Email entry is not in the returned map.
        assertEquals("{userLoginId=JSMITH}", data.toString());

        // An anonymous subclass whose initializer block sets the subject and the body. The
        // assertions below show the recipient is the first argument and the sender the third. The
        // block can read data because data is effectively final.
        EmailPayload payload = new EmailPayload("john.smith@example.test", "help@example.test", "oim@example.test", false, "UTF-8") {
            {
                subject = "Your account";
                longMessage = "Your user login is " + data.get("userLoginId") + ".";
            }
        };
        NotificationProvider provider = new EmailServiceProvider();
        provider.sendNotification(payload);

        // Exactly one connection, made with the decrypted settings: the login, password, host and
        // authentication flag all come from the svp rows.
        assertEquals("[mailer:s3cret@mail.example.test auth=true]", MemoryTransport.CONNECTIONS.toString());
        MimeMessage sent = MemoryTransport.SENT.get(0);
        assertEquals("Your account", sent.getSubject());
        assertEquals("oim@example.test", sent.getFrom()[0].toString());
        // Checked by suffix because the address may be printed with a personal name before the
        // angle brackets.
        assertTrue(sent.getRecipients(Message.RecipientType.TO)[0].toString().endsWith("<john.smith@example.test>"));
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        // Writing out the whole MIME message gives the encoded body, which is then searched for
        // the login.
        sent.writeTo(text);
        assertTrue(text.toString("UTF-8").contains("Your user login is JSMITH."));
    }

    /** The notification service finds the template's resolver, fills the template and mails each recipient. */
    @Test
    public void notifiesTheNewUserThroughTheService() throws Exception {
        // The service reads its metadata and user entities from this folder.
        System.setProperty("oim.mds.path", folder.newFolder("mds").getPath());
        EntityManagerImplTest.createEntities("INSERT INTO USR (USR_KEY, USR_LOGIN, USR_LAST_NAME, USR_EMAIL, USR_STATUS)"
            + " VALUES (1, 'JSMITH', 'Smith', 'john.smith@example.test', 'Active')");
        NotificationService service = Platform.getService(NotificationService.class);
        // The subject and body checked below come from the CreateNewSelfUser template filled with
        // this user's data.
        assertTrue(service.notify(event("CreateNewSelfUser", "JSMITH")));

        MimeMessage sent = MemoryTransport.SENT.get(0);
        assertEquals("Your account has been created", sent.getSubject());
        assertTrue(sent.getRecipients(Message.RecipientType.TO)[0].toString().endsWith("<john.smith@example.test>"));
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        sent.writeTo(text);
        assertTrue(text.toString("UTF-8").contains("Your user login is JSMITH."));

        try {
            service.notify(event("NoSuchTemplate", "JSMITH"));
            fail("unknown template sent");
        } catch (TemplateNotFoundException expected) {
        }
        try {
            service.notify(event("CreateNewSelfUser", "NOBODY"));
            fail("unknown user mailed");
        } catch (UserDetailsNotFoundException expected) {
        }
        // The two failing calls sent nothing, so the only message is the one from the successful
        // notify.
        assertEquals(1, MemoryTransport.SENT.size());
        System.clearProperty("oim.mds.path");
    }

    /**
     * Builds an event for one template and one user, and passes the same login as the userLoginId
     * parameter.
     */
    private static NotificationEvent event(String template, String userLogin) {
        NotificationEvent event = new NotificationEvent();
        event.setTemplateName(template);
        event.setUserIds(new String[] { userLogin });
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("userLoginId", userLogin);
        event.setParams(params);
        return event;
    }
}
