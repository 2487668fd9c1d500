/*
 * Inflates a sticker picker overlay: a semi-transparent panel holding a close button, six category
 * tabs and a grid of sticker images. It starts on the twemojiFaceAlt catalog with the tab_all tab
 * highlighted. A tab click whose category differs from selectedCategory resets all tab icons,
 * highlights that tab, detaches and recycles the current adapter, then fills a fresh
 * ImageGridAdapter from a StickerCatalog for the new category. Grid taps and close taps go to the
 * StickerChooseListener set through setOnStickerChooseListener, and are dropped while none is set.
 */
package com.pribedex.photocollage.family.stickertreeframe;

import com.pribedex.photocollage.family.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import unnamed.BaseIcon;
import unnamed.ImageGridAdapter;
import unnamed.LoadableIcon;
import unnamed.StickerCatalog;
import unnamed.StickerCatalog.StickerType;

public class StickerLibChooseView extends FrameLayout {

    /**
     * Tab images looked up in initView; each tab's click listener loads one StickerType category.
     */
    public ImageView tabAll, tabLove, tabCute, tabFood, tabFun;
    private ImageView tabNature;
    public GridView stickerGrid;
    /**
     * Replaced by a new instance on every category switch after the old one is recycled, so
     * callers should not keep a reference to it.
     */
    public ImageGridAdapter stickerAdapter;

    /**
     * May be null; each forwarding listener checks it before calling.
     */
    public StickerChooseListener chooseListener;
    public void setOnStickerChooseListener(StickerChooseListener listener) {
        chooseListener = listener;
    }

    /**
     * StickerType value of the catalog now shown; each tab listener compares against it so tapping
     * the active tab again does not rebuild the grid.
     */
    public int selectedCategory;

    public StickerLibChooseView(Context context) {
        super(context);
        initView();
    }

    public StickerLibChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Both constructors call this, so the layout, the initial catalog and all listeners are in
     * place before the view is used.
     */
    private void initView() {
        //initialize view
        LayoutInflater layoutInflater
                = (LayoutInflater)getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.sticker_choose_lib_layout
                , this, true);

        View overlay = findViewById(R.id.sticker_choose_container);
        // An alpha of 95 out of 255 makes the container background roughly 37% opaque.
        overlay.getBackground().setAlpha(95);  // 0=transparent - 255=opaque

        tabAll = (ImageView)findViewById(R.id.tab_all);
        // Starts highlighted because the first catalog loaded below is twemojiFaceAlt, the
        // category the tab_all listener switches to.
        tabAll.setImageResource(R.drawable.tab_all_active);
        stickerGrid = (GridView)findViewById(R.id.sticker_grid);
        stickerAdapter = new ImageGridAdapter();
        stickerAdapter.setContext(getContext());

        //initialise sticker catalog
        StickerCatalog catalog = new StickerCatalog(getContext(), StickerType.twemojiFaceAlt);
        // Must match the catalog type on the line above, or the tab_all listener's guard would
        // skip or repeat a reload.
        selectedCategory = StickerType.twemojiFaceAlt;
        stickerAdapter.addItems(catalog);
        stickerGrid.setAdapter(stickerAdapter);

        View closeBtn = (View)findViewById(R.id.btn_close_sticker_choose);
        closeBtn.setOnClickListener(new CloseClickListener());

        stickerGrid.setOnItemClickListener(new StickerItemClickListener());

        tabAll.setOnClickListener(new AllTabListener());

        tabCute = (ImageView)findViewById(R.id.tab_cute);
        tabCute.setOnClickListener(new CuteTabListener());

        tabNature = (ImageView)findViewById(R.id.tab_nature);
        tabNature.setOnClickListener(new NatureTabListener());

        tabLove = (ImageView)findViewById(R.id.tab_love);
        tabLove.setOnClickListener(new LoveTabListener());

        tabFun = (ImageView)findViewById(R.id.tab_fun);
        tabFun.setOnClickListener(new FunTabListener());

