/*
 * The Gson shape of a wallet reply: the wallet value kept as a string, a status flag, and the
 * "result" array parsed as DateTransactions items. It has getters only.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletResponse {

    @SerializedName("wallet")
    public String wallet;

    @SerializedName("result")
    public List<DateTransactions> result;

    @SerializedName("status")
    public boolean status;

    public List<DateTransactions> getResult() {
        return result;
    }

    public String getWallet() {
        return wallet;
    }

    public boolean isStatus() {
        return status;
    }
}
