/*
 * Holds one row of list display data: an int id, two strings and two more ints. The fields are
 * public and also reachable through plain getters and setters. Nothing is checked or copied; the
 * constructor simply stores its five arguments.
 */
package com.alsavia.educose.Model;

public class Videos2_Model {

    public int id;
    public String rv_text1;
    public String rv_text2;
    public int  rv_image_1;
    public int  rv_btn_1;


    /**
     * Arguments come in the order id, image, text1, text2, button, which is not the field
     * declaration order, so callers must follow this signature.
     */
    public Videos2_Model(int id, int rv_image_1, String rv_text1,String rv_text2, int rv_btn_1) {
        this.id=id;
        this.rv_image_1 = rv_image_1;
        this.rv_btn_1=rv_btn_1;
        this.rv_text1 = rv_text1;
        this.rv_text2= rv_text2;
    }

    public int getId() {
        return id;
    }

    public int getRv_btn_1() {
        return rv_btn_1;
    }

    public int getRv_image_1() {
        return rv_image_1;
    }

    public String getRv_text1() {
        return rv_text1;
    }

    public String getRv_text2() {
        return rv_text2;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRv_btn_1(int rv_btn_1) {
        this.rv_btn_1 = rv_btn_1;
    }

    public void setRv_image_1(int rv_image_1) {
        this.rv_image_1 = rv_image_1;
    }

    public void setRv_text1(String rv_text1) {
        this.rv_text1 = rv_text1;
    }

    public void setRv_text2(String rv_text2) {
        this.rv_text2 = rv_text2;
    }
}
