/*
 * Runs one of three actions chosen by type. Type 0 passes the payload to a library static call.
 * Type 1 treats it as a Context and runs ProgressRunnable kind 2 on a new executor. Any other type
 * passes it as a Network to another static call.
 */
package unnamed;

import android.content.Context;
import android.net.Network;

import com.inmobi.media.K0;
import com.inmobi.media.S0;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runnable that runs one of several tasks on its payload, chosen by {@code type}.
 */
public final class TaskRunnable4 implements Runnable {
    public final int type;
    public final Object payload;


    public TaskRunnable4(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }


    @Override
    public final void run() {
        switch (type) {
            case 0:
                K0.a((S0) payload);
                break;
            case 1:
                Context context = (Context) this.payload;
                // With core size 0 and an unbounded queue, the executor still starts one worker
                // for the task; a new executor is created on each run.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>()).
                    execute(new ProgressRunnable(context, 2));
                break;
            default:
                com.inmobi.media.r3.b((Network) payload);
        }
    }
}
