/*
 * Groups the Transaction entries decoded from a history array under the date string they share,
 * with getters only.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DateTransactions
{
    @SerializedName("date")
    public String date;

    @SerializedName("history")
    public List<Transaction> history;

    public String getDate()
    {
        return date;
    }

    public List<Transaction> getHistory()
    {
        return history;
    }
}
