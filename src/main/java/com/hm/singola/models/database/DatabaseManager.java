/*
 * Static facade over the single DatabaseHelper: init creates or reuses the helper, and the save,
 * query and raw-SQL calls forward to it unchanged. init must run first, since helper stays null
 * until then and each forwarding method would throw NullPointerException.
 */
package com.hm.singola.models.database;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

public class DatabaseManager {

    private static DatabaseManager instance = new DatabaseManager();
    private static DatabaseHelper helper = null;

    private DatabaseManager() { }

    public static DatabaseManager getInstance() {
        return instance;
    }

    public void init(Context context, String name, int version, String script) {
        helper = DatabaseHelper.getInstance(context, name, version, script);
    }

    public <T> void saveList(List<T> objects, String tableName, HashMap<String, ColumnMapping> insertColumns) throws Exception {
        // A null foreign key makes each element a top-level row, so any queued child rows are
        // written right after their element.
        helper.insertList(objects, tableName, insertColumns, null);
    }

    public <T> List<T> queryList(String tableName, String whereClause, String[] bindArguments, String orderBy, Class<T> clazz, HashMap<String, ColumnMapping> insertColumns) throws Exception {
        return helper.queryList(tableName, whereClause, bindArguments, orderBy, clazz, insertColumns);
    }

    public void rawQuery(String query, String[] bindArguments) {
        helper.rawQuery(query, bindArguments);
    }

}
