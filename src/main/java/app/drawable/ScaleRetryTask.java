/*
 * Moves the drawable to a frame interpolated between the composition's start and end frames. If no
 * composition is loaded yet, it queues a fresh copy of itself on the drawable's pending tasks.
 */
package app.drawable;

import math.Interpolation;

public final class ScaleRetryTask implements FrameDrawable.PendingTask {

    public final FrameDrawable drawable;
    public final float scale;

    public ScaleRetryTask(FrameDrawable drawable, float scale) {
        this.drawable = drawable;
        this.scale = scale;
    }

    @Override
    public void run() {
        FrameDrawable drawable = this.drawable;
        Composition composition = drawable.composition;
        float calculatedScale = this.scale;
        if (composition == null) {
            drawable.pendingTasks.add(new ScaleRetryTask(drawable, calculatedScale));
            return;
        }
        float start = composition.startFrame;
        float end = composition.endFrame;
        // For example, start 0, end 100 and scale 0.25 give frame 25; the int cast truncates any
        // fraction.
        drawable.setFrame((int) Interpolation.lerp(start, end, calculatedScale));
    }
}
