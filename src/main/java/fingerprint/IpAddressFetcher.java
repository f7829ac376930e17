/*
 * Makes one short HTTPS GET to a lookup service and pulls the "ip" field out of its JSON reply.
 * The connection is wrapped for Firebase Performance monitoring, and it is disconnected in the
 * finally block whatever the outcome. Failures come back as plain strings instead of exceptions,
 * which suits IpAddressTask: "error" for a non-200 status, "timeout" for a socket timeout, and
 * otherwise the exception's message.
 */
package fingerprint;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.SocketTimeoutException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public final class IpAddressFetcher {

    public static String fetchIpAddress() {
        HttpsURLConnection connection = null;
        try {
            URL url = new URL("https://ip-lookup.example/my-ip");
            // Firebase Performance wraps the connection so it can track this request. The cast
            // relies on the URL being https.
            connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setRequestMethod("GET");
            connection.setReadTimeout(1500); // 1.5 sec
            connection.setConnectTimeout(500); // 0.5 sec

            // Reading the status code sends the request, so the connect and read timeouts above
            // apply from this point.
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpsURLConnection.HTTP_OK) {
                // A 200 reply whose body is not JSON or has no "ip" field throws JSONException,
                // which the general catch turns into its message.
                return readJsonResponse(connection).getString("ip");
            } else {
                return "error";
            }
        } catch (SocketTimeoutException e1) {
            // This catch must come before the general one, because SocketTimeoutException is also
            // an Exception.
            return "timeout";
        } catch (Exception e2) {
            return e2.getMessage();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Concatenates every line of the body without separators and parses the result as a single
     * JSON object.
     */
    public static JSONObject readJsonResponse(HttpsURLConnection connection) throws IOException, JSONException {
        InputStream inputStream = connection.getInputStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

        StringBuilder response = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            response.append(line);
        }
        reader.close();

        return new JSONObject(response.toString());
    }
}
