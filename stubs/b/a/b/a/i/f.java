// Stand-in for ExoPlayer's MappingTrackSelector (maps MediaPlayer's tracks to renderer 0 video, 1 audio).
package b.a.b.a.i;

import android.media.MediaPlayer;
import android.util.SparseIntArray;

import b.a.b.a.g.F;

public class f {
    private final SparseIntArray overrides = new SparseIntArray();
    private a_2 mappedTrackInfo;
    private Runnable invalidationListener;

    /** The player's listener, told when an override changes. */
    public void init(Runnable listener) {
        invalidationListener = listener;
    }

    /** The tracks mapped to the renderers, or null before the player has them. */
    public a_2 b() {
        return mappedTrackInfo;
    }

    /** Maps the tracks MediaPlayer reports and returns the override each renderer plays. */
    public i selectTracks(MediaPlayer.TrackInfo[] tracks) {
        mappedTrackInfo = new a_2(tracks);
        int[] selected = new int[mappedTrackInfo.a];
        for (int r = 0; r < selected.length; r++) {
            int group = getSelectionOverride(r);
            selected[r] = group < mappedTrackInfo.b(r).b ? group : -1;
        }
        return new i(selected);
    }

    public void setSelectionOverride(int rendererIndex, int groupIndex) {
        overrides.put(rendererIndex, groupIndex);
        invalidationListener.run();
    }

    /** The group chosen for the renderer, or -1. */
    public int getSelectionOverride(int rendererIndex) {
        return overrides.get(rendererIndex, -1);
    }

    /** MappedTrackInfo: a renderers, each with its track groups. */
    public static final class a_2 {
        public final int a;
        private final F[] groups;

        a_2(MediaPlayer.TrackInfo[] tracks) {
            groups = new F[] {new F(tracks, MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO),
                    new F(tracks, MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO)};
            a = groups.length;
        }

        public F b(int rendererIndex) {
            return groups[rendererIndex];
        }

        /** For renderer type 2 (video) or 1 (audio): 0 no tracks, else 2 playable (MediaPlayer lists only those). */
        public int c(int rendererType) {
            return groups[2 - rendererType].b == 0 ? 0 : 2;
        }
    }
}
