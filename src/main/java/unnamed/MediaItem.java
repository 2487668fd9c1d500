/*
 * Holder for one grid entry: title and count string for group tiles, media id and groupIndex for
 * thumbnail loading, the activity supplying the content resolver, and a mutable badge count.
 */
package unnamed;

import android.app.Activity;

public final class MediaItem {
    String title;
    String itemCount;
    private boolean hidden;
    long mediaId;
    public int badgeCount = 0;
    int groupIndex;
    Activity context;

    MediaItem(Activity context, String title, String itemCount, boolean hidden, long mediaId, int groupIndex) {
        this.title = title;
        this.hidden = hidden;
        this.itemCount = itemCount;
        this.context = context;
        this.mediaId  = mediaId;
        this.groupIndex = groupIndex;
    }
}
