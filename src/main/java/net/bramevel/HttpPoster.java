/*
 * Sends HTTP or HTTPS POST requests and returns the response body as a string. Both posting
 * methods open a connection that matches the URL scheme, set fixed timeouts and the caller's
 * headers, connect, write a UTF-8 body, and then read the reply through readStream, but only when
 * the status is 200. A scheme other than http or https, or a non-200 status, yields null. Any
 * exception raised during the exchange is caught and returned as a JSON string with code 444
 * instead of being thrown. postParams builds its body from a map, while postBody sends a string
 * unchanged.
 */
package net.bramevel;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;

import operator.auth.SdkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpPoster {
    /**
     * 向规定的url 发送 map 请求参数。
     */
    public String postParams(String url, HashMap<String, String> req, HashMap<String, String> headers) {
        URL httpUrl;
        HttpURLConnection urlConnection = null;
        HttpsURLConnection httpsURLConnection = null;
        DataOutputStream outStream = null;

        // Becomes true when any header value contains the substring "json", so "application/json;
        // charset=UTF-8" switches the body to JSON. The test is case-sensitive, so "JSON" does not
        // match, and it looks only at values, not keys.
        boolean addJsonBody = false;
        try {
            httpUrl = new URL(url);
            if (httpUrl.getProtocol().equals("http")) {
                urlConnection = (HttpURLConnection)
                        httpUrl.openConnection();
                // Timeouts are in milliseconds, so this is a 10 s connect limit and a 30 s read
                // limit.
                urlConnection.setConnectTimeout(10 * 1000);
                urlConnection.setReadTimeout(30 * 1000);
                urlConnection.setDoOutput(true);
                urlConnection.setDoInput(true);
                urlConnection.setUseCaches(false);
                urlConnection.setRequestMethod("POST");
                urlConnection.setInstanceFollowRedirects(true);
                if (headers != null) {
                    for (String key : headers.keySet()) {
                        urlConnection.setRequestProperty(key, headers.get(key));
                        // A null header value throws NullPointerException here, and the catch
                        // block turns it into the 444 result.
                        if (headers.get(key).contains("json")) {
                            addJsonBody = true;
                        }
                    }
                }
                // addRequestProperty appends rather than replaces, so if the caller also passed a
                // Connection header, both values are sent.
                urlConnection.addRequestProperty("Connection", "close");

                //发送postRequest请求
                urlConnection.connect();
                // Every request property must be set before connect(), because URLConnection
                // rejects header changes once it is connected.
                outStream = new DataOutputStream(urlConnection.getOutputStream());
            } else if (httpUrl.getProtocol().equals("https")) {
                httpsURLConnection =
                        (HttpsURLConnection) httpUrl.openConnection();
                httpsURLConnection.setConnectTimeout(10 * 1000);
                httpsURLConnection.setReadTimeout(30 * 1000);
                httpsURLConnection.setDoOutput(true);
                httpsURLConnection.setDoInput(true);
                httpsURLConnection.setUseCaches(false);
                httpsURLConnection.setRequestMethod("POST");
                httpsURLConnection.setInstanceFollowRedirects(true);

                if (headers != null) {
                    for (String key : headers.keySet()) {
                        httpsURLConnection.setRequestProperty(key, headers.get(key));
                        if (headers.get(key).contains("json")) {
                            addJsonBody = true;
                        }
                    }
                }
                httpsURLConnection.addRequestProperty("Connection", "close");

                //发送postRequest请求
                httpsURLConnection.connect();
                outStream = new DataOutputStream(httpsURLConnection.getOutputStream());
            } else {
                // Returns null before any connection is opened. A malformed URL instead throws at
                // new URL(...) and produces the 444 JSON.
                return null;
            }

            String requestStr = "";
            if (addJsonBody) {
                requestStr = SdkUtils.mapToJson(req);
            } else {
                StringBuffer sb = new StringBuffer();
                // Form encoding URL-encodes each value but not its key and leaves a trailing "&".
                // For example, {a="x y"} becomes "a=x+y&". HashMap iteration order is unspecified,
                // so the pair order can vary. A null req or a null value throws and ends in the
                // 444 result.
                for (String key : req.keySet()) {
                    sb.append(key + "=" + URLEncoder.encode(req.get(key), "UTF-8") + "&");
                }
                requestStr = sb.toString();
            }

            // The body has to be written and flushed before getResponseCode(), which completes the
            // request and reads the status line.
            outStream.write(requestStr.getBytes("UTF-8"));
            outStream.flush();

            String retString = null;
            // Exactly one connection variable was assigned above, so its null state shows which
            // scheme was used.
            if (httpsURLConnection != null) {
                // Only 200 counts as success. A 201 or 204 still returns null, even though the
                // request itself went through.
                if (httpsURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    retString = readStream(httpsURLConnection.getInputStream());
                }
            } else {
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    retString = readStream(urlConnection.getInputStream());
                }
            }

            return retString;
        } catch (Exception exp) {
            // Any failure, including timeouts, I/O errors and null inputs, becomes
            // {"code":444,"msg":"http error!请求异常"}, so callers see an error JSON rather than an
            // exception.
            JSONObject resultParams = null;
            try {
                resultParams = new JSONObject();
                resultParams.put("code", 444);
                resultParams.put("msg", "http error!请求异常");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return resultParams.toString();
        } finally {
            // Closes the output stream on both the success and the failure paths.
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (Exception expin) {
                    expin.printStackTrace();
                }
            }
        }
    }

    /**
     * 向规定的url 发送 json 请求参数。
     */
    public String postBody(String url, String jsonStr, HashMap<String, String> headers) {
        // Same flow as postParams, except the body is never derived from a map and headers are not
        // checked for "json". The content type is whatever the caller's headers specify.
        URL httpUrl;
        HttpURLConnection urlConnection = null;
        HttpsURLConnection httpsURLConnection = null;
        DataOutputStream outStream = null;
        try {
            httpUrl = new URL(url);
            if (httpUrl.getProtocol().equals("http")) {
                urlConnection = (HttpURLConnection)
                        httpUrl.openConnection();
                urlConnection.setConnectTimeout(10 * 1000);
                urlConnection.setReadTimeout(30 * 1000);
                urlConnection.setDoOutput(true);
                urlConnection.setDoInput(true);
                urlConnection.setUseCaches(false);
                urlConnection.setRequestMethod("POST");
                urlConnection.setInstanceFollowRedirects(true);
                if (headers != null) {
                    for (String key : headers.keySet()) {
                        urlConnection.setRequestProperty(key, headers.get(key));
                    }
                }
                urlConnection.addRequestProperty("Connection", "close");

                //发送postRequest请求
                urlConnection.connect();
                outStream = new DataOutputStream(urlConnection.getOutputStream());

            } else if (httpUrl.getProtocol().equals("https")) {
                httpsURLConnection =
                        (HttpsURLConnection) httpUrl.openConnection();
                httpsURLConnection.setConnectTimeout(10 * 1000);
                httpsURLConnection.setReadTimeout(30 * 1000);
                httpsURLConnection.setDoOutput(true);
                httpsURLConnection.setDoInput(true);
                httpsURLConnection.setUseCaches(false);
                httpsURLConnection.setRequestMethod("POST");
                httpsURLConnection.setInstanceFollowRedirects(true);

                if (headers != null) {
                    for (String key : headers.keySet()) {
                        httpsURLConnection.setRequestProperty(key, headers.get(key));
                    }
                }
                httpsURLConnection.addRequestProperty("Connection", "close");

                //发送postRequest请求
                httpsURLConnection.connect();
                outStream = new DataOutputStream(httpsURLConnection.getOutputStream());
            } else {
                return null;
            }
            String requestStr = "";
            // A null jsonStr sends an empty body instead of failing.
            if (jsonStr != null) {
                requestStr = jsonStr;
            }

            outStream.write(requestStr.getBytes("UTF-8"));
            outStream.flush();

            String retString = null;
            if (httpsURLConnection != null) {
                if (httpsURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    retString = readStream(httpsURLConnection.getInputStream());
                }
            } else {
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    retString = readStream(urlConnection.getInputStream());
                }
            }

            return retString;
        } catch (Exception exp) {
            JSONObject resultParams = null;
            try {
                resultParams = new JSONObject();
                resultParams.put("code", 444);
                resultParams.put("msg", "http error!请求异常");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return resultParams.toString();
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (Exception expin) {
                    expin.printStackTrace();
                }
            }
        }
    }


    /**
     * Reads the whole stream into memory in 1024-byte chunks until read() returns -1, then decodes
     * the bytes with ByteArrayOutputStream.toString(), which uses the platform default charset.
     * Any read failure returns null, and the input stream is closed in every case.
     */
    public final String readStream(InputStream is) {
        ByteArrayOutputStream bo = null;
        try {
            bo = new ByteArrayOutputStream();
            int i = -1;
            byte[] buf = new byte[1024];
            // read() may fill only part of buf, so only the first i bytes are copied on each pass.
            while ((i = is.read(buf)) != -1)
                bo.write(buf, 0, i);
            return bo.toString();
        } catch (Exception exp) {
            return null;
        } finally {
            if (bo != null) {
                try {
                    bo.close();
                } catch (IOException e) {
                }
            }
            // Closing here releases the response stream that the posting methods passed in, so
            // they do not close it themselves.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
