/*
 * Tells DatabaseHelper which table, key column and element class hold a linked field's rows.
 */
package com.hm.singola.models.database;

public class ColumnMapping {

    private String name;
    private ColumnValue key;
    private Class<?> type;

    public String getName() { return name; }
    public ColumnValue getKey() { return key; }
    public Class<?> getType() { return type; }

}
