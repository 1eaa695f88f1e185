// Replacement for PhotoView's com.bm.library.Info: where a PhotoView and its image were shown
// (window coordinates), so another PhotoView can animate from or to that place.
package com.bm.library;

import android.graphics.RectF;

/**
 * Keeps only two rects, unlike the library's Info.
 */
public class Info {
    final RectF mRect;
    final RectF mImgRect;

    Info(RectF rect, RectF imgRect) {
        mRect = rect;
        mImgRect = imgRect;
    }
}
