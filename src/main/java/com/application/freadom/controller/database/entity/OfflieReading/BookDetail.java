/*
 * Plain data holder for one offline book and its reading sessions. Every value, counts and times
 * included, is kept as a String exactly as given. The class does no parsing, checking or copying,
 * so unset fields stay null.
 */
package com.application.freadom.controller.database.entity.OfflieReading;

import java.util.List;

/**
 * A book in the offline reading tracker; sent to and read from the book APIs and embedded in User.
 */
public class BookDetail {
    private String bookId;
    private String bookName;
    /**
     * Text, not a number, so callers must parse it before doing arithmetic. An empty or
     * non-numeric value passes through unchanged.
     */
    private String totalPages;
    private String bookImage;
    private String isbn;
    /**
     * Free text; no allowed values are checked here.
     */
    private String bookStatus;
    private String bookDescription;
    /**
     * A text timestamp with no format enforced here.
     */
    private String bookCreatedAt;
    private String bookAuthor;
    /**
     * Holds the very list passed to the setter, so later changes to that list show up here; null
     * until set.
     */
    private List<SessionDataDetail> sessionDataDetailList;
    private String childId;
    /**
     * Also text; nothing here keeps it equal to the sum of the sessions' reading times.
     */
    private String totalTime;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    public String getBookImage() {
        return bookImage;
    }

    public void setBookImage(String bookImage) {
        this.bookImage = bookImage;
    }

    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public String getBookStatus() {
        return bookStatus;
    }

    public void setBookStatus(String bookStatus) {
        this.bookStatus = bookStatus;
    }

    public String getBookDescription() {
        return bookDescription;
    }

    public void setBookDescription(String bookDescription) {
        this.bookDescription = bookDescription;
    }

    public String getBookCreatedAt() {
        return bookCreatedAt;
    }

    public void setBookCreatedAt(String bookCreatedAt) {
        this.bookCreatedAt = bookCreatedAt;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public List<SessionDataDetail> getSessionDataDetailList() {
        return sessionDataDetailList;
    }

    public void setSessionDataDetailList(List<SessionDataDetail> sessionDataDetailList) {
        this.sessionDataDetailList = sessionDataDetailList;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

}
