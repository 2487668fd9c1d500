/*
 * Rotates the selected collage item as a rotation gesture changes, snapping it to right angles.
 * Each call reads dragState.extent as the new angle and checks the item's current angle against
 * right angles. It may adjust the angle so the item lands exactly on one, then rotates the item by
 * lastAngle minus the angle and stores the angle as lastAngle. The view's snapped flag records
 * whether a snap applied.
 */
package unnamed;

import com.pribedex.photocollage.family.collagelib.CollageActivity;

public final class RotationSnapListener implements DragState.DragListener
{
    final CollageActivity.CollageView collageView;

    public RotationSnapListener(CollageActivity.CollageView collageView)
    {
        this.collageView = collageView;
    }

    @Override
    public final void onChanged(DragState dragState)
    {
        // With no selected item the gesture is ignored and lastAngle is left unchanged.
        if (this.collageView.selectedIndex >= 0)
        {
            float angle = dragState.extent;
            // activeItem is re-read from the current layout on every call rather than kept from an
            // earlier one.
            this.collageView.activeItem = this.collageView.layouts.get(this.collageView.currentLayout).items[this.collageView.selectedIndex];
            float current = this.collageView.angleOf(this.collageView.activeItem.matrix);

            // Hold the item while it already sits on a right angle and the change is small
            if ((current == 0.0F || current == 90.0F || current == 180.0F || current == -180.0F || current == -90.0F) && Math.abs(this.collageView.lastAngle - angle) < 4.0F)
            {
                this.collageView.snapped = true;
                return;
            }

            // Snap to the nearest right angle within 4 degrees
            this.collageView.snapped = false;
            // current - lastAngle + angle is the item's angle after this step. For example,
            // current 2, lastAngle 10 and angle 11 give 3, which is within 4 of 0, so angle
            // becomes 8 and the sum becomes exactly 0.
            if (Math.abs(current - this.collageView.lastAngle + angle) < 4.0F)
            {
                angle = this.collageView.lastAngle - current;
                this.collageView.snapped = true;
            }

            // This and the following tests against 180, -180 and -90 use the angle as it may
            // already have been snapped above.
            if (Math.abs(90.0F - (current - this.collageView.lastAngle + angle)) < 4.0F)
            {
                angle = this.collageView.lastAngle + 90.0F - current;
                this.collageView.snapped = true;
            }

            if (Math.abs(180.0F - (current - this.collageView.lastAngle + angle)) < 4.0F)
            {
                angle = this.collageView.lastAngle + 180.0F - current;
                this.collageView.snapped = true;
            }

            if (Math.abs(-180.0F - (current - this.collageView.lastAngle + angle)) < 4.0F)
            {
                angle = this.collageView.lastAngle - 180.0F - current;
                this.collageView.snapped = true;
            }

            if (Math.abs(-90.0F - (current - this.collageView.lastAngle + angle)) < 4.0F)
            {
                angle = this.collageView.lastAngle - 90.0F - current;
                this.collageView.snapped = true;
            }

            // The item turns only by the change since the previous call, and the new angle becomes
            // the reference for the next one.
            this.collageView.activeItem.rotateAroundCenter(this.collageView.lastAngle - angle);
            this.collageView.lastAngle = angle;
            this.collageView.invalidate();
            this.collageView.requestLayout();
        }
    }
}
