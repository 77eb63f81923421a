package app.institute.menu;

/** Menu item for the institute grid. */
public class MenuItem2 {
    /**
     * Must be a drawable resource id, since it goes to setImageResource.
     */
    public int img;
    public String label;


    public MenuItem2(int id, int img, String label) {
        this.img = img;
        this.label = label;
    }
}
