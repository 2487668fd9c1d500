package unnamed;

import java.util.Locale;

/*
* used to format a size in bytes for display in MB
* */
public final class SizeFormatter{
    public static String format(long size)
    {
        // Megabytes with two decimals; 1,572,864 bytes gives "1.50 MB".
        return String.format(Locale.ROOT, "%.2f MB", size/(1024.0*1024.0));
    };
}
