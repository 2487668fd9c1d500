/*
 * Splits the font list into pages of six for a ViewPager. Each page inflates a six-button layout.
 * Every button whose font index exists gets that font from the assets fonts folder, a sample text
 * and its index as tag, and the other buttons are hidden. A tap posts the tagged index as an
 * Integer on the default EventBus.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public final class FontPagerAdapter extends PagerAdapter implements View.OnClickListener {
    private Context context;

    public FontPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getCount() {
        // one extra page for the remaining fonts that do not fill a page of six
        int extraPage = 1;
        // Ceiling division by six: 14 fonts give 14/6 = 2 full pages plus 1 for the leftover two,
        // so 3 pages, while 12 fonts give exactly 2.
        if (FilterResources.fontFileNames.length % 6 == 0) {
            extraPage = 0;
        }

        return FilterResources.fontFileNames.length / 6 + extraPage;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent, so the page is attached only by addView below, which
        // destroyItem later undoes.
        View view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(2131492955, null, false);
        Button button1 = (Button) view.findViewById(2131296407);
        Button button2 = (Button) view.findViewById(2131296408);
        Button button3 = (Button) view.findViewById(2131296409);
        Button button4 = (Button) view.findViewById(2131296410);
        Button button5 = (Button) view.findViewById(2131296411);
        Button button6 = (Button) view.findViewById(2131296412);
        button1.setTextSize(15.0F);
        button2.setTextSize(15.0F);
        button3.setTextSize(15.0F);
        button4.setTextSize(15.0F);
        button5.setTextSize(15.0F);
        button6.setTextSize(15.0F);
        // Page p covers indices 6p to 6p+5; with 14 fonts, page 2 shows indices 12 and 13 and
        // hides buttons 3 to 6.
        int firstIndex = position * 6;
        // Button 1 has no hide branch, because any position below getCount has its first index in
        // range: getCount only adds a page that holds at least one font.
        if (firstIndex < FilterResources.fontFileNames.length) {
            button1.setTag(firstIndex);
            // A new Typeface is created from the asset each time a page is instantiated; none is
            // cached.
            button1.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/" + FilterResources.fontFileNames[firstIndex]));
            button1.setText("PhotoCollage");
            button1.setOnClickListener(this);
        }

        int index = firstIndex + 1;
        if (index < FilterResources.fontFileNames.length) {
            button2.setTag(index);
            button2.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/" + FilterResources.fontFileNames[index]));
            button2.setText("PhotoCollage");
            button2.setOnClickListener(this);
        } else {
            // GONE rather than INVISIBLE, so missing slots take no space on the page.
            button2.setVisibility(View.GONE);
        }

        index = firstIndex + 2;
        if (index < FilterResources.fontFileNames.length) {
            button3.setTag(index);
            button3.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/" + FilterResources.fontFileNames[index]));
            button3.setText("PhotoCollage");
            button3.setOnClickListener(this);
        } else {
            button3.setVisibility(View.GONE);
        }

        index = firstIndex + 3;
        if (index < FilterResources.fontFileNames.length) {
            button4.setTag(index);
            button4.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/" + FilterResources.fontFileNames[index]));
            button4.setText("PhotoCollage");
            button4.setOnClickListener(this);
        } else {
            button4.setVisibility(View.GONE);
        }

        index = firstIndex + 4;
        if (index < FilterResources.fontFileNames.length) {
            button5.setTag(index);
            button5.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/" + FilterResources.fontFileNames[index]));
            button5.setText("PhotoCollage");
            button5.setOnClickListener(this);
        } else {
            button5.setVisibility(View.GONE);
        }

        firstIndex += 5;
        if (firstIndex < FilterResources.fontFileNames.length) {
            button6.setTag(firstIndex);
            button6.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/" + FilterResources.fontFileNames[firstIndex]));
            button6.setText("PhotoCollage");
            button6.setOnClickListener(this);
        } else {
            button6.setVisibility(View.GONE);
        }

        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only buttons that got a tag also got this listener, so the cast to Integer holds;
        // OverlayClickListener and SubListClickListener post Integer events on the same default
        // bus.
        EventBus.getDefault().post(((Integer) ((Button) view).getTag()).intValue());
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page view itself is the key returned by instantiateItem, so identity is the match.
        return view == object;
    }
}
