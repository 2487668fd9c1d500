/*
 * List adapter that shows one row per loaded typeface, each row a text view drawn in that
 * typeface. Typefaces are loaded through TypefaceCache at construction; getCount and getView read
 * the typefaces list rather than the adapter's own item list.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pribedex.photocollage.family.R;

import java.util.ArrayList;

public final class TypefaceAdapter extends ArrayAdapter<ClipData.Item> {

    ArrayList<Typeface> typefaces = new ArrayList<Typeface>();
    int itemLayoutRes = R.layout.item_txt_style;
    Context context;

    public TypefaceAdapter(Context context, String[] assets) {
        super(context, R.layout.item_txt_style);

        this.context = context;

        // load typefaces
        for (String asset : assets) {
            // Assets that fail to load are skipped, so positions index loaded typefaces: with
            // three assets and the second failing, the count is 2 and position 1 shows the third.
            Typeface t = TypefaceCache.loadTypeface(context, asset);
            if (t != null) {
                this.typefaces.add(t);
            }

        }

    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            // Inflates a new row only when no recycled view is given.
            convertView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.item_txt_style, parent, false);
        }

        // Set the typeface
        TextView tv = (TextView) convertView.findViewById(R.id.txt_style_item);
        tv.setTypeface(typefaces.get(position));
        return convertView;
    }

    @Override
    public final int getCount() {
        return typefaces.size();
    }

}
