/*
 * Wraps one ClientContext, built from the context, version, name and optional trace session, and
 * creates EngineRequest objects that all share it; the static HandlerRegistry is made once, when
 * the class loads, and is shared by every instance.
 */
package app.support;

import android.content.Context;

import app.collection.SimpleMap;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ClientFactory {
    public static final HandlerRegistry registry;
    public final ClientContext delegate;

    static {
        new SimpleMap();
        registry = new HandlerRegistry();
    }

    public ClientFactory(Context context, VersionInfo versionInfo, String name, @Nullable TraceSession session) {
        this.delegate = new ClientContext(context, versionInfo, name, session);
    }

    /**
     * Each call builds a new EngineRequest around the shared delegate, with the given name and
     * adapters.
     */
    public final EngineRequest createRequest(String name, InputAdapter input, OutputAdapter output) {
        return new EngineRequest(this.delegate, name, input, output);
    }
}
