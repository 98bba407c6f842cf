/*
 * A holder with one SectionDataSet slot per content kind (text, epub, pdf, audio, image, video)
 * plus a contentType string; its getters and setters do nothing else. Every slot starts null, so
 * readers check contentType, read only the matching slot and treat the others as possibly null.
 * Nothing here keeps contentType in step with the slots. Setting a slot leaves contentType
 * unchanged, and more than one slot can be set at once.
 */
package com.application.freadom.modals;

import com.application.freadom.modals.response.home.SectionDataSet;

/**
 * The sections of a story or activity split by kind: contentType names which one is set.
 */
public class SectionsDataList {
    /**
     * A plain string whose possible values are decided by whatever fills this object.
     */
    private String contentType;
    private SectionDataSet textSections;
    private SectionDataSet epubSections;
    private SectionDataSet pdfSections;
    private SectionDataSet audioSections;
    private SectionDataSet imageSections;
    private SectionDataSet videoSections;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public SectionDataSet getTextSections() {
        return textSections;
    }

    public void setTextSections(SectionDataSet textSections) {
        this.textSections = textSections;
    }

    public SectionDataSet getEpubSections() {
        return epubSections;
    }

    public void setEpubSections(SectionDataSet epubSections) {
        this.epubSections = epubSections;
    }

    public SectionDataSet getPdfSections() {
        return pdfSections;
    }

    public void setPdfSections(SectionDataSet pdfSections) {
        this.pdfSections = pdfSections;
    }

    public SectionDataSet getAudioSections() {
        return audioSections;
    }

    public void setAudioSections(SectionDataSet audioSections) {
        this.audioSections = audioSections;
    }

    public SectionDataSet getImageSections() {
        return imageSections;
    }

    public void setImageSections(SectionDataSet imageSections) {
        this.imageSections = imageSections;
    }

    public SectionDataSet getVideoSections() {
        return videoSections;
    }

    public void setVideoSections(SectionDataSet videoSections) {
        this.videoSections = videoSections;
    }

}
