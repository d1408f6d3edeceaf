package unnamed;

import java.util.ArrayList;

/**
 * The fake video URLs that MoreAppDownloadService builds from the SDK record; the video call
 * screens play one of them.
 */
public class t45 {
    public static ArrayList<String> a = new ArrayList<>();
}
