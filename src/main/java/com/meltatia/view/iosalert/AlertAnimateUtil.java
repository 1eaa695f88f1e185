package com.meltatia.view.iosalert;

import android.view.Gravity;

import com.meltatia.R;

/**
 * Helper for applying configured animations to alert views
 */
public class AlertAnimateUtil {
    private static final int INVALID = -1;

    /**
     * Return an animation resource for a gravity and direction to animate
     *
     * @param gravity   - Gravity of the dialog
     * @param animateIn - boolean flag to animate the dialog in (true) or out (false)
     * @return int - A reference to an android animation resource
     */
    static int getAnimationResource(int gravity, boolean animateIn) {
        // Only exact BOTTOM or CENTER match. Combined flags such as BOTTOM|LEFT return INVALID, so
        // callers must check for -1.
        switch (gravity) {
            case Gravity.BOTTOM:
                return animateIn ? R.anim.fade_in_bottom : R.anim.fade_out_bottom;
            case Gravity.CENTER:
                return animateIn ? R.anim.fade_in_center : R.anim.fade_out_center;
        }
        return INVALID;
    }
}
