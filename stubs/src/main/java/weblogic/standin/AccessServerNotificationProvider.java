// Stand-in for the access (single sign-on) server's notification service, which tells the
// server's clients that a user was locked, changed status or was updated: each notification is a
// line "<kind> <user>" (USER_LOCKED, USER_STATUS, USER_UPDATED) appended to sso-notifications.log
// in the stand-in server's state folder (standin.home); without one it is only logged.
package weblogic.standin;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import oracle.iam.sso.api.NotificationProvider;

public class AccessServerNotificationProvider implements NotificationProvider {

    private static final Logger LOGGER = Logger.getLogger(AccessServerNotificationProvider.class.getName());

    private final Map properties = new HashMap();

    public void initialize(Map map) {
        properties.putAll(map);
    }

    public Set getPropertyKeySet() {
        return Collections.unmodifiableSet(properties.keySet());
    }

    public boolean sendUserStatusNotification(String userkey) {
        return notify("USER_STATUS", userkey);
    }

    public boolean sendUserLockedNotification(String userkey) {
        return notify("USER_LOCKED", userkey);
    }

    public boolean sendUserUpdatedNotification(String userkey) {
        return notify("USER_UPDATED", userkey);
    }

    private static synchronized boolean notify(String kind, String user) {
        LOGGER.info(kind + " " + user);
        if (Server.getHome() == null) {
            return false;
        }
        try {
            Files.write(new File(Server.getFolder(""), "sso-notifications.log").toPath(), (kind + " " + user + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return true;
    }
}
