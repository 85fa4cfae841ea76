/*
 * Immutable description of one audio track, created by VideoPlayerController.sendAudioTracks while
 * it walks the player's track groups, and stored in its audioTracks list. Equality and hashing
 * both use all five fields, so two entries match only when they describe the same track of the
 * same group.
 */
package app.player;

import d1.d1_2;

public final class AudioTrackInfo {
    /**
     * Running count over every audio track in all groups, which equals this entry's position in
     * audioTracks; groupIndex is the position inside trackGroup.
     */
    public final int index;
    public final String language;
    public final String name;
    public final int groupIndex;
    public final d1_2 trackGroup;

    public AudioTrackInfo(int index, String name, String language, d1_2 trackGroup, int groupIndex) {
        io.flutter.view.j_2.h(name, "name");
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
        if (!(obj instanceof AudioTrackInfo)) {
            return false;
        }
        AudioTrackInfo audioTrackInfo = (AudioTrackInfo) obj;
        if (this.index != audioTrackInfo.index) {
            return false;
        }
        if (!io.flutter.view.j_2.b(this.name, audioTrackInfo.name)) {
            return false;
        }
        if (!io.flutter.view.j_2.b(this.language, audioTrackInfo.language)) {
            return false;
        }
        return io.flutter.view.j_2.b(this.trackGroup, audioTrackInfo.trackGroup) && this.groupIndex == audioTrackInfo.groupIndex;
    }

    public final int hashCode() {
        // trackGroup must be non-null when this runs, because its hashCode() is called directly.
        return (unnamed.d_2.k(this.language, unnamed.d_2.k(this.name, this.index * 31, 31), 31) + this.trackGroup.hashCode()) * 31 + this.groupIndex;
    }

    public final String toString() {
        return "AudioTrackInfo(index=" + this.index + ", name=" + this.name + ", language=" + this.language + ", trackGroup=" + this.trackGroup + ", groupIndex=" + this.groupIndex + ")";
    }
}
