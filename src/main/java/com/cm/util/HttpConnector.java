/*
 * Downloads a URL's body into a byte array and follows HTTP 301/302 redirects by hand.
 * resolveConnection resets redirectCount, and followRedirects then recurses through each Location
 * header. The recursion stops at a non-redirect response, at a Location equal to the previous one,
 * or after more than 20 hops. fetchBytes reads the body only on 200; any other status or a read
 * failure yields null.
 */
package com.cm.util;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpConnector {

    /**
     * Hops taken in the current redirect chain, reset by resolveConnection at the start of each
     * fetch.
     */
    private int redirectCount = 0;

    private byte[] fetchBytes(String url) throws IOException {
        byte[] bytes = null;
        HttpURLConnection requestConnection = null;
        HttpURLConnection httpConnection = null;
        try {
            URL requestURL = new URL(url);
            requestConnection = (HttpURLConnection) requestURL.openConnection();
            requestConnection.setConnectTimeout(60000);
            requestConnection.setReadTimeout(60000);
            if (requestConnection != null) {
                httpConnection = resolveConnection(requestConnection);
            }
            if (httpConnection != null) {
                int responsecode = httpConnection.getResponseCode();
                switch (responsecode) {
                    case HttpURLConnection.HTTP_OK:
                        InputStream input = httpConnection.getInputStream();
                        bytes = this.readAll(input);
                        break;
                }
                Log.e("AdwareHttpConnector", Integer.toString(responsecode));
            }
        } finally {
            // Both are disconnected because a redirect leaves httpConnection as a different
            // connection; with no redirect they are the same object and disconnect runs on it
            // twice.
            if (null != httpConnection) httpConnection.disconnect();
            if (requestConnection != null) requestConnection.disconnect();
        }
        return bytes;
    }

    private HttpURLConnection followRedirects(HttpURLConnection httpURLConnection) {
        String location = "";
        HttpURLConnection connection = null;
        try {
            // A missing Location header makes new URL throw, and the catch then returns connection
            // still null.
            location = httpURLConnection.getHeaderField("location");
            URL locationURL = new URL(location);
            connection = (HttpURLConnection) locationURL.openConnection();
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
            int responsecode = connection.getResponseCode();
            // Only 301 and 302 count as redirects; other 3xx responses are returned as they are,
            // and fetchBytes then reads nothing from them.
            if (responsecode == HttpURLConnection.HTTP_MOVED_TEMP || responsecode == HttpURLConnection.HTTP_MOVED_PERM) {
                String nextLocation = connection.getHeaderField("location");
                // a redirect loop or too many redirects yields no connection
                if (location.equalsIgnoreCase(nextLocation) || redirectCount > 20) {
                    connection.disconnect();
                    connection = null;
                } else {
                    redirectCount++;
                    connection = followRedirects(connection);
                }
            }
        } catch (Exception ex) {
            // return whatever connection was opened so far
        } finally {
            // The previous hop is disconnected once its Location has been read, so only the
            // connection being returned stays open.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
        return connection;
    }

    private HttpURLConnection resolveConnection(HttpURLConnection connection) throws IOException {
        redirectCount = 0;
        int responsecode = connection.getResponseCode();
        if (responsecode == HttpURLConnection.HTTP_MOVED_TEMP || responsecode == HttpURLConnection.HTTP_MOVED_PERM) {
            connection = followRedirects(connection);
        }
        return connection;
    }

    private byte[] readAll(InputStream input) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            byte[] buffer = new byte[1024];
            int len;

            while ((len = input.read(buffer)) != -1) out.write(buffer, 0, len);

            return out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Read errors are printed and swallowed, so the caller sees null, the same result as a
        // non-200 response.
        return null;
    }

    /**
     * Each call uses a new instance, so concurrent downloads don't share redirectCount.
     */
    public static byte[] download(String url) throws IOException {
        return new HttpConnector().fetchBytes(url);
    }

}
