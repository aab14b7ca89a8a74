package app.ui;

import app.init.OnInitListener;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.Dictionary;

/**
 * Initialisation listener that deliberately does nothing when initialisation completes.
 */
public final class EmptyCallback implements OnInitListener {
    @Override
    public final void onInit() {
        int index = Dictionary.DEFAULT_INDEX;
    }
}
