/*
 * Holds one class tile's drawable resource id and title for ClassesAdapter.
 */
package app.institute.classes;

public class ClassItem {

    public int imageResId;
    public String title;

    public ClassItem(int id, int imageResId, String title) {
        this.imageResId = imageResId;
        this.title = title;
    }

}
