// Part of the LitePal stand-in (no registry serves LitePal): the small ORM behind LitePal and
// LitePalSupport. Each bean class has a table named after the class, with an "id" row key and one
// column per non-static, non-transient field of a plain type (numbers, boolean, char, String,
// Date), superclass fields included. A bean field named "id" holds the row key. Values always go
// to SQLite as bound parameters.
package org.litepal.crud;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.litepal.exceptions.LitePalSupportException;
import org.litepal.tablemanager.Connector;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Tables here are made lazily: on first use, database() creates each bean's table with only the id
 * key and then adds a column for each mapped field the table lacks. LitePal itself builds its
 * tables from the mapping list in litepal.xml and changes them when that file's version number
 * rises.
 */
public final class CrudHandler {

    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();
    private static final Set<Class<?>> TABLES = new HashSet<>();

    private CrudHandler() {
    }

    public static <T> List<T> query(Class<T> modelClass, String where, String[] args, String order,
                                    String limit) {
        String sql = "SELECT * FROM \"" + modelClass.getSimpleName() + "\""
                + (where == null ? "" : " WHERE " + where)
                + (order == null ? "" : " ORDER BY " + order)
                + (limit == null ? "" : " LIMIT " + limit);
        try (Cursor cursor = database(modelClass).rawQuery(sql, args)) {
            List<T> result = new ArrayList<>();
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T bean = constructor.newInstance();
                long rowId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                for (Field field : fields(modelClass)) {
                    if (isId(field)) {
                        setId(bean, field, rowId);
                    } else {
                        read(cursor, cursor.getColumnIndex(field.getName()), bean, field);
                    }
                }
                if (bean instanceof LitePalSupport) {
                    ((LitePalSupport) bean).baseObjId = rowId;
                }
                result.add(bean);
            }
            return result;
        } catch (Exception e) {
            throw new LitePalSupportException("query on " + modelClass.getSimpleName() + " failed", e);
        }
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String where = null;
        String[] args = null;
        if (conditions != null && conditions.length > 0) {
            where = conditions[0];
            args = new String[conditions.length - 1];
            System.arraycopy(conditions, 1, args, 0, args.length);
        }
        return database(modelClass).delete("\"" + modelClass.getSimpleName() + "\"", where, args);
    }

    static void save(LitePalSupport bean) {
        Class<?> modelClass = bean.getClass();
        List<Field> columns = new ArrayList<>();
        Field idField = null;
        for (Field field : fields(modelClass)) {
            if (isId(field)) {
                idField = field;
            } else {
                columns.add(field);
            }
        }
        StringBuilder sql = new StringBuilder();
        String table = "\"" + modelClass.getSimpleName() + "\"";
        if (bean.baseObjId > 0) {
            sql.append("UPDATE ").append(table).append(" SET ");
            for (int i = 0; i < columns.size(); i++) {
                sql.append(i == 0 ? "" : ",").append('"').append(columns.get(i).getName()).append("\"=?");
            }
            if (columns.isEmpty()) {
                return;
            }
            sql.append(" WHERE id=?");
        } else if (columns.isEmpty()) {
            sql.append("INSERT INTO ").append(table).append(" DEFAULT VALUES");
        } else {
            sql.append("INSERT INTO ").append(table).append(" (");
            for (int i = 0; i < columns.size(); i++) {
                sql.append(i == 0 ? "\"" : ",\"").append(columns.get(i).getName()).append('"');
            }
            sql.append(") VALUES (?");
            for (int i = 1; i < columns.size(); i++) {
                sql.append(",?");
            }
            sql.append(')');
        }
        try (SQLiteStatement statement = database(modelClass).compileStatement(sql.toString())) {
            for (int i = 0; i < columns.size(); i++) {
                bind(statement, i + 1, columns.get(i).get(bean));
            }
            if (bean.baseObjId > 0) {
                statement.bindLong(columns.size() + 1, bean.baseObjId);
                statement.executeUpdateDelete();
            } else {
                long rowId = statement.executeInsert();
                if (rowId == -1) {
                    throw new LitePalSupportException("insert into " + table + " failed", null);
                }
                bean.baseObjId = rowId;
                if (idField != null) {
                    setId(bean, idField, rowId);
                }
            }
        } catch (IllegalAccessException e) {
            throw new LitePalSupportException("save of " + table + " failed", e);
        }
    }

    static int delete(LitePalSupport bean) {
        if (bean.baseObjId <= 0) {
            return 0;
        }
        int rows = database(bean.getClass()).delete("\"" + bean.getClass().getSimpleName() + "\"",
                "id=?", new String[]{String.valueOf(bean.baseObjId)});
        bean.baseObjId = 0;
        return rows;
    }

    private static SQLiteDatabase sDatabase;

    /** Opens the database, creating the class's table or adding its missing columns once. */
    private static synchronized SQLiteDatabase database(Class<?> modelClass) {
        SQLiteDatabase db = Connector.getDatabase();
        if (db != sDatabase) {
            TABLES.clear();
            sDatabase = db;
        }
        if (TABLES.contains(modelClass)) {
            return db;
        }
        String table = "\"" + modelClass.getSimpleName() + "\"";
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(cursor.getColumnIndexOrThrow("name")).toLowerCase());
            }
        }
        for (Field field : fields(modelClass)) {
            if (!isId(field) && !existing.contains(field.getName().toLowerCase())) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN \"" + field.getName() + "\" "
                        + columnType(field.getType()));
            }
        }
        TABLES.add(modelClass);
        return db;
    }

    private static synchronized List<Field> fields(Class<?> modelClass) {
        List<Field> list = FIELDS.get(modelClass);
        if (list == null) {
            list = new ArrayList<>();
            for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class;
                 c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                            && !field.isSynthetic() && columnType(field.getType()) != null) {
                        field.setAccessible(true);
                        list.add(field);
                    }
                }
            }
            FIELDS.put(modelClass, list);
        }
        return list;
    }

    private static String columnType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == boolean.class
                || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        return null;
    }

    private static boolean isId(Field field) {
        Class<?> type = field.getType();
        return ("id".equalsIgnoreCase(field.getName()) || "_id".equalsIgnoreCase(field.getName()))
                && (type == int.class || type == Integer.class || type == long.class || type == Long.class);
    }

    private static void setId(Object bean, Field field, long rowId) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (type == int.class || type == Integer.class) {
            field.set(bean, (int) rowId);
        } else {
            field.set(bean, rowId);
        }
    }

    private static void bind(SQLiteStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof String || value instanceof Character) {
            statement.bindString(index, value.toString());
        } else if (value instanceof Boolean) {
            statement.bindLong(index, (Boolean) value ? 1 : 0);
        } else if (value instanceof Date) {
            statement.bindLong(index, ((Date) value).getTime());
        } else if (value instanceof Float || value instanceof Double) {
            statement.bindDouble(index, ((Number) value).doubleValue());
        } else {
            statement.bindLong(index, ((Number) value).longValue());
        }
    }

    private static void read(Cursor cursor, int index, Object bean, Field field)
            throws IllegalAccessException {
        if (index < 0 || cursor.isNull(index)) {
            return;
        }
        Class<?> type = field.getType();
        Object value;
        if (type == String.class) {
            value = cursor.getString(index);
        } else if (type == char.class || type == Character.class) {
            String s = cursor.getString(index);
            value = s.isEmpty() ? null : s.charAt(0);
        } else if (type == float.class || type == Float.class) {
            value = cursor.getFloat(index);
        } else if (type == double.class || type == Double.class) {
            value = cursor.getDouble(index);
        } else if (type == int.class || type == Integer.class) {
            value = cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            value = cursor.getLong(index);
        } else if (type == short.class || type == Short.class) {
            value = cursor.getShort(index);
        } else if (type == boolean.class || type == Boolean.class) {
            value = cursor.getInt(index) != 0;
        } else {
            value = new Date(cursor.getLong(index));
        }
        if (value != null) {
            field.set(bean, value);
        }
    }
}
