/*
 * Holds a column name and a string value; only the value has a setter.
 */
package com.hm.singola.models.database;

public class ColumnValue {

    private String name;
    private String value;

    public String getName() { return name; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }

}
