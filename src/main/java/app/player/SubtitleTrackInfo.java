/*
 * Immutable description of one subtitle track, mirroring AudioTrackInfo field for field, for
 * entries kept in VideoPlayerController.subtitleTracks, which dispose clears. Equality and hashing
 * use all five fields: index, name, language, trackGroup and groupIndex.
 */
package app.player;

import d1.d1_2;

public final class SubtitleTrackInfo {
    public final int index;
    public final String language;
    public final String name;
    /**
     * Position of the track inside trackGroup, while index identifies the entry itself.
     */
    public final int groupIndex;
    public final d1_2 trackGroup;

    /**
     * Unlike AudioTrackInfo, the constructor runs no j_2.h call on name; every argument is stored
     * as passed.
     */
    public SubtitleTrackInfo(int index, String name, String language, d1_2 trackGroup, int groupIndex) {
        this.index = index;
        this.name = name;
        this.language = language;
        this.trackGroup = trackGroup;
        this.groupIndex = groupIndex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubtitleTrackInfo)) {
            return false;
        }
        SubtitleTrackInfo subtitleTrackInfo = (SubtitleTrackInfo) obj;
        if (this.index != subtitleTrackInfo.index) {
            return false;
        }
        if (!io.flutter.view.j_2.b(this.name, subtitleTrackInfo.name)) {
            return false;
        }
        if (!io.flutter.view.j_2.b(this.language, subtitleTrackInfo.language)) {
            return false;
        }
        return io.flutter.view.j_2.b(this.trackGroup, subtitleTrackInfo.trackGroup) && this.groupIndex == subtitleTrackInfo.groupIndex;
    }

    public final int hashCode() {
        // trackGroup must be non-null when this runs, since its hashCode() is called directly.
        return (unnamed.d_2.k(this.language, unnamed.d_2.k(this.name, this.index * 31, 31), 31) + this.trackGroup.hashCode()) * 31 + this.groupIndex;
    }

    public final String toString() {
        return "SubtitleTrackInfo(index=" + this.index + ", name=" + this.name + ", language=" + this.language + ", trackGroup=" + this.trackGroup + ", groupIndex=" + this.groupIndex + ")";
    }
}
