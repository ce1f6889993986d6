/*
 * The constructor unwraps each column, foreign key and index into new collections for TableInfo;
 * equals, hashCode and toString defer to TableInfo, and a d never equals a bare TableInfo.
 */
package s.u.z;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import androidx.room.util.TableInfo;

/** Stands for androidx.room.util.TableInfo (wraps it); a Column, b ForeignKey, d_2 Index. */
public final class d {
    public final TableInfo real;

    public d(String name, Map<String, a> columns, Set<b> foreignKeys, Set<d_2> indices) {
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        for (Map.Entry<String, a> column : columns.entrySet()) {
            realColumns.put(column.getKey(), column.getValue().real);
        }
        Set<TableInfo.ForeignKey> realForeignKeys = new HashSet<>();
        for (b foreignKey : foreignKeys) {
            realForeignKeys.add(foreignKey.real);
        }
        Set<TableInfo.Index> realIndices = new HashSet<>();
        for (d_2 index : indices) {
            realIndices.add(index.real);
        }
        this.real = new TableInfo(name, realColumns, realForeignKeys, realIndices);
    }

    private d(TableInfo real) {
        this.real = real;
    }

    /** read */
    public static d a(s.w.a.b db, String tableName) {
        return new d(TableInfo.read(db.real, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d && real.equals(((d) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }

    /** TableInfo.Column */
    public static final class a {
        public final TableInfo.Column real;

        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.real = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    /** TableInfo.ForeignKey */
    public static final class b {
        public final TableInfo.ForeignKey real;

        public b(TableInfo.ForeignKey real) {
            this.real = real;
        }
    }

    /** TableInfo.Index */
    public static final class d_2 {
        public final TableInfo.Index real;

        public d_2(TableInfo.Index real) {
            this.real = real;
        }
    }
}
