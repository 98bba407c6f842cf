/*
 * Mirrors a book search result as nested plain objects: the outer object holds a VolumeInfo, which
 * holds the title, authors, page count, an ImageLinks with the cover thumbnail and a list of
 * IndustryIdentifier entries. A reader walks getVolumeInfo, then getImageLinks or
 * getIndustryIdentifiers. Any object or list reference along the way may be null when left unset.
 */
package com.application.freadom.modals.reading;

import java.util.List;

/**
 * A book from the book search (Google Books style volume info).
 */
public class OfflineBookDetail {
    private VolumeInfo volumeInfo;

    public VolumeInfo getVolumeInfo() {
        return volumeInfo;
    }

    public void setVolumeInfo(VolumeInfo volumeInfo) {
        this.volumeInfo = volumeInfo;
    }

    /**
     * The book's title, authors, page count, thumbnail and ISBNs.
     */
    public static class VolumeInfo {
        private String title;
        private List<String> authors;
        /**
         * A primitive int, so an unset page count reads as 0 rather than null, and a missing count
         * cannot be told from a zero one.
         */
        private int pageCount;
        private ImageLinks imageLinks;
        /**
         * Each entry carries only the identifier string, with no field saying which kind it is, so
         * callers must tell entries apart by the value itself.
         */
        private List<IndustryIdentifier> industryIdentifiers;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the stored list itself, so changes made through it are seen by every holder of
         * this VolumeInfo.
         */
        public List<String> getAuthors() {
            return authors;
        }

        public void setAuthors(List<String> authors) {
            this.authors = authors;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public ImageLinks getImageLinks() {
            return imageLinks;
        }

        public void setImageLinks(ImageLinks imageLinks) {
            this.imageLinks = imageLinks;
        }

        public List<IndustryIdentifier> getIndustryIdentifiers() {
            return industryIdentifiers;
        }

        public void setIndustryIdentifiers(List<IndustryIdentifier> industryIdentifiers) {
            this.industryIdentifiers = industryIdentifiers;
        }
    }

    /**
     * The book cover thumbnail.
     */
    public static class ImageLinks {
        /**
         * Holds the cover image address as given, and no fallback is filled in when it is null.
         */
        private String thumbnail;

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }

    /**
     * An ISBN of the book.
     */
    public static class IndustryIdentifier {
        private String identifier;

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }
    }
}
