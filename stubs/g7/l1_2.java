package g7;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

/** Stand-in for the renamed regular immutable list; A is the empty list. */
public final class l1_2<E> extends o0_2<E> {
    @SuppressWarnings("rawtypes")
    public static final l1_2 A = new l1_2<>(ImmutableList.of());

    l1_2(ImmutableList<E> list) {
        super(list);
    }

    public static <E> l1_2<E> of(Collection<? extends E> elements) {
        return new l1_2<>(ImmutableList.copyOf(elements));
    }
}
