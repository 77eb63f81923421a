/*
 * Lists wallet transactions grouped by date. Each outer row shows a date heading and holds a
 * nested RecyclerView, whose TransactionAdapter shows that date's history entries. The stored
 * context is reused for every nested layout manager and adapter.
 */
package app.wallet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationHelper;

import com.alsavia.educose.Model.DateTransactions;
import com.alsavia.educose.R;

import java.util.List;

public class DateTransactionAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<DateTransactions> dateTransactions;

    public DateTransactionAdapter(Context context, List<DateTransactions> dateTransactions) {
        this.context = context;
        this.dateTransactions = dateTransactions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Outer rows come from date_transaction_item, which must contain the date text and the
        // transactions RecyclerView.
        return new DateViewHolder(
                NavigationHelper.inflate(parent, R.layout.date_transaction_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int p) {
        DateViewHolder viewHolder = (DateViewHolder) holder;

        DateTransactions temp = dateTransactions.get(p);
        viewHolder.dateView.setText(temp.getDate());

        // A new layout manager and adapter are set on every bind because a recycled row may still
        // show another date's list. Without a layout manager, the nested list would draw nothing.
        viewHolder.transactionsView.setLayoutManager(new LinearLayoutManager(context));
        RecyclerView.Adapter adapter = new TransactionAdapter(context, temp.getHistory());
        viewHolder.transactionsView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // One outer row per date group, however many transactions each group holds.
        return dateTransactions.size();
    }

    public class DateViewHolder extends RecyclerView.ViewHolder {

        public TextView dateView;
        public RecyclerView transactionsView;

        public DateViewHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.date);
            transactionsView = itemView.findViewById(R.id.transactions);
        }
    }
}
