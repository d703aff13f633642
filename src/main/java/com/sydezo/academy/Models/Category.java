/*
 * A Gson-filled category. numberOfCourses is a primitive int, so a missing key leaves it at 0, not
 * null.
 */
package com.sydezo.academy.Models;

/**
 * A course category with the number of courses in it.
 */
public class Category {
    private int id;
    private String title;
    private int numberOfCourses;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getNumberOfCourses() {
        return numberOfCourses;
    }
}
