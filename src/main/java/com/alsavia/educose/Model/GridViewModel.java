/*
 * Holds one grid cell's id, an int images value and a label. The constructor sets all three, and
 * setters can change them later.
 */
package com.alsavia.educose.Model;

public class GridViewModel {
    public int id;
    /**
     * images is an int, not a path or a URL. The class doesn't check what the value refers to.
     */
    public int images;
    public String labels;

    public GridViewModel(int id, int images, String labels) {
        this.id = id;
        this.images = images;
        this.labels = labels;
    }

    public int getId() {
        return id;
    }

    public int getImages() {
        return images;
    }

    public String getLabels() {
        return labels;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(int images) {
        this.images = images;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }
}
