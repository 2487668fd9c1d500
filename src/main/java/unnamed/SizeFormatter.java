package unnamed;

/*
* used to format a size in bytes for display in MB
* */
public final class SizeFormatter{
    public static String format(long size)
    {
        // Whole megabytes, then whole kilobytes of the remainder; 1,572,864 bytes gives "1.512
        // MB".
        long mb=size/(1024L*1024L);
        long m=size%(1024L*1024L);
        long kb = m/1024L;
        return mb+"."+kb+" MB";
    };
}
