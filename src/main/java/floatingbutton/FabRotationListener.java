package floatingbutton;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.d_2;

/**
 * Before each draw, stores the button's rotation and notifies the button when it changed.
 */
public final class FabRotationListener implements ViewTreeObserver.OnPreDrawListener {
  public final d_2 fab;

  public FabRotationListener(d_2 fab) {
    this.fab = fab;
  }

  @Override
  public final boolean onPreDraw() {
    d_2 fab = this.fab;
    float rotation = fab.r.getRotation();
    // m() is called only when the rotation differs from the last stored value; an unchanged
    // rotation costs one comparison per frame.
    if (fab.k != rotation) {
      fab.k = rotation;
      fab.m();
    }
    // Returning true lets the pending draw go ahead.
    return true;
  }
}
