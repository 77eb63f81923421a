package com.alsavia.educose.Model;

public class Transaction {

    /**
     * The amount is a String as well, so any arithmetic needs parsing first.
     */
    public String status;
    public String amount;
    public String title;
    public String details;

    public Transaction(String status, String amount, String title, String details) {
        this.status = status;
        this.amount = amount;
        this.title = title;
        this.details = details;
    }

    public String getStatus() {
        return status;
    }

    public String getAmount() {
        return amount;
    }

    public String getTitle() {
        return title;
    }

    public String getDetails() {
        return details;
    }
}
