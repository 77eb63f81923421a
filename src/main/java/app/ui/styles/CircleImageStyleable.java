/*
 * Index constants and an attribute array for the CircleImageView styleable: each index constant
 * gives the position of its attribute in the CircleImageView array, so values read by index line
 * up with that order.
 */
package app.ui.styles;

public final class CircleImageStyleable {
    public static final int CircleImageView_civ_border_color = 0;
    public static final int CircleImageView_civ_border_overlay = 1;
    public static final int CircleImageView_civ_border_width = 2;
    public static final int CircleImageView_civ_circle_background_color = 3;

    public static final int[] CircleImageView = new int[]{com.alsavia.educose.R.attr.civ_border_color, com.alsavia.educose.R.attr.civ_border_overlay, com.alsavia.educose.R.attr.civ_border_width, com.alsavia.educose.R.attr.civ_circle_background_color};
}
