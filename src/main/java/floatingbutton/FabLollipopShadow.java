/*
 * Sets the floating action button's shadow with platform elevation and translationZ instead of
 * drawn shadows. On API 21 i() sets both values directly from the view's state. On later levels
 * j() installs a StateListAnimator with one animator per state. f() and hasPadding() decide when
 * the button needs padding around it. FabRotationListener calls into the same base type before
 * each draw.
 */
package floatingbutton;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.d_2;

import java.util.ArrayList;

/**
 * Elevation and shadow handling of the floating action button using native elevation.
 * On API 21 elevations are set directly, on later APIs through a state list animator.
 */
public final class FabLollipopShadow extends d_2 {

  /**
   * There are three cases. If the delegate's flag is set, the base class fills rect. If b is set
   * and the size dimension is negative, each side gets half its negation, so -40 gives 20 on every
   * side. Otherwise rect is all zeros.
   */
  @Override
  public final void f(Rect rect) {
    if (((FloatingActionButton.b_2) this.s).this$0.r) {
      super.f(rect);
    }
    else if (this.b && this.r.getSizeDimension() < 0) {
      rect.set((0 - this.r.getSizeDimension()) / 2, (0 - this.r.getSizeDimension()) / 2, (0 - this.r.getSizeDimension()) / 2, (0 - this.r.getSizeDimension()) / 2);
    }
    else {
      rect.set(0, 0, 0, 0);
    }
  }

  @Override
  public final float e() {
    return r.getElevation();
  }

  @Override
  public final void h() {
    this.n();
    throw null;
  }

  @Override
  public final void g() {
  }

  @Override
  public final void l() {
  }

  @Override
  public final void m() {
  }

  @Override
  public final void j(float normal, float hovered, float pressed) {
    // On API 21 only the drawable state is refreshed, and no animator is installed.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
      r.refreshDrawableState();
    }
    else {
      StateListAnimator stateListAnimator = new StateListAnimator();
      // Every state maps to an animator that sets elevation at once and moves translationZ over
      // 100 ms.
      stateListAnimator.addState(d_2.z, createElevationAnimator(normal, pressed));
      stateListAnimator.addState(d_2.A, createElevationAnimator(normal, hovered));
      stateListAnimator.addState(d_2.B, createElevationAnimator(normal, hovered));
      stateListAnimator.addState(d_2.C, createElevationAnimator(normal, hovered));
      AnimatorSet set = new AnimatorSet();
      ArrayList<Animator> animators = new ArrayList<>();
      // This set sets elevation with no delay, then animates translationZ down to 0.
      animators.add(ObjectAnimator.ofFloat(r, "elevation", normal).setDuration(0L));
      // On API 22 to 24 an extra 100 ms step first animates translationZ to its current value
      // before the drop to 0.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
        animators.add(ObjectAnimator.ofFloat(r, View.TRANSLATION_Z, r.getTranslationZ()).setDuration(100L));
      }
      animators.add(ObjectAnimator.ofFloat(r, View.TRANSLATION_Z, 0.0f).setDuration(100L));
      set.playSequentially(animators.toArray(new Animator[0]));
      set.setInterpolator(d_2.y);
      stateListAnimator.addState(d_2.D, set);
      // This state's animator takes both elevation and translationZ to zero.
      stateListAnimator.addState(d_2.E, createElevationAnimator(0.0f, 0.0f));
      r.setStateListAnimator(stateListAnimator);
    }
    if (this.hasPadding()) {
      this.n();
      throw null;
    }
  }

  /**
   * True in the same cases in which f() gives a non-zero inset.
   */
  public final boolean hasPadding() {
    return ((FloatingActionButton.b_2) s).this$0.r || (b && r.getSizeDimension() < 0);
  }

  public final AnimatorSet createElevationAnimator(float elevation, float translationZ) {
    AnimatorSet set = new AnimatorSet();
    set.play(ObjectAnimator.ofFloat(r, "elevation", elevation).setDuration(0L))
          .with(ObjectAnimator.ofFloat(r, View.TRANSLATION_Z, translationZ).setDuration(100L));
    set.setInterpolator(d_2.y);
    return set;
  }

  @Override
  public final void i(final int[] state) {
    // Has effect only on API 21. Later levels get the StateListAnimator from j(), so nothing is
    // done there.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
      if (r.isEnabled()) {
        r.setElevation(d);
        // Pressed is checked first, so a view that is pressed and focused at once takes f, not e.
        if (r.isPressed()) {
          r.setTranslationZ(f);
        }
        else if (r.isFocused() || r.isHovered()) {
          r.setTranslationZ(e);
        }
        else {
          r.setTranslationZ(0.0f);
        }
      }
      else {
        // A disabled view drops both values to zero, which removes its shadow.
        r.setElevation(0.0f);
        r.setTranslationZ(0.0f);
      }
    }
  }

  public FabLollipopShadow(FloatingActionButton button, FloatingActionButton.b_2 shadowDelegate) {
    super(button, shadowDelegate);
  }
}
