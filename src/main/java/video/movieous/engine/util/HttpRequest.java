/*
 * Sends one HTTP request with a fixed method, URL and text body, and returns the response body as
 * a string. send opens an HttpURLConnection with 3-second connect and read timeouts, writes the
 * body only for POST, optionally gzip-compressed, and then reads the whole response stream. Only
 * status 200 returns the body. Any other status, a timeout or an I/O error is logged, and the
 * method returns null. The Content-Type header is contentType when it is set and text/plain UTF-8
 * otherwise.
 */
package video.movieous.engine.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Scanner;
import java.util.zip.GZIPOutputStream;

public class HttpRequest {
    private final String url;
    private final String method;
    private final String body;
    private String contentType;

    public HttpRequest(String method, String url, String body) {
        this.method = method;
        this.url = url;
        this.body = body;
    }

    public String send(boolean gzip) {
        boolean success = false;
        String response = null;
        HttpURLConnection httpConnection = null;
        try {
            httpConnection = (HttpURLConnection) new URL(url).openConnection();

            boolean isPost = false;
            // A null body becomes an empty array, so a POST without a body writes nothing.
            byte[] opaqueBytes = new byte[0];
            if (body != null) {
                opaqueBytes = body.getBytes("UTF-8");
            }

            httpConnection.setRequestMethod(method);
            httpConnection.setUseCaches(false);
            httpConnection.setDoInput(true);
            httpConnection.setConnectTimeout(3000);
            httpConnection.setReadTimeout(3000);

            if (method.equals("POST")) {
                isPost = true;
                httpConnection.setDoOutput(true);
                // A fixed length is declared only without gzip, because the compressed size is not
                // known in advance. A 1000-byte UTF-8 body declares exactly 1000.
                if (!gzip) {
                    httpConnection.setFixedLengthStreamingMode(opaqueBytes.length);
                }
            }

            // set headers
            if (contentType == null) {
                httpConnection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
            } else {
                httpConnection.setRequestProperty("Content-Type", contentType);
            }

            // Methods other than POST never send the body, even when one was given.
            if (isPost && opaqueBytes.length > 0) {
                // write opaque data
                OutputStream out = httpConnection.getOutputStream();
                try {
                if (gzip) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    GZIPOutputStream gzos = new GZIPOutputStream(baos);
                    gzos.write(opaqueBytes);
                    // Closing the gzip stream writes its trailer, so the bytes copied from baos
                    // form a complete gzip member.
                    gzos.close();
                    out.write(baos.toByteArray());
                } else {
                    out.write(opaqueBytes);
                }
                out.flush();
                } finally {
                    out.close();
                }
            }


            int rc = httpConnection.getResponseCode();
            // Only 200 counts as success. A 201 or 204 goes to the error branch, and send returns
            // null.
            if (rc == HttpURLConnection.HTTP_OK) {
                InputStream in = httpConnection.getInputStream();
                response = readStream(in);
                in.close();
                success = true;
            } else {
                // the error stream is null when the server sent no body
                InputStream in = httpConnection.getErrorStream();
                // When the server sent no body, the error stream is null, and an empty string is
                // logged instead.
                response = in != null ? readStream(in) : "";
                if (in != null) {
                    in.close();
                }
                Logger.warn("HttpConnection", "sendHttpMessage: response code = " + rc + ", response = " + response);
            }
            httpConnection.disconnect();
        } catch (SocketTimeoutException e) {
            Logger.warn("HttpConnection", "SocketTimeoutException: " + e.getMessage());
        } catch (IOException e) {
            Logger.warn("HttpConnection", "IOException: " + e.getMessage());
        } finally {
            // Also runs on the exception paths, where the disconnect above was never reached.
            if (httpConnection != null) {
                httpConnection.disconnect();
            }
        }

        return success ? response : null;
    }

    private String readStream(InputStream inputStream) {
        // The \A delimiter matches only the start of the input, so next returns the whole stream
        // as one token. An empty stream has no token and gives an empty string.
        Scanner scanner = new Scanner(inputStream).useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }
}
