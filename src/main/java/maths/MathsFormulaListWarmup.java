/*
 * Ad SDK initialization callback that ignores the result.
 */
package maths;

/**
 * Completion callback that needs no further work.
 */
public final class MathsFormulaListWarmup implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    /**
     * Stored at construction; the completion hook does not read it.
     */
    public final int mode;

    public MathsFormulaListWarmup(int mode) {
        this.mode = mode;
    }

    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
    }
}
