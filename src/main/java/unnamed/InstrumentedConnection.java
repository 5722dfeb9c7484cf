/*
 * Wraps an HttpURLConnection and records request metrics into a MetricsBuilder while delegating
 * each call to the wrapped connection. The first call that touches the request starts the
 * TimeTracker and stores its start time. Response-side calls record the method, response code,
 * content type and a first-response time. Streams are wrapped in InstrumentedInputStream or
 * InstrumentedOutputStream, which receive the same metrics and timer for the rest of the
 * measurement. An IOException from a guarded connection call is passed to
 * NetworkErrors.recordError and rethrown, and hashing and toString delegate to the connection.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public final class InstrumentedConnection {
    public static final Logger3 logger = Logger3.getInstance();
    public final HttpURLConnection connection;
    public final MetricsBuilder metrics;
    /**
     * connectTime and responseTime use -1 to mean "not yet recorded", and the methods below set
     * each one at most once.
     */
    public long connectTime;
    public long responseTime;
    public final TimeTracker timer;

    public InstrumentedConnection(HttpURLConnection c, TimeTracker t, MetricsBuilder m) {
        connectTime = -1;
        responseTime = -1;
        connection = c;
        metrics = m;
        timer = t;
        // The URL is recorded at construction, so the metrics carry it even if no request is ever
        // made.
        metrics.setUrl(c.getURL().toString());
    }

    /**
     * Starts timing on first use, then records the method: the connection's own method when
     * non-null, else POST when output is enabled, and GET otherwise.
     */
    public final void recordRequestMethod() {
        if (connectTime == -1) {
            timer.start();
            connectTime = timer.startTime;
            metrics.setRequestStartTime(connectTime);
        }
        String req = connection.getRequestMethod();
        if (req != null) {
            metrics.setRequestMethod(req);
        } else if (connection.getDoOutput()) {
            metrics.setRequestMethod("POST");
        } else {
            metrics.setRequestMethod("GET");
        }
    }

    /**
     * Uses the same start-once check as recordRequestMethod, so whichever of the two runs first
     * fixes the request start time.
     */
    public final void connect() throws IOException {
        if (connectTime == -1) {
            timer.start();
            connectTime = timer.startTime;
            metrics.setRequestStartTime(connectTime);
        }
        try {
            connection.connect();
        } catch (IOException e) {
            NetworkErrors.recordError(timer, metrics, metrics);
            throw e;
        }
    }

    public final Object getContent() throws IOException {
        TimeTracker t = timer;
        recordRequestMethod();
        HttpURLConnection c = connection;
        int i = c.getResponseCode();
        MetricsBuilder m = metrics;
        m.setResponseCode(i);
        Object e;
        try {
            e = c.getContent();
        } catch (IOException ioe) {
            NetworkErrors.recordError(t, m, m);
            throw ioe;
        }
        // An InputStream result is wrapped and left for the stream wrapper to complete; any other
        // content is already fully read, so length, total elapsed time and finish are recorded
        // here.
        if (e instanceof InputStream) {
            m.setContentType(c.getContentType());
            return new InstrumentedInputStream((InputStream) e, m, t);
        }
        m.setContentType(c.getContentType());
        i = c.getContentLength();
        m.setContentLength(i);
        m.setTotalTime(t.getElapsed());
        m.finish();
        return e;
    }

    /**
     * Same flow as getContent() but passes the class preference list on to the connection.
     */
    public final Object getContent(Class[] classes) throws IOException {
        TimeTracker t = timer;
        recordRequestMethod();
        HttpURLConnection c = connection;
        int i = c.getResponseCode();
        MetricsBuilder m = metrics;
        m.setResponseCode(i);
        Object e;
        try {
            e = c.getContent(classes);
        } catch (IOException ioe) {
            NetworkErrors.recordError(t, m, m);
            throw ioe;
        }
        if (e instanceof InputStream) {
            m.setContentType(c.getContentType());
            return new InstrumentedInputStream((InputStream) e, m, t);
        }
        m.setContentType(c.getContentType());
        i = c.getContentLength();
        m.setContentLength(i);
        m.setTotalTime(t.getElapsed());
        m.finish();
        return e;
    }

    public final InputStream getErrorStream() {
        HttpURLConnection c = connection;
        MetricsBuilder m = metrics;
        recordRequestMethod();
        try {
            // The response code is best-effort here: a failure to read it is only logged, and a
            // null error stream is returned unwrapped.
            m.setResponseCode(c.getResponseCode());
        } catch (IOException e) {
            logger.warn("IOException thrown trying to obtain the response code");
        }
        InputStream e = c.getErrorStream();
        if (e != null) {
            return new InstrumentedInputStream(e, m, timer);
        } else {
            InputStream errStream = e;
            return errStream;
        }
    }

    public final InputStream getInputStream() throws IOException {
        TimeTracker t = timer;
        recordRequestMethod();
        HttpURLConnection c = connection;
        int i = c.getResponseCode();
        MetricsBuilder m = metrics;
        m.setResponseCode(i);
        // The content type is recorded before the input stream is opened, and a null stream is
        // returned as is.
        String s = c.getContentType();
        m.setContentType(s);
        try {
            InputStream inStream = c.getInputStream();
            if (inStream != null) {
                return new InstrumentedInputStream(inStream, m, t);
            } else {
                InputStream inStream2 = inStream;
                return inStream2;
            }
        } catch (IOException ioe) {
            NetworkErrors.recordError(t, m, m);
            throw ioe;
        }
    }

    /**
     * This method does not call recordRequestMethod, so opening the output stream alone does not
     * start the timer here.
     */
    public final OutputStream getOutputStream() throws IOException {
        TimeTracker t = timer;
        MetricsBuilder m = metrics;
        try {
            OutputStream outStream = connection.getOutputStream();
            if (outStream != null) {
                return new InstrumentedOutputStream(outStream, m, t);
            } else {
                OutputStream outStream2 = outStream;
                return outStream2;
            }
        } catch (IOException ioe) {
            NetworkErrors.recordError(t, m, m);
            throw ioe;
        }
    }

    public final int getResponseCode() throws IOException {
        recordRequestMethod();
        long l = responseTime;
        HttpURLConnection conn = connection;
        long temp;
        // The elapsed time at the first call of this method or getResponseMessage becomes the
        // response time; later calls keep that value.
        if (l == -1) {
            TimeTracker t = timer;
            temp = t.getElapsed();
            responseTime = temp;
            MetricsBuilder m = metrics;
            l = temp;
            TimeKeeper t1 = m.timeKeeper;
            t1.setResponseTime(l);
        }
        try {
            int responseCode = conn.getResponseCode();
            metrics.setResponseCode(responseCode);
            return responseCode;
        } catch (IOException ioe) {
            MetricsBuilder m = metrics;
            NetworkErrors.recordError(timer, m, m);
            throw ioe;
        }
    }

    public final String getResponseMessage() throws IOException {
        HttpURLConnection conn = connection;
        recordRequestMethod();
        long l = responseTime;
        long temp;
        if (l == -1) {
            temp = timer.getElapsed();
            responseTime = temp;
            MetricsBuilder m = metrics;
            l = temp;
            TimeKeeper t = m.timeKeeper;
            t.setResponseTime(l);
        }
        try {
            String responseMessage = conn.getResponseMessage();
            // The response code is read after the message and recorded as well.
            metrics.setResponseCode(conn.getResponseCode());
            return responseMessage;
        } catch (IOException ioe) {
            MetricsBuilder m = metrics;
            NetworkErrors.recordError(timer, m, m);
            throw ioe;
        }
    }

    @Override
    public final int hashCode() {
        return connection.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // equals passes obj straight to the wrapped connection's equals.
        return connection.equals(obj);
    }


    @Override
    public final String toString() {
        return connection.toString();
    }
}
