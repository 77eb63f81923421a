/*
 * Shows one date's wallet transactions. Each row shows the title, the details and the amount after
 * the currency symbol in the code. The amount is dark green when the status is "credit" and red
 * otherwise. The context and list are final and set once by DateTransactionAdapter.
 */
package app.wallet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationHelper;

import com.alsavia.educose.Model.Transaction;
import com.alsavia.educose.R;

import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<Transaction> transactions;

    public TransactionAdapter(Context context, List<Transaction> transactions) {
        this.context = context;
        this.transactions = transactions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TransactionViewHolder(
                NavigationHelper.inflate(parent, R.layout.transaction_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int p) {
        TransactionViewHolder viewHolder = (TransactionViewHolder) holder;

        Transaction temp = transactions.get(p);
        viewHolder.titleView.setText(temp.getTitle());
        viewHolder.descriptionView.setText(temp.getDetails());
        // The symbol is put first and the amount appended, so an amount of 250 appears as the
        // symbol followed directly by 250.
        viewHolder.amountView.setText(NavigationHelper.newBuilder("\u20b9").append(temp.getAmount())
                .toString());
        // The match is exact and case-sensitive, so any status other than "credit" gets red.
        viewHolder.amountView.setTextColor(temp.getStatus().equals("credit") ?
                context.getResources().getColor(R.color.dark_green) :
                context.getResources().getColor(R.color.red));
    }

    @Override
    public int getItemCount() {
        // Matches the size of the history list passed in for this date.
        return transactions.size();
    }

    public class TransactionViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView descriptionView;
        public TextView amountView;

        public TransactionViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            descriptionView = itemView.findViewById(R.id.description);
            amountView = itemView.findViewById(R.id.amount);
        }
    }
}
