/*
 * Client builder for the telemetry API: it casts the generic API options to p and hands them,
 * along with the context, looper, settings and both connection callbacks, to a new d_2. Options of
 * any other type make the cast throw.
 */
package v3;

import android.content.Context;
import android.os.Looper;

import s3.i_2;

import t3.p;

/**
 * Builds the telemetry service client from the given API options.
 */
public final class b_2 extends r3.a_2.a_3<d_2, p> {
    @Override
    public final r3.a_2.e_2 b(
        Context context,
        Looper mainLooper,
        t3.c_2 settings,
        r3.a_2.c_2 apiOptions,
        s3.c_2 callback,
        i_2 failedConnection) {
        p options = (p) apiOptions;
        return new d_2(
                context,
                mainLooper,
                settings,
                options,
                callback,
                failedConnection);
    }
}
