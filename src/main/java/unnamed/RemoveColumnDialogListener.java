/*
 * Dialog handler that removes the selected photo from the collage and rebuilds every layout for
 * one photo fewer. It copies the surviving displayed and source bitmaps in order, recycles the
 * removed pair, and asks LayoutGenerator for layouts of the new count. It builds a SelectionModel
 * of ClipPhotoItems for each layout, carrying item transforms over in shape mode. It then resets
 * the layout picker to the first layout, and switches the activity to single-image handling when
 * one photo remains.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.pribedex.photocollage.family.collagelib.CollageActivity;

public final class RemoveColumnDialogListener implements DialogInterface.OnClickListener
{
    final CollageActivity activity;

    public RemoveColumnDialogListener(CollageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // The button pressed is not checked, so any click on this dialog runs the removal.
        CollageActivity.CollageView collageView = this.activity.collageView;
        int selected = this.activity.collageView.selectedIndex;
        int size = this.activity.collageSize;
        ClipPhotoItem[] oldItems = collageView.layouts.get(0).items;
        // Nothing happens unless the selection is a valid index into the first layout's items; -1
        // for no selection fails this check.
        if (selected >= 0 && selected < collageView.layouts.get(0).items.length)
        {
            // count is the number of photos left. For example, with 4 items and selected 2, old
            // indexes 0, 1 and 3 fill slots 0, 1 and 2 of both arrays.
            int count = collageView.layouts.get(0).items.length - 1;
            Bitmap[] itemBitmaps = new Bitmap[count];
            Bitmap[] sourceBitmaps = new Bitmap[count];
            int target = 0;

            // Keep every image except the removed one
            for (int index = 0; index < count + 1; ++index)
            {
                if (index != selected)
                {
                    itemBitmaps[target] = collageView.layouts.get(0).items[index].bitmap;
                    sourceBitmaps[target] = collageView.activity.bitmaps[index];
                    ++target;
                }
            }

            // The removed photo's two bitmaps are recycled only after the survivors were copied,
            // and before the layouts that referenced them are cleared.
            collageView.activity.bitmaps[selected].recycle();
            collageView.layouts.get(0).items[selected].bitmap.recycle();
            // Layouts and their ratios are cleared together and refilled one entry per layout
            // below, so the two lists stay index-aligned.
            collageView.layouts.clear();
            collageView.layoutRatios.clear();
            // The generator gets the collage size as both width and height.
            LayoutGenerator generator = LayoutGenerator.generate(count, size, size, collageView.activity.shapeMode);
            // itemCount sizes each item array from the first generated layout's rect count, while
            // the loop below fills indexes 0 to count - 1.
            int itemCount = generator.layouts.get(0).rects.size();
            // activity.bitmaps now holds only the surviving sources, in the same order as
            // itemBitmaps.
            collageView.activity.bitmaps = sourceBitmaps;

            for (int layout = 0; layout < generator.layouts.size(); ++layout)
            {
                ClipPhotoItem[] items = new ClipPhotoItem[itemCount];

                for (int item = 0; item < count; ++item)
                {
                    boolean split;
                    int position;

                    // Items at split positions take a split position instead of a path.
                    if (generator.layouts.get(layout).splitPositions != null && !generator.layouts.get(layout).splitPositions.isEmpty())
                    {
                        // split is set when some split position entry names this item index; if
                        // several do, the position of the last one wins.
                        split = false;
                        position = -1;

                        for (SplitPosition splitPosition : generator.layouts.get(layout).splitPositions)
                        {
                            if (item == splitPosition.index)
                            {
                                position = splitPosition.position;
                                split = true;
                            }
                        }
                    }
                    else
                    {
                        split = false;
                        position = -1;
                    }

                    // Split items are built with their split position and no path. Path items get
                    // state 4 when they are the layout's selected index and 1 otherwise.
                    if (split)
                    {
                        items[item] = new ClipPhotoItem(generator.layouts.get(layout).rects.get(item), itemBitmaps[item], collageView.viewWidth, collageView.viewHeight, collageView.activity.shapeMode, item, collageView.activity.itemStyle, collageView.activity.itemShape, collageView.itemMargin, generator.layouts.get(layout).shapeType, position, size, size);
                        if (collageView.activity.shapeMode)
                        {
                            // In shape mode every new item, split or not, gets the activity's mask
                            // bitmap.
                            items[item].setMask(collageView.activity.maskBitmap);
                        }
                    }
                    else
                    {
                        int state;

                        if (item == generator.layouts.get(layout).selectedIndex)
                        {
                            state = 4;
                        }
                        else
                        {
                            state = 1;
                        }

                        items[item] = new ClipPhotoItem(generator.layouts.get(layout).rects.get(item), itemBitmaps[item], generator.layouts.get(layout).itemPath(item), collageView.viewWidth, collageView.viewHeight, collageView.activity.shapeMode, item, collageView.activity.itemStyle, collageView.activity.itemShape, collageView.itemMargin, state, generator.layouts.get(layout).shapeType, size, size);
                        if (collageView.activity.shapeMode)
                        {
                            items[item].setMask(collageView.activity.maskBitmap);
                        }
                    }
                }

                if (collageView.activity.shapeMode)
                {
                    // Carry the previous transforms over, shifting past the removed item
                    for (int index = 0; index < oldItems.length; ++index)
                    {
                        // For example, removing index 1 of 3 copies old matrix 0 to new item 0 and
                        // old matrix 2 to new item 1; the removed item's matrix is skipped.
                        if (index < selected)
                        {
                            items[index].matrix.set(oldItems[index].matrix);
                        }

                        if (index > selected)
                        {
                            items[index - 1].matrix.set(oldItems[index].matrix);
                        }
                    }
                }

                // Each model takes the generator's enabled flag and selected index, and its aspect
                // ratio goes into layoutRatios at the same position.
                SelectionModel model = new SelectionModel(items);
                model.enabled = generator.layouts.get(layout).enabled;
                model.select(generator.layouts.get(layout).selectedIndex);
                collageView.layouts.add(model);
                collageView.layoutRatios.add(Float.valueOf(CollageActivity.CollageView.aspectRatioOf(items)));
            }

            // The first layout becomes current and the picker is reset to it. Its previews switch
            // to LAYOUT_PREVIEWS[count - 1], which needs at least one photo left.
            collageView.currentLayout = 0;
            collageView.activity.layoutAdapter.selectedPosition = 0;
            collageView.activity.layoutAdapter.colors = LayoutGenerator.LAYOUT_PREVIEWS[count - 1];
            collageView.activity.layoutAdapter.notifyDataSetChanged();
            // Outside shape mode the layout size is updated to the collage size before the items
            // are refreshed and redrawn.
            if (!collageView.activity.shapeMode)
            {
                collageView.updateLayoutSize(size);
            }

            collageView.updateItems();
            collageView.invalidate();
            // With one photo left, the activity is told and spacing on layout 0 is set to 0. The
            // border is reset to the resource value only when zoom is exactly 1 and shape mode is
            // off.
            if (count == 1)
            {
                collageView.activity.onSingleImage();
            }

            if (count == 1)
            {
                collageView.setSpacing(0, 0.0F, false);
                if (collageView.zoom == 1.0F && !collageView.activity.shapeMode)
                {
                    collageView.setBorderSize(0, collageView.borderMatrix, collageView.getResources().getInteger(2131361800), true);
                }
            }

            if (!collageView.activity.shapeMode)
            {
                // The view is resized to the collage size times the width and height ratios. For
                // example, size 1000 with ratios 1 and 0.75 gives 1000 by 750, and the int cast
                // drops any fraction.
                float scale = size;
                collageView.resizeTo((int)(collageView.widthRatio * scale), (int)(scale * collageView.heightRatio));
            }
        }
    }
}
