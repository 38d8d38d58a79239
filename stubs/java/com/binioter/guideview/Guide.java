// Stand-in for GuideView (com.binioter.guideview): dims an activity except a highlight around the target and places the components beside it.
package com.binioter.guideview;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

/**
 * Unlike the library, which can also ring the target with a circle, this stub always highlights a
 * rounded rectangle around it.
 */
public class Guide {
    private final GuideBuilder config;
    private boolean checkLocInWindow;
    private Mask mask;

    Guide(GuideBuilder config) {
        this.config = config;
    }

    /** Reads the target's place within its window when true, on the screen when false. */
    public void setShouldCheckLocInWindow(boolean checkLocInWindow) {
        this.checkLocInWindow = checkLocInWindow;
    }

    public void show(Activity activity) {
        if (mask != null) {
            return;
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        float density = activity.getResources().getDisplayMetrics().density;
        int[] at = new int[2];
        int[] rootAt = new int[2];
        if (checkLocInWindow) {
            config.targetView.getLocationInWindow(at);
            root.getLocationInWindow(rootAt);
        } else {
            config.targetView.getLocationOnScreen(at);
            root.getLocationOnScreen(rootAt);
        }
        float pad = config.padding * density;
        RectF target = new RectF(at[0] - rootAt[0] - pad, at[1] - rootAt[1] - pad,
                at[0] - rootAt[0] + config.targetView.getWidth() + pad,
                at[1] - rootAt[1] + config.targetView.getHeight() + pad);
        mask = new Mask(activity, target, config.corner * density);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : config.components) {
            place(mask, component, component.getView(inflater), target, root, density);
        }
        root.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.enterAnimationId != 0) {
            mask.startAnimation(AnimationUtils.loadAnimation(activity, config.enterAnimationId));
        }
        if (config.listener != null) {
            config.listener.onShown();
        }
    }

    public void dismiss() {
        final Mask shown = mask;
        if (shown == null) {
            return;
        }
        mask = null;
        if (config.exitAnimationId == 0) {
            removed(shown);
            return;
        }
        Animation exit = AnimationUtils.loadAnimation(shown.getContext(), config.exitAnimationId);
        exit.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                removed(shown);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        shown.startAnimation(exit);
    }

    private void removed(Mask shown) {
        if (shown.getParent() instanceof ViewGroup) {
            ((ViewGroup) shown.getParent()).removeView(shown);
        }
        if (config.listener != null) {
            config.listener.onDismiss();
        }
    }

    private static void place(Mask mask, Component component, View view, RectF target, ViewGroup root, float density) {
        view.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.AT_MOST));
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        float x;
        float y;
        // The library can also place a component right of the target or over it; here every anchor
        // but left and top puts the component below.
        boolean beside = component.getAnchor() == Component.ANCHOR_LEFT;
        if (beside) {
            x = target.left - width;
            y = fit(component.getFitPosition(), target.top, target.bottom, height);
        } else {
            x = fit(component.getFitPosition(), target.left, target.right, width);
            y = component.getAnchor() == Component.ANCHOR_TOP ? target.top - height : target.bottom;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = Math.round(x + component.getXOffset() * density);
        params.topMargin = Math.round(y + component.getYOffset() * density);
        mask.addView(view, params);
    }

    private static float fit(int fit, float start, float end, int size) {
        if (fit == Component.FIT_START) {
            return start;
        }
        if (fit == Component.FIT_END) {
            return end - size;
        }
        return (start + end - size) / 2;
    }

    private class Mask extends FrameLayout {
        private final Path dimmed = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF target;
        private final float corner;

        Mask(Activity activity, RectF target, float corner) {
            super(activity);
            this.target = target;
            this.corner = corner;
            setWillNotDraw(false);
            paint.setColor(Color.argb(config.alpha, 0, 0, 0));
            dimmed.setFillType(Path.FillType.EVEN_ODD);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // Everything but the rounded target: the two shapes overlap there and even-odd leaves it clear.
            dimmed.reset();
            dimmed.addRect(0, 0, w, h, Path.Direction.CW);
            dimmed.addRoundRect(target, corner, corner, Path.Direction.CW);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(dimmed, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            boolean onTarget = target.contains(event.getX(), event.getY());
            if (onTarget && !config.overlayTarget) {
                return false;
            }
            if (event.getActionMasked() == MotionEvent.ACTION_UP && !onTarget && config.outsideTouchable) {
                dismiss();
            }
            return true;
        }
    }
}
