/*
 * Collects filter names and types in two static lists appended in step, so index i of each pairs
 * up.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FilterRegistry {
    public static Registry registry;

    public static final class Registry {
        public static List<String>                  filterNames;
        public static List<FilterResources.FilterType> filterTypes;

        public Registry(byte ignored) {
            this();
        }

        private Registry() {
            filterNames = new ArrayList<>();
            filterTypes = new ArrayList<>();
        }

        /**
         * Needs a Registry constructed first, since only the constructor creates both lists;
         * constructing another replaces them with empty ones.
         */
        public static void register(String name, FilterResources.FilterType type) {
            filterNames.add(name);
            filterTypes.add(type);
        }
    }
}
