package v3;

import android.content.Context;

import m4.v_2;

import s3.k_2;

import t3.o_2;
import t3.p;

/**
 * The telemetry API client.
 */
public final class c_2 extends r3.c_2<p> {
    /**
     * Shared API descriptor, built once in the static initializer and passed to every client
     * constructor.
     */
    public static final r3.a_2<p> i;

    static {
        r3.a_2.f_2 clientKey = new r3.a_2.f_2<>();
        b_2 builder = new b_2();
        i = new r3.a_2<>("ClientTelemetry.API", builder, clientKey);
    }

    /**
     * Logs a telemetry event.
     *
     * @param traceEvent the telemetry object to log
     * @return a task which completes when the logging has been handled.
     */
    public final v_2 d(o_2 traceEvent) {
        // The task needs the single feature e4.d_2.a and carries the event wrapped by f.v_2;
        // whatever c returns is returned unchanged.
        k_2.a_2 builder = new k_2.a_2<>();
        builder.c = new q3.d_2[]{e4.d_2.a};
        builder.b = false;
        builder.a = new f.v_2(traceEvent);
        return c(2, builder.a());
    }

    public c_2(Context context) {
        super(context, i, p.c, r3.c_2.a_2.b);
    }
}
