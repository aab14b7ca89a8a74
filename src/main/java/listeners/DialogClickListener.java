package listeners;

/**
 * Completion callback that needs no further work.
 */
public final class DialogClickListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    public final int mode;

    public DialogClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
    }
}
