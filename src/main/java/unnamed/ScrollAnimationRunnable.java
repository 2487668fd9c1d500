/*
 * Runs one frame of a border pulse on the collage view. Each run advances frame by the elapsed
 * time counted in frames, and sets layout 0's border from animationBase plus twice a
 * rising-then-falling offset. It reposts itself with frameDelay until totalFrames is reached; it
 * then clears animating and restores borderMatrix from savedBorderMatrix.
 */
package unnamed;

import com.pribedex.photocollage.family.collagelib.CollageActivity;

public final class ScrollAnimationRunnable implements Runnable
{
    final CollageActivity.CollageView collageView;

    public ScrollAnimationRunnable(CollageActivity.CollageView collageView)
    {
        this.collageView = collageView;
    }

    @Override
    public final void run()
    {
        // Elapsed nanoseconds become milliseconds divided by frameDuration. For example, 50 ms at
        // 16 ms per frame gives 3, and anything under one frame is raised to 1 below.
        int step = (int)((System.nanoTime() - this.collageView.lastFrameTime) / 1E06F) / this.collageView.frameDuration;
        boolean running = true;
        if (step <= 0)
        {
            step = 1;
        }

        // The first run advances by exactly 1 and ignores the measured step.
        if (this.collageView.frame == 0)
        {
            ++this.collageView.frame;
        }
        else
        {
            this.collageView.frame += step;
        }

        // The value rises during the first half of the frames and falls back during the second
        int frame = this.collageView.frame;
        // For example, with totalFrames 20 and halfFrames 10, frame 7 gives offset 7 and frame 14
        // gives 6.
        int offset = frame >= this.collageView.halfFrames ? this.collageView.totalFrames - frame : frame;
        this.collageView.setBorderSize(0, this.collageView.borderMatrix, this.collageView.animationBase + Math.round(offset * 2), false);

        if (this.collageView.frame >= this.collageView.totalFrames)
        {
            this.collageView.animating = false;
            running = false;
        }

        if (running)
        {
            this.collageView.postDelayed(this, this.collageView.frameDelay);
        }
        else
        {
            this.collageView.borderMatrix.set(this.collageView.savedBorderMatrix);
        }

        // Only the first item's clip bounds, rounded out to whole pixels, are invalidated.
        this.collageView.layouts.get(this.collageView.currentLayout).items[0].clipBounds.roundOut(this.collageView.dirtyRect);
        this.collageView.invalidate(this.collageView.dirtyRect);
        // The timestamp is taken at the end of the run, so the next step measures from here.
        this.collageView.lastFrameTime = System.nanoTime();
    }
}
