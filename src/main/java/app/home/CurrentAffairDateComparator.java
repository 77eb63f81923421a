/*
 * Orders current-affair items by date in reverse, so the latest date comes first.
 */
package app.home;

import com.alsavia.educose.Home.Home;
import com.alsavia.educose.Model.HomeCurrentAffairResult;

import java.util.Comparator;

public class CurrentAffairDateComparator implements Comparator {
    public CurrentAffairDateComparator(Home home) {

    }

    @Override
    public int compare(Object currentAffairObj1, Object currentAffairObj2) {
        HomeCurrentAffairResult currentAffair1 = (HomeCurrentAffairResult) currentAffairObj1;
        HomeCurrentAffairResult currentAffair2 = (HomeCurrentAffairResult) currentAffairObj2;
        // The operands are swapped to get descending order. If item1's date compares below
        // item2's, the result is positive and item2 sorts first. Any other object type throws
        // ClassCastException.
        return currentAffair2.getDate().compareTo(currentAffair1.getDate());
    }
}
