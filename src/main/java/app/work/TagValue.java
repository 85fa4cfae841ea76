/*
 * Pairs a tag and a value in final fields, checking the tag first.
 */
package app.work;

public final class TagValue {
    public final String tag;
    public final String value;

    public TagValue(String tag, String value) {
        io.flutter.view.j_2.h(tag, "tag");
        this.tag = tag;
        this.value = value;
    }
}
