/*
 * Orders current affairs results by their date strings in plain string order. For yyyy-MM-dd
 * values this matches date order; for example, 2021-03-05 sorts before 2021-11-01.
 */
package app.currentaffairs;

import com.alsavia.educose.Home.CurrentAffairs.CurrentAffairs;
import com.alsavia.educose.Model.Current_Affairs_Result;

import java.util.Comparator;

/**
 * This is a raw Comparator, so passing anything other than a Current_Affairs_Result throws
 * ClassCastException, and a null date throws when compared.
 */
public  class ResultDateComparator implements Comparator {
    public ResultDateComparator(CurrentAffairs currentAffairs) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        Current_Affairs_Result r1 = (Current_Affairs_Result)o1;
        Current_Affairs_Result r2 = (Current_Affairs_Result)o2;
        return (r1.getDate()).compareTo(r2.getDate());
    }
}
