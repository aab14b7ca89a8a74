package app.ui.listeners;

/**
 * Completion callback that needs no further work.
 */
public final class CommonNamesWarmup implements a3.b_2 {

    /**
     * Empty body; completion triggers no follow-up work.
     */
    @Override
    public void a() {
    }

    public final int index;

    public CommonNamesWarmup(int index) {
        this.index = index;
    }

}
