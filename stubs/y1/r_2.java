package y1;

import android.net.Uri;

import d1.d1_2;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.Channels;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.mp4parser.IsoFile;
import org.mp4parser.boxes.iso14496.part12.MovieBox;
import org.mp4parser.boxes.iso14496.part12.MovieHeaderBox;
import org.mp4parser.boxes.iso14496.part12.TrackBox;

/**
 * Stand-in for the media player library's media source factory: loads media and subtitle files
 * through its data source factory. MP4 media gives its tracks and duration (read by the served
 * MP4 reader, isoparser); SubRip, WebVTT and SSA/ASS files give their cues with the text as written.
 */
public final class r_2 {
    private static final Pattern TIME = Pattern.compile("(?:(\\d+):)?(\\d+):(\\d+)[,.](\\d+)");
    public final j1.g_2 dataSourceFactory;

    public r_2(j1.g_2 dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    /** The media's own track groups and its duration in ms (Long.MIN_VALUE + 1 while unknown). */
    public record Media(List<d1_2> groups, long durationMs) {
    }

    /** A subtitle cue from its start to its end, in ms. */
    public record Cue(long startMs, long endMs, f1.b_2 cue) {
    }

    /** Reads the whole resource (the MP4 reader reads to its end); MP4 media gives its tracks, one group each, and its duration. */
    public Media load(Uri uri) throws IOException {
        List<d1_2> groups = new ArrayList<>();
        long durationMs = Long.MIN_VALUE + 1;
        try (InputStream in = new BufferedInputStream(dataSourceFactory.open(uri))) {
            in.mark(8);
            byte[] head = in.readNBytes(8);
            in.reset();
            if (head.length == 8 && new String(head, 4, 4, StandardCharsets.ISO_8859_1).equals("ftyp")) {
                try (IsoFile file = new IsoFile(Channels.newChannel(in))) {
                    MovieBox movie = file.getMovieBox();
                    if (movie != null) {
                        MovieHeaderBox header = movie.getMovieHeaderBox();
                        durationMs = header.getDuration() * 1000 / header.getTimescale();
                        for (TrackBox track : movie.getBoxes(TrackBox.class)) {
                            groups.add(group(track));
                        }
                    }
                }
            } else {
                // A resource that isn't MP4 is read through and gives no tracks and an unknown
                // duration, while the library picks an extractor for many container formats.
                in.transferTo(java.io.OutputStream.nullOutputStream());
            }
        }
        return new Media(groups, durationMs);
    }

    private static d1_2 group(TrackBox track) {
        String handler = track.getMediaBox().getHandlerBox().getHandlerType();
        int type = switch (handler) {
            case "vide" -> 2;
            case "soun" -> 1;
            case "text", "sbtl", "subt" -> 3;
            default -> -1;
        };
        int width = type == 2 ? (int) track.getTrackHeaderBox().getWidth() : 0;
        int height = type == 2 ? (int) track.getTrackHeaderBox().getHeight() : 0;
        String language = track.getMediaBox().getMediaHeaderBox().getLanguage();
        return new d1_2(type, new d1.t_2(null, language, null, width, height));
    }

    /** Reads a subtitle file's cues by its MIME type; a type it doesn't know gives none. */
    public List<Cue> loadCues(Uri uri, String mimeType) throws IOException {
        String text;
        try (InputStream in = dataSourceFactory.open(uri)) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("\r", "");
        }
        List<Cue> cues = new ArrayList<>();
        if ("text/x-ssa".equals(mimeType)) {
            List<String> format = List.of("Layer", "Start", "End", "Style", "Name", "MarginL", "MarginR", "MarginV", "Effect", "Text");
            for (String line : text.split("\n")) {
                if (line.startsWith("Format:")) {
                    format = Arrays.stream(line.substring(7).split(",")).map(String::trim).toList();
                } else if (line.startsWith("Dialogue:")) {
                    String[] fields = line.substring(9).split(",", format.size());
                    // Override tags such as {\an8} and line breaks written as \N stay in the text;
                    // the library's SsaDecoder strips the tags and turns \N into new lines.
                    cues.add(cue(fields[format.indexOf("Start")] + " --> " + fields[format.indexOf("End")],
                            fields[format.indexOf("Text")]));
                }
            }
        } else if ("application/x-subrip".equals(mimeType) || "text/vtt".equals(mimeType)) {
            for (String block : text.split("\n\n+")) {
                String[] lines = block.split("\n");
                for (int i = 0; i < lines.length; i++) {
                    if (lines[i].contains("-->")) {
                        // Markup such as <i> stays in the text, where the library's SubRip and
                        // WebVTT decoders turn it into styling.
                        cues.add(cue(lines[i], String.join("\n", Arrays.copyOfRange(lines, i + 1, lines.length))));
                        break;
                    }
                }
            }
        }
        return cues;
    }

    /** A cue from its timing line ("start --> end", any settings after) and its text. */
    private static Cue cue(String timing, String text) {
        Matcher time = TIME.matcher(timing);
        long start = time.find() ? ms(time) : 0;
        long end = time.find() ? ms(time) : start;
        return new Cue(start, end, new f1.b_2(text, null, null, null, -3.4028235E38f, Integer.MIN_VALUE,
                Integer.MIN_VALUE, -3.4028235E38f, Integer.MIN_VALUE, Integer.MIN_VALUE, -3.4028235E38f,
                -3.4028235E38f, -3.4028235E38f, false, -16777216, Integer.MIN_VALUE, 0f));
    }

    private static long ms(Matcher time) {
        long hours = time.group(1) == null ? 0 : Long.parseLong(time.group(1));
        double fraction = Double.parseDouble("0." + time.group(4));
        return ((hours * 60 + Long.parseLong(time.group(2))) * 60 + Long.parseLong(time.group(3))) * 1000
                + Math.round(fraction * 1000);
    }
}
