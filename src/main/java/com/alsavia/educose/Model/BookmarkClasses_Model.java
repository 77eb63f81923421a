package com.alsavia.educose.Model;

/**
 * One row of the bookmarked classes list: an id, a leading image, a title and a trailing image.
 * Both images are drawable resource ids.
 */
public class BookmarkClasses_Model {
    public int id;
    public int image1;
    public String text1;
    public int image2;

    public BookmarkClasses_Model(int id, int image1, String text1, int image2) {
        this.id = id;
        this.image1 = image1;
        this.text1 = text1;
        this.image2 = image2;
    }

    public int getId() {
        return id;
    }

    public int getImage1() {
        return image1;
    }

    public String getText1() {
        return text1;
    }

    public int getImage2() {
        return image2;
    }
}
