// Stand-in for a bundled list helper under its hidden name: a growable list of the given items.
package u7c72u8836u9c45u77e1.u7cf4u9f15u8c9cu77e1u7c3e;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListUtils {
    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
