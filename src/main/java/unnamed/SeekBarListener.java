/*
 * Routes seek bar changes by view id to the collage. While a bar is dragged, the line width,
 * outline width, spacing, corner radius and border size bars apply their value at once. When
 * either blur bar is released, it sets the blur radius, mirrors its progress to the other blur bar
 * and rebuilds the background. Each branch checks for a missing collage view, but the outline
 * width is stored in the static VectorIcon field even without one.
 */
package unnamed;

import android.widget.SeekBar;

import com.pribedex.photocollage.family.collagelib.CollageActivity;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener
{
    final CollageActivity activity;

    public SeekBarListener(CollageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        switch (seekBar.getId())
        {
            case 2131296942:
                if (this.activity.collageView != null)
                {
                    // Progress 0 gives a line width of 1, so the width is never 0.
                    this.activity.collageView.lineWidth = progress + 1;
                    this.activity.collageView.invalidate();
                    return;
                }

                return;

            case 2131296943:
            // Both blur bars land here, one by its own case and the other through default, so blur
            // is applied only on release in onStopTrackingTouch.
            default:
                return;

            case 2131296945:
                // A non-positive scale falls back to 1 so the outline width is never zeroed or flipped.
                if (this.activity.scale <= 0.0F)
                {
                    this.activity.scale = 1.0F;
                }

                // Example: progress 6 at scale 2 gives 5 times 2 times 0.4, an outline width of 4.
                VectorIcon.outlineWidth = (float)(progress - 1) * this.activity.scale * 0.4F;
                if (this.activity.collageView != null)
                {
                    this.activity.collageView.invalidate();
                    return;
                }

                return;

            case 2131296949:
                if (this.activity.collageView != null)
                {
                    // Spacing and border size apply to the current layout only, with the raw
                    // progress as the value.
                    this.activity.collageView.setSpacing(this.activity.collageView.currentLayout, progress, false);
                    return;
                }

                return;

            case 2131296950:
                if (this.activity.collageView != null)
                {
                    // Corner radius takes the progress unscaled.
                    this.activity.collageView.setCornerRadius((float)progress);
                    return;
                }

                return;

            case 2131296951:
                if (this.activity.collageView != null)
                {
                    this.activity.collageView.setBorderSize(this.activity.collageView.currentLayout, this.activity.collageView.borderMatrix, progress, false);
                    return;
                }

                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar)
    {
        int id = seekBar.getId();
        if (id == 2131296943 || id == 2131296944)
        {
            int progress = seekBar.getProgress();
            // Radius is progress divided by 4, clamped to 0 through 25; for example, progress 60
            // gives 15 and progress 120 gives 25.
            float radius = (float)progress / 4.0F;
            float clamped;

            if (radius > 25.0F)
            {
                clamped = 25.0F;
            }
            else
            {
                clamped = radius;
            }

            if (clamped < 0.0F)
            {
                clamped = 0.0F;
            }

            boolean second;

            // second records which blur bar was released and is passed on to updateBackground with
            // the radius.
            if (id == 2131296944)
            {
                second = true;
            }
            else
            {
                second = false;
            }

            // Keep the paired seek bar in step
            if (second)
            {
                if (this.activity.blurSeekBar != null)
                {
                    // If the paired bar uses this listener, the onProgressChanged that setProgress
                    // triggers returns at once for either blur id, so mirroring causes no second
                    // update.
                    this.activity.blurSeekBar.setProgress(progress);
                }
            }
            else if (this.activity.secondaryBlurSeekBar != null)
            {
                this.activity.secondaryBlurSeekBar.setProgress(progress);
            }

            if (this.activity.collageView != null)
            {
                // The int cast drops quarter steps; for example, progress 7 gives 1.75 and a
                // radius of 1.
                this.activity.collageView.updateBackground((int)clamped, second);
            }
        }
    }
}
