/*
 * Holds one slide's six Strings, set only by the constructor. The fields are final and there are
 * no setters, so an instance cannot change after creation and can be serialized as is.
 */
package com.selvavan.model;

import java.io.Serializable;

public class SliderItem implements Serializable {
    /**
     * slide_pos is text like the rest, so ordering slides by it needs parsing: as strings, "10"
     * sorts before "9".
     */
    private final String slide_img, slide_type, slide_pos, slide_activity, slide_link, slide_status;

    public SliderItem(String slide_img, String slide_type, String slide_pos, String slide_activity, String slide_link, String slide_status) {
        this.slide_img = slide_img;
        this.slide_type = slide_type;
        this.slide_pos = slide_pos;
        this.slide_activity = slide_activity;
        this.slide_link = slide_link;
        this.slide_status = slide_status;
    }

    public String getSlide_img() {
        return slide_img;
    }

    public String getSlide_type() {
        return slide_type;
    }

    public String getSlide_pos() {
        return slide_pos;
    }

    public String getSlide_activity() {
        return slide_activity;
    }

    public String getSlide_link() {
        return slide_link;
    }

    public String getSlide_status() {
        return slide_status;
    }
}
