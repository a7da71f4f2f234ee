/*
 * Maps plain Java objects to SQLite rows by reflection. The single instance opens a writable
 * database; on first creation or on a version change, that runs the SQL script from the app's
 * assets. Inserts walk each object's declared fields and bind every field whose name matches a
 * column. Fields named in the ColumnMapping map are written as rows of a linked table, keyed by
 * the parent's key value, and those child rows are queued and written after their parent. Queries
 * rebuild objects the other way, converting column text to each field's type and filling mapped
 * fields through nested queries.
 */
package com.hm.singola.models.database;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.hm.singola.Logger;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Shared instance; only the arguments of the first getInstance call take effect.
     */
    private static DatabaseHelper instance = null;
    private final AssetManager assets;
    private final String scriptName;
    /**
     * Handle used by every insert and query. Set by the constructor and, during creation, by
     * onCreate.
     */
    private SQLiteDatabase database;
    /**
     * Collects child-row inserts across recursive bindAndInsert calls. Flushed when the top-level
     * object's row is written.
     */
    private List<DatabaseUtils.InsertHelper> pendingInserts = new ArrayList<>();
    private int pendingCount = 0;

    DatabaseHelper(Context context, String name, int version, String scriptName) {
        super(context, name, null, version);
        assets = context.getAssets();
        this.scriptName = scriptName;
        database = getWritableDatabase();
    }

    public static DatabaseHelper getInstance(Context context, String name, int version, String scriptName) {
        if (instance == null) {
            instance = new DatabaseHelper(context, name, version, scriptName);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        try {
            // The constructor's getWritableDatabase call has not returned yet when onCreate runs,
            // so without this line the field would still be null inside runScript.
            this.database = database;
            runScript(scriptName);
        } catch (SQLException e) {
            throw new RuntimeException("Database creation failed", e);
        } catch (IOException e) {
            // A script that cannot be read only prints its stack trace, leaving a database created
            // without the script's tables.
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Re-runs the full creation script against the existing database; there is no step-by-step
        // migration between versions.
        onCreate(database);
    }

    /**
     * Executes the statements SqlScriptReader split out, in file order.
     */
    protected void runScript(String script) throws SQLException, IOException {
        List<String> statements = SqlScriptReader.readScript(script, assets);
        for (String statement : statements) {
            database.execSQL(statement);
        }
    }

    public <T> void insert(T object, String tableName, HashMap<String, ColumnMapping> insertColumns, ColumnValue foreignKey) throws Exception {
        DatabaseUtils.InsertHelper insertHelper = new DatabaseUtils.InsertHelper(database, tableName);
        bindAndInsert(object, insertHelper, insertColumns, foreignKey);
    }

    public <T> void insertArray(T[] objects, String tableName, HashMap<String, ColumnMapping> insertColumns, ColumnValue foreignKey) throws Exception {
        for (T object : objects) {
            // A fresh InsertHelper per element, so each element becomes its own row in tableName.
            DatabaseUtils.InsertHelper insertHelper = new DatabaseUtils.InsertHelper(database, tableName);
            bindAndInsert(object, insertHelper, insertColumns, foreignKey);
        }
    }

    public <T> void insertList(List<T> objects, String tableName, HashMap<String, ColumnMapping> insertColumns, ColumnValue foreignKey) throws Exception {
        for (T object : objects) {
            DatabaseUtils.InsertHelper insertHelper = new DatabaseUtils.InsertHelper(database, tableName);
            bindAndInsert(object, insertHelper, insertColumns, foreignKey);
        }
    }

    private <T> void bindAndInsert(T object, DatabaseUtils.InsertHelper insertHelper, HashMap<String, ColumnMapping> insertColumns, ColumnValue foreignKey) throws Exception {
        // Turns the statement into INSERT OR REPLACE, so a row that collides on a unique or
        // primary key replaces the old one.
        insertHelper.prepareForReplace();
        if (foreignKey != null) {
            // Child rows get the parent's key value in the column named by foreignKey.
            insertHelper.bind(insertHelper.getColumnIndex(foreignKey.getName()), foreignKey.getValue());
        }
        // Only fields declared on the object's own class are considered; inherited fields are not
        // written.
        Field[] fields = object.getClass().getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            String fieldName = field.getName();
            Class<?> fieldType = field.getType();
            Object fieldValue = field.get(object);
            boolean containsColumn = insertColumns.containsKey(fieldName);
            int columnIndex;
            try {
                // InsertHelper.getColumnIndex throws IllegalArgumentException for a name that is
                // not a column of the table.
                columnIndex = insertHelper.getColumnIndex(fieldName);
            }
            catch (IllegalArgumentException e) {
                // mapped fields live in a linked table, so they are processed without a column here
                columnIndex = -1;
                if (containsColumn) {
                    // Any value other than -1 works here. It only lets a mapped field pass the
                    // check below, and the number is never bound.
                    columnIndex = 100;
                }
            }
            // Null fields are skipped, and their column stays unbound for this row.
            if (fieldValue != null && columnIndex != -1) {
                if (containsColumn) {
                    ColumnMapping linkedTable = insertColumns.get(fieldName);
                    ColumnValue primaryKey = linkedTable.getKey();
                    // The key field is read from this object, and its text is stored in the
                    // mapping's ColumnValue, which is then passed down as the children's foreign
                    // key. The map's ColumnValue is updated for each parent.
                    Field privateField = object.getClass().getDeclaredField(primaryKey.getName());
                    privateField.setAccessible(true);
                    primaryKey.setValue(privateField.get(object).toString());
                    if (fieldType.isArray()) {
                        System.out.println(fieldName + " is Array");
                        insertArray((T[]) fieldValue, linkedTable.getName(), insertColumns, primaryKey);
                    }
                    else if (fieldType == List.class) {
                        System.out.println(fieldName + "is List");
                        insertList((List<T>) fieldValue, linkedTable.getName(), insertColumns, primaryKey);
                    }
                    else {
                        System.out.println(fieldName + "is Object");
                        insert(fieldValue, linkedTable.getName(), insertColumns, primaryKey);
                    }
                }
                else {
                    if (fieldType == byte[].class) {
                        insertHelper.bind(columnIndex, (byte[]) fieldValue);
                    }
                    else {
                        // Every other type is bound as its toString text, for example an int 5 as
                        // "5" and a boolean as "true". readObject parses the text back through
                        // convertValue.
                        insertHelper.bind(columnIndex, fieldValue.toString());
                    }
                }
            }
        }
        // linked rows wait until their top-level row has been written
        if (foreignKey == null) {
            insertHelper.execute();
            insertHelper.close();
            // Queued helpers run in the order they were added. For parent P with child C and
            // grandchild G, C's loop queues G before C is queued, so P is written first, then G,
            // then C.
            for (DatabaseUtils.InsertHelper pendingInsert : pendingInserts) {
                pendingInsert.execute();
                pendingInsert.close();
            }
            pendingInserts.clear();
        }
        else {
            pendingInserts.add(insertHelper);
        }
    }

    /**
     * Reads only the first matching row. String and byte[] take column 0 directly; other classes
     * go through readObject. Returns null when nothing matches.
     */
    public <T> T queryOne(String tableName, String whereClause, String[] bindArguments, Class<T> clazz, HashMap<String, ColumnMapping> insertColumns) throws Exception {
        T object = null;
        Cursor cursor = null;
        try {
            cursor = database.query(
                    tableName,
                    null,
                    whereClause,
                    bindArguments,
                    null,
                    null,
                    null
            );
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                if (clazz == String.class) {
                    object = (T)cursor.getString(0);
                }
                else if (clazz == byte[].class) {
                    object = (T)cursor.getBlob(0);
                }
                else {
                    object = readObject(clazz, cursor, insertColumns);
                }
            }
        }
        finally {
            closeCursor(cursor);
        }
        return object;
    }

    public <T> T[] queryArray(String tableName, String whereClause, String[] bindArguments, Class<T> componentType, HashMap<String, ColumnMapping> insertColumns) throws Exception {
        T[] objects = null;
        Cursor cursor = null;
        try {
            cursor = database.query(
                    tableName,
                    null,
                    whereClause,
                    bindArguments,
                    null,
                    null,
                    null,
                    null
            );
            if (cursor != null) {
                int count = cursor.getCount();
                if (count > 0) {
                    // The array is sized to the row count and typed by componentType. With no rows
                    // the method returns null, not an empty array.
                    objects = (T[]) Array.newInstance(componentType, count);
                    cursor.moveToFirst();
                    int index = 0;
                    while (!cursor.isAfterLast()) {
                        objects[index] = readObject(componentType, cursor, insertColumns);
                        cursor.moveToNext();
                        index++;
                    }
                }
            }
        }
        finally {
            closeCursor(cursor);
        }
        return objects;
    }

    public <T> List<T> queryList(String tableName, String whereClause, String[] bindArguments, String orderBy, Class<T> clazz, HashMap<String, ColumnMapping> insertColumns) throws Exception {
        List<T> objects = null;
        Cursor cursor = null;
        try {
            cursor = database.query(
                    tableName,
                    null,
                    whereClause,
                    bindArguments,
                    null,
                    null,
                    orderBy,
                    null
            );
            // With no matching rows, objects stays null, and queryAll and DatabaseManager's
            // callers receive that null as is.
            if (cursor != null && cursor.getCount() > 0) {
                objects = new ArrayList<>();
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    objects.add(readObject(clazz, cursor, insertColumns));
                    cursor.moveToNext();
                }
            }
        }
        finally {
            closeCursor(cursor);
        }
        return objects;
    }

    public <T> List<T> queryAll(String tableName, String whereClause, String[] bindArguments, Class<T> clazz, HashMap<String, ColumnMapping> insertColumns) throws Exception {
        return queryList(
                tableName,
                whereClause,
                bindArguments,
                null,
                clazz,
                insertColumns);
    }

    private <T> T readObject(Class<T> clazz, Cursor cursor, HashMap<String, ColumnMapping> insertColumns) throws Exception {
        // newInstance needs an accessible no-argument constructor on clazz.
        T object = clazz.newInstance();
        Field[] fields = clazz.getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            String fieldName = field.getName();
            Class<?> fieldType = field.getType();
            // Gives -1 when the result has no column of this field's name; such fields keep their
            // default value.
            int columnIndex = cursor.getColumnIndex(fieldName);
            if (insertColumns.containsKey(fieldName)) {
                ColumnMapping linkedTable = insertColumns.get(fieldName);
                // The parent row's value in keyName is looked up in the linked table's column of
                // the same name, which reverses how bindAndInsert bound it.
                String keyName = linkedTable.getKey().getName();
                Object value;
                if (fieldType.isArray()) {
                    value = queryArray(
                            linkedTable.getName(),
                            keyName + " = ?",
                            new String[]{ cursor.getString(cursor.getColumnIndex(keyName)) },
                            linkedTable.getType(),
                            insertColumns);
                }
                else if (fieldType == List.class) {
                    value = queryAll(
                            linkedTable.getName(),
                            keyName + " = ?",
                            new String[]{ cursor.getString(cursor.getColumnIndex(keyName)) },
                            linkedTable.getType(),
                            insertColumns);
                }
                else {
                    value = queryOne(
                            linkedTable.getName(),
                            keyName + " = ?",
                            new String[]{ cursor.getString(cursor.getColumnIndex(keyName)) },
                            linkedTable.getType(),
                            insertColumns);
                }
                field.set(object, value);
            }
            else {
                if (columnIndex != -1) {
                    Object value;
                    // Blobs are kept as byte[]; every other column type is read as text and
                    // converted below.
                    if (cursor.getType(columnIndex) == Cursor.FIELD_TYPE_BLOB) {
                        value = cursor.getBlob(columnIndex);
                    }
                    else {
                        value = cursor.getString(columnIndex);
                    }
                    // An SQL NULL leaves the field at its default instead of passing null to
                    // convertValue.
                    if (value != null) {
                        value = convertValue(fieldType, value);
                        field.set(object, value);
                    }
                }
            }
        }
        return object;
    }

    /**
     * Parses the text form into the field's numeric or boolean type; any other type keeps the
     * value unchanged. Text that is not a valid number makes the parse throw NumberFormatException
     * out of the query. Boolean.valueOf gives true only for "true" in any letter case, so the text
     * "1" becomes false.
     */
    private Object convertValue(Class<?> type, Object value) {
        Object val = null;
        String val_str = value.toString();
        if (type == Integer.class || type == int.class) {
            val = Integer.parseInt(val_str);
        }
        else if (type == Double.class || type == double.class) {
            val = Double.parseDouble(val_str);
        }
        else if (type == Float.class || type == float.class) {
            val = Float.parseFloat(val_str);
        }
        else if (type == Boolean.class || type == boolean.class) {
            val = Boolean.valueOf(val_str);
        }
        else if (type == Long.class || type == long.class) {
            val = Long.valueOf(val_str);
        }
        else {
            val = value;
        }
        return val;
    }

    /**
     * Runs the SQL through database.rawQuery and logs the cursor's row count when it is positive.
     * The cursor is closed in finally.
     */
    public void rawQuery(String query, String[] bindArguments) {
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(query, bindArguments);
            if (cursor !=null && cursor.getCount() > 0) {
                Logger.info("Update Count", "" + cursor.getCount());
            }
        }
        finally {
            closeCursor(cursor);
        }
    }

    private void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

}
