/*
 * Mails one notification event: loads the named template's properties, has the template's resolver
 * plugin turn the event's params into data, fills subject and body by replacing each $name, turns
 * sender and recipient logins into addresses through the user details plugin, and sends each
 * recipient one copy. Each step maps its failure to its own exception type.
 */
package oracle.iam.notification.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.iam.notification.exception.NotificationException;
import oracle.iam.notification.exception.NotificationResolverNotFoundException;
import oracle.iam.notification.exception.TemplateNotFoundException;
import oracle.iam.notification.exception.UnresolvedNotificationDataException;
import oracle.iam.notification.exception.UserDetailsNotFoundException;
import oracle.iam.notification.provider.EmailPayload;
import oracle.iam.notification.provider.EmailServiceProvider;
import oracle.iam.notification.provider.NotificationProvider;
import oracle.iam.notification.provider.NotificationProviderFactory;
import oracle.iam.notification.vo.NotificationEvent;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.pluginframework.PluginException;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.utils.userpreferences.UserDetailsException;
import oracle.iam.platform.utils.userpreferences.UserDetailsProvider;

/**
 * Sends a notification event by e-mail. Its template is the resource
 * oracle/iam/notification/templates/NAME.properties: resolver (plugin id of the event's
 * NotificationEventResolver), eventType, sender, html, subject and body, where $name stands for
 * the data the resolver gives. Each recipient login is mailed at the Email the user details plugin
 * gives for it, by the e-mail provider with the mail server settings of the operations database.
 */
public class NotificationEngine {

    /**
     * Group 1 is the data key: in "Dear $first_name." the key is first_name and the period stays.
     * A $ not followed by a word character stays as text.
     */
    private static final Pattern DATA = Pattern.compile("\\$(\\w+)");

    private static final String USER_DETAILS = "oracle.iam.identity.usermgmt.impl.UserDetailsProviderImpl";

    public boolean notify(NotificationEvent event) throws TemplateNotFoundException,
            NotificationResolverNotFoundException, UnresolvedNotificationDataException,
            UserDetailsNotFoundException, NotificationException {
        Properties template = new Properties();
        try (InputStream in = NotificationEngine.class.getResourceAsStream("/oracle/iam/notification/templates/"
                + event.getTemplateName() + ".properties")) {
            // A missing resource gives a null stream, not an IOException. The exception thrown
            // here is not an IOException either, so the catch below passes it through unchanged.
            if (in == null)
                throw new TemplateNotFoundException("No notification template " + event.getTemplateName(), null);
            // A UTF-8 reader keeps non-ASCII template text as written, unlike load(InputStream).
            template.load(new InputStreamReader(in, "UTF-8"));
        } catch (IOException e) {
            throw new TemplateNotFoundException("Notification template " + event.getTemplateName() + " unreadable", e);
        }
        NotificationEventResolver resolver;
        try {
            resolver = (NotificationEventResolver) PluginFramework.getPluginRegistry()
                .getPluginInstance(NotificationEventResolver.class.getName(), template.getProperty("resolver"));
        } catch (PluginException e) {
            throw new NotificationResolverNotFoundException("No resolver for template " + event.getTemplateName(), e);
        }
        Map<String, Object> data;
        try {
            data = resolver.getReplacedData(template.getProperty("eventType"), event.getParams());
        } catch (Exception e) {
            throw new UnresolvedNotificationDataException("Data of template " + event.getTemplateName() + " not resolved", e);
        }
        // The template must define subject and body. A $name missing from data stops the send
        // before any address is looked up.
        final String mailSubject = fill(template.getProperty("subject"), data);
        final String mailBody = fill(template.getProperty("body"), data);
        // Without an event sender, the template's sender value is used as the address itself. An
        // event sender is a login and is looked up like the recipients.
        String from = event.getSender() == null ? template.getProperty("sender") : email(event.getSender());
        List<String> recipients = new ArrayList<String>();
        // All addresses are resolved before the first mail, so one missing address stops the whole
        // send.
        for (String userId : event.getUserIds())
            recipients.add(email(userId));
        try {
            NotificationProviderFactory providers = new NotificationProviderFactory();
            providers.setEmailServiceProvider(new EmailServiceProvider());
            NotificationProvider provider = providers.getEmailServiceProvider();
            for (String recipient : recipients) {
                // The initializer sets Payload's protected subject and longMessage, hence the
                // final locals. Boolean.valueOf is false unless html is "true" in any case, so a
                // template without html sends plain text.
                provider.sendNotification(new EmailPayload(recipient, from, from,
                        Boolean.valueOf(template.getProperty("html")), "UTF-8") {
                    {
                        subject = mailSubject;
                        longMessage = mailBody;
                    }
                });
            }
        } catch (RuntimeException e) {
            // Only unchecked failures are wrapped. A failure partway leaves earlier recipients
            // already mailed.
            throw new NotificationException("Notification " + event.getTemplateName() + " not sent", e);
        }
        return true;
    }

    /**
     * With data {name=Ann}, "Hi $name!" becomes "Hi Ann!". quoteReplacement keeps $ and backslash
     * in values literal, and a key mapped to null yields the text "null".
     */
    private static String fill(String text, Map<String, Object> data) throws UnresolvedNotificationDataException {
        Matcher name = DATA.matcher(text);
        StringBuffer filled = new StringBuffer();
        while (name.find()) {
            if (!data.containsKey(name.group(1)))
                throw new UnresolvedNotificationDataException("No data " + name.group(1) + " for the template", null);
            name.appendReplacement(filled, Matcher.quoteReplacement(String.valueOf(data.get(name.group(1)))));
        }
        return name.appendTail(filled).toString();
    }

    /**
     * A failed lookup and a missing Email entry both end in UserDetailsNotFoundException. Any
     * other value is turned into text with toString.
     */
    private static String email(String userLogin) throws UserDetailsNotFoundException {
        Object email;
        try {
            email = ((UserDetailsProvider) PluginFramework.getPluginRegistry()
                .getPluginInstance(UserDetailsProvider.class.getName(), USER_DETAILS)).getUserDetails(userLogin)
                .get(ContextManager.USERDETAILS.EMAIL.getKey());
        } catch (PluginException | UserDetailsException e) {
            throw new UserDetailsNotFoundException("No details of user " + userLogin, e);
        }
        if (email == null)
            throw new UserDetailsNotFoundException("User " + userLogin + " has no e-mail address", null);
        return email.toString();
    }
}
