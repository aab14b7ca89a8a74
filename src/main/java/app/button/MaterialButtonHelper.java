/*
 * Builds and maintains a MaterialButton's layered background: two f_2 drawables that share one
 * shape appearance, plus a ripple. One f_2 gets the background tint and strokeColor; the other is
 * transparent and stroked with the surface color or 0. updateBackground rebuilds the whole stack
 * from the public fields and installs it through setInternalBackground. setShapeAppearance,
 * updateStrokes and setRippleColor then change the installed drawables in place, reaching them
 * through getBackgroundShape and getStrokeLayer. Those lookups depend on the layout stored in
 * layerDrawable, which differs by release: on API 21+ a ripple wraps an inset stack, and below
 * that an inset wraps a stack that includes a ripple layer.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import app.support.ge;

import com.google.android.material.button.MaterialButton;
import com.brinevia.allinoneformula.free.R;

import f0.a_2;

import j5.b_2;

import l5.f_2;
import l5.i_2;
import l5.m_2;

import m0.e0_2;

/**
 * Styling state lives in mutable public fields, and a field change shows on screen only after a
 * call that rebuilds or updates the drawables.
 */
public final class MaterialButtonHelper {
    public int cornerRadius;
    public int strokeWidth;
    /**
     * While true, updateInsets skips the rebuild, and setShapeAppearance updates the installed
     * drawables in place instead of rebuilding them.
     */
    public boolean updatingPadding = false;
    public boolean checkable = false;
    public boolean unusedFlag;
    public i_2 shapeAppearance;
    public final MaterialButton button;
    /**
     * The four insets are read only when updateBackground wraps the stack in an InsetDrawable, so
     * assigning them directly changes nothing visible until the next rebuild.
     */
    public int insetBottom;
    public int insetTop;
    public int insetLeft;
    public int insetRight;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    /**
     * Replaced on every rebuild: on API 21+ it is the RippleDrawable's mask, and below that it is
     * the top layer of the stack.
     */
    public Drawable rippleMask;
    public boolean useSurfaceColor = false;
    public int defaultStrokeWidth;
    /**
     * On API 21+ this holds the RippleDrawable, itself a LayerDrawable, around the inset stack;
     * below that it holds the bare three-layer stack, which is then wrapped in an InsetDrawable.
     */
    public LayerDrawable layerDrawable;

    /**
     * Selects between a RippleDrawable background on API 21+ and the layered fallback below it.
     */
    public static final boolean isLollipop;
    /**
     * True only on API 21 and 22; on these releases setShapeAppearance rebuilds the background
     * instead of updating it in place.
     */
    public static final boolean isLollipopOnly;

    static {
        isLollipop = Build.VERSION.SDK_INT >= 21;
        isLollipopOnly = Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT <= 22;
    }

    /**
     * Nothing is built here, so getBackgroundShape and getStrokeLayer return null until
     * updateBackground has run once.
     */
    public MaterialButtonHelper(MaterialButton button, i_2 shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * Returns the layer at index 2 when there are three or more layers, otherwise index 1, and
     * casts it to m_2. Returns null with no drawable or fewer than two layers.
     */
    public final m_2 getStrokeLayer() {
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            return (m_2) (layerDrawable.getNumberOfLayers() > 2
                    ? layerDrawable.getDrawable(2)
                    : layerDrawable.getDrawable(1));
        }
        return null;
    }

