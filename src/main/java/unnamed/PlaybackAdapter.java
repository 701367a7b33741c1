/*
 * Concrete playback adapter that only passes its host to the base class.
 */
package unnamed;

public class PlaybackAdapter extends BasePlaybackAdapter {
    public PlaybackAdapter(PlaybackHost host) {
        super(host);
    }
}
