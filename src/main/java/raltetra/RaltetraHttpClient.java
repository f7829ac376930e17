/*
 * Sends one raltetra request over HTTPS and returns the parsed reply. fetch builds the URL from
 * the given host and the request's own path and parameters, then makes up to maxRetries plus one
 * attempts. Each attempt uses a fresh connection instrumented by FirebasePerfUrlConnection, with
 * headers and an optional UTF-8 body taken from the request. A 200 is read into a ServiceResponse
 * through readResponse and readStream, a 204 gives an empty one, and other statuses throw. Each
 * attempt closes its streams, disconnects and restores the thread's traffic stats tag in its
 * finally block.
 */
package raltetra;

import android.net.TrafficStats;
import android.net.Uri;

import com.amazon.weblab.mobile.model.MobileWeblabException;
import com.amazon.weblab.mobile.service.ServiceResponse;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Map;

public class RaltetraHttpClient {
    public static final Charset UTF8 = Charset.forName("UTF-8");


    /**
     * Number of extra attempts after the first: 0 means a single try, 2 means up to three.
     */
    public int maxRetries = 0;
    public String clientId;

    public RaltetraHttpClient(int maxRetries, String clientId) {
        if (maxRetries < 0) {
            throw new IllegalArgumentException("maxNumOfRetries can't be less than 0.");
        }
        if (clientId == null || clientId.isEmpty()) {
            throw new IllegalArgumentException("raltetraClientIdentifier can't be null nor empty");
        }
        this.maxRetries = maxRetries;
        this.clientId = clientId;
    }

    public ServiceResponse fetch(String url, RaltetraRequestParams request) throws IOException, MobileWeblabException, RaltetraRuntimeException {
        HttpURLConnection con = null;
        ServiceResponse serviceResponse = null;

        if (url == null || url.isEmpty()) {
            throw new IllegalArgumentException("basePath can't be null.");
        }

        Uri.Builder b = new Uri.Builder();
        b.scheme("https");
        // url is used as the authority, host and optional port, with no scheme or path; the
        // request supplies the rest.
        b.encodedAuthority(url);
        request.appendQueryParams(b);

        // Check possible total length of request line limit.
        final int requestLineLength = b.toString().length();
        if (requestLineLength >= 8190) {
            throw new RaltetraRuntimeException("Request line too long", requestLineLength);
        }

        URL object = new URL(b.toString());

        // Saved once so the finally block of each attempt can put the caller's tag back.
        final int originalTag = TrafficStats.getThreadStatsTag();
        TrafficStats.setThreadStatsTag(0x15609);

        for (int i = 0; i <= maxRetries; i++) {
            // Set again on each attempt because the previous attempt's finally restored the
            // original tag.
            TrafficStats.setThreadStatsTag(0x15609);
            con = (HttpURLConnection) FirebasePerfUrlConnection.instrument(object.openConnection());
            try {

                // Set before the request's headers, so a Cache-Control entry from getHeaders
                // replaces it.
                con.setRequestProperty("Cache-Control", "no-cache");

                // Set headers
                Map<String, String> headers = request.getHeaders();
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    con.setRequestProperty(entry.getKey(), entry.getValue());
                }

                // Set method and post body.
                String body = request.buildBody();
                // A null body leaves the connection as a GET; setDoOutput(true) makes
                // HttpURLConnection send a POST carrying the bytes.
                if (body != null) {
                    byte[] data = body.getBytes(UTF8);
                    con.setDoOutput(true);
                    con.getOutputStream().write(data);
                }

                // Reading the status sends the request and waits for the reply.
                int statusCode = con.getResponseCode();
                if (statusCode == HttpURLConnection.HTTP_NO_CONTENT) {
                    serviceResponse = new com.amazon.weblab.mobile.service.ServiceResponse(); // EMPTY
                    break;
                } else if (statusCode == HttpURLConnection.HTTP_OK) {
                    // Check front end responses.
                    serviceResponse = readResponse(con);
                    break;
                } else {
                    // 414 and 429 end the attempt with their own exception types.
                    if (statusCode == 414) {
                        throw new RaltetraRuntimeException("Request too long", requestLineLength);
                    } else if (statusCode == 429) {
                        throw new RaltetraConfigException("Request was throttled");
                    } else {
                        // 5xx throws RaltetraRequestException, which is not an IOException, so it is
                        // not retried either.
                        if (statusCode >= 500 && statusCode <= 599) {
                            String errorString = "Unknown";
                            if (con.getErrorStream() != null) {
                                errorString = readStream(con.getErrorStream());
                            }
                            throw new RaltetraRequestException(String.format("Service doesn't respond OK or No Content. Response message: %s. Detail: %s",
                                    con.getResponseMessage(), errorString));
                        } else {
                            String errorString = "Unknown";
                            if (con.getErrorStream() != null) {
                                errorString = readStream(con.getErrorStream());
                            }
                            // Any other status, such as 404, throws IOException, which the catch
                            // below retries while attempts remain.
                            throw new IOException(String.format("Service doesn't respond OK or No Content. Response message: %s. Detail: %s", con.getResponseMessage(),
                                    errorString));
                        }
                    }
                }
            } catch (ArrayIndexOutOfBoundsException ex) {
                // Thrown from inside a catch clause, this IOException is not caught by the sibling
                // clause below, so it is never retried.
                throw new IOException("OkHttp client threw an ArrayIndexOutOfBoundsException", ex);
            } catch (IOException ex) {
                // Example with maxRetries 2: failures on attempts 0 and 1 loop again, and a
                // failure on attempt 2 is rethrown.
                if (i < maxRetries) {
                    // Retried with a new connection in the next iteration.
                } else {
                    throw ex;
                }
            } finally {
                // Each close is tried on its own with its IOException ignored, so one stream
                // failing to close does not stop the others or the disconnect.
                if (con != null) {
                    try {
                        if (con.getOutputStream() != null)
                            con.getOutputStream().close();
                    } catch (IOException io) {
                    }
                    try {
                        if (con.getInputStream() != null)
                            con.getInputStream().close();
                    } catch (IOException io) {
                    }
                    try {
                        if (con.getErrorStream() != null)
                            con.getErrorStream().close();
                    } catch (IOException io) {
                    }

                    con.disconnect();
                }
                // Runs after every attempt; the next attempt sets the tag again before it
                // connects.
                TrafficStats.setThreadStatsTag(originalTag);
            }
        }
        if (serviceResponse != null)
            return serviceResponse;
        throw new IOException("Exceeds max number of retries.");
    }

    public final ServiceResponse readResponse(HttpURLConnection con) throws IOException {
        String content = readStream(con.getInputStream());
        return new ServiceResponse(con.getHeaderFields(), content, clientId);
    }

    /**
     * Reads in 1024-char chunks until read returns 0 or less, so 2500 characters arrive as 1024,
     * 1024 and 452; closing the reader also closes the given stream.
     */
    public final String readStream(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(in, UTF8));
            char buf[] = new char[1024];
            int count = 0;
            while ((count = reader.read(buf)) > 0) {
                b.append(buf, 0, count);
            }
        } finally {
            if (reader != null) {
                reader.close();
            }
        }
        return b.toString();
    }

}
