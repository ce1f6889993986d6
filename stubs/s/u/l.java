package s.u;

import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;

/** Stands for androidx.room.InvalidationTracker. */
public class l extends InvalidationTracker {
    public l(o database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
