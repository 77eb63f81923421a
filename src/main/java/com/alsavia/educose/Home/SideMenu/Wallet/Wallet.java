/*
 * Shows the user's wallet. onCreate wires an empty transaction list to the RecyclerView and asks
 * WalletLoader for the user's transactions grouped by date. onWalletLoaded appends the groups and
 * shows the balance; onError opens the connection-failure screen.
 */
package com.alsavia.educose.Home.SideMenu.Wallet;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.wallet.DateTransactionAdapter;
import app.wallet.WalletLoader;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.DateTransactions;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class Wallet extends AppCompatActivity implements WalletLoader.WalletListener {

    public CircularProgressBar progressBar;
    public WalletLoader walletPresenter;
    public DateTransactionAdapter transactionsAdapter;
    public TextView balanceText;

    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);

        // The spinner's visibility is not set here, so it starts as the layout defines it;
        // onWalletLoaded hides it.
        progressBar = findViewById(R.id.circularProgressBar);
        RecyclerView transactionRecyclerView = findViewById(R.id.transactionsRV);
        transactionRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        transactionsAdapter = new DateTransactionAdapter(this, new ArrayList<>());
        transactionRecyclerView.setAdapter(transactionsAdapter);
        balanceText = findViewById(R.id.balance);

        SharedPreferences sharedPreferences = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        // A missing user id reads as 0 and is sent as is.
        int userId = sharedPreferences.getInt("user_id", 0);
        walletPresenter = new WalletLoader();
        walletPresenter.loadWalletTransactions(this, userId);
    }

    @Override
    public void onWalletLoaded(List<DateTransactions> dateTransactions, String balance) {
        if (dateTransactions != null && dateTransactions.size() > 0) {
            // Groups are appended to the adapter's existing list, so a second callback would add
            // to what is shown rather than replace it.
            transactionsAdapter.dateTransactions.addAll(dateTransactions);
            transactionsAdapter.notifyDataSetChanged();
        }

        // Prefixes the rupee sign: a null balance shows as "₹ 0", and a balance of "150.00" shows
        // as "₹ 150.00".
        balanceText.setText("\u20b9 " + (balance == null ? "0" : balance));
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String message) {
        startActivity(new Intent(this, ConnectionFail.class));
    }
}
