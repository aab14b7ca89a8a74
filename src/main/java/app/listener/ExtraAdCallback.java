package app.listener;

/**
 * Callback whose single method is empty; its call leads to no work.
 */
public final class ExtraAdCallback implements a3.b_2 {
    @Override
    public final void a() {
        // Nothing to do here.
    }
}
