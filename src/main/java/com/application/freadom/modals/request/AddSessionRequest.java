/*
 * Extends AbstractRequest, so a session also carries the inherited child and story ids beside the
 * book, page and reading time.
 */
package com.application.freadom.modals.request;

import com.google.gson.annotations.SerializedName;

/**
 * A reading session of an offline book: the book, the page reached and the time read (seconds).
 */
public class AddSessionRequest extends AbstractRequest {
    /**
     * Gson writes these fields under the snake_case names in the annotations, so renaming a Java
     * field leaves the name sent unchanged.
     */
    @SerializedName("book")
    private String book;
    @SerializedName("page_no")
    private String pageNo;
    /**
     * Held as a String, so the caller formats the seconds count as text before setting it.
     */
    @SerializedName("reading_time")
    private String readingTime;

    public String getBook() {
        return book;
    }

    public void setBook(String book) {
        this.book = book;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getReadingTime() {
        return readingTime;
    }

    public void setReadingTime(String readingTime) {
        this.readingTime = readingTime;
    }
}
