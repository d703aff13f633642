/*
 * Holds a course for display. The constructor takes every field, but only title and price can be
 * read back. Being Serializable lets a list of courses travel in the intent extra that
 * CoursesActivity reads.
 */
package com.sydezo.academy.Models;

import java.io.Serializable;

/**
 * A course of a category, handed to CoursesActivity in an Intent extra.
 */
public class Course implements Serializable {
    private int id;
    private String title;
    private String thumbnail;
    private String price;
    private String instructorName;
    private int rating;
    private int numberOfRatings;
    private int totalEnrollment;
    private String shareableLink;
    private String courseOverviewProvider;
    private String courseOverviewUrl;

    /**
     * The counts are primitive ints here, so passing CourseSchema's Integer getters unboxes them
     * and throws NullPointerException when the JSON lacked those keys.
     */
    public Course(int id, String title, String thumbnail, String price, String instructorName, int rating,
                  int numberOfRatings, int totalEnrollment, String shareableLink, String courseOverviewProvider,
                  String courseOverviewUrl) {
        this.id = id;
        this.title = title;
        this.thumbnail = thumbnail;
        this.price = price;
        this.instructorName = instructorName;
        this.rating = rating;
        this.numberOfRatings = numberOfRatings;
        this.totalEnrollment = totalEnrollment;
        this.shareableLink = shareableLink;
        this.courseOverviewProvider = courseOverviewProvider;
        this.courseOverviewUrl = courseOverviewUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
