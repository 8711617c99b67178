// Stand-in for oracle.integration.platform.blocks.deploy.servlet.CompositeDeployerClient, the
// maker's client of the SOA server's composite deployer. It posts the composite archive (SAR) over
// HTTP to the server's soa-infra application, with the command and the overwrite flag as request
// parameters, and gives back the HTTP status.
package oracle.integration.platform.blocks.deploy.servlet;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

import HTTPClient.ModuleException;
import HTTPClient.ParseException;

public class CompositeDeployerClient {

    private final String host;
    private final int port;
    private String authorization;
    private String command;
    private boolean overwrite;
    private String sar;

    public CompositeDeployerClient(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public void setBasicAuth(String user, String password) {
        authorization = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setOverwrite(boolean overwrite) {
        this.overwrite = overwrite;
    }

    public void setSar(String sar) {
        this.sar = sar;
    }

    public int sendRequest() throws IOException, ModuleException, ParseException {
        URL url = new URL("http://" + host + ":" + port + "/soa-infra/deployer?command=" + URLEncoder.encode(command, "UTF-8")
                          + "&overwrite=" + overwrite + "&sar=" + URLEncoder.encode(Paths.get(sar).getFileName().toString(), "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/octet-stream");
        if (authorization != null) {
            connection.setRequestProperty("Authorization", authorization);
        }
        try (OutputStream out = connection.getOutputStream()) {
            Files.copy(Paths.get(sar), out);
        }
        try {
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }
}
