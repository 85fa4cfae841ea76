/*
 * Holds one base URL option; all three fields are final and stored without checks, so priority and
 * weight may be any int.
 */
package stream;

/** A base URL to pick from: its service location, its priority (lower comes first) and its weight. */
public final class Candidate {
    public final String location;
    public final int priority;
    public final int weight;

    public Candidate(String location, int priority, int weight) {
        this.location = location;
        this.priority = priority;
        this.weight = weight;
    }
}
