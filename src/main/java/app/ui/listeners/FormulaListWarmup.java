package app.ui.listeners;

/**
 * Completion callback that needs no further work.
 */
public final class FormulaListWarmup implements a3.b_2 {

    /**
     * Empty body; completion triggers no follow-up work.
     */
    @Override
    public void a() {
    }
}
