/*
 * Telemetry service client built on f_2: it keeps the API options passed in, turns the service
 * binder into a v3.a_2 interface, and supplies the interface descriptor, start action and extras
 * bundle that the superclass asks for.
 */
package v3;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import s3.i_2;

import t3.f_2;
import t3.p;

/**
 * Telemetry service client.
 */
public final class d_2 extends f_2 {
    public final p A;

    public d_2(
            Context context,
            Looper looper,
            t3.c_2 settings,
            p apiOptions,
            s3.c_2 connectionCallback,
            i_2 connectionFailedListener) {
        super(context, looper, 270, settings, connectionCallback, connectionFailedListener);
        A = apiOptions;
    }

    @Override
    public final int g() {
        return 203400000;
    }

    /**
     * Returns the local interface of the binder, or wraps the binder in a proxy.
     */
    @Override
    public final IInterface o(IBinder binder) {
        v3.a_2 service;
        // A null binder gives a null interface rather than a proxy.
        if (binder == null) {
            service = null;
        } else {
            // The descriptor here is the same string w returns; an in-process service yields its
            // own v3.a_2 object directly, and otherwise the binder is wrapped in a new proxy.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            service = local instanceof v3.a_2 ? (v3.a_2) local : new v3.a_2(binder);
        }
        return service;
    }

    @Override
    public final q3.d_2[] r() {
        return e4.d_2.b;
    }

    /**
     * Puts the API name, when set, under the "api" key.
     */
    @Override
    public final Bundle t() {
        p apiOptions = A;
        Bundle bundle = new Bundle();
        String api = apiOptions.b;
        // With a null API name the bundle stays empty, so the result has no "api" key.
        if (api != null) {
            bundle.putString("api", api);
        }
        return bundle;
    }

    @Override
    public final String w() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String x() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean y() {
        return true;
    }
}
