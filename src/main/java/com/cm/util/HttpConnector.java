package com.cm.util;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class HttpConnector {

    private int redirectCount = 0;

    private byte[] fetchBytes(String url) throws IOException {
        byte[] bytes = null;
        HttpURLConnection excetorConnection = null;
        HttpURLConnection httpConnection = null;
        try {
            URL excetorURL = new URL(url);
            excetorConnection = (HttpURLConnection) excetorURL.openConnection();
            excetorConnection.setConnectTimeout(60000);
            excetorConnection.setReadTimeout(60000);
            httpConnection = null;
            if (excetorConnection != null) {
                httpConnection = (HttpURLConnection) resolveConnection(excetorConnection);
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
            if (null != httpConnection) httpConnection.disconnect();
            if (excetorConnection != null) excetorConnection.disconnect();
        }
        return bytes;
    }

    private URLConnection followRedirects(HttpURLConnection httpURLConnection) {
        String location = "";
        URLConnection connection = null;
        try {
            location = httpURLConnection.getHeaderField("location");
            URL locationURL = new URL(location);
            connection = (HttpURLConnection) locationURL.openConnection();
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
            int responsecode = ((HttpURLConnection) connection).getResponseCode();
            if (responsecode == HttpURLConnection.HTTP_MOVED_TEMP || responsecode == HttpURLConnection.HTTP_MOVED_PERM) {
                String location2 = ((HttpURLConnection) connection).getHeaderField("location");
                // a redirect loop or too many redirects yields no connection
                if (location.equalsIgnoreCase(location2) || redirectCount > 20) {
                    ((HttpURLConnection) connection).disconnect();
                    connection = null;
                } else {
                    redirectCount++;
                    connection = followRedirects((HttpURLConnection) connection);
                }
            }
        } catch (Exception ex) {
            // return whatever connection was opened so far
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
        return connection;
    }

    private URLConnection resolveConnection(URLConnection urlConnection) throws IOException {
        URLConnection connection = urlConnection;
        HttpURLConnection httpConnection = (HttpURLConnection) connection;
        redirectCount = 0;
        int responsecode = httpConnection.getResponseCode();
        if (responsecode == HttpURLConnection.HTTP_MOVED_TEMP || responsecode == HttpURLConnection.HTTP_MOVED_PERM) {
            connection = followRedirects(httpConnection);
        }
        return connection;
    }

    private byte[] readAll(InputStream input) {
        byte[] data = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            byte[] buffer = new byte[1024];
            int len;

            while ((len = input.read(buffer)) != -1) out.write(buffer, 0, len);

            return out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public static byte[] download(String url) throws IOException {
        return new HttpConnector().fetchBytes(url);
    }

}
