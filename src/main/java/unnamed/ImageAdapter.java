/*
 * Shows image items, each from a file path or a resource id, as rows, and marks the selected row
 * with a background color. A click finds its position in the attached RecyclerView and resets the
 * old selected row to the normal color. It then reports the pick as an item or a position,
 * depending on passItemObject, and marks the clicked row when selectable is true. selectedPosition
 * holds the selection, so rows bound later get the right color.
 */
package unnamed;

import com.pribedex.photocollage.family.R;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A list adapter that shows small previews for a list of images.
 */
@SuppressLint("InflateParams")
public class ImageAdapter
      extends ColorAdapterBase
      implements View.OnClickListener
{
   /**
    * Log tag that FileDeleteCallback also uses.
    */
   static final String TAG = "dyc";

   public ArrayList<ImageItem> items;

   /**
    * When true, the ImageItem goes to onItemSelected and holders use center-crop scaling. When
    * false, the index goes to onPositionSelected.
    */
   boolean passItemObject = false;

   /**
    * When false, clicks still report the pick but leave no highlight.
    */
   boolean selectable = true;
   /**
    * Set on attach. onClick needs it to turn the clicked view into a position.
    */
   RecyclerView recyclerView;

   View selectedView;

   /**
    * Highlighted row index, or -1 after clearSelection. It starts at 0, so row 0 shows as selected
    * until a click or a clear.
    */
   int selectedPosition;

   ImageSelectionListener listener;

   int normalColor;

   int selectedColor;


   public interface ImageSelectionListener
   {
      void onItemSelected(ImageItem item);
      void onPositionSelected(int pos);
   }

   public ImageAdapter(ArrayList<ImageItem> items, ImageSelectionListener listener,
                       int normalColor, int selectedColor,
                       boolean passItemObject, boolean selectable)
   {
      this.items = items;
      this.listener = listener;
      this.normalColor = normalColor;
      this.selectedColor = selectedColor;
      this.passItemObject = passItemObject;
      this.selectable = selectable;
   }

   public final void setItems(ArrayList<ImageItem> items)
   {
      this.items = items;
      notifyDataSetChanged();
   }

   @Override
   public void onAttachedToRecyclerView(RecyclerView recyclerView)
   {
      this.recyclerView = recyclerView;
   }

    /**
     * Only resets the stored selection. Rows already on screen keep their color until they are
     * rebound, which is why TabSelectListener follows this with a notify or a new setAdapter.
     */
    @Override
    public final void clearSelection() {
        selectedView = null;
        selectedPosition = -1;
    }

   @Override
   public void onClick(View v)
   {
      // set previously selected picker to normal color
       int pos = recyclerView.getChildPosition(v);

       // If the old row is off screen, there is no holder to recolor, and onBindViewHolder gives
       // it the normal color when it scrolls back.
       RecyclerView.ViewHolder holder = recyclerView.findViewHolderForPosition(selectedPosition);
       if(holder != null && holder.itemView != null)
       {
           holder.itemView.setBackgroundColor(normalColor);
       }

      // The listener is told before the selection changes, so during the call selectedPosition
      // still holds the old row.
      if (passItemObject)
         listener.onItemSelected(items.get(pos));
      else
         listener.onPositionSelected(pos);

      // For example, clicking row 3 after row 1 recolors row 1, reports 3, then stores 3 and
      // highlights the clicked view.
      if (selectable)
      {
          selectedPosition = pos;
         v.setBackgroundColor(selectedColor);
         selectedView = v;
      }
   }

   @Override
   public int getItemCount()
   {
      return items.size();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
   {
      LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
      View picker = inflater.inflate(R.layout.pref_pattern_item, null);

      ImageHolder holder = new ImageHolder(picker, passItemObject);
      // Every row shares this adapter as its click listener, which is why onClick works out the
      // position from the view.
      picker.setOnClickListener(this);

      return holder;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder vh, int position)
   {
      ImageHolder holder = (ImageHolder) vh;
      ImageItem item = items.get(position);

      holder.item = item;
      if (item.isFile) {
          // File items are decoded during bind, on the calling thread, each time a row is bound.
          holder.imageView.setImageBitmap(BitmapFactory.decodeFile(item.path));
      } else {
          holder.imageView.setImageResource(item.resId);
      }

       // Both branches set a color, so a recycled view never carries a highlight from another
       // position.
       if(selectedPosition == position)
       {
           holder.itemView.setBackgroundColor(selectedColor);
       }
       else
       {
           holder.itemView.setBackgroundColor(normalColor);
       }
   }

   public static class ImageHolder
         extends RecyclerView.ViewHolder
   {
      private static final String TAG = "dyc$b";
      public ImageView imageView;
      ImageItem item;

      public ImageHolder(View itemView, boolean scale)
      {
         super(itemView);
         imageView = (ImageView) itemView.findViewById(R.id.pref_image);
         // scale is passItemObject, so item-object lists crop images to fill the view.
         if (scale)
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      }
   }
}
