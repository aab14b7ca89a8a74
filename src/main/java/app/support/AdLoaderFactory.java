/*
 * Builds ad web views from a request. The factory holds the context, signal, settings, version,
 * callback, consent and tracking dependencies given at construction, and createAd joins them with
 * the size and response data of one request into a single AdWebViewFactory.create call. Every
 * field is final, so one factory always builds with the same dependencies.
 */
package app.support;

import android.content.Context;

import app.client.AdSizeSpec;
import app.internal.ActionDelegate;

public final class AdLoaderFactory {
    public final Context context;
    public final SignalProvider signalProvider;
    public final FeatureSettings settings;
    public final VersionInfo versionInfo;
    public final ActionDelegate callbacks;
    public final ConsentState consentState;
    public final EventTracker eventTracker;

    public AdLoaderFactory(Context context, SignalProvider signalProvider, FeatureSettings settings, VersionInfo versionInfo, ActionDelegate callbacks, ConsentState consentState, EventTracker eventTracker) {
        this.context = context;
        this.signalProvider = signalProvider;
        this.settings = settings;
        this.versionInfo = versionInfo;
        this.callbacks = callbacks;
        this.consentState = consentState;
        this.eventTracker = eventTracker;
    }

    public final AdWebView createAd(AdSizeSpec request,
                              ResponseInfo responseInfo, ResponseContext responseContext) throws AdWebViewException {
        // The request is turned into a ViewSize first because the web view factory takes the size
        // apart from the request's formatString.
        ViewSize viewSize = ViewSize.from(request);

        // Each call creates a new DeferredAction holding this factory; an AdWebViewException
        // thrown during creation reaches the caller unchanged.
        return AdWebViewFactory.create(this.context, viewSize, request.formatString, false, false, this.signalProvider, this.settings, this.versionInfo, new DeferredAction(1, this), this.callbacks, this.consentState, responseInfo, responseContext);
    }
}
