/*
 * Tags each log message with the milliseconds elapsed since the logger's startTime and passes it,
 * as a LogMessageTask, to the logger's dispatcher executor.
 */
package unnamed;

public final class TimedLogSink implements LogSink{
    public final TimedLogger logger;

    public TimedLogSink(TimedLogger logger) {
        this.logger = logger;
    }

    @Override
    public final void log(String msg) {
        long currentTime = System.currentTimeMillis();

        TimedLogger timedLogger = this.logger;
        long timeSinceStart = currentTime - timedLogger.startTime;

        LogMessageTask messageData = new LogMessageTask(timedLogger, timeSinceStart, msg);

        timedLogger.dispatcher.executor.execute(messageData);
    }
}