        tabFood = (ImageView)findViewById(R.id.tab_food);
        tabFood.setOnClickListener(new FoodTabListener());

    }

    /**
     * Sets all six tabs to their inactive images; each tab listener calls this first and then
     * marks only its own tab active.
     */
    public final void resetTabIcons() {
        tabAll.setImageResource(R.drawable.tab_all);
        tabCute.setImageResource(R.drawable.tab_cute);
        tabLove.setImageResource(R.drawable.tab_cute);
        tabNature.setImageResource(R.drawable.tab_nature);
        tabFun.setImageResource(R.drawable.tab_fun);
        tabFood.setImageResource(R.drawable.tab_nature);
    }

    /**
     * Callback for the host; the view itself never hides or removes itself on close.
     */
    public interface StickerChooseListener {
        //user has closed the chooser
        void onCloseRequested();
        //user has selected a sticker from the list
        void onStickerChosen(BaseIcon item);
    }

    final class CloseClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            if (chooseListener != null)
                chooseListener.onCloseRequested();

        }
    }

    final class StickerItemClickListener implements GridView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The grid position indexes straight into the adapter, and the cast requires every
            // catalog item to be a LoadableIcon or it throws ClassCastException.
            LoadableIcon  item = (LoadableIcon)stickerAdapter.getItem(position);

            if (chooseListener != null)
                chooseListener.onStickerChosen(item);
        }
    }

    /**
     * Switches back to the twemojiFaceAlt catalog, the same one initView loads at start.
     */
    final class AllTabListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            if (selectedCategory != StickerType.twemojiFaceAlt) {

                resetTabIcons();
                tabAll.setImageResource(R.drawable.tab_all_active);

                // Detaching first means the grid no longer holds the old adapter while its views
                // are recycled.
                stickerGrid.setAdapter(null);
                if (stickerAdapter != null)
                    stickerAdapter.recycleViews();

                // Cleared before the rebuild, so if catalog loading throws the field stays null
                // rather than pointing at a recycled adapter.
                stickerAdapter = null;

                StickerCatalog catalog = new StickerCatalog(getContext(), StickerType.twemojiFaceAlt);
                // Updated only after the guard passes, so a repeat tap on this tab leaves both
                // adapter and icons unchanged.
                selectedCategory = StickerType.twemojiFaceAlt;
                stickerAdapter =new ImageGridAdapter();
                // The new adapter needs the context set before addItems fills it, matching the
                // order used in initView.
                stickerAdapter.setContext(getContext());
                stickerAdapter.addItems(catalog);
                stickerGrid.setAdapter(stickerAdapter);
            }
        }
    }

    /**
     * Loads the heart category and highlights the cute tab.
     */
    final class CuteTabListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            if (selectedCategory != StickerType.heart) {

                resetTabIcons();
                tabCute.setImageResource(R.drawable.tab_cute_active);

                stickerGrid.setAdapter(null);
                if (stickerAdapter != null)
                    stickerAdapter.recycleViews();

                stickerAdapter = null;

                StickerCatalog catalog = new StickerCatalog(getContext(), StickerType.heart);
                selectedCategory = StickerType.heart;
                stickerAdapter =new ImageGridAdapter();
                stickerAdapter.setContext(getContext());
                stickerAdapter.addItems(catalog);
                stickerGrid.setAdapter(stickerAdapter);
            }
        }
    }

    /**
     * Loads the emojiX category and marks tabLove active.
     */
    final class LoveTabListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            if (selectedCategory != StickerType.emojiX) {

                resetTabIcons();
                tabLove.setImageResource(R.drawable.tab_cute_active);

                stickerGrid.setAdapter(null);
                if (stickerAdapter != null)
                    stickerAdapter.recycleViews();

                stickerAdapter = null;

                StickerCatalog catalog = new StickerCatalog(getContext(), StickerType.emojiX);
                selectedCategory = StickerType.emojiX;
                stickerAdapter =new ImageGridAdapter();
                stickerAdapter.setContext(getContext());
                stickerAdapter.addItems(catalog);
                stickerGrid.setAdapter(stickerAdapter);
            }
        }
    }

    /**
     * Loads the monster category; this tab is the only one held in a private field.
     */
    final class NatureTabListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            if (selectedCategory != StickerType.monster) {

                resetTabIcons();
                tabNature.setImageResource(R.drawable.tab_nature_active);

                stickerGrid.setAdapter(null);
                if (stickerAdapter != null)
                    stickerAdapter.recycleViews();

                stickerAdapter = null;

                StickerCatalog catalog = new StickerCatalog(getContext(), StickerType.monster);
                selectedCategory = StickerType.monster;
                stickerAdapter =new ImageGridAdapter();
                stickerAdapter.setContext(getContext());
                stickerAdapter.addItems(catalog);
                stickerGrid.setAdapter(stickerAdapter);
            }
        }
    }

    /**
     * Loads the cute category and highlights the fun tab.
     */
    final class FunTabListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            if (selectedCategory != StickerType.cute) {

                resetTabIcons();
                tabFun.setImageResource(R.drawable.tab_fun_active);

                stickerGrid.setAdapter(null);
                if (stickerAdapter != null)
                    stickerAdapter.recycleViews();

                stickerAdapter = null;

                StickerCatalog catalog = new StickerCatalog(getContext(), StickerType.cute);
                selectedCategory = StickerType.cute;
                stickerAdapter =new ImageGridAdapter();
                stickerAdapter.setContext(getContext());
                stickerAdapter.addItems(catalog);
                stickerGrid.setAdapter(stickerAdapter);
            }
        }
    }

    /**
     * Loads the comics category and marks tabFood active; like the others it rebuilds the adapter
     * from scratch on each switch.
     */
    final class FoodTabListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            if (selectedCategory != StickerType.comics) {

                resetTabIcons();
                tabFood.setImageResource(R.drawable.tab_nature_active);

                stickerGrid.setAdapter(null);
                if (stickerAdapter != null)
                    stickerAdapter.recycleViews();

                stickerAdapter = null;

                StickerCatalog catalog = new StickerCatalog(getContext(), StickerType.comics);
                selectedCategory = StickerType.comics;
                stickerAdapter =new ImageGridAdapter();
                stickerAdapter.setContext(getContext());
                stickerAdapter.addItems(catalog);
                stickerGrid.setAdapter(stickerAdapter);
            }
        }
    }
}
