/*
 * Chains an asynchronous step onto a future: applyAsync runs the AsyncTransform on the input and
 * yields the future it returns, and setResult makes this future follow that one through setFuture.
 */
package app.support;

import android.os.RemoteException;

import java.io.IOException;

import org.json.JSONException;

public final class AsyncFunctionCall extends ChainedFuture {
    public AsyncFunctionCall(FutureResult future, AsyncTransform transform) {
        super(future, transform);
    }

    @Override
    public final Object applyAsync(Object obj, Object input) throws RequestException, PipelineException, AdWebViewException, HandlerException, IOException, RemoteException, JSONException {
        FutureResult result = ((AsyncTransform) obj).apply(input);
        // A transform must return a future, never null; a null result fails this check with a
        // message naming the transform, so a step with no value has to return a completed future
        // instead.
        Checks.checkNotNull(result, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", obj);
        return result;
    }

    @Override
    public final void setResult(Object obj) {
        setFuture((FutureResult) obj);
    }
}
