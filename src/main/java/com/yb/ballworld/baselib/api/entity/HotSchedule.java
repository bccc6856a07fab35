/*
 * Entry that is fixed once built and is filled only through its five-argument constructor. Only
 * id, name and unEditableFlag have getters; sort and status are stored but cannot be read through
 * this class. unEditableFlag is a plain int, so any value other than 1 leaves the entry unpinned.
 */
package com.yb.ballworld.baselib.api.entity;

/** A hot-tag entry of the match list; unEditableFlag 1 pins it ahead of the others. */
public class HotSchedule {
    private String id;
    private String name;
    private int sort;
    private int unEditableFlag;
    private int status;

    public HotSchedule(String id, String name, int sort, int unEditableFlag, int status) {
        this.id = id;
        this.name = name;
        this.sort = sort;
        this.unEditableFlag = unEditableFlag;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getUnEditableFlag() {
        return unEditableFlag;
    }
}
