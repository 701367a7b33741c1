/*
 * Static tables of drawable ids that the effect screen indexes by list position, plus a heap
 * check. Every table keeps index 0 for "none": the thumbnail lists through thumbs, and the frame
 * tables through a 0 id.
 */
package unnamed;

import java.util.Arrays;

import pea.photocollage.grid.R;

/** The effect screen's art: the thumbnails of its lists and the frames it draws over a photo. */
public class EffectResources {
    /** Whether the user has paid for every item; nothing in the app sets it, so items past a list's freeCount stay locked. */
    public static boolean allUnlocked;
    /**
     * The fx list: none, the twenty effects of ClgImageEffectFragment.effectNames, the sixteen
     * renderer effects, none again, and four HDR light presets (filterIndex 38..41).
     */
    public static int[] filterThumbs = thumbs(R.drawable.thumb_fx, 42);
    /** The effect lists: the twenty effects, and the two sets the effect menu's later items show. */
    public static int[] effectThumbs = thumbs(R.drawable.thumb_effect, 21);
    public static int[] secondEffectThumbs = thumbs(R.drawable.thumb_effect, 27);
    public static int[] thirdEffectThumbs = thumbs(R.drawable.thumb_effect, 11);
    /** Overlays, textures and borders: at 0 none, then each one's frame, its own thumbnail. */
    public static int[] overlayFrames = {0, R.drawable.overlay_1, R.drawable.overlay_2, R.drawable.overlay_3};
    /**
     * Each thumbnail table runs parallel to its frame table, with the same length and the same
     * index for the same item.
     */
    public static int[] overlayThumbs = {R.drawable.thumb_none, R.drawable.overlay_1, R.drawable.overlay_2, R.drawable.overlay_3};
    public static int[] textureFrames = {0, R.drawable.texture_1, R.drawable.texture_2, R.drawable.texture_3};
    public static int[] textureThumbs = {R.drawable.thumb_none, R.drawable.texture_1, R.drawable.texture_2, R.drawable.texture_3};
    /** How each texture blends: 1 MULTIPLY, 2 OVERLAY, else SCREEN. */
    public static int[] textureBlendModes = {0, 1, 2, 0};
    public static int[] borderFrames = {0, R.drawable.border_1, R.drawable.border_2, R.drawable.border_3};
    public static int[] borderThumbs = {R.drawable.thumb_none, R.drawable.border_1, R.drawable.border_2, R.drawable.border_3};

    /** The bytes the heap can still take. */
    public static long availableMemory() {
        Runtime runtime = Runtime.getRuntime();
        // Unallocated headroom (max minus total) plus the free part of what is already allocated;
        // for example, max 256 MB, total 100 MB and free 20 MB give 176 MB.
        return runtime.maxMemory() - runtime.totalMemory() + runtime.freeMemory();
    }

    /**
     * Every entry gets the same given thumbnail, so the lists differ only in length and in their
     * first slot.
     */
    private static int[] thumbs(int thumb, int count) {
        int[] thumbs = new int[count];
        Arrays.fill(thumbs, thumb);
        // Set after the fill so that slot 0 shows the none thumbnail; a count of 0 makes this line
        // throw.
        thumbs[0] = R.drawable.thumb_none;
        return thumbs;
    }
}
