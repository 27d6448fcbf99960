// Stand-in for LitePal's org.litepal.LitePal: the static query and delete entry points, backed by
// org.litepal.crud.CrudHandler over Android's SQLite.
package org.litepal;

import org.litepal.crud.CrudHandler;

import java.util.List;

public class LitePal {

    /** Rows of the class's table, in id order; only the given ids when some are passed. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) {
            return CrudHandler.query(modelClass, null, null, "id", null);
        }
        StringBuilder where = new StringBuilder("id in (");
        String[] args = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            where.append(i == 0 ? "?" : ",?");
            args[i] = String.valueOf(ids[i]);
        }
        return CrudHandler.query(modelClass, where.append(")").toString(), args, "id", null);
    }

    /** The row with the lowest id, or null when the table is empty. */
    public static <T> T findFirst(Class<T> modelClass) {
        List<T> list = CrudHandler.query(modelClass, null, null, "id", "1");
        return list.isEmpty() ? null : list.get(0);
    }

    /** conditions[0] is an SQL condition with ? placeholders, the rest are its arguments. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return CrudHandler.deleteAll(modelClass, conditions);
    }
}
