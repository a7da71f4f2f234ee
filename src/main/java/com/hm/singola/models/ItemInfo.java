/*
 * Immutable value holder for one listed item: an id, a display order, a title, a point value and a
 * URL, all set once by the constructor and exposed only through getters.
 */
package com.hm.singola.models;

public class ItemInfo {

    private int id;
    private int order;
    private String title;
    private int points;
    private String url;

    public ItemInfo(int id, int order, String title, int points, String url) {
        this.id = id;
        this.order = order;
        this.title = title;
        this.points = points;
        this.url = url;
    }

    public int getId() { return id; }
    public int getOrder() { return order; }
    public String getTitle() { return title; }
    public int getPoints() { return points; }
    public String getUrl() { return url; }

}
