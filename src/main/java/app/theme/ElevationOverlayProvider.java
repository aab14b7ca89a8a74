/*
 * Reads the theme's elevation overlay settings once from a Context: whether overlays are on, the
 * overlay, accent and surface colors, and the screen density, all kept in final fields.
 */
package app.theme;

import android.content.Context;
import android.util.TypedValue;

import app.resources.AttrResolver;
import app.support.ThemeColors;

import com.brinevia.allinoneformula.free.R;

public final class ElevationOverlayProvider {
    /**
     * Math.round gives 5.
     */
    public static final int ELEVATION_DP = (int) Math.round(5.1000000000000005);
    public final int accentColor;
    public final float density;
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlayProvider(Context context) {
        TypedValue value = AttrResolver.resolve(context, R.attr.elevationOverlayEnabled);
        // Overlays are on only when the attribute resolves to a boolean (type 18 is
        // TypedValue.TYPE_INT_BOOLEAN) with nonzero data; a missing or non-boolean attribute
        // counts as off.
        this.enabled = value != null && value.type == 18 && value.data != 0;
        this.overlayColor = ThemeColors.resolveColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = ThemeColors.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = ThemeColors.resolveColor(context, R.attr.colorSurface, 0);
        // density is pixels per dp, for example 2.0 on a 320 dpi screen.
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
