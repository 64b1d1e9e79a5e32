/*
 * Small list helpers that copy iterables into new ArrayLists and never change their input.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class ListUtils {
    public static List toList(Iterable iterable) {
        List list = new ArrayList();
        iterable.forEach(list::add);
        return list;
    }

    public static List distinct(Iterable iterable) {
        // LinkedHashSet drops repeats but keeps first-seen order, so [a, b, a, c] gives [a, b, c].
        return new ArrayList(new LinkedHashSet(toList(iterable)));
    }

    /** A new list: the given list, then the element. */
    public static List append(Object element, List list) {
        List appended = new ArrayList(list);
        appended.add(element);
        return appended;
    }
}
