/*
 * On each animator tick, it invalidates the drawable so it redraws when the update mode resolves
 * to ENABLED. Otherwise it pushes the animator's progress straight into the composition layer.
 */
package app.drawable;

import android.animation.ValueAnimator;

import layers.LayerGroup;

public final class DrawableAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final FrameDrawable drawable;

    public DrawableAnimationListener(FrameDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        UpdateMode mode = drawable.updateMode;
        if ((mode == null ? DrawableDefaults.defaultUpdateMode : mode) == UpdateMode.ENABLED) {
            drawable.invalidateSelf();
        } else {
            LayerGroup compositionLayer = drawable.compositionLayer;
            // With no layer yet, the tick is dropped rather than queued.
            if (compositionLayer != null) {
                compositionLayer.setProgress(drawable.animator.getProgressValue());
            }
        }
    }
}