    // Layer 1 holds the main shape drawable, layer 0 the surface-colored one.
    public final f_2 getBackgroundShape(boolean getForegroundShape) {
        // On API 21+ layer 0 of the RippleDrawable is its InsetDrawable, so the shapes sit one
        // level deeper, in the wrapped LayerDrawable. Below 21, layerDrawable holds the shapes
        // directly at the same indices.
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            return (f_2) ((isLollipop ? (LayerDrawable) ((InsetDrawable) layerDrawable.getDrawable(0)).getDrawable() : layerDrawable))
                    .getDrawable(!getForegroundShape ? 1 : 0);
        }
        return null;
    }

    /**
     * Stores the model, then either rebuilds the background (API 21–22, outside a padding update)
     * or pushes the model onto each installed drawable that exists.
     */
    public final void setShapeAppearance(i_2 shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        if (isLollipopOnly && !updatingPadding) {
            // These four values are read before the rebuild and written back through e0_2.e_2.k
            // afterwards, so replacing the background leaves them as they were.
            int paddingStart = e0_2.e_2.f(button);
            int paddingTop = button.getPaddingTop();
            int paddingEnd = e0_2.e_2.e(button);
            int paddingBottom = button.getPaddingBottom();
            updateBackground();
            e0_2.e_2.k(
                    button,
                    paddingStart,
                    paddingTop,
                    paddingEnd,
                    paddingBottom
            );
        } else {
            // Each lookup returns null before the first updateBackground, so every push is
            // guarded.
            if (getBackgroundShape(false) != null) {
                getBackgroundShape(false).setShapeAppearanceModel(shapeAppearance);
            }
            if (getBackgroundShape(true) != null) {
                getBackgroundShape(true).setShapeAppearanceModel(shapeAppearance);
            }
            if (getStrokeLayer() != null) {
                getStrokeLayer().setShapeAppearanceModel(shapeAppearance);
            }
        }
    }

    public final void updateInsets(int insetTopPx, int insetBottomPx) {
        int paddingStart = e0_2.e_2.f(button);
        int paddingTop = button.getPaddingTop();
        int paddingEnd = e0_2.e_2.e(button);
        int paddingBottom = button.getPaddingBottom();
        // The old insets are captured before the fields are overwritten because the padding shift
        // is their difference. With paddingTop 20, old insetTop 6 and insetTopPx 10, the top
        // becomes 20 + 10 - 6 = 24. The bottom works the same way, and start and end are restored
        // unchanged.
        int preInsetTop = insetTop;
        int preInsetBottom = insetBottom;
        insetBottom = insetBottomPx;
        insetTop = insetTopPx;
        // New insets reach the InsetDrawable only through this rebuild. While updatingPadding is
        // set, the fields and padding change but the drawn inset stays until a later rebuild.
        if (!updatingPadding) {
            updateBackground();
        }
        e0_2.e_2.k(
                button,
                paddingStart,
                paddingTop + insetTopPx - preInsetTop,
                paddingEnd,
                paddingBottom + insetBottomPx - preInsetBottom
        );
    }

    /**
     * Creates fresh drawables on each call, dropping the previous stack and ripple mask, and
     * replaces the button's background with them.
     */
    public final void updateBackground() {
        f_2 materialShapeDrawable = new f_2(shapeAppearance);
        materialShapeDrawable.i(button.getContext());

        a_2.g(materialShapeDrawable, backgroundTint);

        PorterDuff.Mode mode = backgroundTintMode;
        if (mode != null) {
            a_2.h(materialShapeDrawable, mode);
        }
        // cornerRadius is written into state field k, and invalidateSelf requests a redraw; the
        // same pair recurs for each f_2 below.
        materialShapeDrawable.i.k = cornerRadius;
        materialShapeDrawable.invalidateSelf();
        f_2.b_2 materialState = materialShapeDrawable.i;
        // Field d is compared by reference, so onStateChange re-resolves state only when a
        // different ColorStateList object is set.
        if (materialState.d != strokeColor) {
            materialState.d = strokeColor;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }
        f_2 shapeDrawable = new f_2(shapeAppearance);
        shapeDrawable.setTint(0);
        // With useSurfaceColor off, the second drawable's stroke list holds color 0.
        int surfaceColor = useSurfaceColor ? ge.c(button, R.attr.colorSurface) : 0;
        shapeDrawable.i.k = cornerRadius;
        shapeDrawable.invalidateSelf();
        ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
        f_2.b_2 shapeState = shapeDrawable.i;
        if (shapeState.d != surfaceStroke) {
            shapeState.d = surfaceStroke;
            shapeDrawable.onStateChange(shapeDrawable.getState());
        }
        Drawable background;
        // LayerDrawable draws in array order, so the surface-stroked drawable lies under the
        // tinted one, and on API 21+ the ripple wraps both with its own mask.
        if (isLollipop) {
            rippleMask = new f_2(shapeAppearance);
            a_2.f(rippleMask, -1);
            layerDrawable =
                    new RippleDrawable(
                            b_2.a(rippleColor),
                            new InsetDrawable(
                                    new LayerDrawable(
                                            new Drawable[]{
                                                    shapeDrawable,
                                                    materialShapeDrawable,
                                            }),
                                    insetLeft,
                                    insetTop,
                                    insetRight,
                                    insetBottom),
                            rippleMask
                    );
            background = layerDrawable;
        } else {
            // Below 21 the ripple is a third layer drawn on top, and the inset wraps the whole
            // stack, so the button receives the InsetDrawable rather than layerDrawable.
            rippleMask = new j5.a_2(new j5.a_2.a_3(new f_2(shapeAppearance)));
            a_2.g(rippleMask,

                    b_2.a(rippleColor));
            layerDrawable =
                    new LayerDrawable(
                            new Drawable[]{
                                    shapeDrawable,
                                    materialShapeDrawable,
                                    rippleMask,
                            }
                    );
            background =
                    new InsetDrawable(
                            layerDrawable,
                            insetLeft,
                            insetTop,
                            insetRight,
                            insetBottom
                    );
        }
        button.setInternalBackground(background);
        // This lookup has to follow the assignment of layerDrawable, which it reads; strokeWidth
        // goes only to the tinted layer-1 drawable.
        f_2 wrappedBackground = getBackgroundShape(false);
        if (wrappedBackground != null) {
            wrappedBackground.j(strokeWidth);
        }
    }

    /**
     * Refreshes cornerRadius and stroke colors on the installed drawables without rebuilding. With
     * no background yet it does nothing, and the surface drawable is refreshed only when the main
     * one exists.
     */
    public final void updateStrokes() {
        f_2 shapeDrawable = getBackgroundShape(false);
        f_2 wrappedShapeDrawable = getBackgroundShape(true);
        if (shapeDrawable != null) {
            shapeDrawable.i.k = cornerRadius;
            shapeDrawable.invalidateSelf();
            f_2.b_2 shapeState = shapeDrawable.i;
            if (shapeState.d != strokeColor) {
                shapeState.d = strokeColor;
                shapeDrawable.onStateChange(shapeDrawable.getState());
            }
            if (wrappedShapeDrawable != null) {
                int surfaceColor = useSurfaceColor
                        ? ge.c(button, R.attr.colorSurface) : 0;
                wrappedShapeDrawable.i.k = cornerRadius;
                wrappedShapeDrawable.invalidateSelf();
                ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
                f_2.b_2 wrappedState = wrappedShapeDrawable.i;
                if (wrappedState.d != surfaceStroke) {
                    wrappedState.d = surfaceStroke;
                    wrappedShapeDrawable.onStateChange(wrappedShapeDrawable.getState());
                }
            }
        }
    }

    /**
     * Returns at once for the same reference. Otherwise it stores the list, and if the current
     * background is the type expected for this API level, recolors it directly. In any other case
     * the color applies at the next updateBackground.
     */
    public final void setRippleColor(ColorStateList rippleColor) {
        if (this.rippleColor != rippleColor) {
            this.rippleColor = rippleColor;
            if (isLollipop && (button.getBackground() instanceof RippleDrawable)) {
                ((RippleDrawable) button.getBackground()).setColor(b_2.a(rippleColor));
            } else if (!isLollipop && button.getBackground() instanceof j5.a_2) {
                ((j5.a_2) button.getBackground()).setTintList(b_2.a(rippleColor));
            }
        }
    }
}
