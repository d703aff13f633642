/*
 * Holds one course as Gson fills it from the courses response, matching the private fields to JSON
 * keys of the same name. It has no setters or constructor arguments, so Gson sets the fields by
 * reflection.
 */
package com.sydezo.academy.JSONSchemas;

/**
 * A course as the portal's courses call gives it.
 */
public class CourseSchema {
    private int id;
    private String title;
    private String thumbnail;
    private String price;
    private String instructorName;
    /**
     * rating is an int and reads 0 when the JSON lacks it, whereas numberOfRatings and
     * totalEnrollment are Integer and read null in that case.
     */
    private int rating;
    private Integer numberOfRatings;
    private Integer totalEnrollment;
    private String shareableLink;
    private String courseOverviewProvider;
    private String courseOverviewUrl;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getPrice() {
        return price;
    }

    public String getInstructorName() {
        return instructorName;
    }

    public int getRating() {
        return rating;
    }

    public Integer getNumberOfRatings() {
        return numberOfRatings;
    }

    public Integer getTotalEnrollment() {
        return totalEnrollment;
    }

    public String getShareableLink() {
        return shareableLink;
    }

    public String getCourseOverviewProvider() {
        return courseOverviewProvider;
    }

    public String getCourseOverviewUrl() {
        return courseOverviewUrl;
    }
}
