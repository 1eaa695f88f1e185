/*
 * A banner of pages on a ViewPager, with a row of dots along the bottom. setImageResources makes
 * one ImageView and one dot per URL, installs an adapter over that list, lights dot 0 and
 * schedules the cycle runnable. That runnable turns to the next page every CYCLE_DELAY ms and
 * wraps back to 0. Each page change lights its dot and is passed to the IndexChangeListener. A
 * touch pauses the cycle and stops parentView from taking the gesture; attaching restarts the
 * cycle and detaching stops it.
 */
package com.meltatia.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.meltatia.activity.IndexChangeListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad banner: shows the given image URLs as pages that turn by themselves every few seconds, with
 * a dot per page. It reports taps on an image and every change of the shown index.
 */
public class ImageCycleView extends FrameLayout {

    public interface ImageCycleViewListener {
        void onImageClick(int position, View imageView);
    }

    /**
     * Milliseconds between automatic page turns, and from the end of a touch to the next turn.
     */
    private static final long CYCLE_DELAY = 3000;
    private final ViewPager pager;
    private final LinearLayout dots;
    /**
     * The page views themselves; the adapter adds and removes these same instances, so each one is
     * in the pager at most once.
     */
    private final List<ImageView> images = new ArrayList<>();
    private ViewGroup parentView;
    private IndexChangeListener indexListener;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            // With zero or one image the runnable stops scheduling itself, so a single banner
            // never turns.
            if (images.size() > 1) {
                // The modulo wraps the last page to 0, e.g. with 3 images the pages go 0, 1, 2, 0.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size());
                // Reschedules itself, so one post keeps the cycle going until removeCallbacks
                // stops it.
                postDelayed(this, CYCLE_DELAY);
            }
        }
    };

    public ImageCycleView(Context context) {
        this(context, null);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.bottomMargin = dp(6);
        addView(dots, dotsParams);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Runs for automatic and manual turns alike, so the listener sees every index
                // change.
                showDot(position);
                if (indexListener != null) {
                    indexListener.onIndexChanged(position);
                }
            }
        });
    }

    /**
     * An ancestor that is kept from intercepting while the banner is touched, e.g. a scrolling
     * list that holds it.
     */
    public void setParentView(ViewGroup parentView) {
        this.parentView = parentView;
    }

    public void setImageResources(ArrayList<String> urls, final ImageCycleViewListener listener,
                                  IndexChangeListener indexListener) {
        this.indexListener = indexListener;
        // Stops the running cycle before rebuilding, so two cycles never run at once.
        removeCallbacks(cycle);
        images.clear();
        dots.removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            // A final copy of the index, so each click listener reports its own page.
            final int position = i;
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onImageClick(position, v);
                    }
                }
            });
            // Loads asynchronously, so a page stays empty until Picasso fills it.
            Picasso.with(getContext()).load(urls.get(i)).into(image);
            images.add(image);
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.setMargins(dp(3), 0, dp(3), 0);
            dots.addView(dot, params);
        }
        // A new adapter per call makes the pager read the new count and pages again.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are keyed by the view itself, since instantiateItem returns the view it
                // added.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(images.get(position));
                return images.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Lit directly because setting an adapter does not trigger onPageSelected for page 0.
        showDot(0);
        // With an empty list there are no dots, and the cycle ends on its first run.
        postDelayed(cycle, CYCLE_DELAY);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Down and move count as touching; up, cancel and every other action end the pause.
        boolean touching = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        if (parentView != null) {
            // While touching, the parent may not intercept, so horizontal swipes reach the pager;
            // once the touch ends it may again.
            parentView.requestDisallowInterceptTouchEvent(touching);
        }
        // Every event cancels the pending turn, and only an event that ends the touch posts a new
        // one, so turning resumes CYCLE_DELAY after the finger lifts.
        removeCallbacks(cycle);
        if (!touching) {
            postDelayed(cycle, CYCLE_DELAY);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removes first so that reattaching never queues a second cycle.
        removeCallbacks(cycle);
        postDelayed(cycle, CYCLE_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-posting runnable so it does not keep running after the view leaves the
        // window.
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    private void showDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            // A new oval per dot on each call: opaque white for the current page and
            // half-transparent white (alpha 0x80) for the rest.
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
            dots.getChildAt(i).setBackgroundDrawable(shape);
        }
    }

    private int dp(int value) {
        // Converts dp to pixels, dropping the fraction, e.g. 6 dp is 9 px at density 1.5.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
