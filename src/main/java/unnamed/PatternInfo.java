/*
 * Plain data record for one catalogue pattern: its name, preview URL, archive URL and icon URLs.
 */
package unnamed;

public final class PatternInfo {
    String[] iconUrls;
    String name;
    String patternUrl;
    String previewUrl;

    public PatternInfo(String previewUrl, String patternUrl, String name, String[] iconUrls) {
        this.previewUrl = previewUrl;
        this.patternUrl = patternUrl;
        this.iconUrls = iconUrls;
        this.name = name;
    }
}
