package unnamed;

import java.util.ArrayList;

/**
 * The fake video URLs that MoreAppDownloadService builds from the SDK record; the video call
 * screens play one of them.
 */
public class FakeVideos {
    public static ArrayList<String> urls = new ArrayList<>();
}
