package g7;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.Collection;

/** Stand-in for the renamed immutable list, handed on to Guava's ImmutableList. */
public class o0_2<E> extends AbstractList<E> {
    final ImmutableList<E> list;

    o0_2(ImmutableList<E> list) {
        this.list = list;
    }

    public static <E> o0_2<E> m(Collection<? extends E> elements) {
        // A new wrapper is always made here, even for a list that is already immutable.
        return new l1_2<>(ImmutableList.copyOf(elements));
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public a_2<E> listIterator(int index) {
        return new a_2<>(list.listIterator(index));
    }
}
