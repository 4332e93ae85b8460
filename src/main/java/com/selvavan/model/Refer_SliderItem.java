/*
 * Holds one image string, readable and writable through the public IMG field or its accessors.
 */
package com.selvavan.model;

public class Refer_SliderItem {
    public

    String IMG;

    public Refer_SliderItem(String IMG) {
        this.IMG = IMG;

    }

    public String getIMG() {
        return IMG;
    }

    public void setIMG(String IMG) {
        this.IMG = IMG;
    }
}
