/*
 * A mutable bean with a plain getter and setter per field and no checks. The strings start null,
 * audioType starts at 0 and both flags start false. audioUrl and audioLocalPath are separate
 * fields, so one track can carry a remote address and a device path at the same time. isLikable
 * and isLiked are independent: nothing here keeps isLiked false when isLikable is false.
 */
package com.application.freadom.modals;

/**
 * An audio track for the docked player (story audio, activity audio, podcast episode); audioType
 * tells the source (201/203 activity, 204 story, 205 podcast).
 */
public class AudioFile {
    private String id;
    private String audioUrl;
    private String audioLocalPath;
    private String audioName;
    private String audioArtist;
    private String audioImage;
    /**
     * Stays 0 until set, which matches none of the source codes listed above.
     */
    private int audioType;
    private boolean isLikable;
    private boolean isLiked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getAudioLocalPath() {
        return audioLocalPath;
    }

    public void setAudioLocalPath(String audioLocalPath) {
        this.audioLocalPath = audioLocalPath;
    }

    public String getAudioName() {
        return audioName;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public String getAudioArtist() {
        return audioArtist;
    }

    public void setAudioArtist(String audioArtist) {
        this.audioArtist = audioArtist;
    }

    public String getAudioImage() {
        return audioImage;
    }

    public void setAudioImage(String audioImage) {
        this.audioImage = audioImage;
    }

    public int getAudioType() {
        return audioType;
    }

    public void setAudioType(int audioType) {
        this.audioType = audioType;
    }

    public boolean isLikable() {
        return isLikable;
    }

    /**
     * The setters drop the is prefix (setLikable, setLiked) while the getters keep it.
     */
    public void setLikable(boolean isLikable) {
        this.isLikable = isLikable;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

}
